/*
 * A progress dialog with its own layout: a spinning image and a message line. The message is kept
 * in a field and applied in onCreate, because the views exist only once the content view is set.
 * show starts a linear rotation on the image. Pressing back dismisses the dialog and finishes the
 * host Activity, so mContext must be an Activity.
 */
package cn.velvara.view.yellowpage;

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

public class LoadingDisposeDialog extends ProgressDialog {

	private static final String TAG = "LoadingDialog";
	private ImageView im_loading;
	private TextView tv_loading;
	protected Context mContext;
	private String msg;

	public LoadingDisposeDialog(Context context) {
		super(context, R.style.translucent_dialog);
		this.mContext = context;
		// Uses a default message from a string resource when none is given.
		this.msg = context.getString(R.string.loading_detail);
	}

	public LoadingDisposeDialog(Context context, String message) {
		super(context, R.style.translucent_dialog);
		this.mContext = context;
		this.msg = message;
		// Also passed to the base dialog, but the layout's own text view shows msg once onCreate
		// runs.
		setMessage(message);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading_progressbar_view);
		
		im_loading = (ImageView) findViewById(R.id.im_loading);
		tv_loading = (TextView) findViewById(R.id.tv_loading);
		tv_loading.setText(msg);

	}

	@Override
	public void show() {
		// super.show runs first because the first show triggers onCreate, which looks up
		// im_loading.
		super.show();

		Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(),
				R.anim.loading_rotate);
		LinearInterpolator lin = new LinearInterpolator();
		// Linear interpolation keeps the rotation at a constant speed instead of easing in and
		// out.
		rotateAnimation.setInterpolator(lin);
		if (rotateAnimation != null) {
			im_loading.startAnimation(rotateAnimation);
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the key-down of back triggers this, so one press finishes the Activity once.
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			dismiss();
			((Activity) mContext).finish();
		}
		// The event is still passed to the base dialog afterwards.
		return super.dispatchKeyEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		Log.i(TAG, "onTouchEvent: x " + event.getX() + "  y " + event.getY());
		// Only when a null message was passed to the two-argument constructor does a touch in the
		// top-left 200 by 200 px of the screen finish the Activity.
		if (msg == null) {
			if (event.getRawX() >= 0 && event.getRawX() <= 200
					&& event.getRawY() >= 0 && event.getRawY() <= 200) {
				((Activity) mContext).finish();
			}
		}
		// Returning false leaves the touch unconsumed.
		return false;
	}

}
