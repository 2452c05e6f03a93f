/*
 * Loads Window records page by page from a remote list service and keeps them ready for an
 * adapter. getData sends the request on a new thread and posts the raw reply to mHandler, which
 * runs on the thread that created the activity. The handler appends the parsed windows to
 * windowList, keeps the last id as the cursor for the next request, rebuilds displayList and pads
 * it through setLocation. The first page creates the adapter, and each later page passes it the
 * new list.
 */
package cn.velvara.activity.infocenter.window;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.ui.information.window.adapter.WindowDetailAdapter;
import cn.velvara.ui.information.window.model.Window;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.FileUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WindowActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Paging cursor. It stays empty until a non-empty page arrives, then holds the id of the last
	 * window received. It is sent as InformationID and decides whether a reply counts as the first
	 * page or a later one.
	 */
	private String lastID = "";
	boolean isFirst = true;
	private LoadingDialog dialog = null;
	private ImageButton img_back = null;
	private List<Window> windowList = new ArrayList<Window>();
	private WindowDetailAdapter adapter;
	private Window firstPlaceholder;
	private Window secondPlaceholder;
	private Window singlePlaceholder = null;
	private TextView tv_common_title;
	/**
	 * Holds a copy of windowList plus the blank-id padding, and this is the list the adapter gets.
	 */
	private List<Window> displayList = new ArrayList<Window>();
	private boolean isFirstId = true;
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			try {
				dialog.dismiss();
				String result = String.valueOf(msg.obj);
				Log.i("TAG", "result--" + result);
				// A reply of "[]" or only whitespace leaves the lists and cursor unchanged and
				// shows a no-more-data notice, though the adapter step below still runs.
				if (!result.equals("[]") && !(result.trim().length() <= 0)) {
					List<Window> paserArray = JsonParser.paserArray(result,
							Window.class);
					windowList.addAll(paserArray);
					// The last window's id is where the next page starts.
					lastID = paserArray.get(paserArray.size() - 1).getId();
					if (isFirstId) {
						isFirstId = false;
					}

					// Cleared first so that padding added for the previous page is dropped before
					// setLocation adds new padding.
					displayList.clear();
					displayList.addAll(windowList);

				} else {
					ToastUtils.show(getString(
							R.string.crm_bid_apply_net_data_no_more));
				}

				if (msg.what == 0) {
					setLocation();
					if (!displayList.isEmpty()) {
						displayList.get(0).setFirst(true);
					}
					adapter = new WindowDetailAdapter(displayList, WindowActivity.this);
				}

				if (msg.what == 1) {
					setLocation();
					adapter.setData(displayList);
				}


			} catch (Exception e) {
				e.printStackTrace();
			}
		};
	};

	/**
	 * Pads displayList with blank-id windows until its size is a multiple of three. 19 items
	 * (remainder 1) get two and 20 items (remainder 2) get one, so both reach 21. 21 items get
	 * none, so a repeat call adds nothing.
	 */
	private void setLocation() {
		// 通过判断数据源最后一个数据{可以通过判断集合的大小} ，添加一个占位的model
		if (displayList.size() % 3 == 1) {
			firstPlaceholder = new Window();
			firstPlaceholder.setId("");
			secondPlaceholder = new Window();
			secondPlaceholder.setId("");
			displayList.add(firstPlaceholder);
			displayList.add(secondPlaceholder);
		} else if (displayList.size() % 3 == 2) {
			singlePlaceholder = new Window();
			singlePlaceholder.setId("");
			displayList.add(singlePlaceholder);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_window);
		ActivityStackControlUtil.add(this);
		// Created before getData, which shows it, and before any reply reaches the handler, which
		// dismisses it.
		dialog = new LoadingDialog(this);
		img_back = (ImageButton) findViewById(R.id.back);
		tv_common_title = (TextView) findViewById(R.id.tv_common_title);
		tv_common_title.setText(R.string.mellavan_window);
		getData();
	}

	private void downFile(Context context, String filename, String url) {
		if (!TextUtils.isEmpty(url)) {
			DownLoadUtil downLoadUtil = new DownLoadUtil(WindowActivity.this,
					filename);
			downLoadUtil.getLocationNoType(url);
		} else {
			ToastUtils.show(getString(
					R.string.address_no_exist));
		}
	}

	public void getData() {
		// Only the first request shows the loading dialog.
		if (isFirst) {
			isFirst = false;
			if (dialog != null) {
				dialog.show();
			}
		}

		new Thread(new Runnable() {

			@Override
			public void run() {
				String url = ReverseProxy.getInstance().GET_GSKW_LIST;
				Map<String, String> params = new HashMap<String, String>();
				params.put("InformationID", lastID);
				params.put("InformationNum", "20");
				String result = MyApplication.requestHome
						.HttpRequestDefault(url, params, true);
				Message msg = new Message();
				// The cursor is read after the reply returns: an empty cursor marks the first page
				// (0) and anything else a later page (1).
				if ("".equals(lastID)) {
					msg.what = 0;
				} else {
					msg.what = 1;
				}
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		}).start();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		FileUtil.deleteFile();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		adapter = null;
		System.gc();
	}
}
