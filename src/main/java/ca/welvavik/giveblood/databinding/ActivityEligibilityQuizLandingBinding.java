/*
 * Binds the eligibility quiz landing layout to an object holding its CoordinatorLayout root and a
 * nested ToolbarBinding built from the toolbar_layout child. Both inflate overloads end in bind.
 * The one-argument form passes a null parent and no attachment; the three-argument form inflates
 * R.layout.activity_eligibility_quiz_landing and optionally adds the root to the given parent.
 * bind fails with a NullPointerException naming toolbar_layout when that view is not found beneath
 * the root.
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

public final class ActivityEligibilityQuizLandingBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    private ActivityEligibilityQuizLandingBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEligibilityQuizLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the addView branch below is
        // skipped and no parent is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEligibilityQuizLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned root is the layout's own top view that bind
        // expects; when requested, the root is added to parent just after.
        View root = inflater.inflate(R.layout.activity_eligibility_quiz_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEligibilityQuizLandingBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one reported in the exception.
        int id;
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The nested binding is created from the found view before the outer object, so the
            // constructor always receives a ToolbarBinding rather than a raw View.
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            return new ActivityEligibilityQuizLandingBinding((CoordinatorLayout) rootView,
                    binding_toolbarLayout);
        }
        // The resource name is looked up through the root's Resources, so the message shows the
        // id's symbolic name instead of its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
