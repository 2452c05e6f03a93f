/*
 * Shows or removes the ongoing secure-connection notification, which opens SPNotificationActivity
 * when tapped. Before Android M, a shared instance also listens to app lifecycle events. The
 * notification then reappears when the app comes to the foreground while logged in, and it is
 * removed when the app goes to the background. The layout resource id doubles as the notification
 * id, which is how cancel finds it.
 */
package com.garvira.sportal.sdk.app;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.garvira.comm.app.SPAppLifecycleHandler;
import com.garvira.comm.app.SPResourseKit;
import com.garvira.sportal.service.PortalSession;

public class SPNotifyManager 
						implements SPAppLifecycleHandler.OnAppActivateListener {
	
	private SPNotifyManager() {}

	public static void showNotification(Context context, boolean show) {
		context = context.getApplicationContext();
		NotificationManager notify = (NotificationManager) context.
				getSystemService(Context.NOTIFICATION_SERVICE);
		int resId = SPResourseKit.getResId(context, "layout","sportal_activity_notification");
		
		if (show) {
			PortalSession session = PortalSession.instance(context.getApplicationContext());
			// Nothing is posted unless the user-data policy enables the notification.
			if (!session.userdata().policy.pkgappNotifyEnable) return;
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				SPAppLifecycleHandler.addActivateListener(instance());
			}
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.setClass(context, SPNotificationActivity.class);
			// Before Lollipop, the activity launches single-top and clears the activities above
			// it; later versions open it as a new document.
			intent.setFlags(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ?
					Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED :
					Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED|Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
			
			// FLAG_IMMUTABLE is added from M on, and FLAG_CANCEL_CURRENT replaces any earlier
			// pending intent with request code 0 for this intent.
			PendingIntent contentIntent = PendingIntent.getActivity(context, 
										0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
										PendingIntent.FLAG_CANCEL_CURRENT|PendingIntent.FLAG_IMMUTABLE :
										PendingIntent.FLAG_CANCEL_CURRENT);
			
			notifyMsg(context, notify, resId, contentIntent);
			
		} else {
			notify.cancel(resId);
		}
		
	}
	
	private static SPNotifyManager _instance;
	/**
	 * Lazily created under the class lock, so one listener instance is shared.
	 */
	private static synchronized SPNotifyManager instance() {
		if (_instance == null) {
			_instance = new SPNotifyManager();
		}
		return _instance;
	}
	
	@Override
	public void onAppEnterForeround(Activity cur) {
		PortalSession session = PortalSession.instance(cur.getApplicationContext());
		if (session.isLogin()) showNotification(cur, true);
	}
	
	@Override
	public void onAppEnterBackground(Context app) {
		showNotification(app, false);
	}

	private static void notifyMsg(Context context, NotificationManager notify, int resId, PendingIntent contentIntent) {
		
		// The notification is ongoing and not auto-cancelled, so only cancel(resId) removes it.
		try {
			NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
			builder.setContentTitle("已启用安全连接").setContentText("点击进入配置界面");
			int iconID = SPResourseKit.getResId(context, "drawable", "sportal_ic_notify" );
			builder.setSmallIcon(iconID);
			builder.setLargeIcon(SPResourseKit.getBitmap(context, "sportal_ic_notify"));
			builder.setWhen(System.currentTimeMillis()).setAutoCancel(false).setOngoing(true);
			builder.setContentIntent(contentIntent);
			notify.notify(resId, builder.build());
		
		} catch (Exception ex) {

			// If the compat builder throws, the same notification is built with the platform
			// builder and its older getNotification call.
			Notification.Builder builder = new Notification.Builder(context);
			builder.setContentTitle("已启用安全连接").setContentText("点击进入配置界面");
			int iconID = SPResourseKit.getResId(context, "drawable", "sportal_ic_notify" );
			builder.setSmallIcon(iconID);
			builder.setLargeIcon(SPResourseKit.getBitmap(context, "sportal_ic_notify"));
			builder.setWhen(System.currentTimeMillis()).setAutoCancel(false).setOngoing(true);
			builder.setContentIntent(contentIntent);
			notify.notify(resId, builder.getNotification());
			
		}
		
	}
		

	
}
