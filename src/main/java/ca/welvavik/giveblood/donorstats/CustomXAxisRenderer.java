package ca.welvavik.giveblood.donorstats;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws x-axis labels that contain newlines as stacked lines, each centered on its x position.
 */
class CustomXAxisRenderer extends XAxisRenderer {
    //copy instance variables from superclass that are private (should be protected)
    private Rect mDrawTextRectBuffer = new Rect();
    private Paint.FontMetrics mFontMetricsBuffer = new Paint.FontMetrics();

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        //use the first line of text for size calculations
        String line1 = formattedLabel.split("\n")[0];

        // Also fills the buffer whose ascent is used below.
        float lineHeight = mAxisLabelPaint.getFontMetrics(mFontMetricsBuffer);
        mAxisLabelPaint.getTextBounds(line1, 0, line1.length(), mDrawTextRectBuffer);

        float drawOffsetX = 0.f;
        float drawOffsetY = 0.f;

        drawOffsetX -= mDrawTextRectBuffer.left;
        // Moving down by the ascent puts the top of the text, not its baseline, at y.
        drawOffsetY += -mFontMetricsBuffer.ascent;

        final Paint.Align originalTextAlign = mAxisLabelPaint.getTextAlign();
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);

        // Anchor offsets use only the first line's size; later lines extend below it. With
        // anchor.x 0.5 and a 40 px wide line, the -20 here and the +20 below cancel out.
        if (anchor.x != 0.f || anchor.y != 0.f) {
            // pre center the tx/ty
            drawOffsetX -= mDrawTextRectBuffer.width() * anchor.x;

            drawOffsetY -= lineHeight * anchor.y;
        }

        // center horizontally on the width of the first line
        drawOffsetX += mDrawTextRectBuffer.width() / 2f;

        //split the label into multiple lines and draw each at the offset
        String lines[] = formattedLabel.split("\n");
        for (String line : lines) {
            c.drawText(line, x + drawOffsetX, y + drawOffsetY, mAxisLabelPaint);
            // Each further line moves down by one line height without extra leading.
            drawOffsetY += mAxisLabelPaint.descent() - mAxisLabelPaint.ascent();
        }
        // The paint is shared with the superclass, so its alignment is put back.
        mAxisLabelPaint.setTextAlign(originalTextAlign);


    }

}
