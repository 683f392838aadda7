package ca.welvavik.giveblood.constants;

/**
 * Shared UI values: alpha levels from 0 (invisible) to 1 (opaque), and a distance slider that
 * moves in steps of 5 up to 250.
 */
public class UIConstants {
    public static final float FULL_ALPHA = 1.0f;
    public static final float HALF_ALPHA = 0.5f;
    public static final float LOADING_TEXT_ALPHA = 0.2f;
    public static final float INVISIBLE_ALPHA = 0f;
    public static final int DISTANCE_SLIDER_INCREMENT = 5;
    public static final float DISTANCE_SLIDER_MAX = 250;
}
