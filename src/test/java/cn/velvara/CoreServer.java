package cn.velvara;

import android.os.Looper;

import cn.velvara.util.DESUtil;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ReverseProxyHome;

import com.mellavan.lib_common.publicip.PublicIPManager;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okio.Buffer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The office and platform server of the core part's tests, on 127.0.0.1: the gateway of both environments
 * (and the public-address lookup of the app log) are pointed at it. It answers a request whose path ends as
 * registered; anything else gets a 404. {@link #close} puts the hosts back.
 */
public class CoreServer extends Dispatcher {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, MockResponse> replies = new ConcurrentHashMap<>();
    private final LinkedBlockingQueue<RecordedRequest> requests = new LinkedBlockingQueue<>();
    private String savedTemp, savedIpr, savedIpt, savedIpService;

    public CoreServer start() throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        savedTemp = ReverseProxy.TEMP;
        savedIpr = ReverseProxyHome.IPR;
        savedIpt = ReverseProxyHome.IPT;
        savedIpService = PublicIPManager.ipServiceUrl;
        ReverseProxy.TEMP = "http://";
        ReverseProxyHome.IPR = "127.0.0.1:" + server.getPort();
        ReverseProxyHome.IPT = ReverseProxyHome.IPR;
        PublicIPManager.ipServiceUrl = url("/ip");
        replyPlain("/ip", "203.0.113.7");
        ReverseProxy.setIP(ReleaseType.relase);
        return this;
    }

    public void close() throws IOException {
        ReverseProxy.TEMP = savedTemp;
        ReverseProxyHome.IPR = savedIpr;
        ReverseProxyHome.IPT = savedIpt;
        PublicIPManager.ipServiceUrl = savedIpService;
        ReverseProxy.setIP(ReleaseType.relase);
        server.shutdown();
    }

    public String url(String path) {
        return server.url(path).toString();
    }

    /** Replies to a path ending in pathEnd with the json DES-encrypted as hex, as the office API does. */
    public void reply(String pathEnd, String json) throws Exception {
        replyPlain(pathEnd, DESUtil.toHexString(DESUtil.encrypt2(json)));
    }

    public void replyPlain(String pathEnd, String body) {
        replies.put(pathEnd, new MockResponse().setHeader("Content-Type", "text/plain; charset=utf-8").setBody(body));
    }

    public void replyBytes(String pathEnd, byte[] body) {
        replies.put(pathEnd, new MockResponse().setBody(new Buffer().write(body)));
    }

    public void replyStatus(String pathEnd, int code) {
        replies.put(pathEnd, new MockResponse().setResponseCode(code));
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        requests.add(request);
        String path = path(request);
        for (Map.Entry<String, MockResponse> e : replies.entrySet()) {
            if (path.endsWith(e.getKey())) {
                return e.getValue();
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    private static String path(RecordedRequest request) {
        String path = request.getPath();
        int query = path.indexOf('?');
        return query < 0 ? path : path.substring(0, query);
    }

    /** The next request whose path ends in pathEnd (within 10 s), or null. */
    public RecordedRequest take(String pathEnd) throws InterruptedException {
        RecordedRequest request;
        while ((request = requests.poll(10, TimeUnit.SECONDS)) != null) {
            if (path(request).endsWith(pathEnd)) {
                return request;
            }
        }
        return null;
    }

    /** Runs the main looper until done holds (the app's callbacks come back on it), for at most 10 s. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }
}
