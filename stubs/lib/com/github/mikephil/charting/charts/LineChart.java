// Stand-in for MPAndroidChart's LineChart: a BarLineChartBase that draws each LineDataSet as a line through its
// points (straight or smoothed), optionally filled below, with a circle (and hole) at each point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

public class LineChart extends BarLineChartBase {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, Transformer t) {
        for (DataSet dataSet : getData().getDataSets()) {
            LineDataSet set = (LineDataSet) dataSet;
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            Path path = new Path();
            float prevX = 0f;
            float prevY = 0f;
            for (int i = 0; i < entries.size(); i++) {
                float x = t.pixelX(entries.get(i).getX());
                float y = t.pixelY(entries.get(i).getY() * phaseY);
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Smooth: leaves and reaches each point horizontally, turning half way between.
                    float midX = (prevX + x) / 2f;
                    // Unlike the library, which uses neighbouring points and the set's cubic
                    // intensity for the control points, this stub ignores both.
                    path.cubicTo(midX, prevY, midX, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled()) {
                RectF content = getViewPortHandler().getContentRect();
                Path fill = new Path(path);
                // The library fills down to its fill formatter's line in the set's fill colour and
                // fill alpha; this stub always fills to the content bottom in colour 0 at alpha
                // 85.
                fill.lineTo(prevX, content.bottom);
                fill.lineTo(t.pixelX(entries.get(0).getX()), content.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(0));
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth());
            paint.setColor(set.getColor(0));
            canvas.drawPath(path, paint);

            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float x = t.pixelX(e.getX());
                float y = t.pixelY(e.getY() * phaseY);
                paint.setColor(set.getCircleColor(i));
                canvas.drawCircle(x, y, set.getCircleRadius(), paint);
                if (set.getCircleHoleRadius() > 0 && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(x, y, set.getCircleHoleRadius(), paint);
                }
                drawValue(canvas, set, e, x, y, set.getCircleRadius());
            }
        }
    }
}
