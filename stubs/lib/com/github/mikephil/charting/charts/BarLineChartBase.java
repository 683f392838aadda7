// Stand-in for MPAndroidChart's BarLineChartBase: a View that keeps the data, axes, limit lines and settings it
// is given and draws them plainly on a Canvas: y grid lines and labels, limit lines, the x axis (through its
// XAxisRenderer), the data sets (drawn by the subclass), and for a tapped point its highlight lines and marker.
// When zoomed it scrolls sideways on drag; pinch and double tap zoom the x axis; animateY grows the values in.
// Sizes: line widths in pixels; text sizes and the extra offsets in dp.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public abstract class BarLineChartBase extends View {
    private static final ValueFormatter VALUE_FORMATTER = new ValueFormatter() {
    };
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer leftTransformer = new Transformer(viewPortHandler);
    private final Transformer rightTransformer = new Transformer(viewPortHandler);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, leftTransformer);
    private ChartData<? extends DataSet> data;
    private MarkerView marker;
    private boolean drawMarkers = true;
    private int borderColor = Color.BLACK;
    private boolean drawGridBackground = true;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean dragEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private String description;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.BLACK;
    private float extraLeftOffset;
    private float extraBottomOffset;
    /** The x value at the left edge of the content area. */
    private float xLeft;
    /** How much of each y value is drawn, 0 to 1, while animateY runs. */
    protected float phaseY = 1f;
    private Highlight highlight;
    private Entry highlightedEntry;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                RectF content = viewPortHandler.getContentRect();
                if (!dragEnabled || viewPortHandler.getScaleX() <= 1f || content.width() <= 0) {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                xLeft += dx / content.width() * visibleXRange();
                clampWindow();
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                highlightNearest(e.getX());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleTapToZoomEnabled) {
                    zoom(1.4f, 1f, e.getX(), e.getY());
                }
                return doubleTapToZoomEnabled;
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), 1f, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? leftTransformer : rightTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer xAxisRenderer) {
        this.xAxisRenderer = xAxisRenderer;
    }

    /** The marker shown over a tapped point. */
    public void setMarker(MarkerView marker) {
        this.marker = marker;
        if (marker != null) {
            marker.setChartView(this);
        }
    }

    public void setDrawMarkers(boolean drawMarkers) {
        this.drawMarkers = drawMarkers;
    }

    /** The border colour, kept for a border around the content area, which these charts do not draw. */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
    }

    public void setGridBackgroundColor(int gridBackgroundColor) {
        this.gridBackgroundColor = gridBackgroundColor;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    /** Kept as given; pinching zooms the x axis only in this stand-in, whatever the setting. */
    public void setPinchZoom(boolean pinchZoom) {
        this.pinchZoom = pinchZoom;
    }

    public void setDoubleTapToZoomEnabled(boolean doubleTapToZoomEnabled) {
        this.doubleTapToZoomEnabled = doubleTapToZoomEnabled;
    }

    public void setHighlightPerTapEnabled(boolean highlightPerTapEnabled) {
        this.highlightPerTapEnabled = highlightPerTapEnabled;
    }

    /** A text drawn in the bottom right corner; null for none. */
    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    /** The text shown while the chart has no data. */
    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
        invalidate();
    }

    public void setNoDataTextColor(int noDataTextColor) {
        this.noDataTextColor = noDataTextColor;
    }

    /** Extra room (dp) left of the content area; the area never starts closer than 15 dp to the edge. */
    public void setExtraLeftOffset(float extraLeftOffset) {
        this.extraLeftOffset = extraLeftOffset;
    }

    /** Extra room (dp) below the x axis labels, e.g. for labels of several lines. */
    public void setExtraBottomOffset(float extraBottomOffset) {
        this.extraBottomOffset = extraBottomOffset;
    }

    public void setData(ChartData<? extends DataSet> data) {
        this.data = data;
        highlight = null;
        highlightedEntry = null;
        clampWindow();
        invalidate();
    }

    protected ChartData<? extends DataSet> getData() {
        return data;
    }

    /** Recomputes what depends on the data after it changed, and redraws. */
    public void notifyDataSetChanged() {
        if (highlightedEntry != null && (data == null || data.getDataSets().size() <= highlight.getDataSetIndex()
                || !data.getDataSets().get(highlight.getDataSetIndex()).getEntries().contains(highlightedEntry))) {
            highlight = null;
            highlightedEntry = null;
        }
        clampWindow();
        invalidate();
    }

    /**
     * Multiplies the horizontal zoom by scaleX, keeping the value under pixel column x in place. The y axis is
     * not zoomed. A factor of 0 zooms all the way out.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        RectF content = viewPortHandler.getContentRect();
        float fraction = content.width() > 0 ? (x - content.left) / content.width() : 0f;
        float value = xLeft + fraction * visibleXRange();
        viewPortHandler.setScaleX(viewPortHandler.getScaleX() * scaleX);
        xLeft = value - fraction * visibleXRange();
        clampWindow();
        invalidate();
    }

    /** zoom() around the middle of the content area. */
    public void zoomToCenter(float scaleX, float scaleY) {
        RectF content = viewPortHandler.getContentRect();
        zoom(scaleX, scaleY, content.centerX(), content.centerY());
    }

    /** Scrolls so that xValue is at the left edge, or as near as the data's end allows. */
    public void moveViewToX(float xValue) {
        xLeft = xValue;
        clampWindow();
        invalidate();
    }

    /** Grows the drawn values from the axis to their height over durationMillis. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float dataXMin() {
        return data == null || data.isEmpty() ? 0f : data.getXMin();
    }

    /** The data's x range, at least 1 wide so that a single point has room. */
    private float fullXRange() {
        float range = data == null || data.isEmpty() ? 1f : data.getXMax() - data.getXMin();
        return Math.max(range, 1f);
    }

    private float visibleXRange() {
        return fullXRange() / viewPortHandler.getScaleX();
    }

    private void clampWindow() {
        float min = dataXMin();
        if (data != null && !data.isEmpty() && data.getXMax() == data.getXMin()) {
            min -= 0.5f;
        }
        xLeft = Math.max(min, Math.min(xLeft, min + fullXRange() - visibleXRange()));
    }

    /** The axis' range: its fixed ends where set, else the data's range with 10% room above and below. */
    private float[] yRange(YAxis axis) {
        float min = data == null || data.isEmpty() ? 0f : data.getYMin();
        float max = data == null || data.isEmpty() ? 1f : data.getYMax();
        float room = Math.max(max - min, Math.abs(max) * 0.1f + 1e-3f) * 0.1f;
        float low = axis.getAxisMinimum() != null ? axis.getAxisMinimum() : min - room;
        float high = axis.getAxisMaximum() != null ? axis.getAxisMaximum() : max + room;
        return new float[]{low, high > low ? high : low + 1f};
    }

    /** The label values of a y axis over its range. */
    private float[] yLabelValues(YAxis axis, float[] range) {
        float step = axis.labelStep(range[1] - range[0], 6);
        float first = (float) Math.ceil(range[0] / step - 1e-3f) * step;
        int count = Math.max(0, (int) Math.floor((range[1] - first) / step + 1e-3f) + 1);
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = first + i * step;
        }
        return values;
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    private float widestLabel(YAxis axis, float[] values) {
        textPaint.setTextSize(axis.getTextSize() * density());
        float widest = 0f;
        for (float v : values) {
            widest = Math.max(widest, textPaint.measureText(axis.getFormattedLabel(v)));
        }
        return widest;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return super.onTouchEvent(event);
        }
        scaleGestureDetector.onTouchEvent(event);
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** Selects the entry nearest to pixel column x (a second tap on it clears the selection). */
    private void highlightNearest(float x) {
        if (!highlightPerTapEnabled || data == null) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        float value = xLeft + (content.width() > 0 ? (x - content.left) / content.width() : 0f) * visibleXRange();
        Entry best = null;
        int bestSet = -1;
        List<? extends DataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            Entry e = sets.get(i).isHighlightEnabled() ? sets.get(i).getEntryNearestTo(value) : null;
            if (e != null && (best == null || Math.abs(e.getX() - value) < Math.abs(best.getX() - value))) {
                best = e;
                bestSet = i;
            }
        }
        if (best == null || best == highlightedEntry) {
            highlight = null;
            highlightedEntry = null;
        } else {
            highlight = new Highlight(best.getX(), best.getY(), bestSet);
            highlightedEntry = best;
        }
        invalidate();
    }

    /** Draws the data sets inside the content area, each value scaled by phaseY. */
    protected abstract void drawData(Canvas canvas, Transformer transformer);

    /** Writes an entry's y value above (px, py), lifted by lift pixels, when the set draws values. */
    protected void drawValue(Canvas canvas, DataSet set, Entry e, float px, float py, float lift) {
        if (set.isDrawValuesEnabled()) {
            textPaint.setTextSize(9 * density());
            textPaint.setColor(set.getValueTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(VALUE_FORMATTER.getFormattedValue(e.getY()), px, py - lift - textPaint.descent(), textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float d = density();
        if (data == null || data.isEmpty()) {
            textPaint.setTextSize(12 * d);
            textPaint.setColor(noDataTextColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
            return;
        }

        // Content area: room for the enabled y axes' labels, the x labels and the extra offsets.
        float[] leftRange = yRange(axisLeft);
        float[] rightRange = yRange(axisRight);
        float[] leftValues = yLabelValues(axisLeft, leftRange);
        float[] rightValues = yLabelValues(axisRight, rightRange);
        float minOffset = 15 * d;
        float left = getPaddingLeft() + extraLeftOffset * d
                + (axisLeft.isEnabled() ? widestLabel(axisLeft, leftValues) + 8 * d : 0f);
        float right = getPaddingRight() + (axisRight.isEnabled() ? widestLabel(axisRight, rightValues) + 8 * d : 0f);
        textPaint.setTextSize(xAxis.getTextSize() * d);
        float bottom = getPaddingBottom() + extraBottomOffset * d
                + (xAxis.isEnabled() ? textPaint.descent() - textPaint.ascent() + 4 * d : 0f);
        RectF content = viewPortHandler.getContentRect();
        content.set(Math.max(left, minOffset), Math.max(getPaddingTop(), minOffset),
                getWidth() - Math.max(right, minOffset), getHeight() - Math.max(bottom, minOffset));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        clampWindow();
        leftTransformer.prepare(xLeft, visibleXRange(), leftRange[0], leftRange[1]);
        rightTransformer.prepare(xLeft, visibleXRange(), rightRange[0], rightRange[1]);

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }
        drawYGrid(canvas, axisLeft, leftTransformer, leftValues);
        drawYGrid(canvas, axisRight, rightTransformer, rightValues);
        drawLimitLines(canvas, true);
        xAxisRenderer.renderAxis(canvas, d);

        int saveCount = canvas.save();
        canvas.clipRect(content);
        drawData(canvas, leftTransformer);
        canvas.restoreToCount(saveCount);

        drawLimitLines(canvas, false);
        drawYAxis(canvas, axisLeft, leftTransformer, leftValues);
        drawYAxis(canvas, axisRight, rightTransformer, rightValues);
        drawHighlight(canvas);

        if (description != null && !description.isEmpty()) {
            textPaint.setTextSize(8 * d);
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - getPaddingRight() - 4 * d,
                    getHeight() - getPaddingBottom() - 4 * d, textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawYGrid(Canvas canvas, YAxis axis, Transformer transformer, float[] values) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setColor(axis.getGridColor());
        paint.setStrokeWidth(axis.getGridLineWidth());
        for (float v : values) {
            float y = transformer.pixelY(v);
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, Transformer transformer, float[] values) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        boolean isLeft = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float edge = isLeft ? content.left : content.right;
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(axis.getAxisLineWidth());
            canvas.drawLine(edge, content.top, edge, content.bottom, paint);
        }
        float d = density();
        textPaint.setTextSize(axis.getTextSize() * d);
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = isLeft ? edge - 4 * d : edge + 4 * d;
        float centre = (textPaint.ascent() + textPaint.descent()) / 2f;
        for (float v : values) {
            canvas.drawText(axis.getFormattedLabel(v), x, transformer.pixelY(v) - centre, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** Draws the limit lines of both y axes that go behind (or, with behind false, in front of) the data. */
    private void drawLimitLines(Canvas canvas, boolean behind) {
        RectF content = viewPortHandler.getContentRect();
        float d = density();
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled() || axis.isDrawLimitLinesBehindDataEnabled() != behind) {
                continue;
            }
            Transformer transformer = getTransformer(axis.getAxisDependency());
            for (LimitLine line : axis.getLimitLines()) {
                float y = transformer.pixelY(line.getLimit());
                Path path = new Path();
                path.moveTo(content.left, y);
                path.lineTo(content.right, y);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(line.getLineColor());
                paint.setStrokeWidth(line.getLineWidth());
                paint.setPathEffect(line.getDashPathEffect());
                canvas.drawPath(path, paint);
                paint.setPathEffect(null);
                // The label sits at the left end, above the line.
                textPaint.setTextSize(line.getTextSize() * d);
                textPaint.setColor(line.getTextColor());
                canvas.drawText(line.getLabel(), content.left + 4 * d,
                        y - line.getLineWidth() - 2 * d - textPaint.descent(), textPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null || highlightedEntry == null) {
            return;
        }
        DataSet set = data.getDataSets().get(highlight.getDataSetIndex());
        RectF content = viewPortHandler.getContentRect();
        float px = leftTransformer.pixelX(highlight.getX());
        float py = leftTransformer.pixelY(highlight.getY() * phaseY);
        if (px < content.left || px > content.right) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setColor(set.getHighLightColor());
        paint.setStrokeWidth(set.getHighlightLineWidth());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(px, content.top, px, content.bottom, paint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(content.left, py, content.right, py, paint);
        }
        if (drawMarkers && marker != null) {
            marker.refreshContent(highlightedEntry, highlight);
            marker.draw(canvas, px, py);
        }
    }
}
