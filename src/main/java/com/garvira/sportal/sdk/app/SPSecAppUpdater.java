/*
 * Checks on demand whether the gateway's app store holds a different build of this app. A waiting
 * popup shows during the query. Afterwards a dialog offers the download, or a notice reports a
 * failure or no update.
 */
package com.garvira.sportal.sdk.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.garvira.comm.app.SPApplication;
import com.garvira.comm.utils.SPSystemUtil;
import com.garvira.comm.view.SPPopupClosedListener;
import com.garvira.comm.view.SPPopupMsgBox;
import com.garvira.comm.view.SPPopupWaiting;
import com.garvira.sportal.entry.SPAppInfo;
import com.garvira.sportal.gateway.GatewayAgentAppstore;
import com.garvira.sportal.gateway.msg.GatewayRsp;
import com.garvira.sportal.service.PortalSession;

import java.util.List;

public class SPSecAppUpdater {

	public static void check(Context context, String appID) {
		CheckTask task = new CheckTask();
		task.context = context;
		task.appID = appID;
		task.execute();
	}

	/**
	 * failed is set in doInBackground and read in onPostExecute, to tell a failed query apart from
	 * one that found no update.
	 */
	static class CheckTask extends AsyncTask<String, String, SPAppInfo> {
		Context context;
		private SPPopupWaiting waiting;
		private String appID;
		private boolean failed;
		
		private CheckTask() {}
		
		@Override
		protected SPAppInfo doInBackground(String... args) {
			String vpnHost = PortalSession.vpnHost();
			int vpnPort = PortalSession.vpnPort();
			
			// The query uses the current session's ticket, so a logged-in session is expected.
			String ticketstr = PortalSession.instance(context).me().ticketstr;
			
			SPAppInfo result = null;
			
			String appName = SPApplication.getPkgName(context);
			
			GatewayRsp rsp = GatewayAgentAppstore.queryAppList(vpnHost, vpnPort, ticketstr,
					appName, appID);
			failed = rsp.errcode != 0;
			if (rsp.errcode == 0) {
				@SuppressWarnings("unchecked")
				List<SPAppInfo> applist = (List<SPAppInfo>) rsp.getData();
				// Only the first entry is examined, and only when it names this package; an empty
				// list means no update.
				if (!applist.isEmpty()) {
					SPAppInfo targetApp = applist.get(0);
					if (appName.equals(targetApp.pkgname)) {
						// pack time is in milliseconds, mtime in seconds
						if (SPSystemUtil.getAppPackTime(context) / 1000L != targetApp.mtime) {
							result = targetApp;
						}
					}
				}
			}
			
			return result;
		}
		
		@Override
		protected void onPreExecute() {
			waiting = SPPopupWaiting.popup(context, "正在检查更新，请稍候", null, null);
			super.onPreExecute();
		}
		
		@Override
		protected void onPostExecute(final SPAppInfo target) {
			waiting.close(DialogInterface.BUTTON_POSITIVE);
			
			if (target != null) {
				SPPopupClosedListener popupListener = new SPPopupClosedListener() {
					@Override
					public void onDismissPositive(DialogInterface dialog) {
						// Accepting starts the download of the entry found, through
						// SPAppstoreActivity.
						SPAppstoreActivity.download(context, target);
						super.onDismissPositive(dialog);
					}
				};
				SPPopupMsgBox.msgbox(context, "发现更新 "+target.title, target.comment, 
						popupListener, "下载并更新", "放弃", null)
				.dialog().show();
				
			} else if (failed) {
				SPPopupMsgBox.popup(context, "提示", "检查更新失败");
			} else {
				// Shown only when the query succeeded and no newer package was found.
				SPPopupMsgBox.popup(context, "提示", "没有更新");
			}
			
			super.onPostExecute(target);
		}

	}
	
}
