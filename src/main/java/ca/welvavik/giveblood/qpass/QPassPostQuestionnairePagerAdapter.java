/*
 * Supplies the two ViewPager2 pages shown after the questionnaire: position 0 is a
 * QPassDisplayFragment, and position 1 is a WebViewFragment loading the post_questionnaire_info
 * raw resource.
 */
package ca.welvavik.giveblood.qpass;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.information.WebViewFragment;

import org.jetbrains.annotations.NotNull;

public class QPassPostQuestionnairePagerAdapter extends FragmentStateAdapter {

	/**
	 * The order of this array sets the page order and getItemCount; a new entry needs a matching
	 * branch in createFragment, or creating that page throws IllegalArgumentException.
	 */
	private static final int[] TAB_ITEMS = new int[]{
			R.string.qpass_title,
			R.string.checklist
	};

	public QPassPostQuestionnairePagerAdapter(FragmentActivity activity)
	{
		super(activity);
	}

	@Override
	public @NotNull
	Fragment createFragment(int position)
	{
		int tabTitle = TAB_ITEMS[position];

		if (tabTitle == R.string.qpass_title) {
			return new QPassDisplayFragment();
		} else if (tabTitle == R.string.checklist) {
			return WebViewFragment.newInstance(R.raw.post_questionnaire_info);
		} else {
			throw new IllegalArgumentException("Missing fragment creation for tab with title: " + TAB_ITEMS[position]);
		}
	}

	@Override
	public int getItemCount()
	{
		return TAB_ITEMS.length;
	}
}
