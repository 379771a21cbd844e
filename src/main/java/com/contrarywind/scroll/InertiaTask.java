/*
 * Drives a fling as a repeating timer task. Each run moves the wheel's scroll offset by a decaying
 * velocity, keeps a non-looping wheel inside its first and last item, and requests a redraw
 * through the wheel's handler. Once the speed has decayed to 20 or less, it cancels the scheduled
 * runs and posts a smooth-scroll message so the wheel can settle.
 */
package com.contrarywind.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class InertiaTask extends TimerTask {

    private final float initialVelocity;
    private final WheelView wheelView;

    private float velocity;


    public InertiaTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.initialVelocity = velocityY;
        // Integer.MAX_VALUE marks that run has not yet taken the starting velocity.
        this.velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {

        if (velocity == Integer.MAX_VALUE) {
            // The first run clamps the fling speed to ±2000, so 3500 becomes 2000.
            if (Math.abs(initialVelocity) > 2000F) {
                if (initialVelocity > 0.0F) {
                    velocity = 2000.0F;
                } else {
                    velocity = -2000.0F;
                }
            } else {
                velocity = initialVelocity;
            }
        }
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(MessageHandler.WHAT_SMOOTH_SCROLL);
            return;
        }
        // At a velocity of 2000 this tick moves 20 pixels, and the velocity then loses 20 per tick
        // (1980 moves 19). A positive velocity lowers totalScrollY.
        int velocityStep = (int) (velocity / 100.0F);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - velocityStep);

        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            float topLimitation = -(wheelView.getInitPosition() * itemHeight);
            float bottomLimitation = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            double quarterItemHeight = 0.25 * itemHeight;
            // Within a quarter item of an edge, the limit becomes the position from before this
            // tick. A move toward that edge is then undone and velocity flips to ±40, which decays
            // to ±20 and ends the fling on the next run.
            if (wheelView.getTotalScrollY() - quarterItemHeight < topLimitation) {
                topLimitation = wheelView.getTotalScrollY() + velocityStep;
            } else if (wheelView.getTotalScrollY() + quarterItemHeight > bottomLimitation) {
                bottomLimitation = wheelView.getTotalScrollY() + velocityStep;
            }
            if (wheelView.getTotalScrollY() <= topLimitation) {
                velocity = 40F;
                wheelView.setTotalScrollY((int) topLimitation);
            } else if (wheelView.getTotalScrollY() >= bottomLimitation) {
                this.wheelView.setTotalScrollY((int) bottomLimitation);
                velocity = -40F;
            }
        }
        if (velocity < 0.0F) {
            velocity += 20F;
        } else {
            velocity -= 20F;
        }
        wheelView.getHandler().sendEmptyMessage(MessageHandler.WHAT_INVALIDATE_LOOP_VIEW);
    }
}
