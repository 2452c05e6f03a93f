/*
 * Loads Window items 20 at a time on a worker thread and hands each reply to mHandler on the main
 * thread. A non-empty reply is appended to windowList and copied into list2, and list2 is then
 * padded with empty-Id items to a multiple of three. A reply sent while no page had arrived builds
 * a WindowDetailAdapter over list2 with its first item marked; later replies pass list2 to
 * setData. lastID carries the paging cursor between getData and the handler.
 */
package cn.velvara.ui.information.window.activity;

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

/** 
 * @ClassName: WindowActivity 
 * @Description: 窗口列表
 */
public class WindowActivity extends BaseActivity implements View.OnClickListener {
	private WindowDetailAdapter adapter;
	private String lastID = "";
	private List<Window> windowList = new ArrayList<Window>();
	boolean isFirst = true;
	private LoadingDialog dialog = null;
	private ImageButton img_back = null;
	private Window window0, window1,window2=null;
	private TextView tv_common_title;

	private List<Window> list2 = new ArrayList<Window>();
	private boolean isFirstId = true;
	
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			super.handleMessage(msg);
			try {
				// The dialog is dismissed before parsing, so it closes even when the reply is
				// empty or parsing throws; any exception is caught and printed.
				dialog.dismiss();
				String str = String.valueOf(msg.obj);
				Log.i("TAG", "result--" + str);
				if (str.equals("[]") || str.trim().length() <= 0) { // 请求为空
					ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no_more));
				} else {
					List<Window> list = JsonParser.paserArray(str, Window.class);
					windowList.addAll(list);
					// The next request starts after this Id; windowList keeps only the received
					// items while list2 is rebuilt from it, so padding from earlier pages never
					// piles up.
					lastID = list.get(list.size() - 1).getId(); // 下一页从最后一项开始
					
					if(isFirstId)
						isFirstId = false;
	
					list2.clear();
					list2.addAll(windowList);
	
				}
	
				if (msg.what == 0) {
					setLocation();
	
					// 添加“第一个”标记
					if (!list2.isEmpty()) {
						list2.get(0).setFirst(true);
					}
	
					adapter = new WindowDetailAdapter(list2, WindowActivity.this);
				}
	
				if (msg.what == 1) {
					setLocation();
					adapter.setData(list2);
				}
	
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/* 补齐空项,使条目数为3的倍数 */
	private void setLocation() {
		// Example: 7 items leave remainder 1, so two empty items are added to make 9; 8 items
		// leave remainder 2 and get one; 9 items are left as they are.
		if (list2.size() % 3 == 1) {
			window0 = new Window();
			window1 = new Window();
			window0.setId("");
			window1.setId("");
			list2.add(window0);
			list2.add(window1);
		} else if (list2.size() % 3 == 2) {
			window2 = new Window();
			window2.setId("");
			list2.add(window2);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_window);
		ActivityStackControlUtil.add(this);
		dialog = new LoadingDialog(this);
		img_back = (ImageButton) findViewById(R.id.back);

		tv_common_title = (TextView) findViewById(R.id.tv_common_title);
		tv_common_title.setText(R.string.mellavan_window);
		getData();
	}

	/**
	 * 
	 * feature : 下载文件
	 */
	private void downFile(Context context, String title, String location) {
		if (!TextUtils.isEmpty(location)) {
			DownLoadUtil loadUtil = new DownLoadUtil(WindowActivity.this, title);
			loadUtil.getLocationNoType(location);
		} else {
			ToastUtils.show(getString(R.string.address_no_exist));
		}
	}

	public void getData() {
		// The loading dialog is shown only on the first call; later page loads run without it.
		if (isFirst) {
			isFirst = false;
			if (dialog != null) {
				dialog.show();
			}
		}
		new Thread(new Runnable() {
			public void run() {
				String url = ReverseProxy.getInstance().GET_GSKW_LIST;
				Map<String, String> map = new HashMap<String, String>();
				ReverseProxy.getInstance();
				map.put("InformationID", lastID);
				map.put("InformationNum", "20");
				String result = MyApplication.requestHome.HttpRequestDefault(url, map, true);
				Message msg = new Message();
				// what is 0 only while no non-empty page has arrived, which tells the handler to
				// build the adapter instead of updating it.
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

		// Every click on this screen runs FileUtil.deleteFile after the base handling.
		FileUtil.deleteFile();

	}

	/* 释放适配器并触发gc */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// System.gc only asks the runtime to collect; it does not force a collection.
		adapter = null;
		System.gc();
	}
}
