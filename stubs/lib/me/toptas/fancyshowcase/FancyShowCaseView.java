// Stand-in for FancyShowCaseView's FancyShowCaseView: a full-window overlay in the background colour with a
// clear circle (and border) around the focused view and a title beside it; a tap anywhere dismisses it.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FancyShowCaseView extends FrameLayout {
    private final Activity activity;
    private final View focusView;
    private final boolean autoTextPosition;
    private final double focusCircleRadiusFactor;
    private final int focusBorderColor;
    private final int focusBorderSize;
    private final int backgroundColor;
    private final TextView titleView;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The focus circle in this view's coordinates: centre x, centre y, radius; radius 0 when there is none. */
    private float circleX;
    private float circleY;
    private float circleRadius;

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        focusView = builder.focusView;
        autoTextPosition = builder.autoTextPosition;
        focusCircleRadiusFactor = builder.focusCircleRadiusFactor;
        focusBorderColor = builder.focusBorderColor;
        focusBorderSize = builder.focusBorderSize;
        backgroundColor = builder.backgroundColor;
        setFitsSystemWindows(builder.fitSystemWindows);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        borderPaint.setStyle(Paint.Style.STROKE);

        titleView = new TextView(activity);
        titleView.setText(builder.title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setGravity(Gravity.CENTER);
        int padding = dp(24);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> hide());
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** Lays the overlay over the whole activity window. */
    public void show() {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setAlpha(0f);
        animate().alpha(1f).setDuration(300);
    }

    /** Fades the overlay out and takes it off the window. */
    public void hide() {
        setOnClickListener(null);
        animate().alpha(0f).setDuration(200).withEndAction(() -> {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        circleRadius = 0;
        if (focusView != null && focusView.isShown()) {
            int[] focus = new int[2];
            int[] self = new int[2];
            focusView.getLocationInWindow(focus);
            getLocationInWindow(self);
            circleX = focus[0] - self[0] + focusView.getWidth() / 2f;
            circleY = focus[1] - self[1] + focusView.getHeight() / 2f;
            circleRadius = (float) (Math.hypot(focusView.getWidth(), focusView.getHeight()) / 2 * focusCircleRadiusFactor);
        }
        if (autoTextPosition && circleRadius > 0) {
            // The title goes on the roomier side of the circle: above it when it is in the lower half.
            float y = circleY > getHeight() / 2f
                    ? circleY - circleRadius - titleView.getHeight()
                    : circleY + circleRadius;
            titleView.setY(y);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor);
        if (circleRadius > 0) {
            canvas.drawCircle(circleX, circleY, circleRadius, clearPaint);
            if (focusBorderSize > 0) {
                borderPaint.setColor(focusBorderColor);
                borderPaint.setStrokeWidth(dp(focusBorderSize));
                canvas.drawCircle(circleX, circleY, circleRadius, borderPaint);
            }
        }
    }

    /** Sets up a FancyShowCaseView for an activity. */
    public static class Builder {
        private final Activity activity;
        private View focusView;
        private boolean fitSystemWindows;
        private boolean autoTextPosition;
        private String title = "";
        private double focusCircleRadiusFactor = 1.0;
        private int focusBorderColor = Color.WHITE;
        private int focusBorderSize;
        private int backgroundColor = Color.argb(204, 0, 0, 0);

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** The view to circle; null circles nothing. */
        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        /** Whether the overlay keeps its title clear of the status and navigation bars. */
        public Builder fitSystemWindows(boolean fitSystemWindows) {
            this.fitSystemWindows = fitSystemWindows;
            return this;
        }

        /** Puts the title above or below the circle, whichever side has more room, instead of in the middle. */
        public Builder enableAutoTextPosition() {
            autoTextPosition = true;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /** The circle's radius as a multiple of half the focused view's diagonal. */
        public Builder focusCircleRadiusFactor(double factor) {
            focusCircleRadiusFactor = factor;
            return this;
        }

        public Builder focusBorderColor(int color) {
            focusBorderColor = color;
            return this;
        }

        /** The circle's border width in dp; 0 draws none. */
        public Builder focusBorderSize(int size) {
            focusBorderSize = size;
            return this;
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
