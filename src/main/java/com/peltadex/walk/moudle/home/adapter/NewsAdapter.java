/*
 * Shows Msg items in item_news rows, binding each one as variable id 1; only the layout separates
 * it from MessageAdapter.
 */
package com.peltadex.walk.moudle.home.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.home.repository.response.Msg;

import javax.inject.Inject;

public class NewsAdapter extends BaseQuickAdapter<Msg, BaseViewHolder> {

    @Inject
    public NewsAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, Msg msg) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(1, msg);
        // Evaluating the binding now avoids a frame where a reused row still shows the previous
        // message.
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_news;
    }
}
