package stubs;

import cn.velvara.net.callback.http.ICallBack;
import cn.velvara.net.callback.http.OnNetFinishListener;

import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** NetManage's form POST through OkHttpUtils and ICallBack, against a server on 127.0.0.1; a failed status reaches onError. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OkHttpUtilsTest {

    @Test
    public void postFormDeliversBodyThenErrorStatus() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"ok\":1}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        final Object[] got = new Object[2];
        OnNetFinishListener listener = new OnNetFinishListener() {
            @Override
            public void onFinish(String response) {
                got[0] = response;
            }

            @Override
            public void onError(Exception e) {
                got[1] = e;
            }
        };
        Map<String, String> params = new HashMap<>();
        params.put("userCode", "张三");
        String url = server.url("/api/GetUser").toString();

        OkHttpUtils.post().url(url).params(params).tag(this).build().execute(new ICallBack(listener));
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("userCode=%E5%BC%A0%E4%B8%89", request.getBody().readUtf8());
        waitFor(got);
        assertEquals("{\"ok\":1}", got[0]);
        assertNull(got[1]);

        got[0] = null;
        OkHttpUtils.get().url(url).params(params).build().execute(new ICallBack(listener));
        assertEquals("/api/GetUser?userCode=%E5%BC%A0%E4%B8%89", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        waitFor(got);
        assertTrue(String.valueOf(got[1]), got[1] != null && ((Exception) got[1]).getMessage().contains("500"));
        server.shutdown();
    }

    /** Answers are posted to the main looper. */
    private static void waitFor(Object[] got) throws InterruptedException {
        for (int i = 0; i < 100 && got[0] == null && got[1] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
