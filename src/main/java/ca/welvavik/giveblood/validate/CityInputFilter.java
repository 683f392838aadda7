/*
 * Limits city input as it is typed or pasted. Each edit is checked whole against a non-blank
 * CityValidator, and text that would pass MAX_CITY_LENGTH is cut from the end of the inserted
 * span.
 */
package ca.welvavik.giveblood.validate;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * validate user input per character
 * 
 * 
 */
public class CityInputFilter implements InputFilter {

	private Context context;

	public CityInputFilter(Context context) {
		this.context = context;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {

		String result = dest.subSequence(0, dstart).toString()
				+ source.subSequence(start, end)
				+ dest.subSequence(dend, dest.length()).toString();

		CityValidator cityValidator = new CityValidator(context, false);
		if (cityValidator.isValid(result)) {
			return null;
		}
		// too long.
		if (result.length() > CityValidator.MAX_CITY_LENGTH) {
			// e.g. a full 40-character field plus one typed character gives extra 1, so that
			// character is dropped.
			int extra = result.length() - CityValidator.MAX_CITY_LENGTH;
			if (source.length() <= extra) {
				return "";
			} else {
				return source.subSequence(0, source.length() - extra);
			}
		}

		return "";
	}
}
