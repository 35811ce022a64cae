/*
 * Binds each Wallet in the list to a row inflated from item_account_record, using data binding
 * through the BaseQuickAdapter convert hook.
 */
package com.peltadex.walk.moudle.mine.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.mine.repository.response.Wallet;

import javax.inject.Inject;

public class AccountRecordAdapter extends BaseQuickAdapter<Wallet, BaseViewHolder> {

    @Inject
    public AccountRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, Wallet wallet) {
        ViewDataBinding binding = holder.getBinding();
        // Sets the row's binding variable with id 4 to this wallet; executePendingBindings then
        // applies it immediately, so the row is updated before it is drawn rather than on a later
        // frame.
        binding.setVariable(4,wallet);
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_account_record;
    }
}
