/*
 * Checks a postal code of letter-digit-letter, separator, digit-letter-digit form; missing text
 * fails unless canBeBlank.
 */
package ca.welvavik.giveblood.validate;

import android.content.Context;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PostalCodeValidator extends TextValidator {

	private Context context;
	private boolean canBeBlank;

	public PostalCodeValidator(Context context, boolean canBeBlank) {
		this.canBeBlank = canBeBlank;
		this.context = context;
	}

	@Override
	public List<String> getValidationErrors(String text) {
		List<String> result = new ArrayList<String>();
		if (StringUtils.isNullOrEmpty(text)) {
			if (!canBeBlank)
				result.add(context.getString(R.string.please_provide_postal_code));
		} else {
			// Canadian postal code, e.g. "A1A 1A1"
			if (!text.matches("^[a-zA-Z][0-9][a-zA-Z]\\s[0-9][a-zA-Z][0-9]$")) {
				result.add(context.getString(R.string.postal_code_format));
			}
		}

		return result;
	}
}
