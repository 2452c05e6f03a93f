/*
 * Lets the user pick a sales lead from a list that arrives as the "xsfzr" extra of the starting
 * intent; this screen fetches nothing itself. A pull-down refresh has nothing to reload, so it
 * only closes the indicator after a second. Tapping a row returns that entry's name and id to the
 * caller with result code 600.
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
import cn.velvara.ui.custom.businessdeclare.adapter.AdapterForHeadSale;
import cn.velvara.ui.custom.businessdeclare.model.BusinessDeclareHelper;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import java.util.Date;
import java.util.List;

public class HeadSaleActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
	private PulldownRefreshListView listView;
	private ImageButton back;
	private AdapterForHeadSale adapter;
	private List<BusinessDeclareHelper.XSFZR> li;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customer_name);
		// The extra must hold a serializable List of XSFZR; the cast is unchecked, so any other
		// content fails only when the elements are used.
		li=(List<BusinessDeclareHelper.XSFZR>)getIntent().getSerializableExtra("xsfzr");
		back = (ImageButton) findViewById(R.id.img_back);
		back.setOnClickListener(this);
		this.title = (TextView) findViewById(R.id.title);
		title.setText("销售负责人");
		ActivityStackControlUtil.add(this);
		listView = (PulldownRefreshListView) findViewById(R.id.customer_name_list);
		listView.setOnItemClickListener(this);
		listView.setCanRefresh(true);

		listView.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {

			@Override
			public void onRefresh() {
				// With no data source to reload, refresh just stops the pull indicator 1000 ms
				// later.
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
		dialog = new LoadingDialog(this);
	
		 // The adapter reads li directly, so the rows follow the order of the list passed in.
		 adapter = new AdapterForHeadSale(this, li);
		listView.setAdapter(adapter);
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

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, HeadSaleActivity.class);
		// Positions are offset by one from li: tapping position 1 returns li.get(0)'s getFZRMC as
		// "name" and getDICT_OID as "id".
		intent.putExtra("name",li.get(position - 1).getFZRMC());
		intent.putExtra("id", li.get(position - 1).getDICT_OID());
		// Result code 600 sets this pick apart from the customer (500) and department (800)
		// pickers.
		setResult(600, intent);
		this.finish();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}

}
