/*
 * Reads the active connection through ConnectivityManager: whether one is up, and which kind it is
 * as a bit value. A mobile link is told apart by the operator code that TelephonyManager reports.
 * The Wi-Fi MAC is also read here for the device facts. Each method turns any platform exception
 * into its own empty result (false, 0 or the placeholder address), so callers need no try blocks.
 */
package com.garvira.comm.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

public class SPNetUtil {

    /**
     * Single-bit values, so callers can combine them in one mask; NET_OTHER lies well above the
     * carrier bits.
     */
    public static final int NET_WIFI = 1;
    public static final int NET_CMCC = 2;
    public static final int NET_CTCC = 4;
    public static final int NET_CUCC = 8;
    public static final int NET_OTHER = 0x100;

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The active network as the bits of SPLoginTask.disallowedNetworkMsg: 1 WIFI, 2/4/8 a mobile
     * network of China Mobile/Telecom/Unicom, 0x100 any other connected network, 0 none.
     */
    public static int getActiveNetInfo(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // A network that exists but is not yet connected counts as none.
            if (info == null || !info.isConnected()) return 0;
            if (info.getType() == ConnectivityManager.TYPE_WIFI) return NET_WIFI;
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // getNetworkOperator gives the MCC and MNC digits. A code not in the lists below
                // falls through to NET_OTHER, as does any connected type that is neither Wi-Fi nor
                // mobile.
                String op = tm != null ? tm.getNetworkOperator() : null;
                if (op != null) {
                    if (op.equals("46000") || op.equals("46002") || op.equals("46004") || op.equals("46007") || op.equals("46008")) return NET_CMCC;
                    if (op.equals("46003") || op.equals("46005") || op.equals("46011")) return NET_CTCC;
                    if (op.equals("46001") || op.equals("46006") || op.equals("46009")) return NET_CUCC;
                }
            }
            return NET_OTHER;
        } catch (Exception e) {
            return 0;
        }
    }

    /** The Wi-Fi MAC address, or the all-zero address when it can't be read. */
    public static String getWifiMac(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            String mac = info != null ? info.getMacAddress() : null;
            // A null or empty address falls through to the placeholder, the same as any exception.
            if (mac != null && mac.length() > 0) return mac;
        } catch (Exception e) {
        }
        return "00:00:00:00:00:00";
    }
}
