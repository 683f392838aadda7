/*
 * Takes the donor through two pages before the questionnaire, an intro fragment and a web view of
 * the pre_questionnaire_info raw resource, on a ViewPager2 with Previous and Next buttons and a
 * stepper indicator. The last page shows a begin button that starts QPassQuestionnaireActivity for
 * a result. When that activity returns RESULT_OK, this one also sets RESULT_OK and finishes,
 * passing the success back to its own caller. The page field follows the pager position and is
 * shared by the buttons and the page callback, while pageCount drives the adapter and the button
 * visibility. Each creation also clears the questionnaire reminder notification.
 */
package ca.welvavik.giveblood.qpass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivityQpassPreQuestionnaireBinding;
import ca.welvavik.giveblood.information.WebViewFragment;
import ca.welvavik.giveblood.notifications.LocalNotificationService;

import javax.inject.Inject;

public class QPassPreQuestionnaireActivity extends BaseActivityWithBackHandling {

	@Inject LocalNotificationService localNotificationService;
	@Inject AnalyticsTracker analyticsTracker;

	private ActivityResultLauncher<Intent> fillOutQuestionnaireLauncher;
	private ActivityQpassPreQuestionnaireBinding binding;
	private SectionsPagerAdapter sectionsPagerAdapter;

	/**
	 * Index of the page shown; the buttons change it before moving the pager, and onPageSelected
	 * then sets it to the actual position.
	 */
	private int page = 0;
	/**
	 * Read by the adapter and by the visibility logic; it must not exceed the positions
	 * createFragment handles, 0 and 1, because any other position yields a null fragment.
	 */
	private int pageCount = 2;

	public static Intent createIntent(Context context) {
		return new Intent(context, QPassPreQuestionnaireActivity.class);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityQpassPreQuestionnaireBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setSupportActionBar(binding.toolbarLayout.toolbar);
		enableUpNavigation();

		// Applied to the root view, and both the top and bottom margins follow the system bars.
		ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
			Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
			ViewGroup.MarginLayoutParams topBottomMLP = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
			// keep the content clear of the system bars
			topBottomMLP.bottomMargin = insets.bottom;
			topBottomMLP.topMargin = insets.top;

			v.setLayoutParams(topBottomMLP);
			return WindowInsetsCompat.CONSUMED;
		});

		GiveBlood.getGiveBloodComponent().inject(this);

		sectionsPagerAdapter = new SectionsPagerAdapter(this);
		binding.inclContent.preQuestionnaireViewPager.setAdapter(sectionsPagerAdapter);
		// Keeps one page on each side of the current one, so with two pages both stay created
		// while swiping.
		binding.inclContent.preQuestionnaireViewPager.setOffscreenPageLimit(1);

		// With two pages this makes Next visible before any page callback has run.
		initializeIndicatorBarLabels(binding.inclContent.preQuestionnaireViewPager.getAdapter().getItemCount());

		// Registered in onCreate because the result API requires registration before the activity
		// starts; a cancel or any other result code leaves the user on this screen.
		fillOutQuestionnaireLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
				new ActivityResultCallback<ActivityResult>() {
					@Override
					public void onActivityResult(ActivityResult result) {
						if (result.getResultCode() != RESULT_OK) {
							return;
						}
						setResult(RESULT_OK);
						finish();
					}
				});

		binding.inclContent.stepperIndicator.setViewPager(binding.inclContent.preQuestionnaireViewPager);
		binding.inclContent.preQuestionnaireViewPager.setCurrentItem(page);

		binding.inclContent.preQuestionnaireViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback()
		{
			@Override
			public void onPageSelected(int position)
			{
				super.onPageSelected(position);
				page = position;
				// For example, with pageCount 2, lastPage is 1: page 0 shows only Next, and page 1
				// shows Previous and Begin.
				int lastPage = pageCount - 1;

				binding.inclContent.buttonPrevious.setVisibility( (position == 0) ? View.GONE : View.VISIBLE );
				binding.inclContent.buttonNext.setVisibility( (position == lastPage) ? View.GONE : View.VISIBLE );
				binding.inclContent.buttonBeginQuestionnaire.setVisibility( (position == lastPage) ? View.VISIBLE : View.GONE);
			}
		});

		binding.inclContent.buttonPrevious.setOnClickListener((button) -> {
			// Stays in range because this button is hidden on page 0, just as Next is hidden on
			// the last page.
			page -= 1;
			binding.inclContent.preQuestionnaireViewPager.setCurrentItem(page, true);
		});

		binding.inclContent.buttonNext.setOnClickListener((button) -> {
			page += 1;
			binding.inclContent.preQuestionnaireViewPager.setCurrentItem(page, true);
		});

		binding.inclContent.buttonBeginQuestionnaire.setOnClickListener(startQuestionnaireButton -> {
			this.analyticsTracker.logButtonClickEvent("QuestionnaireLaunchButton");
			Intent startQuestionnaireIntent = QPassQuestionnaireActivity.createIntent(this);
			fillOutQuestionnaireLauncher.launch(startQuestionnaireIntent);
		});

		// Runs on every creation, including recreation after a configuration change.
		localNotificationService.clearQuestionnaireReminderNotification();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		analyticsTracker.setScreenName("PreQuestionnaireScreen");
	}

	private void initializeIndicatorBarLabels(final int pageCount)
	{
		if (pageCount > 1) {
			this.binding.inclContent.buttonNext.setVisibility(View.VISIBLE);
		} else {
			this.binding.inclContent.buttonNext.setVisibility(View.GONE);
		}
	}

	/**
	 * Declared as an inner class, not a static one, so getItemCount can read the activity's
	 * pageCount.
	 */
	public class SectionsPagerAdapter extends FragmentStateAdapter {

		public SectionsPagerAdapter(FragmentActivity activity)
		{
			super(activity);
		}

		@Override
		public Fragment createFragment(int i) {
			Fragment fragment = null;

			switch (i) {
				case 0:
					fragment = QPassPreQuestionnaireFirstFragment.newInstance();
					break;
				case 1:
					fragment = WebViewFragment.newInstance(R.raw.pre_questionnaire_info);
					break;
			}

			return fragment;
		}

		@Override
		public int getItemCount() {
			return pageCount;
		}
	}
}
