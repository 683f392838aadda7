/*
 * Binds the other-blood-types screen: a ScrollView root with two arrow images, a selection row, a
 * RecyclerView, a text label and two included cards. inflate builds
 * R.layout.fragment_other_blood_types and passes the result to bind. bind looks up each child
 * below the root; for each of the two cards, it hands the found view to that card's own binding
 * class, so the card's inner views are reached through nested binding fields. Any missing view
 * stops binding with an exception that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class FragmentOtherBloodTypesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding for the included compatibility card, built by that class's bind from the view
   * found under R.id.blood_type_compatibility_card.
   */
  @NonNull
  public final LayoutBloodTypeCompatibilityCardBinding bloodTypeCompatibilityCard;

  @NonNull
  public final LayoutBloodTypeDidYouKnowCardBinding bloodTypeDidYouKnowCard;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ConstraintLayout otherBloodTypeSelectionRow;

  @NonNull
  public final RecyclerView otherBloodTypesRecyclerView;

  @NonNull
  public final ConstraintLayout otherBloodTypesRoot;

  @NonNull
  public final TextView otherBloodTypesSelectText;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Private, so instances come only from bind, which passes the two nested bindings instead of the
   * raw card views.
   */
  private FragmentOtherBloodTypesBinding(@NonNull ScrollView rootView,
      @NonNull LayoutBloodTypeCompatibilityCardBinding bloodTypeCompatibilityCard,
      @NonNull LayoutBloodTypeDidYouKnowCardBinding bloodTypeDidYouKnowCard,
      @NonNull ImageView leftArrow, @NonNull ConstraintLayout otherBloodTypeSelectionRow,
      @NonNull RecyclerView otherBloodTypesRecyclerView,
      @NonNull ConstraintLayout otherBloodTypesRoot,
      @NonNull TextView otherBloodTypesSelectText, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.bloodTypeCompatibilityCard = bloodTypeCompatibilityCard;
    this.bloodTypeDidYouKnowCard = bloodTypeDidYouKnowCard;
    this.leftArrow = leftArrow;
    this.otherBloodTypeSelectionRow = otherBloodTypeSelectionRow;
    this.otherBloodTypesRecyclerView = otherBloodTypesRecyclerView;
    this.otherBloodTypesRoot = otherBloodTypesRoot;
    this.otherBloodTypesSelectText = otherBloodTypesSelectText;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentOtherBloodTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBloodTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand keeps a single attach
    // path. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_other_blood_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBloodTypesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.blood_type_compatibility_card;
      // The included card is found by its include ID and typed only as View, because its inner
      // views are handled by its own binding rather than here.
      View bloodTypeCompatibilityCard = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeCompatibilityCard == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested binding is built only once the card
      // view is known to be present, and before the next lookup.
      LayoutBloodTypeCompatibilityCardBinding binding_bloodTypeCompatibilityCard = LayoutBloodTypeCompatibilityCardBinding.bind(bloodTypeCompatibilityCard);

      id = R.id.blood_type_did_you_know_card;
      View bloodTypeDidYouKnowCard = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeDidYouKnowCard == null) {
        break missingId;
      }
      LayoutBloodTypeDidYouKnowCardBinding binding_bloodTypeDidYouKnowCard = LayoutBloodTypeDidYouKnowCardBinding.bind(bloodTypeDidYouKnowCard);

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.other_blood_type_selection_row;
      ConstraintLayout otherBloodTypeSelectionRow = ViewBindings.findChildViewById(rootView, id);
      if (otherBloodTypeSelectionRow == null) {
        break missingId;
      }

      id = R.id.other_blood_types_recycler_view;
      RecyclerView otherBloodTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherBloodTypesRecyclerView == null) {
        break missingId;
      }

      // This is an inner ConstraintLayout found below the ScrollView, unlike rootView, which is
      // the ScrollView itself.
      id = R.id.other_blood_types_root;
      ConstraintLayout otherBloodTypesRoot = ViewBindings.findChildViewById(rootView, id);
      if (otherBloodTypesRoot == null) {
        break missingId;
      }

      id = R.id.other_blood_types_select_text;
      TextView otherBloodTypesSelectText = ViewBindings.findChildViewById(rootView, id);
      if (otherBloodTypesSelectText == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after all eight lookups. A root of another type
      // passes every lookup and then fails with ClassCastException.
      return new FragmentOtherBloodTypesBinding((ScrollView) rootView,
          binding_bloodTypeCompatibilityCard, binding_bloodTypeDidYouKnowCard, leftArrow,
          otherBloodTypeSelectionRow, otherBloodTypesRecyclerView, otherBloodTypesRoot,
          otherBloodTypesSelectText, rightArrow);
    }
    // id still holds the lookup that returned null, including the IDs of the included cards, e.g.
    // "ca.welvavik.giveblood:id/left_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
