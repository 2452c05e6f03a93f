/*
 * Logs a user in to the portal gateway on a background thread and reports the result to a listener
 * on the UI thread. login() fetches portal info if none was given and refuses networks outside the
 * portal's terminal mask. It then picks an authentication server, signs in and stores credentials
 * and user data in the shared PortalSession. When policy asks, it also looks for a different build
 * of this app. It returns an empty string on success or an error message, and onLoginFinish
 * receives that message together with any update found.
 */
package com.garvira.sportal.sdk.app;

import android.content.Context;
import android.os.AsyncTask;

import com.garvira.PLog;
import com.garvira.comm.app.SPApplication;
import com.garvira.comm.utils.SPNetUtil;
import com.garvira.comm.utils.SPSystemUtil;
import com.garvira.sportal.entry.SPAppInfo;
import com.garvira.sportal.entry.SPAuthServerInfo;
import com.garvira.sportal.entry.SPLiteBundle;
import com.garvira.sportal.entry.SPPortalInfo;
import com.garvira.sportal.entry.SPUserDataInfo;
import com.garvira.sportal.entry.SPUserInfo;
import com.garvira.sportal.gateway.GatewayAgentAppstore;
import com.garvira.sportal.gateway.GatewayAgentAuth;
import com.garvira.sportal.gateway.msg.GatewayRsp;
import com.garvira.sportal.service.PortalSession;

import java.util.List;

public class SPLoginTask extends AsyncTask<String, String, String> {

	/**
	 * onLoginBusy(true) fires before the background work and onLoginBusy(false) fires just before
	 * onLoginFinish, both on the UI thread.
	 */
	public interface OnLoginListener {
		public void onLoginBusy(boolean busy);
		public void onLoginFinish(String errmsg, SPAppInfo appinfo);
	}
	
	private Context mContext;
	private SPPortalInfo mPortalInfo;
	private String mAuthSvrName = "";
	private String mUsername = "";
	private String mPassword = "";
	private SPLiteBundle mExtras = null;
	private OnLoginListener mListener;
	private SPAppInfo mAppInfo = null;
	
	/**
	 * Keeps the application context rather than the caller's; a null listener is swapped for a
	 * no-op one, so the callbacks never need a null check.
	 */
	public SPLoginTask(Context context, SPPortalInfo portalInfo, String authSvrName, String username, String password, SPLiteBundle extras, OnLoginListener listener) {
		mContext = context.getApplicationContext();
		mPortalInfo = portalInfo;
		mAuthSvrName = authSvrName;
		mUsername = username;
		mPassword = password;
		mExtras = extras;
		mListener = listener!=null? listener : new OnLoginListener(){
			@Override
			public void onLoginBusy(boolean busy) { }
			@Override
			public void onLoginFinish(String errmsg, SPAppInfo appinfo) { }
		};
	}

	/**
	 * Only the lowest set bit among 1, 2, 4 and 8 names the network: for netInfo 0x6 bit 2 wins,
	 * and a value with none of these bits gets the unknown-network label.
	 */
	public static String disallowedNetworkMsg(int netInfo) {
		StringBuilder sb = new StringBuilder();
		sb.append("您所使用的网络『");
		if ((netInfo & 1) > 0) sb.append("WIFI");
		else if ((netInfo & 2) > 0) sb.append("中国移动");
		else if ((netInfo & 4) > 0) sb.append("中国电信");
		else if ((netInfo & 8) > 0) sb.append("中国联通");
		else sb.append("未知网络");
		sb.append("』不被允许登录。");
		return sb.toString();
	}
	
	public String login() {

		int netinfo = 0;
		int terminalMask = 0;
		PortalSession session = PortalSession.instance(mContext);
		
		String vpnHost = PortalSession.vpnHost();
		int vpnPort = PortalSession.vpnPort();
		
		if (mPortalInfo == null) {
			GatewayRsp rsp = GatewayAgentAuth.getPortal(vpnHost, vpnPort);
			if (rsp.errcode != 0) return rsp.errmsg;
			mPortalInfo = (SPPortalInfo) rsp.getData();
		}

		netinfo = SPNetUtil.getActiveNetInfo(mContext);
		terminalMask = SPPortalInfo.terminalMask(mPortalInfo.terminalTypes);
		PLog.v("term_limit=0x%08x, term_mask=0x%08X, netinfo=0x%08X", 
				mPortalInfo.terminalTypes, terminalMask, netinfo);
		// Refused when the network bits share nothing with the terminal mask, unless bit 0x100 is
		// set; mask 0x1 with netinfo 0x2 gives 0 and no 0x100, so the disallowed message is
		// returned.
		if ((terminalMask & netinfo) == 0 && (netinfo & 0x100) == 0) 
			return disallowedNetworkMsg(netinfo);
		
		// Starts as the first server, or a fresh default when the list is empty, and is replaced
		// by the first entry whose name matches mAuthSvrName.
		SPAuthServerInfo authSvr = mPortalInfo.authList.isEmpty()? new SPAuthServerInfo() : mPortalInfo.authList.get(0);
		for (SPAuthServerInfo asi : mPortalInfo.authList) {
			if (asi.name.equals(mAuthSvrName)) { authSvr = asi; break; }
		}

		GatewayRsp rsp = GatewayAgentAuth.login(vpnHost, vpnPort, authSvr, mUsername, mPassword, 0, mExtras);
		if (rsp.errcode != 0) return rsp.errmsg;
		SPUserInfo userInfo = (SPUserInfo) rsp.getData();

		// The session is marked logged in before the user-data requests. It is reset when host
		// binding or the user-data request below fails.
		session.username = mUsername;
		session.password = mPassword;
		session.authsvr = authSvr;
		session.setLogin(userInfo, mExtras);
		
		SPLiteBundle bundle = new SPLiteBundle();
		bundle.put("app_identify", session.app_identify);

		rsp = GatewayAgentAuth.getUserdata(vpnHost, vpnPort, bundle);
		// When the gateway says a binding is needed, the host is bound and user data is fetched
		// again; that second response decides the outcome below.
		if (rsp.errcode == 0 && rsp.getData() != null && ((SPUserDataInfo) rsp.getData()).needsBind != 0) {
			if (!GatewayAgentAuth.putHostbind(vpnHost, vpnPort)) { session.setLogin(null, mExtras); return "主机绑定失败"; }
			rsp = GatewayAgentAuth.getUserdata(vpnHost, vpnPort, bundle);
		}

		if (rsp.errcode != 0) { session.setLogin(null, mExtras); return rsp.errmsg; }
		SPUserDataInfo userdata = (SPUserDataInfo) rsp.getData();
		session.setUserdata(userdata);
		// Reset so that a run finding no update reports null.
		mAppInfo = null;
		
		if (userdata.policy.pkgappUpgrade != 0) {

			String appName = SPApplication.getPkgName(mContext);
			rsp = GatewayAgentAppstore.queryAppList(vpnHost, vpnPort, userInfo.ticketstr,
					appName, session.app_identify);
			SPAppInfo targetApp = null;
			if (rsp.errcode == 0) {
				@SuppressWarnings("unchecked")
				List<SPAppInfo> applist = (List<SPAppInfo>) rsp.getData();
				for (SPAppInfo app : applist) {
					if ( appName.equals(app.pkgname) ) {
						// Among entries for this package, the newest mtime wins.
						if (targetApp == null || app.mtime > targetApp.mtime) {
							targetApp = app;
						}
					}
				}
				if (targetApp != null) {
					// Pack time is cut from milliseconds to seconds before comparing: 5000 ms
					// becomes 5, so an entry with mtime 5 matches the installed build, and any
					// other mtime is reported as an update.
					if (targetApp.mtime != SPSystemUtil.getAppPackTime(mContext)/1000L) {
						mAppInfo = targetApp;
					}
				}
			}
		}
		
		return "";
	}
	
	@Override
	protected void onPreExecute() {
		mListener.onLoginBusy(true);
		super.onPreExecute();
	}
	
	@Override
	protected String doInBackground(String... args) {
		return login();
	}
	
	@Override
	protected void onPostExecute(String errmsg) {
		mListener.onLoginBusy(false);
		mListener.onLoginFinish(errmsg, mAppInfo);
		super.onPostExecute(errmsg);
	}


}
