/*
 * Binds the fragment_your_blood_type layout, whose root is a ScrollView and whose descendants
 * include image and text views, two background views, a Guideline, a MaterialCardView and a
 * ConstraintLayout. Two descendants are not stored as views. Each is passed to its own binding
 * class's bind, and the resulting binding objects become fields. inflate builds the tree and
 * forwards its root to bind. bind resolves everything in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Unlike the other layouts here, no
 * public field refers to the root, which is reachable only through getRoot.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("AndroidJdkLibsChecker")
public final class FragmentYourBloodTypeBinding implements ViewBinding {
    /**
     * The only reference to the root view; getRoot returns it, and bind fills it by casting its
     * argument to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView bloodDrop;

    @NonNull
    public final ImageView bloodTypeArrow;

    /**
     * Holds a binding object, not a View: bind finds the card's view by id and wraps it with
     * LayoutBloodTypeCompatibilityCardBinding.bind.
     */
    @NonNull
    public final LayoutBloodTypeCompatibilityCardBinding bloodTypeCompatibilityCard;

    /**
     * Filled the same way as the compatibility card, through
     * LayoutBloodTypeDidYouKnowCardBinding.bind on the view found by id.
     */
    @NonNull
    public final LayoutBloodTypeDidYouKnowCardBinding bloodTypeDidYouKnowCard;

    @NonNull
    public final TextView bloodTypeValue;

    /**
     * A ConstraintLayout Guideline located among the root's descendants like the other children.
     */
    @NonNull
    public final Guideline colorChangeGuideline;

    /**
     * Typed as plain View, so the lookup accepts a view of any class for this id.
     */
    @NonNull
    public final View leftHalfBackground;

    @NonNull
    public final View rightHalfBackground;

    @NonNull
    public final MaterialCardView yourBloodTypeCard;

    @NonNull
    public final TextView yourBloodTypeIs;

    /**
     * Found by child lookup, so it is a descendant of the root ScrollView and is not the same
     * object as getRoot.
     */
    @NonNull
    public final ConstraintLayout yourBloodTypeRoot;

    /**
     * Only bind calls this, passing found views and the two card bindings it has created, so every
     * field is non-null.
     */
    private FragmentYourBloodTypeBinding(@NonNull ScrollView rootView,
            @NonNull ImageView bloodDrop, @NonNull ImageView bloodTypeArrow,
            @NonNull LayoutBloodTypeCompatibilityCardBinding bloodTypeCompatibilityCard,
            @NonNull LayoutBloodTypeDidYouKnowCardBinding bloodTypeDidYouKnowCard,
            @NonNull TextView bloodTypeValue, @NonNull Guideline colorChangeGuideline,
            @NonNull View leftHalfBackground, @NonNull View rightHalfBackground,
            @NonNull MaterialCardView yourBloodTypeCard, @NonNull TextView yourBloodTypeIs,
            @NonNull ConstraintLayout yourBloodTypeRoot) {
        this.rootView = rootView;
        this.bloodDrop = bloodDrop;
        this.bloodTypeArrow = bloodTypeArrow;
        this.bloodTypeCompatibilityCard = bloodTypeCompatibilityCard;
        this.bloodTypeDidYouKnowCard = bloodTypeDidYouKnowCard;
        this.bloodTypeValue = bloodTypeValue;
        this.colorChangeGuideline = colorChangeGuideline;
        this.leftHalfBackground = leftHalfBackground;
        this.rightHalfBackground = rightHalfBackground;
        this.yourBloodTypeCard = yourBloodTypeCard;
        this.yourBloodTypeIs = yourBloodTypeIs;
        this.yourBloodTypeRoot = yourBloodTypeRoot;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Form without a parent: nothing is attached, and no container supplies the root's layout
     * parameters.
     */
    @NonNull
    public static FragmentYourBloodTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater build matching layout parameters. Attaching is done by
     * hand afterwards, so attachToParent true requires a non-null parent or addView throws.
     */
    @NonNull
    public static FragmentYourBloodTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's ScrollView root, not the
        // parent, before bind casts it.
        View root = inflater.inflate(R.layout.fragment_your_blood_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds any view tree whose root is a ScrollView and whose descendants carry all the ids
     * checked below.
     */
    @NonNull
    public static FragmentYourBloodTypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before every lookup, so a break out of this labelled block leaves it holding
        // the id of the view that was not found. The checks run top to bottom, and the first
        // absence ends them.
        missingId: {
            id = R.id.blood_drop;
            @NonNull ImageView bloodDrop = ViewBindings.findChildViewById(rootView, id);
            if (bloodDrop == null) {
                break missingId;
            }

            id = R.id.blood_type_arrow;
            @NonNull ImageView bloodTypeArrow = ViewBindings.findChildViewById(rootView, id);
            if (bloodTypeArrow == null) {
                break missingId;
            }

            id = R.id.blood_type_compatibility_card;
            // The card is fetched as a plain View because only its id is checked here; its own
            // binding class is applied next.
            View bloodTypeCompatibilityCard = ViewBindings.findChildViewById(rootView, id);
            if (bloodTypeCompatibilityCard == null) {
                break missingId;
            }
            // Runs right after the card view is confirmed non-null and before any later id is
            // checked; the field stores this binding rather than the View.
            LayoutBloodTypeCompatibilityCardBinding binding_bloodTypeCompatibilityCard = LayoutBloodTypeCompatibilityCardBinding.bind(bloodTypeCompatibilityCard);

            id = R.id.blood_type_did_you_know_card;
            View bloodTypeDidYouKnowCard = ViewBindings.findChildViewById(rootView, id);
            if (bloodTypeDidYouKnowCard == null) {
                break missingId;
            }
            // Same two steps as the compatibility card: confirm the view exists, then wrap it with
            // its own binding class.
            LayoutBloodTypeDidYouKnowCardBinding binding_bloodTypeDidYouKnowCard = LayoutBloodTypeDidYouKnowCardBinding.bind(bloodTypeDidYouKnowCard);

            id = R.id.blood_type_value;
            @NonNull TextView bloodTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (bloodTypeValue == null) {
                break missingId;
            }

            id = R.id.color_change_guideline;
            // The Guideline is looked up by id like any other child; if it is missing, binding
            // stops here.
            @NonNull Guideline colorChangeGuideline = ViewBindings.findChildViewById(rootView, id);
            if (colorChangeGuideline == null) {
                break missingId;
            }

            id = R.id.left_half_background;
            @NonNull View leftHalfBackground = ViewBindings.findChildViewById(rootView, id);
            if (leftHalfBackground == null) {
                break missingId;
            }

            id = R.id.right_half_background;
            @NonNull View rightHalfBackground = ViewBindings.findChildViewById(rootView, id);
            if (rightHalfBackground == null) {
                break missingId;
            }

            id = R.id.your_blood_type_card;
            @NonNull MaterialCardView yourBloodTypeCard = ViewBindings.findChildViewById(rootView, id);
            if (yourBloodTypeCard == null) {
                break missingId;
            }

            id = R.id.your_blood_type_is;
            @NonNull TextView yourBloodTypeIs = ViewBindings.findChildViewById(rootView, id);
            if (yourBloodTypeIs == null) {
                break missingId;
            }

            id = R.id.your_blood_type_root;
            // Checked last. If the root held every other view but not this one, id would still be
            // your_blood_type_root when the error below is raised.
            @NonNull ConstraintLayout yourBloodTypeRoot = ViewBindings.findChildViewById(rootView, id);
            if (yourBloodTypeRoot == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the root is cast to ScrollView here, so a
            // root of any other type throws ClassCastException at this point.
            return new FragmentYourBloodTypeBinding((ScrollView) rootView, bloodDrop,
                    bloodTypeArrow, binding_bloodTypeCompatibilityCard,
                    binding_bloodTypeDidYouKnowCard, bloodTypeValue, colorChangeGuideline,
                    leftHalfBackground, rightHalfBackground, yourBloodTypeCard, yourBloodTypeIs,
                    yourBloodTypeRoot);
        }
        // Converts the recorded id to its full resource name. For example, if blood_type_arrow
        // were missing, the name would end in id/blood_type_arrow.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a binding with a null field, so every public field of a
        // returned instance is set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
