// Stand-in for expandable-fab's FabOption: one option button (its label is the android:text) inside an
// ExpandableFabLayout; a tap runs its click listener and closes the layout's options.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class FabOption extends ExtendedFloatingActionButton {
    public FabOption(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        for (ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof ExpandableFabLayout) {
                ((ExpandableFabLayout) p).setOpen(false);
                break;
            }
        }
        return super.performClick();
    }
}
