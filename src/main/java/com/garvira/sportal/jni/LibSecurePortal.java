/*
 * Declares the two native entry points of the "secure_portal" library, loads that library when the
 * class is first initialized, and offers jniGetValue, a key-based lookup of device and storage
 * details returned as strings.
 */
package com.garvira.sportal.jni;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;

import com.garvira.comm.app.SPApplication;

import java.io.File;

public class LibSecurePortal {
	public static native int nativeExeCmd(String cmdStr, String argsJson, byte[] dataBuf, int dataLen);
	public static native int nativeGetPort(int mode, String remoteHost, int remotePort);
	
	private static synchronized void loadLib()
    {
		try {
			// Runs from the static initializer, so the library is loaded before either native
			// method can be reached through this class.
			System.loadLibrary("secure_portal");
		} catch(Exception e) {
			e.printStackTrace();
		}
    }
	
	static {
		loadLib();
	}

	/**
	 * Returns "" for an unknown key, for an unmounted or absent storage path, and whenever any
	 * lookup throws, because the exception is swallowed below.
	 */
	public static String jniGetValue(Context context, String key) {
		String ret = "";
		try {
			if (key.equals("packagename")) {
				ret = SPApplication.getPkgName(context);
			} else if (key.equals("android_id")) {
				ret = Settings.Secure.getString(context.getContentResolver(),
						Settings.Secure.ANDROID_ID);
			} else if (key.equals("wifi_mac")) {
				WifiManager wifi = (WifiManager) context
						.getSystemService(Context.WIFI_SERVICE);
				WifiInfo info = wifi.getConnectionInfo();
				// Dashes replace colons, so "aa:bb:cc:dd:ee:ff" becomes "aa-bb-cc-dd-ee-ff".
				ret = info.getMacAddress().replace(':', '-');
			} else if (key.equals("private_dir")) {
				// The parent of the files directory is the app's private data directory.
				ret = context.getFilesDir().getParent();
			} else if (key.equals("sdcard")) {
				String state = Environment.getExternalStorageState();
				if (Environment.MEDIA_MOUNTED.equals(state)
						|| Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
					ret = Environment.getExternalStorageDirectory()
							.getAbsolutePath();
				}
			} else if (key.equals("extsdcard")) {
				String state = Environment.getExternalStorageState();
				if (Environment.MEDIA_MOUNTED.equals(state)
						|| Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
					// A fixed path is returned only if primary external storage is mounted and
					// this directory exists.
					File path = new File("/storage/extSdCard/");
					if (path.exists()) {
						ret = path.getAbsolutePath();
					}
				}
			}
		} catch (Exception e) {
		}

		return ret;
	}
}
