/*
 * Gives typed access to the contact-us screen: guidelines, an image, text views, two buttons and
 * the toolbar include. The inflate overloads build the tree and delegate to bind, which looks up
 * each id in a fixed order and passes the views to the private constructor. Only the toolbar is
 * wrapped in a nested binding; every other field holds the view itself. The first missing id, in
 * lookup order, is reported through a NullPointerException carrying its resource name.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

/**
 * Data bindings for activity_contact_us.xml
 */
public final class ActivityContactUsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Guideline is a ConstraintLayout positioning helper that draws nothing, yet it is required:
     * if the layout lacks it, bind throws.
     */
    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final ImageView callOperator;

    @NonNull
    public final Button callUsButton;

    /**
     * Typed as AppCompatTextView, so the layout must use that class, or a subclass, for this id,
     * or the typed assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final AppCompatTextView contactUsBlurb;

    @NonNull
    public final ConstraintLayout contactUsContentContainer;

    @NonNull
    public final Button emailUsButton;

    @NonNull
    public final AppCompatTextView havingTrouble;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    /**
     * Nested binding for the toolbar include; its own children are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    private ActivityContactUsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Guideline bottomGuideline, @NonNull ImageView callOperator,
            @NonNull Button callUsButton, @NonNull AppCompatTextView contactUsBlurb,
            @NonNull ConstraintLayout contactUsContentContainer, @NonNull Button emailUsButton,
            @NonNull AppCompatTextView havingTrouble, @NonNull Guideline leftGuideline,
            @NonNull Guideline rightGuideline, @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.callOperator = callOperator;
        this.callUsButton = callUsButton;
        this.contactUsBlurb = contactUsBlurb;
        this.contactUsContentContainer = contactUsContentContainer;
        this.emailUsButton = emailUsButton;
        this.havingTrouble = havingTrouble;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root; adding to the
        // parent happens separately and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Ids here mix camelCase and snake_case, such as bottomGuideline and call_operator;
            // each must match the spelling in the layout exactly, while the field names are
            // camelCase either way.
            id = R.id.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            // Setting id before each lookup keeps the reported name exact: if call_operator is
            // absent, the block exits with id = R.id.call_operator, and none of the later views
            // are looked up.
            id = R.id.call_operator;
            ImageView callOperator = ViewBindings.findChildViewById(rootView, id);
            if (callOperator == null) {
                break missingId;
            }

            id = R.id.callUsButton;
            Button callUsButton = ViewBindings.findChildViewById(rootView, id);
            if (callUsButton == null) {
                break missingId;
            }

            id = R.id.contact_us_blurb;
            AppCompatTextView contactUsBlurb = ViewBindings.findChildViewById(rootView, id);
            if (contactUsBlurb == null) {
                break missingId;
            }

            id = R.id.contact_us_content_container;
            ConstraintLayout contactUsContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contactUsContentContainer == null) {
                break missingId;
            }

            id = R.id.emailUsButton;
            Button emailUsButton = ViewBindings.findChildViewById(rootView, id);
            if (emailUsButton == null) {
                break missingId;
            }

            id = R.id.havingTrouble;
            AppCompatTextView havingTrouble = ViewBindings.findChildViewById(rootView, id);
            if (havingTrouble == null) {
                break missingId;
            }

            id = R.id.leftGuideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.rightGuideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            // The include is found as a plain View, then wrapped by ToolbarBinding.bind; errors
            // from inside that call are not turned into this method's missing-view message.
            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // Reached only when all ten lookups succeeded; the root cast throws ClassCastException
            // if the root is not a CoordinatorLayout.
            return new ActivityContactUsBinding((CoordinatorLayout) rootView, bottomGuideline,
                    callOperator, callUsButton, contactUsBlurb, contactUsContentContainer,
                    emailUsButton, havingTrouble, leftGuideline, rightGuideline,
                    binding_toolbarLayout);
        }
        // Runs only after a break; getResourceName gives the full resource name of the missing id
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
