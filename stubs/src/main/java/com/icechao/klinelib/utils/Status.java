package com.icechao.klinelib.utils;

/**
 * Stand-in for klinelib's Status (com.icechao.klinelib, not served by the registries): the chart modes this app sets.
 */
public class Status {

    /** Which values set the price range of the shown candles; both also take in the newest close. */
    public enum MaxMinCalcModel {
        /** high and low of each candle */
        CALC_NORMAL_WITH_LAST,
        /** close of each candle only */
        CALC_CLOSE_WITH_LAST
    }

    public enum KlineStatus {
        /** candles */
        K_LINE,
        /** a line through the closes */
        TIME_LINE
    }

    public enum HollowModel {
        /** every candle filled */
        NONE_HOLLOW,
        /** rising candles drawn as outlines */
        INCREASE_HOLLOW
    }

    public enum YLabelModel {
        /** the price labels sit on the horizontal grid lines */
        LABEL_WITH_GRID
    }
}
