/*
 * Binds the forgot-password request layout to an object holding its CoordinatorLayout root and a
 * ToolbarBinding made from the toolbar_layout child. inflate inflates
 * R.layout.activity_forgot_password_request, attaches it to a parent only on request, and passes
 * it to bind. bind returns the instance when toolbar_layout is present beneath the root and
 * otherwise throws a NullPointerException carrying that id's resource name.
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

public final class ActivityForgotPasswordRequestBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    private ActivityForgotPasswordRequestBinding(@NonNull CoordinatorLayout rootView,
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
    public static ActivityForgotPasswordRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the three-argument overload never reaches addView on
        // this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgotPasswordRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the returned view is the layout root bind expects. The
        // requested attachment follows with addView, which fails on a null parent.
        View root = inflater.inflate(R.layout.activity_forgot_password_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgotPasswordRequestBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one reported in the exception.
        int id;
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Errors raised inside ToolbarBinding.bind propagate unchanged; only a null lookup
            // result produces the missing-view exception below.
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            return new ActivityForgotPasswordRequestBinding((CoordinatorLayout) rootView,
                    binding_toolbarLayout);
        }
        // Resolves the saved id to its symbolic resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
