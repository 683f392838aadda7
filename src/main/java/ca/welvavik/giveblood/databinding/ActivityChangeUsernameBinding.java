/*
 * Gives typed access to the change-username screen, which this binding exposes as two included
 * layouts: a content section and a toolbar. inflate builds the view tree and delegates to bind.
 * bind finds each include by id, wraps it in its own binding class and passes both to the private
 * constructor, throwing NullPointerException if either include is absent.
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
 * Data bindings for activity_change_username.xml
 */
public final class ActivityChangeUsernameBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Nested binding for the content include; the screen's form views are reached through it, not
     * as fields of this class.
     */
    @NonNull
    public final ContentChangeUsernameBinding changeUsernameContent;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    private ActivityChangeUsernameBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ContentChangeUsernameBinding changeUsernameContent,
            @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.changeUsernameContent = changeUsernameContent;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the layout root; attaching, when
        // requested, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_change_username, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeUsernameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.change_username_content;
            View changeUsernameContent = ViewBindings.findChildViewById(rootView, id);
            if (changeUsernameContent == null) {
                break missingId;
            }
            // Wrapping happens before the toolbar lookup, so an error raised inside the content
            // binding comes out before toolbar_layout is even checked.
            ContentChangeUsernameBinding binding_changeUsernameContent = ContentChangeUsernameBinding.bind(changeUsernameContent);

            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // The root is cast without a check; a root that is not a CoordinatorLayout fails here
            // with ClassCastException.
            return new ActivityChangeUsernameBinding((CoordinatorLayout) rootView,
                    binding_changeUsernameContent, binding_toolbarLayout);
        }
        // Reached only after a break, with id naming the first missing include in lookup order;
        // the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
