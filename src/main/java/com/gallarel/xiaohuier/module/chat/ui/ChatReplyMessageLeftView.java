/*
 * Renders the quoted message inside a left-side chat reply bubble. setData chooses text, image or
 * video content by message type and connects taps and long presses to the adapter listeners. Video
 * replies go through onVideo, which shows the thumbnail and the play or download icon. On tap it
 * either plays the local file or starts a download through the inherited downLoadVideo. Playback,
 * download and the list refresh all use the mActivity that setData stores, so setData must run
 * before any tap.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.module.chat.help.ChatVideoDownloadHelper;
import com.gallarel.xiaohuier.module.chat.ui.adapter.ChatDetailsAdapter;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.emlji.emoji.LQREmotionKit;
import com.gallarel.xiaohuier.util.emlji.emoji.MoonUtils;

public class ChatReplyMessageLeftView extends ChatReplyMessageView {

    private ImageView imageView;
    private TextView messageText;
    private TextView username;
    private LinearLayout reply_layout;
    private Context mContext;
    private RelativeLayout reply_video_layout;//视频父亲layout
    private ImageView player;//播放按钮
    private ImageView reply_video_img;//视频缩略图

    /**
     * Both constructors inflate and bind the child views first, then build downloadHelper with
     * whatever mActivity holds at that moment, before any setData call has assigned it.
     */
    public ChatReplyMessageLeftView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
        downloadHelper = new ChatVideoDownloadHelper(mActivity);
    }

    public ChatReplyMessageLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context);
        downloadHelper = new ChatVideoDownloadHelper(mActivity);
    }

    private void init(Context context) {
        LayoutInflater inflate = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflate.inflate(R.layout.chat_reply_message_left_view, this);
        username = (TextView) findViewById(R.id.user_name);
        imageView = (ImageView) findViewById(R.id.reply_file_view);
        player = (ImageView)findViewById(R.id.player);
        messageText = (TextView) findViewById(R.id.reply_text);
        reply_layout = (LinearLayout) findViewById(R.id.reply_layout);
        reply_video_layout = (RelativeLayout) findViewById(R.id.reply_video_layout);
        reply_video_img = (ImageView)findViewById(R.id.reply_video_img);
    }

    /**
     * Can run again on the same view with another message, so each branch resets the visibility
     * and click listener of every content area instead of relying on earlier state.
     */
    public void setData(Activity mActivity, MyMessage reply, final int position,
                        final ChatDetailsAdapter.OnImgLongClickListener onImgLongClickListener, final ChatDetailsAdapter.OnReplyClickListener onReplyClickListener) {
        this.mActivity = mActivity;
        if (reply.getSender() != null) {
            username.setText(reply.getSender().getName() + ":");
        }
        reply_layout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onImgLongClickListener.onReplyClick(position, reply.getSendUniqueValue(), reply_layout);
                // Returning false leaves the long press unconsumed, so a click listener on
                // reply_layout may still fire when the touch ends.
                return false;
            }
        });
        // 1: 图片, 5: 视频, 其余按文本处理
        switch (reply.getType()) {
            default:
                messageText.setVisibility(View.VISIBLE);
                // Removes an image-open handler that an earlier type 1 bind may have left on the
                // bubble.
                reply_layout.setOnClickListener(null);
                imageView.setVisibility(View.GONE);
                reply_video_layout.setVisibility(GONE);
                String text = reply.getText();
                // A system message containing the recall phrase is replaced by a fixed recalled
                // notice; other system text is shown as is and skips MoonUtils.
                if (reply.getIsSystem() == 1) {
                    if (text != null && text.contains("撤回了一条消息")) {
                        messageText.setText("[该消息已撤回!]");
                    } else {
                        messageText.setText(text);
                    }
                } else {
                    messageText.setText(text);
                    MoonUtils.identifyFaceExpression(LQREmotionKit.getContext(), messageText, text, ImageSpan.ALIGN_BASELINE, 0.7f);
                }
                break;
            case 1:
                // Requires at least one entry in getPictures(); only the first is shown, and
                // onStickerSelected prefers its thumbnail over the full image.
                final IMImage photo = reply.getPictures().get(0);
                imageView.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.GONE);
                reply_video_layout.setVisibility(GONE);
                onStickerSelected(imageView, photo);
                // The tap passes the position, the image view and the whole message to the adapter
                // listener.
                reply_layout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onReplyClickListener.onImgClick(position, imageView, reply);
                    }
                });
                break;
            case 5:
                reply_video_layout.setVisibility(VISIBLE);
                reply_layout.setOnClickListener(null);
                messageText.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                onVideo(reply);
                break;
        }
    }

    /**
     * Header-only bind: sets the label to the group name and the long-press id to uuid, leaving
     * the content views and click listener as the last message bind set them.
     */
    public void setData(Activity mActivity, String groupName, String uuid, final int position, final ChatDetailsAdapter.OnImgLongClickListener onImgLongClickListener, final ChatDetailsAdapter.OnReplyClickListener onReplyClickListener) {
        this.mActivity = mActivity;
        username.setText(groupName);
        reply_layout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onImgLongClickListener.onReplyClick(position, uuid, reply_layout);
                return false;
            }
        });
    }

    /**
     * 视频消息的处理
     */
    public void onVideo(final MyMessage reply) {
        // Computed once at bind time and used only for the idle icon; the click handler checks the
        // file again because a download may finish after this bind.
        boolean isLocalVideo = !TextUtils.isEmpty(reply.getLocalVideoPath()) && FileUtils.isFileExists(reply.getLocalVideoPath());
        // reply.getVideo() must be non-null; without a thumbnail a solid colour filter stands in,
        // and it is cleared when a thumbnail exists so an earlier filtered bind does not tint it.
        if (reply.getVideo().getThumbnailImage() != null) {
            reply_video_img.clearColorFilter();
            onStickerSelected(reply_video_img, reply.getVideo().getThumbnailImage());
        } else {
            reply_video_img.setColorFilter(0xFF353535);
        }

        // Status 0 means no download is running: play icon when the file exists, download icon
        // otherwise. Any other status shows the spinning download icon, and clearAnimation stops a
        // spin left from an earlier bind.
        if (reply.getDownloadVideoStatus() == 0) {
            player.clearAnimation();
            player.setImageResource(isLocalVideo ? R.mipmap.img_im_player : R.mipmap.img_im_download);

        } else {
            player.setImageResource(R.mipmap.img_im_download_video);
            player.setAnimation(getRotateAnim());
        }
        reply_video_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isNotBlank(reply.getLocalVideoPath()) && FileUtils.isFileExists(reply.getLocalVideoPath())) {
                    String url = "file://" + reply.getLocalVideoPath();
                    String pic = reply.getPictures() != null && reply.getPictures().size() > 0 ? reply.getPictures().get(0).getPreviewImage().getRemoteFilePath() : StringUtils.checkString(reply.getLocalImagePath());
                    startPlayerVideo(url, pic);
                } else {
                    // Starts a download only when a remote path exists; downLoadVideo acts only at
                    // status 0, so taps during a running download do nothing.
                    if (StringUtils.isNotBlank(reply.getVideo().getRemoteFilePath())) {
                        downLoadVideo(reply, new ChatDetailsAdapter.OnVideoDownCallBack() {
                            @Override
                            public void onDonwSuccess(MyMessage msg) {
                                if (msg != null) {
                                    String url = "file://" + msg.getLocalVideoPath();
                                    String pic = msg.getPictures() != null && msg.getPictures().size() > 0 ? msg.getPictures().get(0).getPreviewImage().getRemoteFilePath() : StringUtils.checkString(msg.getLocalImagePath());
                                    startPlayerVideo(url, pic);
                                }
                            }

                            @Override
                            public void onDonwFull(MyMessage msg) {

                            }
                        });
                    }
                }
            }
        });
    }
}
