package com.gallarel.xiaohuier.module.chat.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.gallarel.base.io.ResponseCodeHandler;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.module.chat.ui.ChatGroupEnterActivity;
import com.gallarel.xiaohuier.module.chat.ui.ChatReplyMessageView;
import com.gallarel.xiaohuier.module.friend.ui.NewFriendSendInviteActivity;
import com.gallarel.xiaohuier.widget.JWImageProgress;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter behind the chat detail list. Each row type, 0 to 21 in practice 0 to 20, has its own
 * layout and holder class; the holder is kept in the row view's tag so a recycled view needs no
 * new findViewById lookups. Right-hand types are messages sent by the current user and left-hand
 * types are received ones, as the comments on cases 7 and 8 show.
 */
public class ChatDetailsAdapter extends BaseAdapter {

    /**
     * 聊天消息数据集
     */
    private List<MyMessage> mData = new ArrayList<>();

    /**
     * Used as the context for every Intent started from a row click.
     */
    private Activity mActivity;

    private LayoutInflater mLayoutInflater;

    /**
     * Shared by every apply-notice system row and created lazily inside getView.
     */
    private View.OnClickListener applyListener;

    /**
     * 屏幕宽度
     */
    private int mScreenWidth;
    /**
     * Subtracted from mScreenWidth to cap the width of system message text.
     */
    private int mDialogMaxWidth;

    /**
     * Each holder field holds the holder of the row most recently created or recycled for its
     * type, not one per row. The bind switch in getView reads the field that the first switch just
     * set for the same viewType, so both switches must stay keyed the same way.
     */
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
    ViewHolderLeftFile mHolderLeftFile =null;
    ViewHolderRightFile mHolderRightFile = null;
    ViewHolderLeftVideo mHolderLeftVideo = null;
    ViewHolderRightVideo mhHolderRightVideo = null;

    /**
     * Holder for left image rows, type 2, filled from chat_left_image. It keeps the reply view so
     * a quoted message can be shown above the image.
     */
    class ViewHolderLeftImg {
        private TextView tvLeftChattingTime; // 聊天时间
        private TextView tvLeftUserName; // 用户名
        private TextView tvLeftContent; // 聊天内容
        private ImageView ivLeftUserLogo; // 用户头像
        private ImageView ivLeftImage; // 聊天图片框
        private RelativeLayout imageRelativeLayout; // 消息框
        private ImageView ivCheckBtn;//多选框
        private ChatReplyMessageView chatReply;//回复的消息体
    }

    /**
     * Holder for left video rows, type 11, filled from chat_left_video. video_length is the
     * duration label on the thumbnail.
     */
    class ViewHolderLeftVideo {
        private TextView tvLeftChattingTime; // 聊天时间
        private TextView tvLeftUserName; // 用户名
        private TextView tvLeftContent; // 聊天内容
        private ImageView ivLeftUserLogo; // 用户头像
        private ImageView ivLeftImage; // 聊天图片框
        private ImageView ivLeftPlayer; // 视频播放
        private RelativeLayout contentLayout; // 消息框
        private ImageView ivCheckBtn;//多选框
        private TextView video_length;
    }

    /**
     * Holder for left voice rows, type 3, filled from chat_left_audio. contentLayout here is a
     * LinearLayout, matching that layout's root content.
     */
    class ViewHolderLeftAudio {
        private TextView tvLeftChattingTime; // 聊天时间
        private TextView tvLeftUserName; // 用户名
        private ImageView ivLeftUserLogo; // 用户头像

        private TextView tvLeftVoiceTime; // 语音时长
        private RelativeLayout rlLeftPlayBack; // 语音显示框
        private JWImageProgress jwLeftVoiceProgress; // 语音进度条
        public ImageView voiceBgIv; // 语音播放背景
        public LinearLayout contentLayout; // 消息框
        public ImageView ivCheckBtn;//多选框
        private TextView tvVoiceToWord; // 语音转文字

        private LinearLayout llVoiceToWord; // 语音转文字区域


    }

    /**
     * Holder for left location rows, type 9, filled from chat_left_location.
     */
    class ViewHolderLeftLocation {
        private TextView tvLeftChattingTime; // 聊天时间
        private TextView tvLeftUserName; // 用户名
        private ImageView ivLeftUserLogo; // 用户头像
        private ImageView ivLeftAttendIv; // 位置图片
        private TextView tvLeftContent; // 聊天内容
        private ImageView ivCheckBtn;//多选框
    }

    /**
     * Holder for left meeting rows, type 15, filled from chat_left_meeting. tvJoinMeeting is the
     * join label.
     */
    class ViewHolderLeftMeeting {
        private TextView tvLeftChattingTime; // 聊天时间
        private TextView tvLeftUserName; // 用户名
        private ImageView ivLeftUserLogo; // 用户头像
        private ImageView ivLeftMeetingIv; // 会议
        private TextView tvLeftTitle; // 标题
        private TextView tvLeftContent; // 聊天内容
        private ImageView ivCheckBtn;//多选框
        private TextView tvJoinMeeting;
    }

    /**
     * Holder for left JieLong rows, type 17, filled from chat_left_jielong. tvJoinJieLong is the
     * join label.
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
    class ViewHolderLeftMessageCollection {
        private TextView tvLeftChattingTime; // 聊天时间
        private TextView tvLeftUserName; // 用户名
        private ImageView ivLeftUserLogo; // 用户头像
        private TextView tvLeftTitle; // 消息合并转发的标题
        private TextView tvMsgCollectionContent; // 消息合并转发的显示记录
        private ImageView ivCheckBtn;//多选框
    }

    /**
     * Holder for left link rows, type 13, filled from chat_left_link.
     */
    class ViewHolderLeftLink {
        private TextView tvLeftChattingTime; // 聊天时间
        private TextView tvLeftUserName; // 用户名
        private ImageView ivLeftUserLogo; // 用户头像
        private ImageView ivLeftLinkIv; // 链接
        private TextView tvLeftTitle; // 标题
        private TextView tvLeftContent; // 聊天内容
        private ImageView ivCheckBtn;//多选框
    }

    /**
     * Holder for left file rows, type 8, filled from chat_left_file. It keeps the reply view for
     * quoted messages.
     */
    class ViewHolderLeftFile {
        private TextView tvLeftChattingTime; // 聊天时间
        private TextView tvLeftUserName; // 用户名
        private ImageView ivLeftUserLogo; // 用户头像
        private TextView tvLeftFile; // 文件
        private TextView tvFileSize; // 文件尺寸
        private ImageView ivFileIcon; // 文件图标
        private ImageView ivCheckBtn;//多选框
        private ChatReplyMessageView chatReply;//回复的消息体
    }


    /**
     * Builds or recycles the row view for position, then binds msg to it. Each call does three
     * passes: get a holder, set time and status, then fill in the per-type content.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // position must index mData. The message is final so the anonymous click listeners below
        // can capture it.
        final MyMessage msg = mData.get(position);
        int viewType = getItemViewType(position);
        if (convertView == null) {
            // getItemViewType must return a value from 0 to 20. Each case inflates its layout,
            // caches the child views in a new holder and stores that holder as the view's tag. A
            // new type needs a case here, in the recycle switch and in the bind switch.
            switch (viewType) {
                case 1:// 左侧文本--
                    mHolderLeftText = new ViewHolderLeftText();
                    convertView = mLayoutInflater.inflate(R.layout.chat_left_text, null);
                    mHolderLeftText.tvLeftChattingTime = (TextView) convertView.findViewById(R.id.chatting_time_tv);
                    mHolderLeftText.tvLeftUserName = (TextView) convertView.findViewById(R.id.user_name_tv);
                    mHolderLeftText.ivLeftUserLogo = (ImageView) convertView.findViewById(R.id.user_logo_iv);
                    mHolderLeftText.tvLeftContent = (TextView) convertView.findViewById(R.id.content);
                    // This type binds chatting_img_iv into tvLeftSticker, the same id that image
                    // rows use for the picture itself.
                    mHolderLeftText.tvLeftSticker = (ImageView) convertView.findViewById((R.id.chatting_img_iv));
                    mHolderLeftText.ivCheckBtn = (ImageView) convertView.findViewById(R.id.check_button);
                    mHolderLeftText.chatReply = (ChatReplyMessageView) convertView.findViewById(R.id.chat_reply);
                    // The tag links this view to its holder. The recycle switch depends on this
                    // tag being the holder type that matches viewType.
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
                    // In the left image layout, private_message_content is a RelativeLayout. In
                    // the audio layouts the same id is cast to LinearLayout, so each cast must
                    // match the layout it is inflated from.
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
                    // Here private_message_content must be a LinearLayout, unlike in
                    // chat_left_image and the video layouts.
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
                    // The read count starts hidden for every new right-hand row. setReadMessage
                    // decides its visibility each time the row is bound.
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
                    // Right image rows alone have a separate sticker view,
                    // chatting_img_iv_sticker, and the image_layout wrapper.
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

                    // Voice rows on both sides carry a voice-to-text text view inside its own
                    // container, llVoiceToWord.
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
                    // File rows show the file name through chatting_attachment_tv, with file_icon
                    // and file_size beside it.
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
                    // Some lookups omit the cast because findViewById here is the generic form
                    // that infers the field's type.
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
                    // Video rows wrap their content in a RelativeLayout under
                    // private_message_content and overlay a player icon.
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
                    // Link rows show their preview image in link_bg.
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
                    // goto_join_meeting is the join label in both meeting layouts.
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
                    // Both JieLong layouts show the end time through end_time_textview and a join
                    // label through goto_join_jielong.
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
                // System rows have only the log text and a timestamp. They have no avatar, check
                // button or holder shared with user messages.
                case 0:// 系统消息
                    mHolderSystem = new ViewHolderSystem();
                    convertView = mLayoutInflater.inflate(R.layout.chatting_item_system, null);
                    // createAtTv reuses the chatting_time_tv id common to every row layout.
                    mHolderSystem.mSystemLogTv = (TextView) convertView.findViewById(R.id.chatting_system_log_tv);
                    mHolderSystem.createAtTv = (TextView) convertView.findViewById(R.id.chatting_time_tv);
                    convertView.setTag(mHolderSystem);
                    break;
            }
        } else {
            // A recycled view is expected to come from the same viewType, which the list
            // guarantees only when getItemViewType and the type count agree. The instanceof check
            // guards just the cast; when it fails, the holder field keeps the value from an
            // earlier row.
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

        // Time and status are set for every row type, the system row included, before the per-type
        // binding. Both methods receive viewType and so must handle all 21 values.
        setChatTime(viewType, position, msg);
        setChatStatus(viewType, position, msg);
        // Each case uses the holder field its viewType set above, so a case must never read
        // another type's holder.
        switch (viewType) {
            case 0:// 系统消息
                // This branch matches only when the whole text equals
                // ResponseCodeHandler.ERROR_MSG_TEMP_CHAT. The next branch matches any text that
                // contains the apply phrase.
                if (TextUtils.equals(ResponseCodeHandler.ERROR_MSG_TEMP_CHAT, msg.getText())) {
                    // Html.fromHtml collapses the "\n" into whitespace, so the <br/> tag is what
                    // breaks the line before the coloured "add friend" label.
                    mHolderSystem.mSystemLogTv.setText(Html.fromHtml(msg.getText() + " \n<br/><font color=\"#4a90e2\">添加好友</font>"));
                    mHolderSystem.mSystemLogTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mActivity, NewFriendSendInviteActivity.class);
                            // The extra "id" is put as a Long built from the message's custom
                            // data, so NewFriendSendInviteActivity must read it as a long.
                            intent.putExtra("id", Long.valueOf(msg.getCustomData()));
                            mActivity.startActivity(intent);
                        }
                    });
                    // setOnClickListener already makes the view clickable. The explicit call keeps
                    // the state plain next to the setClickable(false) in the last branch.
                    mHolderSystem.mSystemLogTv.setClickable(true);
                } else if (msg.getText().contains("申请进入会话")) {
                    mHolderSystem.mSystemLogTv.setText(Html.fromHtml(msg.getText() + ",<font color=\"#4a90e2\">管理申请列表</font>"));
                    mHolderSystem.mSystemLogTv.setOnClickListener(applyListener);
                    mHolderSystem.mSystemLogTv.setClickable(true);
                } else {
                    mHolderSystem.mSystemLogTv.setText(msg.getText());
                    // A recycled row may still have a listener from an earlier apply or add-friend
                    // row. Turning off clickable stops touch events from firing that listener on a
                    // plain system line.
                    mHolderSystem.mSystemLogTv.setClickable(false);
                }
                // The width cap is the screen width minus mDialogMaxWidth. For example, 1080 - 200
                // leaves at most 880 px for the system text.
                mHolderSystem.mSystemLogTv.setMaxWidth(mScreenWidth - mDialogMaxWidth);
                // Built only once per adapter. The linkId it sends is read from the msg captured
                // when it was built, not from the row that is later clicked.
                if(applyListener == null){
                    applyListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转列表
                            Intent intent = new Intent();
                            // Opens the group join-request list for the captured message's linkId.
                            intent.setClass(mActivity, ChatGroupEnterActivity.class);
                            intent.putExtra("linkId", msg.getLinkId());
                            mActivity.startActivity(intent);
                        }
                    };
                }
                break;
            case 1:// 左侧文本
                // Only the text rows, types 1 and 4, also get setClickCheckBtn. All other types
                // call initCheckBtn alone.
                initCheckBtn(mHolderLeftText.ivCheckBtn, msg, position);
                setClickCheckBtn(mHolderLeftText.ivCheckBtn, msg, position);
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
                // Right-hand rows call the initUserHeaderData overload that takes true, and
                // left-hand rows call the one that takes position.
                initUserHeaderData(mHolderRightText.tvRightUserName, mHolderRightText.ivRightUserLogo, msg, true);
                setRightText(mHolderRightText, msg, position);
                // Only right-hand holders have tvReadNumber and a sending-status icon. Left-hand
                // types never call setReadMessage.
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
}
