/*
 * Shows a paged, pull-to-refresh list of product-map entries for the category named in the
 * launching intent, and opens a detail screen for a tapped row. getData fetches one page on a
 * background thread, keyed by a cursor id and a page size, and posts the raw reply to dataHandler
 * on the main thread. dataHandler passes it to dataUpdate, which parses it with Gson into theList.
 * theList is the same list instance the adapter holds, so changing it and then calling
 * notifyDataSetChanged redraws the rows. Refresh resets the cursor to "0" and flags the next reply
 * to replace the list; load-more uses the id of the last loaded entry as the cursor.
 */
package cn.velvara.ui.information.knowledge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.ui.information.knowledge.adapter.ProductMapListAdapter;
import cn.velvara.ui.information.knowledge.model.ProductMapEntity;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ProductMapListActivity extends BaseActivity implements AdapterView.OnItemClickListener ,View.OnClickListener{

	private PulldownRefreshListView listView;
	private String pagetitle;
	private ImageButton back;//返回按钮
	private boolean canAdd = true;
	private String TypeID;
	private TextView prompt_textView;
	private ProductMapListAdapter adapter;
	private List<ProductMapEntity> theList = new ArrayList<ProductMapEntity>();
	
	/**
	 * Paging cursor sent as InformationID: "0" asks for the first page, otherwise it holds the id
	 * of the last entry already in theList.
	 */
	private String InformationID = "0";
	/**
	 * Lets the loading dialog appear only for the first request; later refreshes and page loads
	 * run without it.
	 */
	private boolean toLoading = true;
	/**
	 * dataUpdate compares the list size against the literal 20, so that check does not follow a
	 * change to this value.
	 */
	private int InformationNum = 20;   //请求数据条数
	/**
	 * Set by pull-to-refresh so the next response replaces theList instead of appending to it.
	 * Cleared once a page has been applied or the reply brought no data.
	 */
	private boolean isRefrese = false;	
	private ImageView product_map_banner;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_map);
		Intent intent = getIntent();
		TypeID = intent.getStringExtra("TypeID");
		pagetitle = intent.getStringExtra("title");
		prompt_textView=(TextView) findViewById(R.id.prompt_textView);
		back = (ImageButton) findViewById(R.id.back);
		back.setOnClickListener(this);
		title=(TextView) findViewById(R.id.tv_common_title);
		title.setText(pagetitle);
		product_map_banner=(ImageView) findViewById(R.id.product_map_banner);
		// The banner is picked by matching the title extra against five fixed category names; any
		// other title leaves the banner background as it is.
		if ("应用产品".equals(pagetitle))
		{
			product_map_banner.setBackground(getResources().getDrawable(R.drawable.appli_product_banner));		
		}
		else if ("业务平台".equals(pagetitle))
		{
			product_map_banner.setBackground(getResources().getDrawable(R.drawable.business_platform_banner));
		}
		else if ("技术平台".equals(pagetitle))
		{
			product_map_banner.setBackground(getResources().getDrawable(R.drawable.tech_platform_banner));
		}
		else if ("智能硬件".equals(pagetitle))
		{
			product_map_banner.setBackground(getResources().getDrawable(R.drawable.smart_hardware_banner));
		}
		else if ("解决方案".equals(pagetitle))
		{
			product_map_banner.setBackground(getResources().getDrawable(R.drawable.solution_banner));
		}
		ActivityStackControlUtil.add(ProductMapListActivity.this);
		listView = (PulldownRefreshListView) findViewById(R.id.listView);
		listView.setOnItemClickListener(this);
		listView.setCanLoadMore(true);
		listView.setCanRefresh(true);
		listView.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
			@Override
			public void onRefresh() {
				/** 获取第一页的页码刷新数据 **/
				InformationID = "0";
				isRefrese = true;
				getData();
			}
			
			@Override
			public void onLoadMore() {
				int len = theList.size();
				// Needs at least one loaded entry for the cursor.
				if (len == 0) {
					listView.onLoadMoreComplete();
					return;
				}
				// With 20 entries loaded, the id of entry 20 becomes the cursor for the next
				// request.
				InformationID = theList.get(len-1).getId();
				getData();
			}
		});
		// The dialog must exist before the first getData call below, because getData shows it.
		dialog = new LoadingDialog(ProductMapListActivity.this);
		// The adapter receives theList itself, which is the list dataUpdate clears and appends to.
		adapter = new ProductMapListAdapter(ProductMapListActivity.this, theList);
		listView.setAdapter(adapter);
		getData();
		ActivityStackControlUtil.add(ProductMapListActivity.this);
	}

	/**
	 * Runs the network request off the main thread; the reply is applied on the main thread
	 * through dataHandler, never directly from the worker.
	 */
	protected void getData(){
		if(toLoading){
			dialog.show();
			toLoading = false;
		}
		new Thread(){
			public void run() {
				HashMap<String, String> parMap = new HashMap<String, String>();
				parMap.put("InformationID", InformationID) ;
				parMap.put("InformationNum", InformationNum + "");
				parMap.put("TypeID", TypeID);
				Log.e(TAG, "产品地图参数= "+TypeID);
				// The reply string, even null or an error text, is passed on unchanged as the
				// message object.
				String JSON = MyApplication.requestHome.HttpRequestDefault(
						ReverseProxy.getInstance().PRODUCTMAPLIST, parMap, true);
				Message message = dataHandler.obtainMessage();
				message.obj = JSON;
				dataHandler.sendMessage(message);
			}
		}.start();
	}
	
	/**
	 * Created on the main thread with no Looper argument, so handleMessage runs on the main thread
	 * and may touch views.
	 */
	private Handler dataHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			dialog.dismiss();
			listView.onLoadMoreComplete();
			String result = (String) msg.obj;
			// The prompt is hidden for null, blank or the literal "[]" reply and shown otherwise;
			// dataUpdate may hide it again when fewer than 20 entries are loaded.
			if(result == null || "[]".equals(result) || result.trim().length() <=0){
				prompt_textView.setVisibility(View.GONE);
			}else{
				prompt_textView.setVisibility(View.VISIBLE);
			}
			dataUpdate(result);
		}
	}; 
	
	/**
	 * 刷新页面
	 */
	public void dataUpdate(String result) {
		Log.e(TAG, "产品地图数据= " + result);
		// A null or "None" reply leaves theList untouched, clears the refresh flag and closes the
		// refresh header.
		if (result == null || "None".equals(result)) {
			Toast.makeText(ProductMapListActivity.this, "没有最新的数据", Toast.LENGTH_SHORT).show();
			dialog.dismiss();
			canAdd = true;
			isRefrese = false;
			listView.onRefreshComplete(new Date());
			return;
		} else if (result.contains("与服务器连接失败")) {
			Toast.makeText(ProductMapListActivity.this, result, Toast.LENGTH_SHORT).show();
			dialog.dismiss();
			canAdd = true;
			isRefrese = false;
			listView.onRefreshComplete(new Date());
			return;
		}
		try {
			// Clearing happens before parsing, so if parsing then throws, the catch below redraws
			// an empty list.
			if (isRefrese) {
				theList.clear();
			}
			Gson gson = new Gson();
			List<ProductMapEntity> singleList = gson.fromJson(result,
					new TypeToken<List<ProductMapEntity>>() {
					}.getType());
			// On load-more, an empty page only shows a toast; the finally block still runs, so the
			// refresh header is closed. On refresh, an empty page falls through and leaves the
			// list empty.
			if (!isRefrese && singleList.size() == 0) {
				ToastUtils.show("没有更多数据了");
				return;
			}
			isRefrese = false;
			theList.addAll(singleList);
			// Example: a first page of 12 entries gives a total of 12, so the prompt is hidden.
			if (theList.size() < 20) {
				prompt_textView.setVisibility(View.GONE);
			}
			adapter.notifyDataSetChanged();
			listView.hideOrShow(adapter, 3);
		} catch (Exception e) {
			e.printStackTrace();
			adapter.notifyDataSetChanged();
			dialog.dismiss();
		} finally {
			// Runs on every path through the try, including the early return for an empty
			// load-more page.
			if (adapter.getCount() == 0) {
				LayoutInflater.from(ProductMapListActivity.this).inflate(R.layout.include_null_source, null).setVisibility(View.VISIBLE);
			}
			canAdd = true;
			listView.onRefreshComplete(new Date());
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
				finish();
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent=new Intent(this,ProductDetailActivity.class);
		// Row positions are shifted down by one when indexing theList, so position 1 opens theList
		// entry 0.
		intent.putExtra("id", theList.get(position-1).getId());
		intent.putExtra("TypeID", TypeID);
		intent.putExtra("title", theList.get(position-1).getTitle());
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
