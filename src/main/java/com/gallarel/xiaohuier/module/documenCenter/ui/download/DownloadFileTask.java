/*
 * Downloads one file over HTTP into savepath + filename when run as a Callable, sending the stored
 * access token as a bearer Authorization header. Progress and outcome go to a Handler or to an
 * OnDownLoadListener, depending on which constructor was used. The Handler receives what 0 on
 * success, -3 with a BigDecimal percent, -1 or -5 on failure, and ERROR_CODE on an exception.
 * setContinue(false) from another thread stops the read loop and suppresses the result.
 */
package com.gallarel.xiaohuier.module.documenCenter.ui.download;

import android.os.Handler;
import android.os.Message;

import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.util.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * 下载文件
 */
public class DownloadFileTask implements Callable<Integer> {

	private static final String TAG = DownloadFileTask.class.getSimpleName();
	
	private String url;
	private String filename;// 文件名称
	private String savepath;// 文件在本地的保存路径
	private Handler handler;
	private boolean isOOM;
	/**
	 * Volatile because setContinue is called from outside the thread running call; the read loop
	 * checks it on each chunk.
	 */
	private volatile boolean isContinu = true;
	private OnDownLoadListener downLoadListener;
	/**
	 * Handler what for caught exceptions. obj is a String when the exception is raised in
	 * downloadFile and an Exception when raised in call, so a handler must accept both.
	 */
	public static final int ERROR_CODE=0x14;//下载出现错误
	/**
	 * Blank arguments only raise a toast; the task is still built and fails later when run.
	 * savepath is joined to filename without a separator, so it must end with one.
	 */
	public DownloadFileTask(String url, String savepath, String filename,
			Handler handler) {
		this.url = url;
		this.savepath = savepath;
		this.filename = filename;
		this.handler = handler;
		if (StringUtils.isBlank(url)) {
			ToastUtils.showShort(R.string.file_url_is_null);
		}
		if (StringUtils.isBlank(savepath) || StringUtils.isBlank(filename)) {
			ToastUtils.showShort(R.string.file_save_path_name_null);
		}
	}
	public DownloadFileTask(String url, String savepath, String filename,
			OnDownLoadListener downLoadListener) {
		this.url = url;
		this.savepath = savepath;
		this.filename = filename;
		this.downLoadListener = downLoadListener;
		if (StringUtils.isBlank(url)) {
			ToastUtils.showShort(R.string.file_url_is_null);
		}
		if (StringUtils.isBlank(savepath) || StringUtils.isBlank(filename)) {
			ToastUtils.showShort(R.string.file_save_path_name_null);
		}
	}

	@Override
	public Integer call() throws Exception {
		try {
			File mkFile = new File(savepath);
			if (!mkFile.exists()) {
				mkFile.mkdirs();// 创建文件夹
			}
			boolean flag = downloadFile();
			if (flag) {
				if (isContinu) {
					if (handler != null) {
						handler.sendEmptyMessage(0);
					} else if (downLoadListener != null) {
						downLoadListener.downLoadSucccess(savepath + filename);
					}
				}
			} else {
				// If downloadFile caught an exception, it already sent ERROR_CODE to the handler. The
				// failure code follows here, and the listener hears of the failure only here.
				if (isContinu) {
					if (handler != null) {
						handler.sendEmptyMessage(isOOM ? -5 : -1);
					}
					if (downLoadListener != null) {
						downLoadListener.downLoadFailed();
					}
					// 删除未下载完成的文件
					File file = new File(savepath + filename);
					if (file.exists()) {
						file.delete();
					}
				}
			}
		} catch (Exception e) {
			Logger.d(TAG, e.getMessage());
			if (handler != null) {
				Message message=Message.obtain();
				message.what=ERROR_CODE;
				message.obj=new Exception("更新包下载失败");
				handler.sendMessage(message);
			}
			if (downLoadListener != null) {
				downLoadListener.downLoadFailed();
			}
		}
		return null;
	}

	/**
	 * 下载单个文件
	 */
	private boolean downloadFile() {
		boolean flag = false;
		HttpURLConnection connection = null;
		InputStream in = null;
		FileOutputStream out = null;
		BufferedOutputStream bufferedOutputStream = null;
		URL httpurl = null;
		try {
			Logger.d("测试:",url);
			// A URL without "http" in it is treated as relative and given the server base through
			// URLConstants; the rewritten value is kept in the field.
			if (url.indexOf("http") < 0) {
			 url = URLConstants.getUrlWithNoAPIVersion( url);
			}
			httpurl = new URL(url);
			connection = (HttpURLConnection) httpurl.openConnection();
			// The token is read from preferences under the mx.accesstoken key on each download.
			connection.addRequestProperty("Authorization","bearer "+ (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.accesstoken", ""));
			connection.setRequestMethod("GET");
			connection.setReadTimeout(20 * 1000);
			connection.setUseCaches(false);
			connection.connect();
			in = new BufferedInputStream(connection.getInputStream());
			// This is -1 when the server sends no length, or 0 for an empty file. Progress is then
			// not reported.
			int totalReads = connection.getContentLength();// 获取文件大小值
			int readResult = 0;// 每次读出来的长度
			int downloadedSize = 0;// 返回值的总长度
			int maxpro = 100;
			byte[] buffer = new byte[10240];
			File mkFile = new File(savepath);
			if (!mkFile.exists()) {
				mkFile.mkdir();
			}
			// An existing file is deleted, and a missing one is created; either way, the
			// FileOutputStream below starts the file from empty.
			File file = new File(savepath + filename);
			if (file.exists()) {
				file.delete();
			} else {
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			out = new FileOutputStream(file);
			bufferedOutputStream = new BufferedOutputStream(out);
			while ((readResult = in.read(buffer)) != -1) {// 读取数据
				// On cancel, the loop exits and the method still returns true; call then sends
				// nothing because isContinu is false.
				if (!isContinu) {
					break;
				}
				bufferedOutputStream.write(buffer, 0, readResult);
				downloadedSize += readResult;
				if (totalReads <= 0) {
					continue;
				}
				BigDecimal dlResult = BigDecimal.valueOf(downloadedSize);
				BigDecimal BdStotalReads = BigDecimal.valueOf(totalReads);
				BigDecimal BdmaxPro = BigDecimal.valueOf(maxpro);
				// The quotient at four decimals is multiplied by 100; e.g. 1 of 3 bytes gives
				// 0.3333, then 33.3300. Its last two decimals are always zero, so setScale(2)
				// below needs no rounding and the listener gets 33.
				BigDecimal percentBd = dlResult.divide(BdStotalReads, 4,
						BigDecimal.ROUND_HALF_UP).multiply(BdmaxPro);
				if (handler != null) {
					Message msg = handler.obtainMessage(-3, percentBd);
					handler.sendMessage(msg);// 每次读完一段数据就发送调用前台UI显示进度
				}
				if (downLoadListener != null) {
					downLoadListener.onDownloadProgress(percentBd
							.setScale(2).intValue());
				}
			}
			bufferedOutputStream.flush();
			flag = true;
		} catch (Exception e) {
			// Any exception before the flush completes sends ERROR_CODE to the handler, if there
			// is one, and returns false; call then adds -1 or -5.
			if (handler != null) {
				Message message=Message.obtain();
				message.what=ERROR_CODE;
				message.obj="更新包下载失败";
				handler.sendMessage(message);
			}
			e.printStackTrace();
			return flag;
		} finally {
			// Streams and the connection are released on every path, whether the copy finished or
			// threw.
			FileUtils.closeQuietly(out);
			FileUtils.closeQuietly(in);
			FileUtils.closeQuietly(bufferedOutputStream);
			if (connection != null) // 关闭连接
				connection.disconnect();
		}
		return flag;
	}


	public void setContinue(boolean isContinu) {
		this.isContinu = isContinu;
	}


	public interface OnDownLoadListener {
		public void downLoadSucccess(String path);

		public void downLoadFailed();

		public void onDownloadProgress(int percent);
	}
}
