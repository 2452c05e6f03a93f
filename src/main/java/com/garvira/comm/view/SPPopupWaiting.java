/*
 * Waiting popup whose layout holds three dot images animated by a Handler on the main looper, with
 * this object as the handler's callback. create inflates the layout, keeps the three ImageViews,
 * attaches the handler and calls build. Showing the dialog starts the tick loop in onShow; each
 * tick rotates the dots' image levels and schedules the next, and onClosePopup removes pending
 * messages, which is what stops the loop.
 */
package com.garvira.comm.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.garvira.comm.utils.SPViewUtil;

public class SPPopupWaiting extends SPPopup implements Handler.Callback {

    private static final int WHAT_UPDATE_IMGLEVEL = 1234;

    protected Handler mHandler = null;
    private ImageView[] mDots = null;
    private int mLevel = 0;

    public static SPPopupWaiting popup(Context context, CharSequence title, SPPopupClosedListener listener, CharSequence cancel) {
        // The empty negative and neutral labels are skipped by build, so the cancel text becomes
        // the only button, a positive one; an exception from show is swallowed and the box is
        // still returned.
        SPPopupWaiting box = create(context, title, listener, cancel, "", "");
        try {
            box.dialog().show();
        } catch (Exception e) {
        }
        return box;
    }

    public static SPPopupWaiting create(Context context, CharSequence title, SPPopupClosedListener listener, CharSequence positive, CharSequence negative, CharSequence neutral) {
        SPPopupWaiting box = new SPPopupWaiting(listener);

        View layout = SPViewUtil.inflateByName(context, "sportal_waiting_indicator");

        ImageView[] dots = {(ImageView) SPViewUtil.findViewByName(layout, "sportal_waiting_image_icon0"),
                (ImageView) SPViewUtil.findViewByName(layout, "sportal_waiting_image_icon1"),
                (ImageView) SPViewUtil.findViewByName(layout, "sportal_waiting_image_icon2")};

        box.mDots = dots;
        box.mHandler = new Handler(Looper.getMainLooper(), box);
        box.build(context, title, null, layout, positive, negative, neutral);
        return box;
    }

    private SPPopupWaiting(SPPopupClosedListener listener) {
        super(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        super.onShow(dialog);
        if (mHandler != null) {
            // Clearing first keeps a repeated show event from starting a second tick chain.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessageDelayed(WHAT_UPDATE_IMGLEVEL, 50);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == WHAT_UPDATE_IMGLEVEL) {
            if (mDialog != null && mDialog.isShowing()) {
                // Cycles 0, 1, 2, 0; the dots then get levels (1,2,0), (2,0,1), (0,1,2) in turn,
                // so the lit level moves across them.
                mLevel = ++mLevel % 3;
                updateImageLevel();
            }
            // Rescheduled even while the dialog is hidden; only onClosePopup breaks the chain.
            mHandler.sendEmptyMessageDelayed(WHAT_UPDATE_IMGLEVEL, 200);
        }
        return false;
    }

    private void updateImageLevel() {
        mDots[0].setImageLevel(mLevel);
        mDots[1].setImageLevel((mLevel + 1) % 3);
        mDots[2].setImageLevel((mLevel + 2) % 3);
    }

    @Override
    protected void onClosePopup() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
