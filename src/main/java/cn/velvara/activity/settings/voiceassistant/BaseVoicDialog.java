/*
 * Base dialog that runs one speech-recognition session at a time and passes the recognized text to
 * a subclass's doBusiness. After construction, createDialog installs the content view and the
 * cancel and back handlers. init then binds the views, starts three staggered ripple animations
 * and a rotating ring, and calls onResume, which creates the recognizer and starts listening with
 * settings read from shared preferences. Recognizer callbacks store partial results in
 * mIatResults, and the final one sends the joined text to doBusiness. Errors or empty results call
 * wrong, which stops listening and turns the mic icon into a retry button; every cancel path runs
 * onPause, onDestroy, then dismiss.
 */
package cn.velvara.activity.settings.voiceassistant;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ToastUtils;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvent;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.sunflower.FlowerCollector;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;


public abstract class BaseVoicDialog extends Dialog implements android.view.View.OnClickListener {
    public static String TAG = "VoicBaseActivity";
    public TextView tv_textprompt;
    public TextView tv_example;
    private DialogInterface.OnKeyListener keylistener;
    private ImageView mylat_talking;
    private int height;
    protected View contentView;
    private SharedPreferences mSharedPreferences;
    private SpeechRecognizer mIat;
    private String mEngineType = "cloud";


    private int mHeight;
    private ImageView iat_around;

    /**
     * Return code of the last startListening call, compared with ErrorCode.SUCCESS in initVoic.
     */
    int ret = 0;
    protected String textprompt;
    protected String example;

    /**
     * Activity class a subclass may start from doBusiness, as ChoseDialog does.
     */
    protected Class clazz;

    /**
     * Recognized text per result segment, keyed by the "sn" field of each JSON result. The
     * LinkedHashMap keeps insertion order, so joining the values rebuilds the sentence in arrival
     * order. It is cleared at the start of every session in initVoic.
     */
    protected HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    /**
     * Only stores the layout and prompt texts and builds the back-key listener. No view is bound
     * here, so createDialog must run before init, because init looks views up in the content view.
     */
    public BaseVoicDialog(Context context, View contentView, String textprompt, String example, Class clazz) {
        super(context, R.style.dialogActivity);
        this.contentView = contentView;
        this.textprompt = textprompt;
        this.example = example;
        this.clazz = clazz;
        initListener();
    }

    /**
     * Initializes the speech utility, then sets the content view, the cancel-button click handler
     * and the back-key listener. It returns this so it can be chained.
     */
    public BaseVoicDialog createDialog() {
        SpeechUtility.createUtility(getContext(), "appid=YOUR_IFLYTEK_APPID");
        setContentView(contentView);
        contentView.findViewById(R.id.btn_voiccancel).setOnClickListener(this);
        setOnKeyListener(keylistener);
        return this;
    }

    private void initListener() {
        keylistener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the first back press (repeat count 0) tears down analytics and the
                // recognizer and dismisses. Returning false lets the dialog's default back
                // handling run as well. Any other key or repeated back event returns true and is
                // consumed.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    onPause();
                    onDestroy();
                    dismiss();
                    return false;
                }
                return true;
            }
        };

    }

    /**
     * Called each time the dialog is opened from the floating button and on retry. It rebinds
     * views, resets the texts and mic icon, starts the animations and begins a new listening
     * session through onResume. Without the audio permission it only shows a toast and still goes
     * on.
     */
    public void init() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.show(getContext().getString(R.string.voic_open));
        }
        mWave1 = (ImageView) findViewById(R.id.wave1);
        mWave2 = (ImageView) findViewById(R.id.wave2);
        mWave3 = (ImageView) findViewById(R.id.wave3);
        iat_around = (ImageView) findViewById(R.id.iat_around);
        mAnimationSet1 = initAnimationSet();
        mAnimationSet2 = initAnimationSet();
        mAnimationSet3 = initAnimationSet();
        tv_textprompt = (TextView) findViewById(R.id.tv_textprompt);
        tv_example = (TextView) findViewById(R.id.tv_example);
        tv_textprompt.setText(textprompt);
        // Two exact HTML example strings are rendered through Html.fromHtml so their font colour
        // applies. Any other example is set as literal text, so its tags would show.
        if (example.equals("或者说出<font color='#2692ff'>员工姓名</font>")) {
            tv_example.setText(Html.fromHtml("或者说出<font color='#2692ff'>员工姓名</font>"));
        } else if (example.equals("或<font color='#2692ff'>取消</font>")) {
            tv_example.setText(Html.fromHtml("或<font color='#2692ff'>取消</font>"));

        } else {
            tv_example.setText(example);
        }
        mylat_talking = (ImageView) findViewById(R.id.mylat_talking);
        mylat_talking.setBackgroundResource(R.drawable.mylat_talking);
        // Removes the click listener so tapping the mic does nothing while listening. wrong
        // attaches it again as the retry trigger.
        mylat_talking.setOnClickListener(null);
        showWaveAnimation();
        onResume();

    }

    /**
     * wave1 starts at once, while posted messages start wave2 after OFFSET (600 ms) and wave3
     * after 1200 ms, giving three ripples out of phase. The ring around the mic spins with a
     * linear interpolator, so its speed stays constant.
     */
    public void showWaveAnimation() {
        if (mAnimationSet1 == null) {
            mAnimationSet1 = initAnimationSet();
        }
        mWave1.startAnimation(mAnimationSet1);
        mHandler.sendEmptyMessageDelayed(MSG_WAVE2_ANIMATION, OFFSET);
        mHandler.sendEmptyMessageDelayed(MSG_WAVE3_ANIMATION, OFFSET * 2);
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.mylat_mic_around);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);
        iat_around.setVisibility(View.VISIBLE);
        iat_around.startAnimation(rotateAnimation);
    }

    /**
     * One ripple scales from 1x to 2.1x around the view centre while fading alpha from 1 to 0.1.
     * Both run for 1800 ms and repeat forever (repeat count -1). Each wave gets its own set so it
     * can keep its own phase.
     */
    private AnimationSet initAnimationSet() {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation mScleAnimation = new ScaleAnimation(1, 2.1f, 1, 2.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScleAnimation.setDuration(1800);
        mScleAnimation.setRepeatCount(-1);

        AlphaAnimation mAlphaAnimation = new AlphaAnimation(1, 0.1f);
        mAlphaAnimation.setDuration(1800);
        mAlphaAnimation.setRepeatCount(-1);

        animationSet.addAnimation(mScleAnimation);
        animationSet.addAnimation(mAlphaAnimation);
        return animationSet;
    }

    /**
     * Pending delayed starts are removed first, so wave2 or wave3 cannot begin after the clear.
     * All waves are then stopped and the ring is hidden.
     */
    private void clearWaveAnimation() {
        mHandler.removeMessages(MSG_WAVE2_ANIMATION);
        mHandler.removeMessages(MSG_WAVE3_ANIMATION);
        mWave1.clearAnimation();
        mWave2.clearAnimation();
        mWave3.clearAnimation();
        iat_around.setVisibility(View.GONE);
        iat_around.clearAnimation();

    }

    private static final int MSG_WAVE2_ANIMATION = 2;
    private static final int MSG_WAVE3_ANIMATION = 3;

    private static final int OFFSET = 600;
    /**
     * Uses the looper of the thread that builds the dialog and only starts the delayed waves. Its
     * messages are removed in clearWaveAnimation and onDestroy.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_WAVE2_ANIMATION:
                    mWave2.startAnimation(mAnimationSet2);
                    break;

                case MSG_WAVE3_ANIMATION:
                    mWave3.startAnimation(mAnimationSet3);
                    break;

                default:
                    break;
            }
        }
    };

    private ImageView mWave1;
    private ImageView mWave2;
    private ImageView mWave3;
    private AnimationSet mAnimationSet1;
    private AnimationSet mAnimationSet2;
    private AnimationSet mAnimationSet3;
    private Animation rotateAnimation;

    /**
     * Drops pending wave messages, then cancels and destroys the recognizer. onResume creates a
     * new recognizer for every session.
     */
    protected void onDestroy() {
        mHandler.removeMessages(MSG_WAVE2_ANIMATION);
        mHandler.removeMessages(MSG_WAVE3_ANIMATION);
        if (null != mIat) {
            mIat.cancel();
            mIat.destroy();
        }
    }

    /**
     * The order matters: setParam, reached through initVoic, reads both mIat and
     * mSharedPreferences, so both are assigned before listening starts.
     */
    protected void onResume() {
        mIat = SpeechRecognizer.createRecognizer(getContext(), mInitListener);
        mSharedPreferences = getContext().getSharedPreferences("com.iflytek.setting", Activity.MODE_PRIVATE);
        FlowerCollector.onResume(getContext());
        FlowerCollector.onPageStart(TAG);
        initVoic();
    }

    protected void onPause() {
        FlowerCollector.onPageEnd(TAG);
        FlowerCollector.onPause(getContext());
    }

    /**
     * Clears stored segments so text from an earlier session is not joined into the new one. It
     * then applies the parameters and starts listening; a failure code is only logged.
     */
    public void initVoic() {
        FlowerCollector.onEvent(getContext(), "mylat_talking");
        mIatResults.clear();
        setParam();
        ret = mIat.startListening(mRecognizerListener);
        if (ret != ErrorCode.SUCCESS) {
            Log.d(TAG, "111  " + ret);
        } else {
            Log.d(TAG, "初始化" + getContext().getString(R.string.text_begin));
        }

    }


    /**
     * Receives the final JSON result from onResult and the session id from onEvent. dealResult
     * stores this segment and returns all segments joined. If the joined text contains the cancel
     * string, the dialog is torn down and dismissed. Non-empty text then goes to doBusiness.
     */
    public void printResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }

        Log.i(TAG, "printResult-result" + result);
        result = dealResult(result);

        if (TextUtils.isEmpty(result)) {
            return;
        }
        if (result.contains(getContext().getString(R.string.voic_canel))) {
            Log.i(TAG, "this.dismiss()");
            onPause();
            onDestroy();
            this.dismiss();
        }
        Log.i(TAG, "result " + result);
        if (TextUtils.isEmpty(result)) {
            wrong();
        } else {
            doBusiness(result);
        }
    }

    /**
     * Handles every partial result. It extracts the text with JsonParser and the segment number
     * from "sn", stores them, and calls wrong only when both this segment and the joined text are
     * empty. If the JSON fails to parse, sn stays null and the text is stored under the null key,
     * which LinkedHashMap accepts.
     */
    private void printResult(RecognizerResult results) {
        Log.d(TAG, results.getResultString());
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
            Log.i(TAG, "printResult-text" + text + "  sn:" + sn + "  resultJson:  " + resultJson.toString());

        } catch (JSONException e) {
            Log.i(TAG, "错误" + e.toString());
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        Log.i(TAG, "返回结果" + resultBuffer.toString());
        if (TextUtils.isEmpty(resultBuffer.toString()) && TextUtils.isEmpty(text)) {
            wrong();
        }
    }

    /**
     * Does the same store-and-join as above but returns the joined text; empty input returns ""
     * without touching the map. Example: segments sn 1 -> "ab" and sn 2 -> "c" join to "abc".
     */
    protected String dealResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        String text = JsonParser.parseIatResult(result);
        String sn = null;
        try {
            JSONObject resultJson = new JSONObject(result);
            sn = resultJson.optString("sn");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // onResult has already stored this last segment through printResult(RecognizerResult), so
        // putting it under the same sn just overwrites it and the segment is not duplicated.
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        result = resultBuffer.toString();
        return result;
    }


    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // Caches the mic icon's height as the base for resizing with volume. If the view
            // reports 0 because it is not laid out yet, the last good height is used, or 120
            // pixels if there is none.
            height = mylat_talking.getHeight();

            if (height == 0) {
                if (mHeight != 0) {
                    height = mHeight;
                } else {
                    height = 120;
                }
            } else {
                mHeight = height;
            }
            Log.d(TAG, "开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            Log.d(TAG, "onError" + error.getPlainDescription(true));
            wrong();
        }

        @Override
        public void onEndOfSpeech() {
            Log.d(TAG, "结束说话");
        }

        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            Log.d(TAG, "onResult返回值" + result.getResultString());
            printResult(result);
            if (isLast) {
                printResult(result.getResultString());
            }
            Log.i(TAG, "onResult:" + isLast);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.d(TAG, "当前说话音量" + volume);
            Log.d(TAG, "返回音频数据" + data.length);
            // Resize the microphone icon with the current volume
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A new params object on every call keeps the icon centred in its RelativeLayout
            // parent with width left at wrap_content.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            // The icon grows by the volume unless the volume is under 20 and the base height is at
            // least 30; then it shrinks by the volume. Example with height 120: volume 25 gives
            // 145 and volume 10 gives 110. With height 20 the icon always grows.
            if (!(volume < 20 && height >= 30)) {
                layoutParams.height = height + volume;
            } else {
                if (volume < 20) {
                    layoutParams.height = height - volume;
                }
            }

            mylat_talking.setLayoutParams(layoutParams);

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            Log.i(TAG, "返回值的参数：" + eventType);
            // Only the session-id event is handled, and its id string is passed to printResult
            // just like a result.
            if (SpeechEvent.EVENT_SESSION_ID == eventType) {
                String sid = obj.getString(SpeechEvent.KEY_EVENT_SESSION_ID);
                Log.d(TAG, "session id =" + sid);
                printResult(sid);
            }
        }
    };


    /**
     * Initialization codes are only logged; a failed init is not shown to the user.
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                Log.d(TAG, "" + code);
            }
        }
    };


    /**
     * PARAMS is cleared first so the values below start from a reset state. Results are requested
     * as JSON, which both result parsers expect.
     */
    public void setParam() {
        mIat.setParameter(SpeechConstant.PARAMS, null);

        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");

        // A stored value of "en_us" selects English. Any other value, "mandarin" by default,
        // selects Chinese and is passed on as the accent.
        String lag = mSharedPreferences.getString("iat_language_preference", "mandarin");
        if (lag.equals("en_us")) {
            mIat.setParameter(SpeechConstant.LANGUAGE, "en_us");
        } else {
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            mIat.setParameter(SpeechConstant.ACCENT, lag);
        }

        // Speech-start and speech-end silence limits come from preferences, defaulting to 4000 and
        // 1000.
        mIat.setParameter(SpeechConstant.VAD_BOS, mSharedPreferences.getString("iat_vadbos_preference", "4000"));

        mIat.setParameter(SpeechConstant.VAD_EOS, mSharedPreferences.getString("iat_vadeos_preference", "1000"));

        mIat.setParameter(SpeechConstant.ASR_PTT, mSharedPreferences.getString("iat_punc_preference", "1"));

        // The recorded audio is kept as a WAV file at msc/iat.wav on external storage.
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    @Override
    public void onClick(View view) {
        // The mic icon is clickable only after wrong, so this branch is the retry path. It
        // restarts recognition and restores the prompt. Any other clicked view, such as the cancel
        // button wired in createDialog, tears down and dismisses.
        if (view.getId() == R.id.mylat_talking) {
            isWrong = false;
            init();
            tv_textprompt.setText(textprompt);
        } else if (view.getId() == R.id.img_vflo) {
            isWrong = false;
            init();
        } else {
            onPause();
            onDestroy();
            this.dismiss();
        }
    }

    /**
     * Enters the retry state: stops the animations and listening, shows the error and retry texts,
     * and swaps the mic drawable. It makes the mic clickable so a tap calls init again. isWrong
     * lets callers check this state.
     */
    protected void wrong() {
        clearWaveAnimation();
        stopListen();

        isWrong = true;
        tv_textprompt.setText(getContext().getString(R.string.voic_wrong));
        tv_example.setText(getContext().getString(R.string.voic_around));
        mylat_talking.setBackgroundResource(R.drawable.voic_wrong);
        mylat_talking.setOnClickListener(this);
    }
    private boolean isWrong = false;

    public boolean isWrong() {
        return isWrong;
    }

    /**
     * Does nothing before the first onResume has created a recognizer.
     */
    public void stopListen() {
        if (mIat != null) {
            mIat.stopListening();
        }
    }

    /**
     * Receives the joined recognized text; subclasses act on it or call wrong.
     */
    protected abstract void doBusiness(String value);
}
