package ca.welvavik.giveblood.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;

public class ViewUtils {

    /**
     * Returns the default height of the system actionbar.
     *
     * @return the height in pixels.
     */
    public static int getActionBarSize(Context context) {
        // Resolves the theme's actionBarSize attribute, giving 0 when the theme does not define
        // it.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.actionBarSize});
        int height = (int) styledAttributes.getDimension(0, 0);
        // TypedArray instances are pooled and must be recycled after use.
        styledAttributes.recycle();
        return height;
    }

    /**
     * Hides a open keyboard focussed on the provided view.
     *
     * @param view the view whose focused child holds the keyboard.
     */
    public static void hideKeyboard(View view) {
        if (view != null) {
            // The keyboard belongs to the focused descendant's window, so nothing happens when no
            // descendant has focus.
            View focus = view.findFocus();
            if (focus != null) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    /**
     * Returns the display-metrics of the current android device.
     *
     * @return the display-metrics.
     */
    public static DisplayMetrics getDisplayMetrics() {
        // System resources describe the whole device and ignore any configuration override applied
        // by the app.
        Resources systemResources = Resources.getSystem();
        return systemResources.getDisplayMetrics();
    }

    /**
     * Converts dp to pixels.
     *
     * @param dps number of dps to convert.
     * @return number of pixels.
     */
    public static double convertDpToPx(double dps) {
        DisplayMetrics metrics = getDisplayMetrics();

        // 160 dpi is the baseline. At 480 dpi the factor is 3.0, so 20 dp gives 60 px.
        float densityDPI = metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        return dps * densityDPI;
    }

    /**
     * Converts pixels to dp's.
     *
     * @param pixels pixels to convert.
     * @return number of dps.
     */
    public static double convertPxToDp(double pixels) {
        DisplayMetrics metrics = getDisplayMetrics();

        float densityDPI = metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        // Inverse of convertDpToPx: 60 px at 480 dpi gives 20 dp.
        return pixels / densityDPI;
    }

    /**
     * Makes the clicked area larger for an specific view.<br/>
     * <br/>
     * It overwrites the default touch-delegate of the view-parent.
     * Because of this a rectangle batch is given, where the actual view is the reference point.<br/>
     * If you want to make the batch larger to the left, and the top, and keep the size of the view the same:<br/>
     * <code>
     * ViewUtils.increaseTouchableArea(view, 20, 20, 0, 0);
     * </code>
     *
     * @param clickableView the view to change the size of its clickable area.
     * @param moveLeft      how many dps to move the border of the rectangle towards the left.
     * @param moveTop       how many dps to move the border of the rectangle towards the top.
     * @param moveRight     how many dps to move the border of the rectangle towards the right.
     * @param moveBottom    how many dps to move the border of the rectangle towards the bottom.
     */
    public static void increaseTouchableArea(final View clickableView, final int moveLeft, final int moveTop, final int moveRight, final int moveBottom) {
        // resize the touchable parts to fit the user-screen more easily
        final View parent = (View) clickableView.getParent();

        // Posted so the hit rect is read after the parent has laid out the view; before that it
        // would be empty. A parent holds only one TouchDelegate, so a later call for another child
        // of the same parent replaces this one.
        parent.post(new Runnable() {

            @Override
            public void run() {
                final Rect r = new Rect();
                // The hit rect is in the parent's coordinates, which is what the parent's
                // TouchDelegate expects.
                clickableView.getHitRect(r);

                // Each dp value is converted and truncated separately: 20 dp at 480 dpi moves the
                // edge by 60 px.
                r.left -= (int) ViewUtils.convertDpToPx(moveLeft);
                r.top -= (int) ViewUtils.convertDpToPx(moveTop);

                r.right += (int) ViewUtils.convertDpToPx(moveRight);
                r.bottom += (int) ViewUtils.convertDpToPx(moveBottom);

                // set the new touchable surface area
                parent.setTouchDelegate(new TouchDelegate(r, clickableView));
            }
        });
    }

    /**
     * Returns the smallest of the display width and height, in dp units.
     * This is the width for the device, regardless of orientation.
     * @return the smallest-screen-width.
     */
    public static int getSmallestWidth() {
        DisplayMetrics displayMetrics = getDisplayMetrics();
        // Each side is truncated to whole dp before comparing: 1080x2340 px at 480 dpi gives 360
        // and 780, so the result is 360.
        return Math.min((int) convertPxToDp(displayMetrics.widthPixels), (int) convertPxToDp(displayMetrics.heightPixels));
    }

    /**
     * Returns the current screen width in PX values.
     * @param context context that caller is running in
     * @return the screen width in px
     */
    @SuppressWarnings("deprecation")
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    /**
     * Returns the current screen height in PX values.
     * @param context context that caller is running in
     * @return the screen height in px
     */
    @SuppressWarnings("deprecation")
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    /**
     * Animates layout changes on the provided container
     *
     * @param container The container to modify
     */
    public static void animateLayoutChanges(ViewGroup container) {
        LayoutTransition lt = new LayoutTransition();
        lt.enableTransitionType(LayoutTransition.CHANGE_APPEARING);
        lt.enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        lt.enableTransitionType(LayoutTransition.APPEARING);
        // CHANGING is off by default in LayoutTransition. Enabling it also animates size changes
        // of children that are not being added or removed.
        lt.enableTransitionType(LayoutTransition.CHANGING);
        lt.enableTransitionType(LayoutTransition.DISAPPEARING);
        container.setLayoutTransition(lt);
    }

    /**
     * Cross fade animation of the known view down to hidden
     *
     * @param shown  The view to be shown with animation
     * @param hidden The view to be hidden after animation
     */
    public static void animateCrossFade(View shown, View hidden) {
        // Cancel first so a fade still running from an earlier call does not keep driving alpha
        // against the new targets.
        shown.animate().cancel();
        hidden.animate().cancel();

        shown.setVisibility(View.VISIBLE);
        // Clearing the listener matters when this view was the hidden one in an earlier call: its
        // old listener would otherwise set it GONE once the fade-in ends. The fade starts from
        // whatever alpha the view has now.
        shown.animate()
                .alpha(1f)
                .setListener(null);
        hidden.animate()
                .alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // GONE is applied only once the fade ends, so the view stays visible while
                        // it fades out.
                        hidden.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Add support for auto submitting on the 'done' action or the enter key on the softkeyboard
     *
     * @param editText      Edittext to setup the OnEditorActionListener on
     * @param submitButton  Button to be clicked, will call 'submitButton.performClick() on done action or enter key
     */
    public static void enableAutoSubmit(EditText editText, Button submitButton) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // && binds tighter than ||, so either an Enter key-down event or the DONE action
                // triggers the click.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN || actionId == EditorInfo.IME_ACTION_DONE) {
                    submitButton.performClick();
                }
                // Returning false leaves the event unconsumed, so default handling such as closing
                // the keyboard still runs.
                return false;
            }
        });
    }


    /**
     * Obtain the margin-width configured in the layout-xml.
     * @param view view to check the margin width attribute.
     * @return the width, if found, or zero when it is not specified or not a ViewGroup layout.
     */
    public static int getLayoutMarginStartWidth(final View view) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutWidth = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Start resolves to left or right by layout direction, so this follows RTL layouts.
            return layoutWidth.getMarginStart();
        }
        return 0;
    }

    /**
     * Obtain the margin-width configured in the layout-xml.
     * @param view view to check the margin width attribute.
     * @return the width, if found, or zero when it is not specified or not a ViewGroup layout.
     */
    public static int getLayoutMarginEndWidth(final View view) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutWidth = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            return layoutWidth.getMarginEnd();
        }
        return 0;
    }

    /**
     * Obtain the margin-start and margin-end width configured in the layout-xml.
     *
     * @param view view to check the margin width attribute.
     * @return the combined width, if found, or zero when it is not specified or not a ViewGroup layout.
     */
    public static int getLayoutMarginWidth(final View view) {
        int leftWidth = getLayoutMarginStartWidth(view);
        int rightWidth = getLayoutMarginEndWidth(view);

        // Start plus end, or zero when the params carry no margins.
        return leftWidth + rightWidth;
    }

    /**
     * Converts an integer DIP value to the pixel value
     *
     * @param context      Context to resolve the pixel value from
     * @param valueInDIP   The DIP value to convert to pixels
     * @return  Value in pixels that equates to the specified DIP
     */
    public static float convertDIPToPixels(Context context, int valueInDIP) {
        Resources resources = context.getResources();
        // Uses the given context's metrics, unlike convertDpToPx, which uses system metrics. E.g.
        // 16 dip at density 3.0 gives 48.0 px.
        DisplayMetrics metrics = resources.getDisplayMetrics();
        /** This is the result but its a float */
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDIP, metrics);
        return px;
    }

    // use forumTopic=true to get a curved corner on the top left only
    public static void highlightCollectionType(@NonNull Context context, boolean plasmaOnly, @NonNull View background, @NonNull ImageView icon) {
        highlightCollectionType(context, plasmaOnly, background, icon, false);
    }

    public static void highlightCollectionType(@NonNull Context context, boolean plasmaOnly, @NonNull View background, @NonNull ImageView icon, boolean forumTopic) {
        Drawable backgroundDrawable = forumTopic
                ? ContextCompat.getDrawable(context, R.drawable.bg_curved_top_left_side_corner)
                : ContextCompat.getDrawable(context, R.drawable.bg_curved_left_side_corners);
        backgroundDrawable = DrawableCompat.wrap(backgroundDrawable);
        if (plasmaOnly) {
            // Plasma-only uses ochre for both background and icon; everything else uses the
            // primary color.
            DrawableCompat.setTint(backgroundDrawable, context.getResources().getColor(R.color.secondary_ochre, context.getTheme()));
            background.setBackground(backgroundDrawable);
            icon.setColorFilter(context.getResources().getColor(R.color.secondary_ochre, context.getTheme()));
        } else {
            DrawableCompat.setTint(backgroundDrawable, context.getResources().getColor(R.color.legacyColorPrimary, context.getTheme()));
            background.setBackground(backgroundDrawable);
            icon.setColorFilter(context.getResources().getColor(R.color.legacyColorPrimary, context.getTheme()));
        }
    }
    public static boolean adjustImageViewTintByCollectionType(@NonNull Context context, String collectionType, @NonNull ImageView icon) {
        // Whole blood and platelets share the primary color, and plasma gets ochre. A blank or
        // unrecognized type leaves the icon untouched and returns false.
        if (StringUtils.isNotBlank(collectionType))
            if (CollectionTypeValues.isWholeBlood(collectionType)) {
                icon.setColorFilter(context.getResources().getColor(R.color.legacyColorPrimary, context.getTheme()));
                return true;
            } else if (CollectionTypeValues.isPlasma(collectionType)) {
                icon.setColorFilter(context.getResources().getColor(R.color.secondary_ochre, context.getTheme()));
                return true;
            } else if (CollectionTypeValues.isPlatelets(collectionType)) {
                icon.setColorFilter(context.getResources().getColor(R.color.legacyColorPrimary, context.getTheme()));
                return true;
            }
        return false;
    }
}
