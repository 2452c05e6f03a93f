package cn.vellador.sdk.http;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

/** Asks for gzip answers and adds the client's common headers (FinalHttpClient.cache). */
final class ClientRequestInterceptor implements HttpRequestInterceptor {

    private final FinalHttpClient client;

    ClientRequestInterceptor(FinalHttpClient client) {
        this.client = client;
    }

    @Override
    public void process(HttpRequest request, HttpContext context) {
        if (!request.containsHeader("Accept-Encoding")) {
            request.addHeader("Accept-Encoding", "gzip");
        }
        for (Object key : client.cache.keySet()) {
            request.addHeader(String.valueOf(key), String.valueOf(client.cache.get(key)));
        }
    }
}
