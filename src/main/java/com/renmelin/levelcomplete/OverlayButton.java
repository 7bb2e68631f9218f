/* Base of the left, centre and right overlay buttons, built like AchievementButton. */
package com.renmelin.levelcomplete;

import com.googe.android.apptracking.EventTracker;
import com.renmelin.core.GameContext;

abstract class OverlayButton extends org.andengine.c.e.c {

    /**
     * Set by a press on this button; a release acts only once this is set.
     */
    boolean touched = false;
    final GameContext context;
    private final String event;

    OverlayButton(float x, org.andengine.opengl.c.c.c texture, org.andengine.opengl.d.e vbo, GameContext context, String event) {
        // Every overlay button sits at y 520; only x differs.
        super(x, 520.0F, texture, vbo);
        this.context = context;
        this.event = event;
    }

    @Override
    public final boolean a(org.andengine.e.b.a_2 e, float touchX, float touchY) {
        super.a(e, touchX, touchY);
        if (e.e()) {
            if (context.clickSound != null) {
                context.clickSound.e();
            }
            touched = true;
        } else if (e.f() && touched) {
            // Logging comes before act(), which may replace the scenes or finish the Activity.
            context.activity.logEvent(event, "GAME_COMPLETE");
            EventTracker.trackEvent(context.activity, event, "GAME_COMPLETE");
            act();
        }
        // Returns true for every event, so each touch on the button is consumed.
        return true;
    }

    abstract void act();
}
