package cn.velvara.util;

import android.app.admin.DeviceAdminReceiver;

/**
 * 设备管理器：激活后，MDM 的锁屏、清除数据指令才能执行（权限见 xml/device_admin.xml）
 */
public class MyDeviceAdminReceiver extends DeviceAdminReceiver {
}
