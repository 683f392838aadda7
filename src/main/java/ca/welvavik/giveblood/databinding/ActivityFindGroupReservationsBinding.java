/*
 * Binds R.layout.activity_find_group_reservations to an object exposing its CoordinatorLayout root
 * and a FragmentContainerView found under content_frame. Both inflate overloads end in bind. The
 * short one passes a null parent with no attachment; the long one may add the root to a supplied
 * parent. bind throws a NullPointerException carrying the resource name of content_frame if that
 * view cannot be found beneath the root.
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

public final class ActivityFindGroupReservationsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The container view itself; any fragment shown inside it is managed elsewhere, not through
     * this field.
     */
    @NonNull
    public final FragmentContainerView contentFrame;

    private ActivityFindGroupReservationsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FragmentContainerView contentFrame) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFindGroupReservationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFindGroupReservationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the layout root comes back for bind. Manual attachment
        // follows only when attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_find_group_reservations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFindGroupReservationsBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one reported in the exception.
        int id;
        missingId: {
            id = R.id.content_frame;
            // A view carrying content_frame that is not a FragmentContainerView fails this cast
            // with ClassCastException.
            FragmentContainerView contentFrame = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            // The root cast assumes the layout's top view is a CoordinatorLayout, matching
            // getRoot's return type.
            return new ActivityFindGroupReservationsBinding((CoordinatorLayout) rootView,
                    contentFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
