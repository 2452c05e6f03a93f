/*
 * A translucent progress dialog that shows its own layout with a rotating image and a message. The
 * message is kept in msg and copied into the text view when the dialog is first created; show
 * starts the rotation each time. Pressing back dismisses the dialog and also finishes the hosting
 * activity, so the context passed in must be an Activity.
 */
package cn.velvara.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvara.R;

public class LoadingDialog extends ProgressDialog {

    private TextView tv_loading;
    private ImageView im_loading;
    private Context mContext;
    private String msg;
    private static final String TAG = "LoadingDialog";

    public LoadingDialog(Context context) {
        super(context, R.style.translucent_dialog);
        this.mContext = context;
        // The one-argument form takes the message from a string resource, so msg is non-null here.
        msg = context.getString(R.string.loading_loading);
    }

    public LoadingDialog(Context context, String msg) {
        super(context, R.style.translucent_dialog);
        this.mContext = context;
        this.msg = msg;
        setMessage(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.loading_progressbar_view);
        im_loading = (ImageView) this.findViewById(R.id.im_loading);
        tv_loading = (TextView) this.findViewById(R.id.tv_loading);
        // onCreate runs on the first show, so a constructor message appears only from then on.
        tv_loading.setText(msg);
    }

    public void setMsg(String date) {
        // Before the first show the text view does not exist yet, and this call changes nothing.
        if (tv_loading != null) {
            tv_loading.setText(date);
        }
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, which sets im_loading, so the animation
        // must start after it.
        super.show();
        Animation operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotate);
        operatingAnim.setInterpolator(new LinearInterpolator());
        if (operatingAnim != null) {
            im_loading.startAnimation(operatingAnim);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down half of back acts, so one press finishes the activity once; the event
        // is still passed on afterwards.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dismiss();
            ((Activity) mContext).finish();
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        Log.i(TAG, "onTouchEvent: x " + event.getX() + "  y " + event.getY());
        if (msg == null) {
            // When msg is null, possible only through the two-argument constructor, a touch within
            // 200 raw pixels of the screen's top-left corner finishes the activity.
            if (event.getRawX() >= 0 && event.getRawX() <= 200 && event.getRawY() >= 0 && event.getRawY() <= 200) {
                ((Activity) mContext).finish();
            }
        }
        // Always returns false, reporting every touch as unhandled.
        return false;
    }
}
