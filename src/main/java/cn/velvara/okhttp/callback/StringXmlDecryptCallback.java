/*
 * Gives the unwrapped and decrypted text as the result, unchanged.
 */
package cn.velvara.okhttp.callback;

public abstract class StringXmlDecryptCallback extends XmlDecryptCallback<String> {

    @Override
    public String parseResponse(String s) {
        return s;
    }
}
