package cn.vellador.sdk.network;

import org.apache.http.protocol.HttpContext;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

/** Retries a failed request up to maxRetries times, except for errors a retry can't mend. */
public class RetryHandler implements org.apache.http.client.HttpRequestRetryHandler {

    private final int maxRetries;

    public RetryHandler(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
        if (executionCount > maxRetries) return false;
        return !(exception instanceof UnknownHostException || exception instanceof SSLException
                || exception instanceof InterruptedIOException);
    }
}
