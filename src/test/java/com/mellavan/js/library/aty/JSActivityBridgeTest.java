/*
 * Drives an H5 screen's JS bridge the way a page script would and checks what comes back. Each
 * test posts a bridge message through the WebView's registered interface, runs the main looper so
 * the command is served, then reads the answer from the last script the WebView evaluated. Because
 * only the last evaluated script is inspected, an answer must be read before the next call
 * replaces it. setUp builds the screen and is called again mid-test to act as a later screen; the
 * user-data listener is shared static state that one test swaps and restores.
 */
package com.mellavan.js.library.aty;

import cn.velvara.AppTestRunner;
import cn.velvara.activity.jsbrige.EmptyJsActivity;

import android.content.Intent;

import com.mellavan.js.library.init.JsAppInit;
import com.mellavan.js.library.init.JspApplication;
import com.mellavan.js.library.interf.IGetDataListener;
import com.mellavan.js.library.widget.XYWebView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The JS bridge of the H5 screens: a page calls a native command through the bridge and gets its
 * answer back (an error for a command no component serves); the command table R.array.config decides
 * which component serves a command; Storage keeps the page's items per key, Map opens the map screen.
 */
@RunWith(AppTestRunner.class)
public class JSActivityBridgeTest {

    /**
     * Rebuilt by setUp, so a second call to it points the tests at a new screen.
     */
    private EmptyJsActivity activity;
    /**
     * Robolectric's view of the screen's WebView, which records the JavaScript interfaces added to
     * it and the scripts it evaluated.
     */
    private ShadowWebView shadowWebView;

    @Before
    public void setUp() {
        // an H5 screen of the app as the workbench opens it (customType 2): the item's link and name
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmptyJsActivity.class);
        intent.putExtra("url", "http://127.0.0.1/h5/index.html");
        intent.putExtra("title", "H5");
        // setup() carries the activity through create, start and resume, so the WebView and title
        // view exist before any test runs.
        activity = Robolectric.buildActivity(EmptyJsActivity.class, intent).setup().get();
        shadowWebView = shadowOf(activity.getXyWebView());
    }

    /** What the page script does: window.WebViewJavascriptBridge.callHandler(name, data, cb). */
    private void pageCalls(String handlerName, JSONObject data, String callbackId) throws Exception {
        // The interface is looked up by the name the page uses; null here means the screen never
        // registered its bridge.
        Object bridge = shadowWebView.getJavascriptInterface(XYWebView.BRIDGE_INTERFACE_NAME);
        assertNotNull("bridge interface added to the page", bridge);
        JSONObject message = new JSONObject();
        message.put("handlerName", handlerName);
        message.put("data", data);
        message.put("callbackId", callbackId);
        // The message is the JSON a page would send: the handler name, its data and the id the
        // answer must carry back. setAccessible lets the reflective call succeed even if the
        // interface's class is not public.
        Method send = bridge.getClass().getMethod("send", String.class);
        send.setAccessible(true);
        send.invoke(bridge, message.toString());
        // Idling runs any work the command posted to the main thread, so the answer script has
        // been evaluated before the caller reads it.
        ShadowLooper.idleMainLooper();
    }

    /** The answer the page's callback receives, taken from the script run in the page. */
    private JSONObject answerTo(String callbackId) throws Exception {
        String script = shadowWebView.getLastEvaluatedJavascript();
        assertNotNull(script);
        // The callback id is quoted the same way the answer script quotes it, so cb_1 gives the
        // prefix _handleResponse("cb_1",.
        String prefix = "_handleResponse(" + JSONObject.quote(callbackId) + ",";
        int start = script.indexOf(prefix);
        assertTrue(script, start >= 0);
        // Everything between the prefix and the last ");" is taken as the answer, so
        // _handleResponse("cb_1",{"errorCode":"0"}); yields {"errorCode":"0"}.
        String value = script.substring(start + prefix.length(), script.lastIndexOf(");"));
        return new JSONObject(value);
    }

    @Test
    public void pageSetsTitleThroughBridgeAndGetsAnswer() throws Exception {
        // The title starts as the intent's title extra, which makes the later change visible.
        assertEquals("H5", activity.getTitleView().getText().toString());

        pageCalls("Title.setTitle", new JSONObject().put("title", "报销审批"), "cb_1");

        assertEquals("报销审批", activity.getTitleView().getText().toString());
        JSONObject answer = answerTo("cb_1");
        assertEquals("0", answer.getString("errorCode"));
        assertEquals("设置标题成功", answer.getString("message"));
    }

    @Test
    public void emptyTitleIsRefusedWithAnError() throws Exception {
        pageCalls("Title.setTitle", new JSONObject().put("title", ""), "cb_2");

        // A refused title leaves the one from the intent in place.
        assertEquals("H5", activity.getTitleView().getText().toString());
        JSONObject answer = answerTo("cb_2");
        assertEquals("1", answer.getString("errorCode"));
        assertEquals("标题为空", answer.getString("message"));
    }

    @Test
    public void pageGetsTheUserThatTheAppRegistered() throws Exception {
        // The listener is static app-wide state; the old one is kept so it can be put back.
        IGetDataListener saved = JspApplication.getGetDataListener();
        JspApplication.setIGetDataListener(new IGetDataListener() {
            @Override
            public Object getData(int type) {
                try {
                    return new JSONObject().put("adAccount", "enc-zhangsan").put("type", type);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        try {
            pageCalls("User.get", new JSONObject(), "cb_3");
        } finally {
            JspApplication.setIGetDataListener(saved);
        }

        JSONObject answer = answerTo("cb_3");
        assertEquals("0", answer.getString("errorCode"));
        assertEquals("enc-zhangsan", answer.getJSONObject("result").getString("adAccount"));
        // The type asserted is the one the component passed to getData, echoed back by the fake
        // listener.
        assertEquals(1, answer.getJSONObject("result").getInt("type"));
    }

    @Test
    public void commandTableNamesTheComponentOfEachCommand() {
        assertEquals("com.mellavan.js.library.component.title.TitleComponent",
                JsAppInit.getConfigMap().get("Title.setTitle"));
        assertEquals("com.mellavan.js.library.component.storage.StorageComponent",
                JsAppInit.getConfigMap().get("Storage.getItem"));
        assertEquals("com.mellavan.js.library.component.location.LocationConComponent",
                JsAppInit.getConfigMap().get("Location.continuous.start"));
        // every configured component class exists and has the command's method
        for (String cmd : JsAppInit.getListConfig()) {
            String className = JsAppInit.getConfigMap().get(cmd);
            try {
                Class<?> clazz = Class.forName(className);
                // The method name is the text after the last dot, so Location.continuous.start
                // needs a public start(Object, WVJBResponseCallback) on its class; a missing class
                // or method fails with the command and class in the message.
                clazz.getMethod(cmd.substring(cmd.lastIndexOf('.') + 1), Object.class, XYWebView.WVJBResponseCallback.class);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(cmd + " -> " + className, e);
            }
        }
    }

    @Test
    public void commandNoComponentServesIsAnsweredWithAnError() throws Exception {
        // A command with a known prefix whose full name has no entry in the command table.
        pageCalls("Title.unknownCommand", new JSONObject(), "cb_4");

        JSONObject answer = answerTo("cb_4");
        assertEquals("1", answer.getString("errorCode"));
        assertEquals("没有配置对应的报名,请检测配置", answer.getString("message"));
    }

    @Test
    public void storageKeepsThePageItemsPerKeyForTheNextScreen() throws Exception {
        pageCalls("Storage.setItem", new JSONObject().put("key", "draft").put("value", "出差申请草稿"), "cb_5");
        assertEquals("0", answerTo("cb_5").getString("errorCode"));
        pageCalls("Storage.setItem", new JSONObject().put("key", "city").put("value", "上海"), "cb_6");
        // The cb_6 answer is never read, since this call's script replaces it; a call without a
        // key is answered with error code 1.
        pageCalls("Storage.setItem", new JSONObject().put("value", "无key"), "cb_7");
        assertEquals("1", answerTo("cb_7").getString("errorCode"));

        // the screen is closed; an H5 screen opened later reads what the page kept
        activity.finish();
        setUp();
        pageCalls("Storage.getItem", new JSONObject().put("key", "draft"), "cb_8");
        JSONObject answer = answerTo("cb_8");
        assertEquals("0", answer.getString("errorCode"));
        assertEquals("出差申请草稿", answer.getString("result"));

        pageCalls("Storage.removeItem", new JSONObject().put("key", "draft"), "cb_9");
        assertEquals("0", answerTo("cb_9").getString("errorCode"));
        pageCalls("Storage.getItem", new JSONObject().put("key", "draft"), "cb_10");
        // A removed key answers without any result field, while the city key kept earlier still
        // reads back.
        assertFalse(answerTo("cb_10").has("result"));
        pageCalls("Storage.getItem", new JSONObject().put("key", "city"), "cb_11");
        assertEquals("上海", answerTo("cb_11").getString("result"));
    }

    @Test
    public void mapOpensTheLibraryMapScreen() throws Exception {
        pageCalls("Map.view", new JSONObject(), "cb_12");

        assertEquals("0", answerTo("cb_12").getString("errorCode"));
        // getNextStartedActivity takes the intent off Robolectric's queue, so the second check
        // below sees the intent from Map.search, not this one.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), started.getComponent().getClassName());

        pageCalls("Map.search", new JSONObject(), "cb_13");
        assertEquals("0", answerTo("cb_13").getString("errorCode"));
        assertEquals(MapActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void continuousLocationThePageStartedIsStoppedByItsStopCommand() throws Exception {
        pageCalls("Location.continuous.start", new JSONObject(), "cb_14");

        // The start answer is not checked; the stop is expected to succeed after a start in the
        // same screen.
        pageCalls("Location.continuous.stop", new JSONObject(), "cb_15");

        JSONObject answer = answerTo("cb_15");
        assertEquals("0", answer.getString("errorCode"));
        assertEquals("定位关闭成功", answer.getString("result"));
    }
}
