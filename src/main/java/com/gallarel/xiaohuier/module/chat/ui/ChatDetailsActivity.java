/*
 * Shows and drives a single conversation, identified by a link id: messages are read from the
 * local Realm store into ChatDetailsAdapter, older pages are fetched over the network, and live
 * messages arrive through socket listeners registered with ServiceManager and through EventBus.
 * Outgoing text, sticker, image, voice, file, location, video, link and solitaire messages all go
 * through sendMessage, which checks the pending-attachment fields in a fixed priority order. It
 * shows a local snapshot row at once and swaps that row for the server copy when the send
 * succeeds. onCreate registers listeners and subscribes to the link. onResume loads or restores
 * the list and the draft. onPause stores the draft and marks messages read. onDestroy undoes every
 * registration. Scroll state, unread counters and mention maps are shared fields, read by the
 * scroll listener, the unread banners and the send path.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.model.entity.impl.VideoMedia;
import com.lansosdk.videoeditor.VideoEditor;
import com.gallarel.base.io.ResponseCodeHandler;
import com.gallarel.base.utils.AppCacheUtils;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.base.utils.KeyBoardUtils;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.MainHandler;
import com.gallarel.base.utils.NetworkUtil;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.ActivityConstants;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.manager.UserManager;
import com.gallarel.xiaohuier.db.model.New.ChatLegacyInformation;
import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.db.model.New.IMSolitaire;
import com.gallarel.xiaohuier.db.model.New.MessageGroupNumber;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.event.ImEvent;
import com.gallarel.xiaohuier.help.AudioRecordHelper;
import com.gallarel.xiaohuier.help.ChatToolHelper;
import com.gallarel.xiaohuier.help.SelectFaceHelper;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.chat.chatUtil.CurrentBitmapWithPath;
import com.gallarel.xiaohuier.module.chat.chatUtil.CurrentVideoWithPath;
import com.gallarel.xiaohuier.module.chat.chatUtil.MessageParam;
import com.gallarel.xiaohuier.module.chat.chatUtil.SendMessageController;
import com.gallarel.xiaohuier.module.chat.chatUtil.SendMessageListener;
import com.gallarel.xiaohuier.module.chat.chatUtil.UnreadEventMsgBean;
import com.gallarel.xiaohuier.module.chat.help.ChatDetailReaderHelp;
import com.gallarel.xiaohuier.module.chat.info.LocationInfo;
import com.gallarel.xiaohuier.module.chat.listener.EditGroupInfoListener;
import com.gallarel.xiaohuier.module.chat.ui.adapter.ChatDetailsAdapter;
import com.gallarel.xiaohuier.module.globeNetwork.ServiceManager;
import com.gallarel.xiaohuier.module.globeNetwork.SocketChatChangeListener;
import com.gallarel.xiaohuier.module.globeNetwork.SocketChatMsgUnreadListener;
import com.gallarel.xiaohuier.module.globeNetwork.SocketEventNotificationListener;
import com.gallarel.xiaohuier.module.globeNetwork.SocketIncrementalListener;
import com.gallarel.xiaohuier.module.h5.ui.WebViewActivity;
import com.gallarel.xiaohuier.module.location.model.LocationOneModel;
import com.gallarel.xiaohuier.module.location.ui.AttendDetailActivity;
import com.gallarel.xiaohuier.module.resourceManage.bean.PopItem;
import com.gallarel.xiaohuier.module.resourceManage.view.MenuListPop;
import com.gallarel.xiaohuier.module.solitaire.LaunchSolitaireActivity;
import com.gallarel.xiaohuier.module.solitaire.MapIntentBean;
import com.gallarel.xiaohuier.module.solitaire.SolitaireDetailsActivity;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.DisplayUtils;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.ImUtils;
import com.gallarel.xiaohuier.util.ImageUtils;
import com.gallarel.xiaohuier.util.IntentUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.util.ShowBigTextDialog;
import com.gallarel.xiaohuier.util.Utils;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.gallarel.xiaohuier.util.appAnalytics.AppAnalyticsUtil;
import com.gallarel.xiaohuier.util.emlji.emoji.IEmotionSelectedListener;
import com.gallarel.xiaohuier.util.emlji.emoji.LQREmotionKit;
import com.gallarel.xiaohuier.util.emlji.emoji.MoonUtils;
import com.gallarel.xiaohuier.util.voice.VoiceUtils;
import com.gallarel.xiaohuier.widget.ChatGalleryView;
import com.gallarel.xiaohuier.widget.alertView.AlertViewLikeIp;
import com.mellavan.lib_common.net.HttpRequestUtil;
import com.mellavan.lib_common.net.OnVoiceToTextCallback;
import com.mellavan.lib_common.utils.LogUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;

/**
 * Screen for one chat. It receives socket chat refreshes, unread-count events, incremental message
 * batches and group edit events, and it handles its own clicks, long clicks, touches and
 * pull-to-refresh, so one instance plays several listener roles at once.
 */
public class ChatDetailsActivity extends MsgBaseActivity implements View.OnClickListener,
        View.OnLongClickListener,
        View.OnTouchListener,
        SwipeRefreshLayout.OnRefreshListener, SocketChatMsgUnreadListener,
        SocketChatChangeListener, SocketIncrementalListener, SocketEventNotificationListener {

    private static final String TAG = "ChatDetailsActivity";
    /**
     * Request code used when the conversation picker is opened to forward one message or a
     * multi-selection.
     */
    public static final int IS_FORWARD_MESSAGE = 18;
    /**
     * Request code for the mention picker. Its result is handled in onActivityResult, which
     * inserts the chosen names into the edit box.
     */
    public static final int MENTION_USER = 10003;

    private ChatGalleryView mChatGalleryView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private List<FileItem> mGalleryFileList;
    /**
     * Image waiting to be sent. sendImageFile and the sticker listener fill it, sendMessage reads
     * it, and sendMessage sets it back to null at the end of every send.
     */
    private CurrentBitmapWithPath mSelectedBitmap;
    /**
     * Video waiting to be sent, filled by sendVideoMessage. It takes the highest priority in
     * sendMessage and is cleared after each send.
     */
    private CurrentVideoWithPath selectedVideo;
    private Button mSendGalleyBt;
    private LinearLayout mSengGalleyLayout;
    private MaterialDialog videoEditDialog;
    private TextView mUnred_message;
    private LinearLayout mUnread_up;

    private EditText mEditMessageEt;
    private ImageView mImageBtn;
    private ImageView mVoiceBtn;
    private TextView mSentBtn;
    private ImageView mFaceBtn;
    private TextView mSpeakBtn;
    private View mSpeakerView;
    private View mMoreToolView;
    private View addFaceToolView;
    private TextView mNewMessageRemind;
    private LinearLayout mRecordingLayout;
    private LinearLayout mCancelRecordingLayout;
    private ImageView mRecordingVolumeIv;
    private LinearLayout sendMsgReply;

    @BindView(R.id.btn_msg_send)
    RelativeLayout btnMsgSend;
    @BindView(R.id.btn_msg_delete)
    RelativeLayout btnMsgDelete;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.ll_mulittools)
    LinearLayout llMulittools;
    @BindView(R.id.unread_down)
    LinearLayout mUnread_down;

    private AlertViewLikeIp alertForwardMessage;
    private MenuListPop mAddDialog;

    private String mLinkId;
    private String shareLinkData;

    /**
     * Set when the solitaire screen returns a person map. While true, sendMessage builds its text
     * from the pending mentions instead of the edit box. A successful non-solitaire send clears
     * it.
     */
    private boolean isSolitaire;
    private boolean isVisbilityMoreTool;
    private boolean isFromMsg;
    /**
     * Together with lastVisiblePositionY, this records the first time a scroll gesture reaches the
     * bottom row, so that the next state change can tell a new arrival at the bottom from a
     * repeated one. Both fields go back to 0 after any other scroll state change.
     */
    private int getLastVisiblePosition;
    private int lastVisiblePositionY;

    /**
     * 标识是否点击了录音关闭按钮
     */
    private boolean isCancelSendVoiceMsg;

    private TextView mRecorderTimeTv;
    private VideoEditor videoEditor = new VideoEditor();

    private ImageView mVoiceIv;
    private int mVoiceTitalTime;

    private PopupWindow mPopSpeaker;

    private ChatDetailsAdapter mChatDetailsAdapter;
    private MyMessage mCurrentVoiceMsg;                             // 当前播放的语音消息
    private ListView mRecyclerView;
    private ChatToolHelper mChatToolHelper;
    private LocationInfo mLocationInfo;
    private boolean isVisbilityFace = false;                                // 表情是否可见
    private SelectFaceHelper mFaceHelper; // 表情管理类
    private AudioRecordHelper mAudioRecordHelper;                             // 录音、播放语音管理类
    private SendMessageController mSendMessageController;
    private boolean isPlayingVoice;
    private AnimationDrawable mAnimationDrawable;
    private boolean isMultChat = false;
    /**
     * Tells whether the list is scrolled to the newest message. When false, incoming messages from
     * other users show the "new message below" badge (mUnread_down) instead of moving the list.
     */
    private Boolean isScrollBottomFlag = true;              // 是否在最底部 true 是，false 否
    /**
     * Enables paging older messages out of Realm before the network is asked. It is cleared once
     * local history runs out or a network page arrives.
     */
    private boolean isLoadLocalHistoryMsgListFlag;
    /**
     * Stays true until the first network page arrives. While true, any local load that shows fewer
     * than 20 rows also asks the network for older messages.
     */
    private boolean isFisrtGetNetMsgListFlag = true;
    private NetWorkChangeReciver netWorkChangeReciver = null;
    /**
     * Member id to name map returned with a solitaire. After the solitaire message is sent
     * successfully, these names become mentions in a follow-up message.
     */
    private LinkedHashMap<Long, String> maps;
    /**
     * Id of a message to centre the list on, taken from the intent or from a quote "locate"
     * action. 0 means a normal open. onPause resets it so a later resume loads normally.
     */
    private long searchId = 0;
    private EditGroupInfoListener lEditGroupInfoListener;
    private MyHandler lMyHandler;
    private AlertDialog mergeConfirmDialog;//合并转发时选择无法转发消息类型的弹框
    private ArrayList<Long> mergeForwardIds;
    private AdapterView.OnItemLongClickListener onItemLongClickListener;
    /**
     * Content text used for image messages. Both the sticker path and sendImageFile reset it
     * before sending.
     */
    private String sendImgText = "[图片]";
    private String sendStickerName = "";


    /**
     * Handler that keeps the activity only through a weak reference, so queued messages do not
     * keep a finished screen alive. Each message whose obj is a non-null String becomes the new
     * title. It is given to EditGroupInfoListener so that group title edits reach the screen.
     */
    private static class MyHandler extends Handler {

        private WeakReference<ChatDetailsActivity> mChatDetailsActivityWeakReference;

        public MyHandler(ChatDetailsActivity chatDetailsActivity) {
            mChatDetailsActivityWeakReference = new WeakReference<>(chatDetailsActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The referent may already be collected. In that case the message is dropped.
            if (mChatDetailsActivityWeakReference.get() != null) {
                ChatDetailsActivity chatDetailsActivity = mChatDetailsActivityWeakReference.get();
                if (msg != null) {
                    String title = (String) msg.obj;
                    if (title == null) {
                        return;
                    }
                    chatDetailsActivity.setText(title);
                }
            }
        }
    }

    @Override
    protected int getActivityTag() {
        return R.integer.ChatDetailsActivity;
    }

    /**
     * 首次获得焦点时滚动到底部
     */
    private boolean isCreate = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.chat_details_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class must run first so that the views and fields it sets up exist before the
        // listeners below can call back into them.
        super.onCreate(savedInstanceState);

        // Registers this screen for chat refreshes, incremental batches, unread events and event
        // notifications. onDestroy removes each of the four registrations.
        ServiceManager.getIntence().registerChatListener(this);
        ServiceManager.getIntence().registerIncrementalMsgListener(this);
        ServiceManager.getIntence().registerChatMsgUnreadListener(this);
        ServiceManager.getIntence().registerEventNotificationListeners(this);
        // The receiver is built with lMyHandler, which initEvent creates. If this ran before
        // initEvent, the listener would hold null.
        registerGroupInfoEditedListener();
        registerNetworkChangeReceiver();
        // Subscribes the server session to this link. chatMsgSubscribeAction reads mLinkId, so the
        // link id must already be set.
        chatMsgSubscribeAction(true);
        isCreate = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Scrolls to the newest message only on the first focus after creation, and only when the
        // screen was not opened to show a search hit. A search open positions itself through
        // loadSearchMsg instead.
        if (isCreate) {
            if (searchId == 0) {
                scrollToLast();
            }
            isCreate = false;
        }
        super.onWindowFocusChanged(hasFocus);
    }


    /**
     * 隐藏底部表情和功能模块
     */
    private void hideBottomTools() {
        KeyBoardUtils.hideInputManager(this);
        KeyBoardUtils.closeKeybord(mEditMessageEt, this);
        addFaceToolView.setVisibility(View.GONE);
        isVisbilityFace = false;
        isVisbilityMoreTool = false;
        mMoreToolView.setVisibility(View.GONE);
        mSengGalleyLayout.setVisibility(View.GONE);
    }


    /**
     * Sends content handed over by a share intent. share_type 1 is an image, 2 a file and 3 a
     * video; these need share_Path to point at an existing file. Type 4 is a link taken from
     * share_link_data. Missing extras, -1 or a missing file send nothing.
     */
    private void initShareMessage(Intent mIntent) {

        if (mIntent.hasExtra("share_type")) {
            int share_type = mIntent.getIntExtra("share_type", -1);
            if (share_type == -1) {
                return;
            }
            String filePath = "";
            String share_link_data = "";
            // 4 为分享链接，其余类型需要本地文件
            if (share_type != 4) {
                if (mIntent.hasExtra("share_Path")) {
                    filePath = mIntent.getStringExtra("share_Path");
                    File file = new File(filePath);
                    if (!FileUtils.isFileExists(file)) {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                if (mIntent.hasExtra("share_link_data")) {
                    share_link_data = mIntent.getStringExtra("share_link_data");
                }
            }
            // Types other than 1 to 4 pass the checks above but match no case, so nothing is sent
            // for them.
            switch (share_type) {
                case 1:
                    createImgMessageSend(filePath);
                    break;
                case 3:
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(filePath);
                    // The duration comes back in milliseconds as text. For example "12500" becomes
                    // 12 seconds after the division below, and an empty value leaves 0.
                    String time = retriever
                            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    try { retriever.release(); } catch (java.io.IOException ignored) { }
                    long duration = 0;
                    if (!TextUtils.isEmpty(time)) {
                        duration = Long.valueOf(time) / 1000;
                    }
                    try {
                        readySendVideo(filePath, duration);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    sendSelectedFile(filePath);
                    break;
                case 4:
                    createLinkMessageSend(share_link_data);
                    break;
            }
            // The extras are overwritten after dispatch because onResume runs this again with
            // getIntent(). Without the reset, the same share would be sent again on every resume.
            mIntent.putExtra("share_type", -1);
            mIntent.putExtra("share_Path", "");
            mIntent.putExtra("share_link_data", "");
        }
    }

    /**
     * Builds the long-press menu for the message's type and shows it anchored to the pressed view.
     */
    private void showMessageAction(MyMessage msg, int position, final View view) {
        ArrayList<PopItem> count = getMessageAction(msg);
        showAddDialog(view, count, msg);
    }

    /**
     * Quoted-message menu. It offers only the locate action.
     */
    private void showReplyAction(MyMessage msg, int position, final View view) {
        ArrayList<PopItem> count = getReplyAction(msg);
        showAddDialog(view, count, msg);
    }


    @Override
    protected void initView() {
        // A fresh view setup starts with no pending mention-picker return.
        isMentioned = false;
        setLeftImageRes(R.drawable.title_back_select, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back from the title bar reports RESULT_CANCELED to the caller before finishing.
                Intent intent = new Intent(ChatDetailsActivity.this, ConversationListActivity.class);
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_widget);
        mRecyclerView = (ListView) findViewById(R.id.recyclerview);
        mNewMessageRemind = (TextView) findViewById(R.id.new_chat_message_remind);
        mUnred_message = (TextView) findViewById(R.id.unred_message);
        mUnread_up = (LinearLayout) findViewById(R.id.unread_up);
        initSendToolsView();
        // Sticker picks are sent as image messages: the sticker is decoded from assets into
        // mSelectedBitmap, and its cache path is used as the file to upload.
        iEmotionSelectedListener = new IEmotionSelectedListener() {
            @Override
            public void onStickerSelected(String categoryName, String stickerName, String stickerBitmapPath) {
                // 贴图按图片消息发送
                mEditMessageEt.setText("[图片]");
                sendImgText = "[图片]";
                sendStickerName = stickerName;
                if (mSelectedBitmap == null) {
                    mSelectedBitmap = new CurrentBitmapWithPath();
                }
                // The asset path is "sticker/<category>/<name>". The same relative path is mapped
                // into the app cache to get the upload path.
                Bitmap bitmap = loadStickerImage(MessageApplication.getInstance().getContext(),
                        "sticker/" + categoryName + File.separator + stickerName);
                String stickerPath = AppCacheUtils.getStickerPath("sticker/" + categoryName + File.separator + stickerName);
                mSelectedBitmap.setUrl(stickerPath);
                mSelectedBitmap.setBitmap(bitmap);
                sendMessage();
                // Clears the placeholder. sendMessage also clears the box, so the edit box ends
                // empty either way.
                mEditMessageEt.setText("");
            }

            @Override
            public void onEmojiSelected(String key) {
            }
        };
    }


    /**
     * 是引用
     *
     * @param msg
     */
    public void msgReply(final MyMessage msg) {
        sendMsgReply.removeAllViews();
        View reply = LayoutInflater.from(this).inflate(R.layout.chat_msg_reply, null);
        TextView text_reply = (TextView) reply.findViewById(R.id.text);
        ImageView reply_del = (ImageView) reply.findViewById(R.id.reply_del);
        reply_del.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                removeReply();

            }
        });
        MyUser sender = msg.getSender();

        String sendName = "";
        if (sender != null) {
            // With no sender the label is only the text, and with null text only "name:".
            sendName = sender.getName() + ":";
        }
        if (msg.getText() != null) {
            sendName += msg.getText();
        }
        text_reply.setTag(msg.getSendUniqueValue());
        text_reply.setText(sendName);
        sendMsgReply.addView(reply);
        sendMsgReply.setVisibility(View.VISIBLE);
    }

    /**
     * Clears and hides the quote bar. It does nothing when the bar is already hidden.
     */
    public void removeReply() {
        if (sendMsgReply != null && sendMsgReply.getVisibility() == View.VISIBLE) {
            sendMsgReply.removeAllViews();
            sendMsgReply.setVisibility(View.GONE);
        }
    }

    /**
     * 获取reply json
     * eg:{"text":"...","uuid":"..."}
     *
     * @return
     */
    public String getMegReply() {
        // The bar's visibility decides whether a quote is pending. setMsgState shows the bar even
        // when empty; then no text view is found, "" is returned and the bar is hidden again.
        if (sendMsgReply.getVisibility() == View.VISIBLE) {
            TextView tv = (TextView) sendMsgReply.findViewById(R.id.text);
            // Reading the reply consumes it: the bar is hidden here and its views removed below,
            // so a quote is attached to one send only.
            sendMsgReply.setVisibility(View.GONE);
            if (tv != null && tv.getText() != null) {
                com.alibaba.fastjson.JSONObject o = new com.alibaba.fastjson.JSONObject();
                o.put("text", tv.getText().toString());
                o.put("uuid", tv.getTag().toString());
                sendMsgReply.removeAllViews();
                return o.toJSONString();
            }
        }
        return "";
    }

    /**
     * Returns the row view for pos: the live child when pos is on screen, otherwise a view built
     * by the adapter with no convertView. For example, with first visible 5 and 4 children, pos 7
     * gives child 2 and pos 12 gives a newly built view.
     */
    private View getViewByPosition(int pos, ListView listView) {
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;
        if (pos < firstListItemPosition || pos > lastListItemPosition) {
            return listView.getAdapter().getView(pos, null, listView);
        } else {
            final int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }

    /**
     * Renders a layout resource into a drawable through convertViewToBitmap, using the inflated
     * view's own current width.
     */
    public Drawable LayoutToDrawable(int layoutResId) {
        View view = getLayoutInflater().inflate(layoutResId, null);
        Bitmap bitmap = convertViewToBitmap(view, view.getWidth());
        Drawable drawable = new BitmapDrawable(bitmap);
        return drawable;
    }

    /**
     * 将view转换为bitmap
     *
     * @param view  传入的view
     * @param width view的宽度，计算bitmap需要
     */
    public static Bitmap convertViewToBitmap(View view, int width) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasuredSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasuredSpec);
        int height = view.getMeasuredHeight();
        view.layout(0, 0, width, height);
        view.buildDrawingCache();
        return view.getDrawingCache();
    }


    /**
     * Decodes a sticker from the assets folder. Returns null when the asset cannot be opened.
     */
    private static Bitmap loadStickerImage(Context context, String path) {
        AssetManager am = context.getAssets();
        Bitmap bitmap = null;
        InputStream stream = null;
        try {

            Resources resources = context.getResources();
            BitmapFactory.Options ops = new BitmapFactory.Options();
            // The assets are treated as 240 dpi and scaled to the screen density. On a 480 dpi
            // screen, a 100 px sticker decodes at 200 px.
            ops.inDensity = 240;
            ops.inScreenDensity = resources.getDisplayMetrics().densityDpi;
            ops.inTargetDensity = resources.getDisplayMetrics().densityDpi;
            stream = am.open("" + path);
            bitmap = BitmapFactory.decodeStream(stream, new Rect(), ops);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * Sticker and emoji pick callback created in initView and passed to SelectFaceHelper on first
     * use of the emoji button.
     */
    IEmotionSelectedListener iEmotionSelectedListener;

    /**
     * 旋转bitmap
     *
     * @param origin 传入原始图片
     * @param alpha  旋转角度，可正可负
     */
    public static Bitmap rotateBitmapByDegree(Bitmap origin, int alpha) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(alpha);
        // 围绕原地进行旋转
        Bitmap newBM = null;
        try {
            newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        } catch (OutOfMemoryError e) {
        }
        if (newBM == null) {
            return origin;
        }
        // createBitmap can return the same instance, for example at 0 degrees, and recycling it
        // then would destroy the result.
        if (origin != newBM) {
            origin.recycle();
        }
        return newBM;
    }

    /**
     * Opens the conversation picker in forward mode for one message, passing both its client uuid
     * and its server id.
     */
    private void jumpToSelectConversation(MyMessage msg) {
        Intent intent = new Intent(ChatDetailsActivity.this, ConversationListActivity.class);
        intent.putExtra("is_for_forward_messgae", true);
        // 使用UUID进行转发
        intent.putExtra("sendUniqueValue", msg.getSendUniqueValue());
        intent.putExtra("message_post_id", msg.getId());
        startActivityForResult(intent, IS_FORWARD_MESSAGE);
    }

    @Override
    protected void initData() {
        // A fresh screen may page older messages out of the local store before going to the
        // network.
        isLoadLocalHistoryMsgListFlag = true;
    }

    private void setRightImage() {
        // Group chats and one-to-one chats use different icons, but both open group details.
        setRightImageRes(isMultChat ? R.drawable.message_mutip_operator : R.drawable.message_single_operator, new OnClickListener() {
            @Override
            public void onClick(View v) {
                goGroupEditView();
            }
        });
    }

    /**
     * Fetches the chat's details, caches them, and opens the edit screen unless the group is
     * multi-member and the current user is no longer in it; in that case the leave-and-delete
     * prompt is shown instead. Errors are ignored.
     */
    private void goGroupEditView() {
        NetworkLayerApi.requestChatGroupDetail(new HashMap<String, Object>() {
            {
                put("linkId", mLinkId);
                put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", 0L));
            }
        }, response -> {
            if (response != null) {

                MyMessageGroup messageGroup = PrivateHelper.messageGroupWithDictionary(response);
                DbHandler.add(messageGroup);
                if (messageGroup != null) {
                    // Membership is checked by comparing each member id with the logged-in user's
                    // id.
                    if (messageGroup.isMultiPrv()) {
                        boolean isInGroup = false;
                        List<MyUser> users = messageGroup.getGroupUsers();
                        for (MyUser user : users) {
                            if (user.getId() == UserUtils.getUserId()) {
                                isInGroup = true;
                                break;
                            }
                        }
                        if (!isInGroup) {
                            showDeleteGroup(mLinkId);
                            return;
                        }
                    }
                }

                Intent intent = new Intent(ChatDetailsActivity.this, EditChatGroupActivity.class);
                intent.putExtra("linkId", mLinkId);
                intent.putExtra("link_mult", isMultChat);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);

            }

        }, error -> {

        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isMentioned = false;
        // The old link must be unsubscribed before mLinkId is replaced, because
        // chatMsgSubscribeAction reads the field.
        chatMsgSubscribeAction(false);
        mLinkId = intent.getStringExtra("linkId");
        chatMsgSubscribeAction(true);
        isMultChat = intent.getBooleanExtra("link_mult", false);
        String link_name = intent.getStringExtra("link_name");
        if (isMultChat) {
            int personCount = intent.getIntExtra("personCount", 0);
            // The count is appended only when non-zero, for example "Team(8)".
            if (personCount != 0)
                link_name = link_name + "(" + personCount + ")";
        }
        searchId = intent.getLongExtra("searchId", 0);
        setText(link_name);
        setRightImage();
        if (searchId == 0) {
            if (mChatDetailsAdapter != null) {
                mChatDetailsAdapter.closeMulitCheck();
                llMulittools.setVisibility(View.GONE);
                mChatDetailsAdapter.removeAllData();
                mChatDetailsAdapter.setIsGroup(isMultChat);
                // Right after removeAllData an empty adapter reloads 20 rows. Any non-zero count
                // is reused as the reload size.
                int count = mChatDetailsAdapter.getCount() == 0 ? 20 : mChatDetailsAdapter.getCount();
                loadLocalDatas(count, false);
                getData(false);
                Logger.d("mChatDetails", " onNewIntent searchId == 0L");
            }
        } else {
            if (mChatDetailsAdapter != null) {
                mChatDetailsAdapter.closeMulitCheck();
                llMulittools.setVisibility(View.GONE);
                mChatDetailsAdapter.removeAllData();
                mChatDetailsAdapter.setIsGroup(isMultChat);
                // A search hit loads a window around searchId instead of the newest page.
                loadSearchMsg();

                Logger.d("mChatDetails", "onNewIntent searchId != 0L");
            }
        }
        // This intent may carry a share, and unread counts are refreshed for the new link.
        initShareMessage(intent);

        getMessageUnread();

    }

    /**
     * 初始化底部发送方法
     */
    public void initSendToolsView() {
        mVoiceBtn = (ImageView) findViewById(R.id.btn_to_voice);
        mImageBtn = (ImageView) findViewById(R.id.btn_to_image);
        mSpeakBtn = (TextView) findViewById(R.id.btnSendVoice);
        mEditMessageEt = (EditText) findViewById(R.id.txtMessage);
        sendMsgReply = (LinearLayout) findViewById(R.id.send_msg_reply);
        sendMsgReply.setVisibility(View.GONE);
        mEditMessageEt.setFocusable(true);
        mSentBtn = (TextView) findViewById(R.id.btnSend);
        mFaceBtn = (ImageView) findViewById(R.id.btn_to_face);
        addFaceToolView = findViewById(R.id.add_tool);
        mMoreToolView = findViewById(R.id.more_tool);
        mSengGalleyLayout = (LinearLayout) findViewById(R.id.gallery_send_layout);
        mSendGalleyBt = (Button) findViewById(R.id.send_gallery_select_image_bt);
        /**
         * 声音文件
         */
        mSpeakerView = getLayoutInflater()
                .inflate(R.layout.jw_private_speaker, null);

        mRecordingLayout = (LinearLayout) mSpeakerView.findViewById(R.id.recording_layout);

        mCancelRecordingLayout = (LinearLayout) mSpeakerView.findViewById(R.id.cancel_layout);
        mPopSpeaker = new PopupWindow(mSpeakerView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mRecorderTimeTv = (TextView) mSpeakerView.findViewById(R.id.private_tv_timer);
        mRecordingVolumeIv = (ImageView) mSpeakerView.findViewById(R.id.volume_num_iv);
    }

    /**
     * Set when the mention picker is launched, so that onResume does not overwrite the edit box
     * with the stored draft. Also selects the insert-after-'@' mode of mentionUser.
     */
    private boolean isMentioned = false;

    /**
     * 初始化时间监听
     */
    public void initSendToolsEnent() {

        // 编辑框点击事件
        mEditMessageEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 群聊中输入@时跳转选择提及的成员
                if (isMultChat && s.length() > start && s.charAt(start) == '@' && count == 1 && KeyBoardUtils.isOpenKeybord(mEditMessageEt, ChatDetailsActivity.this)) {
                    editIndex = start;
                    toMentionActivity();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text swaps the send button for the more-tools button, and any text swaps
                // it back.
                if (StringUtils.isBlank(s.toString())) {
                    ViewUtils.setBtnUnEnableSent(mSentBtn);
                    mSentBtn.setVisibility(View.GONE);
                    mImageBtn.setVisibility(View.VISIBLE);
                } else {
                    ViewUtils.setBtnEnableSent(mSentBtn);
                    mSentBtn.setVisibility(View.VISIBLE);
                    mImageBtn.setVisibility(View.GONE);
                }
            }
        });

        mEditMessageEt.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the edit box closes the panels so the keyboard has room. Returning
                // false lets the box still take focus and place the cursor.
                isVisbilityFace = false;
                addFaceToolView.setVisibility(View.GONE);
                isVisbilityMoreTool = false;
                mMoreToolView.setVisibility(View.GONE);
                mSengGalleyLayout.setVisibility(View.GONE);
                return false;
            }
        });

        mSentBtn.setOnClickListener(this);
        mFaceBtn.setOnClickListener(this);
        mVoiceBtn.setOnClickListener(this);
        mImageBtn.setOnClickListener(this);
        // The speak button needs both listeners: the long click starts recording, and the touch
        // stream tracks cancel gestures and release.
        mSpeakBtn.setOnLongClickListener(this);
        mSpeakBtn.setOnTouchListener(this);

        mUnread_down.setOnClickListener(this);
        mUnread_up.setOnClickListener(this);
    }

    @Override
    protected void initEvent() {
        if (getIntent() == null) {
            return;
        }

        lMyHandler = new MyHandler(this);
        mLinkId = getIntent().getStringExtra("linkId");
        isMultChat = getIntent().getBooleanExtra("link_mult", false);
        String link_name = getIntent().getStringExtra("link_name");

        if (isMultChat) {
            int personCount = getIntent().getIntExtra("personCount", 0);
            // Group chats show the member count beside the title, for example "(12)".
            count.setVisibility(View.VISIBLE);
            count.setText("(" + personCount + ")");
        } else {
            count.setVisibility(View.GONE);
        }
        searchId = getIntent().getLongExtra("searchId", 0);
        setText(link_name);
        setRightImage();

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setProgressViewOffset(true, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // Each scroll state change closes the input panels and updates the bottom flag and both
        // unread badges.
        mRecyclerView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                hideBottomTools();
                // At the bottom row the flag is set and the badge hidden. Layout or lookup
                // failures fall back to "not at bottom".
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    try {
                        isScrollBottomFlag = true;
                        mUnread_down.setVisibility(View.GONE);
                        //判断是不是真的到了最后一个
                        View lastChildView = view.getChildAt(view.getChildCount() - 1);
                        int[] xy = new int[2];
                        //获取最后一个item的坐标
                        lastChildView.getLocationOnScreen(xy);
                        int y = xy[1];
                        // The first time the bottom is reached, position and Y are stored and the
                        // method returns before the reset at the end, so the stored values survive
                        // until the next state change.
                        if (view.getLastVisiblePosition() != getLastVisiblePosition && lastVisiblePositionY != y) {
                            //第一次拖至底端的情况下进行记录当前位置
                            getLastVisiblePosition = view.getLastVisiblePosition();
                            lastVisiblePositionY = y;
                            return;
                        }
                    } catch (Exception e) {
                        isScrollBottomFlag = false;
                    }
                } else {
                    int count = mChatDetailsAdapter.getCount();
                    // Scrolling up to the first unread row dismisses the "N new messages" banner.
                    // For example, with 40 rows and 25 unread, the first visible position must be
                    // at most 15.
                    if (count >= unReadMessage) {
                        if (view.getFirstVisiblePosition() <= mChatDetailsAdapter.getCount() - unReadMessage) {
                            mUnread_up.setVisibility(View.GONE);
                            unReadMessage = 0;
                        }
                    }
                    isScrollBottomFlag = false;
                }
                getLastVisiblePosition = 0;
                lastVisiblePositionY = 0;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }

        });

        // Returning false leaves long presses to the adapter's own callbacks.
        onItemLongClickListener = new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return false;
            }
        };


        mRecyclerView.setOnItemLongClickListener(onItemLongClickListener);

        mChatDetailsAdapter = new ChatDetailsAdapter(this);
        mChatDetailsAdapter.setIsGroup(isMultChat);
        // Failed rows call back here for a resend. A missing local file is only printed.
        mChatDetailsAdapter.setOnResendMessage(new ChatDetailsAdapter.OnResendMessage() {
            @Override
            public void reSendMessage(MyMessage msg) {
                try {
                    reSendMessage1(msg);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        mRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideBottomTools();
                // In multi-select, a row tap toggles that message id in the adapter; -1 is passed
                // when no item exists at the position.
                if (mChatDetailsAdapter.isMulitCheck()) {
                    Object o = mChatDetailsAdapter.getItem(position);
                    long id1 = -1;
                    if (o != null) {
                        MyMessage message = (MyMessage) o;
                        id1 = message.getId();
                    }
                    mChatDetailsAdapter.onPositionSelected(id1);
                }
            }
        });
        mRecyclerView.setAdapter(mChatDetailsAdapter);
        mChatDetailsAdapter.setImageCallBack(mCallBack);
        mChatDetailsAdapter.setOnImgLongClickListener(new ChatDetailsAdapter.OnImgLongClickListener() {
            // Long pressing a bubble opens the action menu. It is ignored in multi-select and for
            // system messages (isSystem 1).
            @Override
            public void onClick(int position, View view) {
                if (mChatDetailsAdapter.isMulitCheck()) {
                    return;
                }
                Object o = mChatDetailsAdapter.getItem(position);
                if (o == null) {
                    return;
                }
                MyMessage msg = (MyMessage) o;
                if (msg.getIsSystem() != 1) {
                    showMessageAction(msg, position, view);
                }
            }

            @Override
            public void onReplyClick(int position, String uniquevalue, View view) {
                Realm realm = DbHandler.getRealm();
                MyMessage msg = realm.where(MyMessage.class).equalTo("sendUniqueValue", uniquevalue).findFirst();
                if (msg == null) {
                    return;
                }
                showReplyAction(msg, position, view);
            }
        });

        mChatDetailsAdapter.setOnLogoLongClickListener(new ChatDetailsAdapter.onLogoLongClickListener() {
            @Override
            public void onLongClick(int position) {
                if (mChatDetailsAdapter.isMulitCheck()) {
                    return;
                }
                MyMessage msg = (MyMessage) mChatDetailsAdapter.getItem(position);
                mentionUser(msg.getSender().getId(), msg.getSender().getName());
                KeyBoardUtils.openKeybord(mEditMessageEt, ChatDetailsActivity.this);
                setMsgState();
                isVisbilityFace = false;
                addFaceToolView.setVisibility(View.GONE);
                isVisbilityMoreTool = false;
                mMoreToolView.setVisibility(View.GONE);
                mSengGalleyLayout.setVisibility(View.GONE);
            }
        });
        mChatDetailsAdapter.setNoReadMessageBack(mNoReadMessageBack);

        mSendMessageController = new SendMessageController();
        mSendGalleyBt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends each selected gallery image as its own message. Each call goes through
                // sendImageFile and sendMessage.
                if (CollectionUtils.isNotEmpty(mGalleryFileList)) {
                    for (FileItem file : mGalleryFileList) {
                        sendImageFile(file.getImageUrl());
                    }
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.is_please_select_send_picture));
                }
            }
        });
        // Input listeners are wired last, once the adapter they call into exists.
        initSendToolsEnent();

    }


    /**
     * Builds the long-press menu for a message's type: text (0) can be copied and enlarged, voice
     * (2) can be converted to text, and images, files, locations, videos and type 10 can be
     * quoted. Every type gets delete, and revoke is added under the rule below. The labels must
     * match the cases in showAddDialog exactly.
     */
    private ArrayList<PopItem> getMessageAction(MyMessage message) {
        ArrayList<PopItem> list = new ArrayList<>();
        switch (message.getType()) {
            case 2:
                PopItem onItem = new PopItem();
                onItem.setmContent("引用");
                onItem.setmIconResId(R.mipmap.pop_menu_duoxuan);
                PopItem twoItem = new PopItem();
                twoItem.setmContent("转发");
                twoItem.setmIconResId(R.mipmap.pop_menu_share);
                PopItem threeItem = new PopItem();
                threeItem.setmContent("多选");
                threeItem.setmIconResId(R.mipmap.pop_menu_duoxuan);
                //region 添加转文字的功能
                PopItem foutItem = new PopItem();
                foutItem.setmContent("转文字");
                foutItem.setmIconResId(R.mipmap.pop_menu_duoxuan);
                //endregion
                list.add(onItem);
                list.add(twoItem);
                list.add(threeItem);
                list.add(foutItem);
                break;
            case 0:
                onItem = new PopItem();
                onItem.setmContent("引用");
                onItem.setmIconResId(R.mipmap.pop_menu_duoxuan);
                twoItem = new PopItem();
                twoItem.setmContent("转发");
                twoItem.setmIconResId(R.mipmap.pop_menu_share);
                threeItem = new PopItem();
                threeItem.setmContent("多选");
                threeItem.setmIconResId(R.mipmap.pop_menu_duoxuan);
                PopItem fourItem = new PopItem();
                fourItem.setmContent("复制");
                fourItem.setmIconResId(R.mipmap.pop_menu_fuzhi);
                PopItem fiveItem = new PopItem();
                fiveItem.setmContent("放大");
                fiveItem.setmIconResId(R.mipmap.pop_menu_fdj);
                list.add(twoItem);
                list.add(threeItem);
                list.add(fourItem);
                list.add(fiveItem);
                list.add(onItem);
                break;
            case 1://图片
                onItem = new PopItem();
                onItem.setmContent("引用");
                onItem.setmIconResId(R.mipmap.pop_menu_duoxuan);
                twoItem = new PopItem();
                twoItem.setmContent("转发");
                twoItem.setmIconResId(R.mipmap.pop_menu_share);
                threeItem = new PopItem();
                threeItem.setmContent("多选");
                threeItem.setmIconResId(R.mipmap.pop_menu_duoxuan);
                list.add(onItem);
                list.add(twoItem);
                list.add(threeItem);
                break;
            case 3:
            case 4:
            case 5:
            case 10:
                onItem = new PopItem();
                onItem.setmContent("引用");
                onItem.setmIconResId(R.mipmap.pop_menu_duoxuan);
                twoItem = new PopItem();
                twoItem.setmContent("转发");
                twoItem.setmIconResId(R.mipmap.pop_menu_share);
                threeItem = new PopItem();
                threeItem.setmContent("多选");
                threeItem.setmIconResId(R.mipmap.pop_menu_duoxuan);
                list.add(onItem);
                list.add(twoItem);
                list.add(threeItem);
                break;
            default:
                twoItem = new PopItem();
                twoItem.setmContent("转发");
                twoItem.setmIconResId(R.mipmap.pop_menu_share);
                threeItem = new PopItem();
                threeItem.setmContent("多选");
                threeItem.setmIconResId(R.mipmap.pop_menu_duoxuan);
                list.add(twoItem);
                list.add(threeItem);
                break;


        }
        PopItem sixItem = new PopItem();
        sixItem.setmContent("删除");
        sixItem.setmIconResId(R.mipmap.pop_menu_shanchu);
        list.add(sixItem);

        // 自己发送成功且不超过100秒的消息可以撤回
        if (message.getSender() != null && message.getSender().getId() == UserUtils.getUserId() && message.getSendStatus() == 1 && System.currentTimeMillis() / 1000 - message.getCreatedAt() <= 100) {
            PopItem sevenItem = new PopItem();
            sevenItem.setmContent("撤回");
            sevenItem.setmIconResId(R.mipmap.pop_menu_chehui);
            list.add(sevenItem);
        }

        return list;
    }

    private ArrayList<PopItem> getReplyAction(MyMessage message) {
        ArrayList<PopItem> list = new ArrayList<>();
        PopItem onItem = new PopItem();
        onItem.setmContent("定位");
        list.add(onItem);

        return list;
    }

    /**
     * Shows the popup menu, sized 50 dp per item for at most 4 items (6 items give 200 dp) and
     * capped at two thirds of the screen width. Clicks dispatch on the item label, and the popup
     * closes after any label.
     */
    private void showAddDialog(View v, ArrayList<PopItem> count, MyMessage msg) {
        if (mAddDialog == null) {
            mAddDialog = new MenuListPop(this);
        }
        mAddDialog.setPopBackgroundDefaultNoArrow();
        mAddDialog.setContentMaxWidthInPx(DisplayUtils.getWidthPx() * 2 / 3);
        int popwindowWidth = DisplayUtils.dip2px(50) * (count.size() < 4 ? count.size() : 4);
        mAddDialog.setWidth(popwindowWidth);
        mAddDialog.setData(count);
        mAddDialog.setOnItemClickListener((parent, view, position, id) -> {
            switch (count.get(position).getmContent()) {
                case "复制":
                    Utils.copyContent(getApplicationContext(), msg.getText());
                    break;
                case "转发":
                    jumpToSelectConversation(msg);
                    break;
                case "撤回":
                    // Revoke is delegated to the IM helper by server id and link.
                    ImUtils.getImUtils().revokeMessage(msg.getId(), msg.getLinkId());
                    break;
                case "删除":
                    Map<String, Object> map = new HashMap<>();
                    map.put("linkId", msg.getLinkId());
                    map.put("postId", msg.getId());
                    map.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", 0L));
                    // The row is removed from the adapter only after the server confirms the
                    // delete.
                    NetworkLayerApi.removeChatMessage(ChatDetailsActivity.this, false, map, response -> {
                        mChatDetailsAdapter.remove(msg);
                    });

                    break;
                case "多选":
                    // Opens multi-select with this message pre-checked and shows the forward and
                    // delete bar.
                    mChatDetailsAdapter.openMulitCheck(msg.getId());
                    llMulittools.setVisibility(View.VISIBLE);
                    break;
                case "引用":
                    msgReply(msg);
                    break;
                case "定位":
                    loadLocalMessage(msg);
                    break;
                case "放大":
                    ShowBigTextDialog.getInstance().showBigTextDialog(ChatDetailsActivity.this, msg.getText());
                    break;
                //region 添加转文字的功能
                case "转文字":
                    voiceToWord(msg);
                    break;
                //endregion
                //region 添加发短信
                case "发短信":
                    Intent intent = new Intent(ChatDetailsActivity.this, ChatSendSMSActivity.class);
                    intent.putExtra("linkId", mLinkId);
                    intent.putExtra("message", msg.getText());
                    startActivity(intent);
                    break;
                //endregion
            }
            mAddDialog.dismiss();
        });
        mAddDialog.show(v);
    }

    /**
     * 消息转文字
     *
     * @param msg
     */
    private void voiceToWord(final MyMessage msg) {
        String url = msg.getAudio().getRemoteFilePath();
        if (!TextUtils.isEmpty(url)) {
            final String path = FileUtils.getInstance().BASE_VOICE_DISK_DIR()
                    + VoiceUtils.getFileNameFromUrl(url);
            List<File> file = new ArrayList<>();
            file.add(new File(path));
            //开启提示转字字符动画
            LogUtils.d("onStart");
            // The row position is looked up again in the callback because new messages may have
            // shifted the list while the conversion was running.
            int position = mChatDetailsAdapter.getPosition(msg.getSendUniqueValue());

            msg.setVoiceToWordString("[开始动画]");
            notifyDataSetChanged(position);
            HttpRequestUtil.getTextByVoiceFile(file, new OnVoiceToTextCallback() {

                @Override
                public void onVoiceToText(boolean success, String text, String message) {
                    int s = mChatDetailsAdapter.getPosition(msg.getSendUniqueValue());
                    if (success) {
                        //设置内容
                        msg.setVoiceToWordString("[停止动画]" + text);
                    } else {
                        msg.setVoiceToWordString("[停止动画]");
                        ToastUtils.showLong(5 * 1000L, message);
                    }
                    notifyDataSetChanged(s);
                    LogUtils.d("onFinish" + text);
                    LogUtils.d("onFinish position" + s);
                }

            });
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mAudioRecordHelper != null) {
            mAudioRecordHelper.stopPlay();
        }
        // Leaving clears the search target, so a plain return does not jump back to it.
        searchId = 0;
        KeyBoardUtils.hideInputManager(this);
        KeyBoardUtils.closeKeybord(mEditMessageEt, this);
        if (mEditMessageEt != null) {
            String msg = mEditMessageEt.getText().toString();
            // Non-blank input is kept as this link's draft, and blank input removes any old one.
            // onResume restores it.
            if (StringUtils.isNotBlank(msg)) {
                ChatLegacyInformation information = new ChatLegacyInformation();
                information.setLinkId(mLinkId);
                information.setMessage(msg);
                DbHandler.add(information);
            } else {
                DbHandler.delete(ChatLegacyInformation.class, "linkId", mLinkId);
            }
        }
        dismissRedNumber();
        Realm groupRealm = DbHandler.getRealm();
        MyMessageGroup messageGroup = groupRealm.where(MyMessageGroup.class).equalTo("linkId", mLinkId).findFirst();
        // The group's unread number and time are updated against the last row, so this runs only
        // for a known group and a non-empty list.
        if (messageGroup != null && mChatDetailsAdapter.getData().size() > 0) {
            int index = mChatDetailsAdapter.getData().size() - 1;
            PrivateHelper.clearMessageGroupNumber(mLinkId, mChatDetailsAdapter.getData().get(index));
            updateMessageGroup();
        }
        DbHandler.closeReadRealm(groupRealm);

        markMessageAsReadAndClearRedPointNum();
        if (onUnreadHandler != null && onUnreadRunnable != null) {
            onUnreadHandler.removeCallbacks(onUnreadRunnable);
        }

    }

    /**
     * Loads every stored message of the link, oldest first, and keeps those from 10 before the
     * searchId message onward, so the target sits at index min(position, 10). A target at 57 shows
     * 47 to the end with the target at 10. A target at 4, or a missing one (position 0), shows the
     * whole list.
     */
    public void loadSearchMsg() {
        int position = 0;
        try {
            Realm realm = DbHandler.getRealm();
            RealmResults<MyMessage> datas = realm.where(MyMessage.class).equalTo("linkId", mLinkId).findAll().sort("createdAt", Sort.ASCENDING);
            List<MyMessage> list = realm.copyFromRealm(datas);

            for (int i = 0; i < list.size(); i++) {
                MyMessage msg = list.get(i);
                if (msg.getId() == searchId) {
                    position = i;
                    break;
                }
            }
            if (position >= 10) {
                list = list.subList(position - 10, list.size());
                mChatDetailsAdapter.notifyDataChanged(list);
            } else {
                mChatDetailsAdapter.notifyDataChanged(list);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Checks, selects and smooth-scrolls to the target row so it is highlighted and on screen.
        mRecyclerView.requestFocus();
        position = position >= 10 ? 10 : position;
        mRecyclerView.setItemChecked(position, true);
        mRecyclerView.setSelection(position);
        mRecyclerView.smoothScrollToPosition(position);

        unReadMessage = 0;
        markMessageAsReadAndClearRedPointNum();
    }

    //进Act 会获取进入聊天窗口的所有消息  然后调用接口，让消息变成已读。
    private void markMessageAsReadAndClearRedPointNum() {
        List<MyMessage> list = mChatDetailsAdapter.getData();
        final List<Object> msgs = new ArrayList<>();
        for (MyMessage msg : list) {
            if (!msg.isLocalRead()) {
                msgs.add(msg.getId());
            }
        }
        if (msgs.size() == 0) {
            return;
        }
        ImUtils.getImUtils().setReadMessage(mLinkId, msgs, onSetReadListener);
    }

    @Override
    public void onChatRefresh(MyMessage newMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Messages for other links are ignored.
                if (newMsg == null || !newMsg.getLinkId().equals(mLinkId)) {
                    return;
                }
                // When the user is scrolled up, another user's message shows the new-message badge
                // instead of moving the list.
                if (!isScrollBottomFlag && newMsg.getSender() != null
                        && newMsg.getSender().getId() != ((long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),
                        "mx.userid", 0L))) {
                    mUnread_down.setVisibility(View.VISIBLE);
                }

                // A message with a uuid, sent by this user and marked "AndroidPhone", is an echo
                // of a send from this client. sendMessage already shows it, so it is skipped here.
                if (newMsg.getSendUniqueValue() != null && newMsg.getSender() != null && newMsg.getSender().getId() == ((long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),
                        "mx.userid", 0L)) && "AndroidPhone".equals(newMsg.getSource()
                )) {
                    //同一个客户端发出的消息，新消息传回不做处理
                    return;
                }
                // The message is noted in the adapter's temp map, then the list reloads from Realm
                // with one extra row, without jumping to the bottom.
                mChatDetailsAdapter.addDataForTemp(newMsg);
                loadLocalSysnDatas(1, false, false);
            }
        });
    }

    /**
     * @param array 需要更新的消息集合
     */
    public void onUnreadDatas(JSONArray array) {
        // Each entry's messageId is redrawn. Ids not in the list give -1, which
        // notifyDataSetChanged ignores.
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.size(); i++) {
            JSONObject object = array.getJSONObject(i);
            long id = object.getLongValue("messageId");
            //更新界面
            notifyDataSetChanged(mChatDetailsAdapter.getPosition(id));
        }
    }

    /**
     * Reloads the list from Realm as the newest (current count + number) messages of the link.
     * With 20 shown, number 3 and 50 stored, rows 27 to 49 are shown. It is synchronized because
     * socket, network and UI paths all call it.
     */
    public synchronized void loadLocalSysnDatas(int number, boolean isGetMore, boolean isScrollLast) {
        // Taken before the reload: an empty adapter means this is the first fill, which
        // scrollPosition treats as an open.
        boolean isNewMsgFlag = mChatDetailsAdapter.getData().size() == 0;//第一次进入是事件
        try {
            Realm realm = DbHandler.getRealm();
            RealmResults<MyMessage> datas = realm.where(MyMessage.class).equalTo("linkId", mLinkId).findAll().sort("createdAt", Sort.ASCENDING);
            List<MyMessage> list = realm.copyFromRealm(datas);
            int total = mChatDetailsAdapter.getCount() + number;
            if (list.size() > total) {
                list = list.subList(list.size() - total, list.size());
            }
            mChatDetailsAdapter.notifyDataChanged(list);

            // Until the first network page arrives, a short local list also asks the network for
            // older messages.
            if (isFisrtGetNetMsgListFlag && mChatDetailsAdapter.getCount() < 20) {
                getData(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Scrolling, read marking and the delayed unread poll run even when the Realm load threw.
        scrollPosition(number, isGetMore, isScrollLast, isNewMsgFlag);
        markMessageAsReadAndClearRedPointNum();
        getMessageUnread();

    }

    private void registerGroupInfoEditedListener() {
        // Registers a broadcast receiver that posts edited group titles to lMyHandler. It is
        // removed in onDestroy.
        lEditGroupInfoListener = new EditGroupInfoListener(lMyHandler);
        registerReceiver(lEditGroupInfoListener, EditGroupInfoListener.getIntentFilter());
    }

    private void unRegisterGroupInfoEditedListener() {
        if (lEditGroupInfoListener != null) {
            unregisterReceiver(lEditGroupInfoListener);
        }
    }

    /**
     * Local load that always asks scrollPosition to scroll.
     */
    private void loadLocalDatas(final int number, final boolean isGetMore) {

        loadLocalSysnDatas(number, isGetMore, true);
    }


    @Override
    public void onIncrementalStatus(int status, String message) {

    }

    @Override
    public void onIncrementalData(List<MyMessage> listMessage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int number = 0;
                if (listMessage != null) {
                    for (MyMessage message : listMessage) {
                        if (message == null || message.getLinkId() == null || !message.getLinkId().equals(mLinkId)) {
                            continue;
                        }
                        if (!isScrollBottomFlag
                                && message.getSender() != null
                                && message.getSender().getId() != ((long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),
                                "mx.userid", 0L))
                        ) {
                            mUnread_down.setVisibility(View.VISIBLE);
                        }
                        // Messages already in the adapter's temp map, keyed by id as a string, are
                        // skipped so duplicates across socket and batch paths are not counted
                        // twice.
                        String s = mChatDetailsAdapter.getDataForTemp("" + message.getId());
                        if (s != null && !"".equals(s)) {
                            continue;
                        }
                        mChatDetailsAdapter.addDataForTemp(message);
                        number++;
                    }
                }
                if (number != 0) {
                    loadLocalSysnDatas(number, false, false);
                }
            }
        });
    }

    @Override
    public void onMsgUnreadEvent(final UnreadEventMsgBean newMsg) {

        // The update is posted to the main thread. Only events for this link whose user_id equals
        // the current user change unread counts in the shown data, and then only the row for
        // post_id is redrawn.
        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (newMsg == null || TextUtils.isEmpty(mLinkId)) {
                    return;
                }
                if (mLinkId.equals(newMsg.getLink_id())) {
                    long userId = (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),
                            "mx.userid", 0L);
                    if (newMsg.getUser_id() == userId) {
                        PrivateHelper.updateMsgUnreadNum(mChatDetailsAdapter.getData(), newMsg);
                        final int position = mChatDetailsAdapter.getPosition(newMsg.getPost_id());
                        notifyDataSetChanged(position);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (UserUtils.isUserLogin(this)) {
            ImUtils.getImUtils().initMessage();
            ServiceManager.getIntence().startService();
        }

        getMessageGroupInfo(mLinkId);

        // 未读消息达到20条时显示新消息提示
        MessageGroupNumber messageGroupNumber = DbHandler.findById(MessageGroupNumber.class, "linkId", mLinkId);
        if (messageGroupNumber != null) {
            // From 20 unread messages the banner shows the count, for example "35条新消息", and
            // unReadMessage stores it for the banner click. Below 20 the banner is hidden and the
            // count is 0.
            if (messageGroupNumber.getNumber() >= 20) {
                unReadMessage = messageGroupNumber.getNumber();
                mUnred_message.setText(messageGroupNumber.getNumber() + "条新消息");
                mUnread_up.setVisibility(View.VISIBLE);
            } else {
                unReadMessage = 0;
                mUnread_up.setVisibility(View.GONE);
            }
        } else {
            unReadMessage = 0;
            mUnread_up.setVisibility(View.GONE);
        }
        if (searchId != 0) {
            loadSearchMsg();
        } else {
            // Only an empty adapter is filled with the newest 20, so returning from another screen
            // keeps the loaded history.
            if (mChatDetailsAdapter == null || mChatDetailsAdapter.getData().size() == 0) {
                loadLocalDatas(20, false);
            }
        }

        if (mChatDetailsAdapter != null && mChatDetailsAdapter.getData().size() > 0) {
            int index = mChatDetailsAdapter.getData().size() - 1;
            MyMessage tag = mChatDetailsAdapter.getData().get(index);
            PrivateHelper.clearMessageGroupNumber(mLinkId, tag);
        }

        initShareMessage(getIntent());

        try {
            ChatLegacyInformation information = DbHandler.findById(ChatLegacyInformation.class, "linkId", mLinkId);
            if (information != null && StringUtils.isNotBlank(information.getMessage())) {
                if (mEditMessageEt != null) {
                    // After the mention picker the box already holds the inserted name, so the
                    // draft is not restored. The flag is reset instead.
                    if (!isMentioned) {
                        mEditMessageEt.setText("");
                        mEditMessageEt.append(information.getMessage());
                        // Emoji codes in the restored draft are turned back into images at 0.7
                        // scale.
                        MoonUtils.identifyFaceExpression(LQREmotionKit.getContext(), mEditMessageEt, information.getMessage(), 1, 0.7f);
                    } else {
                        isMentioned = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The selection is posted so it runs after the pending list update is laid out. The
     * new-message badge is hidden because the newest rows become visible.
     */
    private void scrollToLast() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.setSelection(mRecyclerView.getBottom());
            }
        });
        mUnread_down.setVisibility(View.GONE);
    }


    private void scrollToFirst() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.setSelection(mRecyclerView.getFirstVisiblePosition());
            }
        });
        mUnread_down.setVisibility(View.GONE);
    }

    /**
     * Jumps without animation, leaving row position at the top of the list.
     */
    private void scrollToIndexPosition(int position) {
        mRecyclerView.setSelection(position);
    }

    /**
     * Click handler for the input bar, the unread badges and the ButterKnife-bound multi-select
     * buttons. The view id picks the action.
     */
    @Override
    @OnClick({R.id.btn_msg_send, R.id.btn_msg_delete, R.id.unread_up})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSend) {
            AppAnalyticsUtil.eventAnalytics(this, this.getClass().getSimpleName() + "-" + getString(R.string.event_submit));
            // 发送消息
            isVisbilityFace = false;
            addFaceToolView.setVisibility(View.GONE);
            sendMessage();
        } else if (id == R.id.btn_to_voice) {
            KeyBoardUtils.hideInputManager(this);
            KeyBoardUtils.closeKeybord(mEditMessageEt, this);
            // 录音
            recordPermission();
        } else if (id == R.id.btn_to_image) {
            KeyBoardUtils.closeKeybord(mEditMessageEt, this);
            KeyBoardUtils.hideInputManager(this);
            addFaceToolView.setVisibility(View.GONE);
            isVisbilityFace = false;
            // The tool panel helper is built on first use with the link and chat kind. Later
            // clicks toggle the panel.
            if (mChatToolHelper == null) {
                mChatToolHelper = new ChatToolHelper(ChatDetailsActivity.this, isMultChat, getApplicationContext(), mMoreToolView, mLinkId);
            }
            if (isVisbilityMoreTool) {
                isVisbilityMoreTool = false;
                mMoreToolView.setVisibility(View.GONE);
                mSengGalleyLayout.setVisibility(View.GONE);
            } else {
                isVisbilityMoreTool = true;
                mMoreToolView.setVisibility(View.VISIBLE);
                setMsgState();
            }
            scrollToLast();
        } else if (id == R.id.btn_to_face) {
            // 表情
            KeyBoardUtils.hideInputManager(this);
            KeyBoardUtils.closeKeybord(mEditMessageEt, this);
            isVisbilityMoreTool = false;
            mMoreToolView.setVisibility(View.GONE);
            mSengGalleyLayout.setVisibility(View.GONE);

            // The emoji helper is built on first use and bound to the edit box and the sticker
            // listener.
            if (mFaceHelper == null) {
                mFaceHelper = new SelectFaceHelper(getApplicationContext(), addFaceToolView, mEditMessageEt, iEmotionSelectedListener);
            }
            if (isVisbilityFace) {
                isVisbilityFace = false;
                addFaceToolView.setVisibility(View.GONE);
            } else {
                isVisbilityFace = true;
                addFaceToolView.setVisibility(View.VISIBLE);
                setMsgState();
            }
            scrollToLast();
        } else if (id == R.id.btn_msg_send) {
            showForwardMessageDialog();
        } else if (id == R.id.btn_msg_delete) {
            multiDeleteMessage();
            mChatDetailsAdapter.closeMulitCheck();
            llMulittools.setVisibility(View.GONE);
        } else if (id == R.id.unread_down) {
            scrollToLast();
        } else if (id == R.id.unread_up) {
            // Loads just enough older rows to include the first unread one. With 35 unread and 20
            // shown, 15 more are loaded. scrollPosition then jumps to the top and clears the
            // count.
            int number = unReadMessage - mChatDetailsAdapter.getCount();
            loadLocalSysnDatas(number, false, false);
            mUnread_up.setVisibility(View.GONE);
        }
    }

    /**
     * Asks whether to forward the selection item by item (position 0) or merged (position 1). Both
     * paths close multi-select afterwards.
     */
    private void showForwardMessageDialog() {
        alertForwardMessage = new AlertViewLikeIp(new String[]{
                "逐条转发",
                "合并转发"}, this,
                new AlertViewLikeIp.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        switch (position) {
                            case 0://逐条转发
                                forwardMessageByItem();
                                break;
                            case 1://合并转发
                                forwardMessageByMerge();
                                break;
                        }
                        if (o instanceof AlertViewLikeIp) {
                            ((AlertViewLikeIp) o).dismiss();
                        }
                    }
                }).setCancelable(true);
        alertForwardMessage.show();
    }

    /**
     * 逐条转发
     */
    private void forwardMessageByItem() {
        multiForwardMessageByItem();
        mChatDetailsAdapter.closeMulitCheck();
        llMulittools.setVisibility(View.GONE);
    }

    /**
     * 合并转发
     */
    private void forwardMessageByMerge() {
        multiForwardMessageByMerge();
        mChatDetailsAdapter.closeMulitCheck();
        llMulittools.setVisibility(View.GONE);
    }

    /**
     *
     * @param action true  订阅，false取消订阅
     */
    private void chatMsgSubscribeAction(boolean action) {
        long companyId = (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),
                "mx.company_id", 0L);


        String sessionId = (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),
                "socket.session_id", "-1");
        HashMap<String,Object> map = new HashMap<>();
        map.put("linkId",mLinkId);
        map.put("companyId",companyId);
        map.put("sessionId",sessionId);
        map.put("value",action?"":"0");
        NetworkLayerApi.chatMsgSubscribe(map, response -> {
            Logger.e("订阅私信未读:",response.toString());
        }, error -> {
            Logger.e("订阅私信未读异常:",error.toString());
        });
    }

    /**
     * Updates the conversation's time from the last row. Callers make sure the list is not empty.
     */
    private void updateMessageGroup() {
        final MyMessage tag = (MyMessage) mChatDetailsAdapter.getItem(mChatDetailsAdapter.getCount() - 1);
        PrivateHelper.updateConversationTimeInfoToDB(tag);
    }


    @Override
    protected void onDestroy() {
        if (mAudioRecordHelper != null) {
            mAudioRecordHelper.stopPlay();
        }

        chatMsgSubscribeAction(false);
        setRrcorderExit();
        ServiceManager.getIntence().unRegisterChatListener(this);
        ServiceManager.getIntence().unChatMsgUnreadListener(this);
        ServiceManager.getIntence().unRegisterIncrementalListener(this);
        ServiceManager.getIntence().unRegisterEventNotificationListeners(this);
        unRegisterGroupInfoEditedListener();
        unRegisterNetworkChangeReceiver();
        // Nulling the unread listener makes a still-pending getMessageUnread runnable do nothing
        // after the screen is gone.
        onUnreadNetFinishListerner = null;
        onSetReadListener = null;
        mChatDetailsAdapter.clearTempData();

        // The base class is destroyed last, once every callback into this screen has been removed.
        super.onDestroy();
    }

    /**
     * Switches the input bar to hold-to-talk: the edit box and send button are hidden and the
     * quote bar is hidden.
     */
    private void setVoiceState() {
        mVoiceBtn.setBackgroundResource(R.mipmap.img_im_keybroad);
        sendMsgReply.setVisibility(View.GONE);
        mSpeakBtn.setVisibility(View.VISIBLE);

        mImageBtn.setVisibility(View.VISIBLE);
        mSentBtn.setVisibility(View.GONE);
        mEditMessageEt.setVisibility(View.GONE);

    }

    /**
     * Switches back to text input. The send button shows only when the box has non-blank text.
     */
    private void setMsgState() {
        mSpeakBtn.setVisibility(View.GONE);
        sendMsgReply.setVisibility(View.VISIBLE);
        mVoiceBtn.setBackgroundResource(R.mipmap.img_im_notice);
        mEditMessageEt.setVisibility(View.VISIBLE);
        if (StringUtils.isBlank(mEditMessageEt.getText().toString())) {
            mSentBtn.setVisibility(View.GONE);
            mImageBtn.setVisibility(View.VISIBLE);
        } else {
            mSentBtn.setVisibility(View.VISIBLE);
            mImageBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.btnSendVoice) {
            // 录制语音文件
            isCancelSendVoiceMsg = false;
            mCancelRecordingLayout.setVisibility(View.GONE);
            mRecordingLayout.setVisibility(View.VISIBLE);
            mSpeakBtn.setText(getString(R.string.release_tosent));
            // 进行录制动作
            mVoiceTitalTime = 0;
            mRecorderTimeTv.setText(mVoiceTitalTime + "''");
            if (FileUtils.checkSDCardExist()) {
                if (mPopSpeaker != null) {
                    // A popup still showing is dismissed instead of shown again, but recording
                    // still starts.
                    if (mPopSpeaker.isShowing()) {
                        mPopSpeaker.dismiss();
                    } else {
                        mPopSpeaker.showAtLocation(v, Gravity.CENTER, 0, 0);
                    }
                }
                startRecord();
            }
        }
        return false;
    }


    /**
     * Jumps to a quoted message when it is in the list. Otherwise searchId is set and a window
     * around it is loaded from Realm.
     */
    private void loadLocalMessage(MyMessage msg) {
        int position = mChatDetailsAdapter.getPosition(msg.getSendUniqueValue());
        if (position != -1) {
            scrollToIndexPosition(position);
        } else {
            searchId = msg.getId();
            loadSearchMsg();
        }
    }

    /**
     * With isLoadLocal set, paging or a refresh of a non-empty list selects row number, which
     * keeps the former top row in place after number older rows are added on top; a first fill
     * scrolls to the bottom and polls unread state. Without it, a pending unread banner jumps to
     * the top once and clears the count.
     */
    private void scrollPosition(int number, boolean isGetMore, boolean isLoadLocal, boolean isNewMsgFlag) {
        if (isLoadLocal) {
            if (isGetMore || !isNewMsgFlag) {
                scrollToIndexPosition(number);
            } else {
                ImUtils.getImUtils().getUnReadMessage(mLinkId, mChatDetailsAdapter.getData(), onUnreadNetFinishListerner);
                scrollToLast();
            }
        } else {
            if (unReadMessage != 0 && !isGetMore) {
                mRecyclerView.requestFocus();
                mRecyclerView.setItemChecked(0, true);
                mRecyclerView.setSelection(0);
                mRecyclerView.smoothScrollToPosition(0);
                unReadMessage = 0;
            }
        }
    }

    /**
     * Clears this link's dynamic notice marker through the IM helper.
     */
    private void dismissRedNumber() {
        ImUtils.getImUtils().clearDynamic(mLinkId);
    }

    /**
     * Builds the message-list request for one page of 20. Paging sends maxId (older than
     * messageId), otherwise sinceId. messageId is the first shown row's id, or "0" for an empty
     * list.
     */
    private Map<String, Object> prepareParams(String messageId, boolean isGetMore, String linkId) {
        Map<String, Object> param = new HashMap<String, Object>();
        if (isGetMore) {
            param.put("maxId", messageId);
        } else {
            param.put("sinceId", messageId);
        }
        param.put("count", String.valueOf(20));
        param.put("userId", (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),
                "mx.userid", 0L));

        param.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),
                "mx.company_id", 0L));

        param.put("linkId", linkId);
        return param;
    }

    private Map<Long, String> mentinList = new HashMap<>();
    /**
     * Position of the '@' that opened the mention picker, or -1 when none is pending.
     */
    private int editIndex = -1;

    private void mentionUser(long uId, String displayName) {
        if (!mentinList.containsKey(uId)) {
            mentinList.put(uId, displayName);
        }
        if (isMentioned) {
            if (editIndex != -1) {
                mEditMessageEt.getText().insert(editIndex + 1, displayName + " ");
                editIndex = -1;
            }
        } else {
            int index = mEditMessageEt.getSelectionStart();
            mEditMessageEt.getText().insert(index, "@" + displayName + " ");
            mEditMessageEt.setSelection(mEditMessageEt.getText().toString().length());
            mEditMessageEt.requestFocus();
        }
    }

    /**
     * Inserts several picked names after the typed '@'. Nothing is inserted unless the picker was
     * opened by typing.
     */
    private void mentionUserList(String displayName) {
        if (isMentioned) {
            if (editIndex != -1) {
                mEditMessageEt.getText().insert(editIndex + 1, displayName + " ");
                editIndex = -1;
            }
        }
    }

    /**
     * Opens the mention picker only for group chats whose members have been loaded by
     * getMessageGroupInfo. isMentioned is set even when the picker does not open.
     */
    private void toMentionActivity() {
        isMentioned = true;
        if (isMultChat) {
            if (groupUsers != null && groupUsers.size() > 0) {
                Intent intent = new Intent(this, ChatMentionUserActivity.class);
                intent.putExtra("linkId", mLinkId);
                startActivityForResult(intent, MENTION_USER);
            }
        }
    }

    /**
     * Needs both microphone and storage permission. Once granted, it toggles between hold-to-talk
     * and text input; a denial only shows a toast.
     */
    private void recordPermission() {
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        KeyBoardUtils.hideInputManager(ChatDetailsActivity.this);
                        KeyBoardUtils.closeKeybord(mEditMessageEt, ChatDetailsActivity.this);
                        if (mSpeakBtn.isShown()) {
                            setMsgState();
                        } else {
                            setVoiceState();
                            addFaceToolView.setVisibility(View.GONE);
                            isVisbilityMoreTool = false;
                            mMoreToolView.setVisibility(View.GONE);
                            mSengGalleyLayout.setVisibility(View.GONE);
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        ToastUtils.showLong(5000L, "未开启该权限录音功能无法正常使用");
                    }
                })
                .start();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mAudioRecordHelper != null) {
                    mAudioRecordHelper.stopPlay();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 上滑超过一定距离取消发送
                if (event.getY() < -150) {
                    mSpeakBtn.setText("松开手指,取消发送");
                    mSpeakBtn.setBackgroundResource(R.drawable.shape_im_voice_pressed);
                    isCancelSendVoiceMsg = true;
                    mRecordingLayout.setVisibility(View.GONE);
                    mCancelRecordingLayout.setVisibility(View.VISIBLE);
                } else {
                    mSpeakBtn.setText("松开 发送");
                    isCancelSendVoiceMsg = false;
                    mSpeakBtn.setBackgroundResource(R.drawable.shape_im_voice_pressed);

                    mRecordingLayout.setVisibility(View.VISIBLE);
                    mCancelRecordingLayout.setVisibility(View.GONE);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mCancelRecordingLayout.setVisibility(View.GONE);
                break;
            case MotionEvent.ACTION_UP:
                // 结束录音动作
                ViewUtils.dissmissPopWindow(mPopSpeaker);
                mSpeakBtn.setBackgroundResource(R.drawable.shape_im_edit_message);
                mSpeakBtn.setText("按住 说话");
                setRrcorderExit();
                if (!isCancelSendVoiceMsg) {
                    // Recordings under 1 second are dropped. voiceFile is cleared so sendMessage
                    // cannot pick them up.
                    if (mVoiceTitalTime < 1) {
                        mVoiceTitalTime = 0;
                        voiceFile = null;
                        ToastUtils.showShort("录音时间太短了!");
                    } else {
                        // 发送消息
                        sendMessage();
                    }
                } else {
                    if (mVoiceTitalTime > 0) {
                        mVoiceTitalTime = 0;
                    }
                    voiceFile = null;
                }
                break;
        }
        return false;
    }

    /**
     * Path of the finished recording. A non-blank value makes sendMessage choose the voice branch,
     * and every send clears it.
     */
    private String voiceFile;

    /**
     * Stops recording and drops the helper. voiceClick builds a new one when playback is needed.
     */
    private void setRrcorderExit() {
        if (mAudioRecordHelper != null) {
            mAudioRecordHelper.stopRecord();
            mAudioRecordHelper = null;
        }
    }

    public void startRecord() {
        if (!FileUtils.checkSDCardExist()) {
            ToastUtils.showShort(R.string.is_no_sd_card);
            return;
        }
        if (!FileUtils.checkSdCardSpaceIsUseful()) {
            ToastUtils.showShort(R.string.is_sd_card_is_full);
            return;
        }
        // Each recording uses a fresh helper reporting to audioPlay, and its file path is stored
        // for sending.
        mAudioRecordHelper = new AudioRecordHelper(this, audioPlay, true);
        voiceFile = mAudioRecordHelper.startRecord();
    }

    /**
     * Callbacks shared by recording and playback: they track recording length and failure, drive
     * the playing state and animation, and draw the volume meter.
     */
    private AudioRecordHelper.MediaPlayListner audioPlay = new AudioRecordHelper.MediaPlayListner() {


        @Override
        public void StopRecord(int time, String message) {
            if (mSpeakBtn != null) {
                mSpeakBtn.setText(R.string.pressed_tospeaker);
            }
            ViewUtils.dissmissPopWindow(mPopSpeaker);
        }

        @Override
        public void StartRecord() {
        }

        @Override
        public void RecordFailed() {
            mVoiceTitalTime = 0;
            ToastUtils.showShort("录音失败!");
        }

        @Override
        public void PlayFailed() {
            // 播放失败接口回调
            isPlayingVoice = false;
        }

        @Override
        public void PlayCurrentTime(int time, String message) {

        }

        @Override
        public void RecordTotalTime(int time, String message) {
            mVoiceTitalTime = time;
        }

        @Override
        public void StartPlay() {
            // 开始播放语音文件调用接口回调
            isPlayingVoice = true;
            if (mAnimationDrawable != null) {
                mAnimationDrawable.start();
            }
        }

        @Override
        public void stopPlay() {

            // When playback ends, every voice tag is cleared and a fresh, stopped animation is put
            // on the last tapped icon. Received and sent messages (isFromMsg) use different
            // drawables.
            isPlayingVoice = false;
            mChatDetailsAdapter.setVoiceTagIsNull();
            if (mAnimationDrawable != null) {
                mAnimationDrawable.stop();
            }
            mAnimationDrawable = null;
            if (isFromMsg) {
                mAnimationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.msg_voice_play_from_progress);

            } else {
                mAnimationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.msg_voice_play_to_progress);
            }
            mVoiceIv.setBackgroundDrawable(mAnimationDrawable);
            mChatDetailsAdapter.notifyDataSetChanged();
        }

        @Override
        public void volumeLevel(int level) {
            mRecordingVolumeIv.setVisibility(View.VISIBLE);
            // Levels 1 to 7 pick a meter image and 0 hides it. Other values keep the previous
            // image.
            switch (level) {
                case 0:
                    mRecordingVolumeIv.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    mRecordingVolumeIv.setBackgroundResource(R.mipmap.mx_voice_volume_level_1);
                    break;
                case 2:
                    mRecordingVolumeIv.setBackgroundResource(R.mipmap.mx_voice_volume_level_2);
                    break;
                case 3:
                    mRecordingVolumeIv.setBackgroundResource(R.mipmap.mx_voice_volume_level_3);
                    break;
                case 4:
                    mRecordingVolumeIv.setBackgroundResource(R.mipmap.mx_voice_volume_level_4);
                    break;
                case 5:
                    mRecordingVolumeIv.setBackgroundResource(R.mipmap.mx_voice_volume_level_5);
                    break;
                case 6:
                    mRecordingVolumeIv.setBackgroundResource(R.mipmap.mx_voice_volume_level_6);
                    break;
                case 7:
                    mRecordingVolumeIv.setBackgroundResource(R.mipmap.mx_voice_volume_level_7);
                    break;
            }
        }

    };

    /**
     * Unread count behind the "N new messages" banner. It is set in onResume from 20 upward and
     * cleared when the banner is dismissed, used or a search is shown.
     */
    private int unReadMessage = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        if (resultCode == RESULT_OK) {
            // 相册选择图片或视频
            if (requestCode == 10000) {
                List<BaseMedia> rawResult = Boxing.getResult(result);
                for (BaseMedia baseMedia : rawResult) {
                    if (baseMedia instanceof ImageMedia) {
                        String path = baseMedia.getPath();
                        sendImageFile(path);
                    } else {
                        try {
                            VideoMedia videoMedia = (VideoMedia) baseMedia;
                            String time = videoMedia.getDuration();
                            Calendar c = Calendar.getInstance();
                            long longTime = 0;
                            // A duration without ':' is milliseconds, so "8000" gives 8 s.
                            // Otherwise its length picks ss, mm:ss or HH:mm:ss, parsed as UTC so
                            // the epoch offset equals the length: "01:05" gives 65 s and "1:02:03"
                            // gives 3723 s.
                            if (time.indexOf(":") < 0) {
                                longTime = Long.parseLong(videoMedia.getDuration()) / 1000;
                            } else {
                                if (time.length() < 3) {
                                    c.setTime(parseDurationUtc("ss", time));
                                } else if (time.length() > 2 && time.length() < 6) {
                                    c.setTime(parseDurationUtc("mm:ss", time));
                                } else if (time.length() > 5) {
                                    c.setTime(parseDurationUtc("HH:mm:ss", time));
                                }
                                longTime = c.getTimeInMillis() / 1000;
                            }
                            readySendVideo(videoMedia.getPath(), longTime);
                        } catch (Exception e) {
                            Logger.d("videoMedia.getPath()", e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }
            } else if (requestCode == 10001) {
                // 拍摄视频或照片返回
                int dataType = result.getIntExtra("result_data_type", 1);
                String path = result.getStringExtra("intent_path");
                if (dataType == 1) {
                    long time = result.getLongExtra("video_duration", 0);
                    time = time / 1000;
                    if (time > 15) {
                        time = 15;
                    }
                    try {
                        readySendVideo(path, time);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (dataType == 2) {
                    sendImageFile(path);
                }
                // The saved file is announced to the media scanner so it appears in the gallery.
                File file1 = new File(path);
                if (FileUtils.isFileExists(file1)) {
                    Uri localUri = Uri.fromFile(file1);
                    Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            localUri);
                    sendBroadcast(localIntent);
                }
            } else if (requestCode == ChatToolHelper.LOCATION_REQUEST_CODE) {
                // The location picker fills mLocationInfo, which sendMessage turns into a location
                // message and then clears.
                String address = result.getStringExtra("address");
                Double lat = result.getDoubleExtra("lat", 0);
                Double lng = result.getDoubleExtra("lng", 0);
                FileItem file = (FileItem) result.getSerializableExtra("file");
                String status = result.getStringExtra("status");
                mLocationInfo = new LocationInfo(address, "" + lat, "" + lng, status, file);
                // 发送当前定位信息
                sendMessage();
            } else if (requestCode == ChatToolHelper.FILE_SELECT) {
                // Selected files are shared through the application object. They are copied first,
                // then each is sent as its own message.
                if (MessageApplication.getInstance().getFileItems() != null) {
                    List<FileItem> items = new ArrayList<>();
                    items.addAll(MessageApplication.getInstance().getFileItems());
                    for (FileItem item : items) {
                        sendSelectedFile(item.getUrl());
                    }
                }
            } else if (requestCode == MENTION_USER) {
                // Single pick: a non-zero id is mentioned. A map of picks is joined as "@A@B", the
                // leading '@' is dropped, and the rest is inserted after the typed one. An empty
                // result cancels the pending '@'.
                if (null != result && result.hasExtra("userId") && result.hasExtra("name")) {
                    Long uid = result.getLongExtra("userId", 0);
                    String displayName = result.getStringExtra("name");
                    if (uid != 0) {
                        mentionUser(uid, displayName);
                    }
                } else if (null != result && result.hasExtra("userList")) {
                    HashMap<Long, String> userlists = (HashMap<Long, String>) result.getSerializableExtra("userList");
                    String name = "";
                    for (Long id : userlists.keySet()) {
                        if (!mentinList.containsKey(id)) {
                            mentinList.put(id, userlists.get(id));
                        }
                        name = name + "@" + userlists.get(id);
                    }
                    mentionUserList(name.substring(1));
                } else {
                    editIndex = -1;
                }
            } else if (requestCode == LaunchSolitaireActivity.JIELONG_REQUEST_CODE) {
                if (result != null) {
                    if (result.hasExtra(LaunchSolitaireActivity.JIELONG_BEAN)) {
                        hideBottomTools();
                        IMSolitaire jielong = (IMSolitaire) result.getSerializableExtra(LaunchSolitaireActivity.JIELONG_BEAN);
                        if (jielong != null) {
                            // The solitaire is sent at once as a custom message. Its person map,
                            // read just below, is what the send's success callback turns into a
                            // follow-up mention.
                            this.mJieLongBean = jielong;
                            sendMessage();
                        }
                    }
                }

                if (result != null) {
                    if (result.hasExtra(LaunchSolitaireActivity.SOLITAIRE_PERSON)) {
                        MapIntentBean map = (MapIntentBean) result.getSerializableExtra(LaunchSolitaireActivity.SOLITAIRE_PERSON);
                        if (map != null) {
                            this.maps = map.getmMap();
                        }
                        isSolitaire = true;
                    }
                }

            }
        }
    }

    /**
     * 发送图片文件
     */
    private void sendImageFile(String path) {
        if (mSelectedBitmap == null) {
            mSelectedBitmap = new CurrentBitmapWithPath();
        }
        if (StringUtils.isNotBlank(path)) {

            Bitmap bitmap = null;
            int degree = 0;
            try {
                ExifInterface mExifInterface = new ExifInterface(path);
                int orientation = mExifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        break;
                }
                Logger.d("旋转", String.valueOf(degree));

                // rotateBitmapByDegree recycles the unrotated bitmap, so only its return value is
                // kept.
                if (degree > 0) {
                    bitmap = ImageUtils.getSuitableBitmap(path);
                    bitmap = rotateBitmapByDegree(bitmap, degree);
                } else {
                    bitmap = ImageUtils.getSuitableBitmap(path);
                }
                mSelectedBitmap.setBitmap(bitmap);
                mSelectedBitmap.setUrl(path);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (mSelectedBitmap != null && mSelectedBitmap.getBitmap() != null) {
                sendImgText = "[图片]";
                sendMessage();
            } else {
                ToastUtils.showShort("选择图片失败");
            }
        }
    }

    /**
     * 发送文件创建item到本地
     *
     * @param path
     */
    private void createImgMessageSend(String path) {
        if (StringUtils.isNotBlank(path)) {
            if (new File(path).isFile()) {
                Bitmap bitmap = null;
                int degree = ImageUtils.getBigMapRotation(path);
                if (degree > 0) {
                    bitmap = ImageUtils.getSuitableBitmap(path);
                    bitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree);
                } else {
                    bitmap = ImageUtils.getSuitableBitmap(path);
                }
                FileItem fileItem = new FileItem(ImageUtils.bitmap2Bytes(bitmap));
                fileItem.setUrl(path);
                fileItem.setThumbnailsUrl(path);
                sendImageFile(fileItem.getImageUrl());
            }
        }
    }

    /**
     * 发送视频
     *
     * @throws Exception
     */
    private void readySendVideo(String path, long time) throws Exception {
        sendVideoMessage(path, "", null, time);
    }

    /**
     * Parses a clock-style duration in UTC, so the Date's milliseconds equal the length: "00:30"
     * with "mm:ss" gives 30000.
     */
    private static Date parseDurationUtc(String pattern, String time) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(time);
    }

    /**
     * Rebuilds a MessageParam from a stored message, keeping its uuid, and sends it again.
     * Messages still sending (status 0) are skipped, and nothing happens offline.
     */
    private synchronized void reSendMessage1(final MyMessage msg) throws FileNotFoundException {
        if (msg == null) {
            return;
        }
        int status = 0;
        try {
            status = msg.getSendStatus();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // 1 正常状态 0 正在发送 -1 发送失败
        if (status == 0) {
            return;
        }
        if (!NetworkUtil.isNetworkConnected(getApplicationContext())) {
            ToastUtils.showNetErrorToast();
            return;
        }
        // The original uuid is reused so the server reply replaces the same snapshot row.
        MessageParam param = new MessageParam();
        param.setContent(msg.getText());
        if (!StringUtils.isBlank(msg.getLinkId())) {
            param.setLinkId(msg.getLinkId());
        }
        param.setUuid(msg.getSendUniqueValue());
        param.setType(0);
        // The kind is chosen by type for video (5), image (1) and file (3). Voice is chosen by
        // having a local voice path, and location by non-zero lat and lng.
        if (msg.getType() == 5) {
            param.setContent("[视频]");
            File file = FileUtils.getFileByPath(msg.getLocalVideoPath());
            com.gallarel.xiaohuier.io.base.FileItem fileItem = new com.gallarel.xiaohuier.io.base.FileItem(file);
            param.setVideoFile(fileItem);
            param.setType(5);
            param.setVideo_length(msg.getVideo().getDuration());
            param.setLoacalVideoPath(msg.getLocalVideoPath());
            param.setLocalImagePath(msg.getLocalImagePath());
        } else if (msg.getType() == 1) {
            if (msg.getLocalImagePath() != null) {
                param.addFile(new com.gallarel.xiaohuier.io.base.FileItem(ImageUtils.image2Bytes(msg.getLocalImagePath())));
            } else if (msg.getLocalImagePath() != null) {
                param.addFile(new com.gallarel.xiaohuier.io.base.FileItem(ImageUtils.image2Bytes(msg.getLocalImagePath())));
            }
            param.setContent("[图片]");
            mSelectedBitmap = null;
            param.setType(1);
        } else if (msg.getType() == 3) {
            File file = FileUtils.getFileByPath(msg.getLocalFilePath());
            param.addFile(new FileItem(file));
            IMFile fl = new IMFile();
            fl.setDisplayName(file.getName());
            fl.setFileLength((int) file.length());
            fl.setRemoteFilePath(msg.getLocalFilePath());
            RealmList<IMFile> list = new RealmList<IMFile>();
            list.add(fl);
            param.setContent("[文件]");
            param.setLoacalFilePath(msg.getLocalFilePath());
            param.setType(3);
        } else if (null != msg.getLocalVoicePath()) {
            FileItem voice = null;
            try {
                File voicefile = new File(msg.getLocalVoicePath());
                if (voicefile.exists()) {
                    // A voice message is resent only when its local file still exists and its
                    // duration is positive. Otherwise the param stays type 0.
                    if (msg.getAudio().getDuration() > 0) {
                        voice = new FileItem(voicefile);
                        try {
                            voice.setTypeUpdate(2);
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
            }
            if (null != voice) {
                param.setVoiceFile(voice);
                param.setVoiceFileLength(msg.getAudio().getDuration());
                param.setType(2);
            }
        } else if (msg.getLat() != 0 && msg.getLng() != 0) {
            param.setType(4);
            param.setAddress(msg.getAddress());
            param.setLat(msg.getLat() + "");
            param.setLng(msg.getLng() + "");
            param.setContent(msg.getText());
            mLocationInfo = null;
        }
        param.setCustom(msg.getCustom());
        param.setCustom_data(msg.getCustomData());
        // The shown row is marked sending (0) in memory and in Realm before the request starts.
        int i = mChatDetailsAdapter.getPosition(msg.getSendUniqueValue());
        if (i != -1) {
            Object o = mChatDetailsAdapter.getItem(i);
            if (o != null) {
                MyMessage myMessage = (MyMessage) o;
                updateMsgSendStatus(myMessage, myMessage.getSendUniqueValue(), 0);
                notifyDataSetChanged(i);
            }
        }
        mSendMessageController.executeSendTask(param, new SendMessageListener() {
            @Override
            public void success(MyMessage msg) {
                // A returned message the adapter already holds, by its equals, is ignored.
                // Otherwise stale snapshot rows with the same uuid are deleted from Realm and the
                // row is replaced.
                if (mChatDetailsAdapter.getData().contains(msg)) {
                    return;
                }
                removeLocalMsg(msg.getSendUniqueValue(), msg.getId());
                replaceSnapMessageToRealMessage(msg);
            }

            @Override
            public void failed(final String uuid) {
                // Failure callbacks may arrive off the main thread. The row is marked failed (-1)
                // on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int i = mChatDetailsAdapter.getPosition(uuid);
                        if (i != -1) {
                            Object o = mChatDetailsAdapter.getItem(i);
                            if (o != null) {
                                MyMessage myMessage = (MyMessage) o;
                                updateMsgSendStatus(myMessage, myMessage.getSendUniqueValue(), -1);
                                mChatDetailsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }

            @Override
            public void cancle(String uuid) {

            }
        });
    }


    /**
     * 发送视频
     *
     * @param url       视频路径
     * @param bitmapUrl 视频缩略图路径
     * @param bitmap    视频缩略图
     * @param time      视频时长（秒）
     */
    private void sendVideoMessage(String url, String bitmapUrl, Bitmap bitmap, long time) {
        if (selectedVideo == null) {
            selectedVideo = new CurrentVideoWithPath();
        }
        if (StringUtils.isNotBlank(url)) {
            selectedVideo.setBitmap(bitmap);
            selectedVideo.setDuration(time);
            selectedVideo.setBitmapUrl(bitmapUrl);
            selectedVideo.setVideoUrl(url);
        }
        sendMessage();
    }

    /**
     * Stores an existing file as the pending file and sends it. Empty or missing paths send
     * nothing.
     */
    private void sendSelectedFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            if (FileUtils.isFileExists(path)) {
                filePath = path;
                sendMessage();
            }
        }
    }

    /**
     * Stores shared link data for the link branch of sendMessage.
     */
    private void createLinkMessageSend(String path) {
        shareLinkData = path;
        sendMessage();
    }

    /**
     * Pending file path and pending solitaire. Each is consumed by sendMessage and reset at its
     * end.
     */
    private String filePath;
    private IMSolitaire mJieLongBean;

    /* 发送消息内容
     *
     *      0:文本
     *      1:图片
     *      2:语音
     *      3:文件
     *      4:位置
     *      5:视频
     *      6:自定义（链接、接龙）*/
    private void sendMessage() {
        if (!NetworkUtil.isNetworkConnected(getApplicationContext())) {
            ToastUtils.showShort("网络连接错误");
            return;
        }

        MessageParam param = new MessageParam();
        String content = "";
        // In solitaire mode the text is every pending mention plus a fixed notice, for example
        // "@Li@Wang  请关注该条接龙消息。".
        if (isSolitaire == true) {
            for (Long id : mentinList.keySet()) {
                String name = mentinList.get(id);
                content = content + "@" + name;
            }
            content += "  请关注该条接龙消息。";
        } else {
            content = mEditMessageEt.getText().toString();
        }
        param.setContent(content);
        if (!TextUtils.isEmpty(content) && mentinList != null && mentinList.size() > 0) {
            ArrayList<Long> list = new ArrayList<>();
            for (Long id : mentinList.keySet()) {
                String name = mentinList.get(id);
                // Only mentions whose "@name" still appears in the text are sent. With {7:"Li"}
                // and "@Li hi", mention_user is [7].
                if (content.contains("@" + name + " ") || content.contains("@" + name)) {
                    list.add(id);
                }
            }
            if (list.size() > 0) {
                param.setMention_user(list);
            }
        }
        // Pending mentions are cleared on every send, whether or not any were used.
        mentinList.clear();

        if (!StringUtils.isBlank(mLinkId)) {
            param.setLinkId(mLinkId);
        }


        // A fresh random uuid ties the snapshot row to the server reply.
        param.setUuid(UUID.randomUUID() + "");
        param.setType(0);
        MyMessage msg = null;

        if (selectedVideo != null) {
            param.setContent("[视频]");
            File file = FileUtils.getFileByPath(selectedVideo.getVideoUrl());
            // 1024 * 1024 * 100 is 104,857,600 bytes. A larger video is rejected and cleared.
            if (file.length() > (1024 * 1024 * 100)) {
                ToastUtils.showLong("选择的视频文件过大，最大限制为100M！");
                selectedVideo = null;
                return;

            }
            FileItem fi = new FileItem(file);
            param.setVideoFile(fi);
            param.setType(5);
            param.setVideo_length(selectedVideo.getDuration());
            param.setLoacalVideoPath(selectedVideo.getVideoUrl());
            // Each attachment kind asks for a snapshot with its own flag set. Link and solitaire
            // sends set none and get the generic snapshot below.
            msg = mSendMessageController.createSnapMessage(param, false, false, false, true, false);
        } else if (mSelectedBitmap != null && mSelectedBitmap.getBitmap() != null) {
            File file = FileUtils.getFileByPath(mSelectedBitmap.getUrl());
            if (file.length() > (1024 * 1024 * 100)) {
                ToastUtils.showLong("选择的图片过大，最大限制为100M！");
                return;

            }
            param.addFile(new FileItem(ImageUtils.image2Bytes(mSelectedBitmap.getUrl())));
            param.setContent(sendImgText);
            param.setType(1);
            param.setLocalImagePath(mSelectedBitmap.getUrl());

            msg = mSendMessageController.createSnapMessage(param, true, false, false, false, false);
        } else if (!StringUtils.isBlank(filePath)) {// 选择文件
            File file = FileUtils.getFileByPath(filePath);
            if (file.length() > (1024 * 1024 * 100)) {
                ToastUtils.showLong("选择的文件过大，最大限制为100M！");
                return;
            }
            param.addFile(new com.gallarel.xiaohuier.io.base.FileItem(file));
            IMFile fl = new IMFile();
            fl.setDisplayName(file.getName());
            fl.setFileLength((int) file.length());
            fl.setRemoteFilePath(filePath);
            RealmList<IMFile> list = new RealmList<IMFile>();
            list.add(fl);

            param.setContent("[文件]");
            param.setType(3);
            param.setLoacalFilePath(filePath);

            msg = mSendMessageController.createSnapMessage(param, false, true, false, false, false);
            // The snapshot gets the file entry so the row can show name and size before upload.
            msg.setFiles(list);
        } else if (!StringUtils.isBlank(shareLinkData)) {// 分享链接
            param.setContent("[链接]");
            param.setType(6);
            // Custom 2 marks a link and custom 3 a solitaire. Both carry their payload as JSON in
            // custom data.
            param.setCustom(2);
            param.setCustom_data(shareLinkData);

        } else if (mJieLongBean != null) {
            param.setContent("[接龙]");
            param.setType(6);
            param.setCustom(3);
            param.setCustom_data(JSONObject.toJSONString(mJieLongBean));
        } else if (StringUtils.isNotBlank(voiceFile)) {
            FileItem voice = null;
            try {
                File file = new File(voiceFile);
                if (file.exists()) {
                    // Only an existing recording with positive length becomes a voice message. The
                    // length is reset either way.
                    if (mVoiceTitalTime > 0) {
                        voice = new FileItem(file);
                        try {
                            voice.setTypeUpdate(2);
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
            }
            if (null != voice) {
                param.setLocalVoicePath(voiceFile);
                param.setVoiceFile(voice);
                param.setVoiceFileLength(mVoiceTitalTime);
                param.setType(2);
                msg = mSendMessageController.createSnapMessage(param, false, false, false, false, true);
            }
            mVoiceTitalTime = 0;
        } else if (mLocationInfo != null) {
            // 发送定位
            param.setType(4);
            param.setAddress(mLocationInfo.getAddress());
            param.setLat(mLocationInfo.getLat());
            param.setLng(mLocationInfo.getLng());
            param.setContent(mLocationInfo.getStatus());
            List<FileItem> list = new ArrayList<>();
            list.add(mLocationInfo.getmAttendImage());
            param.setFiles(list);
            msg = mSendMessageController.createSnapMessage(param, false, false, true, false, false);

            mLocationInfo = null;
        }

        if (msg == null) {
            msg = mSendMessageController.createSnapMessage(param, false, false, false, false, false);
        }
        final String uniqueValue = msg.getSendUniqueValue();

        String reply = getMegReply();
        // A pending quote is attached only to text (0), file (3) and image (1) messages, as custom
        // 4. For any other kind the quote bar is cleared.
        if (!"".equals(reply) && (param.getType() == 0 || param.getType() == 3 || param.getType() == 1)) {
            param.setCustom(4);
            param.setCustom_data(reply);
            msg.setCustom(4);
            msg.setCustomData(reply);
        } else {
            removeReply();
        }
        // The snapshot is shown as sent by the logged-in user, stored in Realm and appended, so it
        // appears before the upload ends.
        MyUser user = UserManager.findById((long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),
                "mx.userid", 0L));
        msg.setSender(user);
        DbHandler.add(msg);
        mChatDetailsAdapter.addMessage(msg);
        scrollToLast();
        if (msg.getType() == 1) {
            isVisbilityMoreTool = false;
            mMoreToolView.setVisibility(View.GONE);
        }
        mSendMessageController.executeSendTask(param, new SendMessageListener() {
            @Override
            public void success(MyMessage msg) {
                if (mChatDetailsAdapter.getData().contains(msg)) {
                    return;
                }
                // 接龙消息发送成功后再发送一条@相关人员的消息
                if (msg.getType() == 6 && msg.getCustom() == 3) {
                    if (maps != null && maps.size() > 0) {
                        for (Long id : maps.keySet()) {
                            if (!mentinList.containsKey(id)) {
                                mentinList.put(Long.parseLong(id + ""), maps.get(id));
                            }
                        }
                        try {
                            Thread.sleep(1000);
                            sendMessage();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        maps.clear();
                    }
                } else {
                    isSolitaire = false;
                }
                // The snapshot row becomes the server message, then Realm rows with this uuid but
                // another id (the snapshot copies) are deleted.
                replaceSnapMessageToRealMessage(msg);
                removeLocalMsg(uniqueValue, msg.getId());
                msg.setSendjust(false);
                scrollToLast();

            }

            @Override
            public void failed(String uuid) {
                // Error code 501 with its own message adds a local system row with that text,
                // custom 501, and the first other member's id as custom data. Group members are
                // read from the local store when not yet loaded.
                if (ResponseCodeHandler.ERROR_CODE == 501 && !TextUtils.isEmpty(ResponseCodeHandler.message) && !TextUtils.equals(ResponseCodeHandler.message, ResponseCodeHandler.DEFAULT_ERROR_MESSAGE)) {
                    MyMessage message = new MyMessage();
                    String userId = "";
                    if (groupUsers == null) {
                        MyMessageGroup messageGroup = PrivateHelper.getLocalMessageGroupById(mLinkId);
                        groupUsers = messageGroup.getGroupUsers();
                    }
                    for (MyUser user : groupUsers) {
                        if (user.getId() != UserUtils.getUserId()) {
                            userId = String.valueOf(user.getId());
                            break;
                        }
                    }
                    message.setText(ResponseCodeHandler.message);
                    message.setCustomData(userId);
                    message.setCustom(501);
                    message.setType(0);
                    message.setLinkId(mLinkId);
                    message.setCreatedAt(System.currentTimeMillis() / 1000);
                    message.setId(System.currentTimeMillis());
                    message.setIsSystem(1);
                    DbHandler.add(message);
                    mChatDetailsAdapter.addMessage(message);
                    scrollToLast();
                } else {
                    ToastUtils.showNetErrorToast(5000L);
                }
                // In every failure case the row is marked failed (-1), so it offers a resend.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int i = mChatDetailsAdapter.getPosition(uuid);
                        if (i != -1) {
                            Object o = mChatDetailsAdapter.getItem(i);
                            if (o != null) {
                                MyMessage myMessage = (MyMessage) o;
                                myMessage.setSendStatus(-1);
                                updateMsgSendStatus(myMessage, myMessage.getSendUniqueValue(), -1);
                                notifyDataSetChanged(i);
                                scrollToLast();

                            }
                        }
                    }
                });
            }

            @Override
            public void cancle(String uuid) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int i = mChatDetailsAdapter.getPosition(uuid);
                        if (i != -1) {
                            Object o = mChatDetailsAdapter.getItem(i);
                            if (o != null) {
                                MyMessage myMessage = (MyMessage) o;
                                updateMsgSendStatus(myMessage, myMessage.getSendUniqueValue(), -1);
                                notifyDataSetChanged(i);
                            }
                        }
                    }
                });
            }

        });

        // Pending input is cleared right after the send starts, before any callback, so the next
        // send starts empty.
        mEditMessageEt.setText("");
        voiceFile = null;
        filePath = null;
        mSelectedBitmap = null;
        selectedVideo = null;
        shareLinkData = null;
        mJieLongBean = null;
    }

    /**
     * Members from the last group detail response. They gate the mention picker and supply the
     * other member for the 501 notice.
     */
    private List<MyUser> groupUsers;

    /**
     * Refreshes the title and member count from the server and caches the group. A user who is no
     * longer a member, or an error code 10012, brings up the leave-and-delete prompt.
     */
    private void getMessageGroupInfo(final String linkId) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("linkId", linkId);
        param.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),
                "mx.company_id", 0L));
        NetworkLayerApi.requestChatGroupDetail(param, response -> {
            if (response != null) {
                MyMessageGroup messageGroup = PrivateHelper.messageGroupWithDictionary(response);
                DbHandler.add(messageGroup);
                if (messageGroup != null) {
                    if (messageGroup.isMultiPrv() && messageGroup.getGroupUsers() != null) {
                        setText(messageGroup.getTitle());
                        count.setVisibility(View.VISIBLE);
                        count.setText("(" + messageGroup.getGroupUsers().size() + ")");
                    } else {
                        setText(messageGroup.getTitle());
                        count.setVisibility(View.GONE);
                    }
                    if (messageGroup.isMultiPrv()) {
                        boolean isInGroup = false;
                        groupUsers = messageGroup.getGroupUsers();
                        for (MyUser user : groupUsers) {
                            if (user.getId() == UserUtils.getUserId()) {
                                isInGroup = true;
                                break;
                            }
                        }
                        if (!isInGroup) {
                            showDeleteGroup(linkId);
                            return;
                        }
                    }
                }
            }
        }, error -> {
            if (ResponseCodeHandler.getCurrentCode() == 10012) {
                showDeleteGroup(linkId);
            }
        });
    }

    /**
     * Row-level callbacks from the adapter: voice playback, location, link, solitaire and
     * merged-record taps.
     */
    ChatDetailsAdapter.CallBack mCallBack = new ChatDetailsAdapter.CallBack() {

        @Override
        public void longClick(final MyMessage msg) {
        }

        @Override
        public void voiceClick(MyMessage msg, ImageView img) {
            if (mChatDetailsAdapter.isMulitCheck()) {
                return;
            }
            if (msg == null) {
                return;
            }
            String url = null;
            if (mAudioRecordHelper == null) {
                mAudioRecordHelper = new AudioRecordHelper(ChatDetailsActivity.this, audioPlay, true);
            }
            isFromMsg = true;
            // isFromMsg is false for this user's own messages. stopPlay uses it to pick the sent
            // or received animation.
            if (msg.getSender() != null && msg.getSender().getId() == (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L)) {
                isFromMsg = false;
            }
            // Messages are compared by reference, so a reloaded copy of the same message counts as
            // different.
            if (mCurrentVoiceMsg != null && mCurrentVoiceMsg != msg) {
                mCurrentVoiceMsg = msg;
                mAudioRecordHelper.stopPlay();
                isPlayingVoice = false;
                //设置成播放动画
                mVoiceIv = img;
                if (img.getBackground() != null && img.getBackground() instanceof AnimationDrawable) {
                    mAnimationDrawable = (AnimationDrawable) img.getBackground();
                }

                url = msg.getAudio().getRemoteFilePath();
                if (StringUtils.isNotBlank(url)) {
                    mChatDetailsAdapter.setVoiceTag(url);
                    final String path = FileUtils.getInstance().BASE_VOICE_DISK_DIR()
                            + VoiceUtils.getFileNameFromUrl(url);

                    mAudioRecordHelper.startPlay(path);
                }
            } else {
                mCurrentVoiceMsg = msg;
                mVoiceIv = img;
                if (img.getBackground() != null && img.getBackground() instanceof AnimationDrawable) {
                    mAnimationDrawable = (AnimationDrawable) img.getBackground();
                }
                // 开始播放或者停止播放
                url = msg.getAudio().getRemoteFilePath();
                if (StringUtils.isNotBlank(url)) {
                    if (!isPlayingVoice) {
                        final String path = FileUtils.getInstance().BASE_VOICE_DISK_DIR()
                                + VoiceUtils.getFileNameFromUrl(url);
                        mAudioRecordHelper.startPlay(path);
                    } else {
                        mAudioRecordHelper.stopPlay();
                    }
                }
            }
        }

        @Override
        public void locatioinClick(MyMessage msg) {
            // Opens the location detail only when both coordinates are non-zero.
            if (msg.getLat() != 0 && msg.getLng() != 0) {
                Intent intent = new Intent(ChatDetailsActivity.this,
                        AttendDetailActivity.class);
                LocationOneModel model = new LocationOneModel();
                model.setDate(DateUtils.mLongtoDouble(msg.getCreatedAt()));
                model.setAddress(msg.getAddress());
                model.setLat(msg.getLat());
                model.setLng(msg.getLng());
                intent.putExtra("data", model);
                intent.putExtra("title", "位置信息");
                intent.putExtra("location_type", 1);
                startActivity(intent);
            }
        }


        @Override
        public void linkClick(MyMessage msg) {
            String url = "";
            String localcurrentJsonData = msg.getCustomData();
            if (StringUtils.isNotBlank(localcurrentJsonData)) {
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(localcurrentJsonData);
                if (jsonObject.containsKey("url")) {
                    url = jsonObject.getString("url");
                }
            }
            if (StringUtils.isNotBlank(url)) {
                Intent intent = IntentUtils.setWebViewIntentFromMsg(ChatDetailsActivity.this,
                        WebViewActivity.class, url, "", true);
                startActivity(intent);
            }
        }

        @Override
        public void jielongClick(MyMessage msg) {
            // The solitaire is parsed from custom data and its id opens the detail screen.
            String customJson = msg.getCustomData();
            if (StringUtils.isNotBlank(customJson)) {
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(customJson);
                IMSolitaire bean = jsonObject.toJavaObject(IMSolitaire.class);
                String id = bean.getId();
                Intent intent = new Intent(ChatDetailsActivity.this, SolitaireDetailsActivity.class);
                intent.putExtra("solitaire_id", id);
                startActivity(intent);

            }
        }

        @Override
        public void onMsgCollectionClick(MyMessage msg) {
            MessageCollectionDetailActivity.goToActivity(ChatDetailsActivity.this, msg.getId());
        }
    };

    /**
     * Marks msg as sent and puts it in place of the snapshot row with the same uuid, keeping the
     * local video file path when it still exists so the video plays without download. The row is
     * replaced only if the snapshot is not yet successful or has a different id. Only that row is
     * redrawn.
     */
    private synchronized void replaceSnapMessageToRealMessage(MyMessage msg) {
        if (msg == null || msg.getSendUniqueValue() == null) {
            return;
        }
        msg.setSendStatus(1);
        int position = mChatDetailsAdapter.getPosition(msg.getSendUniqueValue());
        if (position != -1 && mChatDetailsAdapter.getData() != null) {
            Object o = mChatDetailsAdapter.getItem(position);
            if (o != null) {
                MyMessage snapMsg = (MyMessage) o;
                // 保留本地视频路径
                if (snapMsg.getType() == 5 && !TextUtils.isEmpty(snapMsg.getLocalVideoPath())
                        && FileUtils.isFileExists(snapMsg.getLocalVideoPath())) {
                    msg.setLocalVideoPath(snapMsg.getLocalVideoPath());
                }
                msg.setSendjust(true);
                if (snapMsg.getSendStatus() != 1 || msg.getId() != snapMsg.getId()) {
                    mChatDetailsAdapter.getData().set(position, msg);
                    mChatDetailsAdapter.updateImageUrl(msg);
                }
            }
            notifyDataSetChanged(position);
        }
    }

    /**
     * Same lookup as replaceSnapMessageToRealMessage, but the matching snapshot row is removed
     * instead of replaced, and the whole list is refreshed.
     */
    private synchronized void deleteSnapMessageToRealMessage(MyMessage msg) {
        if (msg == null || msg.getSendUniqueValue() == null) {
            return;
        }
        msg.setSendStatus(1);
        int position = mChatDetailsAdapter.getPosition(msg.getSendUniqueValue());
        if (position != -1 && mChatDetailsAdapter.getData() != null) {
            Object o = mChatDetailsAdapter.getItem(position);
            if (o != null) {
                MyMessage snapMsg = (MyMessage) o;
                if (snapMsg.getType() == 5 && !TextUtils.isEmpty(snapMsg.getLocalVideoPath())
                        && FileUtils.isFileExists(snapMsg.getLocalVideoPath())) {
                    msg.setLocalVideoPath(snapMsg.getLocalVideoPath());
                }
                if (snapMsg.getSendStatus() != 1 || msg.getId() != snapMsg.getId()) {
                    mChatDetailsAdapter.getData().remove(position);
                }
            }
        }
        mChatDetailsAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the row with the same server id. Ids of 0 or less, and ids not shown, are ignored.
     */
    private synchronized void replaceMessageToRealMessage(MyMessage msg) {
        if (msg != null && msg.getId() > 0 && mChatDetailsAdapter.getData() != null) {
            int position = mChatDetailsAdapter.getPosition(msg.getId());
            if (position != -1) {
                mChatDetailsAdapter.getData().set(position, msg);
            }
        }
    }

    @Override
    public void onBackPressed() {
        backOprater();
    }

    /**
     * Back handling in order: the adapter's image viewer may consume it first, then multi-select
     * is closed, then open panels are closed. Only when none applies is the player stopped and the
     * screen left.
     */
    private void backOprater() {

        if (mChatDetailsAdapter != null && mChatDetailsAdapter.getIwHelper() != null && mChatDetailsAdapter.getIwHelper().handleBackPressed()) {
            return;
        }
        if (mChatDetailsAdapter.isMulitCheck()) {
            mChatDetailsAdapter.closeMulitCheck();
            llMulittools.setVisibility(View.GONE);
            return;
        }
        if (addFaceToolView.isShown() || mMoreToolView.isShown()) {
            addFaceToolView.setVisibility(View.GONE);
            isVisbilityFace = false;
            isVisbilityMoreTool = false;
            mMoreToolView.setVisibility(View.GONE);
            mSengGalleyLayout.setVisibility(View.GONE);

            return;
        }

        if (null != mChatDetailsAdapter) {
            mChatDetailsAdapter.stopPlayer();
        }
        super.onBackPressed();
    }

    /**
     * True for messages whose text is the image placeholder and that have pictures.
     */
    public boolean isImageMsg(MyMessage msg) {
        return "[图片]".equals(msg.getText()) && msg.getPictures() != null;
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    /**
     * Listens for connectivity changes until onDestroy unregisters the receiver.
     */
    private void registerNetworkChangeReceiver() {
        netWorkChangeReciver = new NetWorkChangeReciver();
        IntentFilter intentFilterNetwork = new IntentFilter();
        intentFilterNetwork.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkChangeReciver, intentFilterNetwork);
    }

    private void unRegisterNetworkChangeReceiver() {
        if (netWorkChangeReciver != null) {
            unregisterReceiver(netWorkChangeReciver);
        }
    }

    /**
     * 更新消息的发送状态
     *
     * @param state 是否发送成功更改本地状态 1成功 -1失败 处于发送中则传入0
     */
    private void updateMsgSendStatus(final MyMessage msg, final String uniqueId, final int state) {
        Realm realm = DbHandler.getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                msg.setSendStatus(state);
                MyMessage localmsg = DbHandler.findById(MyMessage.class, "sendUniqueValue", uniqueId);
                if (localmsg == null || !localmsg.isValid()) {
                    return;
                }
                localmsg.setSendStatus(state);

            }
        });
    }

    /**
     * 删除本地数据(uuid 相同且不是真实消息)
     *
     * @param uuid
     */
    private void removeLocalMsg(final String uuid, final long id) {
        Realm realm = DbHandler.getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<MyMessage> msgs = realm.where(MyMessage.class).equalTo("sendUniqueValue", uuid).notEqualTo("id", id).findAll();
                msgs.deleteAllFromRealm();
            }
        });
    }

    private int executeCount;//执行多少次
    private float executeProgress;

    /**
     * Fetches newer messages when a network becomes active, at most once per second.
     */
    class NetWorkChangeReciver extends BroadcastReceiver {
        /**
         * Starts at construction time, so a broadcast delivered within a second of registration is
         * ignored.
         */
        long lastNotificationTime = System.currentTimeMillis();

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetInfo != null && System.currentTimeMillis() - lastNotificationTime >= (1000 * 1)) {
                lastNotificationTime = System.currentTimeMillis();
                getData(false);// 获取最新数据
            }
        }
    }

    /**
     * Network page load that also scrolls when rows arrive.
     */
    private void getData(boolean isGetMore) {

        getSourceData(isGetMore, true);
    }

    private void getSourceData(final boolean isGetMore, final boolean isAutoScrollPosition) {

        // After the first network page, paging is served from Realm when enough rows are stored,
        // and the network is not asked.
        if (!isFisrtGetNetMsgListFlag) {
            if (loadLocalHistoryMessage(isGetMore)) {
                return;
            }
        }
        loadLocalHistoryMessage(isGetMore);
        String messageId = "0";
        // The request is anchored on the first shown row: paging asks for older rows and a refresh
        // for newer ones.
        int count = mChatDetailsAdapter.getCount();
        if (count != 0) {
            MyMessage msg = (MyMessage) mChatDetailsAdapter.getItem(0);
            if (msg != null) {
                messageId = String.valueOf(msg.getId());
            }
        }
        NetworkLayerApi.requestChatMessageList(prepareParams(messageId, isGetMore, mLinkId), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                mSwipeRefreshLayout.setRefreshing(false);
                // Every parsed message is stored. The list is then reloaded from Realm with as
                // many extra rows as arrived, so the list always reflects the store.
                for (int i = 0; i < response.size(); i++) {
                    JSONObject jo = (JSONObject) response.get(i);
                    MyMessage message = PrivateHelper.messageWithDictionary(jo);
                    if (message == null) {
                        continue;
                    }
                    DbHandler.add(message);
                }
                isLoadLocalHistoryMsgListFlag = false;
                isFisrtGetNetMsgListFlag = false;

                if (response.size() > 0) {
                    loadLocalSysnDatas(response.size(), isGetMore, isAutoScrollPosition);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Errors only stop the refresh spinner.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Pages up to 20 older messages out of Realm when paging is allowed. With 55 stored and 20
     * shown it shows rows 15 to 54 and selects 20, keeping the old top row in place. It returns
     * false, sending the request to the network, when fewer than 20 unshown rows remain.
     */
    private boolean loadLocalHistoryMessage(boolean isGetMore) {
        if (isGetMore && isLoadLocalHistoryMsgListFlag) {
            RealmResults<MyMessage> timeGroups = DbHandler.getRealm().where(MyMessage.class).equalTo("linkId", mLinkId).findAll().sort("createdAt", Sort.ASCENDING);
            // These rows are live Realm objects; the other loaders copy theirs out with
            // copyFromRealm.
            List<MyMessage> tempSources = timeGroups;

            int dbMsgSize = timeGroups.size() - mChatDetailsAdapter.getCount();
            int startIndex = dbMsgSize - 20;
            int endIndex = timeGroups.size();
            if (endIndex - mChatDetailsAdapter.getCount() < 20) {
                return false;
            }
            startIndex = startIndex < 0 ? 0 : startIndex;
            if (timeGroups.size() >= 20) {
                tempSources = timeGroups.subList(startIndex, endIndex);
            }
            List<MyMessage> sources = new ArrayList<MyMessage>(tempSources);

            mChatDetailsAdapter.notifyDataChanged(sources);
            markMessageAsReadAndClearRedPointNum();

            mSwipeRefreshLayout.setRefreshing(false);
            mRecyclerView.setSelection(20);
            int number = 0;
            // Starting at 0 means local history is used up, so the flag is cleared. With 40 stored
            // and 20 shown, number is 40 % 20 = 0, and the selection uses 20.
            if (startIndex == 0) {
                isLoadLocalHistoryMsgListFlag = false;
                number = endIndex % 20;
            } else {
                number = 20;
            }
            mRecyclerView.setSelection(number == 0 ? 20 : number);
            return true;
        }
        return false;
    }

    /**
     * Deletes each selected message with one server request per message. Each row is removed only
     * after its own confirmation. An empty selection only shows a toast.
     */
    public void multiDeleteMessage() {
        ArrayList<Long> ids = mChatDetailsAdapter.getCheckList();
        if (ids.size() == 0) {
            ToastUtils.showShort("您没有选择消息");
            return;
        }
        ArrayList<MyMessage> msgs = new ArrayList<>();
        for (MyMessage item : mChatDetailsAdapter.getData()) {
            if (ids.contains(item.getId())) {
                msgs.add(item);
            }
        }
        for (int i = 0; i < msgs.size(); i++) {
            MyMessage msg = msgs.get(i);
            Map<String, Object> map = new HashMap<>();
            map.put("linkId", msg.getLinkId());
            map.put("postId", msg.getId());
            map.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", 0L));
            NetworkLayerApi.removeChatMessage(ChatDetailsActivity.this, false, map, response -> {
                mChatDetailsAdapter.remove(msg);
            });
        }
    }

    /**
     * Confirms leaving a group the user is no longer in. Confirming deletes the group and its
     * messages locally and closes the screen.
     */
    private void showDeleteGroup(final String linkId) {
        PromptManager.showTheCustomDialog(this, "您已不在该群组,是否删除该群组?", "提示", "删除", "取消", new PromptManager.TheCustomInterface() {
            @Override
            public void onSureClick() {
                DbHandler.delete(MyMessageGroup.class, "linkId", linkId);
                DbHandler.delete(MyMessage.class, "linkId", linkId);
                finish();
            }

            @Override
            public void onCloseClick() {

            }
        });
    }

    @Subscribe
    public void onEvent(ImEvent event) {
        if (event.getSuccess() && !CollectionUtils.isEmpty(event.getList())) {
            onIncrementalData(event.getList());
        }
    }

    /**
     * 逐条转发
     */
    public void multiForwardMessageByItem() {
        ArrayList<Long> ids = mChatDetailsAdapter.getCheckList();
        if (ids.size() == 0) {
            ToastUtils.showShort("您没有选择消息");
            return;
        }
        if (ids.size() >= 100) {
            ToastUtils.showShort("聊天记录多选不能超过100条");
            return;
        }
        Intent intent = new Intent(ChatDetailsActivity.this, ConversationListActivity.class);
        intent.putExtra("is_for_forward_messgae", true);
        intent.putExtra("is_multi_check", true);
        intent.putExtra("message_post_list_id", ids);
        startActivityForResult(intent, IS_FORWARD_MESSAGE);
    }


    /**
     * 合并转发：筛选出支持合并转发的消息，存在不支持的消息时先弹框确认
     */
    public void multiForwardMessageByMerge() {
        ArrayList<Long> checkList = mChatDetailsAdapter.getCheckList();
        if (checkList.size() == 0) {
            ToastUtils.showShort("您没有选择消息");
            return;
        }
        if (checkList.size() >= 100) {
            ToastUtils.showShort("聊天记录多选不能超过100条");
            return;
        }

        ArrayList<Long> canForwardByMergeList = new ArrayList<Long>();
        for (MyMessage msg : mChatDetailsAdapter.getData()) {
            if (checkList.contains(msg.getId())) {
                if (isCanForwardMsgByMerge(msg)) {
                    canForwardByMergeList.add(msg.getId());
                }
            }
        }

        if (canForwardByMergeList.size() < checkList.size()) {//有不能转发消息的提示
            showMergeConfirmDialog(canForwardByMergeList);
        } else {
            jumpToMergeForwardAty(checkList);
        }


    }

    /**
     * 跳转到会话列表进行合并转发
     *
     * @param msgListIds
     */
    private void jumpToMergeForwardAty(ArrayList<Long> msgListIds) {
        Intent intent = new Intent(ChatDetailsActivity.this, ConversationListActivity.class);
        intent.putExtra("is_for_forward_messgae", true);
        intent.putExtra("is_multi_collection_check", true);
        MyUser user = UserManager.findById((long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),
                "mx.userid", 0L));
        intent.putExtra("title_msg_collection", (isMultChat ? "群聊" : getTitleText() + "和" + user.getName()) + "的聊天记录");
        intent.putExtra("message_post_list_id", msgListIds);
        startActivityForResult(intent, IS_FORWARD_MESSAGE);
    }


    /**
     * 转发遇到无法转发消息类型提示
     *
     * @param msgListIds
     */
    private void showMergeConfirmDialog(final ArrayList<Long> msgListIds) {
        mergeForwardIds = msgListIds;
        if (mergeConfirmDialog == null) {
            mergeConfirmDialog = new AlertDialog.Builder(this).setMessage("您选择的消息中，语音消息、接龙、合并消息不能转发给朋友，是否继续？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).
                    setPositiveButton("发送", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            jumpToMergeForwardAty(mergeForwardIds);
                        }
                    }).create();
        }
        mergeConfirmDialog.show();
    }

    /**
     * 消息是否支持合并转发
     *
     * @param msg
     * @return
     */
    private boolean isCanForwardMsgByMerge(MyMessage msg) {
        if (msg != null) {

            if (msg.getType() == 0) {
                return true;
            } else if (msg.getType() == 1) {
                return true;
            } else if (msg.getType() == 2) {
                return false;//不支持语音
            } else if (!CollectionUtils.isEmpty(msg.getFiles()) || msg.getType() == 3) {
                return true;
            } else if (msg.getType() == 4) {
                return true;
            } else if (msg.getType() == 5) {
                return true;
            } else if (msg.getType() == 6 && msg.getCustom() == 2) {
                return true;
            } else if (msg.getType() == 6 && msg.getCustom() == 1) {
                return false;
            } else if (msg.getType() == 6 && msg.getCustom() == 3) {
                return false;
            } else if (msg.getType() == 10) {//合并消息，不支持合并转发；
                return false;
            }

        }
        return false;
    }

    @Override
    public void onGroupEdit(JSONObject object) {
        String eventType = object.getString("eventType");
        JSONObject jsonObject = object.getJSONObject("eventData");
        switch (eventType) {
            case "SESSION_PROP_CHANGED":

                if (jsonObject.containsKey("title"))
                    setTitle(jsonObject.getString("title"));
                break;

            case "SESSION_MEMBERS_DELETED":
                JSONArray array = jsonObject.getJSONArray("userIds");
                List<String> userIds = array.toJavaList(String.class);
                if (userIds.contains("" + UserUtils.getUserId())) {
                    // 当前用户被移出群组
                    showDeleteGroup(mLinkId);
                    return;
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Builds the unread listener once and asks for unread state after a one-second delay. The
     * delayed run is skipped when onDestroy has nulled the listener.
     */
    public void getMessageUnread() {
        if (onUnreadNetFinishListerner == null) {
            onUnreadNetFinishListerner = new ChatDetailReaderHelp.onUnreadNetFinishListerner() {
                @Override
                public void onFinish(JSONArray messageId) {
                    onUnreadDatas(messageId);
                }
            };
        }
        Handler onUnreadHandler = new Handler();
        onUnreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (onUnreadNetFinishListerner != null) {
                    ImUtils.getImUtils().getUnReadMessage(mLinkId, mChatDetailsAdapter.getData(), onUnreadNetFinishListerner);
                }
            }
        }, 1000);
    }

    /**
     * Read-report listener passed to setReadMessage. onDestroy nulls it.
     */
    private ImUtils.onSetReadListener onSetReadListener;

    private ChatDetailReaderHelp.onUnreadNetFinishListerner onUnreadNetFinishListerner;

    /**
     * Removed from onUnreadHandler in onPause when set.
     */
    Runnable onUnreadRunnable;
    Handler onUnreadHandler = new Handler();


    /**
     * Redraws one row by passing its on-screen child to the adapter as convertView, without
     * rebinding the list. With rows 10 to 18 visible, position 12 uses child 2. Rows off screen
     * and negative positions are ignored.
     */
    public void notifyDataSetChanged(int position) {
        if (mRecyclerView == null || mChatDetailsAdapter == null || position < 0) {
            return;
        }
        int start = mRecyclerView.getFirstVisiblePosition();
        int last = mRecyclerView.getLastVisiblePosition();
        if (position >= start && position <= last) {
            View item = mRecyclerView.getChildAt(position - start);
            mChatDetailsAdapter.getView(position, item, mRecyclerView);
        }
    }

    //点击已读跳转到已读未读界面
    ChatDetailsAdapter.NoReadMessageBack mNoReadMessageBack = new ChatDetailsAdapter.NoReadMessageBack() {
        @Override
        public void noReadMessageBack(long messageId) {
            if (messageId > 0) {
                Intent intent = new Intent(ChatDetailsActivity.this, ChatReadUserActivity.class);
                intent.putExtra(ChatReadUserActivity.MESSAGE_ID, messageId);
                intent.putExtra(ChatReadUserActivity.MESSAGE_LINK_ID, mLinkId);
                startActivityForResult(intent, ActivityConstants.REQUEST_CODE);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        }
    };


}
