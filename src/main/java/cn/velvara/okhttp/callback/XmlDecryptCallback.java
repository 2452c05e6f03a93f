/*
 * First strips the XML wrappers, then decrypts what remains, so decryption only sees the unwrapped
 * text. Each step has its own try block. If a step fails, the text stays as it was before that
 * step and processing goes on. For example, if unwrapping throws, the still-wrapped text is
 * decrypted, and if decryption then fails too, parseResponse gets the raw body.
 */
package cn.velvara.okhttp.callback;

import android.util.Log;

import cn.velvara.okhttp.XmlCleanerUtils;
import cn.velvara.util.DESUtil;
import cn.velvara.util.LogUtil;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class XmlDecryptCallback <T> extends Callback<T> {

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        String backString =  response.body().string();
        LogUtil.logIsLong("XmlDecryptCallback","解密前:"+ backString);
       try {
           backString = XmlCleanerUtils.removeResultShell(backString);
           Log.e("XmlDecryptCallback","xml,解密后:"+ backString);

       }catch (Exception e){
           Log.e("XmlDecryptCallback","error,解密前:"+ e.getMessage());
       }

        // If decrypt2 throws, parseResponse still runs, on the unwrapped text that was not
        // decrypted.
        try {
            backString = DESUtil.decrypt2(backString);
            LogUtil.logIsLong("XmlDecryptCallback","json解密后:"+ backString);
        }catch (Exception e){
            Log.e("XmlDecryptCallback","error,解密后:"+ e.getMessage());
        }
        return parseResponse(backString);
    }

    public abstract T parseResponse(String backString);

}
