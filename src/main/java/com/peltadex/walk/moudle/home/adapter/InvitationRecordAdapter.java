/*
 * Lists Friends entries with the item_invitation_record layout; it binds just as FriendListAdapter
 * does, to variable id 9, and differs only in the row layout.
 */
package com.peltadex.walk.moudle.home.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.home.repository.response.Friends;

import javax.inject.Inject;

public class InvitationRecordAdapter extends BaseQuickAdapter<Friends, BaseViewHolder> {

    @Inject
    public InvitationRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, Friends friend) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(9, friend);
        // Flushing now keeps a recycled row from showing the previous friend's values until the
        // next frame.
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_invitation_record;
    }
}
