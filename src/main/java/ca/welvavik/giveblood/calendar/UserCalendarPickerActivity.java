/*
 * Shows a list of calendars that arrives in its starting intent and returns the one the user taps
 * as the activity result. newIntent packs the list and an intro-text flag into the extras that
 * onCreate reads back. An empty or missing list shows a no-calendars panel instead, and no result
 * is set then.
 */
package ca.welvavik.giveblood.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import ca.welvavik.giveblood.databinding.ActivityCalendarPickerBinding;

import java.util.ArrayList;
import java.util.List;

public class UserCalendarPickerActivity extends AppCompatActivity {

    public static final String CALENDAR_LIST = "CALENDAR_LIST";
    public static final String RESULT_SELECTED_CALENDAR = "SELECTED_CALENDAR";
    public static final String SHOW_INTRO_TEXT = "SHOW_INTRO_TEXT";

    ActivityCalendarPickerBinding binding;

    /**
     * The list goes in as a Serializable extra, so each UserCalendarInfo must be serializable too.
     */
    public static Intent newIntent(Activity activity, ArrayList<UserCalendarInfo> calendarList, boolean showIntroText) {
        Intent intent = new Intent(activity, UserCalendarPickerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(CALENDAR_LIST, calendarList);
        bundle.putBoolean(SHOW_INTRO_TEXT, showIntroText);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCalendarPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final List<UserCalendarInfo> calendarList = (ArrayList<UserCalendarInfo>) getIntent().getSerializableExtra(CALENDAR_LIST);
        // If the flag is absent, the intro text is shown.
        boolean showIntroText = getIntent().getBooleanExtra(SHOW_INTRO_TEXT, true);

        // No result is set on this path, so the caller receives RESULT_CANCELED when the user
        // leaves.
        if (calendarList == null || calendarList.isEmpty()) {
            binding.calendarListContainer.setVisibility(View.GONE);
            binding.noCalendarsContainer.setVisibility(View.VISIBLE);
        }
        else {
            CalendarListAdapter adapter = new CalendarListAdapter(calendarList, getLayoutInflater());
            binding.calendarsList.setAdapter(adapter);
            binding.calendarsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The adapter shows this same list, so the clicked position indexes it
                    // directly.
                    UserCalendarInfo selected = calendarList.get(i);
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra(RESULT_SELECTED_CALENDAR, selected);
                    // The selected entry goes back under RESULT_SELECTED_CALENDAR, and finish
                    // returns control to the caller's launcher.
                    setResult(RESULT_OK, resultIntent);

                    finish();
                }
            });
        }

        if (showIntroText) {
            binding.infoText.setVisibility(View.VISIBLE);
        }
        else{
            binding.infoText.setVisibility(View.GONE);
        }
    }
}
