/*
 * Shows one recruitment approval record and lets the approver act on it. onCreate reads the list
 * item and type from the Intent, inflates six section layouts, and starts a worker thread. That
 * thread fetches the detail, parses it into recruitDetailEntity and posts to requestHandler, which
 * fills the views on the main thread. Approver decisions arrive through isAgree, which either
 * posts a result with sendDataToServer or mails an enquiry; submitHandler reports the server reply
 * and closes the screen after a short delay. recruitDetailEntity is shared by the worker, both
 * handlers and the click listener, and agreeCode links the return dialog to isAgree.
 */
package cn.velvara.ui.business.recruitapprove.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.crmcenter.CRMBase;
import cn.velvara.base.MyApplication;
import cn.velvara.ui.business.recruitapprove.adapter.AdapterRecruitDetailApprovalInfos;
import cn.velvara.ui.business.recruitapprove.model.RecruitApprovalData;
import cn.velvara.ui.business.recruitapprove.model.RecruitDetail;
import cn.velvara.ui.business.recruitapprove.model.RecruitDetailFormInfo;
import cn.velvara.ui.business.recruitapprove.model.RecruitDetailHistoryrecordList;
import cn.velvara.ui.business.recruitapprove.model.RecruitItem;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.FileUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.MyClickListenerWithException;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyLog;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 招聘详细ACTIVITY
 */
public class RecruitDetailActivity extends CRMBase
{
	/**
	 * One header per section; initViews inflates each section's layout into its header before any
	 * field inside it is looked up.
	 */
	private DetailHeaderView detail_head__baseInfo_recruit;
	private DetailHeaderView detail_head_family;
	private DetailHeaderView detail_head_backgroundInvestigation_recruit;
	private DetailHeaderView detail_head_EvaluationResults_recruit;
	private DetailHeaderView detail_head_returnMode_recruit;
	private DetailHeaderView detail_head_apply_recruit;

	private TextView mTvFatherRelation;
	private TextView mTvFatherName;
	private TextView mTvFatherBirthday;
	private TextView mTvFatherPhone;
	private TextView mTvFatherCompany;
	private TextView mTvFatherPost;
	private TextView mTvMotherRelation;
	private TextView mTvMotherName;
	private TextView mTvMotherBirthday;
	private TextView mTvMotherPhone;
	private TextView mTvMotherCompany;
	private TextView mTvMotherPost;
	private TextView mTvSpouseRelation;
	private TextView mTvSpouseName;
	private TextView mTvSpouseBirthday;
	private TextView mTvSpousePhone;
	private TextView mTvSpouseCompany;
	private TextView mTvSpousePost;
	private TextView mTvSex;
	private TextView mTvEducationHistory;

	private TextView tv_applicationDepartment = null;
	private TextView tv_name = null;
	private TextView tv_age = null;
	private TextView tv_freshGraduate = null;
	private TextView tv_highestDegree = null;
	private TextView tv_graduateInstitutions = null;
	private TextView tv_major = null;
	private TextView tv_workExperience = null;
	private TextView tv_employmentForm = null;
	private TextView tv_recruitmentChannel = null;
	private TextView tv_introductionReason = null;
	private TextView tv_introductionDescs = null;

	private TextView tv_jobPosition = null;
	private TextView tv_jobRank = null;
	private TextView tv_tempjobRank = null;
	private TextView tv_sequence = null;
	private TextView tv_businessDirection = null;
	private TextView tv_belongCenter = null;
	private TextView tv_directLeader = null;
	private TextView tv_salary_range = null;
	private TextView tv_standardWage = null;
	private TextView tv_contractValidity = null;
	private TextView tv_trialPeriod = null;
	private TextView tv_workPlace = null;

	private LinearLayout lin_backgroundContent_recruit = null;
	private TextView tv_educationBackground = null;
	private TextView tv_workBackground = null;

	private LinearLayout lin_content_thirdPartyEvaluationResults_recruit = null;
	private TextView tv_heartRiskLevel = null;
	private TextView tv_jobMatchingDegree = null;
	private TextView tv_IBAComprehensiveAbilityTest = null;
	private TextView tv_ProfessionalExaminationResults = null;


	private TextView tv_yuan;
	private LinearLayout lin_content_returnMode_recruit = null;
	private TextView tv_returnTo = null;

	private MyListView lv_applyInfo_recruit = null;

	private LinearLayout ll_root = null;
	private LinearLayout ll_return = null;
	private LinearLayout ll_agree = null;

	private MyClickListenerWithException myClickListener = null;
	private LoadingDialog loadingDialog = null;
	private MyHandlerWithException requestHandler = null;
	private MyHandlerWithException submitHandler = null;

	/**
	 * getData reads its record id without a null check, so callers are expected to pass the
	 * "RecruitItem" extra.
	 */
	private RecruitItem theListItem = null;
	/**
	 * "Done" hides the bottom action bar in initViews; "Wait" lets giveDataToViews show the
	 * return-mode section.
	 */
	private String theType = "";

	private List<RecruitDetailHistoryrecordList> listHistoryRecord = null;
	private AdapterRecruitDetailApprovalInfos adapterApprovalInfos = null;

	private RecruitDetail recruitDetailEntity = null;
	/**
	 * "init" means no return target has been confirmed yet; displaySelectWindow replaces it with a
	 * numeric code, and isAgree refuses to send a return while it is still "init".
	 */
	private String agreeCode = "init";
	/**
	 * Checked with String.contains on the whole comma list, so a status key is accepted whenever
	 * it occurs anywhere in this text; for example, "69" matches.
	 */
	private final String returnTypeFlag = "48,69,79,89";
	/**
	 * Created on first use in showDisposeDialog and reused for every later submit.
	 */
	private LoadingDisposeDialog disposeDialog;

	/**
	 * The order matters: the handlers must exist before getData's thread posts to them. The click
	 * listener must exist before initViews, because initViews attaches it to tv_name and
	 * tv_returnTo; in the reverse order those views would get a null listener.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recruit_detail);

		initSubmitHandler();
		initRequestHandler();
		initArgs();
		initClickListener();
		initViews();
		getData(this);
	}

	/**
	 * Also creates loadingDialog, which getData shows right after initViews.
	 */
	private void initArgs()
	{
		loadingDialog = new LoadingDialog(this);
		Intent theIntent = getIntent();
		if (theIntent.hasExtra("RecruitItem"))
		{
			theListItem = (RecruitItem) theIntent
					.getSerializableExtra("RecruitItem");
		}
		if (theIntent.hasExtra("TheType"))
		{
			theType = theIntent.getStringExtra("TheType");
		}
		// Starts with an empty list so the adapter in giveDataToViews has a non-null list even
		// when the response carries no history.
		if (listHistoryRecord == null)
		{
			listHistoryRecord = new ArrayList<RecruitDetailHistoryrecordList>();
		}
	}

	/**
	 * Each addView call inflates its section into its header first; the findViewById calls below
	 * locate views inside those inflated layouts.
	 */
	private void initViews()
	{
		title = (TextView) findViewById(R.id.tv_common_title);
		title.setText(getResources().getString(R.string.recruit_title_detail));

		detail_head__baseInfo_recruit = (DetailHeaderView) findViewById(R.id.detail_head__baseInfo_recruit);
		detail_head_family = (DetailHeaderView) findViewById(R.id.detail_head_family);
		detail_head_backgroundInvestigation_recruit = (DetailHeaderView) findViewById(R.id.detail_head_backgroundInvestigation_recruit);
		detail_head_EvaluationResults_recruit = (DetailHeaderView) findViewById(R.id.detail_head_EvaluationResults_recruit);
		detail_head_returnMode_recruit = (DetailHeaderView) findViewById(R.id.detail_head_returnMode_recruit);
		detail_head_apply_recruit = (DetailHeaderView) findViewById(R.id.detail_head_apply_recruit);

		detail_head__baseInfo_recruit
				.addView(R.layout.view_recruit_detail_detail_baseinfo_recruit);
		detail_head_family
				.addView(R.layout.view_recruit_detail_detail_family_recruit);
		detail_head_backgroundInvestigation_recruit
				.addView(R.layout.view_recruit_detail_backgroundinvestigation_recruit);
		detail_head_EvaluationResults_recruit
				.addView(R.layout.view_recruit_detail_evaluation_results);
		detail_head_returnMode_recruit
				.addView(R.layout.view_recruit_detail_returnmode);
		detail_head_apply_recruit
				.addView(R.layout.view_recruit_detail_approval_option);

		//家庭成员
		mTvFatherRelation = (TextView) findViewById(R.id.mTvFatherRelation);
		mTvFatherName = (TextView) findViewById(R.id.mTvFatherName);
		mTvFatherBirthday = (TextView) findViewById(R.id.mTvFatherBirthday);
		mTvFatherPhone = (TextView) findViewById(R.id.mTvFatherPhone);
		mTvFatherCompany = (TextView) findViewById(R.id.mTvFatherCompany);
		mTvFatherPost = (TextView) findViewById(R.id.mTvFatherPost);
		mTvMotherRelation = (TextView) findViewById(R.id.mTvMotherRelation);
		mTvMotherName = (TextView) findViewById(R.id.mTvMotherName);
		mTvMotherBirthday = (TextView) findViewById(R.id.mTvMotherBirthday);
		mTvMotherPhone = (TextView) findViewById(R.id.mTvMotherPhone);
		mTvMotherCompany = (TextView) findViewById(R.id.mTvMotherCompany);
		mTvMotherPost = (TextView) findViewById(R.id.mTvMotherPost);
		mTvSpouseRelation = (TextView) findViewById(R.id.mTvSpouseRelation);
		mTvSpouseName = (TextView) findViewById(R.id.mTvSpouseName);
		mTvSpouseBirthday = (TextView) findViewById(R.id.mTvSpouseBirthday);
		mTvSpousePhone = (TextView) findViewById(R.id.mTvSpousePhone);
		mTvSpouseCompany = (TextView) findViewById(R.id.mTvSpouseCompany);
		mTvSpousePost = (TextView) findViewById(R.id.mTvSpousePost);
		mTvSex = (TextView) findViewById(R.id.mTvSex);
		mTvEducationHistory = (TextView) findViewById(R.id.mTvEducationHistory);


		//基本信息
		tv_applicationDepartment = (TextView) findViewById(R.id.tv_applicationDepartment);

		tv_name = (TextView) findViewById(R.id.tv_name);
		// Tapping the name opens the candidate's resume; see the tv_name case in
		// initClickListener.
		tv_name.setOnClickListener(myClickListener);
		tv_age = (TextView) findViewById(R.id.tv_age);
		tv_freshGraduate = (TextView) findViewById(R.id.tv_freshGraduate);
		tv_highestDegree = (TextView) findViewById(R.id.tv_highestDegree);
		tv_graduateInstitutions = (TextView) findViewById(R.id.tv_graduateInstitutions);
		tv_major = (TextView) findViewById(R.id.tv_major);
		tv_workExperience = (TextView) findViewById(R.id.tv_workExperience);
		tv_employmentForm = (TextView) findViewById(R.id.tv_employmentForm);
		tv_recruitmentChannel = (TextView) findViewById(R.id.tv_recruitmentChannel);
		tv_introductionReason = (TextView) findViewById(R.id.tv_introductionReason);
		tv_introductionDescs = (TextView) findViewById(R.id.tv_introductionDescs);

		tv_jobPosition = (TextView) findViewById(R.id.tv_jobPosition);
		tv_jobRank = (TextView) findViewById(R.id.tv_jobRank);
		tv_tempjobRank = (TextView) findViewById(R.id.tv_tempjobRank);
		tv_sequence = (TextView) findViewById(R.id.tv_sequence);
		tv_businessDirection = (TextView) findViewById(R.id.tv_businessDirection);
		tv_belongCenter = (TextView) findViewById(R.id.tv_belongCenter);
		tv_directLeader = (TextView) findViewById(R.id.tv_directLeader);
		tv_salary_range = (TextView) findViewById(R.id.tv_salary_range);
		tv_standardWage = (TextView) findViewById(R.id.tv_standardWage);
		tv_contractValidity = (TextView) findViewById(R.id.tv_contractValidity);
		tv_trialPeriod = (TextView) findViewById(R.id.tv_trialPeriod);
		tv_workPlace = (TextView) findViewById(R.id.tv_workPlace);

		tv_yuan = (TextView) findViewById(R.id.tv_yuan);
		//背景调查信息
		lin_backgroundContent_recruit = (LinearLayout) findViewById(R.id.lin_backgroundContent_recruit);
		tv_educationBackground = (TextView) findViewById(R.id.tv_educationBackground);
		tv_workBackground = (TextView) findViewById(R.id.tv_workBackground);

		//第三方测评
		lin_content_thirdPartyEvaluationResults_recruit = (LinearLayout) findViewById(R.id.lin_content_thirdPartyEvaluationResults_recruit);

		tv_heartRiskLevel = (TextView) findViewById(R.id.tv_heartRiskLevel);
		tv_jobMatchingDegree = (TextView) findViewById(R.id.tv_jobMatchingDegree);
		tv_IBAComprehensiveAbilityTest = (TextView) findViewById(R.id.tv_IBAComprehensiveAbilityTest);
		tv_ProfessionalExaminationResults = (TextView) findViewById(R.id.tv_ProfessionalExaminationResults);

		//退回方式
		lin_content_returnMode_recruit = (LinearLayout) findViewById(R.id.lin_content_returnMode_recruit);
		tv_returnTo = (TextView) findViewById(R.id.tv_returnTo);
		tv_returnTo.setOnClickListener(myClickListener);

		//审批意见（已处理）
		lv_applyInfo_recruit = (MyListView) findViewById(R.id.lv_applyInfo_recruit);

		//-------底部菜单-----只有待处理才会用
		ll_root = (LinearLayout) findViewById(R.id.ll_root);
		ll_return = (LinearLayout) findViewById(R.id.ll_return);
		ll_agree = (LinearLayout) findViewById(R.id.ll_agree);
		// Only "Done" hides the return/agree bar; every other type, including an empty one, leaves
		// it visible.
		if ("Done".equals(theType))
			ll_root.setVisibility(View.GONE);
	}

	/**
	 * Dispatches on view id. An attachment value is stored as "id.ext": the part before the first
	 * dot is appended to the download base URL, and the part after it becomes the local file
	 * extension. For example, "abc.pdf" yields the URL base + "abc" and the file "IBA综合能力测试.pdf".
	 * An empty value shows the "no attachment" toast. These cases read recruitDetailEntity, which
	 * exists only after the fetch; that is why giveDataToViews attaches the listener to the three
	 * evaluation views only once data has arrived.
	 */
	private void initClickListener()
	{
		myClickListener = new MyClickListenerWithException()
		{
			@Override
			public void onClickWithException(View v)
			{
				switch (v.getId())
				{
				case R.id.tv_IBAComprehensiveAbilityTest:
					if ("".equals(recruitDetailEntity.getForm_info().getIBAatt())) {
						ToastUtils.show("未上传附件");
						break;
					}
					String[] IBAatts = recruitDetailEntity.getForm_info().getIBAatt().split("\\.");
					downFile("IBA综合能力测试" + "." + IBAatts[1],
							ReverseProxy.getInstance().RECRUIT_URL_FILE_DOWN + "" + IBAatts[0]);
					break;
				// Builds the resume page URL from the form's resume id and passes it as "TheUrl"
				// to RecruitDetailResumeViewActivity.
				case R.id.tv_name:
					Intent intent = new Intent();
					intent.putExtra(
							"TheUrl",
							ReverseProxy.getInstance().URL_RECRUIT_DETAIL_RESUMEVIEW
									+ recruitDetailEntity.getForm_info()
									.getResumeID());
					intent.setClass(RecruitDetailActivity.this,
							RecruitDetailResumeViewActivity.class);
					startActivity(intent);
					break;
				case R.id.tv_heartRiskLevel:
					if ("".equals(recruitDetailEntity.getForm_info().getPsyatt())) {
						ToastUtils.show("未上传附件");
						break;
					}
					String[] Psyatt = recruitDetailEntity.getForm_info().getPsyatt().split("\\.");
					downFile("心里风险等级" + "." + Psyatt[1],
							ReverseProxy.getInstance().RECRUIT_URL_FILE_DOWN + "" + Psyatt[0]);
					break;
				case R.id.tv_jobMatchingDegree:
					if ("".equals(recruitDetailEntity.getForm_info().getJMatt())) {
						ToastUtils.show("未上传附件");
						break;
					}
					String[] JMatts = recruitDetailEntity.getForm_info().getJMatt().split("\\.");
					Log.i(TAG, "岗位匹配度  " + recruitDetailEntity.getForm_info().getJMatt());
					downFile("岗位匹配度" + "." + JMatts[1],
							ReverseProxy.getInstance().RECRUIT_URL_FILE_DOWN + "" + JMatts[0]);
					break;
				// Opens the return-target picker, whose choice feeds agreeCode.
				case R.id.tv_returnTo:
					displaySelectWindow();
					break;
				default:
					break;
				}
			}
		};
	}

	/**
	 * A non-empty URL is handed to DownLoadUtil under the given file name; an empty one only shows
	 * a toast.
	 */
	private void downFile(String fileName, String url) {
		if (!TextUtils.isEmpty(url)){
			new DownLoadUtil(RecruitDetailActivity.this, fileName).getLocationNoType(url);
		}else {
			ToastUtils.show("下载地址不存在");
		}

	}

	/**
	 * Messages come from getData's worker: 100 means recruitDetailEntity has been parsed and can
	 * be shown, and 200 means the server returned an empty body. Both cases close the loading
	 * dialog first.
	 */
	private void initRequestHandler()
	{
		requestHandler = new MyHandlerWithException(this)
		{
			@Override
			public void handleMessageCatchException(Message msg)
			{
				switch (msg.what)
				{
				// The worker assigns recruitDetailEntity before sending 100, so the entity is set
				// by the time this case runs.
				case 100:
					if (loadingDialog.isShowing())
					{
						loadingDialog.dismiss();
					}
					Log.i("FMain", "RecruitDetail = " + recruitDetailEntity.toString());
					giveDataToViews(recruitDetailEntity);
					break;
				case 200:
					if (loadingDialog.isShowing())
					{
						loadingDialog.dismiss();
					}
					String netDataNoJobsStr = getResources().getString(
							R.string.crm_bid_apply_net_data_no);
					Toast.makeText(RecruitDetailActivity.this, netDataNoJobsStr,
							Toast.LENGTH_SHORT).show();
					break;
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e)
			{
				if (loadingDialog.isShowing())
				{
					loadingDialog.dismiss();
				}
				String netDataNoJobsStr = getResources().getString(
						R.string.crm_bid_apply_net_data_no);
				Toast.makeText(RecruitDetailActivity.this, netDataNoJobsStr,
						Toast.LENGTH_SHORT).show();
				Log.e("FMain", "RequestHandler.Exception = " + e);
			}
		};
	}

	/**
	 * Form section of the last bound response, kept as a field; giveDataToViews also writes
	 * placeholders back into it.
	 */
	RecruitDetailFormInfo rFormInfo;

	//填充数据
	private void giveDataToViews(RecruitDetail entity)
	{
		if (entity == null) {
			return;
		}
		rFormInfo = entity.getForm_info();
		if (rFormInfo != null) {

			mTvFatherRelation.setText(rFormInfo.getFatherRelation());//与员工的关系
			mTvFatherName.setText(rFormInfo.getFatherName());//姓名
			mTvFatherBirthday.setText(rFormInfo.getFatherBirthday());//出生日期
			mTvFatherPhone.setText(rFormInfo.getFatherPhone());//联系电话
			mTvFatherCompany.setText(rFormInfo.getFatherCompany());//公司
			mTvFatherPost.setText(rFormInfo.getFatherPost());//职务

			mTvMotherRelation.setText(rFormInfo.getMotherRelation());//与员工的关系
			mTvMotherName.setText(rFormInfo.getMotherName());//姓名
			mTvMotherBirthday.setText(rFormInfo.getMotherBirthday());//出生日期
			mTvMotherPhone.setText(rFormInfo.getMotherPhone());//联系电话
			mTvMotherCompany.setText(rFormInfo.getMotherCompany());//公司
			mTvMotherPost.setText(rFormInfo.getMotherPost());//职务

			mTvSpouseRelation.setText(rFormInfo.getSpouseRelation());//关系
			mTvSpouseName.setText(rFormInfo.getSpouseName());//姓名
			mTvSpouseBirthday.setText(rFormInfo.getSpouseBirthday());//出生日期
			mTvSpousePhone.setText(rFormInfo.getSpousePhone());//联系电话
			mTvSpouseCompany.setText(rFormInfo.getSpouseCompany());//公司
			mTvSpousePost.setText(rFormInfo.getSpousePost());//职务

			mTvSex.setText(rFormInfo.getSex());//性别
			mTvEducationHistory.setText(rFormInfo.getEducationHistory());//教育史


			tv_applicationDepartment.setText(rFormInfo.getDepartName());
			tv_name.setText(rFormInfo.getUsernam());
			tv_age.setText(rFormInfo.getAge());
			tv_freshGraduate.setText(rFormInfo.getFreshGraduate());
			tv_highestDegree.setText(rFormInfo.getQueryResult());
			tv_graduateInstitutions.setText(rFormInfo.getGraduatedName());
			tv_major.setText(rFormInfo.getProfessionalFirst());
			tv_workExperience.setText(rFormInfo.getWorkYear());
			tv_employmentForm.setText(rFormInfo.getForm());
			tv_recruitmentChannel.setText(rFormInfo.getChannel());
			tv_introductionReason.setText(rFormInfo.getReason());
			tv_introductionDescs.setText(rFormInfo.getDescs());

			tv_jobPosition.setText(rFormInfo.getPosition());
			tv_jobRank.setText(rFormInfo.getRank());     //职级
			tv_tempjobRank.setText(rFormInfo.getInterimRank());     //临时职级
			tv_sequence.setText(rFormInfo.getOrdert());     //隶属序列
			tv_businessDirection.setText(rFormInfo.getDirection());
			tv_belongCenter.setText(rFormInfo.getGroupt());     //所属专业中心
			tv_directLeader.setText(rFormInfo.getLeadership());      //直接上级
			tv_salary_range.setText(rFormInfo.getFXFW());         //薪资范围
			// An empty monthly wage blanks the amount and hides the currency unit. INVISIBLE
			// rather than GONE keeps the row's layout from shifting.
			if (TextUtils.isEmpty(rFormInfo.getMonthlyWage())) {
				tv_standardWage.setText("");
				tv_yuan.setVisibility(View.INVISIBLE);
			} else {
				tv_standardWage.setText(MoneyFormatUtil.formatMoney(rFormInfo.getMonthlyWage()));
				tv_yuan.setVisibility(View.VISIBLE);
			}
			tv_contractValidity.setText(rFormInfo.getContractPeriod());      //合同期限
			tv_trialPeriod.setText(rFormInfo.getProbationPeriod());   //试用期
			tv_workPlace.setText(rFormInfo.getWorkPlace());         //工作地点

			// Joins type, graduation and query result with commas, skipping empty parts. Type
			// "Full-time", empty graduation and "Bachelor" give "Full-time,Bachelor"; type alone
			// gives "Full-time,".
			String a = "";
			if (!TextUtils.isEmpty(rFormInfo.getType())) {
				a += rFormInfo.getType() + ",";
			}
			if (!TextUtils.isEmpty(rFormInfo.getGraduation())) {
				a += rFormInfo.getGraduation() + ",";
			}
			if (!TextUtils.isEmpty(rFormInfo.getQueryResult())) {
				a += rFormInfo.getQueryResult();
			}
			tv_educationBackground.setText(a);

			// "True" and "False" become 是 and 否, any other non-empty value is shown as is, and an
			// empty value becomes the placeholder below.
			String prove = rFormInfo.getProve();
			if ("True".equals(prove)){
				prove = "是";
			}else if ("False".equals(prove)){
				prove = "否";
			}

			// The placeholder is written into the model itself, so rFormInfo holds "暂无数据" from
			// here on rather than an empty value.
			if (TextUtils.isEmpty(rFormInfo.getCompany())){
				rFormInfo.setCompany("暂无数据");
			}

			if (TextUtils.isEmpty(rFormInfo.getMonthlyIncome())) {
				rFormInfo.setMonthlyIncome("暂无数据");
			}

			if (TextUtils.isEmpty(rFormInfo.getCompanyType())){
				rFormInfo.setCompanyType("暂无数据");
			}

			if (TextUtils.isEmpty(prove)){
				prove = "暂无数据";
			}

			// Four labelled lines, one per work-background field, each already replaced by the
			// placeholder when empty.
			String b = "单位名称:" + rFormInfo.getCompany() + "\n" +
					"月度收入:" + rFormInfo.getMonthlyIncome() + "\n" +
					"中石化下属及相关企业/外协合作单位:" + rFormInfo.getCompanyType()+"\n" +
					"是否出具单位同意证明:" + prove;

			tv_workBackground.setText(b);

			tv_heartRiskLevel.setText(rFormInfo.getPsychology());      //心理风险等级
			// Listeners for the attachment views are attached only here, so their taps cannot
			// reach recruitDetailEntity before it is loaded.
			tv_heartRiskLevel.setOnClickListener(myClickListener);

			tv_IBAComprehensiveAbilityTest.setText(rFormInfo.getIBA());  //IBA综合能力测试
			tv_IBAComprehensiveAbilityTest.setOnClickListener(myClickListener);

			tv_jobMatchingDegree.setText(rFormInfo.getJobMatch());   //岗位匹配度
			tv_jobMatchingDegree.setOnClickListener(myClickListener);

			tv_ProfessionalExaminationResults.setText(rFormInfo.getWrittenExa()); //专业笔试成绩


			// The return-mode section is shown only for pending items whose status key appears in
			// returnTypeFlag. This code only ever makes it visible and never hides it.
			if ("Wait".equals(theType)
					&& returnTypeFlag.contains( rFormInfo.getStatusKey())) {
				detail_head_returnMode_recruit.setVisibility(View.VISIBLE);
			}
		}

		// Without history in the response, the previous list (initially empty) is kept. A new
		// adapter is created on every call.
		if (entity.getHistoryrecord_list() != null)
		{
			listHistoryRecord = entity.getHistoryrecord_list();
		}

		adapterApprovalInfos = new AdapterRecruitDetailApprovalInfos(this,
				listHistoryRecord);
		lv_applyInfo_recruit.setAdapter(adapterApprovalInfos);
	}

	/**
	 * The back button deletes files through FileUtil.deleteFile, closes the inherited dialog if it
	 * is showing, and finishes. Every click, back included, still goes on to CRMBase.onClick.
	 */
	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.back)
		{
			FileUtil.deleteFile();
			if (dialog != null && dialog.isShowing())
				dialog.dismiss();
			finish();
		}
		super.onClick(v);
	}


	/**
	 * Operation "1" sends result "1", and "2" sends an enquiry mail. Any other operation sends a
	 * return: if the status key is in returnTypeFlag, a confirmed return code is required. For
	 * example, status "79" with agreeCode still "init" only shows a toast. Otherwise the result
	 * "0" is sent.
	 */
	@Override
	public void isAgree(String strOpinion, String operation)
	{
		if ("1".equals(operation))
		{
			sendDataToServer("1", strOpinion);
			return;
		} else if ("2".equals(operation))//发送问询
		{
			wenXun(strOpinion);
			return;
		}
		if (returnTypeFlag.contains(recruitDetailEntity.getForm_info().getStatusKey()))
		{
			if (agreeCode.equals("init"))
			{
				Toast.makeText(this, "请选择退回方式", Toast.LENGTH_SHORT).show();
				return;
			}
			sendDataToServer(agreeCode, strOpinion);
		} else
		{
			sendDataToServer("0", strOpinion);
		}
	}

	/*
	 * 此功能属于：发函(文询)
	 */
	private void wenXun(String opinion){
		String url = ReverseProxy.getInstance().ZHAOPIN_WENXUN;
		String content = "内容：关于您提交的申请，" + StaticTag.getUserPortalName() + "回复内容如下："
				+ opinion + "。P.S.此邮件由系统自动发送，请勿回复。";

		String subject = getString(R.string.zhaopin_wenxun);

		submitEnquiry_ygzzXT("askmail", recruitDetailEntity.getForm_info().getEmail(),
				StaticTag.getUserAccount(), subject, content, url);
	}

	/**
	 * Reports the reply of sendDataToServer. For 100, "boolResult" "true" shows success and posts
	 * 300 after 300 ms, which finishes the activity. "false" shows the server's "Msg". Any other
	 * value shows nothing, and unparseable JSON shows the failure text. 200 means an empty reply
	 * or a request error. 400 shows failure and also closes after the delay.
	 */
	private void initSubmitHandler()
	{
		submitHandler = new MyHandlerWithException(this)
		{
			@Override
			public void handleMessageCatchException(Message msg)
			{
				switch (msg.what)
				{
				case 100:
					hideDisposeDialog();
					String result = (String) msg.obj;
					try
					{
						JSONObject jsonobj = new JSONObject(result);
						String boolResultStr = jsonobj.getString("boolResult");
						if (boolResultStr.equals("true"))
						{
							String approvalSuccessStr = getResources()
									.getString(R.string.crm_bid_approval_success);
							Toast.makeText(RecruitDetailActivity.this,
									approvalSuccessStr, Toast.LENGTH_SHORT).show();
							submitHandler.sendEmptyMessageDelayed(300, 300);
						} else
						{
							if (boolResultStr.equals("false"))
							{
								String msgValue = jsonobj.getString("Msg");
								Toast.makeText(RecruitDetailActivity.this,
										msgValue, Toast.LENGTH_SHORT).show();
							}
						}
					} catch (Exception e)
					{
						String approvalFailStr = getResources().getString(
								R.string.crm_bid_approval_fail);
						Toast.makeText(RecruitDetailActivity.this, approvalFailStr,
								Toast.LENGTH_SHORT).show();
						Log.e("FMain", "JsonObject.Exception = " + e);
					}
					break;
				case 200:
					hideDisposeDialog();
					String netDataNoJobsStr = getResources().getString(
							R.string.crm_bid_apply_net_data_no);
					Toast.makeText(RecruitDetailActivity.this, netDataNoJobsStr,
							Toast.LENGTH_SHORT).show();
					break;
				case 300:
					finish();
					break;
				case 400:
					String approvalFailStr = getResources().getString(
							R.string.crm_bid_approval_fail);
					Toast.makeText(RecruitDetailActivity.this, approvalFailStr,
							Toast.LENGTH_SHORT).show();
					submitHandler.sendEmptyMessageDelayed(300, 300);
					break;
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e)
			{
				if (loadingDialog.isShowing())
				{
					loadingDialog.dismiss();
				}
				String netDataNoJobsStr = getResources().getString(
						R.string.crm_bid_apply_net_data_no);
				Toast.makeText(RecruitDetailActivity.this, netDataNoJobsStr,
						Toast.LENGTH_SHORT).show();
				Log.e("FMain", "RequestHandler.Exception = " + e);
			}
		};
	}

	/**
	 * Shows the dispose dialog before the thread starts; the 100 and 200 cases of submitHandler
	 * hide it again.
	 */
	private void sendDataToServer(final String isAgree, final String strOpinion)
	{
		showDisposeDialog();
		Thread netThread = new MyThreadWithException(this)
		{
			@Override
			public void runCatchException()
			{
				// The server expects a JSON array, so the single approval record is wrapped in a
				// one-element list before Gson serializes it into the "jsonValue" form field.
				HashMap<String, String> params = new HashMap<String, String>();
				try
				{
					RecruitApprovalData appData = new RecruitApprovalData();
					appData.setUserID(StaticTag.getUserAccount());
					appData.setApproInfo(strOpinion);
					appData.setResult(isAgree);
					// The task id is the form's record id, so recruitDetailEntity must already be
					// loaded when a decision is submitted.
					appData.setTaskId(recruitDetailEntity.getForm_info()
							.getRecordId());
					List<RecruitApprovalData> listData = new ArrayList<RecruitApprovalData>();
					listData.add(appData);
					Gson gson = new Gson();
					String aValue = gson.toJson(listData);
					MyLog.w("FMain", "GSONValue = " + aValue);
					params.put("jsonValue", aValue);
					String theURL = ReverseProxy.getInstance()
							.URL_RECRUIT_DETAIL_APPROVAL;

					String result = MyApplication.requestHome.HttpRequestDefault(
							theURL, params, true);
					Log.e("FMain", "RecruitDetail.SubmitResult = " + result);

					// An empty reply and any exception in the request both map to 200, so the user
					// sees the same network-failure toast either way.
					if (TextUtils.isEmpty(result))
					{
						submitHandler.obtainMessage(200).sendToTarget();
					} else
					{
						submitHandler.obtainMessage(100, result).sendToTarget();
					}
				} catch (Exception e)
				{
					submitHandler.obtainMessage(200).sendToTarget();
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e)
			{
				hideDisposeDialog();
				String netDataNoJobsStr = getResources().getString(
						R.string.crm_bid_apply_net_data_no);
				Toast.makeText(RecruitDetailActivity.this, netDataNoJobsStr,
						Toast.LENGTH_SHORT).show();
			}
		};
		netThread.start();
	}

	/**
	 * Shows the loading dialog unless it is already showing, then fetches the detail by the list
	 * item's record id on a worker thread. An empty body posts 200; otherwise the worker parses
	 * the body and posts 100.
	 */
	private void getData(final Activity activity)
	{
		if (loadingDialog != null && !loadingDialog.isShowing())
		{
			loadingDialog.show();
		}
		Thread netThread = new MyThreadWithException(activity)
		{
			@Override
			public void runCatchException()
			{
				HashMap<String, String> params = new HashMap<String, String>();
				MyLog.e("FMain", "@@@ - ResumeID = " + theListItem.getRecordId());
				params.put("recordId", theListItem.getRecordId());
				String resultData = MyApplication.requestHome.HttpRequestDefault(
						ReverseProxy.getInstance().URL_RECRUIT_DETAIL, params, true);
				MyLog.e("FMain", "@@@ - ResultDataLegal = " + resultData);
				if (TextUtils.isEmpty(resultData))
				{
					requestHandler.obtainMessage(200).sendToTarget();
				} else
				{
					// Parsing happens on the worker, and the assignment must come before the
					// message is sent, because the 100 case reads the field right away.
					recruitDetailEntity = JsonParser.paserObject(resultData,
							RecruitDetail.class);
					requestHandler.obtainMessage(100, resultData).sendToTarget();
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e)
			{
				if (loadingDialog.isShowing())
				{
					loadingDialog.dismiss();
				}
				String netDataNoJobsStr = activity.getResources().getString(
						R.string.crm_bid_apply_net_data_no);
				Toast.makeText(activity, netDataNoJobsStr, Toast.LENGTH_SHORT)
						.show();
				Log.e("FMain", "NetThread.Exception = " + e);
			}
		};
		netThread.start();
	}

	/**
	 * State of the return dialog. tempWhich holds the radio row tapped but not yet confirmed, and
	 * dialogItemWhich is the confirmed row, preselected the next time the dialog opens. index is
	 * the numeric code of that row.
	 */
	private int index = 0;
	private int dialogItemWhich = 0;
	private int tempWhich = 0;
	private String strReturnTo = "副总裁";
	/**
	 * The label array and the code array are read in parallel, so a row's label and its code must
	 * share an index. Confirming parses the row's code as an int and stores it as text in
	 * agreeCode; a code "03" would become "3". Cancelling drops the pending choice and, if nothing
	 * was ever confirmed, resets to the first row. setCancelable(false) means only the two buttons
	 * close the dialog.
	 */
	public void displaySelectWindow() {

		final String [] items = getResources().getStringArray(R.array.recruit_approval_items);
		final String [] strCode = getResources().getStringArray(R.array.recruit_approval_items_values);
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.Select_Dialog);
		builder.setTitle("退回至");
		builder.setSingleChoiceItems(items, dialogItemWhich,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						tempWhich = which;
					}
				});
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				dialogItemWhich = tempWhich;
				index = Integer.parseInt(strCode[dialogItemWhich]);
				strReturnTo = items[dialogItemWhich];
				agreeCode = index + "";

				tv_returnTo.setText(strReturnTo);
				// Removes every compound drawable from the view once a target is chosen, leaving
				// only the chosen label.
				tv_returnTo.setCompoundDrawables(null, null, null, null);
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				tempWhich = dialogItemWhich;
				if (agreeCode.equals("init"))
				{
					dialogItemWhich = 0;
					strReturnTo = items[0];
				}
				dialog.dismiss();
			}
		});
		builder.setCancelable(false);

		builder.show();
	}

	/**
	 * Reuses a single dialog instance so that hideDisposeDialog dismisses the same one that was
	 * shown.
	 */
	private void showDisposeDialog()
	{
		if (disposeDialog == null)
		{
			disposeDialog = new LoadingDisposeDialog(RecruitDetailActivity.this);
		}
		disposeDialog.show();
	}

	/**
	 * Safe to call when the dialog was never created or is already dismissed; both cases are
	 * skipped.
	 */
	private void hideDisposeDialog()
	{
		if (disposeDialog != null && disposeDialog.isShowing())
		{
			disposeDialog.dismiss();
		}
	}
}
