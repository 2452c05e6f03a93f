// Stand-in for Cordova's CordovaActivity: an activity hosting one CordovaWebView, serving as the plugins' CordovaInterface.
package org.apache.cordova.libsSource;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import org.apache.cordova.libsSource.engine.SystemWebView;
import org.apache.cordova.libsSource.engine.SystemWebViewEngine;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Only one plugin waits for an activity result and one for a permission result, so a later request
 * replaces the earlier plugin, whereas Cordova keeps permission callbacks per request code.
 */
public class CordovaActivity extends AppCompatActivity {
    private static final ExecutorService THREAD_POOL = Executors.newCachedThreadPool();
    protected CordovaWebView appView;
    private CordovaPlugin activityResultCallback;
    private CordovaPlugin permissionResultCallback;

    protected final CordovaInterface cordovaInterface = new CordovaInterface() {
        @Override
        public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
            activityResultCallback = command;
            CordovaActivity.this.startActivityForResult(intent, requestCode);
        }

        @Override
        public void setActivityResultCallback(CordovaPlugin plugin) {
            activityResultCallback = plugin;
        }

        @Override
        public AppCompatActivity getActivity() {
            return CordovaActivity.this;
        }

        @Override
        public void requestPermission(CordovaPlugin plugin, int requestCode, String permission) {
            requestPermissions(plugin, requestCode, new String[]{permission});
        }

        @Override
        public void requestPermissions(CordovaPlugin plugin, int requestCode, String[] permissions) {
            permissionResultCallback = plugin;
            ActivityCompat.requestPermissions(CordovaActivity.this, permissions, requestCode);
        }

        @Override
        public boolean hasPermission(String permission) {
            return ContextCompat.checkSelfPermission(CordovaActivity.this, permission) == PackageManager.PERMISSION_GRANTED;
        }

        @Override
        public Object onMessage(String id, Object data) {
            if ("exit".equals(id)) {
                finish();
            }
            return null;
        }

        @Override
        public ExecutorService getThreadPool() {
            return THREAD_POOL;
        }
    };

    /** Creates the web view and its plugins and shows it. */
    protected void init() {
        appView = new CordovaWebView(new SystemWebViewEngine(new SystemWebView(this)), cordovaInterface);
        setContentView(appView.getView());
    }

    public void loadUrl(String url) {
        if (appView == null) {
            init();
        }
        appView.loadUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        CordovaPlugin callback = activityResultCallback;
        activityResultCallback = null;
        if (callback != null) {
            callback.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CordovaPlugin callback = permissionResultCallback;
        permissionResultCallback = null;
        if (callback != null) {
            callback.onRequestPermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        if (appView != null) {
            appView.onDestroy();
        }
        super.onDestroy();
    }
}
