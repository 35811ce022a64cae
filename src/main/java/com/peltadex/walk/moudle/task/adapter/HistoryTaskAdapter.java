/*
 * Shows TaskRecord items as item_history_task rows. convert receives a row holder and its record
 * and pushes the record into the row's data binding.
 */
package com.peltadex.walk.moudle.task.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.task.repository.response.TaskRecord;

import javax.inject.Inject;

public class HistoryTaskAdapter extends BaseQuickAdapter<TaskRecord, BaseViewHolder> {

    @Inject
    public HistoryTaskAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskRecord taskRecord) {
        ViewDataBinding binding = helper.getBinding();
        // Id 2 must name a variable declared in item_history_task, or setVariable binds nothing.
        // executePendingBindings applies it at once, so a reused row never shows the previous
        // record.
        binding.setVariable(2,taskRecord);
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_history_task;
    }
}
