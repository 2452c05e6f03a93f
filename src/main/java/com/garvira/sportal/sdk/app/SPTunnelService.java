/*
 * A service that runs two repeating timers on its own HandlerThread. One message only reschedules
 * itself each minute. The other flushes the session's IP host data every 1.8 seconds while logged
 * in. Unless started through spStart, the service first restores the saved session, and it stops
 * NC when the app's task is removed.
 */
package com.garvira.sportal.sdk.app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.garvira.PLog;
import com.garvira.comm.utils.SPNetUtil;
import com.garvira.sportal.sdk.vpn.SPNCServiceManagement;
import com.garvira.sportal.service.PortalSession;

public class SPTunnelService extends Service {
	
	private final class ServiceHandler extends Handler {

		public ServiceHandler(Looper looper) {
			super(looper);
		}
		
		@Override
		public void handleMessage(Message msg) {
			// Each branch removes pending copies of its message before posting the next one, so
			// repeated starts collapse into one timer per message.
			if (msg.what == WHAT_HOOK_HELPER) {
				
				SPTunnelService.this.mServiceHandler.removeMessages(WHAT_HOOK_HELPER);
				SPTunnelService.this.mServiceHandler.sendEmptyMessageDelayed(WHAT_HOOK_HELPER, TIMER_PERIOD);
			
			} else if (msg.what == WHAT_FLASH_DNS) {
				
				SPTunnelService.this.mServiceHandler.removeMessages(WHAT_FLASH_DNS);
				SPTunnelService.this.mServiceHandler.sendEmptyMessageDelayed(WHAT_FLASH_DNS, 1800L);
				
				PortalSession session = PortalSession.instance(SPTunnelService.this);
				
				if (session.isLogin()) {
					
					session.flushIPHost();
					
					SPNetUtil.isNetworkAvailable(SPTunnelService.this);
					
				}
			}
			
		}
	}
	private final static int WHAT_HOOK_HELPER = 1433294421;
	private final static long TIMER_PERIOD = 60000L;
	private final static int WHAT_FLASH_DNS = 1431923200;
	
	private Looper mServiceLooper;  
	private ServiceHandler mServiceHandler;  
	
	/**
	 * Logs out any current session, then starts the service flagged as a login, so onStartCommand
	 * does not restore the old session.
	 */
	public static void spStart(Context context) {
		try {
			SPLogoutTask.logout( PortalSession.instance(context));
			Intent intent = new Intent(context, SPTunnelService.class);
			intent.putExtra("SP_LOGIN", true);
			context.startService(intent);
		} catch (Exception e) {
			PLog.v(e);
		}		
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		HandlerThread thread = new HandlerThread("ServiceStartArguments", android.os.Process.THREAD_PRIORITY_BACKGROUND);  
		thread.start();  
		mServiceLooper = thread.getLooper();  
		mServiceHandler = new ServiceHandler(mServiceLooper);
		
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		
		PLog.d("service starting, pid=%d, flags=%d, startId=%d", android.os.Process.myPid(), flags, startId);
		
		boolean isLogin = false;
		try {
			// A sticky restart delivers a null intent; the exception is caught, isLogin stays
			// false and the saved session is restored.
			isLogin = intent.getBooleanExtra("SP_LOGIN", false);
		} catch(Exception e) { }
		
		if ( !isLogin ) {
			PortalSession.restore(this);
		}
		
		mServiceHandler.sendEmptyMessageDelayed(WHAT_HOOK_HELPER, 200);
		mServiceHandler.sendEmptyMessageDelayed(WHAT_FLASH_DNS, 1800L);  
		// START_STICKY asks the system to recreate the service after it is killed.
		return START_STICKY;
	}
	
	@Override
	public void onTaskRemoved(Intent rootIntent) {
		
		SPNCServiceManagement.stopNC(this);
		
		super.onTaskRemoved(rootIntent);
	}
	
	@Override
	public void onDestroy() {
		
		PLog.d("service done");
		// Quitting the looper ends the handler thread and drops the pending timer messages.
		mServiceLooper.quit();
	
	}

}
