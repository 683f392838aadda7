/*
 * Binds the views of the team donation pledge editing layout to typed final fields, so callers
 * reach them without repeated lookups. An instance comes from inflate, which inflates
 * R.layout.activity_edit_team_donation_pledge and hands the root to bind, or from bind called
 * directly on an already inflated root. bind looks up seven ids beneath the root in a fixed order
 * and wraps the toolbar_layout view in a ToolbarBinding. It then either returns a fully populated
 * instance or throws a NullPointerException naming the first id it could not find.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityEditTeamDonationPledgeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the layout root to
     * CoordinatorLayout, so a root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView helperText;

    @NonNull
    public final TextView introText;

    @NonNull
    public final TextInputEditText newGoalInput;

    @NonNull
    public final TextInputLayout newGoalInputLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ScrollView teamInfoScrollContainer;

    /**
     * Holds a nested binding for the toolbar_layout view rather than the raw View, so the
     * toolbar's own children are reached through this object.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    /**
     * Private, so instances come only from bind, which checks every view for null before calling
     * this; that is what lets each field be marked NonNull.
     */
    private ActivityEditTeamDonationPledgeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView helperText, @NonNull TextView introText,
            @NonNull TextInputEditText newGoalInput, @NonNull TextInputLayout newGoalInputLayout,
            @NonNull ConstraintLayout rootLayout, @NonNull ScrollView teamInfoScrollContainer,
            @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.helperText = helperText;
        this.introText = introText;
        this.newGoalInput = newGoalInput;
        this.newGoalInputLayout = newGoalInputLayout;
        this.rootLayout = rootLayout;
        this.teamInfoScrollContainer = teamInfoScrollContainer;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditTeamDonationPledgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater has no container to build layout params from, and the
        // root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditTeamDonationPledgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the inflater returns the layout root itself
        // rather than the parent, and then attaches it by hand below. Passing parent still lets
        // the inflater build layout params that suit that container.
        View root = inflater.inflate(R.layout.activity_edit_team_donation_pledge, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditTeamDonationPledgeBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one reported in the exception.
        int id;
        // Each lookup stores its id before searching, and a null result breaks out of this block
        // to the throw below. The first absent id in this order is the one reported: if both
        // intro_text and toolbar_layout are missing, the message names intro_text.
        missingId: {
            id = R.id.helper_text;
            // The cast assumes the view carrying this id is a TextView. A view of another type
            // fails with ClassCastException instead of the missing-view error.
            TextView helperText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (helperText == null) {
                break missingId;
            }

            id = R.id.intro_text;
            TextView introText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (introText == null) {
                break missingId;
            }

            id = R.id.new_goal_input;
            TextInputEditText newGoalInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (newGoalInput == null) {
                break missingId;
            }

            id = R.id.new_goal_input_layout;
            TextInputLayout newGoalInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (newGoalInputLayout == null) {
                break missingId;
            }

            id = R.id.rootLayout;
            ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.team_info_scroll_container;
            ScrollView teamInfoScrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (teamInfoScrollContainer == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // ToolbarBinding.bind receives the view found under toolbar_layout, so that view is
            // treated as the root of the toolbar's layout.
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            return new ActivityEditTeamDonationPledgeBinding((CoordinatorLayout) rootView, helperText,
                    introText, newGoalInput, newGoalInputLayout, rootLayout, teamInfoScrollContainer,
                    binding_toolbarLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // ends in something like id/helper_text rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
