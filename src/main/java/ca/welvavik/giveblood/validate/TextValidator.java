package ca.welvavik.giveblood.validate;

import java.util.List;

public abstract class TextValidator {
	/**
	 * Valid only when the list is empty, so getValidationErrors must never return null.
	 */
	public boolean isValid(String text) {
		return getValidationErrors(text).isEmpty();
	}

	/*
	 * returns an empty list when valid, otherwise the list of error messages.
	 */
	public abstract List<String> getValidationErrors(String text);
}
