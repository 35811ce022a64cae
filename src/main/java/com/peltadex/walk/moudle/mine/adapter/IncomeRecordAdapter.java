/*
 * Lists the ProfitListDTO entries nested in an IncomeRecord response, one item_income_record row
 * each, by handing each entry to the row's data binding.
 */
package com.peltadex.walk.moudle.mine.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.mine.repository.response.IncomeRecord;

import javax.inject.Inject;

public class IncomeRecordAdapter extends BaseQuickAdapter<IncomeRecord.ProfitListDTO, BaseViewHolder> {
    @Inject
    public IncomeRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, IncomeRecord.ProfitListDTO profitListDTO) {
        ViewDataBinding binding = holder.getBinding();
        // Uses binding variable id 4, the same id AccountRecordAdapter uses for its wallet. The id
        // must match a variable declared in item_income_record, or setVariable ignores the value.
        binding.setVariable(4,profitListDTO);
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_income_record;
    }
}
