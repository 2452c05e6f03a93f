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

/**
 * This adapter builds chat rows. It picks a left or right layout by comparing the sender with the
 * stored user id, and it keeps a multi-select set of message ids.
 */
public class ChatDetailsAdapter extends BaseAdapter {
    public interface CallBack{
        void linkClick(MyMessage myMessage);
        void longClick(MyMessage myMessage);
        void voiceClick(MyMessage myMessage, ImageView view);
        void locatioinClick(MyMessage myMessage);
        void onMsgCollectionClick(MyMessage myMessage);//消息集合点击
        void jielongClick(MyMessage myMessage);//接龙或者统计点击
    }


    public interface NoReadMessageBack {//首次进入未读消息
        void noReadMessageBack(long linkId);
    }

    public interface OnResendMessage{//重新发送
        void  reSendMessage(MyMessage myMessage);
    }

    public interface onLogoLongClickListener {//长按头像回调
        void onLongClick(int position);
    }

    public interface OnImgLongClickListener {
        void onClick(int position, View view);

        void onReplyClick(int position, String text, View view);
    }

    private DecorationLayout layDecoration;

    private CallBack mImageCallBack;
    private NoReadMessageBack mNoReadMessageBack;
    private OnResendMessage onResendMessage;

    private Activity mActivity;
    private MediaPlayer mMediaPlayer;
    private ChatVideoDownloadHelper downloadHelper;
    private LayoutInflater mLayoutInflater;

    private RotateAnimation animationDrawable;
    /**
     * The view type values span 0 through 20 and must stay distinct. The list recycles rows by
     * these keys, so two kinds sharing a value would receive each other's layouts.
     */
    public static final int VALUE_SYSTEM_ITEM = 0;//系统消息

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
    private static boolean isSource = true;

    private View.OnClickListener applyListener;
    private long lastClickTime;
    private String[] size;

    public String erweima = "";

    /**
     * The token is read once, when the adapter is built. A token that changes later is not picked
     * up by these headers.
     */
    LazyHeaders lazyHeaders = new LazyHeaders.Builder()
            .addHeader("Authorization", "bearer " + UserUtils.getUserToken())
            .build();

    MessageCreatedAtSort messageCreatedAtSort = new MessageCreatedAtSort();

    ViewHolderSystem mHolderSystem = null;
    ViewHolderRightText mHolderRightText = null;
    ViewHolderRightImg mHolderRightImg = null;
    ViewHolderRightAudio mHolderRightAudio = null;
    ViewHolderLeftText mHolderLeftText = null;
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

    ViewHolderLeftFile mHolderLeftFile = null;
    ViewHolderRightFile mHolderRightFile = null;
    ViewHolderLeftVideo mHolderLeftVideo = null;
    ViewHolderRightVideo mhHolderRightVideo = null;

    HashMap<String, String> dataTemp = new HashMap<>();

    private boolean isMulitCheck = false;//是否多选消息
    private ArrayList<Long> checkList = new ArrayList<>();//多选列表

    /**
     * This is the live list, not a copy. Changes made by callers affect the adapter's selection
     * directly.
     */
    public ArrayList<Long> getCheckList() {
        return checkList;
    }

    public boolean isMulitCheck() {
        return isMulitCheck;
    }

    /**
     * Starting multi-select drops any earlier selection and leaves exactly this id checked.
     */
    public void openMulitCheck(long id) {
        isMulitCheck = true;
        checkList.clear();
        checkList.add(id);
        notifyDataSetChanged();
    }

    /**
     * Leaving multi-select also clears the selection, so a later getCheckList() is empty.
     */
    public void closeMulitCheck() {
        isMulitCheck = false;
        checkList.clear();
        notifyDataSetChanged();
    }

    /**
     * The argument is a message id, not a list index. Because it is a primitive long, remove()
     * boxes it and removes by value, never by index.
     */
    public void onPositionSelected(long position) {
        //选择某条数据
        if (checkList.contains(position)) {
            checkList.remove(position);
        } else {
            // Only new selections are capped at 10. Deselecting always works, even at the limit.
            if(checkList.size() >= 10){
                ToastUtils.showShort("最多可选10条消息");
                return;
            }
            checkList.add(position);
        }
        notifyDataSetChanged();
    }

    private ImageWatcherHelper iwHelper;

    public ImageWatcherHelper getIwHelper() {
        return iwHelper;
    }

    /**
     * Returns null for an id that was never added.
     */
    public String getDataForTemp(String msgId) {
        if (dataTemp == null)
            return null;
        return dataTemp.get(msgId);
    }

    /**
     * Text is keyed by the message id as a string, so a second message with the same id replaces
     * the first. A null message is ignored, but only after the map has been ensured.
     */
    public void addDataForTemp(MyMessage message) {
        if (dataTemp == null)
            dataTemp = new HashMap<>();
        if (message == null)
            return;
        dataTemp.put(message.getId()+"", message.getText());
    }

    /**
     * This is the live backing list. Callers that change it must call notifyDataSetChanged()
     * themselves.
     */
    public List<MyMessage> getData() {
        return mData;
    }

    public void clearTempData() {
        if (dataTemp != null)
            dataTemp.clear();
    }

    private List<MyMessage> mData = new ArrayList<>();
    private List<Integer> timePosition = new ArrayList<>();
    private Boolean isGroup = false;
    private String mVoiceTag = "";//播放的语音消息标志，若改变则代表已停止，
    private List<String> urls = new ArrayList<>();
    private List<String> bigUrls = new ArrayList<>();
    private int position = -1;
    private List<IMImage> bigUrlImg = new ArrayList<>();

    private OnImgLongClickListener onImgLongClickListener;
    private onLogoLongClickListener onLogoLongClickListener;
    private long userId;

    private Context mContext;
    private DisplayMetrics mDisplayMetrics;
    private int mDialogMaxWidth;
    private int mFaceSize;
    private int mScreenWidth;
    private LruCache<String, Bitmap> mMemoryCache;
    private final ChatBitmapUtils chatBitmapUtils;
    private final int screenWidth;
    private final int screenHeight;

    public ChatDetailsAdapter(Activity context) {
        mActivity = context;
        downloadHelper = new ChatVideoDownloadHelper(mActivity);
        mLayoutInflater = LayoutInflater.from(mActivity);
        mData = new ArrayList<>();
        initTimeTip();
        userId = (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L);

        mContext = MessageApplication.getInstance().getContext();
        mDisplayMetrics = mContext.getResources().getDisplayMetrics();
        // The maximum dialog width is the activity_48 dimension plus 30dp converted to pixels.
        mDialogMaxWidth = mContext.getResources().getDimensionPixelSize(com.gallarel.modules.R.dimen.activity_48) + (int) (30 * mDisplayMetrics.density);//设置弹出框的最大宽度
        mFaceSize = mContext.getResources().getDimensionPixelSize(com.gallarel.modules.R.dimen.font_size_14sp);
        mScreenWidth = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();

        //缓存
        int memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024);
        memoryCacheSize /= 8;
        if (Build.VERSION.SDK_INT <= 11) {
            mMemoryCache = new LruCache<String, Bitmap>(memoryCacheSize);
        } else {
            // Overriding sizeOf() measures entries in KB, the same unit as the budget. Without it,
            // each bitmap would count as 1 and the limit would be a count of bitmaps.
            mMemoryCache = new LruCache<String, Bitmap>(memoryCacheSize) {

                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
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
        // Returns true only when the sticker file already exists at the cache path for this key.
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
        // Only ASCII digits '0' to '9' are kept. For example, "12-34 5" becomes "12345". Input
        // with no digits returns "".
        str = str.trim();
        String str2 = "";
        if (str != null && !"".equals(str)) {
            for (int i = 0; i < str.length(); i++) {
                if (str.charAt(i) >= 48 && str.charAt(i) <= 57) {
                    str2 += str.charAt(i);
                }
            }
        }
        return str2;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Matching is by send unique value, not by object identity. Rows whose value is null are
     * skipped, and -1 means no match.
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
        // Positions outside 0..getCount()-1 return null rather than throwing.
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

    /**
     * The checks run in order and the first match wins. System messages come first, and a message
     * with files is laid out as a file unless its type is 0, 1 or 2. A type with no matching
     * branch falls back to VALUE_SYSTEM_ITEM. A null sender is laid out on the right, like the
     * user's own messages.
     */
    @Override
    public int getItemViewType(int position) {
        MyMessage myMessage = mData.get(position);

        if (myMessage.getIsSystem() == 1) {//系统消息
            return VALUE_SYSTEM_ITEM;
        }


        // userId is 0 when no "mx.userid" preference is stored, so every message with a sender
        // then goes to the left.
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
        return VALUE_SYSTEM_ITEM;
    }




    /**
     * Each holder caches the views of one row layout, so a recycled row does not look them up
     * again.
     */
    class ViewHolderSystem {
        private TextView mSystemLogTv, createAtTv;

    }

    //文本
    class ViewHolderLeftText {
        private ImageView ivLeftUserLogo;
        private TextView tvLeftUserName;
        private TextView tvLeftContent;
        private TextView tvLeftChattingTime;
        private ChatReplyMessageView chatReply;
        private ImageView ivCheckBtn;

        private ImageView tvLeftSticker;
    }

    //图片
    class ViewHolderLeftImg {
        private ImageView ivLeftUserLogo;
        private TextView tvLeftUserName;
        private ImageView ivLeftImage;
        private TextView tvLeftChattingTime;
        private TextView tvLeftContent;
        private RelativeLayout imageRelativeLayout;
        private ChatReplyMessageView chatReply;
        private ImageView ivCheckBtn;

    }

    //语音
    class ViewHolderLeftAudio {
        private LinearLayout llVoiceToWord;
        public LinearLayout contentLayout;
        private ImageView ivLeftUserLogo;
        private TextView tvLeftUserName;
        private RelativeLayout rlLeftPlayBack;
        public ImageView voiceBgIv;
        private TextView tvLeftVoiceTime;
        private TextView tvLeftChattingTime;
        private TextView tvVoiceToWord;//语音转字

        public ImageView ivCheckBtn;

        private JWImageProgress jwLeftVoiceProgress;

    }

    //位置
    class ViewHolderLeftLocation {
        private ImageView ivLeftUserLogo, ivLeftAttendIv;
        private TextView tvLeftUserName;
        private TextView tvLeftContent;
        private TextView tvLeftChattingTime;
        private ImageView ivCheckBtn;
    }

    class ViewHolderLeftLink {
        private ImageView ivLeftUserLogo, ivLeftLinkIv;
        private TextView tvLeftUserName;
        private TextView tvLeftContent;
        private TextView tvLeftTitle;
        private TextView tvLeftChattingTime;
       private ImageView ivCheckBtn;
    }


    class ViewHolderLeftMeeting {
        private ImageView ivLeftUserLogo, ivLeftMeetingIv;
        private TextView tvLeftUserName;
        private TextView tvLeftContent,tvLeftTitle;
        private TextView tvLeftChattingTime,tvJoinMeeting;
        private ImageView ivCheckBtn;
    }


    //右侧聊天数据
    class ViewHolderRightText {
        private ImageView ivRightUserLogo;
        private TextView tvRightUserName;
        private ImageView ivRightChatStatus;
        private TextView tvRightContent;
        private TextView tvRightChattingTime;
        private ChatReplyMessageView chatReply;
        private ImageView ivCheckBtn;
        private TextView tvReadNumber;

        private ImageView ivRightSticker;

    }

    class ViewHolderRightImg {
        private ImageView ivRightUserLogo;
        private TextView tvRightUserName;
        private ImageView ivRightChatStatus;
        private ImageView ivRightImage;
        private TextView tvRightChattingTime;
        private TextView tvRightContent;
        private LinearLayout imageLayout;
        private ImageView ivRightImageSticker;
        private ChatReplyMessageView chatReply;
        private ImageView ivCheckBtn;
        private TextView tvReadNumber;

    }

    class ViewHolderRightAudio {
        private LinearLayout llVoiceToWord;
        public LinearLayout contentLayout;
        private ImageView ivRightUserLogo;
        private TextView tvRightUserName;
        private RelativeLayout rlRightPlayBack;
        public ImageView voiceBgIv;
        private TextView tvRightVoiceTime;
        private TextView tvRightChattingTime;
        private TextView tvVoiceToWord;//语音转字
        private ImageView ivRightChatStatus;
        public ImageView ivCheckBtn;
        private JWImageProgress jwRightVoiceProgress;
        private TextView tvReadNumber;
    }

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

}
