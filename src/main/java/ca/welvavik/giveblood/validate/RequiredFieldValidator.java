/*
 * Fails any value StringUtils.isBlank rejects, naming the field in its one message.
 */
package ca.welvavik.giveblood.validate;

import android.content.Context;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RequiredFieldValidator extends TextValidator {
	private Context context;
	private String fieldName;
	
	public RequiredFieldValidator(Context context, String fieldName) {
		this.context = context;
		this.fieldName = fieldName;
	}

	@Override
	public List<String> getValidationErrors(String value) {
		List<String> result = new ArrayList<String>();
		if (StringUtils.isBlank(value)) {
			// fieldName is formatted into error_required_field, so the message names the field
			// this instance was built for.
			result.add(context.getString(R.string.error_required_field, fieldName));
		}
		return result;		
	}
}
