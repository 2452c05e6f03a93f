/*
 * Lets the user pick a customer for the employee id passed in the starting intent. getData shows a
 * loading dialog and fetches the list on a worker thread. dataHandler carries the raw response
 * back to the main thread, and dataUpdate parses it with Gson into customerList and the adapter.
 * Pulling down clears the list and fetches again. Tapping a row returns that Customer to the
 * caller with result code 500.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.ui.custom.businessdeclare.adapter.AdapterForCustomer;
import cn.velvara.ui.custom.businessdeclare.model.Customer;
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

public class CustomerNameActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
	private static final String TAG = "CustomerNameActivity";
	private PulldownRefreshListView listView;
	private ImageButton back;
	private boolean canAdd = true;
	private AdapterForCustomer adapter;
	/**
	 * Replaced by the parsed list in dataUpdate; onItemClick indexes into this field, so it must
	 * match the rows the adapter shows.
	 */
	private List<Customer> customerList = new ArrayList<Customer>();
	private TextView prompt_textView01;
	private ImageView zcwc01;
	private String empid;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customer_name);
		// Sent as the only request parameter; it is null when the starting intent has no "empid"
		// extra.
		empid=getIntent().getStringExtra("empid");
		back = (ImageButton) findViewById(R.id.img_back);
		back.setOnClickListener(this);
		this.title = (TextView) findViewById(R.id.title);
		title.setText("客户名称");
		prompt_textView01 = (TextView) findViewById(R.id.prompt_textView01);
		zcwc01 = (ImageView) findViewById(R.id.zcwc01);
		ActivityStackControlUtil.add(this);
		listView = (PulldownRefreshListView) findViewById(R.id.customer_name_list);
		listView.setOnItemClickListener(this);
		listView.setCanRefresh(true);

		listView.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
			@Override
			public void onRefresh() {
				// The listener is registered before the adapter exists, but a pull can only happen
				// after onCreate finishes, so adapter is set by then.
				customerList.clear();
				adapter.notifyDataSetChanged();
				getData();

			}

			@Override
			public void onLoadMore() {

			}

		});
		// Must be created before getData, which calls dialog.show() straight away.
		dialog = new LoadingDialog(this);
		// Must exist before the first response arrives, because dataUpdate calls setList and, in
		// its finally block, getCount on it.
		adapter = new AdapterForCustomer(this, customerList);
		getData();
	}
	/*
	 * 获取网络数据
	 */
	protected void getData() {
		// Shown on the calling main thread before the worker starts; dataHandler dismisses it when
		// the response arrives.
		dialog.show();
		new Thread() {
			@Override
			public void run() {
				// 2.获得返回值
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("empid",empid);
				Log.e("CustomerNameActivity","客户名称参数= "+empid);
				String result = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().BUSINESS_CUSTOMER, map, true);
				Message msg = dataHandler.obtainMessage();
				msg.obj = result;
				// The raw string, which may be null, "None" or an error text, goes unchanged to
				// the main thread, and dataUpdate sorts out each case.
				dataHandler.sendMessage(msg);
			}
		}.start();
	}

	/*
	 * 数据解析
	 */
	public void dataUpdate(String result) {
		Log.e("CustomerNameActivity","客户名称数据= "+result);
		// With no data, the current list stays as it is; the toast is shown, the dialog closed and
		// the pull indicator stopped before returning.
		if (result == null || "None".equals(result)) {
			Toast.makeText(CustomerNameActivity.this, "没有最新的数据", Toast.LENGTH_SHORT)
			.show();
			dialog.dismiss();
			canAdd = true;
			listView.onRefreshComplete(new Date());
			return;
		}
		// 与服务器连接失败
		if (result.contains("与服务器连接失败")) {
			Toast.makeText(CustomerNameActivity.this, result,
					Toast.LENGTH_SHORT).show();
			dialog.dismiss();
			canAdd = true;
			listView.onRefreshComplete(new Date());
			return;
		}
		try {
			Gson gson = new Gson();
			// A JSON array of Customer objects is expected; malformed JSON throws and is handled
			// in the catch block.
			customerList = gson.fromJson(result,
					new TypeToken<List<Customer>>() {
					}.getType());
			if (customerList!=null){
				// An empty array keeps the list empty and switches the prompt image and text to
				// the empty state.
				if (customerList.size()==0){
					zcwc01.setBackgroundResource(R.drawable.travel_loaded_novalue);
					prompt_textView01.setText("暂无申请内容");
				}
				adapter.setList(customerList);
				listView.setAdapter(adapter);
				}
		} catch (Exception e) {
			e.printStackTrace();
			dialog.dismiss();
			// A parse failure closes the screen without setting a result.
			ActivityStackControlUtil.remove(this);
			this.finish();
		} finally {
			if(adapter.getCount()==0){
				LayoutInflater inflater = getLayoutInflater();
				View nullView= inflater.from(this).inflate(R.layout.include_null_source, null);
				nullView.setVisibility(View.VISIBLE);
			}
			canAdd = true;
			// Runs on every path that reaches the try, even after finish(), so the pull indicator
			// always stops.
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

	@Override
	public void onClick(View v) {
		if (R.id.img_back == v.getId()) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			this.finish();
		}
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, CustomerNameActivity.class);
		Bundle bundle = new Bundle();
		// Positions are offset by one from customerList: tapping position 1 returns
		// customerList.get(0).
		bundle.putSerializable("customer", customerList.get(position - 1));
		intent.putExtras(bundle);
		// The caller receives the chosen Customer as the serializable extra "customer" under
		// result code 500.
		setResult(500, intent);
		this.finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
