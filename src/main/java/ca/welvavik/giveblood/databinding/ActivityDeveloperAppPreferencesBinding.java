/*
 * Binds the developer app preferences screen: a fragment container and the toolbar include. The
 * inflate overloads create the view tree and call bind. bind looks up content_frame and
 * toolbar_layout in that order, wraps the toolbar in its nested binding and builds the instance,
 * throwing NullPointerException if either id is absent.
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

/**
 * Data bindings for activity_developer_app_preferences.xml
 */
public final class ActivityDeveloperAppPreferencesBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Holds only the reference; this binding adds no fragment to it, so its content depends on the
     * layout or on the caller's fragment transactions.
     */
    @NonNull
    public final FragmentContainerView contentFrame;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    private ActivityDeveloperAppPreferencesBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FragmentContainerView contentFrame, @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeveloperAppPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeveloperAppPreferencesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not the parent;
        // attaching, when requested, needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_developer_app_preferences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeveloperAppPreferencesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checked first, so if both views are missing the message names content_frame; the
            // type must match the layout, or the typed assignment fails with ClassCastException.
            id = R.id.content_frame;
            FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // The root is cast unchecked, so a non-CoordinatorLayout root fails here with
            // ClassCastException.
            return new ActivityDeveloperAppPreferencesBinding((CoordinatorLayout) rootView,
                    contentFrame, binding_toolbarLayout);
        }
        // Reached only after a break; id holds the first missing id, and getResourceName turns it
        // into a name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
