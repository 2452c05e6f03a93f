/*
 * Gives the decrypted text, or the raw text if decryption failed, as the result.
 */
package cn.velvara.okhttp.callback;

public abstract class StringDecryptCallback extends DecryptCallback<String> {

    @Override
    public String parseResponse(String backString) {
        return backString;
    }
}
