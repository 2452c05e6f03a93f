/*
 * Wraps android.util.Log behind two static switches shared by every caller: a numeric level and
 * the isShow flag. d, i, w, e, pr and v each write only when the level is at least their own
 * threshold and isShow is true. logIsLong and E always write at error priority and check neither
 * switch.
 */
package cn.velvara.util;

import android.util.Log;

/**
 * Log日志(带日志级别控制)
 * 
 */
public class LogUtil {

	/** 不打印日志 */
	public final static int LOG_LEVEL_NONE = 0x0;

	/** 打印debug日志 */
	public final static int LOG_LEVEL_DEBUG = 0x1;

	/** 打印info日志 */
	public final static int LOG_LEVEL_INFO = 0x2;

	/** 打印warn日志 */
	public final static int LOG_LEVEL_WARN = 0x3;

	/** 打印error日志 */
	public final static int LOG_LEVEL_ERROR = 0x4;

	/** 打印verbose日志 */
	public final static int LOG_LEVEL_ALL = 0x5;

	/** Log输出级别控制 */
	private static int mLogLevel = LOG_LEVEL_ALL;

	/**
	 * Starts false, so the gated methods write nothing until setIsShow(true), even though the
	 * level defaults to LOG_LEVEL_ALL.
	 */
	public static boolean isShow;
    
    public static boolean isShow() {
		return isShow;
	}

	public static void setIsShow(boolean isShow) {
		LogUtil.isShow = isShow;
	}


	/**
	 * @return Log输出级别控制
	 */
	public static int getLogLevel() {
		return mLogLevel;
	}

	/**
	 * @param logLevel
	 *            Log输出级别控制
	 */
	public static void setLogLevel(int logLevel) {
		LogUtil.mLogLevel = logLevel;
	}

	/**
	 * 写调试信息
	 */
	public static void d(String msg1, String msg2) {
		// A higher level lets more methods through. With level 3 (WARN), d, i and w pass their
		// checks while e, pr and v do not. Level 0 blocks them all.
		if (getLogLevel() >= LOG_LEVEL_DEBUG) {
			
			if(isShow) {
			Log.d(msg1, msg2);
			}
		}
	}

	/**
	 * 写通知
	 */
	public static void i(String msg1, String msg2) {
		if (getLogLevel() >= LOG_LEVEL_INFO) {
			if(isShow) {
			Log.i(msg1, msg2);
			}
			
		}
	}

	/**
	 * 写警告信息
	 */
	public static void w(String msg1, String msg2) {
		if (getLogLevel() >= LOG_LEVEL_WARN) {
			if(isShow) {
				Log.w(msg1, msg2);
			}
		}
	}

	/**
	 * 写错误信息
	 */
	public static void e(String msg1, String msg2) {
		if (getLogLevel() >= LOG_LEVEL_ERROR) {
			if(isShow) {
			Log.e(msg1,msg2);
			}
		}
	}

	/**
	 * 以error级别写信息
	 */
	public static void pr(String msg1, String msg2) {
		if (getLogLevel() >= LOG_LEVEL_ERROR) {
			if (isShow) {
				Log.e(msg1, msg2);
			}
		}
	}

	/**
	 * 写verbose信息
	 */
	public static void v(String msg1, String msg2) {
		if (getLogLevel() >= LOG_LEVEL_ALL) {
			if(isShow) {
			Log.v(msg1, msg2);
			}
		}
	}


	/**
	 * Returns without logging when the tag or message is null or empty.
	 */
	public static  void logIsLong(String tagName ,String msg) {
		if(tagName ==null || tagName.length() == 0
				|| msg == null || msg.length() == 0)
			return;

		// Messages are printed in 3072-character pieces, so a 7000-character message prints as
		// 3072, 3072 and then 856 characters, in order.
		int segmentSize = 3 * 1024;
		long length = msg.length();
		if (length <= segmentSize ) {// 长度小于等于限制直接打印
			Log.e(tagName, msg);
		}else {
			while (msg.length() > segmentSize ) {// 循环分段打印日志
				String logContent = msg.substring(0, segmentSize );
				msg = msg.substring(segmentSize);
				Log.e(tagName, logContent);
			}
			Log.e(tagName, msg);// 打印剩余日志
		}
	}



	public static  String getCurrentName(){
		String thread = "-- "+Thread.currentThread().getName();
		return thread;
	}

	/**
	 * Appends "-- " and the current thread's name, so "done" logged on a thread named main becomes
	 * "done-- main".
	 */
	public static  void E(String tag ,String msg){
		String s = msg+getCurrentName();
		Log.e(tag,s);
	}
}
