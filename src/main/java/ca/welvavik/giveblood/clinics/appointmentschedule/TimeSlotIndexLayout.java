/*
 * Places a RecyclerView child beside a vertical bar of hour labels and a floating bubble, so the
 * user can drag along the bar to jump the list to an hour. When the list's adapter is a
 * TimeSlotAdapter, it is picked up during layout and scanned into a sorted map from start hour to
 * first item position. That map drives the label colours, the bubble tint and the scroll target.
 * Touches inside the bar are intercepted and matched to a label by screen position, then turned
 * into a scroll and a bubble that follows the finger. Any enclosing SwipeRefreshLayout is switched
 * off while dragging and switched back on when the finger lifts or the gesture is cancelled.
 */
package ca.welvavik.giveblood.clinics.appointmentschedule;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.welvavik.giveblood.R;

import java.util.Locale;

/**
 * The index bar and bubble are added in init, so they come before any child inflated from XML; the
 * RecyclerView is therefore found by type rather than by child position.
 */
public class TimeSlotIndexLayout extends ViewGroup {
    private LinearLayout indexBarLayout;
    private TextView indexBubble;

    /**
     * Serves both as the bar's weight sum and as the last label number; the label loop in init
     * runs up to it inclusively, producing labels "00" through "24".
     */
    public static final int HOURS_IN_DAY = 24;

    // index bar appearance
    public static final int DEFAULT_BAR_WIDTH = 48;
    public static final int DEFAULT_BAR_VERTICAL_PADDING = 8;
    public static final int DEFAULT_BAR_ELEVATION = 2;

    // bubble appearance
    public static final int DEFAULT_THUMB_MARGIN = 8;
    public static final int DEFAULT_THUMB_PADDING = 16;
    public static final int DEFAULT_THUMB_TEXT_SIZE = 36;

    /**
     * Pixel sizes are converted from the dp defaults once in init; measure and layout passes read
     * them without recomputing.
     */
    private int indexBarWidth;
    private int indexBarVerticalPadding;
    private int thumbMargin;

    /**
     * colorWithTimeSlot marks labels and the bubble for hours that are keys in timeSlotPositions;
     * colorOther covers every other hour.
     */
    private int colorOther;
    private int colorWithTimeSlot;

    /**
     * Holds the last hour index found under the finger, or -1 when the finger is outside every
     * label. It starts at -1 so that the first touch on any label counts as a new hour.
     */
    private int selectedHour = -1;

    /**
     * Found lazily by ensureRecyclerView on the first measure and kept from then on, since the
     * search only runs while this is null.
     */
    private RecyclerView recyclerView;
    /**
     * Set only when the RecyclerView's adapter is a TimeSlotAdapter; it is the adapter that
     * adapterDataObserver is registered with.
     */
    private TimeSlotAdapter adapter;

    /**
     * Keys are start hours and values are the adapter position of the first item starting at that
     * hour. SparseIntArray keeps keys in ascending order, which lets keyAt(0) and keyAt(size - 1)
     * serve as the earliest and latest slot hours.
     */
    private final SparseIntArray timeSlotPositions = new SparseIntArray();

    /**
     * Only attaching an adapter or a full data-set change rebuilds the hour map and the label colours. Item-range
     * notifications do not reach this observer.
     */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Positions must be rebuilt before colours, because updateIndexBarColors reads the map
            // through isTimeSlotAtHour.
            updateTimeSlotPositions();
            updateIndexBarColors();
        }
    };

    public TimeSlotIndexLayout(final Context context) {
        super(context);
        init(context);
    }

    public TimeSlotIndexLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimeSlotIndexLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Returning false tells the framework this container does not scroll, so presses on its
     * children show at once instead of after the tap timeout.
     */
    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    private void init(final Context context) {
        // Each size goes through applyDimension and an int cast that truncates; for example, 48 dp
        // at density 2.625 gives 126 px.
        indexBarWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_BAR_WIDTH, context.getResources().getDisplayMetrics());
        indexBarVerticalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_BAR_VERTICAL_PADDING, context.getResources().getDisplayMetrics());

        indexBarLayout = new LinearLayout(context);
        indexBarLayout.setOrientation(LinearLayout.VERTICAL);
        // Each label gets weight 1 and zero height, so the bar's height, minus its padding, is
        // shared out by weight against this sum.
        indexBarLayout.setWeightSum(HOURS_IN_DAY);
        indexBarLayout.setBackgroundResource(R.color.timeslot_index_background);
        indexBarLayout.setPadding(0, indexBarVerticalPadding, 0, indexBarVerticalPadding);
        int indexBarElevation = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_BAR_ELEVATION, context.getResources().getDisplayMetrics());
        ViewCompat.setElevation(indexBarLayout, indexBarElevation);

        // The bound is inclusive, giving 25 labels. A label's child index equals its hour number,
        // which findHourIndex, updateIndexBarColors and updateSelectedHour all rely on.
        for (int i = 0; i <= HOURS_IN_DAY; i++) {
            TextView t = new TextView(context);
            t.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            t.setGravity(Gravity.CENTER);
            t.setText(String.format(Locale.getDefault(), "%02d", i));
            // Auto-size lets each label's text shrink from 36 sp down to 1 sp, in 1 sp steps, to
            // fit its slice of the bar.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(t, 1, DEFAULT_THUMB_TEXT_SIZE, 1, TypedValue.COMPLEX_UNIT_SP);

            indexBarLayout.addView(t);
        }
        addView(indexBarLayout);

        thumbMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_THUMB_MARGIN, context.getResources().getDisplayMetrics());
        int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_THUMB_PADDING, context.getResources().getDisplayMetrics());

        indexBubble = new TextView(context);
        indexBubble.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
        indexBubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_THUMB_TEXT_SIZE);
        indexBubble.setTextColor(ContextCompat.getColor(context, R.color.white));
        indexBubble.setBackgroundResource(R.drawable.fastscroll_thumb);
        indexBubble.setGravity(Gravity.CENTER);
        // The bubble starts fully transparent. showBubble and hideBubble fade it by alpha instead
        // of changing visibility, so it always keeps its place in layout.
        indexBubble.setAlpha(0);
        addView(indexBubble);

        colorWithTimeSlot = ContextCompat.getColor(context, R.color.legacyColorPrimary);
        colorOther = ContextCompat.getColor(context, R.color.timeslot_index_disabled_times);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // only intercept the touch event if it happened within the indexBarLayout
        Rect indexBarHitRect = new Rect();
        // The hit rect is in this view's coordinates, matching getX and getY here. A true result
        // on ACTION_DOWN routes the rest of the gesture to onTouchEvent, while touches over the
        // list pass through to the RecyclerView.
        indexBarLayout.getHitRect(indexBarHitRect);

        return indexBarHitRect.contains((int) ev.getX(), (int) ev.getY());
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // DOWN and MOVE both resolve the hour under the finger first, so the bubble's text and
        // tint are current before it is shown or moved.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                updateSelectedHour(event);
                showBubble(event.getY());
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                hideBubble();
                break;
            case MotionEvent.ACTION_MOVE:
                updateSelectedHour(event);
                moveBubble(event.getY());
                break;
            default:
                break;
        }

        // Always returning true keeps this view as the gesture target, so MOVE and UP events keep
        // arriving after the DOWN.
        return true;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The super call only sets this view's own measured size; each child is then measured
        // explicitly from that size, since nothing else measures them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // throws if there's no RecyclerView child
        ensureRecyclerView();
        // With a weightSum, we can ensure that each hour label will be the same height
        // only if we set the index bar's height to EXACTLY

        int totalWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int totalHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        indexBarLayout.measure(
                MeasureSpec.makeMeasureSpec(indexBarWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.EXACTLY));

        indexBubble.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // we want to force the bubble to be a square, so measure it once to get its natural
        // height, then use that height for both width and height
        indexBubble.measure(
                MeasureSpec.makeMeasureSpec(indexBubble.getMeasuredHeight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(indexBubble.getMeasuredHeight(), MeasureSpec.EXACTLY));

        // The list gets the width left after the bar; for example, 1080 px of content width and a
        // 126 px bar leave 954 px.
        recyclerView.measure(
                MeasureSpec.makeMeasureSpec(totalWidth - indexBarWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        ensureRecyclerView();
        // This check runs on every layout pass, which is how a swapped adapter gets picked up
        // without any setter.
        ensureTimeSlotAdapter();

        int totalWidth = getMeasuredWidth();
        int totalHeight = getMeasuredHeight();
        // The bar sits flush against the right padding edge, the bubble sits to its left with
        // thumbMargin between them, and the list fills the rest from the left padding edge.
        int indexBarLeft = totalWidth - getPaddingRight() - indexBarWidth;
        int indexBarTop = getPaddingTop();

        indexBarLayout.layout(indexBarLeft, indexBarTop, indexBarLeft + indexBarWidth, indexBarTop + totalHeight - getPaddingTop() - getPaddingBottom());

        int bubbleLeft = totalWidth - getPaddingRight() - indexBarWidth - indexBubble.getMeasuredWidth() - thumbMargin;
        // The bubble is laid out at the top padding edge; its vertical position during a drag
        // comes only from setTranslationY in moveBubble.
        int bubbleTop = getPaddingTop();

        indexBubble.layout(bubbleLeft, bubbleTop, bubbleLeft + indexBubble.getMeasuredWidth(), bubbleTop + indexBubble.getMeasuredHeight());

        int recyclerViewLeft = getPaddingLeft();
        int recyclerViewTop = getPaddingTop();

        recyclerView.layout(recyclerViewLeft, recyclerViewTop, recyclerViewLeft + totalWidth - getPaddingLeft() - getPaddingRight() - indexBarWidth, recyclerViewTop + totalHeight - getPaddingTop() - getPaddingBottom());
    }

    /**
     * The throw happens inside onMeasure, so a layout without a RecyclerView child fails on its
     * first measure pass.
     */
    private void ensureRecyclerView() {
        if (recyclerView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);

                if (child instanceof RecyclerView) {
                    recyclerView = (RecyclerView) child;
                    break;
                }
            }
        }

        if (recyclerView == null) {
            throw new IllegalStateException("You must include a RecyclerView as a child of this layout!");
        }
    }

    /**
     * Returns early when no adapter is set yet or the same adapter is still attached, so a
     * repeated layout costs one equals check.
     */
    private void ensureTimeSlotAdapter() {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }

        if (adapter != null && adapter.equals(recyclerView.getAdapter())) {
            return;
        }

        // If we have an old adapter, remember to unregister the old adapter's observer
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(adapterDataObserver);
        }

        // set our adapter and register for changes
        if (recyclerView.getAdapter() instanceof TimeSlotAdapter) {
            adapter = (TimeSlotAdapter) recyclerView.getAdapter();
            adapter.registerAdapterDataObserver(adapterDataObserver);
            updateTimeSlotPositions();
            updateIndexBarColors();
        }
    }

    /**
     * Scrolling happens only when the finger crosses into a different label, so moving within one
     * label does not scroll again. selectedHour is not reset when the finger lifts, so touching
     * the same hour in a later gesture does not scroll, though the bubble text is still refreshed.
     */
    private void updateSelectedHour(final MotionEvent event) {
        int newIndex = findHourIndex(event);

        if (newIndex != selectedHour) {
            selectedHour = newIndex;

            // scroll the recyclerView so that we show this hour
            if (recyclerView != null && selectedHour >= 0) {
                // only scroll if there are any time slots
                if (timeSlotPositions.size() != 0) {

                    // Example: slots start at hours 9 and 13. Selecting 7 scrolls to position 0,
                    // and selecting 20 scrolls to the last item. Selecting 13 scrolls to the first
                    // item starting at 13. Selecting 11 matches no branch, so the list stays put.
                    if (selectedHour < timeSlotPositions.keyAt(0)) {
                        // we've selected an hour that comes before the first timeslot, so scroll to the start
                        scrollToPosition(0);

                    } else if (selectedHour > timeSlotPositions.keyAt(timeSlotPositions.size() - 1)) {
                        // we've selected an hour that comes after the last timeslot, so scroll to the end
                        scrollToPosition(adapter.getItemCount() - 1);

                    } else if (timeSlotPositions.indexOfKey(selectedHour) >= 0) {
                        // we've got a timeslot at this hour - scroll to that!
                        int index = timeSlotPositions.indexOfKey(selectedHour);
                        int position = timeSlotPositions.valueAt(index);

                        scrollToPosition(position);
                    }
                }
            }
        }

        // update the bubble text & color to reflect the selected hour
        if (selectedHour >= 0) {
            // The child index doubles as the hour, so the bubble shows the same zero-padded text
            // as the label under the finger.
            String bubbleText = ((TextView) indexBarLayout.getChildAt(selectedHour)).getText().toString();
            changeBubbleColor(isTimeSlotAtHour(selectedHour));
            indexBubble.setText(bubbleText);
        }
    }

    /**
     * The range check drops any position outside the adapter's current item count. A
     * LinearLayoutManager jumps so the item's top meets the list's top; other layout managers get
     * an animated scroll instead.
     */
    private void scrollToPosition(final int position) {
        if (position < 0 || position >= adapter.getItemCount()) {
            return;
        }

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    private void showBubble(final float yTouch) {
        // Cancelling first stops a running fade-out from hideBubble, so the fade-in starts from
        // the current alpha.
        indexBubble.animate().cancel();
        indexBubble.animate().alpha(1);

        moveBubble(yTouch);

        setSwipeRefreshEnabled(false);
        // by calling this, ensures the Parent View does not intercept the onTouchEvents
        requestDisallowInterceptTouchEvent(true);
    }

    private void moveBubble(final float yTouch) {
        final int top = getPaddingTop() + indexBarVerticalPadding;
        // The upper bound sits at the first label's top; the lower bound subtracts the bubble
        // height and both bottom paddings from the bar height. translateY puts the bubble's bottom
        // edge at the finger: a touch at y = 300 with a 120 px bubble gives 180, which passes
        // through unchanged if it lies between the bounds.
        final int bottom = indexBarLayout.getHeight() - indexBubble.getHeight() - getPaddingBottom() - indexBarVerticalPadding;
        final int translateY = (int) (yTouch - indexBubble.getHeight());

        indexBubble.setTranslationY(Math.min(Math.max(translateY, top), bottom));
    }

    /**
     * Only the alpha and the swipe-refresh state change; selectedHour and the bubble's text, tint
     * and offset stay as they were.
     */
    private void hideBubble() {
        indexBubble.animate().cancel();
        indexBubble.animate().alpha(0);

        setSwipeRefreshEnabled(true);
    }

    private void changeBubbleColor(final boolean timeSlotAtThisTime) {
        // mutate() gives this drawable its own state, so tinting it does not change other
        // drawables loaded from the same fastscroll_thumb resource.
        Drawable drawable = DrawableCompat.wrap(indexBubble.getBackground()).mutate();

        DrawableCompat.setTint(drawable, timeSlotAtThisTime ? colorWithTimeSlot : colorOther);
    }

    /**
     * Raw screen Y is compared against each label's on-screen top, so this view's offset within
     * the window does not matter. Both bounds are strict, so a touch exactly on the line between
     * two labels, or above or below the bar, returns -1; the bubble text then stays unchanged.
     */
    private int findHourIndex(final MotionEvent event) {
        final int[] location = new int[2];

        for (int i = 0; i < indexBarLayout.getChildCount(); i++) {
            View child = indexBarLayout.getChildAt(i);

            child.getLocationOnScreen(location);
            int childTop = location[1];

            if (event.getRawY() > childTop &&
                    event.getRawY() < childTop + child.getHeight()) {
                return i;
            }
        }

        return -1;
    }

    private void setSwipeRefreshEnabled(final boolean enabled) {
        SwipeRefreshLayout swipeRefreshLayout = findSwipeRefreshLayout();

        // we may be nested in a SwipeRefreshLayout, so find it and disable swiping while we're scrubbing
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enabled);
        }
    }

    /**
     * Walks up through every ancestor and returns the nearest SwipeRefreshLayout, or null if there
     * is none, in which case setSwipeRefreshEnabled does nothing.
     */
    private SwipeRefreshLayout findSwipeRefreshLayout() {
        ViewParent parent = getParent();

        while (parent != null) {
            if (parent instanceof SwipeRefreshLayout) {
                return (SwipeRefreshLayout) parent;
            }

            parent = parent.getParent();
        }

        return null;
    }

    /**
     * Items are scanned in adapter order, and a start hour is stored only the first time it is
     * seen, so each hour maps to its lowest position. For example, start hours 9, 9, 13 give {9 →
     * 0, 13 → 2}. Clearing first makes hours that are no longer present drop out after a data
     * change.
     */
    private void updateTimeSlotPositions() {
        timeSlotPositions.clear();

        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                int startHour = adapter.getTimeSlotStartHour(i);

                if (!isTimeSlotAtHour(startHour)) {
                    timeSlotPositions.put(startHour, i);
                }
            }
        }
    }

    /**
     * Because a label's index is its hour, label 24 gets colorWithTimeSlot only if some item
     * reports a start hour of 24.
     */
    private void updateIndexBarColors() {
        for (int i = 0; i < indexBarLayout.getChildCount(); i++) {
            TextView child = (TextView) indexBarLayout.getChildAt(i);

            child.setTextColor(isTimeSlotAtHour(i) ? colorWithTimeSlot : colorOther);
        }
    }

    private boolean isTimeSlotAtHour(final int hourOfDay) {
        return (timeSlotPositions.indexOfKey(hourOfDay) >= 0);
    }
}
