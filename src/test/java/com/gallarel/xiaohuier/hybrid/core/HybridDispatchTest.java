package com.gallarel.xiaohuier.hybrid.core;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.gallarel.base.BaseApplication;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.hybrid.param.GlobalEventModel;
import com.gallarel.xiaohuier.hybrid.param.HybridForwardParam;
import com.gallarel.xiaohuier.hybrid.param.title.BaseTitleParam;
import com.gallarel.xiaohuier.hybrid.param.title.SelectTitleParam;
import com.gallarel.xiaohuier.hybrid.param.title.TextTitleParam;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.velvara.AppTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hybrid web view's mx:// protocol: a page calls mx://host/action?params=..&callback=.., the web
 * view client hands it to the action mapped to the host, and the result reaches the screen (as an
 * event) or the page (through its js callback).
 */
@RunWith(AppTestRunner.class)
public class HybridDispatchTest {
    private WebView webView;
    private MuxieHybridWebviewClient client;
    /**
     * Shared by all three subscribers and filled in posting order, so tests index into it by the
     * order of their calls.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onForward(HybridForwardParam param) {
        events.add(param);
    }

    @Subscribe
    public void onTitle(BaseTitleParam param) {
        events.add(param);
    }

    @Subscribe
    public void onGlobalEvent(GlobalEventModel model) {
        events.add(model);
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        new BaseApplication().instance().init(app);
        new MessageApplication().instance().init(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WebView(activity);
        client = new MuxieHybridWebviewClient(webView);
        // Registration comes last, after the client exists, and must be undone in tearDown because
        // the default bus outlives the test instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private void call(String host, String action, String params, String callback) {
        String url = "mx://" + host + "/" + action + "?params=" + Uri.encode(params) + "&callback=" + callback;
        assertNull(client.shouldInterceptRequest(webView, url));
    }

    @Test
    public void forwardToNativeScreenCarriesItsParameters() {
        // The native forward splits its params string on & and =, so linkId=7&name=team gives
        // linkId 7 and name team in the map, and the callback name rides along on the event.
        call("forward", "native", "{\"topage\":\"chat\",\"params\":\"linkId=7&name=team\"}", "done");

        assertEquals(1, events.size());
        HybridForwardParam param = (HybridForwardParam) events.get(0);
        assertEquals("native", param.getType());
        assertEquals("chat", param.getTopage());
        assertEquals("7", param.getMapParam().get("linkId"));
        assertEquals("team", param.getMapParam().get("name"));
        assertEquals("done", param.getJsCallback());
    }

    @Test
    public void forwardToH5KeepsThePage() {
        // An h5 forward keeps topage as the whole URL and, with no params key, leaves the map
        // empty rather than null.
        call("forward", "h5", "{\"topage\":\"https://example.org/a.html\"}", "cb");

        HybridForwardParam param = (HybridForwardParam) events.get(0);
        assertEquals("h5", param.getType());
        assertEquals("https://example.org/a.html", param.getTopage());
        assertTrue(param.getMapParam().isEmpty());
    }

    @Test
    public void titleActionsSetTextAndSelectTitles() {
        call("title", "set", "{\"type\":\"text\",\"data\":\"Orders\"}", "cb");
        // A select title carries its own method name plus data holding the default index and the
        // option list; index 1 points at the second option, whose obj is b.
        call("title", "set", "{\"type\":\"select\",\"method\":\"pick\",\"data\":{\"defaule_index\":1,"
                + "\"list\":[{\"title\":\"A\",\"obj\":\"a\"},{\"title\":\"B\",\"obj\":\"b\"}]}}", "cb");

        assertEquals("Orders", ((TextTitleParam) events.get(0)).getData());
        SelectTitleParam select = (SelectTitleParam) events.get(1);
        assertEquals("pick", select.getMethod());
        assertEquals(1, select.getData().getDefault_index());
        assertEquals("b", select.getData().getList().get(1).getObj());
    }

    @Test
    public void documentRegEventRegistersAGlobalEvent() {
        // regEvent posts a GlobalEventModel that pairs the page event name with the JS function to
        // call.
        call("document", "regEvent", "{\"event\":\"onResume\",\"fun\":\"refresh\"}", "cb");

        GlobalEventModel model = (GlobalEventModel) events.get(0);
        assertEquals("onResume", model.getEvent());
        assertEquals("refresh", model.getFun());
    }

    @Test
    public void accountSignAnswersThePageWithTheToken() {
        // The sign action reads the token and company id from preferences, so both are stored
        // first; the long company id 3 comes back as the string "3" in the JSON.
        PreferencesUtils.putPreferenceValue(RuntimeEnvironment.getApplication(), "mx.accesstoken", "tok-9");
        PreferencesUtils.putPreferenceValue(RuntimeEnvironment.getApplication(), "mx.company_id", 3L);

        call("account", "sign", "", "onSigned");

        // The answer is written as callbackName(json), so the prefix shows which function receives
        // it.
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("onSigned("));
        assertTrue(js, js.contains("\"token\":\"tok-9\""));
        assertTrue(js, js.contains("\"company_id\":\"3\""));
    }

    @Test
    public void theCallbackIsRunOnlyWhenItIsAFunctionName() {
        // A callback with a hyphen is not a function name, so nothing is evaluated; a dotted name
        // such as page.onSigned is accepted and called.
        call("account", "sign", "", "on-signed");
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());

        call("account", "sign", "", "page.onSigned");
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("page.onSigned("));
    }

    @Test
    public void unknownHostAnswers404() {
        // No event is posted for an unknown host, but the page still gets ret 404 through its
        // callback instead of waiting for an answer.
        call("nosuch", "x", "{}", "failed");

        assertTrue(events.isEmpty());
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("failed("));
        assertTrue(js, js.contains("\"ret\":404"));
    }

    @Test
    public void unknownHostAnswersOnceOnANewerWebView() {
        final List<String> sent = new ArrayList<>();
        // This subclass records scripts instead of running them, so the list size shows how many
        // answers one request produced.
        WebView page = new WebView(webView.getContext()) {
            @Override
            public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
                sent.add(script);
            }
        };
        final Uri url = Uri.parse("mx://nosuch/x?params=" + Uri.encode("{}") + "&callback=failed");
        // Goes through the WebResourceRequest overload of shouldInterceptRequest, with only getUrl
        // carrying data.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };

        assertNull(new MuxieHybridWebviewClient(page).shouldInterceptRequest(page, request));

        // Exactly one script is expected, so going through the request overload must not produce a
        // second 404 answer.
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("\"ret\":404"));
    }

    @Test
    public void unknownActionOfAKnownHostAnswers404() {
        // Here the host is known but the action is not; the same 404 answer as for an unknown host
        // is expected.
        call("account", "nosuch", "{}", "failed");

        String js = shadowOf(webView).getLastEvaluatedJavascript();
        // js is checked for null first, so a missing answer fails this assertion instead of
        // throwing a NullPointerException.
        assertTrue(js, js != null && js.startsWith("failed("));
        assertTrue(js, js.contains("\"ret\":404"));
    }

    @Test
    public void aPercentSignInTheParamsDoesNotCrash() {
        // call encodes the percent sign as %25; the test passes as long as decoding and
        // dispatching the params throw nothing.
        call("document", "regEvent", "{\"event\":\"onResume\",\"fun\":\"100%\"}", "cb");
    }
}
