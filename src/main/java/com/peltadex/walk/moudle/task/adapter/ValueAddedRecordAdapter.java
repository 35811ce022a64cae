/*
 * Shows ValueAdded items as item_value_added_record rows. convert pushes each item into the row's
 * data binding.
 */
package com.peltadex.walk.moudle.task.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.task.repository.response.ValueAdded;

import javax.inject.Inject;

public class ValueAddedRecordAdapter extends BaseQuickAdapter<ValueAdded, BaseViewHolder> {

    @Inject
    public ValueAddedRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, ValueAdded valueAdded) {
        ViewDataBinding binding = helper.getBinding();
        // This uses binding id 12, not the 2 the other adapters use. The id must match a variable
        // declared in item_value_added_record, or setVariable binds nothing and the row stays
        // empty.
        binding.setVariable(12,valueAdded);
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_value_added_record;
    }
}
