package com.gallarel.xiaohuier.util;

import android.content.Context;
import android.content.Intent;

/**
 * Intents that open a web view screen (the class the caller names) on a page.
 */
public class IntentUtils {
    private static final String KEY_URL = "intent_webview_url";
    private static final String KEY_TITLE = "intent_webview_title";
    private static final String KEY_IS_SHOW_TITLE = "intent_webview_is_show_title";
    private static final String KEY_WITH_OAUTH = "intent_webview_with_oauth";
    private static final String KEY_HTML = "intent_webview_html";
    private static final String KEY_APP_ID = "intent_webview_appid";
    private static final String KEY_REFERER = "intent_webview_referer";
    private static final String KEY_SOURCE_TYPE = "type";

    /**
     * Where the page was opened from.
     */
    public enum WEB_VIEW_SOURCE_TYPE {
        MODEL, MESSAGE
    }

    public static Intent setWebViewIntent(Context context, Class<?> cls, String url, String title, boolean isShowTitle) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_IS_SHOW_TITLE, isShowTitle);
        return intent;
    }

    /**
     * withOauth: the page gets the user's sign-in (token, company and user id) added to its address.
     */
    public static Intent setWebViewIntent(Context context, Class<?> cls, String url, String title, boolean isShowTitle, boolean withOauth) {
        Intent intent = setWebViewIntent(context, cls, url, title, isShowTitle);
        intent.putExtra(KEY_WITH_OAUTH, withOauth);
        return intent;
    }

    /**
     * A link sent in a chat message.
     */
    public static Intent setWebViewIntentFromMsg(Context context, Class<?> cls, String url, String title, boolean isShowTitle) {
        Intent intent = setWebViewIntent(context, cls, url, title, isShowTitle);
        intent.putExtra(KEY_SOURCE_TYPE, WEB_VIEW_SOURCE_TYPE.MESSAGE);
        return intent;
    }

    /**
     * HTML text shown as the page.
     */
    public static Intent setWebViewIntentHtml(Context context, Class<?> cls, String html, String title, boolean isShowTitle) {
        Intent intent = setWebViewIntent(context, cls, null, title, isShowTitle);
        intent.putExtra(KEY_HTML, html);
        return intent;
    }

    /**
     * A mini app whose page is opened with its app id (its parameters are encrypted for it).
     */
    public static Intent setWebViewIntentWithAes(Context context, Class<?> cls, String url, String title, String appId, boolean isShowTitle) {
        Intent intent = setWebViewIntent(context, cls, url, title, isShowTitle);
        intent.putExtra(KEY_APP_ID, appId);
        return intent;
    }

    /**
     * A page that must be requested with a Referer header.
     */
    public static Intent setWebViewIntentWithReferer(Context context, Class<?> cls, String title, String referer, String url, boolean isShowTitle) {
        Intent intent = setWebViewIntent(context, cls, url, title, isShowTitle);
        intent.putExtra(KEY_REFERER, referer);
        return intent;
    }
}
