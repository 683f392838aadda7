/*
 * Binds the contact preferences screen, where the toolbar include is the only view given a field,
 * so any other content in the layout stays untyped here. The inflate overloads create the tree and
 * call bind, which wraps the toolbar in a ToolbarBinding or throws NullPointerException if
 * toolbar_layout is absent.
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
 * Data bindings for activity_contact_preferences.xml
 */
public final class ActivityContactPreferencesBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The only bound view; the toolbar's children are reached through this nested binding.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    private ActivityContactPreferencesBinding(@NonNull CoordinatorLayout rootView,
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
    public static ActivityContactPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactPreferencesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the result is the layout root; when attachToParent is true the
        // parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_contact_preferences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactPreferencesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // With a single lookup, a break here always reports toolbar_layout.
            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // The root is cast unchecked, so a non-CoordinatorLayout root fails with
            // ClassCastException, not the missing-view exception.
            return new ActivityContactPreferencesBinding((CoordinatorLayout) rootView,
                    binding_toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
