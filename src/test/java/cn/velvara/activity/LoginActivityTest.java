package cn.velvara.activity;

import android.os.Looper;
import android.widget.EditText;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ReverseProxyHome;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in (the launcher): the login screen opens and a login attempt goes through the app's own
 * request code to a server at 127.0.0.1 (the test environment's host setting).
 */
@RunWith(AppTestRunner.class)
public class LoginActivityTest {
    private static final String LOGIN_PATH = "/cooperApi2/api/Service/login_version";

    private MockWebServer server;
    private MockResponse loginResponse;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith(LOGIN_PATH) && loginResponse != null) {
                    return loginResponse;
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        ReverseProxy.TEMP = "http://";
        ReverseProxyHome.IPT = "127.0.0.1:" + server.getPort();
        ReverseProxy.setIP(ReleaseType.development);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private LoginActivity login(String user, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.username)).setText(user);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.ibPrivateAgreement).setSelected(true);
        activity.findViewById(R.id.loginbutton).performClick();
        return activity;
    }

    private RecordedRequest takeLoginRequest() throws InterruptedException {
        RecordedRequest request;
        while ((request = server.takeRequest(10, TimeUnit.SECONDS)) != null) {
            if (request.getPath().startsWith(LOGIN_PATH)) {
                return request;
            }
        }
        return null;
    }

    /** Runs the main looper until the login thread has posted its result and a toast shows. */
    private String awaitToast() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowToast.getTextOfLatestToast() != null) {
                return ShadowToast.getTextOfLatestToast().toString();
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void loginIsRefusedWithTheServersMessage() throws Exception {
        loginResponse = new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody("{\"result\":\"1\",\"message\":\"用户名或密码错误\"}");
        login("Zhang San", "secret");

        RecordedRequest request = takeLoginRequest();
        assertNotNull("login request reached the server", request);
        assertEquals("POST", request.getMethod());
        assertEquals("用户名或密码错误", awaitToast());
    }

    @Test
    public void serverErrorShowsServerException() throws Exception {
        loginResponse = new MockResponse().setResponseCode(500);
        login("zhangsan", "secret");

        assertNotNull(takeLoginRequest());
        assertEquals("服务器异常", awaitToast());
    }

    @Test
    public void emptyPasswordIsNotSent() throws Exception {
        LoginActivity activity = login("zhangsan", "");

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.no_pass), ShadowToast.getTextOfLatestToast());
        RecordedRequest request;
        while ((request = server.takeRequest(500, TimeUnit.MILLISECONDS)) != null) {
            assertNull("no login request", request.getPath().startsWith(LOGIN_PATH) ? request : null);
        }
    }
}
