/*
 * Fetches the department list from a server on a background thread and hands the raw response to
 * the main thread through a Handler. It then parses the JSON into Department objects and builds
 * one tappable row per department under a fixed "全部" header. rootList is the shared state:
 * dataUpdate writes it and parserRoleTree reads it. Tapping a row opens PersonListPageActivity
 * with that row's Department. The search button opens SreachPersonActivity, and the back button
 * closes the page.
 */
package cn.velvara.ui.tools.yellowpages.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.tools.yellowpages.model.Department;
import cn.velvara.ui.tools.yellowpages.model.DepartmentRoot;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.LoadingDialog;

import org.json.JSONArray;
import org.json.JSONObject;

public class DepartmentActivity extends BaseActivity implements View.OnClickListener {
	private static final String TAG = "YellowPageDepFragment";
	private LinearLayout department_1;
	/**
	 * Stays null until a response parses successfully, which is why parserRoleTree checks it
	 * before looping.
	 */
	private DepartmentRoot rootList;
	private RelativeLayout sreachButton;
	private RelativeLayout top_bar;

	@Override
	public void onCreate(Bundle instance) {
		super.onCreate(instance);
		setContentView(R.layout.activity_yellowpage_dep);
		top_bar = (RelativeLayout) findViewById(R.id.top_bar);
		top_bar.setVisibility(View.VISIBLE);
		// The dialog is shown before the request starts, and dataUpdate dismisses it first thing
		// on every outcome, including the no-network case.
		dialog = new LoadingDialog(this);
		dialog.show();
		department_1 = (LinearLayout) findViewById(R.id.department_ll);
		img_back = (ImageButton) findViewById(R.id.img_back);
		img_back.setOnClickListener(this);
		title = (TextView) findViewById(R.id.title);
		title.setText(R.string.yellow_title);
		sreachButton = (RelativeLayout) findViewById(R.id.sreachButton);
		sreachButton.setOnClickListener(this);
		// Called last so that department_1 and dialog are set before the Handler can call
		// dataUpdate.
		getData();
	}

	private void getData() {
		// The HTTP call runs off the main thread, and views are touched only after the result is
		// posted back through dataHandler.
		new Thread() {
			@Override
			public void run() {
				String departmentResult = MyApplication.requestHome
						.HttpRequestDefault(
								ReverseProxy.getInstance().URL_YELLOWPAGE_DEP,
								null, true);
				Message msg = dataHandler.obtainMessage();
				// The result may be null, and dataUpdate treats null the same as "None".
				msg.obj = departmentResult;
				dataHandler.sendMessage(msg);
			}
		}.start();
	}

	/**
	 * Created during field initialisation on the thread running the activity, so handleMessage
	 * runs on the main looper.
	 */
	private Handler dataHandler = new Handler() {
		public void handleMessage(Message msg) {
			String departmentResult = (String) msg.obj;
			dataUpdate(departmentResult);
		}

	};

	public void dataUpdate(String resultStr) {
		dialog.dismiss();
		// When the no-network flag is set, the method returns without adding a list or a
		// placeholder, so the page stays blank.
		if (NetWorkUtil.NO_NETWORK) {
			return;
		}
		try {
			// "None".equals(null) is false, so the null check still catches a null result, and no
			// exception is thrown either way.
			if ("None".equals(resultStr) || resultStr == null) {
				LayoutInflater inflater = getLayoutInflater();
				View view = LayoutInflater.from(this).inflate(
						R.layout.include_null_source, null);
				view.setVisibility(View.VISIBLE);
				department_1.addView(view);
			} else {
				JSONObject jsobject = new JSONObject(resultStr);
				// getJSONArray and getString throw if a key is missing. For example, one entry
				// without "OrgName" sends control to the catch block, which discards the whole
				// page.
				JSONArray result = jsobject.getJSONArray("result");
				rootList = new DepartmentRoot();
				for (int i = 0; i < result.length(); i++) {
					JSONObject object = result.getJSONObject(i);
					Department department = new Department();
					department.setOrgCode(object.getString("OrgCode"));
					department.setOrgName(object.getString("OrgName"));
					department.setParentOrgCode(object
							.getString("ParentOrgCode"));
					rootList.addListDepartment(department);
				}
				createView();
			}
		} catch (Exception e) {
			Toast.makeText(DepartmentActivity.this, "数据异常", Toast.LENGTH_SHORT)
					.show();
			// The activity is removed from the app's activity stack before finishing, so the stack
			// utility does not keep a reference to it.
			ActivityStackControlUtil.remove(DepartmentActivity.this);
			DepartmentActivity.this.finish();
		}
	}

	/**
	 * 创建节点List
	 */
	private void createView() {
		// LinearLayout.LayoutParams sizes are in pixels, so this grey header strip is 110 px tall
		// regardless of screen density.
		LinearLayout ll_1 = new LinearLayout(this);
		ll_1.setBackgroundColor(Color.parseColor("#F2F2F2"));
		LinearLayout.LayoutParams layoutparam1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 110);
		ll_1.setOrientation(LinearLayout.HORIZONTAL);
		ll_1.setLayoutParams(layoutparam1);
		department_1.addView(ll_1);

		LinearLayout ll_box_2 = new LinearLayout(this);
		ll_box_2.setOrientation(LinearLayout.HORIZONTAL);
		ll_box_2.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		ll_1.addView(ll_box_2);

		TextView tv2 = new TextView(DepartmentActivity.this);
		tv2 = new TextView(DepartmentActivity.this);
		tv2.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		tv2.setText("全部");
		tv2.setTextSize(14);
		tv2.setPadding(30, 0, 0, 0);
		tv2.setTextColor(Color.parseColor("#666666"));
		tv2.setGravity(Gravity.CENTER_VERTICAL);
		
		ll_box_2.addView(tv2);
		parserRoleTree(department_1, 16);
		dialog.dismiss();
	}

	@Override
	public void onClick(View view) {
		// The dialog may still be showing if the response has not arrived yet, so it is dismissed
		// before finishing.
		if (view.getId() == R.id.img_back) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			this.finish();
		} else if (view.getId() == R.id.sreachButton) {
			Intent intent = new Intent(this, SreachPersonActivity.class);
			startActivity(intent);
		} else {
			// Any other clicked view is taken to be a department TextView from parserRoleTree,
			// whose tag holds its Department.
			TextView childBtn = (TextView) view;
			Department dep = (Department) childBtn.getTag();
			Intent toPeopleList = new Intent(this, PersonListPageActivity.class);
			toPeopleList.putExtra("department", dep);
			startActivity(toPeopleList);
		}
	}

	/**
	 * Builds one vertical container and appends it to ll_a once after the loop. Each department
	 * becomes a white 145-px row with a 1-px top margin, so the container's #DDDDDD background
	 * shows as a divider line between rows.
	 */
	private void parserRoleTree(LinearLayout ll_a, int a) {
		LinearLayout view = new LinearLayout(this);
		view.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		view.setOrientation(LinearLayout.VERTICAL);
		view.setBackgroundColor(Color.parseColor("#DDDDDD"));

		int i = 0;
		while (rootList != null && rootList.getListDepartment() != null
				&& i < rootList.getListDepartment().size()) {
			LinearLayout ll_box_3 = new LinearLayout(this);
			ll_box_3.setBackgroundColor(Color.WHITE);
			ll_box_3.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams l6 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 145);
			l6.setMargins(0, 1, 0, 0);
			ll_box_3.setLayoutParams(l6);

			TextView tv_1 = new TextView(this);
			TextView tv_2 = new TextView(this);
			tv_2.setBackground(getResources().getDrawable(R.drawable.selector));
			tv_2.setText(rootList.getListDepartment().get(i).getOrgName());
			tv_2.setTextSize(15);
			tv_2.setPadding(30, 0, 0, 0);
			// The OrgCode becomes the view id, so "1024" gives id 1024. A non-numeric code throws
			// NumberFormatException, which reaches the catch block in dataUpdate.
			tv_2.setId(Integer.valueOf(rootList.getListDepartment().get(i)
					.getOrgCode()));
			tv_2.setTextColor(Color.parseColor("#333333"));
			tv_2.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT));
			tv_2.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			// A tap goes to onClick's last branch, which reads the Department set as the tag just
			// below.
			tv_2.setOnClickListener(DepartmentActivity.this);
			// 将部门信息附在对象内部
			tv_2.setTag(rootList.getListDepartment().get(i));
			ll_box_3.addView(tv_2);
			view.addView(ll_box_3);
			l6.setMargins(0, 1, 0, 0);

			LinearLayout ll_box_4 = new LinearLayout(this);

			// Each row is followed by a vertical box tagged with its OrgCode string. Nothing is
			// added to the box here.
			ll_box_4.setTag(rootList.getListDepartment().get(i).getOrgCode());
			ll_box_4.setOrientation(LinearLayout.VERTICAL);
			ll_box_4.setBackgroundColor(Color.WHITE);

			view.addView(ll_box_4);
			i++;
		}
		ll_a.addView(view);
	}

}
