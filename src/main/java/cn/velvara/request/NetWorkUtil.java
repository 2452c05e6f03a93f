/*
 * Keeps connectivity state in two static flags and offers probing helpers. getNetWorkInfoType asks
 * ConnectivityManager for the active network and sets NO_NETWORK, which HttpUtils and PingInnerNet
 * read before sending, and ONLYWAP. The flags keep their last value until it runs again. ping runs
 * the system ping command once. getIP reads the Wi-Fi address when Wi-Fi is enabled, and otherwise
 * the first non-loopback interface address.
 */
package cn.velvara.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import cn.velvara.util.ToastUtils;

import com.mellavan.xycollege.MyApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetWorkUtil {
    private static final String TAG = "NetWorkUtil";
    /**
     * Becomes true only for a mobile connection whose extra info is one of three WAP access point
     * names; a Wi-Fi connection or any other mobile connection resets it.
     */
    public static boolean ONLYWAP = false;

    // 是否有网
    public static boolean NO_NETWORK = false;

    /**
     * 获取Network信息
     *
     * @return network信息
     */
    public static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active default network, so callers
        // must handle null.
        NetworkInfo info = cm.getActiveNetworkInfo();

        return info;
    }

    /**
     * 根据返回对象设置连接标识
     */
    public static void getNetWorkInfoType(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        if (info != null) {

            Log.i(TAG, "有网络");
            NO_NETWORK = false;

            // WIFI的类型
            if ("WIFI".equals(info.getTypeName())) {
                ONLYWAP = false;
            }

            // MOBILE 的 wap情況
            if (info.getTypeName().equalsIgnoreCase("MOBILE")) {
                // For mobile networks the extra info holds the access point name. If it is null,
                // every equalsIgnoreCase returns false and ONLYWAP becomes false.
                if ("cmwap".equalsIgnoreCase(info.getExtraInfo())
                        || "3gwap".equalsIgnoreCase(info.getExtraInfo())
                        || "ctwap".equalsIgnoreCase(info.getExtraInfo())) {
                    ONLYWAP = true;
                } else {
                    ONLYWAP = false;
                }
            }
        } else {
            ToastUtils.show("失去网络连接");
            NO_NETWORK = true;
        }
    }

    public final static boolean ping(String ip) {
        Log.i(TAG, "ping............");
        String result = null;
        Process p = null;
        InputStream input = null;
        BufferedReader in = null;
        boolean state = false;
        try {
            // -c 是 ping 的次数，-w 是以秒为单位的超时时间
            p = Runtime.getRuntime().exec("ping -c 1 -w 5 " + ip);
            input = p.getInputStream();
            in = new BufferedReader(new InputStreamReader(input));
            StringBuffer stringBuffer = new StringBuffer();
            String content = "";
            // The output is read to the end before waitFor, so the child process cannot stall on a
            // full pipe; the text is only logged.
            while ((content = in.readLine()) != null) {
                stringBuffer.append(content);
            }
            Log.i(TAG, "result content : " + stringBuffer.toString());
            // ping的状态
            int status = p.waitFor();
            // Exit status 0 means a reply came back. Any other status, an IOException or an
            // interruption leaves state false.
            if (status == 0) {
                result = "successful~";
                state = true;
            } else {
                result = "failed~ cannot reach the IP address";
            }

        } catch (IOException e) {
            result = "failed~ IOException";
        } catch (InterruptedException e) {
            result = "failed~ InterruptedException";
        } finally {
            Log.i(TAG, "result = " + result);
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.i(TAG, "close failed");
                }
            }
            if (p != null) {
                // The process is destroyed whether or not it finished, so it never outlives this
                // call.
                p.destroy();
            }
        }
        return state;
    }

    public static String getIP() {
        WifiManager wifiManager = (WifiManager) MyApplication.getApplication()
                .getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        // With Wi-Fi off, this returns the first non-loopback address found, which may be IPv6 or
        // link-local. If there is none, or enumeration throws, it returns a fixed fallback string.
        if (!wifiManager.isWifiEnabled()) {
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface
                        .getNetworkInterfaces(); en
                             .hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf
                            .getInetAddresses(); enumIpAddr
                                 .hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            return inetAddress.getHostAddress().toString();
                        }
                    }
                }
            } catch (SocketException ex) {
                ex.printStackTrace();
            }
            return "192.168.2.8";
        } else {
            int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
            String ip = intToIp(ipAddress);
            return ip;
        }
    }

    /**
     * The int is read lowest byte first: for i = 0x04030201 the bytes come out as 1, 2, 3 and 4,
     * joined with dots. Masking with 0xFF keeps a top byte like 0xC0 at 192 after the
     * sign-extending shift, instead of -64.
     */
    private static String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }
}
