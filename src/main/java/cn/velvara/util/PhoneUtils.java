/*
 * Builds a PhoneInfo from the device model, the brand (stored as the device name), a trimmed ID
 * from UniversalID using the application context, and the current account from StaticTag.
 */
package cn.velvara.util;

import cn.velvara.base.MyApplication;
import cn.velvara.entity.PhoneInfo;

import java.io.Serializable;

public class PhoneUtils implements Serializable {

	public static PhoneInfo getPhoneInfo() {

		PhoneInfo info = new PhoneInfo();
		String deviceModel = android.os.Build.MODEL;
		String deviceName = android.os.Build.BRAND;

		String deviceCode = UniversalID.getUniversalID(MyApplication
				.getContext()).trim();

		info.setDeviceCode(deviceCode);
		info.setDeviceName(deviceName);
		info.setDeviceModel(deviceModel);
		info.setLoginName(StaticTag.getUserAccount());
		return info;
	}
}
