package com.htd.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.htd.adapter's BaseQuickAdapter (not served by the registries): only the members
 * this app calls. One row layout (getLayoutResId), optionally data-bound, filled by convert; item
 * and child-view click listeners; and an empty or error view shown in place of the rows while the
 * data is empty.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** View type of the single row that shows the empty or error view. */
    private static final int EMPTY_VIEW = 0x10000111;

    protected Context mContext;
    private List<T> mData = new ArrayList<T>();
    private boolean useDataBinding;
    private View emptyView;
    private OnItemClickListener<T> onItemClickListener;
    private OnItemChildClickListener<T> onItemChildClickListener;

    public BaseQuickAdapter(Context context) {
        this.mContext = context;
    }

    /** Fills one row. */
    protected abstract void convert(K holder, T item);

    public abstract int getLayoutResId();

    public List<T> getData() {
        return mData;
    }

    /** The item at position, or null when there is none. */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Shows data (kept as the adapter's list) in place of the current rows. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /** Appends a page of rows. */
    public void addItemDatas(List<T> data) {
        if (mData.isEmpty()) {
            mData.addAll(data);
            notifyDataSetChanged();
            return;
        }
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void replaceItem(int position, T item) {
        mData.set(position, item);
        notifyItemChanged(position);
    }

    /** view is shown in place of the rows whenever the data is empty. */
    public void setEmptyOrErrorView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    public void setUseDataBinding(boolean useDataBinding) {
        this.useDataBinding = useDataBinding;
    }

    public boolean getUseDataBinding() {
        return useDataBinding;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<T> listener) {
        this.onItemChildClickListener = listener;
    }

    private boolean showsEmptyView() {
        return emptyView != null && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : super.getItemViewType(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            // A frame of the list's size; onBindViewHolder puts the current empty view into it.
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return (K) new BaseViewHolder(frame);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = null;
        if (useDataBinding) {
            binding = DataBindingUtil.inflate(inflater, getLayoutResId(), parent, false);
        }
        View view = binding != null ? binding.getRoot() : inflater.inflate(getLayoutResId(), parent, false);
        final K holder = (K) new BaseViewHolder(view, binding);
        holder.setAdapter(this);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, getItem(position), v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != EMPTY_VIEW) {
            convert(holder, mData.get(position));
            return;
        }
        FrameLayout frame = (FrameLayout) holder.itemView;
        if (emptyView.getParent() != frame) {
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            frame.removeAllViews();
            frame.addView(emptyView);
        }
    }

    void dispatchItemChildClick(BaseViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (onItemChildClickListener != null && position != RecyclerView.NO_POSITION) {
            onItemChildClickListener.onItemChildClick(this, getItem(position), view, position);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(BaseQuickAdapter adapter, T item, View view, int position);
    }

    public interface OnItemChildClickListener<T> {
        void onItemChildClick(BaseQuickAdapter adapter, T item, View view, int position);
    }
}
