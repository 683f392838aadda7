/*
 * Checks an email address: missing text fails unless canBeBlank, and other text is judged by the
 * shared instance of Apache Commons Validator's EmailValidator.
 */
package ca.welvavik.giveblood.validate;

import android.content.Context;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EmailValidator extends TextValidator {
	private Context context;
	private boolean canBeBlank;

	public EmailValidator(Context context, boolean canBeBlank) {
		this.canBeBlank = canBeBlank;
		this.context = context;
	}

	@Override
	public List<String> getValidationErrors(String text) {
		List<String> result = new ArrayList<String>();
		if (StringUtils.isNullOrEmpty(text)) {
			if (!canBeBlank)
				result.add(context.getString(R.string.please_provide_email));
		} else {
			// Fully qualified because this class has the same simple name; the text is passed to
			// it untrimmed.
			org.apache.commons.validator.routines.EmailValidator validator = org.apache.commons.validator.routines.EmailValidator
					.getInstance();
			if (!validator.isValid(text)) {
				result.add(context.getString(R.string.email_invalid_format));
			}
		}

		return result;
	}
}
