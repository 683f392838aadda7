// Stand-in for expandable-fab's ExpandableFabLayout: a layout holding a main floating action button in its
// bottom end corner and the FabOption buttons declared inside it. The options stay hidden until the main button
// is tapped, then show stacked above it; tapping the main button again, or an option, closes them.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class ExpandableFabLayout extends FrameLayout {
    private final LinearLayout column;
    private final FloatingActionButton mainFab;
    private final List<FabOption> options = new ArrayList<>();
    private boolean open;

    public ExpandableFabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int margin = (int) (16 * getResources().getDisplayMetrics().density);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.END);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        params.setMargins(margin, margin, margin, margin);
        mainFab = new FloatingActionButton(context);
        mainFab.setImageResource(android.R.drawable.ic_input_add);
        mainFab.setOnClickListener(v -> setOpen(!open));
        addView(column, params);
    }

    /** Moves the options declared in the layout into the column above the main button, closed. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int margin = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child instanceof FabOption) {
                removeViewAt(i);
                options.add(0, (FabOption) child);
            }
        }
        for (FabOption option : options) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.bottomMargin = margin;
            column.addView(option, params);
        }
        column.addView(mainFab);
        setOpen(false);
    }

    /** Shows (open) or hides the options; the main button's plus turns into a cross while open. */
    void setOpen(boolean open) {
        this.open = open;
        for (FabOption option : options) {
            option.setVisibility(open ? VISIBLE : GONE);
        }
        mainFab.animate().rotation(open ? 45f : 0f).setDuration(150);
    }
}
