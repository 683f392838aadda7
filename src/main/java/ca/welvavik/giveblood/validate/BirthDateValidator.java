package ca.welvavik.giveblood.validate;

import android.content.Context;
import android.util.Log;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Validate birthdate. Check if date is correctly formatted and against age
 * policy.
 * 
 * 
 */

public class BirthDateValidator extends TextValidator {

	private boolean canBeBlank;
	private String format;
	private Integer minRegistrationAge;
	private Context context;

	public BirthDateValidator(Context context, boolean canBeBlank,
			String format, Integer minRegistrationAge) {

		this.minRegistrationAge = minRegistrationAge;
		this.format = format;
		this.canBeBlank = canBeBlank;
		this.context = context;
	}

	@Override
	public List<String> getValidationErrors(String text) {
		List<String> result = new ArrayList<String>();
		if (StringUtils.isNullOrEmpty(text)) {
			if (!canBeBlank)
				result.add(context.getString(R.string.please_provide_birthdate));

		} else {
			// Surrounding spaces are trimmed before parsing, because the formatter must consume
			// the whole string.
			String date = text.trim();
			// check format and value. age can be less than minimum.
			DateTimeFormatter dtf = DateTimeFormat.forPattern(format).withLocale(LocaleUtil.getAppSupportedLocale(context));
			LocalDate localDate = null;
			try {
				localDate = dtf.parseLocalDate(date);

			} catch (Exception e) {
				Log.e("Date Parsing Exception", "Unable to parse date of birth value for registration. Exception Details: " + e.getMessage());
				// A parse failure adds an error but does not stop the age check below.
				result.add(context.getString(R.string.invalid_birthdate));
			}
			long age = DateUtils.calculateAge(localDate);

			// An unparsed date never raises the minimum-age error. minRegistrationAge is unboxed here,
			// so it must not be null once a date is entered.
			if (localDate != null && age < minRegistrationAge) {
				result.add(context.getString(
						R.string.error_register_birthday_policy,
						minRegistrationAge));
			}
		}

		return result;
	}
}
