package com.gallarel.xiaohuier.module.chat.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.thread.ThreadPoolManager;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.chat.ui.ChatDetailsActivity;
import com.gallarel.xiaohuier.module.chat.ui.ChatReplyMessageView;
import com.gallarel.xiaohuier.module.h5.ui.ScanWebViewActivity;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.ImageUtils;
import com.gallarel.xiaohuier.util.PopupWindowUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.util.emlji.emoji.MoonUtils;
import com.gallarel.xiaohuier.widget.DecorationLayout;
import com.gallarel.xiaohuier.widget.JWImageProgress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ChatDetailsAdapter extends BaseAdapter {

    private onLogoLongClickListener onLogoLongClickListener;    //点击头像 长按输入框艾特人员名称

    private static final String TAG = ChatDetailsAdapter.class.getSimpleName();
    private String[] size;
    private DecorationLayout layDecoration;
    private Activity mActivity;
    /**
     * Time of the last ACTION_DOWN that landed on a link. It is one field for the whole adapter,
     * so every row's text shares it.
     */
    private long lastClickTime;
    /**
     * When true, link taps in message text are ignored.
     */
    private boolean isMulitCheck = false;
    /**
     * Full-size image URLs, indexed by the position passed to savePictureToGalley.
     */
    private List<String> bigUrls = new ArrayList<>();

    private void toJoinGroup(String linkId, final CardView item_card,
                             final CardView item_card_recognition) {

        linkId = linkId.replaceAll("joinGroup://", "");

        final Map parmars = new HashMap<>();
        parmars.put("linkId", linkId);
        // The company id defaults to 0 when the preference has never been set.
        parmars.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),
                "mx.company_id", 0l));
        final TextView card_text = item_card.findViewById(com.gallarel.modules.R.id.card_text);
        final ImageView card_image = item_card.findViewById(com.gallarel.modules.R.id.card_image);
        final ImageView card_btn = item_card.findViewById(com.gallarel.modules.R.id.card_btn);
        RelativeLayout card_layout = item_card.findViewById(com.gallarel.modules.R.id.card_layout);

        List<MyMessageGroup> allMessageGroup = null;

        //check if already exists.
        String sortParms[] = {"date"};
        // The local group list is scanned first. When a group with the same linkId is already
        // stored, the card opens that chat directly and no network request is made.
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
                            // A missing or empty title falls back to the generic group-chat label.
                            linkNm = "群聊";
                        }
                        it.putExtra("link_name", linkNm);
                        it.putExtra("link_mult", messageGroup.isMultiPrv());
                        // The member count is sent only for multi-member groups whose user list is
                        // loaded.
                        if (messageGroup.isMultiPrv() && messageGroup.getGroupUsers() != null) {
                            it.putExtra("personCount", messageGroup.getGroupUsers().size());
                        }
                        // If the chat screen is already in the task, the activities above it are
                        // closed instead of stacking another copy.
                        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mActivity.startActivity(it);
                        PopupWindowUtils.getmPopupWindow().dismiss();
                    }
                });

                // Returning here is what skips the server lookup for groups already stored
                // locally.
                return;
            }
        }

        //获取群组详情
        NetworkLayerApi.requestChatGroupDetail(parmars, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                // A null response leaves the card hidden and shows no error.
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
                            JSONArray ids = new JSONArray();
                            ids.add(UserUtils.getUserId());
                            // The same map used for the detail request is reused and mutated.
                            // linkId is replaced by the server's value, and the current user and
                            // scan flag are added.
                            parmars.put("linkId", myMessageGroup.getLinkId());
                            parmars.put("userIds", ids);
                            parmars.put("scan", true);
                            PopupWindowUtils.getmPopupWindow().dismiss();
                            NetworkLayerApi.codeInviteUser(parmars, new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject jsonObject) {
                                    // Success only means the request was sent. The user joins
                                    // after the group owner approves.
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
                // If the group cannot be fetched, the recognition card is shown instead of the
                // group card.
                item_card_recognition.setVisibility(View.VISIBLE);
            }
        });
    }

    private void iceScan(JSONObject json) {
        // Acts only on an "employee_link" scan that carries scan_data. Every other scan result is
        // ignored.
        if (json.containsKey("scan_action") && json.get("scan_action").equals("employee_link") && json.containsKey("scan_data")) {
            String url = (String) json.get("scan_data");
            // The current user is looked up by the stored user id, which defaults to 0 when unset.
            MyUser myUser = (MyUser) DbHandler.findById(MyUser.class, (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),
                    "mx.userid", 0l));
            // The current user's employee number is appended as a query parameter. For example,
            // scan_data "X" with number 1234 becomes "X?employee=1234".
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
        // Saving runs on the long-running pool to keep disk work off the UI thread.
        ThreadPoolManager.getLongRunThreadPool().execute(new Runnable() {
            @Override
            public void run() {

                try {
                    ImageUtils.saveImage(path, px);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The failure toast is posted back to the main thread, because toasts cannot
                    // be shown from the pool thread.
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

        ThreadPoolManager.getLongRunThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Without the decoration layout or its save handler, nothing is saved and no
                    // message is shown.
                    if (layDecoration != null && layDecoration.mSavePicHandler != null) {
                        // position indexes bigUrls. A bad index throws inside the try, so it ends
                        // in the failure toast like any other error.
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
     * 点击图片的回调
     */
    public interface OnImgLongClickListener {

        void onClick(int position, View imgView);

        void onReplyClick(int position, String replyMessageId, View reLayView);
    }

    public interface OnReplyClickListener {
        void onImgClick(int position, View v, MyMessage message);
    }

    /**
     * 下载视频的接口
     */
    public interface OnVideoDownCallBack {
        void onDonwFull(MyMessage myMessage);

        void onDonwSuccess(MyMessage myMessage);
    }

    /**
     * 重新发送消息的接口
     */
    public interface OnResendMessage {
        void reSendMessage(MyMessage myMessage);
    }

    /**
     * 没有已读的接口
     */
    public interface NoReadMessageBack {
        void noReadMessageBack(long userId);
    }

    public interface CallBack {
        void onMsgCollectionClick(MyMessage o);

        void longClick(MyMessage o);

        void voiceClick(MyMessage o, ImageView v);

        void locatioinClick(MyMessage o);

        void linkClick(MyMessage o);

        void jielongClick(MyMessage o);
    }

    public interface onLogoLongClickListener {
        void onLongClick(int noreadCount);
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
            // A tag under R.id.content makes this method swallow exactly one touch event. The tag
            // is cleared here, so the next event is handled normally again.
            if (widget.getTag(com.gallarel.modules.R.id.content) != null) {
                widget.setTag(com.gallarel.modules.R.id.content, null);
                return true;
            }
            // While multi-select is on, taps on links are swallowed and open nothing.
            if (isMulitCheck)
                return true;
            int action = event.getAction();

            // Only down and up are examined. Move and other actions fall through and are still
            // consumed.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Convert touch coordinates into text-layout coordinates: subtract the padding,
                // then add the scroll. For example, a touch at x=120 with 20 px left padding and
                // no scroll becomes x=100.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // A zero-width range returns only the spans that cover the character under the
                // finger.
                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                if (link.length != 0) {

                    if (action == MotionEvent.ACTION_CANCEL) {
                        Logger.e("aaaaaaaa", "cccccc");
                    } else if (action == MotionEvent.ACTION_UP) {

                        // A link fires only if ACTION_UP comes within 500 ms of the last
                        // ACTION_DOWN on a link. For example, down at 1000 and up at 1400 gives
                        // 400 and opens the link. Up at 1600 gives 600 and does nothing, so a long
                        // press never opens it.
                        long clickDelay = System.currentTimeMillis() - lastClickTime;
                        if (clickDelay < 500)
                            if (link[0] instanceof URLSpan) {
                                URLSpan urlSpan = (URLSpan) link[0];
                                // A listener that returns true takes over the URL. With no
                                // listener, or a false return, the span's own onClick runs.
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
                    // Touching plain text clears any selection left in the buffer.
                    Selection.removeSelection(buffer);
                }

            }
            // Every touch is reported as handled, so the TextView's own handling never sees it.
            return true;
        }
    }

    /**
     * Return true to take over a tapped URL, or false to let the span open it.
     */
    public interface LinkClickListener {
        boolean onLinkClick(String url);
    }

    /**
     * 判断一个字符串是不是URL
     *
     * @param str
     */
    private boolean isWebUrl(String str) {
        // matches() requires the whole string to be a URL. Text that only contains a URL returns
        // false.
        return MoonUtils.getMatcherHttp(str).matches();
    }

    private boolean isPhoneNum(String str) {
        // The whole string must match the phone-number pattern, not just a part of it.
        return MoonUtils.getMatcherPhoneNum(str).matches();
    }

    class ViewHolderSystem {
        private TextView mSystemLogTv;
        private TextView createAtTv;
    }

    /**
     * 左边的文本类型
     */
    class ViewHolderLeftText {
        private ImageView ivLeftUserLogo;
        private TextView tvLeftContent;
        private TextView tvLeftUserName;
        private TextView tvLeftChattingTime;
        private ImageView ivCheckBtn;   //多选框
        private ChatReplyMessageView chatReply;
        private ImageView tvLeftSticker;
    }

    /**
     * 左边的文件类型
     */
    class ViewHolderLeftFile {
        private TextView tvLeftUserName;
        private TextView tvLeftChattingTime;
        private ImageView ivLeftUserLogo;
        private ImageView ivCheckBtn;   //多选框
        private TextView tvLeftFile;
        private TextView tvFileSize;
        private ImageView ivFileIcon;
        private ChatReplyMessageView chatReply;
    }

    /**
     * 左边的视频类型
     */
    class ViewHolderLeftVideo {
        private TextView tvLeftUserName;
        private TextView tvLeftChattingTime;
        private ImageView ivLeftUserLogo;
        private ImageView ivCheckBtn;   //多选框
        private TextView tvLeftContent;
        private ImageView ivLeftImage;
        private RelativeLayout contentLayout;
        private TextView video_length;
        private ImageView ivLeftPlayer;
    }

    private String toPath(String obj) {
        String path = obj;
        // Any string containing "http" anywhere is treated as a full URL and left unchanged.
        // Otherwise it is resolved against the server base, adding a leading slash if needed. For
        // example, "img/a.png" is passed on as "/img/a.png".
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
     * 右边的语音类型消息
     */
    class ViewHolderRightAudio {
        private ImageView ivRightUserLogo;
        private TextView tvRightUserName;
        private TextView tvRightVoiceTime;
        private TextView tvRightChattingTime;
        private RelativeLayout rlRightPlayBack;
        public ImageView voiceBgIv;
        public ImageView ivCheckBtn;   //多选框
        private TextView tvVoiceToWord;   //语音转文字
        private LinearLayout llVoiceToWord;   //语音转文字的展示载体
        private JWImageProgress jwRightVoiceProgress;
        public LinearLayout contentLayout;
        private ImageView ivRightChatStatus;
        private TextView tvReadNumber;
    }

    /**
     * 右边的文件类型
     */
    class ViewHolderRightFile {
        private ImageView ivRightUserLogo;
        private TextView tvRightUserName;
        private TextView tvRightContent;
        private TextView tvRightChattingTime;
        private ImageView ivRightChatStatus;
        private TextView tvReadNumber;
        private ImageView ivCheckBtn;   //多选框
        private TextView tvRightFile;
        private TextView tvFileSize;
        private ImageView ivFileIcon;
        private ChatReplyMessageView chatReply;
    }

    /**
     * 右边的视频类型 类型
     */
    class ViewHolderRightVideo {
        private ImageView ivRightUserLogo;
        private TextView tvRightUserName;
        private TextView tvReadNumber;
        private TextView video_length;
        private TextView tvRightContent;
        private TextView tvRightChattingTime;
        private ImageView ivRightChatStatus, ivRightPlayer;
        private ImageView ivRightImage, ivCheckBtn;
        private RelativeLayout contentLayout;
    }

    /**
     * viewHolder右边的文本类型
     */
    class ViewHolderRightText {
        private ImageView ivRightUserLogo;
        private ImageView ivRightSticker;
        private TextView tvRightContent;
        private TextView tvRightUserName;
        private TextView tvRightChattingTime;
        private ImageView ivRightChatStatus;
        private TextView tvReadNumber;
        private ImageView ivCheckBtn;   //多选框
        private ChatReplyMessageView chatReply;
    }
    
    /**
     * 会话消息汇总与搜索结果
     */
    class ViewHolderRightMessageCollection {
        private ImageView ivRightUserLogo;
        private TextView tvRightUserName;
        private TextView tvRightChattingTime;
        private TextView tvTitle;
        private TextView tvMsgCollectionContent;
        private ImageView ivCheckBtn;
        private ImageView ivRightChatStatus;
        private TextView tvReadNumber;
    }

    /**
     * viewHolder左边的消息汇总类型
     */
    class ViewHolderLeftMessageCollection {
        private ImageView ivLeftUserLogo;
        private TextView tvLeftUserName;
        private TextView tvLeftChattingTime;
        private TextView tvLeftTitle;
        private TextView tvMsgCollectionContent;
        private ImageView ivCheckBtn;
    }

    /**
     * viewHolder接龙的类型
     */
    class ViewHolderLeftJieLong {
        private ImageView ivLeftUserLogo;
        private TextView tvLeftUserName;
        private TextView tvLeftChattingTime;
        private TextView tvLeftTitle;
        private TextView tvJoinJieLong;
        private TextView tvLeftEndTime;
        private ImageView ivCheckBtn;
    }

    /**
     * 接龙详情的展示类型
     */
    class ViewHolderRightJieLong {
        private ImageView ivRightUserLogo;
        private TextView tvRightUserName;
        private TextView tvRightChattingTime;
        private TextView tvRightTitle;
        private TextView tvJoinJieLong;
        private TextView tvRightEndTime;
        private ImageView ivRightChatStatus;
        private TextView tvReadNumber;
        private ImageView ivCheckBtn;
    }

    /**
     * viewHolder左边的会议的类型
     */
    class ViewHolderLeftMeeting {
        private ImageView ivLeftUserLogo;
        private ImageView ivLeftMeetingIv;
        private TextView tvLeftUserName;
        private TextView tvLeftChattingTime;
        private TextView tvLeftTitle;
        private TextView tvLeftContent;
        private TextView tvJoinMeeting;
        private ImageView ivCheckBtn;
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

    /**
     * viewHolder 左边 外链 接口的类型
     */
    class ViewHolderLeftLink {
        private ImageView ivLeftUserLogo;
        private ImageView ivLeftLinkIv;
        private TextView tvLeftUserName;
        private TextView tvLeftChattingTime;
        private TextView tvLeftTitle;
        private TextView tvLeftContent;
        private ImageView ivCheckBtn;
    }

    /**
     * viewHolder 右边 外链类型 的viewHolder
     */
    class ViewHolderRightLink {
        private ImageView ivRightUserLogo;
        private ImageView ivRightLinkIv;
        private TextView tvRightUserName;
        private TextView tvRightChattingTime;
        private TextView tvRightTitle;
        private TextView tvRightContent;
        private ImageView ivRightChatStatus;
        private TextView tvReadNumber;
        private ImageView ivCheckBtn;
    }

    /**
     * viewHolder 左边的定位类型
     */
    class ViewHolderLeftLocation {
        private ImageView ivLeftUserLogo;
        private ImageView ivLeftAttendIv;
        private TextView tvLeftUserName;
        private TextView tvLeftChattingTime;
        private TextView tvLeftContent;
        private ImageView ivCheckBtn;
    }

    /**
     * viewHolder位置的类型
     */
    class ViewHolderRightLocation {
        private ImageView ivRightUserLogo;
        private ImageView ivRightAttendIv;
        private TextView tvRightUserName;
        private TextView tvRightChattingTime;
        private TextView tvRightContent;
        private ImageView ivRightChatStatus;
        private TextView tvReadNumber;
        private ImageView ivCheckBtn;
    }

    /**
     * 左边的语音类型消息
     */
    class ViewHolderLeftAudio {
        private ImageView ivLeftUserLogo;
        private TextView tvLeftUserName;
        private TextView tvLeftVoiceTime;
        private TextView tvLeftChattingTime;
        private RelativeLayout rlLeftPlayBack;
        public ImageView voiceBgIv;
        public ImageView ivCheckBtn;   //多选框
        private TextView tvVoiceToWord;   //语音转文字
        private LinearLayout llVoiceToWord;   //语音转文字的展示载体
        private JWImageProgress jwLeftVoiceProgress;
        public LinearLayout contentLayout;
    }

    /**
     * 左边的图片类型
     */
    class ViewHolderLeftImg {
        private ImageView ivLeftUserLogo;//左边用户头像
        //左边聊天的名称
        private TextView tvLeftUserName;//用户名
        //左边聊天的具体日期
        private TextView tvLeftChattingTime;//时间

        private TextView tvLeftContent;
        private ImageView ivCheckBtn;   //多选框
        private ChatReplyMessageView chatReply;
        private RelativeLayout imageRelativeLayout;//图片的父布局
        private ImageView ivLeftImage;//图片
    }

    /**
     * 右边的图片类型消息
     */
    class ViewHolderRightImg {
        private ImageView ivRightUserLogo;
        private TextView tvRightUserName;
        private TextView tvRightContent;
        private TextView tvRightChattingTime;
        private ImageView ivRightChatStatus;
        private TextView tvReadNumber;
        private ChatReplyMessageView chatReply;
        private LinearLayout imageLayout;
        private ImageView ivRightImage;
        private ImageView ivCheckBtn;   //多选框
        private ImageView ivRightImageSticker;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable when messages are inserted or removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // BaseAdapter requires getItemViewType to return values from 0 to 20. Adding another row
        // layout means raising this count.
        return 21;
    }
}
