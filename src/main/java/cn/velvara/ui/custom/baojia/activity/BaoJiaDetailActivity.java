/*
 * Shows the details of one bid quotation approval item and lets the user approve it, reject it or
 * send an enquiry. onCreate builds the handlers and listeners, reads the intent extras, binds the
 * views and then calls getData. getData's worker thread posts the detail request, stores the
 * parsed entity in baoJiaEntity and sends message 100 or 200 to requestHandler, which fills the
 * views on the main thread. Decisions arrive through the overridden isAgree and go either to
 * sendDataToServer, whose worker thread reports to submitHandler, or to sendEnquiry. After a
 * successful submit, submitHandler closes the screen through a delayed message 300.
 */
package cn.velvara.ui.custom.baojia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.crmcenter.CRMBase;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.crm.CRMListItem;
import cn.velvara.ui.custom.baojia.adapter.AdapterCRMBaoJiaDetailApprovalInfos;
import cn.velvara.ui.custom.baojia.adapter.AdapterCRMBaoJiaOfferFiles;
import cn.velvara.ui.custom.baojia.model.BaoJiaEntity;
import cn.velvara.ui.custom.baojia.model.BaoJiaEntityApprInfos;
import cn.velvara.ui.custom.baojia.model.BaoJiaEntityBidOffer;
import cn.velvara.ui.custom.baojia.model.BaoJiaEntityOfferFile;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.MyClickListenerWithException;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyItemClickListenerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * CRM投标 报价申请-查看-详细信息
 *
 */
public class BaoJiaDetailActivity extends CRMBase {

	/**
	 * Stays null until giveDataToTextView runs and is then used as the subject passed to
	 * sendEnquiry, so an enquiry made before the details load sends a null project name.
	 */
	private String mProject_name;
	/**
	 * Both come from the BeanItem extra and are passed to sendEnquiry as the recipient id and
	 * name.
	 */
	private String mCreator,mCreatorID;
	/**
	 * Kept INVISIBLE from initViews until giveDataToTextView has filled every section, so empty
	 * placeholder views are never shown.
	 */
	private ScrollView root;
	private ImageView imgBack = null;
	private DetailHeaderView baojia_main_info, baojia_approval_idea;
	private RelativeLayout rel_baojia_info = null;
	private ImageView img_baojia_info = null;
	private TextView tv_baojia_infoText = null;
	private LinearLayout lin_baojia_info_content = null;
	private TextView tv_baojia_projectName = null;
	private TextView tv_baojia_marketType = null;
	private TextView tv_baojia_amount = null;
	private TextView tv_amount_yuan = null;
	private TextView tv_baojia_projectType = null;
	private TextView tv_baojia_clientManager = null;
	private TextView tv_baojia_department = null;
	private MyListView listVOfferFilesCRMBaoJia = null;
	private TextView textOfferFilesCRMBaoJia = null;
	private TextView tv_baojia_addtionInfo = null;
	private RelativeLayout rel_baojia_applyOpinion = null;
	private ImageView img_baojia_applyOpinion = null;
	private TextView tv_baojia_applyOpinion = null;
	private LinearLayout lin_baojia_applyOpinion = null;
	private MyListView lv_baojia_applyOpinion = null;
	/**
	 * Container hidden for items of type "Done", and for "Wait" items whose trace type is "B".
	 */
	private LinearLayout ll_root = null;

	/** Loading 弹出对话框 **/
	public LoadingDialog loadingDialog = null;
	/** 报价主页面传递过来的Item **/
	private CRMListItem beanListItem = null;
	/** 服务器返回的数据实体 **/
	private BaoJiaEntity baoJiaEntity = null;
	/** 通过Item获取到的 OID 其实是taskId **/
	private String theOID = "";
	/**通过Item获取到的 UserID**/
	private String theUserId = "";
	/** 通过Item获取到的 TheType值 **/
	private String theType = "";
	/** 通过Item获取到的 BillType值 **/
	private String theBillType = "crm_bidoffer";
	/** 投标报价申请-查看-详细 中Offer附近 的适配器 **/
	private AdapterCRMBaoJiaOfferFiles adapterForOfferFiles = null;
	/** 投标报价申请-查看-详细 中Offer附近 列表的数据 **/
	private List<BaoJiaEntityOfferFile> listOfferFiles = null;
	/** 投标报价申请-查看-详细 中 审批建议 的适配器 **/
	private AdapterCRMBaoJiaDetailApprovalInfos adapterForApprovalInfos = null;
	/** 投标报价申请-查看-详细 中 审批建议 列表的数据 **/
	private List<BaoJiaEntityApprInfos> listApprovalInfos = null;
	/** 处理提交过程中的等待框 **/
	private LoadingDisposeDialog disposeDialog = null;

	/**
	 * 普通的点击事件监听器
	 */
	private MyClickListenerWithException myClickListener = null;
	/**
	 * 列表-普通（投标报价申请-查看-详细 中Offer附近）点击事件的监听器
	 */
	private MyItemClickListenerWithException itemClickForOfferFiles = null;
	/**
	 * Handler--提交投标报价-查看-详细-网络请求
	 */
	private MyHandlerWithException requestHandler = null;
	/**
	 * Handler--审批 是否同意 的
	 */
	private MyHandlerWithException submitHandler = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_baojia_detail_new);
		ActivityStackControlUtil.add(this);

		// Handlers and listeners are built before initViews, because initViews hands
		// myClickListener to the back button; if the listener were built later, the button would
		// receive null.
		initRequestHandler();
		initSubmitHandler();
		// initArgs must run before initViews and getData: initViews reads theType and
		// beanListItem, and getData shows the loadingDialog created here.
		initArgs();
		initClickListener();
		initItemClickListener();
		initViews();
		// Started last so that the response handler finds every view already bound.
		getData(this);
	}

	/**
	 * 概述：初始化外部参数
	 */
	private void initArgs() {
		loadingDialog = new LoadingDialog(this);
		Intent mIntent = getIntent();
		// Without this extra, theOID and theUserId stay "" and both requests are sent with an
		// empty task id.
		if (mIntent.hasExtra("BeanItem")) {
			beanListItem = (CRMListItem) mIntent.getSerializableExtra("BeanItem");
			theOID = beanListItem.getOID();
			theUserId = beanListItem.getUSERID();
			mCreator = beanListItem.getCreatorName();
			mCreatorID = beanListItem.getCREATOR();
		}
		if (mIntent.hasExtra("theType")) {
			theType = mIntent.getStringExtra("theType");
		}
		// Overrides the default "crm_bidoffer", which is sent as "billtype" by both the detail
		// request and the approval submit.
		if (mIntent.hasExtra("billtype")) {
			theBillType = mIntent.getStringExtra("billtype");
		}
		// These empty lists exist only until giveDataToTextView replaces them with the lists from
		// the parsed entity.
		if (listOfferFiles == null) {
			listOfferFiles = new ArrayList<BaoJiaEntityOfferFile>();
		}
		if (listApprovalInfos == null) {
			listApprovalInfos = new ArrayList<BaoJiaEntityApprInfos>();
		}
	}

	/**
	 * 概述：初始化控件
	 */
	private void initViews() {
		title = (TextView) findViewById(R.id.tv_common_title);
		title.setText(getResources().getString(R.string.crm_baojia_title_detail));
		imgBack = (ImageView) findViewById(R.id.back);
		imgBack.setOnClickListener(myClickListener);
		root = (ScrollView) findViewById(R.id.root);
		// Revealed again at the end of giveDataToTextView.
		root.setVisibility(View.INVISIBLE);

		baojia_main_info = (DetailHeaderView) findViewById(R.id.baojia_main_info);
		baojia_approval_idea = (DetailHeaderView) findViewById(R.id.baojia_approval_idea);

		// The header layouts are inflated into the DetailHeaderViews first, because the
		// findViewById calls below look up children of those inflated layouts.
		baojia_main_info.addView(R.layout.add_baojia_main_info);
		baojia_approval_idea.addView(R.layout.add_approval_detail_advice);


		// 合同主题
		tv_baojia_projectName = (TextView) findViewById(R.id.tv_baojia_projectName);
		// 行业分类
		tv_baojia_marketType = (TextView) findViewById(R.id.tv_baojia_marketType);
		// 预计金额
		tv_baojia_amount = (TextView) findViewById(R.id.tv_baojia_amount);
		// 预计金额后面的单位-元
		tv_amount_yuan = (TextView) findViewById(R.id.tv_amount_yuan);
		// 项目类型
		tv_baojia_projectType = (TextView) findViewById(R.id.tv_baojia_projectType);
		// 客户经理
		tv_baojia_clientManager = (TextView) findViewById(R.id.tv_baojia_clientManager);
		// 所属部门
		tv_baojia_department = (TextView) findViewById(R.id.tv_baojia_department);
		// 招标文件
		listVOfferFilesCRMBaoJia = (MyListView) findViewById(R.id.listVOfferFilesCRMBaoJia);
		// Shown in place of the file list when the response contains no offer files.
		textOfferFilesCRMBaoJia = (TextView) findViewById(R.id.textOfferFilesCRMBaoJia);
		// 备注
		tv_baojia_addtionInfo = (TextView) findViewById(R.id.tv_baojia_addtionInfo);
		// 审批建议
		lv_baojia_applyOpinion = (MyListView) findViewById(R.id.lv_history_normal);
		
		ll_root = (LinearLayout) findViewById(R.id.ll_root);
		// Items of type "Done" hide the container entirely.
		if ("Done".equals(theType)) {
			ll_root.setVisibility(View.GONE);
		}
		if("Wait".equals(theType)){
			// For "Wait" items with trace type "B", the container is hidden and a long toast
			// explains why.
			if("B".equals(beanListItem.getTRACETYPE())){
				ll_root.setVisibility(View.GONE);
				Toast.makeText(this,getString(R.string.toast_crm_return),Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * 概述：初始化各种Item,Button点击监听器
	 */
	private void initClickListener() {
		this.myClickListener = new MyClickListenerWithException() {

			@Override
			public void onClickWithException(View v) {
				// Only the back button id is handled; it closes the screen.
				switch (v.getId()) {
				case R.id.back:
					finish();
					break;
				default:
					break;
				}
			}
		};
	}

	private void initItemClickListener() {
		this.itemClickForOfferFiles = new MyItemClickListenerWithException() {

			@Override
			public void onItemClickWithException(AdapterView<?> parent, View view,
					int position, long id) {
				try {
					// The position indexes listOfferFiles, which giveDataToTextView set to the
					// same list the adapter shows, so the row and the file match. The display name
					// goes to DownLoadUtil, and the download URL is the base URL followed by the
					// file's full name. Any failure is only logged.
					DownLoadUtil downLoadUtil = new DownLoadUtil(BaoJiaDetailActivity.this, listOfferFiles.get(position).getName());
					String fileName = listOfferFiles.get(position).getFullName();
					String uri = ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD;
					downLoadUtil.getLocation(uri + fileName);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
	}

	@Override
	public void isAgree(String advice, String index) {
		// "1" submits approval state "1"; "2" sends an enquiry to the item's creator instead of
		// submitting; any other index submits state "2". For example, isAgree("ok", "3") posts
		// sapprState "2" with apprInfo "ok".
		if ("1".equals(index)){
			sendDataToServer("1", advice);
		}else if ("2".equals(index)){
			sendEnquiry(mCreatorID, mCreator, mProject_name, "投标报价申请", advice,ReverseProxy.getInstance().CRM_ENQUIRY);
		}else {
			sendDataToServer("2", advice);
		}
	}

	/**
	 * 概述：初始化 RequestHandler，用于市场报价申请网络加载之后数据回调的，暂时实现初始化，主要实现被回调的方法。
	 */
	private void initRequestHandler() {
		this.requestHandler = new MyHandlerWithException(this) {

			@Override
			public void handleMessageCatchException(Message msg) {
				// Runs on the handler's thread. getData sends 100 only after it has assigned
				// baoJiaEntity, and sends 200 when the response text is empty.
				switch (msg.what) {
				case 100:// result数据返回出去了
					if (loadingDialog.isShowing()) { // 对话框正在显示，则
						loadingDialog.dismiss(); // 关闭对话框
					}
					// Logs the parsed entity before the views are filled.
					Log.i("FMain", "FaShouEntity = " + baoJiaEntity.toString());
					// 显示信息到控件上
					giveDataToTextView(baoJiaEntity);
					break;

				case 200:// 网络问题，服务器挂掉了，数据没有返回。
					if (loadingDialog.isShowing()) { // 对话框正在显示，则
						loadingDialog.dismiss(); // 关闭对话框
					}
					String strExcepionDataNoData = getResources().getString(
							R.string.crm_bid_apply_net_data_no);
					Toast.makeText(BaoJiaDetailActivity.this,
							strExcepionDataNoData, Toast.LENGTH_SHORT).show();
					break;
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e) {
				// Ends the same way as case 200: the loading dialog is closed and the no-data
				// toast is shown.
				if (loadingDialog.isShowing()) { // 对话框正在显示，则
					loadingDialog.dismiss(); // 关闭对话框
				}
				String strExcepionData = getResources().getString(
						R.string.crm_bid_apply_net_data_no);
				Toast.makeText(BaoJiaDetailActivity.this, strExcepionData,
						Toast.LENGTH_SHORT).show();
				Log.e("FMain", "RequestHandler.Exception = " + e);
			}
		};
	}

	/**
	 * 概述：初始化 Handler，给出同意或者不同意的信息到界面上，使用Handler,目的是让页面的返回事件延迟0.3s发生。
	 */
	private void initSubmitHandler() {
		this.submitHandler = new MyHandlerWithException(this) {
			@Override
			public void handleMessageCatchException(Message msg) {
				switch (msg.what) {
				case 100: // 返回数据正常
					hideDisposeDialog();
					// The raw response text that sendDataToServer attached to message 100.
					String result = (String) msg.obj;
					try {
						JSONObject json = new JSONObject(result);
						// A response without a "result" key throws here and is reported as an
						// approval failure by the catch below.
						String value = json.getString("result");// true表示成功
																// false表示失败
						if (value.equals("true")) {
							String strSubmitSucc = getResources().getString(
									R.string.crm_bid_approval_success);
							Toast.makeText(BaoJiaDetailActivity.this,
									strSubmitSucc, Toast.LENGTH_SHORT).show();
							submitHandler.sendEmptyMessageDelayed(300, 300);// 任务完成
																			// 0.3s后退出
						} else if (value.equals("false")) {
							String strApprovalFail = getResources().getString(
									R.string.crm_bid_approval_fail);
							Toast.makeText(BaoJiaDetailActivity.this,
									strApprovalFail, Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						String strApprovalFail = getResources().getString(
								R.string.crm_bid_approval_fail);
						Toast.makeText(BaoJiaDetailActivity.this,
								strApprovalFail, Toast.LENGTH_SHORT).show();
						Log.e("FMain", "JsonObject.Exception = " + e);
					}
					break;
				// Sent when the submit response is empty or the request threw inside the worker.
				case 200: // 没有返回数据
					hideDisposeDialog();
					String strExcepionDataNoData = getResources().getString(
							R.string.crm_bid_apply_net_data_no);
					Toast.makeText(BaoJiaDetailActivity.this,
							strExcepionDataNoData, Toast.LENGTH_SHORT).show();
					break;
				case 300: // 任务完成，关闭页面
					finish();
					break;
				// Shows the failure toast and, like success, closes the screen 300 ms later.
				case 400: // 审批失败，关闭页面
					String strApprovalFail = getResources().getString(
							R.string.crm_bid_approval_fail);
					Toast.makeText(BaoJiaDetailActivity.this, strApprovalFail,
							Toast.LENGTH_SHORT).show();
					submitHandler.sendEmptyMessageDelayed(300, 300);// 0.3s后退出
					break;
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e) {
				hideDisposeDialog();
				String strExcepionDataNoData = getResources().getString(
						R.string.crm_bid_apply_net_data_no);
				Toast.makeText(BaoJiaDetailActivity.this,
						strExcepionDataNoData, Toast.LENGTH_SHORT).show();
				Log.e("FMain", "RequestHandler.Exception = " + e);
			}
		};
	}

	/*
	 * 描述：由请求返回的数据实体，把它显示到控件上面。 如果没有数据，则不会在控件上显示。
	 */
	private void giveDataToTextView(BaoJiaEntity FMain) {
		// With no entity the method returns early and root stays invisible.
		if (FMain == null) {
			return;
		}

		BaoJiaEntityBidOffer FirstMain = FMain.getCRM_BIDOFFER();
		// The project name both titles the view and is kept in mProject_name for a later enquiry.
		String title = mProject_name = FirstMain.getProject_name();
		// 合同主题
		tv_baojia_projectName.setText(title);
		// 行业分类
		tv_baojia_marketType.setText(FirstMain.getBill_CstmType());
		// 预计金额
		String amount = FirstMain.getBid_expectamount();
		// An empty amount hides the "yuan" unit label and leaves the amount text as laid out; any
		// other value, including null, goes through MoneyFormatUtil.
		if ("".equals(amount)) {
			tv_amount_yuan.setVisibility(View.INVISIBLE);
		} else {
			tv_baojia_amount.setText(MoneyFormatUtil.formatMoney(amount));
		}
		// 项目类型
		tv_baojia_projectType.setText(FirstMain.getProject_type());
		// 客户经理
		tv_baojia_clientManager.setText(FirstMain.getCreator());
		// 所属部门
		tv_baojia_department.setText(FirstMain.getCreateDept());

	

		// 回报附件 crmbid_fashou_offer
		listOfferFiles = FMain.getOffer_file();
		adapterForOfferFiles = new AdapterCRMBaoJiaOfferFiles(
				BaoJiaDetailActivity.this, listOfferFiles);
		listVOfferFilesCRMBaoJia.setAdapter(adapterForOfferFiles);
		listVOfferFilesCRMBaoJia.setOnItemClickListener(itemClickForOfferFiles);
		// With no offer files, the list is hidden and the placeholder text is shown instead.
		if (listOfferFiles.size() == 0) {
			listVOfferFilesCRMBaoJia.setVisibility(View.GONE);
			textOfferFilesCRMBaoJia.setVisibility(View.VISIBLE);
		}

		// 备注 crmbid_fashou_remark
		tv_baojia_addtionInfo.setText(TextUtils.isEmpty(FirstMain.getNote())?"无":FirstMain.getNote());

	
		FMain.getCRM_TBBJ();
		
		// 审批建议 crmbid_fashou_sprinfo
		listApprovalInfos = FMain.getApprinfos();
		adapterForApprovalInfos = new AdapterCRMBaoJiaDetailApprovalInfos(
				BaoJiaDetailActivity.this, listApprovalInfos);
		lv_baojia_applyOpinion.setAdapter(adapterForApprovalInfos);
		// Every section is now filled, so the scroll view is revealed.
		root.setVisibility(View.VISIBLE);
	}

	/*
	 * 概述：用于发送是否同意到服务器后台。
	 */
	private void sendDataToServer(final String strIdea, final String strOpinion) {
		// Shown on the calling thread before the worker starts; it is hidden by submitHandler when
		// message 100 or 200 arrives.
		showDisposeDialog();
		MyThreadWithException netThread = new MyThreadWithException(this) {

			@Override
			public void runCatchException() {
				// 上传审批数据使用的Map
				HashMap<String, String> submitMap = new HashMap<String, String>();
				// Every outcome ends in a submitHandler message: 100 carries a non-empty response,
				// 200 covers an empty response or an exception.
				try {
					// 给参数设置
					submitMap.put("taskid", theOID);
					submitMap.put("userid", theUserId);
					// strIdea is "1" or "2" as chosen in isAgree; strOpinion is the user's free
					// text.
					submitMap.put("sapprState", strIdea);
					submitMap.put("apprInfo", strOpinion);
					submitMap.put("billtype", theBillType);
					// 向服务器发送
					String theResult = "";
					theResult = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL,
								submitMap, true);

					Log.e("FMain", "CRMBaoJiaDetail.SubmitResult = " + theResult);
					if (TextUtils.isEmpty(theResult)) {
						submitHandler.obtainMessage(200).sendToTarget();
					} else {
						submitHandler.obtainMessage(100, theResult)
								.sendToTarget();
					}
				} catch (Exception e) {
					submitHandler.obtainMessage(200).sendToTarget();
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e) {
				hideDisposeDialog();
				String strExcepionDataNoData = getResources().getString(
						R.string.crm_bid_apply_net_data_no);
				Toast.makeText(BaoJiaDetailActivity.this,
						strExcepionDataNoData, Toast.LENGTH_SHORT).show();
			}
		};
		netThread.start();
	}

	/**
	 * 概述：激活网络线程，进行网络数据请求。
	 */
	@SuppressWarnings("static-access")
	private void getData(final Activity activity) {
		// 判断对话框是否显示
		if (loadingDialog != null && !loadingDialog.isShowing()) {
			loadingDialog.show();
		}

		MyThreadWithException NetThread = new MyThreadWithException(activity) {

			@Override
			public void runCatchException() {
				// 查询请求使用的 Post Map
				HashMap<String, String> postQueryMap = new HashMap<String, String>();

				Log.e("FMain", "@@@ - TheOID = " + theOID);
				Log.e("FMain", "@@@ - TheType = " + theBillType);
				// 查询主项目流程使用的查询请求-添加代办的TaskID
				postQueryMap.put("staskid", theOID);
				postQueryMap.put("billtype", theBillType);
				// 执行请求
				String ResultDataBaoJia = MyApplication.requestHome
						.HttpRequestDefault(ReverseProxy.getInstance().URL_CRMBID_DEATIL_INFO_FASHOU,
								postQueryMap, true);

				Log.e("FMain", "@@@ - ResultDataBaoJia = " + ResultDataBaoJia);
				// An empty response means no data, and message 200 makes the handler close the
				// dialog and show a toast.
				if (TextUtils.isEmpty(ResultDataBaoJia)) {
					// 返回的数据结果为空，就是没有返回数据
					requestHandler.obtainMessage(200).sendToTarget();
				} else {
					// 填充数据实体为了画面上显示使用
					baoJiaEntity = JsonParser.paserObject(ResultDataBaoJia,
							BaoJiaEntity.class);
					// 返回数据正常
					requestHandler.obtainMessage(100, ResultDataBaoJia)
							.sendToTarget();
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e) {
				// Closes the dialog and shows the no-data toast, using the activity passed into
				// getData for the resources and the toast context.
				if (loadingDialog.isShowing()) { // 对话框正在显示，则
					loadingDialog.dismiss(); // 关闭对话框
				}
				String strExcepionData = activity.getResources().getString(
						R.string.crm_bid_apply_net_data_no);
				Toast.makeText(activity, strExcepionData, Toast.LENGTH_SHORT)
						.show();
				Log.e("FMain", "NetThread.Exception = " + e);
			}
		};
		NetThread.start();
	}
	

	/**
	 * 概述：初始化并且显示等待处理框
	 */
	private void showDisposeDialog() {
		// Created lazily on the first submit and reused on later submits.
		if (disposeDialog == null) {
			disposeDialog = new LoadingDisposeDialog(this);
		}
		disposeDialog.show();
	}

	/**
	 * 概述：隐藏等待处理框
	 */
	private void hideDisposeDialog() {
		// Does nothing if the dialog was never created or is already hidden, so handler paths can
		// call it unconditionally.
		if (disposeDialog != null && disposeDialog.isShowing()) {
			disposeDialog.dismiss();
		}
	}
}
