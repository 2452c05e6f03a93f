/*
 * A panel opened from the ongoing notification. Its buttons close it, clear stored login info, set
 * up a gesture, toggle the tunnel and check for an app update. Views are found by resource name,
 * so the layout must define each named view.
 */
package com.garvira.sportal.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.garvira.comm.app.SPResourseKit;
import com.garvira.comm.utils.SPViewUtil;
import com.garvira.sportal.entry.SPortalConf;
import com.garvira.sportal.sdk.gesture.SPGestureControl;
import com.garvira.sportal.service.PortalSession;

public class SPNotificationActivity extends Activity 
											implements View.OnClickListener {

	private View mClose;
	private View mClear;
	private View mGesture;
	private View mTunnel;
	private ImageView mTunnelIcon;
	private View mUpgrade;
	private PortalSession mSession;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		View contentView = View.inflate(this, SPResourseKit.getResId(this,"layout","sportal_activity_notification"), null);
		setContentView(contentView);
		
		mClose = SPViewUtil.findViewByName(contentView, "sportal_notify_close");
		mClear = SPViewUtil.findViewByName(contentView, "sportal_notify_clear");
		mGesture = SPViewUtil.findViewByName(contentView, "sportal_notify_gesture");
		mTunnel = SPViewUtil.findViewByName(contentView, "sportal_notify_tunnel");
		mTunnelIcon = (ImageView) SPViewUtil.findViewByName(contentView, "sportal_notify_tunnel_img");
		mUpgrade = SPViewUtil.findViewByName(contentView, "sportal_notify_upgrade");
		
		mClose.setOnClickListener(this);
		mClear.setOnClickListener(this);
		mGesture.setOnClickListener(this);
		mTunnel.setOnClickListener(this);
		mUpgrade.setOnClickListener(this);

		
		mSession = PortalSession.instance(this.getApplicationContext());
		
		SPortalConf config = SPortalConf.load(this);

		// The clear button is hidden when auto-login is configured.
		mClear.setVisibility(config.auth_autologin? View.GONE : View.VISIBLE);
		
		mTunnelIcon.setSelected(mSession.isTunnelEnable());
		
		// The gesture button shows only when the policy's gestureExpires is above zero.
		mGesture.setVisibility(mSession.userdata().policy.gestureExpires > 0? View.VISIBLE : View.GONE);
		
	}

	@Override
	public void onClick(View view) {
		if (view == mClose) {
			this.onBackPressed();
		} else if (view == mClear) {
			SPLoginActivity.clearSessionCookie(this);
			Toast.makeText(this, "登录信息已经清除", Toast.LENGTH_LONG).show();
		} else if (view == mGesture) {
			SPGestureControl.configGesture(this);
		} else if (view == mTunnel) {
			// The opposite state is requested, but the icon shows what setTunnelEnable returns, so
			// a refused change leaves the icon matching the session.
			boolean isSel = !mTunnelIcon.isSelected();
			mTunnelIcon.setSelected(mSession.setTunnelEnable(isSel));
		} else if (view == mUpgrade) {
			// Starts an update check keyed by the session's app identifier.
			SPSecAppUpdater.check(this, mSession.app_identify);
		}
	}
	
	
	
}
