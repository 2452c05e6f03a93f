package cn.vellador.sdk.network;

import android.os.AsyncTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * Runs one request of FinalHttpClient and hands the answer to the callback: a 2xx status is a
 * success, anything else or an exception a failure.
 */
public class ReportModel extends AsyncTask<Object, Void, Object[]> {

    private final DefaultHttpClient client;
    private final HttpContext context;
    private final BaseHttpCallback callback;
    private final String charset;

    public ReportModel(DefaultHttpClient client, HttpContext context, BaseHttpCallback callback, String charset) {
        this.client = client;
        this.context = context;
        this.callback = callback;
        this.charset = charset;
    }

    @Override
    protected Object[] doInBackground(Object... requests) {
        try {
            HttpResponse response = client.execute((HttpUriRequest) requests[0], context);
            int status = response.getStatusLine().getStatusCode();
            String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), charset);
            return new Object[]{status, body};
        } catch (Exception e) {
            return new Object[]{e, e.getMessage()};
        }
    }

    @Override
    protected void onPostExecute(Object[] result) {
        if (callback == null) return;
        if (result[0] instanceof Integer) {
            int status = (Integer) result[0];
            if (status >= 200 && status < 300) {
                callback.onSuccess(status, (String) result[1]);
            } else {
                callback.onFailure(null, "HTTP " + status + " " + result[1]);
            }
        } else {
            callback.onFailure((Throwable) result[0], (String) result[1]);
        }
    }
}
