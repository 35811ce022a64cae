package com.icechao.klinelib.formatter;

import java.util.Date;

/**
 * Stand-in for klinelib's DateFormatter (com.icechao.klinelib, not served by the registries): turns a candle's time into
 * the text of the chart's time axis.
 */
public abstract class DateFormatter {

    public abstract String format(Date date);
}
