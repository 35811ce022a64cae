/*
 * Adapts a server candle to the chart library's KLineEntity by making getDate return the candle's
 * own id.
 */
package com.peltadex.walk.moudle.market.repository.response;

import com.icechao.klinelib.model.KLineEntity;

/**
 * One candle. id is its start time in milliseconds (the chart's date); the prices and the volume
 * (keys open, high, low, close, vol) live in KLineEntity.
 */
public class Kline extends KLineEntity {

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public long getDate() {
        return id;
    }
}
