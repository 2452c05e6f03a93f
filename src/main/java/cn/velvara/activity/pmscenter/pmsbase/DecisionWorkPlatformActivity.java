/*
 * Loads a decision dashboard for the user account from StaticTag and the current year in one HTTP
 * request and shows it in six sections. onCreate binds the views and creates mHandler, then starts
 * requsetData, whose worker thread classifies the response and posts a coded Message back to the
 * main thread. On success DealwaitData parses the JSON into a DecisionEntity, fills every text
 * view and keeps each section bean in a field. On failure a toast is shown and the activity
 * finishes. onClick uses the stored beans to open a screen for the tapped section.
 */
package cn.velvara.activity.pmscenter.pmsbase;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.activity.pmscenter.DecisionDetialActivity;
import cn.velvara.activity.pmscenter.DecisionMileStoneActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.pmscenter.pmsdecision.DecisionEntity;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class DecisionWorkPlatformActivity extends BaseActivity {
	/**
	 * Created by the no-argument Handler constructor on the main thread, so handleMessage runs
	 * there and may touch views. The worker thread in requsetData only posts messages to it.
	 */
	private Handler mHandler;
	private ScrollView sv_decision_platform;
	// 累计收入
	private TextView tv_accruing_title, tv_decision_accruing_srzb,
			tv_decision_accruing_rlzb, tv_decision_accruing_ljsr,
			tv_decision_accruing_ljlr;
	private View view_accruing_income;
	/**
	 * This and the five other section beans declared below stay null until DealwaitData binds a
	 * successful response; onClick reads their title and src.
	 */
	private DecisionEntity.AccumulateIincomeBean mAccumulateIincome;
	// 上级单位下达计划
	private TextView tv_higher_unit_title, tv_decision_accruing_jhsr_one,
			tv_decision_accruing_dept_name_one, tv_decision_accruing_jhsr_two,
			tv_decision_accruing_dept_name_two, tv_decision_accruing_jhsr_three,
			tv_decision_accruing_dept_name_three;
	private View view_unit_income;
	private DecisionEntity.UnitPlanBean mUnitPlan;
	// 进展情况（里程碑）
	private TextView tv_milestone_title, tv_decision_accruing_fmonth,
			tv_decision_accruing_pmonth, tv_decision_accruing_fyear,
			tv_decision_accruing_pyear;
	private View view_milestone;
	private DecisionEntity.MilepostProgressBean mMilepostProgress;
	// 成本构成
	private TextView tv_cost_construction_title, tv_cost_zcb, tv_cost_rg,
			tv_cost_fy, tv_cost_cg;
	private View view_cost_construction;
	private DecisionEntity.CostStructureBean mCostStructure;
	// 人员成本
	private TextView tv_people_cost_title, tv_people_nprice, tv_people_wprice,
			tv_people_nbpeople, tv_people_wbpeople;
	private View view_people_cost;
	private DecisionEntity.PersonnelcostBean mPersonnelcost;
	// 绩效考核
	private TextView tv_perfarmance_title, tv_perfarmance_geshu_one,
			tv_perfarmance_zhl_one, tv_perfarmance_geshu_two,
			tv_perfarmance_zhl_two, tv_perfarmance_geshu_three,
			tv_perfarmance_zhl_three;
	private View view_perfarmance_appraisal;
	private DecisionEntity.PerformanceAppraisalBean mPerformanceAppraisal;

	private String TAG = "DecisionWorkPlatformActivity";

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_decision_work_platform);
		// initView must run first because it creates the LoadingDialog that requsetData shows and
		// finds the views DealwaitData fills. mHandler must be assigned before requsetData starts
		// the thread that posts to it.
		initView();
		initHandler();
		requsetData();// 加载决策工作台数据
		initListener();
	}

	// 数据接收
	private void initHandler() {
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// The loading dialog is dismissed for every outcome, before the message code is
				// examined.
				dialog.dismiss();
				String data = "";
				// Anything thrown while parsing or binding is caught and printed. The screen then
				// shows an error and closes.
				try {
					// The codes come from requsetData: 0 carries the response body in obj, 1 means
					// the body contains "false", and 2 means it was null or empty. Both failure
					// codes show a toast and finish.
					if (msg.what == 0) {// 数据接收成功
						data = String.valueOf(msg.obj);
						DealwaitData(data);
					} else if (msg.what == 1) {
						ToastUtils
								.show(getResources().getString(
										R.string.CRM_prompt));
						finish();
					} else if (msg.what == 2) {// 数据接收失败
						ToastUtils.show(getResources().getString(
								R.string.net_error));
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtils.show(getResources().getString(
							R.string.net_error));
					finish();
				}
			}

		};
	}

	// 处理数据
	private void DealwaitData(String data) {
		// Made visible before parsing. If a later step throws, the handler closes the screen.
		sv_decision_platform.setVisibility(View.VISIBLE);
		// Sections are read in a fixed order. A null section or nested bean makes the next getter
		// call throw, so no later section is bound.
		DecisionEntity mDecisionEntity = JsonParser.paserObject(data,
				DecisionEntity.class);
		// 累计收入(1)
		mAccumulateIincome = mDecisionEntity.getAccumulateIincome();
		DecisionEntity.AccumulateIincomeBean.IncomeProfitDataBean mIncomeProfitData = mAccumulateIincome
				.getIncomeProfitData();
		// Values are set as the bean's strings, with no formatting in this class.
		tv_decision_accruing_srzb.setText(mIncomeProfitData.getSRZB());
		tv_decision_accruing_rlzb.setText(mIncomeProfitData.getRLZB());
		tv_decision_accruing_ljsr.setText(mIncomeProfitData.getLJSR());
		tv_decision_accruing_ljlr.setText(mIncomeProfitData.getLJLR());
		tv_accruing_title.setText(mAccumulateIincome.getTitle());

		// 上级单位下达计划(2)
		mUnitPlan = mDecisionEntity.getUnitPlan();
		tv_higher_unit_title.setText(mUnitPlan.getTitle());
		List<DecisionEntity.UnitPlanBean.UnitIncomeBean> mUnitIncome = mUnitPlan
				.getUnitIncome();
		// The three unit-income rows read fixed indices 0 to 2. A list with fewer than three
		// entries throws IndexOutOfBoundsException, and entries after the third are not shown.
		DecisionEntity.UnitPlanBean.UnitIncomeBean unitIncome_one = mUnitIncome
				.get(0);
		tv_decision_accruing_jhsr_one.setText(unitIncome_one.getJHSR());
		tv_decision_accruing_dept_name_one.setText(unitIncome_one
				.getDEPT_NAME());
		DecisionEntity.UnitPlanBean.UnitIncomeBean unitIncome_two = mUnitIncome
				.get(1);
		tv_decision_accruing_jhsr_two.setText(unitIncome_two.getJHSR());
		tv_decision_accruing_dept_name_two.setText(unitIncome_two
				.getDEPT_NAME());
		DecisionEntity.UnitPlanBean.UnitIncomeBean unitIncome_three = mUnitIncome
				.get(2);
		tv_decision_accruing_jhsr_three.setText(unitIncome_three.getJHSR());
		tv_decision_accruing_dept_name_three.setText(unitIncome_three
				.getDEPT_NAME());

		// 进展情况（里程碑）（3）
		mMilepostProgress = mDecisionEntity.getMilepostProgress();
		tv_milestone_title.setText(mMilepostProgress.getTitle());
		DecisionEntity.MilepostProgressBean.MilepostBean mMilepost = mMilepostProgress
				.getMilepost();
		tv_decision_accruing_fmonth.setText(mMilepost.getFMONTH());
		tv_decision_accruing_pmonth.setText(mMilepost.getPMOTH());
		tv_decision_accruing_fyear.setText(mMilepost.getFYEAR());
		tv_decision_accruing_pyear.setText(mMilepost.getPYEAR());

		// 成本构成（4）
		mCostStructure = mDecisionEntity.getCostStructure();
		tv_cost_construction_title.setText(mCostStructure.getTitle());
		DecisionEntity.CostStructureBean.CostBean mCost = mCostStructure
				.getCost();
		tv_cost_zcb.setText(mCost.getZCB());
		tv_cost_rg.setText(mCost.getRG());
		tv_cost_fy.setText(mCost.getFY());
		tv_cost_cg.setText(mCost.getCG());

		// 人员成本（5）
		mPersonnelcost = mDecisionEntity.getPersonnelcost();
		tv_people_cost_title.setText(mPersonnelcost.getTitle());
		DecisionEntity.PersonnelcostBean.PersonnelBean mPersonnel = mPersonnelcost
				.getPersonnel();
		tv_people_nprice.setText(mPersonnel.getNPRICE());
		tv_people_wprice.setText(mPersonnel.getWPRICE());
		tv_people_nbpeople.setText(mPersonnel.getNBPEOPLE());
		tv_people_wbpeople.setText(mPersonnel.getWBPEOPLE());

		// 绩效考核(6)
		mPerformanceAppraisal = mDecisionEntity.getPerformanceAppraisal();
		tv_perfarmance_title.setText(mPerformanceAppraisal.getTitle());
		List<DecisionEntity.PerformanceAppraisalBean.AssessmentBean> mAssessment = mPerformanceAppraisal
				.getAssessment();
		// Uses the same fixed three-row layout as the unit plan: indices 0 to 2 must exist, and
		// any further assessment entries are ignored.
		DecisionEntity.PerformanceAppraisalBean.AssessmentBean assessment_one = mAssessment
				.get(0);
		tv_perfarmance_geshu_one.setText(assessment_one.getGeshu());
		tv_perfarmance_zhl_one.setText(assessment_one.getZhl());
		DecisionEntity.PerformanceAppraisalBean.AssessmentBean assessment_two = mAssessment
				.get(1);
		tv_perfarmance_geshu_two.setText(assessment_two.getGeshu());
		tv_perfarmance_zhl_two.setText(assessment_two.getZhl());
		DecisionEntity.PerformanceAppraisalBean.AssessmentBean assessment_three = mAssessment
				.get(2);
		tv_perfarmance_geshu_three.setText(assessment_three.getGeshu());
		tv_perfarmance_zhl_three.setText(assessment_three.getZhl());

	}

	// 请求决策工作台数据
	private void requsetData() {
		// The dialog is shown only if it exists and is not already showing. The handler dismisses
		// it when the message arrives.
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
		// The blocking HTTP call runs on a new thread. Its result goes back through mHandler
		// because views must not be touched from this thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				// 决策工作台Url
				String DECISION_URL = ReverseProxy.getInstance().DECISION_URL;
				HashMap<String, String> parms = new HashMap<String, String>();
				// The request sends two parameters: emp_no, the account from StaticTag, and year,
				// the device clock's current calendar year as a decimal string.
				String emp_no = StaticTag.getUserAccount();
				String year = String.valueOf(Calendar.getInstance().get(
						Calendar.YEAR));
				parms.put("emp_no", emp_no);
				parms.put("year", year);
				String result = MyApplication.requestHome.HttpRequestDefault(
						DECISION_URL, parms, true);
				Log.e(TAG, "emp_no:" + emp_no + ",year:" + year
						+ ",决策工作台获取的数据 = " + result);
				Message msg = new Message();
				// The outcome is classified by content alone. A null or empty result gives 2. Any
				// occurrence of the substring "false" anywhere in the body gives 1, for example
				// {"ok":false} or a data value containing that word. Everything else counts as
				// success and is parsed.
				if (TextUtils.isEmpty(result)) {
					msg.what = 2;
				} else if (result.contains("false")) {
					msg.what = 1;
				} else {
					msg.what = 0;
				}
				// The raw result is attached whatever the code, though only code 0 reads it.
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		}).start();
	}

	// 初始化点击事件
	private void initListener() {
		// The activity itself is the listener for the back button and the six section rows. These
		// listeners are set while the request may still be running, so a row can be tapped before
		// its section bean is assigned.
		img_back.setOnClickListener(this);
		view_accruing_income.setOnClickListener(this);
		view_unit_income.setOnClickListener(this);
		view_milestone.setOnClickListener(this);
		view_cost_construction.setOnClickListener(this);
		view_people_cost.setOnClickListener(this);
		view_perfarmance_appraisal.setOnClickListener(this);
	}

	private void initView() {
		sv_decision_platform = (ScrollView) findViewById(R.id.sv_decision_platform);
		// The scroll view starts hidden so the empty layout is not shown while the request runs.
		sv_decision_platform.setVisibility(View.GONE);
		// title, img_back and dialog are inherited fields that this method assigns; the dialog
		// must exist before requsetData runs.
		title = (TextView) findViewById(R.id.tv_common_title);
		img_back = (ImageButton) findViewById(R.id.back);
		dialog = new LoadingDialog(DecisionWorkPlatformActivity.this);
		title.setText(R.string.decision_title);

		// 收入、利润(1)
		tv_decision_accruing_srzb = (TextView) findViewById(R.id.tv_decision_accruing_srzb);
		tv_decision_accruing_rlzb = (TextView) findViewById(R.id.tv_decision_accruing_rlzb);
		tv_decision_accruing_ljsr = (TextView) findViewById(R.id.tv_decision_accruing_ljsr);
		tv_decision_accruing_ljlr = (TextView) findViewById(R.id.tv_decision_accruing_ljlr);
		tv_accruing_title = (TextView) findViewById(R.id.tv_accruing_title);
		// 上级单位下达计划(2)
		tv_higher_unit_title = (TextView) findViewById(R.id.tv_higher_unit_title);
		tv_decision_accruing_jhsr_one = (TextView) findViewById(R.id.tv_jhsr_one);
		tv_decision_accruing_dept_name_one = (TextView) findViewById(R.id.tv_dept_name_one);
		tv_decision_accruing_jhsr_two = (TextView) findViewById(R.id.tv_jhsr_two);
		tv_decision_accruing_dept_name_two = (TextView) findViewById(R.id.tv_dept_name_two);
		tv_decision_accruing_jhsr_three = (TextView) findViewById(R.id.tv_jhsr_three);
		tv_decision_accruing_dept_name_three = (TextView) findViewById(R.id.tv_dept_name_three);
		// 进展情况（里程碑）(3)
		tv_milestone_title = (TextView) findViewById(R.id.tv_milestone_title);
		tv_decision_accruing_fmonth = (TextView) findViewById(R.id.tv_fmonth);
		tv_decision_accruing_pmonth = (TextView) findViewById(R.id.tv_pmonth);
		tv_decision_accruing_fyear = (TextView) findViewById(R.id.tv_fyear);
		tv_decision_accruing_pyear = (TextView) findViewById(R.id.tv_pyear);
		// 成本构成(4)
		tv_cost_construction_title = (TextView) findViewById(R.id.tv_cost_construction_title);
		tv_cost_zcb = (TextView) findViewById(R.id.tv_cost_zcb);
		tv_cost_rg = (TextView) findViewById(R.id.tv_cost_rg);
		tv_cost_fy = (TextView) findViewById(R.id.tv_cost_fy);
		tv_cost_cg = (TextView) findViewById(R.id.tv_cost_cg);
		// 人员成本(5)
		tv_people_cost_title = (TextView) findViewById(R.id.tv_people_cost_title);
		tv_people_nprice = (TextView) findViewById(R.id.tv_people_nprice);
		tv_people_wprice = (TextView) findViewById(R.id.tv_people_wprice);
		tv_people_nbpeople = (TextView) findViewById(R.id.tv_people_nbpeople);
		tv_people_wbpeople = (TextView) findViewById(R.id.tv_people_wbpeople);
		// 绩效考核(6)
		tv_perfarmance_title = (TextView) findViewById(R.id.tv_perfarmance_title);
		tv_perfarmance_geshu_one = (TextView) findViewById(R.id.tv_geshu_one);
		tv_perfarmance_zhl_one = (TextView) findViewById(R.id.tv_zhl_one);
		tv_perfarmance_geshu_two = (TextView) findViewById(R.id.tv_geshu_two);
		tv_perfarmance_zhl_two = (TextView) findViewById(R.id.tv_zhl_two);
		tv_perfarmance_geshu_three = (TextView) findViewById(R.id.tv_geshu_three);
		tv_perfarmance_zhl_three = (TextView) findViewById(R.id.tv_zhl_three);

		// These six container views are the tap targets registered in initListener and matched by
		// id in onClick.
		view_accruing_income = findViewById(R.id.view_accruing_income);
		view_unit_income = findViewById(R.id.view_unit_income);
		view_milestone = findViewById(R.id.view_milestone);
		view_cost_construction = findViewById(R.id.view_cost_construction);
		view_people_cost = findViewById(R.id.view_people_cost);
		view_perfarmance_appraisal = findViewById(R.id.view_perfarmance_appraisal);

	}

	@Override
	public void onClick(View v) {
		// Each case fills the intent, and it is launched only if the case set targetClass. Back
		// and unknown ids leave targetClass null, so nothing is started.
		Intent intent = new Intent();
		Class<?> targetClass = null;
		switch (v.getId()) {
		case R.id.back:
			// A dialog that is still showing is dismissed before finishing, for example when back
			// is pressed while the request is running.
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			finish();
			break;
		case R.id.view_accruing_income:
			targetClass = DecisionDetialActivity.class;
			intent.putExtra("title", mAccumulateIincome.getTitle());
			intent.putExtra("url", mAccumulateIincome.getSrc());
			break;
		case R.id.view_unit_income:
			targetClass = DecisionDetialActivity.class;
			intent.putExtra("title", mUnitPlan.getTitle());
			intent.putExtra("url", mUnitPlan.getSrc());
			break;
		case R.id.view_milestone:
			// The milestone row opens DecisionMileStoneActivity with only a title extra. Every
			// other section row opens DecisionDetialActivity with its bean's title and getSrc
			// value as url.
			targetClass = DecisionMileStoneActivity.class;
			intent.putExtra("title", mMilepostProgress.getTitle());
			break;
		case R.id.view_cost_construction:
			targetClass = DecisionDetialActivity.class;
			intent.putExtra("title", mCostStructure.getTitle());
			intent.putExtra("url", mCostStructure.getSrc());
			break;
		case R.id.view_people_cost:
			targetClass = DecisionDetialActivity.class;
			intent.putExtra("title", mPersonnelcost.getTitle());
			intent.putExtra("url", mPersonnelcost.getSrc());
			break;
		case R.id.view_perfarmance_appraisal:
			targetClass = DecisionDetialActivity.class;
			intent.putExtra("title", mPerformanceAppraisal.getTitle());
			intent.putExtra("url", mPerformanceAppraisal.getSrc());
			break;
		default:
			break;
		}
		if (targetClass != null) {
			intent.setClass(this, targetClass);
			startActivity(intent);
		}
	}

}
