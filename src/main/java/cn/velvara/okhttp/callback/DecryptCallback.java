/*
 * Reads the body as text and tries DES decryption with decrypt2, then passes the result to
 * parseResponse. If decryption throws, the raw text goes through unchanged, so subclasses can
 * receive undecrypted text.
 */
package cn.velvara.okhttp.callback;

import cn.velvara.util.DESUtil;
import cn.velvara.util.LogUtil;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class DecryptCallback <T> extends Callback<T> {

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        String backString =  response.body().string();
        LogUtil.logIsLong("DecryptCallback","解密前:"+ backString);
       try {
           backString = DESUtil.decrypt2(backString);
           LogUtil.logIsLong("DecryptCallback","解密后:"+ backString);
       }catch (Exception e){
           LogUtil.logIsLong("DecryptCallback","error解密后:"+ e.getMessage());
       }
        return parseResponse(backString);
    }

    public abstract T parseResponse(String backString);

}
