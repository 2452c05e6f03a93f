// Stand-in for Cordova's CordovaWebView(Impl) and PluginManager: the page's WebView, the plugins named in res/xml/config.xml, exec dispatch and results back to the page.
package org.apache.cordova.libsSource;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.view.View;

import org.apache.cordova.libsSource.engine.SystemWebViewEngine;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Exec runs the plugin on the calling thread and sends its answer through evaluateJavascript
 * rather than through Cordova's message queue bridge; a plugin is told only the CordovaInterface,
 * with no web view or initialize call.
 */
public class CordovaWebView {
    private static final String TAG = "CordovaWebView";
    private final SystemWebViewEngine engine;
    private final CordovaInterface cordova;
    private final Map<String, String> pluginClasses = new HashMap<>();
    private final Map<String, CordovaPlugin> plugins = new LinkedHashMap<>();

    public CordovaWebView(SystemWebViewEngine engine, CordovaInterface cordova) {
        this.engine = engine;
        this.cordova = cordova;
        engine.init(this);
        loadConfig(cordova.getActivity());
    }

    public View getView() {
        return engine.getView();
    }

    public SystemWebViewEngine getEngine() {
        return engine;
    }

    public void clearCache() {
        engine.getView().clearCache(true);
    }

    public void loadUrl(String url) {
        engine.getView().loadUrl(url);
    }

    /** <feature name="Service"><param name="android-package" value="class"/><param name="onload" value="true"/></feature> */
    private void loadConfig(Context context) {
        int id = context.getResources().getIdentifier("config", "xml", context.getPackageName());
        if (id == 0) {
            Log.w(TAG, "res/xml/config.xml missing: no plugins");
            return;
        }
        String service = null;
        boolean onload = false;
        String className = null;
        try (XmlResourceParser xml = context.getResources().getXml(id)) {
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG && "feature".equals(xml.getName())) {
                    service = xml.getAttributeValue(null, "name");
                    className = null;
                    onload = false;
                } else if (event == XmlPullParser.START_TAG && "param".equals(xml.getName()) && service != null) {
                    if ("android-package".equals(xml.getAttributeValue(null, "name"))) {
                        className = xml.getAttributeValue(null, "value");
                    } else if ("onload".equals(xml.getAttributeValue(null, "name"))) {
                        onload = "true".equals(xml.getAttributeValue(null, "value"));
                    }
                } else if (event == XmlPullParser.END_TAG && "feature".equals(xml.getName()) && service != null) {
                    if (className != null) {
                        pluginClasses.put(service, className);
                        if (onload) {
                            getPlugin(service);
                        }
                    }
                    service = null;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "bad res/xml/config.xml", e);
        }
    }

    /** The plugin of a service, made on first use; null when the service is unknown. */
    private synchronized CordovaPlugin getPlugin(String service) {
        CordovaPlugin plugin = plugins.get(service);
        if (plugin == null && pluginClasses.containsKey(service)) {
            try {
                plugin = (CordovaPlugin) Class.forName(pluginClasses.get(service)).newInstance();
            } catch (Exception e) {
                Log.e(TAG, "cannot create plugin " + service, e);
                return null;
            }
            // Unlike Cordova, no initialize or pluginInitialize step follows, so a plugin gets
            // only this CordovaInterface.
            plugin.privateInitialize(cordova);
            plugins.put(service, plugin);
        }
        return plugin;
    }

    /** A call of the page: runs the plugin's execute; an unknown service or action is answered as such. */
    public void exec(String service, String action, String callbackId, String rawArgs) {
        CallbackContext callbackContext = new CallbackContext(callbackId, this);
        CordovaPlugin plugin = getPlugin(service);
        if (plugin == null) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.CLASS_NOT_FOUND_EXCEPTION));
            return;
        }
        try {
            if (!plugin.execute(action, rawArgs, callbackContext)) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.INVALID_ACTION));
            }
        } catch (JSONException e) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.JSON_EXCEPTION));
        } catch (Exception e) {
            Log.e(TAG, "exec " + service + "." + action, e);
            callbackContext.error(e.getMessage());
        }
    }

    /** Hands the result to the page's cordova.callbackFromNative on the UI thread. */
    public void sendPluginResult(PluginResult result, String callbackId) {
        int status = result.getStatus();
        boolean success = status == PluginResult.Status.OK.ordinal() || status == PluginResult.Status.NO_RESULT.ordinal();
        final String js = "cordova.callbackFromNative(" + JSONObject.quote(callbackId) + "," + success + "," + status
                + ",[" + result.getEncodedMessage() + "]," + result.getKeepCallback() + ");";
        engine.getView().post(new Runnable() {
            @Override
            public void run() {
                engine.getView().evaluateJavascript(js, null);
            }
        });
    }

    /** Sends a message to every plugin made so far; the first non-null answer is returned. */
    public Object postMessage(String id, Object data) {
        Object answer = null;
        CordovaPlugin[] all;
        synchronized (this) {
            all = plugins.values().toArray(new CordovaPlugin[0]);
        }
        // Every plugin gets the message even after one has answered, whereas Cordova stops at the
        // first plugin that returns non-null.
        for (CordovaPlugin plugin : all) {
            Object o = plugin.onMessage(id, data);
            if (o != null && answer == null) {
                answer = o;
            }
        }
        return answer != null ? answer : cordova.onMessage(id, data);
    }

    public void onDestroy() {
        CordovaPlugin[] all;
        synchronized (this) {
            all = plugins.values().toArray(new CordovaPlugin[0]);
        }
        for (CordovaPlugin plugin : all) {
            plugin.onDestroy();
        }
        engine.getView().destroy();
    }
}
