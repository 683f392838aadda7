// Stand-in for physicslayout's PhysicsLinearLayout: a LinearLayout whose children, once laid out, are moved by
// the physics of its Physics (falling, thrown, turning) until they come to rest or fall out of sight.
package com.jawnnypoo.physicslayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PhysicsLinearLayout extends LinearLayout {
    private final Physics physics;

    public PhysicsLinearLayout(Context context) {
        this(context, null);
    }

    public PhysicsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        physics = new Physics(this);
        setWillNotDraw(false);
    }

    public Physics getPhysics() {
        return physics;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        physics.onLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (physics.onDraw()) {
            postInvalidateOnAnimation();
        }
    }
}
