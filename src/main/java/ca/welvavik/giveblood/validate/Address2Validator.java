/*
 * Checks a second address line: null or empty text fails only when canBeBlank is false, and
 * non-empty text fails when longer than MAX_ADDRESS2_LENGTH, with at most one message either way.
 */
package ca.welvavik.giveblood.validate;

import android.content.Context;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class Address2Validator extends TextValidator {
	/**
	 * Also read by Address2InputFilter to trim pasted text to this size.
	 */
	public static final int MAX_ADDRESS2_LENGTH = 40;

	private Context context;
	private boolean canBeBlank;

	public Address2Validator(Context context, boolean canBeBlank) {
		this.canBeBlank = canBeBlank;
		this.context = context;
	}

	@Override
	public List<String> getValidationErrors(String text) {
		List<String> result = new ArrayList<String>();
		if (StringUtils.isNullOrEmpty(text)) {
			if (!canBeBlank)
				result.add(context.getString(R.string.please_provide_value));
		} else if (text.length() > MAX_ADDRESS2_LENGTH) {
			result.add(context.getString(R.string.address2_format));
		}

		return result;
	}
}
