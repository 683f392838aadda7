package ca.welvavik.giveblood.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.collection.LruCache;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.ImageUtil;

/**
 * Provides Clinic Information and Featured Clinic Map Marker Icons
 */
public class MapIconProvider {

    /**
     * The cache counts entries, not bytes, so this allows 100 bitmaps. Four icon kinds times 101
     * rounded steps (0.00 to 1.00) gives up to 404 keys, so the least recently used ones are
     * evicted and rebuilt later.
     */
    public static final int BITMAP_CACHE_SIZE = 100;
    /**
     * Percentages are rounded to 1/100 before use. For example, 0.456 becomes Math.round(45.6) /
     * 100 = 0.46, so nearby animation frames share one cached bitmap.
     */
    public static final int BITMAP_SIZING_PRECISION = 100;
    private static final String KEY_ICON_REGULAR = "regular";
    private static final String KEY_ICON_FAVORITE = "favorite";
    private static final String KEY_ICON_FEATURED = "featured";
    private static final String KEY_ICON_FEATURED_FAVORITE = "featured_favorite";
    private final Context context;
    private final Bitmap iconRegularBitmap;
    private final Bitmap iconRegularLargeBitmap;
    private final Bitmap iconFavoriteBitmap;
    private final Bitmap iconFavoriteLargeBitmap;
    private final Bitmap iconFeaturedBitmap;
    private final Bitmap iconFeaturedLargeBitmap;
    private final Bitmap iconFavoriteFeaturedBitmap;
    private final Bitmap iconFavoriteFeaturedLargeBitmap;
    /**
     * Keyed by icon kind plus rounded percentage, for example "regular0.46". The kind prefixes
     * never collide, because a digit always follows the shorter ones.
     */
    private final LruCache<String, Bitmap> midIconBitmapCache = new LruCache<>(BITMAP_CACHE_SIZE);

    /**
     * All eight pins are decoded up front. The context is kept because each mid-size bitmap is
     * built later from it.
     */
    public MapIconProvider(Context context) {
        this.context = context;
        iconRegularBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pin_clinic_regular);
        iconRegularLargeBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pin_clinic_regular_large);
        iconFavoriteBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pin_clinic_favourite);
        iconFavoriteLargeBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pin_clinic_favourite_large);
        iconFeaturedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pin_clinic_featured);
        iconFeaturedLargeBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pin_clinic_featured_large);
        iconFavoriteFeaturedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pin_clinic_featured_favourite);
        iconFavoriteFeaturedLargeBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pin_clinic_featured_favourite_large);
    }

    /**
     * Returns "regular" icon bitmap for default markers
     *
     * @return the regular marker icon (non-large) to display
     */
    public Bitmap getIconRegularBitmap() {
        return iconRegularBitmap;
    }

    /**
     * Returns "regular" large icon bitmap for tapped/selected markers
     *
     * @return the regular marker icon (large) to display
     */
    public Bitmap getIconRegularLargeBitmap() {
        return iconRegularLargeBitmap;
    }

    /**
     * Returns "regular" mid-icon bitmap between normal and fully enlarged markers
     *
     * @param percentage A scaling factor between the small and large icons (0.0 to 1.0)
     * @return the appropriate mid-size icon between a small and large regular marker
     */
    public Bitmap getIconRegularMidBitmap(float percentage) {
        // The percentage is not clamped here. It is only rounded before it is used for the lookup
        // and the scaling.
        return createIconMidBitmap(KEY_ICON_REGULAR,
                iconRegularBitmap,
                iconRegularLargeBitmap, percentage);
    }

    /**
     * Returns favorite icon bitmap for default markers
     *
     * @return the favorite marker icon(non-large) to display
     */
    public Bitmap getIconFavoriteBitmap() {
        return iconFavoriteBitmap;
    }

    /**
     * Returns "favorite" large icon bitmap for tapped/selected markers
     *
     * @return the favorite marker icon (large) to display
     */
    public Bitmap getIconFavoriteLargeBitmap() {
        return iconFavoriteLargeBitmap;
    }

    /**
     * Returns "favorite" mid-icon bitmap between normal and fully enlarged markers
     *
     * @param percentage A scaling factor between the small and large icons (0.0 to 1.0)
     * @return the appropriate mid-size icon between a small and large favorite marker
     */
    public Bitmap getIconFavoriteMidBitmap(float percentage) {
        return createIconMidBitmap(KEY_ICON_FAVORITE,
                iconFavoriteBitmap,
                iconFavoriteLargeBitmap, percentage);
    }

    /**
     * Returns "featured favorite" mid-icon bitmap between normal and fully enlarged markers
     *
     * @param percentage A scaling factor between the small and large icons (0.0 to 1.0)
     * @return the appropriate mid-size icon between a small and large favorite featured marker
     */
    public Bitmap getIconFavoriteFeaturedMidBitmap(float percentage) {
        return createIconMidBitmap(KEY_ICON_FEATURED_FAVORITE,
                iconFavoriteFeaturedBitmap,
                iconFavoriteFeaturedLargeBitmap, percentage);
    }

    /**
     * Use this to determine the "small" clinic pin icon based on the clinic favorite status
     * Use large call below if needing to get large icon without checking favorite status
     * (ex: when selecting a marker due to tap)
     *
     * @param clinic {@link ClinicLocation}
     * @return the marker icon (non-large) to display
     */
    public Bitmap getSmallClinicPinBitmap(ClinicLocation clinic) {
        // The clinic must not be null. Favourite status alone picks the pin, and featured status
        // is ignored here.
        return clinic.isFavouriteClinic() ? iconFavoriteBitmap : iconRegularBitmap;
    }

    /**
     *  Use this to determine the "large" clinic pin icon based on the clinic favorite status
     *
     * @param clinic {@link ClinicLocation}
     * @return the marker icon (large) to display
     */
    public Bitmap getLargeClinicPinBitmap(ClinicLocation clinic) {
        return clinic.isFavouriteClinic() ? iconFavoriteLargeBitmap : iconRegularLargeBitmap;
    }

    /**
     * Use this to determine the "small" featured clinic pin icon based on the clinic favorite status
     * Use large call below if needing to get large icon without checking favorite status
     * (ex: when selecting a marker due to tap)
     *
     * @param clinic {@link ClinicLocation}
     * @return the marker icon (non-large) to display
     */
    public Bitmap getSmallFeaturedClinicPinBitmap(ClinicLocation clinic) {
        return clinic.isFavouriteClinic() ? iconFavoriteFeaturedBitmap : iconFeaturedBitmap;
    }

    /**
     *  Use this to determine the "large" featured clinic pin icon based on the clinic favorite status
     *
     * @param clinic {@link ClinicLocation}
     * @return the featured marker icon (large) to display
     */
    public Bitmap getLargeFeaturedClinicPinBitmap(ClinicLocation clinic) {
        return clinic.isFavouriteClinic() ? iconFavoriteFeaturedLargeBitmap : iconFeaturedLargeBitmap;
    }

    /**
     * Returns featured icon bitmap for default markers
     *
     * @return the featured marker icon (non-large) to display
     */
    public Bitmap getIconFeaturedBitmap() {
        return iconFeaturedBitmap;
    }

    /**
     * Returns "featured" large icon bitmap for tapped/selected markers
     *
     * @return the featured marker icon (large) to display
     */
    public Bitmap getIconFeaturedLargeBitmap() {
        return iconFeaturedLargeBitmap;
    }

    /**
     * Returns "featured" mid-icon bitmap between normal and fully enlarged markers
     *
     * @param percentage A scaling factor between the small and large icons (0.0 to 1.0)
     * @return the appropriate mid-size icon between a small and large featured marker
     */
    public Bitmap getIconFeaturedMidBitmap(float percentage) {
        return createIconMidBitmap(KEY_ICON_FEATURED,
                iconFeaturedBitmap,
                iconFeaturedLargeBitmap, percentage);
    }

    /**
     * Creates a mid-size bitmap between a normal (non-selected) and large (selected) marker for icon animations
     *
     * @param key          Key representing this bitmap pair
     * @param iconSmall    Regular icon bitmap
     * @param iconLarge    The bitmap image for the "large" icon pair.
     * @param percentage   The appearance percentage between the large image and normal images from 0 to 1
     * @return a mid-sized image scaled between a small and large point in the animation
     */
    private Bitmap createIconMidBitmap(String key, Bitmap iconSmall, Bitmap iconLarge, float percentage) {

        // Bitmap caching to optimize performance
        float roundedPercentage = Math.round(BITMAP_SIZING_PRECISION * percentage) / (float)BITMAP_SIZING_PRECISION;
        // The key uses the rounded value, so 0.455 and 0.46 map to the same entry.
        String lookupKey = key + roundedPercentage;
        // This returns null on a miss or after the entry has been evicted.
        Bitmap mapIconBitmap = midIconBitmapCache.get(lookupKey);

        // This logs on every call, including cache hits, so it runs once per animation frame.
        CBSLogger.logDebug("MapIconProvider",
                "Icon animation bitmap > key: " + key + " percentage: " + roundedPercentage + "%" + " cacheHit: " + (mapIconBitmap != null) + " requestedPercentage: " + percentage + "%");
        // A rebuild happens on a miss and also when the cached bitmap fails the validity check.
        if (!ImageUtil.isValidBitmap(mapIconBitmap)) {
            // No cache hit so calculate new bitmap and cache it
            mapIconBitmap = ImageUtil.createMidBitmap(context,
                    iconSmall,
                    iconLarge,
                    roundedPercentage);
            // This replaces any rejected entry under the same key.
            midIconBitmapCache.put(lookupKey, mapIconBitmap);
            return mapIconBitmap;
        } else {
            return mapIconBitmap;
        }
    }
}
