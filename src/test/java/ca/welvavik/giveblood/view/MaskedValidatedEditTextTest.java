/*
 * Drives MaskedValidatedEditText the way users and screens do. Each field sits in its own
 * TextInputLayout inside a form that also holds a plain EditText, so focus can move away and
 * trigger validation. Keys are appended one at a time so the input filter sees each one
 * separately. The tests check mask formatting, backspace over mask literals, pasted text with a
 * trailing space, and when the layout's error text appears.
 */
package ca.welvavik.giveblood.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.view.ContextThemeWrapper;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.validate.DonorCardValidator;
import ca.welvavik.giveblood.validate.PatternInputFilter;
import ca.welvavik.giveblood.validate.PhoneNumberInputFilter;
import ca.welvavik.giveblood.validate.PhoneValidator;
import ca.welvavik.giveblood.validate.PostalCodeValidator;

/**
 * The fields of the sign-up and profile screens, set up as those screens set them up.
 */
@RunWith(RobolectricTestRunner.class)
public class MaskedValidatedEditTextTest {

    private Context context;
    private LinearLayout form;
    private EditText otherField;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // TextInputLayout requires a MaterialComponents theme, so the plain activity is wrapped in
        // one before any field is built.
        context = new ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light);
        form = new LinearLayout(context);
        otherField = new EditText(context);
        form.addView(otherField);
        // Attaching the form to the activity window lets requestFocus actually move focus between
        // its fields.
        activity.setContentView(form);
    }

    private MaskedValidatedEditText field(InputFilter mask, TextInputLayout layout) {
        MaskedValidatedEditText field = new MaskedValidatedEditText(context);
        layout.addView(field);
        form.addView(layout);
        // setFilters replaces the whole filter array, so the mask is the field's only filter.
        field.setFilters(new InputFilter[]{mask});
        field.bindLayout(layout);
        return field;
    }

    private static void type(EditText field, String keys) {
        for (char key : keys.toCharArray()) {
            // Appending one character at a time sends each key through the filters on its own, as
            // typing would, rather than as one paste.
            field.getText().append(String.valueOf(key));
        }
    }

    private static void backspace(EditText field) {
        // Deleting the last character mimics a backspace with the cursor at the end.
        field.getText().delete(field.length() - 1, field.length());
    }

    @Test
    public void phoneIsMaskedAndItsErrorShowsOnceTheFieldLosesFocus() {
        TextInputLayout layout = new TextInputLayout(context);
        MaskedValidatedEditText phone = field(new PhoneNumberInputFilter("###-###-####"), layout);
        phone.setValidator(new PhoneValidator(context, false));

        phone.requestFocus();
        type(phone, "416555");
        // Each group's dash appears as soon as the group is full, so six digits end with a
        // trailing dash.
        assertEquals("416-555-", phone.getText().toString());
        // No error is shown while the field still has focus, even though the number is incomplete.
        assertNull(layout.getError());

        otherField.requestFocus();
        // Moving focus to the other field is what makes the format error show.
        assertEquals(context.getString(R.string.phone_format), layout.getError());
        assertFalse(phone.isValid());

        type(phone, "1234");
        assertEquals("416-555-1234", phone.getText().toString());
        // After the field has lost focus once, the error clears as soon as the typed number
        // becomes valid.
        assertNull(layout.getError());
        assertTrue(phone.isValid());

        // a number pasted with a trailing space
        phone.setText("4165551234 ");
        // The trailing space is dropped and the ten digits are masked again.
        assertEquals("416-555-1234", phone.getText().toString());
    }

    @Test
    public void backspaceOverAMaskLiteralAlsoRemovesTheCharacterBeforeIt() {
        MaskedValidatedEditText phone = field(new PhoneNumberInputFilter("###-###-####"), new TextInputLayout(context));
        type(phone, "416");
        assertEquals("416-", phone.getText().toString());
        backspace(phone);
        // Deleting the trailing dash also removes the 6 before it, leaving 41.
        assertEquals("41", phone.getText().toString());
        type(phone, "65");
        // Retyping 6 brings the dash back, so the 5 lands after it.
        assertEquals("416-5", phone.getText().toString());

        MaskedValidatedEditText postalCode = field(new PatternInputFilter("A#A #A#", true), new TextInputLayout(context));
        type(postalCode, "k1a");
        backspace(postalCode);
        type(postalCode, "a0b1");
        // Letters come out upper case. The backspace after k1a also removed the A along with the
        // space, so typing a0b1 rebuilds K1A 0B1.
        assertEquals("K1A 0B1", postalCode.getText().toString());

        // Without a mask a dash is plain text, e.g. in a name.
        MaskedValidatedEditText name = new MaskedValidatedEditText(context);
        type(name, "Jean-");
        backspace(name);
        assertEquals("Jean", name.getText().toString());
    }

    @Test
    public void postalCodeAndDonorNumberFollowTheirMasksAndRules() {
        MaskedValidatedEditText postalCode = field(new PatternInputFilter("A#A #A#", true), new TextInputLayout(context));
        postalCode.setValidator(new PostalCodeValidator(context, false));
        // With false as the second argument, the empty field is not valid; the donor card
        // validator below, given true, accepts an empty field.
        assertFalse(postalCode.isValid());
        type(postalCode, "k1a0b1");
        assertEquals("K1A 0B1", postalCode.getText().toString());
        assertTrue(postalCode.isValid());
        // a code pasted with a trailing space
        postalCode.setText("k1a0b1 ");
        assertEquals("K1A 0B1", postalCode.getText().toString());

        TextInputLayout donorNumberLayout = new TextInputLayout(context);
        MaskedValidatedEditText donorNumber = field(new PatternInputFilter("#######", false), donorNumberLayout);
        donorNumber.setValidator(new DonorCardValidator(context, true));
        assertTrue(donorNumber.isValid());
        type(donorNumber, "0a12345678");
        // The mask keeps only digits and only seven of them: the letter is dropped and the 7 and 8
        // past the seventh digit are cut off.
        assertEquals("0123456", donorNumber.getText().toString());
        // displayValidationErrors shows the error at once, with no loss of focus needed.
        donorNumber.displayValidationErrors();
        assertEquals(context.getString(R.string.donor_card_format), donorNumberLayout.getError());
    }

    @Test
    public void fieldFilledWithoutFocusShowsItsErrorAtOnceWhenTheRequirementIsRemoved() {
        TextInputLayout keptLayout = new TextInputLayout(context);
        MaskedValidatedEditText kept = field(new PhoneNumberInputFilter("###-###-####"), keptLayout);
        kept.setValidator(new PhoneValidator(context, false));
        kept.setText("123");
        // Text set in code on a field that never had focus shows no error yet.
        assertNull(keptLayout.getError());

        TextInputLayout removedLayout = new TextInputLayout(context);
        MaskedValidatedEditText removed = field(new PhoneNumberInputFilter("###-###-####"), removedLayout);
        removed.setValidator(new PhoneValidator(context, false));
        // With the loss-of-focus requirement removed, the same invalid text shows the format error
        // as soon as it is set.
        removed.removeLossOfFocusRequirement();
        removed.setText("123");
        assertEquals(context.getString(R.string.phone_format), removedLayout.getError());
    }
}
