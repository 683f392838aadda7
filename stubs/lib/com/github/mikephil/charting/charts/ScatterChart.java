// Stand-in for MPAndroidChart's ScatterChart: a BarLineChartBase that draws each ScatterDataSet's entries as
// separate shapes, optionally with a hole in the middle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

public class ScatterChart extends BarLineChartBase {
    /** The shape drawn at each point. */
    public enum ScatterShape {
        /**
         * Only CIRCLE exists here; the library also offers shapes such as SQUARE and TRIANGLE.
         */
        CIRCLE
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, Transformer t) {
        paint.setStyle(Paint.Style.FILL);
        for (DataSet dataSet : getData().getDataSets()) {
            ScatterDataSet set = (ScatterDataSet) dataSet;
            List<Entry> entries = set.getEntries();
            float radius = set.getScatterShapeSize() / 2f;
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float x = t.pixelX(e.getX());
                float y = t.pixelY(e.getY() * phaseY);
                paint.setColor(set.getColor(i));
                // Every point is drawn as a circle whatever shape the set asks for, unlike the
                // library's per-shape renderers.
                canvas.drawCircle(x, y, radius, paint);
                if (set.getScatterShapeHoleRadius() > 0 && set.getScatterShapeHoleRadius() < radius) {
                    paint.setColor(set.getScatterShapeHoleColor());
                    canvas.drawCircle(x, y, set.getScatterShapeHoleRadius(), paint);
                }
                drawValue(canvas, set, e, x, y, radius);
            }
        }
    }
}
