/*
 * A SimpleDateFormat that formats and parses in the America/Toronto zone instead of the device
 * default zone, whichever constructor is used.
 */
package ca.welvavik.giveblood.timezone;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class TimezoneSafeSimpleDateFormatter extends SimpleDateFormat {

	public TimezoneSafeSimpleDateFormatter(String pattern) {
		super(pattern);
		// Set after super so the pattern and locale are applied first.
		this.setTimeZone(TimeZone.getTimeZone("America/Toronto"));
	}

	public TimezoneSafeSimpleDateFormatter(String pattern, Locale locale) {
		super(pattern, locale);
		this.setTimeZone(TimeZone.getTimeZone("America/Toronto"));
	}
}
