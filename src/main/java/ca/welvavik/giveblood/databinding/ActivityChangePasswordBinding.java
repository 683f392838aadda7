/*
 * Holds typed references to the views of the change-password screen, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated root to bind. Both paths end in bind, which resolves each required
 * child by id in a fixed order and wraps the included toolbar in its own ToolbarBinding. It then
 * hands everything to the private constructor, which only stores references, so every public field
 * is non-null once an instance exists. If any required child is absent, bind throws instead of
 * returning a partial binding.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.view.ValidatedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data bindings for activity_change_password.xml
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts whatever root it receives to CoordinatorLayout, so the
     * layout's top-level element must be one.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView championAccountSubHeader;

    @NonNull
    public final RadioButton championEmail;

    @NonNull
    public final TextView changePasswordInstructions;

    @NonNull
    public final RadioGroup changePasswordRadioGroup;

    @NonNull
    public final Button changePasswordSubmit;

    /**
     * Declared as ValidatedEditText, like the old password field, while the new password field is
     * a TextInputEditText; the view class in the layout must match this type, or the typed
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ValidatedEditText confirmPasswordField;

    @NonNull
    public final TextInputLayout confirmPasswordInputLayout;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final TextView donorAccountSubHeader;

    @NonNull
    public final RadioButton donorEmail;

    /**
     * A ConstraintLayout helper rather than a visible widget, yet it is required like the others:
     * if the layout lacks it, bind throws.
     */
    @NonNull
    public final Barrier emailOptionBarrier;

    /**
     * Typed as TextInputEditText, unlike the old and confirm fields, so only members of that class
     * are available here without a cast.
     */
    @NonNull
    public final TextInputEditText newPasswordField;

    @NonNull
    public final TextInputLayout newPasswordInputLayout;

    @NonNull
    public final ValidatedEditText oldPasswordField;

    @NonNull
    public final TextInputLayout oldPasswordInputLayout;

    /**
     * Held as plain View, so bind checks only that the id exists, not the class of the view.
     */
    @NonNull
    public final View optionsBottomSeparator;

    @NonNull
    public final View optionsTopSeparator;

    @NonNull
    public final LinearLayout passwordEntryContainer;

    /**
     * Stored as a bare reference; nothing here sets an adapter or layout manager, so the caller
     * must attach them before the list shows items.
     */
    @NonNull
    public final RecyclerView passwordPolicyList;

    /**
     * Same object as rootView: bind assigns it from the cast root instead of looking it up by id,
     * so no missing-view check ever applies to it.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * Binding of the included toolbar, made by ToolbarBinding.bind from the view under
     * toolbar_layout; the toolbar's own views are reached through this object, not as fields of
     * this class.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final NestedScrollView transitionsContainer;

    @NonNull
    public final TextView usernameLabel;

    /**
     * Private, so instances come only from bind; it copies each argument into its field without
     * checks and relies on bind having rejected every null beforehand.
     */
    private ActivityChangePasswordBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView championAccountSubHeader, @NonNull RadioButton championEmail,
            @NonNull TextView changePasswordInstructions, @NonNull RadioGroup changePasswordRadioGroup,
            @NonNull Button changePasswordSubmit, @NonNull ValidatedEditText confirmPasswordField,
            @NonNull TextInputLayout confirmPasswordInputLayout, @NonNull ConstraintLayout contentContainer,
            @NonNull TextView donorAccountSubHeader, @NonNull RadioButton donorEmail,
            @NonNull Barrier emailOptionBarrier, @NonNull TextInputEditText newPasswordField,
            @NonNull TextInputLayout newPasswordInputLayout, @NonNull ValidatedEditText oldPasswordField,
            @NonNull TextInputLayout oldPasswordInputLayout, @NonNull View optionsBottomSeparator,
            @NonNull View optionsTopSeparator, @NonNull LinearLayout passwordEntryContainer,
            @NonNull RecyclerView passwordPolicyList, @NonNull CoordinatorLayout rootLayout,
            @NonNull ToolbarBinding toolbarLayout, @NonNull NestedScrollView transitionsContainer,
            @NonNull TextView usernameLabel) {
        this.rootView = rootView;
        this.championAccountSubHeader = championAccountSubHeader;
        this.championEmail = championEmail;
        this.changePasswordInstructions = changePasswordInstructions;
        this.changePasswordRadioGroup = changePasswordRadioGroup;
        this.changePasswordSubmit = changePasswordSubmit;
        this.confirmPasswordField = confirmPasswordField;
        this.confirmPasswordInputLayout = confirmPasswordInputLayout;
        this.contentContainer = contentContainer;
        this.donorAccountSubHeader = donorAccountSubHeader;
        this.donorEmail = donorEmail;
        this.emailOptionBarrier = emailOptionBarrier;
        this.newPasswordField = newPasswordField;
        this.newPasswordInputLayout = newPasswordInputLayout;
        this.oldPasswordField = oldPasswordField;
        this.oldPasswordInputLayout = oldPasswordInputLayout;
        this.optionsBottomSeparator = optionsBottomSeparator;
        this.optionsTopSeparator = optionsTopSeparator;
        this.passwordEntryContainer = passwordEntryContainer;
        this.passwordPolicyList = passwordPolicyList;
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.transitionsContainer = transitionsContainer;
        this.usernameLabel = usernameLabel;
    }

    /**
     * Narrows ViewBinding.getRoot's return type to CoordinatorLayout, so callers get the concrete
     * root without casting.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching: the root gets no layout params from a
     * parent, and the caller must place it, for example through setContentView(getRoot()).
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout root rather
        // than the parent; the parent, when given, only supplies layout params, and attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        // Passing true requires a non-null parent, because parent.addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view throws with the root already added to
        // the parent.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere; it must be a CoordinatorLayout and must contain every id
     * below as a descendant.
     */
    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each step stores the id before its lookup so that a break leaves id naming exactly
            // the view not found; if champion_email is absent, the block exits with id =
            // R.id.champion_email and no later lookup runs, so only the first missing view in this
            // order is ever reported.
            id = R.id.champion_account_sub_header;
            // findChildViewById searches the descendants of rootView and returns null when none
            // carries the id.
            TextView championAccountSubHeader = ViewBindings.findChildViewById(rootView, id);
            if (championAccountSubHeader == null) {
                break missingId;
            }

            id = R.id.champion_email;
            RadioButton championEmail = ViewBindings.findChildViewById(rootView, id);
            if (championEmail == null) {
                break missingId;
            }

            id = R.id.change_password_instructions;
            TextView changePasswordInstructions = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordInstructions == null) {
                break missingId;
            }

            id = R.id.change_password_radio_group;
            RadioGroup changePasswordRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordRadioGroup == null) {
                break missingId;
            }

            id = R.id.change_password_submit;
            Button changePasswordSubmit = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordSubmit == null) {
                break missingId;
            }

            id = R.id.confirm_password_field;
            ValidatedEditText confirmPasswordField = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordField == null) {
                break missingId;
            }

            id = R.id.confirm_password_input_layout;
            TextInputLayout confirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordInputLayout == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.donor_account_sub_header;
            TextView donorAccountSubHeader = ViewBindings.findChildViewById(rootView, id);
            if (donorAccountSubHeader == null) {
                break missingId;
            }

            id = R.id.donor_email;
            RadioButton donorEmail = ViewBindings.findChildViewById(rootView, id);
            if (donorEmail == null) {
                break missingId;
            }

            id = R.id.email_option_barrier;
            Barrier emailOptionBarrier = ViewBindings.findChildViewById(rootView, id);
            if (emailOptionBarrier == null) {
                break missingId;
            }

            id = R.id.new_password_field;
            TextInputEditText newPasswordField = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordField == null) {
                break missingId;
            }

            id = R.id.new_password_input_layout;
            TextInputLayout newPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordInputLayout == null) {
                break missingId;
            }

            id = R.id.old_password_field;
            ValidatedEditText oldPasswordField = ViewBindings.findChildViewById(rootView, id);
            if (oldPasswordField == null) {
                break missingId;
            }

            id = R.id.old_password_input_layout;
            TextInputLayout oldPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (oldPasswordInputLayout == null) {
                break missingId;
            }

            id = R.id.options_bottom_separator;
            View optionsBottomSeparator = ViewBindings.findChildViewById(rootView, id);
            if (optionsBottomSeparator == null) {
                break missingId;
            }

            id = R.id.options_top_separator;
            View optionsTopSeparator = ViewBindings.findChildViewById(rootView, id);
            if (optionsTopSeparator == null) {
                break missingId;
            }

            id = R.id.password_entry_container;
            LinearLayout passwordEntryContainer = ViewBindings.findChildViewById(rootView, id);
            if (passwordEntryContainer == null) {
                break missingId;
            }

            id = R.id.password_policy_list;
            RecyclerView passwordPolicyList = ViewBindings.findChildViewById(rootView, id);
            if (passwordPolicyList == null) {
                break missingId;
            }

            // Cast rather than looked up, so there is no id check here; a root of another class
            // fails at this point with ClassCastException, not with the missing-view exception.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

            // The include is fetched as a plain View and then wrapped, so the toolbar's children
            // are handled by ToolbarBinding.bind, which receives only this subtree.
            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // A failure inside ToolbarBinding.bind propagates straight out of this method; the
            // labeled block only handles the null checks written here.
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            id = R.id.transitions_container;
            NestedScrollView transitionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (transitionsContainer == null) {
                break missingId;
            }

            id = R.id.username_label;
            TextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
            if (usernameLabel == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so every constructor argument is non-null.
            return new ActivityChangePasswordBinding((CoordinatorLayout) rootView,
                    championAccountSubHeader, championEmail, changePasswordInstructions,
                    changePasswordRadioGroup, changePasswordSubmit, confirmPasswordField,
                    confirmPasswordInputLayout, contentContainer, donorAccountSubHeader, donorEmail,
                    emailOptionBarrier, newPasswordField, newPasswordInputLayout, oldPasswordField,
                    oldPasswordInputLayout, optionsBottomSeparator, optionsTopSeparator,
                    passwordEntryContainer, passwordPolicyList, rootLayout, binding_toolbarLayout,
                    transitionsContainer, usernameLabel);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name, so the message identifies the view by name instead of by number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException, so code that wants to handle a layout
        // missing a required view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
