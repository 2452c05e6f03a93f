/*
 * Shows a login QR image fetched from the server, counts down until it expires, and polls the
 * server until the code is scanned. initData calls getCode, which posts action "login". On a
 * complete response, getCode decodes the returned image, starts a one-second countdown and starts
 * getToken polling. getToken retries every two seconds after an error, but only while mIsContinue
 * is true; any successful response hands control to ExternalUtil.jumpAnnouncementOrLock. When the
 * countdown reaches zero, or the screen is destroyed, mIsContinue is cleared and polling stops.
 * The refresh control sets the flag again and fetches a new code.
 */
package com.gallarel.xiaohuier.module.login.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.io.BaseRequestHandler;
import com.gallarel.base.utils.AppUtils;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.modules.R2;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.external.ExternalUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class CodeLoginActivity extends MsgBaseActivity{

    @BindView(R2.id.code_imageview)
    ImageView mCodeImg;
    @BindView(R2.id.prompt_textview)
    TextView mPromptTv;
    @BindView(R2.id.account_textview)
    TextView mAccountTv;
    @BindView(R2.id.version_textview)
    TextView mVersionTv;
    @BindView(R2.id.time_layout)
    LinearLayout mTimeLayout;
    @BindView(R2.id.time_textview)
    TextView mTimeTv;
    @BindView(R2.id.mengban_imageview)
    ImageView mMengBanImg;
    @BindView(R2.id.refresh_code_textviw)
    TextView mRefreshCodeTv;

    /**
     * Set only by createQRcodeImage, from the image view's size at the moment it is called.
     */
    private int mWidth,mHeight;
    /**
     * Scan key from the latest getCode response; getToken sends it so the server can match the
     * scan to this code.
     */
    private String mScankey;
    /**
     * Gate for getToken polling: expiry and onDestroy clear it, and refresh sets it again before
     * fetching a new code.
     */
    private boolean mIsContinue = true;

    private Handler timeHandler;
    private Runnable countTimeRun;
    /**
     * Holds the server's expirtime in seconds; count is the remaining time, decremented once per
     * tick.
     */
    private int COUNT_DOWN_SECONDS = 0;
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the value is already in place when the base class's
        // onCreate runs.
        isAddRotate = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getActivityTag() {
        return R.integer.CodeLoginActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.code_act_login;
    }

    @Override
    protected boolean isSetThemeStatusBar() {
        return false;
    }

    @Override
    protected void initView() {
        // Half-transparent overlay that covers an expired or failed code.
        mMengBanImg.setAlpha(0.5f);
        mVersionTv.setText("v" + AppUtils.getVersionName(this));
        // The permission result does not gate anything on this screen; a denial only shows a long
        // toast.
        getPermissionGroup();
    }

    @Override
    protected void initEvent() {
        mRefreshCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overlay and refresh control are hidden and polling is re-enabled before the
                // fetch, because getToken returns at once while mIsContinue is false.
                mMengBanImg.setVisibility(View.GONE);
                mRefreshCodeTv.setVisibility(View.GONE);
                mIsContinue = true;
                getCode();
            }
        });

        mAccountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected void initData() {
        getCode();
    }

    /**
     * Requests storage, location and audio permissions together; the granted callback does
     * nothing.
     */
    private void getPermissionGroup(){
        AndPermission.with(this)
                .runtime()
                .permission(Permission.READ_EXTERNAL_STORAGE,Permission.WRITE_EXTERNAL_STORAGE,Permission.ACCESS_COARSE_LOCATION,
                        Permission.ACCESS_FINE_LOCATION,Permission.RECORD_AUDIO)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {

                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        ToastUtils.showLong(5000,"未开启该权限某些功能可能无法正常使用");
                    }
                })
                .start();
    }

    /**
     * Only the text after the first "base64," in imgstr is decoded, so imgstr must contain that
     * marker (data-URI form, e.g. "data:image/png;base64,..."). If any of imgstr, scankey or
     * expirtime is missing, the response is ignored and the screen stays as it was.
     */
    private void getCode(){
        Map<String,Object> map = new HashMap<>();
        map.put("action","login");
        BaseRequestHandler.postJsonObjectRequest(URLConstants.getUrlWithNoAPIVersion("/cloud/xqrcode"), map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.d("@@@getCode",response.toJSONString());
                if (response.containsKey("imgstr") && response.containsKey("scankey") &&  response.containsKey("expirtime")){
                    String base64 = response.getString("imgstr");
                    mScankey = response.getString("scankey");
                    // Example: expirtime 60 shows "60", and the countdown reaches 0 sixty ticks
                    // later.
                    COUNT_DOWN_SECONDS = response.getIntValue("expirtime");
                    count = COUNT_DOWN_SECONDS;
                    // 去掉data URI前缀，取出base64数据
                    String[] base64Array = base64.split("base64,");
                    // 将base64解码为字节
                    byte[] bitmapArray = Base64.decode(base64Array[1], Base64.DEFAULT);
                    // 加载图片
                    Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(bitmapArray));
                    // If the bytes are not a decodable image, bitmap is null and the view shows no
                    // image.
                    mCodeImg.setImageBitmap(bitmap);
                    mPromptTv.setVisibility(View.GONE);
                    mTimeLayout.setVisibility(View.VISIBLE);
                    mTimeTv.setText(""+COUNT_DOWN_SECONDS);
                    // The first tick runs one second from now.
                    showCountDown();

                    // Polling starts as soon as the code is shown.
                    getToken();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showShort(error.getMessage());
                // Showing the overlay and refresh control lets the user request a new code by
                // hand.
                mMengBanImg.setVisibility(View.VISIBLE);
                mRefreshCodeTv.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Encodes url into a QR bitmap on the device, sized to the image view. Returns early on a null
     * or empty url, and also when encoding fails.
     */
    public void createQRcodeImage(String url) {
        mWidth = mCodeImg.getWidth();
        mHeight = mCodeImg.getHeight();
        if (url==null||"".equals(url)||url.length()<1)
            return;
        Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix matrix = null;
        try {
            matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE,
                    mWidth, mHeight, hst);
        } catch (WriterException e) {
            e.printStackTrace();
            return;
        }
        // Pixels are stored row by row, at index y*mWidth+x; with width 200, pixel (3,2) is at
        // 403. Set modules are opaque black and the rest opaque white.
        int[] pixels = new int[mWidth * mHeight];
        for (int y = 0; y < mHeight; y++) {
            for (int x = 0; x < mWidth; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * mWidth + x] = 0xff000000;

                } else {
                    pixels[y * mWidth + x] = 0xffffffff;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight,
                Bitmap.Config.ARGB_8888);
        // The stride is mWidth, matching the row-by-row layout of pixels.
        bitmap.setPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);
        mCodeImg.setImageBitmap(bitmap);
        mTimeLayout.setVisibility(View.VISIBLE);
        mTimeTv.setText(""+COUNT_DOWN_SECONDS);
        showCountDown();
    }

    /**
     * Polls once per call. An error response schedules another call two seconds later, and each
     * call first checks mIsContinue, so expiry or destruction ends the loop.
     */
    private void getToken(){
        if (!mIsContinue) return;
        Map<String,Object> map = new HashMap<>();
        map.put("action","check_redis_login");
        map.put("consumer_key",URLConstants.pad_key);
        map.put("scankey", mScankey);
        NetworkLayerApi.requestPadCode(map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.d("@@@getToken",response.toJSONString());
                // Any successful response counts as a completed scan; the response body is only
                // logged.
                ExternalUtil.jumpAnnouncementOrLock(CodeLoginActivity.this);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A new Handler is created for each retry, and its callback is never removed; the
                // mIsContinue check is what stops the loop.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getToken();
                    }
                },2000);
            }
        });
    }

    /**
     * The runnable is created once and reused. Each tick reposts itself through showCountDown, so
     * each call schedules one pending tick.
     */
    private void showCountDown() {
        if (countTimeRun == null) {
            countTimeRun = new Runnable() {
                @Override
                public void run() {
                    count--;
                    mTimeTv.setText("" + count);
                    // At zero, count is reset for the next code, the prompt and refresh overlay
                    // are shown, and polling is stopped.
                    if (count <= 0) {
                        count = COUNT_DOWN_SECONDS;
                        mPromptTv.setVisibility(View.VISIBLE);
                        mTimeLayout.setVisibility(View.GONE);
                        mMengBanImg.setVisibility(View.VISIBLE);
                        mRefreshCodeTv.setVisibility(View.VISIBLE);
                        cancelCountDown();
                        mIsContinue = false;
                    }else {
                        showCountDown();
                    }
                }
            };
        }
        if (timeHandler == null) {
            timeHandler = new Handler();
        }
        timeHandler.postDelayed(countTimeRun, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending tick and stops any scheduled getToken retry from sending again.
        cancelCountDown();
        mIsContinue = false;
    }

    private void cancelCountDown() {
        // removeCallbacks only drops ticks still queued; a tick that is already running is not
        // affected.
        if (timeHandler != null && countTimeRun != null) {
            timeHandler.removeCallbacks(countTimeRun);
        }
    }
}
