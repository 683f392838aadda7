/*
 * Rejects name edits that NameValidator would refuse. It checks the whole text each edit would
 * leave, with blanks not allowed, and trims only overflow past MAX_NAME_LENGTH.
 */
package ca.welvavik.giveblood.validate;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * Validate name.
 * 
 * 
 */
public class NameInputFilter implements InputFilter {

	private Context context;

	public NameInputFilter(Context context) {
		this.context = context;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {

		String result = dest.subSequence(0, dstart).toString()
				+ source.subSequence(start, end)
				+ dest.subSequence(dend, dest.length());

		NameValidator nameValidator = new NameValidator(context, false);
		if (nameValidator.isValid(result)) {
			return null;
		}

		// NameValidator.MAX_NAME_LENGTH matches its regex cap. e.g. 39 characters plus a
		// 3-character paste keeps only the first pasted character.
		if (result.length() > NameValidator.MAX_NAME_LENGTH) {
			int extra = result.length() - NameValidator.MAX_NAME_LENGTH;
			if (source.length() <= extra) {
				return "";
			} else {
				return source.subSequence(0, source.length() - extra);
			}
		}

		// Any other failure drops the inserted text, such as a disallowed character or a bad first
		// character. An empty result also ends here, which matches a deletion's own empty source.
		return "";
	}
}
