/*
 * Eases the wheel toward a target offset as a repeating timer task. Each run moves a tenth of the
 * remaining distance until at most one pixel is left, then the task cancels itself and posts the
 * item-selected message.
 */
package com.contrarywind.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class ScrollTask extends TimerTask {

    /**
     * 一次滚动的距离
     */
    private int distance;
    /**
     * 还有多远没有滚
     */
    private int remaining = Integer.MAX_VALUE;
    /**
     * 每次滚动的步长（剩余距离的 10%）
     */
    private int step = 0;

    private final WheelView wheelView;

    public ScrollTask(WheelView wheelView, int offset) {
        this.wheelView = wheelView;
        this.distance = offset;
    }

    @Override
    public final void run() {
        // The first run loads the requested distance into remaining.
        if (this.remaining == Integer.MAX_VALUE) {
            this.remaining = this.distance;
        }
        // Steps shrink but never reach zero. Remaining 35 gives step 3 and remaining 32 gives 3,
        // while remaining 5 gives 0, which is forced to 1 (or -1 when negative).
        this.step = (int) (this.remaining * 0.1F);
        if (this.step == 0) {
            if (this.remaining < 0) {
                this.step = -1;
            } else {
                this.step = 1;
            }
        }

        if (Math.abs(remaining) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(MessageHandler.WHAT_ITEM_SELECTED);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);

            if (!wheelView.isLoop()) { // 非循环模式下检查是否越界
                float itemHeight = wheelView.getItemHeight();
                float topLimitation = -(wheelView.getInitPosition() * itemHeight);
                float bottomLimitation = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;

                // On a non-looping wheel, a step that reaches or passes the first or last item is
                // undone and the scroll ends with a selection.
                if (wheelView.getTotalScrollY() <= topLimitation || wheelView.getTotalScrollY() >= bottomLimitation) {
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(MessageHandler.WHAT_ITEM_SELECTED);
                    return;
                }
            }
                wheelView.getHandler().sendEmptyMessage(MessageHandler.WHAT_INVALIDATE_LOOP_VIEW);
                remaining -= step;
        }
    }
}
