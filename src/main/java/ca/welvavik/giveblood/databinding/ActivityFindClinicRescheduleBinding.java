/*
 * Binds R.layout.activity_find_clinic_reschedule to an object holding its CoordinatorLayout root
 * and the FragmentContainerView found under find_clinic_reschedule_fragment. inflate inflates that
 * layout, attaches it to a parent only when asked, and passes the root to bind. bind looks up the
 * single required id and either returns the instance or throws a NullPointerException naming it.
 * No nested binding is built; the container view itself is exposed.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class ActivityFindClinicRescheduleBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Holds the container view only. Whatever fragment is placed in it is not tracked by this
     * binding.
     */
    @NonNull
    public final FragmentContainerView findClinicRescheduleFragment;

    private ActivityFindClinicRescheduleBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FragmentContainerView findClinicRescheduleFragment) {
        this.rootView = rootView;
        this.findClinicRescheduleFragment = findClinicRescheduleFragment;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFindClinicRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFindClinicRescheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the layout params; the root is added to it below
        // with addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_find_clinic_reschedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFindClinicRescheduleBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one reported in the exception.
        int id;
        missingId: {
            id = R.id.find_clinic_reschedule_fragment;
            // The cast requires the view carrying this id to be a FragmentContainerView. Another
            // view type throws ClassCastException instead of the missing-view
            // NullPointerException.
            FragmentContainerView findClinicRescheduleFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (findClinicRescheduleFragment == null) {
                break missingId;
            }

            return new ActivityFindClinicRescheduleBinding((CoordinatorLayout) rootView,
                    findClinicRescheduleFragment);
        }
        // Reached only through the break, with id still holding find_clinic_reschedule_fragment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
