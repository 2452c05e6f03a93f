package cn.vellador.sdk.network;

/** Result of FinalHttpClient.post, told on the main thread. */
public interface BaseHttpCallback {
    void onSuccess(int statusCode, String body);

    void onFailure(Throwable error, String message);
}
