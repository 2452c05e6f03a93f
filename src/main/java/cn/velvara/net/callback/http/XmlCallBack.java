/*
 * Runs each response through XmlCleanerUtils.removeResultShell before NetCallBack decrypts and
 * parses it.
 */
package cn.velvara.net.callback.http;

import cn.velvara.okhttp.XmlCleanerUtils;

public abstract class XmlCallBack<T> extends NetCallBack<T> {
    public XmlCallBack(Class<T> c) {
        super(c);
    }

    @Override
    protected String handlerData(String response) {
        return XmlCleanerUtils.removeResultShell(response);
    }
}
