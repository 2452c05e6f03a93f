/*
 * Sends a POST with no body to a URL through a new DefaultHttpClient and returns the body text
 * only for HTTP 200, otherwise null. The client gets NTLM credentials from NetSpaceSet and the
 * shared cookie store from CookieUtil. Cookies are loaded before the request and saved back after
 * a 200, so the session carries across calls.
 */
package cn.velvara.request;

import android.util.Log;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class PingInnerNet extends NetSpaceSet {
    private static final String TAG = "PingInnerNet";
    /**
     * 20 seconds to connect and 30 seconds to wait for data on the socket.
     */
    private static final int TIMEOUT = 20 * 1000;
    private static final int TIMEOUT_SOCKET = 30 * 1000;

    public static String sendPostRequest(String newURL) {
        Log.i(TAG, "newURL  " + newURL);
        // Returns null at once when the last connectivity check found no network, without building
        // a client.
        if (NetWorkUtil.NO_NETWORK) {
            return null;
        }
        String strResult = null;
        try {
            HttpEntity entity = null;
            entity = getEntity(newURL);
            if (entity != null) {
                strResult = EntityUtils.toString(entity);
            }
        } catch (ParseException e) {
            Log.i(TAG, "ParseException " + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            Log.i(TAG, "IOException " + e.getMessage());
            e.printStackTrace();
        }
        Log.i(TAG, "newURL result  " + strResult);

        return strResult;
    }

    private static HttpEntity getEntity(String newURL) {
        HttpPost request = null;
        HttpResponse response = null;
        HttpEntity entity = null;
        DefaultHttpClient client = null;
        try {
            request = new HttpPost(newURL);
            client = new DefaultHttpClient();
            HttpConnectionParams.setConnectionTimeout(client.getParams(),
                    TIMEOUT);
            HttpConnectionParams.setSoTimeout(client.getParams(),
                    TIMEOUT_SOCKET);


            // setNetSpace can throw MalformedURLException, which the catch below swallows, so a
            // bad URL yields null.
            client = setNetSpace(client, newURL);
            client.setCookieStore(CookieUtil.getCookie());
            response = client.execute(request);

            if (response.getStatusLine().getStatusCode() == 200) {
                // The body is buffered in memory because the finally block shuts down the
                // connection manager before the caller reads the entity.
                entity = new BufferedHttpEntity(response.getEntity());
                // The cookie store is saved only on a 200, so cookies from other responses are
                // dropped.
                CookieUtil.setCookie(client.getCookieStore());
                Log.i(TAG, "entity: " + entity);
            }
        } catch (Exception e) {
            Log.i(TAG, "Exception: " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (client != null) {
                // Each call creates and shuts down its own client, so connections are never reused
                // between calls.
                client.getConnectionManager().shutdown();
            }
        }
        return entity;
    }

}
