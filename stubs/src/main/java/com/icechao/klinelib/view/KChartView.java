/*
 * Keeps one piece of shared state, scrollOffset, and routes every change to it through
 * setScrollOffset: adapter notices, resizes, drags, scrollTo and the over-scroll setter.
 * setScrollOffset clamps the offset between minus overScrollRange and the amount by which the
 * candles overflow the view's width, then redraws. onDraw turns that offset into candle centres a
 * fixed step apart, counted back from the right edge. It keeps only the candles within one step of
 * the view and fits the price scale to them plus the newest close. A drag reports an end to the
 * SlidListener at most once per touch.
 */
package com.icechao.klinelib.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.icechao.klinelib.adapter.KLineChartAdapter;
import com.icechao.klinelib.formatter.DateFormatter;
import com.icechao.klinelib.formatter.ValueFormatter;
import com.icechao.klinelib.model.KLineEntity;
import com.icechao.klinelib.utils.DpUtil;
import com.icechao.klinelib.utils.SlidListener;
import com.icechao.klinelib.utils.Status;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for klinelib's KChartView (com.icechao.klinelib, not served by the registries): only the members this app
 * calls. A plain chart: it draws the adapter's candles (or a line through their closes) over a grid, with price and
 * time labels, a volume strip and the newest price; a horizontal drag scrolls it, and reaching the oldest candle tells
 * the SlidListener. There is no zoom, no long-press selection box and no animation: their setters are accepted for the
 * caller's chain and change nothing.
 */
public class KChartView extends FrameLayout {

    private static final int RISE_COLOR = Color.parseColor("#03C087");
    private static final int FALL_COLOR = Color.parseColor("#FF605A");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SimpleDateFormat fallbackDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    private final float step;
    private final float candleWidth;
    private final int touchSlop;

    private KLineChartAdapter<?> adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            setScrollOffset(scrollOffset);
        }

        @Override
        public void onInvalidated() {
            // The adapter's data was replaced: show its newest candles.
            setScrollOffset(0);
        }
    };

    private Status.KlineStatus klineStatus = Status.KlineStatus.K_LINE;
    private Status.MaxMinCalcModel maxMinCalcModel = Status.MaxMinCalcModel.CALC_NORMAL_WITH_LAST;
    private Status.HollowModel candleHollow = Status.HollowModel.NONE_HOLLOW;
    private int commonTextColor = Color.GRAY;
    private int priceLabelColor = Color.GRAY;
    private int timeLineColor = Color.BLUE;
    private int gridRows = 4;
    private int gridColumns = 4;
    private ValueFormatter valueFormatter;
    private ValueFormatter volFormatter;
    private DateFormatter dateFormatter;
    private SlidListener slidListener;
    private View loadingView;

    /** How far the chart is dragged towards older candles, in pixels; 0 shows the newest at the right edge. */
    private float scrollOffset;
    /** How far the newest candle may be dragged away from the right edge. */
    private float overScrollRange;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private boolean endReported;

    public KChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        step = DpUtil.Dp2Px(context, 8);
        candleWidth = DpUtil.Dp2Px(context, 6);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextSize(DpUtil.Dp2Px(context, 10));
    }

    public KChartView setAdapter(KLineChartAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        setScrollOffset(0);
        return this;
    }

    public void setKlineState(Status.KlineStatus status) {
        klineStatus = status;
        invalidate();
    }

    public void setMaxMinCalcModel(Status.MaxMinCalcModel model) {
        maxMinCalcModel = model;
        invalidate();
    }

    public KChartView setCandleSolid(Status.HollowModel model) {
        candleHollow = model;
        invalidate();
        return this;
    }

    public KChartView setCommonTextColor(int color) {
        commonTextColor = color;
        invalidate();
        return this;
    }

    public KChartView setPriceLabelRightTextColor(int color) {
        priceLabelColor = color;
        invalidate();
        return this;
    }

    public KChartView setTimeLineEndColor(int color) {
        timeLineColor = color;
        invalidate();
        return this;
    }

    public KChartView setGridRows(int rows) {
        gridRows = Math.max(1, rows);
        invalidate();
        return this;
    }

    public KChartView setGridColumns(int columns) {
        gridColumns = Math.max(1, columns);
        invalidate();
        return this;
    }

    public KChartView setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
        invalidate();
        return this;
    }

    public KChartView setVolFormatter(ValueFormatter formatter) {
        volFormatter = formatter;
        invalidate();
        return this;
    }

    public KChartView setDateTimeFormatter(DateFormatter formatter) {
        dateFormatter = formatter;
        invalidate();
        return this;
    }

    public KChartView setSlidListener(SlidListener listener) {
        slidListener = listener;
        return this;
    }

    public KChartView setOverScrollRange(float range) {
        overScrollRange = Math.max(0, range);
        setScrollOffset(scrollOffset);
        return this;
    }

    /** The view shown, centred, while the chart is loading; it starts hidden. */
    public KChartView setLoadingView(View view) {
        if (loadingView != null) {
            removeView(loadingView);
        }
        loadingView = view;
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return this;
    }

    public KChartView showLoading() {
        justShowLoading();
        return this;
    }

    public void justShowLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(VISIBLE);
        }
    }

    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
    }

    // Accepted for the caller's chain; this stand-in has no zoom, selection box, animation or clickable price label.

    public void setScaleXMax(float max) {
    }

    public void setScaleXMin(float min) {
    }

    public void hideSelectData() {
    }

    public void hideSelectedInfoBox() {
    }

    public KChartView setSelectedPointRadius(float radius) {
        return this;
    }

    public KChartView setSelectedPointColor(int color) {
        return this;
    }

    public KChartView setSelectedXLineColor(int color) {
        return this;
    }

    public KChartView setSelectedYLineColor(int color) {
        return this;
    }

    public KChartView setSelectedPriceBoxHorizentalPadding(float padding) {
        return this;
    }

    public KChartView setSelectedInfoLabels(String[] labels) {
        return this;
    }

    public KChartView setSelectInfoBoxColors(int strokeColor, int backgroundColor, int textColor) {
        return this;
    }

    public KChartView setSelectInfoBoxPadding(int padding) {
        return this;
    }

    public KChartView setSelectInfoBoxMargin(int margin) {
        return this;
    }

    public KChartView setAnimLoadData(boolean anim) {
        return this;
    }

    public KChartView setPriceLabelInLineBoxRadius(int radius) {
        return this;
    }

    public KChartView setPriceLabelInLineClickable(boolean clickable) {
        return this;
    }

    public KChartView setPriceLabelInLineMarginRight(float margin) {
        return this;
    }

    public KChartView setLabelSpace(float space) {
        return this;
    }

    public KChartView setMacdStrokeModel(Status.HollowModel model) {
        return this;
    }

    public KChartView setYLabelState(Status.YLabelModel model) {
        return this;
    }

    public KChartView setBetterX(boolean betterX) {
        return this;
    }

    /** {@code x} is the drag towards older candles, in pixels: {@code scrollTo(0, 0)} shows the newest candles. */
    @Override
    public void scrollTo(int x, int y) {
        setScrollOffset(x);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private float maxScrollOffset() {
        return Math.max(0, count() * step - getWidth());
    }

    private void setScrollOffset(float offset) {
        scrollOffset = Math.max(-overScrollRange, Math.min(maxScrollOffset(), offset));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setScrollOffset(scrollOffset);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                dragging = false;
                endReported = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                if (!dragging && Math.abs(x - downX) > touchSlop && Math.abs(x - downX) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    float dx = x - lastX;
                    setScrollOffset(scrollOffset + dx);
                    if (slidListener != null && !endReported) {
                        if (dx > 0 && scrollOffset >= maxScrollOffset()) {
                            endReported = true;
                            slidListener.onSlidLeft();
                        } else if (dx < 0 && scrollOffset <= -overScrollRange) {
                            endReported = true;
                            slidListener.onSlidRight();
                        }
                    }
                }
                lastX = x;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float centerX(int index) {
        return getWidth() - step / 2 - (count() - 1 - index) * step + scrollOffset;
    }

    private String price(float value) {
        return valueFormatter != null ? valueFormatter.format(value) : String.valueOf(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float textSize = paint.getTextSize();
        float chartBottom = getHeight() - textSize * 1.5f;
        float volHeight = chartBottom * 0.2f;
        float priceBottom = chartBottom - volHeight;
        float top = textSize;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.argb(60, Color.red(commonTextColor), Color.green(commonTextColor), Color.blue(commonTextColor)));
        for (int row = 0; row <= gridRows; row++) {
            float y = top + (priceBottom - top) * row / gridRows;
            canvas.drawLine(0, y, width, y, paint);
        }
        canvas.drawLine(0, chartBottom, width, chartBottom, paint);
        for (int column = 0; column <= gridColumns; column++) {
            float x = width * column / gridColumns;
            canvas.drawLine(x, 0, x, chartBottom, paint);
        }

        int first = -1;
        int last = -1;
        for (int i = 0; i < count(); i++) {
            float x = centerX(i);
            if (x >= -step && x <= width + step) {
                if (first < 0) {
                    first = i;
                }
                last = i;
            }
        }
        if (first < 0) {
            return;
        }

        // Price range of the shown candles, plus the newest close.
        KLineEntity newest = adapter.getItem(count() - 1);
        float max = newest.getClose();
        float min = newest.getClose();
        float maxVol = 0;
        for (int i = first; i <= last; i++) {
            KLineEntity item = adapter.getItem(i);
            boolean closeOnly = maxMinCalcModel == Status.MaxMinCalcModel.CALC_CLOSE_WITH_LAST
                    || klineStatus == Status.KlineStatus.TIME_LINE;
            max = Math.max(max, closeOnly ? item.getClose() : item.getHigh());
            min = Math.min(min, closeOnly ? item.getClose() : item.getLow());
            maxVol = Math.max(maxVol, item.getVol());
        }
        float pad = max > min ? (max - min) * 0.1f : Math.max(Math.abs(max) * 0.01f, 1e-6f);
        max += pad;
        min -= pad;
        float scale = (priceBottom - top) / (max - min);

        Path line = new Path();
        for (int i = first; i <= last; i++) {
            KLineEntity item = adapter.getItem(i);
            float x = centerX(i);
            boolean rise = item.getClose() >= item.getOpen();
            paint.setColor(rise ? RISE_COLOR : FALL_COLOR);
            if (klineStatus == Status.KlineStatus.TIME_LINE) {
                float y = top + (max - item.getClose()) * scale;
                if (i == first) {
                    line.moveTo(x, y);
                } else {
                    line.lineTo(x, y);
                }
            } else {
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(x, top + (max - item.getHigh()) * scale, x, top + (max - item.getLow()) * scale, paint);
                boolean hollow = rise && candleHollow == Status.HollowModel.INCREASE_HOLLOW;
                paint.setStyle(hollow ? Paint.Style.STROKE : Paint.Style.FILL);
                float bodyTop = top + (max - Math.max(item.getOpen(), item.getClose())) * scale;
                float bodyBottom = Math.max(bodyTop + 1, top + (max - Math.min(item.getOpen(), item.getClose())) * scale);
                canvas.drawRect(x - candleWidth / 2, bodyTop, x + candleWidth / 2, bodyBottom, paint);
            }
            if (maxVol > 0) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x - candleWidth / 2, chartBottom - volHeight * 0.9f * item.getVol() / maxVol,
                        x + candleWidth / 2, chartBottom, paint);
            }
        }
        if (klineStatus == Status.KlineStatus.TIME_LINE) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(timeLineColor);
            canvas.drawPath(line, paint);
            paint.setStrokeWidth(1);
        }

        // The newest price, across the chart.
        float lastY = top + (max - newest.getClose()) * scale;
        paint.setColor(priceLabelColor);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(0, lastY, width, lastY, paint);
        paint.setStyle(Paint.Style.FILL);
        String lastText = price(newest.getClose());
        canvas.drawText(lastText, width - paint.measureText(lastText) - 4, lastY - 4, paint);

        // Labels: prices on the grid rows, the largest volume, times under the grid columns.
        paint.setColor(commonTextColor);
        for (int row = 0; row <= gridRows; row++) {
            float y = top + (priceBottom - top) * row / gridRows;
            canvas.drawText(price(max - (max - min) * row / gridRows), 4, row == 0 ? y + textSize : y - 4, paint);
        }
        if (maxVol > 0) {
            canvas.drawText(volFormatter != null ? volFormatter.format(maxVol) : String.valueOf(maxVol), 4,
                    priceBottom + textSize, paint);
        }
        for (int column = 0; column <= gridColumns; column++) {
            float x = width * column / gridColumns;
            int index = Math.round((count() - 1) - (getWidth() - step / 2 + scrollOffset - x) / step);
            if (index < first || index > last) {
                continue;
            }
            Date date = adapter.getDate(index);
            String text = dateFormatter != null ? dateFormatter.format(date) : fallbackDateFormat.format(date);
            float textWidth = paint.measureText(text);
            float textX = Math.max(0, Math.min(width - textWidth, x - textWidth / 2));
            canvas.drawText(text, textX, getHeight() - textSize * 0.4f, paint);
        }
    }
}
