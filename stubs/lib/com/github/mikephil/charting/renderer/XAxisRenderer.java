// Stand-in for MPAndroidChart's XAxisRenderer: draws the x axis below the chart's content area: its line, its
// vertical grid lines and its labels, one per label step, each through drawLabel (which subclasses may replace).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /** Draws the axis; density turns the axis' dp text size into pixels. */
    public void renderAxis(Canvas c, float density) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize() * density);
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        float from = mTrans.valueX(content.left);
        float to = mTrans.valueX(content.right);

        // As many labels as fit side by side, measured on the labels of a first guess.
        float widest = 1f;
        float guess = mXAxis.labelStep(to - from, 6);
        for (float v = firstLabel(from, guess); v <= to; v += guess) {
            for (String line : mXAxis.getFormattedLabel(v).split("\n")) {
                widest = Math.max(widest, mAxisLabelPaint.measureText(line));
            }
        }
        int fit = Math.max(1, (int) (content.width() / (widest + 8 * density)));
        float step = mXAxis.labelStep(to - from, fit);

        float y = content.bottom + 4 * density;
        MPPointF anchor = new MPPointF(0.5f, 0f);
        for (float v = firstLabel(from, step); v <= to + step * 1e-3f; v += step) {
            float x = mTrans.pixelX(v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                linePaint.setColor(mXAxis.getGridColor());
                linePaint.setStrokeWidth(mXAxis.getGridLineWidth());
                c.drawLine(x, content.top, x, content.bottom, linePaint);
            }
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                x = Math.max(content.left + widest / 2, Math.min(x, content.right - widest / 2));
            }
            drawLabel(c, mXAxis.getFormattedLabel(v), x, y, anchor, 0f);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            linePaint.setColor(mXAxis.getAxisLineColor());
            linePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            c.drawLine(content.left, content.bottom, content.right, content.bottom, linePaint);
        }
    }

    private static float firstLabel(float from, float step) {
        return (float) Math.ceil(from / step - 1e-3f) * step;
    }

    /**
     * Draws one label at (x, y): anchor (0.5, 0) puts the middle of its top edge there; the text is turned by
     * angleDegrees around that point.
     */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float dx = -mAxisLabelPaint.measureText(formattedLabel) * anchor.x;
        float dy = -fm.ascent - (fm.descent - fm.ascent) * anchor.y;
        int saveCount = c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(formattedLabel, x + dx, y + dy, mAxisLabelPaint);
        c.restoreToCount(saveCount);
    }
}
