/*
 * Holds typed, non-null references to the views of the fragment_welcome layout, so callers need no
 * lookups of their own. An instance comes either from inflate, which inflates the layout and hands
 * the new root to bind, or from bind called on an already inflated view. The private constructor
 * is reached only from bind. bind checks every required view before building the object, so a
 * returned instance never has a null field. The first view found missing aborts the whole binding
 * with an exception that names its id.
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
public final class FragmentWelcomeBinding implements ViewBinding {
    /**
     * The layout's top view, which getRoot returns; bind fills it by casting the view it was
     * given, so that view must be a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView addToCalendarIcon;

    @NonNull
    public final ImageView appointmentIcon;

    @NonNull
    public final ImageView donationStatsIcon;

    @NonNull
    public final TextView introItem2;

    @NonNull
    public final TextView introItem3;

    @NonNull
    public final TextView introItem4;

    @NonNull
    public final TextView introItem5;

    @NonNull
    public final TextView introItem6;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ImageView notesIcon;

    @NonNull
    public final ImageView pflIcon;

    @NonNull
    public final TextView welcomeMessage;

    /**
     * Refers to the same ScrollView object as rootView, because bind takes both from the root view
     * itself rather than from a child lookup.
     */
    @NonNull
    public final ScrollView welcomeScrollContainer;

    @NonNull
    public final TextView welcomeTitle;

    /**
     * Only bind calls this, and only after confirming that every argument was found, so each field
     * is assigned a non-null view.
     */
    private FragmentWelcomeBinding(@NonNull ScrollView rootView,
            @NonNull ImageView addToCalendarIcon, @NonNull ImageView appointmentIcon,
            @NonNull ImageView donationStatsIcon, @NonNull TextView introItem2,
            @NonNull TextView introItem3, @NonNull TextView introItem4,
            @NonNull TextView introItem5, @NonNull TextView introItem6, @NonNull ImageView logo,
            @NonNull ImageView notesIcon, @NonNull ImageView pflIcon,
            @NonNull TextView welcomeMessage, @NonNull ScrollView welcomeScrollContainer,
            @NonNull TextView welcomeTitle) {
        this.rootView = rootView;
        this.addToCalendarIcon = addToCalendarIcon;
        this.appointmentIcon = appointmentIcon;
        this.donationStatsIcon = donationStatsIcon;
        this.introItem2 = introItem2;
        this.introItem3 = introItem3;
        this.introItem4 = introItem4;
        this.introItem5 = introItem5;
        this.introItem6 = introItem6;
        this.logo = logo;
        this.notesIcon = notesIcon;
        this.pflIcon = pflIcon;
        this.welcomeMessage = welcomeMessage;
        this.welcomeScrollContainer = welcomeScrollContainer;
        this.welcomeTitle = welcomeTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root is not attached, and inflation has no container from which to
     * build its layout parameters.
     */
    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates without attaching, then adds the root by hand when asked. A non-null parent
     * still lets the inflater build layout parameters suited to that parent. Passing
     * attachToParent true with a null parent fails at addView with a NullPointerException.
     */
    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching separately keeps the returned view equal to the inflated
        // ScrollView, which bind needs. With true, LayoutInflater would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view inflated elsewhere, provided it is a ScrollView and every listed id
     * appears among its descendants.
     */
    @NonNull
    public static FragmentWelcomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before looking it up. When a lookup returns null and breaks out
        // of this labelled block, id still holds the missing view's id for the error below.
        // Lookups run in a fixed order, so only the first missing view is reported, even if
        // several are absent.
        missingId: {
            id = R.id.add_to_calendar_icon;
            @NonNull ImageView addToCalendarIcon = ViewBindings.findChildViewById(rootView, id);
            if (addToCalendarIcon == null) {
                break missingId;
            }

            id = R.id.appointment_icon;
            @NonNull ImageView appointmentIcon = ViewBindings.findChildViewById(rootView, id);
            if (appointmentIcon == null) {
                break missingId;
            }

            id = R.id.donation_stats_icon;
            @NonNull ImageView donationStatsIcon = ViewBindings.findChildViewById(rootView, id);
            if (donationStatsIcon == null) {
                break missingId;
            }

            id = R.id.intro_item_2;
            @NonNull TextView introItem2 = ViewBindings.findChildViewById(rootView, id);
            if (introItem2 == null) {
                break missingId;
            }

            id = R.id.intro_item_3;
            @NonNull TextView introItem3 = ViewBindings.findChildViewById(rootView, id);
            if (introItem3 == null) {
                break missingId;
            }

            id = R.id.intro_item_4;
            @NonNull TextView introItem4 = ViewBindings.findChildViewById(rootView, id);
            if (introItem4 == null) {
                break missingId;
            }

            id = R.id.intro_item_5;
            @NonNull TextView introItem5 = ViewBindings.findChildViewById(rootView, id);
            if (introItem5 == null) {
                break missingId;
            }

            id = R.id.intro_item_6;
            @NonNull TextView introItem6 = ViewBindings.findChildViewById(rootView, id);
            if (introItem6 == null) {
                break missingId;
            }

            id = R.id.logo;
            @NonNull ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.notes_icon;
            @NonNull ImageView notesIcon = ViewBindings.findChildViewById(rootView, id);
            if (notesIcon == null) {
                break missingId;
            }

            id = R.id.pfl_icon;
            @NonNull ImageView pflIcon = ViewBindings.findChildViewById(rootView, id);
            if (pflIcon == null) {
                break missingId;
            }

            id = R.id.welcome_message;
            @NonNull TextView welcomeMessage = ViewBindings.findChildViewById(rootView, id);
            if (welcomeMessage == null) {
                break missingId;
            }

            // The container is the root itself, so it is taken by a cast rather than a child
            // lookup. A root of any other type throws ClassCastException here, before
            // welcome_title is even checked.
            ScrollView welcomeScrollContainer = (ScrollView) rootView;

            id = R.id.welcome_title;
            @NonNull TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (welcomeTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast again to fill the private
            // rootView field.
            return new FragmentWelcomeBinding((ScrollView) rootView, addToCalendarIcon,
                    appointmentIcon, donationStatsIcon, introItem2, introItem3, introItem4,
                    introItem5, introItem6, logo, notesIcon, pflIcon, welcomeMessage,
                    welcomeScrollContainer, welcomeTitle);
        }
        // Converts the numeric id into its full resource name of the form package:type/entry. For
        // example, if only the title view were absent, the name would end in id/welcome_title, so
        // the message names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partly filled binding, which keeps the guarantee that
        // every public field is set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
