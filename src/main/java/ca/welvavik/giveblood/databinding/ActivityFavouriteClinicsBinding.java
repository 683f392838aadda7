/*
 * Binds the favourite clinics layout to typed fields: a RecyclerView, a SwipeRefreshLayout, a
 * ScrollView and ConstraintLayout, several ImageViews and TextViews, a card, a plain divider View
 * and a nested ToolbarBinding. inflate inflates R.layout.activity_favourite_clinics and passes the
 * root to bind. bind looks up fifteen ids beneath the root in a fixed order and builds the
 * instance only when every one is found. The toolbar binding is created part-way through that
 * sequence. The first absent id ends the lookup with a NullPointerException naming it.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;

public final class ActivityFavouriteClinicsBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns it as a CoordinatorLayout because
     * bind casts the root to that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final SwipeRefreshLayout favouriteClinicSwipeRefreshLayout;

    @NonNull
    public final RecyclerView favouriteClinicsListView;

    @NonNull
    public final ImageView fingerTap;

    @NonNull
    public final ImageView fullHeart;

    @NonNull
    public final TextView greaterMark;

    @NonNull
    public final ImageView hollowHeart;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final ScrollView noFavouriteClinics;

    @NonNull
    public final ConstraintLayout noFavouriteClinicsContainer;

    @NonNull
    public final TextView noFavouritesText;

    /**
     * Typed as a plain View, so bind stores whatever view carries single_line without a cast, and
     * this lookup can fail only on absence, never with ClassCastException.
     */
    @NonNull
    public final View singleLine;

    /**
     * A nested binding built from the view under toolbar_layout, not the view itself.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final ImageView topIllustration;

    /**
     * Several parameters share a type: fingerTap, fullHeart, hollowHeart and topIllustration are
     * all ImageView, and greaterMark, infoText and noFavouritesText are all TextView. The compiler
     * would therefore accept arguments swapped among them, so the call in bind must keep exactly
     * this order.
     */
    private ActivityFavouriteClinicsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialCardView cardView, @NonNull FrameLayout container,
            @NonNull SwipeRefreshLayout favouriteClinicSwipeRefreshLayout,
            @NonNull RecyclerView favouriteClinicsListView, @NonNull ImageView fingerTap,
            @NonNull ImageView fullHeart, @NonNull TextView greaterMark,
            @NonNull ImageView hollowHeart, @NonNull TextView infoText,
            @NonNull ScrollView noFavouriteClinics,
            @NonNull ConstraintLayout noFavouriteClinicsContainer,
            @NonNull TextView noFavouritesText, @NonNull View singleLine,
            @NonNull ToolbarBinding toolbarLayout, @NonNull ImageView topIllustration) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.container = container;
        this.favouriteClinicSwipeRefreshLayout = favouriteClinicSwipeRefreshLayout;
        this.favouriteClinicsListView = favouriteClinicsListView;
        this.fingerTap = fingerTap;
        this.fullHeart = fullHeart;
        this.greaterMark = greaterMark;
        this.hollowHeart = hollowHeart;
        this.infoText = infoText;
        this.noFavouriteClinics = noFavouriteClinics;
        this.noFavouriteClinicsContainer = noFavouriteClinicsContainer;
        this.noFavouritesText = noFavouritesText;
        this.singleLine = singleLine;
        this.toolbarLayout = toolbarLayout;
        this.topIllustration = topIllustration;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFavouriteClinicsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, leaving the root without a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFavouriteClinicsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the layout root comes back, then adds it to parent only on
        // request. In that case parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.activity_favourite_clinics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFavouriteClinicsBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one reported in the exception.
        int id;
        // Each lookup sets id before searching, and a null result breaks to the throw after the
        // block. If several ids are absent, only the first in this order is reported: with both
        // no_favourites_text and top_illustration missing, the message names no_favourites_text.
        missingId: {
            id = R.id.cardView;
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.favourite_clinic_swipe_refresh_layout;
            // The casts assume each id sits on the declared widget class. For example, a plain
            // FrameLayout carrying favourite_clinic_swipe_refresh_layout would throw
            // ClassCastException here rather than the missing-view error.
            SwipeRefreshLayout favouriteClinicSwipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (favouriteClinicSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.favouriteClinicsListView;
            RecyclerView favouriteClinicsListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (favouriteClinicsListView == null) {
                break missingId;
            }

            id = R.id.finger_tap;
            ImageView fingerTap = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fingerTap == null) {
                break missingId;
            }

            id = R.id.full_heart;
            ImageView fullHeart = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fullHeart == null) {
                break missingId;
            }

            id = R.id.greater_mark;
            TextView greaterMark = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (greaterMark == null) {
                break missingId;
            }

            id = R.id.hollow_heart;
            ImageView hollowHeart = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (hollowHeart == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.noFavouriteClinics;
            ScrollView noFavouriteClinics = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (noFavouriteClinics == null) {
                break missingId;
            }

            id = R.id.no_favourite_clinics_container;
            ConstraintLayout noFavouriteClinicsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (noFavouriteClinicsContainer == null) {
                break missingId;
            }

            id = R.id.no_favourites_text;
            TextView noFavouritesText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noFavouritesText == null) {
                break missingId;
            }

            id = R.id.single_line;
            View singleLine = ViewBindings.findChildViewById(rootView, id);
            if (singleLine == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The toolbar binding is built before top_illustration is looked up. If
            // top_illustration is then missing, this ToolbarBinding is discarded, and the
            // exception names top_illustration.
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            id = R.id.top_illustration;
            ImageView topIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topIllustration == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups returned non-null, so every NonNull field
            // receives a real view.
            return new ActivityFavouriteClinicsBinding((CoordinatorLayout) rootView, cardView,
                    container, favouriteClinicSwipeRefreshLayout, favouriteClinicsListView, fingerTap,
                    fullHeart, greaterMark, hollowHeart, infoText, noFavouriteClinics,
                    noFavouriteClinicsContainer, noFavouritesText, singleLine,
                    binding_toolbarLayout, topIllustration);
        }
        // getResourceName maps the saved id to its package:type/entry name, so the message
        // identifies the view by name, for example ending in id/top_illustration.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
