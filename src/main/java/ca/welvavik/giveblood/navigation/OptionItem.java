/*
 * Describes one navigation menu entry: a string and drawable resource for display, plus a target
 * to open. Each constructor sets at most one target, either an activity class or an Intent, and
 * there are no setters, so an item never carries both. OptionItemAdapter reads the title, icon and
 * browser flag to render the row.
 */
package ca.welvavik.giveblood.navigation;

import android.content.Intent;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class OptionItem {

	@StringRes
	private final int titleResId;
	@DrawableRes
	private final int drawableResId;
	/**
	 * Stays null unless the three-argument Class constructor was used.
	 */
	private Class<?> clss;
	/**
	 * Stays null unless one of the two Intent constructors was used.
	 */
	private Intent intent;
	/**
	 * Can only become true through the four-argument Intent constructor; every other path leaves
	 * it false.
	 */
	private boolean openInBrowser;

    public OptionItem(@StringRes int titleResId, @DrawableRes int drawableResId) {
        this.titleResId = titleResId;
        this.drawableResId = drawableResId;
        openInBrowser = false;
    }

    public OptionItem(@StringRes int titleResId, @DrawableRes int drawableResId, Class<?> clss) {
        this.titleResId = titleResId;
        this.drawableResId = drawableResId;
        this.clss = clss;
        openInBrowser = false;
    }

    public OptionItem(@StringRes int titleResId, @DrawableRes int drawableResId, Intent intent) {
		// Delegates with openInBrowser false, so the row shows no external-open icon.
		this(titleResId, drawableResId, intent, false);
	}

    public OptionItem(@StringRes int titleResId, @DrawableRes int drawableResId, Intent intent, boolean openInBrowser) {
        this.titleResId = titleResId;
        this.drawableResId = drawableResId;
        this.intent = intent;
        this.openInBrowser = openInBrowser;
    }

	@StringRes
    public int getTitleResId() {
        return titleResId;
    }

	@DrawableRes
    public int getDrawableResId() {
        return drawableResId;
    }

    public Class<?> getClss() {
        return clss;
    }

    public Intent getIntent() {
        return intent;
    }

    public boolean isOpenInBrowser() {
        return openInBrowser;
    }
}
