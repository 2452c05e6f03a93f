/*
 * Builds and runs one HttpURLConnection per request, over HTTP or HTTPS as fixed by the Protocol
 * given at construction, and goes through the configured proxy when one is set. Each public
 * request first calls initParameters to set the method and rewrite the URL scheme, then opens a
 * connection, then reads the response. The connection, gzipped and contentLength fields carry
 * state from the helpers to the caller, so an instance serves one request at a time. cancel can
 * come from another thread: it disconnects the current connection and sets aborted, which
 * getString and postString test between steps.
 */
package com.baidu.security.net;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import com.baidu.security.app.AppContext;
import com.baidu.security.config.AppConfig;
import com.baidu.security.net.proxy.ProxyConfig;
import com.baidu.security.util.DeviceInfo;
import com.baidu.security.util.Logger2;
import com.baidu.security.util.StreamUtils;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

/**
 * 功能描述:网络连接provider,封装http及https的get与post请求
 */
public  class HttpRequester {
    private static final String TAG = AppConfig.LOG_TAG;
    /**
     * Connect and read timeouts in milliseconds, applied to each new connection. Only
     * connectTimeout can be changed, through setConnectTimeout.
     */
    private int connectTimeout = 10000;
    private int readTimeout = 10000;
    private String method;
    private Protocol protocol;
    /**
     * Holds the connection of the request in progress so that cancel can disconnect it. getString,
     * postString and downloadFile disconnect it and set it to null when they end.
     */
    private HttpURLConnection connection;
    /**
     * Set from the Content-Encoding header of the last response. Callers pass it on so the body
     * gets decompressed.
     */
    private boolean gzipped = false;
    private boolean aborted;
    private String proxyHost;
    private int proxyPort = 80;
    /**
     * Content-Length of the last response read by openResponseStream, or -1 when the server gives
     * none. downloadFile passes it on to saveToFile.
     */
    private int contentLength;
    private String url;
    private String userAgent;
    private String deviceId;

    public enum Protocol {
        HTTPS,HTTP
    }

    public enum HttpMethod{
        GET,POST
    }

    /**
     * Proxy settings, user agent and device id are read once here from the application context and
     * reused for every connection this instance opens.
     */
    public HttpRequester(Protocol protocol) {
        ProxyConfig proxyConfig = HttpUtils2.getProxyConfig(AppContext.getContext());
        String userAgent = HttpUtils2.getUserAgent(AppContext.getContext());
        String androidId = DeviceInfo.getDeviceId(AppContext.getContext());
        this.protocol = protocol;
        this.proxyHost = proxyConfig.getHost();
        this.proxyPort = proxyConfig.getPort();
        this.userAgent = userAgent;
        this.deviceId = androidId;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    private void initParameters(HttpMethod method,String urlStr){
        Logger2.info(TAG, "initParameters pre urlStr : "+urlStr);
        Logger2.info(TAG, "initParameters pre mType : "+this.protocol);
        if (method == HttpMethod.GET) {
            this.method = "GET";
        }else if(method == HttpMethod.POST){
            this.method = "POST";
        }
        if (this.protocol == Protocol.HTTPS) {
            if (!urlStr.startsWith("https://")) {
                urlStr = urlStr.replaceFirst("http://", "https://");
            }
        }else{
            if (urlStr.startsWith("https://")) {
                urlStr = urlStr.replaceFirst("https://","http://");
            }
        }
        this.url = urlStr;
        Logger2.info(TAG, "initParameters urlStr : "+urlStr);
    }


    /**
     * Builds the connection without connecting. The request goes out when the caller writes the
     * body or asks for the response code.
     */
    private HttpURLConnection openConnection()throws IOException {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException();
        }
        // Any method other than GET or POST falls back to POST.
        if(!this.method.equals("POST") && !this.method.equals("GET")){
            this.method = "POST";
        }
        URL url = new URL(this.url);
        URLConnection conn = null;
        Logger2.info(TAG, "getConnection mProxyHost : "+proxyHost + " ; mProxyPort : "+proxyPort);
        // The proxy is used only when a host is set and the port is positive. createUnresolved
        // leaves the proxy host name to be resolved when the connection is made.
        if (proxyHost != null && proxyPort > 0) {
            InetSocketAddress sa = InetSocketAddress.createUnresolved(proxyHost, proxyPort);
            conn = url.openConnection(new Proxy(java.net.Proxy.Type.HTTP, sa));
        } else {
            conn = url.openConnection();
        }
        HttpURLConnection connection = null;
        // The cast to HttpsURLConnection holds because initParameters made the URL https for an
        // HTTPS requester.
        if (protocol == Protocol.HTTPS) {
            Logger2.info(TAG, "getConnection HttpsURLConnection ");
            connection = (HttpsURLConnection)conn;
        }else{
            Logger2.info(TAG, "getConnection HttpURLConnection ");
            connection = (HttpURLConnection) conn;
        }
        connection.setRequestMethod(method);
        connection.setDoInput(true);
        Logger2.info(AppConfig.LOG_TAG, " requestFromServerStreamByte method "  + method + " ; mType : "+this.protocol);
        // Only POST enables output, so only a POST request can have a body written.
        if("POST".equals(method)){
            connection.setDoOutput(true);
        }
        connection.setInstanceFollowRedirects(true);
        connection.setConnectTimeout(this.connectTimeout);
        connection.setReadTimeout(this.readTimeout);
        connection.setRequestProperty("User-Agent", this.userAgent);
        connection.setRequestProperty("x-device-id", this.deviceId);


        connection.setRequestProperty("Pragma", "no-cache");
        connection.setRequestProperty("Accept", "*/*");
        // Every request, uploads included, is labelled as form-encoded. Because gzip is accepted,
        // a response may arrive compressed and must be checked through gzipped.
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        connection.setRequestProperty("Accept-Language", Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry());

        return connection;
    }

    /**
     * With null postData the request goes out without a body; otherwise the string's bytes in the
     * platform default charset form the body. Any status other than 200 throws
     * NetworkErrorException with the code as its message. On success it updates gzipped and
     * contentLength and returns the raw stream, which may still be compressed.
     */
    private InputStream openResponseStream(String postData)throws IOException,NetworkErrorException {
        InputStream inputStream = null;
        connection = openConnection();
        BufferedOutputStream postWriter = null;
        try {
            if (postData == null) {
                int responseCode = connection.getResponseCode();
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    throw new NetworkErrorException(String.valueOf(responseCode));
                }
                String encoding = connection.getContentEncoding();
                if ("gzip".equalsIgnoreCase(encoding)) {
                    gzipped = true;
                } else {
                    gzipped = false;
                }
                contentLength = connection.getContentLength();
                inputStream = connection.getInputStream();
            } else {
                postWriter = new BufferedOutputStream(connection.getOutputStream());
                postWriter.write(postData.getBytes());
                postWriter.flush();
                int responseCode = connection.getResponseCode();
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    throw new NetworkErrorException(String.valueOf(responseCode));
                }
                String encoding = connection.getContentEncoding();
                if ("gzip".equalsIgnoreCase(encoding)) {
                    gzipped = true;
                } else {
                    gzipped = false;
                }
                contentLength = connection.getContentLength();
                inputStream = connection.getInputStream();
            }
        }finally {
            // The body stream is closed only after the response code was read, by which point the
            // request has already been sent.
            StreamUtils.closeQuietly(postWriter);
        }
        return inputStream;
    }

    /**
     * Follows the same flow as openResponseStream for a byte body and also logs the URL and body
     * text. It updates gzipped but leaves contentLength as it was.
     */
    private InputStream postBytesStream(byte[] data)throws  IOException,NetworkErrorException,InterruptedException {
        InputStream inputStream = null;
        connection = openConnection();
        BufferedOutputStream postWriter = null;
        try{
            if (data == null) {
                int responseCode = connection.getResponseCode();
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    throw new NetworkErrorException(String.valueOf(responseCode));
                }
                String encoding = connection.getContentEncoding();
                if ("gzip".equalsIgnoreCase(encoding)) {
                    gzipped = true;
                } else {
                    gzipped = false;
                }
                inputStream = connection.getInputStream();
            } else {
                Logger2.info(AppConfig.LOG_TAG, " requestFromServerStreamByte urlStr "  + url);
                Logger2.info(AppConfig.LOG_TAG, " requestFromServerStreamByte postData "  + new String(data));
                postWriter = new BufferedOutputStream(connection.getOutputStream());
                postWriter.write(data);
                postWriter.flush();
                postWriter.close();
                int responseCode = connection.getResponseCode();
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    throw new NetworkErrorException(String.valueOf(responseCode));
                }
                String encoding = connection.getContentEncoding();
                if ("gzip".equalsIgnoreCase(encoding)) {
                    gzipped = true;
                } else {
                    gzipped = false;
                }
                inputStream = connection.getInputStream();
            }
        }finally {
            StreamUtils.closeQuietly(postWriter);
        }
        return inputStream;
    }

    /**
     * The aborted flag is checked between steps. The connection is always disconnected and
     * cleared, and the flag cleared, even on failure.
     */
    public String postString(String urlStr,byte[] postData)throws IOException, InterruptedException,NetworkErrorException {
        initParameters(HttpMethod.POST, urlStr);
        checkInterrupted();
        InputStream is = null;
        String response = null;
        try{
            is = postBytesStream(postData);
            checkInterrupted();
            // readString gets the gzipped flag set by postBytesStream so it can decode a
            // compressed body.
            response = HttpUtils2.readString(is, gzipped);
            checkInterrupted();
        }finally {
            StreamUtils.closeQuietly(is);
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
            aborted = false;
        }
        return response;
    }

    public synchronized void cancel() {
        try {
            aborted = true;
            // Reads the field once into a local, so the null check and disconnect act on the same
            // object even if the request thread clears the field in between. Exceptions from
            // disconnect are printed and not passed on.
            HttpURLConnection current = connection;
            if (current != null) {
                current.disconnect();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The flag is cleared when it fires or when getString or postString ends, so one cancel stops
     * one request. A cancel made while no request is running stops the next request at its first
     * check.
     */
    private void checkInterrupted() throws InterruptedException {
        if (aborted) {
            aborted = false;
            throw new InterruptedException();
        }
    }

    public String getString(String urlStr)throws IOException, NetworkErrorException, InterruptedException {
        String response = null;
        InputStream is = null;
        try{
            // Here initParameters runs inside the try, so the finally block clears connection and
            // aborted even when the first check throws.
            initParameters(HttpMethod.GET,urlStr);
            checkInterrupted();
            is = openResponseStream(null);
            checkInterrupted();
            response = HttpUtils2.readString(is, gzipped);
            checkInterrupted();
        }finally {
            StreamUtils.closeQuietly(is);
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
            aborted = false;
        }
        return response;
    }

    public boolean downloadFile(String urlStr, String postData, File targetFile, DownloadListener2 downloadListener)
            throws SSLException {
        // Returns false without sending anything when the URL is empty or the target is null. An
        // empty postData selects GET, anything else POST. Non-200 responses and other IO errors
        // are logged and give false; only SSLException reaches the caller. The aborted flag is not
        // checked here.
        if (TextUtils.isEmpty(urlStr) || targetFile == null) {
            return false;
        }
        boolean ret = false;
        InputStream is = null;
        try{
            initParameters(TextUtils.isEmpty(postData) ? HttpMethod.GET : HttpMethod.POST, urlStr);
            if (TextUtils.isEmpty(postData)) {
                is = openResponseStream(null);
            }else{
                is = openResponseStream(postData);
            }
            // A gzip response is decompressed before saving, while contentLength still holds the
            // header value.
            if (gzipped) {
                is = new GZIPInputStream(is);
            }

            ret = HttpUtils2.saveToFile(is, targetFile, contentLength, downloadListener);
        }catch (SSLException e) {
            StreamUtils.printError(e);
            throw e;
        }catch (NetworkErrorException e){
            StreamUtils.printError(e);
        } catch (IOException e) {
            StreamUtils.printError(e);
        } finally {
            StreamUtils.closeQuietly(is);
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
        }
        return ret;
    }

    /**
     * Uses its own local connection rather than the field, so cancel does not reach an upload in
     * progress. The file's bytes are streamed as the raw POST body in 1024-byte chunks. True is
     * returned only for a 200 status, and the response body is read only to be logged. An
     * SSLException is wrapped in a new SSLException and rethrown; every other exception, such as a
     * missing file, is printed and yields false.
     */
    public boolean uploadFile(String urlStr, String filePath) throws SSLException
    {
        HttpURLConnection connection = null;
        DataOutputStream outputStream = null;
        InputStream inputStream = null;
        InputStream responseStream =null;
        boolean ret = false;
        try
        {
            initParameters(HttpMethod.POST,urlStr);
            connection = openConnection();
            outputStream = new DataOutputStream(connection.getOutputStream());
            inputStream = new FileInputStream(filePath);
            byte[] buffer = new byte[1024];
            int count = -1;
            while ((count = inputStream.read(buffer)) != -1)
            {
                outputStream.write(buffer, 0, count);
            }
            outputStream.flush();
            // The first getResponseCode call completes the request; the second call, in the log
            // line, returns the stored code.
            ret =  connection.getResponseCode() == HttpURLConnection.HTTP_OK;
            Logger2.info(AppConfig.LOG_TAG, "getResponseCode : " + connection.getResponseCode());
            if (ret) {
                responseStream = connection.getInputStream();
                String encoding = connection.getContentEncoding();
                if ("gzip".equalsIgnoreCase(encoding)) {
                    gzipped = true;
                } else {
                    gzipped = false;
                }
                Logger2.info(AppConfig.LOG_TAG, "getResponseCode : " + HttpUtils2.readString(responseStream, gzipped));
            }
        }catch (SSLException e)
        {
            throw new SSLException(e);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            StreamUtils.closeQuietly(inputStream);
            StreamUtils.closeQuietly(responseStream);
            StreamUtils.closeQuietly(outputStream);

            if (connection != null)
            {
                connection.disconnect();
            }
        }

        return ret;
    }
}
