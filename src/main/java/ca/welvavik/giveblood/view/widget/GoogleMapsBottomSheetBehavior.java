/*
 * Extends the material bottom sheet behavior with an anchor given in pixels instead of a ratio.
 * Each layout of the sheet turns the anchor height into the half-expanded ratio of the parent's
 * current height. A weak reference to the last laid-out sheet lets a new anchor ask for another
 * layout. Static helpers fetch this behavior from a view to read or set its state.
 */
package ca.welvavik.giveblood.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;

/**
 * A bottom sheet that, like the one of a maps app, rests at an anchor point between collapsed and
 * expanded: {@link BottomSheetBehavior#STATE_HALF_EXPANDED}, {@link #setAnchorHeight(int)} pixels
 * above the bottom of its parent. Set on a layout's sheet with
 * {@code app:layout_behavior="ca.welvavik.giveblood.view.widget.GoogleMapsBottomSheetBehavior"}.
 */
public class GoogleMapsBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    private int anchorHeight;
    private WeakReference<V> sheet;

    public GoogleMapsBottomSheetBehavior() {
        super();
        init();
    }

    public GoogleMapsBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // With fit-to-contents off, the sheet can rest at the half-expanded state, at the ratio
        // set in onLayoutChild.
        setFitToContents(false);
        setHideable(true);
    }

    /**
     * The anchor (half expanded) state's height above the bottom of the parent, in pixels.
     */
    public void setAnchorHeight(int anchorHeight) {
        this.anchorHeight = anchorHeight;
        // Before the first layout there is no sheet yet; the stored value then takes effect when
        // the sheet is first laid out.
        V view = sheet == null ? null : sheet.get();
        if (view != null) {
            view.requestLayout();
        }
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        sheet = new WeakReference<>(child);
        // The library's ratio is left as is while no anchor is set or the parent has no height
        // yet, which also keeps the division away from zero.
        if (anchorHeight > 0 && parent.getHeight() > 0) {
            float ratio = (float) anchorHeight / parent.getHeight();
            // The library accepts only ratios strictly between 0 and 1, hence the clamp. An anchor
            // of 600 px in a 2000 px parent gives 0.3; 2500 px gives 1.25, held at 0.99.
            setHalfExpandedRatio(Math.max(0.01f, Math.min(0.99f, ratio)));
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> GoogleMapsBottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<V> behavior = BottomSheetBehavior.from(view);
        // BottomSheetBehavior.from already fails for a view without a bottom sheet behavior; this
        // also rejects a behavior of another class.
        if (!(behavior instanceof GoogleMapsBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with GoogleMapsBottomSheetBehavior");
        }
        return (GoogleMapsBottomSheetBehavior<V>) behavior;
    }

    public static int getState(View view) {
        return from(view).getState();
    }

    public static void changeState(View view, int state) {
        from(view).setState(state);
    }

    public static String toStateString(int state) {
        switch (state) {
            case STATE_DRAGGING:
                return "STATE_DRAGGING";
            case STATE_SETTLING:
                return "STATE_SETTLING";
            case STATE_EXPANDED:
                return "STATE_EXPANDED";
            case STATE_COLLAPSED:
                return "STATE_COLLAPSED";
            case STATE_HIDDEN:
                return "STATE_HIDDEN";
            case STATE_HALF_EXPANDED:
                return "STATE_HALF_EXPANDED";
            default:
                // Unknown values keep their number, for example 42 gives STATE_UNKNOWN(42).
                return "STATE_UNKNOWN(" + state + ")";
        }
    }

    /**
     * Told of the sheet's state changes and slides.
     */
    public abstract static class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        /**
         * Both callbacks are re-declared abstract so a subclass has to implement both.
         */
        @Override
        public abstract void onStateChanged(@NonNull View bottomSheet, int newState);

        @Override
        public abstract void onSlide(@NonNull View bottomSheet, float slideOffset);
    }
}
