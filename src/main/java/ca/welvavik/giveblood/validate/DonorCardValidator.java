/*
 * Checks a donor card number after dropping every non-digit, so spaces or dashes in the input are
 * ignored.
 */
package ca.welvavik.giveblood.validate;

import android.content.Context;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DonorCardValidator extends TextValidator {

	private Context context;
	private boolean canBeBlank;

	public DonorCardValidator(Context context, boolean canBeBlank) {
		this.canBeBlank = canBeBlank;
		this.context = context;
	}

	@Override
	public List<String> getValidationErrors(String text) {
		List<String> result = new ArrayList<String>();
		if (StringUtils.isNullOrEmpty(text)) {
			if (!canBeBlank)
				result.add(context.getString(R.string.please_provide_donorCard));
		} else {
			String donorNo = text.replaceAll("\\D", "");
			// Only Digits: 1234567
			if (donorNo.length() != 7 || donorNo.charAt(0) == '0') {
				result.add(context.getString(R.string.donor_card_format));
			}
		}

		return result;
	}
}
