/*
 * Bitmap helpers: a validity check, rendering a view into a new bitmap, and drawing a target
 * bitmap shrunk to a size interpolated from a source bitmap, horizontally centred and
 * bottom-aligned. calculateMidValue supplies the interpolation that createMidBitmap uses.
 */
package ca.welvavik.giveblood.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

@SuppressWarnings("WeakerAccess")
public class ImageUtil {
    public static boolean isValidBitmap(Bitmap bitmap) {
        // Recycled and zero-byte bitmaps are rejected as well as null.
        return bitmap != null && !bitmap.isRecycled() && bitmap.getByteCount() > 0;
    }

    public static Bitmap createMidBitmap(Context context, Bitmap source, Bitmap target, float position) {
        int viewWidth = target.getWidth();
        int viewHeight = target.getHeight();

        // A position of 0 gives the source size and 1 gives the target's size; values in between
        // interpolate linearly.
        int midWidth = calculateMidValue(source.getWidth(), viewWidth, position);
        int midHeight = calculateMidValue(source.getHeight(), viewHeight, position);

        // Equal left and right padding centres the image, and all the vertical slack goes on top
        // so the image sits on the bottom edge. Example: target width 200, source width 100 and
        // position 0.5 give midWidth 150 and 25 px of padding on each side.
        int midPaddingX = (viewWidth - midWidth) / 2;
        int midPaddingY = viewHeight - midHeight;

        Canvas canvas = new Canvas();

        ImageView view = new ImageView(context);

        view.setPadding(midPaddingX, midPaddingY, midPaddingX, 0);

        view.setImageBitmap(target);

        // The detached ImageView must be measured and laid out at the target's exact size before
        // drawing; otherwise it has no size to draw into.
        view.measure(View.MeasureSpec.makeMeasureSpec(target.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(target.getHeight(), View.MeasureSpec.EXACTLY));

        view.layout(0, 0, target.getWidth(), target.getHeight());

        Bitmap returnBp = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);

        canvas.setBitmap(returnBp);

        view.draw(canvas);

        return returnBp;
    }

    public static Bitmap createBitmapFromView(View view, int height, int width) {
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(returnedBitmap);

        Drawable bgDrawable = view.getBackground();

        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            // Without a background drawable, white fills the bitmap so transparent areas of the
            // view are not left transparent.
            canvas.drawColor(Color.WHITE);
        }

        view.draw(canvas);

        return returnedBitmap;
    }

    public static int calculateMidValue(int dimensionValue1, int dimensionValue2, float position) {
        // Linear interpolation truncated toward zero: (100, 200, 0.25) gives 125.
        int value = (int) (dimensionValue1 + ((dimensionValue2 - dimensionValue1) * position));

        return value;
    }
}
