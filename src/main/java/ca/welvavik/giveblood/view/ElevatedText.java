package ca.welvavik.giveblood.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ElevatedTextBinding;

/**
 * Text that looks raised off its background: the same text drawn on top of two offset shadow copies
 * (layout elevated_text). The text can be given in the layout as {@code android:text}.
 */
public class ElevatedText extends FrameLayout {

    private final ElevatedTextBinding binding;

    public ElevatedText(Context context) {
        this(context, null);
    }

    public ElevatedText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElevatedText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ElevatedTextBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ElevatedText, defStyleAttr, 0);
        try {
            CharSequence text = a.getText(R.styleable.ElevatedText_android_text);
            if (text != null) {
                setText(text);
            }
        } finally {
            a.recycle();
        }
    }

    public void setText(CharSequence text) {
        binding.top.setText(text);
        binding.shadow1.setText(text);
        binding.shadow2.setText(text);
    }

    public CharSequence getText() {
        return binding.top.getText();
    }
}
