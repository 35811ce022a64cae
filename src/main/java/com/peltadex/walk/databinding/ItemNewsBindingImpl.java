/*
 * Pushes a Msg's title and date into a news row, guarded by a bit field of pending changes. setMsg
 * stores the message, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2;
 * executeBindings takes and clears the bits under the object lock, reads both getters once and
 * sets the two texts. Only mDirtyFlags is locked, so a setter may run during a pass without its
 * change being dropped.
 */
package com.peltadex.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one Msg to a news row: title above date. A null msg clears both.
 */
public class ItemNewsBindingImpl extends ItemNewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the tagged views: the root LinearLayout at 0, the
        // title TextView at 1 and the date TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding in the root's tag so bind() on the same view returns it instead of
        // making a second one.
        setRootTag(root);
        // Queues the first pass so a new row starts with empty texts until a message arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, because that bit alone forces both texts to refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the msg id, the same id setMsg notifies. Any other id returns false.
        if (1 == variableId) {
            setMsg((com.peltadex.walk.moudle.home.repository.response.Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable com.peltadex.walk.moudle.home.repository.response.Msg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // ORed so a pending invalidate is not lost; invalidateAll then setMsg gives 0x3 and
            // still one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter that runs during this pass set new bits and
            // get a later pass of its own.
            mDirtyFlags = 0;
        }
        java.lang.String msgTitle = null;
        java.lang.String msgCdate = null;
        com.peltadex.walk.moudle.home.repository.response.Msg msg = mMsg;

        // Either bit in 0x3 refreshes both values; the same mask guards the reads and the writes.
        if ((dirtyFlags & 0x3L) != 0) {

                if (msg != null) {
                    // read msg.title
                    msgTitle = msg.getTitle();
                    // read msg.cdate
                    msgCdate = msg.getCdate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the set when the text is unchanged, so a repeated bind costs no
            // redraw.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, msgTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, msgCdate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
