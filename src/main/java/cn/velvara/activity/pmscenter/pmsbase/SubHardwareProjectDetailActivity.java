/*
 * Builds a detail screen titled from the sub_hardwore_project_change_detail string: it fills three
 * CustomHeaderView sections with inflated content layouts and keeps references to three text
 * views. onCreate registers the activity with ActivityStackControlUtil, then runs initView and
 * initData in that order.
 */
package cn.velvara.activity.pmscenter.pmsbase;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.view.CustomHeaderView;
import cn.velvara.view.LoadingDialog;

public class SubHardwareProjectDetailActivity extends BaseActivity{
	private LoadingDialog loadingDialog = null;
	private CustomHeaderView head_procurement_scheme_hardware_sub;
	private CustomHeaderView head_purchasing_content_hardware_sub;
	private CustomHeaderView head_purchasing_reason_hardware_sub ;
	/**
	 * In initChildView the enclosure section gets no inflated content.
	 */
	private CustomHeaderView head_Enclosure_hardware_sub ;
	private TextView tv_hardware_cgfa;
	private TextView tv_hardware_cgnr;
	private TextView tv_hardware_cgly;
	private TextView tv_common_title;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_hardware_project_detail);
		ActivityStackControlUtil.add(this);
		initView();
		initData();
	}
	
	private void initView() {
		loadingDialog = new LoadingDialog(this);
		tv_common_title = (TextView) findViewById(R.id.tv_common_title);
		tv_common_title.setText(this.getResources().getString(R.string.sub_hardwore_project_change_detail));

		head_procurement_scheme_hardware_sub = (CustomHeaderView) findViewById(R.id.head_procurement_scheme_hardware_sub);
		head_purchasing_content_hardware_sub = (CustomHeaderView) findViewById(R.id.head_purchasing_content_hardware_sub);
		head_purchasing_reason_hardware_sub = (CustomHeaderView) findViewById(R.id.head_purchasing_reason_hardware_sub);
		head_Enclosure_hardware_sub = (CustomHeaderView) findViewById(R.id.head_Enclosure_hardware_sub);
		// The child layouts are attached before the three text views are looked up; findViewById
		// searches only views already in the hierarchy, so ids that exist only inside those
		// layouts would return null if looked up earlier.
		initChildView();
		tv_hardware_cgfa = (TextView) findViewById(R.id.tv_hardware_cgfa);
		tv_hardware_cgnr = (TextView) findViewById(R.id.tv_hardware_cgnr);
		tv_hardware_cgly = (TextView) findViewById(R.id.tv_hardware_cgly);
		
	}

	private void initChildView() {
		// Inflating with a null parent drops the layout root's own layout parameters, so addView
		// gives the view the section's defaults.
		View view = View.inflate(this, R.layout.view_procurement_scheme_hardware_sub, null);
		head_procurement_scheme_hardware_sub.addView(view);
		view = View.inflate(this, R.layout.view_purchasing_content_hardware_sub, null);
		head_purchasing_content_hardware_sub.addView(view);
		view = View.inflate(this, R.layout.view_purchasing_reason_hardware_sub, null);		
		head_purchasing_reason_hardware_sub.addView(view);
	}

	/**
	 * Runs last in onCreate, after initView has created every view.
	 */
	private void initData() {

	}

	

	
	
}
