/*
 * Shows Friends items in rows built from item_friend_list, handing each item to the row's data
 * binding instead of setting individual views by hand.
 */
package com.peltadex.walk.moudle.home.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.home.repository.response.Friends;

import javax.inject.Inject;

public class FriendListAdapter extends BaseQuickAdapter<Friends, BaseViewHolder> {

    @Inject
    public FriendListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, Friends friend) {
        ViewDataBinding binding = holder.getBinding();
        // The row layout must declare a binding variable with id 9; setVariable returns false and
        // binds nothing if it does not.
        binding.setVariable(9, friend);
        // Evaluates the binding now rather than on the next frame, so a reused row does not
        // briefly show the previous friend's values.
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_friend_list;
    }
}
