/*
 * Checks a city name: missing text fails unless canBeBlank, and non-empty text fails when longer
 * than MAX_NAME_LENGTH.
 */
package ca.welvavik.giveblood.validate;

import android.content.Context;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CityValidator extends TextValidator {

	public static final int MAX_NAME_LENGTH = 40;
	/**
	 * Both constants are 40, so the length CityInputFilter trims to matches the one
	 * getValidationErrors checks.
	 */
	public static final int MAX_CITY_LENGTH = 40;

	private Context context;
	private boolean canBeBlank;

	public CityValidator(Context context, boolean canBeBlank) {
		this.canBeBlank = canBeBlank;
		this.context = context;
	}

	@Override
	public List<String> getValidationErrors(String text) {
		List<String> result = new ArrayList<String>();
		if (StringUtils.isNullOrEmpty(text)) {
			if (!canBeBlank)
				result.add(context.getString(R.string.please_provide_city));
		} else if (text.length() > MAX_NAME_LENGTH) {
			result.add(context.getString(R.string.city_format));
		}

		return result;
	}
}
