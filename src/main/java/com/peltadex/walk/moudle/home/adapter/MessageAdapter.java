/*
 * Shows Msg items in item_message rows, passing each one to the row binding as variable id 1;
 * NewsAdapter binds the same type in the same way with a different layout.
 */
package com.peltadex.walk.moudle.home.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.home.repository.response.Msg;

import javax.inject.Inject;

public class MessageAdapter extends BaseQuickAdapter<Msg, BaseViewHolder> {

    @Inject
    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, Msg msg) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(1, msg);
        // Runs the binding immediately so a reused row shows this message, not the one it held
        // before.
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_message;
    }
}
