/*
 * Lets the user pick one sales-cycle dictionary entry from a list passed in by the caller and
 * returns the choice as an activity result. The same list object feeds the AdapterForSalesCycle
 * and the click lookups, so the rows and the returned values stay aligned. The back button closes
 * the screen without setting a result.
 */
package cn.velvara.ui.custom.businessdeclare.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.ui.custom.businessdeclare.adapter.AdapterForSalesCycle;
import cn.velvara.ui.custom.businessdeclare.model.BusinessDeclareHelper;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import java.util.Date;
import java.util.List;

/**
 * 销售周期
 * 
 */
public class SalesCycleActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, View.OnClickListener {
	private ImageButton back;
	private List<BusinessDeclareHelper.Dict> li;
	private AdapterForSalesCycle adapter;
	private PulldownRefreshListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customer_name);
		// The entries arrive as a Serializable extra under the key "xszq"; the unchecked cast
		// assumes the caller put a List of Dict there.
		li = (List<BusinessDeclareHelper.Dict>) getIntent().getSerializableExtra("xszq");
		back = (ImageButton) findViewById(R.id.img_back);
		back.setOnClickListener(this);
		title = (TextView) findViewById(R.id.title);
		title.setText("销售周期");
		ActivityStackControlUtil.add(this);
		listView = (PulldownRefreshListView) findViewById(R.id.customer_name_list);
		listView.setOnItemClickListener(this);
		listView.setCanRefresh(true);
		listView.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
			@Override
			public void onRefresh() {
				// Refresh reloads nothing: it only hides the refresh header after a one-second
				// delay, and onLoadMore is left empty.
				listView.postDelayed(new Runnable() {
					@Override
					public void run() {
						listView.onRefreshComplete(new Date());
					}
				}, 1000);
			}

			@Override
			public void onLoadMore() {
			}
		});
		dialog = new LoadingDialog(SalesCycleActivity.this);
		adapter = new AdapterForSalesCycle(SalesCycleActivity.this, li);
		listView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			// 判断dialog是否正在显示
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			this.finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent aintent = new Intent(SalesCycleActivity.this,
				SalesCycleActivity.class);
		// 列表带下拉刷新头部，位置需减一
		aintent.putExtra("dict_name", li.get(position - 1).getDICT_NAME());
		aintent.putExtra("dict_id", li.get(position - 1).getDICT_OID());
		// Result code 700 with this intent hands the selected name and id to the caller before
		// finish closes the screen.
		setResult(700, aintent);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
