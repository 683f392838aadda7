/*
 * Keeps edits to the first address line within AddressValidator.MAX_ADDRESS_LENGTH. It tests the
 * text the edit would leave against a non-blank AddressValidator and trims or drops inserted text
 * that overflows.
 */
package ca.welvavik.giveblood.validate;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * Validate address size.
 * 
 * 
 */
public class AddressInputFilter implements InputFilter {

	private Context context;

	public AddressInputFilter(Context context) {
		this.context = context;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {

		String result = dest.subSequence(0, dstart).toString()
				+ source.subSequence(start, end)
				+ dest.subSequence(dend, dest.length());

		AddressValidator addressValidator = new AddressValidator(context, false);
		if (addressValidator.isValid(result)) {
			return null;
		}

		// too long.
		if (result.length() > AddressValidator.MAX_ADDRESS_LENGTH) {
			int extra = result.length() - AddressValidator.MAX_ADDRESS_LENGTH;
			if (source.length() <= extra) {
				return "";
			} else {
				return source.subSequence(0, source.length() - extra);
			}
		}

		// Only an empty result gets here; a deletion's source is already empty, so returning ""
		// still lets the field be cleared.
		return "";
	}
}
