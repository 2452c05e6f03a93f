/*
 * Renders the quoted message inside a right-side chat reply bubble, with the same flow as the left
 * view but a different layout. A text, image or video area is shown by message type, and taps and
 * long presses are routed to the adapter listeners. Video taps either play the downloaded file or
 * ask the inherited downLoadVideo to fetch it. setData stores the activity and rebuilds the
 * download helper, so it must run before any tap reaches the video code.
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

public class ChatReplyMessageRightView extends ChatReplyMessageView {

    private ImageView imageView;
    private TextView messageText;
    private TextView username;
    private LinearLayout reply_layout;
    private Context mContext;
    private RelativeLayout reply_video_layout;//视频父亲layout
    private ImageView player;//播放按钮
    private ImageView reply_video_img;//视频缩略图

    /**
     * Child views are bound before anything else; the helper made here receives mActivity before
     * any activity has been assigned.
     */
    public ChatReplyMessageRightView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
        downloadHelper = new ChatVideoDownloadHelper(mActivity);
    }

    public ChatReplyMessageRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context);
        downloadHelper = new ChatVideoDownloadHelper(mActivity);
    }

    /**
     * Inflates into this view and caches all seven children, so the layout must define each id
     * looked up here.
     */
    private void init(Context context) {
        LayoutInflater inflate = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflate.inflate(R.layout.chat_reply_message_right_view, this);
        username = (TextView) findViewById(R.id.user_name);
        imageView = (ImageView) findViewById(R.id.reply_file_view);
        player = (ImageView)findViewById(R.id.player);
        messageText = (TextView) findViewById(R.id.reply_text);
        reply_layout = (LinearLayout) findViewById(R.id.reply_layout);
        reply_video_layout = (RelativeLayout) findViewById(R.id.reply_video_layout);
        reply_video_img = (ImageView)findViewById(R.id.reply_video_img);
    }

    public void setData(Activity mActivity, MyMessage reply, final int position,
                        final ChatDetailsAdapter.OnImgLongClickListener onImgLongClickListener, final ChatDetailsAdapter.OnReplyClickListener onReplyClickListener) {
        this.mActivity = mActivity;
        // Rebuilds the helper on every bind so it holds the activity passed to this call.
        downloadHelper = new ChatVideoDownloadHelper(mActivity);
        // With no sender the label keeps whatever text it last had.
        if (reply.getSender() != null)
            username.setText(reply.getSender().getName() + ":");
        reply_layout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onImgLongClickListener.onReplyClick(position, reply.getSendUniqueValue(), reply_layout);
                // An unconsumed long press lets the bubble's click listener still run after
                // release.
                return false;
            }
        });
        // 1: 图片, 5: 视频, 其余按文本处理
        switch (reply.getType()) {
            default:
                messageText.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                reply_video_layout.setVisibility(GONE);
                // Clears an image-open handler from an earlier image bind of this view.
                reply_layout.setOnClickListener(null);
                String text = reply.getText();
                // System messages with the recall phrase become a fixed recalled notice; only
                // non-system text is passed to MoonUtils with baseline ImageSpan alignment and
                // 0.7f.
                if (reply.getIsSystem() == 1) {
                    if (reply.getText().contains("撤回了一条消息")) {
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
                // getPictures() must have at least one entry; only index 0 is displayed.
                final IMImage photo = reply.getPictures().get(0);
                imageView.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.GONE);
                reply_video_layout.setVisibility(GONE);
                onStickerSelected(imageView, photo);
                reply_layout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onReplyClickListener.onImgClick(position, imageView, reply);
                    }
                });
                break;
            case 5:
                reply_video_layout.setVisibility(VISIBLE);
                messageText.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                // Video taps are handled by reply_video_layout inside onVideo, so the outer bubble
                // has no click handler here.
                reply_layout.setOnClickListener(null);
                onVideo(reply);
                break;
        }
    }

    /**
     * Only sets the header and the long-press id; content areas keep their state from the previous
     * bind.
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
        // Bind-time check that only picks the idle icon; the click handler repeats it so a
        // download finished later is played.
        boolean isLocalVideo = !TextUtils.isEmpty(reply.getLocalVideoPath()) && FileUtils.isFileExists(reply.getLocalVideoPath());
        // Needs a non-null video; a thumbnail clears any old tint, otherwise a solid colour filter
        // covers the image.
        if (reply.getVideo().getThumbnailImage() != null) {
            reply_video_img.clearColorFilter();
            onStickerSelected(reply_video_img, reply.getVideo().getThumbnailImage());
        } else {
            reply_video_img.setColorFilter(0xFF353535);
        }
        // Status 0: play icon if the file exists, else download icon, with any earlier spin
        // stopped. Other status: download icon spinning without end.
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

                // The existence test runs at tap time, so a file deleted since binding falls
                // through to the download branch.
                if (StringUtils.isNotBlank(reply.getLocalVideoPath()) && FileUtils.isFileExists(reply.getLocalVideoPath())) {
                    String url = "file://" + reply.getLocalVideoPath();
                    // Cover image is the first picture's remote preview path if pictures exist,
                    // otherwise the local image path through StringUtils.checkString.
                    String pic = reply.getPictures() != null && reply.getPictures().size() > 0 ? reply.getPictures().get(0).getPreviewImage().getRemoteFilePath() : StringUtils.checkString(reply.getLocalImagePath());
                    startPlayerVideo(url, pic);
                } else {
                    // No download is tried without a remote path, and downLoadVideo ignores taps
                    // unless the status is 0.
                    if (StringUtils.isNotBlank(reply.getVideo().getRemoteFilePath())) {
                        downLoadVideo(reply, new ChatDetailsAdapter.OnVideoDownCallBack() {
                            @Override
                            public void onDonwSuccess(MyMessage msg) {
                                // The returned message supplies the new local path and cover,
                                // using the same rule as the local branch.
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
