package ca.welvavik.giveblood.validate;

import ca.welvavik.giveblood.utils.StringUtils;

public class Format {
	private static final char TEXT_DEFINED = '#';

	/**
	 * Check if value can fit and format it.
	 * 
	 * @param format pattern where '#' marks a place for an input character
	 * @param input text to place into the pattern
	 * @return formatted text, or an empty string if the input doesn't fit
	 */
	public static String formatText(String format, String input) {
		// remove any white space
		String value = StringUtils.removeWhiteSpace(input);

		// The builder stays empty unless the input fills the pattern, so a mismatch returns "".
		StringBuilder sb = new StringBuilder();
		// '#' defined places.
		int defined = 0;
		// Counts the '#' places. Every other character in format is copied as a literal.
		for (int i = 0; i < format.length(); i++) {
			if (format.charAt(i) == TEXT_DEFINED) {
				defined++;
			}
		}

		// only format when the input fills every defined place exactly
		if (defined == value.length()) {
			// do the formatting.
			int index = 0;
			// e.g. format "(###) ###-####" with "4165551234" gives "(416) 555-1234". Nine digits
			// give "".
			int textindex = 0;
			for (index = 0; index < format.length(); index++) {

				if (format.charAt(index) == TEXT_DEFINED) {
					sb.append(value.charAt(textindex++));
				} else {
					sb.append(format.charAt(index));
				}
			}
		}

		return sb.toString();
	}

	public static String formatPhoneNumber(String format, String input) {
		// Blank input returns "" before any stripping.
		if (StringUtils.isBlank(input)) {
			return "";
		}
		// strip invalid characters
		String value = input.replaceAll("\\D","");
		// Only digits are kept, so "416-555-1234" fits a ten-place pattern.
		return formatText(format, value);
	}
}
