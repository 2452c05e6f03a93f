package com.gallarel.xiaohuier.module.chat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.module.chat.ui.ChatReplyMessageView;
import com.gallarel.xiaohuier.module.documenCenter.ui.FileViewActivity;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.emlji.emoji.LQREmotionKit;
import com.gallarel.xiaohuier.util.emlji.emoji.MoonUtils;
import java.util.ArrayList;
import java.util.List;

public class ChatDetailsAdapter extends BaseAdapter {
    private Context mContext;
    private Activity mActivity;

    /**
     * Each holder is a per-type slot that holds the current row's holder while it is bound. The
     * status and time helpers read these slots rather than taking a holder argument.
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

    private int mDialogMaxWidth;
    private int mScreenWidth;
    private boolean isMulitCheck = false;

    /**
     * Indexed by adapter position, and 1 marks a row whose time label is shown.
     */
    private List<Integer> timePosition = new ArrayList<>();//record the position of time's showing

    /**
     * Shared by setChatStatus and startAnim, and overwritten for every right-side row.
     */
    private RotateAnimation animationDrawable;
    private Boolean isGroup = false;
    private String[] size;

    class ViewHolderLeftFile {
        private ChatReplyMessageView chatReply;
        private ImageView ivCheckBtn;
        private ImageView ivFileIcon;
        private ImageView ivLeftUserLogo;
        private TextView tvFileSize;
        private TextView tvLeftChattingTime;
        private TextView tvLeftFile;
        private TextView tvLeftUserName;
    }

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

    class ViewHolderRightFile {
        private ChatReplyMessageView chatReply;
        private ImageView ivCheckBtn;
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
     * customData is JSON with optional "title" and "content" keys. A blank customData leaves both
     * texts empty.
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

                // Returning true consumes the long press, so no click follows it, even in
                // multi-select where the listener is skipped.
                if (onImgLongClickListener != null && !isMulitCheck) {
                    onImgLongClickListener.onClick(position, v);
                }
                return true;
            }
        });


        // Only the first picture's preview is loaded. Without pictures the image view keeps
        // whatever it showed before.
        if (CollectionUtils.isNotEmpty(pChatMessageModel.getPictures())) {
            IMImage pImage = pChatMessageModel.getPictures().get(0);
            Glide.with(mContext).load(pImage.getPreviewImage().getRemoteFilePath()).into(holder.ivRightLinkIv);
        }

    }


    //设置 右条目 发送的状态
    private void setChatStatus(int itemViewType, final int position, MyMessage message) {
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
     * Uses the animation stored by the latest setChatStatusImage call, so that call must come
     * first. Status 0 attaches the spinner. Any other status clears it, because a recycled view
     * may still carry the spinner from an earlier row.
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
     * The receipt appears only for messages with send status 1 whose sender id matches the stored
     * user id, which falls back to 0 when unset. A null message or sender hides it.
     */
    private void setReadMessage(TextView textView, MyMessage message) {

        long userId = (Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L);
        if (message == null || message.getSendStatus() != 1 ||
                (message.getSender() == null || message.getSender().getId() != userId)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            // In group chats the unread count is shown as a number. In one-to-one chats only a
            // hint text is shown. Either way, tapping opens the unread list only outside
            // multi-select.
            if (isGroup) {
                if (message.getUn_read() > 0) {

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
        if (msg.getFiles() == null || msg.getFiles().size() == 0) {
            return;
        }
        // custom value 4 marks a reply, which fills the quoted-message view. Any other value hides
        // it.
        if (msg.getCustom() == 4) {
            onReply(viewHolder.chatReply, msg, position);
        } else {
            viewHolder.chatReply.setVisibility(View.GONE);
        }
        //FileSize为0时表示文件不存在，那么文件空间也不存在
        float size = msg.getFiles().get(0).getFileLength();
        if (size > 0) {
            String attachmentUrl = msg.getFiles().get(0).getRemoteFilePath();
            final String fileName = msg.getFiles().get(0).getDisplayName();
            if (StringUtils.isNotBlank(attachmentUrl)) {
                viewHolder.tvLeftFile.setTag(attachmentUrl);
                viewHolder.tvLeftFile.setText(fileName);
                // The maximum width comes from a dimension resource, converted from pixels as a
                // float to int.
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
                        // The file is handed over through the application object, not the intent,
                        // so it must be set before the activity starts.
                        Intent intent = new Intent(mActivity, FileViewActivity.class);
                        MessageApplication.getInstance().setFilesModel(msg.getFiles().get(0));
                        mActivity.startActivity(intent);
                    }
                });

                viewHolder.tvLeftFile.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Unlike the card, this long press also fires during multi-select. It
                        // returns true so the tap listener does not run as well.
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


    //设置右边附件信息
    private void setRightAttachmentsData(ViewHolderRightFile viewHolder, final MyMessage msg, final int position) {
        ((View) viewHolder.tvRightFile.getParent()).setVisibility(View.VISIBLE);
        if (msg.getFiles() == null || msg.getFiles().size() == 0) {
            return;
        }
        if (msg.getCustom() == 4) {
            onReply(viewHolder.chatReply, msg, position);
        } else {
            viewHolder.chatReply.setVisibility(View.GONE);
        }
        //FileSize为0时表示文件不存在，那么文件空间也不存在
        float size = msg.getFiles().get(0).getFileLength();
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
                            // In multi-select a tap toggles selection by message id and never
                            // opens the file.
                            onPositionSelected(msg.getId());
                            return;
                        }
                        Intent intent = new Intent(mActivity, FileViewActivity.class);
                        MessageApplication.getInstance().setFilesModel(msg.getFiles().get(0));
                        mActivity.startActivity(intent);
                    }
                });

                viewHolder.tvRightFile.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Consumes the long press so the click that opens the file does not also
                        // fire.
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
     * Status 0 shows the sending icon, -1 the error icon, and any other value the sent icon. The
     * resend click listener is attached only for -1. A new rotation is returned every time,
     * whatever the status.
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
        }
        return getRotateAnim();
    }


    private RotateAnimation getRotateAnim() {
        // Spins 3,600,000 degrees over 7,000,000 ms, about 0.51 degrees per ms or roughly 1.4
        // turns per second, so one cycle lasts nearly two hours and the restart is never seen. The
        // rotation pivots on the view's own centre.
        RotateAnimation animation = new RotateAnimation(0, 3600000, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(7000000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        return animation;
    }

    private OnResendMessage onResendMessage;

    public void setOnResendMessage(OnResendMessage onResendMessage) {
        this.onResendMessage = onResendMessage;
    }

    /**
     * Called only for messages in the failed state, and never during multi-select.
     */
    public interface OnResendMessage {
        void reSendMessage(MyMessage msg);
    }


    /**
     * View types: 0 is a system notice; 1 to 3 are left and 4 to 7 right text, image, audio and
     * file; from 8 on, left and right types mostly alternate. An unlisted type gets no time label.
     */
    private void setChatTime(int itemViewType, int positions, MyMessage message) {
        switch (itemViewType) {
            case 0://系统信息
                mHolderSystem.createAtTv.setText("");
                mHolderSystem.createAtTv.setVisibility(View.GONE);
                // timePosition must have an entry for every adapter position, or get() throws. A
                // value of 1 means the time label is shown above this row.
                if (timePosition.get(positions) == 1) {
                    mHolderSystem.createAtTv.setVisibility(View.VISIBLE);//聊天时间（聊天界面）
                    if (message.getCreatedAt() != 0) {
                        mHolderSystem.createAtTv.setText(DateUtils.getMessageFormatDate(message.getCreatedAt() * 1000L));
                    }
                }
                mHolderSystem.mSystemLogTv.setText(message.getText());//系统提示语
                // A system notice may be at most the screen width minus the bubble's maximum
                // width.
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
     * The label is cleared and hidden first, because recycled views keep the previous row's text.
     * createdAt is in seconds, e.g. 1,700,000,000 becomes 1,700,000,000,000 ms. When it is 0 the
     * label shows, but empty.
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

    private CallBack mImageCallBack;

    private OnImgLongClickListener onImgLongClickListener;


    private NoReadMessageBack mNoReadMessageBack;


    //设置emoji表情
    private void onEmojiSelected(TextView tvIn, String mEmoji) {
        MoonUtils.identifyFaceExpression(LQREmotionKit.getContext(), tvIn,
                mEmoji, 1, 0.7f);
    }



}
