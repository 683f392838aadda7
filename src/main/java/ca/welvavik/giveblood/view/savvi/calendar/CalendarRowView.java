/*
 * Lays its children out as equal-width columns in one row. Measuring first finds the tallest child
 * at the column width, then measures every child again at exactly that width and height. Layout
 * places the children left to right from the top padding.
 */
package ca.welvavik.giveblood.view.savvi.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * One week of a month (layout savvi_week): its day cells side by side in equal columns, all as high
 * as the highest.
 */
public class CalendarRowView extends ViewGroup {

    public CalendarRowView(Context context) {
        super(context);
    }

    public CalendarRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        // The remainder of the division is left empty at the right end: 1000 px over 7 children
        // gives 142 px each, 994 px in all.
        int cellWidth = count == 0 ? 0 : width / count;
        int cellWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        int height = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // An unspecified height lets each child report its natural height; with no children
            // the row's content height stays 0.
            child.measure(cellWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // The second pass forces every cell to the tallest height, so short cells are stretched to
        // match rather than left shorter.
        int cellHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellWidthSpec, cellHeightSpec);
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();
        int x = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }
}
