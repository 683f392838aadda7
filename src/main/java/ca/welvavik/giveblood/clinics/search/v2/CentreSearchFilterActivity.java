/*
 * Shows a full-screen editor for a clinic search filter and returns the edited filter to the
 * caller. The caller builds the launch intent with createIntent; onCreate reads the filter, the
 * group-size flag and the date-filter start date back from it and hands them to the view model.
 * Every widget listener writes its change into the view model, which holds the working filter.
 * Apply optionally saves the chosen donation type as the user's default, logs analytics by
 * comparing against a copy taken at start, and returns the view model's filter. Cancel, the
 * toolbar close and back press all leave with the same slide-down animation, and none of them sets
 * a filter result.
 */
package ca.welvavik.giveblood.clinics.search.v2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.animation.AnimationHelper;
import ca.welvavik.giveblood.clinics.ClinicFilter;
import ca.welvavik.giveblood.clinics.CustomDatePickerDialogFragment;
import ca.welvavik.giveblood.clinics.FilterOption;
import ca.welvavik.giveblood.clinics.search.v2.view.DistanceFilterHelper;
import ca.welvavik.giveblood.clinics.search.v2.view.NumDonorsDialog;
import ca.welvavik.giveblood.clinics.service.LocationSearchCriteria;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.constants.UIConstants;
import ca.welvavik.giveblood.databinding.ActivityCentreSearchFilterBinding;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.utils.LanguageUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.SystemUtils;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.SerializationUtils;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CentreSearchFilterActivity extends BaseActivity {

  @Inject
  DonorRepository donorRepository;
  @Inject
  GlobalConfigRepository globalConfigRepository;
  @Inject
  LoginCredentialsService loginService;
  @Inject
  PreferenceManager preferenceManager;
  private CentreSearchFilterViewModel viewModel;
  private DateTimeFormatter dateFormatter;
  private DateTimeFormatter dateFilterDateFormatter;
  private ActivityCentreSearchFilterBinding binding;
  /**
   * Donation type saved as the user's default search type; null means no default is stored, and
   * then the "set as default" toggle logic and the label for it are skipped.
   */
  private String currentCollectionTypeDefault = null;
  /**
   * When true the group-size row is shown, and eligibility-based date handling and the
   * next-eligible notice are skipped.
   */
  private boolean showNumDonorFilter = false;
  private ClinicFilter originalClinicFilter = null;

  /**
   * Tracks the selected donation chip so the eligibility lookup and notice wording know whether to
   * use whole blood or plasma.
   */
  private boolean wholeBloodCollectionTypeSelected = true;

  /**
   * Back press closes with the same exit animation as finishWithTransition but sets no result, so
   * the caller gets the default cancelled result.
   */
  private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
    @Override
    public void handleOnBackPressed() {
      finish();
      overridePendingTransition(R.anim.fadein_ultra_fast, R.anim.bottom_down);
    }
  };


  public static final String DATE_FILTER_START_DATE_KEY = "DATE_FILTER_START_DATE";

  /**
   * Show num donor section
   */
  public static final String SHOW_NUM_DONORS_FILTER_KEY = "SHOW_NUM_DONORS_FILTER";

  /**
   * The three extra keys written here must match the ones onCreate reads; the filter key is also
   * used for the result extra in onApplyTapped.
   */
  public static Intent createIntent(Activity activity, ClinicFilter filter, boolean includeNumDonors, LocalDate dateFilterStartDate) {
    final Intent intent = new Intent(activity, CentreSearchFilterActivity.class);
    final Bundle b = new Bundle();
    b.putSerializable("EXTRA_CLINIC_FILTER_KEY", filter);
    b.putBoolean(SHOW_NUM_DONORS_FILTER_KEY, includeNumDonors);
    b.putSerializable(DATE_FILTER_START_DATE_KEY, dateFilterStartDate);
    intent.putExtras(b);
    return intent;
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    addMenuProvider(new MenuProvider() {
      @Override
      public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
      }

      @Override
      public boolean onMenuItemSelected(@NonNull MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
          finishWithTransition();
          return true;
        }
        return false;
      }
    });

    // The binding must exist before the widget setup below; it is cleared in onDestroy.
    binding = ActivityCentreSearchFilterBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    setSupportActionBar(binding.inclAppBar.toolbar);
    enableUpNavigation();
    // Injection has to happen before initializeFilterValues, which reads the login service,
    // preference manager and donor repository.
    GiveBlood.getGiveBloodComponent().inject(this);

    final ActionBar ab = getSupportActionBar();
    if (ab != null) {
      ab.setHomeAsUpIndicator(R.drawable.ic_close_normal);
    }

    // Gives the filter container a bottom margin equal to the larger of the system bar and
    // keyboard insets so the buttons stay above both; returning CONSUMED stops the insets from
    // reaching child views.
    ViewCompat.setOnApplyWindowInsetsListener(binding.filterContainer, (v, insets) -> {
      Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
      final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
      params.bottomMargin = systemBars.bottom;
      v.setLayoutParams(params);
      return WindowInsetsCompat.CONSUMED;
    });

    this.dateFormatter = DateTimeFormat
        .forPattern(getString(R.string.MMM_d_yyyy))
        .withLocale(LocaleUtil.getAppSupportedLocale(this));

    binding.inclAppBar.toolbarTitle.setText(binding.inclAppBar.toolbar.getTitle());
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(false); //use toolbarTitle instead
    }

    final ClinicFilter clinicFilterParam = (ClinicFilter) getIntent().getSerializableExtra("EXTRA_CLINIC_FILTER_KEY");

    showNumDonorFilter = getIntent().getBooleanExtra(SHOW_NUM_DONORS_FILTER_KEY, false);
    final LocalDate dateFilterStartDate = (LocalDate) getIntent().getSerializableExtra(DATE_FILTER_START_DATE_KEY);

    viewModel = new ViewModelProvider(this).get(CentreSearchFilterViewModel.class);

    // The view model is initialised from the intent before any widget reads the filter from it.
    viewModel.init(clinicFilterParam, dateFilterStartDate);

    this.dateFilterDateFormatter = DateTimeFormat
        .forPattern(getString(R.string.MMMM_d_yyyy))
        .withLocale(LocaleUtil.getAppSupportedLocale(this));

    // A serialized deep copy, so later edits to the working filter cannot change this baseline
    // that sendAnalytics compares against.
    originalClinicFilter = SerializationUtils.clone(clinicFilterParam); // we'll need this for analytics

    // Order matters: initializeFilterValues sets wholeBloodCollectionTypeSelected from the
    // incoming filter, which generateNextEligibleNoticeText then reads.
    initializeFilterValues();
    generateNextEligibleNoticeText();
    initializeOnClickListeners();


    getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);


  }

  @Override
  public void onResume() {
    super.onResume();

    analyticsTracker.setScreenName("FindClinicsFilterScreen");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    binding = null;
  }

  /**
   * Fills each section from the view model's filter and hides the sections that do not apply:
   * group size unless requested, favourites unless logged in.
   */
  private void initializeFilterValues() {

    if (showNumDonorFilter) {
      binding.numDonorsValue.setText(String.valueOf(viewModel.getClinicFilter().getNumDonors()));
    } else {
      binding.numDonorsContainer.setVisibility(View.GONE);
      binding.numDonorsSeparator.setVisibility(View.GONE);
    }

    updateDateFilterValue();

    configureDonationTypeButtons();


    if (loginService.isLoggedIn()) {
      binding.favouritesContainer.setVisibility(View.VISIBLE);
      binding.favouritesSeparator.setVisibility(View.VISIBLE);
      binding.favouriteSwitch.setChecked(viewModel.getClinicFilter().isSearchFavourites());
      binding.favouriteSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          viewModel.setSearchFavourites(isChecked);
        }
      });
    } else {
      binding.favouritesContainer.setVisibility(View.GONE);
      binding.favouritesSeparator.setVisibility(View.GONE);
    }

    configureDistanceWidget();

    configureSortByButtons();

  }

  private void configureDonationTypeButtons() {
    // Read before the chip listener and label setup below, which both branch on it.
    this.currentCollectionTypeDefault = preferenceManager.getUserDefaultSearchDonationType();

    // The listener is attached before the initial check further down, so a change event raised by
    // that check also runs it.
    binding.donationTypeChipGroup.setOnCheckedStateChangeListener(new ChipGroup.OnCheckedStateChangeListener() {
      @Override
      public void onCheckedChanged(@NonNull ChipGroup group, @NonNull List<Integer> checkedIds) {
        if (!checkedIds.isEmpty()) {
          final Integer checkedId = checkedIds.get(0);
          // The toggle is offered only when the picked type differs from the stored default. For
          // example, with a WHOLE_BLOOD default, tapping plasma reveals it; tapping whole blood
          // again hides it and unchecks it so a stale check is not saved on apply.
          if (currentCollectionTypeDefault != null) {
            if (checkedId == R.id.plasma_chip) {
              if ("WHOLE_BLOOD".equalsIgnoreCase(currentCollectionTypeDefault)) {
                //show toggle
                AnimationHelper.showHiddenView(binding.getRoot(), binding.setAsDefaultGroup);
              } else {
                //hide toggle
                AnimationHelper.hideGivenView(binding.getRoot(), binding.setAsDefaultGroup);
                binding.setAsDefaultTypeToggle.setChecked(false);
              }
            } else {
              if ("PLASMA".equalsIgnoreCase(currentCollectionTypeDefault)) {
                AnimationHelper.showHiddenView(binding.getRoot(), binding.setAsDefaultGroup);
              } else {
                AnimationHelper.hideGivenView(binding.getRoot(), binding.setAsDefaultGroup);
                binding.setAsDefaultTypeToggle.setChecked(false);
              }
            }

          }
          //regardless update the view model
          if (checkedId == R.id.plasma_chip) {
            viewModel.setCollectionType(LocationSearchCriteria.PLASMA_COLLECTION);
            wholeBloodCollectionTypeSelected = false;
          } else {
            viewModel.setCollectionType(LocationSearchCriteria.WHOLE_BLOOD_COLLECTION);
            wholeBloodCollectionTypeSelected = true;
          }
          generateNextEligibleNoticeText();

          // Without the group-size filter, every type change resets the dates around that type's
          // eligibility. If the donor becomes eligible ten days from now, the start date is that
          // day and the range runs from it to 28 days later; if the date has already passed, the
          // start is today but the range still begins on the eligibility date; with no date, the
          // range is today plus four weeks.
          if (!showNumDonorFilter) {
            LocalDate today = LocalDate.now();
            final LocalDate eligibilityDate = retrieveEligibilityDate();
            if (eligibilityDate != null) {
              if (today.isBefore(eligibilityDate)) {
                viewModel.setDateFilterStartDate(eligibilityDate);
              } else {
                viewModel.setDateFilterStartDate(today);
              }
              viewModel.setDateFilters(eligibilityDate, eligibilityDate.plusWeeks(4));
            } else {
              viewModel.setDateFilters(today, today.plusWeeks(4));
              viewModel.setDateFilterStartDate(today);
            }
            updateDateFilterValue();
          }
        }
      }
    });

    // we set up the labels here
    if (currentCollectionTypeDefault != null) {

      // French uses the lowercase name here, presumably because it sits mid-sentence in the label.
      final int donationTypeString = "WHOLE_BLOOD".equalsIgnoreCase(currentCollectionTypeDefault) ?
          (LanguageUtils.isFrench() ? R.string.whole_blood_lowercase : R.string.whole_blood) :
          (LanguageUtils.isFrench() ? R.string.plasma_lowercase : R.string.plasma);

      binding.currentDefault.setText(getString(R.string.currently_is, getString(donationTypeString)));
    }

    // Any collection type other than plasma, including a null one, selects whole blood.
    if (viewModel.getClinicFilter().getForCollectionType() == LocationSearchCriteria.PLASMA_COLLECTION) {
      binding.donationTypeChipGroup.check(R.id.plasma_chip);
      wholeBloodCollectionTypeSelected = false;
    } else {
      binding.donationTypeChipGroup.check(R.id.whole_blood_chip);
      wholeBloodCollectionTypeSelected = true;
    }
  }

  /**
   * Slider labels span 5 to 250 distance units; the helper receives the current distance and the
   * views to set up.
   */
  private void configureDistanceWidget() {
    // distance seek bar
    final int currentDistance = viewModel.getClinicFilter().getDistance();
    DistanceFilterHelper.configureDistanceWidget(
        currentDistance,
        binding.distanceSeekBarText, getString(R.string.distance_units, currentDistance), binding.distanceSeekBar,
        binding.distanceSeekBarLowLabel, getString(R.string.distance_units, 5), binding.distanceSeekBarHighLabel, getString(R.string.distance_units, 250));

    binding.distanceSeekBar.addOnChangeListener(new Slider.OnChangeListener() {
      @Override
      public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        // The slider value is multiplied by the increment, truncated to an int, then offset by the
        // 5 minimum. For example, a product of 45.0 gives a distance of 50.
        final int distance = (int) (value * UIConstants.DISTANCE_SLIDER_INCREMENT) + 5; // distances are multiples of 5, and 5 is the minimum
        binding.distanceSeekBarText.setText(getString(R.string.distance_units, distance));
        viewModel.setDistance(distance);
      }
    });
  }

  private void configureSortByButtons() {
    // Any sort value other than SORT_BY_DATE selects the distance chip.
    if (viewModel.getClinicFilter().getSortBy() == LocationSearchCriteria.SORT_BY_DATE) {
      binding.sortByChipGroup.check(R.id.by_date_chip);
    } else {
      binding.sortByChipGroup.check(R.id.by_distance_chip);
    }

    // Attached after the initial check above, so restoring the saved sort does not call setSortBy;
    // only user changes do.
    binding.sortByChipGroup.setOnCheckedStateChangeListener(new ChipGroup.OnCheckedStateChangeListener() {
      @Override
      public void onCheckedChanged(@NonNull ChipGroup group, @NonNull List<Integer> checkedIds) {
        // An empty list means no chip is checked, and the current sort is kept.
        if (checkedIds.isEmpty()) {
          return;
        }
        final Integer checkedId = checkedIds.get(0);
        if (checkedId == R.id.by_date_chip) {
          viewModel.setSortBy(LocationSearchCriteria.SORT_BY_DATE);
        } else {
          viewModel.setSortBy(LocationSearchCriteria.SORT_BY_DISTANCE);
        }
      }
    });


  }

  /**
   * Re-run after any change to the date range so the label matches the view model.
   */
  private void updateDateFilterValue() {
    final String dateFilterLabel = toDateFilterLabel(viewModel.getClinicFilter().getFromDateLocalDate(), viewModel.getClinicFilter().getToDateLocalDate());
    binding.dateFilterValue.setText(dateFilterLabel);
  }

  private void initializeOnClickListeners() {
    binding.cancelButton.setOnClickListener(view -> onCancelTapped());
    binding.applyButton.setOnClickListener(view -> onApplyTapped());

    binding.numDonorsValue.setOnClickListener(view -> onNumDonorsButtonTapped());
    binding.dateFilterValue.setOnClickListener(view -> onDatesButtonTapped());
  }

  private void onCancelTapped() {
    setResult(RESULT_CANCELED);
    finishWithTransition();
  }

  /**
   * The default type is saved only when a default already exists and the toggle is on; the write
   * runs off the UI thread.
   */
  private void onApplyTapped() {

    if (currentCollectionTypeDefault != null) {
      if (binding.plasmaChip.isChecked()) {
        if (binding.setAsDefaultTypeToggle.isChecked()) {
          SystemUtils.executeInBackground(() -> {
            preferenceManager.setUserDefaultSearchDonationType("PLASMA");
          });
        }
      } else {
        if (binding.setAsDefaultTypeToggle.isChecked()) {
          SystemUtils.executeInBackground(() -> {
            preferenceManager.setUserDefaultSearchDonationType("WHOLE_BLOOD");
          });
        }
      }
    }

    // Analytics run before the result is built, while originalClinicFilter and the view model
    // still hold both versions for comparison.
    sendAnalytics();

    final Intent resultIntent = new Intent();
    resultIntent.putExtra("EXTRA_CLINIC_FILTER_KEY", viewModel.getClinicFilter());

    // The result code is the app's own selected-filter constant, so callers must check it rather
    // than RESULT_OK.
    setResult(GlobalConstants.RESULT_SELECTED_FILTER, resultIntent);
    finishWithTransition();
  }

  private void sendAnalytics() {
    // send analytics
    final boolean setAsDefaultChecked = binding.setAsDefaultTypeToggle.isChecked();
    SystemUtils.executeInBackground(() -> {
      // Nothing is logged when the edited filter equals the original; otherwise a general change
      // event is logged, followed by one event per changed field: type, distance and sort.
      if (!originalClinicFilter.equals(viewModel.getClinicFilter())) {
        analyticsTracker.logEvent(
            "search_filter_changed"
        );
        if (originalClinicFilter.getForCollectionType() != viewModel.getClinicFilter().getForCollectionType()) {
          String collectionType;
          String collectionTypeEnum;
          if (LocationSearchCriteria.PLASMA_COLLECTION == viewModel.getClinicFilter().getForCollectionType()) {
            collectionType = "plasma";
            collectionTypeEnum = "PLASMA";
          } else {
            collectionType = "whole_blood";
            collectionTypeEnum = "WHOLE_BLOOD";
          }


          analyticsTracker.logEvent(
              "search_donation_type_changed",
              "cbs_details", collectionType
          );

          // Compares the new type with the stored default as it is when this background task reads
          // it.
          if (!collectionTypeEnum.equals(preferenceManager.getUserDefaultSearchDonationType())) {
            analyticsTracker.logEvent(
                "search_donation_type_diff_default"
            );
          }

          // has it been set as the default?
          if (setAsDefaultChecked) {
            analyticsTracker.logEvent(
                "search_set_donation_type_as_default"
            );
          }
        }

        if (originalClinicFilter.getDistance() != viewModel.getClinicFilter().getDistance()) {
          analyticsTracker.logEvent(
              "search_distance_changed"
          );
        }

        if (originalClinicFilter.getSortBy() != viewModel.getClinicFilter().getSortBy()) {
          // Any sort value other than SORT_BY_DISTANCE is reported as "date".
          final String sortBy = LocationSearchCriteria.SORT_BY_DISTANCE == viewModel.getClinicFilter().getSortBy() ? "distance" : "date";
          analyticsTracker.logEvent(
              "search_sort_by_changed",
              "cbs_details", sortBy
          );
        }
      }
    });
  }

  private void onNumDonorsButtonTapped() {
    // The dialog is bounded by the configured group-reservation maximum and minimum days in
    // advance; the selection updates both the view model and the shown value.
    NumDonorsDialog.createNumDonorsDialog(
        this,
        viewModel.getClinicFilter().getNumDonors(),
        globalConfigRepository.getGroupReservationMax(),
        globalConfigRepository.getGroupReservationMinimumDaysInAdvance(),
        getString(R.string.apply),
        getString(R.string.cancel),
        new NumDonorsDialog.NumDonorsSelectedListener() {

          @Override
          public void onSelected(DialogInterface dialog, int which, int numberOfDonorsSelected) {
            viewModel.setNumberOfDonors(numberOfDonorsSelected);
            binding.numDonorsValue.setText(String.valueOf(numberOfDonorsSelected));
          }

        },
        false
    ).show();
  }

  private void onDatesButtonTapped() {
    final LocalDate originalFromDate = viewModel.getClinicFilter().getFromDateLocalDate();
    final LocalDate originalToDate = viewModel.getClinicFilter().getToDateLocalDate();
    final Integer collectionType = viewModel.getClinicFilter().getForCollectionType();

    // The picker gets the current range and the date-filter start date, plus the collection type
    // and group-size flag.
    final CustomDatePickerDialogFragment customDatePickerDialogFragment = CustomDatePickerDialogFragment.newInstance(
        originalFromDate,
        originalToDate,
        FilterOption.PICK_RANGE,
        viewModel.getDateFilterStartDate(),
        collectionType,
        showNumDonorFilter
    );

    customDatePickerDialogFragment.setHandleSelectedDatesListener(new CustomDatePickerDialogFragment.HandleSelectedDatesListener() {
      public void onDateSelected(List<Date> dates) {
        // A single picked date becomes a one-day range, with from and to set to the same day; a
        // second date, when present, becomes the end.
        final LocalDate from = LocalDate.fromDateFields(dates.get(0));
        final LocalDate to = dates.size() > 1 ? LocalDate.fromDateFields(dates.get(1)) : from;
        viewModel.setDateFilters(from, to);
        updateDateFilterValue();
      }

    });

    customDatePickerDialogFragment.show(getSupportFragmentManager(), CustomDatePickerDialogFragment.TAG);
  }


  private void finishWithTransition() {
    // finishAfterTransition plays any shared-element exit transition before finishing; the
    // override sets the fade and slide-down animation.
    ActivityCompat.finishAfterTransition(this);
    overridePendingTransition(R.anim.fadein_ultra_fast, R.anim.bottom_down);
  }

  /**
   * Equal dates give one formatted date; otherwise both dates are inserted into the
   * range-separator string. For example, a one-day range shows just that date.
   */
  private String toDateFilterLabel(final LocalDate fromDate, final LocalDate toDate) {
    final String fromDateString = dateFilterDateFormatter.print(fromDate);
    if (fromDate.equals(toDate)) {
      return fromDateString;
    } else {
      final String toDateString = dateFilterDateFormatter.print(toDate);
      return getString(R.string.filter_by_date_range_separation, fromDateString, toDateString);
    }
  }

  /**
   * Does nothing in group-size mode, so the notice keeps its layout state there. Otherwise it
   * shows the next eligible date for the selected type, or hides and clears the notice when there
   * is none.
   */
  private void generateNextEligibleNoticeText() {

    if (!showNumDonorFilter) {
      final LocalDate eligibilityDate = retrieveEligibilityDate();

      if (eligibilityDate != null) {
        final String dateString = dateFormatter.print(eligibilityDate);

        final String noticeText = getString(R.string.next_eligible_date_notice,
            wholeBloodCollectionTypeSelected ? getString(R.string.whole_blood_lowercase) : getString(R.string.plasma_lowercase),
            dateString);

        binding.nextEligibilityNotice.setText(noticeText);
        binding.nextEligibilityNotice.setVisibility(View.VISIBLE);
      } else {
        binding.nextEligibilityNotice.setText("");
        binding.nextEligibilityNotice.setVisibility(View.GONE);
      }
    }
  }

  /**
   * A null result means no eligibility date; callers then use today, or hide the notice.
   */
  private LocalDate retrieveEligibilityDate() {
    if (wholeBloodCollectionTypeSelected) {
      return donorRepository.retrieveDonorFutureEligibilityDateWholeBlood();
    } else {
      return donorRepository.retrieveDonorFutureEligibilityDatePlasma();
    }
  }
}
