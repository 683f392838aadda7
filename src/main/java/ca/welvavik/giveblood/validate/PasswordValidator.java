/*
 * Requires only that a password be present, with no rule on its length or content.
 */
package ca.welvavik.giveblood.validate;

import android.content.Context;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PasswordValidator extends TextValidator {

	private Context context;

	public PasswordValidator(Context context) {
		this.context = context;
	}

	@Override
	public List<String> getValidationErrors(String text) {
		if (StringUtils.isBlank(text)) {
			// singletonList is immutable, so callers must not add to the returned list; the
			// present case returns a fresh ArrayList instead.
			return Collections.singletonList(context.getResources().getString(
					R.string.error_password_required));
		} else {
			return new ArrayList<String>();
		}
	}
}
