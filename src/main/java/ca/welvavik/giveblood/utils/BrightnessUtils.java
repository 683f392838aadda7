/*
 * Overrides the screen brightness of one activity's window and returns the previous value so the
 * caller can restore it later. BRIGHTNESS_DEFAULT hands control back to the system setting.
 */
package ca.welvavik.giveblood.utils;

import android.app.Activity;
import android.view.WindowManager;

public class BrightnessUtils {
    public static final float BRIGHTNESS_DEFAULT = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
    public static final float BRIGHTNESS_BRIGHTEST = 1.0f;
    public static final float BRIGHTNESS_DARKEST = 0.0f;

    public static float changeBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();

        float initialBrightness = layoutParams.screenBrightness;
        layoutParams.screenBrightness = brightness;

        activity.getWindow().setAttributes(layoutParams);

        return initialBrightness;
    }
}
