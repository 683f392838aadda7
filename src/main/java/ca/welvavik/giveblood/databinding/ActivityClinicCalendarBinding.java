/*
 * Gives typed access to the clinic calendar screen, which this binding exposes as two includes:
 * the calendar content under incl_content and the toolbar. Both inflate overloads end in bind,
 * which finds each include by id, wraps it in its nested binding and stores both. If either id is
 * missing, bind throws NullPointerException naming that id.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * Data bindings for activity_clinic_calendar.xml
 */
public final class ActivityClinicCalendarBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Binding of the included calendar content; its inner views are reached through this object,
     * since this class declares none of them itself.
     */
    @NonNull
    public final ContentClinicCalendarBinding inclContent;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    private ActivityClinicCalendarBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ContentClinicCalendarBinding inclContent,
            @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.inclContent = inclContent;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClinicCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClinicCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; a true attachToParent
        // then calls parent.addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_clinic_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClinicCalendarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // incl_content is checked first, so when both includes are missing the message names
            // incl_content, not toolbar_layout.
            id = R.id.incl_content;
            View inclContent = ViewBindings.findChildViewById(rootView, id);
            if (inclContent == null) {
                break missingId;
            }
            ContentClinicCalendarBinding binding_inclContent = ContentClinicCalendarBinding.bind(inclContent);

            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // All lookups succeeded here; the cast throws ClassCastException if the root is not a
            // CoordinatorLayout.
            return new ActivityClinicCalendarBinding((CoordinatorLayout) rootView,
                    binding_inclContent, binding_toolbarLayout);
        }
        // id still holds the value set just before the failed lookup, and getResourceName turns it
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
