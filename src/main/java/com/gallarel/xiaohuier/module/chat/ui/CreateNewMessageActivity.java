/*
 * Lets the user compose a message either as text, with @-mentions and picture or file attachments,
 * or as a single voice recording, and choose the group it goes to. initView binds the views and
 * reads intent extras that can preset the target group and preload shared attachments. initData
 * shows that group. initEvent wires the listeners and builds the AudioRecordHelper, whose
 * callbacks in audioPlay drive mAudioState from 0 to 3 and switch the progress bars and icons.
 * initView must run before initEvent, because initEvent uses the views bound there and the
 * apptyName read there. Switching modes throws away the content of the mode being left, and the
 * shared voice file is deleted at start and on each reset.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gallarel.base.share.ShareTypes;
import com.gallarel.base.utils.KeyBoardUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.commons.ActivityConstants;
import com.gallarel.xiaohuier.commons.OnDialogClickInvoke;
import com.gallarel.xiaohuier.help.AudioRecordHelper;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectGroupActivity;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.util.appAnalytics.AppAnalyticsUtil;
import com.gallarel.xiaohuier.util.voice.VoiceUtils;
import com.gallarel.xiaohuier.widget.AtEditText;
import com.gallarel.xiaohuier.widget.ContentRelativeLayout;
import com.gallarel.xiaohuier.widget.LoadFileAndImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateNewMessageActivity extends MsgBaseActivity {

    /**
     * EDIT shows the text editor and RECORD shows the recording panel; toggle flips the mode and
     * showModeView applies the visibility.
     */
    private enum EditMode {
        EDIT, RECORD
    }

    @Override
    protected int getActivityTag() {
        // Returns the id of the integer resource, not the value stored in that resource.
        return R.integer.CreateNewMessageActivity;
    }

    private AtEditText mEditModeLayout;
    private RelativeLayout mRecordModeLayout;
    private TextView mRecordTimetv;
    private ImageView mRecordOpratorIv;
    private ImageButton mRecordIb;
    private ProgressBar mReadyPb;
    private ProgressBar mStartRecordPb;
    private ProgressBar mPlayPb;
    private TextView mChangeModeBtn;
    private ContentRelativeLayout sendtocrl;
    private String mContextStr;
    String mSendUrl = "";

    private MaterialDialog mMaterialDialog;
    private AudioRecordHelper mAudioRecordHelper;
    // 0: ready, 1: recording, 2: recorded and ready to play, 3: playing
    private int mAudioState = 0;
    private EditMode editMode = EditMode.EDIT;
    private LoadFileAndImageView mLoadFileAndImageView;
    /**
     * Length of the finished recording as passed to StopRecord; 0 means nothing is recorded, so
     * the mode switch then skips its confirmation dialog.
     */
    private int mVoiceTatalTime;

    @Override
    protected int getLayoutResId() {
        return R.layout.create_new_message_layout;
    }

    /**
     * The sentinel "-1" means no target has been chosen; sendMessage rejects null, "" and "-1"
     * alike.
     */
    private String mTODoGroupId = "-1";
    private String mTODOGroupName = "";
    private String mAtUiserIds = "";
    private boolean isSendFile = false;
    private boolean isVoice = false;
    private boolean is_relevance = false;

    private String apptyName;
    private int appType = 0;
    private long apptyId = 0;
    /**
     * Stays at -1 unless the "apptype_groupid" extra is present, so initData then turns it into
     * the "-1" sentinel.
     */
    private long group_id = -1;
    private List<FileItem> fileItems = new ArrayList<>();

    @Override
    protected void initView() {

        // Removes any recording left at the shared voice path, so a new recording starts from an
        // empty file.
        VoiceUtils.deleteVoiceFile(AudioRecordHelper.STATUS_RECORD_VOICE_FILE_NAME);
        setText(getString(R.string.is_trender));
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                KeyBoardUtils.hideInputManager(CreateNewMessageActivity.this);
                finish();

            }
        });
        setRightText(R.string.is_sure, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });

        mEditModeLayout = (AtEditText) findViewById(R.id.layout_tool_num);
        mRecordModeLayout = (RelativeLayout) findViewById(R.id.media_layout);
        mRecordTimetv = (TextView) findViewById(R.id.media_recorder_time_tv);
        mRecordOpratorIv = (ImageView) findViewById(R.id.recorder_media_oprator_iv);
        mRecordIb = (ImageButton) findViewById(R.id.record_ib);
        mReadyPb = (ProgressBar) findViewById(R.id.status_record_ready_rpb);
        mStartRecordPb = (ProgressBar) findViewById(R.id.status_record_rpb);
        mPlayPb = (ProgressBar) findViewById(R.id.status_play_rpb);
        mChangeModeBtn = (TextView) findViewById(R.id.change_mode_btn);
        sendtocrl = (ContentRelativeLayout) findViewById(R.id.send_to);

        mEditModeLayout.setFragmentActivity(this);
        mEditModeLayout.setmAtSelectType(AtEditText.AtSelectType.SELECT_GROUP);

        mLoadFileAndImageView = (LoadFileAndImageView) findViewById(R.id.loadfile);
        mLoadFileAndImageView.bindActivity(this);

        // Must come after bindActivity, because initIntent may add shared items to the attachment
        // view.
        initIntent();

    }

    int shareType;

    private void initIntent() {

        Intent intent = getIntent();
        if (intent != null) {
            is_relevance = getIntent().getBooleanExtra("is_relevance", false);
            appType = intent.getIntExtra("relecance_apptype", -1);
            apptyId = intent.getLongExtra("apptype_postid", 0);
            if (intent.hasExtra("apptype_groupid")) {
                group_id = intent.getLongExtra("apptype_groupid", -1);
            }
            if (intent.hasExtra("apptype_name")) {
                // A non-blank name also becomes the shown group name, and initEvent then locks the
                // send-to row.
                apptyName = mTODOGroupName = intent.getStringExtra("apptype_name");
            }

            if (intent.hasExtra(ShareTypes.FILE_LIST)) {
                // Unchecked cast: the extra must hold an ArrayList of FileItem, or a
                // ClassCastException follows.
                fileItems = (ArrayList<FileItem>) intent.getSerializableExtra(ShareTypes.FILE_LIST);
            }
            if (intent.hasExtra(ShareTypes.SHARE_TYPE)){
                shareType = intent.getIntExtra(ShareTypes.SHARE_TYPE,0);
            }
            // Only shareType 1 (pictures) and 2 (files) load anything; for example, shared items
            // with the default shareType 0 are silently ignored.
            if (CollectionUtils.isNotEmpty(fileItems) && shareType >=0  ) {
                switch (shareType){
                    case 1:
                        mLoadFileAndImageView.addPictureItemts(fileItems);
                        break;
                    case 2:
                        mLoadFileAndImageView.addFileItemts(fileItems);
                        break;
                }
            }
        }

    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // With no group extra this yields "-1", which sendMessage treats as no target chosen.
        mTODoGroupId = String.valueOf(group_id);
        if (StringUtils.isNotBlank(mTODOGroupName)) {
            sendtocrl.setRightTextViewText(mTODOGroupName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip all local handling and go only to super.
        if (resultCode == Activity.RESULT_OK) {
            // REQUEST_CODE: group selected for "send to"
            if (requestCode == ActivityConstants.REQUEST_CODE) {
                if (data.getExtras() != null) {
                    mTODoGroupId = data.getExtras().getString("id");
                    mTODOGroupName = data.getExtras().getString("name");

                    sendtocrl.setRightTextViewText(mTODOGroupName);
                }
            }

            // 17: @-user selection result
            if (requestCode == AtEditText.STATUS_AT_REQUEST_CODE) {
                // Every other request code, including REQUEST_CODE, is also passed to the attachment view
                // so it can take its own picker results.
                mEditModeLayout.onActivityResult(requestCode, data);
            } else {
                mLoadFileAndImageView.onActivityResult(requestCode, resultCode, data);
            }
        }
        // super receives every result, handled here or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Also zeroes mVoiceTatalTime, so the mode switch treats the recorder as empty again.
     */
    private void changeToReadyRecordState() {
        mVoiceTatalTime = 0;
        mRecordOpratorIv.setBackgroundResource(R.mipmap.mx_media_image_speak);
        mAudioState = 0;
        mRecordTimetv.setText("0'/60'");
        mRecordTimetv.setTextColor(getResources().getColor(R.color.red));

        setProgressVisble();
    }

    /**
     * Shows exactly one of the three bars; state 2 falls into default and looks the same as state
     * 0.
     */
    private void setProgressVisble() {
        switch (mAudioState) {
            case 1:
                mReadyPb.setVisibility(View.GONE);
                mStartRecordPb.setVisibility(View.VISIBLE);
                mPlayPb.setVisibility(View.GONE);
                break;
            case 3:
                mReadyPb.setVisibility(View.GONE);
                mStartRecordPb.setVisibility(View.GONE);
                mPlayPb.setVisibility(View.VISIBLE);
                break;

            default:
                mReadyPb.setVisibility(View.VISIBLE);
                mStartRecordPb.setVisibility(View.GONE);
                mPlayPb.setVisibility(View.GONE);
                break;
        }
    }

    private void closeVoiceHelper() {
        // Null check because the helper is only created in initEvent; recording is stopped first,
        // then playback.
        if (mAudioRecordHelper != null) {
            mAudioRecordHelper.stopRecord();
            mAudioRecordHelper.stopPlay();
        }
    }

    private void toggle() {
        switch (editMode) {
            case EDIT:
                editMode = EditMode.RECORD;
                showModeView(false);
                break;
            // Leaving record mode repeats the reset done by changeToReadyRecordState and also
            // deletes the voice file, so the recording is gone.
            case RECORD:
                editMode = EditMode.EDIT;
                closeVoiceHelper();
                mVoiceTatalTime = 0;
                File file = new File(AudioRecordHelper.STATUS_RECORD_VOICE_FILE_NAME);
                if (file.exists()) {
                    file.delete();
                }
                mRecordOpratorIv.setBackgroundResource(R.mipmap.mx_media_image_speak);
                mAudioState = 0;
                mRecordTimetv.setText("0'/60'");
                mRecordTimetv.setTextColor(getResources().getColor(R.color.red));

                setProgressVisble();
                showModeView(true);
                break;
        }
    }

    @Override
    protected void initEvent() {
        mChangeModeBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Asks for confirmation only when something would be lost: non-empty text in EDIT
                // mode or a non-zero recording length in RECORD mode.
                if (editMode == EditMode.EDIT) {
                    if (mEditModeLayout.getEditText() == null
                            || mEditModeLayout.getEditText().length() == 0) {
                        toggle();
                        return;
                    }
                } else if (editMode == EditMode.RECORD) {
                    if (mVoiceTatalTime == 0) {
                        toggle();
                        return;
                    }
                }
                PromptManager.showMessageWithBtnDialog(CreateNewMessageActivity.this,
                        getString(R.string.is_muxie),
                        editMode == EditMode.EDIT ? "切换语音模式将清空当前文本" : "切换文字模式将清空当前录音",
                        new OnDialogClickInvoke() {

                            @Override
                            public void onPositiveInvoke() {
                                // Clearing the text is harmless when leaving RECORD mode; toggle
                                // itself discards the recording in that case.
                                mEditModeLayout.setEditText("");
                                toggle();
                            }

                            @Override
                            public void onNegativeInvoke() {

                            }
                        });
            }
        });
        // This handler only asks the helper to act; the state changes arrive later through
        // audioPlay. For example, a tap in state 0 calls startRecord, then StartRecord calls
        // changeRecordingState, which sets state 1.
        mRecordOpratorIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAudioState == 0) { // 准备就绪，点击开始录音
                    // Recording needs external storage; without it the state stays 0.
                    if (!FileUtils.checkSDCardExist()) {
                        ToastUtils.showShort("没有SD卡");
                        return;
                    }
                    mAudioRecordHelper.startRecord();
                } else if (mAudioState == 1) { // 正在录音，点击结束录音进入结束录音模式
                    mAudioRecordHelper.stopRecord();
                } else if (mAudioState == 2) { // 结束录音，点击开始播放
                    mAudioRecordHelper
                            .startPlay(AudioRecordHelper.STATUS_RECORD_VOICE_FILE_NAME);
                } else if (mAudioState == 3) { // 正在播放，点击结束播放
                    mAudioRecordHelper.stopPlay();
                }
            }
        });

        // Discard button: stops any audio, deletes the file and returns to state 0 with no
        // confirmation.
        mRecordIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeVoiceHelper();
                File file = new File(AudioRecordHelper.STATUS_RECORD_VOICE_FILE_NAME);
                if (file.exists()) {
                    file.delete();
                }
                changeToReadyRecordState();
            }
        });
        // A target preset through the intent cannot be changed; otherwise tapping the row opens
        // the group picker.
        if (StringUtils.isNotBlank(apptyName)) {
            sendtocrl.setEnabled(false);
            sendtocrl.setRightTextColor(getResources().getColor(R.color.black2_333333));
        } else {
            sendtocrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CreateNewMessageActivity.this,
                            SelectGroupActivity.class);
                    intent.putExtra("type", "发送到");
                    // REQUEST_CODE must match the request code checked in onActivityResult.
                    startActivityForResult(intent, ActivityConstants.REQUEST_CODE);
                }
            });
        }

        // audioPlay is a field initializer, so it already exists when the helper is built here.
        mAudioRecordHelper = new AudioRecordHelper(getApplicationContext(), audioPlay);

        // Starts in the editor view, matching the default editMode of EDIT.
        showModeView(true);
    }

    /**
     * Maps helper events to UI states: StartRecord gives 1, StartPlay gives 3, stopPlay,
     * StopRecord and PlayFailed give 2, and RecordFailed gives 0.
     */
    private AudioRecordHelper.MediaPlayListner audioPlay = new AudioRecordHelper.MediaPlayListner() {

        @Override
        public void volumeLevel(int level) {

        }

        @Override
        public void stopPlay() {
            changeReadyToPlayState();
        }

        @Override
        public void StopRecord(int time, String formartTime) {
            // The time is stored first, because changeReadyToPlayState formats mVoiceTatalTime
            // into the label.
            mVoiceTatalTime = time;
            changeReadyToPlayState();
        }

        @Override
        public void StartRecord() {
            changeRecordingState();
        }

        @Override
        public void StartPlay() {
            changePlayingState();
        }

        @Override
        public void RecordTotalTime(int time, String formartTime) {
            // Called with progress during recording; PlayCurrentTime does the same during
            // playback.
            mRecordTimetv.setText(formartTime);
        }

        @Override
        public void RecordFailed() {
            ToastUtils.showShort("录音失败!");
            changeToReadyRecordState();
        }

        @Override
        public void PlayFailed() {
            ToastUtils.showShort("播放失败!");
            changeReadyToPlayState();
        }

        @Override
        public void PlayCurrentTime(int time, String formartTime) {
            mRecordTimetv.setText(formartTime);
        }
    };

    /**
     * The button text names the mode the user would switch to, not the current one.
     */
    private void showModeView(boolean edit) {
        mEditModeLayout.setVisibility(edit ? View.VISIBLE : View.GONE);
        mRecordModeLayout.setVisibility(edit ? View.GONE : View.VISIBLE);
        mChangeModeBtn.setText(edit ? "切换语音模式" : "切换文字模式");

    }

    private void changeRecordingState() {
        mAudioState = 1;
        mRecordOpratorIv.setBackgroundResource(R.mipmap.media_image_stop);
        mRecordTimetv.setTextColor(getResources().getColor(R.color.red));
        // The discard button appears once recording starts and stays visible in states 2 and 3.
        mRecordIb.setVisibility(View.VISIBLE);
        setProgressVisble();
    }

    private void changeReadyToPlayState() {
        // Shows elapsed over total, with elapsed starting at getFormatTime(0).
        mRecordTimetv.setText(AudioRecordHelper.getFormatTime(0) + " / "
                + AudioRecordHelper.getFormatTime(mVoiceTatalTime));

        mRecordOpratorIv.setBackgroundResource(R.mipmap.mx_icon_jw_voice_paly_start);
        mAudioState = 2;
        mRecordIb.setVisibility(View.VISIBLE);
        mRecordTimetv.setTextColor(getResources().getColor(R.color.colorPrimary));
        setProgressVisble();
    }

    private void changePlayingState() {
        mAudioState = 3;
        mRecordOpratorIv.setBackgroundResource(R.mipmap.mx_media_image_stop);
        mRecordTimetv.setTextColor(getResources().getColor(R.color.colorPrimary));
        mRecordIb.setVisibility(View.VISIBLE);
        setProgressVisble();
    }

    /**
     * Checks the input for the current mode, records the submit analytics event and copies the
     * @-user ids; isVoice and isSendFile record the message kind and whether attachments exist.
     */
    private void sendMessage() {
        if (editMode == EditMode.EDIT) {
            isVoice = false;
            isSendFile = CollectionUtils.isNotEmpty(mLoadFileAndImageView.getFileItems());
            // 当为编辑模式时 获取edittext中的文字

            mContextStr = mEditModeLayout.getEditText();
            if (StringUtils.isBlank(mContextStr)) {
                ToastUtils.showShort("请输入消息内容");
                return;
            }
            // "-1" is the sentinel coming from the default group_id.
            if (mTODoGroupId == null || mTODoGroupId.equals("") || mTODoGroupId.equals("-1")) {
                ToastUtils.showShort("请选择发送到哪");
                return;
            }
        } else if (editMode == EditMode.RECORD) {
            isVoice = true;
            if (mAudioRecordHelper != null) {
                // Ends a recording in progress, so its length can count toward getTotalTime.
                if (mAudioState == 1) {
                    mAudioRecordHelper.stopRecord();
                }
            }
            // The length check reads the helper's total, not mVoiceTatalTime.
            if (mAudioRecordHelper.getTotalTime() == 0) {
                ToastUtils.showShort("请录制一段音频");
                return;
            }
            if (mTODoGroupId == null || mTODoGroupId.equals("") || mTODoGroupId.equals("-1")) {
                ToastUtils.showShort("请选择发送到哪");
                return;
            }
            isSendFile = CollectionUtils.isNotEmpty(mLoadFileAndImageView.getFileItems());
        }
        // The event name is the class's simple name, then "-", then the submit string.
        AppAnalyticsUtil.eventAnalytics(activity, activity.getClass().getSimpleName()
                + "-" + getString(R.string.event_submit));
        // A null result keeps the earlier value instead of clearing it.
        if (mEditModeLayout.getmAtUserIds() != null) {
            mAtUiserIds = mEditModeLayout.getmAtUserIds();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the dialog if it is showing, so it does not stay attached while the screen is
        // paused.
        if (mMaterialDialog != null) {
            if (mMaterialDialog.isShowing()) {
                mMaterialDialog.dismiss();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAudioRecordHelper != null) {
            // Only playback stops here; recording is stopped in onDestroy through
            // closeVoiceHelper.
            mAudioRecordHelper.stopPlay();
        }

    }

    @Override
    protected void onDestroy() {
        // Audio is stopped before the base class tears the activity down.
        closeVoiceHelper();
        super.onDestroy();
    }



}
