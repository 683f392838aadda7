/*
 * Binds the fragment_welcome_calendar_permission layout: a ScrollView root with image and text
 * children, exposed as public final fields. inflate creates the view tree and passes its root to
 * bind. bind resolves each child by id in a fixed order and, only if all are present, hands them
 * to the private constructor. A missing child stops binding at once with a NullPointerException
 * carrying that child's resource name. The same root object is stored twice, once as the private
 * root and once as the public scroll container.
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
public final class FragmentWelcomeCalendarPermissionBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is always the exact view passed to bind, cast to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView calendarIllustration;

    @NonNull
    public final TextView calendarInControl;

    @NonNull
    public final TextView calendarInControlDetails;

    @NonNull
    public final ImageView calendarInfoIcon;

    @NonNull
    public final TextView calendarPermissionExplanation;

    @NonNull
    public final TextView calendarPermissionTitle;

    /**
     * Not a separate child: bind assigns the root view here, so this field and getRoot return the
     * same object.
     */
    @NonNull
    public final ScrollView calendarScrollContainer;

    @NonNull
    public final ImageView calendarSettingsIcon;

    @NonNull
    public final TextView calendarWhyNeeded;

    /**
     * Called only from bind after every lookup has succeeded, so none of the assigned fields can
     * be null.
     */
    private FragmentWelcomeCalendarPermissionBinding(@NonNull ScrollView rootView,
            @NonNull ImageView calendarIllustration, @NonNull TextView calendarInControl,
            @NonNull TextView calendarInControlDetails, @NonNull ImageView calendarInfoIcon,
            @NonNull TextView calendarPermissionExplanation,
            @NonNull TextView calendarPermissionTitle,
            @NonNull ScrollView calendarScrollContainer, @NonNull ImageView calendarSettingsIcon,
            @NonNull TextView calendarWhyNeeded) {
        this.rootView = rootView;
        this.calendarIllustration = calendarIllustration;
        this.calendarInControl = calendarInControl;
        this.calendarInControlDetails = calendarInControlDetails;
        this.calendarInfoIcon = calendarInfoIcon;
        this.calendarPermissionExplanation = calendarPermissionExplanation;
        this.calendarPermissionTitle = calendarPermissionTitle;
        this.calendarScrollContainer = calendarScrollContainer;
        this.calendarSettingsIcon = calendarSettingsIcon;
        this.calendarWhyNeeded = calendarWhyNeeded;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut with a null parent and no attaching; the root then gets no layout parameters from a
     * container.
     */
    @NonNull
    public static FragmentWelcomeCalendarPermissionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches on its own. When attachToParent is true, the root is added to
     * parent afterwards, so parent must then be non-null or addView throws.
     */
    @NonNull
    public static FragmentWelcomeCalendarPermissionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root and not the
        // parent, because bind must cast that root to ScrollView.
        View root = inflater.inflate(R.layout.fragment_welcome_calendar_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view inflated elsewhere, as long as it is a ScrollView whose descendants include
     * all eight ids checked below.
     */
    @NonNull
    public static FragmentWelcomeCalendarPermissionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten just before each lookup. When a break leaves this block, id therefore
        // holds the id of the first view that was not found. Any later views are never checked.
        missingId: {
            id = R.id.calendar_illustration;
            @NonNull ImageView calendarIllustration = ViewBindings.findChildViewById(rootView, id);
            if (calendarIllustration == null) {
                break missingId;
            }

            id = R.id.calendar_in_control;
            @NonNull TextView calendarInControl = ViewBindings.findChildViewById(rootView, id);
            if (calendarInControl == null) {
                break missingId;
            }

            id = R.id.calendar_in_control_details;
            @NonNull TextView calendarInControlDetails = ViewBindings.findChildViewById(rootView, id);
            if (calendarInControlDetails == null) {
                break missingId;
            }

            id = R.id.calendar_info_icon;
            @NonNull ImageView calendarInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (calendarInfoIcon == null) {
                break missingId;
            }

            id = R.id.calendar_permission_explanation;
            @NonNull TextView calendarPermissionExplanation = ViewBindings.findChildViewById(rootView, id);
            if (calendarPermissionExplanation == null) {
                break missingId;
            }

            id = R.id.calendar_permission_title;
            @NonNull TextView calendarPermissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (calendarPermissionTitle == null) {
                break missingId;
            }

            // The root is cast instead of searched for, since it is the container itself. A root
            // that is not a ScrollView throws ClassCastException here, before the settings icon
            // and the final text view are checked.
            ScrollView calendarScrollContainer = (ScrollView) rootView;

            id = R.id.calendar_settings_icon;
            @NonNull ImageView calendarSettingsIcon = ViewBindings.findChildViewById(rootView, id);
            if (calendarSettingsIcon == null) {
                break missingId;
            }

            id = R.id.calendar_why_needed;
            @NonNull TextView calendarWhyNeeded = ViewBindings.findChildViewById(rootView, id);
            if (calendarWhyNeeded == null) {
                break missingId;
            }

            // Only reached when all views were found; the cast of rootView is repeated for the
            // private root field.
            return new FragmentWelcomeCalendarPermissionBinding((ScrollView) rootView,
                    calendarIllustration, calendarInControl, calendarInControlDetails,
                    calendarInfoIcon, calendarPermissionExplanation, calendarPermissionTitle,
                    calendarScrollContainer, calendarSettingsIcon, calendarWhyNeeded);
        }
        // Looks up the full resource name for the id left by the failed step. If
        // calendar_info_icon were absent, the name would end in id/calendar_info_icon.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message joins the fixed prefix with that name, so a layout lacking a
        // required id fails here, at binding time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
