/*
 * Fills an invitation prize entry from a reward: the amount, the team count text, the progress
 * text, a progress bar of actual count against team count, and a button background chosen by the
 * reward's status. setReward or setVariable stores the reward, sets dirty bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the dirty bits under
 * the lock and reads every reward field once. It then derives local bits that pick the background
 * branch, and writes all views in a single block. Two views are found by id and the rest by
 * binding tag.
 */
package com.peltadex.walk.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.peltadex.walk.R;

public class ItemInvitationPrizeBindingImpl extends ItemInvitationPrizeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids go into fixed slots 7 and 6 of the eight-slot binding array. The
        // other slots are filled from binding tags, which is why only those views have their tags
        // cleared below.
        sViewsWithIds.put(R.id.txtTips1, 7);
        sViewsWithIds.put(R.id.view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView progressTextView;

    public ItemInvitationPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInvitationPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matters: 5 is the button, 3 the progress bar, 1 and 2 the money and
        // number texts, 7 and 6 the id-mapped views, 4 the progress text and 0 the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.btGet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressTextView = (android.widget.TextView) bindings[4];
        this.progressTextView.setTag(null);
        this.progress.setTag(null);
        this.txtMoney.setTag(null);
        this.txtNumber.setTag(null);
        setRootTag(root);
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
        // 3 matches the id that setReward reports through notifyPropertyChanged. Any other id
        // returns false.
        if (3 == variableId) {
            setReward((com.peltadex.walk.moudle.home.repository.response.InvitationPrize.RewardListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReward(@Nullable com.peltadex.walk.moudle.home.repository.response.InvitationPrize.RewardListDTO Reward) {
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        java.lang.String rewardAmount = null;
        com.peltadex.walk.moudle.home.repository.response.InvitationPrize.RewardListDTO reward = mReward;
        int rewardActualNum = 0;
        boolean rewardStatus0 = false;
        int rewardTeamNum = 0;
        boolean rewardStatus1 = false;
        java.lang.String rewardTeamNumStr = null;
        java.lang.String rewardProgress = null;
        int rewardStatus = 0;
        Drawable btGetBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null reward every value keeps its default, numbers at 0 and strings null.
                // Status therefore reads as 0, and the progress bar gets a maximum of 0 and a
                // progress of 0.
                if (reward != null) {
                    // read reward.actual_num
                    rewardActualNum = reward.getActual_num();
                    // read reward.amount
                    rewardAmount = reward.getAmount();
                    // read reward.team_num
                    rewardTeamNum = reward.getTeam_num();
                    // read reward.status
                    rewardStatus = reward.getStatus();
                    // read reward.progress
                    rewardProgress = reward.getProgress();
                    // read reward.team_numStr
                    rewardTeamNumStr = reward.getTeam_numStr();
                }

                // read reward.status == 0
                rewardStatus0 = (rewardStatus) == (0);
            // These are local bits only. 0x8 marks status 0 and 0x4 marks any other status. They
            // live in the copy dirtyFlags and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(rewardStatus0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Status 1 is tested only when status is not 0. For example, status 1 picks
        // shape_invite_prize3, while status 2 falls through to shape_invite_prize4.
        if ((dirtyFlags & 0x4L) != 0) {
                // read reward.status == 1
                rewardStatus1 = (rewardStatus) == (1);
            if((dirtyFlags & 0x4L) != 0) {
                if(rewardStatus1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                btGetBackground = getDrawableFromResource(this.btGet, rewardStatus1 ? R.drawable.shape_invite_prize3 : R.drawable.shape_invite_prize4);
        }

        // Status 0 replaces anything chosen above with shape_invite_prize5. A null reward also
        // ends up here, because its status defaults to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if(rewardStatus0) {
                btGetBackground = getDrawableFromResource(this.btGet, R.drawable.shape_invite_prize5);
            }
        }
        else {
            btGetBackground = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written together, and only when the reward changed or everything was
            // invalidated. A rebind with no dirty bits leaves the views untouched.
            ViewBindingAdapter.setBackground(this.btGet, btGetBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressTextView, rewardProgress);
            // the maximum goes first, otherwise the progress is clamped to the previous maximum
            this.progress.setMax(rewardTeamNum);
            this.progress.setProgress(rewardActualNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMoney, rewardAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNumber, rewardTeamNumStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): null
    flag mapping end*/
}
