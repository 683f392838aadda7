/*
 * Binds the fragment_welcome_location_permission layout, a ScrollView root with image and text
 * children, to public final fields. inflate builds the view tree without attaching it, optionally
 * adds it to a parent, and then calls bind. bind looks up each child in a fixed order and builds
 * the binding only when none is missing. Otherwise it throws a NullPointerException naming the
 * first missing id. The root ScrollView is held both privately for getRoot and publicly as the
 * scroll container.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

@SuppressWarnings("AndroidJdkLibsChecker")
public final class FragmentWelcomeLocationPermissionBinding implements ViewBinding {
    /**
     * getRoot returns this; bind sets it by casting its argument, so the layout's root must be a
     * ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView locationIllustration;

    @NonNull
    public final TextView locationInControl;

    @NonNull
    public final TextView locationInControlDetails;

    @NonNull
    public final ImageView locationInfoIcon;

    @NonNull
    public final TextView locationPermissionExplanation;

    @NonNull
    public final TextView locationPermissionTitle;

    /**
     * Set from the root view itself rather than from a found child, so it is identical to what
     * getRoot returns.
     */
    @NonNull
    public final ScrollView locationScrollContainer;

    @NonNull
    public final ImageView locationSettingsIcon;

    @NonNull
    public final TextView locationWhyNeeded;

    /**
     * Only bind calls this constructor, after each view has been confirmed non-null.
     */
    private FragmentWelcomeLocationPermissionBinding(@NonNull ScrollView rootView,
            @NonNull ImageView locationIllustration, @NonNull TextView locationInControl,
            @NonNull TextView locationInControlDetails, @NonNull ImageView locationInfoIcon,
            @NonNull TextView locationPermissionExplanation,
            @NonNull TextView locationPermissionTitle,
            @NonNull ScrollView locationScrollContainer, @NonNull ImageView locationSettingsIcon,
            @NonNull TextView locationWhyNeeded) {
        this.rootView = rootView;
        this.locationIllustration = locationIllustration;
        this.locationInControl = locationInControl;
        this.locationInControlDetails = locationInControlDetails;
        this.locationInfoIcon = locationInfoIcon;
        this.locationPermissionExplanation = locationPermissionExplanation;
        this.locationPermissionTitle = locationPermissionTitle;
        this.locationScrollContainer = locationScrollContainer;
        this.locationSettingsIcon = locationSettingsIcon;
        this.locationWhyNeeded = locationWhyNeeded;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the root's layout parameters are left unset by
     * any container.
     */
    @NonNull
    public static FragmentWelcomeLocationPermissionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, lets the inflater create layout parameters for it. Attaching happens
     * afterwards by hand, so attachToParent true with a null parent throws at addView.
     */
    @NonNull
    public static FragmentWelcomeLocationPermissionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the inflated root rather than the parent, which the cast
        // inside bind depends on.
        View root = inflater.inflate(R.layout.fragment_welcome_location_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also bind a view inflated by other means if it is a ScrollView containing every id
     * looked up below.
     */
    @NonNull
    public static FragmentWelcomeLocationPermissionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Before each lookup the target id is stored in id. A null result breaks out of the
        // labelled block with id still naming that view. The order below decides which view is
        // reported when more than one is missing.
        missingId: {
            id = R.id.location_illustration;
            @NonNull ImageView locationIllustration = ViewBindings.findChildViewById(rootView, id);
            if (locationIllustration == null) {
                break missingId;
            }

            id = R.id.location_in_control;
            @NonNull TextView locationInControl = ViewBindings.findChildViewById(rootView, id);
            if (locationInControl == null) {
                break missingId;
            }

            id = R.id.location_in_control_details;
            @NonNull TextView locationInControlDetails = ViewBindings.findChildViewById(rootView, id);
            if (locationInControlDetails == null) {
                break missingId;
            }

            id = R.id.location_info_icon;
            @NonNull ImageView locationInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationInfoIcon == null) {
                break missingId;
            }

            id = R.id.location_permission_explanation;
            @NonNull TextView locationPermissionExplanation = ViewBindings.findChildViewById(rootView, id);
            if (locationPermissionExplanation == null) {
                break missingId;
            }

            id = R.id.location_permission_title;
            @NonNull TextView locationPermissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (locationPermissionTitle == null) {
                break missingId;
            }

            // Uses the root directly because the container is the root. A root of another type
            // throws ClassCastException here, before the last two lookups run.
            ScrollView locationScrollContainer = (ScrollView) rootView;

            id = R.id.location_settings_icon;
            @NonNull ImageView locationSettingsIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationSettingsIcon == null) {
                break missingId;
            }

            id = R.id.location_why_needed;
            @NonNull TextView locationWhyNeeded = ViewBindings.findChildViewById(rootView, id);
            if (locationWhyNeeded == null) {
                break missingId;
            }

            // Every lookup has succeeded at this point; rootView is cast once more for the private
            // field.
            return new FragmentWelcomeLocationPermissionBinding((ScrollView) rootView,
                    locationIllustration, locationInControl, locationInControlDetails,
                    locationInfoIcon, locationPermissionExplanation, locationPermissionTitle,
                    locationScrollContainer, locationSettingsIcon, locationWhyNeeded);
        }
        // Maps the failed id to its full name in package:type/entry form. For example, if
        // location_why_needed alone were absent, the name would end in id/location_why_needed.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means no caller ever receives a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
