package cn.vellador.sdk.http;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.protocol.HttpContext;

/** Unzips a gzip answer (GzipResponseEntity). */
final class ClientResponseInterceptor implements HttpResponseInterceptor {

    private final FinalHttpClient client;

    ClientResponseInterceptor(FinalHttpClient client) {
        this.client = client;
    }

    @Override
    public void process(HttpResponse response, HttpContext context) {
        HttpEntity entity = response.getEntity();
        if (entity == null) return;
        Header encoding = entity.getContentEncoding();
        if (encoding == null) return;
        for (HeaderElement element : encoding.getElements()) {
            if (element.getName().equalsIgnoreCase("gzip")) {
                response.setEntity(new GzipResponseEntity(entity));
                return;
            }
        }
    }
}
