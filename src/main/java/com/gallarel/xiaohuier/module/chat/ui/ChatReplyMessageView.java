/*
 * Shared base for the left and right reply views: holds the hosting activity and the video
 * download helper and supplies image loading, the spinner animation, playback and download start.
 * Subclasses call onStickerSelected and getRotateAnim while binding, and startPlayerVideo or
 * downLoadVideo from tap handlers. Both of those use mActivity, so setData or setActivity must
 * assign it first.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.module.chat.help.ChatVideoDownloadHelper;
import com.gallarel.xiaohuier.module.chat.ui.adapter.ChatDetailsAdapter;

import io.realm.Realm;

public abstract class ChatReplyMessageView extends RelativeLayout {

    public Activity mActivity;

    public ChatVideoDownloadHelper downloadHelper;

    public ChatReplyMessageView(Context context) {
        super(context);
    }

    public ChatReplyMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Opens the player screen with the video URL and cover path as the extras "url" and "pic".
     */
    public void startPlayerVideo(String url, String pic) {
        Intent intent = new Intent(mActivity, MesssageViewPlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("pic", pic);
        mActivity.startActivity(intent);
    }

    public void downLoadVideo(MyMessage myMessage, ChatDetailsAdapter.OnVideoDownCallBack onVideoDownLoadCallBackd) {
        if (myMessage.getDownloadVideoStatus() == 0) {
            // addDownload reports whether a download started; if it returns false nothing else
            // changes.
            boolean isRun = downloadHelper.addDownload(myMessage, onVideoDownLoadCallBackd);
            if (isRun) {
                //更新下载视频的状态
                Realm realm = DbHandler.getRealm();
                realm.beginTransaction();
                myMessage.setDownloadVideoStatus(1);
                realm.commitTransaction();
                DbHandler.closeReadRealm(realm);
                DbHandler.add(myMessage);
                // Skips the refresh when the activity is closing; otherwise mActivity must be a
                // ChatDetailsActivity or the cast throws.
                if (mActivity.isFinishing()) return;
                ChatDetailsActivity ac = (ChatDetailsActivity) mActivity;
                ac.loadLocalSysnDatas(0, true, false);
            }
        }
    }

    /**
     * 加载图片到控件
     */
    public void onStickerSelected(final ImageView imageView, IMImage picinfo) {
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .placeholder(R.mipmap.file_default);
        String picPath;
        // Uses the thumbnail's remote path when present, else the full image's; Glide loads it
        // with the application context, centre crop, a placeholder and a cross-fade.
        if (picinfo.getThumbnailImage() != null) {
            picPath = picinfo.getThumbnailImage().getRemoteFilePath();
        } else {
            picPath = picinfo.getRemoteFilePath();
        }
        Glide.with(MessageApplication.getInstance().getContext())
                .load(picPath)
                .apply(requestOptions)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imageView);
    }

    /**
     * 获取旋转动画
     */
    public RotateAnimation getRotateAnim() {
        // Turns 3,600,000 degrees in 7,000,000 ms about the centre: 10,000 turns in 7,000 s, one
        // turn every 0.7 s at constant speed, restarting forever.
        RotateAnimation rotate = new RotateAnimation(0f, 3600000, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(7000000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(RotateAnimation.RESTART);
        return rotate;
    }

    /**
     * Binds a full quoted message into the subclass layout.
     */
    public abstract void setData(Activity mActivity, MyMessage reply, int position, ChatDetailsAdapter.OnImgLongClickListener onImgLongClickListener, ChatDetailsAdapter.OnReplyClickListener onReplyClickListener);

    /**
     * Binds only the header, from a group name and an id for long presses.
     */
    public abstract void setData(Activity mActivity, String groupName, String uuid, int position, ChatDetailsAdapter.OnImgLongClickListener onImgLongClickListener, ChatDetailsAdapter.OnReplyClickListener onReplyClickListener);
}
