/*
 * Binds the eligibility quiz layout to an object exposing its CoordinatorLayout root and a
 * ToolbarBinding for the toolbar_layout child. inflate inflates
 * R.layout.activity_eligibility_quiz, attaching it to a parent only when asked, and hands the
 * result to bind. bind either returns a complete instance or throws a NullPointerException whose
 * message carries the resource name of the missing toolbar_layout id.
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

public final class ActivityEligibilityQuizBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    private ActivityEligibilityQuizBinding(@NonNull CoordinatorLayout rootView,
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
    public static ActivityEligibilityQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEligibilityQuizBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attachment
        // happens afterwards through addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_eligibility_quiz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEligibilityQuizBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one reported in the exception.
        int id;
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Any failure inside ToolbarBinding.bind propagates out of this method unchanged,
            // because only a null lookup result leads to the missing-view exception.
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            return new ActivityEligibilityQuizBinding((CoordinatorLayout) rootView,
                    binding_toolbarLayout);
        }
        // Runs only after the break, with id still set to toolbar_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
