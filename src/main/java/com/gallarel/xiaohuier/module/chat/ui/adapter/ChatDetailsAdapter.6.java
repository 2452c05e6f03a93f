package com.gallarel.xiaohuier.module.chat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.collection.LruCache;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.IMVideo;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.module.chat.help.ChatVideoDownloadHelper;
import com.gallarel.xiaohuier.module.chat.ui.ChatDetailsActivity;
import com.gallarel.xiaohuier.module.chat.ui.ChatReplyMessageView;
import com.gallarel.xiaohuier.module.chat.ui.MesssageViewPlayerActivity;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.GlideSimpleLoader;
import com.gallarel.xiaohuier.util.MediaUtils;
import com.gallarel.xiaohuier.util.Utils;
import com.gallarel.xiaohuier.widget.DecorationLayout;

import io.realm.Realm;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天信息Chat--adapter
 */

public class ChatDetailsAdapter extends BaseAdapter {
    private Activity mActivity;
    private Context mContext;

    //Bitmap缓存
    private LruCache<String, Bitmap> mMemoryCache;

    private ImageWatcherHelper iwHelper;

    /**
     * Static, so the value is shared by every adapter instance.
     */
    private static boolean isSource = true;
    private DecorationLayout layDecoration;
    private String[] size;
    private ChatVideoDownloadHelper downloadHelper;

    //判断是否是批量操作，编辑时为true
    private boolean isMulitCheck = false;


    class ViewHolderRightImg {
        private TextView tvRightUserName, tvRightChattingTime, tvRightContent, tvReadNumber;
        private ImageView ivRightUserLogo, ivRightChatStatus, ivRightImage, ivCheckBtn, ivRightImageSticker;
        private LinearLayout imageLayout;
        private ChatReplyMessageView chatReply;
    }

    class ViewHolderRightVideo {
        private TextView tvRightUserName, tvRightChattingTime, tvRightContent, tvReadNumber, video_length;
        private ImageView ivRightUserLogo, ivRightChatStatus, ivRightImage, ivCheckBtn, ivRightPlayer;
        private RelativeLayout contentLayout;
    }

    class ViewHolderLeftImg {
        private TextView tvLeftUserName, tvLeftChattingTime, tvLeftContent;
        private ImageView ivLeftUserLogo, ivLeftImage, ivCheckBtn;
        private ChatReplyMessageView chatReply;
        private RelativeLayout imageRelativeLayout;

    }

    class ViewHolderLeftVideo {
        private TextView tvLeftUserName, tvLeftChattingTime, tvLeftContent, video_length;
        private ImageView ivLeftUserLogo, ivLeftImage, ivCheckBtn, ivLeftPlayer;
        private RelativeLayout contentLayout;
    }

    /**
     * Callers in this adapter act only on success and leave the other callback empty.
     */
    public interface OnVideoDownCallBack{//视频下载状态回调
        public void onDonwSuccess(MyMessage message);
        public void onDonwFull(MyMessage message);
    }


    /**
     * Binds an outgoing video row. The thumbnail comes from the remote thumbnail path first, then
     * an existing local image file, then a frame taken from the local video file. Returns before
     * any listener is set when the message has no video.
     */
    private void setRightVideo(final ViewHolderRightVideo viewHolderRightVideo, final MyMessage chatMessage, final int position) {

        // Set before the early return so that even a row with no video gets this fill. It is the
        // same constant used as the tint when no thumbnail path came back.
        viewHolderRightVideo.ivRightImage.setBackgroundColor(-13290187);

        if (chatMessage.getVideo() == null) {
            return;
        }
        IMImage imImage = chatMessage.getVideo().getThumbnailImage();

        int hasVideo = 0;
        if (imImage != null) {
            viewHolderRightVideo.tvRightContent.setVisibility(View.GONE);

            String path = imImage.getRemoteFilePath();
            // With no remote thumbnail the row cannot be tapped, and the tint hides whatever image
            // the recycled view still shows.
            if (path == null) {//没有返回图片
                viewHolderRightVideo.contentLayout.setClickable(false);
                viewHolderRightVideo.contentLayout.setEnabled(false);
                viewHolderRightVideo.ivRightImage.setColorFilter(-13290187);
            } else {
                // Re-enable and clear the tint because this holder may have been disabled by an
                // earlier row with no thumbnail.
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
                // The frame's width and height size the ImageView through setImageViewOps.
                Bitmap bitmap = MediaUtils.getVideoBitmap(chatMessage.getLocalVideoPath());
                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                RequestOptions options = setImageViewOps(bitmap.getWidth(), bitmap.getHeight(), viewHolderRightVideo.ivRightImage, null, viewHolderRightVideo.contentLayout);
                //先用当前图片占位
                options.placeholder(viewHolderRightVideo.ivRightImage.getDrawable());
                Glide.with(mContext).load(bitmapDrawable).apply(options).into(viewHolderRightVideo.ivRightImage);
            }
        }

        String duration = chatMessage.getVideo().getDuration() + "";
        viewHolderRightVideo.video_length.setVisibility(!TextUtils.isEmpty(duration) ? View.VISIBLE : View.INVISIBLE);
        viewHolderRightVideo.video_length.setText(getVideoLen(StringUtils.checkString(duration)));

        if (!TextUtils.isEmpty(chatMessage.getLocalVideoPath()) && FileUtils.isFileExists(chatMessage.getLocalVideoPath())) {
            hasVideo = 1;
        }

        // 0 means not downloading. Any other value shows the spinning download icon.
        if (chatMessage.getDownloadVideoStatus() == 0) {//没下载
            // Rows are recycled, so a rotation started for an earlier message must be cleared
            // here.
            viewHolderRightVideo.ivRightPlayer.clearAnimation();
            // The play icon only appears when the local video file exists. Otherwise the download
            // icon appears.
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
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });

        viewHolderRightVideo.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In batch-edit mode a tap toggles selection instead of playing.
                if (isMulitCheck) {
                    onPositionSelected(chatMessage.getId());
                } else {
                    if (StringUtils.isNotBlank(chatMessage.getLocalVideoPath()) && FileUtils.isFileExists(chatMessage.getLocalVideoPath())) {
                        String pic, path = "file://" + chatMessage.getLocalVideoPath();
                        // The poster prefers the first picture's preview remote path and falls
                        // back to the local image path.
                        if (chatMessage.getPictures() != null && chatMessage.getPictures().size() > 0) {
                            pic = chatMessage.getPictures().get(0).getPreviewImage().getRemoteFilePath();
                        } else {
                            pic = StringUtils.checkString(chatMessage.getLocalImagePath());
                        }
                        startPlayerVideo(path, pic);
                    } else {
                        // With no local file and no remote path, a tap does nothing.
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
     * Passes the video URI and poster under the extra keys "url" and "pic". Renaming them here
     * needs the same change where the player reads them.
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
        // Any non-zero status means a download is already running. Returning here stops a second
        // download and a second callback for the same message.
        if (msg.getDownloadVideoStatus() != 0) {//已在下载
            return;
        }
        // The status changes to 1 only when the helper accepted the task. If it refuses, the
        // message stays at 0, so a later tap can try again.
        if (downloadHelper.addDownload(msg, onVideoDownCallBack)) {
            Realm realm = DbHandler.getRealm();
            // A managed Realm object may only be changed inside a write transaction. A setter
            // called outside one throws.
            realm.beginTransaction();
            msg.setDownloadVideoStatus(1);
            realm.commitTransaction();
            DbHandler.closeReadRealm(realm);

            DbHandler.add(msg);
            // Casts on the assumption that the adapter was built with a ChatDetailsActivity. Skips
            // the list reload while that activity is finishing.
            if (!mActivity.isFinishing()) {
                ((ChatDetailsActivity) mActivity).loadLocalSysnDatas(0, true, false);
            }
        }
    }

    /**
     * Puts the read-count label beside the content. Example: content 40px high and label 48px
     * gives ALIGN_TOP. Content 120px gives ALIGN_BOTTOM. The measured height of tvReadNumber is
     * what gets compared, whatever the local name says.
     */
    private void processReadNumTextViewShowPosition(int measuredHeight, ViewHolderRightImg viewHolderRight) {
        int width = viewHolderRight.tvReadNumber.getMeasuredHeight();
        // 重新设置已读人数的位置
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolderRight.tvReadNumber.getLayoutParams();
        // removeRule exists only from API 17. Below that, a rule left from an earlier binding
        // stays alongside the new one.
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
        // Expects getPictures() to be non-null, since size() is called on it directly.
        int pictures = message.getPictures().size();

        // Any value other than 4 hides the reply view, so a recycled row does not keep an old
        // quote.
        if (message.getCustom() == 4) {//回复
            onReply(viewHolderLeftImg.chatReply, message, position);
        } else {
            viewHolderLeftImg.chatReply.setVisibility(View.GONE);
        }

        if (pictures > 0) {
            viewHolderLeftImg.tvLeftContent.setVisibility(View.GONE);

            IMImage image = message.getPictures().get(0);

            String path;
            // Source order is thumbnail, then preview, then the original remote path.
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

            // With no path the default image is shown and no click or long-press listener is set.
            if (url == null) {//没有返回图片
                viewHolderLeftImg.ivLeftImage.setClickable(false);
                viewHolderLeftImg.ivLeftImage.setEnabled(false);
                viewHolderLeftImg.ivLeftImage.setVisibility(View.VISIBLE);
                BitmapDrawable bitmapDrawable = ((BitmapDrawable) mContext.getResources().getDrawable(R.mipmap.img_im_imgdefault));
                viewHolderLeftImg.ivLeftImage.setImageBitmap(bitmapDrawable.getBitmap());

            } else {
                // The default image fills the view first, so a recycled row does not show the
                // previous picture while loading.
                BitmapDrawable bitmapDrawable = ((BitmapDrawable) mContext.getResources().getDrawable(R.mipmap.img_im_imgdefault));
                viewHolderLeftImg.ivLeftImage.setImageBitmap(bitmapDrawable.getBitmap());

                viewHolderLeftImg.ivLeftImage.setFocusable(false);
                viewHolderLeftImg.ivLeftImage.setDuplicateParentStateEnabled(false);
                viewHolderLeftImg.ivLeftImage.setVisibility(View.VISIBLE);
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
            // A message with no pictures shows only the default image.
            BitmapDrawable bitmapDrawable = ((BitmapDrawable) mContext.getResources().getDrawable(R.mipmap.img_im_imgdefault));
            viewHolderLeftImg.ivLeftImage.setImageBitmap(bitmapDrawable.getBitmap());
        }
    }

    //设置对方视频消息
    private void setLeftVideo(final ViewHolderLeftVideo viewHolderLeftVideo, final MyMessage chatMessage, final int position) {
        IMVideo imVideo = chatMessage.getVideo();

        if (imVideo != null) {
            String duration = chatMessage.getVideo().getDuration() + "";
            viewHolderLeftVideo.video_length.setVisibility(!TextUtils.isEmpty(duration) ? View.VISIBLE : View.INVISIBLE);
            viewHolderLeftVideo.video_length.setText(getVideoLen(StringUtils.checkString(duration)));
        }

        if (chatMessage.getVideo().getThumbnailImage() != null) {
            viewHolderLeftVideo.tvLeftContent.setVisibility(View.GONE);

            String path = chatMessage.getVideo().getThumbnailImage().getRemoteFilePath();
            if (path == null || "".equals(path))
                path = chatMessage.getVideo().getThumbnailImage().getRemoteFilePath();

            if (path == null || "".equals(path)) {
                path = chatMessage.getVideo().getThumbnailImage().getRemoteFilePath();
            }
            // Only null disables the row. An empty path still goes on to onStickerSelected.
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

        // The local-file check is captured when the row is bound, not when it is tapped. A file
        // deleted after binding still takes the play branch. The outgoing row checks the file
        // again at tap time instead.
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
        // The first bitmap stored for a key wins. Later puts for the same key are ignored.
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
        return mMemoryCache.get(key);
    }

    private OnImgLongClickListener onImgLongClickListener;


    /**
     * Opens the full-screen viewer with a single image. The helper is built once and then reused,
     * so the loader, listeners and decoration set here apply only on the first call.
     */
    private void loadImageDetail(ImageView iv, IMImage imImage) {
        // The status-bar offset is passed only below Lollipop. From Lollipop on, 0 is passed.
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

        // Maps the clicked view to its index, so the viewer can animate from it.
        SparseArray<ImageView> values = new SparseArray<>();

        if (isSource) {
            values.put(getClickImagePosition(imImage.getRemoteFilePath()), iv);
            iwHelper.show(iv, values, convert(dataSource));
        } else {
            values.put(getClickImagePosition(imImage.getRemoteFilePath()), iv);
            iwHelper.show(iv, values, convert(dataSource));
        }
    }

}
