package com.gallarel.base.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * The answer of a plain HttpURLConnection request (file uploads); the body is read at once,
 * as the connection is closed right after.
 */
public class Response {
    private final int statusCode;
    private final String body;

    public Response(HttpURLConnection conn) throws IOException {
        statusCode = conn.getResponseCode();
        InputStream in = statusCode >= 400 ? conn.getErrorStream() : conn.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
        }
        body = out.toString("UTF-8");
    }

    public String asString() {
        return body;
    }

    public org.json.JSONObject asJSONObject() throws org.json.JSONException {
        return new org.json.JSONObject(body);
    }
}
