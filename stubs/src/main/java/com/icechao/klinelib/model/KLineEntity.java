package com.icechao.klinelib.model;

/**
 * Stand-in for klinelib's KLineEntity (com.icechao.klinelib, not served by the registries): only the members this app
 * and the stand-in chart use. The prices and the volume are kept here (Gson fills them from the keys open, high, low,
 * close, vol); a subclass says when its candle starts.
 */
public abstract class KLineEntity {

    private float open;
    private float high;
    private float low;
    private float close;
    private float vol;

    /** The candle's start time, in milliseconds since the epoch. */
    public abstract long getDate();

    public float getOpen() {
        return open;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public float getHigh() {
        return high;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public float getLow() {
        return low;
    }

    public void setLow(float low) {
        this.low = low;
    }

    public float getClose() {
        return close;
    }

    public void setClose(float close) {
        this.close = close;
    }

    public float getVol() {
        return vol;
    }

    public void setVol(float vol) {
        this.vol = vol;
    }
}
