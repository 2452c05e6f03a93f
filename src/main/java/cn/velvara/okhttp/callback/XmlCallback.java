/*
 * Reads the body as text, strips the XML wrappers with XmlCleanerUtils, and hands the result to
 * parseResponse. No decryption is done.
 */
package cn.velvara.okhttp.callback;

import cn.velvara.okhttp.XmlCleanerUtils;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class XmlCallback <T> extends Callback<T> {

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        String backString =  response.body().string();
        backString = XmlCleanerUtils.removeResultShell(backString);
        return parseResponse(backString);
    }

    public abstract T parseResponse(String backString);

}
