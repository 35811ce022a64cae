/*
 * Resolves the views of toolbar_layout_red and passes them to ToolbarLayoutRedBinding, binding no
 * data. A static table maps four view ids to array slots; mapBindings uses it with the root's tag
 * to fill a 5-slot array, and the constructor hands those slots over in the superclass parameter
 * order. A single dirty bit remains, so hasPendingBindings is true after invalidateAll and false
 * once a pass has cleared it.
 */
package com.peltadex.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltadex.walk.R;

public class ToolbarLayoutRedBindingImpl extends ToolbarLayoutRedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A SparseIntArray keys slots by int view id, so mapBindings places each view without
        // boxing.
        sViewsWithIds = new SparseIntArray();
        // The root Toolbar is slot 0 and is found by its layout tag; the other views are found by
        // id into slots 1 to 4.
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.back_bar, 2);
        sViewsWithIds.put(R.id.tv_pagetitle, 3);
        sViewsWithIds.put(R.id.title_right, 4);
    }

    public ToolbarLayoutRedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutRedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: backBar 2, backIv 1, titleRight 4,
        // toolbar 0, tvPagetitle 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root carried a binding tag; the views found by id keep their own tags.
        this.toolbar.setTag(null);
        // Stores this binding in the root's tag so bind() on the same toolbar returns it.
        setRootTag(root);
        // Sets the single flag so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so setting it means a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next pass, since nothing else sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no observable change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here: the screens set the title and listeners themselves. A pass only
        // clears the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock is what makes hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
