/*
 * Runs the wheel's scroll work on this handler's thread by mapping message codes from the scroll
 * tasks to a redraw, a fling-settling smooth scroll, or the item-selected callback.
 */
package com.contrarywind.scroll;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * 处理滚动消息
 */
public final class MessageHandler extends Handler {

    public final static int WHAT_INVALIDATE_LOOP_VIEW = 1000;
    public final static int WHAT_SMOOTH_SCROLL = 2000;
    public final static int WHAT_ITEM_SELECTED = 3000;

    private final WheelView wheelView;

    public MessageHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Any other code falls through the switch and is ignored.
        switch (msg.what) {
            case WHAT_INVALIDATE_LOOP_VIEW:
                wheelView.invalidate();
                break;
            case WHAT_SMOOTH_SCROLL:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case WHAT_ITEM_SELECTED:
                wheelView.onItemSelected();
                break;
        }
    }
}
