/*
 * Shows one invitation record: a friend's nickname, a tips line formatted from the friend's date,
 * and the friend's exchange value. setFriends or setVariable stores the friend, sets dirty bit 0x1
 * and asks for a rebind. executeBindings takes and clears the dirty bits under the lock, reads the
 * three fields, formats the tips string and writes the three text views. No fields of the friend
 * are observed, so edits to it appear only after it is set again.
 */
package com.peltadex.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltadex.walk.R;

public class ItemInvitationRecordBindingImpl extends ItemInvitationRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView nicknameView;
    @NonNull
    private final android.widget.TextView tipsView;
    @NonNull
    private final android.widget.TextView exchangeView;

    public ItemInvitationRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots, all found by binding tag: the root at 0, then the nickname, tips
        // and exchange views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInvitationRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[1];
        this.nicknameView.setTag(null);
        this.tipsView = (android.widget.TextView) bindings[2];
        this.tipsView.setTag(null);
        this.exchangeView = (android.widget.TextView) bindings[3];
        this.exchangeView.setTag(null);
        setRootTag(root);
        // Binding starts with bit 0x2 set, so the first pass runs even if setFriends is never
        // called, leaving the nickname and exchange views empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x2 lies inside the 0x3 mask that
                // executeBindings tests.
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
        // 9 is also the id that setFriends passes to notifyPropertyChanged. Other ids return
        // false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String friendsExchangeVip2 = null;
        // mFriends is read once, so all three getters use the same object.
        com.peltadex.walk.moudle.home.repository.response.Friends friends = mFriends;
        java.lang.String friendsCdate = null;
        java.lang.String tipsViewTips6FriendsCdate = null;
        java.lang.String friendsNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (friends != null) {
                    // read friends.exchange_vip2
                    friendsExchangeVip2 = friends.getExchange_vip2();
                    // read friends.cdate
                    friendsCdate = friends.getCdate();
                    // read friends.nickname
                    friendsNickname = friends.getNickname();
                }
                // read tipsView.getResources().getString(R.string.invitationRecordActivity_tips6, friends.cdate)
                tipsViewTips6FriendsCdate = tipsView.getResources().getString(R.string.invitationRecordActivity_tips6, friendsCdate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, friendsNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsView, tipsViewTips6FriendsCdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeView, friendsExchangeVip2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): friends
        flag 1 (0x2L): null
    flag mapping end*/
}
