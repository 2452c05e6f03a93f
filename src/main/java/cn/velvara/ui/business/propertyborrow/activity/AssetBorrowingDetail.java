/*
 * Shows one asset-borrowing application loaded from the server and lets a pending-list approver
 * send an agree or reject decision. onCreate reads the item and the pending/done flag from the
 * intent, builds the views, then starts a worker thread whose reply goes to handlerRequest. That
 * handler parses the JSON with Gson and calls giveDataToViews, which fills the sections and
 * decides whether the approve bar is shown. The base-class callback isAgree feeds
 * approvalDataToServer, whose reply goes to handlerApproval; a true boolResult shows a toast and
 * closes the screen 300 ms later. Both threads read whichList and beanWaitItem, so initArgs must
 * run before either thread starts.
 */
package cn.velvara.ui.business.propertyborrow.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.ui.business.ApproveBaseActivity;
import cn.velvara.ui.business.propertyborrow.adapter.AdapterApprovalOpinionsForAssetB;
import cn.velvara.ui.business.propertyborrow.adapter.AdapterAssetBDetailDescription;
import cn.velvara.ui.business.propertyborrow.adapter.AdapterAssetBorrowingRejectList;
import cn.velvara.ui.business.propertyborrow.adapter.AdapterAssetBorrowingUserInfo;
import cn.velvara.ui.business.propertyborrow.adapter.AdapterAssetIssueInfoForAssetB;
import cn.velvara.ui.business.propertyborrow.adapter.AdapterAttachFileAssetB;
import cn.velvara.ui.business.propertyborrow.model.BeanAssetBorrowingDetailFormInfo;
import cn.velvara.ui.business.propertyborrow.model.BeanAssetBorrowingDetailFormInfoContent;
import cn.velvara.ui.business.propertyborrow.model.BeanAssetBorrowingWaitListItem;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DateUtils;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.FileUtil;
import cn.velvara.util.MyClickListenerWithException;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyItemClickListenerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;
import cn.velvara.view.SchemaListView;
import cn.velvara.view.dialog.AlertUtils;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

//资产借用申请详情
public class AssetBorrowingDetail extends ApproveBaseActivity {
	private TextView tv_common_title = null;
	private ImageView back = null;
	//第一个父图形
	private DetailHeaderView detail_Asset_BorrowingApply;
	private TextView textVPersonAssetBorrowingApply = null;
	private TextView textVDepartmentAssetBorrowingApply = null;
	private TextView textVAssetNameAssetBorrowingApply = null;
	private TextView textVApplyTimeAssetBorrowingApply = null;
	private TextView textVStartTimeAssetBorrowingApply = null;
	private TextView textVEndTimeAssetBorrowingApply = null;
	private TextView textVLongAssetBorrowingApply = null;
	private TextView textVMuchAssetBorrowingApply = null;
	private TextView textVUsageAssetBorrowingApply = null;
	/**
	 * Attachment list; it is shown only when the loaded form has at least one file, otherwise the
	 * "none" label below takes its place.
	 */
	private MyListView listVFileAssetBorrowingApply = null;
//	申请人附件无 前台用文字显示无
	private TextView tv_FileAssetBorrowingApply_none;
	private AdapterAttachFileAssetB adapterAttachFile = null;
	/**
	 * Rebuilt on each giveDataToViews call so that it refers to the files of the form that was
	 * just loaded.
	 */
	private MyItemClickListenerWithException myItemClickFileDownLoad = null;
	private LinearLayout linearUserInfoAssetBorrowingApply = null;
	private MyListView listVUserInfoAssetBorrowingApply = null;
	private AdapterAssetBorrowingUserInfo adapterUserInfo = null;
	private MyListView listVDescriptionAssetBorrowingApply = null;
	/**
	 * Shares adapterDescription with the apply-form description list; only one of their parent
	 * layouts is visible at a time.
	 */
	private MyListView listVDescriptionAssetIssued = null;
	//申请表单使用描述
	private AdapterAssetBDetailDescription adapterDescription = null;
	private LinearLayout llDescriptionApplyForm;
	private LinearLayout llDescriptionIssued;

	//第二个父图形
	private DetailHeaderView detail_Asset_IssuedForABDetail;
	private LinearLayout linearAssetIssuedContent = null;
	private TextView textVConfirmPersonAssetIssue = null;
	private TextView textVConfirmTimeAssetIssue = null;
	private TextView textVConfirmOpinionAssetIssue = null;
	private MyListView listVAssetIssueInfo = null;
	private AdapterAssetIssueInfoForAssetB adapterAssetIssue = null;

	//第三个父图形
	private DetailHeaderView detail_Asset_Approval_option;

	//第四个父视图
	private DetailHeaderView detail_StockForAssetB;
	private SchemaListView listVApprovalOpinionsForAssetB = null;
	/**
	 * Reject history list inside detailAssetRejectList; that header is shown only when the form
	 * carries reject records.
	 */
	private SchemaListView listReject = null;
	private AdapterApprovalOpinionsForAssetB adapterApprovalOpinions = null;

	//第五个父视图
	private DetailHeaderView detailAssetRejectList;
	private LinearLayout linearStockStatusForAssetB = null;
	/**
	 * Holds a TextView, not an editor; tapping it goes through myClickListener and opens the stock
	 * status choice dialog.
	 */
	private TextView editTStockStatusForAssetB = null;
	private View.OnTouchListener myTouchListenerForEdit = null;
	/**
	 * 通过, 退回
	 */
	private LinearLayout ll_root = null;
	private LinearLayout ll_return = null;
	private LinearLayout ll_agree = null;
	/**
	 * 显示加载的控件
	 */
	private LoadingDialog dialog = null;
	/**
	 * 从那个列表进入到详情--待办/已办
	 */
	private String whichList = null;
	/**
	 * 资产借用申请已发起和已借用的详情描述 
	 */
	private String[] theDescriptions = null;

	/**
	 * 点击监听器
	 */
	private MyClickListenerWithException myClickListener = null;
	/**
	 * 更新UI的Handler
	 */
	private MyHandlerWithException handlerRequest = null;
	/**
	 * 更新审批的Handler
	 */
	private MyHandlerWithException handlerApproval = null;
	/**
	 * 单条借用资产申请单单据详情
	 */
	private BeanAssetBorrowingWaitListItem beanWaitItem = null;
	/**
	 * 审批处理加载对话框
	 */
	private LoadingDisposeDialog disposeDialog;

	private ImageView iv_agree;
	private TextView tv_agree;
	/**
	 * 提交的库存状态
	 */
	private String strInventoryStatus = "";

	/**
	 * Built lazily by generateNameImpl once data has loaded; until then it is null and
	 * onActivityResult forwards nothing.
	 */
	private ApprovalNameClickListenerImpl nameClickImpl;

	/**
	 * The same item goes in under two keys: initArgs reads "BeanItem" and
	 * generateApprovalAttachment reads "itemBean", so both extras are needed along with the
	 * pending/done flag.
	 */
	public static void goToActivity(Context context, BeanAssetBorrowingWaitListItem beanItem, String strWaitOrDoneType) {
		Intent intent = new Intent(context, AssetBorrowingDetail.class);
		intent.putExtra("BeanItem", beanItem);
		intent.putExtra("itemBean", beanItem);
		intent.putExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), strWaitOrDoneType);
		context.startActivity(intent);
	}

	/**
	 * The order matters: listeners are built before initViews passes them to setOnClickListener,
	 * and handlerRequest is created before getDataFromServer starts the thread that posts to it.
	 * requestWindowFeature must run before setContentView.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_asset_borrowing_detail);
		ActivityStackControlUtil.add(this);
		
		dialog = new LoadingDialog(this);
		
		initArgs();
		initOnClickListener();
		initOnTouchListenerForEdit();
		initViews();
		initHandlerRequest(this);
		getDataFromServer(this);
		initHandlerApproval(this);
		
	}
	
	//初始化传过来的参数 
	private void initArgs() {
		//获取来自待办或者已办列表的数据
		Intent intent = getIntent();
		// Expected to equal the pending or the done type; any other value sends no detailState and
		// leaves the approve bar hidden.
		whichList = intent.getStringExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey());
		beanWaitItem = (BeanAssetBorrowingWaitListItem) intent.getSerializableExtra("BeanItem");
		// A single description adapter is built from this resource array and bound to both
		// description lists later.
		theDescriptions = getResources().getStringArray(R.array.asset_borrowing_detail_description_array);
		adapterDescription = new AdapterAssetBDetailDescription(this, theDescriptions);
	}

	/**
	 * 找View，设置标题，点击事件，以及设置一些控件的默认属性。 
	 */
	private void initViews() {
		//标题
		tv_common_title = (TextView) findViewById(R.id.tv_common_title);
	 	tv_common_title.setText(getResources().getString(R.string.asset_borrowing_detail_title));
		//回退按钮
	 	back = (ImageView) findViewById(R.id.back);
	 	back.setOnClickListener(myClickListener);
	 	
	 	//第一个父图形
	 	detail_Asset_BorrowingApply = (DetailHeaderView) findViewById(R.id.detail_Asset_BorrowingApply);
	 	detail_Asset_IssuedForABDetail = (DetailHeaderView) findViewById(R.id.detail_Asset_IssuedForABDetail);
	 	detail_Asset_Approval_option = (DetailHeaderView) findViewById(R.id.detail_Asset_Approval_option);
	 	detail_StockForAssetB = (DetailHeaderView) findViewById(R.id.detail_StockForAssetB);
		detailAssetRejectList  = (DetailHeaderView) findViewById(R.id.detailAssetRejectList);

		// Each header inflates its section layout here; the findViewById calls below look up views
		// that exist only after these layouts have been added.
		detail_Asset_BorrowingApply.addView(R.layout.view_asset_brrow_detail_apply);
		detail_Asset_IssuedForABDetail.addView(R.layout.view_asset_brrow_detail_issuedforab);
		detail_Asset_Approval_option.addView(R.layout.view_asset_approve_advice);
		detail_StockForAssetB.addView(R.layout.view_asset_brrow_stock_status_assetb);
		detailAssetRejectList.addView(R.layout.view_asset_borrow_detail_reject_list);



	 	textVPersonAssetBorrowingApply = 
	 			(TextView) findViewById(R.id.textVPersonAssetBorrowingApply);//申请人姓名
	 	textVDepartmentAssetBorrowingApply = 
	 			(TextView) findViewById(R.id.textVDepartmentAssetBorrowingApply);//申请部门
	 	textVAssetNameAssetBorrowingApply = 
	 			(TextView) findViewById(R.id.textVAssetNameAssetBorrowingApply);//资产名称
	 	textVApplyTimeAssetBorrowingApply = 
	 			(TextView) findViewById(R.id.textVApplyTimeAssetBorrowingApply);//申请时间
	 	textVStartTimeAssetBorrowingApply = 
	 			(TextView) findViewById(R.id.textVStartTimeAssetBorrowingApply);//开始使用时间
	 	textVEndTimeAssetBorrowingApply = 
	 			(TextView) findViewById(R.id.textVEndTimeAssetBorrowingApply);//结束使用时间
	 	textVLongAssetBorrowingApply = 
	 			(TextView) findViewById(R.id.textVLongAssetBorrowingApply);//使用时长
	 	textVMuchAssetBorrowingApply = 
	 			(TextView) findViewById(R.id.textVMuchAssetBorrowingApply);//借用数量
	 	textVUsageAssetBorrowingApply = 
	 			(TextView) findViewById(R.id.textVUsageAssetBorrowingApply);//使用说明
	 	
	 	listVFileAssetBorrowingApply = //申请人附件
	 			(MyListView) findViewById(R.id.listVFileAssetBorrowingApply);
		tv_FileAssetBorrowingApply_none = (TextView) findViewById(R.id.tv_FileAssetBorrowingApply_none);
		//申请人使用描述及时间 in-已办控件，out-待办控件
	 	linearUserInfoAssetBorrowingApply = 
	 			(LinearLayout) findViewById(R.id.linearUserInfoAssetBorrowingApply);
		listVUserInfoAssetBorrowingApply =
				(MyListView) findViewById(R.id.listVUserInfoAssetBorrowingApply);
		//使用描述 in-已办控件，out-待办控件
		listVDescriptionAssetBorrowingApply = 
				(MyListView) findViewById(R.id.listVDescriptionAssetBorrowingApply);
		listVDescriptionAssetIssued = 
				(MyListView) findViewById(R.id.listVDescriptionAssetIssued);

		listVDescriptionAssetBorrowingApply.setFocusable(false);//申请表单描述列表
		listVDescriptionAssetIssued.setFocusable(false);//已发放描述列表
		llDescriptionApplyForm = (LinearLayout)
				findViewById(R.id.llDescriptionApplyForm);//申请表单下的描述的父布局
		llDescriptionIssued = (LinearLayout)
				findViewById(R.id.llDescriptionIssued);//已发放表单下的描述的父布局

		//第二个父图形
		//已发放资产信息 in-已办控件，out-待办控件
		linearAssetIssuedContent = 
				(LinearLayout) findViewById(R.id.linearAssetIssuedContent);
		textVConfirmPersonAssetIssue = 
				(TextView) findViewById(R.id.textVConfirmPersonAssetIssue);//确认人
		textVConfirmTimeAssetIssue = 
				(TextView) findViewById(R.id.textVConfirmTimeAssetIssue);//确认时间
		textVConfirmOpinionAssetIssue = 
				(TextView) findViewById(R.id.textVConfirmOpinionAssetIssue);//确认意见
		listVAssetIssueInfo = 
				(MyListView) findViewById(R.id.listVAssetIssueInfo);

		listVApprovalOpinionsForAssetB =
				(SchemaListView) findViewById(R.id.listVApprovalOpinionsForAssetB);
		listVApprovalOpinionsForAssetB.setFocusable(false);

		listReject =
				(SchemaListView) findViewById(R.id.listReject);
		listReject.setFocusable(false);


		//库存状态，in-已办控件，out-待办控件
		linearStockStatusForAssetB = 
				(LinearLayout) findViewById(R.id.linearStockStatusForAssetB);
		editTStockStatusForAssetB = 
				(TextView) findViewById(R.id.editTStockStatusForAssetB);
		
		// The click reaches createDialogStockStatus through the switch in myClickListener.
		editTStockStatusForAssetB.setOnClickListener(myClickListener);
		
		//设置待办已办共用的默认值 
		detail_StockForAssetB.setVisibility(View.GONE);//初始化的时候隐藏，在gone对应的headername的时候设置控件显示和隐藏
		linearStockStatusForAssetB.setVisibility(View.GONE);
		
		ll_root = (LinearLayout) findViewById(R.id.ll_root);
		ll_return = (LinearLayout) findViewById(R.id.ll_return);
		ll_return.setOnClickListener(myClickListener);
		ll_agree = (LinearLayout) findViewById(R.id.ll_agree);
		ll_agree.setOnClickListener(myClickListener);
		iv_agree = (ImageView) findViewById(R.id.iv_agree);
		tv_agree = (TextView) findViewById(R.id.tv_agree);


		//初始设置根布局隐藏
		ll_root.setVisibility(View.GONE);
	}
	
	/**
	 * 给控件赋值,根据是待办或者已办控件添加监听事件
	 * @param beanFormInfo
	 */
	private void giveDataToViews(BeanAssetBorrowingDetailFormInfo beanFormInfo) {
		// A null value means parsing failed; every section keeps its layout defaults.
		if(beanFormInfo == null) {
			return;
		}
		// Pending list: approval state 2 keeps the approve bar hidden and tells the user to
		// approve on the PC; any other state shows the bar. The done list always hides it. For
		// example, a pending item in state 1 shows the return and agree buttons.
		if(whichList.equals(WaitOrDoneFlagUtils.getWaitType())) {
			if(beanFormInfo.getApprovalState()==2){
				ll_root.setVisibility(View.GONE);
				showDialogToPcClient();
			}else {
				ll_root.setVisibility(View.VISIBLE);
			}
		} else if (whichList.equals(WaitOrDoneFlagUtils.getDoneType())) {
			ll_root.setVisibility(View.GONE);
		}
		// May be null; the size check below treats null and empty the same way.
		List<BeanAssetBorrowingDetailFormInfo.FilesOtherBean> filesList = beanFormInfo.getFilesList();
		BeanAssetBorrowingDetailFormInfoContent formInfo = beanFormInfo.getFormInfo();
		textVPersonAssetBorrowingApply.setText(formInfo.getCreateUsername());//申请人姓名
		textVDepartmentAssetBorrowingApply.setText(formInfo.getDepartmentName());//申请部门
		textVAssetNameAssetBorrowingApply.setText(formInfo.getAssetName());//资产名称
		textVApplyTimeAssetBorrowingApply.setText(formInfo.getApplyDate());//申请时间
		// Only the start and end dates are reformatted through DateUtils; the apply date and the
		// other fields are shown as the server sent them.
		textVStartTimeAssetBorrowingApply.setText(DateUtils.strToDateForm(formInfo.getUseStart()));//开始使用时间
		textVEndTimeAssetBorrowingApply.setText(DateUtils.strToDateForm(formInfo.getUseEnd()));//结束使用时间
		textVLongAssetBorrowingApply.setText(formInfo.getUseSpan());//使用时长
		// Appending "" turns the count into text; passing a bare int to TextView.setText would
		// make it look up a string resource ID.
		textVMuchAssetBorrowingApply.setText(formInfo.getUseNum()+"");//借用数量
		textVUsageAssetBorrowingApply.setText(formInfo.getRemarks());//使用说明
		// The listener must exist before the file list is bound below, because
		// setOnItemClickListener takes the instance created here.
		initItemClickFileDownLoad(beanFormInfo);//文件下载
		// Example: zero files, or a null list, hides the list and shows the none label; three
		// files bind a new adapter over those three.
		if (filesList != null && filesList.size() > 0){
			listVFileAssetBorrowingApply.setVisibility(View.VISIBLE);
			tv_FileAssetBorrowingApply_none.setVisibility(View.GONE);
			adapterAttachFile = new AdapterAttachFileAssetB(this,filesList);
			listVFileAssetBorrowingApply.setAdapter(adapterAttachFile);
			listVFileAssetBorrowingApply.setOnItemClickListener(myItemClickFileDownLoad);
		}else {
			listVFileAssetBorrowingApply.setVisibility(View.GONE);//没有附件的时候显示无
			tv_FileAssetBorrowingApply_none.setVisibility(View.VISIBLE);
		}


		//申请人使用描述及时间 in-已办控件，out-待办控件
		adapterUserInfo = new AdapterAssetBorrowingUserInfo(this, beanFormInfo.getAssetUseDetailList());
		listVUserInfoAssetBorrowingApply.setAdapter(adapterUserInfo);

		listVDescriptionAssetBorrowingApply.setAdapter(adapterDescription);
		listVDescriptionAssetIssued.setAdapter(adapterDescription);

		//判断确认人是否存在决定是否显示已发放资产信息
		if(TextUtils.isEmpty(formInfo.getConfirmer())) {
			detail_Asset_IssuedForABDetail.setVisibility(View.GONE);
			linearAssetIssuedContent.setVisibility(View.GONE);
			linearUserInfoAssetBorrowingApply.setVisibility(View.VISIBLE);

			llDescriptionApplyForm.setVisibility(View.VISIBLE);
			llDescriptionIssued.setVisibility(View.GONE);


		} else {

			llDescriptionApplyForm.setVisibility(View.GONE);
			llDescriptionIssued.setVisibility(View.VISIBLE);


			linearUserInfoAssetBorrowingApply.setVisibility(View.GONE);
			textVConfirmPersonAssetIssue.setText(formInfo.getConfirmer());//确认人
			textVConfirmTimeAssetIssue.setText(formInfo.getConfirmTime());//确认时间
			textVConfirmOpinionAssetIssue.setText(formInfo.getConfirmOption());//确认意见
			//已发放资产信息 in-已办控件，out-待办控件
			adapterAssetIssue = new AdapterAssetIssueInfoForAssetB(this, beanFormInfo.getAssetUseDetailList());
			listVAssetIssueInfo.setAdapter(adapterAssetIssue);
		}

		//审批意见（待办已办并无差异)
		adapterApprovalOpinions = new AdapterApprovalOpinionsForAssetB(this, beanFormInfo.getAuditInfoList());
		adapterApprovalOpinions.setType(whichList);
		adapterApprovalOpinions.setNameClickListener(generateNameImpl());
		listVApprovalOpinionsForAssetB.setAdapter(adapterApprovalOpinions);

		// The reject section is shown only when the list is non-null and has at least one entry.
		if (beanFormInfo.getRejectList() != null && beanFormInfo.getRejectList().size()>0){
			detailAssetRejectList.setVisibility(View.VISIBLE);
			AdapterAssetBorrowingRejectList adapter=new AdapterAssetBorrowingRejectList(this,beanFormInfo.getRejectList());
			listReject.setAdapter(adapter);
		}else {
			detailAssetRejectList.setVisibility(View.GONE);
		}
		
		whichList.equals(WaitOrDoneFlagUtils.getWaitType());
	}

	public ApprovalNameClickListenerImpl getNameClickImpl() {
		return nameClickImpl;
	}

	/**
	 * Created once and then reused. The first call comes from giveDataToViews after the usage text
	 * is set, so the attachment holds the loaded usage text and later calls keep that same
	 * instance.
	 */
	private ApprovalNameClickListenerImpl generateNameImpl() {
		if (nameClickImpl == null) {
			nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
		}
		return nameClickImpl;
	}

	/**
	 * 显示提示到pc端
	 */
	private void showDialogToPcClient(){
		// Both buttons only dismiss the dialog; the first button has an empty label and the second
		// is the confirm button.
		AlertUtils.showDialog_special(this, "温馨提示", "请到PC端进行审批操作", "", "确定", new AlertUtils.DiaLogButtonListener() {
			@Override
			public void onFirstClick(AlertDialog dialog) {
				dialog.dismiss();
			}

			@Override
			public void onSecondClick(AlertDialog dialog) {
				dialog.dismiss();
			}
		}, 0,0);
	}
	/**
	 * 初始化文件的点击事件
	 * @param beanFormInfo 
	 */
	private void initItemClickFileDownLoad(final BeanAssetBorrowingDetailFormInfo beanFormInfo) {
		// The clicked position indexes filesList directly, so the adapter rows must be in the same
		// order as that list. A row with an empty file name does nothing.
		myItemClickFileDownLoad = new MyItemClickListenerWithException() {
			
			@Override
			public void onItemClickWithException(AdapterView<?> parent, View view,int position, long id) {
				List<BeanAssetBorrowingDetailFormInfo.FilesOtherBean> filesList = beanFormInfo.getFilesList();
				if(TextUtils.isEmpty(filesList.get(position).getFileName())) {
					return;
				} else {
					try {
						//1.得到文件名2.下载文件
						String strFileName = filesList.get(position).getFileName();
						int ID = filesList.get(position).getFileId();
						downFile(strFileName, ID);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		};
	}
	
	/**
	 * 下载文件
	 * @param strFileName
	 * @param id 
	 */
	protected void downFile(String strFileName, int id) {
		try {
			// The path carries the file id and the raw name, then is DES-encrypted, hex-encoded
			// and appended as the fileName parameter of the download URL. Example: id 12 and a.pdf
			// give CommonModule/GetStream?id=12&fileName=a.pdf&systemId=1 before encryption.
			// Failures are only printed.
			String req = "CommonModule/GetStream?id="+id+"&fileName="+strFileName+"&systemId=1";
			DownLoadUtil util = new DownLoadUtil(this, strFileName);
			String fileName = DESUtil.toHexString(DESUtil.encrypt2(req));
			util.getUrl(ReverseProxy.getInstance().URL_LEADER_MANAGE_DOWNLOADDOC + "&fileName=" +fileName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 初始化各个点击事件 
	 */
	private void initOnClickListener() {
		// Handles the back arrow, which finishes the activity, and the stock status row, which
		// opens the choice dialog.
		myClickListener = new MyClickListenerWithException() {
			@Override
			public void onClickWithException(View view) {
				switch (view.getId()) {
					case R.id.back:
						AssetBorrowingDetail.this.finish();
						break;
					case R.id.editTStockStatusForAssetB:
						createDialogStockStatus();//点击显示单选列表Dialog
						break;
				}
			}
		};
	}
	
	private void initOnTouchListenerForEdit() {
		myTouchListenerForEdit = new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Opens the dialog on finger-up; returning false lets the view go on handling the
				// event itself.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					// 创建已选库存状态dialog
					createDialogStockStatus();
				}
				return false;
			}
		};
	}
	
	/**
	 * 获取请求后台的数据,更新界面。
	 */
	private void initHandlerRequest(final Activity activity) {
		handlerRequest = new MyHandlerWithException(activity) {
			@Override
			public void handleMessageCatchException(Message msg) {
				//隐藏对话框
				if(dialog.isShowing()) {
					dialog.dismiss();
				}
				switch (msg.what) {
				case 100:
					// Parse errors are logged, shown as the no-data toast and leave beanFormInfo
					// null. In that case giveDataToViews returns at once and the approve bar stays hidden.
					String resultData = (String) msg.obj;
					BeanAssetBorrowingDetailFormInfo beanFormInfo = null;
					try {
						beanFormInfo = new Gson().fromJson(resultData, BeanAssetBorrowingDetailFormInfo.class);
					} catch (Exception e) {
						Log.e("FMain", "beanFormInfo.toString = " + e);
						Toast.makeText(activity, activity.getResources().getString(R.string.crm_bid_apply_net_data_no), Toast.LENGTH_SHORT).show();
					}
					//2.请求成功后更新UI
					giveDataToViews(beanFormInfo);
					break;
				// Code 200 is sent by the worker when the server reply is empty.
				case 200:
					String strNoData = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
					Toast.makeText(activity, strNoData, Toast.LENGTH_SHORT).show();
					break;
				}
			}
			@Override
			public void handleExceptionAtThread(Exception e) {
				if(dialog.isShowing()) {
					dialog.dismiss();
				}
				String strException = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
				Toast.makeText(activity, strException, Toast.LENGTH_SHORT).show();
				Log.e("FMain", "RequestHandler.Exception = " + e);
			}
		};
	}
	
	/**
	 * 更新审批结果的界面 。
	 */
	private void initHandlerApproval(final Activity activity) {
		handlerApproval = new MyHandlerWithException(activity) {
			@Override
			public void handleMessageCatchException(Message msg) {
				//隐藏对话框
				hideDisposeDialog();
				switch (msg.what) {
				case 100:
					try {
						String result = (String) msg.obj;
						JSONObject jsonO = new JSONObject(result);
						// A missing boolResult key throws, and the catch below reports that as a
						// failed approval, the same as any value other than "true".
						String resultFlag = jsonO.getString("boolResult");
						if (resultFlag.equals("true")) {// 成功
							String strSuccess = getResources().getString(R.string.crm_bid_approval_success);
							Toast.makeText(AssetBorrowingDetail.this, strSuccess, Toast.LENGTH_SHORT).show();
							//审批成功后,1.更新待办界面跳到待办界面或者已办界面2.退出更新数据
							this.sendEmptyMessageDelayed(300, 300);
						} else {
							String strApprovalFail = getResources().getString(R.string.crm_bid_approval_fail);
							Toast.makeText(activity, strApprovalFail, Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						String strApprovalFail = getResources().getString(R.string.crm_bid_approval_fail);
						Toast.makeText(activity, strApprovalFail, Toast.LENGTH_SHORT).show();
					}
					break;
				case 200:
					String strNoData = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
					Toast.makeText(activity, strNoData, Toast.LENGTH_SHORT).show();
					break;
				case 300:
					//1.更新待办界面跳到待办界面或者已办界面2.退出更新数据
					finish();
					break;
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e) {
				hideDisposeDialog();
				String strException = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
				Toast.makeText(activity, strException, Toast.LENGTH_SHORT).show();
				Log.e("FMain", "RequestHandler.Exception = " + e);
			}
		};
	}
	
	/**
	 * 初始化并且运行线程，获取服务器上的数据。
	 */
	private void getDataFromServer(final Activity activity) {
		// The loading dialog is shown only if it is not already showing, so repeated calls do not
		// stack it.
		if(dialog != null) {
			if(!dialog.isShowing()) {
				dialog.show();
			}
		}
		
		new MyThreadWithException(activity) {
			@Override
			public void runCatchException() {
				// 1.初始化参数及内容
				String url = ReverseProxy.getInstance().URL_ASSET_BORROWING_DETAIL_INFO;
				HashMap<String, String> nameValuePairs = new HashMap<String,String>();
				// detailState is "2" for the done list and "1" for the pending list; formId comes
				// from the item's applyId and userCode from the logged-in account.
				if (whichList.equals(WaitOrDoneFlagUtils.getDoneType())) {//已办
					nameValuePairs.put("detailState", "2");
				} else if (whichList.equals(WaitOrDoneFlagUtils.getWaitType())) {//待办
					nameValuePairs.put("detailState", "1");
				}
				nameValuePairs.put("formId", beanWaitItem.getApplyId()+"");
				nameValuePairs.put("userCode", StaticTag.getUserAccount());
				//2.得到服务器的返回数据
				String resultData = 
                        MyApplication.requestHome.HttpRequestDefault(url, nameValuePairs, true);
				Log.i("CMain", "AssetBorrowingDetail.GetDataFromServer.ResultData = " + resultData);
				// An empty or null reply becomes code 200; otherwise the body goes to
				// handlerRequest as code 100 with the string as msg.obj.
				if(TextUtils.isEmpty(resultData)) {
					handlerRequest.sendEmptyMessage(200);
				} else {//3.发送信息
					handlerRequest.obtainMessage(100, resultData).sendToTarget();
				}
			}
			
			@Override
			public void handleExceptionAtThread(Exception e) {
				if(dialog.isShowing()) {
					dialog.dismiss();
				}
				String strException = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
				Toast.makeText(activity, strException, Toast.LENGTH_SHORT).show();
				Log.e("FMain", "GetDataFromServer.Exception = " + e);
			}
		}.start();
	}

	/**
	 * 向服务器提交审批结果
	 * @param activity
	 * @param isAgree 
	 * @param opinion 
	 */
	private void approvalDataToServer(final Activity activity, String isAgree, String opinion) {
		// The progress dialog opens before the thread starts; every reply path of handlerApproval
		// closes it.
		showDisposeDialog();

		String state = "";
		// Only "0" maps to reject state "3"; any other value, null included, maps to approve state
		// "2". Example: isAgree "1" sends state "2".
		if("0".equals(isAgree)){
			//不同意
			state = "3";
		}else {
			//同意
			state = "2";
		}

		final String finalIsAgree = state;
		//处理是否为null
		if(null==opinion) {
			opinion = "";
		}
		final String finalOpinion = opinion;

		// Replies go to handlerApproval, which onCreate has already created.
		new MyThreadWithException(activity) {
			@Override
			public void runCatchException() {
				// 1.初始化参数及内容
				String url = ReverseProxy.getInstance().URL_ASSET_BORROWING_DETAIL_AUDIT;
				HashMap<String, String> nameValuePairs = new HashMap<String,String>();
				nameValuePairs.put("userCode", StaticTag.getUserAccount());//登录的用户帐号
				nameValuePairs.put("state", finalIsAgree);//审批的结果(是否通过)
				nameValuePairs.put("suggestion", finalOpinion);//审批意见
				nameValuePairs.put("formId", beanWaitItem.getApplyId()+"");//审批单据ID
				//2.得到服务器的返回数据
				String resultData = 
                        MyApplication.requestHome.HttpRequestDefault(url, nameValuePairs, true);
				Log.i("CMain", "AssetBorrowingDetail.ApprovalDataToServer.ResultData = " + resultData);
				if(TextUtils.isEmpty(resultData)) {
					handlerApproval.sendEmptyMessage(200);
				} else {//3.发送信息
					handlerApproval.obtainMessage(100, resultData).sendToTarget();
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e) {
				hideDisposeDialog();
				String strException = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
				Toast.makeText(activity, strException, Toast.LENGTH_SHORT).show();
				Log.e("FMain", "GetDataFromServer.Exception = " + e);
			}
		}.start();
	}
	/**
	 * Selected stock option, starting at 0. Each tap in the list updates it, so it also sets the
	 * preselected row the next time the dialog opens, even when Cancel was pressed.
	 */
	int index = 0;
	/**
	 * Index 0 and index 1 are the only choices, and the OK handler checks exactly these two.
	 */
	String[] stockStatusOptions = new String[] {"充足", "缺货"};
	private void createDialogStockStatus() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.Select_Dialog);
		builder.setTitle("请选择库存状态");

		builder.setSingleChoiceItems(stockStatusOptions, index, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				index = which;
			}
		});
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Option 0 enables the agree button with a white label; option 1 disables it,
				// swaps the icon and dims the text to translucent white. Either way the chosen
				// text fills the status field and its compound drawables are removed.
				if (index==0) {
					iv_agree.setImageDrawable(getResources().getDrawable(R.drawable.approve_agree2));
					tv_agree.setTextColor(getResources().getColor(R.color.white));
					ll_agree.setEnabled(true);
					editTStockStatusForAssetB.setText(stockStatusOptions[0]);
					editTStockStatusForAssetB.setCompoundDrawables(null, null, null, null);
					strInventoryStatus = stockStatusOptions[0];
				}else if (index==1){
					iv_agree.setImageDrawable(getResources().getDrawable(R.drawable.agree_unpoint));
					tv_agree.setTextColor(0x33FFFFFF);
					ll_agree.setEnabled(false);
					editTStockStatusForAssetB.setText(stockStatusOptions[1]);
					editTStockStatusForAssetB.setCompoundDrawables(null, null, null, null);
					strInventoryStatus = stockStatusOptions[1];
				}
			}
		});

		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		// Not cancelable, so the dialog closes only through OK or Cancel.
		builder.setCancelable(false);
		builder.show();
	}


	/**
	 * 访问销毁会清除缓存(删除下载的文件)
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		FileUtil.deleteFile();
	}
	
	/**
	 * 显示加载对话框
	 */
	private void showDisposeDialog() {
		// Created on first use and reused for later approvals.
		if(disposeDialog == null) {
			disposeDialog = new LoadingDisposeDialog(this);
		}
		disposeDialog.show();
	}
	
	/**
	 * 隐藏对话框
	 */
	private void hideDisposeDialog() {
		// Does nothing when the dialog was never created or is already hidden.
		if(disposeDialog != null && disposeDialog.isShowing()) {
			disposeDialog.dismiss();
		}
	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results go to the name-click handler only after data has loaded and generateNameImpl has
		// created it.
		if (getNameClickImpl() != null) {
			getNameClickImpl().onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void isAgree(String strProposal, String isAgree) {
		approvalDataToServer(this, isAgree, strProposal);
	}

	@Override
	public ApprovalAttachment generateApprovalAttachment() {
		BeanAssetBorrowingWaitListItem itemBean =  (BeanAssetBorrowingWaitListItem) getIntent().getSerializableExtra("itemBean");

		ApprovalAttachment approvalAttachment = new ApprovalAttachment().generateZiChanGuanLiZiChanJieYong(itemBean,textVUsageAssetBorrowingApply.getText().toString());
		return approvalAttachment;
	}
	
}
