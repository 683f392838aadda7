package ca.welvavik.giveblood.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.core.content.ContextCompat;

import ca.welvavik.giveblood.R;

/**
 * A clickable span drawn in the app's red, underlined like a link. Subclasses say what a click does.
 */
public abstract class RedTextClickableSpan extends ClickableSpan {

    private final int color;

    public RedTextClickableSpan(Context context) {
        color = ContextCompat.getColor(context, R.color.cbs_dark_red);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(color);
    }
}
