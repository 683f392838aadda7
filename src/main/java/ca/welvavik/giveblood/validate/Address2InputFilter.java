/*
 * Keeps edits to a second address line within Address2Validator.MAX_ADDRESS2_LENGTH. filter builds
 * the text the edit would leave and accepts it when a non-blank Address2Validator passes it.
 * Otherwise it trims the inserted text or drops it.
 */
package ca.welvavik.giveblood.validate;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * Validate address2 size. not so much if format is ok.
 * 
 * 
 */
public class Address2InputFilter implements InputFilter {

	private Context context;

	public Address2InputFilter(Context context) {
		this.context = context;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {

		String result = dest.subSequence(0, dstart).toString()
				+ source.subSequence(start, end)
				+ dest.subSequence(dend, dest.length());

		Address2Validator address2Validator = new Address2Validator(context, false);
		if (address2Validator.isValid(result)) {
			return null;
		}

		// too long.
		if (result.length() > Address2Validator.MAX_ADDRESS2_LENGTH) {
			// e.g. 38 characters plus a 5-character paste gives 43 and extra 3, so only the first
			// 2 pasted characters are kept.
			int extra = result.length() - Address2Validator.MAX_ADDRESS2_LENGTH;
			if (source.length() <= extra) {
				return "";
			} else {
				return source.subSequence(0, source.length() - extra);
			}
		}

		return "";
	}
}
