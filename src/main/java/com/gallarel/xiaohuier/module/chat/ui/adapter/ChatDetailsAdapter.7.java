package com.gallarel.xiaohuier.module.chat.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;
import com.gallarel.xiaohuier.util.GlideSimpleLoader;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.PopupWindowUtils;
import com.gallarel.xiaohuier.util.Utils;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.gallarel.xiaohuier.util.voice.AsyncVoiceLoader;
import com.gallarel.xiaohuier.util.voice.VoiceUtils;
import com.gallarel.xiaohuier.widget.DecorationLayout;
import com.gallarel.xiaohuier.widget.JWImageProgress;
import com.gallarel.xiaohuier.widget.WordTextImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for chat messages. It builds the left (received) and right (sent) voice bubbles and
 * the avatar rows, and opens the full-screen image viewer.
 */
public class ChatDetailsAdapter extends BaseAdapter {


    /**
     * 多选状态
     */
    private boolean isMulitCheck = false;
    private DisplayMetrics mDisplayMetrics;
    private int mScreenWidth;
    /**
     * This margin is subtracted on both sides of mScreenWidth to get the width budget for voice
     * bubbles.
     */
    private int mDialogMaxWidth;
    private Boolean isGroup = false;
    private Activity mActivity;


    private String mVoiceTag = "";

    private DecorationLayout layDecoration;  //遮罩页

    private ImageWatcherHelper iwHelper;
    /**
     * This flag is static, so changing it affects every ChatDetailsAdapter instance.
     */
    private static boolean isSource = true; //是否是原图

    /**
     * urls feeds the viewer when isSource is false. bigUrls feeds it when isSource is true.
     */
    private List<String> urls = new ArrayList<>(); //图片集合
    private List<String> bigUrls = new ArrayList<>(); //原图集合，
    /**
     * Passed to the decoration overlay each time the viewer opens.
     */
    private List<IMImage> bigUrlImg = new ArrayList<>();

    private CallBack mImageCallBack;
    private onLogoLongClickListener onLogoLongClickListener;

    class ViewHolderLeftAudio {

        private ImageView ivLeftUserLogo;
        private LinearLayout llVoiceToWord;
        private TextView tvVoiceToWord;
        private RelativeLayout rlLeftPlayBack;
        public ImageView voiceBgIv;
        private JWImageProgress jwLeftVoiceProgress;
        private TextView tvLeftVoiceTime;
        private TextView tvLeftUserName;
        private TextView tvLeftChattingTime;
        public LinearLayout contentLayout;
        public ImageView ivCheckBtn;
    }

    class ViewHolderRightAudio {

        private ImageView ivRightUserLogo;
        private LinearLayout llVoiceToWord;
        private TextView tvVoiceToWord;
        private RelativeLayout rlRightPlayBack;
        private JWImageProgress jwRightVoiceProgress;
        public ImageView voiceBgIv;
        private TextView tvRightVoiceTime;
        private TextView tvRightUserName;
        private ImageView ivRightChatStatus;
        private TextView tvRightChattingTime;
        public LinearLayout contentLayout;
        public ImageView ivCheckBtn;
        private TextView tvReadNumber;

    }

    private OnImgLongClickListener onImgLongClickListener;

    /**
     * Receives the adapter position of the row whose avatar was long-pressed.
     */
    public interface onLogoLongClickListener {
        void onLongClick(int position);
    }

    //加载图片详情
    private void loadImageDetail(ImageView ivpic, MyMessage message) {
        // The viewer opens only for messages whose send status is 1. Other pictures ignore the
        // tap.
        if (message.getSendStatus() != 1) {
            return;
        }
        // Below Lollipop the flag is 0 and the status bar height is passed as the translucent
        // offset. From Lollipop on, the offset is 0.
        int statusBarFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 1 : 0; //5.0以下需要计算状态栏高度
        if (layDecoration == null) {
            layDecoration = new DecorationLayout(mActivity);
        }
        // This runs on every open, even though the layout is created once, so the overlay always
        // sees the current bigUrlImg.
        layDecoration.setBigUrlImgs(bigUrlImg);

        // The helper and its listeners are built only once. Later calls reuse the first
        // configuration and only change the images shown.
        if (null == iwHelper) {
            iwHelper = ImageWatcherHelper.with(mActivity, new GlideSimpleLoader()) // 一般来讲， ImageWatcher 需要占据全屏的位置
                    .setTranslucentStatus(statusBarFlag == 0 ? Utils.calcStatusBarHeight(mActivity) : 0)
                    .setErrorImageRes(com.gallarel.modules.R.mipmap.img_im_imgdefault) // 配置error图标 如果不介意使用lib自带的图标，并不一定要调用这个API
                    .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() { // 长按监听处理
                        @Override
                        public void onPictureLongPress(ImageView view, Uri uri, int pos) {
                            // The long-pressed picture is dimmed to 60% opacity before the popup
                            // opens.
                            view.setAlpha(0.6f);
                            showClickLongPicturePop(view, uri, pos);
                        }
                    })
                    .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                        @Override
                        public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int state) {
                            // When the viewer reports state 4, any popup held by PopupWindowUtils
                            // is dismissed.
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
        // isSource decides which list the viewer pages through and which path is looked up for the
        // start position. With the preview path, the lookup is checked against bigUrls. With the
        // thumbnail path, it is checked against urls.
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
     * The result keeps the input order and size, so an index in the string list is the same page
     * index in the viewer.
     */
    private List<Uri> convert(List<String> urls) {
        List<Uri> list = new ArrayList<>();
        for (String url : urls) {
            list.add(Uri.parse(url));
        }

        return list;
    }

    /**
     * Shows the sender's name only in group chats, loads the avatar, and wires the avatar's tap
     * and long press. Nothing happens when the message has no sender.
     */
    private void initUserHeaderData(final TextView textView, ImageView iv, final MyMessage msg, final int position) {
        final MyUser user;


        user = msg.getSender();
        if (user == null) {
            return;
        }
        // isGroup is a Boolean and is unboxed here, so it must never be null.
        if (isGroup) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(user.getName());
        } else {
            textView.setVisibility(View.GONE);
        }
        // iv must be a WordTextImageView. Any other ImageView throws ClassCastException.
        GlideUtils.loadUserHeadImage(user.getName(), user.getProfile_image_url(), (WordTextImageView) iv);


        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In multi-select mode, a tap on the avatar passes the message id to
                // onPositionSelected instead of opening the user's profile.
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
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });


    }


    /**
     * Used for rows where the name is always hidden. Unlike the position overload, it sets no
     * long-press listener on the avatar.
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
        // The spinner starts and playback stays hidden before any check. A message without audio
        // or a remote path returns below and keeps showing the spinner.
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
        String voiceToWord = msg.getVoiceToWordString();
        // The markers in the transcript drive the spinner. When both are present, the start marker
        // wins and only it is stripped. animFlag=true keeps the spinner running after the file
        // loads.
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
            // The space a bubble may use is the screen width minus mDialogMaxWidth on each side.
            // For example, 1080 - 150*2 = 780 px. The transcript row is sized as a 1-second clip
            // within that space.
            int voiceWidth = (ViewUtils.getVoiceMinWidth(1, mScreenWidth - (mDialogMaxWidth) * 2, (int) mDisplayMetrics.density));
            viewHolderRightAudio.contentLayout.setMinimumWidth(voiceWidth);
            viewHolderRightAudio.llVoiceToWord.getLayoutParams().width = (voiceWidth);  //设置最大距离，然后哪个短点就又哪个
        }
        String url = msg.getAudio().getRemoteFilePath();
        // The check passes only when the path is exactly "snap". Such a message gets no file load,
        // playback icon, duration label or long-press listener, and its bubble takes the width for
        // a 6-second clip.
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
                // Both views are tagged with the path this holder was last bound to.
                viewHolderRightAudio.voiceBgIv.setTag(path);
                viewHolderRightAudio.contentLayout.setTag(path);
                final boolean finalAnimFlag = animFlag;
                VoiceUtils.loadVoiceFile(AsyncVoiceLoader.getInstance(), path, new AsyncVoiceLoader.VoiceCallback() {
                    @Override
                    public void VoiceLoaded(File file, String path) {
                        if (file != null) {
                            if (!finalAnimFlag) {  //如果不是开始语音识别，从这里转空白
                                viewHolderRightAudio.jwRightVoiceProgress.stopAnimationDrawable();
                                viewHolderRightAudio.jwRightVoiceProgress.setVisibility(View.GONE);
                            }
                            viewHolderRightAudio.rlRightPlayBack.setVisibility(View.VISIBLE);
                            viewHolderRightAudio.voiceBgIv.setVisibility(View.VISIBLE);
                            initAnimation(msg, viewHolderRightAudio.voiceBgIv, true);
                            viewHolderRightAudio.tvRightVoiceTime.setVisibility(View.VISIBLE);
                            // The duration is shown as whole units followed by two apostrophes, so
                            // 12 is shown as 12''.
                            int voiceDur = msg.getAudio().getDuration();
                            viewHolderRightAudio.tvRightVoiceTime.setText(voiceDur + "''");
                            int voiceMinWidth = (ViewUtils.getVoiceMinWidth(voiceDur, mScreenWidth - (mDialogMaxWidth) * 2, (int) mDisplayMetrics.density));
                            viewHolderRightAudio.contentLayout.setMinimumWidth(voiceMinWidth);
                            int content = (ViewUtils.getVoiceMinWidth(voiceDur, mScreenWidth - (mDialogMaxWidth) * 2, (int) mDisplayMetrics.density));
                            viewHolderRightAudio.contentLayout.setMinimumWidth(content);
                            viewHolderRightAudio.llVoiceToWord.getLayoutParams().width = (content);  //设置最大距离，然后哪个短点就又哪个
                        } else {
                            // When the file cannot be loaded, the right bubble hides its duration
                            // and falls back to the 6-second width. The left bubble instead shows
                            // 0''.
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
        // The right bubble responds to taps only after a successful send (status 1). Until then
        // the duration is hidden and no click listener is set here.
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
                                // mVoiceTag is set to the clicked audio's remote path before the
                                // callback runs.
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

        // The left side leaves the transcript row width unchanged here. It is set in the snap
        // branch or after the file loads.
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
             int voiceWidth = (ViewUtils.getVoiceMinWidth(1, mScreenWidth - (mDialogMaxWidth) * 2, (int) mDisplayMetrics.density));
            viewHolderLeftAudio.contentLayout.setMinimumWidth(voiceWidth);
            viewHolderLeftAudio.llVoiceToWord.getLayoutParams().width = (voiceWidth);  //设置最大距离，然后哪个短点就又哪个
        } else {
            String path = toPath(url);
            if (StringUtils.isNotBlank(path)) {
                viewHolderLeftAudio.voiceBgIv.setTag(path);
                viewHolderLeftAudio.contentLayout.setTag(path);
                final boolean finalAnimFlag = animFlag;
                VoiceUtils.loadVoiceFile(AsyncVoiceLoader.getInstance(), path, new AsyncVoiceLoader.VoiceCallback() {
                    @Override
                    public void VoiceLoaded(File file, String path) {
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
        // Unlike the right bubble, the left bubble always gets click and long-press listeners,
        // whatever the send status or path.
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

}
