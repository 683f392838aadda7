/*
 * Drawable and color helpers: tinting a drawable with a color resource, building an auto-starting
 * left-to-right shimmer placeholder, and resolving a theme attribute to a color with a fallback
 * resource.
 */
package ca.welvavik.giveblood.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import ca.welvavik.giveblood.R;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerDrawable;

public class DrawableUtils {
    public static Drawable tint(Context context, Drawable src, int color) {
        if (src != null) {
            // wrap() followed by mutate() gives the drawable its own state, so the tint does not
            // spread to other drawables that share the same constant state.
            Drawable dst = DrawableCompat.wrap(src).mutate();

            // The color argument is a color resource ID, not an ARGB value; ContextCompat turns it
            // into the actual color.
            DrawableCompat.setTint(dst, ContextCompat.getColor(context, color));

            return dst;
        }

        return null;
    }

    public static ShimmerDrawable generateShimmerDrawable(Context context) {
        Shimmer shimmer = new Shimmer.ColorHighlightBuilder()
                .setBaseColor(context.getResources().getColor(R.color.grey_100, context.getTheme()))
                .setHighlightColor(context.getResources().getColor(R.color.white, context.getTheme()))
                .setBaseAlpha(0.90f)
                .setIntensity(0.1f)
                .setAutoStart(true)
                .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                .setDuration(1500L).build();

        ShimmerDrawable shimmerDrawable = new ShimmerDrawable();
        shimmerDrawable.setShimmer(shimmer);

        return shimmerDrawable;
    }

    public static int getAttributeColor(Context context, int attribute, int fallbackColorId) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();

        // If the attribute resolves to a raw color instead of a resource, resourceId is 0, so the
        // lookup below throws NotFoundException and the fallback stays.
        theme.resolveAttribute(attribute, typedValue, true);
        int color = typedValue.resourceId;

        // The fallback is resolved first and is replaced only when the attribute's resource ID
        // yields a color.
        int result = context.getResources().getColor(fallbackColorId, theme);

        try {
            result = ResourcesCompat.getColor(context.getResources(), color, theme);
        }
        catch (Resources.NotFoundException e) {
            Log.w("AttrResolution", "No color found with resource id: " + color);
        }

        return result;
    }
}
