package com.htd.adapter.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for com.htd.adapter's view holder (not served by the registries): only the members this
 * app calls. Holds the row's binding (when the adapter uses data binding) and routes clicks of the
 * child views named in addOnClickListener to the adapter's OnItemChildClickListener.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;
    private BaseQuickAdapter<?, ?> adapter;

    public BaseViewHolder(View view) {
        this(view, null);
    }

    BaseViewHolder(View view, ViewDataBinding binding) {
        super(view);
        this.binding = binding;
    }

    void setAdapter(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    /** The binding of the row layout, or null when the adapter does not use data binding. */
    public ViewDataBinding getBinding() {
        return binding;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return (V) itemView.findViewById(viewId);
    }

    /** Clicks on the child view viewId go to the adapter's OnItemChildClickListener. */
    public BaseViewHolder addOnClickListener(int viewId) {
        View child = getView(viewId);
        if (child != null) {
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter != null) {
                        adapter.dispatchItemChildClick(BaseViewHolder.this, v);
                    }
                }
            });
        }
        return this;
    }
}
