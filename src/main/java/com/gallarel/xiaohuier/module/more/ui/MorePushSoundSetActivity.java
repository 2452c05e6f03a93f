/*
 * A settings screen for message alerts. It keeps three on/off flags (push notifications, sound and
 * vibration), stores each one both through PreferencesUtils and through SocketConfig, and shows
 * each flag as the background of its ImageView. The push switch drives the other two through
 * switchClickClose. A fourth row lets the user pick one of three notification sounds. Picking a
 * sound plays a preview through the SoundPool built in initData and posts the choice to the
 * server. That row stays hidden until getSetMusicForNet has read the current choice back, and
 * initData needs the views that initView looks up.
 */
package com.gallarel.xiaohuier.module.more.ui;

import android.media.AudioManager;
import android.media.SoundPool;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.io.SocketConfig;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.io.base.RequestHandler;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.widget.alertView.AlertViewLikeIp;

import java.util.HashMap;
import java.util.Map;

public class MorePushSoundSetActivity extends MsgBaseActivity implements View.OnClickListener {

    private ImageView ivMusic;
    private ImageView ivArrow;
    private ImageView ivVibration;
    private TextView mPushMusicName;
    private String[] mShowStr;
    SoundPool soundPool;
    /**
     * Sample id of the last preview loaded by playMusice, or -1 when none is loaded; it lets the
     * earlier sample be unloaded once the next one is loaded.
     */
    private int mLoadedId = -1;
    private AlertViewLikeIp alertViewLikeIp;
    private RelativeLayout mPushVoiceLayout;


    @Override
    protected int getActivityTag() {
        return R.integer.MorePushSoundSetActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more_push_sound_set;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.push_music_Arrow) {//声音
            // Flips the stored sound flag, which defaults to true when absent, in both stores. It
            // then reads the flag back to choose the icon: stored true becomes false, which shows
            // push_image_on.
            boolean soundMsg = (boolean) PreferencesUtils.getPreferenceValue(
                    MessageApplication.getInstance().getContext(), "key.push.msg.sound.flag", true);
            PreferencesUtils.putPreferenceValue(
                    MessageApplication.getInstance().getContext(), "key.push.msg.sound.flag", !soundMsg);
            SocketConfig.putPushMsgSound(MessageApplication.getInstance().getContext(), !soundMsg);
            ivMusic.setBackgroundResource((boolean) PreferencesUtils.getPreferenceValue(
                    MessageApplication.getInstance().getContext(),
                    "key.push.msg.sound.flag", true) ? R.mipmap.push_image_prs : R.mipmap
                    .push_image_on);
        } else if (view.getId() == R.id.pushArrow) {//push 通知
            // The push switch writes the flipped value here and then hands it to switchClickClose,
            // which writes all three flags. Turning push off therefore also turns sound and
            // vibration off, and turning it on turns all three on.
            boolean isOpenPushMsg = (boolean) PreferencesUtils.getPreferenceValue(
                    MessageApplication.getInstance().getContext(),
                    "key.open_push_msg_flag", true);
            PreferencesUtils.putPreferenceValue(
                    MessageApplication.getInstance().getContext(),
                    "key.open_push_msg_flag", !isOpenPushMsg);
            SocketConfig.putIsOpenPushMsg(MessageApplication.getInstance().getContext(), !isOpenPushMsg);
            switchClickClose(!isOpenPushMsg);
        } else if (view.getId() == R.id.push_vibration_Arrow) {//振动
            // Same pattern as the sound switch, applied to the vibration flag and its icon.
            boolean pushVibration = (boolean) PreferencesUtils.getPreferenceValue(
                    MessageApplication.getInstance().getContext(),
                    "key.push.msg.vibration.flag", true);
            PreferencesUtils.putPreferenceValue(
                    MessageApplication.getInstance().getContext(),
                    "key.push.msg.vibration.flag", !pushVibration);
            SocketConfig.putPushVibration(MessageApplication.getInstance().getContext(), !pushVibration);
            ivVibration.setBackgroundResource((boolean) PreferencesUtils.getPreferenceValue(
                    MessageApplication.getInstance().getContext(),
                    "key.push.msg.vibration.flag", true) ? R.mipmap.push_image_prs : R
                    .mipmap.push_image_on);
        } else if (view.getId() == R.id.push_voice_type_layout) {
            getSelectMusicPupWind();
        }

    }

    @Override
    protected void initView() {
        ivMusic = (ImageView) findViewById(R.id.push_music_Arrow);
        ivArrow = (ImageView) findViewById(R.id.pushArrow);
        ivVibration = (ImageView) findViewById(R.id.push_vibration_Arrow);
        mPushVoiceLayout = (RelativeLayout) findViewById(R.id.push_voice_type_layout);
        mPushMusicName = (TextView) findViewById(R.id.push_voice_type_tv);
        setText(R.string.is_alert_message_setting);
        setLeftDefault();
        // Hidden until the server reports the current sound; if that request fails, the row and
        // its picker stay unreachable.
        mPushVoiceLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        ivMusic.setOnClickListener(this);
        ivArrow.setOnClickListener(this);
        ivVibration.setOnClickListener(this);
        mPushVoiceLayout.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Up to 3 sounds can play at once on the system stream.
        soundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM, 5);
        // SoundPool.load is asynchronous, so playback starts here rather than in playMusice;
        // status 0 means the load succeeded, and each successful load plays exactly once.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                if (status == 0) {
                    pool.play(sampleId, 1, 1, 0, 0, 1);
                }
            }
        });
        // The index order is shared with playMusice, getSetParam and the response mapping in
        // getSetMusicForNet: 0 default, 1 di, 2 dingdong.
        mShowStr = new String[]{getString(R.string.message_music_the_default), getString(R.string.message_music_the_ding), getString(R.string.message_music_the_dingdong)};
        switchClickShow();
        getSetMusicForNet();
    }

    /**
     * Sets all three icons and all three flags, in both preferences and SocketConfig, to the same
     * value, whatever the sound and vibration flags held before.
     */
    public void switchClickClose(boolean flag) {
        ivArrow.setBackgroundResource
                (flag ? R.mipmap.push_image_prs : R.mipmap.push_image_on);
        ivMusic.setBackgroundResource
                (flag ? R.mipmap.push_image_prs : R.mipmap.push_image_on);
        ivVibration.setBackgroundResource
                (flag ? R.mipmap.push_image_prs : R.mipmap.push_image_on);

        PreferencesUtils.putPreferenceValue(
                MessageApplication.getInstance().getContext(),
                "key.open_push_msg_flag", flag);
        SocketConfig.putIsOpenPushMsg(MessageApplication.getInstance().getContext(), flag);

        PreferencesUtils.putPreferenceValue(
                MessageApplication.getInstance().getContext(),
                "key.push.msg.sound.flag", flag);
        SocketConfig.putPushMsgSound(MessageApplication.getInstance().getContext(), flag);

        PreferencesUtils.putPreferenceValue(
                MessageApplication.getInstance().getContext(),
                "key.push.msg.vibration.flag", flag);
        SocketConfig.putPushVibration(MessageApplication.getInstance().getContext(), flag);
    }

    /**
     * Unlike switchClickClose, this reads each flag on its own, treating a missing flag as true,
     * so sound or vibration can show differently from push.
     */
    private void switchClickShow() {
        boolean sw = (boolean) PreferencesUtils.getPreferenceValue(
                MessageApplication.getInstance().getContext(),
                "key.open_push_msg_flag", true);
        ivArrow.setBackgroundResource
                (sw ? R.mipmap.push_image_prs : R.mipmap.push_image_on);

        boolean sound = (boolean) PreferencesUtils.getPreferenceValue(
                MessageApplication.getInstance().getContext(),
                "key.push.msg.sound.flag", true);
        ivMusic.setBackgroundResource
                (sound ? R.mipmap.push_image_prs : R.mipmap.push_image_on);

        boolean vibrale = (boolean) PreferencesUtils.getPreferenceValue(
                MessageApplication.getInstance().getContext(),
                "key.push.msg.vibration.flag", true);
        ivVibration.setBackgroundResource
                (vibrale ? R.mipmap.push_image_prs : R.mipmap.push_image_on);
    }

    /**
     * Builds a new dialog on each call and keeps the latest one in alertViewLikeIp so that onPause
     * can dismiss it. A position of -1 closes the dialog; any other position is used as an index
     * into mShowStr.
     */
    private void getSelectMusicPupWind() {
        alertViewLikeIp = new AlertViewLikeIp(mShowStr, this,
                new AlertViewLikeIp.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position != -1) {//0:默认 1：叮  2：叮咚
                            playMusice(position);
                            // The label changes at once and is not rolled back if the post fails;
                            // the user only sees the network error toast.
                            setPushMusicToNet(position);
                            mPushMusicName.setText(mShowStr[position]);
                        } else {
                            AlertViewLikeIp av = (AlertViewLikeIp) o;
                            av.dismiss();
                        }
                    }
                });
        alertViewLikeIp.setCancelable(true).show();
    }

    @Override
    protected void onPause() {
        // Dismisses the last picker opened, if any, before the screen pauses.
        if (alertViewLikeIp != null) {
            alertViewLikeIp.dismiss();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Guards against initData never having run; nulling the field keeps a second release from
        // happening.
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        super.onDestroy();
    }

    /**
     * Index 0, the default sound, plays nothing here. Other indexes load their sample on every
     * call and play it once loaded at full volume in both channels, without looping, at normal rate.
     */
    private void playMusice(int index) {
        if (index == 0) {
            return;
        }
        // Indexes other than 1 and 2 leave mId at -1, so nothing is loaded and mLoadedId keeps its
        // value.
        int mId = -1;
        if (index == 1) {
            mId = soundPool.load(this, R.raw.di, 1);
        } else if (index == 2) {
            mId = soundPool.load(this, R.raw.dingdong, 2);
        }
        if (mId != -1) {
            // The old sample is unloaded only after the new load has been started. For example,
            // picking 1 and then 2 loads sample a, then loads b, unloads a and leaves mLoadedId =
            // b.
            if (mLoadedId != -1) {
                soundPool.unload(mLoadedId);
            }
            mLoadedId = mId;
        }
    }

    /**
     * Maps a sound index to the request body: 0 gives "default", 1 "di" and 2 "dingdong". Any
     * index outside 0 to mShowStr.length - 1, such as -1 or 3, gives an empty map.
     */
    private Map<String, Object> getSetParam(int index) {
        Map<String, Object> map = new HashMap();
        if (index > 0 && index < mShowStr.length) {
            String s = "default";
            if (index == 1) {
                s = "di";
            } else if (index == 2) {
                s = "dingdong";
            }
            map.put("sound", s);
        } else if (index == 0) {
            map.put("sound", "default");
        }
        return map;
    }

    private void setPushMusicToNet(int index) {
        // The response body is ignored; only a failure shows the generic network error toast.
        RequestHandler.postJsonObjectBodyRequest(URLConstants.getUrl("private/setPushSound"), getSetParam(index), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showNetErrorToast();
            }
        }, 0);
    }

    /**
     * Reads the sound set on the server ({"sound": "default" | "di" | "dingdong"}); the sound row
     * shows once it is known.
     */
    private void getSetMusicForNet() {
        RequestHandler.getJsonObjectRequest(URLConstants.getUrl("private/getPushSound"), new HashMap<String, Object>(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Any value other than "di" or "dingdong" shows as the default, including a
                // missing key, for which getString gives null. For example, "dingdong" maps to
                // index 2.
                String sound = response.getString("sound");
                int index = "di".equals(sound) ? 1 : "dingdong".equals(sound) ? 2 : 0;
                mPushMusicName.setText(mShowStr[index]);
                mPushVoiceLayout.setVisibility(View.VISIBLE);
            }
        }, new Response.ErrorListener() {
            // Failures are ignored, so the sound row remains hidden.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

}
