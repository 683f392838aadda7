/*
 * Checks a phone extension: missing text fails unless canBeBlank, and other text fails when
 * StringUtils.isNumeric rejects it.
 */
package ca.welvavik.giveblood.validate;

import android.content.Context;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PhoneExtensionValidator extends TextValidator {

    private Context context;
    private boolean canBeBlank;

    public PhoneExtensionValidator(Context context, boolean canBeBlank) {
        this.canBeBlank = canBeBlank;
        this.context = context;
    }

    @Override
    public List<String> getValidationErrors(String text) {
        List<String> result = new ArrayList<String>();
        if (StringUtils.isNullOrEmpty(text)) {
            if (!canBeBlank)
                result.add(context.getString(R.string.please_provide_value));
        } else {

            // Text that is non-empty yet fails isNotBlank gets no error, so whatever that helper
            // treats as blank passes even when canBeBlank is false.
            if (StringUtils.isNotBlank(text) && !StringUtils.isNumeric(text)) {
                result.add(context.getString(R.string.invalid_phone_extension));
            }
        }

        return result;
    }
}
