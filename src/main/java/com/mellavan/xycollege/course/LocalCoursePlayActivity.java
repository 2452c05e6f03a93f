/*
 * Plays a downloaded course video from a local file path in a full-screen-only Aliyun player and
 * saves the viewer's position to the download database. goToActivity writes shared static player
 * settings and passes the path in the intent. initView then reads the intent, sets up the player
 * view, applies configuration from those statics and sets the local source, using a database
 * lookup by path for the title and the saved progress. Player callbacks reach the activity through
 * static nested listeners that hold weak references. On prepare it seeks to the saved position; on
 * play states 4 to 7 and on destroy it queues a progress write on the IO executor.
 */
package com.mellavan.xycollege.course;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.view.gesturedialog.BrightnessDialog;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.svideo.common.utils.FileUtils;
import com.mellavan.lib_common.immersionbar.ImmersionBarUtils;
import com.mellavan.lib_common.utils.AppExecutor;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.db.DownloadDatabaseHelper;
import com.mellavan.xycollege.db.model.CourseEntity;

import java.lang.ref.WeakReference;

public class LocalCoursePlayActivity extends XYBaseActivity {
	@BindView(R.id.videoView)
	AliyunVodPlayerView mAliyunVodPlayerView;
	@BindView(R.id.llStatusContainer)
	LinearLayout llStatusContainer;
	private boolean mIsFromDownloadActivity;
	private String mLocalVideoPath;
	/**
	 * System screen brightness as read in initView, on the platform's 0–255 scale.
	 */
	private int mCurrentBrightValue;
	/**
	 * From the intent; goToActivity always sets it to true, and it is passed to
	 * needOnlyFullScreenPlay.
	 */
	private boolean mNeedOnlyFullScreen;


	/**
	 * Starts as an empty entity and is replaced only by a non-null database result, so later code
	 * sees either a stored course or this default.
	 */
	private CourseEntity currentCourseEntity = new CourseEntity();
	/**
	 * Last raw state value passed to onStateChanged.
	 */
	private int currentPlayState = 0;


	/**
	 * Writes process-wide static GlobalPlayerConfig fields before starting the activity, so they
	 * are in place when initPlayerConfig and onStop read them. Hardware decoding, no rotation or
	 * mirroring and URL play type feed the player config, and turning background play off makes
	 * onStop stop the view.
	 */
	public static void goToActivity(Context mContext,String videoPath) {
		Intent intent=new Intent(mContext,LocalCoursePlayActivity.class);
		intent.putExtra("local_video_path",videoPath);
		intent.putExtra("need_only_full_screen", true);

		GlobalPlayerConfig.mEnableHardDecodeType = true;
		GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen = false;
		GlobalPlayerConfig.PlayConfig.mEnablePlayBackground = false;
		GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule = true;
		GlobalPlayerConfig.mRotateMode = IPlayer.RotateMode.ROTATE_0;
		GlobalPlayerConfig.mMirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;
		GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
		GlobalPlayerConfig.IS_BARRAGE = false;
		mContext.startActivity(intent);
	}

	@Override
	public int setLayoutId() {
		return R.layout.activity_local_course_play;
	}

	@Override
	protected void initView() {
		super.initView();
		// Brightness mode is switched to manual and the current value read before
		// initAliyunPlayerView, which converts mCurrentBrightValue to the player's 0–100 scale.
		setManualBright();
		mCurrentBrightValue = getCurrentBrightValue();

		// Both extras must be read before the view setup: needOnlyFullScreenPlay uses the flag and
		// initDataSource uses the path. A missing path extra leaves null here.
		mLocalVideoPath = getIntent().getStringExtra("local_video_path");
		mNeedOnlyFullScreen = getIntent().getBooleanExtra("need_only_full_screen", false);


		/*
		 * 设置view
		 *
		 *
		 * */
		initAliyunPlayerView();
		/*
		 * 设置播放器配置
		 *
		 * */
		initPlayerConfig();
		/*
		 * 设置播放源
		 *
		 * */
		initDataSource();
	} // end initView

	@Override
	protected void initData() {
		super.initData();
		// The status-bar adjustment uses llStatusContainer, which is bound by the time initData
		// runs.
		ImmersionBarUtils.dealStatusBar(this, false,llStatusContainer);
	}

	/*
	 * 根据本地路径查询课程信息
	 *
	 * */
	private void getCourseEntity(){
		// Matches the exact stored file path; with no match the default entity stays, so the title
		// falls back to the file name and progress and duration are those of an empty entity.
		CourseEntity courseEntity=DownloadDatabaseHelper.getInstance().queryCourseByFilePath(mLocalVideoPath);
		if(courseEntity!=null){
			currentCourseEntity=courseEntity;
		}
	}
	private void initDataSource() {
		UrlSource mediaSource = new UrlSource();
		// An empty or null path is only logged; the source is still built and handed to the player
		// with that uri.
		if (TextUtils.isEmpty(mLocalVideoPath)) {
			LogUtils.e(TAG,"播放本地视频的路径为空");
		}

		// The lookup has to come before getPlayVideoTitle, which prefers the course title from the
		// entity.
		getCourseEntity();

		mediaSource.setUri(mLocalVideoPath);
		mediaSource.setTitle(getPlayVideoTitle());
		// Autoplay is off at this point, so playback actually begins in onPrepared after the seek
		// to the saved position.
		mAliyunVodPlayerView.setLocalSource(mediaSource);

	}

	private String getPlayVideoTitle() {
		// Uses the course title if non-empty, otherwise the part after the last slash. For
		// example, "/sdcard/dl/lesson1.mp4" gives "lesson1.mp4", and a path without a slash is
		// used whole. A null path with no title ends as "".
		String mPlayTitle = (currentCourseEntity!=null)?currentCourseEntity.getCourseTitle():"";
		if (TextUtils.isEmpty(mPlayTitle)) {
			if (!TextUtils.isEmpty(mLocalVideoPath)) {
				if (mLocalVideoPath.contains("/")) {
					mPlayTitle = mLocalVideoPath.substring(mLocalVideoPath.lastIndexOf("/") + 1);
				} else {
					mPlayTitle = mLocalVideoPath;
				}
			}
		}
		if (mPlayTitle == null) {
			mPlayTitle = "";
		}
		return mPlayTitle;
	}

	/*
	 * 设置播放器View
	 *
	 * */
	private void initAliyunPlayerView() {
		mAliyunVodPlayerView.setKeepScreenOn(true);
		mAliyunVodPlayerView.setTheme(Theme.Blue);
		// Keeps the player from starting on its own so onPrepared can seek to the saved progress
		// first and then call start.
		mAliyunVodPlayerView.setAutoPlay(false);
		mAliyunVodPlayerView.needOnlyFullScreenPlay(mNeedOnlyFullScreen);

		// Every listener holds the activity only through a WeakReference, so the player view does
		// not keep a finished activity alive, and each callback does nothing once it is collected.
		mAliyunVodPlayerView.setOnMyAdPlayerStateChangedListener(new MyOnStateChangedListener(LocalCoursePlayActivity.this));
		mAliyunVodPlayerView.setOnPreparedListener(new MyPrepareListener(LocalCoursePlayActivity.this));
		mAliyunVodPlayerView.setOnCompletionListener(new MyCompletionListener(LocalCoursePlayActivity.this));
		mAliyunVodPlayerView.setOrientationChangeListener(new MyOrientationChangeListener(LocalCoursePlayActivity.this));
		mAliyunVodPlayerView.setOnFinishListener(new MyOnFinishListener(LocalCoursePlayActivity.this));
		mAliyunVodPlayerView.setOnScreenBrightness(new MyOnScreenBrightnessListener(LocalCoursePlayActivity.this));
		// This window-based value is replaced right after by the system brightness scaled from
		// 0–255 to 0–100 with integer division. For example, 128 * 100 / 255 = 12800 / 255 = 50.
		mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this));
		mAliyunVodPlayerView.setOnInfoListener(new MyOnInfoListener(this));

		mAliyunVodPlayerView.setOnTipClickListener(new MyOnTipClickListener(LocalCoursePlayActivity.this));
		mAliyunVodPlayerView.setOnTipsViewBackClickListener(new MyOnTipsViewBackClickListener(LocalCoursePlayActivity.this));
		mAliyunVodPlayerView.enableNativeLog();

		// 系统亮度同步
		mAliyunVodPlayerView.setScreenBrightness(mCurrentBrightValue * 100 / 255);
		mAliyunVodPlayerView.startNetWatch();
	}

	/**
	 * Forwards player info events to onInfo while the activity is still reachable.
	 */
	private static class MyOnInfoListener implements IPlayer.OnInfoListener {
		private WeakReference<LocalCoursePlayActivity> weakReference;

		public MyOnInfoListener(LocalCoursePlayActivity activity) {
			this.weakReference = new WeakReference<>(activity);
		}

		@Override
		public void onInfo(InfoBean infoBean) {
			LocalCoursePlayActivity activity = weakReference.get();
			if (activity != null) {
				activity.onInfo(infoBean);
			}
		}
	}


	/*
	 * 设置播放器配置
	 *
	 * */
	private void initPlayerConfig() {

		/*
		 * playtype 设置
		 *
		 * */
		GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
		if (mAliyunVodPlayerView != null) {
			/*
			 *
			 *
			 * 硬解码
			 *
			 * */
			mAliyunVodPlayerView.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);

			/*
			 * 镜像
			 *
			 * */
			mAliyunVodPlayerView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);

			/*
			 * 旋转
			 *
			 * */
			mAliyunVodPlayerView.setRenderRotate(GlobalPlayerConfig.mRotateMode);

			// Reads the view's current config, overwrites the buffer, timeout, probe, referrer,
			// proxy, retry, SEI and clear-on-stop fields from the statics, and writes it back with
			// setPlayerConfig; any fields not listed keep their current values.
			PlayerConfig config = mAliyunVodPlayerView.getPlayerConfig();
			config.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration;
			config.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;
			config.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
			config.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime;
			config.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;
			config.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;
			config.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
			config.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;
			config.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;
			config.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;
			config.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;

			/*
			 *
			 * 缓存设置
			 *
			 * */
			mAliyunVodPlayerView.setPlayerConfig(config);
			// Runs before the log line so the logged cache directory is the path initCacheConfig
			// has just built.
			initCacheConfig();


			Log.e(TAG, "cache dir : " + GlobalPlayerConfig.PlayCacheConfig.mDir
					+ " startBufferDuration = " + GlobalPlayerConfig.PlayConfig.mStartBufferDuration
					+ " highBufferDuration = " + GlobalPlayerConfig.PlayConfig.mHighBufferDuration
					+ " maxBufferDuration = " + GlobalPlayerConfig.PlayConfig.mMaxBufferDuration
					+ " maxDelayTime = " + GlobalPlayerConfig.PlayConfig.mMaxDelayTime
					+ " enableCache = " + GlobalPlayerConfig.PlayCacheConfig.mEnableCache
					+ " --- mMaxDurationS = " + GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS + " --- mMaxSizeMB = " + GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB);
		}
	}

	/*
	 *
	 * 缓存设置
	 *
	 * */
	private void initCacheConfig() {
		CacheConfig cacheConfig = new CacheConfig();
		// The cache path is the app directory from FileUtils plus CACHE_DIR_PATH, stored back into
		// the static config so the log and any other reader of GlobalPlayerConfig see the same
		// directory.
		GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtils.getDir(this) + GlobalPlayerConfig.CACHE_DIR_PATH;
		cacheConfig.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache;
		cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir;
		cacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS;
		cacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB;
		mAliyunVodPlayerView.setCacheConfig(cacheConfig);
	}


	/**
	 * 设置屏幕亮度为手动
	 */
	public void setManualBright() {
		// Changes the system-wide brightness mode, not just this window; any exception, such as a
		// refused settings write, is printed and ignored, and the activity goes on with the mode
		// unchanged.
		try {
			Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
					Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * 设置亮度多少
	 */
	private void setWindowBrightness(int brightness) {
		Window window = getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		// Maps the player's 0–100 value to the window's 0.0–1.0 range, e.g. 50 becomes 0.5f; only
		// this window is affected, not the system setting.
		layoutParams.screenBrightness = brightness / 100.0F;
		window.setAttributes(layoutParams);
	}

	/*
	 * 获取系统当前屏幕亮度
	 *
	 * */
	private int getCurrentBrightValue() {
		ContentResolver cr = getContentResolver();
		int value = 0;
		try {
			// Falls back to 255 when the setting has no value; if reading throws, the method
			// returns 0.
			value = android.provider.Settings.System.getInt(cr, android.provider.Settings.System.SCREEN_BRIGHTNESS, 255);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-applies the size and system-UI flags for the current orientation, since the
		// configuration may have changed while the activity was in the background.
		updatePlayerViewMode();
		if (mAliyunVodPlayerView != null) {
			mAliyunVodPlayerView.setAutoPlay(false);
			mAliyunVodPlayerView.onResume();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		mIsFromDownloadActivity = false;

		/*
		 *
		 * 退到后台的处理
		 *
		 * */
		if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
			if (mAliyunVodPlayerView != null) {
				mAliyunVodPlayerView.setAutoPlay(false);
				mAliyunVodPlayerView.onStop();
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mAliyunVodPlayerView != null) {
			/**
			 * 退出播放时需要调用此方法 释放相应的资源机销毁事件。
			 */

			calculateCurrentWatchMillisSeconds();
			// Progress is saved first: its position is read before the view is destroyed and the
			// field is nulled.
			mAliyunVodPlayerView.onDestroy();
			// With the field null, later callbacks such as onPrepared, onCompletion and the
			// brightness listener skip the player through their null checks.
			mAliyunVodPlayerView = null;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		updatePlayerViewMode();
	}

	private void updatePlayerViewMode() {
		if (mAliyunVodPlayerView != null) {
			// Reads the orientation from the current resources, so the same code serves onResume
			// and onConfigurationChanged.
			int orientation = getResources().getConfiguration().orientation;
			if (orientation == Configuration.ORIENTATION_PORTRAIT) {
				this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
				mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

				//竖屏时
				LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
				// Portrait gives a 16:9 box across the screen width; for example, a width of 1080
				// gives 1080 * 9 / 16 = 607.5, truncated to 607.
				aliVcVideoViewLayoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
				aliVcVideoViewLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
			} else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
				// On the listed devices the full-screen window flag and system-UI changes are
				// skipped, and only the layout size below is changed.
				if (!isStrangePhone()) {
					this.getWindow().setFlags(
							WindowManager.LayoutParams.FLAG_FULLSCREEN,
							WindowManager.LayoutParams.FLAG_FULLSCREEN);

					mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_FULLSCREEN | 0x00001000);
				}
				//横屏时
				LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
				aliVcVideoViewLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
				aliVcVideoViewLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
			}
		}
	}

	/**
	 * Compares Build.DEVICE case-insensitively against a fixed list of device codenames; two
	 * entries also require a matching Build.MANUFACTURER.
	 */
	protected boolean isStrangePhone() {
		return "mx5".equalsIgnoreCase(Build.DEVICE) ||
				"Redmi Note2".equalsIgnoreCase(Build.DEVICE) ||
				"Z00A_1".equalsIgnoreCase(Build.DEVICE) ||
				"hwH60-L02".equalsIgnoreCase(Build.DEVICE) ||
				"hermes".equalsIgnoreCase(Build.DEVICE) ||
				("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER)) ||
				("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
	}


	/**
	 * Forwards every raw player state to the activity's onStateChanged.
	 */
	private static class MyOnStateChangedListener implements IPlayer.OnStateChangedListener {
		private WeakReference<LocalCoursePlayActivity> activityWeakReference;

		public MyOnStateChangedListener(LocalCoursePlayActivity activity) {
			activityWeakReference = new WeakReference<>(activity);
		}

		@Override
		public void onStateChanged(int playState) {
			LocalCoursePlayActivity activity = activityWeakReference.get();
			activity.onStateChanged(playState);
		}


	}



	private void onStateChanged(int playState) {
		// The state is stored before the switch, so values not listed below are only recorded.
		currentPlayState = playState;
		switch (playState){
			// State 3 leads to recordLastStartDate, and states 4 through 7 each save progress;
			// every other value changes nothing else.
			case 3:
				//记录开始播放日期
				recordLastStartDate();
				break;
			case 4:
			case 5:
			case 6:
			case 7:
				//计算观看时长
				calculateCurrentWatchMillisSeconds();
				break;
		}
	}

	/*
	* 计算播放时长并更新本地数据库进度
	*
	* */
	private void calculateCurrentWatchMillisSeconds(){
		// The database write runs on the shared IO executor, off the main thread. The saved
		// position is read when the task is queued, on the calling thread.
		LogUtils.e(TAG,"计算播放时长并记录 calculateCurrentWatchMillisSeconds");
		if(currentCourseEntity==null){
			return;
		}
		// 进度在排队时读取，避免 onDestroy 销毁播放器后后台任务取不到进度
		final AliyunVodPlayerView playerView = mAliyunVodPlayerView;
		final long position = playerView.getCurrentPosition();
		AppExecutor.getInstance().getDisIO().execute(new Runnable() {
			@Override
			public void run() {
				// The runnable reads the currentCourseEntity field when it runs, not when it is
				// queued; when no database row matched the path, the id is that of the default
				// empty entity.
				DownloadDatabaseHelper.getInstance().updateCourseWatchProgress(currentCourseEntity.getCourseId(),position);
			}
		});
	}

	/*
	* 记录初始播放时间
	*
	* */
	private void recordLastStartDate(){
		// Only writes a log line; no start time is stored.
		LogUtils.e(TAG,"记录播放时间 recordLastStartDate");
	}

	private void onPrepared() {
		Toast.makeText(this, R.string.toast_prepare_success, Toast.LENGTH_SHORT).show();
		if (mAliyunVodPlayerView != null&&currentCourseEntity!=null) {
			long progress=currentCourseEntity.getWatchProgress();
			long duration=currentCourseEntity.getDuration();
			// Compares whole seconds. Progress 59,500 ms against a duration of 59,900 ms gives 59
			// >= 59, so playback restarts from 0. Progress 30,000 against 60,000 gives 30 < 60, so
			// it seeks to 30,000. An empty entity with both values 0 also restarts from 0.
			if((progress/1000)>=(duration/1000)){
				/*已完成 从头开始播放*/
				mAliyunVodPlayerView.seekTo(0);
				mAliyunVodPlayerView.start();
			}else {
				/*未完成 基于进度播放并自动播放*/
				mAliyunVodPlayerView.seekTo((int)progress);
				mAliyunVodPlayerView.start();
			}

		}

	}


	/**
	 * Forwards the prepared event only while the activity is still reachable; this is where
	 * playback starts, since autoplay is off.
	 */
	private static class MyPrepareListener implements IPlayer.OnPreparedListener {
		private WeakReference<LocalCoursePlayActivity> activityWeakReference;

		public MyPrepareListener(LocalCoursePlayActivity activity) {
			activityWeakReference = new WeakReference<>(activity);
		}

		@Override
		public void onPrepared() {
			LocalCoursePlayActivity activity = activityWeakReference.get();
			if (activity != null) {
				activity.onPrepared();
			}
		}

	}


	/**
	 * Shows a toast and then the player's replay UI, if the view has not been released by
	 * onDestroy.
	 */
	private void onCompletion() {
		Toast.makeText(this, R.string.toast_play_compleion, Toast.LENGTH_SHORT).show();
		if (mAliyunVodPlayerView != null) {
			mAliyunVodPlayerView.showReplay();
		}
	}

	private static class MyCompletionListener implements IPlayer.OnCompletionListener {

		private WeakReference<LocalCoursePlayActivity> activityWeakReference;

		public MyCompletionListener(LocalCoursePlayActivity activity) {
			activityWeakReference = new WeakReference<>(activity);
		}

		@Override
		public void onCompletion() {
			LocalCoursePlayActivity activity = activityWeakReference.get();
			if (activity != null) {
				activity.onCompletion();
			}
		}
	}

	/**
	 * Only three info codes are handled. A cache error shows the player's own extra message, and
	 * every other code is ignored.
	 */
	private void onInfo(InfoBean infoBean) {
		if (infoBean.getCode() == InfoCode.CacheSuccess) {
			Toast.makeText(this, R.string.alivc_player_cache_success, Toast.LENGTH_SHORT).show();
		} else if (infoBean.getCode() == InfoCode.CacheError) {
			Toast.makeText(this, infoBean.getExtraMsg(), Toast.LENGTH_SHORT).show();
		} else if (infoBean.getCode() == InfoCode.SwitchToSoftwareVideoDecoder) {
			Toast.makeText(this, R.string.alivc_player_switch_to_software_video_decoder, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Forwards the player's screen-mode changes to the activity.
	 */
	private static class MyOrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {

		private final WeakReference<LocalCoursePlayActivity> weakReference;

		public MyOrientationChangeListener(LocalCoursePlayActivity activity) {
			weakReference = new WeakReference<>(activity);
		}

		@Override
		public void orientationChange(boolean from, AliyunScreenMode currentMode) {
			LocalCoursePlayActivity activity = weakReference.get();
			if (activity != null) {

				// Because this screen plays only in full screen, switching to the small mode with
				// a non-empty path closes the activity instead of showing an inline player.
				if (currentMode == AliyunScreenMode.Small
						&& !TextUtils.isEmpty(activity.mLocalVideoPath)) {
					activity.finish();
				}
			}
		}
	}

	/**
	 * Closes the activity when the player view's finish control is used.
	 */
	private static class MyOnFinishListener implements AliyunVodPlayerView.OnFinishListener {
		WeakReference<LocalCoursePlayActivity> weakReference;

		public MyOnFinishListener(LocalCoursePlayActivity activity) {
			this.weakReference = new WeakReference<>(activity);
		}

		@Override
		public void onFinishClick() {
			LocalCoursePlayActivity activity = weakReference.get();
			if (activity != null) {
				activity.finish();
			}
		}
	}

	/**
	 * Applies a brightness change to the window and then gives the same 0–100 value back to the
	 * player view so its own brightness state matches.
	 */
	private static class MyOnScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {
		private WeakReference<LocalCoursePlayActivity> weakReference;

		public MyOnScreenBrightnessListener(LocalCoursePlayActivity activity) {
			this.weakReference = new WeakReference<>(activity);
		}

		@Override
		public void onScreenBrightness(int brightness) {
			LocalCoursePlayActivity activity = weakReference.get();
			if (activity != null) {
				activity.setWindowBrightness(brightness);
				if (activity.mAliyunVodPlayerView != null) {
					activity.mAliyunVodPlayerView.setScreenBrightness(brightness);
				}
			}
		}
	}


	/**
	 * Only retry and exit act; continue, stop, wait, STS refresh and replay are left empty.
	 */
	private static class MyOnTipClickListener implements TipsView.OnTipClickListener {
		private WeakReference<LocalCoursePlayActivity> weakReference;

		public MyOnTipClickListener(LocalCoursePlayActivity activity) {
			this.weakReference = new WeakReference<>(activity);
		}

		@Override
		public void onContinuePlay() {

		}

		@Override
		public void onStopPlay() {

		}

		@Override
		public void onRetryPlay(int currentPosition) {
			LocalCoursePlayActivity activity = weakReference.get();
			if (activity != null) {
				// The argument is compared with the loading-timeout error code; on a match the
				// view retries at once, and otherwise refresh retries after its own null check.
				if (currentPosition == ErrorCode.ERROR_LOADING_TIMEOUT.getValue()) {
					activity.mAliyunVodPlayerView.reTry();
					return;
				}
				activity.refresh();
			}
		}

		@Override
		public void onWait() {
		}


		@Override
		public void onRefreshSts() {

		}

		@Override
		public void onExit() {
			LocalCoursePlayActivity activity = weakReference.get();
			if (activity != null) {
				activity.finish();
			}
		}

		@Override
		public void onReplay() {

		}

	}

	private void refresh() {
		if (mAliyunVodPlayerView != null) {
			mAliyunVodPlayerView.reTry();
		}
	}

	/**
	 * Closes the activity when the back control on the tips overlay is pressed, through
	 * onTipsViewClick.
	 */
	private static class MyOnTipsViewBackClickListener implements OnTipsViewBackClickListener {
		private WeakReference<LocalCoursePlayActivity> weakReference;

		public MyOnTipsViewBackClickListener(LocalCoursePlayActivity activity) {
			this.weakReference = new WeakReference<>(activity);
		}

		@Override
		public void onBackClick() {
			LocalCoursePlayActivity activity = weakReference.get();
			if (activity != null) {
				activity.onTipsViewClick();
			}
		}
	}

	private void onTipsViewClick() {
		finish();
	}

} // end activity class
