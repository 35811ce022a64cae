/*
 * Concrete binding for the info layout. It maps the view tree into seven slots, passes five views
 * found by id to the parent constructor and keeps the included toolbar_layout_red binding as a
 * contained child. Dirty marking, pending checks, the lifecycle owner and executeBindings all
 * forward to that single child. Setting the User variable only stores it.
 */
package com.peltadex.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltadex.walk.R;

public class ActivityInfoBindingImpl extends ActivityInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout and slot 1 is the included toolbar. The SparseIntArray
        // below maps each view id to slots 2 to 6, so mapBindings fills those slots by id rather
        // than by tree position.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_layout_red"},
                new int[]{1},
                new int[]{R.layout.toolbar_layout_red});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sd_avatar, 2);
        sViewsWithIds.put(R.id.txt_account, 3);
        sViewsWithIds.put(R.id.ed_name, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
        sViewsWithIds.put(R.id.ed_wallet, 6);
    }

    private final ToolbarLayoutRedBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private long mDirtyFlags = -1L;

    public ActivityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast from its slot: 5 btn_confirm, 4 ed_name, 6 ed_wallet, 2 sd_avatar, 3
        // txt_account, matching the SparseIntArray. Moving an id to another slot there requires
        // changing its cast here.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (ToolbarLayoutRedBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks this binding and the toolbar dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or the toolbar child has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 5 is handled; any other id returns false, and a null value is stored as is.
        boolean variableSet = true;
        // 5: binding variable id of "use"
        if (5 == variableId) {
            setUse((com.peltadex.walk.bean.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUse(@Nullable com.peltadex.walk.bean.User Use) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mUse = Use;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, and then only the toolbar child is bound.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
}
