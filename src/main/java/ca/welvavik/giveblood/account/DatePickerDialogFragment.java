/*
 * Shows a date picker inside a Material alert dialog and delivers the chosen year, month and day
 * when the positive button is pressed. newInstance puts the initial date in the arguments;
 * onCreateDialog inflates the picker layout, initializes it and wires the positive button to an
 * inner listener that reads the picker. That listener calls the host activity directly if it
 * implements OnDateSelectedListener, and otherwise posts the values as a fragment result to the
 * parent fragment manager. The negative button has no listener, so it only closes the dialog.
 */
package ca.welvavik.giveblood.account;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class DatePickerDialogFragment extends DialogFragment
{
    public static final String BUNDLE_SELECTED_YEAR = "BUNDLE_SELECTED_YEAR";
    public static final String BUNDLE_SELECTED_MONTH = "BUNDLE_SELECTED_MONTH";
    public static final String BUNDLE_SELECTED_DAY_OF_MONTH = "BUNDLE_SELECTED_DAY_OF_MONTH";

    public static final String EXTRA_INITIAL_YEAR = "EXTRA_INITIAL_YEAR";
    public static final String EXTRA_INITIAL_MONTH = "EXTRA_INITIAL_MONTH";
    public static final String EXTRA_INITIAL_DAY_OF_MONTH = "EXTRA_INITIAL_DAY_OF_MONTH";

    private DatePicker datePicker;

    /**
     * Month follows DatePicker's zero-based convention, so 0 is January.
     */
    public static DatePickerDialogFragment newInstance(int year, int month, int dayOfMonth)
    {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_INITIAL_YEAR, year);
        args.putInt(EXTRA_INITIAL_MONTH, month);
        args.putInt(EXTRA_INITIAL_DAY_OF_MONTH, dayOfMonth);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Missing keys read as 0, so the arguments from newInstance are needed for a usable start
        // date.
        int initialYear = getArguments().getInt(EXTRA_INITIAL_YEAR);
        int initialMonth = getArguments().getInt(EXTRA_INITIAL_MONTH);
        int initialDayOfMonth = getArguments().getInt(EXTRA_INITIAL_DAY_OF_MONTH);

        View layout = getLayoutInflater().inflate(R.layout.dialog_date_picker, null, false);
        datePicker = layout.findViewById(R.id.datePicker);
        // With no change listener, the picker's value is read only once, when the positive button
        // is clicked.
        datePicker.init(initialYear, initialMonth, initialDayOfMonth, null);
        return new MaterialAlertDialogBuilder(getActivity())
                .setTitle(R.string.date_picker_title)
                .setView(layout)
                .setPositiveButton(R.string.date_picker_button, new ActionDialogButtonClickListener(datePicker))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    /**
     * Being an inner class, it reaches the fragment's getActivity and getParentFragmentManager at
     * click time.
     */
    private class ActionDialogButtonClickListener implements DialogInterface.OnClickListener
    {
        private DatePicker datePicker;

        private ActionDialogButtonClickListener(DatePicker datePicker)
        {
            this.datePicker = datePicker;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int buttonPressed)
        {
            // The activity path takes priority; the fragment result is posted only when the host
            // activity does not implement the listener.
            if (getActivity() instanceof OnDateSelectedListener)
            {
                ((OnDateSelectedListener) getActivity()).onDateSelected(
                        datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
            else
            {
                Bundle result = new Bundle();
                result.putInt(BUNDLE_SELECTED_YEAR, datePicker.getYear());
                result.putInt(BUNDLE_SELECTED_MONTH, datePicker.getMonth());
                result.putInt(BUNDLE_SELECTED_DAY_OF_MONTH, datePicker.getDayOfMonth());

                // This literal key equals DatePickDialog.REQUEST_DATE_SELECT, so a listener for
                // that key may receive these three int fields or DatePickDialog's Date and key
                // fields, and has to tell the two bundle shapes apart.
                getParentFragmentManager().setFragmentResult("REQUEST_DATE_SELECT", result);
            }
        }
    }

    public interface OnDateSelectedListener
    {
        void onDateSelected(int year, int month, int dayOfMonth);
    }

}
