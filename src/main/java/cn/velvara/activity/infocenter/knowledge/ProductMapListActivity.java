/*
 * Lists the product-map entries of the type given by the TypeID extra, in a pull-to-refresh list
 * that pages by the id of the last loaded row. getData sends InformationID, a page size of 20 and
 * TypeID on a new thread. dataHandler receives the reply on the main thread and passes it to
 * dataUpdate, which parses the page and appends it to theList, or replaces theList after a
 * refresh. Tapping a row opens ProductDetailActivity with that row's id and title.
 */
package cn.velvara.activity.infocenter.knowledge;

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
import cn.velvara.ui.information.knowledge.adapter.ProductMapListAdapter;
import cn.velvara.ui.information.knowledge.model.ProductMapEntity;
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

public class ProductMapListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, View.OnClickListener {
	private PulldownRefreshListView listView;
	private ImageButton back;
	private boolean canAdd = true;
	private List<ProductMapEntity> theList = new ArrayList<ProductMapEntity>();
	private ProductMapListAdapter adapter;
	/**
	 * This is the paging cursor sent with each request. It is empty for the first load, "0" after
	 * a pull-to-refresh, and the last loaded row's id for load-more.
	 */
	private String InformationID = "";
	/**
	 * Only the first getData call shows the loading dialog. Refresh and load-more rely on the
	 * list's own indicators.
	 */
	private boolean toLoading = true;
	/**
	 * The page size sent to the server. dataUpdate compares the page length against a literal 20,
	 * so both values must change together.
	 */
	private int InformationNum = 20;
	/**
	 * Set by onRefresh so that the next parsed response clears theList before appending. It is
	 * reset once it has been used.
	 */
	private boolean isRefrese = false;
	private String TypeID;
	private TextView prompt_textView;
	private String pagetitle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_map);
		Intent intent = getIntent();
		TypeID = intent.getStringExtra("TypeID");
		pagetitle = intent.getStringExtra("title");
		prompt_textView = (TextView) findViewById(R.id.prompt_textView);
		back = (ImageButton) findViewById(R.id.back);
		back.setOnClickListener(this);
		title = (TextView) findViewById(R.id.tv_common_title);
		title.setText(pagetitle);

		ActivityStackControlUtil.add(this);
		listView = (PulldownRefreshListView) findViewById(R.id.listView);
		listView.setOnItemClickListener(this);
		listView.setCanLoadMore(true);
		listView.setCanRefresh(true);
		listView.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {

			@Override
			public void onRefresh() {
				InformationID = "0";
				isRefrese = true;
				getData();
			}

			@Override
			public void onLoadMore() {
				// With nothing loaded there is no last id to page from, so load-more simply ends.
				if (theList.isEmpty()) {
					listView.onLoadMoreComplete();
					return;
				}
				InformationID = theList.get(theList.size() - 1).getId();
				getData();
			}
		});
		dialog = new LoadingDialog(ProductMapListActivity.this);
		adapter = new ProductMapListAdapter(this,
				theList);
		getData();
		ActivityStackControlUtil.add(this);
	}

	protected void getData() {
		if (toLoading) {
			dialog.show();
			toLoading = false;
		}
		Thread thread = new Thread() {
			@Override
			public void run() {

				HashMap<String, String> params = new HashMap<String, String>();
				params.put("InformationID", InformationID);
				params.put("InformationNum", InformationNum + "");
				params.put("TypeID", TypeID);
				Log.e(TAG,"产品地图参数= "+TypeID);
				String result = MyApplication.requestHome.HttpRequestDefault(
						ReverseProxy.getInstance().PRODUCTMAPLIST, params,
						true);
				Message msg = dataHandler.obtainMessage();
				msg.obj = result;
				dataHandler.sendMessage(msg);
			}
		};
		thread.start();

	}

	private Handler dataHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			dialog.dismiss();
			listView.onLoadMoreComplete();
			String result = (String) msg.obj;
			// The prompt is hidden for a null, blank or "[]" response and shown otherwise.
			// dataUpdate may hide it again when the page is short.
			if (null == result || "[]".equals(result)
					|| result.trim().length() <= 0) {
				prompt_textView.setVisibility(View.GONE);
			} else {
				prompt_textView.setVisibility(View.VISIBLE);
			}
			dataUpdate(result);
		}
	};

	public void dataUpdate(final String result) {
		Log.e(TAG, "产品地图数据= " + result);

		// A null or "None" result keeps the current list and only shows the no-new-data toast.
		if (result == null || "None".equals(result)) {
			Toast.makeText(this, "没有最新的数据", Toast.LENGTH_SHORT).show();
			dialog.dismiss();
			canAdd = true;
		} else if(result.contains("与服务器连接失败")){
			Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
			dialog.dismiss();
			canAdd = true;
		}else {
			try {
				// Old rows are dropped only once a normal response is reached. An error or "None"
				// reply after a refresh therefore leaves the previous list showing, and the flag
				// stays set.
				if (isRefrese) {
					theList.clear();
					isRefrese = false;
				}
				// The parsed page is appended to theList, so earlier rows stay in the adapter.
				List<ProductMapEntity> page = (List<ProductMapEntity>) (new Gson()).fromJson(
						result,
						new TypeToken<List<ProductMapEntity>>() {
						}.getType());
				if (page != null) {
					// A page shorter than 20 rows, for example 7, means there is no further page,
					// so the more prompt is hidden.
					if (page.size() < 20) {// 如果获取到的数据不足20条则去掉更多的提醒语
						prompt_textView.setVisibility(View.GONE);
					}
					theList.addAll(page);

					adapter.setList(theList);
					// The same adapter instance is reattached after every page, now backed by the
					// grown theList.
					listView.setAdapter(adapter);

				}
			} catch (Exception e) {
				// A parse error closes the screen, but the finally block below still runs.
				e.printStackTrace();
				dialog.dismiss();
				ActivityStackControlUtil.remove(this);
				finish();
			} finally {
				if (adapter.getCount() == 0) {
					LayoutInflater inflater = getLayoutInflater();
					View ll = inflater.from(this).inflate(
							R.layout.include_null_source, null);
					ll.setVisibility(View.VISIBLE);
				}
				canAdd = true;
				// Ends the pull gesture and stamps the refresh header with the current time,
				// whether the page parsed or parsing failed.
				listView.onRefreshComplete(new Date());
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Closes a still-open loading dialog before finishing, so it is not left attached to the
		// finished activity.
		if (R.id.back == v.getId()) {
			if(dialog!=null && dialog.isShowing()){
				dialog.dismiss();
			}
			ProductMapListActivity.this.finish();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(ProductMapListActivity.this,
				ProductDetailActivity.class);
		// theList is indexed at position minus one. The id and title extras are what
		// ProductDetailActivity reads for its request and its title.
		intent.putExtra("id", theList.get(position-1).getId());
		intent.putExtra("title", theList.get(position-1).getTitle());
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
