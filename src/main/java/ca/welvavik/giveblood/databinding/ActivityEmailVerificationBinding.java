/*
 * Binds the email verification layout to an object exposing its CoordinatorLayout root and a
 * ToolbarBinding for the toolbar_layout child. inflate inflates
 * R.layout.activity_email_verification, optionally attaches the root to a parent, and passes it to
 * bind. bind requires the toolbar_layout view to exist beneath the root; if it is absent, it
 * throws a NullPointerException carrying that id's resource name.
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

public final class ActivityEmailVerificationBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    private ActivityEmailVerificationBinding(@NonNull CoordinatorLayout rootView,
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
    public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the root itself. The optional
        // attachment is done below with addView, which fails on a null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one reported in the exception.
        int id;
        missingId: {
            id = R.id.toolbar_layout;
            // A null result means no view with toolbar_layout was found beneath rootView, which
            // sends control to the throw after the block.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // The CoordinatorLayout cast is what ties getRoot's declared return type to the
            // layout; a root of another type throws ClassCastException here.
            return new ActivityEmailVerificationBinding((CoordinatorLayout) rootView,
                    binding_toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
