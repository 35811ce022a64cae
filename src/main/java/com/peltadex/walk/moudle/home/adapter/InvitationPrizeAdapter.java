/*
 * Shows InvitationPrize reward entries in item_invitation_prize rows, binding each entry to its
 * row and making the claim button route taps only for entries in status 1.
 */
package com.peltadex.walk.moudle.home.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.home.repository.response.InvitationPrize;

import javax.inject.Inject;

public class InvitationPrizeAdapter extends BaseQuickAdapter<InvitationPrize.RewardListDTO, BaseViewHolder> {

    @Inject
    public InvitationPrizeAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, InvitationPrize.RewardListDTO reward) {
        // Only status 1 routes taps on bt_get to the adapter's child-click listener. Other
        // statuses register no click here.
        if (reward.getStatus() ==1){
            holder.addOnClickListener(R.id.bt_get);
        }

        ViewDataBinding binding = holder.getBinding();
        // Variable id 3 receives the reward; flushing at once makes a reused row show this entry's
        // status and button state without a one-frame lag.
        binding.setVariable(3, reward);
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_invitation_prize;
    }
}
