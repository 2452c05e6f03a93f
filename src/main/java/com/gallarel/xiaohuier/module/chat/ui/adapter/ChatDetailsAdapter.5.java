package com.gallarel.xiaohuier.module.chat.ui.adapter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.chat.ui.ChatReplyMessageView;
import com.gallarel.xiaohuier.module.h5.ui.WebViewActivity;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.ImageUtils;
import com.gallarel.xiaohuier.util.IntentUtils;
import com.gallarel.xiaohuier.util.ViewUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ChatDetailsAdapter extends BaseAdapter {
    private Activity mActivity;
    private Context mContext;
    /**
     * Built once per adapter, so the token is read when the adapter is created and every remote
     * image request from this instance sends that value.
     */
    LazyHeaders lazyHeaders = new LazyHeaders.Builder()
            .addHeader("Authorization", "bearer " + UserUtils.getUserToken())
            .build();

    ViewHolderRightText mHolderRightText = null;
    ViewHolderRightImg mHolderRightImg = null;


    private OnImgLongClickListener onImgLongClickListener;//长按聊天内容item事件
    private boolean isMulitCheck = false;
    private String[] size;
    public interface LinkClickListener {
        public boolean onLinkClick(String link);
    }




    class ViewHolderLeftText {
        private TextView tvLeftContent;
        private TextView tvLeftUserName;  //发言人姓名
        private ImageView ivLeftUserLogo; //对方头像图片
        private TextView tvLeftChattingTime; //收到信息的时间
        private ImageView tvLeftSticker;
        private ImageView ivCheckBtn;
        private ChatReplyMessageView chatReply;

    }

    class ViewHolderRightText {
        private TextView tvRightContent;
        private TextView tvRightUserName;
        private ImageView ivRightUserLogo;
        private TextView tvRightChattingTime;
        private ImageView ivRightSticker;
        private TextView tvReadNumber;
        private ImageView ivRightChatStatus;
        private ImageView ivCheckBtn;
        private ChatReplyMessageView chatReply;

    }

    class ViewHolderRightImg {
        private ImageView ivRightImage;
        private TextView tvRightContent;
        private TextView tvRightUserName;
        private ImageView ivRightUserLogo;
        private ChatReplyMessageView chatReply;
        private LinearLayout imageLayout;
        private TextView tvRightChattingTime;
        private ImageView ivRightImageSticker;
        private TextView tvReadNumber;
        private ImageView ivRightChatStatus;
        private ImageView ivCheckBtn;
    }


    public interface OnReplyClickListener {
        public void onImgClick(int pos, View v, MyMessage message);
    }

    /**
     * Fills the quoted-message box for a reply (custom type 4). The custom data JSON must carry
     * "uuid" and "text". A local copy is looked up by sendUniqueValue; if none exists, the quoted
     * text is shown at once and the full message is fetched.
     */
    private void onReply(ChatReplyMessageView textView, MyMessage message, int position) {
        JSONObject jsonObject = JSONObject.parseObject(message.getCustomData());

        MyMessage replyMessage = (MyMessage) DbHandler.findById(MyMessage.class, "sendUniqueValue", jsonObject.getString("uuid"));
        if (replyMessage != null) {
            textView.setData(mActivity, replyMessage, position, onImgLongClickListener, new OnReplyClickListener() {
                @Override
                public void onImgClick(int pos, View v, MyMessage message) {
                    loadImageDetail((ImageView) v, (IMImage) message.getPictures().get(0));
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
                    // The fetched message is stored so later binds of this row take the local
                    // branch and skip the network call.
                    DbHandler.add(replyM);
                    textView.setData(mActivity, replyM, position, onImgLongClickListener, new OnReplyClickListener() {
                        @Override
                        public void onImgClick(int pos, View v, MyMessage message) {
                            loadImageDetail((ImageView) v, (IMImage) message.getPictures().get(0));
                        }
                    });
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Logger.e("获取单条消息异常:", error.toString());
                }
            });
            // Runs before the response arrives, because Volley delivers it later. The preview from
            // "text" is shown first and replaced when the fetched message comes back; on error it
            // stays.
            textView.setData(mActivity, jsonObject.getString("text"), jsonObject.getString("uuid"), position, onImgLongClickListener, new OnReplyClickListener() {
                @Override
                public void onImgClick(int pos, View v, MyMessage message) {
                }
            });
            textView.setVisibility(View.VISIBLE);
        }
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        textView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Reports the reply view's tag, not the row text, so the listener can tell a long
                // press on the quote from one on the message.
                onImgLongClickListener.onReplyClick(position, (String) textView.getTag(), v);
                return true;
            }
        });
    }

    /**
     * Loads a chat image into thisImageView and sizes the enclosing layouts. A local file is
     * preferred over a remote URL. With no IMImage and no local file at thumImage, it returns
     * without touching the view.
     */
    public void onStickerSelected( final ViewGroup lImageLayout,final ViewGroup rImageLayout, ImageView thisImageView, String mDisplayName, final String thumImage, final int position,final IMImage urlImage, boolean isSend) {
        int[] size = null;
        // Known dimensions let the layout be sized before loading. Without them, the bitmap is
        // decoded first just to measure it.
        if (urlImage != null && urlImage.getWidth() > 0) {
            size = new int[]{Integer.valueOf(urlImage.getWidth()), Integer.valueOf(urlImage.getHeight())};
        }
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.image_null).error(R.mipmap.img_im_emojiifault).centerCrop();
        if (size != null) {
            options = setImageViewOps(size[0], size[1], thisImageView,lImageLayout,rImageLayout);
        }

        String path;
        if (urlImage == null) {
            path = thumImage;
            if (!new File(thumImage).exists()) {
                path = "";
            }
        } else {
            File image;
            // Non-GIF images use the thumbnail and GIFs use the full file, both for the local
            // cache lookup and for the remote URL chosen below.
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
        // Empty path means no cached file. The remote URL is wrapped with the auth headers, using
        // the full image for GIFs or when there is no thumbnail, otherwise the thumbnail.
        Object extra = path.equals("") ? (urlImage == null || urlImage.getFileSuffix().equalsIgnoreCase("gif")) || urlImage.getThumbnailImage() == null ? new GlideUrl(urlImage.getRemoteFilePath(), lazyHeaders) : new GlideUrl(urlImage.getThumbnailImage().getRemoteFilePath(), lazyHeaders) : new File(path);
        final Object url = extra;
        final int[] finalSize = size;

        if (finalSize == null) {
            // First pass only reads the bitmap size. The second load uses the real dimensions to
            // compute the override size and the layout size.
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
            if (isSend) {
                // For an image just sent, the current picture stays as placeholder so the bubble
                // does not flash the default image while reloading.
                options.placeholder(thisImageView.getDrawable());
            }
            Glide.with(mContext).load(url).apply(options).transition(DrawableTransitionOptions.with(crossFadeFactory)).into(thisImageView);
            // After a remote load, the same file is written to the disk cache so the next bind
            // finds it in the local-file branch.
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
     * Portrait or square images get a 100dp width and landscape ones 140dp; the height keeps the
     * aspect ratio. At density 2, 600x900 gives 200x300 px and 1200x800 gives 280x187 px. Both
     * layouts' parents must use LinearLayout params or the casts throw.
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

        // The size is fixed by override, and disk caching is off for this request because files
        // are cached through saveThumbToCache instead.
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

    private void setRightText(final ViewHolderRightText viewHolderRightText, final MyMessage msg, final int position) {
        viewHolderRightText.tvRightContent.setVisibility(View.VISIBLE);
        // The right-hand text view is tagged with the message text; the left side uses
        // sendUniqueValue instead.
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
                return false;
            }
        }));


        viewHolderRightText.tvRightContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isMulitCheck) {
                    String text = msg.getText();
                    if (text != null) {
                        if (msg.getText().indexOf("会议号为") > -1) {
                            String num = getStringForNum(text);
                            if (num != null && !num.equals("")) {
                                return;
                            }
                        }
                    }
                }
                // A click only changes state in multi-select mode, where it toggles this message.
                if (isMulitCheck) {
                    onPositionSelected(msg.getId());
                }
            }

        });


        viewHolderRightText.tvRightContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Marks the view as long-pressed. Returning true consumes the event so no click
                // follows the long press.
                viewHolderRightText.tvRightContent.setTag(R.id.content, true);

                if (onImgLongClickListener != null && !isMulitCheck) {
                    onImgLongClickListener.onClick(position, v);
                }
                return true;
            }
        });

        viewHolderRightText.ivRightSticker.setVisibility(View.GONE);
        viewHolderRightText.tvRightContent.setVisibility(View.VISIBLE);
        // Acts on the mHolderRightText field, not the holder passed in, so that field must be set
        // before this runs.
        RelativeLayout.LayoutParams rllp = (RelativeLayout.LayoutParams) mHolderRightText.tvReadNumber.getLayoutParams();
        rllp.addRule(RelativeLayout.ALIGN_LEFT, R.id.content);
        rllp.addRule(RelativeLayout.BELOW, R.id.content);
        mHolderRightText.tvReadNumber.setLayoutParams(rllp);

    }

    //将字符串转为时间戳
    public long dateToStamp(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        return ts;
    }

    private void setLeftText(final ViewHolderLeftText viewHolderLeftText, final MyMessage msg, final int position) {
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


                viewHolderLeftText.tvLeftContent.setTag(R.id.content, true);

                // A new clipboard listener is registered on every long press; none is removed
                // here.
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipboardManager.OnPrimaryClipChangedListener onPrimaryClipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener() {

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
     * Binds an outgoing image row. Only the right layout is sized; the left one is passed as null.
     */
    private void setRightImage(final ViewHolderRightImg viewHolderRightImg, final MyMessage msg, final int position) {

        int picSize = msg.getPictures().size();
        String local = msg.getLocalImagePath();


        if (msg.getCustom() == 4) {
            onReply(viewHolderRightImg.chatReply, msg, position);
        } else {
            viewHolderRightImg.chatReply.setVisibility(View.GONE);
        }

        // A send status of zero or less means the upload is not confirmed, so the local file is
        // shown. The drawable is cleared first so a recycled row does not keep the previous image.
        if (msg.getSendStatus() <= 0) {

            viewHolderRightImg.ivRightImage.setImageDrawable(null);
            onStickerSelected(
                    null,mHolderRightImg.imageLayout,viewHolderRightImg.ivRightImage, "", local, position, null, msg.isSendjust()
            );
        } else if (picSize > 0 && ((IMImage) msg.getPictures().get(0)).getRemoteFilePath() != null) {

            viewHolderRightImg.tvRightContent.setVisibility(View.GONE);
            // Assumes the first picture has a thumbnail whenever its remote path is set.
            String remoteLImage = ((IMImage) msg.getPictures().get(0)).getThumbnailImage().getRemoteFilePath();
            if (remoteLImage != null && !remoteLImage.equals("")) {
                if (msg.getPictures() != null && msg.getPictures().size() > 0) {
                    remoteLImage = toPath(remoteLImage);
                }
            }
            // This holds the display name, not a suffix; it is passed as the display name
            // argument.
            String fileSuffix = ((IMImage) msg.getPictures().get(0)).getDisplayName();

            // Without a thumbnail path, a fixed default image is shown and the view is made
            // non-clickable.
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
                        null,mHolderRightImg.imageLayout, viewHolderRightImg.ivRightImage, fileSuffix, remoteLImage, position, (IMImage) msg.getPictures().get(0), msg.isSendjust()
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
        viewHolderRightImg.ivRightImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Unlike the text rows, this long press also fires in multi-select mode.
                if (onImgLongClickListener != null) {
                    onImgLongClickListener.onClick(position, v);
                }
                return true;
            }
        });



    }

}
