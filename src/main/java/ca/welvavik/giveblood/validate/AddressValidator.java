/*
 * Checks the first address line: missing text fails unless canBeBlank, and non-empty text fails
 * only past MAX_ADDRESS_LENGTH characters, with no check of its format.
 */
package ca.welvavik.giveblood.validate;

import android.content.Context;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressValidator extends TextValidator {
	public static final int MAX_ADDRESS_LENGTH = 60;

	private Context context;
	private boolean canBeBlank;

	public AddressValidator(Context context, boolean canBeBlank) {
		this.canBeBlank = canBeBlank;
		this.context = context;
	}

	@Override
	public List<String> getValidationErrors(String text) {
		List<String> result = new ArrayList<String>();

		// TextValidator.isValid reads an empty list as valid, so an optional blank address passes.
		if (StringUtils.isNullOrEmpty(text)) {
			if (!canBeBlank) {
				result.add(context.getString(R.string.please_provide_address));
			}
		} else if (text.length() > MAX_ADDRESS_LENGTH) {
			result.add(context.getString(R.string.address_format));
		}

		return result;
	}
}
