/*
 * Configures and starts the Sophix hot-fix manager while the base context is attached, before the
 * real application class runs. attachBaseContext calls initSophix, which builds a version string,
 * sets debug mode from the build type and registers a listener that only logs patch load results.
 * The nested stub's annotation names MyApplication as the application Sophix hands control to.
 */
package cn.velvara;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.velvara.base.MyApplication;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.util.ArrayList;

/**
 * Description : 热修复虚拟操作
 */

public class SophixStubApplication extends SophixApplication {
    private final String TAG = "SophixStubApplication";

    @Override
    protected void attachBaseContext(Context base) {
        // The superclass call must come first so the base context exists before Sophix is given
        // this object.
        super.attachBaseContext(base);
        initSophix();
    }

    private void initSophix() {
        final String DEBUG = "debug";
        String appVersion = "7.2.1";
        // With BuildConfig.BUILD_TYPE "release" the version stays "7.2.1"; only a "debug" build
        // yields "7.2.1-debug".
        if (TextUtils.equals(DEBUG, BuildConfig.BUILD_TYPE)) {
            appVersion += "-debug";
        }
        ArrayList<String> tags = new ArrayList<>();

        SophixManager.getInstance().setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData(null, null, null)
                .setEnableDebug(TextUtils.equals(DEBUG, BuildConfig.BUILD_TYPE))
                .setEnableFullLog()
                .setTags(tags)
                .setPatchLoadStatusStub(
                        new PatchLoadStatusListener() {
                            @Override
                            public void onLoad(final int mode, final int code, final String info,
                                               final int handlePatchVersion) {
                                // Codes other than 1 and 12 are only logged, with no further
                                // action.
                                Log.i(TAG , "code = "+ code + " info = " + info + " handlePatchVersion " + handlePatchVersion);
                                // 1: 补丁加载成功
                                if (code == 1) {
                                    Log.i(TAG , "sophix load patch success!");
                                // 12: 补丁已预加载，需重启生效
                                } else if (code == 12) {
                                    // 如果需要在后台重启，建议此处用SharePreferences保存状态。
                                    Log.i(TAG , "sophix preload patch success. restart app to make effect.");
                                }
                            }
                        }).initialize();
    }

    @SophixEntry(MyApplication.class)
    static class RealApplicationStub {

    }
}
