package ca.welvavik.giveblood.validate;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter against pattern.
 * 
 * 
 */
public class PatternInputFilter implements InputFilter {

	/**
	 * In the pattern, '#' takes a digit and 'A' takes a letter. Any other character is a literal
	 * that is inserted automatically.
	 */
	private static final char DIGIT = '#';
	private static final char LETTER = 'A';

	private String pattern;
	private boolean allCaps;

	public PatternInputFilter(String pattern, boolean allCaps) {
		this.pattern = pattern;
		this.allCaps = allCaps;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

		// extract the portion that is being modified.
		StringBuilder sb = new StringBuilder(dest.toString().substring(dstart, dend));
		// An empty source, such as a deletion, passes unchanged. sb starts as the replaced
		// selection, so an insert that would overflow the pattern returns it and leaves the field
		// as it was.
		if (source.length() > 0) {

			// get only the allowed characters. 0-9 or A-Za-z depending against
			// pattern.

			// is this going to fit
			if (dest.length() + source.length() <= pattern.length()) {
				// Only accepted characters advance dstart through the pattern. A character of the
				// wrong kind is dropped without using a place.
				for (int i = start; i < end && dstart < pattern.length(); i++) {
					// any insertion will be into selection
					if (pattern.charAt(dstart) == DIGIT) {
						if (Character.isDigit(source.charAt(i))) {
							sb.append(source.charAt(i));
							dstart++;
						}
					} else if (pattern.charAt(dstart) == LETTER) {
						if (Character.isLetter(source.charAt(i))) {
							if (allCaps) {
								sb.append(Character.toUpperCase(source.charAt(i)));
							} else {
								sb.append(source.charAt(i));
							}
							dstart++;
						}
					}

					// any predefined format characters
					Character next = peek(dstart);
					// unless the next character is should be be allowed.
					if (next != null && next != LETTER && next != DIGIT) {
						// Literals after the current place are appended. e.g. with "A#A #A#",
						// typing the third character also adds the space.
						while (pattern.length() > dstart
								&& (pattern.charAt(dstart) != LETTER && pattern.charAt(dstart) != DIGIT)) {
							sb.append(pattern.charAt(dstart));
							dstart++;
						}
					}
				}
			}

			// Text already longer than the pattern rejects any insert.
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
}
