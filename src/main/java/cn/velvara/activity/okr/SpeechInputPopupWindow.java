/*
 * Shows a full-screen popup where the user holds a microphone button to dictate through the
 * iFlytek SpeechRecognizer, edits the recognized text in a field, and hands it to a callback on
 * confirm. The expected call order is: construct, optionally call setEditText and
 * setCancelOnTouchOutside, call init to inflate views, wire listeners and configure the
 * recognizer, then call showPop, and call release when finished. Recognizer callbacks drive the
 * UI: speech start clears earlier partial results and shows a rotating ring, while end, error or
 * lifting the finger restores the mic icon. The final result is inserted at the cursor. A Handler
 * staggers three pulsing wave animations while recording.
 */
package cn.velvara.activity.okr;

import android.content.Context;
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

import cn.velvara.LimitMultiClickOnClickListener;
import cn.velvara.R;
import cn.velvara.util.JsonParser;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.util.UiUtils;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音转输弹窗
 *
 */
public class SpeechInputPopupWindow
{
    /**
     * Stays null until init runs, and every public show, dismiss and query method checks for that
     * before using it.
     */
    private PopupWindow popupWindow;
    private Context context;
    /**
     * Receives the edited text when the confirm button is pressed, and may be null, in which case
     * confirm does nothing.
     */
    private MySpeechResultCallBack callBack;
    private ImageView mWave1, mWave2, mWave3;
    /**
     * Each set is built separately by initAnimationSet, so each wave view runs its own repeating
     * animation.
     */
    private AnimationSet mAnimationSet1, mAnimationSet2, mAnimationSet3;
    private static final int MSG_WAVE2_ANIMATION = 2;
    private static final int MSG_WAVE3_ANIMATION = 3;
    private ImageView iat_recognize;
    private ImageView iat_around;
    private ImageView iat_cancel;
    private Animation rotateAnimation;
    /**
     * Delay in milliseconds between wave starts: wave2 starts after 600 and wave3 after 1200, a
     * third and two thirds of the 1800 ms pulse, which spaces the three rings evenly.
     */
    private static final int OFFSET = 600;
    /**
     * Read only inside init through intiView, so changing it after init has no effect on the
     * outside-touch listener.
     */
    private boolean cancelOnTouchOutside = true;
    private EditText etVoiceInputContent;
    private TextView tvBtnConfirm;
    private TextView tvBtnClear;
    /**
     * External field that the keyboard button focuses; it must be set through setEditText before
     * that button is used.
     */
    private EditText editText;
    /**
     * Controls whether the keyboard-input button is visible; the two-argument constructor passes
     * true.
     */
    private boolean isShowKeyBoardButton;
    /**
     * Created in setParam during init, so the touch handler on the mic button depends on init
     * having run.
     */
    private SpeechRecognizer mIat;

    public interface MySpeechResultCallBack
    {
        void onSpeechResultFinish(String result);
    }

    /**
     * Shows the keyboard-input button by default.
     */
    public SpeechInputPopupWindow(Context context, MySpeechResultCallBack callBack)
    {
        this(context, callBack, true);
    }


    public SpeechInputPopupWindow(Context context, MySpeechResultCallBack callBack, boolean isShowKeyBoardButton)
    {
        this.context = context;
        this.callBack = callBack;
        this.isShowKeyBoardButton = isShowKeyBoardButton;
    }

    public void setEditText(EditText editText)
    {
        this.editText = editText;
    }

    /**
     * Must run before showPop, because showPop silently returns while popupWindow is still null.
     */
    public void init()
    {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_speech_input, null);
        // The popup fills the whole screen, which is why outside taps are detected by comparing
        // against the bounds of an inner container rather than relying on the window edge.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Keeps the popup from resizing around the soft keyboard; the dictation field also has
        // on-focus keyboard display disabled.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        intiView(view);
        setParam();
    }

    public boolean isPopShowing()
    {
        if (popupWindow == null)
        {
            return false;
        }
        return popupWindow.isShowing();
    }

    public void showPop(View rootView)
    {
        if (popupWindow == null)
        {
            return;
        }

        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void dismissPop()
    {
        if (popupWindow == null)
        {
            return;
        }
        popupWindow.dismiss();
    }

    private void intiView(View popView)
    {
        mWave1 = popView.findViewById(R.id.wave1);
        mWave2 = popView.findViewById(R.id.wave2);
        mWave3 = popView.findViewById(R.id.wave3);
        iat_recognize = popView.findViewById(R.id.iat_recognize);
        iat_around = popView.findViewById(R.id.iat_around);
        iat_cancel = popView.findViewById(R.id.iat_cancel);
        etVoiceInputContent = popView.findViewById(R.id.etVoiceInputContent);
        // The field can still take focus and show a cursor, which is where recognized text is
        // inserted, but focusing it does not open the keyboard.
        etVoiceInputContent.setShowSoftInputOnFocus(false);
        tvBtnClear = popView.findViewById(R.id.tvBtnClear);
        tvBtnConfirm = popView.findViewById(R.id.tvBtnConfirm);

        TextView tvBtnSpeech = popView.findViewById(R.id.tvBtnSpeech);
        tvBtnSpeech.setVisibility(isShowKeyBoardButton ? View.VISIBLE : View.GONE);
        tvBtnSpeech.setText("键盘输入");

        tvBtnClear.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clears by simulating a soft-keyboard delete on the field, as the UiUtils method
                // name says, rather than by emptying it all at once.
                UiUtils.imitateSoftInputDeleteAction(etVoiceInputContent);
            }
        });

        tvBtnConfirm.setOnClickListener(new LimitMultiClickOnClickListener()
        {
            @Override
            protected void onLimitMultiClick(View v)
            {
                if (callBack != null)
                {
                    // Reads the text before clearing it, so the callback gets the user's edited
                    // content, including manual edits between dictations.
                    String result = etVoiceInputContent.getText().toString();
                    callBack.onSpeechResultFinish(result);
                    etVoiceInputContent.setText("");
                    popupWindow.dismiss();
                }
            }
        });

        tvBtnSpeech.setOnClickListener(new LimitMultiClickOnClickListener()
        {
            @Override
            protected void onLimitMultiClick(View v)
            {
                UiUtils.showKeyboard(editText);
            }
        });

        // Press-and-hold recording: pressing starts listening and the waves, lifting stops
        // listening and resets the icons.
        iat_recognize.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                switch (motionEvent.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        // 开始录音
                        if (mIat.isListening())
                        {
                            // Returning false here leaves the gesture unconsumed, so the later
                            // lift is not delivered to this listener and a session already in
                            // progress is not stopped by this press.
                            return false;
                        }
                        // The listener's onBeginOfSpeech later calls startVoiceInput, which swaps
                        // the icon and clears previous partial results.
                        mIat.startListening(mRecognizerListener);
                        showWaveAnimation();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // 结束录音
                        if (mIat.isListening())
                        {
                            mIat.stopListening();
                            // Resets the UI at once on release; the final recognition result can
                            // still arrive afterwards through onResult.
                            finishVoiceInput();
                        }
                        return true;
                }
                return false;
            }
        });

        // Cancel throws away the dictated text, closes without calling the callback, and leaves
        // the recognizer as it is.
        iat_cancel.setOnClickListener(new LimitMultiClickOnClickListener()
        {
            @Override
            protected void onLimitMultiClick(View v)
            {
                etVoiceInputContent.setText("");
                popupWindow.dismiss();
            }
        });

        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.mylat_mic_around);
        mAnimationSet1 = initAnimationSet();
        mAnimationSet2 = initAnimationSet();
        mAnimationSet3 = initAnimationSet();

        // Decided once at init time; if it is false, the content view gets no touch listener.
        if (cancelOnTouchOutside)
        {
            popupWindow.getContentView().setOnTouchListener(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    // Looks up the container on every touch and takes its edges in its parent's
                    // coordinates, which are compared directly with the event position relative to
                    // the content view.
                    View viewContainer = popupWindow.getContentView().findViewById(R.id.llContainer);
                    int top = viewContainer.getTop();
                    int bottom = viewContainer.getBottom();
                    int right = viewContainer.getRight();
                    int left = viewContainer.getLeft();
                    int y = (int) event.getY();
                    int x = (int) event.getX();
                    if (event.getAction() == MotionEvent.ACTION_UP)
                    {
                        // Example: with the container spanning y 800 to 1900, a lift at y 300 is
                        // outside and dismisses, while a lift at y 1000 inside the horizontal
                        // bounds is ignored.
                        if (y < top || y > bottom || x > right || x < left) // 判断是否在界外，在界外退出
                        {
                            if (popupWindow.isShowing())
                            {
                                popupWindow.dismiss();
                            }
                        }

                    }
                    // Consumes every touch on the background, including presses and moves that are
                    // not lifts.
                    return true;
                }
            });
        }
    }

    public boolean isCancelOnTouchOutside()
    {
        return cancelOnTouchOutside;
    }

    public void setCancelOnTouchOutside(boolean cancelOnTouchOutside)
    {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    public void setParam()
    {
        // A nonzero code reported to mInitListener means initialization failed, and it is only
        // shown to the user as a toast.
        mIat = SpeechRecognizer.createRecognizer(context, mInitListener);
        // 清空参数
        mIat.setParameter("cloud_grammar", null);
        // Parameters are set one at a time on the same recognizer, so clearing these keys first
        // keeps earlier values from carrying over.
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
     * 开始语音输入
     */
    private void startVoiceInput()
    {
        // 清空之前语音识别结果
        mIatResults.clear();
        // Clearing here, when the engine reports speech has begun, makes each recording session
        // start from empty results instead of appending to the previous session's text.
        iat_recognize.setBackgroundResource(R.drawable.mylat_talking);
        iat_around.setVisibility(View.VISIBLE);
        iat_around.startAnimation(rotateAnimation);
    }

    /**
     * 完成语音输入
     */
    private void finishVoiceInput()
    {
        // Called from the finger-up path, onEndOfSpeech and onError, so it may run more than once
        // per session.
        iat_recognize.setBackgroundResource(R.drawable.mylat_mic_btn);
        iat_around.setVisibility(View.INVISIBLE);
        iat_around.clearAnimation();
        clearWaveAnimation();
    }

    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    /**
     * Returns the text of all results gathered so far in this session, not just the one passed in.
     */
    private String printResult(RecognizerResult results)
    {
        Log.d(TAG, results.getResultString());
        // JsonParser extracts the spoken text, and the raw JSON is parsed again below only to read
        // the segment number.
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try
        {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // optString gives an empty string when sn is absent; if the JSON fails to parse, sn
            // stays null, and LinkedHashMap accepts null as a key.
            sn = resultJson.optString("sn");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        // Keyed by segment number, so a repeated sn replaces its earlier text while keeping its
        // original insertion position.
        mIatResults.put(sn, text);

        StringBuilder resultBuffer = new StringBuilder();
        // LinkedHashMap iterates in insertion order, so segments 1, 2, 3 giving "今天", "开会", "。"
        // join to "今天开会。".
        for (String key : mIatResults.keySet())
        {
            resultBuffer.append(mIatResults.get(key));
        }
        LogUtil.e(TAG, "最终结果 " + resultBuffer.toString());
        return resultBuffer.toString();
    }

    /**
     * Stops and destroys the recognizer and drops pending wave messages; afterwards mHandler is
     * null.
     */
    public void release()
    {
        if (mIat != null)
        {
            mIat.cancel();
            mIat.destroy();
        }

        if (mHandler != null)
        {
            mHandler.removeMessages(MSG_WAVE2_ANIMATION);
            mHandler.removeMessages(MSG_WAVE3_ANIMATION);
            mHandler = null;
        }

    }

    /**
     * Used by the log calls in the methods above, which are only invoked after construction when
     * this field is already set.
     */
    private final String TAG = "xfyun";

    private InitListener mInitListener = new InitListener()
    {
        @Override
        public void onInit(int code)
        {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            // Zero means success; any other code is shown in a toast, and the recognizer is still
            // kept in mIat.
            if (code != 0)
            {
                ToastUtils.show("初始化失败，错误码：" + code);
            }
        }
    };

    private RecognizerListener mRecognizerListener = new RecognizerListener()
    {
        @Override
        public void onVolumeChanged(int i, byte[] bytes)
        {
        }

        @Override
        public void onBeginOfSpeech()
        {
            LogUtil.e(TAG, "开始说话");
            // Starts the rotating ring only once the engine hears speech, not at the moment of
            // pressing.
            startVoiceInput();
        }

        @Override
        public void onError(SpeechError speechError)
        {
            LogUtil.e(TAG, speechError.getPlainDescription(true));
            // Reports the error only to the log, so the user just sees the recording UI reset.
            finishVoiceInput();
        }

        @Override
        public void onEndOfSpeech()
        {
            LogUtil.e(TAG, "结束说话");
            finishVoiceInput();
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean isLast)
        {
            LogUtil.e(TAG, recognizerResult.getResultString());
            // Runs on every result so partial segments are accumulated, even though only the last
            // one updates the field.
            String result = printResult(recognizerResult);
            // Drops results that arrive after the popup is dismissed or before views exist, and
            // does not insert intermediate results.
            if (isLast && etVoiceInputContent != null && isPopShowing())
            {
                // An empty combined result shows a toast and leaves the field untouched.
                if (TextUtils.isEmpty(result))
                {
                    ToastUtils.show("未识别到语音信息");
                    return;
                }
                // Inserts at the cursor so that several dictations and manual edits can be
                // combined in the same text.
                int index = etVoiceInputContent.getSelectionStart();
                etVoiceInputContent.getText().insert(index, result);
            }
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle)
        {
        }
    };

    /**
     * Starts the second and third waves after delays so the rings pulse out of phase; it is
     * created with the default constructor, which uses the current thread's looper.
     */
    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Unknown message codes are ignored.
            switch (msg.what)
            {
                case MSG_WAVE2_ANIMATION:
                    // 语音波动动画
                    mWave2.startAnimation(mAnimationSet2);
                    break;
                case MSG_WAVE3_ANIMATION:
                    mWave3.startAnimation(mAnimationSet3);
                    break;
            }
        }
    };

    /**
     * 声波动画
     */
    private AnimationSet initAnimationSet()
    {
        // Passing true makes the scale and alpha share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        // Grows the wave from its own size to 2.3 times, centered at the view's middle.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 2.3f, 1f, 2.3f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1800);
        // A repeat count of -1 is Animation.INFINITE, so the pulse runs until clearWaveAnimation
        // is called.
        scaleAnimation.setRepeatCount(-1);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.1f);
        alphaAnimation.setDuration(1800);
        alphaAnimation.setRepeatCount(-1);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    /**
     * 显示声波动画
     */
    private void showWaveAnimation()
    {
        // 语音波动动画
        mWave1.startAnimation(mAnimationSet1);
        // Wave1 starts immediately, so the three rings start at 0, 600 and 1200 ms.
        mHandler.sendEmptyMessageDelayed(MSG_WAVE2_ANIMATION, OFFSET);
        mHandler.sendEmptyMessageDelayed(MSG_WAVE3_ANIMATION, OFFSET * 2);
    }

    /**
     * 清除声波动画
     */
    private void clearWaveAnimation()
    {
        // 取消尚未开始的延迟动画
        if (mHandler != null)
        {
            // Removing pending messages first stops a wave from starting after the recording has
            // already ended, for example when the finger is lifted within 600 ms.
            mHandler.removeMessages(MSG_WAVE2_ANIMATION);
            mHandler.removeMessages(MSG_WAVE3_ANIMATION);
        }
        // Clearing all three views ends their infinite animations, and the next session restarts
        // them from the beginning.
        mWave1.clearAnimation();
        mWave2.clearAnimation();
        mWave3.clearAnimation();

    }
}
