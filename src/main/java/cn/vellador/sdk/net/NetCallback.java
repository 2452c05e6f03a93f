package cn.vellador.sdk.net;

/** Result of one upload of the crash SDK. */
public interface NetCallback {
    void onSuccess();

    void onFailure(String info);
}
