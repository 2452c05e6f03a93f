/*
 * Lets the user pick an executing department from a paged list fetched 20 rows at a time. getData
 * sends the page index sstart and the page size, and dataHandler hands the response to dataUpdate
 * on the main thread. SCROLLTAG chooses between replacing the list (1, first load or pull-down
 * refresh) and appending a page (2, load-more). After each parsed page, sstart moves on by one.
 * Tapping a row returns the department's name and id with result code 800.
 */
package cn.velvara.ui.custom.businessdeclare.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.ui.custom.businessdeclare.adapter.AdapterForZXBM;
import cn.velvara.ui.custom.businessdeclare.model.Department;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class EDeptActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
	private PulldownRefreshListView listView;
	private ImageButton back;
	private ImageButton backRight;
	private AdapterForZXBM adapter;
	private List<Department> departmentList = new ArrayList<Department>();
	/**
	 * Page index sent as "sstart": 0 on the first load and after a refresh, and incremented after
	 * each page that parses to a non-null list.
	 */
	private int sstart = 0;
	/**
	 * 1 means the next response replaces departmentList; 2 means it is appended. It stays 2 after
	 * a load-more until the next refresh resets it.
	 */
	private int SCROLLTAG = 1;
	/**
	 * False while a load-more request is waiting for its response; every path through dataUpdate
	 * sets it back to true.
	 */
	private boolean canAdd = true;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customer_name);
		back = (ImageButton) findViewById(R.id.img_back);
		back.setOnClickListener(this);
		// backRight is never bound to a view in this layout
		if (backRight != null) {
			backRight.setOnClickListener(this);
		}
		this.title = (TextView) findViewById(R.id.title);
		title.setText("执行部门");
		ActivityStackControlUtil.add(this);
		listView = (PulldownRefreshListView) findViewById(R.id.customer_name_list);
		listView.setOnItemClickListener(this);
		listView.setCanRefresh(true);
		listView.foot_logo.setVisibility(View.GONE);
		SCROLLTAG = 1;

		listView.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
			@Override
			public void onRefresh() {
				// A refresh restarts from page 0 in replace mode, so the next response rebuilds
				// the list from scratch.
				SCROLLTAG = 1;
				sstart = 0;
				departmentList.clear();
				// adapter stays null until the first page parses, so a refresh before then only
				// clears the list.
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				getData();

			}

			@Override
			public void onLoadMore() {
				// A second load-more is ignored while an earlier one is unanswered or the dialog
				// is showing.
				if (canAdd) {
					if (!dialog.isShowing()) {
						Log.i(TAG, "上拉更多");
						dialog.show();
						getData();
						// This is set after getData starts, yet dataUpdate still sees 2: the
						// response comes back through dataHandler on the main thread, which cannot
						// run until this callback returns.
						SCROLLTAG = 2;
						canAdd = false;
					}
				}
				// The load-more indicator is closed at once, whether or not a request was started.
				listView.onLoadMoreComplete();
			}

		});
		// Created before the first getData, which shows it straight away.
		dialog = new LoadingDialog(this);

		getData();
	}

	@Override
	public void onClick(View v) {
		if (R.id.img_back == v.getId()) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			this.finish();
		}
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		Intent intent = new Intent(this, EDeptActivity.class);
		intent.putExtra("name", departmentList.get(position - 1).getDEPT_NAME());
		// Positions are offset by one from departmentList: tapping position 1 returns the name and
		// id of departmentList.get(0) under result code 800.
		intent.putExtra("id", departmentList.get(position - 1).getDEPT_ID());
		setResult(800, intent);
		this.finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	// ===================================网络接口==================================
	/*
	 * 获取网络数据
	 */
	protected void getData() {
		dialog.show();
		new Thread() {
			@Override
			public void run() {
				// 2.获得返回值
				HashMap<String, String> map = new HashMap<String, String>();
				// For example, after two loaded pages sstart is 2, so "2" is sent; smax fixes the
				// page size at 20.
				map.put("sstart", "" + sstart);
				map.put("smax", "20");
				String result = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().BUSINESS_Department, map, true);
				Message msg = dataHandler.obtainMessage();
				msg.obj = result;
				dataHandler.sendMessage(msg);
			}
		}.start();
	}

	/*
	 * 数据解析
	 */
	public void dataUpdate(String result) {
		Log.i(TAG, "result " + result);
		if (result == null || "None".equals(result)) {
			Toast.makeText(EDeptActivity.this, "没有最新的数据", Toast.LENGTH_SHORT).show();
			dialog.dismiss();
			canAdd = true;
			listView.onRefreshComplete(new Date());
			return;
		}
		// 与服务器连接失败
		if (result.contains("与服务器连接失败")) {
			Toast.makeText(EDeptActivity.this, result, Toast.LENGTH_SHORT).show();
			dialog.dismiss();
			canAdd = true;
			listView.onRefreshComplete(new Date());
			return;
		}
		try {
			Gson gson = new Gson();
			List<Department> pageList = gson.fromJson(result, new TypeToken<List<Department>>() {
			}.getType());
			if (pageList != null) {
				if (SCROLLTAG == 2) {
					// Append mode: with 20 rows already loaded and a new page of 20, the list
					// grows to 40 and the selection jumps to row 20, the first new row.
					int firstIndex = departmentList.size();
					departmentList.addAll(pageList);
					// A new adapter is built on every load because departmentList may now be a
					// different list object.
					adapter = new AdapterForZXBM(this, departmentList);
					listView.setAdapter(adapter);
					listView.setSelection(firstIndex);
				} else {
					// Replace mode swaps the list reference, so onItemClick reads from the newly
					// parsed page.
					departmentList = pageList;
					adapter = new AdapterForZXBM(this, departmentList);
					listView.setAdapter(adapter);
				}
				// sstart is a page index (as on the other api/Task lists), so the next page is one on.
				sstart++;

			}
		} catch (Exception e) {
			e.printStackTrace();
			dialog.dismiss();
			Toast.makeText(EDeptActivity.this, "数据异常", Toast.LENGTH_SHORT).show();
			// A parse failure shows a data-error toast and closes the screen without a result.
			ActivityStackControlUtil.remove(this);
			this.finish();
		} finally {
			// adapter can still be null here if the very first response fails to parse.
			if (adapter == null || adapter.getCount() == 0) {
				LayoutInflater inflater = getLayoutInflater();
				View nullView = inflater.from(this).inflate(R.layout.include_null_source, null);
				nullView.setVisibility(View.VISIBLE);
			}
			// Re-enables load-more whatever the outcome, as the early returns above also do.
			canAdd = true;
			listView.onRefreshComplete(new Date());
		}
	}

	private Handler dataHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			dialog.dismiss();
			String result = (String) msg.obj;
			dataUpdate(result);
		}
	};

}
