/*
 * Drives the personal-center screen. initView creates the presenter and styles the cards and menu
 * rows. initData asks the presenter for user info and separately fetches the latest version to
 * show or hide a red point on the version row. Taps on any bound view go to onViewClicked, which
 * opens other screens, shows confirmation dialogs that are built once and reused, or starts
 * head-image selection. Head-image selection runs in this order: permission request, picture
 * selector, then onActivityResult, which stores the chosen file in selectHeadImageFile and asks
 * the presenter to upload it. The presenter reports back through loadUserInfo and updateHeadImage,
 * which fill the text views and load the avatar.
 */
package com.mellavan.xycollege.mine;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.lib_common.glide.ImageLoaderUtils;
import com.mellavan.lib_common.immersionbar.ImmersionBarUtils;
import com.mellavan.lib_common.mvp.IBaseRequestCallBack;
import com.mellavan.lib_common.permission.MyPermissionUtils;
import com.mellavan.lib_common.permission.PermissionCallback;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.xycollege.MyApplication;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.XYBaseFragment;
import com.mellavan.xycollege.download.MyDownloadManager;
import com.mellavan.xycollege.login.LoginActivity;
import com.mellavan.xycollege.mine.bean.BeanCheckLatestVersion;
import com.mellavan.xycollege.mine.bean.BeanGetMineUserInfo;
import com.mellavan.xycollege.mine.contract.MineContract;
import com.mellavan.xycollege.mine.presenter.MinePresenter;
import com.mellavan.xycollege.mine.view.MineMenuContentItemView;
import com.mellavan.xycollege.pictureselector.GlideCacheEngine;
import com.mellavan.xycollege.pictureselector.GlideEngine;
import com.mellavan.xycollege.utils.AppUtils;
import com.mellavan.xycollege.utils.PackageUtils;

import java.io.File;
import java.util.List;

/**
 * 我的主界面
 */
public class MineFragment extends XYBaseFragment<MinePresenter> implements MineContract.View {
	/**
	 * The 48 dp title row; it is handed to the immersion-bar helper as the title bar, which adds the
	 * status bar's height to it.
	 */
	@BindView(R.id.llContainer)
	LinearLayout llContainer;
	@BindView(R.id.llTopInfoContainer)
	LinearLayout llTopInfoContainer;
	@BindView(R.id.tvStudyLengthCurrentMonth)
	TextView tvStudyLengthCurrentMonth;
	@BindView(R.id.tvCreditCurrentMonth)
	TextView tvCreditCurrentMonth;
	@BindView(R.id.tvCreditYearly)
	TextView tvCreditYearly;
	@BindView(R.id.roundedImageViewHeadImage)
	RoundedImageView roundedImageViewHeadImage;
	@BindView(R.id.tvUserName)
	TextView tvUserName;
	@BindView(R.id.llWatchHistoryContainer)
	MineMenuContentItemView llWatchHistoryContainer;
	@BindView(R.id.llOfflineDownloadContainer)
	MineMenuContentItemView llOfflineDownloadContainer;
	@BindView(R.id.llMyStarContainer)
	MineMenuContentItemView llMyStarContainer;
	@BindView(R.id.llSuggestFeedbackContainer)
	MineMenuContentItemView llSuggestFeedbackContainer;
	@BindView(R.id.llClearCache)
	MineMenuContentItemView llClearCache;
	@BindView(R.id.llVersionName)
	MineMenuContentItemView llVersionName;
	@BindView(R.id.llMenuContentContainer)
	LinearLayout llMenuContentContainer;
	@BindView(R.id.btnLogout)
	Button btnLogout;

	/**
	 * Set in onActivityResult just before the upload request and exposed through
	 * getSelectHeadImageFile; it stays null until the user picks an image.
	 */
	private File selectHeadImageFile;
	/**
	 * Built on first use in showClearCacheConfirmDialog, then shown again on later taps instead of
	 * being rebuilt.
	 */
	private AlertDialog clearCacheConfirmDialog;
	/**
	 * Built on first use in showLogoutConfirmDialog and reused afterwards, like
	 * clearCacheConfirmDialog.
	 */
	private AlertDialog logoutConfirmDialog;

	@Override
	public int bindingLayout() {
		return R.layout.xy_college_fragment_mine;
	}


	@Override
	protected void initView (View contentView) {
		super.initView(contentView);
		// The presenter receives this fragment as its view. initData checks for null and skips all
		// requests if this line has not run yet.
		mPresenter = new MinePresenter(this);
		// Adds a 5 dp shadow in the default shadow color behind the top card with the name, avatar
		// and the three stat figures.
		AppUtils.addShadowStyle(llTopInfoContainer, R.dimen.dp_5, R.color.shadowDefault);
		initContentMenuView();
	}

	/**
	 * Gives each menu row its label and icon, and gives the menu card the same shadow as the top
	 * card.
	 */
	private void initContentMenuView() {
		AppUtils.addShadowStyle(llMenuContentContainer, R.dimen.dp_5, R.color.shadowDefault);
		//观看历史
		llWatchHistoryContainer.setViewData(R.string.mine_menu_content_name_watch_history, R.drawable.mine_watch_history_icon);
		//离线下载
		llOfflineDownloadContainer.setViewData(R.string.mine_menu_content_name_offline_download, R.drawable.mine_offline_download_icon);
		//我的关注
		llMyStarContainer.setViewData(R.string.mine_menu_content_name_my_star, R.drawable.mine_my_star_icon);
		//意见反馈
		llSuggestFeedbackContainer.setViewData(R.string.mine_menu_content_name_suggest_feedback, R.drawable.mine_suggest_feedback_icon);
		//清除缓存
		llClearCache.setViewData(R.string.mine_menu_content_name_clear_cache, R.drawable.mine_clear_cache_icon);
		//当前版本信息
		llVersionName.setViewData(R.string.mine_menu_content_name_version_name, R.drawable.mine_version_info_icon);
		// The installed version name is written as the row's right-hand text. checkNewVersion
		// later adds only the red point and does not change this text.
		String versionName = PackageUtils.getVersionName();
		llVersionName.setMenuContent(versionName);
	}

	@Override
	public void setImmersionBarStatus () {
		super.setImmersionBarStatus();
		//初始化沉浸式状态栏
		if (isAdded()) {
			ImmersionBarUtils.dealStatusBar(this, false, llContainer);
		}
	}

	@Override
	public void initData () {
		super.initData();
		// Both guards return before any request, so a detached fragment or a missing presenter
		// loads neither the user info nor the version check.
		if (!isAdded()) {
			return;
		}
		if (mPresenter == null) {
			return;
		}
		mPresenter.getUserInfo();
		//检测版本信息
		checkNewVersion();
	}

	private void checkNewVersion() {
		// The version check uses its own MineModule instance instead of going through the
		// presenter, so its result reaches this fragment only through the anonymous callback
		// below.
		MineModule mineModule = new MineModule();
		String appId = "YOUR_APP_ID";
		String appKey = "YOUR_APP_KEY";
		mineModule.getLatestVersionInfo(appId, appKey, new IBaseRequestCallBack() {
			@Override
			public void beforeRequest() {

			}

			@Override
			public void requestSuccess(String result, int iCacheState, boolean isReFresh) {
				BeanCheckLatestVersion beanCheckLatestVersion = JsonUtils.fromJson(result, BeanCheckLatestVersion.class);
				// Only a parsed response with code 0 updates the red point. A null parse result or
				// any other code leaves the point as it was, and so does requestError, whose body
				// is empty.
				if (beanCheckLatestVersion != null && beanCheckLatestVersion.getCode() == 0) {
					boolean isHaveNewVersion = isHaveNewVersion(beanCheckLatestVersion.getData());
					// INVISIBLE hides the point but keeps its layout space, so the row text does
					// not shift when the point appears.
					llVersionName.setRedPointVisibility(isHaveNewVersion ? View.VISIBLE : View.INVISIBLE);
				}
			}

			@Override
			public void requestError(int requestCode, String Message, int iRequestErrorType) {

			}
		});
	}

	/**
	 * Compares the server's build number against the installed version code. A null data object or an
	 * empty string counts as 0, so no update is reported. For example, with 202 installed, "203" gives
	 * true, while "202" and "10" give false.
	 */
	private boolean isHaveNewVersion(BeanCheckLatestVersion.DataBean data) {
		boolean hasNewVersion = false;
		if (data != null) {
			String buildVersionNo = data.getBuildVersionNo();
			// A string that is not numeric makes parseInt throw NumberFormatException out of
			// requestSuccess.
			int buildVersionCode = Integer.parseInt(TextUtils.isEmpty(buildVersionNo) ? "0" : buildVersionNo);
			if (buildVersionCode > PackageUtils.getVersionCode()) {
				hasNewVersion = true;
			}
		}
		return hasNewVersion;
	}

	@Override
	public void loadUserInfo (BeanGetMineUserInfo.UserCenterBean beanUserCenter) {
		// A null bean leaves every field showing its previous content, and the avatar is not
		// reloaded.
		if (beanUserCenter != null) {
			tvUserName.setText(beanUserCenter.getU_UserName());
			//月积分
			tvCreditCurrentMonth.setText(beanUserCenter.getDeFen());
			//月学时
			tvStudyLengthCurrentMonth.setText(beanUserCenter.getXueXiTime());
			//年积分
			tvCreditYearly.setText(beanUserCenter.getDeFenYear());
			updateHeadImage(beanUserCenter.getU_Photo());
		}
	}

	@Override
	public File getSelectHeadImageFile () {
		return selectHeadImageFile;
	}

	@Override
	public void updateHeadImage (String imageUrl) {
		// The default head drawable is shown while loading and also when the load fails, so a null
		// or broken URL still shows an avatar.
		ImageLoaderUtils.with(this)
				.load(imageUrl)
				.placeholder(R.drawable.mine_user_head_image_default)
				.error(R.drawable.mine_user_head_image_default)
				.into(roundedImageViewHeadImage);
	}

	@OnClick({R.id.llStudyLengthCurrentMonthContainer, R.id.llCreditCurrentMonthContainer, R.id.llCreditYearlyContainer, R.id.roundedImageViewHeadImage, R.id.tvUserName, R.id.llWatchHistoryContainer, R.id.llOfflineDownloadContainer, R.id.llMyStarContainer, R.id.llSuggestFeedbackContainer, R.id.llClearCache, R.id.llVersionName, R.id.btnLogout, R.id.ibBack})
	public void onViewClicked(View view) {
		// The view ids are matched by an if-chain and not a switch, so the ids do not have to be
		// compile-time constants.
		int viewId = view.getId();
		// The two monthly stat tiles open the same activity through different entry methods, one
		// for study length and one for monthly credit.
		if (viewId == R.id.llStudyLengthCurrentMonthContainer) {
			//本月学时说明，点击事件
			LogUtils.e(TAG, "study length click");
			StudyLengthCurrentMonthActivity.goToStudyLengthActivity(getContext());
		} else if (viewId == R.id.llCreditCurrentMonthContainer) {
			//本月积分说明，点击事件
			LogUtils.e(TAG, "study credit monthly click");
			StudyLengthCurrentMonthActivity.goToStudyCreditActivity(getContext());
		} else if (viewId == R.id.llCreditYearlyContainer) {
			//累计积分，点击事件
			LogUtils.e(TAG, "study length yearly click");
			StudyCreditYearlyActivity.goToActivity(getContext());
		} else if (viewId == R.id.roundedImageViewHeadImage) {
			//用户头像，点击事件
			LogUtils.e(TAG, "head image click");
			aboutHeadImageClick();
		} else if (viewId == R.id.tvUserName) {
			//用户名，点击事件
			LogUtils.e(TAG, "user name click");
		} else if (viewId == R.id.llWatchHistoryContainer) {
			//观看历史，点击事件
			LogUtils.e(TAG, "watch history click");
			WatchHistoryListActivity.goToWatchHistoryActivity(getContext());
		} else if (viewId == R.id.llOfflineDownloadContainer) {
			//离线下载，点击事件
			LogUtils.e(TAG, "offline download click");
			// This branch passes getMyContext(), while every other navigation branch passes
			// getContext().
			OfflineDownloadActivity.goToActivity(getMyContext());
		} else if (viewId == R.id.llMyStarContainer) {
			//我的关注，点击事件
			LogUtils.e(TAG, "my star click");
			// My-star reuses WatchHistoryListActivity through a separate entry method.
			WatchHistoryListActivity.goToMyStarActivity(getContext());
		} else if (viewId == R.id.llSuggestFeedbackContainer) {
			//意见反馈，点击事件
			SuggestFeedbackActivity.goToActivity(getContext());
			LogUtils.e(TAG, "suggest feedback  click");
		} else if (viewId == R.id.llClearCache) {
			//清除缓存，点击事件
			showClearCacheConfirmDialog();
		} else if (viewId == R.id.llVersionName) {
			//版本信息，点击事件
			LogUtils.e(TAG, "versionInfo  click");
			VersionInfoActivity.goToActivity(getContext());
		} else if (viewId == R.id.btnLogout) {
			//退出，点击事件
			LogUtils.e(TAG, "logout  click");
			showLogoutConfirmDialog();
		} else if (viewId == R.id.ibBack) {
			// getActivity() is null once the fragment is detached, so the back button does nothing
			// in that case.
			if (getActivity() != null) {
				getActivity().finish();
			}
		}
	}

	private void showClearCacheConfirmDialog() {
		if (clearCacheConfirmDialog == null) {
			clearCacheConfirmDialog = new AlertDialog.Builder(getActivity())
					.setTitle("温馨提示")
					.setMessage("确认清除缓存吗？（离线缓存的视频文件不会删除）")
					.setPositiveButton("确认", new DialogInterface.OnClickListener() {
						@Override
						public void onClick (DialogInterface dialog, int which) {
							// Running downloads are stopped before clearCache runs. The dialog
							// text says the offline video files themselves are kept.
							MyDownloadManager.getInstance(MyApplication.getApplication()).stopAllDownload();
							MyApplication.clearCache();
						}
					})
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick (DialogInterface dialog, int which) {

						}
					}).create();
		}
		// Reuses the dialog built on the first tap, so its buttons keep the listeners created at
		// that time.
		clearCacheConfirmDialog.show();
	}

	private void showLogoutConfirmDialog() {
		if (logoutConfirmDialog == null) {
			logoutConfirmDialog = new AlertDialog.Builder(getActivity())
					.setTitle("温馨提示")
					.setMessage("确认退出当前账号吗？")
					.setPositiveButton("确认", new DialogInterface.OnClickListener() {
						@Override
						public void onClick (DialogInterface dialog, int which) {
							// The negative button's empty listener only closes the dialog, and the
							// account stays signed in.
							logout();
						}
					})
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick (DialogInterface dialog, int which) {

						}
					}).create();
		}
		logoutConfirmDialog.show();
	}

	/**
	 * 选择头像
	 */
	private void aboutHeadImageClick() {
		// The name and reason strings are passed to MyPermissionUtils together with the
		// storage-write permission.
		String permissionName = "文件读写";
		String requestReason = "上传头像";
		String[] permissions = {
				Manifest.permission.WRITE_EXTERNAL_STORAGE
		};
		MyPermissionUtils.requestPermission(this, permissionName, requestReason, new PermissionCallback() {
			@Override
			public void onPermissionGrant () {
				// The gallery is opened only from the grant callback, so a refusal leaves the
				// screen unchanged.
				openGallery();
			}
		}, permissions);
	}

	/**
	 * Single selection with a 1:1 crop followed by compression. Images under 100 KB are not
	 * compressed. Request code PictureConfig.CHOOSE_REQUEST must match the check in onActivityResult.
	 */
	private void openGallery() {
		// Opened with the fragment as the caller so that the result is delivered to this
		// fragment's onActivityResult. A compress quality of 10 on a 0 to 100 scale keeps uploads
		// small.
		PictureSelector.create(this)
				.openGallery(PictureMimeType.ofImage()) //全部：PictureMimeType.ofAll(),图片：PictureMimeType.ofImage() ,视频：PictureMimeType.ofVideo() ,音频 ：PictureMimeType.ofAudio();
				.imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
				//缓存资源加载引擎
				.loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
				//屏幕方向
				.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
				.selectionMode(PictureConfig.SINGLE)//PictureConfig.MULTIPLE  多选 or PictureConfig.SINGLE 单选
				.isCamera(true)// 是否显示拍照按钮 true or false
				.isZoomAnim(true) // 图片列表点击 缩放效果
				.synOrAsy(true) //同步true或异步false 压缩
				.selectionData(null)// 当前已选中的图片 Pictures集合
				.isCompress(true)// 是否压缩 true or false
				.compressQuality(10) // 图片压缩后输出质量 0~ 100
				.isEnableCrop(true)// PictureConfig.SINGLE仅有效  是否裁剪 true or false
				.withAspectRatio(1, 1)// PictureConfig.SINGLE仅有效   裁剪比例 1:1
				.minimumCompressSize(100) // 小于100kb的图片不压缩
				.forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
	}

	@Override
	public void onActivityResult (int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed picks, and results from any other request code, fall through without
		// touching selectHeadImageFile.
		if (resultCode == Activity.RESULT_OK) {
			// PictureConfig.CHOOSE_REQUEST is the request code passed to forResult in openGallery().
			if (requestCode == PictureConfig.CHOOSE_REQUEST) {
				// 图片选择
				List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
				// 例如 LocalMedia 里面返回五种path
				// 1.media.getPath(); 为原图path
				// 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
				// 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
				// 4.media.getOriginalPath()); media.isOriginal());为true时此字段才有值
				// 5.media.getAndroidQToPath();为Android Q版本特有返回的字段，此字段有值就用来做上传使用
				// 如果同时开启裁剪和压缩，则取压缩路径为准因为是先裁剪后压缩
				for (LocalMedia media : selectList) {
					// The loop only logs every returned path; only the first item is used below.
					Log.i(TAG, "是否压缩:" + media.isCompressed());
					Log.i(TAG, "压缩:" + media.getCompressPath());
					Log.i(TAG, "原图:" + media.getPath());
					Log.i(TAG, "是否裁剪:" + media.isCut());
					Log.i(TAG, "裁剪:" + media.getCutPath());
					Log.i(TAG, "是否开启原图:" + media.isOriginal());
					Log.i(TAG, "原图路径:" + media.getOriginalPath());
					Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
					Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
					Log.i(TAG, "Size: " + media.getSize());
				}
				//使用某一个path
				if (selectList.size() >= 1) {
					LocalMedia selectMedia = selectList.get(0);
					// Tracing the choice: compressed, so the compress path wins; not compressed
					// but cut, so the cut path; otherwise the raw path. With the 100 KB threshold,
					// a small cropped image skips compression and takes the cut path.
					String selectPath = selectMedia.isCompressed() ? selectMedia.getCompressPath()
							: (selectMedia.isCut() ? selectMedia.getCutPath() : selectMedia.getPath());
					// The file is stored before uploadHeadImage is called, so any read of
					// getSelectHeadImageFile during that call already sees the new pick.
					selectHeadImageFile = new File(selectPath);
					mPresenter.uploadHeadImage();
				}
			}
		}
	}

	private void logout() {
		// The token is overwritten with an empty string before the login screen opens. No server
		// call is made here.
		AppUtils.saveToken("");
		//登出之后，跳转到登陆界面
		LoginActivity.Option option = new LoginActivity.Option();
		// isJumpMain is set to false for the login screen opened from logout.
		option.isJumpMain = false;
		LoginActivity.goToActivity(getContext(), option);
	}
}
