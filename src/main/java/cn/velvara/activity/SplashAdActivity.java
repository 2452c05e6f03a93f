/*
 * Shows one cached splash-ad image picked from a list passed in the intent, counts down on the
 * skip button once per second, then moves on by opening LoginActivity (when isInitApp is set) or
 * just finishing. Tapping the image or the detail button opens the ad's http link in
 * EmptyJsActivity for a result, and its return with request code 273 also moves on. A static
 * MyHandler drives the countdown with message 100. Skipping or opening the link removes pending
 * ticks and clears isCanJump so the countdown cannot navigate as well. The back key is swallowed.
 */
package cn.velvara.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import cn.velvara.R;
import cn.velvara.activity.jsbrige.EmptyJsActivity;
import cn.velvara.service.bean.BeanSplashAd;
import cn.velvara.service.splashad.SplashAdHelper;

import com.mellavan.lib_common.utils.WaterMarkUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Description: 开屏广告
 */
public class SplashAdActivity extends cn.velvara.project.base.BaseActivity {

    private ImageView ivAd;
    private Button btnJump;
    private Button btnJumpDetail;
    private BeanSplashAd beanSplashAd;
    private boolean isInitApp;
    /**
     * Holds the activity only through a WeakReference; onDestroy removes pending ticks and sets
     * this field to null, which is why onClick checks it before use.
     */
    private MyHandler handler = new MyHandler(this);
    /**
     * Seconds left on the skip button; replaced in initView by the ad's jump time when that is
     * positive.
     */
    private int time = 3;
    /**
     * Cleared when the user skips or opens the link so that a countdown expiry does not navigate;
     * set back to true when the link screen returns.
     */
    private boolean isCanJump = true;
    private ArrayList<BeanSplashAd> listSplashAd;

    @Override
    public String titleName() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_ad);
        initView();
        WaterMarkUtils.removeWaterMark(this);
    }

    /**
     * 跳转方法
     *
     * @param mContext       上下文
     * @param isInitApp      是否需要初始化应用
     * @param listSplashAd   广告列表
     */
    public static void goToActivity(Context mContext, ArrayList<BeanSplashAd> listSplashAd, boolean isInitApp) {
        Intent intent = new Intent(mContext, SplashAdActivity.class);
        // The list travels as a Serializable extra and is read back in initView under the same
        // "splashAdList" key.
        intent.putExtra("splashAdList", listSplashAd);
        // 是否需要初始化应用
        intent.putExtra("isInitApp", isInitApp);
        mContext.startActivity(intent);
    }

    /**
     * 初始化
     */
    private void initView() {
        ivAd = findViewById(R.id.ivAd);
        btnJump = findViewById(R.id.btnJump);
        btnJumpDetail = findViewById(R.id.btnJumpDetail);
        btnJumpDetail.setOnClickListener(this);
        btnJump.setOnClickListener(this);
        ivAd.setOnClickListener(this);
        Intent intent = getIntent();
        // Unchecked cast that relies on the static goToActivity having stored an ArrayList under
        // this key.
        listSplashAd = (ArrayList<BeanSplashAd>) intent.getSerializableExtra("splashAdList");
        isInitApp = intent.getBooleanExtra("isInitApp", false);
        // 广告列表为空直接打开下一个界面
        if (listSplashAd == null || listSplashAd.size() <= 0) {
            // An absent or empty list leaves at once; the return keeps the code below from
            // indexing into the list.
            goToActivity();
            return;
        }
        // 根据显示次数获取下一张可以显示的图片
        int index = SplashAdHelper.getNextShowSplashAdImageIndex(listSplashAd);
        // The helper picks the index from the ads' show counts, so repeated launches can rotate
        // through the list.
        beanSplashAd = listSplashAd.get(index);
        // For example, a jump time of 5 shows "5s 跳过", while 0 or a negative value falls back to
        // 3.
        time = beanSplashAd.getJumpTime() > 0 ? beanSplashAd.getJumpTime() : 3;
        btnJump.setText(time + "s 跳过");
        String buttonTitle = beanSplashAd.getButtonTitle();
        btnJumpDetail.setText(buttonTitle);
        // An empty button title hides the detail button, leaving the image as the only way to open
        // the link.
        btnJumpDetail.setVisibility(TextUtils.isEmpty(buttonTitle) ? View.GONE : View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // api 26以上
            btnJumpDetail.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        } else {
            // 低于26则需要使用 TextViewCompat 这个类
            TextViewCompat.setAutoSizeTextTypeWithDefaults(btnJumpDetail, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }
        // Only an image already cached on disk is shown; nothing is downloaded here, so a missing
        // file moves on without waiting.
        File file = SplashAdHelper.getSplashAdCacheImageFile(beanSplashAd.getImageUrl());
        if (file == null || !file.exists()) {
            // 本地图片获取不到，跳转到下一个界面
            goToActivity();
        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            ivAd.setImageBitmap(bitmap);
            // The countdown starts only once an image is on screen.
            startTimeCount();
        }
    }

    /**
     * 开启定时器
     */
    private void startTimeCount() {
        // The first tick comes after one second, and each tick in MyHandler posts the next.
        handler.sendEmptyMessageDelayed(100, 1000);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnJump:
                // 立即跳过
                isCanJump = false;
                if (handler != null) {
                    handler.removeMessages(100);
                }
                goToActivity();
                break;
            case R.id.btnJumpDetail:
            case R.id.ivAd:
                // The image and the detail button share this path; a link that is empty or does
                // not start with "http" is ignored, and the countdown keeps running.
                String linkUrl = beanSplashAd.getLinkUrl();
                if (TextUtils.isEmpty(linkUrl) || !linkUrl.startsWith("http")) {
                    return;
                }
                isCanJump = false;
                if (handler != null) {
                    handler.removeMessages(100);
                }
                // Opened for a result; onActivityResult continues the flow when this screen
                // returns.
                EmptyJsActivity.goToActivityForResult(this, linkUrl, "开屏广告");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored; on 273 the screen leaves at once rather than resuming
        // the countdown.
        if (requestCode == 273) {
            isCanJump = true;
            goToActivity();
        }
    }

    /**
     * Makes sure LoginActivity is started at most once, even if goToActivity runs again, for
     * example after an early skip.
     */
    private boolean flag = true;

    private void goToActivity() {
        // Without app initialisation, the screen only finishes and returns to whatever launched
        // it.
        if (isInitApp && flag) {
            flag = false;
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeMessages(100);
        handler = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does nothing, so the user must skip, tap the ad or wait for the countdown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 不做处理
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private static class MyHandler extends Handler {

        private WeakReference<SplashAdActivity> adActivity;

        public MyHandler(SplashAdActivity adActivity) {
            this.adActivity = new WeakReference<SplashAdActivity>(adActivity);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                SplashAdActivity activity = adActivity.get();
                activity.time--;
                // Trace with time 3: ticks at 1 s, 2 s and 3 s show 2, 1 and 0; the tick at 4 s
                // makes time -1 and leaves. The ad therefore stays about time + 1 seconds.
                if (activity.time >= 0) {
                    activity.btnJump.setText(activity.time + "s 跳过");
                    sendEmptyMessageDelayed(100, 1000);
                } else {
                    if (activity.isCanJump) {
                        activity.goToActivity();
                    }
                }
            }
        }
    }
}
