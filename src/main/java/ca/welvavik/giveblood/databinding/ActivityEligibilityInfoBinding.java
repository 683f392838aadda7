/*
 * Binds the eligibility info layout to an object holding its CoordinatorLayout root and a nested
 * ToolbarBinding; toolbar_layout is the only child id it requires. inflate inflates
 * R.layout.activity_eligibility_info and passes the root to bind. bind finds toolbar_layout, wraps
 * it with ToolbarBinding.bind and returns the instance, or throws a NullPointerException naming
 * the id when that view is absent.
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

public final class ActivityEligibilityInfoBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    private ActivityEligibilityInfoBinding(@NonNull CoordinatorLayout rootView,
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
    public static ActivityEligibilityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEligibilityInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, even when attachToParent is true, and then adds the root by
        // hand, so bind always receives the layout root. A true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_eligibility_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEligibilityInfoBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one reported in the exception.
        int id;
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // Reached only after toolbar_layout was found. The root cast requires the layout root
            // to be a CoordinatorLayout, or this throws ClassCastException.
            return new ActivityEligibilityInfoBinding((CoordinatorLayout) rootView,
                    binding_toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
