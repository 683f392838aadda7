/*
 * Pairs one map marker with the clinic location it represents and swaps the marker's icon to show
 * size changes. updateIcon picks the bitmap from the icon provider using the location's featured
 * and favourite flags, at a size fraction where 1 is the enlarged icon and 0 the regular one. A
 * ValueAnimator can step that fraction between the two ends and redraw the icon on each frame.
 * clearAnimator stops it and reports the value where it stopped. A location must be set before any
 * icon update, because updateIcon reads it without a null check.
 */
package ca.welvavik.giveblood.clinics;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import ca.welvavik.giveblood.map.MapIconProvider;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.utils.ImageUtil;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Contains the clinic clinicLocation object and marker for use in the clinic search map screen.
 */
public class ClinicMapInfo {

    /**
     * Length of a full animation in milliseconds, the unit ValueAnimator.setDuration takes.
     */
    public static final int ANIM_DURATION = 200;

    /**
     * Provides icons for use on the marker for this clinic location.
     */
    private final MapIconProvider iconProvider;

    /**
     * The google map marker for this clinic location.  The marker is used to represent this clinic on the screen
     * map view.
     */
    private final Marker marker;

    /**
     * The clinicLocation associated with this marker
     */
    private ClinicLocation clinicLocation;

    /**
     * Animator whose value clearAnimator reads and then cancels; null when there is none.
     */
    private ValueAnimator valueAnimator;

    public ClinicMapInfo(MapIconProvider iconProvider, Marker marker) {
        this.iconProvider = iconProvider;
        this.marker = marker;
    }

    public Marker getMarker() {
        return marker;
    }

    public LatLng getPosition() {
        return marker.getPosition();
    }

    public ClinicLocation getClinicLocation() {
        return clinicLocation;
    }

    public void setClinicLocation(ClinicLocation clinicLocation) {
        this.clinicLocation = clinicLocation;
    }

    /**
     * Jumps straight to the full-size icon, with no animation.
     */
    public void enlargeMarkerIcon() {
        updateIcon(1);
    }

    public void shrinkMarkerIcon() {
        updateIcon(0);
    }

    /**
     * Stops the animator first, so no later frame calls setIcon on a marker that has already been
     * removed.
     */
    public void removeFromMap() {
        clearAnimator();
        marker.remove();
    }

    /**
     * Cancels any visual updates that may be in-progress.
     * @return
     *  True if an animation was canceled at a non-zero value otherwise false.
     */
    public boolean cancel() {
        // Example: an animation cancelled at 0.4 returns true; with no animator, clearAnimator
        // reports 0, so the result is false.
        float value = clearAnimator();
        return value != 0.0f;
    }

    /**
     * Runs from the current fraction up to 1, slowing toward the end, and redraws the icon on
     * every frame.
     */
    private ValueAnimator createGrowAnimator(float value) {
        final ValueAnimator animator = ValueAnimator.ofFloat(value, 1);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateIcon((float) animation.getAnimatedValue());
            }
        });
        animator.setDuration(ANIM_DURATION - (long) value * ANIM_DURATION);
        return animator;
    }

    /**
     * Mirror of the grow animator: it runs down to 0 and speeds up toward the end.
     */
    private ValueAnimator createShrinkAnimator(float value) {
        ValueAnimator animator = ValueAnimator.ofFloat(value, 0);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateIcon((float) animation.getAnimatedValue());
            }
        });
        animator.setDuration(ANIM_DURATION - (long)(1 - value) * ANIM_DURATION);
        return animator;
    }

    private float clearAnimator() {
        float value = 0f;
        if (valueAnimator != null) {
            // The value is read before cancel, so the caller learns how far the animation had got.
            value = (float) valueAnimator.getAnimatedValue();
            valueAnimator.cancel();
            // Clearing the reference lets the next call see that nothing is running.
            valueAnimator = null;
        }
        return value;
    }

    /**
     * Chooses one of four bitmaps, for featured favourite, featured, favourite or regular, each
     * sized by the fraction.
     */
    private void updateIcon(float fraction) {
        Bitmap bitmap = null;
        if (clinicLocation.isFeaturedCentre()) {
            if (clinicLocation.isFavouriteClinic()) {
                bitmap = iconProvider.getIconFavoriteFeaturedMidBitmap(fraction);
            }
            else {
                bitmap = iconProvider.getIconFeaturedMidBitmap(fraction);
            }
        }
        else {
            //non featured
            if (clinicLocation.isFavouriteClinic()) {
                bitmap = iconProvider.getIconFavoriteMidBitmap(fraction);
            }
            else {
                bitmap = iconProvider.getIconRegularMidBitmap(fraction);
            }
        }
        // A bitmap that fails the validity check leaves the current marker icon in place.
        if (ImageUtil.isValidBitmap(bitmap)) {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
        }
    }
}
