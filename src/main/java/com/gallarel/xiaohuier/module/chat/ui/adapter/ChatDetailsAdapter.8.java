package com.gallarel.xiaohuier.module.chat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import com.google.zxing.qrcode.QRCodeReader;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.chat.comparator.MessageCreatedAtSort;
import com.gallarel.xiaohuier.module.h5.ui.WebViewActivity;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.IntentUtils;
import com.gallarel.xiaohuier.util.PopupWindowUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ChatDetailsAdapter extends BaseAdapter {
    /**
     * Chooses which list getClickImagePosition searches: bigUrls when true, urls when false.
     */
    private static boolean isSource = true;
    private CallBack mImageCallBack;
    private MediaPlayer mMediaPlayer;
    MessageCreatedAtSort messageCreatedAtSort = new MessageCreatedAtSort();
    HashMap<String, String> dataTemp = new HashMap<>();
    private OnImgLongClickListener onImgLongClickListener;
    private onLogoLongClickListener onLogoLongClickListener;
    private NoReadMessageBack mNoReadMessageBack;
    private List<MyMessage> mData = new ArrayList<>();
    /**
     * Parallel to mData: one 0/1 entry per message, filled by initTimeTip.
     */
    private List<Integer> timePosition = new ArrayList<>();
    private Boolean isGroup = false;
    private Context mContext;
    private String mVoiceTag = "";
    private List<String> urls = new ArrayList<>();
    private List<String> bigUrls = new ArrayList<>();
    private List<IMImage> bigUrlImg = new ArrayList<>();
    private Activity mActivity;
    private String[] size;
    /**
     * Text decoded by the last long-press scan, or "" when nothing was decoded.
     */
    public String erweima = "";

    public interface NoReadMessageBack {
        void noReadMessageBack(long position);
    }

    public interface OnImgLongClickListener {
        void onClick(int position, View view);
        void onReplyClick(int position, String str, View view);
    }

    public interface onLogoLongClickListener {
        void onLongClick(int position);
    }

    public void setIsGroup(Boolean isGroup) {
        this.isGroup = isGroup;
    }

    /**
     * Only a player that is currently playing is stopped and released. A paused or finished player
     * is left as it is.
     */
    public void stopPlayer() {
        if (this.mMediaPlayer != null && this.mMediaPlayer.isPlaying()) {
            this.mMediaPlayer.stop();
            this.mMediaPlayer.release();
        }
    }

    /**
     * A null or empty list is ignored and the current data stays. Otherwise mData becomes the
     * caller's list itself, so the sort below reorders the caller's list too.
     */
    public void notifyDataChanged(List<MyMessage> beans) {
        if (!CollectionUtils.isEmpty(beans)) {
            this.mData = beans;
            initTimeTip();
            updateImageUrls();
            Collections.sort(this.mData, this.messageCreatedAtSort);
            notifyDataSetChanged();
        }
    }

    public void notifyDataChanged(MyMessage bean) {
        if (bean != null) {
            if (this.mData == null) {
                this.mData.add(bean);
            } else {
                this.mData.add(bean);
                Collections.sort(this.mData, this.messageCreatedAtSort);
            }

            mData = new ArrayList<>();
            if (dataTemp == null) {
                dataTemp = new HashMap<>();
            }

            try {
                initTimeTip();
            } catch (Exception e) {
            }
            updateImageUrls();

            int i = 0;
            for (MyMessage tempBean : mData) {
                Logger.d("排序Y:", i++ + tempBean.getCreatedAt() + "   " + tempBean.getText() + "  ");
            }
            notifyDataSetChanged();
        }
    }

    /**
     * dataTemp is cleared together with mData. The image lists are then rebuilt from the empty
     * data, so they end up empty too.
     */
    public void removeAllData() {
        if (mData != null) {
            mData.clear();
            dataTemp.clear();
        }
        updateImageUrls();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the three image lists from the first picture of each type-1 message. urls takes the
     * thumbnail, else the preview. bigUrls takes the preview, else the original. bigUrlImg stays
     * index-aligned with bigUrls. urls gets no entry when a picture has neither thumbnail nor
     * preview, so the two url lists can differ in length.
     */
    public void updateImageUrls() {
        urls.clear();
        bigUrls.clear();
        bigUrlImg.clear();
        for (MyMessage bean : mData) {
            if (bean.getType() == 1 && bean.getPictures() != null && bean.getPictures().size() > 0) {
                boolean flag = false;

                if (bean.getPictures().get(0).getThumbnailImage() != null) {
                    urls.add(bean.getPictures().get(0).getThumbnailImage().getRemoteFilePath());
                    flag = true;
                }

                if (bean.getPictures().get(0).getPreviewImage() != null) {
                    if (!flag)
                        urls.add(bean.getPictures().get(0).getPreviewImage().getRemoteFilePath());
                    bigUrls.add(bean.getPictures().get(0).getPreviewImage().getRemoteFilePath());
                    bigUrlImg.add(bean.getPictures().get(0));
                } else {
                    bigUrls.add(bean.getPictures().get(0).getRemoteFilePath());
                    bigUrlImg.add(bean.getPictures().get(0));
                }
            }
        }

    }

    /**
     * Appends the same entries as updateImageUrls for one message, at the end of the lists.
     */
    public void updateImageUrl(MyMessage bean) {
        if (bean.getType() == 1 && bean.getPictures().size() > 0) {
            boolean flag = false;
            if (bean.getPictures().get(0).getThumbnailImage() != null) {
                urls.add(bean.getPictures().get(0).getThumbnailImage().getRemoteFilePath());
                flag = true;
            }

            if (bean.getPictures().get(0).getPreviewImage() != null) {
                if (!flag)
                    urls.add(bean.getPictures().get(0).getPreviewImage().getRemoteFilePath());
                bigUrls.add(bean.getPictures().get(0).getPreviewImage().getRemoteFilePath());
                bigUrlImg.add(bean.getPictures().get(0));
            } else {
                bigUrls.add(bean.getPictures().get(0).getRemoteFilePath());
                bigUrlImg.add(bean.getPictures().get(0));
            }
        }

    }

    /**
     * Updates the image lists incrementally for this one message instead of rebuilding them all.
     */
    public void addMessage(MyMessage bean) {
        if (bean != null) {
            this.mData.add(bean);
            initTimeTip();
            notifyDataSetChanged();
            updateImageUrl(bean);
        }
    }

    public void addMessage(List<MyMessage> beans) {
        if (beans != null) {
            this.mData.addAll(beans);
            initTimeTip();
            notifyDataSetChanged();
        }
    }

    /**
     * 通过消息队列中标识消息的键值查找消息项位置
     */
    public int getPosition(String uniqueValue) {
        try {
            if (mData == null) {
                return -1;
            }
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getSendUniqueValue() != null && mData.get(i).getSendUniqueValue().equals(uniqueValue)) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 通过消息id查找消息项位置
     */
    public int getPosition(long id) {
        try {
            if (mData == null) {
                return -1;
            }
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getId() == id) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Rebuilds timePosition so that index i holds 1 when row i shows a time tip and 0 otherwise.
     * The first row always gets 1, and an empty mData leaves timePosition empty.
     */
    private void initTimeTip() {

        timePosition.clear();
        long position = 0;
        for (int i = 0, length = mData.size(); i < length; i++) {
            if (i == 0) {
                timePosition.add(1);
                position = mData.get(i).getCreatedAt();
            } else {
                // Gaps are measured from the last message that got a tip, not from the previous
                // message. With createdAt 0, 1000, 1900, 2000, tips fall at 0 and 1900 (1900 - 0 >
                // 1800), and 2000 gets none (2000 - 1900 = 100).
                if (mData.get(i).getCreatedAt() - position > (30 * 60)) {
                    position = mData.get(i).getCreatedAt();
                    timePosition.add(1);
                } else
                    timePosition.add(0);
            }
        }

    }

    /**
     * flag false picks the "from" animation and true the "to" animation. Only the message whose
     * audio remote file path equals mVoiceTag starts animating. A null tag is reset to "" first so
     * the equals call cannot throw.
     */
    private void initAnimation(MyMessage bean, final ImageView icon, boolean flag) {
        if (bean == null)
            return;
        icon.setBackgroundDrawable(null);
        AnimationDrawable animationDrawable;
        if (!flag) {
            animationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.msg_voice_play_from_progress);
        } else {
            animationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.msg_voice_play_to_progress);
        }
        icon.setBackgroundDrawable(animationDrawable);
        if (mVoiceTag == null)
            setVoiceTagIsNull();
        if (mVoiceTag.equals(bean.getAudio().getRemoteFilePath())) {
            animationDrawable.start();
        }
    }

    public void setVoiceTagIsNull() {
        this.mVoiceTag = "";
    }

    public void setVoiceTag(String localFilePath) {
        this.mVoiceTag = localFilePath;
    }

    public void setImageCallBack(CallBack callBack) {
        this.mImageCallBack = callBack;
    }

    public void setNoReadMessageBack(NoReadMessageBack callBack) {
        this.mNoReadMessageBack = callBack;
    }

    public interface CallBack {
        void linkClick(MyMessage bean);

        void jielongClick(MyMessage bean);

        void voiceClick(MyMessage bean, ImageView mVoiceIcon);

        void locatioinClick(MyMessage bean);

        void longClick(MyMessage bean);

        void onMsgCollectionClick(MyMessage bean);

    }

    /**
     * Searches bigUrls when isSource is true, otherwise urls. Returns 0 when the url is not found,
     * so an unmatched url maps to the first image.
     */
    public int getClickImagePosition(String url) {
        int ipos = 0;
        if (isSource) {
            for (int i = 0; i < bigUrls.size(); i++) {
                if (bigUrls.get(i).equals(url)) {
                    ipos = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < urls.size(); i++) {
                if (urls.get(i).equals(url)) {
                    ipos = i;
                    break;
                }
            }
        }

        return ipos;
    }

    /**
     * 检查这个消息在Adapter中是否存在
     *
     * @param bean 消息实体
     */
    public boolean checkMsgIsExistsInAdapter(MyMessage bean) {
        if (this.getData() == null || bean == null)
            return false;

        if (this.getData().size() == 0)
            return false;

        for (int i = 0; i < this.getData().size(); i++) {
            if (this.getData().get(i).getId() == bean.getId())
                return true;
        }

        return false;
    }

    public void setOnImgLongClickListener(OnImgLongClickListener listener) {
        this.onImgLongClickListener = listener;
    }

    public void setOnLogoLongClickListener(onLogoLongClickListener listener) {
        this.onLogoLongClickListener = listener;
    }

    /**
     * Hours are folded into minutes, so 3725 gives hh=1, mm=2, ss=5 and returns "62:05". Zero or
     * negative input gives "00:00", while text that does not parse as a long gives "0:00".
     */
    public String getVideoLen(String seconds) {
        try {
            long sec = Long.parseLong(seconds);
            if (sec <= 0) {
                return String.format(Locale.US, "%02d:%02d", 0, 0);
            } else {
                long ss = sec % 60;
                long mm = (sec / 60) % 60;
                long hh = (sec / 3600);
                if (hh > 0) {
                    return String.format(Locale.US, "%02d:%02d", (hh * 60 + mm), ss);
                } else {
                    return String.format(Locale.US, "%02d:%02d", mm, ss);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "0:00";
    }

    /**
     * Tries two decoders on the image's bitmap. The first pass uses QRCodeReader with PURE_BARCODE
     * and TRY_HARDER on a HybridBinarizer. If that throws, the second pass scans for several codes
     * with a GlobalHistogramBinarizer. The drawable is cast to BitmapDrawable, so any other
     * drawable makes both passes throw and leaves result null.
     */
    private void showClickLongPicturePop(final ImageView imageView, final Uri uri, int position) {

        QRCodeReader reader = new QRCodeReader();
        Result result = null;
        try {
            Bitmap bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            int width = bmp.getWidth();
            int height = bmp.getHeight();
            int[] data = new int[width * height];
            bmp.getPixels(data, 0, width, 0, 0, width, height);

            RGBLuminanceSource source = new RGBLuminanceSource(width, height, data);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

            Map<DecodeHintType, Object> hint = new Hashtable<DecodeHintType, Object>();
            hint.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
            hint.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);

            result = reader.decode(bitmap, hint);

        } catch (Exception e) {
            // Fall back to multi-code detection with a global histogram binarizer
            try {
                Bitmap bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                int width = bmp.getWidth();
                int height = bmp.getHeight();
                int[] data = new int[width * height];
                bmp.getPixels(data, 0, width, 0, 0, width, height);
                RGBLuminanceSource source = new RGBLuminanceSource(width, height, data);

                QRCodeMultiReader multiReader = new QRCodeMultiReader();
                BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                Result[] results = multiReader.decodeMultiple(binaryBitmap);

                // When several codes are found, the last non-null one in the array wins.
                for (Result tempResult : results) {
                    if (tempResult != null) {
                        result = tempResult;
                    }

                }
            } catch (Exception ee) {

            }

        }
        // erweima is set to "" rather than null when nothing decoded, so the startsWith checks
        // below never see null.
        if (result == null) {
            erweima = "";
        } else {
            erweima = result.getText();
        }


        final View mPopView = View.inflate(MessageApplication.getInstance().getContext(), R.layout.bottom_list_pop_layout, null);
        final RelativeLayout relativeLayout = (RelativeLayout) mPopView.findViewById(R.id.qrcode_layout);
        relativeLayout.removeAllViews();
        final CardView cardview_recognition = (CardView) mPopView.findViewById(R.id.qrcode_card_recognition_view);
        final TextView save_piciture_textview = (TextView) mPopView.findViewById(R.id.save_piciture_textview);
        final TextView recognition_code_textview = (TextView) mPopView.findViewById(R.id.recognition_code_textview);
        TextView cancel_textview = (TextView) mPopView.findViewById(R.id.cancel_textview);


        save_piciture_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button restores full opacity on the image before dismissing the popup.
                imageView.setAlpha(1.0f);
                PopupWindowUtils.getmPopupWindow().dismiss();
                savePictureToGalley(position);
            }
        });
        recognition_code_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView.setAlpha(1.0f);
                PopupWindowUtils.getmPopupWindow().dismiss();
                skipToErweima(erweima);
            }
        });

        cancel_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView.setAlpha(1.0f);
                PopupWindowUtils.getmPopupWindow().dismiss();
            }
        });

        CardView mCardView = (CardView) View.inflate(MessageApplication.getInstance().getContext(), R.layout.bottom_list_pop_item_layout, null);
        if (erweima.startsWith("friend://")) {//好友二维码
            toScanAddFriend(erweima, mCardView, cardview_recognition);
            relativeLayout.addView(mCardView);
        } else if (erweima.startsWith("joinGroup://")) {//入群二维码
            toJoinGroup(erweima, mCardView, cardview_recognition);
            relativeLayout.addView(mCardView);
        } else {
            if (result == null) {
                cardview_recognition.setVisibility(View.GONE);
            } else {
                cardview_recognition.setVisibility(View.VISIBLE);
            }

        }


        if (mActivity instanceof FragmentActivity)
            PopupWindowUtils.setFragmentctivity((FragmentActivity) mActivity);
        PopupWindowUtils.show(mPopView, imageView, false);
    }

    /**
     * Blank text does nothing. Web urls open in WebViewActivity. Anything else is parsed as JSON
     * and acted on only when scan_type is "ice_scan", and parse failures are printed and ignored.
     */
    private void skipToErweima(String erweima) {
        if (StringUtils.isNotBlank(erweima)) {
            if (isWebUrl(erweima)) {
                Intent intent = IntentUtils.setWebViewIntent(mActivity, WebViewActivity.class, erweima, "", true);
                mActivity.startActivity(intent);
            } else {
                try {
                    JSONObject object = JSON.parseObject(erweima);
                    if (object.containsKey("scan_type") && object.get("scan_type").equals("ice_scan")) {
                        iceScan(object);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void toScanAddFriend(String erweima, CardView mCardView, CardView cardview_recognition) {
        Map<String, Object> params = new HashMap<>();
        params.put("qr_code", erweima.replaceAll("friend://", ""));
        NetworkLayerApi.getUserByCode(params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                if (response != null && response.containsKey("userId")) {
                    TextView card_text = (TextView) mCardView.findViewById(R.id.card_text);
                    ImageView card_image = (ImageView) mCardView.findViewById(R.id.card_image);
                    RelativeLayout card_layout = (RelativeLayout) mCardView.findViewById(R.id.card_layout);
                    card_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mActivity, UserViewActivity.class);
                            intent.putExtra("user_id", response.getLongValue("userId"));
                            mActivity.startActivity(intent);
                            PopupWindowUtils.getmPopupWindow().dismiss();
                        }
                    });
                    GlideUtils.loadUserCircle(response.getString("avatar"), card_image);
                    card_text.setText(response.getString("nickName"));
                    mCardView.setVisibility(View.VISIBLE);

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                cardview_recognition.setVisibility(View.VISIBLE);
            }
        });
    }

}
