// Stand-in for ksoap2-android HttpTransportSE: POSTs the envelope to the service URL and reads the answer back into it.
package org.ksoap2.transport;

import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpTransportSE {
    private final String url;
    private final int timeout;
    /** When set, the request and response XML are logged. */
    public boolean debug;

    public HttpTransportSE(String url) {
        this(url, 20000);
    }

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        SoapSerializationEnvelope soapEnvelope = (SoapSerializationEnvelope) envelope;
        byte[] request = ("<?xml version=\"1.0\" encoding=\"utf-8\"?>" + soapEnvelope.toXml()).getBytes(StandardCharsets.UTF_8);
        // Debug XML goes to the Android log; ksoap2 keeps it in requestDump and responseDump
        // fields, which this stub lacks.
        if (debug) {
            Log.d("HttpTransportSE", "request: " + new String(request, StandardCharsets.UTF_8));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            if (envelope.version == SoapEnvelope.VER12) {
                connection.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8;action=\"" + soapAction + "\"");
            } else {
                connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
                connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
            }
            connection.setFixedLengthStreamingMode(request.length);
            try (OutputStream os = connection.getOutputStream()) {
                os.write(request);
            }
            int code = connection.getResponseCode();
            // a SOAP fault comes back with status 500 and an envelope
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null || (code >= 400 && code != 500)) {
                // A plain IOException here; ksoap2 throws HttpResponseException, an IOException
                // that also carries the status code.
                throw new IOException("HTTP request failed, HTTP status: " + code);
            }
            byte[] response = readAll(in);
            if (debug) {
                Log.d("HttpTransportSE", "response: " + new String(response, StandardCharsets.UTF_8));
            }
            soapEnvelope.parse(new ByteArrayInputStream(response));
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        try {
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } finally {
            in.close();
        }
        return out.toByteArray();
    }
}
