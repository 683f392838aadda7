/*
 * A labelled switch row that inflates its layout into itself and reads its label and description
 * from XML attributes. User taps on either the switch or the rest of the row end in notifyListener
 * only after the switch state has changed. setEnabled disables and dims the row's parts together.
 */
package ca.welvavik.giveblood.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.contactprefs.ContactPreferencesCheckBoxListener;
import ca.welvavik.giveblood.databinding.SwitchRowBinding;

/**
 * A row with a label, a description under it and a switch (layout switch_row). The label and the
 * description can be given in the layout as {@code app:label} and {@code app:description}. The
 * listener hears only of the user's flips, not of {@link #setChecked(boolean)}.
 */
public class SwitchRow extends FrameLayout {

    private static final float DISABLED_ALPHA = 0.5f;

    private final SwitchRowBinding binding;
    private ContactPreferencesCheckBoxListener listener;

    public SwitchRow(Context context) {
        this(context, null);
    }

    public SwitchRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = SwitchRowBinding.inflate(LayoutInflater.from(context), this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchRow, defStyleAttr, 0);
        try {
            // getString returns null for an attribute the layout leaves out, and a null
            // description is then hidden by setDescription.
            setLabel(a.getString(R.styleable.SwitchRow_label));
            setDescription(a.getString(R.styleable.SwitchRow_description));
        } finally {
            a.recycle();
        }

        // The switch toggles itself before its click listener runs, so the listener reads the new
        // state through isChecked.
        binding.switchRowCheckbox.setOnClickListener(v -> notifyListener());
        binding.getRoot().setOnClickListener(v -> {
            // A tap elsewhere on the row toggles the switch by hand first, so both paths report
            // the same, already-changed state.
            binding.switchRowCheckbox.toggle();
            notifyListener();
        });
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onCheckBoxValueChange(this);
        }
    }

    public void setLabel(String label) {
        binding.switchRowTitle.setText(label);
    }

    public void setDescription(String description) {
        binding.switchRowSubText.setText(description);
        // Without a description the line is GONE rather than left as blank space under the label.
        binding.switchRowSubText.setVisibility(description == null || description.isEmpty() ? GONE : VISIBLE);
    }

    public boolean isChecked() {
        return binding.switchRowCheckbox.isChecked();
    }

    public void setChecked(boolean checked) {
        binding.switchRowCheckbox.setChecked(checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling the inflated root as well stops its row click listener, so a disabled row
        // ignores taps on the row as well as on the switch.
        binding.getRoot().setEnabled(enabled);
        binding.switchRowCheckbox.setEnabled(enabled);
        float alpha = enabled ? 1f : DISABLED_ALPHA;
        binding.switchRowTitle.setAlpha(alpha);
        binding.switchRowSubText.setAlpha(alpha);
    }

    /**
     * Only one listener is kept: a later call replaces it, and null stops the notices.
     */
    public void setContactPreferencesCheckBoxListener(ContactPreferencesCheckBoxListener listener) {
        this.listener = listener;
    }
}
