/*
 * Static helpers: read the JVM's http.proxyHost and http.proxyPort properties into a ProxyConfig,
 * build a user agent from the package name and the device build, read a response body into a UTF-8
 * string (ungzipping it if asked), and copy a body into a file while counting its bytes.
 */
package com.baidu.security.net;

import android.content.Context;
import android.os.Build;

import com.baidu.security.net.proxy.ProxyConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * Helpers of HttpRequester: system proxy, user agent, reading and saving responses.
 */
public class HttpUtils2 {

    public static ProxyConfig getProxyConfig(Context context) {
        String host = System.getProperty("http.proxyHost");
        int port = 80;
        try {
            // A missing port property falls back to "80"; a non-numeric one throws
            // NumberFormatException, which leaves the port at 80.
            port = Integer.parseInt(System.getProperty("http.proxyPort", "80"));
        } catch (NumberFormatException ignored) {
        }
        // An unset or empty host becomes null, which ProxyConfig treats as a direct connection;
        // the port is passed on either way.
        return new ProxyConfig(host == null || host.isEmpty() ? null : host, port);
    }

    public static String getUserAgent(Context context) {
        String pkg = context != null ? context.getPackageName() : "";
        return "AvpEngine/" + pkg + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    public static String readString(InputStream is, boolean gzipped) throws IOException {
        if (is == null) {
            return null;
        }
        // GZIPInputStream reads the gzip header when it is built, so a body that is not gzip fails
        // here with an IOException.
        InputStream in = gzipped ? new GZIPInputStream(is) : is;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        // The bytes are decoded as UTF-8 whatever charset the response declared.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Writes the stream to the file; true when the whole body (contentLength, if known) arrived.
     */
    public static boolean saveToFile(InputStream is, File targetFile, int contentLength,
                                     DownloadListener2 listener) throws IOException {
        if (is == null) {
            return false;
        }
        long total = 0;
        try (OutputStream out = new FileOutputStream(targetFile)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) != -1) {
                out.write(buf, 0, n);
                total += n;
            }
        }
        // An unknown length (0 or negative) accepts any byte count; otherwise the counts must
        // match, so contentLength 1000 with 998 bytes read gives false.
        return contentLength <= 0 || total == contentLength;
    }
}
