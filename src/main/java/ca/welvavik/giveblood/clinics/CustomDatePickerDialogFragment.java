/*
 * Shows a dialog with a calendar for picking either one date or a date range, limited to two years
 * from a given start date. newInstance packs the dates, filter option, start date, collection type
 * and group flag into the fragment arguments. onCreateView inflates the layout and reads those
 * arguments back. onViewCreated then clamps the initial selection into range, sets the calendar to
 * range or single mode and wires the buttons. OK sends the first and last selected dates to the
 * listener and closes the dialog, while Cancel only closes it. The listener is held in a field,
 * not in the arguments.
 */
package ca.welvavik.giveblood.clinics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.clinics.service.LocationSearchCriteria;
import ca.welvavik.giveblood.databinding.DialogCustomDatePickerBinding;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.view.savvi.calendar.CalendarPickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CustomDatePickerDialogFragment extends DialogFragment {
    public static final String TAG = CustomDatePickerDialogFragment.class.getName();

    /**
     * Argument keys: newInstance writes these values and onCreateView reads them back.
     */
    public static final String EXTRA_FROM_DATE = "EXTRA_FROM_DATE";
    public static final String EXTRA_TO_DATE = "EXTRA_TO_DATE";
    public static final String EXTRA_FILTER_OPTION = "EXTRA_FILTER_OPTION";
    public static final String EXTRA_CAL_START_DATE = "EXTRA_CAL_START_DATE";
    public static final String EXTRA_COLLECTION_TYPE = "EXTRA_COLLECTION_TYPE";
    public static final String EXTRA_IS_GROUP_RESERVATION_SEARCH = "EXTRA_IS_GROUP_RESERVATION_SEARCH";

    private DialogCustomDatePickerBinding binding;

    /**
     * Receives the chosen dates on OK; when it is null, the dates are dropped.
     */
    private HandleSelectedDatesListener handleSelectedDatesListener;

    /**
     * Copied from the arguments in onCreateView; onViewCreated may replace the two dates with
     * clamped ones.
     */
    private LocalDate initialFromDate;
    private LocalDate initialToDate;
    private FilterOption currentFilterOption;
    private LocalDate calendarStartDate;
    private int collectionType;
    private boolean isGroupReservationSearch;
    private DateTimeFormatter dateFormatter;

    /**
     * Shortcut with the calendar starting today, no collection type and a non-group search.
     */
    public static CustomDatePickerDialogFragment newInstance(LocalDate fromDate, LocalDate toDate, FilterOption currentFilterOption) {
        return newInstance(fromDate, toDate, currentFilterOption, new LocalDate(), null, false);
    }

    public static CustomDatePickerDialogFragment newInstance(LocalDate fromDate, LocalDate toDate, FilterOption currentFilterOption,
                                                             LocalDate calendarStartDate, Integer collectionType, boolean isGroupReservationSearch) {
        CustomDatePickerDialogFragment f = new CustomDatePickerDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_FROM_DATE, fromDate);
        args.putSerializable(EXTRA_TO_DATE, toDate);
        args.putSerializable(EXTRA_FILTER_OPTION, currentFilterOption);
        args.putSerializable(EXTRA_CAL_START_DATE, calendarStartDate);
        // A null collection type is stored as null, and getInt later reads it back as 0.
        args.putSerializable(EXTRA_COLLECTION_TYPE, collectionType);
        args.putSerializable(EXTRA_IS_GROUP_RESERVATION_SEARCH, isGroupReservationSearch);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied here, before the dialog is built, so that the style takes effect.
        setStyle(STYLE_NORMAL, R.style.Custom_Rounded_Corners_Dialog_Fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is null when the fragment is shown embedded rather than as a dialog.
        if (getDialog() != null) {
            //Needed to remove the default dialog title
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = DialogCustomDatePickerBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        // Requires the arguments set by newInstance; getArguments would otherwise be null.
        initialFromDate = (LocalDate) getArguments().getSerializable(EXTRA_FROM_DATE);
        initialToDate = (LocalDate) getArguments().getSerializable(EXTRA_TO_DATE);
        currentFilterOption = (FilterOption) getArguments().getSerializable(EXTRA_FILTER_OPTION);
        calendarStartDate = (LocalDate) getArguments().getSerializable(EXTRA_CAL_START_DATE);
        collectionType = getArguments().getInt(EXTRA_COLLECTION_TYPE);
        isGroupReservationSearch = getArguments().getBoolean(EXTRA_IS_GROUP_RESERVATION_SEARCH, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Notice date format from a string resource, in the app's locale. Just below,
        // calendarStartDate must be non-null, because minDateTime is built from it at the current
        // time of day.
        dateFormatter = DateTimeFormat.forPattern(getString(R.string.MMM_d_yyyy)).
                withLocale(LocaleUtil.getAppSupportedLocale(view.getContext()));

        // Initialize start date
        DateTime minDateTime = calendarStartDate.toDateTime(new LocalTime());
        // Initialize end date. End date is 2 years from start date
        DateTime maxDateTime = minDateTime.plusYears(2);

        if (!isGroupReservationSearch) {
            LocalDate todaysDate = LocalDate.now();


            // Any collection type other than PLASMA_COLLECTION is worded as whole blood.
            String collectionTypeString = getString(R.string.whole_blood_lowercase);
            // Plasma collection
            if (LocationSearchCriteria.PLASMA_COLLECTION == collectionType) {
                collectionTypeString = getString(R.string.plasma_lowercase);
            }
            // Example: a start eight weeks ahead shows the notice with that formatted date, while
            // a start of today or earlier leaves it hidden.
            if (null != calendarStartDate && calendarStartDate.isAfter(todaysDate)) {

                String text = getString(R.string.next_eligible_date_notice, collectionTypeString, dateFormatter.print(calendarStartDate));
                binding.eligibilityNotice.setText(text);
                binding.eligibilityNotice.setVisibility(View.VISIBLE);
            }
        }

        //Initialize date selector
        SimpleDateFormat monthNameFormat = new SimpleDateFormat("MMMM, yyyy", LocaleUtil.getAppSupportedLocale(getActivity()));

        // Range mode clamps both ends first. Example with start S: a null from and a null to
        // become S and S plus four weeks, and that span is selected.
        if (currentFilterOption == FilterOption.PICK_RANGE) {
            initialFromDate = validateAndCorrectInitialStartDate(initialFromDate, minDateTime, maxDateTime);
            initialToDate = validateAndCorrectInitialEndDate(initialToDate, minDateTime, maxDateTime);

            List<Date> datesList = new ArrayList<Date>();
            // Equal ends select a single day, not the same date twice.
            if (initialFromDate.equals(initialToDate)) {
                datesList.add((initialFromDate.toDate()));
            } else {
                datesList.add(initialFromDate.toDate());
                datesList.add(initialToDate.toDate());
            }

            //Setup calendar range selection
            binding.calendarPickerView
                    .init(minDateTime.toDate(), maxDateTime.toDate(), monthNameFormat) //Bounds
                    .inMode(CalendarPickerView.SelectionMode.RANGE) //Mode
                    .withSelectedDates(datesList); //Default selected range
        } else {
            //Setup calendar single date selection
            initialFromDate = validateAndCorrectInitialStartDate(initialFromDate, minDateTime, maxDateTime);
            // Single mode uses only the clamped from date and ignores the to date.
            binding.calendarPickerView
                    .init(minDateTime.toDate(), maxDateTime.toDate(), monthNameFormat)//Bounds
                    .inMode(CalendarPickerView.SelectionMode.SINGLE) //Mode
                    .withSelectedDate(initialFromDate.toDate()); //Default selected date
        }

        // Wired last, after the calendar is configured, because the OK handler reads its
        // selection.
        initializeOnClickListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references once the view is destroyed, since the fragment can outlive
        // its view.
        binding = null;
    }

    public void setHandleSelectedDatesListener(HandleSelectedDatesListener handleSelectedDatesListener) {
        this.handleSelectedDatesListener = handleSelectedDatesListener;
    }

    private void initializeOnClickListeners() {
        binding.cancelBtn.setOnClickListener( (View v) -> dismiss()
        );

        binding.okBtn.setOnClickListener( (View v) -> onOkButtonClicked() );
    }


    /**
     * Reduces the calendar's selection to one or two dates. Example: a five-day range gives its
     * first and fifth days, and a single pick gives that date alone.
     */
    void onOkButtonClicked() {
        //Send the selected dates and close the dialog
        List<Date> selectedDates = new ArrayList<>();

        // At least one date must be selected, because get(0) is read in both branches.
        List<Date> calSelectedDates = binding.calendarPickerView.getSelectedDates();
        if (calSelectedDates.size() == 1) {
            //Just one date selected
            selectedDates.add(calSelectedDates.get(0));
        } else {
            //First and last selected date
            selectedDates.add(calSelectedDates.get(0));
            selectedDates.add(calSelectedDates.get(calSelectedDates.size() - 1));
        }

        if (null != handleSelectedDatesListener) {
            handleSelectedDatesListener.onDateSelected(selectedDates);
        }
        // Closes the dialog whether or not a listener was set.
        dismiss();
    }

    /**
     * Keeps a date inside the calendar bounds, edges included; a null or out-of-range date becomes
     * the calendar start date.
     */
    private LocalDate validateAndCorrectInitialStartDate(LocalDate initialFromDate, DateTime calStartDate, DateTime calEndDate) {
        if (null == initialFromDate || initialFromDate.isBefore(calStartDate.toLocalDate()) || initialFromDate.isAfter(calEndDate.toLocalDate())) {
            //For custom date range, we want initial date to be at least the calendar start date
            initialFromDate = calStartDate.toLocalDate();
        }
        return initialFromDate;
    }

    /**
     * Uses the same bounds check, but a null or out-of-range end becomes four weeks after the
     * calendar start.
     */
    private LocalDate validateAndCorrectInitialEndDate(LocalDate initialToDate, DateTime calStartDate, DateTime calEndDate) {
        if (null == initialToDate || initialToDate.isBefore(calStartDate.toLocalDate()) || initialToDate.isAfter(calEndDate.toLocalDate())) {
            //For custom date range, default to 4 weeks after the calendar start date
            initialToDate = calStartDate.toLocalDate().plusWeeks(4);
        }
        return initialToDate;
    }

    /**
     * Receives one date for a single pick, or the first and last dates of a range.
     */
    public interface HandleSelectedDatesListener {
        void onDateSelected(List<Date> dates);
    }
}
