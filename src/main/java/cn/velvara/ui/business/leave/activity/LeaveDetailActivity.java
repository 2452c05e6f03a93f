/*
 * Shows one leave application in detail and lets the current user approve, return or file it.
 * onCreate builds the views and reads the item bean and the wait/done flag from the intent.
 * getData then fetches the detail on a background thread. Every network call posts its raw reply
 * to the same dataHandler, which runs dataUpdate and DealData on the main thread. The DealFlag
 * field is the shared state that tells DealData whether a reply is the detail JSON ("0") or the
 * outcome of a submission ("1"), so each submit path sets it to "1" before starting its request.
 * Once the detail is parsed, the pageFlag it carries decides which approval buttons appear and how
 * they submit.
 */
package cn.velvara.ui.business.leave.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.leave.adapter.LeaveDetailAdapter;
import cn.velvara.ui.business.leave.adapter.LeaveOtherFujian;
import cn.velvara.ui.business.leave.adapter.LeaveTypeAdapter;
import cn.velvara.ui.business.leave.model.AskLeaveXMHBean;
import cn.velvara.ui.business.leave.model.LeaveDetailXMHBean;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.FileUtil;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.InterfaceAccessNum;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.StringUtils;
import cn.velvara.util.ToastUtils;
import cn.velvara.util.Utility;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;
import cn.velvara.view.dialog.CurrencyCustomDialog;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class LeaveDetailActivity extends BaseActivity {

	private TextView title;
	private ImageView img_back;
	private String hoildayApplyId;
	private ImageButton iv_isApproval;
	
	private String canendarDay;
	private View approvalLayout;
	/**
	 * 正常审批按钮组件
	 */
	private View normalApprovalLayout;
	/**
	 * 备案审批按钮组件
	 */
	private View beianLayout;

	private ScrollView root;
	private LoadingDialog dialog;
	private LoadingDisposeDialog disposeDialog;
	private DetailHeaderView detail_open_main, detail_history_approval;
	// 0 加载详情，1 提交审批或备案
	private String DealFlag = "0";

	private TableLayout table_info_main, table_history_approval,
			table_info_main2;
	private TextView tv_bill_person, tv_department, tv_person_number,
			tv_entry_data, tv_post, tv_marital_status, tv_leave_count,
			tv_leave_work, tv_remark, tv_officer, tv_check;
	private MyListView lv_auditInfo_List, lv_leave_otherfujian;
	private TextView tv_leave_otherfujian,tv_check_no;
	private LinearLayout rl_leave_type;
	private MyListView lv_leave_type;
	private LeaveTypeAdapter leaveTypeAdapter;
	/**
	 * Holds either the wait type or the done type from WaitOrDoneFlagUtils; every branch in this
	 * class compares against those two values.
	 */
	private String flag;
	/**
	 * Set only from the parsed detail reply, so it is null until DealData has run; the approval
	 * button handlers test it by prefix or by exact value.
	 */
	private String pageFlag;
	/**
	 * 其它附件列表
	 */
	private ArrayList<LeaveDetailXMHBean.OtherFileBean> fileNameList;

	/**
	 * 其它附件adapter
	 */
	private LeaveOtherFujian leaveOtherFujian;
	/**
	 * 请假详情的Bean
	 */
	private LeaveDetailXMHBean leaveDetailBean;

	/**
	 * Packs the list item and the wait/done flag under the same keys that getIntentData reads
	 * back, then opens this screen through IntentUitil.
	 */
	public static void goToActivity(Context context, AskLeaveXMHBean itemBean, String flag) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("itemBean", itemBean);
		bundle.putString(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), flag);
		IntentUitil.getInstance().TurnActivity(context, LeaveDetailActivity.class, bundle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_leave);
		ActivityStackControlUtil.add(this);
		// The order matters: initView creates the loading dialogs, getIntentData sets flag and
		// hoildayApplyId, setApprovalButton needs flag and looks up the layouts that
		// setApprovalButtonByPageFlag later toggles, and getData needs all of them.
		initView();
		getIntentData();
		setApprovalButton();
		getData();
	}

	private void getIntentData() {
		AskLeaveXMHBean item;
		item = (AskLeaveXMHBean) getIntent().getSerializableExtra("itemBean");
		flag = getIntent().getStringExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey());
		// The same id is sent as hoildayApplyId when loading and as hoildayFormId when approving
		// or filing.
		hoildayApplyId = item.getHoildayApplyId();
	}

	/**
	 * @Description 实例化头部数据
	 */
	private void initView() {
		dialog = new LoadingDialog(this);
		disposeDialog = new LoadingDisposeDialog(this);
		title = (TextView) findViewById(R.id.tv_common_title);
		title.setText("请假申请单");
		img_back = (ImageView) findViewById(R.id.back);
		root = (ScrollView) findViewById(R.id.root);
		// Kept invisible until DealData runs, so the empty form is not shown while loading.
		root.setVisibility(View.INVISIBLE);

		detail_open_main = (DetailHeaderView) findViewById(R.id.detail_open_main);
		detail_history_approval = (DetailHeaderView) findViewById(R.id.detail_history_approval);
		detail_open_main.addView(R.layout.view_leave_detail_open_main);
		detail_history_approval
				.addView(R.layout.view_leave_detail_history_approval);
		tv_bill_person = (TextView) findViewById(R.id.tv_bill_person);
		tv_department = (TextView) findViewById(R.id.tv_department);
		tv_person_number = (TextView) findViewById(R.id.tv_person_number);
		tv_entry_data = (TextView) findViewById(R.id.tv_entry_data);
		tv_post = (TextView) findViewById(R.id.tv_post);
		tv_marital_status = (TextView) findViewById(R.id.tv_marital_status);
		tv_leave_count = (TextView) findViewById(R.id.tv_leave_count);
		tv_leave_work = (TextView) findViewById(R.id.tv_leave_work);
		tv_remark = (TextView) findViewById(R.id.tv_remark);
		tv_officer = (TextView) findViewById(R.id.tv_officer);
		tv_check = (TextView) findViewById(R.id.tv_check);
		tv_check_no = (TextView) findViewById(R.id.tv_check_no);
		tv_leave_otherfujian = (TextView) findViewById(R.id.tv_leave_otherfujian);
		lv_leave_type = (MyListView) findViewById(R.id.lv_leave_type);
		lv_auditInfo_List = (MyListView) findViewById(R.id.lv_auditInfo_List);
		lv_leave_otherfujian = (MyListView) findViewById(R.id.lv_leave_otherfujian);
		rl_leave_type = (LinearLayout) findViewById(R.id.rl_leave_type);
		table_info_main = (TableLayout) findViewById(R.id.table_info_main);
		// 是否可以审批
		iv_isApproval = (ImageButton) findViewById(R.id.home_set);
		table_history_approval = (TableLayout) findViewById(R.id.table_history_approval);
		// Positions index leaveDetailBean.getOtherFile(), the same list handed to the attachment
		// adapter as fileNameList, so each row maps to its own file.
		lv_leave_otherfujian
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						//文件的主键id
						String fileId = leaveDetailBean.getOtherFile().get(position).getFileId()+"";
	                    //文件名字
						String fileName = leaveDetailBean.getOtherFile().get(position).getFileName();
						downFile(fileName, fileId);
					}
				});
		img_back.setOnClickListener(this);
		iv_isApproval.setOnClickListener(this);

		MyApplication.add(this);// 将此页面加入栈
	}

	/**
	 * 下载文件
	 * @param fileName
	 * @param fileId
	 */
	private void downFile(String fileName, String fileId) {
		
		try {
			// The downloader gets the plain file name; only after that are the id and the name
			// replaced by their DES-encrypted hex forms for the query string.
			DownLoadUtil downLoadUtil = new DownLoadUtil(this, fileName);
			fileId = DESUtil.toHexString(DESUtil.encrypt2(fileId));
			fileName = DESUtil.toHexString(DESUtil.encrypt2(fileName));
			StringBuilder sb = new StringBuilder();
			// Both encrypted values are appended after the base download URL with "&" separators.
			sb.append(ReverseProxy.getInstance().URL_SEAL_MANAGE_DOWNLOADDOC)
					.append("&id=").append(fileId).append("&fileName=")
					.append(fileName);
			String url = sb.toString();
			downLoadUtil.getUrl(url);
		} catch (Exception e) {
			// Any failure while encrypting or building the URL is only logged; no download starts
			// and the user sees no message.
			e.printStackTrace();
			Log.e(TAG, "加密失败");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;

		//审批
		case R.id.home_set:
			// Only an exact pageFlag of "13" gets the confirm dialog; any other value, including
			// longer ones starting with "13", opens LeaveApprovalActivity instead.
			if("13".equals(pageFlag)){
			final AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// 设置对话框标题
			builder.setTitle("提示");
			// 设置对话框消息
			builder.setMessage("是否备案？");
			// 添加选择按钮并注册监听
			builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// 关闭提示框
					builder.create().dismiss();

				}
			});
			// The confirm action sits on the negative slot and the cancel action on the positive
			// slot; confirming marks the reply as a submission and sends an agreement with an
			// empty opinion.
			builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					DealFlag = "1";
					requseData("1", "");// 点击确定时所执行的操作
				}
			});
			// 创建对话框
			AlertDialog alertDialog = builder.create();
			// 显示对话框
			alertDialog.show();
			
			}else{
				// This branch reads leaveDetailBean, so it relies on DealData having parsed the
				// detail first.
				Intent intent = new Intent(LeaveDetailActivity.this,
						LeaveApprovalActivity.class);
				Bundle bundle = new Bundle();
				// The working-day count is formatted the same way DealData shows it in
				// tv_leave_work and is passed on as canendarDay.
				canendarDay = StringUtils.getStringFom(leaveDetailBean.getFormInfo().getWDays());
				bundle.putString("TaskId", hoildayApplyId);
				bundle.putString("FormString", pageFlag);
				bundle.putString("canendarDay", canendarDay);
				bundle.putInt("IsPay", leaveDetailBean.getFormInfo().getIsPay());
				intent.putExtras(bundle);
				// 以新任务启动，且不显示在最近任务中
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
				startActivity(intent);
			}
			break;
		}
	}

	/**
	 * 判断pageFlag设置审批按钮
	 */
	private void setApprovalButtonByPageFlag() {
		// Done items never show the approval area, whatever pageFlag says.
		if(flag.equals(WaitOrDoneFlagUtils.getDoneType())){
			approvalLayout.setVisibility(View.GONE);
			return ;
		}
		
		// Prefix checks: a pageFlag starting with "13" shows only the filing group, one starting
		// with "0" shows only the normal agree/return group, and anything else hides the whole
		// approval area.
		if (pageFlag.startsWith("13")) {
			//备案流程显示
			approvalLayout.setVisibility(View.VISIBLE);
			beianLayout.setVisibility(View.VISIBLE);
			//修改备案按钮命令
			Button btn_submit = (Button) beianLayout.findViewById(R.id.btn_submit);
			// The filing group reuses a submit button whose label is replaced here; the submit
			// method below sends the filing request through beiAnSubmit.
			btn_submit.setText("备案");
			normalApprovalLayout.setVisibility(View.GONE);
		} else if (pageFlag.startsWith("0")) {
			approvalLayout.setVisibility(View.VISIBLE);
			normalApprovalLayout.setVisibility(View.VISIBLE);
			beianLayout.setVisibility(View.GONE);
			//获取退回的按钮组件
			View ll_return = findViewById(R.id.ll_return);
			//同意
			findViewById(R.id.ll_agree).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							View tv_dialog_content = View.inflate(LeaveDetailActivity.this,
									R.layout.dialog_commonly, null);
							TextView tv_titleName = (TextView) tv_dialog_content.findViewById(R.id.tv_titleName);
							tv_titleName.setText("请输入同意意见");
							final CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(LeaveDetailActivity.this);
							builder.setContentView(tv_dialog_content);
							final CurrencyCustomDialog dialog = builder.createApprovalDialog();
							final EditText editText = (EditText) tv_dialog_content.findViewById(R.id.et_opinion);
							tv_dialog_content.findViewById(R.id.btn_cancal).setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							});
							tv_dialog_content.findViewById(R.id.btn_agreement).setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.dismiss();
									String s = editText.getText().toString().trim();
									s = TextUtils.isEmpty(s) ? "" : s;
									DealFlag = "1";
									requseData("1",s);// 点击确定时所执行的操作
								}
							});
							dialog.show();
						}
					});
			//退回
			ll_return.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							View tv_dialog_content = View.inflate(LeaveDetailActivity.this,
									R.layout.dialog_commonly, null);
							final CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(LeaveDetailActivity.this);
							//将自定义的内容添加进来
							builder.setContentView(tv_dialog_content);
							final CurrencyCustomDialog dialog = builder.createApprovalDialog();
							//输入意见的组件
							final EditText editText = (EditText) tv_dialog_content.findViewById(R.id.et_opinion);
							//取消
							tv_dialog_content.findViewById(R.id.btn_cancal).setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							});
							//确定
							tv_dialog_content.findViewById(R.id.btn_agreement).setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									String text = editText.getText().toString().trim();
									// An empty opinion shows a toast and closes the dialog without
									// sending anything, so the user has to open it again.
									if(TextUtils.isEmpty(text)) {
										ToastUtils.show("请输入退回意见");
										dialog.dismiss();
										return;
									}
									dialog.dismiss();
									String s = editText.getText().toString().trim();
									DealFlag = "1";
									// isAgree "0" marks a return; DealFlag is set first so that
									// the reply is read as a submission result.
									requseData("0",s);// 点击确定时所执行的操作
								}
							});
							dialog.show();
						}
					});
		} else {
			approvalLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * @Description 设置审批Layout
	 */
	private void setApprovalButton() {
		approvalLayout = findViewById(R.id.fl_approve);
		normalApprovalLayout = findViewById(R.id.ll_root);
		beianLayout = findViewById(R.id.ll_root_confirm);
		// Hides the approval area early for done items so it is not visible while the detail
		// loads; setApprovalButtonByPageFlag repeats the same check after parsing.
		if(flag.equals(WaitOrDoneFlagUtils.getDoneType())){//判断待办已办
			approvalLayout.setVisibility(View.GONE);// 已办
		}
	}


	/**
	 * 备案按钮
	 * @param view
	 */
	public void submit(View view){
		// Filing goes to its own endpoint with isAgree "1" and no opinion; its reply arrives
		// through dataHandler like the others.
		DealFlag = "1";
		beiAnSubmit("1","");
	}

	/**
	 * @Description 联网获取数据
	 */
	private void getData() {
		// This dialog is closed in dataUpdate while DealFlag is still "0".
		if (!dialog.isShowing())
			dialog.show();
		// 待办进入详情
		if (flag.equals(WaitOrDoneFlagUtils.getWaitType())) {
			try {
				new Thread() {
					@Override
					public void run() {
						String urls = ReverseProxy.getInstance().URL_LEAVE_FORM_DETAIL;
						HashMap<String, String> hm = new HashMap<String, String>();
						hm.put("hoildayApplyId", hoildayApplyId);
						hm.put("userCode", StaticTag.getUserAccount());
						hm.put("pageFlag", "4");

						// HttpRequestDefault runs on this plain thread, and its reply is handed to
						// the main thread through dataHandler.
						String result = MyApplication.requestHome
								.HttpRequestDefault(urls, hm, true);
						Message msg = dataHandler.obtainMessage();
						msg.obj = result;
						dataHandler.sendMessage(msg);
					}
				}.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 已办进入详情
		} else if (flag.equals(WaitOrDoneFlagUtils.getDoneType())) {
			try {
				new Thread() {
					@Override
					public void run() {
						String urls = ReverseProxy.getInstance().URL_LEAVE_FORM_DETAIL;
						HashMap<String, String> hm = new HashMap<String, String>();
						hm.put("hoildayApplyId", hoildayApplyId);
						hm.put("userCode", StaticTag.getUserAccount());
						hm.put("pageFlag", "2");

						String result = MyApplication.requestHome
								.HttpRequestDefault(urls, hm, true);
						Message msg = dataHandler.obtainMessage();
						msg.obj = result;
						dataHandler.sendMessage(msg);
					}
				}.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * @Description 接收数据
	 */
	private Handler dataHandler = new Handler() {
		// The handler is created with the no-argument constructor during field initialisation on
		// the main thread. It is therefore bound to the main looper, and every reply, whether
		// detail or submission, is handled on the UI thread.
		public void handleMessage(final Message msg) {
			String result = (String) msg.obj;
			dataUpdate(result);
		};

	};

	/**
	 * Closes whichever loading dialog matches DealFlag: disposeDialog for submissions, dialog for
	 * the detail load.
	 */
	public void dataUpdate(String result) {
		try {
			Log.i("TAG", "result =========================" + result);
			// When NetWorkUtil reports no network, the reply is dropped after the toast and
			// nothing is parsed.
			if (NetWorkUtil.NO_NETWORK) {
				ToastUtils.show("失去网络连接");
				if (DealFlag.equals("1")) {
					disposeDialog.dismiss();
				} else {
					dialog.dismiss();
				}
			} else {
				if (DealFlag.equals("1")) {
					disposeDialog.dismiss();
				} else {
					dialog.dismiss();
				}
				// The dialog matching DealFlag is closed either way; a null reply then ends here without
				// parsing anything.
				if (result == null) {
					return;
				}

				DealData(result);
			}
		} catch (Exception e) {
			// Any exception from parsing or filling views in DealData ends up here; only a dialog
			// that is still showing is closed.
			e.printStackTrace();
			if (DealFlag.equals("1")) {
				if (disposeDialog != null && disposeDialog.isShowing()) {
					disposeDialog.dismiss();
				}
			} else if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	}

	private void DealData(String result) {
		Log.d("FMain", "LeaveDetailActivity.Result = " + result);

		root.setVisibility(View.VISIBLE);
		// For submissions the body is compared with the literal "true"; any other text counts as
		// failure, and the screen closes in both cases.
		if (DealFlag.equals("1")) {
			try {
				if ("true".equals(result)) {
					ToastUtils.show(getString(R.string.crm_bid_approval_success));
					this.finish();
				} else {
					ToastUtils.show(getString(R.string.crm_bid_approval_fail));
					this.finish();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (DealFlag.equals("0")) {
			root.setVisibility(View.VISIBLE);
			// Gson解析数据
			leaveDetailBean = new Gson().fromJson(result, LeaveDetailXMHBean.class);
			pageFlag = leaveDetailBean.getPageFlag();

			setApprovalButtonByPageFlag();// 跟pageFlag一起

			// The top-right approval button shows only for wait items whose pageFlag starts with
			// neither "0" nor "13"; those two prefixes use the bottom button groups instead.
			if(flag.equals(WaitOrDoneFlagUtils.getWaitType()) && !pageFlag.startsWith("0") && !pageFlag.startsWith("13")){
				iv_isApproval.setVisibility(View.VISIBLE);
			} else if(flag.equals(WaitOrDoneFlagUtils.getDoneType())){
				iv_isApproval.setVisibility(View.GONE);
			}

			if (leaveDetailBean != null && leaveDetailBean.getFormInfo() != null) {

				tv_bill_person.setText(leaveDetailBean.getFormInfo().getApplier());
				tv_department.setText(leaveDetailBean.getFormInfo().getDeptName());
				tv_person_number.setText(leaveDetailBean.getFormInfo().getEmpCode());
				tv_entry_data.setText(leaveDetailBean.getFormInfo().getHireDate());
				tv_post.setText(leaveDetailBean.getFormInfo().getPosition());
				tv_marital_status.setText(leaveDetailBean.getFormInfo().getMarriaged());
				String workday = StringUtils.getStringFom(leaveDetailBean.getFormInfo().getWDays());
				tv_leave_work.setText(workday);
				String calendarDay = StringUtils.getStringFom(leaveDetailBean.getFormInfo().getCDays());
				tv_leave_count.setText(calendarDay);
				
				double payDay = leaveDetailBean.getFormInfo().getPayDays();
				String paday = StringUtils.getStringFom(payDay);
				double npayday = leaveDetailBean.getFormInfo().getNoPayDays();
				String npaday = StringUtils.getStringFom(npayday);
				// Each of the paid and unpaid counts shows its formatted value when it is non-zero
				// and "0" otherwise. For example, payDays 1.5 and noPayDays 0 set tv_check to the
				// formatted 1.5 and tv_check_no to "0".
				if(payDay == 0 && npayday == 0){
					tv_check.setText("0");
					tv_check_no.setText("0");
				}else if(payDay !=0 && npayday == 0){
					tv_check.setText(paday);
					tv_check_no.setText("0");
				}else if(payDay == 0 && npayday != 0){
					tv_check.setText("0");
					tv_check_no.setText(npaday);
				}else{
					tv_check.setText(paday);
					tv_check_no.setText(npaday);
				}
				
				// A null or empty remark is shown as "无".
				if (TextUtils.isEmpty(leaveDetailBean.getFormInfo().getRemark())) {
					tv_remark.setText("无");
				} else {
					tv_remark.setText(leaveDetailBean.getFormInfo().getRemark());
				}
				tv_officer.setText(leaveDetailBean.getFormInfo().getDesignatedPerson());
				// fileNameList is only assigned when formInfo exists; otherwise it keeps its
				// earlier value, which is null on the first load.
				fileNameList = leaveDetailBean.getOtherFile();
			}
			// Without attachments the list is hidden and a text line takes its place.
			if (fileNameList != null && fileNameList.size() > 0) {
				leaveOtherFujian = new LeaveOtherFujian(fileNameList,
						getBaseContext());
				lv_leave_otherfujian.setAdapter(leaveOtherFujian);
			} else {
				lv_leave_otherfujian.setVisibility(View.GONE);
				tv_leave_otherfujian.setVisibility(View.VISIBLE);
				tv_leave_otherfujian.setText(getString(R.string.leavedetailwufujian));
			}
			ArrayList<LeaveDetailXMHBean.ApprovelRecordBean> apporvelRecord = leaveDetailBean
					.getApprovelRecord();
			// The history adapter gets the name-click listener and the wait/done flag.
			// generateNameImpl needs leaveDetailBean already set, because the attachment it builds
			// reads the remark.
			if (apporvelRecord != null && apporvelRecord.size() > 0) {
				LeaveDetailAdapter leaveAdapter = new LeaveDetailAdapter(
						apporvelRecord, getBaseContext());
				leaveAdapter.setNameClickListener(generateNameImpl());
				leaveAdapter.setType(flag);
				lv_auditInfo_List.setAdapter(leaveAdapter);
			}
			ArrayList<LeaveDetailXMHBean.FormInfoBean.HoildayInfosBean> hoildayInfos =
					leaveDetailBean.getFormInfo() != null ? leaveDetailBean.getFormInfo().getHoildayInfos() : null;
			//证明材料
			ArrayList<LeaveDetailXMHBean.LeaveFileBean> materialInfos = leaveDetailBean.getLeaveFile();
			// Leave-type rows are built from formInfo's holiday entries together with the
			// remaining annual days and the proof files; with no formInfo the list is left without
			// an adapter.
			if (hoildayInfos != null) {
				leaveTypeAdapter = new LeaveTypeAdapter(hoildayInfos, this,
						leaveDetailBean.getRestOfAnnualDays(),materialInfos);
				lv_leave_type.setAdapter(leaveTypeAdapter);
				Utility.setListViewHeightBasedOnChildren(lv_leave_type);
			}
		}
	}
	
	/**
	 * Created once by generateNameImpl and then reused; it stays null until approval records have
	 * been shown, and in that case onActivityResult forwards nothing.
	 */
	private ApprovalNameClickListenerImpl nameClickImpl;
	public ApprovalNameClickListenerImpl getNameClickImpl() {
		return nameClickImpl;
	}

	private ApprovalNameClickListenerImpl generateNameImpl() {
		if (nameClickImpl == null)
			nameClickImpl = new ApprovalNameClickListenerImpl(
					generateApprovalAttachment(), this);
		return nameClickImpl;

	}
	
	/**
	 * 请假详情的审批请求网络数据
	 * @param isAgree
	 * @param opinion
	 */
	private void requseData(final String isAgree, final String opinion) {
		// Passes the approval type label and isAgree to InterfaceAccessNum before the request
		// starts.
		InterfaceAccessNum.statisticalApprovalDialogClick("请假审批", isAgree);
		// Callers set DealFlag to "1" before calling, so dataUpdate closes disposeDialog and
		// DealData reads the reply as a submission result.
		if (!disposeDialog.isShowing()) {
			disposeDialog.show();
		}
		try {
			new Thread() {
				@Override
				public void run() {
					String urls = ReverseProxy.getInstance().URL_LEAVE_APPROVAL_XMH;
					HashMap<String, String> hm = new HashMap<String, String>();
					// The form id is the same hoildayApplyId used to load the detail; remarks
					// carries the opinion, which is empty for a plain agreement or a filing
					// confirmation.
					hm.put("hoildayFormId", hoildayApplyId);
					hm.put("userCode", StaticTag.getUserAccount());
					hm.put("isAgree", isAgree);
					hm.put("remarks", opinion);

					String result = MyApplication.requestHome
							.HttpRequestDefault(urls, hm, true);
					Message msg = dataHandler.obtainMessage();
					msg.obj = result;
					dataHandler.sendMessage(msg);
				}
			}.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void beiAnSubmit(final String isAgree, final String opinion) {
		if (!disposeDialog.isShowing()) {
			disposeDialog.show();
		}
		try {
			new Thread() {
				@Override
				public void run() {
					// Unlike requseData, no remarks are sent and nothing is passed to
					// InterfaceAccessNum.
					String urls = ReverseProxy.getInstance().URL_LEAVE_BAIAN_APPROVAL;
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("hoildayFormId", hoildayApplyId);
					hm.put("userCode", StaticTag.getUserAccount());
					hm.put("isAgree", isAgree);

					String result = MyApplication.requestHome
							.HttpRequestDefault(urls, hm, true);
					Message msg = dataHandler.obtainMessage();
					msg.obj = result;
					dataHandler.sendMessage(msg);
				}
			}.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/***********************************************************************
	 * 
	 * 页面退出的时候清除缓存下载的文件
	 * 
	 ***********************************************************************/
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 每次退出的时候根据路径删除所有的下载的文件
		FileUtil.deleteFile();
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded only when the name-click listener was created in DealData.
		if (getNameClickImpl() != null)
			getNameClickImpl().onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 生成请假审批的附件
	 */
	public ApprovalAttachment generateApprovalAttachment() {

		// Rebuilds the list item from the intent and adds the remark of the parsed detail, so it
		// needs leaveDetailBean with formInfo present.
		AskLeaveXMHBean askLeaveBean = (AskLeaveXMHBean) this.getIntent().getSerializableExtra("itemBean");
        return new ApprovalAttachment().generateQingJiaShenPiAttachment(askLeaveBean, leaveDetailBean.getFormInfo().getRemark());
	}
}
