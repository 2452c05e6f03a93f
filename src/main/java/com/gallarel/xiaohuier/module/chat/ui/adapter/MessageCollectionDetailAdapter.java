/*
 * Binds chat messages, shown as a collection detail, into a RecyclerView. Each message's type
 * picks one of five row layouts (text, image, video, location or file), and every row also gets
 * its sender, avatar and timestamp. Images and video covers go through onStickerSelected, which
 * uses a disk-cached copy when one exists and otherwise fetches with an authorization header. It
 * sizes the view from known or measured dimensions and caches remote thumbnails in the background.
 * The url lists that the full-screen image viewer pages through, and that getClickImagePosition
 * searches, are filled only by setDataSource, not by the constructor. Long-pressing a picture in
 * that viewer decodes a QR code from it and offers saving, opening the decoded content, or a
 * friend or group card fetched from the server.
 */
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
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
import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import com.google.zxing.qrcode.QRCodeReader;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.thread.ThreadPoolManager;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.IMVideo;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.chat.help.ChatVideoDownloadHelper;
import com.gallarel.xiaohuier.module.chat.ui.ChatDetailsActivity;
import com.gallarel.xiaohuier.module.chat.ui.MesssageViewPlayerActivity;
import com.gallarel.xiaohuier.module.documenCenter.ui.FileViewActivity;
import com.gallarel.xiaohuier.module.h5.ui.ScanWebViewActivity;
import com.gallarel.xiaohuier.module.h5.ui.WebViewActivity;
import com.gallarel.xiaohuier.module.location.model.LocationOneModel;
import com.gallarel.xiaohuier.module.location.ui.AttendDetailActivity;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.GlideSimpleLoader;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.ImageUtils;
import com.gallarel.xiaohuier.util.IntentUtils;
import com.gallarel.xiaohuier.util.PopupWindowUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.util.Utils;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.gallarel.xiaohuier.util.emlji.emoji.LQREmotionKit;
import com.gallarel.xiaohuier.util.emlji.emoji.MoonUtils;
import com.gallarel.xiaohuier.widget.DecorationLayout;
import com.gallarel.xiaohuier.widget.WordTextImageView;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MessageCollectionDetailAdapter extends RecyclerView.Adapter<MessageCollectionDetailAdapter.BaseViewHolder> {
	private final String TAG = getClass().getSimpleName();
	/**
	 * View-type ids returned by getItemViewType. They differ from the message type codes (message
	 * type 0 maps to 1, type 1 to 2, and so on). Only text, image, video, location and file have
	 * their own layout in onCreateViewHolder.
	 */
	private final static int TYPE_VALUE_TEXT = 1;// 文字
	private final static int TYPE_VALUE_IMAGE = 2;// 图片
	private final static int TYPE_VALUE_AUDIO = 3;// 语音
	private final static int TYPE_VALUE_FILE = 4;// 文件
	private final static int TYPE_VALUE_LOCATION = 5; // 位置
	private final static int TYPE_VALUE_VIDEO = 6;// 视频
	private final static int TYPE_VALUE_LINK = 7;// 链接
	private final static int TYPE_VALUE_MEETING = 8;// 会议
	private final static int TYPE_VALUE_JIELONG = 9;  // 接龙
	private final static int TYPE_VALUE_MSG_COLLECTION = 10; // 消息收藏
	private List<MyMessage> dataSource;
	private Activity mActivity;
	/**
	 * Built once when the adapter is created, so every GlideUrl in onStickerSelected carries, as a
	 * bearer Authorization header, the token that was current at that moment.
	 */
	LazyHeaders lazyHeaders = new LazyHeaders.Builder().addHeader("Authorization", "bearer " + UserUtils.getUserToken()).build();
	/**
	 * Text decoded from the most recently long-pressed picture, or empty when no QR code was
	 * found; the recognize-code button reads it.
	 */
	public String erweima = "";
	/**
	 * Chooses which list the image viewer pages through and getClickImagePosition searches:
	 * bigUrls when true, urls when false. It is static, so every instance of the adapter shares
	 * it.
	 */
	private static boolean isSource = true;//true协议原图 ---- false缩略图
	/**
	 * Filled index for index alongside bigUrls, since both are appended in the same branches of
	 * setDataSource, so a viewer page maps back to its IMImage.
	 */
	private List<IMImage> bigUrlImg = new ArrayList<>();
	/**
	 * One entry per image message: the thumbnail url, or the preview url when there is no
	 * thumbnail; appended in setDataSource.
	 */
	private List<String> urls = new ArrayList<>();//缩略图（或者原图）
	/**
	 * One entry per image message: the preview url, or the original remote path when there is no
	 * preview; savePictureToGalley indexes it with the viewer page position.
	 */
	private List<String> bigUrls = new ArrayList<>();//原图（或者缩略图）
	private Context mContext;
	/**
	 * Created on the first image tap in loadImageDetail and reused afterwards; layDecoration is
	 * handled the same way.
	 */
	private ImageWatcherHelper iwHelper;
	private DecorationLayout layDecoration;
	private ChatVideoDownloadHelper downloadHelper;
	private ItemClickCallback itemClickListener;

	/**
	 * The list reference is kept, not copied, so setDataSource later clears and refills the
	 * caller's own list. Glide loads use the application context, so those requests follow the
	 * application lifecycle rather than the activity's.
	 */
	public MessageCollectionDetailAdapter(List<MyMessage> dataSource, Activity activity) {
		this.mActivity = activity;
		this.dataSource = dataSource;
		downloadHelper = new ChatVideoDownloadHelper(mActivity);
		mContext = MessageApplication.getInstance().getContext();

	}

	/**
	 * Every view type without its own case falls through to the text layout. That covers audio,
	 * link, meeting, TYPE_VALUE_JIELONG and collection rows as well as the 0 fallback, so they
	 * show whatever text setViewHolderText finds.
	 */
	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View rowView = null;

		switch (viewType) {
			case TYPE_VALUE_FILE:
				rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_collection_file, parent, false);
				return new ViewHolderFile(rowView, itemClickListener);
			case TYPE_VALUE_IMAGE: // 图片
				rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_collection_img, parent, false);
				return new ViewHolderImg(rowView, itemClickListener);
			case TYPE_VALUE_VIDEO: // 视频
				rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_collection_video, parent, false);
				return new ViewHolderVideo(rowView, itemClickListener);
			case TYPE_VALUE_LOCATION:
				rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_collection_location, parent, false);
				return new ViewHolderLocation(rowView, itemClickListener);
			case TYPE_VALUE_TEXT:
			default:
				rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_collection_text,
						parent, false);
				return new ViewHolderText(rowView, itemClickListener);
		}
	}

	/**
	 * The per-type setter runs first; then sender and timestamp are filled for every row through
	 * the views that BaseViewHolder found in each layout.
	 */
	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position) {
		if (holder instanceof ViewHolderText) {
			setViewHolderText((ViewHolderText)holder,position);
		} else if (holder instanceof ViewHolderImg) {
			setViewHolderImg((ViewHolderImg) holder,position);
		}  else if (holder instanceof ViewHolderVideo) {
			setViewHolderVideo((ViewHolderVideo) holder,position);
		} else if (holder instanceof ViewHolderLocation){
			setViewHolderLocation((ViewHolderLocation)holder,position);
		} else if (holder instanceof ViewHolderFile) {    // 文件
			setViewHolderFile((ViewHolderFile) holder,position);
		}

		setUserHeaderData(holder, position);
		setChattingTime(holder, position);
	}

	/**
	 * Only the first attached file is shown. Name, icon and size are set only when that file has a
	 * positive length and a non-blank remote path; otherwise nothing in the row is changed. A tap
	 * hands the file model to FileViewActivity through the application singleton instead of
	 * through the Intent.
	 */
	private void setViewHolderFile(ViewHolderFile holder, int position) {
		final MyMessage msg = dataSource.get(position);
		((View) holder.tvLeftFile.getParent()).setVisibility(View.VISIBLE);
		if (!CollectionUtils.isEmpty(msg.getFiles())) {
			float fileLength = msg.getFiles().get(0).getFileLength();
			if (fileLength > 0) {
				String fileurl = msg.getFiles().get(0).getRemoteFilePath();
				String fileName = msg.getFiles().get(0).getDisplayName();
				if (StringUtils.isNotBlank(fileurl)) {
					holder.tvLeftFile.setTag(fileurl);
					holder.tvLeftFile.setText(fileName);
					holder.tvLeftFile.setMaxWidth((int) mActivity.getResources().getDimension(R.dimen.write_taskContentHigh));
					holder.tvLeftFile.setFocusable(false);
					holder.tvLeftFile.setDuplicateParentStateEnabled(false);
					holder.tvLeftFile.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(mActivity, FileViewActivity.class);
							MessageApplication.getInstance().setFilesModel(msg.getFiles().get(0));
							mActivity.startActivity(intent);
						}
					});
					// The icon is chosen from the file name's extension, and the size text is
					// formatted from fileLength read above.
					String fileType = FileUtils.getTypeByName(fileName);
					holder.ivFileIcon.setImageResource(FileUtils.getThumbUrlRes(fileType));
					holder.tvFileSize.setText(FileUtils.getFileStrSize(fileLength));
				}
			}
		}
	}

	/**
	 * Fills the address text and its map thumbnail. A click on the parent opens
	 * AttendDetailActivity only when latitude and longitude are both non-zero, so a message with
	 * either coordinate at 0 does nothing on tap.
	 */
	private void setViewHolderLocation(ViewHolderLocation viewHolder, int position) {
		final MyMessage pChatMessageModel = dataSource.get(position);
		viewHolder.tvLeftContent.setText(pChatMessageModel.getAddress());
		((ViewGroup)viewHolder.tvLeftContent.getParent()).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pChatMessageModel.getLat() != 0 && pChatMessageModel.getLng() != 0) {
					Intent intent = new Intent(mContext, AttendDetailActivity.class);
					LocationOneModel model = new LocationOneModel();
					model.setDate(DateUtils.mLongtoDouble(pChatMessageModel.getCreatedAt()));
					model.setAddress(pChatMessageModel.getAddress());
					model.setLat(pChatMessageModel.getLat());
					model.setLng(pChatMessageModel.getLng());
					intent.putExtra("data", model);
					intent.putExtra("title", "位置信息");
					intent.putExtra("location_type", 1);
					mActivity.startActivity(intent);
				}
			}
		});
		if (pChatMessageModel.getLocationImage() != null) {
			// The preview path may be server-relative, so toPath turns it into a full URL before
			// Glide loads it.
			String uri = toPath(pChatMessageModel.getLocationImage().getPreviewImage().getRemoteFilePath());
			Glide.with(mContext).load(uri).into(viewHolder.ivLeftAttendIv);
		}
	}

	/**
	 * Fills the duration, cover and play icon for a video row, then wires the tap to either play
	 * the local file or start a download.
	 */
	private void setViewHolderVideo(ViewHolderVideo viewHolder, int position) {
		final MyMessage message = dataSource.get(position);
		//** 视频长度
		boolean isHasLoaclVideo;
		IMVideo video = message.getVideo();
		if (video != null) {
			long duration = message.getVideo().getDuration();
			// useDuration is built from a long, so it is never empty; the label is made visible
			// whenever the message has a video, and getVideoLen formats the seconds.
			String useDuration = "" + duration;
			if (!TextUtils.isEmpty(useDuration)) {
				viewHolder.video_length.setVisibility(View.VISIBLE);
			} else {
				viewHolder.video_length.setVisibility(View.INVISIBLE);
			}
			viewHolder.video_length.setText(getVideoLen(StringUtils.checkString(useDuration)));
		}
		//** 视频封面
		IMImage thumbnailImage = video != null ? video.getThumbnailImage() : null;
		if (thumbnailImage != null) {
			String fileurl = message.getVideo().getThumbnailImage().getRemoteFilePath();
			if (fileurl == null || ("").equals(fileurl)) {
				fileurl = message.getVideo().getThumbnailImage().getRemoteFilePath();
			}
			// A null cover path marks the content layout unclickable and disabled and tints the
			// cover with a fixed color filter. A non-null path clears any tint left from an
			// earlier bind and loads the cover through onStickerSelected, sized from the
			// thumbnail's own width and height.
			final String imgFileUrl2 = fileurl == null || ("").equals(fileurl) ? message.getVideo().getThumbnailImage().getRemoteFilePath() : fileurl;
			if (null == imgFileUrl2) {
				viewHolder.contentLayout.setClickable(false);
				viewHolder.contentLayout.setEnabled(false);
				viewHolder.ivLeftImage.setColorFilter(0xff353535);
			} else {
				viewHolder.ivLeftImage.clearColorFilter();

				viewHolder.contentLayout.setFocusable(false);
				viewHolder.contentLayout.setDuplicateParentStateEnabled(false);
				onStickerSelected(viewHolder.contentLayout, null, viewHolder.ivLeftImage, thumbnailImage.getDisplayName(), imgFileUrl2, position, message.getVideo().getThumbnailImage(), false);
			}
		} else {
			viewHolder.ivLeftImage.setColorFilter(0xff353535);
		}
		// 是否有本地视频
		isHasLoaclVideo = !TextUtils.isEmpty(message.getLocalVideoPath()) && FileUtils.isFileExists(message.getLocalVideoPath());
		if (message.getDownloadVideoStatus() == 0) {
			viewHolder.ivLeftPlayer.clearAnimation();
			viewHolder.ivLeftPlayer.setImageResource(isHasLoaclVideo ? R.mipmap.img_im_player : R.mipmap.img_im_download);
		} else {
			viewHolder.ivLeftPlayer.setImageResource(R.mipmap.img_im_download_video);
			viewHolder.ivLeftPlayer.setAnimation(getRotateAnim());
		}
		// Copied into a final local so the click listener captures the value computed at bind
		// time.
		final boolean isHasLoaclVideo2 = isHasLoaclVideo;
		viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isHasLoaclVideo2) {
					startPlayerVideo("file://" + message.getLocalVideoPath(),
							message.getVideo().getThumbnailImage().getRemoteFilePath());
				} else {
					// With no local file, downLoadVideo queues the download. Playback starts from
					// the success callback using the local path stored on the message; the failure
					// callback does nothing.
					downLoadVideo(message, new ChatDetailsAdapter.OnVideoDownCallBack() {

						@Override
						public void onDonwSuccess(MyMessage message) {
							startPlayerVideo("file://" + message.getLocalVideoPath(),
									message.getVideo().getThumbnailImage().getRemoteFilePath());
						}

						@Override
						public void onDonwFull(MyMessage message) {
						}
					});
				}
			}
		});
	}

	/**
	 * Acts only on a message with status 0, and only if downloadHelper accepts it. The status is
	 * set to 1 inside a Realm write transaction, which Realm requires for changes to managed
	 * objects. The message is then stored with DbHandler.add, and if the host is a live
	 * ChatDetailsActivity its local data is reloaded. A second call while status is 1 does
	 * nothing, which keeps one download per message.
	 */
	public void downLoadVideo(MyMessage message, ChatDetailsAdapter.OnVideoDownCallBack callBack) {
		if (message.getDownloadVideoStatus() == 0) { // 从未下载
			if (downloadHelper.addDownload(message, callBack)) { // 添加成功
				Realm realm = DbHandler.getRealm();
				realm.beginTransaction();
				message.setDownloadVideoStatus(1); // 开始下载类型
				realm.commitTransaction();
				DbHandler.closeReadRealm(realm);
				DbHandler.add(message);
				if (!mActivity.isFinishing() && mActivity instanceof ChatDetailsActivity) {
					((ChatDetailsActivity) mActivity).loadLocalSysnDatas(0, true, false);
				}
			}
		}
	}

	/**
	 * The player receives the video URL in the "url" extra and the cover URL in the "pic" extra.
	 */
	private void startPlayerVideo(String localUrls, String picUrls) {
		Intent intent = new Intent(mActivity, MesssageViewPlayerActivity.class);
		intent.putExtra("url", localUrls);
		intent.putExtra("pic", picUrls);
		mActivity.startActivity(intent);
	}

	/**
	 * Rotates about the view's center by 3,600,000 degrees over 7,000,000 ms: about 0.51 degrees
	 * per ms, or roughly 1.4 turns per second. It is linear and repeats forever, so the icon keeps
	 * spinning until clearAnimation runs on a rebind with status 0.
	 */
	private RotateAnimation getRotateAnim() {
		RotateAnimation rotateAnimation = new RotateAnimation(0f, 3600000, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setDuration(7000000);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setRepeatMode(Animation.RESTART);
		return rotateAnimation;
	}

	/**
	 * Formats a count of seconds as minutes and seconds, folding hours into minutes: 125 gives
	 * 02:05, and 3725 (1 h 2 min 5 s) gives 62:05. Zero or negative input gives 00:00; a
	 * non-numeric string logs the parse error and gives 0:00.
	 */
	public String getVideoLen(String time) {
		try {
			long total;
			long second;
			long minute;
			long hour;
			String videLenth;
			total = Long.parseLong(time);
			if (total <= 0) {
				videLenth = String.format(Locale.US, "%02d:%02d", 0, 0);
				return videLenth;
			}
			second = total % 60;    //秒
			minute = (total / 60) % 60;
			hour = (total / 60) / 60;
			if (hour <= 0) { // 不足一小时
				videLenth = String.format(Locale.US, "%02d:%02d", minute, second);
			} else {
				videLenth = String.format(Locale.US, "%02d:%02d", (60 * hour + minute), second);
			}
			return videLenth;
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return "0:00";
		}
	}

	/**
	 * Shows only the first picture. The URL prefers the thumbnail, then the preview, then the
	 * original; a URL without "http" is treated as server-relative and expanded with toPath. The
	 * default bitmap is set first, so the row shows a placeholder while the new picture loads. A
	 * null URL leaves the placeholder and disables the image; otherwise onStickerSelected loads it
	 * and a tap opens the full-screen viewer.
	 */
	private void setViewHolderImg(final ViewHolderImg viewHolderLeftImg, int position) {
		final MyMessage msg = dataSource.get(position);
		if (msg.getPictures().size() > 0) {
			IMImage iMImage = msg.getPictures().get(0);
			String imageUrl;
			if (iMImage.getThumbnailImage() != null) {
				imageUrl = iMImage.getThumbnailImage().getRemoteFilePath();
			} else if (iMImage.getPreviewImage() != null) {
				imageUrl = iMImage.getPreviewImage().getRemoteFilePath();
			} else {
				imageUrl = iMImage.getRemoteFilePath();
			}
			if (imageUrl != null && imageUrl.indexOf("http") < 0) { // 当前无下载完的图片，还原地址
				imageUrl = toPath(imageUrl);
			}
			String title = msg.getPictures().get(0).getDisplayName();
			if (null == imageUrl) {
				viewHolderLeftImg.ivLeftImage.setClickable(false);
				viewHolderLeftImg.ivLeftImage.setEnabled(false);
				viewHolderLeftImg.ivLeftImage.setVisibility(View.VISIBLE);
				BitmapDrawable bitmapDrawable = (BitmapDrawable) mContext.getResources().
						getDrawable(R.mipmap.img_im_imgdefault);
				Bitmap bitmap = bitmapDrawable.getBitmap();
				viewHolderLeftImg.ivLeftImage.setImageBitmap(bitmap);
			} else {
				BitmapDrawable bitmapDrawable = (BitmapDrawable) mContext.getResources().
						getDrawable(R.mipmap.img_im_imgdefault);
				Bitmap bitmap = bitmapDrawable.getBitmap();
				viewHolderLeftImg.ivLeftImage.setImageBitmap(bitmap);

				viewHolderLeftImg.ivLeftImage.setFocusable(false);
				viewHolderLeftImg.ivLeftImage.setDuplicateParentStateEnabled(false);
				viewHolderLeftImg.ivLeftImage.setVisibility(View.VISIBLE);
				viewHolderLeftImg.ivLeftImage.setTag(R.id.chatting_img_iv, msg.getId());
				onStickerSelected(viewHolderLeftImg.imageRelativeLayout, null, viewHolderLeftImg.ivLeftImage, title, imageUrl, position, iMImage, false);
				viewHolderLeftImg.ivLeftImage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						loadImageDetail(viewHolderLeftImg.ivLeftImage, msg);
					}
				});
			}
		} else {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) mContext.getResources().
					getDrawable(R.mipmap.img_im_imgdefault);
			Bitmap bitmap = bitmapDrawable.getBitmap();
			viewHolderLeftImg.ivLeftImage.setImageBitmap(bitmap);
		}
	}

	/**
	 * createdAt is in seconds and is multiplied by 1000 for the millisecond formatter, so
	 * 1600000000 becomes 1600000000000. A zero timestamp leaves whatever text the label already
	 * holds.
	 */
	private void setChattingTime(BaseViewHolder holder, int position) {
		final MyMessage pChatMessageModel = dataSource.get(position);
		long timestamp = pChatMessageModel.getCreatedAt();
		if (timestamp != 0) {
			holder.chatting_time_tv.setText(DateUtils.getMessageFormatDate(timestamp * 1000));
		}
	}

	/**
	 * With no sender, the name and avatar views are left as they are. Otherwise loadUserHeadImage
	 * receives the sender's name as well as the image URL.
	 */
	private void setUserHeaderData(BaseViewHolder holder, int position) {
		WordTextImageView user_logo_iv = holder.user_logo_iv;
		TextView user_name_tv = holder.user_name_tv;
		final MyMessage pChatMessageModel = dataSource.get(position);
		MyUser myUser = pChatMessageModel.getSender();
		if (myUser != null) {
			user_name_tv.setText(myUser.getName());
			GlideUtils.loadUserHeadImage(myUser.getName(), myUser.getProfile_image_url(), user_logo_iv);
		}
	}

	/**
	 * onEmojiSelected parses the message text for emoji and sets the result on the content view.
	 */
	private void setViewHolderText(ViewHolderText viewHolder, int position) {
		final MyMessage message = dataSource.get(position);
		onEmojiSelected(viewHolder.content, message.getText());
	}

	/**
	 * Only messages with send status 1 open the viewer; every other status does nothing. The
	 * DecorationLayout and ImageWatcherHelper are built on the first tap and reused. bigUrlImg is
	 * handed to the decoration on every tap, so it reflects the latest setDataSource. On Lollipop
	 * and later the translucent-status offset is 0; on older versions it is the measured
	 * status-bar height.
	 */
	private void loadImageDetail(ImageView ivLeftImage, MyMessage pChatMessageModel) {
		int sendStatus = pChatMessageModel.getSendStatus();
		switch (sendStatus) {
			case 1:
				boolean ifTranslucentSts = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
				if (layDecoration == null) {
					layDecoration = new DecorationLayout(mActivity);
				}
				layDecoration.setBigUrlImgs(bigUrlImg);
				if (null == iwHelper) {
					iwHelper = ImageWatcherHelper.with(mActivity, new GlideSimpleLoader())
							.setTranslucentStatus(ifTranslucentSts ? 0 : Utils.calcStatusBarHeight(mActivity))
							.setErrorImageRes(R.mipmap.img_im_imgdefault)
							.setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {//长按监听
								@Override
								public void onPictureLongPress(ImageView pictureView, Uri imageUri, int pos) {
									pictureView.setAlpha(0.6f);
									showClickLongPicturePop(pictureView, imageUri, pos);
								}
							}).setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {//状态监听器
								@Override
								public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int state) {
									// When the watcher reports state 4, any open long-press popup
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
							}).setOtherView(layDecoration)
							.addOnPageChangeListener(layDecoration);
				}
				// The map ties the tapped picture's viewer page index to its view, so the viewer
				// can open from that view. With isSource true, the index is found by searching
				// bigUrls for the preview URL, or the original when there is no preview, which
				// matches how setDataSource filled bigUrls. A miss falls back to page 0.
				SparseArray<ImageView> imageMap = new SparseArray<>();
				if (isSource) {
					if (pChatMessageModel.getPictures().get(0).getPreviewImage() != null) {
						imageMap.put(getClickImagePosition(pChatMessageModel.getPictures().get(0).getPreviewImage().getRemoteFilePath()), ivLeftImage);
					} else {
						imageMap.put(getClickImagePosition(pChatMessageModel.getPictures().get(0).getRemoteFilePath()), ivLeftImage);
					}
					iwHelper.show(ivLeftImage, imageMap, convert(bigUrls));
				} else {
					if (pChatMessageModel.getPictures().get(0).getThumbnailImage() != null) {
						imageMap.put(getClickImagePosition(pChatMessageModel.getPictures().get(0).getThumbnailImage().getRemoteFilePath()), ivLeftImage);
					} else {
						imageMap.put(getClickImagePosition(pChatMessageModel.getPictures().get(0).getRemoteFilePath()), ivLeftImage);
					}
					iwHelper.show(ivLeftImage, imageMap, convert(urls));
				}
				break;
		}
	}

	/**
	 * Replaces the held list's contents and rebuilds the viewer lists from type 1 messages that
	 * have pictures, using only the first picture of each. The argument must be a different list
	 * from the one held, because the held list is cleared before copying. urls gets the thumbnail,
	 * or the preview when there is no thumbnail. bigUrls and bigUrlImg each get exactly one entry
	 * per such message: the preview, or else the original.
	 */
	public void setDataSource(List<MyMessage> dataSource) {
		this.dataSource.clear();
		this.dataSource.addAll(dataSource);
		bigUrls.clear();
		bigUrlImg.clear();
		for (MyMessage item : this.dataSource) {
			boolean isGetLocalPath = true;
			if (item.getType() == 1) {
				if (!CollectionUtils.isEmpty(item.getPictures())) {
					if (item.getPictures().get(0).getThumbnailImage() != null) {
						isGetLocalPath = false;
						urls.add(item.getPictures().get(0).getThumbnailImage().getRemoteFilePath());
					}
					if (item.getPictures().get(0).getPreviewImage() != null) {
						if (isGetLocalPath) {
							urls.add(item.getPictures().get(0).getPreviewImage().getRemoteFilePath());
						}
						bigUrls.add(item.getPictures().get(0).getPreviewImage().getRemoteFilePath());
						bigUrlImg.add(item.getPictures().get(0));
					} else {
						bigUrls.add(item.getPictures().get(0).getRemoteFilePath());
						bigUrlImg.add(item.getPictures().get(0));
					}
				}
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * 弹出二维码识别框
	 */
	private void showClickLongPicturePop(final ImageView imageView, Uri uri, final int position) {
		//解析二维码
		Result result = null;
		// Decodes a QR code from the picture shown in the long-pressed view, stores its text in
		// erweima and opens a bottom popup. The first pass reads a single code using
		// HybridBinarizer with the pure-barcode and try-harder hints. If that throws, a multi-code
		// pass with GlobalHistogramBinarizer keeps the last non-null result. If the drawable is
		// not a BitmapDrawable, the cast throws, the second pass throws too because the luminance
		// source is still null, and result stays null.
		QRCodeReader codeReader = new QRCodeReader();
		RGBLuminanceSource rgbLuminanceSource = null;
		try {
			Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			// The pixel buffer holds width × height ARGB ints; a 1080 × 1920 picture needs about 2
			// million of them.
			int[] pixels = new int[width * height];
			bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
			rgbLuminanceSource = new RGBLuminanceSource(width, height, pixels);
			BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(rgbLuminanceSource));
			Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
			hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
			hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
			//从bitMap中解析二维码
			result = codeReader.decode(binaryBitmap, hints);
		} catch (Exception e) {
			// 单码解析失败时再用多码解析，取最后一个非空结果
			try {
				QRCodeMultiReader reader1 = new QRCodeMultiReader();
				BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(rgbLuminanceSource));
				Result[] results = reader1.decodeMultiple(binaryBitmap);
				for (Result result1 : results) {
					if (result1 != null) {
						result = result1;
					}
				}
			} catch (Exception e1) {
				result = null;
			}
		}
		if (result == null) {
			erweima = "";
		} else {
			erweima = result.getText();
		}
		// The popup offers save, recognize and cancel rows. Each one restores the alpha dimmed to
		// 0.6 on long press back to 1.0 and dismisses the shared popup.
		View mView = View.inflate(MessageApplication.getInstance().getContext(), R.layout.bottom_list_pop_layout, null);
		RelativeLayout mRelaLayout = mView.findViewById(R.id.qrcode_layout);
		mRelaLayout.removeAllViews();
		CardView recognitionCard = mView.findViewById(R.id.qrcode_card_recognition_view);
		TextView tvSavePic = mView.findViewById(R.id.save_piciture_textview);  //保存图片
		TextView tvRecognitionCode = mView.findViewById(R.id.recognition_code_textview);  //识别二维码
		TextView tvCanel = mView.findViewById(R.id.cancel_textview);   //取消
		tvSavePic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imageView.setAlpha(1.0f);
				PopupWindowUtils.getmPopupWindow().dismiss();
				savePictureToGalley(position);
			}
		});
		tvRecognitionCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imageView.setAlpha(1.0f);
				PopupWindowUtils.getmPopupWindow().dismiss();
				skipToErweima(erweima);
			}
		});
		tvCanel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imageView.setAlpha(1.0f);
				PopupWindowUtils.getmPopupWindow().dismiss();
			}
		});
		//扫码名片
		final CardView cardView = (CardView) View.inflate(MessageApplication.getInstance().getContext(), R.layout.bottom_list_pop_item_layout, null);
		if (erweima.startsWith("friend://")) {
			toScanAddFriend(erweima, cardView, recognitionCard);            //扫码添加好友
			mRelaLayout.addView(cardView);
		} else if (erweima.startsWith("joinGroup://")) {
			toJoinGroup(erweima, cardView, recognitionCard);                   //扫码加群
			mRelaLayout.addView(cardView);
		} else if (result == null) {
			recognitionCard.setVisibility(View.GONE);
		} else {
			recognitionCard.setVisibility(View.VISIBLE);
		}
		// The host is handed to PopupWindowUtils before show whenever it is a FragmentActivity.
		if (mActivity instanceof FragmentActivity) {
			PopupWindowUtils.setFragmentctivity((FragmentActivity) mActivity);
		}
		PopupWindowUtils.show(mView, imageView, false);
	}

	/**
	 * 扫码添加好友
	 *
	 * @param erweima
	 * @param cardView
	 */
	private void toScanAddFriend(final String erweima, final CardView cardView, CardView recognitionCard) {
		Map<String, Object> params = new HashMap<>();
		String qr_code = erweima.replaceAll("friend://", "");
		params.put("qr_code", qr_code);
		NetworkLayerApi.getUserByCode(params, new Response.Listener<com.alibaba.fastjson.JSONObject>() {
			@Override
			public void onResponse(final com.alibaba.fastjson.JSONObject response) {
				if (response != null && response.containsKey("userId")) {
					TextView cardName = cardView.findViewById(R.id.card_text);
					ImageView cardImage = cardView.findViewById(R.id.card_image);
					RelativeLayout cardLayout = cardView.findViewById(R.id.card_layout);
					cardLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(mActivity, UserViewActivity.class);
							intent.putExtra("user_id", response.getLongValue("userId"));
							mActivity.startActivity(intent);
							PopupWindowUtils.getmPopupWindow().dismiss();
						}
					});
					GlideUtils.loadUserCircle(response.getString("avatar"), cardImage);
					cardName.setText(response.getString("nickName"));
					cardView.setVisibility(View.VISIBLE);
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				recognitionCard.setVisibility(View.VISIBLE);
			}
		});
	}

	private void toJoinGroup(final String erweima, final CardView cardView, CardView recognitionCard) {
		String linkId = erweima.replaceAll("joinGroup://", "");
		final Map parmars = new HashMap();
		parmars.put("linkId", linkId);
		parmars.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", 0L));
		final TextView cardName = (TextView) cardView.findViewById(R.id.card_text);
		final ImageView cardImage = (ImageView) cardView.findViewById(R.id.card_image);
		final ImageView cardButton = (ImageView) cardView.findViewById(R.id.card_btn);
		RelativeLayout cardLayout = cardView.findViewById(R.id.card_layout);
		List<MyMessageGroup> conversations = (List<MyMessageGroup>) (List) DbHandler.findAllOrderBy(MyMessageGroup.class, new String[]{"date"});
		for (final MyMessageGroup model : conversations) {
			if (model.getLinkId().equals(linkId)) { //已加群不显示添加选项
				GlideUtils.loadUserCircle(model.getAvatar(), cardImage);
				cardName.setText(model.getTitle());
				cardView.setVisibility(View.VISIBLE);
				cardLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(mActivity, ChatDetailsActivity.class);
						intent.putExtra("linkId", model.getLinkId());
						intent.putExtra("link_name", model.getTitle() == null || "".equals(model.getTitle()) ? "群聊" : model.getTitle());
						intent.putExtra("link_mult", model.isMultiPrv());
						if (model.isMultiPrv() && model.getGroupUsers() != null) {
							intent.putExtra("personCount", model.getGroupUsers().size());
						}
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						mActivity.startActivity(intent);
						PopupWindowUtils.getmPopupWindow().dismiss();
					}
				});
				return;
			}
		}
		NetworkLayerApi.requestChatGroupDetail(parmars, new Response.Listener<com.alibaba.fastjson.JSONObject>() {
			@Override
			public void onResponse(final com.alibaba.fastjson.JSONObject response) {
				if (response != null) {
					MyMessageGroup chatGroupModel = PrivateHelper.messageGroupWithDictionary(response);
					GlideUtils.loadUserCircle(response.getString("avatar"), cardImage);
					cardButton.setImageResource(R.drawable.icon_chat_addgroup);
					cardButton.setVisibility(View.VISIBLE);
					cardName.setText(response.getString("title"));
					cardView.setVisibility(View.VISIBLE);
					// The add button reuses parmars: it overwrites linkId with the parsed group's
					// id, adds the current user as the only userId, sets scan to true and sends
					// the invite. Success shows a notice that the join request awaits the owner's
					// approval; failure shows the error message.
					cardButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							JSONArray users = new JSONArray();
							users.add(UserUtils.getUserId());
							parmars.put("linkId", chatGroupModel.getLinkId());
							parmars.put("userIds", users);
							parmars.put("scan", true);
							PopupWindowUtils.getmPopupWindow().dismiss();
							NetworkLayerApi.codeInviteUser(parmars, new Response.Listener<com.alibaba.fastjson.JSONObject>() {
								@Override
								public void onResponse(com.alibaba.fastjson.JSONObject response) {
									PromptManager.showOnlyOneButton(mActivity, "您的入群申请已发送，待群主同意后自动入群");
								}
							}, new Response.ErrorListener() {
								@Override
								public void onErrorResponse(VolleyError error) {
									PromptManager.showOnlyOneButton(mActivity, error.getMessage());
								}
							});
						}
					});
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				recognitionCard.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * 解码后的结果处理
	 *
	 * @param mcontent
	 */
	private void skipToErweima(String mcontent) {
		// Blank text does nothing. Text that matches the http pattern opens WebViewActivity.
		// Anything else is tried as JSON, and only a scan_type of ice_scan is acted on; parse
		// failures are logged and ignored.
		if (StringUtils.isNotBlank(mcontent)) {
			if (isWebUrl(mcontent)) {
				Intent intent = IntentUtils.setWebViewIntent(mActivity, WebViewActivity.class, mcontent, "", true);
				mActivity.startActivity(intent);
			} else {
				try {
					JSONObject content_json = JSON.parseObject(mcontent);
					if (content_json.containsKey("scan_type")) {
						Object scan_type = content_json.get("scan_type");
						if (scan_type.equals("ice_scan")) { //扫描ice二维码
							iceScan(content_json);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Matcher.matches requires the whole string to fit the http pattern, so text with a URL inside
	 * other words is not treated as a link.
	 */
	private boolean isWebUrl(String uri) {
		return MoonUtils.getMatcherHttp(uri).matches();
	}

	/**
	 * Handles only a scan_action of employee_link with scan_data present. The current user is
	 * loaded by the id stored in preferences, and "?employee=" plus that user's employee number is
	 * appended to scan_data, so "abc" becomes "abc?employee=" followed by the number. The result
	 * opens in ScanWebViewActivity.
	 */
	private void iceScan(JSONObject content_json) {
		if (content_json.containsKey("scan_action")) {
			Object scan_action = content_json.get("scan_action");
			if (scan_action.equals("employee_link")) {
				if (content_json.containsKey("scan_data")) {
					MyUser myUser = DbHandler.findById(MyUser.class, (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L));
					String scan_uri = (String) content_json.get("scan_data");
					scan_uri += "?employee=" + myUser.getEmployee_number();
					Logger.d(TAG, "onActivityResult: " + scan_uri);
					Intent intent = new Intent(mActivity, ScanWebViewActivity.class);
					intent.putExtra("url", scan_uri);
					mActivity.startActivity(intent);
				}
			}
		}
	}

	/**
	 * 保存到相册
	 */

	private void savePictureToGalley(final int position) {
		// Runs on the long-running pool so file I/O stays off the main thread. position is the
		// viewer page, used as an index into bigUrls, which lines up with the viewer's pages when
		// isSource is true. Nothing happens until the viewer has created layDecoration and its
		// handler; a thrown error shows a toast posted back to the main thread.
		ThreadPoolManager.getLongRunThreadPool().execute(new Runnable() {
			@Override
			public void run() {
				try {
					if (layDecoration != null && layDecoration.mSavePicHandler != null) {
						ImageUtils.saveImageToDCIM(bigUrls.get(position), layDecoration.mSavePicHandler);
					}
				} catch (Exception e) {
					e.printStackTrace();
					Observable.just(null).observeOn(AndroidSchedulers.mainThread())
							.subscribe(new Action1<Object>() {
								@Override
								public void call(Object o) {
									ToastUtils.showShort("保存失败,请检查SD是否被挂载");
								}
							});
				}
			}
		});
	}

	/**
	 * Parses each entry in order, so a list index equals a viewer page.
	 */
	private List<Uri> convert(List<String> datas) {
		List<Uri> uris = new ArrayList<>();
		for (String s : datas) {
			uris.add(Uri.parse(s));
		}
		return uris;
	}

	/**
	 * Linear search that returns the index of the first exact match, in bigUrls when isSource is
	 * true or in urls otherwise. No match returns 0, so the viewer then opens on the first
	 * picture.
	 */
	public int getClickImagePosition(String url) {
		int position = 0;
		if (isSource) {
			for (int i = 0; i < bigUrls.size(); i++) {
				if (bigUrls.get(i).equals(url)) {
					position = i;
					break;
				}
			}
		} else {
			for (int i = 0; i < urls.size(); i++) {
				if (urls.get(i).equals(url)) {
					position = i;
					break;
				}
			}
		}
		return position;
	}

	/**
	 * Loads an image into imageView and sizes the left or right container. The size is known only
	 * when the IMImage carries a positive width. A local file is used when one exists. With no
	 * IMImage, imageUrl itself is tried as a path. Otherwise the disk cache under
	 * BASE_DISK_IMAGE_DIR is checked for the thumbnail (non-GIF) or the original. With no IMImage
	 * and no file the method returns early. Remote loads use a GlideUrl with the bearer header,
	 * preferring the thumbnail unless the suffix is gif.
	 */
	public void onStickerSelected(final ViewGroup lImageLayout, final ViewGroup rImageLayout, final ImageView imageView, String title, final String imageUrl, int position, IMImage iMImage, boolean isGift) {
		int[] size = null;
		RequestOptions options = null;
		if (iMImage != null && iMImage.getWidth() > 0) {
			size = new int[]{Integer.valueOf(iMImage.getWidth()), Integer.valueOf(iMImage.getHeight())};
		}
		final RequestOptions tempOptions = new RequestOptions()
				.placeholder(R.mipmap.image_null)
				.error(R.mipmap.img_im_emojiifault)
				.centerCrop();
		if (size != null) {
			options = setImageViewOps(size[0], size[1], imageView, lImageLayout, rImageLayout);
		} else {
			options = tempOptions;
		}
		File imageFile = null;
		final String filePath;
		if (iMImage == null) {
			if (new File(imageUrl).exists()) {
				imageFile = new File(imageUrl);
				filePath = imageUrl;
			} else {
				filePath = "";
			}
		} else {
			if (iMImage.getThumbnailImage() != null && !iMImage.getFileSuffix().equalsIgnoreCase("gif")) {
				imageFile = ImageUtils.getImage(
						iMImage.getThumbnailImage().getRemoteFilePath(),
						iMImage.getFileSuffix(),
						FileUtils.getInstance().BASE_DISK_IMAGE_DIR());
			} else {
				imageFile = ImageUtils.getImage(
						iMImage.getRemoteFilePath(),
						iMImage.getFileSuffix(),
						FileUtils.getInstance().BASE_DISK_IMAGE_DIR());
			}
			if (imageFile.isFile() || imageFile.exists()) {
				filePath = imageFile.getPath();
			} else {
				filePath = "";
			}
		}
		if (iMImage == null && filePath.equals("")) {
			return;
		}
		Object object;
		if (!filePath.equals("")) {
			object = new File(filePath);
		} else {
			if (!iMImage.getFileSuffix().equalsIgnoreCase("gif") && iMImage.getThumbnailImage() != null) {
				object = new GlideUrl(iMImage.getThumbnailImage().getRemoteFilePath(), lazyHeaders);
			} else {
				object = new GlideUrl(iMImage.getRemoteFilePath(), lazyHeaders);
			}
		}
		// With unknown dimensions, the image is first fetched as a bitmap only to measure it, then
		// loaded again with options sized from that bitmap. A null bitmap gives 0 × 0, and the
		// height then rounds to 0, because 0 × Infinity is NaN and Math.round(NaN) is 0.
		if (size == null) {        //尺寸未知时先加载图片获取宽高
			final Object finalObject = object;
			Glide.with(mContext)
					.asBitmap()
					.load(object)
					.into(new SimpleTarget<Bitmap>() {
						@Override
						public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
							int width1 = 0, height = 0;
							if (resource != null) {
								width1 = resource.getWidth();
								height = resource.getHeight();
							}
							final DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
							RequestOptions mNewRequestOptions = setImageViewOps(width1, height, imageView, lImageLayout, rImageLayout);
							Glide.with(mContext)
									.load(finalObject)
									.apply(mNewRequestOptions)
									.transition(DrawableTransitionOptions.with(factory))
									.into(imageView);
						}
					});
		} else {
			final DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
			// For gift images, the current drawable becomes the placeholder, so the old picture
			// stays visible until the new one is ready.
			if (isGift) {
				options.placeholder(imageView.getDrawable());
			}
			Glide.with(mContext)
					.load(object)
					.apply(options)
					.transition(DrawableTransitionOptions.with(factory))
					.into(imageView);
			// A local file needs no caching. A remote load also queues a background
			// ImageUtils.saveImage of the same URL and suffix: the thumbnail's URL when a
			// thumbnail exists and the suffix is not exactly "gif", otherwise the original's.
			if (object instanceof File) {
				return;
			}
			if (iMImage.getThumbnailImage() != null && !iMImage.getFileSuffix().equals("gif")) {
				saveThumbToCache(iMImage.getThumbnailImage().getRemoteFilePath(), iMImage.getFileSuffix());
			} else {
				saveThumbToCache(iMImage.getRemoteFilePath(), iMImage.getFileSuffix());
			}
		}
	}

	/**
	 * The display width is fixed at 100 dp for portrait or square images and 140 dp for landscape,
	 * and the height is scaled by the same ratio. If dip2px(100) gives 300 px, a 400 × 800 image
	 * gets rate 0.75 and height 600. If dip2px(140) gives 420 px, an 800 × 400 image gets rate
	 * 0.525 and height 210. That size goes into each non-null container and into Glide's override,
	 * with disk caching off for this request.
	 */
	private RequestOptions setImageViewOps(int width, int height, ImageView imageView, ViewGroup lImageLayout, ViewGroup rImageLayout) {
		int newWidth = 0;
		int newHeight = 0;
		float rate;
		if (height >= width) {
			newWidth = ViewUtils.dip2px(100.0f);//图片宽度
			rate = newWidth / (float) width;
			newHeight = Math.round(height * rate);//根据缩放比例获取高度
		} else {
			newWidth = ViewUtils.dip2px(140.0f);//图片宽度
			rate = newWidth / (float) width;
			newHeight = Math.round(height * rate);//根据缩放比例获取高度
		}
		RequestOptions mNewRequestOptions = new RequestOptions()
				.placeholder(R.mipmap.image_null)
				.error(R.mipmap.img_im_emojiifault)
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.override(newWidth, newHeight)
				.centerCrop();
		if (rImageLayout != null) {
			// The casts require each container's layout params to be LinearLayout.LayoutParams,
			// which means the container must sit in a LinearLayout.
			LinearLayout.LayoutParams rLP = (LinearLayout.LayoutParams) rImageLayout.getLayoutParams();
			rLP.height = newHeight;
			rLP.width = newWidth;
			rImageLayout.setLayoutParams(rLP);
		}
		if (lImageLayout != null) {
			LinearLayout.LayoutParams lLP = (LinearLayout.LayoutParams) lImageLayout.getLayoutParams();
			lLP.height = newHeight;
			lLP.width = newWidth;
			lImageLayout.setLayoutParams(lLP);
		}
		return mNewRequestOptions;
	}

	/**
	 * Saves on the long-running pool; a failure shows a toast on the main thread through a
	 * one-shot Observable.
	 */
	private void saveThumbToCache(final String urlString, final String prefix) {
		ThreadPoolManager.getLongRunThreadPool().execute(new Runnable() {
			@Override
			public void run() {
				try {
					ImageUtils.saveImage(urlString, prefix);
				} catch (Exception e) {
					e.printStackTrace();
					Observable.just(null).observeOn(AndroidSchedulers.mainThread())
							.subscribe(new Action1<Object>() {
								@Override
								public void call(Object o) {
									ToastUtils.showShort("保存失败,请检查SD是否被挂载");
								}
							});
				}
			}
		});
	}

	/**
	 * Only strings without "http" are rewritten, and a missing leading slash is added first. So
	 * "img/a.png" and "/img/a.png" both become getUrlWithNoAPIVersion("/img/a.png"). A string
	 * containing http anywhere is returned unchanged.
	 */
	private String toPath(String imageUrl) {
		if (imageUrl.indexOf("http") < 0) { // 当前无下载完的图片，还原地址
			if (imageUrl.startsWith("/")) {
				imageUrl = URLConstants.getUrlWithNoAPIVersion(imageUrl);
			} else {
				imageUrl = URLConstants.getUrlWithNoAPIVersion("/" + imageUrl);
			}
		}
		return imageUrl;
	}

	/**
	 * 表情处理
	 *
	 * @param message_content
	 * @param text
	 */
	private void onEmojiSelected(TextView message_content, String text) {
		// Uses LQREmotionKit's context to recognize emoji in text and writes the result into
		// message_content.
		MoonUtils.identifyFaceExpression(LQREmotionKit.getContext(), message_content, text, 1, 0.7f);
	}

	/**
	 * 获取当前item展示的行数
	 *
	 * @return
	 */
	@Override
	public int getItemCount() {
		// A null list counts as zero rows.
		return dataSource != null ? dataSource.size() : 0;
	}

	/**
	 * 获取当前item的类型
	 *
	 * @param position
	 * @return
	 */
	@Override
	public int getItemViewType(int position) {
		// Checks run in order and the first match wins. Because the file check comes before types
		// 4, 5 and 6, any message with a non-empty file list becomes a file row; a type 5 video
		// with attachments is one example. Type 6 splits on custom: 2 is link, 1 is meeting, 3 is
		// TYPE_VALUE_JIELONG. Unmatched types return 0, which onCreateViewHolder shows as text.
		final MyMessage message = dataSource.get(position);
		//文字
		if (message.getType() == 0) {
			return TYPE_VALUE_TEXT;
		}
		//图片
		if (message.getType() == 1) {
			return TYPE_VALUE_IMAGE;
		}
		// 语音
		if (message.getType() == 2) {
			return TYPE_VALUE_AUDIO;
		}
		if (!CollectionUtils.isEmpty(message.getFiles()) || message.getType() == 3) {
			return TYPE_VALUE_FILE;
		}
		if (message.getType() == 4) {
			return TYPE_VALUE_LOCATION;
		}
		// 视频
		if (message.getType() == 5) {
			return TYPE_VALUE_VIDEO;
		}
		// 链接
		if (message.getType() == 6 && message.getCustom() == 2) {
			return TYPE_VALUE_LINK;
		}
		// 会议
		if (message.getType() == 6 && message.getCustom() == 1) {
			return TYPE_VALUE_MEETING;
		}
		// 接龙
		if (message.getType() == 6 && message.getCustom() == 3) {
			return TYPE_VALUE_JIELONG;
		}
		if (message.getType() == 10) {
			return TYPE_VALUE_MSG_COLLECTION;
		}
		return 0;
	}

	/**
	 * Both methods receive the tapped view and the holder's adapter position.
	 */
	interface ItemClickCallback {
		void onItemClick(View view, int position);
		void onItemLongClick(View view, int position);
	}

	/**
	 * Base for every row holder. It finds the shared avatar, name and time views by id and sends
	 * clicks and long clicks on the whole row to the callback. getItemType runs inside this
	 * constructor, before subclass fields are set, so overrides may only return a constant, as
	 * each one here does.
	 */
	abstract static class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
		WordTextImageView user_logo_iv;
		TextView user_name_tv;
		TextView chatting_time_tv;
		int type;
		ItemClickCallback listener;
		public BaseViewHolder(View view, ItemClickCallback itemClickListener) {
			super(view);
			user_logo_iv = (WordTextImageView) view.findViewById(R.id.user_logo_iv);
			user_name_tv = (TextView) view.findViewById(R.id.user_name_tv);
			chatting_time_tv = (TextView) view.findViewById(R.id.chatting_time_tv);
			this.listener = itemClickListener;
			type = getItemType();
			view.setOnClickListener(this);
			view.setOnLongClickListener(this);
		}

		abstract int getItemType();

		@Override
		public void onClick(View v) {
			// With no callback a tap does nothing. getAdapterPosition returns
			// RecyclerView.NO_POSITION (-1) while the row is being removed.
			if (listener != null) {
				listener.onItemClick(v, getAdapterPosition());
			}
		}

		@Override
		public boolean onLongClick(View v) {
			if (listener != null) {
				listener.onItemLongClick(v, getAdapterPosition());
			}
			// Returning true consumes the long press, so no click follows it.
			return true;
		}
	}

	/**
	 * Text row: holds only the content view that setViewHolderText fills.
	 */
	static class ViewHolderText extends BaseViewHolder {
		TextView content;
		public ViewHolderText(View view, ItemClickCallback itemClickListener) {
			super(view, itemClickListener);
			content = (TextView)view.findViewById(R.id.content);
		}

		@Override
		int getItemType() {
			return TYPE_VALUE_TEXT;
		}
	}

	/**
	 * Image row: the picture view and the container that setImageViewOps resizes.
	 */
	static class ViewHolderImg extends BaseViewHolder {
		ImageView ivLeftImage;
		RelativeLayout imageRelativeLayout;
		public ViewHolderImg(View view, ItemClickCallback itemClickListener) {
			super(view, itemClickListener);
			ivLeftImage = (ImageView)view.findViewById(R.id.chatting_img_iv);
			imageRelativeLayout = (RelativeLayout)view.findViewById(R.id.private_message_content);
		}

		@Override
		int getItemType() {
			return TYPE_VALUE_IMAGE;
		}
	}

	/**
	 * Video row: the play/download icon, the cover, the container that takes the tap, and the
	 * duration label.
	 */
	static class ViewHolderVideo extends BaseViewHolder{
		private ImageView ivLeftPlayer;
		private ImageView ivLeftImage;
		private RelativeLayout contentLayout;
		private TextView video_length;
		public ViewHolderVideo(View view, ItemClickCallback itemClickListener) {
			super(view, itemClickListener);
			ivLeftPlayer = (ImageView)view.findViewById(R.id.player);
			ivLeftImage = (ImageView)view.findViewById(R.id.chatting_img_iv);
			contentLayout = (RelativeLayout)view.findViewById(R.id.private_message_content);
			video_length = (TextView)view.findViewById(R.id.video_length);
		}

		@Override
		int getItemType() {
			return TYPE_VALUE_VIDEO;
		}
	}

	/**
	 * Location row: the address text, whose parent takes the tap, and the map thumbnail.
	 */
	static class ViewHolderLocation extends BaseViewHolder{
		private TextView tvLeftContent;
		private ImageView ivLeftAttendIv;
		public ViewHolderLocation(View view, ItemClickCallback itemClickListener) {
			super(view, itemClickListener);
			tvLeftContent = (TextView)view.findViewById(R.id.content);
			ivLeftAttendIv = (ImageView)view.findViewById(R.id.location_bg);
		}

		@Override
		int getItemType() {
			return TYPE_VALUE_LOCATION;
		}
	}

	/**
	 * File row: the name view, which takes the tap and holds the remote path as its tag, plus the
	 * type icon and the size label.
	 */
	static class ViewHolderFile extends BaseViewHolder{
		private TextView tvLeftFile;
		private ImageView ivFileIcon;
		private TextView tvFileSize;
		public ViewHolderFile(View view, ItemClickCallback itemClickListener) {
			super(view, itemClickListener);
			tvLeftFile = (TextView)view.findViewById(R.id.chatting_attachment_tv);
			ivFileIcon = (ImageView)view.findViewById(R.id.file_icon);
			tvFileSize = (TextView)view.findViewById(R.id.file_size);
		}

		@Override
		int getItemType() {
			return TYPE_VALUE_FILE;
		}
	}
}
