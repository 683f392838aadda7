/*
 * Checks a name against NAME_REGEX after a separate blank test, giving at most one message.
 */
package ca.welvavik.giveblood.validate;

import android.content.Context;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class NameValidator extends TextValidator {
	public static final int MAX_NAME_LENGTH = 40;

	private Context context;
	private boolean canBeBlank;

	/**
	 * One letter, digit or hyphen, then up to 39 letters, digits, periods, apostrophes, spaces or
	 * hyphens, so 40 at most; \p{L} accepts letters of any script, while ".abc" fails on its first
	 * character.
	 */
	private static final String NAME_REGEX = "^[\\p{L}0-9-]{1}[\\p{L}0-9.' -]{0,39}$";

	public NameValidator(Context context, boolean canBeBlank) {
		this.canBeBlank = canBeBlank;
		this.context = context;
	}

	@Override
	public List<String> getValidationErrors(String text) {
		List<String> result = new ArrayList<String>();
		if (StringUtils.isNullOrEmpty(text)) {
			if (!canBeBlank)
				result.add(context.getString(R.string.please_provide_name));
		} else if ((!StringUtils.isNullOrEmpty(text) || !canBeBlank)
				&& !Pattern.matches(NAME_REGEX, text)) {
			result.add(context.getString(R.string.name_format));
		}
		return result;
	}
}
