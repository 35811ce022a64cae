/*
 * Concrete binding for the friend-list layout, whose root LinearLayout includes
 * toolbar_layout_white and smartrefreshlayout_recyclerview, each with its own child binding. The
 * constructor maps the view tree into a three-slot array, keeps both child bindings and registers
 * them as contained bindings. It then marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both children, so the included layouts
 * rebind together with this one.
 */
package com.peltadex.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFriendListBindingImpl extends ActivityFriendListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: slot 0 is the root and slots 1 and 2 receive the two included bindings,
        // matching the index array passed to setIncludes under root index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_layout_white", "smartrefreshlayout_recyclerview"},
                new int[]{1, 2},
                new int[]{com.peltadex.walk.R.layout.toolbar_layout_white,
                        com.peltadex.walk.R.layout.smartrefreshlayout_recyclerview});
        sViewsWithIds = null;
    }

    private final ToolbarLayoutWhiteBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final SmartrefreshlayoutRecyclerviewBinding mboundView02;
    /**
     * Starts with every bit set; invalidateAll later sets only 0x2, and executeBindings clears the
     * flags to zero.
     */
    private long mDirtyFlags = -1L;

    public ActivityFriendListBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityFriendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ToolbarLayoutWhiteBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (SmartrefreshlayoutRecyclerviewBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Marks this binding and both children dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any bit is set here or either child has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 13 leaves variableSet false so the caller learns the variable is not
        // handled here; a null value is accepted and stored.
        boolean variableSet = true;
        // 13: binding variable id of "myteam"
        if (13 == variableId) {
            setMyteam((com.peltadex.walk.moudle.home.repository.response.Friends) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyteam(@Nullable com.peltadex.walk.moudle.home.repository.response.Friends Myteam) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mMyteam = Myteam;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock so setters can mark new changes while this pass
        // runs; each child then binds its own pending changes.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
}
