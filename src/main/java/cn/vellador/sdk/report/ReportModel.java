package cn.vellador.sdk.report;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;

import cn.vellador.sdk.network.BaseHttpCallback;

/** The upload task of cn.vellador.sdk.network under the name CrashManager imports. */
public class ReportModel extends cn.vellador.sdk.network.ReportModel {

    public ReportModel(DefaultHttpClient client, HttpContext context, BaseHttpCallback callback, String charset) {
        super(client, context, callback, charset);
    }
}
