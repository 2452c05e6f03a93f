/*
 * Base screen for the app's activities. It wires the back view on every resume, adds a watermark
 * while the screen is started, and dismisses its dialogs on destroy. getData runs an HTTP request
 * on a new thread, stores the raw reply in result, and posts it as message 100 to requestHandler.
 * The handler parses the reply into the class passed to getData and hands the entity to
 * setDataToView, which subclasses override. showDialog and closeDialog manage mLoadingDialog,
 * while getData and requestHandler use loadingDialog, which this class does not assign.
 * dealVersionResult parses versionResult as XML and offers an update when the server build number
 * exceeds the installed versionCode.
 */
package cn.velvara.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.broadcast.ScreenOffBroadcastReceiver;
import cn.velvara.entity.VersionRoot;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.FileUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.LogUtil;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.ToastUtils;
import cn.velvara.util.UpdateManager;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;
import cn.velvara.xml.XMLContext;
import cn.velvara.xml.XMLUpversionHeandler;

import com.mellavan.lib_common.utils.WaterMarkUtils;

import java.io.ByteArrayInputStream;
import java.util.Map;

public abstract class BaseActivity extends FragmentActivity implements
		View.OnClickListener {
	/**
	 * Static, so one receiver reference is shared by every instance of every subclass.
	 */
	protected static ScreenOffBroadcastReceiver screenOffBrodcast;
	/**
	 * logcat TAG 标记 命名多为当前类名
	 */
	protected final String TAG = getClass().getSimpleName();
	/**
	 * 页面头部左边返回
	 */
	protected ImageButton img_back;
	/**
	 * 页面头部右边Button
	 */
	protected ImageButton home_set;
	/**
	 * 页面头部标题
	 */
	protected TextView title;
	/**
	 * 页面头部右边Button
	 */
	protected TextView submit;
	/**
	 * 请求数据正在加载dialog
	 */
	protected LoadingDialog dialog;
	/**
	 * 上传数据正在加载dialog
	 */
	protected LoadingDisposeDialog disposeDialog;

	/**
	 * Target type for parsing the next reply. It is set by getData and read when message 100
	 * arrives, so a second getData before the first reply changes how the first reply is parsed.
	 */
	protected Class clazz;

	/**
	 * http响应数据
	 */
	protected String result;

	/**
	 * Progress dialog for getData. Both getData and the handler skip it while it is null, so a
	 * subclass must assign it to get progress UI.
	 */
	protected LoadingDialog loadingDialog;

	@Override
	public void onPanelClosed(int featureId, Menu menu) {
		super.onPanelClosed(featureId, menu);
		// The activity is removed from the stack list only when the panel closes while the
		// activity is finishing.
		if (isFinishing()) {
			ActivityStackControlUtil.remove(this);
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			FileUtil.deleteFile();
			Log.i(TAG, "onKeyDown");
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			// Counts only the framework getFragmentManager back stack. With exactly 1 entry the
			// activity finishes, and the key still goes to super. With 2 or more, one entry is
			// popped and false is returned without calling super. With 0, super handles the key as
			// usual.
			if (getFragmentManager().getBackStackEntryCount() == 1) {
				ActivityStackControlUtil.remove(this);
				finish();
			} else {
				if (getFragmentManager().getBackStackEntryCount() > 0) {
					getFragmentManager().popBackStack();
					return false;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		// The img_back path finishes without dismissing dialog, unlike the back path below.
		case R.id.img_back:// 返回
			ActivityStackControlUtil.remove(this);
			finish();
			break;
		case R.id.back:
			// 后退
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			ActivityStackControlUtil.remove(this);
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * 设置头部
	 */
	protected void findView() {
		// Runs on every onResume, so the listener is set again each time. Layouts without
		// R.id.back are left alone.
		if (findViewById(R.id.back) != null) {
			findViewById(R.id.back).setOnClickListener(this);
		}
	}

	protected LoadingDialog mLoadingDialog;

	/**
	 * 获取数据
	 */
	protected void getData(final Map<String, String> map,
			final String requestURL, final boolean isEncrypt, Class clazz) {
		// Shows the dialog only if it is not already showing.
		if (loadingDialog != null && !loadingDialog.isShowing()) {

			loadingDialog.show();
		}
		// Stored before the worker thread starts, so the value is set before any reply can reach
		// the handler.
		this.clazz = clazz;
		try {
			new Thread() {
				@Override
				public void run() {
					// A blocking request made off the calling thread. The result field is written
					// from this worker thread.
					result = MyApplication.requestHome.HttpRequestDefault(
							requestURL, map, isEncrypt);
					Log.e(TAG, "客户信息详情---: " + result);
					// obtainMessage ties the message to requestHandler; code 100 selects the
					// parse-and-deliver branch.
					Message msg = requestHandler.obtainMessage();
					msg.what = 100;
					msg.obj = result;
					requestHandler.sendMessage(msg);
				}
			}.start();

		} catch (Exception e1) {

		}

	}

	/**
	 * 数据处理器,可自行刷新UI界面
	 */
	protected MyHandlerWithException requestHandler = new MyHandlerWithException(
			this) {
		@Override
		public void handleMessageCatchException(Message msg) {
			// Code 200 only dismisses the dialog and shows the no-data toast, and any other code
			// is ignored.
			switch (msg.what) {
			case 100:
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				// A null response becomes the text "null" and still goes to the parser; a reply that
				// is not JSON reaches setDataToView as null.
				String result = String.valueOf(msg.obj);
				try {
					Log.i("baseActivity:result", "reuslt" + result);
					// Any exception from parsing or from the subclass's setDataToView becomes the
					// generic data-error toast.
					setDataToView(JsonParser.paserObject(result, clazz));
				} catch (Exception e) {
					ToastUtils.show("数据异常");
				}

				break;

			case 200:
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
				break;
			}

		}

		@Override
		public void handleExceptionAtThread(Exception e) {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
			Log.e("FMain", "RequestHandler.Exception = " + e);
		}
	};

	/**
	 * 给页面上的子类设置内容
	 */
	protected void setDataToView(Object clazz) {
		// Logs the result field, which holds the latest raw reply written by the worker thread.
		Log.i("baseActivity:result", "reuslt" + result);
		// 子类覆盖此方法取数据：参数为按getData所传clazz解析出的实体，返回的不是JSON时为null
	}

	protected void checkVersion() {
	}

	/**
	 * Any message runs the version check, and errors from it are logged rather than thrown.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				dealVersionResult();
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(TAG, "dealVersionResult--error:" + e.getMessage().toString());
			}
		}
	};
	/**
	 * Raw XML reply of the version check; when it is null or empty, the check is skipped.
	 */
	public String versionResult;
	public Double versionCode;
	private UpdateManager manager;

	private void dealVersionResult() {
		PackageInfo packageInfo;
		try {
			packageInfo = getPackageManager().getPackageInfo(
					this.getPackageName(), 0);
			// Widened to double so it can be compared with the parsed build number. It stays null
			// if the package lookup fails.
			versionCode = (double) packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		Log.i(TAG, "versionResult-- " + versionResult);
		if (versionResult != null && !"".equals(versionResult)) {
			ByteArrayInputStream bais = new ByteArrayInputStream(
					versionResult.getBytes());
			XMLContext<VersionRoot> versionContext = new XMLContext<VersionRoot>(
					new XMLUpversionHeandler());
			VersionRoot versionRoot = versionContext.getRoot(bais);
			if (versionRoot != null && versionRoot.getBuildNumber() != null) {
				// For example, build number "12" against installed 11.0 shows the dialog, while
				// equal values do not. A non-numeric build number throws NumberFormatException,
				// which the handler's catch logs.
				if (Integer.valueOf(versionRoot.getBuildNumber()) > versionCode) {
					manager = new UpdateManager(this,
							versionRoot.getFileUrl(),
							versionRoot.getMessage(),
							versionRoot.getIsVersion());
					manager.showNoticeDialog();// 显示更新对话框
				}
			}

		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		LogUtil.e(TAG,
				this + "--------------------------onResume--------------------------");
		findView();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtil.e(TAG,
				this + "--------------------------onCreate--------------------------");
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Added here and removed in onStop, so the watermark is present only while the screen is
		// started.
		WaterMarkUtils.addWaterMark(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		WaterMarkUtils.removeWaterMark(this);
	}


	@Override
	protected void onPause() {
		super.onPause();
		LogUtil.e(TAG,
				this + "--------------------------onPause--------------------------");

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Dismisses each of the three non-null dialogs after super.onDestroy.
		if (dialog != null) {
			dialog.dismiss();
		}

		if (disposeDialog != null) {
			disposeDialog.dismiss();
		}

		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}

		LogUtil.e(TAG,
				this + "--------------------------onDestroy--------------------------");

	}

	public void setStyle(TextView[] list_layout) {
	}

	protected void showDialog(String message) {
		// closeDialog has just set mLoadingDialog to null, so each call builds a new LoadingDialog
		// with the given message.
		closeDialog();
		if (mLoadingDialog == null) {
			mLoadingDialog = new LoadingDialog(this, message);
		}

		// Nothing is shown while the activity is finishing, but the new dialog is still kept in
		// mLoadingDialog.
		if (!this.isFinishing()) {
			mLoadingDialog.setMsg(message);
			mLoadingDialog.show();
		}
	}

	/**
	 * 显示加载进度
	 */
	public void showDialog() {
		closeDialog();
		if (mLoadingDialog == null) {
			mLoadingDialog = new LoadingDialog(this);
		}

		if (!this.isFinishing()) {
			// Same flow as showDialog(String), with the default loading text.
			mLoadingDialog.setMsg(getString(R.string.loading_loading));
			mLoadingDialog.show();
		}
	}

	/**
	 * 关闭加载进度
	 */
	public void closeDialog() {
		// A showing dialog is dismissed, also while finishing, and the reference is dropped in
		// every case. Once destroyed, the window is already gone and dismiss would throw.
		if (mLoadingDialog != null && mLoadingDialog.isShowing() && !this.isDestroyed()) {
			mLoadingDialog.dismiss();
		}
		mLoadingDialog = null;
	}

}
