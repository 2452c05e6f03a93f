/*
 * Passes the response through unchanged. It takes a raw Class, so T is not checked.
 */
package cn.velvara.net.callback.http;

public abstract class NormalCallBack<T> extends NetCallBack<T> {
    public NormalCallBack(Class c) {
        super(c);
    }

    @Override
    protected String handlerData(String response) {
        return response;
    }
}
