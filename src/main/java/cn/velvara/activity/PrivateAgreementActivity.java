/*
 * Shows the user privacy agreement as a web page, loading the URL held by ReverseProxy into a
 * WebView; goToActivity is a static shortcut for opening it.
 */
package cn.velvara.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import cn.velvara.R;
import cn.velvara.util.ReverseProxy;

public class PrivateAgreementActivity extends cn.velvara.project.base.BaseActivity {

    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, PrivateAgreementActivity.class);
        context.startActivity(intent);
    }

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_agreement);
        initView();
    }

    private void initView() {
        webView = findViewById(R.id.webView);
        // The page is loaded once, when the activity is created.
        webView.loadUrl(ReverseProxy.getInstance().PRIVATE_PROTOCOL_URL);
    }

    @Override
    public String titleName() {
        return "用户隐私协议";
    }
}
