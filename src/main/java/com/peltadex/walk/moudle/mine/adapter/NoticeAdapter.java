/*
 * Binds home-module Msg objects to item_notice rows through data binding variable id 1, refreshing
 * the row synchronously in convert.
 */
package com.peltadex.walk.moudle.mine.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.home.repository.response.Msg;

import javax.inject.Inject;

public class NoticeAdapter extends BaseQuickAdapter<Msg, BaseViewHolder> {
    @Inject
    public NoticeAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, Msg msg) {
        ViewDataBinding binding = holder.getBinding();
        // No position or marker value is set here, so the layout receives only the message itself.
        binding.setVariable(1,msg);
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_notice;
    }
}
