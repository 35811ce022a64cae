package com.icechao.klinelib.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.icechao.klinelib.model.KLineEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for klinelib's KLineChartAdapter (com.icechao.klinelib, not served by the registries): only the members this
 * app and the stand-in chart use. It holds the candles, oldest first, and tells the charts showing it when they change.
 */
public class KLineChartAdapter<T extends KLineEntity> {

    private final DataSetObservable observable = new DataSetObservable();
    private List<T> datas = new ArrayList<>();

    public List<T> getDatas() {
        return datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public Date getDate(int position) {
        return new Date(datas.get(position).getDate());
    }

    /**
     * Replaces the candles with a copy of {@code data}.
     *
     * @param resetShowPosition whether the charts go back to showing the newest candles
     */
    public void resetData(List<T> data, boolean resetShowPosition) {
        datas = new ArrayList<>(data);
        if (resetShowPosition) {
            // Observers read "invalidated" as: the data was replaced, show its newest end.
            observable.notifyInvalidated();
        } else {
            notifyDataSetChanged();
        }
    }

    /** Appends a new (newest) candle. */
    public void addLast(T item) {
        datas.add(item);
        notifyDataSetChanged();
    }

    /** Replaces the candle at {@code position}, e.g. the newest one while its period is still running. */
    public void changeItem(int position, T item) {
        datas.set(position, item);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
