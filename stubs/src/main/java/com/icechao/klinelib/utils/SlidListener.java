package com.icechao.klinelib.utils;

/**
 * Stand-in for klinelib's SlidListener (com.icechao.klinelib, not served by the registries): told when a drag reaches an
 * end of the chart.
 */
public interface SlidListener {

    /** The drag reached the oldest candle (the left end). */
    void onSlidLeft();

    /** The drag reached the newest candle (the right end). */
    void onSlidRight();
}
