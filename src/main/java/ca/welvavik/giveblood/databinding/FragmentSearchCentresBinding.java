/*
 * Binds the fragment_search_centres layout to typed fields; its ConstraintLayout root holds a map
 * fragment container, filter chips in a horizontally scrolling group, bottom sheets and a results
 * list. Five of the fields are bindings of included layouts, each built by passing the found
 * include root to that layout's own bind method. Both inflate overloads end in bind. bind looks up
 * each id in a fixed order and reuses the root itself as container. It either returns a complete
 * binding or throws a NullPointerException naming the first id it failed to find.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class FragmentSearchCentresBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in container as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheetContent;

  @NonNull
  public final NestedScrollView clinicInformationBottomSheet;

  @NonNull
  public final NestedScrollView clinicListBottomSheet;

  @NonNull
  public final RecyclerView clinicLocationSearchRecyclerView;

  @NonNull
  public final FrameLayout clinicsListFrame;

  @NonNull
  public final Chip collectionTypeChip;

  /**
   * Never looked up by id. bind sets it to the root view itself, so container and getRoot() are
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Chip dateDistanceSortChip;

  @NonNull
  public final Chip dateFilterChip;

  @NonNull
  public final Chip distanceChip;

  @NonNull
  public final Chip favouritesChip;

  @NonNull
  public final ChipGroup filterChipGroup;

  /**
   * Included layouts are stored as their own binding classes, so their inner views are reached
   * through these objects rather than directly on this binding.
   */
  @NonNull
  public final ClinicInformationBinding inclClinicInformation;

  @NonNull
  public final ContentEmptyGroupReservationResultsBinding inclEmptyGroupReservationsLayout;

  @NonNull
  public final ContentEmptyLocationClinicsBinding inclEmptyLocationClinicsLayout;

  @NonNull
  public final ContentErrorBinding inclErrorLayout;

  @NonNull
  public final ViewSearchBarWithNavIconBinding inclLocationSearchBar;

  @NonNull
  public final ConstraintLayout locationSearchContainer;

  /**
   * Holds only the container view; this binding does not decide which fragment it hosts.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final Chip numDonorsChip;

  @NonNull
  public final HorizontalScrollView scrollingChipBar;

  @NonNull
  public final TextView showList;

  /**
   * Takes its arguments in field-declaration order. bind passes each found view, or the nested
   * binding built from it, in that same order.
   */
  private FragmentSearchCentresBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout bottomSheetContent,
      @NonNull NestedScrollView clinicInformationBottomSheet,
      @NonNull NestedScrollView clinicListBottomSheet,
      @NonNull RecyclerView clinicLocationSearchRecyclerView, @NonNull FrameLayout clinicsListFrame,
      @NonNull Chip collectionTypeChip, @NonNull ConstraintLayout container,
      @NonNull Chip dateDistanceSortChip, @NonNull Chip dateFilterChip, @NonNull Chip distanceChip,
      @NonNull Chip favouritesChip, @NonNull ChipGroup filterChipGroup,
      @NonNull ClinicInformationBinding inclClinicInformation,
      @NonNull ContentEmptyGroupReservationResultsBinding inclEmptyGroupReservationsLayout,
      @NonNull ContentEmptyLocationClinicsBinding inclEmptyLocationClinicsLayout,
      @NonNull ContentErrorBinding inclErrorLayout,
      @NonNull ViewSearchBarWithNavIconBinding inclLocationSearchBar,
      @NonNull ConstraintLayout locationSearchContainer,
      @NonNull FragmentContainerView mapFragment, @NonNull Chip numDonorsChip,
      @NonNull HorizontalScrollView scrollingChipBar, @NonNull TextView showList) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.clinicInformationBottomSheet = clinicInformationBottomSheet;
    this.clinicListBottomSheet = clinicListBottomSheet;
    this.clinicLocationSearchRecyclerView = clinicLocationSearchRecyclerView;
    this.clinicsListFrame = clinicsListFrame;
    this.collectionTypeChip = collectionTypeChip;
    this.container = container;
    this.dateDistanceSortChip = dateDistanceSortChip;
    this.dateFilterChip = dateFilterChip;
    this.distanceChip = distanceChip;
    this.favouritesChip = favouritesChip;
    this.filterChipGroup = filterChipGroup;
    this.inclClinicInformation = inclClinicInformation;
    this.inclEmptyGroupReservationsLayout = inclEmptyGroupReservationsLayout;
    this.inclEmptyLocationClinicsLayout = inclEmptyLocationClinicsLayout;
    this.inclErrorLayout = inclErrorLayout;
    this.inclLocationSearchBar = inclLocationSearchBar;
    this.locationSearchContainer = locationSearchContainer;
    this.mapFragment = mapFragment;
    this.numDonorsChip = numDonorsChip;
    this.scrollingChipBar = scrollingChipBar;
    this.showList = showList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCentresBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCentresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lends layout parameters, and the explicit
    // addView below does the attaching. So attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_search_centres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCentresBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out of this
    // block, leaving id at the absent view's id for the message below. Order matters for
    // reporting: when several views are absent, the one checked first, beginning with
    // bottom_sheet_content, is named.
    missingId: {
      CoordinatorLayout bottomSheetContent = ViewBindings.findChildViewById(rootView, id = R.id.bottom_sheet_content);
      if (bottomSheetContent == null) {
        break missingId;
      }

      NestedScrollView clinicInformationBottomSheet = ViewBindings.findChildViewById(rootView, id = R.id.clinic_information_bottom_sheet);
      if (clinicInformationBottomSheet == null) {
        break missingId;
      }

      NestedScrollView clinicListBottomSheet = ViewBindings.findChildViewById(rootView, id = R.id.clinic_list_bottom_sheet);
      if (clinicListBottomSheet == null) {
        break missingId;
      }

      RecyclerView clinicLocationSearchRecyclerView = ViewBindings.findChildViewById(rootView, id = R.id.clinicLocationSearchRecyclerView);
      if (clinicLocationSearchRecyclerView == null) {
        break missingId;
      }

      FrameLayout clinicsListFrame = ViewBindings.findChildViewById(rootView, id = R.id.clinics_list_frame);
      if (clinicsListFrame == null) {
        break missingId;
      }

      Chip collectionTypeChip = ViewBindings.findChildViewById(rootView, id = R.id.collection_type_chip);
      if (collectionTypeChip == null) {
        break missingId;
      }

      // The root is cast at this point, after the first six lookups have succeeded, so a root that
      // is not a ConstraintLayout aborts with ClassCastException even if every later view exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      Chip dateDistanceSortChip = ViewBindings.findChildViewById(rootView, id = R.id.date_distance_sort_chip);
      if (dateDistanceSortChip == null) {
        break missingId;
      }

      Chip dateFilterChip = ViewBindings.findChildViewById(rootView, id = R.id.date_filter_chip);
      if (dateFilterChip == null) {
        break missingId;
      }

      Chip distanceChip = ViewBindings.findChildViewById(rootView, id = R.id.distance_chip);
      if (distanceChip == null) {
        break missingId;
      }

      Chip favouritesChip = ViewBindings.findChildViewById(rootView, id = R.id.favourites_chip);
      if (favouritesChip == null) {
        break missingId;
      }

      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id = R.id.filter_chip_group);
      if (filterChipGroup == null) {
        break missingId;
      }

      // Looked up as plain View, so any root class of the included layout is accepted. The nested
      // bind runs only after the null check, so it never receives null.
      View inclClinicInformation = ViewBindings.findChildViewById(rootView, id = R.id.incl_clinic_information);
      if (inclClinicInformation == null) {
        break missingId;
      }
      ClinicInformationBinding binding_inclClinicInformation = ClinicInformationBinding.bind(inclClinicInformation);

      View inclEmptyGroupReservationsLayout = ViewBindings.findChildViewById(rootView, id = R.id.incl_empty_group_reservations_layout);
      if (inclEmptyGroupReservationsLayout == null) {
        break missingId;
      }
      ContentEmptyGroupReservationResultsBinding binding_inclEmptyGroupReservationsLayout = ContentEmptyGroupReservationResultsBinding.bind(inclEmptyGroupReservationsLayout);

      View inclEmptyLocationClinicsLayout = ViewBindings.findChildViewById(rootView, id = R.id.incl_empty_location_clinics_layout);
      if (inclEmptyLocationClinicsLayout == null) {
        break missingId;
      }
      ContentEmptyLocationClinicsBinding binding_inclEmptyLocationClinicsLayout = ContentEmptyLocationClinicsBinding.bind(inclEmptyLocationClinicsLayout);

      View inclErrorLayout = ViewBindings.findChildViewById(rootView, id = R.id.incl_error_layout);
      if (inclErrorLayout == null) {
        break missingId;
      }
      ContentErrorBinding binding_inclErrorLayout = ContentErrorBinding.bind(inclErrorLayout);

      // Same pattern as the other includes: find the include root, stop if it is absent, then wrap
      // it in its layout's binding.
      View inclLocationSearchBar = ViewBindings.findChildViewById(rootView, id = R.id.incl_location_search_bar);
      if (inclLocationSearchBar == null) {
        break missingId;
      }
      ViewSearchBarWithNavIconBinding binding_inclLocationSearchBar = ViewSearchBarWithNavIconBinding.bind(inclLocationSearchBar);

      ConstraintLayout locationSearchContainer = ViewBindings.findChildViewById(rootView, id = R.id.location_search_container);
      if (locationSearchContainer == null) {
        break missingId;
      }

      // Declared as FragmentContainerView, so a different view class under this id fails the
      // implicit generic cast with ClassCastException rather than producing the missing-view
      // message.
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id = R.id.map_fragment);
      if (mapFragment == null) {
        break missingId;
      }

      Chip numDonorsChip = ViewBindings.findChildViewById(rootView, id = R.id.num_donors_chip);
      if (numDonorsChip == null) {
        break missingId;
      }

      HorizontalScrollView scrollingChipBar = ViewBindings.findChildViewById(rootView, id = R.id.scrolling_chip_bar);
      if (scrollingChipBar == null) {
        break missingId;
      }

      // This is the final lookup; reaching the return below means all required views and includes
      // were found.
      TextView showList = ViewBindings.findChildViewById(rootView, id = R.id.showList);
      if (showList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again for the private rootView field, so this value
      // and container refer to the same view.
      return new FragmentSearchCentresBinding((ConstraintLayout) rootView, bottomSheetContent,
          clinicInformationBottomSheet, clinicListBottomSheet, clinicLocationSearchRecyclerView,
          clinicsListFrame, collectionTypeChip, container, dateDistanceSortChip, dateFilterChip,
          distanceChip, favouritesChip, filterChipGroup, binding_inclClinicInformation,
          binding_inclEmptyGroupReservationsLayout, binding_inclEmptyLocationClinicsLayout,
          binding_inclErrorLayout, binding_inclLocationSearchBar, locationSearchContainer,
          mapFragment, numDonorsChip, scrollingChipBar, showList);
    }
    // For example, a layout lacking favourites_chip breaks out with id equal to
    // R.id.favourites_chip, and the message gives that id's full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
