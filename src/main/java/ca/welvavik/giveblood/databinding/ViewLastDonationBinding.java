/*
 * Holds typed references to every required child of the last-donation layout, so callers can reach
 * them without repeated id lookups. An instance comes from inflate, which builds
 * R.layout.view_last_donation and passes its root to bind, or from bind called directly on a root
 * inflated elsewhere. bind looks up each required child by id in a fixed order and throws at the
 * first one it cannot find, so it never returns a partly filled binding. All references are final
 * and set once, so the binding keeps pointing at the views that existed when bind ran.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;

/**
 * The constructor is private, so bind is the only way to build an instance, and any instance that
 * exists has passed every lookup and null check there.
 */
public final class ViewLastDonationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it holds the same object as lastDonationRow, since bind passes
   * the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBleedTime;

  @NonNull
  public final ImageView arrowCollectionVolume;

  @NonNull
  public final ImageView arrowFerritin;

  @NonNull
  public final ImageView arrowHemoglobin;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so
   * this field and the other Group fields let a caller show or hide a set of views with one call;
   * which views each one covers is set in the layout, not here.
   */
  @NonNull
  public final Group bleedTimeGroup;

  @NonNull
  public final View bleedTimeTapArea;

  @NonNull
  public final TextView bleedTimeTitle;

  @NonNull
  public final Group collectionVolumeGroup;

  @NonNull
  public final View collectionVolumeTapArea;

  @NonNull
  public final TextView collectionVolumeTitle;

  @NonNull
  public final Group ferritinGroup;

  @NonNull
  public final TextView ferritinTitle;

  @NonNull
  public final View firstDonationStatsDivider;

  @NonNull
  public final Group hemoglobinGroup;

  @NonNull
  public final TextView hemoglobinTitle;

  @NonNull
  public final TextView lastBleedTimeValue;

  @NonNull
  public final TextView lastCollectionVolumeValue;

  @NonNull
  public final MaterialCardView lastDonationCard;

  @NonNull
  public final TextView lastDonationCollectionType;

  @NonNull
  public final ImageView lastDonationCollectionTypeIcon;

  /**
   * A ConstraintLayout found by id under the root, so it is a different object from
   * lastDonationRow, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout lastDonationContainer;

  @NonNull
  public final TextView lastDonationDate;

  @NonNull
  public final TextView lastDonationHeader;

  @NonNull
  public final ImageView lastDonationInfo;

  /**
   * Not found by id: bind assigns the root view here, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout lastDonationRow;

  @NonNull
  public final ProgressBar lastDonationSpinner;

  @NonNull
  public final TextView lastFerritinValue;

  @NonNull
  public final TextView lastHemoglobinValue;

  @NonNull
  public final View secondDonationStatsDivider;

  @NonNull
  public final View thirdDonationStatsDivider;

  /**
   * Only stores the arguments; every lookup and null check happens in bind before this runs, which
   * is why no argument is checked here.
   */
  private ViewLastDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBleedTime, @NonNull ImageView arrowCollectionVolume,
      @NonNull ImageView arrowFerritin, @NonNull ImageView arrowHemoglobin,
      @NonNull Group bleedTimeGroup, @NonNull View bleedTimeTapArea, @NonNull TextView bleedTimeTitle,
      @NonNull Group collectionVolumeGroup, @NonNull View collectionVolumeTapArea,
      @NonNull TextView collectionVolumeTitle, @NonNull Group ferritinGroup,
      @NonNull TextView ferritinTitle, @NonNull View firstDonationStatsDivider,
      @NonNull Group hemoglobinGroup, @NonNull TextView hemoglobinTitle,
      @NonNull TextView lastBleedTimeValue, @NonNull TextView lastCollectionVolumeValue,
      @NonNull MaterialCardView lastDonationCard, @NonNull TextView lastDonationCollectionType,
      @NonNull ImageView lastDonationCollectionTypeIcon,
      @NonNull ConstraintLayout lastDonationContainer, @NonNull TextView lastDonationDate,
      @NonNull TextView lastDonationHeader, @NonNull ImageView lastDonationInfo,
      @NonNull ConstraintLayout lastDonationRow, @NonNull ProgressBar lastDonationSpinner,
      @NonNull TextView lastFerritinValue, @NonNull TextView lastHemoglobinValue,
      @NonNull View secondDonationStatsDivider, @NonNull View thirdDonationStatsDivider) {
    this.rootView = rootView;
    this.arrowBleedTime = arrowBleedTime;
    this.arrowCollectionVolume = arrowCollectionVolume;
    this.arrowFerritin = arrowFerritin;
    this.arrowHemoglobin = arrowHemoglobin;
    this.bleedTimeGroup = bleedTimeGroup;
    this.bleedTimeTapArea = bleedTimeTapArea;
    this.bleedTimeTitle = bleedTimeTitle;
    this.collectionVolumeGroup = collectionVolumeGroup;
    this.collectionVolumeTapArea = collectionVolumeTapArea;
    this.collectionVolumeTitle = collectionVolumeTitle;
    this.ferritinGroup = ferritinGroup;
    this.ferritinTitle = ferritinTitle;
    this.firstDonationStatsDivider = firstDonationStatsDivider;
    this.hemoglobinGroup = hemoglobinGroup;
    this.hemoglobinTitle = hemoglobinTitle;
    this.lastBleedTimeValue = lastBleedTimeValue;
    this.lastCollectionVolumeValue = lastCollectionVolumeValue;
    this.lastDonationCard = lastDonationCard;
    this.lastDonationCollectionType = lastDonationCollectionType;
    this.lastDonationCollectionTypeIcon = lastDonationCollectionTypeIcon;
    this.lastDonationContainer = lastDonationContainer;
    this.lastDonationDate = lastDonationDate;
    this.lastDonationHeader = lastDonationHeader;
    this.lastDonationInfo = lastDonationInfo;
    this.lastDonationRow = lastDonationRow;
    this.lastDonationSpinner = lastDonationSpinner;
    this.lastFerritinValue = lastFerritinValue;
    this.lastHemoglobinValue = lastHemoglobinValue;
    this.secondDonationStatsDivider = secondDonationStatsDivider;
    this.thirdDonationStatsDivider = thirdDonationStatsDivider;
  }

  /**
   * Returns the view bind received, already typed as ConstraintLayout, so the caller can place it
   * in a hierarchy or pass it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and is not attached anywhere;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewLastDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, because with true it would return parent instead
   * of the layout's own root, which bind needs. parent is still passed so the root's LayoutParams
   * are built for it, and addView does the attaching. When attachToParent is true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ViewLastDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_last_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout. Lookups run in the order the fields are
   * declared, so when two views are missing only the earlier one is named in the exception; for
   * example, arrow_ferritin is named before hemoglobin_title. rootView must be a ConstraintLayout
   * or the casts below throw ClassCastException.
   */
  @NonNull
  public static ViewLastDonationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The only normal exit from this block is the return at its end, so the code after the block
    // runs only after a break.
    missingId: {
      id = R.id.arrow_bleed_time;
      // findChildViewById returns null when no view under the root has this id. Its result is cast
      // to the declared type on assignment, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      ImageView arrowBleedTime = ViewBindings.findChildViewById(rootView, id);
      if (arrowBleedTime == null) {
        break missingId;
      }

      id = R.id.arrow_collection_volume;
      ImageView arrowCollectionVolume = ViewBindings.findChildViewById(rootView, id);
      if (arrowCollectionVolume == null) {
        break missingId;
      }

      id = R.id.arrow_ferritin;
      ImageView arrowFerritin = ViewBindings.findChildViewById(rootView, id);
      if (arrowFerritin == null) {
        break missingId;
      }

      id = R.id.arrow_hemoglobin;
      ImageView arrowHemoglobin = ViewBindings.findChildViewById(rootView, id);
      if (arrowHemoglobin == null) {
        break missingId;
      }

      id = R.id.bleed_time_group;
      // Group subclasses View, so it is found by id like any other child, and the null check works
      // the same way.
      Group bleedTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (bleedTimeGroup == null) {
        break missingId;
      }

      id = R.id.bleed_time_tap_area;
      View bleedTimeTapArea = ViewBindings.findChildViewById(rootView, id);
      if (bleedTimeTapArea == null) {
        break missingId;
      }

      id = R.id.bleed_time_title;
      TextView bleedTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bleedTimeTitle == null) {
        break missingId;
      }

      id = R.id.collection_volume_group;
      Group collectionVolumeGroup = ViewBindings.findChildViewById(rootView, id);
      if (collectionVolumeGroup == null) {
        break missingId;
      }

      id = R.id.collection_volume_tap_area;
      View collectionVolumeTapArea = ViewBindings.findChildViewById(rootView, id);
      if (collectionVolumeTapArea == null) {
        break missingId;
      }

      id = R.id.collection_volume_title;
      TextView collectionVolumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionVolumeTitle == null) {
        break missingId;
      }

      id = R.id.ferritin_group;
      Group ferritinGroup = ViewBindings.findChildViewById(rootView, id);
      if (ferritinGroup == null) {
        break missingId;
      }

      id = R.id.ferritin_title;
      TextView ferritinTitle = ViewBindings.findChildViewById(rootView, id);
      if (ferritinTitle == null) {
        break missingId;
      }

      id = R.id.first_donation_stats_divider;
      View firstDonationStatsDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDonationStatsDivider == null) {
        break missingId;
      }

      id = R.id.hemoglobin_group;
      Group hemoglobinGroup = ViewBindings.findChildViewById(rootView, id);
      if (hemoglobinGroup == null) {
        break missingId;
      }

      id = R.id.hemoglobin_title;
      TextView hemoglobinTitle = ViewBindings.findChildViewById(rootView, id);
      if (hemoglobinTitle == null) {
        break missingId;
      }

      id = R.id.last_bleed_time_value;
      TextView lastBleedTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (lastBleedTimeValue == null) {
        break missingId;
      }

      id = R.id.last_collection_volume_value;
      TextView lastCollectionVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (lastCollectionVolumeValue == null) {
        break missingId;
      }

      id = R.id.last_donation_card;
      // Typed as MaterialCardView, so the ClassCastException rule applies if the view carrying
      // this id is some other kind of view.
      MaterialCardView lastDonationCard = ViewBindings.findChildViewById(rootView, id);
      if (lastDonationCard == null) {
        break missingId;
      }

      id = R.id.last_donation_collection_type;
      TextView lastDonationCollectionType = ViewBindings.findChildViewById(rootView, id);
      if (lastDonationCollectionType == null) {
        break missingId;
      }

      id = R.id.last_donation_collection_type_icon;
      ImageView lastDonationCollectionTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (lastDonationCollectionTypeIcon == null) {
        break missingId;
      }

      id = R.id.last_donation_container;
      ConstraintLayout lastDonationContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastDonationContainer == null) {
        break missingId;
      }

      id = R.id.last_donation_date;
      TextView lastDonationDate = ViewBindings.findChildViewById(rootView, id);
      if (lastDonationDate == null) {
        break missingId;
      }

      id = R.id.last_donation_header;
      TextView lastDonationHeader = ViewBindings.findChildViewById(rootView, id);
      if (lastDonationHeader == null) {
        break missingId;
      }

      id = R.id.last_donation_info;
      ImageView lastDonationInfo = ViewBindings.findChildViewById(rootView, id);
      if (lastDonationInfo == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself fills this field. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any of the remaining
      // lookups run.
      ConstraintLayout lastDonationRow = ((ConstraintLayout) rootView);

      id = R.id.last_donation_spinner;
      ProgressBar lastDonationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lastDonationSpinner == null) {
        break missingId;
      }

      id = R.id.last_ferritin_value;
      TextView lastFerritinValue = ViewBindings.findChildViewById(rootView, id);
      if (lastFerritinValue == null) {
        break missingId;
      }

      id = R.id.last_hemoglobin_value;
      TextView lastHemoglobinValue = ViewBindings.findChildViewById(rootView, id);
      if (lastHemoglobinValue == null) {
        break missingId;
      }

      id = R.id.second_donation_stats_divider;
      View secondDonationStatsDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDonationStatsDivider == null) {
        break missingId;
      }

      // Last lookup; if it passes, every required child has been found.
      id = R.id.third_donation_stats_divider;
      View thirdDonationStatsDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDonationStatsDivider == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, so rootView and lastDonationRow hold
      // the same object.
      return new ViewLastDonationBinding((ConstraintLayout) rootView, arrowBleedTime,
          arrowCollectionVolume, arrowFerritin, arrowHemoglobin, bleedTimeGroup, bleedTimeTapArea,
          bleedTimeTitle, collectionVolumeGroup, collectionVolumeTapArea, collectionVolumeTitle,
          ferritinGroup, ferritinTitle, firstDonationStatsDivider, hemoglobinGroup,
          hemoglobinTitle, lastBleedTimeValue, lastCollectionVolumeValue, lastDonationCard,
          lastDonationCollectionType, lastDonationCollectionTypeIcon, lastDonationContainer,
          lastDonationDate, lastDonationHeader, lastDonationInfo, lastDonationRow,
          lastDonationSpinner, lastFerritinValue, lastHemoglobinValue, secondDonationStatsDivider,
          thirdDonationStatsDivider);
    }
    // id is a generated R value, so the resource name resolves. For example, a missing
    // arrow_ferritin yields "ca.welvavik.giveblood:id/arrow_ferritin".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException instead of returning null means a caller never receives a
    // binding with missing views; the message ends with the full resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
