/*
 * Checks a phone number by its digits alone, so punctuation and spacing in the text are ignored.
 */
package ca.welvavik.giveblood.validate;

import android.content.Context;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PhoneValidator extends TextValidator {

	private Context context;
	private boolean canBeBlank;

	public PhoneValidator(Context context, boolean canBeBlank) {
		this.canBeBlank = canBeBlank;
		this.context = context;
	}

	@Override
	public List<String> getValidationErrors(String text) {
		List<String> result = new ArrayList<String>();
		if (StringUtils.isNullOrEmpty(text)) {
			if (!canBeBlank)
				result.add(context.getString(R.string.please_provide_phone));
		} else {
			String phones = stripNonDigits(text);
			// ten digits, not starting with 0
			if (phones.length() != 10 || phones.charAt(0) == '0') {
				result.add(context.getString(R.string.phone_format));
			}
		}

		return result;
	}

	private String stripNonDigits(final String src) {
		// Keeps only ASCII 0-9.
		return src.replaceAll("[^0-9]", "");
	}
}
