// Stand-in for physicslayout's Physics: gives each child of a layout a box body in a jbox2d world (gravity
// pulling down the screen), lets a listener adjust each body as it is made, steps the world every frame and
// moves and turns each child to where its body is. Positions are in meters: pixels / getPixelsPerMeter().
package com.jawnnypoo.physicslayout;

import android.view.View;
import android.view.ViewGroup;

import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.World;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class Physics {
    /** Told of each body right after it is made for a child view. */
    public interface OnBodyCreatedListener {
        void onBodyCreated(View view, Body body);
    }

    private static final float GRAVITY = 9.8f;
    private static final float FRAME = 1f / 60f;
    private final ViewGroup viewGroup;
    private final float pixelsPerMeter;
    private final World world = new World(new Vec2(0f, GRAVITY));
    private final Map<View, Body> bodies = new LinkedHashMap<>();
    private OnBodyCreatedListener onBodyCreatedListener;
    private long lastFrameNanos;

    public Physics(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        pixelsPerMeter = 50f * viewGroup.getResources().getDisplayMetrics().density;
    }

    public float getPixelsPerMeter() {
        return pixelsPerMeter;
    }

    public void setOnBodyCreatedListener(OnBodyCreatedListener onBodyCreatedListener) {
        this.onBodyCreatedListener = onBodyCreatedListener;
    }

    /** After the layout placed its children: drops the bodies of removed children, makes those of new ones. */
    public void onLayout() {
        Iterator<Map.Entry<View, Body>> it = bodies.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<View, Body> entry = it.next();
            if (entry.getKey().getParent() != viewGroup) {
                world.destroyBody(entry.getValue());
                it.remove();
            }
        }
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (!bodies.containsKey(child) && child.getWidth() > 0 && child.getHeight() > 0) {
                createBody(child);
            }
        }
    }

    /** A dynamic box of the child's size, centred where the layout put the child. */
    private void createBody(View child) {
        BodyDef def = new BodyDef();
        def.type = BodyType.DYNAMIC;
        def.position.set((child.getLeft() + child.getWidth() / 2f) / pixelsPerMeter,
                (child.getTop() + child.getHeight() / 2f) / pixelsPerMeter);
        Body body = world.createBody(def);
        PolygonShape box = new PolygonShape();
        box.setAsBox(child.getWidth() / 2f / pixelsPerMeter, child.getHeight() / 2f / pixelsPerMeter);
        FixtureDef fixture = new FixtureDef();
        fixture.shape = box;
        fixture.density = 0.2f;
        fixture.friction = 0.3f;
        fixture.restitution = 0.3f;
        body.createFixture(fixture);
        bodies.put(child, body);
        if (onBodyCreatedListener != null) {
            onBodyCreatedListener.onBodyCreated(child, body);
        }
    }

    /**
     * Steps the world by the time since the last frame (at most two frames' worth) and places each child on its
     * body. Returns whether a body is still moving inside or above the layout, i.e. whether to draw again.
     */
    public boolean onDraw() {
        if (bodies.isEmpty()) {
            lastFrameNanos = 0;
            return false;
        }
        long now = System.nanoTime();
        float step = lastFrameNanos == 0 ? FRAME : Math.min((now - lastFrameNanos) / 1e9f, 2 * FRAME);
        lastFrameNanos = now;
        world.step(step, 8, 3);
        boolean moving = false;
        for (Map.Entry<View, Body> entry : bodies.entrySet()) {
            View child = entry.getKey();
            Body body = entry.getValue();
            Vec2 position = body.getPosition();
            child.setTranslationX(position.x * pixelsPerMeter - child.getWidth() / 2f - child.getLeft());
            child.setTranslationY(position.y * pixelsPerMeter - child.getHeight() / 2f - child.getTop());
            child.setRotation((float) Math.toDegrees(body.getAngle()));
            if (body.getType() == BodyType.DYNAMIC && body.isAwake()
                    && position.y * pixelsPerMeter - child.getHeight() < viewGroup.getHeight()) {
                moving = true;
            }
        }
        if (!moving) {
            lastFrameNanos = 0;
        }
        return moving;
    }
}
