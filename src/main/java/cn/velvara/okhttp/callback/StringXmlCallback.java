/*
 * Gives the text unwrapped by XmlCallback as the result, unchanged.
 */
package cn.velvara.okhttp.callback;

public  abstract class StringXmlCallback extends XmlCallback<String> {

    @Override
    public String parseResponse(String s) {
        return s;
    }
}
