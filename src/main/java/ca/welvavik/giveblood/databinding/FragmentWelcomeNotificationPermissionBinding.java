/*
 * Binds the fragment_welcome_notification_permission layout, a ScrollView root holding image and
 * text views, to public final fields. The two inflate methods create the tree and pass its root to
 * bind, while bind on its own serves views created elsewhere. bind finds each child by id in a set
 * order and builds the object through the private constructor only when all were found. On the
 * first missing child it throws a NullPointerException whose message carries that child's resource
 * name. The root appears twice, as the private root and as the public scroll container.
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
public final class FragmentWelcomeNotificationPermissionBinding implements ViewBinding {
    /**
     * Backing value for getRoot; it is always the view given to bind, cast to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView notificationIllustration;

    @NonNull
    public final TextView notificationInControl;

    @NonNull
    public final TextView notificationInControlDetails;

    @NonNull
    public final ImageView notificationInfoIcon;

    @NonNull
    public final TextView notificationPermissionExplanation;

    @NonNull
    public final TextView notificationPermissionTitle;

    /**
     * Holds the root itself: bind assigns rootView here instead of searching for a child, so it
     * equals getRoot.
     */
    @NonNull
    public final ScrollView notificationScrollContainer;

    @NonNull
    public final ImageView notificationSettingsIcon;

    @NonNull
    public final TextView notificationWhyNeeded;

    /**
     * Private, with bind as its only caller. bind passes only views it has already checked for
     * null, so all fields end up non-null.
     */
    private FragmentWelcomeNotificationPermissionBinding(@NonNull ScrollView rootView,
            @NonNull ImageView notificationIllustration, @NonNull TextView notificationInControl,
            @NonNull TextView notificationInControlDetails, @NonNull ImageView notificationInfoIcon,
            @NonNull TextView notificationPermissionExplanation,
            @NonNull TextView notificationPermissionTitle,
            @NonNull ScrollView notificationScrollContainer,
            @NonNull ImageView notificationSettingsIcon, @NonNull TextView notificationWhyNeeded) {
        this.rootView = rootView;
        this.notificationIllustration = notificationIllustration;
        this.notificationInControl = notificationInControl;
        this.notificationInControlDetails = notificationInControlDetails;
        this.notificationInfoIcon = notificationInfoIcon;
        this.notificationPermissionExplanation = notificationPermissionExplanation;
        this.notificationPermissionTitle = notificationPermissionTitle;
        this.notificationScrollContainer = notificationScrollContainer;
        this.notificationSettingsIcon = notificationSettingsIcon;
        this.notificationWhyNeeded = notificationWhyNeeded;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * No-parent form: the root is neither attached nor given layout parameters derived from a
     * container.
     */
    @NonNull
    public static FragmentWelcomeNotificationPermissionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and then, only when attachToParent is true, adds the root to parent by
     * hand. In that case parent must not be null, or addView throws.
     */
    @NonNull
    public static FragmentWelcomeNotificationPermissionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root. With true it would
        // return parent, and the ScrollView cast in bind would be applied to the wrong view.
        View root = inflater.inflate(R.layout.fragment_welcome_notification_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an existing view tree, which must be a ScrollView whose descendants carry every id
     * looked up below.
     */
    @NonNull
    public static FragmentWelcomeNotificationPermissionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first records its id. A null result breaks out of this labelled block,
        // leaving id at the view that was missing. Because the checks stop there, only the
        // earliest missing view in this order is named.
        missingId: {
            id = R.id.notification_illustration;
            @NonNull ImageView notificationIllustration = ViewBindings.findChildViewById(rootView, id);
            if (notificationIllustration == null) {
                break missingId;
            }

            id = R.id.notification_in_control;
            @NonNull TextView notificationInControl = ViewBindings.findChildViewById(rootView, id);
            if (notificationInControl == null) {
                break missingId;
            }

            id = R.id.notification_in_control_details;
            @NonNull TextView notificationInControlDetails = ViewBindings.findChildViewById(rootView, id);
            if (notificationInControlDetails == null) {
                break missingId;
            }

            id = R.id.notification_info_icon;
            @NonNull ImageView notificationInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (notificationInfoIcon == null) {
                break missingId;
            }

            id = R.id.notification_permission_explanation;
            @NonNull TextView notificationPermissionExplanation = ViewBindings.findChildViewById(rootView, id);
            if (notificationPermissionExplanation == null) {
                break missingId;
            }

            id = R.id.notification_permission_title;
            @NonNull TextView notificationPermissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationPermissionTitle == null) {
                break missingId;
            }

            // The container is the root, so it is obtained by casting rather than by a lookup. A
            // root of any other type throws ClassCastException at this point, before the settings
            // icon and the last text view are checked.
            ScrollView notificationScrollContainer = (ScrollView) rootView;

            id = R.id.notification_settings_icon;
            @NonNull ImageView notificationSettingsIcon = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsIcon == null) {
                break missingId;
            }

            id = R.id.notification_why_needed;
            @NonNull TextView notificationWhyNeeded = ViewBindings.findChildViewById(rootView, id);
            if (notificationWhyNeeded == null) {
                break missingId;
            }

            // Reached only with all nine views in hand; rootView is cast again for the private
            // field.
            return new FragmentWelcomeNotificationPermissionBinding((ScrollView) rootView,
                    notificationIllustration, notificationInControl, notificationInControlDetails,
                    notificationInfoIcon, notificationPermissionExplanation,
                    notificationPermissionTitle, notificationScrollContainer,
                    notificationSettingsIcon, notificationWhyNeeded);
        }
        // Resolves the recorded id to a resource name of the form package:type/entry. For example,
        // if notification_settings_icon were missing, the name would end in
        // id/notification_settings_icon.
        String missingId = rootView.getResources().getResourceName(id);
        // Stopping here keeps the rule that a returned binding has every public field set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
