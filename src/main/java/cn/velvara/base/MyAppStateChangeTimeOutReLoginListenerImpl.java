/*
 * Forces a new login after the app has stayed in the background too long. onAppTurnIntoBackground
 * stores an elapsed-realtime timestamp through MyShared, and onAppTurnIntoForeground reads it back
 * to measure how long the app was idle. MyApplication seeds the same timestamp at startup, so the
 * first foreground check has a baseline.
 */
package cn.velvara.base;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import cn.velvara.activity.LoginActivity;
import cn.velvara.activity.SplashAdActivity;
import cn.velvara.myshared.MyShared;
import cn.velvara.service.splashad.SplashAdHelper;
import cn.velvara.util.LogUtil;

//长时间处于后台后重新登录逻辑
public class MyAppStateChangeTimeOutReLoginListenerImpl implements AppStateTracker.MyAppStateChangeListener
{
	/**
	 * 闲暇-重新打开获取焦点 （超过该时长需重新登录）
	 */
	public static final int LOGIN_VALID_TIME = 2 * 60 * 60 * 1000;//2小时


	@Override
	public void onAppTurnIntoForeground(Activity activity)
	{
		long onActivityStopTime = MyShared.getCloseTime();
		long currentElapsedRealtime = SystemClock.elapsedRealtime();
		// Both readings come from elapsedRealtime, so wall-clock changes do not affect the gap.
		// Example: a stored 1,000,000 and a current 8,300,000 give 7,300,000 ms, which is not
		// below 7,200,000, so login is required.
		long delta = currentElapsedRealtime - onActivityStopTime;

		boolean flag = delta < LOGIN_VALID_TIME ? true : false;
		if (!flag)
		{
			LogUtil.e("6MinTimeOut", "current time " + currentElapsedRealtime + "\n待机时间 =" + delta);

			//弹出登录Activity
			Intent intent = new Intent(activity, LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("isFrom6MinTimeOut",true);
			activity.startActivity(intent);
		}else{
			//如果是没超过登陆时效,我们应该请求待办个数接口
			MyApplication.setIsRequestAllWaitCount(true);
		}

		//重新切换回来, 弹广告界面
		if (!flag)
		{
			jumpToSplashAdActivity(activity);
		}
	}

	/**
	 * 跳转广告弹窗界面
	 * @param activity
	 */
	private void jumpToSplashAdActivity(Activity activity)
	{
		// The ad screen opens only when a cached ad is available, and this method runs only on the
		// timeout path, after the login screen has been started.
		if (SplashAdHelper.isHaveShowSplashAdCache())
		{
			SplashAdActivity.goToActivity(activity,SplashAdHelper.getCanShowSplashAdCacheList(),false);

		}
	}

	@Override
	public void onAppTurnIntoBackground(Activity activity)
	{
		long time = SystemClock.elapsedRealtime();
		LogUtil.e("6MinTimeOut", "在后台了 " + time);
		MyShared.setCloseTime(time);
	}
}
