package ca.welvavik.giveblood.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Scales a view tree in place by one factor, derived from how much the parent grew relative to its
 * design size.
 */
public class ScaleUtils {

    /**
     * Indicates to never resize the view to a maximum or minimum.
     */
    public static final int DO_NOT_RESTRICT = 999999;

    /**
     * Will scale the view to take up all the remaining space available in the parent viewgroup.<br/>
     * It is assumed that the sizes are set in pixels, and <u>absolute pixels</u>, meaning not relative to the screensize or font-sizes.<br/>
     * <br/>
     * You can call this method wherever you need it, <u>but because this is method needs fairly complex calculations, it is advised to place this in a view that is only rendered once.</u>
     * @param parentViewGroup the viewgroup to draw all its child-views in. Is assumed to contain one child.
     * @param dynamicallyScaledView the view to dynamically scale to fit the remaining space.
     * @param parentDesignWidth the original canvas-width when the parentViewGroup was designed.
     * @param parentDesignHeight the original canvas-height when the parentViewGroup was designed.
     * @param maximumWidth if the width should never be scaled beyond a certain size.
     * @param maximumHeight if the height should never be scaled beyond a certain size.
     */
    public static void scaleContents(final View parentViewGroup, final View dynamicallyScaledView, final float parentDesignWidth, final float parentDesignHeight, final float maximumWidth, final float maximumHeight) {

        // determine the available space
        final float availableScaleSpaceWidth = (parentViewGroup.getWidth() - parentViewGroup.getPaddingLeft() - parentViewGroup.getPaddingRight());
        // Read after layout: before the parent is laid out its size is zero, and so is the factor.
        // The smaller of the width and height ratios keeps the aspect ratio. E.g. 1080x1500
        // available, 360x640 design, limits DO_NOT_RESTRICT: 1080/360 = 3.0 and 1500/640 ≈ 2.34,
        // so the factor is 2.34. Design sizes must be nonzero.
        final float availableScaleSpaceHeight = (parentViewGroup.getHeight() - parentViewGroup.getPaddingTop() - parentViewGroup.getPaddingBottom());

        // determine the scale-factor
        final float factor = Math.min(Math.min(availableScaleSpaceWidth, maximumWidth) / parentDesignWidth, Math.min(availableScaleSpaceHeight, maximumHeight) / parentDesignHeight);

        // scale the first view
        scaleViewAndChildren(dynamicallyScaledView, factor);
    }

    /**
     * It will recursively scale the child views of the root view, but only if they are sized in absolute pixel values.<br/>
     * This can be considered a private method.
     * @param root the root-view to scale.
     * @param scaleFactor the factor to multiply the width and height by.
     */
    public static void scaleViewAndChildren(final View root, final float scaleFactor) {

        // scale the view itself
        ViewGroup.LayoutParams layoutParam = root.getLayoutParams();

        // MATCH_PARENT and WRAP_CONTENT are negative sentinels, and scaling them would produce a
        // meaningless size.
        if (layoutParam.width != ViewGroup.LayoutParams.MATCH_PARENT && layoutParam.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
            // The compound assignment truncates back to int: 15 * 2.34 = 35.1 becomes 35.
            layoutParam.width *= scaleFactor;
        }

        if (layoutParam.height != ViewGroup.LayoutParams.MATCH_PARENT && layoutParam.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParam.height *= scaleFactor;
        }

        if (layoutParam instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParam = (ViewGroup.MarginLayoutParams) layoutParam;

            marginLayoutParam.leftMargin *= scaleFactor;
            marginLayoutParam.rightMargin *= scaleFactor;
            marginLayoutParam.topMargin *= scaleFactor;
            marginLayoutParam.bottomMargin *= scaleFactor;
        }

        // Reassigning the params makes the view lay out again with the new sizes.
        root.setLayoutParams(layoutParam);

        // scale the padding values, if assigned
        root.setPadding((int) (root.getPaddingLeft() * scaleFactor), (int) (root.getPaddingTop() * scaleFactor), (int) (root.getPaddingRight() * scaleFactor), (int) (root.getPaddingBottom() * scaleFactor));

        // scale the text-size, if assigned and we can scale
        if (root instanceof TextView) {
            TextView textView = (TextView) root;
            // getTextSize returns pixels, so the new size must be set in pixels too. Otherwise it
            // would be read as sp and scaled again by the font density.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scaleFactor);
        }

        if (root instanceof ViewGroup) {
            ViewGroup rootViewGroup = (ViewGroup) root;

            // recursive check the child views
            for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
                View childView = rootViewGroup.getChildAt(i);
                // Every descendant gets the same factor. Calling this twice on one tree multiplies
                // the sizes twice.
                scaleViewAndChildren(childView, scaleFactor);
            }
        }
    }
}
