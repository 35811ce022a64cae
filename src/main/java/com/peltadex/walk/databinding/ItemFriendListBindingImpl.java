/*
 * Keeps one Friends row's three TextViews in step with the friends variable. setFriends, or
 * setVariable with id 9, stores the object and sets dirty bit 0x1. invalidateAll sets bit 0x2.
 * Both then ask the base class to schedule a rebind. executeBindings takes and clears the bits
 * under the object lock and, when either low bit was set, rereads all three getters and writes
 * every text together. The lock guards only mDirtyFlags; mFriends is written outside it.
 */
package com.peltadex.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one Friends row: nickname, date and amount (the amount getter already appends the unit).
 */
public class ItemFriendListBindingImpl extends ItemFriendListBinding  {

    /**
     * Both null: there are no include tags and no views bound only by id, so mapBindings fills its
     * slots from the binding tags alone.
     */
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
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemFriendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root LinearLayout at index 0, then the nickname, date and amount TextViews
        // at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFriendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to 0x2 and schedules the first pass, so the texts are
        // written even if setFriends is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 9 is the friends id, the same id setFriends notifies. Any other id returns false.
        if (9 == variableId) {
            setFriends((com.peltadex.walk.moudle.home.repository.response.Friends) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriends(@Nullable com.peltadex.walk.moudle.home.repository.response.Friends Friends) {
        this.mFriends = Friends;
        synchronized(this) {
            // OR keeps a pending 0x2, and either bit alone passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Copy and clear under the lock, so a setFriends that lands during this pass sets its
            // bit again and schedules its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String friendsNickname = null;
        java.lang.String friendsCdate = null;
        java.lang.String friendsAmount = null;
        com.peltadex.walk.moudle.home.repository.response.Friends friends = mFriends;

        // Example: after only setFriends, 0x1 & 0x3 is nonzero and all three getters run; with
        // flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null friends clears all three texts.
                if (friends != null) {
                    // read friends.nickname
                    friendsNickname = friends.getNickname();
                    // read friends.cdate
                    friendsCdate = friends.getCdate();
                    // read friends.amount
                    friendsAmount = friends.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same Friends costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, friendsNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, friendsCdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, friendsAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): friends
        flag 1 (0x2L): null
    flag mapping end*/
}
