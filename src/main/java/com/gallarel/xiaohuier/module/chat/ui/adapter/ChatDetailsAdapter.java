/*
 * Binds a chat conversation's messages to list rows, using 21 row layouts chosen by whether the
 * logged-in user sent the message and by its type and custom codes. getView inflates or reuses a
 * row and stores its holder in one adapter-wide field per row type. It then fills, in order, the
 * time header, the send-status icon, the multi-select box, the sender header and the type-specific
 * content. Shared state includes the sorted message list, a parallel list of time-header flags,
 * the image URL lists used by the full-screen viewer, the set of selected ids and the path of the
 * voice clip now playing. Clicks go back to the host through the callback interfaces it sets.
 * Image previews, QR decoding of long-pressed pictures, video downloads and reply lookups run
 * inside the adapter itself.
 */
package com.gallarel.xiaohuier.module.chat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.collection.LruCache;
import com.bumptech.glide.load.model.LazyHeaders;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.gallarel.base.utils.AppCacheUtils;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.module.chat.comparator.MessageCreatedAtSort;
import com.gallarel.xiaohuier.module.chat.help.ChatVideoDownloadHelper;
import com.gallarel.xiaohuier.module.chat.ui.ChatReplyMessageView;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.widget.DecorationLayout;
import com.gallarel.xiaohuier.widget.JWImageProgress;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import com.gallarel.base.io.ResponseCodeHandler;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.chat.ui.ChatGroupEnterActivity;
import com.gallarel.xiaohuier.module.friend.ui.NewFriendSendInviteActivity;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.db.model.New.IMSolitaire;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.util.GlobalVariableUtils;
import com.mellavan.lib_common.utils.LogUtils;
import io.realm.RealmList;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.module.documenCenter.ui.FileViewActivity;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.emlji.emoji.LQREmotionKit;
import com.gallarel.xiaohuier.util.emlji.emoji.MoonUtils;
import android.content.ClipboardManager;
import android.graphics.drawable.BitmapDrawable;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.gallarel.base.utils.Logger;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.h5.ui.WebViewActivity;
import com.gallarel.xiaohuier.util.ImageUtils;
import com.gallarel.xiaohuier.util.IntentUtils;
import com.gallarel.xiaohuier.util.ViewUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import android.net.Uri;
import android.util.SparseArray;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.gallarel.xiaohuier.db.model.New.IMVideo;
import com.gallarel.xiaohuier.module.chat.ui.ChatDetailsActivity;
import com.gallarel.xiaohuier.module.chat.ui.MesssageViewPlayerActivity;
import com.gallarel.xiaohuier.util.GlideSimpleLoader;
import com.gallarel.xiaohuier.util.MediaUtils;
import com.gallarel.xiaohuier.util.Utils;
import io.realm.Realm;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.PopupWindowUtils;
import com.gallarel.xiaohuier.util.voice.AsyncVoiceLoader;
import com.gallarel.xiaohuier.util.voice.VoiceUtils;
import com.gallarel.xiaohuier.widget.WordTextImageView;
import android.graphics.drawable.AnimationDrawable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import com.alibaba.fastjson.JSON;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import com.google.zxing.qrcode.QRCodeReader;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Locale;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import com.alibaba.fastjson.JSONArray;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.thread.ThreadPoolManager;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.module.h5.ui.ScanWebViewActivity;
import com.gallarel.xiaohuier.util.PromptManager;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 聊天信息Chat--adapter
 */
public class ChatDetailsAdapter extends BaseAdapter {
    /**
     * Click events the host handles: linkClick comes from link rows, voiceClick from voice rows
     * together with the icon that should animate, locatioinClick from location rows,
     * onMsgCollectionClick from merged-forward rows and jielongClick from the join button of
     * JieLong rows; each of these is only called when multi-select mode is off.
     */
    public interface CallBack{
        void linkClick(MyMessage myMessage);
        void longClick(MyMessage myMessage);
        void voiceClick(MyMessage myMessage, ImageView view);
        void locatioinClick(MyMessage myMessage);
        void onMsgCollectionClick(MyMessage myMessage);//消息集合点击
        void jielongClick(MyMessage myMessage);//接龙或者统计点击
    }

    /**
     * 没有已读的接口
     */
    public interface NoReadMessageBack {//首次进入未读消息
        /**
         * setReadMessage passes the id of the tapped message here, and only when multi-select mode
         * is off and the message still has unread receivers.
         */
        void noReadMessageBack(long linkId);
    }

    /**
     * 重新发送消息的接口
     */
    public interface OnResendMessage{//重新发送
        /**
         * Called with the failed message when its status icon is tapped; setChatStatusImage wires
         * this only for send status -1, and the call is skipped in multi-select mode.
         */
        void  reSendMessage(MyMessage myMessage);
    }

    public interface onLogoLongClickListener {//长按头像回调
        /**
         * Receives the row position when a sender avatar is long-pressed; only the left-side
         * header binder attaches this, so avatars on the user's own messages never fire it.
         */
        void onLongClick(int position);
    }

    /**
     * 点击图片的回调
     */
    public interface OnImgLongClickListener {
        /**
         * Receives the row position and the pressed view for long presses on message content;
         * text, link, location, JieLong and collection rows skip it in multi-select mode, while
         * image, file, voice and video rows call it regardless.
         */
        void onClick(int position, View view);

        /**
         * Called when the quoted-message preview inside a reply row is long-pressed, with the row
         * position and the pressed view.
         */
        void onReplyClick(int position, String text, View view);
    }

    /**
     * Overlay shown on top of the full-screen image viewer; created lazily by whichever
     * loadImageDetail overload runs first, reused afterwards, and also holds the handler
     * savePictureToGalley needs.
     */
    private DecorationLayout layDecoration;  //遮罩页

    private CallBack mImageCallBack;
    private NoReadMessageBack mNoReadMessageBack;
    private OnResendMessage onResendMessage;

    private Activity mActivity;
    private MediaPlayer mMediaPlayer;
    /**
     * Queues video downloads; downLoadVideo only marks a message as downloading when addDownload
     * accepts it.
     */
    private ChatVideoDownloadHelper downloadHelper;
    private LayoutInflater mLayoutInflater;

    /**
     * Holds the RotateAnimation most recently built by setChatStatusImage; startAnim applies it to
     * a row that is still sending, so it is replaced on every right-side bind.
     */
    private RotateAnimation animationDrawable;
    /**
     * View type codes returned by getItemViewType and switched on in getView, setChatTime and
     * setChatStatus; they must stay within 0 to 20 because getViewTypeCount reports 21 types.
     */
    public static final int VALUE_SYSTEM_ITEM = 0;//系统消息

    /**
     * Left-side codes are used when the message has a sender whose id differs from the logged-in
     * user id.
     */
    public static final int VALUE_LEFT_TEXT = 1;//左文本
    public static final int VALUE_LEFT_IMAGE = 2;//左图片
    public static final int VALUE_LEFT_AUDIO = 3;//左语音
    public static final int VALUE_LEFT_VIDEO = 11;//左视频
    public static final int VALUE_LEFT_FILE = 8;//左文件
    public static final int VALUE_LEFT_LOCATION = 9;//左定位
    public static final int VALUE_LEFT_LINK = 13;//左链接
    public static final int VALUE_LEFT_MEETING = 15;//左会议
    public static final int VALUE_LEFT_JIELONG = 17;//左接龙
    public static final int VALUE_LEFT_MESSAGE_COLLECTION = 19;//左消息集合


    /**
     * Right-side codes are used when the sender id equals the logged-in user id, and also for
     * messages that have no sender at all.
     */
    public static final int VALUE_RIGHT_TEXT = 4;//右文本
    public static final int VALUE_RIGHT_IMAGE = 5;//右图片
    public static final int VALUE_RIGHT_FILE = 7;//右文件
    public static final int VALUE_RIGHT_AUDIO = 6;//右语音
    public static final int VALUE_RIGHT_VIDEO = 12;//右视频
    public static final int VALUE_RIGHT_LINK = 14;//右链接
    public static final int VALUE_RIGHT_LOCATION = 10;//右定位
    public static final int VALUE_RIGHT_MEETING = 16;//右会议
    public static final int VALUE_RIGHT_JIELONG = 18;//右接龙
    public static final int VALUE_RIGHT_MESSAGE_COLLECTION = 20;//右消息集合


    private static final String TAG = ChatDetailsAdapter.class.getSimpleName();
    private static final long CLICK_DELAY = 500L;

    /**
     * When true the image viewer opens on bigUrls (preview or original) and the start index is
     * looked up there; when false it uses the thumbnail list urls instead.
     */
    private static boolean isSource = true; //是否是原图

    /**
     * Opens the join-request list for a group; built once, on the first system row bound, and then
     * shared by every join-request system row.
     */
    private View.OnClickListener applyListener;
    /**
     * Time of the last ACTION_DOWN on a link, shared by every row's LinkMovementMethodEx; a link
     * opens only when ACTION_UP follows within 500 ms of it.
     */
    private long lastClickTime;
    private String[] size;
    /**
     * Text decoded from the last long-pressed picture, or empty when no QR code was found; read
     * again when the popup's recognise button is tapped.
     */
    public String erweima = "";
    /**
     * Kept so the previous registration can be removed from ClipboardManager before a new one is
     * added.
     */
    private ClipboardManager.OnPrimaryClipChangedListener onPrimaryClipChangedListener;

    /**
     * Authorization header sent with every remote image request built in onStickerSelected; the
     * token is read once when the adapter is created, so a new token needs a new adapter.
     */
    LazyHeaders lazyHeaders = new LazyHeaders.Builder()
            .addHeader("Authorization", "bearer " + UserUtils.getUserToken())
            .build();

    /**
     * Comparator used to keep mData ordered by creation time whenever a whole list or a single
     * message is merged in through notifyDataChanged.
     */
    MessageCreatedAtSort messageCreatedAtSort = new MessageCreatedAtSort();

    /**
     * Holder of the row currently being bound, one field per view type; getView sets the matching
     * field before calling the helpers, and several helpers read these fields instead of taking
     * the holder as an argument.
     */
    ViewHolderSystem mHolderSystem = null;
    ViewHolderRightText mHolderRightText = null;//右边写字
    ViewHolderRightImg mHolderRightImg = null;
    ViewHolderRightAudio mHolderRightAudio = null;
    ViewHolderLeftText mHolderLeftText = null;//左边写字
    ViewHolderLeftImg mHolderLeftImg = null;
    ViewHolderLeftAudio mHolderLeftAudio = null;
    ViewHolderLeftLocation mHolerLeftLocation = null;
    ViewHolderRightLocation mHolderRightLocation = null;

    ViewHolderLeftLink mHolderLeftLink = null;
    ViewHolderLeftMeeting mHolderLeftMeeting = null;
    ViewHolderLeftJieLong mHolderLeftJieLong = null;
    ViewHolderLeftMessageCollection mHolderLeftMessageCollection = null;


    ViewHolderRightLink mHolderRightLink = null;
    ViewHolderRightMeeting mHolderRightMeeting = null;
    ViewHolderRightJieLong mHolderRightJieLong = null;
    ViewHolderRightMessageCollection mHolderRightMessageCollection = null;

    ViewHolderLeftFile mHolderLeftFile = null;//左边文件
    ViewHolderRightFile mHolderRightFile = null;//右边文件
    ViewHolderLeftVideo mHolderLeftVideo = null;//左边视频
    ViewHolderRightVideo mhHolderRightVideo = null;//右边视频

    /**
     * Maps a message id, written as a decimal string, to that message's text; filled by
     * addDataForTemp and emptied by remove, removeAllData and clearTempData.
     */
    HashMap<String, String> dataTemp = new HashMap<>();
    //多选模式
    //判断是否是批量操作，编辑时为true
    /**
     * 多选状态
     */
    private boolean isMulitCheck = false;//是否多选消息
    /**
     * Ids of the selected messages in multi-select mode, at most 10 entries; initCheckBtn reads it
     * to draw each row's tick.
     */
    private ArrayList<Long> checkList = new ArrayList<>();//多选列表

    public ArrayList<Long> getCheckList() {
        return checkList;
    }

    public boolean isMulitCheck() {
        return isMulitCheck;
    }

    /**
     * Enters multi-select mode with only the long-pressed message selected, then redraws every row
     * so the check boxes appear.
     */
    public void openMulitCheck(long id) {
        isMulitCheck = true;
        checkList.clear();
        checkList.add(id);
        notifyDataSetChanged();
    }

    /**
     * Leaves multi-select mode, drops the whole selection and redraws so the check boxes hide
     * again.
     */
    public void closeMulitCheck() {
        isMulitCheck = false;
        checkList.clear();
        notifyDataSetChanged();
    }

    /**
     * Toggles a message id in the selection; every row's click handler passes a message id here,
     * not a row index.
     */
    public void onPositionSelected(long position) {
        //选择某条数据
        if (checkList.contains(position)) {
            // The long argument is boxed to Long, so ArrayList.remove(Object) is chosen and the id
            // is removed by value rather than by index.
            checkList.remove(position);
        } else {
            // Example: with 10 ids already selected, tapping an unselected row shows the limit
            // toast and returns without redrawing, while tapping a selected row still removes it.
            if(checkList.size() >= 10){
                ToastUtils.showShort("最多可选10条消息");
                return;
            }
            checkList.add(position);
        }
        notifyDataSetChanged();
    }

    /**
     * Full-screen image viewer built once by whichever loadImageDetail overload runs first; its
     * long-press and state listeners stay the ones from that first build.
     */
    private ImageWatcherHelper iwHelper;

    public ImageWatcherHelper getIwHelper() {
        return iwHelper;
    }

    /**
     * Returns null when the map is missing or the id has never been cached.
     */
    public String getDataForTemp(String msgId) {
        if (dataTemp == null)
            return null;
        return dataTemp.get(msgId);
    }

    /**
     * Creates the map if needed, ignores a null message, and overwrites any text already stored
     * under the same id.
     */
    public void addDataForTemp(MyMessage message) {
        if (dataTemp == null)
            dataTemp = new HashMap<>();
        if (message == null)
            return;
        // The key is the id joined to an empty string, so id 42 becomes "42", the same form remove
        // uses when deleting.
        dataTemp.put(message.getId()+"", message.getText());
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller show up after the next
     * notify call.
     */
    public List<MyMessage> getData() {
        return mData;
    }

    /**
     * Only the temporary texts are cleared; the messages in mData stay.
     */
    public void clearTempData() {
        if (dataTemp != null)
            dataTemp.clear();
    }


    /**
     * 聊天消息数据集
     */
    private List<MyMessage> mData = new ArrayList<>();

    /**
     * One entry per row of mData: 1 when that row shows a time header, 0 otherwise; initTimeTip
     * rebuilds it, and it must be refreshed after mData changes or setChatTime reads the flag of
     * the wrong row.
     */
    private List<Integer> timePosition = new ArrayList<>();//record the position of time's showing
    /**
     * In group chats received messages show the sender name, and the read label shows a count
     * instead of a plain hint.
     */
    private Boolean isGroup = false;
    /**
     * Remote path of the clip last tapped; initAnimation only starts a row's playing animation
     * when that row's audio path equals this.
     */
    private String mVoiceTag = "";//播放的语音消息标志，若改变则代表已停止，

    /**
     * Thumbnail URL of each picture message in list order, or its preview URL when there is no
     * thumbnail; rebuilt by updateImageUrls.
     */
    private List<String> urls = new ArrayList<>(); //图片集合
    /**
     * Preview URL of each picture message, or the original URL when no preview exists; index i
     * here matches index i in bigUrlImg.
     */
    private List<String> bigUrls = new ArrayList<>(); //原图集合，
    private int position = -1;
    /**
     * Picture objects in the same order as bigUrls, handed to the viewer overlay.
     */
    private List<IMImage> bigUrlImg = new ArrayList<>();

    private OnImgLongClickListener onImgLongClickListener;//长按聊天内容item事件
    private onLogoLongClickListener onLogoLongClickListener;    //点击头像 长按输入框艾特人员名称
    /**
     * Logged-in user id read from preferences at construction; getItemViewType compares sender ids
     * with it to pick the side.
     */
    private long userId;

    /**
     * Application context used for resources, system services and Glide, so image loads are not
     * tied to the activity's lifecycle.
     */
    private Context mContext;
    private DisplayMetrics mDisplayMetrics;
    /**
     * Horizontal space kept free beside a bubble; system text width and voice bubble widths
     * subtract it from the screen width.
     */
    private int mDialogMaxWidth;
    private int mFaceSize;

    /**
     * 屏幕宽度
     */
    private int mScreenWidth;

    //Bitmap缓存
    private LruCache<String, Bitmap> mMemoryCache;
    private final ChatBitmapUtils chatBitmapUtils;
    private final int screenWidth;
    private final int screenHeight;

    /**
     * Reads display sizes and the logged-in user id once; the adapter starts empty, so initTimeTip
     * here only clears timePosition.
     */
    public ChatDetailsAdapter(Activity context) {
        mActivity = context;
        downloadHelper = new ChatVideoDownloadHelper(mActivity);
        mLayoutInflater = LayoutInflater.from(mActivity);
        mData = new ArrayList<>();
        initTimeTip();
        // The preference value is cast to long, so mx.userid must be stored as a Long; 0 is used
        // when nothing is stored.
        userId = (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L);

        mContext = MessageApplication.getInstance().getContext();
        mDisplayMetrics = mContext.getResources().getDisplayMetrics();
        // The activity_48 dimension plus 30 dp converted to pixels with the display density, e.g.
        // at density 3 the 30 dp part adds 90 px.
        mDialogMaxWidth = mContext.getResources().getDimensionPixelSize(com.gallarel.modules.R.dimen.activity_48) + (int) (30 * mDisplayMetrics.density);//设置弹出框的最大宽度
        mFaceSize = mContext.getResources().getDimensionPixelSize(com.gallarel.modules.R.dimen.font_size_14sp);
        // Raw display width in pixels, used together with mDialogMaxWidth to cap bubble widths.
        mScreenWidth = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();

        //缓存
        int memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // One eighth of the heap limit in kilobytes, e.g. a 256 MB limit gives 262144 KB and so a
        // 32768 KB cache.
        memoryCacheSize /= 8;
        // On API 11 and below the default sizeOf counts each entry as 1, so the limit there is a
        // number of bitmaps rather than kilobytes.
        if (Build.VERSION.SDK_INT <= 11) {
            mMemoryCache = new LruCache<String, Bitmap>(memoryCacheSize);
        } else {
            mMemoryCache = new LruCache<String, Bitmap>(memoryCacheSize) {

                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    // Measures each bitmap in kilobytes so the total matches the kilobyte budget
                    // computed above.
                    return bitmap.getByteCount() / 1024;
                }

            };
        }
        chatBitmapUtils = new ChatBitmapUtils(mContext);
        this.screenWidth = chatBitmapUtils.getScreenWidth();
        this.screenHeight = chatBitmapUtils.getScreenHeight();
    }

    /**
     * 判断本地表情文件是否存在
     */
    public static boolean checkLocalAssetsFileIsExists(Context mContext, String key) {
        // Returns whether the sticker file for this key exists on disk at the path AppCacheUtils
        // gives for it.
        String sticker_path = AppCacheUtils.getStickerPath(key);

        File file = new File(sticker_path);
        if (file.exists()) {//判断文件存在
            return true;
        }
        return false;
    }

    /**
     * 消息中发的手机号或者邮箱是数字是 去除空格 -
     */
    public static String getStringForNum(String str) {
        // Keeps only the ASCII digits 0 to 9 (codes 48 to 57), so "12-34 5" becomes "12345"; a
        // string without digits yields an empty string.
        str = str.trim();
        String digits = "";
        if (str != null && !"".equals(str)) {
            for (int i = 0; i < str.length(); i++) {
                if (str.charAt(i) >= 48 && str.charAt(i) <= 57) {
                    digits += str.charAt(i);
                }
            }
        }
        return digits;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Finds the first row whose sendUniqueValue equals the given message's, skipping rows that
     * have none; returns -1 when nothing matches.
     */
    public int getPosition(MyMessage message) {

        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getSendUniqueValue() != null) {
                if (mData.get(i).getSendUniqueValue().equals(message.getSendUniqueValue())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        if (position < 0 || position > getCount() - 1) {
            return null;
        }
        try {
            return mData.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // System messages always map to type 0; otherwise the side comes from comparing the sender
        // id with userId, and the type codes below pick the layout.
        MyMessage myMessage = mData.get(position);

        if (myMessage.getIsSystem() == 1) {//系统消息
            return VALUE_SYSTEM_ITEM;
        }


        // A message with a null sender falls into the right-side branch. Example: sender id 7,
        // userId 3 and type 1 return VALUE_LEFT_IMAGE, which is 2.
        if (myMessage.getSender() != null && myMessage.getSender().getId() != userId) {//左侧
            if (myMessage.getType() == 0) {//文本
                return VALUE_LEFT_TEXT;
            } else if (myMessage.getType() == 1) {//图片
                return VALUE_LEFT_IMAGE;
            } else if (myMessage.getType() == 2) {//语音
                return VALUE_LEFT_AUDIO;
            } else if (!CollectionUtils.isEmpty(myMessage.getFiles()) || myMessage.getType() == 3) {//文件
                return VALUE_LEFT_FILE;
            } else if (myMessage.getType() == 4) {//地址
                return VALUE_LEFT_LOCATION;
            } else if (myMessage.getType() == 5) {//视频
                return VALUE_LEFT_VIDEO;
            } else if (myMessage.getType() == 6 && myMessage.getCustom() == 2) {//分享
                return VALUE_LEFT_LINK;
            } else if (myMessage.getType() == 6 && myMessage.getCustom() == 1) {//会议
                return VALUE_LEFT_MEETING;
            } else if (myMessage.getType() == 6 && myMessage.getCustom() == 3) {//接龙
                return VALUE_LEFT_JIELONG;
            } else if (myMessage.getType() == 10) {//消息集合
                return VALUE_LEFT_MESSAGE_COLLECTION;
            }

        } else {// 右侧
            if (myMessage.getType() == 0) {//文本
                return VALUE_RIGHT_TEXT;
            } else if (myMessage.getType() == 1) {//图片
                return VALUE_RIGHT_IMAGE;
            } else if (myMessage.getType() == 2) {//语音
                return VALUE_RIGHT_AUDIO;
            } else if (!CollectionUtils.isEmpty(myMessage.getFiles()) || myMessage.getType() == 3) {//文件
                return VALUE_RIGHT_FILE;
            } else if (myMessage.getType() == 4) {//地址
                return VALUE_RIGHT_LOCATION;
            } else if (myMessage.getType() == 5) {//视频
                return VALUE_RIGHT_VIDEO;
            } else if (myMessage.getType() == 6 && myMessage.getCustom() == 2) {//分享
                return VALUE_RIGHT_LINK;
            } else if (myMessage.getType() == 6 && myMessage.getCustom() == 1) {//会议
                return VALUE_RIGHT_MEETING;
            } else if (myMessage.getType() == 6 && myMessage.getCustom() == 3) {//接龙
                return VALUE_RIGHT_JIELONG;
            } else if (myMessage.getType() == 10) {//消息集合
                return VALUE_RIGHT_MESSAGE_COLLECTION;
            }

        }
        // Any combination not matched above, such as type 6 with custom 4 and no files, is drawn
        // with the system-message layout.
        return VALUE_SYSTEM_ITEM;
    }




    /**
     * Holder for type 0 rows: the system text and its optional time header.
     */
    class ViewHolderSystem {
        private TextView mSystemLogTv, createAtTv;
    }

    //文本
    /**
     * 左边的文本类型
     */
    class ViewHolderLeftText {
        private ImageView ivLeftUserLogo; //对方头像图片
        private TextView tvLeftUserName;  //发言人姓名
        private TextView tvLeftContent;
        private TextView tvLeftChattingTime; //收到信息的时间
        /**
         * Quoted-message preview, shown only when the message's custom code is 4.
         */
        private ChatReplyMessageView chatReply;
        private ImageView ivCheckBtn;   //多选框

        /**
         * Hidden on every text bind by setLeftText, so the text view is what shows.
         */
        private ImageView tvLeftSticker;
    }

    //图片
    /**
     * 左边的图片类型
     */
    class ViewHolderLeftImg {
        private ImageView ivLeftUserLogo; // 用户头像
        //左边聊天的名称
        private TextView tvLeftUserName; // 用户名
        /**
         * Filled by onStickerSelected, which also resizes the parent layout to the picture's
         * scaled size.
         */
        private ImageView ivLeftImage; // 聊天图片框
        //左边聊天的具体日期
        private TextView tvLeftChattingTime; // 聊天时间
        private TextView tvLeftContent; // 聊天内容
        /**
         * Resized by setImageViewOps to the computed picture size.
         */
        private RelativeLayout imageRelativeLayout;//图片的父布局
        private ChatReplyMessageView chatReply;//回复的消息体
        private ImageView ivCheckBtn;   //多选框
    }

    //语音
    /**
     * 左边的语音类型消息
     */
    class ViewHolderLeftAudio {
        private LinearLayout llVoiceToWord;   //语音转文字的展示载体
        public LinearLayout contentLayout; // 消息框
        private ImageView ivLeftUserLogo; // 用户头像
        private TextView tvLeftUserName; // 用户名
        private RelativeLayout rlLeftPlayBack; // 语音显示框
        /**
         * Receives the playing animation drawable from initAnimation and is passed to voiceClick
         * as the view to animate.
         */
        public ImageView voiceBgIv; // 语音播放背景
        private TextView tvLeftVoiceTime; // 语音时长
        private TextView tvLeftChattingTime; // 聊天时间
        private TextView tvVoiceToWord;   //语音转文字

        public ImageView ivCheckBtn;   //多选框

        private JWImageProgress jwLeftVoiceProgress; // 语音进度条
    }

    //位置
    /**
     * Holder for left location rows, type 9, filled from chat_left_location.
     */
    //左attend
    /**
     * viewHolder 左边的定位类型
     */
    class ViewHolderLeftLocation {
        /**
         * ivLeftAttendIv shows the map preview loaded from the location's preview URL.
         */
        private ImageView ivLeftUserLogo, ivLeftAttendIv;
        private TextView tvLeftUserName; // 用户名
        private TextView tvLeftContent; // 聊天内容
        private TextView tvLeftChattingTime; // 聊天时间
        private ImageView ivCheckBtn;//多选框
    }

    /**
     * Holder for left link rows, type 13, filled from chat_left_link.
     */
    //左链接
    /**
     * viewHolder 左边 外链 接口的类型
     */
    class ViewHolderLeftLink {
        /**
         * ivLeftLinkIv shows the preview of the link's first picture, when it has one.
         */
        private ImageView ivLeftUserLogo, ivLeftLinkIv;
        private TextView tvLeftUserName; // 用户名
        private TextView tvLeftContent; // 聊天内容
        private TextView tvLeftTitle; // 标题
        private TextView tvLeftChattingTime; // 聊天时间
        private ImageView ivCheckBtn;//多选框
    }

    /**
     * viewHolder左边的会议的类型
     */
    class ViewHolderLeftMeeting {
        private ImageView ivLeftUserLogo, ivLeftMeetingIv;
        private TextView tvLeftUserName; // 用户名
        private TextView tvLeftContent,tvLeftTitle;
        private TextView tvLeftChattingTime,tvJoinMeeting;
        private ImageView ivCheckBtn;//多选框
    }


    //右侧聊天数据
    /**
     * viewHolder右边的文本类型
     */
    class ViewHolderRightText {
        private ImageView ivRightUserLogo;
        private TextView tvRightUserName;
        /**
         * Send-status icon; setChatStatusImage sets its image and resend click, and startAnim
         * spins it while the message is sending.
         */
        private ImageView ivRightChatStatus;
        private TextView tvRightContent;
        private TextView tvRightChattingTime;
        private ChatReplyMessageView chatReply;
        private ImageView ivCheckBtn;   //多选框
        /**
         * Read-receipt label, hidden at inflation and shown by setReadMessage only for the user's
         * own successfully sent messages.
         */
        private TextView tvReadNumber;

        /**
         * Hidden on every text bind by setRightText, so the text view is what shows.
         */
        private ImageView ivRightSticker;
    }

    /**
     * 右边的图片类型消息
     */
    class ViewHolderRightImg {
        private ImageView ivRightUserLogo;
        private TextView tvRightUserName;
        private ImageView ivRightChatStatus;
        private ImageView ivRightImage;
        private TextView tvRightChattingTime;
        private TextView tvRightContent;
        /**
         * Container resized to the picture's computed size by setImageViewOps.
         */
        private LinearLayout imageLayout;
        private ImageView ivRightImageSticker;
        private ChatReplyMessageView chatReply;
        private ImageView ivCheckBtn;   //多选框
        private TextView tvReadNumber;
    }

    /**
     * 右边的语音类型消息
     */
    class ViewHolderRightAudio {
        private LinearLayout llVoiceToWord;   //语音转文字的展示载体
        public LinearLayout contentLayout;
        private ImageView ivRightUserLogo;
        private TextView tvRightUserName;
        private RelativeLayout rlRightPlayBack;
        public ImageView voiceBgIv;
        private TextView tvRightVoiceTime;
        private TextView tvRightChattingTime;
        private TextView tvVoiceToWord;   //语音转文字
        private ImageView ivRightChatStatus;
        public ImageView ivCheckBtn;   //多选框
        private JWImageProgress jwRightVoiceProgress;
        private TextView tvReadNumber;
    }

    //右attend
    /**
     * viewHolder位置的类型
     */
    class ViewHolderRightLocation {
        private ImageView ivRightUserLogo, ivRightAttendIv;
        private TextView tvRightUserName;
        private TextView tvRightContent;
        private TextView tvRightChattingTime;
        private ImageView ivRightChatStatus;
        private ImageView ivCheckBtn;
        private TextView tvReadNumber;
    }
    //右侧聊天数据

    public void remove(MyMessage msg) {
        mData.remove(msg);
        dataTemp.remove(msg.getId()+"");
        notifyDataSetChanged();
        DbHandler.delete(MyMessage.class, "linkId", msg.getLinkId(), "id", msg.getId());
    }

    /**
     * 左边的视频类型
     */
    class ViewHolderLeftVideo {
        private TextView tvLeftChattingTime; // 聊天时间
        private TextView tvLeftUserName; // 用户名
        private TextView tvLeftContent; // 聊天内容
        private ImageView ivLeftUserLogo; // 用户头像
        private ImageView ivLeftImage; // 聊天图片框
        private ImageView ivLeftPlayer; // 视频播放
        private RelativeLayout contentLayout; // 消息框
        private ImageView ivCheckBtn;   //多选框
        /**
         * Shows the duration formatted by getVideoLen.
         */
        private TextView video_length;
    }

    /**
     * Holder for left JieLong rows, type 17, filled from chat_left_jielong. tvJoinJieLong is the
     * join label.
     */
    //左接龙
    /**
     * viewHolder接龙的类型
     */
    class ViewHolderLeftJieLong {
        private TextView tvLeftChattingTime; // 聊天时间
        private TextView tvLeftUserName; // 用户名
        private ImageView ivLeftUserLogo; // 用户头像
        private TextView tvLeftTitle; // 标题
        private TextView tvLeftEndTime; // 接龙结束时间
        private ImageView ivCheckBtn;//多选框
        private TextView tvJoinJieLong;
    }

    /**
     * Holder for left merged-forward rows, type 19, filled from chat_left_message_collection.
     */
    //左消息集合
    /**
     * viewHolder左边的消息汇总类型
     */
    class ViewHolderLeftMessageCollection {
        private TextView tvLeftChattingTime; // 聊天时间
        private TextView tvLeftUserName; // 用户名
        private ImageView ivLeftUserLogo; // 用户头像
        private TextView tvLeftTitle; // 消息合并转发的标题
        private TextView tvMsgCollectionContent; // 消息合并转发的显示记录
        private ImageView ivCheckBtn;//多选框
    }

    /**
     * 左边的文件类型
     */
    class ViewHolderLeftFile {
        private TextView tvLeftChattingTime; // 聊天时间
        private TextView tvLeftUserName; // 用户名
        private ImageView ivLeftUserLogo; // 用户头像
        /**
         * Shows the file name; also tagged with the remote URL and carries the open and long-press
         * handlers.
         */
        private TextView tvLeftFile; // 文件
        private TextView tvFileSize; // 文件尺寸
        private ImageView ivFileIcon; // 文件图标
        private ImageView ivCheckBtn;   //多选框
        private ChatReplyMessageView chatReply;//回复的消息体
    }


    /**
     * Each holder is cached as convertView's tag; the list only hands back a recycled view of the
     * same view type, and the instanceof checks guard each cast.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MyMessage msg = mData.get(position);
        int viewType = getItemViewType(position);
        // Inflating with a null parent means the row root's layout_ attributes from XML are not
        // applied; the list gives the row default layout parameters.
        if (convertView == null) {
            switch (viewType) {
                case 1:// 左侧文本--
                    mHolderLeftText = new ViewHolderLeftText();
                    convertView = mLayoutInflater.inflate(R.layout.chat_left_text, null);
                    mHolderLeftText.tvLeftChattingTime = (TextView) convertView.findViewById(R.id.chatting_time_tv);
                    mHolderLeftText.tvLeftUserName = (TextView) convertView.findViewById(R.id.user_name_tv);
                    mHolderLeftText.ivLeftUserLogo = (ImageView) convertView.findViewById(R.id.user_logo_iv);
                    mHolderLeftText.tvLeftContent = (TextView) convertView.findViewById(R.id.content);
                    mHolderLeftText.tvLeftSticker = (ImageView) convertView.findViewById((R.id.chatting_img_iv));
                    mHolderLeftText.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);
                    mHolderLeftText.chatReply = (ChatReplyMessageView) convertView.findViewById(R.id.chat_reply);
                    convertView.setTag(mHolderLeftText);
                    break;
                case 2:// 左侧图片
                    mHolderLeftImg = new ViewHolderLeftImg();
                    convertView = mLayoutInflater.inflate(R.layout.chat_left_image, null);
                    mHolderLeftImg.tvLeftChattingTime = (TextView) convertView.findViewById(R.id.chatting_time_tv);
                    mHolderLeftImg.tvLeftUserName = (TextView) convertView.findViewById(R.id.user_name_tv);
                    mHolderLeftImg.tvLeftContent = (TextView) convertView.findViewById(R.id.content);
                    mHolderLeftImg.ivLeftUserLogo = (ImageView) convertView.findViewById(R.id.user_logo_iv);
                    mHolderLeftImg.ivLeftImage = (ImageView) convertView.findViewById(R.id.chatting_img_iv);
                    mHolderLeftImg.imageRelativeLayout = (RelativeLayout) convertView.findViewById(R.id.private_message_content);
                    mHolderLeftImg.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);
                    mHolderLeftImg.chatReply = (ChatReplyMessageView) convertView.findViewById(R.id.chat_reply);
                    convertView.setTag(mHolderLeftImg);
                    break;
                case 3:// 左侧语音
                    mHolderLeftAudio = new ViewHolderLeftAudio();
                    convertView = mLayoutInflater.inflate(R.layout.chat_left_audio, null);
                    mHolderLeftAudio.tvLeftChattingTime = (TextView) convertView.findViewById(R.id.chatting_time_tv);
                    mHolderLeftAudio.tvLeftUserName = (TextView) convertView.findViewById(R.id.user_name_tv);
                    mHolderLeftAudio.ivLeftUserLogo = (ImageView) convertView.findViewById(R.id.user_logo_iv);
                    mHolderLeftAudio.tvLeftVoiceTime = (TextView) convertView.findViewById(R.id.private_voice_timelong);
                    mHolderLeftAudio.rlLeftPlayBack = (RelativeLayout) convertView.findViewById(R.id.private_voice_all);
                    mHolderLeftAudio.jwLeftVoiceProgress = (JWImageProgress) convertView.findViewById(R.id.private_loadingVoice);
                    mHolderLeftAudio.contentLayout = (LinearLayout) convertView.findViewById(R.id.private_message_content);
                    mHolderLeftAudio.voiceBgIv = (ImageView) convertView.findViewById(R.id.private_playback);
                    mHolderLeftAudio.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);
                    mHolderLeftAudio.tvVoiceToWord = (TextView) convertView.findViewById(R.id.tvVoiceToWord);
                    mHolderLeftAudio.llVoiceToWord = (LinearLayout) convertView.findViewById(R.id.llVoiceToWord);
                    convertView.setTag(mHolderLeftAudio);
                    break;
                case 4:// 右侧文本
                    mHolderRightText = new ViewHolderRightText();
                    convertView = mLayoutInflater.inflate(R.layout.chat_right_text, null);
                    mHolderRightText.tvRightChattingTime = (TextView) convertView.findViewById(R.id.chatting_time_tv);
                    mHolderRightText.tvRightUserName = (TextView) convertView.findViewById(R.id.user_name_tv);
                    mHolderRightText.ivRightUserLogo = (ImageView) convertView.findViewById(R.id.user_logo_iv);
                    mHolderRightText.tvRightContent = (TextView) convertView.findViewById(R.id.content);
                    mHolderRightText.ivRightSticker = (ImageView) convertView.findViewById(R.id.chatting_img_iv);
                    mHolderRightText.ivRightChatStatus = (ImageView) convertView.findViewById(R.id.chat_sending_status);
                    mHolderRightText.tvReadNumber = (TextView) convertView.findViewById(R.id.message_read_tv);
                    // Read labels start hidden; setReadMessage decides on each bind whether to
                    // show them.
                    mHolderRightText.tvReadNumber.setVisibility(View.GONE);
                    mHolderRightText.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);
                    mHolderRightText.chatReply = (ChatReplyMessageView) convertView.findViewById(R.id.chat_reply);
                    convertView.setTag(mHolderRightText);
                    break;
                case 5:// 右侧图片
                    mHolderRightImg = new ViewHolderRightImg();
                    convertView = mLayoutInflater.inflate(R.layout.chat_right_image, null);
                    mHolderRightImg.tvRightChattingTime = (TextView) convertView.findViewById(R.id.chatting_time_tv);
                    mHolderRightImg.tvRightUserName = (TextView) convertView.findViewById(R.id.user_name_tv);
                    mHolderRightImg.tvRightContent = (TextView) convertView.findViewById(R.id.content);
                    mHolderRightImg.ivRightUserLogo = (ImageView) convertView.findViewById(R.id.user_logo_iv);
                    mHolderRightImg.ivRightImage = (ImageView) convertView.findViewById(R.id.chatting_img_iv);
                    mHolderRightImg.ivRightImageSticker = (ImageView) convertView.findViewById(R.id.chatting_img_iv_sticker);
                    mHolderRightImg.imageLayout = (LinearLayout) convertView.findViewById(R.id.image_layout);
                    mHolderRightImg.ivRightChatStatus = (ImageView) convertView.findViewById(R.id.chat_sending_status);
                    mHolderRightImg.tvReadNumber = (TextView) convertView.findViewById(R.id.message_read_tv);
                    mHolderRightImg.tvReadNumber.setVisibility(View.GONE);
                    mHolderRightImg.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);
                    mHolderRightImg.chatReply = (ChatReplyMessageView) convertView.findViewById(R.id.chat_reply);
                    convertView.setTag(mHolderRightImg);
                    break;
                case 6:// 右侧语音
                    mHolderRightAudio = new ViewHolderRightAudio();
                    convertView = mLayoutInflater.inflate(R.layout.chat_right_voice, null);
                    mHolderRightAudio.tvRightChattingTime = (TextView) convertView.findViewById(R.id.chatting_time_tv);
                    mHolderRightAudio.tvRightUserName = (TextView) convertView.findViewById(R.id.user_name_tv);
                    mHolderRightAudio.ivRightUserLogo = (ImageView) convertView.findViewById(R.id.user_logo_iv);
                    mHolderRightAudio.tvRightVoiceTime = (TextView) convertView.findViewById(R.id.private_voice_timelong);
                    mHolderRightAudio.rlRightPlayBack = (RelativeLayout) convertView.findViewById(R.id.private_voice_all);
                    mHolderRightAudio.jwRightVoiceProgress = (JWImageProgress) convertView.findViewById(R.id.private_loadingVoice);
                    mHolderRightAudio.contentLayout = (LinearLayout) convertView.findViewById(R.id.private_message_content);
                    mHolderRightAudio.voiceBgIv = (ImageView) convertView.findViewById(R.id.private_playback);
                    mHolderRightAudio.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);
                    mHolderRightAudio.ivRightChatStatus = (ImageView) convertView.findViewById(R.id.chat_sending_status);
                    mHolderRightAudio.tvReadNumber = (TextView) convertView.findViewById(R.id.message_read_tv);
                    mHolderRightAudio.tvReadNumber.setVisibility(View.GONE);

                    mHolderRightAudio.tvVoiceToWord = (TextView) convertView.findViewById(R.id.tvVoiceToWord);
                    mHolderRightAudio.llVoiceToWord = (LinearLayout) convertView.findViewById(R.id.llVoiceToWord);

                    convertView.setTag(mHolderRightAudio);
                    break;
                case 7:// 右侧文件
                    mHolderRightFile = new ViewHolderRightFile();
                    convertView = mLayoutInflater.inflate(R.layout.chat_right_file, null);
                    mHolderRightFile.tvRightChattingTime = (TextView) convertView.findViewById(R.id.chatting_time_tv);
                    mHolderRightFile.tvRightUserName = (TextView) convertView.findViewById(R.id.user_name_tv);
                    mHolderRightFile.ivRightUserLogo = (ImageView) convertView.findViewById(R.id.user_logo_iv);
                    mHolderRightFile.tvRightFile = (TextView) convertView.findViewById(R.id.chatting_attachment_tv);
                    mHolderRightFile.tvReadNumber = (TextView) convertView.findViewById(R.id.message_read_tv);
                    mHolderRightFile.ivRightChatStatus = (ImageView) convertView.findViewById(R.id.chat_sending_status);
                    mHolderRightFile.tvReadNumber.setVisibility(View.GONE);
                    mHolderRightFile.ivFileIcon = (ImageView) convertView.findViewById(R.id.file_icon);
                    mHolderRightFile.tvFileSize = (TextView) convertView.findViewById(R.id.file_size);
                    mHolderRightFile.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);
                    mHolderRightFile.chatReply = (ChatReplyMessageView) convertView.findViewById(R.id.chat_reply);
                    convertView.setTag(mHolderRightFile);
                    break;
                case 8:// 左侧文件
                    mHolderLeftFile = new ViewHolderLeftFile();
                    convertView = mLayoutInflater.inflate(R.layout.chat_left_file, null);
                    mHolderLeftFile.tvLeftChattingTime = (TextView) convertView.findViewById(R.id.chatting_time_tv);
                    mHolderLeftFile.tvLeftUserName = (TextView) convertView.findViewById(R.id.user_name_tv);
                    mHolderLeftFile.ivLeftUserLogo = (ImageView) convertView.findViewById(R.id.user_logo_iv);
                    mHolderLeftFile.tvLeftFile = (TextView) convertView.findViewById(R.id.chatting_attachment_tv);
                    mHolderLeftFile.ivFileIcon = (ImageView) convertView.findViewById(R.id.file_icon);
                    mHolderLeftFile.tvFileSize = (TextView) convertView.findViewById(R.id.file_size);
                    mHolderLeftFile.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);
                    mHolderLeftFile.chatReply = (ChatReplyMessageView) convertView.findViewById(R.id.chat_reply);
                    convertView.setTag(mHolderLeftFile);
                    break;
                case 9://左侧位置
                    mHolerLeftLocation = new ViewHolderLeftLocation();
                    convertView = mLayoutInflater.inflate(R.layout.chat_left_location, null);
                    mHolerLeftLocation.ivLeftUserLogo = (ImageView) convertView.findViewById(R.id.user_logo_iv);
                    mHolerLeftLocation.tvLeftChattingTime = (TextView) convertView.findViewById(R.id.chatting_time_tv);
                    mHolerLeftLocation.tvLeftContent = convertView.findViewById(R.id.content);
                    mHolerLeftLocation.tvLeftUserName = convertView.findViewById(R.id.user_name_tv);
                    mHolerLeftLocation.ivLeftAttendIv = (ImageView) convertView.findViewById(R.id.location_bg);//地图
                    mHolerLeftLocation.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);
                    convertView.setTag(mHolerLeftLocation);
                    break;
                case 10://右侧位置
                    mHolderRightLocation = new ViewHolderRightLocation();
                    convertView = mLayoutInflater.inflate(R.layout.chat_right_location, null);
                    mHolderRightLocation.ivRightAttendIv = (ImageView) convertView.findViewById(R.id.chatting_img_iv);
                    mHolderRightLocation.tvRightUserName = (TextView) convertView.findViewById(R.id.user_name_tv);
                    mHolderRightLocation.ivRightUserLogo = (ImageView) convertView.findViewById(R.id.user_logo_iv);
                    mHolderRightLocation.tvRightChattingTime = (TextView) convertView.findViewById(R.id.chatting_time_tv);
                    mHolderRightLocation.tvRightContent = (TextView) convertView.findViewById(R.id.content);
                    mHolderRightLocation.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);
                    mHolderRightLocation.ivRightChatStatus = (ImageView) convertView.findViewById(R.id.chat_sending_status);
                    mHolderRightLocation.tvReadNumber = (TextView) convertView.findViewById(R.id.message_read_tv);
                    mHolderRightLocation.tvReadNumber.setVisibility(View.GONE);
                    convertView.setTag(mHolderRightLocation);
                    break;
                case 11:// 左侧视频
                    mHolderLeftVideo = new ViewHolderLeftVideo();
                    convertView = mLayoutInflater.inflate(R.layout.chat_left_video, null);
                    mHolderLeftVideo.tvLeftChattingTime = (TextView) convertView.findViewById(R.id.chatting_time_tv);
                    mHolderLeftVideo.tvLeftUserName = (TextView) convertView.findViewById(R.id.user_name_tv);
                    mHolderLeftVideo.tvLeftContent = (TextView) convertView.findViewById(R.id.content);
                    mHolderLeftVideo.ivLeftUserLogo = (ImageView) convertView.findViewById(R.id.user_logo_iv);
                    mHolderLeftVideo.ivLeftImage = (ImageView) convertView.findViewById(R.id.chatting_img_iv);
                    mHolderLeftVideo.ivLeftPlayer = (ImageView) convertView.findViewById(R.id.player);
                    mHolderLeftVideo.contentLayout = (RelativeLayout) convertView.findViewById(R.id.private_message_content);
                    mHolderLeftVideo.video_length = (TextView) convertView.findViewById(R.id.video_length);
                    mHolderLeftVideo.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);
                    convertView.setTag(mHolderLeftVideo);
                    break;
                case 12:// 右侧视频
                    mhHolderRightVideo = new ViewHolderRightVideo();
                    convertView = mLayoutInflater.inflate(R.layout.chat_right_video, null);
                    mhHolderRightVideo.tvRightChattingTime = (TextView) convertView.findViewById(R.id.chatting_time_tv);
                    mhHolderRightVideo.tvRightUserName = (TextView) convertView.findViewById(R.id.user_name_tv);
                    mhHolderRightVideo.tvRightContent = (TextView) convertView.findViewById(R.id.content);
                    mhHolderRightVideo.ivRightUserLogo = (ImageView) convertView.findViewById(R.id.user_logo_iv);
                    mhHolderRightVideo.ivRightImage = (ImageView) convertView.findViewById(R.id.chatting_img_iv);
                    mhHolderRightVideo.ivRightChatStatus = (ImageView) convertView.findViewById(R.id.chat_sending_status);
                    mhHolderRightVideo.tvReadNumber = (TextView) convertView.findViewById(R.id.message_read_tv);
                    mhHolderRightVideo.tvReadNumber.setVisibility(View.GONE);
                    mhHolderRightVideo.ivRightPlayer = (ImageView) convertView.findViewById(R.id.player);
                    mhHolderRightVideo.contentLayout = (RelativeLayout) convertView.findViewById(R.id.private_message_content);
                    mhHolderRightVideo.video_length = (TextView) convertView.findViewById(R.id.video_length);
                    mhHolderRightVideo.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);
                    convertView.setTag(mhHolderRightVideo);

                    break;
                case 13://左侧link
                    mHolderLeftLink = new ViewHolderLeftLink();
                    convertView = mLayoutInflater.inflate(R.layout.chat_left_link, null);
                    mHolderLeftLink.ivLeftUserLogo = convertView.findViewById(R.id.user_logo_iv);
                    mHolderLeftLink.tvLeftChattingTime = convertView.findViewById(R.id.chatting_time_tv);
                    mHolderLeftLink.tvLeftTitle = convertView.findViewById(R.id.title);
                    mHolderLeftLink.tvLeftContent = convertView.findViewById(R.id.content);
                    mHolderLeftLink.tvLeftUserName = convertView.findViewById(R.id.user_name_tv);
                    mHolderLeftLink.ivLeftLinkIv = convertView.findViewById(R.id.link_bg);
                    mHolderLeftLink.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);
                    convertView.setTag(mHolderLeftLink);
                    break;
                case 14://右侧link
                    mHolderRightLink = new ViewHolderRightLink();
                    convertView = mLayoutInflater.inflate(R.layout.chat_right_link, null);
                    mHolderRightLink.ivRightLinkIv = convertView.findViewById(R.id.link_bg);
                    mHolderRightLink.tvRightUserName = convertView.findViewById(R.id.user_name_tv);
                    mHolderRightLink.ivRightUserLogo = (ImageView) convertView.findViewById(R.id.user_logo_iv);
                    mHolderRightLink.tvRightChattingTime = convertView.findViewById(R.id.chatting_time_tv);
                    mHolderRightLink.tvRightTitle = convertView.findViewById(R.id.title);
                    mHolderRightLink.tvRightContent = convertView.findViewById(R.id.content);
                    mHolderRightLink.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);
                    mHolderRightLink.ivRightChatStatus = (ImageView) convertView.findViewById(R.id.chat_sending_status);
                    mHolderRightLink.tvReadNumber = (TextView) convertView.findViewById(R.id.message_read_tv);
                    mHolderRightLink.tvReadNumber.setVisibility(View.GONE);
                    convertView.setTag(mHolderRightLink);
                    break;
                case 15://左侧Meeting
                    mHolderLeftMeeting = new ViewHolderLeftMeeting();
                    convertView = mLayoutInflater.inflate(R.layout.chat_left_meeting, null);
                    mHolderLeftMeeting.ivLeftUserLogo = (ImageView) convertView.findViewById(R.id.user_logo_iv);
                    mHolderLeftMeeting.tvLeftChattingTime = (TextView) convertView.findViewById(R.id.chatting_time_tv);
                    mHolderLeftMeeting.tvLeftTitle = convertView.findViewById(R.id.title);
                    mHolderLeftMeeting.tvLeftContent = convertView.findViewById(R.id.content);
                    mHolderLeftMeeting.tvLeftUserName = convertView.findViewById(R.id.user_name_tv);
                    mHolderLeftMeeting.ivLeftMeetingIv = convertView.findViewById(R.id.meeting_bg);
                    mHolderLeftMeeting.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);
                    mHolderLeftMeeting.tvJoinMeeting = convertView.findViewById(R.id.goto_join_meeting);
                    convertView.setTag(mHolderLeftMeeting);
                    break;
                case 16://右侧Meeting
                    mHolderRightMeeting = new ViewHolderRightMeeting();
                    convertView = mLayoutInflater.inflate(R.layout.chat_right_meeting, null);
                    mHolderRightMeeting.ivRightMeetingIv = convertView.findViewById(R.id.meeting_bg);
                    mHolderRightMeeting.tvRightUserName = convertView.findViewById(R.id.user_name_tv);
                    mHolderRightMeeting.ivRightUserLogo = (ImageView) convertView.findViewById(R.id.user_logo_iv);
                    mHolderRightMeeting.tvRightChattingTime = convertView.findViewById(R.id.chatting_time_tv);
                    mHolderRightMeeting.tvRightTitle = convertView.findViewById(R.id.title);
                    mHolderRightMeeting.tvRightContent = convertView.findViewById(R.id.content);
                    mHolderRightMeeting.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);
                    mHolderRightMeeting.ivRightChatStatus = (ImageView) convertView.findViewById(R.id.chat_sending_status);
                    mHolderRightMeeting.tvReadNumber = (TextView) convertView.findViewById(R.id.message_read_tv);
                    mHolderRightMeeting.tvReadNumber.setVisibility(View.GONE);
                    mHolderRightMeeting.tvJoinmeeting = convertView.findViewById(R.id.goto_join_meeting);
                    convertView.setTag(mHolderRightMeeting);
                    break;
                case 17://左侧接龙
                    mHolderLeftJieLong = new ViewHolderLeftJieLong();
                    convertView = mLayoutInflater.inflate(R.layout.chat_left_jielong, null);
                    mHolderLeftJieLong.ivLeftUserLogo = (ImageView) convertView.findViewById(R.id.user_logo_iv);
                    mHolderLeftJieLong.tvLeftChattingTime = (TextView) convertView.findViewById(R.id.chatting_time_tv);
                    mHolderLeftJieLong.tvLeftTitle = convertView.findViewById(R.id.title);
                    mHolderLeftJieLong.tvLeftEndTime = convertView.findViewById(R.id.end_time_textview);
                    mHolderLeftJieLong.tvLeftUserName = convertView.findViewById(R.id.user_name_tv);
                    mHolderLeftJieLong.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);
                    mHolderLeftJieLong.tvJoinJieLong = convertView.findViewById(R.id.goto_join_jielong);

                    convertView.setTag(mHolderLeftJieLong);
                    break;
                case 18://右侧接龙
                    mHolderRightJieLong = new ViewHolderRightJieLong();
                    convertView = mLayoutInflater.inflate(R.layout.chat_right_jielong, null);
                    mHolderRightJieLong.tvRightUserName = convertView.findViewById(R.id.user_name_tv);
                    mHolderRightJieLong.ivRightUserLogo = (ImageView) convertView.findViewById(R.id.user_logo_iv);
                    mHolderRightJieLong.tvRightChattingTime = convertView.findViewById(R.id.chatting_time_tv);
                    mHolderRightJieLong.tvRightTitle = convertView.findViewById(R.id.title);
                    mHolderRightJieLong.tvRightEndTime = convertView.findViewById(R.id.end_time_textview);
                    mHolderRightJieLong.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);
                    mHolderRightJieLong.ivRightChatStatus = (ImageView) convertView.findViewById(R.id.chat_sending_status);
                    mHolderRightJieLong.tvReadNumber = (TextView) convertView.findViewById(R.id.message_read_tv);
                    mHolderRightJieLong.tvReadNumber.setVisibility(View.GONE);
                    mHolderRightJieLong.tvJoinJieLong = convertView.findViewById(R.id.goto_join_jielong);

                    convertView.setTag(mHolderRightJieLong);
                    break;
                case 19://左侧消息合并转发
                    mHolderLeftMessageCollection = new ViewHolderLeftMessageCollection();
                    convertView = mLayoutInflater.inflate(R.layout.chat_left_message_collection, null);
                    mHolderLeftMessageCollection.ivLeftUserLogo = (ImageView) convertView.findViewById(R.id.user_logo_iv);
                    mHolderLeftMessageCollection.tvLeftChattingTime = convertView.findViewById(R.id.chatting_time_tv);
                    mHolderLeftMessageCollection.tvLeftTitle = convertView.findViewById(R.id.tvTitle);
                    mHolderLeftMessageCollection.tvLeftUserName = convertView.findViewById(R.id.user_name_tv);
                    mHolderLeftMessageCollection.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);

                    mHolderLeftMessageCollection.tvMsgCollectionContent = convertView.findViewById(R.id.tvMsgCollectionContent);

                    convertView.setTag(mHolderLeftMessageCollection);
                    break;
                case 20://右侧消息合并转发
                    mHolderRightMessageCollection = new ViewHolderRightMessageCollection();
                    convertView = mLayoutInflater.inflate(R.layout.chat_right_message_collection, null);
                    mHolderRightMessageCollection.tvRightUserName = convertView.findViewById(R.id.user_name_tv);
                    mHolderRightMessageCollection.ivRightUserLogo = (ImageView) convertView.findViewById(R.id.user_logo_iv);
                    mHolderRightMessageCollection.tvRightChattingTime = convertView.findViewById(R.id.chatting_time_tv);
                    mHolderRightMessageCollection.tvTitle = convertView.findViewById(R.id.tvTitle);
                    mHolderRightMessageCollection.tvMsgCollectionContent = convertView.findViewById(R.id.tvMsgCollectionContent);
                    mHolderRightMessageCollection.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);
                    mHolderRightMessageCollection.ivRightChatStatus = (ImageView) convertView.findViewById(R.id.chat_sending_status);
                    mHolderRightMessageCollection.tvReadNumber = (TextView) convertView.findViewById(R.id.message_read_tv);
                    mHolderRightMessageCollection.tvReadNumber.setVisibility(View.GONE);
                    convertView.setTag(mHolderRightMessageCollection);
                    break;
                case 0:// 系统消息
                    mHolderSystem = new ViewHolderSystem();
                    convertView = mLayoutInflater.inflate(R.layout.chatting_item_system, null);
                    mHolderSystem.mSystemLogTv = (TextView) convertView.findViewById(R.id.chatting_system_log_tv);
                    mHolderSystem.createAtTv = (TextView) convertView.findViewById(R.id.chatting_time_tv);
                    convertView.setTag(mHolderSystem);
                    break;
            }
        } else {
            // Reused rows only take their holder back from the tag; the content is refilled below
            // like a new row.
            switch (viewType) {
                case 1: // 左侧文本
                    if (convertView.getTag() instanceof ViewHolderLeftText) {
                        mHolderLeftText = (ViewHolderLeftText) convertView.getTag();
                    }
                    break;
                case 2: // 左侧图片
                    if (convertView.getTag() instanceof ViewHolderLeftImg) {
                        mHolderLeftImg = (ViewHolderLeftImg) convertView.getTag();
                    }
                    break;
                case 3: // 左侧语音
                    if (convertView.getTag() instanceof ViewHolderLeftAudio) {
                        mHolderLeftAudio = (ViewHolderLeftAudio) convertView.getTag();
                    }
                    break;
                case 4: // 右侧文本
                    if (convertView.getTag() instanceof ViewHolderRightText) {
                        mHolderRightText = (ViewHolderRightText) convertView.getTag();
                    }
                    break;

                case 5: // 右侧图片
                    if (convertView.getTag() instanceof ViewHolderRightImg) {
                        mHolderRightImg = (ViewHolderRightImg) convertView.getTag();
                    }
                    break;
                case 6: // 右侧语音
                    if (convertView.getTag() instanceof ViewHolderRightAudio) {
                        mHolderRightAudio = (ViewHolderRightAudio) convertView.getTag();
                    }
                    break;

                case 7: // 右侧文件
                    if (convertView.getTag() instanceof ViewHolderRightFile) {
                        mHolderRightFile = (ViewHolderRightFile) convertView.getTag();
                    }
                    break;
                case 8: // 左侧文件
                    if (convertView.getTag() instanceof ViewHolderLeftFile) {
                        mHolderLeftFile = (ViewHolderLeftFile) convertView.getTag();
                    }
                    break;
                case 9: // 左侧位置
                    if (convertView.getTag() instanceof ViewHolderLeftLocation){
                        mHolerLeftLocation = (ViewHolderLeftLocation) convertView.getTag();
                    }
                    break;
                case 10: // 右侧位置
                    if (convertView.getTag() instanceof ViewHolderRightLocation){
                        mHolderRightLocation = (ViewHolderRightLocation) convertView.getTag();
                    }
                    break;
                case 11: // 左侧视频
                    if (convertView.getTag() instanceof ViewHolderLeftVideo) {
                        mHolderLeftVideo = (ViewHolderLeftVideo) convertView.getTag();
                    }
                    break;
                case 12: // 右侧视频
                    if (convertView.getTag() instanceof ViewHolderRightVideo) {
                        mhHolderRightVideo = (ViewHolderRightVideo) convertView.getTag();
                    }
                    break;
                case 13: // 左侧link
                    if (convertView.getTag() instanceof ViewHolderLeftLink){
                        mHolderLeftLink = (ViewHolderLeftLink) convertView.getTag();
                    }
                    break;
                case 14: // 右侧link
                    if (convertView.getTag() instanceof ViewHolderRightLink){
                        mHolderRightLink = (ViewHolderRightLink) convertView.getTag();
                    }
                    break;
                case 15: // 左侧Meeting
                    if (convertView.getTag() instanceof ViewHolderLeftMeeting){
                        mHolderLeftMeeting = (ViewHolderLeftMeeting) convertView.getTag();
                    }
                    break;
                case 16: // 右侧Meeting
                    if (convertView.getTag() instanceof ViewHolderRightMeeting){
                        mHolderRightMeeting = (ViewHolderRightMeeting) convertView.getTag();
                    }
                    break;
                case 17: // 左侧接龙
                    if (convertView.getTag() instanceof ViewHolderLeftJieLong){
                        mHolderLeftJieLong = (ViewHolderLeftJieLong) convertView.getTag();
                    }
                    break;
                case 18: // 右侧接龙
                    if (convertView.getTag() instanceof ViewHolderRightJieLong){
                        mHolderRightJieLong = (ViewHolderRightJieLong) convertView.getTag();
                    }
                    break;
               case 19: // 左侧消息合并转发
                    if (convertView.getTag() instanceof ViewHolderLeftMessageCollection){
                        mHolderLeftMessageCollection = (ViewHolderLeftMessageCollection) convertView.getTag();
                    }
                    break;
                case 20: // 右侧消息合并转发
                    if (convertView.getTag() instanceof ViewHolderRightMessageCollection){
                        mHolderRightMessageCollection = (ViewHolderRightMessageCollection) convertView.getTag();
                    }
                    break;
                case 0:// 系统消息
                    if (convertView.getTag() instanceof ViewHolderSystem) {
                        mHolderSystem = (ViewHolderSystem) convertView.getTag();
                    }
                    break;
            }
        }

        // setChatTime and setChatStatus read the holder fields assigned above, so they must run
        // after the inflate-or-reuse switch.
        setChatTime(viewType, position, msg);
        setChatStatus(viewType, position, msg);
        switch (viewType) {
            case 0:// 系统消息
                // The temporary-chat error text becomes a tappable add-friend prompt; customData
                // must hold the other user's numeric id, since Long.valueOf throws on anything
                // else.
                if (TextUtils.equals(ResponseCodeHandler.ERROR_MSG_TEMP_CHAT, msg.getText())) {
                    mHolderSystem.mSystemLogTv.setText(Html.fromHtml(msg.getText() + " \n<br/><font color=\"#4a90e2\">添加好友</font>"));
                    mHolderSystem.mSystemLogTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mActivity, NewFriendSendInviteActivity.class);
                            intent.putExtra("id", Long.valueOf(msg.getCustomData()));
                            mActivity.startActivity(intent);
                        }
                    });
                    mHolderSystem.mSystemLogTv.setClickable(true);
                } else if (msg.getText().contains("申请进入会话")) {
                    mHolderSystem.mSystemLogTv.setText(Html.fromHtml(msg.getText() + ",<font color=\"#4a90e2\">管理申请列表</font>"));
                    mHolderSystem.mSystemLogTv.setOnClickListener(applyListener);
                    mHolderSystem.mSystemLogTv.setClickable(true);
                } else {
                    mHolderSystem.mSystemLogTv.setText(msg.getText());
                    mHolderSystem.mSystemLogTv.setClickable(false);
                }
                // Width cap for the system text: screen width minus mDialogMaxWidth.
                mHolderSystem.mSystemLogTv.setMaxWidth(mScreenWidth - mDialogMaxWidth);
                // The listener is created only once and captures the linkId of the message being
                // bound at that moment.
                if(applyListener == null){
                    applyListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转列表
                            Intent intent = new Intent();
                            intent.setClass(mActivity, ChatGroupEnterActivity.class);
                            intent.putExtra("linkId", msg.getLinkId());
                            mActivity.startActivity(intent);
                        }
                    };
                }
                break;
            case 1:// 左侧文本
                // Text rows are the only ones given a check-box click handler; the other row types
                // toggle selection through their content click handlers.
                initCheckBtn(mHolderLeftText.ivCheckBtn, msg, position);
                setClickCheckBtn(mHolderLeftText.ivCheckBtn, msg, position);
                // Left rows use the position overload, which shows the sender name in groups and
                // supports avatar long press.
                initUserHeaderData(mHolderLeftText.tvLeftUserName, mHolderLeftText.ivLeftUserLogo, msg, position);
                setLeftText(mHolderLeftText, msg, position);

                break;
            case 2: // 左侧图片
                initCheckBtn(mHolderLeftImg.ivCheckBtn, msg, position);
                initUserHeaderData(mHolderLeftImg.tvLeftUserName, mHolderLeftImg.ivLeftUserLogo, msg, position);
                setLeftImage(mHolderLeftImg, msg, position);
                break;
            case 3:// 左侧语音
                initCheckBtn(mHolderLeftAudio.ivCheckBtn, msg, position);
                initUserHeaderData(mHolderLeftAudio.tvLeftUserName, mHolderLeftAudio.ivLeftUserLogo, msg, position);
                setLeftVoice(mHolderLeftAudio, msg, position);
                break;
            case 4:// 右侧文本
                initCheckBtn(mHolderRightText.ivCheckBtn, msg, position);
                setClickCheckBtn(mHolderRightText.ivCheckBtn, msg, position);
                // Right rows use the boolean overload, which always hides the name and sets no
                // long-press handler.
                initUserHeaderData(mHolderRightText.tvRightUserName, mHolderRightText.ivRightUserLogo, msg, true);
                setRightText(mHolderRightText, msg, position);
                // Right rows also get a read-receipt label after their content is bound.
                setReadMessage(mHolderRightText.tvReadNumber, msg);
                break;

            case 5: // 右侧图片
                initCheckBtn(mHolderRightImg.ivCheckBtn, msg, position);
                initUserHeaderData(mHolderRightImg.tvRightUserName, mHolderRightImg.ivRightUserLogo, msg, true);
                setRightImage(mHolderRightImg, msg, position);
                setReadMessage(mHolderRightImg.tvReadNumber, msg);
                break;
            case 6:// 右侧语音
                initCheckBtn(mHolderRightAudio.ivCheckBtn, msg, position);
                initUserHeaderData(mHolderRightAudio.tvRightUserName, mHolderRightAudio.ivRightUserLogo, msg, true);
                setRightVoice(mHolderRightAudio, msg, position);
                setReadMessage(mHolderRightAudio.tvReadNumber, msg);
                break;
            case 7:// 发送的文件
                initCheckBtn(mHolderRightFile.ivCheckBtn, msg, position);
                initUserHeaderData(mHolderRightFile.tvRightUserName, mHolderRightFile.ivRightUserLogo, msg, true);
                setRightAttachmentsData(mHolderRightFile, msg, position);
                setReadMessage(mHolderRightFile.tvReadNumber, msg);
                break;
            case 8:// 接收的文件
                initCheckBtn(mHolderLeftFile.ivCheckBtn, msg, position);
                initUserHeaderData(mHolderLeftFile.tvLeftUserName, mHolderLeftFile.ivLeftUserLogo, msg, position);
                setLeftAttachmentsData(mHolderLeftFile, msg, position);
                break;
            case 9://左侧位置
                initCheckBtn(mHolerLeftLocation.ivCheckBtn, msg, position);
                initUserHeaderData(mHolerLeftLocation.tvLeftUserName, mHolerLeftLocation.ivLeftUserLogo, msg, position);
                setLeftLocation(mHolerLeftLocation, msg, position);
                break;
            case 10://右侧位置
                initCheckBtn(mHolderRightLocation.ivCheckBtn, msg, position);
                initUserHeaderData(mHolderRightLocation.tvRightUserName, mHolderRightLocation.ivRightUserLogo, msg, true);
                setRightLocation(mHolderRightLocation, msg, position);
                setReadMessage(mHolderRightLocation.tvReadNumber, msg);
                break;
            case 11://左侧视频
                initCheckBtn(mHolderLeftVideo.ivCheckBtn, msg, position);
                initUserHeaderData(mHolderLeftVideo.tvLeftUserName, mHolderLeftVideo.ivLeftUserLogo, msg, position);
                setLeftVideo(mHolderLeftVideo, msg, position);
                break;
            case 12: // 右侧视频
                initCheckBtn(mhHolderRightVideo.ivCheckBtn, msg, position);
                initUserHeaderData(mhHolderRightVideo.tvRightUserName, mhHolderRightVideo.ivRightUserLogo, msg, true);
                setRightVideo(mhHolderRightVideo, msg, position);
                setReadMessage(mhHolderRightVideo.tvReadNumber, msg);
                break;
            case 13://左侧link
                initCheckBtn(mHolderLeftLink.ivCheckBtn, msg, position);
                initUserHeaderData(mHolderLeftLink.tvLeftUserName, mHolderLeftLink.ivLeftUserLogo, msg, position);
                setLeftLink(mHolderLeftLink, msg, position);
                break;
            case 14://右侧link
                initCheckBtn(mHolderRightLink.ivCheckBtn, msg, position);
                initUserHeaderData(mHolderRightLink.tvRightUserName, mHolderRightLink.ivRightUserLogo, msg, true);
                setRightLink(mHolderRightLink, msg, position);
                setReadMessage(mHolderRightLink.tvReadNumber, msg);
                break;
            case 15://左侧meeting
                initCheckBtn(mHolderLeftMeeting.ivCheckBtn, msg, position);
                initUserHeaderData(mHolderLeftMeeting.tvLeftUserName, mHolderLeftMeeting.ivLeftUserLogo, msg, position);
                break;
            case 16://右侧meeting
                initCheckBtn(mHolderRightMeeting.ivCheckBtn, msg, position);
                initUserHeaderData(mHolderRightMeeting.tvRightUserName, mHolderRightMeeting.ivRightUserLogo, msg, true);
                setReadMessage(mHolderRightMeeting.tvReadNumber, msg);
                break;
            case 17://左侧接龙
                initCheckBtn(mHolderLeftJieLong.ivCheckBtn, msg, position);
                initUserHeaderData(mHolderLeftJieLong.tvLeftUserName, mHolderLeftJieLong.ivLeftUserLogo, msg, position);
                setLeftJieLong(mHolderLeftJieLong, msg, position);
                break;
            case 18://右侧接龙
                initCheckBtn(mHolderRightJieLong.ivCheckBtn, msg, position);
                initUserHeaderData(mHolderRightJieLong.tvRightUserName, mHolderRightJieLong.ivRightUserLogo, msg, true);
                setRightJieLong(mHolderRightJieLong, msg, position);
                setReadMessage(mHolderRightJieLong.tvReadNumber, msg);
                break;
            case 19://左侧消息合并转发
                initCheckBtn(mHolderLeftMessageCollection.ivCheckBtn, msg, position);
                initUserHeaderData(mHolderLeftMessageCollection.tvLeftUserName, mHolderLeftMessageCollection.ivLeftUserLogo, msg, position);
                setLeftMsgCollection(mHolderLeftMessageCollection, msg, position);
                break;
            case 20://右侧消息合并转发
                initCheckBtn(mHolderRightMessageCollection.ivCheckBtn, msg, position);
                initUserHeaderData(mHolderRightMessageCollection.tvRightUserName, mHolderRightMessageCollection.ivRightUserLogo, msg, true);
                setRightMsgCollection(mHolderRightMessageCollection, msg, position);
                setReadMessage(mHolderRightMessageCollection.tvReadNumber, msg);
            break;
        }
        return convertView;
    }

    //右接龙
    /**
     * 接龙详情的展示类型
     */
    class ViewHolderRightJieLong {
        private ImageView ivRightUserLogo;
        private TextView tvRightUserName;
        private TextView tvRightChattingTime;
        private TextView tvReadNumber;
        private TextView tvRightTitle;
        private TextView tvJoinJieLong;
        private ImageView ivRightChatStatus;
        private ImageView ivCheckBtn;
        private TextView tvRightEndTime;
    }

    //右消息集合
    
    /**
     * 会话消息汇总与搜索结果
     */
    class ViewHolderRightMessageCollection {
        private ImageView ivRightUserLogo;
        private TextView tvRightUserName;
        private TextView tvRightChattingTime;
        private TextView tvReadNumber;
        private TextView tvTitle;
        private TextView tvMsgCollectionContent;// 消息集合 内容
        private ImageView ivRightChatStatus;
        private ImageView ivCheckBtn;
    }

    /**
     * Shows the tick box only in multi-select mode; the user's own messages whose status is not 1
     * cannot be selected, and a message without a sender leaves the box as it was.
     */
    private void initCheckBtn(final ImageView ivCheckBtn, MyMessage pChatMessageModel, int position) {
        if (isMulitCheck) {
            // Reads the user id from preferences again on each bind, using the same key the
            // constructor uses for userId.
            long senderId = (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L);
            if (pChatMessageModel != null && pChatMessageModel.getSender() != null) {
                // 自己发送且未发送成功的消息不可选
                if (pChatMessageModel.getSender().getId() == senderId && pChatMessageModel.getSendStatus() != 1) {
                    ivCheckBtn.setVisibility(View.GONE);
                } else {
                    //显示对号按钮
                    ivCheckBtn.setVisibility(View.VISIBLE);
                    // Selection is drawn through setSelected, so the tick comes from the
                    // drawable's selected state.
                    if (checkList.contains(pChatMessageModel.getId())) {
                        ivCheckBtn.setSelected(true);
                    } else {
                        ivCheckBtn.setSelected(false);
                    }
                }
            }
        } else {
            ivCheckBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Outside multi-select mode a tap on the box does nothing.
     */
    private void setClickCheckBtn(ImageView ivCheckBtn, MyMessage msg, int position) {
        ivCheckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    // 当多选状态下的时候
                    onPositionSelected(msg.getId());
                }
            }
        });
    }


    //设置左位置
    private void setLeftLocation(ViewHolderLeftLocation pViewHolderLeft, final MyMessage pChatMessageModel, final int position) {
        // Shows the address, wires the bubble (the content view's parent) for selection or
        // locatioinClick, and loads the map preview.
        pViewHolderLeft.tvLeftContent.setText(pChatMessageModel.getAddress());
        ((ViewGroup) pViewHolderLeft.tvLeftContent.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    // 当多选状态下的时候
                    onPositionSelected(pChatMessageModel.getId());
                } else {
                    if (mImageCallBack != null && !isMulitCheck) {
                        mImageCallBack.locatioinClick(pChatMessageModel);
                    }
                }
            }
        });
        ((ViewGroup) pViewHolderLeft.tvLeftContent.getParent()).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onImgLongClickListener != null && !isMulitCheck) {
                    onImgLongClickListener.onClick(position, view);
                }
                // Returning true consumes the long press so no normal click follows it, even when
                // no listener is set or multi-select is on.
                return true;
            }
        });
        // The preview path goes through toPath so a server-relative path becomes a full URL before
        // Glide loads it.
        if (pChatMessageModel.getLocationImage() != null) {
            String path = toPath(pChatMessageModel.getLocationImage().getPreviewImage().getRemoteFilePath());
            Glide.with(mContext)
                    .load(path)
                    .into(pViewHolderLeft.ivLeftAttendIv);
        }
    }

    //设置右位置
    private void setRightLocation(ViewHolderRightLocation pViewHolderRight, final MyMessage pChatMessageModel, final int position) {
        // Same binding as setLeftLocation, applied to the user's own location messages.
        pViewHolderRight.tvRightContent.setText(pChatMessageModel.getAddress());
        ((ViewGroup) pViewHolderRight.tvRightContent.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    // 当多选状态下的时候
                    onPositionSelected(pChatMessageModel.getId());
                } else {
                    if (mImageCallBack != null && !isMulitCheck) {
                        mImageCallBack.locatioinClick(pChatMessageModel);
                    }
                }
            }
        });
        ((ViewGroup) pViewHolderRight.tvRightContent.getParent()).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onImgLongClickListener != null && !isMulitCheck) {
                    onImgLongClickListener.onClick(position, view);
                }
                return true;
            }
        });
        if (pChatMessageModel.getLocationImage() != null) {
            String path = toPath(pChatMessageModel.getLocationImage().getPreviewImage().getRemoteFilePath());
            Glide.with(mContext)
                    .load(path)
                    .into(pViewHolderRight.ivRightAttendIv);
        }
    }

    //设置左接龙
    private void setLeftJieLong(ViewHolderLeftJieLong pViewHolderLeft, final MyMessage pChatMessageModel, final int position) {
        // customData is JSON for an IMSolitaire. The title shows the real content when the user
        // created it, when release_way is 0, or when isInPreset is true; otherwise a fixed notice
        // about a limited-scope JieLong is shown.
        String customData = pChatMessageModel.getCustomData();
        if (StringUtils.isNotBlank(customData)) {
            IMSolitaire jielong = JSONObject.parseObject(customData, IMSolitaire.class);
            // Example: creator id 5, current user 9, release_way 1 and isInPreset false give the
            // limited-scope notice; with isInPreset true the real content is shown with a leading
            // #.
            String content = jielong.getCreateUserId().equals(GlobalVariableUtils.getUserId() + "") ?
                    "#" + jielong.getContent() : jielong.getRelease_way() == 0 ?
                    "#" + jielong.getContent() : jielong.isInPreset() ?
                    "#" + jielong.getContent() : "#" + "发布了一个限定范围的接龙信息";

            pViewHolderLeft.tvLeftTitle.setText(content);

            // endTime is a millisecond timestamp string, since it is compared with
            // currentTimeMillis below; blank means no deadline and becomes 0.
            long endPublicTime = StringUtils.isBlank(jielong.getEndTime()) ? 0 : Long.parseLong(jielong.getEndTime());
            if (endPublicTime > 0) {
                String date = DateUtils.format(endPublicTime, "yyyy-MM-dd HH:mm");
                pViewHolderLeft.tvLeftEndTime.setText("截止时间: " + date);
                //自己发布的接龙 可见,公开的接龙可见
                if (jielong.getRelease_way() == 0) {
                    pViewHolderLeft.tvLeftEndTime.setVisibility(View.VISIBLE);
                } else if (jielong.isInPreset() || jielong.getCreateUserId().equals(GlobalVariableUtils.getUserId() + "")) {
                    pViewHolderLeft.tvLeftEndTime.setVisibility(View.VISIBLE);
                } else {
                    pViewHolderLeft.tvLeftEndTime.setVisibility(View.GONE);
                }
            } else {
                pViewHolderLeft.tvLeftEndTime.setVisibility(View.GONE);
                pViewHolderLeft.tvLeftEndTime.setText("");
            }

            // The join button appears under the same rule; it switches to the gray background once
            // the deadline has passed and stays normal when there is no deadline.
            if (jielong.getRelease_way() == 0 || jielong.isInPreset() || jielong.getCreateUserId().equals(GlobalVariableUtils.getUserId() + "")) {
                pViewHolderLeft.tvJoinJieLong.setVisibility(View.VISIBLE);
                long curTime = System.currentTimeMillis();
                if (endPublicTime > 0) {
                    if (curTime < endPublicTime) {
                        pViewHolderLeft.tvJoinJieLong.setBackgroundResource(R.drawable.meeting_gradient_bg_shape);
                    } else {
                        pViewHolderLeft.tvJoinJieLong.setBackgroundResource(R.drawable.meeting_gradient_bg_gray_shape);
                    }
                } else {
                    pViewHolderLeft.tvJoinJieLong.setBackgroundResource(R.drawable.meeting_gradient_bg_shape);
                }
            } else {
                pViewHolderLeft.tvJoinJieLong.setVisibility(View.GONE);
            }
        }

        // The click handler is set even when customData is blank; in multi-select mode it toggles
        // selection instead of calling jielongClick.
        pViewHolderLeft.tvJoinJieLong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    // 当多选状态下的时候
                    onPositionSelected(pChatMessageModel.getId());
                } else {
                    if (mImageCallBack != null && !isMulitCheck) {
                        mImageCallBack.jielongClick(pChatMessageModel);
                    }
                }
            }
        });
        ((ViewGroup) pViewHolderLeft.tvLeftTitle.getParent()).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onImgLongClickListener != null && !isMulitCheck) {
                    onImgLongClickListener.onClick(position, view);
                }
                return true;
            }
        });
    }

    //设置右接龙
    private void setRightJieLong(ViewHolderRightJieLong pViewHolderRight, final MyMessage pChatMessageModel, final int position) {
        // Same rules as setLeftJieLong, applied to the right-side holder.
        String customData = pChatMessageModel.getCustomData();
        if (StringUtils.isNotBlank(customData)) {
            IMSolitaire jielong = JSONObject.parseObject(customData, IMSolitaire.class);
            String content = jielong.getCreateUserId().equals(GlobalVariableUtils.getUserId() + "") ?
                    "#" + jielong.getContent() : jielong.getRelease_way() == 0 ?
                    "#" + jielong.getContent() : jielong.isInPreset() ?
                    "#" + jielong.getContent() : "#" + "发布了一个限定范围的接龙信息";

            pViewHolderRight.tvRightTitle.setText(content);
            // Example: with a deadline 60000 ms after now, curTime is below endPublicTime and the
            // normal background is used; a minute later the gray one is.
            long endPublicTime = StringUtils.isBlank(jielong.getEndTime()) ? 0 : Long.parseLong(jielong.getEndTime());
            if (endPublicTime > 0) {
                String date = DateUtils.format(endPublicTime, "yyyy-MM-dd HH:mm");
                pViewHolderRight.tvRightEndTime.setText("截止时间: " + date);
                //自己发布的接龙 可见,公开的接龙可见
                if (jielong.getRelease_way() == 0) {
                    pViewHolderRight.tvRightEndTime.setVisibility(View.VISIBLE);
                } else if (jielong.isInPreset() || jielong.getCreateUserId().equals(GlobalVariableUtils.getUserId() + "")) {
                    pViewHolderRight.tvRightEndTime.setVisibility(View.VISIBLE);
                } else {
                    pViewHolderRight.tvRightEndTime.setVisibility(View.GONE);
                }
            } else {
                pViewHolderRight.tvRightEndTime.setVisibility(View.GONE);
                pViewHolderRight.tvRightEndTime.setText("");
            }

            if (jielong.getRelease_way() == 0 || jielong.isInPreset() || jielong.getCreateUserId().equals(GlobalVariableUtils.getUserId() + "")) {
                pViewHolderRight.tvJoinJieLong.setVisibility(View.VISIBLE);
                long curTime = System.currentTimeMillis();
                if (endPublicTime > 0) {
                    if (curTime < endPublicTime) {
                        pViewHolderRight.tvJoinJieLong.setBackgroundResource(R.drawable.meeting_gradient_bg_shape);
                    } else {
                        pViewHolderRight.tvJoinJieLong.setBackgroundResource(R.drawable.meeting_gradient_bg_gray_shape);
                    }
                } else {
                    pViewHolderRight.tvJoinJieLong.setBackgroundResource(R.drawable.meeting_gradient_bg_shape);
                }
            } else {
                pViewHolderRight.tvJoinJieLong.setVisibility(View.GONE);
            }
        }

        pViewHolderRight.tvJoinJieLong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    // 当多选状态下的时候
                    onPositionSelected(pChatMessageModel.getId());
                } else {
                    if (mImageCallBack != null && !isMulitCheck) {
                        mImageCallBack.jielongClick(pChatMessageModel);
                    }
                }
            }
        });
        ((ViewGroup) pViewHolderRight.tvRightTitle.getParent()).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onImgLongClickListener != null && !isMulitCheck) {
                    onImgLongClickListener.onClick(position, view);
                }
                return true;
            }
        });
    }

    /**
     * The title is the collection message's own text; the body lists at most the first four inner
     * messages, one per line.
     */
    private void setLeftMsgCollection(ViewHolderLeftMessageCollection pViewHolderLeft, final MyMessage msg, final int position) {
        RealmList<MyMessage> collectionMsgList = msg.getCollectionMsgList();
        StringBuilder msgContent = new StringBuilder();
        if (collectionMsgList != null) {
            LogUtils.e(TAG, "collectionMsgList.size ===  " + collectionMsgList.size());
            // Example: 6 inner messages give size 4 and three line breaks; an empty list gives an
            // empty body.
            int size = Math.min(collectionMsgList.size(), 4);
            LogUtils.e(TAG, "size size ===  " + size);
            for (int i = 0; i < size; i++) {
                MyMessage myMessage = collectionMsgList.get(i);
                // Each line starts with msg.getSender(), the sender of the collection message,
                // then a colon and the inner message's text.
                MyUser sender = msg.getSender();
                if (sender != null) {
                    msgContent.append(sender.getName());
                    msgContent.append(":");
                }
                msgContent.append(myMessage.getText());
                if (i < size - 1) {
                    msgContent.append("\n");
                }
            }

        }
        pViewHolderLeft.tvLeftTitle.setText(msg.getText());
        pViewHolderLeft.tvMsgCollectionContent.setText(msgContent.toString());

        ((ViewGroup) pViewHolderLeft.tvLeftTitle.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    // 当多选状态下的时候
                    onPositionSelected(msg.getId());
                } else {
                    if (mImageCallBack != null && !isMulitCheck) {
                        mImageCallBack.onMsgCollectionClick(msg);
                    }
                }
            }
        });

        ((ViewGroup) pViewHolderLeft.tvLeftTitle.getParent()).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onImgLongClickListener != null && !isMulitCheck) {
                    onImgLongClickListener.onClick(position, view);
                }
                return true;
            }
        });
    }

    /**
     * Same binding as setLeftMsgCollection, applied to the right-side holder and its tvTitle.
     */
    private void setRightMsgCollection(ViewHolderRightMessageCollection pViewHolderRight, final MyMessage msg, final int position) {
        RealmList<MyMessage> collectionMsgList = msg.getCollectionMsgList();
        StringBuilder msgContent = new StringBuilder();
        if (collectionMsgList != null) {
            LogUtils.e(TAG, "collectionMsgList.size ===  " + collectionMsgList.size());
            int size = Math.min(collectionMsgList.size(), 4);
            LogUtils.e(TAG, "size size ===  " + size);

            for (int i = 0; i < size; i++) {
                MyMessage myMessage = collectionMsgList.get(i);
                MyUser sender = msg.getSender();
                if (sender != null) {
                    msgContent.append(sender.getName());
                    msgContent.append(":");
                }
                msgContent.append(myMessage.getText());
                if (i < size - 1) {
                    msgContent.append("\n");
                }
            }
        }
        pViewHolderRight.tvTitle.setText(msg.getText());
        pViewHolderRight.tvMsgCollectionContent.setText(msgContent.toString());

        ((ViewGroup) pViewHolderRight.tvTitle.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    // 当多选状态下的时候
                    onPositionSelected(msg.getId());
                } else {
                    if (mImageCallBack != null && !isMulitCheck) {
                        mImageCallBack.onMsgCollectionClick(msg);
                    }
                }
            }
        });

        ((ViewGroup) pViewHolderRight.tvTitle.getParent()).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onImgLongClickListener != null && !isMulitCheck) {
                    onImgLongClickListener.onClick(position, view);
                }
                return true;
            }
        });
    }

    /**
     * customData JSON supplies title and content; blank content falls back to the title, and blank
     * customData leaves both as empty strings.
     */
    private void setLeftLink(ViewHolderLeftLink pViewHolderLeft, final MyMessage pChatMessageModel, final int position) {
        String customData = pChatMessageModel.getCustomData();
        String linkContent = "";
        String linkTitle = "";

        if (StringUtils.isNotBlank(customData)) {
            JSONObject jsonData = JSONObject.parseObject(customData);
            if (jsonData.containsKey("title")) {
                linkTitle = jsonData.getString("title");
            }
            if (jsonData.containsKey("content")) {
                linkContent = jsonData.getString("content");
            }
            // 无内容时以标题作为内容
            if (StringUtils.isBlank(linkContent)) {
                linkContent = linkTitle;
            }
        }

        pViewHolderLeft.tvLeftTitle.setText(linkTitle);
        pViewHolderLeft.tvLeftContent.setText(linkContent);
        ((ViewGroup) pViewHolderLeft.tvLeftTitle.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    // 当多选状态下的时候
                    onPositionSelected(pChatMessageModel.getId());
                } else {
                    if (mImageCallBack != null && !isMulitCheck) {
                        mImageCallBack.linkClick(pChatMessageModel);
                    }
                }
            }
        });

        ((ViewGroup) pViewHolderLeft.tvLeftTitle.getParent()).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onImgLongClickListener != null && !isMulitCheck) {
                    onImgLongClickListener.onClick(position, view);
                }
                return true;
            }
        });
        // Only the first picture's preview image is shown, loaded as-is without toPath.
        if (CollectionUtils.isNotEmpty(pChatMessageModel.getPictures())) {
            RealmList realmList = pChatMessageModel.getPictures();
            IMImage image = (IMImage) realmList.get(0);
            Glide.with(mContext)
                    .load(image.getPreviewImage().getRemoteFilePath())
                    .into(pViewHolderLeft.ivLeftLinkIv);

        }
    }

    /**
     * viewHolder 右边 外链类型 的viewHolder
     */
    class ViewHolderRightLink {
        private ImageView ivCheckBtn;
        private ImageView ivRightChatStatus;
        private ImageView ivRightLinkIv;
        private ImageView ivRightUserLogo;
        private TextView tvReadNumber;
        private TextView tvRightChattingTime;
        private TextView tvRightContent;
        private TextView tvRightTitle;
        private TextView tvRightUserName;
    }

    /**
     * 右边的文件类型
     */
    class ViewHolderRightFile {
        private ChatReplyMessageView chatReply;
        private ImageView ivCheckBtn;   //多选框
        private ImageView ivFileIcon;
        private ImageView ivRightChatStatus;
        private ImageView ivRightUserLogo;
        private TextView tvFileSize;
        private TextView tvReadNumber;
        private TextView tvRightChattingTime;
        private TextView tvRightContent;
        private TextView tvRightFile;
        private TextView tvRightUserName;
    }


    /**
     * Same binding as setLeftLink, applied to the right-side holder.
     */
    private void setRightLink(ViewHolderRightLink holder, MyMessage pChatMessageModel, final int position) {

        String title = "";
        String content = "";
        String customData = pChatMessageModel.getCustomData();
        if (StringUtils.isNotBlank(customData)) {
            JSONObject jsonObject = JSONObject.parseObject(customData);
            if (jsonObject.containsKey("title")) {
                title = jsonObject.getString("title");
            }
            if (jsonObject.containsKey("content")) {
                content = jsonObject.getString("content");
            }
            // without content the title is shown in both places
            if (StringUtils.isBlank(content)) {
                content = title;
            }

        }
        holder.tvRightTitle.setText(title);
        holder.tvRightContent.setText(content);
        ((ViewGroup) holder.tvRightTitle.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    onPositionSelected(pChatMessageModel.getId());
                } else {
                    if (mImageCallBack != null && !isMulitCheck) {
                        mImageCallBack.linkClick(pChatMessageModel);
                    }
                }
            }
        });

        ((ViewGroup) holder.tvRightTitle.getParent()).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if (onImgLongClickListener != null && !isMulitCheck) {
                    onImgLongClickListener.onClick(position, v);
                }
                return true;
            }
        });


        if (CollectionUtils.isNotEmpty(pChatMessageModel.getPictures())) {
            IMImage pImage = pChatMessageModel.getPictures().get(0);
            Glide.with(mContext).load(pImage.getPreviewImage().getRemoteFilePath()).into(holder.ivRightLinkIv);
        }

    }


    //设置 右条目 发送的状态
    private void setChatStatus(int itemViewType, final int position, MyMessage message) {
        // Only right-side types have a status icon; left and system types fall through. Each case
        // builds a fresh rotation into animationDrawable and lets startAnim decide whether to run
        // it.
        switch (itemViewType) {
            case 4://右边写字
                animationDrawable = setChatStatusImage(mHolderRightText.ivRightChatStatus, message);
                startAnim(mHolderRightText.ivRightChatStatus, message);
                break;
            case 5://右边图片
                animationDrawable = setChatStatusImage(mHolderRightImg.ivRightChatStatus, message);
                startAnim(mHolderRightImg.ivRightChatStatus, message);
                break;
            case 6://右边语音
                animationDrawable = setChatStatusImage(mHolderRightAudio.ivRightChatStatus, message);
                startAnim(mHolderRightAudio.ivRightChatStatus, message);
                break;
            case 7://右边文档
                animationDrawable = setChatStatusImage(mHolderRightFile.ivRightChatStatus, message);
                startAnim(mHolderRightFile.ivRightChatStatus, message);
                break;
            case 10://右边地点
                animationDrawable = setChatStatusImage(mHolderRightLocation.ivRightChatStatus, message);
                startAnim(mHolderRightLocation.ivRightChatStatus, message);
                break;
            case 12://右边视频
                animationDrawable = setChatStatusImage(mhHolderRightVideo.ivRightChatStatus, message);
                startAnim(mhHolderRightVideo.ivRightChatStatus, message);
                break;
            case 14:
                animationDrawable = setChatStatusImage(mHolderRightLink.ivRightChatStatus, message);
                startAnim(mHolderRightLink.ivRightChatStatus, message);
                break;
            case 16:
                animationDrawable = setChatStatusImage(mHolderRightMeeting.ivRightChatStatus, message);
                startAnim(mHolderRightMeeting.ivRightChatStatus, message);
                break;
            case 18:
                animationDrawable = setChatStatusImage(mHolderRightJieLong.ivRightChatStatus, message);
                startAnim(mHolderRightJieLong.ivRightChatStatus, message);
                break;
            case 20:
                animationDrawable = setChatStatusImage(mHolderRightMessageCollection.ivRightChatStatus, message);
                startAnim(mHolderRightMessageCollection.ivRightChatStatus, message);
                break;
        }
    }

    /**
     * Status 0 (sending) attaches the endless rotation; any other status clears the animation so a
     * recycled row stops spinning.
     */
    private void startAnim(View view, MyMessage message) {
        if (animationDrawable != null) {
            if (message.getSendStatus() == 0) {
                view.setAnimation(animationDrawable);
            } else {
                view.clearAnimation();
            }
        }
    }

    /**
     * Hidden unless the message is the user's own and has status 1. Group chats show the unread
     * count followed by a string resource, one-to-one chats a fixed hint; a count of 0 shows the
     * all-read text.
     */
    private void setReadMessage(TextView textView, MyMessage message) {

        // This local shadows the userId field but holds the same preference value.
        long userId = (Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L);
        if (message == null || message.getSendStatus() != 1 ||
                (message.getSender() == null || message.getSender().getId() != userId)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            if (isGroup) {
                if (message.getUn_read() > 0) {

                    // Example: un_read 3 in a group shows "3" followed by the message_has_no_read
                    // string, in the pressed blue colour.
                    textView.setText(message.getUn_read() + mContext.getString(R.string.message_has_no_read));
                    textView.setTextColor(mContext.getResources().getColor(R.color.press_bule_color));
                    textView.setEnabled(true);
                    final long message_id = message.getId();

                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mNoReadMessageBack != null && !isMulitCheck) {
                                mNoReadMessageBack.noReadMessageBack(message_id);
                            }
                        }
                    });

                } else {
                    textView.setText(mContext.getString(R.string.message_has_all_read));
                    // A disabled view ignores clicks, so a listener left from an earlier bind of
                    // this recycled label cannot fire.
                    textView.setEnabled(false);
                    textView.setTextColor(mContext.getResources().getColor(R.color.no_read_text_color));
                }
            } else {

                if (message.getUn_read() > 0) {
                    textView.setText(mContext.getString(R.string.message_no_read_hint));
                    textView.setTextColor(mContext.getResources().getColor(R.color.press_bule_color));
                    textView.setEnabled(true);
                    final long message_id = message.getId();
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mNoReadMessageBack != null && !isMulitCheck) {
                                mNoReadMessageBack.noReadMessageBack(message_id);
                            }
                        }
                    });
                } else {
                    textView.setText(mContext.getString(R.string.message_has_all_read));
                    textView.setEnabled(false);
                    textView.setTextColor(mContext.getResources().getColor(R.color.no_read_text_color));
                }
            }
        }
    }

    //设置左边附件信息
    private void setLeftAttachmentsData(ViewHolderLeftFile viewHolder, final MyMessage msg, final int position) {
        ((View) viewHolder.tvLeftFile.getParent()).setVisibility(View.VISIBLE);
        // With no files, only the bubble is made visible and nothing else is bound.
        if (msg.getFiles() == null || msg.getFiles().size() == 0) {
            return;
        }
        // Custom code 4 marks a reply; its quoted message is shown above the file.
        if (msg.getCustom() == 4) {
            onReply(viewHolder.chatReply, msg, position);
        } else {
            viewHolder.chatReply.setVisibility(View.GONE);
        }
        //FileSize为0时表示文件不存在，那么文件空间也不存在
        float size = msg.getFiles().get(0).getFileLength();
        // Both a positive length and a non-blank URL are needed before the name, icon, size and
        // handlers are filled.
        if (size > 0) {
            String attachmentUrl = msg.getFiles().get(0).getRemoteFilePath();
            final String fileName = msg.getFiles().get(0).getDisplayName();
            if (StringUtils.isNotBlank(attachmentUrl)) {
                viewHolder.tvLeftFile.setTag(attachmentUrl);
                viewHolder.tvLeftFile.setText(fileName);
                viewHolder.tvLeftFile.setMaxWidth((int) mActivity.getResources().getDimension(R.dimen.write_taskContentHigh));
                viewHolder.tvLeftFile.setFocusable(false);
                viewHolder.tvLeftFile.setDuplicateParentStateEnabled(false);

                viewHolder.tvLeftFile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //多选监听
                        if (isMulitCheck) {
                            onPositionSelected(msg.getId());
                            return;
                        }
                        Intent intent = new Intent(mActivity, FileViewActivity.class);
                        // The file is handed to the viewer through the application object, not
                        // through the intent, and must be set before the activity starts.
                        MessageApplication.getInstance().setFilesModel(msg.getFiles().get(0));
                        mActivity.startActivity(intent);
                    }
                });

                viewHolder.tvLeftFile.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onImgLongClickListener != null) {
                            onImgLongClickListener.onClick(position, v);
                        }
                        return true;
                    }
                });

                // The icon is picked from the type FileUtils derives from the file name, and the
                // size text is built from the stored length.
                String type = FileUtils.getTypeByName(fileName);
                int res = FileUtils.getThumbUrlRes(type);
                viewHolder.ivFileIcon.setImageResource(res);
                viewHolder.tvFileSize.setText(FileUtils.getFileStrSize(size));
            }
        }
    }


    //设置右边附件信息
    private void setRightAttachmentsData(ViewHolderRightFile viewHolder, final MyMessage msg, final int position) {
        ((View) viewHolder.tvRightFile.getParent()).setVisibility(View.VISIBLE);
        // With no files, only the bubble is made visible and nothing else is bound.
        if (msg.getFiles() == null || msg.getFiles().size() == 0) {
            return;
        }
        // Custom code 4 marks a reply; its quoted message is shown above the file.
        if (msg.getCustom() == 4) {
            onReply(viewHolder.chatReply, msg, position);
        } else {
            viewHolder.chatReply.setVisibility(View.GONE);
        }
        //FileSize为0时表示文件不存在，那么文件空间也不存在
        float size = msg.getFiles().get(0).getFileLength();
        // Both a positive length and a non-blank URL are needed before the row is filled.
        if (size > 0) {
            String attachmentUrl = msg.getFiles().get(0).getRemoteFilePath();
            final String fileName = msg.getFiles().get(0).getDisplayName();
            if (StringUtils.isNotBlank(attachmentUrl)) {
                viewHolder.tvRightFile.setTag(attachmentUrl);
                viewHolder.tvRightFile.setText(fileName);
                viewHolder.tvRightFile.setMaxWidth((int) mActivity.getResources().getDimension(R.dimen.write_taskContentHigh));
                viewHolder.tvRightFile.setFocusable(false);
                viewHolder.tvRightFile.setDuplicateParentStateEnabled(false);

                viewHolder.tvRightFile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //多选监听
                        if (isMulitCheck) {
                            onPositionSelected(msg.getId());
                            return;
                        }
                        Intent intent = new Intent(mActivity, FileViewActivity.class);
                        // The file goes to the viewer through the application object before the
                        // activity starts.
                        MessageApplication.getInstance().setFilesModel(msg.getFiles().get(0));
                        mActivity.startActivity(intent);
                    }
                });

                viewHolder.tvRightFile.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onImgLongClickListener != null) {
                            onImgLongClickListener.onClick(position, v);
                        }
                        return true;
                    }
                });

                String type = FileUtils.getTypeByName(fileName);
                int res = FileUtils.getThumbUrlRes(type);
                viewHolder.ivFileIcon.setImageResource(res);
                viewHolder.tvFileSize.setText(FileUtils.getFileStrSize(size));
            }
        }
    }


    /**
     * Maps status 0 to the sending icon, -1 to the error icon with a resend click, and any other
     * status to the sent icon; exceptions from setImageResource are swallowed. Returns a new
     * rotation animation on every call.
     */
    private RotateAnimation setChatStatusImage(ImageView iv, final MyMessage msg) {

        try {
            iv.setImageResource(msg.getSendStatus() == 0 ? R.mipmap.sendmsg_1 :
                    msg.getSendStatus() == -1 ? R.drawable.chat_error_select : R.drawable.chat_ok);
        } catch (Exception e) {

        }
        if (msg.getSendStatus() == -1) {//发送失败
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onResendMessage != null && !isMulitCheck) {
                        onResendMessage.reSendMessage(msg);
                    }
                }
            });
        } else {
            // Clearing the listener keeps a recycled row from resending some other message.
            iv.setOnClickListener(null);
        }
        return getRotateAnim();
    }


    private RotateAnimation getRotateAnim() {
        // 3,600,000 degrees over 7,000,000 ms is about 514 degrees per second, roughly 1.4 turns a
        // second, pivoting on the view's centre and restarting forever.
        RotateAnimation animation = new RotateAnimation(0, 3600000, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(7000000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        return animation;
    }

    public void setOnResendMessage(OnResendMessage onResendMessage) {
        this.onResendMessage = onResendMessage;
    }


    /**
     * Dispatches to the time view of the given type's holder; the system branch also sets the
     * system text and its width, and getView then overwrites that text in its own system branch.
     */
    private void setChatTime(int itemViewType, int positions, MyMessage message) {
        switch (itemViewType) {
            case 0://系统信息
                mHolderSystem.createAtTv.setText("");
                mHolderSystem.createAtTv.setVisibility(View.GONE);
                // timePosition must have an entry for this position, so initTimeTip has to run
                // after every change to mData.
                if (timePosition.get(positions) == 1) {
                    mHolderSystem.createAtTv.setVisibility(View.VISIBLE);//聊天时间（聊天界面）
                    if (message.getCreatedAt() != 0) {
                        // createdAt is in seconds and is converted to milliseconds for DateUtils;
                        // the long literal keeps the product from overflowing an int.
                        mHolderSystem.createAtTv.setText(DateUtils.getMessageFormatDate(message.getCreatedAt() * 1000L));
                    }
                }
                mHolderSystem.mSystemLogTv.setText(message.getText());//系统提示语
                mHolderSystem.mSystemLogTv.setMaxWidth(mScreenWidth - mDialogMaxWidth);
                break;
            case 1:
                setChatTime(mHolderLeftText.tvLeftChattingTime, positions, message);
                break;
            case 2:
                setChatTime(mHolderLeftImg.tvLeftChattingTime, positions, message);
                break;
            case 3:
                setChatTime(mHolderLeftAudio.tvLeftChattingTime, positions, message);
                break;
            case 4:
                setChatTime(mHolderRightText.tvRightChattingTime, positions, message);
                break;
            case 5:
                setChatTime(mHolderRightImg.tvRightChattingTime, positions, message);
                break;
            case 6:
                setChatTime(mHolderRightAudio.tvRightChattingTime, positions, message);
                break;
            case 7:
                setChatTime(mHolderRightFile.tvRightChattingTime, positions, message);
                break;
            case 8:
                setChatTime(mHolderLeftFile.tvLeftChattingTime, positions, message);
                break;
            case 9:
                setChatTime(mHolerLeftLocation.tvLeftChattingTime, positions, message);
                break;
            case 10:
                setChatTime(mHolderRightLocation.tvRightChattingTime, positions, message);
                break;
            case 11:
                setChatTime(mHolderLeftVideo.tvLeftChattingTime, positions, message);
                break;
            case 12:
                setChatTime(mhHolderRightVideo.tvRightChattingTime, positions, message);
                break;
            case 13:
                setChatTime(mHolderLeftLink.tvLeftChattingTime, positions, message);
                break;
            case 14:
                setChatTime(mHolderRightLink.tvRightChattingTime, positions, message);
                break;
            case 15:
                setChatTime(mHolderLeftMeeting.tvLeftChattingTime, positions, message);
                break;
            case 16:
                setChatTime(mHolderRightMeeting.tvRightChattingTime, positions, message);
                break;
            case 17:
                setChatTime(mHolderLeftJieLong.tvLeftChattingTime, positions, message);
                break;
            case 18:
                setChatTime(mHolderRightJieLong.tvRightChattingTime, positions, message);
                break;
            case 19:
                setChatTime(mHolderLeftMessageCollection.tvLeftChattingTime, positions, message);
                break;
            case 20:
                setChatTime(mHolderRightMessageCollection.tvRightChattingTime, positions, message);
                break;
        }
    }

    /**
     * Clears the text and hides the view first, so a recycled row never keeps an old time; a zero
     * createdAt gives an empty but visible header.
     */
    private void setChatTime(TextView view, int positions, MyMessage message) {
        view.setText("");
        view.setVisibility(View.GONE);
        if (timePosition.get(positions) == 1) {
            view.setVisibility(View.VISIBLE);//聊天时间（聊天界面）
            if (message.getCreatedAt() != 0) {
                view.setText(DateUtils.getMessageFormatDate(message.getCreatedAt() * 1000L));
            }
        }
    }


    //设置emoji表情
    private void onEmojiSelected(TextView tvIn, String mEmoji) {
        // Hands the text and the view to MoonUtils for emoji rendering; setLeftText sets plain
        // text before this, while setRightText relies on this call alone to show the text.
        MoonUtils.identifyFaceExpression(LQREmotionKit.getContext(), tvIn,
                mEmoji, 1, 0.7f);
    }

    /**
     * Returns true when the link was handled; false lets LinkMovementMethodEx run the span's own
     * onClick.
     */
    public interface LinkClickListener {
        public boolean onLinkClick(String link);
    }


    /**
     * Callback for taps on the picture inside a reply preview.
     */
    public interface OnReplyClickListener {
        public void onImgClick(int pos, View v, MyMessage message);
    }

    /**
     * customData must be JSON with uuid and text. The quoted message is looked up locally by
     * sendUniqueValue; if it is missing, the saved text is shown at once and the full message is
     * fetched, stored and bound when the response arrives.
     */
    private void onReply(ChatReplyMessageView textView, MyMessage message, int position) {
        JSONObject jsonObject = JSONObject.parseObject(message.getCustomData());
        // Tags the view with the uuid so a late response can tell whether the view has since been
        // recycled for another reply.
        textView.setTag(R.id.chat_reply, jsonObject.getString("uuid"));

        MyMessage replyMessage = DbHandler.findById(MyMessage.class, "sendUniqueValue", jsonObject.getString("uuid"));
        if (replyMessage != null) {
            textView.setData(mActivity, replyMessage, position, onImgLongClickListener, new OnReplyClickListener() {
                @Override
                public void onImgClick(int pos, View v, MyMessage message) {
                    // Opens the single-picture viewer on the quoted message's first picture.
                    loadImageDetail((ImageView) v, message.getPictures().get(0));
                }
            });
            textView.setVisibility(View.VISIBLE);
        } else {
            String uuid = jsonObject.getString("uuid");
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", uuid);
            NetworkLayerApi.getPrivateMessageForPostId(map, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MyMessage replyM = PrivateHelper.messageWithDictionary(response);
                    DbHandler.add(replyM);
                    // The fetched message is stored even if the row has moved on; only the view
                    // update is skipped.
                    if (!uuid.equals(textView.getTag(R.id.chat_reply))) {
                        return;
                    }
                    textView.setData(mActivity, replyM, position, onImgLongClickListener, new OnReplyClickListener() {
                        @Override
                        public void onImgClick(int pos, View v, MyMessage message) {
                            loadImageDetail((ImageView) v, message.getPictures().get(0));
                        }
                    });
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Logger.e("获取单条消息异常:", error.toString());
                }
            });
            textView.setData(mActivity, jsonObject.getString("text"), jsonObject.getString("uuid"), position, onImgLongClickListener, new OnReplyClickListener() {
                @Override
                public void onImgClick(int pos, View v, MyMessage message) {
                }
            });
            textView.setVisibility(View.VISIBLE);
        }
        // An empty click listener makes the preview clickable, so taps on it are consumed and do
        // not reach the bubble.
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        textView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                onImgLongClickListener.onReplyClick(position, (String) textView.getTag(), v);
                return true;
            }
        });
    }

    /**
     * Loads a picture or video thumbnail into thisImageView and sizes its container. A null
     * urlImage means thumImage is a local path; otherwise a cached download is looked for, and
     * failing that a remote GlideUrl carrying the auth header is used. Size comes from urlImage
     * when known, else from a first bitmap load.
     */
    public void onStickerSelected( final ViewGroup lImageLayout,final ViewGroup rImageLayout, ImageView thisImageView, String mDisplayName, final String thumImage, final int position,final IMImage urlImage, boolean isSend) {
        int[] size = null;
        // A width of 0 counts as unknown, which forces the two-pass load further down.
        if (urlImage != null && urlImage.getWidth() > 0) {
            size = new int[]{Integer.valueOf(urlImage.getWidth()), Integer.valueOf(urlImage.getHeight())};
        }
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.image_null).error(R.mipmap.img_im_emojiifault).centerCrop();
        if (size != null) {
            options = setImageViewOps(size[0], size[1], thisImageView,lImageLayout,rImageLayout);
        }

        String path;
        // A missing local file with no urlImage leaves path empty, and the method returns before
        // loading anything.
        if (urlImage == null) {
            path = thumImage;
            if (!new File(thumImage).exists()) {
                path = "";
            }
        } else {
            File image;
            // GIF files and images without a thumbnail are looked up by their original URL; other
            // images by their thumbnail URL.
            if (urlImage.getThumbnailImage() != null && !urlImage.getFileSuffix().equalsIgnoreCase("gif")) {
                image = ImageUtils.getImage(urlImage.getThumbnailImage().getRemoteFilePath(), urlImage.getFileSuffix(), FileUtils.getInstance().BASE_DISK_IMAGE_DIR());
            } else {
                image = ImageUtils.getImage(urlImage.getRemoteFilePath(), urlImage.getFileSuffix(), FileUtils.getInstance().BASE_DISK_IMAGE_DIR());
            }
            if (image.isFile() || image.exists()) {
                path = image.getPath();
            } else {
                path = "";
            }
        }
        if (urlImage == null && path.equals("")) {
            return;
        }
        // Example: no cached file, suffix png and a thumbnail give a GlideUrl for the thumbnail;
        // suffix gif gives a GlideUrl for the original; a cached file gives that File.
        Object extra = path.equals("") ? (urlImage == null || urlImage.getFileSuffix().equalsIgnoreCase("gif")) || urlImage.getThumbnailImage() == null ? new GlideUrl(urlImage.getRemoteFilePath(), lazyHeaders) : new GlideUrl(urlImage.getThumbnailImage().getRemoteFilePath(), lazyHeaders) : new File(path);
        final Object url = extra;
        final int[] finalSize = size;

        if (finalSize == null) {
            // The first pass loads the bitmap only to learn its size, then a second load applies
            // the sizing options and the cross-fade.
            Glide.with(mContext).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    int w = 0;
                    int h = 0;
                    if (bitmap != null) {
                        w = bitmap.getWidth();
                        h = bitmap.getHeight();
                    }
                    DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
                    RequestOptions options = setImageViewOps(w, h, thisImageView,lImageLayout,rImageLayout);
                    Glide.with(mContext).load(url).apply(options).transition(DrawableTransitionOptions.with(crossFadeFactory)).into(thisImageView);
                }
            });
        } else {
            DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
            // For messages just sent the current drawable is kept as placeholder, so the bubble
            // does not blank while the new source loads.
            if (isSend) {
                options.placeholder(thisImageView.getDrawable());
            }
            Glide.with(mContext).load(url).apply(options).transition(DrawableTransitionOptions.with(crossFadeFactory)).into(thisImageView);
            // Remote sources are also passed to saveThumbToCache, which runs ImageUtils.saveImage
            // on a background thread.
            if (!(url instanceof File)) {
                if (urlImage.getThumbnailImage() != null && !urlImage.getFileSuffix().equals("gif")) {
                    saveThumbToCache(urlImage.getThumbnailImage().getRemoteFilePath(), urlImage.getFileSuffix());
                } else {
                    saveThumbToCache(urlImage.getRemoteFilePath(), urlImage.getFileSuffix());
                }
            }
        }

    }
    /**
     * Portrait or square pictures get a width of 100 dp and landscape ones 140 dp, with the height
     * scaled to keep the ratio. Example: 300x600 gives 100 by 200 dp, 800x400 gives 140 by 70 dp.
     * Any container passed in is resized and must use LinearLayout.LayoutParams.
     */
    private RequestOptions setImageViewOps(int w, int h, ImageView imageView, ViewGroup leftImageLayout, ViewGroup rightImageLayout) {
        int width = 0;
        int height = 0;
        if (h >= w) {//竖边重图片
            width = ViewUtils.dip2px(100);
            height = Math.round(h * (width / (float) w));

        } else {//横版图
            width = ViewUtils.dip2px(140);
            height = Math.round(h * (width / (float) w));
        }

        // Disk caching is off and the picture is cropped to exactly the computed size.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.image_null).error(R.mipmap.img_im_emojiifault).diskCacheStrategy(DiskCacheStrategy.NONE).override(width, height).centerCrop();


        //根据宽和高来计算ImageView的位置
        if (rightImageLayout != null) {
            LinearLayout.LayoutParams rl = (LinearLayout.LayoutParams) rightImageLayout.getLayoutParams();
            rl.height = height;
            rl.width = width;
            rightImageLayout.setLayoutParams(rl);
        }
        if (leftImageLayout != null) {
            LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) leftImageLayout.getLayoutParams();
            ll.height = height;
            ll.width = width;
            leftImageLayout.setLayoutParams(ll);
        }
        return options;

    }

    /**
     * Shows the user's own text with emoji, opens web links in the in-app web view, and in
     * multi-select mode turns taps into selection.
     */
    private void setRightText(final ViewHolderRightText viewHolderRightText, final MyMessage msg, final int position) {
        viewHolderRightText.tvRightContent.setVisibility(View.VISIBLE);
        // The text view is tagged with the message text under its default tag.
        viewHolderRightText.tvRightContent.setTag(msg.getText());
        if (msg.getCustom() == 4) {
            onReply(viewHolderRightText.chatReply, msg, position);
        } else {
            viewHolderRightText.chatReply.setVisibility(View.GONE);
        }
        onEmojiSelected(viewHolderRightText.tvRightContent, msg.getText());
        viewHolderRightText.tvRightContent.setMovementMethod(new LinkMovementMethodEx(new LinkClickListener() {
            @Override
            public boolean onLinkClick(String link) {
                if (isWebUrl(link)) {
                    String url = link;
                    if (!link.startsWith("http")) {
                        url = "http://" + link;
                    }
                    Intent intent = IntentUtils.setWebViewIntentFromMsg(mActivity, WebViewActivity.class, url, "", true);
                    mActivity.startActivity(intent);
                    return true;
                }
                // Non-web links return false so the span's own click behaviour runs.
                return false;
            }
        }));


        viewHolderRightText.tvRightContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isMulitCheck) {
                    String text = msg.getText();
                    if (text != null) {
                        // Text containing the meeting-number phrase together with digits ends the
                        // tap here.
                        if (msg.getText().indexOf("会议号为") > -1) {
                            String num = getStringForNum(text);
                            if (num != null && !num.equals("")) {
                                return;
                            }
                        }
                    }
                }
                if (isMulitCheck) {
                    onPositionSelected(msg.getId());
                }
            }

        });


        viewHolderRightText.tvRightContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Marks the text view so LinkMovementMethodEx swallows the next touch event,
                // keeping the release of this long press from opening a link.
                viewHolderRightText.tvRightContent.setTag(R.id.content, true);

                if (onImgLongClickListener != null && !isMulitCheck) {
                    onImgLongClickListener.onClick(position, v);
                }
                return true;
            }
        });

        viewHolderRightText.ivRightSticker.setVisibility(View.GONE);
        viewHolderRightText.tvRightContent.setVisibility(View.VISIBLE);
        // mHolderRightText is the holder getView just bound, the same as the parameter; the read
        // label is placed below the text, aligned to its left edge.
        RelativeLayout.LayoutParams rllp = (RelativeLayout.LayoutParams) mHolderRightText.tvReadNumber.getLayoutParams();
        rllp.addRule(RelativeLayout.ALIGN_LEFT, R.id.content);
        rllp.addRule(RelativeLayout.BELOW, R.id.content);
        mHolderRightText.tvReadNumber.setLayoutParams(rllp);

    }

    //将字符串转为时间戳
    public long dateToStamp(String s) throws ParseException {
        // Parses "yyyy-MM-dd HH:mm" in the device's default time zone and returns milliseconds;
        // other formats throw ParseException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        return ts;
    }

    private void setLeftText(final ViewHolderLeftText viewHolderLeftText, final MyMessage msg, final int position) {
        // Tagged with the message's unique send value, where the right side tags its text view
        // with the text.
        viewHolderLeftText.tvLeftContent.setTag(msg.getSendUniqueValue());
        viewHolderLeftText.tvLeftContent.setText(msg.getText());
        viewHolderLeftText.tvLeftContent.setVisibility(View.VISIBLE);
        if (msg.getCustom() == 4) {
            onReply(viewHolderLeftText.chatReply, msg, position);
        } else {
            viewHolderLeftText.chatReply.setVisibility(View.GONE);
        }
        onEmojiSelected(viewHolderLeftText.tvLeftContent, msg.getText());
        viewHolderLeftText.tvLeftContent.setMovementMethod(new LinkMovementMethodEx(new LinkClickListener() {
            @Override
            public boolean onLinkClick(String link) {
                if (isWebUrl(link)) {
                    String url = link;
                    if (!link.startsWith("http")) {
                        url = "http://" + link;
                    }
                    Intent intent = IntentUtils.setWebViewIntentFromMsg(mActivity, WebViewActivity.class, url, "", true);
                    mActivity.startActivity(intent);
                    return true;
                }
                return false;
            }
        }));

        viewHolderLeftText.tvLeftContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    onPositionSelected(msg.getId());
                }
            }
        });

        viewHolderLeftText.tvLeftContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                // Marks the text view so LinkMovementMethodEx swallows the next touch event, the
                // release of this long press.
                viewHolderLeftText.tvLeftContent.setTag(R.id.content, true);

                // A clipboard listener is registered on every long press, replacing the one
                // registered before.
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                if (onPrimaryClipChangedListener != null) {
                    clipboardManager.removePrimaryClipChangedListener(onPrimaryClipChangedListener);
                }
                onPrimaryClipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener() {

                    @Override
                    public void onPrimaryClipChanged() {
                        System.out.println("剪贴板内容发生了变化");
                    }
                };
                clipboardManager.addPrimaryClipChangedListener(onPrimaryClipChangedListener);
                if (onImgLongClickListener != null && !isMulitCheck) {
                    onImgLongClickListener.onClick(position, v);
                }
                return true;
            }
        });


        viewHolderLeftText.tvLeftSticker.setVisibility(View.GONE);
        viewHolderLeftText.tvLeftContent.setVisibility(View.VISIBLE);

    }

    /**
     * Status 0 or -1, a message not yet on the server, shows the local file; otherwise the remote
     * thumbnail is loaded. A tap opens the viewer, which loadImageDetail only allows for sent
     * messages.
     */
    private void setRightImage(final ViewHolderRightImg viewHolderRightImg, final MyMessage msg, final int position) {

        // getPictures must not be null here, since its size is read before any check.
        int picSize = msg.getPictures().size();
        String local = msg.getLocalImagePath();


        if (msg.getCustom() == 4) {
            onReply(viewHolderRightImg.chatReply, msg, position);
        } else {
            viewHolderRightImg.chatReply.setVisibility(View.GONE);
        }

        if (msg.getSendStatus() <= 0) {

            // Clearing the drawable first means the recycled row does not show another message's
            // picture while the local file loads.
            viewHolderRightImg.ivRightImage.setImageDrawable(null);
            onStickerSelected(
                    null,mHolderRightImg.imageLayout,viewHolderRightImg.ivRightImage, "", local, position, null, msg.isSendjust()
            );
        } else if (picSize > 0 && msg.getPictures().get(0).getRemoteFilePath() != null) {

            viewHolderRightImg.tvRightContent.setVisibility(View.GONE);
            // The thumbnail's path is expanded to a full URL by toPath before loading.
            String remoteLImage = msg.getPictures().get(0).getThumbnailImage().getRemoteFilePath();
            if (remoteLImage != null && !remoteLImage.equals("")) {
                if (msg.getPictures() != null && msg.getPictures().size() > 0) {
                    remoteLImage = toPath(remoteLImage);
                }
            }
            String fileSuffix = msg.getPictures().get(0).getDisplayName();

            // A null thumbnail path disables the image and shows the default picture.
            if (remoteLImage == null) {
                viewHolderRightImg.ivRightImage.setClickable(false);
                viewHolderRightImg.ivRightImage.setEnabled(false);
                viewHolderRightImg.ivRightImage.setVisibility(View.VISIBLE);
                BitmapDrawable pic = (BitmapDrawable) mContext.getResources().getDrawable(R.mipmap.img_im_imgdefault);
                viewHolderRightImg.ivRightImage.setImageBitmap(pic.getBitmap());
            } else {
                viewHolderRightImg.ivRightImage.setVisibility(View.VISIBLE);
                viewHolderRightImg.ivRightImage.setEnabled(true);
                viewHolderRightImg.ivRightImage.setClickable(true);
                viewHolderRightImg.ivRightImage.setFocusable(false);
                viewHolderRightImg.ivRightImage.setDuplicateParentStateEnabled(false);

                onStickerSelected(
                        null,mHolderRightImg.imageLayout, viewHolderRightImg.ivRightImage, fileSuffix, remoteLImage, position, msg.getPictures().get(0), msg.isSendjust()
                );
            }


        }
        viewHolderRightImg.ivRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isMulitCheck) {
                    onPositionSelected(msg.getId());
                } else {
                    loadImageDetail(viewHolderRightImg.ivRightImage, msg);
                }
            }
        });
        // The long press is reported even in multi-select mode.
        viewHolderRightImg.ivRightImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onImgLongClickListener != null) {
                    onImgLongClickListener.onClick(position, v);
                }
                return true;
            }
        });



    }

    /**
     * 右边的视频类型 类型
     */
    class ViewHolderRightVideo {
        private TextView tvRightUserName, tvRightChattingTime, tvRightContent, tvReadNumber, video_length;
        private ImageView ivRightUserLogo, ivRightChatStatus, ivRightImage, ivCheckBtn, ivRightPlayer;
        private RelativeLayout contentLayout;
    }

    /**
     * 下载视频的接口
     */
    public interface OnVideoDownCallBack{//视频下载状态回调
        public void onDonwSuccess(MyMessage message);
        public void onDonwFull(MyMessage message);
    }


    /**
     * Thumbnail sources in order: the video's thumbnail image, then the local thumbnail file, then
     * a frame taken from the local video. The play icon reflects download state, and a tap plays
     * the local file or downloads it first.
     */
    private void setRightVideo(final ViewHolderRightVideo viewHolderRightVideo, final MyMessage chatMessage, final int position) {

        // Sets a fixed background colour behind the thumbnail, the same constant used as a filter
        // when no thumbnail path exists.
        viewHolderRightVideo.ivRightImage.setBackgroundColor(-13290187);

        // Without video data only that background is set.
        if (chatMessage.getVideo() == null) {
            return;
        }
        IMImage imImage = chatMessage.getVideo().getThumbnailImage();

        // Set to 1 when a playable local file exists, which picks the play icon instead of the
        // download icon.
        int hasVideo = 0;
        if (imImage != null) {
            viewHolderRightVideo.tvRightContent.setVisibility(View.GONE);

            String path = imImage.getRemoteFilePath();
            if (path == null) {//没有返回图片
                viewHolderRightVideo.contentLayout.setClickable(false);
                viewHolderRightVideo.contentLayout.setEnabled(false);
                viewHolderRightVideo.ivRightImage.setColorFilter(-13290187);
            } else {
                viewHolderRightVideo.ivRightImage.clearColorFilter();
                viewHolderRightVideo.contentLayout.setEnabled(true);
                viewHolderRightVideo.contentLayout.setClickable(true);
                viewHolderRightVideo.contentLayout.setFocusable(false);
                viewHolderRightVideo.contentLayout.setDuplicateParentStateEnabled(false);
                onStickerSelected(null, viewHolderRightVideo.contentLayout, viewHolderRightVideo.ivRightImage,
                        imImage.getDisplayName(), path, position, imImage, chatMessage.isSendjust());

            }

        } else {
            if (StringUtils.isNotBlank(chatMessage.getLocalImagePath()) && FileUtils.isFileExists(chatMessage.getLocalImagePath())) {
                onStickerSelected(null, viewHolderRightVideo.contentLayout, viewHolderRightVideo.ivRightImage,
                        "", chatMessage.getLocalImagePath(), position, null, chatMessage.isSendjust());
            } else {
                // Last resort: takes a frame from the local video; the local video path is
                // expected to exist here.
                Bitmap bitmap = MediaUtils.getVideoBitmap(chatMessage.getLocalVideoPath());
                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                RequestOptions options = setImageViewOps(bitmap.getWidth(), bitmap.getHeight(), viewHolderRightVideo.ivRightImage, null, viewHolderRightVideo.contentLayout);
                //先用当前图片占位
                options.placeholder(viewHolderRightVideo.ivRightImage.getDrawable());
                // The extracted frame sizes the content layout through setImageViewOps before
                // Glide shows it.
                Glide.with(mContext).load(bitmapDrawable).apply(options).into(viewHolderRightVideo.ivRightImage);
            }
        }

        String duration = chatMessage.getVideo().getDuration() + "";
        viewHolderRightVideo.video_length.setVisibility(!TextUtils.isEmpty(duration) ? View.VISIBLE : View.INVISIBLE);
        viewHolderRightVideo.video_length.setText(getVideoLen(StringUtils.checkString(duration)));

        if (!TextUtils.isEmpty(chatMessage.getLocalVideoPath()) && FileUtils.isFileExists(chatMessage.getLocalVideoPath())) {
            hasVideo = 1;
        }

        // Status 0 means not downloading: show play if the file is local, else the download icon;
        // any other status shows the spinning download icon.
        if (chatMessage.getDownloadVideoStatus() == 0) {//没下载
            viewHolderRightVideo.ivRightPlayer.clearAnimation();
            viewHolderRightVideo.ivRightPlayer.setImageResource(hasVideo == 1 ? R.mipmap.img_im_player : R.mipmap.img_im_download);
        } else {//下载中
            viewHolderRightVideo.ivRightPlayer.setImageResource(R.mipmap.img_im_download_video);
            viewHolderRightVideo.ivRightPlayer.setAnimation(getRotateAnim());
        }

        //长按功能
        viewHolderRightVideo.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onImgLongClickListener != null) {
                    onImgLongClickListener.onClick(position, v);
                }
                return true;
            }
        });

        viewHolderRightVideo.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    onPositionSelected(chatMessage.getId());
                } else {
                    if (StringUtils.isNotBlank(chatMessage.getLocalVideoPath()) && FileUtils.isFileExists(chatMessage.getLocalVideoPath())) {
                        String pic, path = "file://" + chatMessage.getLocalVideoPath();
                        if (chatMessage.getPictures() != null && chatMessage.getPictures().size() > 0) {
                            pic = chatMessage.getPictures().get(0).getPreviewImage().getRemoteFilePath();
                        } else {
                            pic = StringUtils.checkString(chatMessage.getLocalImagePath());
                        }
                        startPlayerVideo(path, pic);
                    } else {
                        // Without a local file a download starts only when the video has a remote
                        // path, and playback begins from onDonwSuccess.
                        if (StringUtils.isNotBlank(chatMessage.getVideo().getRemoteFilePath())) {
                            downLoadVideo(chatMessage, new OnVideoDownCallBack() {
                                @Override
                                public void onDonwSuccess(MyMessage message) {
                                    if (message != null) {
                                        String pic, path = "file://" + message.getLocalVideoPath();
                                        if (message.getPictures() != null && message.getPictures().size() > 0) {
                                            pic = message.getPictures().get(0).getPreviewImage().getRemoteFilePath();
                                        } else {
                                            pic = StringUtils.checkString(message.getLocalImagePath());
                                        }
                                        startPlayerVideo(path, pic);
                                    }
                                }

                                @Override
                                public void onDonwFull(MyMessage message) {

                                }
                            });
                        }
                    }
                }
            }
        });
    }


    /**
     * Opens the video player with the video URI and cover image as the url and pic extras.
     */
    private void startPlayerVideo(String videoPath, String thumb) {
        Intent intent = new Intent(mActivity, MesssageViewPlayerActivity.class);
        intent.putExtra("url", videoPath);
        intent.putExtra("pic", thumb);
        mActivity.startActivity(intent);
    }


    /**
     * 下载
     *
     * @param msg
     */
    public void downLoadVideo(MyMessage msg, OnVideoDownCallBack onVideoDownCallBack) {
        // Does nothing while a download is already marked; otherwise queues it and, if accepted,
        // stores status 1, saves the message and asks the activity to reload so the row shows the
        // spinning icon. mActivity must be a ChatDetailsActivity.
        if (msg.getDownloadVideoStatus() != 0) {//已在下载
            return;
        }
        if (downloadHelper.addDownload(msg, onVideoDownCallBack)) {
            Realm realm = DbHandler.getRealm();
            // The status setter runs inside a Realm transaction, which is then committed before
            // the realm is closed.
            realm.beginTransaction();
            msg.setDownloadVideoStatus(1);
            realm.commitTransaction();
            DbHandler.closeReadRealm(realm);

            DbHandler.add(msg);
            if (!mActivity.isFinishing()) {
                ((ChatDetailsActivity) mActivity).loadLocalSysnDatas(0, true, false);
            }
        }
    }

    private void processReadNumTextViewShowPosition(int measuredHeight, ViewHolderRightImg viewHolderRight) {
        int width = viewHolderRight.tvReadNumber.getMeasuredHeight();
        // 重新设置已读人数的位置
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolderRight.tvReadNumber.getLayoutParams();
        if (Build.VERSION.SDK_INT >= 17) {
            params.removeRule(RelativeLayout.ALIGN_TOP);
            params.removeRule(RelativeLayout.ALIGN_BOTTOM);
        }
        if (measuredHeight <= width) {
            params.addRule(RelativeLayout.ALIGN_TOP, R.id.chat_main_content);
        } else {
            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.chat_main_content);
        }
    }

    /**
     * 设置对方发的图片
     *
     * @param viewHolderLeftImg
     * @param message
     * @param position
     */
    private void setLeftImage(final ViewHolderLeftImg viewHolderLeftImg, final MyMessage message, final int position) {
        // Picks the thumbnail, then the preview, then the original path; paths without http are
        // expanded by toPath.
        int pictures = message.getPictures().size();

        if (message.getCustom() == 4) {//回复
            onReply(viewHolderLeftImg.chatReply, message, position);
        } else {
            viewHolderLeftImg.chatReply.setVisibility(View.GONE);
        }

        if (pictures > 0) {
            viewHolderLeftImg.tvLeftContent.setVisibility(View.GONE);

            IMImage image = message.getPictures().get(0);

            String path;
            if (image.getThumbnailImage() != null) {
                path = image.getThumbnailImage().getRemoteFilePath();
            } else if (image.getPreviewImage() != null) {
                path = image.getPreviewImage().getRemoteFilePath();
            } else {
                path = image.getRemoteFilePath();
            }

            //非网络地址时转为本地路径
            if (path != null && path.indexOf("http") < 0) {
                path = toPath(path);
            }

            final String url = path;

            String strDisplayName = message.getPictures().get(0).getDisplayName();

            if (url == null) {//没有返回图片
                viewHolderLeftImg.ivLeftImage.setClickable(false);
                viewHolderLeftImg.ivLeftImage.setEnabled(false);
                viewHolderLeftImg.ivLeftImage.setVisibility(View.VISIBLE);
                BitmapDrawable bitmapDrawable = ((BitmapDrawable) mContext.getResources().getDrawable(R.mipmap.img_im_imgdefault));
                viewHolderLeftImg.ivLeftImage.setImageBitmap(bitmapDrawable.getBitmap());

            } else {
                // The default picture is drawn first so a recycled row shows a placeholder until
                // the load finishes.
                BitmapDrawable bitmapDrawable = ((BitmapDrawable) mContext.getResources().getDrawable(R.mipmap.img_im_imgdefault));
                viewHolderLeftImg.ivLeftImage.setImageBitmap(bitmapDrawable.getBitmap());

                viewHolderLeftImg.ivLeftImage.setFocusable(false);
                viewHolderLeftImg.ivLeftImage.setDuplicateParentStateEnabled(false);
                viewHolderLeftImg.ivLeftImage.setVisibility(View.VISIBLE);
                // Tags the image with the message id under the chatting_img_iv key.
                viewHolderLeftImg.ivLeftImage.setTag(R.id.chatting_img_iv, message.getId());
                onStickerSelected(viewHolderLeftImg.imageRelativeLayout, null, viewHolderLeftImg.ivLeftImage,
                        strDisplayName, url, position, image, false);

                viewHolderLeftImg.ivLeftImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isMulitCheck) {
                            onPositionSelected(message.getId());
                        } else {
                            loadImageDetail(viewHolderLeftImg.ivLeftImage, message);
                        }
                    }
                });


                viewHolderLeftImg.ivLeftImage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onImgLongClickListener != null) {
                            onImgLongClickListener.onClick(position, v);
                        }
                        return true;
                    }
                });

            }
        } else {
            // Without pictures only the default image is shown.
            BitmapDrawable bitmapDrawable = ((BitmapDrawable) mContext.getResources().getDrawable(R.mipmap.img_im_imgdefault));
            viewHolderLeftImg.ivLeftImage.setImageBitmap(bitmapDrawable.getBitmap());
        }
    }

    //设置对方视频消息
    private void setLeftVideo(final ViewHolderLeftVideo viewHolderLeftVideo, final MyMessage chatMessage, final int position) {
        // Shows the duration, the thumbnail through onStickerSelected, and a play or download
        // icon; a tap plays the local file or downloads it first.
        IMVideo imVideo = chatMessage.getVideo();

        if (imVideo != null) {
            String duration = chatMessage.getVideo().getDuration() + "";
            viewHolderLeftVideo.video_length.setVisibility(!TextUtils.isEmpty(duration) ? View.VISIBLE : View.INVISIBLE);
            viewHolderLeftVideo.video_length.setText(getVideoLen(StringUtils.checkString(duration)));
        }

        if (imVideo != null && imVideo.getThumbnailImage() != null) {
            viewHolderLeftVideo.tvLeftContent.setVisibility(View.GONE);

            String path = chatMessage.getVideo().getThumbnailImage().getRemoteFilePath();
            if (path == null || "".equals(path))
                path = chatMessage.getVideo().getThumbnailImage().getRemoteFilePath();

            if (path == null || "".equals(path)) {
                path = chatMessage.getVideo().getThumbnailImage().getRemoteFilePath();
            }
            // A null thumbnail path disables the bubble and tints the image with the fixed colour.
            if (path == null) {
                viewHolderLeftVideo.contentLayout.setClickable(false);
                viewHolderLeftVideo.contentLayout.setEnabled(false);
                viewHolderLeftVideo.ivLeftImage.setColorFilter(-13290187);
            } else {
                viewHolderLeftVideo.ivLeftImage.clearColorFilter();
                viewHolderLeftVideo.contentLayout.setFocusable(false);
                viewHolderLeftVideo.contentLayout.setDuplicateParentStateEnabled(false);
                onStickerSelected(viewHolderLeftVideo.contentLayout, null, viewHolderLeftVideo.ivLeftImage,
                        chatMessage.getVideo().getThumbnailImage().getDisplayName(), path, position, chatMessage.getVideo().getThumbnailImage(), false);
            }
        } else {
            viewHolderLeftVideo.ivLeftImage.setColorFilter(-13290187);
        }

        boolean hasVideo = false;
        if (!TextUtils.isEmpty(chatMessage.getLocalVideoPath()) && FileUtils.isFileExists(chatMessage.getLocalVideoPath())) {
            hasVideo = true;
        }

        if (chatMessage.getDownloadVideoStatus() == 0) {//没下载
            viewHolderLeftVideo.ivLeftPlayer.clearAnimation();
            viewHolderLeftVideo.ivLeftPlayer.setImageResource(hasVideo ? R.mipmap.img_im_player : R.mipmap.img_im_download);
        } else {//下载中
            viewHolderLeftVideo.ivLeftPlayer.setImageResource(R.mipmap.img_im_download_video);
            viewHolderLeftVideo.ivLeftPlayer.setAnimation(getRotateAnim());
        }

        // The local-file check is made at bind time and kept for the click handler.
        final boolean isHasLoaclVideo = hasVideo;

        //点击事件
        viewHolderLeftVideo.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    onPositionSelected(chatMessage.getId());
                } else {
                    if (isHasLoaclVideo) {
                        startPlayerVideo("file://" + chatMessage.getLocalVideoPath(), chatMessage.getVideo().getThumbnailImage().getRemoteFilePath());
                    } else {
                        downLoadVideo(chatMessage, new OnVideoDownCallBack() {
                            @Override
                            public void onDonwSuccess(MyMessage msg) {
                                // After the download the player uses the new local path and the
                                // thumbnail URL as cover.
                                startPlayerVideo("file://" + msg.getLocalVideoPath(), msg.getVideo().getThumbnailImage().getRemoteFilePath());
                            }

                            @Override
                            public void onDonwFull(MyMessage message) {

                            }
                        });
                    }
                }
            }
        });

        //长按事件
        viewHolderLeftVideo.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onImgLongClickListener != null) {
                    onImgLongClickListener.onClick(position, v);
                }
                return true;
            }
        });
    }


    /**
     * 缓存
     *
     * @param key
     * @param bitmap
     */
    public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        // Stores a bitmap only when the key is absent, so an existing entry is never replaced.
        if (getBitmapFromMemCache(key) == null) {
            mMemoryCache.put(key, bitmap);
        }
    }

    /**
     * 获取缓存
     *
     * @param key
     * @return
     */
    public Bitmap getBitmapFromMemCache(String key) {
        // Returns null when the key is absent or has been evicted.
        return mMemoryCache.get(key);
    }


    /**
     * Opens the viewer on a single picture, used for pictures inside reply previews; the only data
     * source is that picture's original remote path.
     */
    private void loadImageDetail(ImageView iv, IMImage imImage) {
        // On API 21 and above no status bar offset is passed; below it the bar height is measured
        // and passed.
        boolean supportTransition = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

        if (layDecoration == null) {
            layDecoration = new DecorationLayout(mActivity);
        }

        List<String> dataSource = new ArrayList<>();
        dataSource.add(imImage.getRemoteFilePath()); //添加数据源 *必要


        List<IMImage> imgs = new ArrayList<>();
        imgs.add(imImage);

        layDecoration.setBigUrlImgs(imgs);

        if (iwHelper == null) {
            iwHelper = ImageWatcherHelper.with(mActivity, new GlideSimpleLoader()) //添加预览对象和加载逻辑
                    .setTranslucentStatus(!supportTransition ? Utils.calcStatusBarHeight(mActivity) : 0) //设置你的activity全屏
                    .setErrorImageRes(R.mipmap.img_im_imgdefault) //设置错误图片占位
                    .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() { //长按

                        @Override
                        public void onPictureLongPress(ImageView pictureView, Uri pictureUri, int pos) {
                            /**
                             * 设置长按后图片的蒙层透明度
                             */
                            pictureView.setAlpha(0.6f);

                            showClickLongPicturePop(pictureView, pictureUri, pos);
                        }
                    }) //长按
                    .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() { //状态改变
                        @Override
                        public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int pos, Uri uri, float animatedValue, int actionTag) {

                        }

                        @Override
                        public void onStateChanged(ImageWatcher imageWatcher, int pos, Uri uri, int actionTag) {

                        }
                    })
                    .setOtherView(layDecoration) //添加其他自己的view
                    .addOnPageChangeListener(layDecoration) //动态更改自己view位置与状态

            ;

        }

        // Maps viewer index 0 to the tapped view so the open animation starts from it.
        SparseArray<ImageView> values = new SparseArray<>();
        values.put(0, iv);
        iwHelper.show(iv, values, convert(dataSource));
    }

    //加载图片详情
    private void loadImageDetail(ImageView ivpic, MyMessage message) {
        // Only sent messages (status 1) open the viewer, which shows every picture of the
        // conversation starting at the one tapped.
        if (message.getSendStatus() != 1) {
            return;
        }
        int statusBarFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 1 : 0; //5.0以下需要计算状态栏高度
        if (layDecoration == null) {
            layDecoration = new DecorationLayout(mActivity);
        }
        layDecoration.setBigUrlImgs(bigUrlImg);

        if (null == iwHelper) {
            iwHelper = ImageWatcherHelper.with(mActivity, new GlideSimpleLoader()) // 一般来讲， ImageWatcher 需要占据全屏的位置
                    .setTranslucentStatus(statusBarFlag == 0 ? Utils.calcStatusBarHeight(mActivity) : 0)
                    .setErrorImageRes(com.gallarel.modules.R.mipmap.img_im_imgdefault) // 配置error图标 如果不介意使用lib自带的图标，并不一定要调用这个API
                    .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() { // 长按监听处理
                        @Override
                        public void onPictureLongPress(ImageView view, Uri uri, int pos) {
                            view.setAlpha(0.6f);
                            showClickLongPicturePop(view, uri, pos);
                        }
                    })
                    .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                        @Override
                        public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int state) {
                            // When the viewer reports state 4, any open long-press popup is
                            // dismissed.
                            if (state == 4) {
                                if (PopupWindowUtils.getmPopupWindow() != null) {
                                    PopupWindowUtils.getmPopupWindow().dismiss();
                                }
                            }
                        }

                        @Override
                        public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {

                        }
                    })
                    .setOtherView(layDecoration)
                    .addOnPageChangeListener(layDecoration)
            ;
        }
        SparseArray<ImageView> imageMap = new SparseArray<>();
        // The start index comes from getClickImagePosition with a URL of the same kind the list
        // holds: preview or original for bigUrls, thumbnail or original for urls; a URL not in the
        // list opens at index 0.
        if (isSource) {
            //原图查看
            if (message.getPictures().get(0).getPreviewImage() != null) {
                int imMapPos = getClickImagePosition(message.getPictures().get(0).getPreviewImage().getRemoteFilePath());
                imageMap.put(imMapPos, ivpic);
            } else {
                int imMapPos = getClickImagePosition(message.getPictures().get(0).getRemoteFilePath());
                imageMap.put(imMapPos, ivpic);
            }
            iwHelper.show(ivpic, imageMap, convert(bigUrls));
        } else {
            if (message.getPictures().get(0).getThumbnailImage() != null) {
                int imMapPos = getClickImagePosition(message.getPictures().get(0).getThumbnailImage().getRemoteFilePath());
                imageMap.put(imMapPos, ivpic);
            } else {
                int imMapPos = getClickImagePosition(message.getPictures().get(0).getRemoteFilePath());
                imageMap.put(imMapPos, ivpic);
            }
            //非原图查看
            iwHelper.show(ivpic, imageMap, convert(urls));
        }
    }

    /**
     * Parses each URL with Uri.parse, keeping order so indices still match the URL lists.
     */
    private List<Uri> convert(List<String> urls) {
        List<Uri> list = new ArrayList<>();
        for (String url : urls) {
            list.add(Uri.parse(url));
        }

        return list;
    }

    /**
     * Left-side header: loads the avatar (the view must be a WordTextImageView), shows the name
     * only in groups, opens the profile on tap outside multi-select, and reports long presses; a
     * message without a sender leaves the header untouched.
     */
    private void initUserHeaderData(final TextView textView, ImageView iv, final MyMessage msg, final int position) {
        final MyUser user;


        user = msg.getSender();
        if (user == null) {
            return;
        }
        if (isGroup) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(user.getName());
        } else {
            textView.setVisibility(View.GONE);
        }
        GlideUtils.loadUserHeadImage(user.getName(), user.getProfile_image_url(), (WordTextImageView) iv);


        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    onPositionSelected(msg.getId());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, UserViewActivity.class);
                    intent.putExtra("user_id", user.getId());
                    mActivity.startActivity(intent);
                }
            }
        });

        iv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLogoLongClickListener != null) {
                    onLogoLongClickListener.onLongClick(position);
                }
                return true;
            }
        });


    }


    /**
     * Right-side header: the name is always hidden and no long-press handler is set; a message
     * without a sender leaves the header untouched.
     */
    private void initUserHeaderData(final TextView textView, ImageView iv, final MyMessage msg, boolean isRight) {
        final MyUser user;
        user = msg.getSender();
        if (user == null) {
            return;
        }
        textView.setVisibility(View.GONE);
        GlideUtils.loadUserHeadImage(user.getName(), user.getProfile_image_url(), (WordTextImageView) iv);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    onPositionSelected(msg.getId());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, UserViewActivity.class);
                    intent.putExtra("user_id", user.getId());
                    mActivity.startActivity(intent);
                }
            }
        });


    }


    //设置右边的语音
    private void setRightVoice(final ViewHolderRightAudio viewHolderRightAudio, final MyMessage msg, final int position) {
        // Starts with the loading spinner and hides the play area until AsyncVoiceLoader delivers
        // the file; a missing audio or remote path returns right after this, leaving the spinner
        // running.
        viewHolderRightAudio.jwRightVoiceProgress.startAnimationDrawable();
        viewHolderRightAudio.jwRightVoiceProgress.setVisibility(View.VISIBLE);
        viewHolderRightAudio.rlRightPlayBack.setVisibility(View.GONE);
        viewHolderRightAudio.tvRightVoiceTime.setVisibility(View.GONE);
        if (msg.getAudio() != null) {
            if (msg.getAudio().getRemoteFilePath() == null) {
                return;
            }
        } else {
            return;
        }
        // The speech-to-text string may carry a start or stop marker that controls the spinner;
        // the marker is stripped before the text is shown.
        String voiceToWord = msg.getVoiceToWordString();
        boolean animFlag = false;  //首先就取消动画
        if (!(voiceToWord == null)) {
            if (voiceToWord.contains("[开始动画]")) { //如果语音带有文本，并且带有开始二字，就继续动
                viewHolderRightAudio.jwRightVoiceProgress.startAnimationDrawable();
                viewHolderRightAudio.jwRightVoiceProgress.setVisibility(View.VISIBLE);
                voiceToWord = voiceToWord.replace("[开始动画]", "");
                animFlag = true;
            } else if (voiceToWord.contains("[停止动画]")) { //带有停止，静止动画
                viewHolderRightAudio.jwRightVoiceProgress.stopAnimationDrawable();
                viewHolderRightAudio.jwRightVoiceProgress.setVisibility(View.GONE);
                voiceToWord = voiceToWord.replace("[停止动画]", "");
            }
        }

        if (TextUtils.isEmpty(voiceToWord)) { //没有转出的文字就隐藏文字区域
            viewHolderRightAudio.llVoiceToWord.setVisibility(View.GONE);
        } else {
            viewHolderRightAudio.llVoiceToWord.setVisibility(View.VISIBLE);
            viewHolderRightAudio.tvVoiceToWord.setText(voiceToWord);
            // The text area is sized as a 1-second clip within the screen width less twice
            // mDialogMaxWidth.
            int voiceWidth = (ViewUtils.getVoiceMinWidth(1, mScreenWidth - (mDialogMaxWidth) * 2, (int) mDisplayMetrics.density));
            viewHolderRightAudio.contentLayout.setMinimumWidth(voiceWidth);
            viewHolderRightAudio.llVoiceToWord.getLayoutParams().width = (voiceWidth);  //设置最大距离，然后哪个短点就又哪个
        }
        String url = msg.getAudio().getRemoteFilePath();
        // A remote path that is exactly "snap" is shown without loading: play area visible, no
        // duration, and the bubble at the 6-second width.
        if (url.contains("snap") && url.length() == 4) {
            viewHolderRightAudio.jwRightVoiceProgress.stopAnimationDrawable();
            viewHolderRightAudio.jwRightVoiceProgress.setVisibility(View.GONE);
            viewHolderRightAudio.rlRightPlayBack.setVisibility(View.VISIBLE);
            viewHolderRightAudio.voiceBgIv.setVisibility(View.VISIBLE);
            viewHolderRightAudio.tvRightVoiceTime.setVisibility(View.GONE);
            viewHolderRightAudio.contentLayout.setMinimumWidth(ViewUtils.getVoiceMinWidth(6, mScreenWidth - (mDialogMaxWidth) * 2, (int) mDisplayMetrics.density));
        } else {
            String path = toPath(url);
            viewHolderRightAudio.tvRightVoiceTime.setVisibility(View.GONE);
            viewHolderRightAudio.tvRightVoiceTime.setText("");
            if (StringUtils.isNotBlank(path)) {
                // Both views are tagged with the resolved path; the callback compares
                // contentLayout's tag, so a result for a row since recycled is dropped.
                viewHolderRightAudio.voiceBgIv.setTag(path);
                viewHolderRightAudio.contentLayout.setTag(path);
                final boolean finalAnimFlag = animFlag;
                final String boundPath = path;
                VoiceUtils.loadVoiceFile(AsyncVoiceLoader.getInstance(), path, new AsyncVoiceLoader.VoiceCallback() {
                    @Override
                    public void VoiceLoaded(File file, String path) {
                        if (!boundPath.equals(viewHolderRightAudio.contentLayout.getTag())) {
                            return;
                        }
                        if (file != null) {
                            if (!finalAnimFlag) {  //如果不是开始语音识别，从这里转空白
                                viewHolderRightAudio.jwRightVoiceProgress.stopAnimationDrawable();
                                viewHolderRightAudio.jwRightVoiceProgress.setVisibility(View.GONE);
                            }
                            viewHolderRightAudio.rlRightPlayBack.setVisibility(View.VISIBLE);
                            viewHolderRightAudio.voiceBgIv.setVisibility(View.VISIBLE);
                            initAnimation(msg, viewHolderRightAudio.voiceBgIv, true);
                            viewHolderRightAudio.tvRightVoiceTime.setVisibility(View.VISIBLE);
                            // Example: a 12-second clip shows 12'' and sets the bubble's minimum
                            // width from getVoiceMinWidth(12, ...).
                            int voiceDur = msg.getAudio().getDuration();
                            viewHolderRightAudio.tvRightVoiceTime.setText(voiceDur + "''");
                            int voiceMinWidth = (ViewUtils.getVoiceMinWidth(voiceDur, mScreenWidth - (mDialogMaxWidth) * 2, (int) mDisplayMetrics.density));
                            viewHolderRightAudio.contentLayout.setMinimumWidth(voiceMinWidth);
                            int content = (ViewUtils.getVoiceMinWidth(voiceDur, mScreenWidth - (mDialogMaxWidth) * 2, (int) mDisplayMetrics.density));
                            viewHolderRightAudio.contentLayout.setMinimumWidth(content);
                            viewHolderRightAudio.llVoiceToWord.getLayoutParams().width = (content);  //设置最大距离，然后哪个短点就又哪个
                        } else {
                            if (!finalAnimFlag) {  //如果不是开始语音识别，从这里转空白
                                viewHolderRightAudio.jwRightVoiceProgress.stopAnimationDrawable();
                                viewHolderRightAudio.jwRightVoiceProgress.setVisibility(View.GONE);
                            }
                            viewHolderRightAudio.rlRightPlayBack.setVisibility(View.VISIBLE);
                            viewHolderRightAudio.voiceBgIv.setVisibility(View.VISIBLE);
                            viewHolderRightAudio.tvRightVoiceTime.setVisibility(View.GONE);
                            viewHolderRightAudio.contentLayout.setMinimumWidth(ViewUtils.getVoiceMinWidth(6, mScreenWidth - (mDialogMaxWidth) * 2, (int) mDisplayMetrics.density));
                        }
                    }
                }, true);
            }
            viewHolderRightAudio.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onImgLongClickListener != null) {
                        onImgLongClickListener.onClick(position, v);
                    }
                    return true;
                }
            });
        }
        // Only sent clips (status 1) get the play click and a visible duration.
        if (msg.getSendStatus() == 1) {
            viewHolderRightAudio.tvRightVoiceTime.setVisibility(View.VISIBLE);
            viewHolderRightAudio.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isMulitCheck) {
                        onPositionSelected(msg.getId());
                    } else {
                        if (mImageCallBack != null) {
                            if (!isMulitCheck) {
                                // Recording the clip's remote path lets initAnimation start this
                                // row's animation on the next bind.
                                mVoiceTag = msg.getAudio().getRemoteFilePath();
                                mImageCallBack.voiceClick(msg, viewHolderRightAudio.voiceBgIv);
                            }
                        }

                    }
                }
            });
        } else {
            viewHolderRightAudio.tvRightVoiceTime.setVisibility(View.GONE);
        }
    }

    //设置左边的语音
    private void setLeftVoice(final ViewHolderLeftAudio viewHolderLeftAudio, final MyMessage msg, final int position) {
        // Same flow as setRightVoice for received clips, except that a failed load shows 0'' and
        // the play click is set whatever the send status.
        viewHolderLeftAudio.jwLeftVoiceProgress.startAnimationDrawable();
        viewHolderLeftAudio.jwLeftVoiceProgress.setVisibility(View.VISIBLE);
        viewHolderLeftAudio.rlLeftPlayBack.setVisibility(View.GONE);
        viewHolderLeftAudio.tvLeftVoiceTime.setVisibility(View.GONE);
        if (msg.getAudio() != null) {
            if (msg.getAudio().getRemoteFilePath() == null) {
                return;
            }
        } else {
            return;
        }
        String voiceToWord = msg.getVoiceToWordString();
        boolean animFlag = false;  //首先就取消动画
        if (!(voiceToWord == null)) {
            if (voiceToWord.contains("[开始动画]")) { //如果语音带有文本，并且带有开始二字，就继续动
                viewHolderLeftAudio.jwLeftVoiceProgress.startAnimationDrawable();
                viewHolderLeftAudio.jwLeftVoiceProgress.setVisibility(View.VISIBLE);
                voiceToWord = voiceToWord.replace("[开始动画]", "");
                animFlag = true;
            } else if (voiceToWord.contains("[停止动画]")) { //带有停止，静止动画
                viewHolderLeftAudio.jwLeftVoiceProgress.stopAnimationDrawable();
                viewHolderLeftAudio.jwLeftVoiceProgress.setVisibility(View.GONE);
                voiceToWord = voiceToWord.replace("[停止动画]", "");
            }
        }

        if (TextUtils.isEmpty(voiceToWord)) { //没有转出的文字就隐藏文字区域
            viewHolderLeftAudio.llVoiceToWord.setVisibility(View.GONE);
         } else {
            viewHolderLeftAudio.llVoiceToWord.setVisibility(View.VISIBLE);
            viewHolderLeftAudio.tvVoiceToWord.setText(voiceToWord);
        }
        String url = msg.getAudio().getRemoteFilePath();
        if (null == url) return;
        if (url.contains("snap") && url.length() == 4) {
            viewHolderLeftAudio.jwLeftVoiceProgress.stopAnimationDrawable();
            viewHolderLeftAudio.jwLeftVoiceProgress.setVisibility(View.GONE);
            viewHolderLeftAudio.rlLeftPlayBack.setVisibility(View.VISIBLE);
            viewHolderLeftAudio.voiceBgIv.setVisibility(View.VISIBLE);
            viewHolderLeftAudio.tvLeftVoiceTime.setVisibility(View.GONE);
             // A "snap" path is shown at the 1-second width, and the text area gets the same
             // width.
             int voiceWidth = (ViewUtils.getVoiceMinWidth(1, mScreenWidth - (mDialogMaxWidth) * 2, (int) mDisplayMetrics.density));
            viewHolderLeftAudio.contentLayout.setMinimumWidth(voiceWidth);
            viewHolderLeftAudio.llVoiceToWord.getLayoutParams().width = (voiceWidth);  //设置最大距离，然后哪个短点就又哪个
        } else {
            String path = toPath(url);
            if (StringUtils.isNotBlank(path)) {
                viewHolderLeftAudio.voiceBgIv.setTag(path);
                viewHolderLeftAudio.contentLayout.setTag(path);
                final boolean finalAnimFlag = animFlag;
                final String boundPath = path;
                VoiceUtils.loadVoiceFile(AsyncVoiceLoader.getInstance(), path, new AsyncVoiceLoader.VoiceCallback() {
                    @Override
                    public void VoiceLoaded(File file, String path) {
                        // Drops the result when the row has been rebound to another clip.
                        if (!boundPath.equals(viewHolderLeftAudio.contentLayout.getTag())) {
                            return;
                        }
                        if (file != null) {
                            if (!finalAnimFlag) {  //如果不是开始语音识别，从这里转空白
                                viewHolderLeftAudio.jwLeftVoiceProgress.stopAnimationDrawable();
                                viewHolderLeftAudio.jwLeftVoiceProgress.setVisibility(View.GONE);
                            }
                            viewHolderLeftAudio.rlLeftPlayBack.setVisibility(View.VISIBLE);
                            viewHolderLeftAudio.voiceBgIv.setVisibility(View.VISIBLE);
                            initAnimation(msg, viewHolderLeftAudio.voiceBgIv, false);
                            viewHolderLeftAudio.tvLeftVoiceTime.setVisibility(View.VISIBLE);
                            int voiceDur = msg.getAudio().getDuration();
                            viewHolderLeftAudio.tvLeftVoiceTime.setText(voiceDur + "''");
                            int contentWidth = (ViewUtils.getVoiceMinWidth(voiceDur, mScreenWidth - (mDialogMaxWidth) * 2, (int) mDisplayMetrics.density));
                            viewHolderLeftAudio.contentLayout.setMinimumWidth(contentWidth);
                            viewHolderLeftAudio.llVoiceToWord.getLayoutParams().width = (contentWidth);  //设置最大距离，然后哪个短点就又哪个
                        } else {
                            if (!finalAnimFlag) {  //如果不是开始语音识别，从这里转空白
                                viewHolderLeftAudio.jwLeftVoiceProgress.stopAnimationDrawable();
                                viewHolderLeftAudio.jwLeftVoiceProgress.setVisibility(View.GONE);
                            }
                            viewHolderLeftAudio.rlLeftPlayBack.setVisibility(View.VISIBLE);
                            viewHolderLeftAudio.voiceBgIv.setVisibility(View.VISIBLE);
                            viewHolderLeftAudio.tvLeftVoiceTime.setVisibility(View.VISIBLE);
                            viewHolderLeftAudio.tvLeftVoiceTime.setText("0''");
                        }
                    }
                }, true);
            }
        }
        viewHolderLeftAudio.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMulitCheck) {
                    onPositionSelected(msg.getId());
                } else {
                    if (mImageCallBack != null) {
                        if (!isMulitCheck) {
                            mVoiceTag = msg.getAudio().getRemoteFilePath();
                            mImageCallBack.voiceClick(msg, viewHolderLeftAudio.voiceBgIv);
                        }
                    }

                }
            }
        });
        viewHolderLeftAudio.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onImgLongClickListener != null) {
                    onImgLongClickListener.onClick(position, v);
                }
                return true;
            }
        });
    }

    public void setIsGroup(Boolean isGroup) {
        // Should be set before the first bind, since names and read labels are drawn from it.
        this.isGroup = isGroup;
    }

    public void stopPlayer() {
        if (this.mMediaPlayer != null && this.mMediaPlayer.isPlaying()) {
            this.mMediaPlayer.stop();
            this.mMediaPlayer.release();
        }
    }

    /**
     * Adopts the caller's list as mData without copying and sorts it in place, then rebuilds time
     * headers and image lists; a null or empty list is ignored, so this cannot clear the adapter.
     */
    public void notifyDataChanged(List<MyMessage> beans) {
        if (!CollectionUtils.isEmpty(beans)) {
            this.mData = beans;
            Collections.sort(this.mData, this.messageCreatedAtSort);
            initTimeTip();
            updateImageUrls();
            notifyDataSetChanged();
        }
    }

    /**
     * Adds one message, re-sorts, then replaces mData with a copy, so a list object passed in
     * earlier is no longer shared with the adapter.
     */
    public void notifyDataChanged(MyMessage bean) {
        if (bean != null) {
            if (this.mData == null) {
                this.mData.add(bean);
            } else {
                this.mData.add(bean);
                Collections.sort(this.mData, this.messageCreatedAtSort);
            }

            mData = new ArrayList<>(mData);
            if (dataTemp == null) {
                dataTemp = new HashMap<>();
            }

            try {
                initTimeTip();
            } catch (Exception e) {
            }
            updateImageUrls();

            int i = 0;
            for (MyMessage tempBean : mData) {
                Logger.d("排序Y:", i++ + tempBean.getCreatedAt() + "   " + tempBean.getText() + "  ");
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Clears the messages, the temporary texts and the image lists, then redraws.
     */
    public void removeAllData() {
        if (mData != null) {
            mData.clear();
            dataTemp.clear();
        }
        updateImageUrls();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the viewer lists from every picture message (type 1) in list order. Example:
     * picture A with thumbnail and preview, a text, and picture B with only an original give urls
     * [A thumb], bigUrls [A preview, B original] and bigUrlImg [A, B].
     */
    public void updateImageUrls() {
        urls.clear();
        bigUrls.clear();
        bigUrlImg.clear();
        for (MyMessage bean : mData) {
            if (bean.getType() == 1 && bean.getPictures() != null && bean.getPictures().size() > 0) {
                boolean flag = false;

                if (bean.getPictures().get(0).getThumbnailImage() != null) {
                    urls.add(bean.getPictures().get(0).getThumbnailImage().getRemoteFilePath());
                    flag = true;
                }

                if (bean.getPictures().get(0).getPreviewImage() != null) {
                    if (!flag)
                        urls.add(bean.getPictures().get(0).getPreviewImage().getRemoteFilePath());
                    bigUrls.add(bean.getPictures().get(0).getPreviewImage().getRemoteFilePath());
                    bigUrlImg.add(bean.getPictures().get(0));
                } else {
                    bigUrls.add(bean.getPictures().get(0).getRemoteFilePath());
                    bigUrlImg.add(bean.getPictures().get(0));
                }
            }
        }

    }

    /**
     * Appends one picture message to the end of the lists without re-sorting, matching addMessage,
     * which also appends.
     */
    public void updateImageUrl(MyMessage bean) {
        if (bean.getType() == 1 && bean.getPictures().size() > 0) {
            boolean flag = false;
            if (bean.getPictures().get(0).getThumbnailImage() != null) {
                urls.add(bean.getPictures().get(0).getThumbnailImage().getRemoteFilePath());
                flag = true;
            }

            if (bean.getPictures().get(0).getPreviewImage() != null) {
                if (!flag)
                    urls.add(bean.getPictures().get(0).getPreviewImage().getRemoteFilePath());
                bigUrls.add(bean.getPictures().get(0).getPreviewImage().getRemoteFilePath());
                bigUrlImg.add(bean.getPictures().get(0));
            } else {
                bigUrls.add(bean.getPictures().get(0).getRemoteFilePath());
                bigUrlImg.add(bean.getPictures().get(0));
            }
        }

    }

    /**
     * Appends without sorting, so messages should be added in creation order; time headers are
     * rebuilt before the redraw.
     */
    public void addMessage(MyMessage bean) {
        if (bean != null) {
            this.mData.add(bean);
            initTimeTip();
            notifyDataSetChanged();
            updateImageUrl(bean);
        }
    }

    /**
     * Appends a batch without sorting and rebuilds time headers before the redraw.
     */
    public void addMessage(List<MyMessage> beans) {
        if (beans != null) {
            this.mData.addAll(beans);
            initTimeTip();
            notifyDataSetChanged();
        }
    }

    /**
     * 通过消息队列中标识消息的键值查找消息项位置
     */
    public int getPosition(String uniqueValue) {
        // Linear search by sendUniqueValue; returns -1 for a null list, no match or an exception.
        try {
            if (mData == null) {
                return -1;
            }
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getSendUniqueValue() != null && mData.get(i).getSendUniqueValue().equals(uniqueValue)) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 通过消息id查找消息项位置
     */
    public int getPosition(long id) {
        // Linear search by message id; returns -1 for a null list, no match or an exception.
        try {
            if (mData == null) {
                return -1;
            }
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getId() == id) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Flags a time header on the first row and on every row more than 30 minutes (1800 s) after
     * the last flagged row. Example: createdAt 1000, 2000, 3000 gives 1, 0, 1, since 2000 is 1000
     * s after the anchor and 3000 is 2000 s after it.
     */
    private void initTimeTip() {

        timePosition.clear();
        long position = 0;
        for (int i = 0, length = mData.size(); i < length; i++) {
            if (i == 0) {
                timePosition.add(1);
                position = mData.get(i).getCreatedAt();
            } else {
                // The gap is measured from the last flagged row, not the previous row, so a steady
                // stream of messages still gets a header at least every 30 minutes.
                if (mData.get(i).getCreatedAt() - position > (30 * 60)) {
                    position = mData.get(i).getCreatedAt();
                    timePosition.add(1);
                } else
                    timePosition.add(0);
            }
        }

    }

    /**
     * Gives the voice icon the incoming or outgoing playing animation, flag true meaning the
     * user's own side, and starts it only for the clip whose remote path equals mVoiceTag.
     */
    private void initAnimation(MyMessage bean, final ImageView icon, boolean flag) {
        if (bean == null)
            return;
        icon.setBackgroundDrawable(null);
        AnimationDrawable animationDrawable;
        if (!flag) {
            animationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.msg_voice_play_from_progress);
        } else {
            animationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.msg_voice_play_to_progress);
        }
        icon.setBackgroundDrawable(animationDrawable);
        // A null tag is reset to empty so the equals call below cannot fail.
        if (mVoiceTag == null)
            setVoiceTagIsNull();
        if (mVoiceTag.equals(bean.getAudio().getRemoteFilePath())) {
            animationDrawable.start();
        }
    }

    public void setVoiceTagIsNull() {
        this.mVoiceTag = "";
    }

    /**
     * initAnimation compares this value with each row's remote audio path, and voice taps store
     * the remote path here.
     */
    public void setVoiceTag(String localFilePath) {
        this.mVoiceTag = localFilePath;
    }

    public void setImageCallBack(CallBack callBack) {
        this.mImageCallBack = callBack;
    }

    public void setNoReadMessageBack(NoReadMessageBack callBack) {
        this.mNoReadMessageBack = callBack;
    }

    /**
     * Returns the index of the first equal URL in bigUrls or urls, depending on isSource, or 0
     * when none matches.
     */
    public int getClickImagePosition(String url) {
        int ipos = 0;
        if (isSource) {
            for (int i = 0; i < bigUrls.size(); i++) {
                if (bigUrls.get(i).equals(url)) {
                    ipos = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < urls.size(); i++) {
                if (urls.get(i).equals(url)) {
                    ipos = i;
                    break;
                }
            }
        }

        return ipos;
    }

    /**
     * 检查这个消息在Adapter中是否存在
     *
     * @param bean 消息实体
     */
    public boolean checkMsgIsExistsInAdapter(MyMessage bean) {
        // Compares by id; returns false for null data, a null message or an empty list.
        if (this.getData() == null || bean == null)
            return false;

        if (this.getData().size() == 0)
            return false;

        for (int i = 0; i < this.getData().size(); i++) {
            if (this.getData().get(i).getId() == bean.getId())
                return true;
        }

        return false;
    }

    public void setOnImgLongClickListener(OnImgLongClickListener listener) {
        this.onImgLongClickListener = listener;
    }

    public void setOnLogoLongClickListener(onLogoLongClickListener listener) {
        this.onLogoLongClickListener = listener;
    }

    /**
     * Formats seconds as mm:ss, folding hours into minutes. Example: "3725" gives 62:05, "45"
     * gives 00:45, zero or negative gives 00:00, and non-numeric text gives 0:00.
     */
    public String getVideoLen(String seconds) {
        try {
            long sec = Long.parseLong(seconds);
            if (sec <= 0) {
                return String.format(Locale.US, "%02d:%02d", 0, 0);
            } else {
                long ss = sec % 60;
                long mm = (sec / 60) % 60;
                long hh = (sec / 3600);
                if (hh > 0) {
                    return String.format(Locale.US, "%02d:%02d", (hh * 60 + mm), ss);
                } else {
                    return String.format(Locale.US, "%02d:%02d", mm, ss);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "0:00";
    }

    /**
     * Tries to read a QR code from the long-pressed picture and stores its text in erweima, then
     * shows a bottom popup with save, recognise and cancel actions, plus a friend or group card
     * when the code starts with those prefixes.
     */
    private void showClickLongPicturePop(final ImageView imageView, final Uri uri, int position) {

        QRCodeReader reader = new QRCodeReader();
        Result result = null;
        try {
            // The drawable must be a BitmapDrawable; any other drawable throws here and leads to
            // the fallback.
            Bitmap bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            int width = bmp.getWidth();
            int height = bmp.getHeight();
            int[] data = new int[width * height];
            bmp.getPixels(data, 0, width, 0, 0, width, height);

            RGBLuminanceSource source = new RGBLuminanceSource(width, height, data);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

            Map<DecodeHintType, Object> hint = new Hashtable<DecodeHintType, Object>();
            // PURE_BARCODE treats the picture as containing only the code, and TRY_HARDER makes
            // ZXing search more thoroughly.
            hint.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
            hint.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);

            result = reader.decode(bitmap, hint);

        } catch (Exception e) {
            // Fall back to multi-code detection with a global histogram binarizer
            try {
                Bitmap bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                int width = bmp.getWidth();
                int height = bmp.getHeight();
                int[] data = new int[width * height];
                bmp.getPixels(data, 0, width, 0, 0, width, height);
                RGBLuminanceSource source = new RGBLuminanceSource(width, height, data);

                // The fallback reads every QR code it can find, using a global histogram binarizer
                // instead of the hybrid one.
                QRCodeMultiReader multiReader = new QRCodeMultiReader();
                BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                Result[] results = multiReader.decodeMultiple(binaryBitmap);

                // When several codes are found, the last non-null one wins.
                for (Result tempResult : results) {
                    if (tempResult != null) {
                        result = tempResult;
                    }

                }
            } catch (Exception ee) {

            }

        }
        if (result == null) {
            erweima = "";
        } else {
            erweima = result.getText();
        }


        final View mPopView = View.inflate(MessageApplication.getInstance().getContext(), R.layout.bottom_list_pop_layout, null);
        final RelativeLayout relativeLayout = (RelativeLayout) mPopView.findViewById(R.id.qrcode_layout);
        relativeLayout.removeAllViews();
        final CardView cardview_recognition = (CardView) mPopView.findViewById(R.id.qrcode_card_recognition_view);
        final TextView save_piciture_textview = (TextView) mPopView.findViewById(R.id.save_piciture_textview);
        final TextView recognition_code_textview = (TextView) mPopView.findViewById(R.id.recognition_code_textview);
        TextView cancel_textview = (TextView) mPopView.findViewById(R.id.cancel_textview);


        save_piciture_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each action restores full opacity, undoing the 0.6 alpha set on long press.
                imageView.setAlpha(1.0f);
                PopupWindowUtils.getmPopupWindow().dismiss();
                // position is the viewer index, used to pick the URL from bigUrls.
                savePictureToGalley(position);
            }
        });
        recognition_code_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView.setAlpha(1.0f);
                PopupWindowUtils.getmPopupWindow().dismiss();
                skipToErweima(erweima);
            }
        });

        cancel_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView.setAlpha(1.0f);
                PopupWindowUtils.getmPopupWindow().dismiss();
            }
        });

        CardView mCardView = (CardView) View.inflate(MessageApplication.getInstance().getContext(), R.layout.bottom_list_pop_item_layout, null);
        // Friend and group codes get a card filled asynchronously; other decoded text only makes
        // the recognise button visible.
        if (erweima.startsWith("friend://")) {//好友二维码
            toScanAddFriend(erweima, mCardView, cardview_recognition);
            relativeLayout.addView(mCardView);
        } else if (erweima.startsWith("joinGroup://")) {//入群二维码
            toJoinGroup(erweima, mCardView, cardview_recognition);
            relativeLayout.addView(mCardView);
        } else {
            if (result == null) {
                cardview_recognition.setVisibility(View.GONE);
            } else {
                cardview_recognition.setVisibility(View.VISIBLE);
            }

        }


        // The popup helper is given the FragmentActivity when the host is one.
        if (mActivity instanceof FragmentActivity)
            PopupWindowUtils.setFragmentctivity((FragmentActivity) mActivity);
        PopupWindowUtils.show(mPopView, imageView, false);
    }

    /**
     * Web URLs open in the in-app web view; other text is parsed as JSON and acted on only when
     * scan_type is ice_scan, and parse errors are only logged.
     */
    private void skipToErweima(String erweima) {
        if (StringUtils.isNotBlank(erweima)) {
            if (isWebUrl(erweima)) {
                Intent intent = IntentUtils.setWebViewIntent(mActivity, WebViewActivity.class, erweima, "", true);
                mActivity.startActivity(intent);
            } else {
                try {
                    JSONObject object = JSON.parseObject(erweima);
                    if (object.containsKey("scan_type") && object.get("scan_type").equals("ice_scan")) {
                        iceScan(object);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void toScanAddFriend(String erweima, CardView mCardView, CardView cardview_recognition) {
        Map<String, Object> params = new HashMap<>();
        params.put("qr_code", erweima.replaceAll("friend://", ""));
        NetworkLayerApi.getUserByCode(params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                if (response != null && response.containsKey("userId")) {
                    TextView card_text = (TextView) mCardView.findViewById(R.id.card_text);
                    ImageView card_image = (ImageView) mCardView.findViewById(R.id.card_image);
                    RelativeLayout card_layout = (RelativeLayout) mCardView.findViewById(R.id.card_layout);
                    card_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mActivity, UserViewActivity.class);
                            intent.putExtra("user_id", response.getLongValue("userId"));
                            mActivity.startActivity(intent);
                            PopupWindowUtils.getmPopupWindow().dismiss();
                        }
                    });
                    GlideUtils.loadUserCircle(response.getString("avatar"), card_image);
                    card_text.setText(response.getString("nickName"));
                    mCardView.setVisibility(View.VISIBLE);

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                cardview_recognition.setVisibility(View.VISIBLE);
            }
        });
    }

    private void toJoinGroup(String linkId, final CardView item_card,
                             final CardView item_card_recognition) {

        linkId = linkId.replaceAll("joinGroup://", "");

        final Map parmars = new HashMap<>();
        parmars.put("linkId", linkId);
        // Company id is read from preferences with a default of 0.
        parmars.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),
                "mx.company_id", 0l));
        final TextView card_text = item_card.findViewById(com.gallarel.modules.R.id.card_text);
        final ImageView card_image = item_card.findViewById(com.gallarel.modules.R.id.card_image);
        final ImageView card_btn = item_card.findViewById(com.gallarel.modules.R.id.card_btn);
        RelativeLayout card_layout = item_card.findViewById(com.gallarel.modules.R.id.card_layout);

        List<MyMessageGroup> allMessageGroup = null;

        //check if already exists.
        String sortParms[] = {"date"};
        // Scans all stored groups, sorted by date, for one with this linkId.
        allMessageGroup = (List<MyMessageGroup>) (List) DbHandler.findAllOrderBy(MyMessageGroup.class, sortParms);
        for (final MyMessageGroup messageGroup : allMessageGroup) {
            if (messageGroup.getLinkId().equals(linkId)) {
                //给卡片赋值
                GlideUtils.loadUserCircle(messageGroup.getAvatar(), card_image);
                card_text.setText(messageGroup.getTitle());
                item_card.setVisibility(View.VISIBLE);
                card_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent it = new Intent(mActivity, ChatDetailsActivity.class);
                        it.putExtra("linkId", messageGroup.getLinkId());
                        String linkNm = "";
                        if (messageGroup.getTitle() != null && !"".equals(messageGroup.getTitle())) {
                            linkNm = messageGroup.getTitle();
                        } else {
                            linkNm = "群聊";
                        }
                        it.putExtra("link_name", linkNm);
                        it.putExtra("link_mult", messageGroup.isMultiPrv());
                        // The member count is sent only for multi-person groups with a known
                        // member list.
                        if (messageGroup.isMultiPrv() && messageGroup.getGroupUsers() != null) {
                            it.putExtra("personCount", messageGroup.getGroupUsers().size());
                        }
                        // CLEAR_TOP brings an existing chat screen forward and closes the screens
                        // above it.
                        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mActivity.startActivity(it);
                        PopupWindowUtils.getmPopupWindow().dismiss();
                    }
                });

                return;
            }
        }

        //获取群组详情
        NetworkLayerApi.requestChatGroupDetail(parmars, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                if (json != null) {
                    final MyMessageGroup myMessageGroup = PrivateHelper.messageGroupWithDictionary(json);
                    GlideUtils.loadUserCircle(json.getString("avatar"), card_image);
                    card_btn.setImageResource(com.gallarel.modules.R.drawable.icon_chat_addgroup);
                    card_btn.setVisibility(View.VISIBLE);
                    card_text.setText(json.getString("title"));
                    item_card.setVisibility(View.VISIBLE);
                    card_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same parameter map is reused, now with the group's linkId, a
                            // one-element array holding the user's id, and scan set to true.
                            JSONArray ids = new JSONArray();
                            ids.add(UserUtils.getUserId());
                            parmars.put("linkId", myMessageGroup.getLinkId());
                            parmars.put("userIds", ids);
                            parmars.put("scan", true);
                            PopupWindowUtils.getmPopupWindow().dismiss();
                            NetworkLayerApi.codeInviteUser(parmars, new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject jsonObject) {
                                    PromptManager.showOnlyOneButton(mActivity, "您的入群申请已发送，待群主同意后自动入群");
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError volleyError) {
                                    PromptManager.showOnlyOneButton(mActivity, volleyError.getMessage());
                                }
                            });
                        }
                    });
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                item_card_recognition.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Only employee_link actions with scan_data are handled: the current user's employee number is
     * appended as an employee query parameter and the result opens in the scan web view; the user
     * record must exist locally.
     */
    private void iceScan(JSONObject json) {
        if (json.containsKey("scan_action") && json.get("scan_action").equals("employee_link") && json.containsKey("scan_data")) {
            String url = (String) json.get("scan_data");
            MyUser myUser = DbHandler.findById(MyUser.class, (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),
                    "mx.userid", 0l));
            url += "?employee=" + myUser.getEmployee_number();
            Logger.d(TAG, "onActivityResult: " + url);
            Intent intent = new Intent(mActivity, ScanWebViewActivity.class);
            intent.putExtra("url", url);
            mActivity.startActivity(intent);
        }
    }


    /**
     * 缓存图片
     *
     * @param path
     * @param px
     */
    private void saveThumbToCache(final String path, final String px) {
        // Runs ImageUtils.saveImage on the long-running pool; a failure shows a toast on the main
        // thread through RxJava.
        ThreadPoolManager.getLongRunThreadPool().execute(new Runnable() {
            @Override
            public void run() {

                try {
                    ImageUtils.saveImage(path, px);
                } catch (Exception e) {
                    e.printStackTrace();
                    Observable.just(null)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object obj) {
                                    ToastUtils.showShort("保存失败,请检查SD是否被挂载");
                                }
                            });
                }

            }
        });

    }

    /**
     * 保存图片到相册
     *
     * @param position
     */
    private void savePictureToGalley(final int position) {

        // Saves the picture at this viewer index from bigUrls through the overlay's handler;
        // nothing happens without the overlay or its handler.
        ThreadPoolManager.getLongRunThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (layDecoration != null && layDecoration.mSavePicHandler != null) {
                        ImageUtils.saveImageToDCIM(bigUrls.get(position),
                                layDecoration.mSavePicHandler);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Observable.just(null)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object obj) {
                                    ToastUtils.showShort("保存失败,请检查SD是否被挂载");
                                }
                            });
                }
            }
        });
    }

    /**
     * 能识别URL链接的文本
     */
    public class LinkMovementMethodEx extends LinkMovementMethod {
        private LinkClickListener listener;

        public LinkMovementMethodEx(LinkClickListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            // Set by a long press: swallow this one event and clear the mark, so the long press
            // does not also open a link.
            if (widget.getTag(com.gallarel.modules.R.id.content) != null) {
                widget.setTag(com.gallarel.modules.R.id.content, null);
                return true;
            }
            // In multi-select mode links do nothing and the touch is consumed.
            if (isMulitCheck)
                return true;
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts the touch point to text-layout coordinates by removing padding and
                // adding scroll, then finds the character offset under it.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // A zero-width query at that offset returns the clickable spans covering the
                // touched character.
                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                if (link.length != 0) {

                    if (action == MotionEvent.ACTION_CANCEL) {
                        Logger.e("aaaaaaaa", "cccccc");
                    } else if (action == MotionEvent.ACTION_UP) {

                        long clickDelay = System.currentTimeMillis() - lastClickTime;
                        // Only URLSpans are dispatched; the listener gets the URL first, and the
                        // span's own onClick runs only when the listener returns false.
                        if (clickDelay < 500)
                            if (link[0] instanceof URLSpan) {
                                URLSpan urlSpan = (URLSpan) link[0];
                                if (listener != null && listener.onLinkClick(urlSpan.getURL())) {

                                } else {
                                    link[0].onClick(widget);
                                }
                            }
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        lastClickTime = System.currentTimeMillis();
                    }
                    return true;
                } else {
                    // A touch outside every link clears any selection left by an earlier touch.
                    Selection.removeSelection(buffer);
                }

            }
            return true;
        }
    }

    /**
     * 判断一个字符串是不是URL
     *
     * @param str
     */
    private boolean isWebUrl(String str) {
        // Whole-string match against the web-address pattern from MoonUtils, so text with a URL in
        // the middle of other words does not match.
        return MoonUtils.getMatcherHttp(str).matches();
    }

    private boolean isPhoneNum(String str) {
        return MoonUtils.getMatcherPhoneNum(str).matches();
    }

    /**
     * Leaves any string containing http unchanged; otherwise prefixes the server base from
     * URLConstants, adding a leading slash when missing, so "img/a.png" and "/img/a.png" give the
     * same result.
     */
    private String toPath(String obj) {
        String path = obj;
        if (path.indexOf("http") < 0) {
            if (path.startsWith("/")) {
                path = URLConstants.getUrlWithNoAPIVersion(path);
            } else {
                path = URLConstants.getUrlWithNoAPIVersion("/" + path);
            }
        }

        return path;
    }

    /**
     * viewHolder会议的类型
     */
    class ViewHolderRightMeeting {
        private ImageView ivRightUserLogo;
        private ImageView ivRightMeetingIv;
        private TextView tvRightUserName;
        private TextView tvRightChattingTime;
        private TextView tvRightTitle;
        private TextView tvRightContent;
        private TextView tvJoinmeeting;
        private ImageView ivRightChatStatus;
        private TextView tvReadNumber;
        private ImageView ivCheckBtn;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must be larger than the largest type code, 20, because recycled views are grouped by the
        // value getItemViewType returns.
        return 21;
    }
}
