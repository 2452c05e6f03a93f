/*
 * Full-screen popup for voice dictation through the iFlytek SpeechRecognizer. Holding the mic
 * button records speech; recognized pieces are merged and inserted at the cursor of the popup's
 * own edit box, and the confirm button passes that text to a MySpeechResultCallBack. The order of
 * calls matters: construct the popup, call init (which inflates the layout, wires listeners and
 * creates the recognizer in setParam), then showPop, and finally release. The recognizer's
 * callbacks switch the button and the rotating ring on and off. Three wave images pulse in
 * staggered order, driven by delayed Handler messages.
 */
package com.mellavan.lib_common.iflytek;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.mellavan.lib_common.LimitMultiClickOnClickListener;
import com.mellavan.lib_common.R;
import com.mellavan.lib_common.utils.JsonParser;
import com.mellavan.lib_common.utils.KeyboardUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  语音输入弹窗：按住麦克风按钮进行讯飞语音听写，识别结果插入弹窗输入框，点击确认后通过回调返回
 */
public class SpeechInputPopupWindow {
    private final String TAG = "xfyun";
    private Context context ;
    private PopupWindow popupWindow;
    // 初始化语音识别类
    private SpeechRecognizer mIat;
    // 按住开始、松开停止的语音识别按钮
    private ImageView iat_recognize;
    // 识别按钮外圈的旋转光效
    private ImageView iat_around;
    // 取消按钮
    private ImageView iat_cancel;
    // 外圈光效的旋转动画
    private  Animation rotateAnimation;
    // 外部传入的editText
    private EditText editText;
    // 语音识别结果显示
    private EditText etVoiceInputContent;
    private TextView tvBtnClear,tvBtnConfirm;

    // 点击内容区域外时是否关闭弹窗
    private boolean cancelOnTouchOutside = true ;

    private MySpeechResultCallBack callBack;

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public SpeechInputPopupWindow(Context context,MySpeechResultCallBack callBack){
        this.context = context;
        this.callBack = callBack;
    }

    /**
     * popupWindow must exist before intiView runs, because intiView reads its content view. Until
     * init runs, isPopShowing returns false and showPop and dismissPop do nothing.
     * cancelOnTouchOutside is read inside intiView, so setCancelOnTouchOutside only takes effect
     * if called before init.
     */
    public void init(){
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_speech_input,null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // Keeps the popup from needing the soft keyboard. The result box is meant to be filled by
        // speech, not typing.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        intiView(contentView);
        setParam();
    }

    public boolean isPopShowing(){
        if(popupWindow == null) return false;
        return popupWindow.isShowing();
    }

    public void showPop(View v){
        if(popupWindow == null) return;
        // Shown at the bottom, centered, with no offset. v is used only to find the window to
        // attach to.
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void dismissPop(){
        if(popupWindow == null) return;
        popupWindow.dismiss();
    }


    /** 初始化控件 */
    private void intiView(View contentView) {
        // 曲线
        mWave1 = (ImageView) contentView.findViewById(R.id.wave1);
        mWave2 = (ImageView) contentView.findViewById(R.id.wave2);
        mWave3 = (ImageView) contentView.findViewById(R.id.wave3);
        //语音识别按钮
        iat_recognize = (ImageView) contentView.findViewById(R.id.iat_recognize);
        // 点击语音识别按钮后的动画效果
        iat_around = (ImageView) contentView.findViewById(R.id.iat_around);
        // 语音识别取消按钮
        iat_cancel = (ImageView) contentView.findViewById(R.id.iat_cancel);

        // 识别结果显示
        etVoiceInputContent = (EditText) contentView.findViewById(R.id.etVoiceInputContent);
        // The box can still take focus and show a cursor, which onResult uses as the insertion
        // point, but focusing it does not raise the keyboard.
        setEditTextFocusNoSoftInputOnlyCourse();
        // 清空语音识别显示内容
        tvBtnClear = (TextView) contentView.findViewById(R.id.tvBtnClear);
        tvBtnConfirm = (TextView) contentView.findViewById(R.id.tvBtnConfirm);
        tvBtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.imitateSoftInputDeleteAction(etVoiceInputContent) ;
            }
        });
        tvBtnConfirm.setOnClickListener(new LimitMultiClickOnClickListener() {
            @Override
            protected void onLimitMultiClick(View v) {
                // With no callback, confirm does nothing at all: the text stays and the popup
                // remains open.
                if (null != callBack){
                    String voiceInputContent = etVoiceInputContent.getText().toString() ;
                    callBack.onSpeechResultFinish(voiceInputContent);
                    // Cleared after the text is handed off, so the next showing starts empty.
                    etVoiceInputContent.setText("");
                    popupWindow.dismiss();
                }
            }
        });

        // Press and hold: ACTION_DOWN starts listening and the wave animation, and ACTION_UP stops
        // recording and resets the UI. Returning true on ACTION_DOWN is what lets this listener
        // receive the matching ACTION_UP.
        iat_recognize.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        // If a session is already running, the press is not consumed. Its
                        // ACTION_UP then does not come here, and the session in progress
                        // continues.
                        if(mIat.isListening()) return false;
                        // 启动讯飞的监听器
                        mIat.startListening(mRecognizerListener);
                        // 开启动画效果
                        showWaveAnimation();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // The UI is reset straight away instead of waiting for the recognizer's
                        // end-of-speech callback.
                        if(mIat.isListening()){
                            mIat.stopListening() ;
                        }
                        // 关闭动画
                        finishVoiceInput();
                        return true;
                }
                return false;
            }
        });

        // Cancel discards the text without invoking the callback.
        iat_cancel.setOnClickListener(new LimitMultiClickOnClickListener() {
            @Override
            protected void onLimitMultiClick(View v) {
                // 清空输入框
                etVoiceInputContent.setText("");
                // 关闭弹窗
                popupWindow.dismiss();
            }
        });
        // 获取外圈光效的动画
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.mylat_mic_around);
        // Each wave gets its own set because the three start at different times. A single shared
        // set would restart and clear all three together.
        mAnimationSet1 = initAnimationSet();
        mAnimationSet2 = initAnimationSet();
        mAnimationSet3 = initAnimationSet();

        // Checked only once, at init. Changing the flag afterwards has no effect on this listener.
        if(cancelOnTouchOutside){
            // 添加触摸事件
            popupWindow.getContentView().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // A release whose point lies outside the llContainer box closes the popup. For
                    // example, with the container's top at 900 and bottom at 1800, lifting a
                    // finger at y 400 dismisses it, while y 1200 does not.
                    View contentView = popupWindow.getContentView().findViewById(R.id.llContainer);
                    final int contentTop = contentView.getTop();
                    final int contentBottom = contentView.getBottom();
                    final int contentRight = contentView.getRight();
                    final int contentLeft = contentView.getLeft();

                    final int top = (int) motionEvent.getY();
                    final int left = (int) motionEvent.getX();
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        if (top < contentTop || top > contentBottom || left > contentRight || left < contentLeft) {
                            if (popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                        }
                    }
                    // Every touch on the backdrop is consumed. Consuming ACTION_DOWN is required
                    // for the ACTION_UP above to arrive.
                    return true;
                }
            });
        }


    }


    /**
     * setShowSoftInputOnFocus is called directly from API 21 on. Older versions look it up by
     * reflection, and any failure there is only printed, leaving the default keyboard behaviour.
     */
    private void setEditTextFocusNoSoftInputOnlyCourse() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            etVoiceInputContent.setShowSoftInputOnFocus(false);
        } else {
            try {
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(etVoiceInputContent, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Takes effect only before init, as explained there.
     */
    public boolean isCancelOnTouchOutside() {
        return cancelOnTouchOutside;
    }

    public void setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    /** 语音识别的設置 */
    public void setParam(){
        // 1.創建SpeechRecognizer对象，第二个参数：本地识别时传InitListener
        mIat = SpeechRecognizer.createRecognizer(context, mInitListener);

        // 2.设置听写参数
        // 清空参数
        mIat.setParameter("cloud_grammar", null);
        // Clearing these three drops values left from earlier use before the dictation settings
        // below are applied. The vad values below are in milliseconds, so 10000 allows ten seconds
        // of silence before the start or end of speech is assumed.
        mIat.setParameter("subject", null);
        mIat.setParameter("params", null);
        // 设置听写引擎
        mIat.setParameter("engine_type", "cloud");
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");
        // 设置语言
        mIat.setParameter("language", "zh_cn");
        // 设置语言区域
        mIat.setParameter("accent", "mandarin");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "10000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", "10000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "1");
    }

    /**
     * Called from onBeginOfSpeech, not from the touch. Clearing mIatResults here keeps pieces of
     * the previous utterance from being joined to the new one.
     */
    private void startVoiceInput(){
        //清空map 防止上次的数据影响
        mIatResults.clear();
        iat_recognize.setBackgroundResource(R.drawable.mylat_talking);
        iat_around.setVisibility(View.VISIBLE);
        iat_around.startAnimation(rotateAnimation);
    }

    /**
     * May run several times in one session: on touch up, at end of speech and on error. Repeating
     * these resets does no harm.
     */
    private void finishVoiceInput(){
        iat_recognize.setBackgroundResource(R.drawable.mylat_mic_btn);
        iat_around.setVisibility(View.INVISIBLE);
        iat_around.clearAnimation();
        clearWaveAnimation();
    }


    /** 语音识别的监听 */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            LogUtils.e("开始说话");
            startVoiceInput();
        }

        @Override
        public void onError(SpeechError error) {
            LogUtils.e(error.getPlainDescription(true));
            finishVoiceInput();
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            LogUtils.e("结束说话");
            finishVoiceInput();
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // printResult is called for every piece, so mIatResults keeps accumulating. Text is
            // inserted only when the last piece arrives, and only while the popup is visible.
            LogUtils.e(results.getResultString());
            String result = printResult(results);
            if(isLast && null != etVoiceInputContent && isPopShowing()){
                // An empty final text means nothing was recognized. A toast is shown and the box
                // is left unchanged.
                if(TextUtils.isEmpty(result)) {
                    UIUtils.showToastSafeLong("未识别到语音信息");
                    return;
                }
                // Inserts at the cursor instead of replacing the content. Dictating twice with the
                // cursor at the end appends the second result after the first.
                int origin = etVoiceInputContent.getSelectionStart();
                etVoiceInputContent.getText().insert(origin, result);
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    // 4。封装init监听器
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d("xfyun", "SpeechRecognizer init() code = " + code);
            // On failure, the error code is only shown in a toast; the recognizer object created
            // in setParam is still kept.
            if (code != ErrorCode.SUCCESS) {
                UIUtils.showToastSafeLong("初始化失败，错误码：" + code);
            }
        }
    };

    // 3.封装监听器结果解析方法
    private HashMap<String,String> mIatResults = new LinkedHashMap<String,String>();
    /**
     * Each result's JSON carries an sn field. The text is stored under that key in a
     * LinkedHashMap, which keeps first-insertion order, so the joined values follow arrival order.
     * A repeated sn replaces its earlier text in place. For example, sn 1 gives "hello " and sn 2
     * gives "world", which join to "hello world". If the JSON parse fails, sn stays null and the
     * text goes under the single null key.
     */
    private String printResult(RecognizerResult results) {
        Log.d("xfyun", results.getResultString());
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuilder resultBuffer = new StringBuilder();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        LogUtils.e("最终结果 " + resultBuffer.toString());
       return  resultBuffer.toString();
    }

    /**
     * Cancels and destroys the recognizer and drops pending wave messages. mHandler is then set to
     * null, which is why clearWaveAnimation checks it before use.
     */
    public void release(){
        if(mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        if(mHandler != null){
            mHandler.removeMessages(MSG_WAVE2_ANIMATION);
            mHandler.removeMessages(MSG_WAVE3_ANIMATION);
            mHandler = null;
        }
    }

    /**
     * 语音输入结果确认回调
     */
    public interface MySpeechResultCallBack{
        public void onSpeechResultFinish(String speechResult);
    }




    /** 下方为动画相关的代码 */
    // 控制语音波Handler发送消息时间的时间
    private static final int OFFSET = 600;
    /**
     * Message codes for the delayed start of the second and third waves; the first wave starts
     * immediately.
     */
    private static final int MSG_WAVE2_ANIMATION = 2;
    private static final int MSG_WAVE3_ANIMATION = 3;
    /**
     * This Handler has no explicit Looper, so it runs on the thread that constructs the popup.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WAVE2_ANIMATION:
                    mWave2.startAnimation(mAnimationSet2);
                    break;
                case MSG_WAVE3_ANIMATION:
                    mWave3.startAnimation(mAnimationSet3);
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

    /**
     * Each set scales from 1x to 2.3x around the view's center while fading from full opacity to
     * 0.1. Both parts last 1800 ms and repeat forever until cleared.
     */
    private AnimationSet initAnimationSet(){
        AnimationSet animationSet = new AnimationSet(true); // 动画集
        // 缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 2.3f, 1, 2.3f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1800);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        // 透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.1f);
        alphaAnimation.setDuration(1800);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        // 将动画填充到动画集
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    /** 展现开始的动画效果 */
    private void showWaveAnimation(){
        // The waves start at 0, 600 and 1200 ms. With an 1800 ms cycle, the three rings stay a
        // third of a cycle apart.
        mWave1.startAnimation(mAnimationSet1);
        mHandler.sendEmptyMessageDelayed(MSG_WAVE2_ANIMATION, OFFSET);
        mHandler.sendEmptyMessageDelayed(MSG_WAVE3_ANIMATION, OFFSET * 2);
    }

    /**
     * Pending messages are removed first. Otherwise, stopping within 600 ms of the press would let
     * a delayed wave start after the others were cleared.
     */
    private void clearWaveAnimation(){
        if(mHandler != null){
            mHandler.removeMessages(MSG_WAVE2_ANIMATION);
            mHandler.removeMessages(MSG_WAVE3_ANIMATION);
        }
        mWave1.clearAnimation();
        mWave2.clearAnimation();
        mWave3.clearAnimation();
    };


}
