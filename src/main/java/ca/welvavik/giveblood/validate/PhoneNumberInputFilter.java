package ca.welvavik.giveblood.validate;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter against pattern.
 * 
 * 
 */
public class PhoneNumberInputFilter implements InputFilter {

	private static final char DIGIT = '#';
	private String pattern;
	/**
	 * A paste with more than ten digits keeps the last ten, e.g. "+1 416 555 1234" becomes
	 * "4165551234".
	 */
	public static final int MAX_DIGITS = 10;

	public PhoneNumberInputFilter(String pattern) {
		this.pattern = pattern;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

		// extract the portion that is being modified.
		StringBuilder sb = new StringBuilder(dest.toString().substring(dstart, dend));
		// An empty source, such as a deletion, passes unchanged. sb starts as the replaced
		// selection, so an insert that overflows the pattern leaves the field as it was.
		if (source.length() > 0) {

			// just digits
			String digits = stripNonDigits(source.toString());
			// cap digits amount
			if (digits.length() > MAX_DIGITS) {
				digits = digits.substring(digits.length() - MAX_DIGITS);
				source = digits;
				end = MAX_DIGITS;
			}

			// is this going to fit
			if (dest.length() + source.length() <= pattern.length()) {
				// Literals at the insertion point come first, e.g. "(" in an empty field.
				while (pattern.length() > dstart && pattern.charAt(dstart) != DIGIT) {
					sb.append(pattern.charAt(dstart));
					dstart++;
				}
				// With ten or fewer digits, source still holds its non-digits. The loop skips them
				// because they never match '#'.
				for (int i = start; i < end && dstart < pattern.length(); i++) {
					// any insertion will be into selection
					if (pattern.charAt(dstart) == DIGIT) {
						if (Character.isDigit(source.charAt(i))) {
							sb.append(source.charAt(i));
							dstart++;
						}
					}

					// any predefined format characters
					Character next = peek(dstart);
					// unless the next character is should be be allowed.
					if (next != null && next != DIGIT) {
						// Literals up to the next '#' are appended, e.g. ") " after the third
						// digit of "(###) ###-####".
						while (pattern.length() > dstart && (pattern.charAt(dstart) != DIGIT)) {
							sb.append(pattern.charAt(dstart));
							dstart++;
						}
					}
				}
			}

			if (dest.length() > pattern.length()) {
				return "";
			}
			source = sb.toString();

		}
		return source;
	}

	private Character peek(int index) {
		if (index < pattern.length()) {
			return pattern.charAt(index);
		}

		return null;
	}

	private String stripNonDigits(final String src) {
		return src.replaceAll("\\D", "");
	}
}
