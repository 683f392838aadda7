/*
 * Wraps the inflated navigation drawer header layout: inflate() builds the view tree from
 * R.layout.nav_drawer_header, and bind() looks up each required child and hands them to the
 * private constructor. The branding separator is itself wrapped in a
 * BrandingColorsSeparatorBinding, so this binding nests that one. bind() fails fast with a
 * NullPointerException naming the first required view it cannot find, so a caller either gets
 * every field non-null or no binding at all.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * View binding for {@link R.layout#nav_drawer_header}. {@link #getRoot()} returns the
 * {@link ConstraintLayout} root.
 */
public final class NavDrawerHeaderBinding implements ViewBinding {
    /**
     * The same object bind() received, cast to ConstraintLayout; getRoot() returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding over the separator's root view, built by
     * BrandingColorsSeparatorBinding.bind(), so its own children are reached through this object
     * rather than through fields here.
     */
    @NonNull
    public final BrandingColorsSeparatorBinding brandingSeparator;

    @NonNull
    public final TextView navDrawerMessage;

    @NonNull
    public final TextView navHeaderAppVersion;

    @NonNull
    public final TextView navHeaderUserGreeting;

    /**
     * Private so that instances come only from bind(), which has already checked that every
     * argument exists.
     */
    private NavDrawerHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull BrandingColorsSeparatorBinding brandingSeparator,
            @NonNull TextView navDrawerMessage, @NonNull TextView navHeaderAppVersion,
            @NonNull TextView navHeaderUserGreeting) {
        this.rootView = rootView;
        this.brandingSeparator = brandingSeparator;
        this.navDrawerMessage = navDrawerMessage;
        this.navHeaderAppVersion = navHeaderAppVersion;
        this.navHeaderUserGreeting = navHeaderUserGreeting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand below, so the view is added at
        // most once and bind() runs on the same root either way.
        View root = inflater.inflate(R.layout.nav_drawer_header, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavDrawerHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The separator is looked up first and has its own throw, so its name is reported before
        // any text view is checked.
        View brandingSeparator = ViewBindings.findChildViewById(rootView, R.id.branding_separator);
        if (brandingSeparator == null) {
            id = R.id.branding_separator;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }
        // May throw on its own if the separator's inner views are missing.
        BrandingColorsSeparatorBinding brandingSeparatorBinding =
                BrandingColorsSeparatorBinding.bind(brandingSeparator);
        // id is set before each lookup so that, when one fails, the final throw names that view;
        // if the message view is missing, id still holds R.id.nav_drawer_message.
        id = R.id.nav_drawer_message;
        TextView navDrawerMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (navDrawerMessage != null) {
            id = R.id.nav_header_app_version;
            TextView navHeaderAppVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (navHeaderAppVersion != null) {
                id = R.id.nav_header_user_greeting;
                TextView navHeaderUserGreeting = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (navHeaderUserGreeting != null) {
                    // Throws ClassCastException if the root of the layout is not a
                    // ConstraintLayout.
                    return new NavDrawerHeaderBinding((ConstraintLayout) rootView,
                            brandingSeparatorBinding, navDrawerMessage, navHeaderAppVersion,
                            navHeaderUserGreeting);
                }
            }
        }
        // Reached when any of the three text views is missing; getResourceName turns the stored id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
