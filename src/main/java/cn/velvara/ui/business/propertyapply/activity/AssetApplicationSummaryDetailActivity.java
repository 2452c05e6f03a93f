/*
 * Shows the summary detail of an asset application and lets the user submit an approval decision
 * on it. goToActivity packs the form id, the list item and a pending/done type into the Intent,
 * and onCreate reads them before building views, because titles, labels and visibility depend on
 * assetType and the pending flag. Three header sections receive inflated child views with adapters
 * over activity-owned lists. One encrypted request then fills the main info, goods list, rich-text
 * summary, history opinions and, for type "1", attachments. isAgree posts the summary's collect id
 * with a state code and closes the screen when the reply's boolResult is true.
 */
package cn.velvara.ui.business.propertyapply.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.okr.RichTextView;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.bean.CrmApprovalResult;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.ui.business.ApproveBaseActivity;
import cn.velvara.ui.business.propertyapply.adapter.AssetSummaryHistoryOpinionAdapter;
import cn.velvara.ui.business.propertyapply.adapter.AssetSummaryLowValueAdapter;
import cn.velvara.ui.business.propertyapply.adapter.FilesAdapter;
import cn.velvara.ui.business.propertyapply.bean.AssetWaitInfo;
import cn.velvara.ui.business.propertyapply.bean.BeanAssetApplicationSummaryDetail;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.MyListView;
import cn.velvara.view.SchemaListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetApplicationSummaryDetailActivity extends ApproveBaseActivity{

	private View masterDataView;
	private LinearLayout ll_root;
	/**
	 * True only when the Intent's type equals the pending type; it decides whether ll_root is
	 * shown.
	 */
	private boolean isWaitDone = true;
	private String formId;
	private DetailHeaderView mainInfo;
	private TextView tv_main_xqsq;
	private TextView tv_main_sqr;
	private TextView tv_main_gsbm;
	private TextView tv_main_sqrq;
	private DetailHeaderView approvalInfo;
	private View historyOpinionView;
	private DetailHeaderView custom_asset_low_value;
	/**
	 * Owned here and handed to the adapter once; responses refill it in place with clear and
	 * addAll, so the adapter keeps the same reference.
	 */
	private List<BeanAssetApplicationSummaryDetail.ApplyGoodsBean> dataSourceLowValue = new ArrayList<>();
	private AssetSummaryLowValueAdapter adapterLowValue;
	private AssetSummaryHistoryOpinionAdapter adapterOpinion;
	private List<BeanAssetApplicationSummaryDetail.AuditInfoListBean> dataSourceOpinion = new ArrayList<>();
	private View lowValueView;
	private BeanAssetApplicationSummaryDetail beanSummaryDetail;
	private RichTextView richTextView;
	private String assetType;
	private LinearLayout llFilesContainer;
	private MyListView mListViewFile;
	private TextView mTvNoFile;
	private ApprovalNameClickListenerImpl nameClickImpl;
	/**
	 * A null bean adds no formId or itemBean extras, so the request later sends a null collectID
	 * and generateApprovalAttachment reads a null item.
	 */
	public static void goToActivity(Context context, String assetApplicationType, AssetWaitInfo.AssetAppModelBean assetAppModelBean, String waitOrDoneType){
		Intent intent = new Intent(context, AssetApplicationSummaryDetailActivity.class);
		if (null != assetAppModelBean){
			intent.putExtra("formId", String.valueOf(assetAppModelBean.getApplyId()));
			intent.putExtra("itemBean", assetAppModelBean);
		}
		intent.putExtra("assetType",assetApplicationType);
		intent.putExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), waitOrDoneType);
		context.startActivity(intent);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_asset_application_summary_detail);
		ActivityStackControlUtil.add(this);
		getIntentData();
		initViews();
		initChildView();
		initData();
	}

	private void initData() {
		getSummaryDetailData();
	}

	private void getIntentData() {
		Intent intent = getIntent();
		formId = intent.getStringExtra("formId");
		assetType = getIntent().getStringExtra("assetType");
		String waitOrDoneType = intent.getStringExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey());
		// Exact match only: a null or any other type value counts as done.
		isWaitDone = TextUtils.equals(waitOrDoneType, WaitOrDoneFlagUtils.getWaitType());
	}



	private void initViews() {
		setTitleView();
		mainInfo = (DetailHeaderView) findViewById(R.id.custom_master_data);
		approvalInfo = (DetailHeaderView) findViewById(R.id.custom_opinion);
		custom_asset_low_value = (DetailHeaderView) findViewById(R.id.custom_asset_low_value);
		ll_root = findViewById(R.id.ll_root);
		ll_root.setVisibility(isWaitDone ? View.VISIBLE : View.GONE);
		// "1" selects the fixed-asset label and "2" the low-value label; anything else, null
		// included, gets the combined label. setTitleView, setLowValueData and setFilesList branch
		// on the same values.
		if (TextUtils.equals(assetType,"1")){
			custom_asset_low_value.setHeaderContent("固定资产");
		} else if (TextUtils.equals(assetType,"2")){
			custom_asset_low_value.setHeaderContent("低值易耗");
		} else {
			custom_asset_low_value.setHeaderContent("固定资产、低值易耗信息");
		}
	}

	private void setTitleView() {
		TextView tv_common_title = findViewById(R.id.tv_common_title);
		if (TextUtils.equals(assetType,"1")){
			tv_common_title.setText("固定资产申请汇总详情");
		} else if (TextUtils.equals(assetType,"2")){
			tv_common_title.setText("低值易耗申请汇总详情");
		} else {
			tv_common_title.setText("资产申请汇总详情");
		}
		findViewById(R.id.back).setOnClickListener(this);
	}

	private void initChildView() {
		// Inflated without a parent; the about methods below look up children inside these views,
		// so they must run after inflation and before the views are attached to their headers.
		masterDataView = View.inflate(this, R.layout.view_asset_application_summary_detail_main_info, null);
		historyOpinionView = View.inflate(this, R.layout.view_asset_application_summary_deatil_opinion, null);
		lowValueView = View.inflate(this, R.layout.view_asset_application_summary_detail_low_value, null);
		aboutMainInfoView();
		aboutLowValue();
		aboutOpinion();
		mainInfo.addView(masterDataView);
		custom_asset_low_value.addView(lowValueView);
		approvalInfo.addView(historyOpinionView);
	}
	private void aboutLowValue() {
		SchemaListView slv_operation = (SchemaListView) lowValueView.findViewById(R.id.slv_operation);
		adapterLowValue = new AssetSummaryLowValueAdapter(this, dataSourceLowValue);
		slv_operation.setAdapter(adapterLowValue);
		adapterLowValue.setAssetType(assetType);
		richTextView = lowValueView.findViewById(R.id.richTextView);

	}

	private void aboutOpinion() {
		SchemaListView lv_history_opinion = historyOpinionView.findViewById(R.id.lv_history_opinion);
		adapterOpinion = new AssetSummaryHistoryOpinionAdapter(dataSourceOpinion, this);
		adapterOpinion.setNameClickListener(generateNameImpl());
		adapterOpinion.setType(getIntent().getStringExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey()));
		lv_history_opinion.setAdapter(adapterOpinion);
	}

	public ApprovalNameClickListenerImpl getNameClickImpl() {
		return nameClickImpl;
	}

	/**
	 * Created once and reused; getNameClickImpl returns null until this has run, which happens in
	 * aboutOpinion during onCreate.
	 */
	private ApprovalNameClickListenerImpl generateNameImpl() {
		if (null == nameClickImpl) {
			nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
		}
		return nameClickImpl;
	}

	private void aboutMainInfoView() {
		tv_main_xqsq = masterDataView.findViewById(R.id.tv_main_xqsq);
		tv_main_sqr = masterDataView.findViewById(R.id.tv_main_sqr);
		tv_main_gsbm = masterDataView.findViewById(R.id.tv_main_gsbm);
		tv_main_sqrq = masterDataView.findViewById(R.id.tv_main_sqrq);
		llFilesContainer = masterDataView.findViewById(R.id.llFilesContainer);
		mListViewFile = masterDataView.findViewById(R.id.mListViewFile);
		mTvNoFile = masterDataView.findViewById(R.id.mTvNoFile);
	}

	private void getSummaryDetailData(){
		String url = ReverseProxy.getInstance().AssetApplicationSummaryDetail;
		Map<String, String> map = new LinkedHashMap<>();
		map.put("userCode", StaticTag.getUserAccount());
		map.put("collectID",formId);
		// A null parsed body is replaced with an empty bean, so the setters below run on empty
		// data instead of null. setMainInfoData and setLowValueData skip their summary parts when
		// that summary is absent.
		NetRequest.sendPostEncrypt(this, url, map, new XmlCallBack<BeanAssetApplicationSummaryDetail>(BeanAssetApplicationSummaryDetail.class) {
			@Override
			protected void onFinish(NetResult<BeanAssetApplicationSummaryDetail> result) {
				BeanAssetApplicationSummaryDetail T = result.getT();
				if (T == null) {
					T = new BeanAssetApplicationSummaryDetail();
				}
				// approval also reads this field and refuses to submit until it holds a summary.
				beanSummaryDetail = T;
				setMainInfoData();
				setLowValueData();
				setOpinionData();
				setFilesList();

			}
		});
	}

	private void setFilesList() {
		// Attachments are shown only for type "1"; other types hide the whole container.
		if (TextUtils.equals(assetType, "1")) {
			llFilesContainer.setVisibility(View.VISIBLE);
			final List<BeanAssetApplicationSummaryDetail.FileListBean> filesList = beanSummaryDetail.getFilesOtherTwo();

			if (!CollectionUtil.isEmpty(filesList)) {
				mListViewFile.setVisibility(View.VISIBLE);
				mTvNoFile.setVisibility(View.GONE);
				FilesAdapter mAdapter = new FilesAdapter(filesList, mContext);
				mListViewFile.setAdapter(mAdapter);
			} else {
				mListViewFile.setVisibility(View.GONE);
				mTvNoFile.setVisibility(View.VISIBLE);
			}

			// The clicked position indexes the same list the adapter was built from.
			mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					BeanAssetApplicationSummaryDetail.FileListBean info = filesList.get(position);
					downFile(info.getFileName(),info.getFileId());
				}
			});
		} else {
			llFilesContainer.setVisibility(View.GONE);
		}
	}
	protected void downFile(String fileName, int FileId) {
		try {
			// The id, name and system id form a relative path that is DES-encrypted, hex-encoded
			// and appended as the fileName parameter of the download URL. Any exception is printed
			// and swallowed, so a failure gives the user no message.
			String path = "CommonModule/GetStream?id=" + FileId + "&fileName=" + fileName + "&systemId=1";
			DownLoadUtil downLoadUtil = new DownLoadUtil(AssetApplicationSummaryDetailActivity.this, fileName);
			String pathTrue = DESUtil.toHexString(DESUtil.encrypt2(path));
			String url = ReverseProxy.getInstance().URL_LEADER_MANAGE_DOWNLOADDOC + "&fileName=" + pathTrue;
			downLoadUtil.getUrl(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 设置低值易耗数据
	 */
	private void setLowValueData() {
		// A null goods list leaves the adapter empty but still notified.
		List<BeanAssetApplicationSummaryDetail.ApplyGoodsBean> lowValueData = beanSummaryDetail.getApplyGoods();
		dataSourceLowValue.clear();
		if (lowValueData != null) {
			dataSourceLowValue.addAll(lowValueData);
		}
		adapterLowValue.notifyDataSetChanged();
		BeanAssetApplicationSummaryDetail.AssetAppSummaryBean assetAppSummary = beanSummaryDetail.getAssetAppSummary();
		if (assetAppSummary == null){
			return;
		}
		// colors and strings are parallel lists: the nth colour paints the nth segment. The five
		// fixed segments take colours 0 to 4, so the date and the department count use the money
		// colour. Types "1" and "2" then add one amount and one colour (6 and 6); other types add
		// five of each (10 and 10).
		List<Integer> colors = new ArrayList<>();
		colors.add(getResources().getColor(R.color.table_content_color));
		colors.add(getResources().getColor(R.color.common_money_color));
		colors.add(getResources().getColor(R.color.table_content_color));
		colors.add(getResources().getColor(R.color.common_money_color));
		colors.add(getResources().getColor(R.color.table_content_color));
		List<String> strings = new ArrayList<>();
		strings.add("公司");
		String summaryDate = assetAppSummary.getSUMMARYDATE();
		strings.add(summaryDate);
		strings.add("共有");
		// Spaces pad the count so it stands apart from the text around it.
		strings.add(" "+assetAppSummary.getAPPLYDEPCOUNT()+" ");
		strings.add("部门资产申请已审批通过，申请预审合计");
		// Both single types show only the overall ASSETBUDGET total.
		if (TextUtils.equals(assetType, "1")){
			//固定资产
			strings.add(" "+MoneyFormatUtil.formatMoney(""+assetAppSummary.getASSETBUDGET(), true) + "元");
			colors.add(getResources().getColor(R.color.common_money_color));

		} else if (TextUtils.equals(assetType, "2")){
			//低值易耗
			strings.add(" "+MoneyFormatUtil.formatMoney(""+assetAppSummary.getASSETBUDGET(), true) + "元");
			colors.add(getResources().getColor(R.color.common_money_color));

		} else {
			// Combined type renders fixed-asset amount plus low-value amount equals total,
			// alternating money and text colours.
			strings.add(" "+MoneyFormatUtil.formatMoney(""+assetAppSummary.getASSETBUDGETGD(), true) + "元");
			strings.add("(固定资产) +");
			strings.add(" "+MoneyFormatUtil.formatMoney(""+assetAppSummary.getASSETBUDGETDZ(), true) + "元");
			strings.add("(低值易耗) =");
			strings.add(" "+MoneyFormatUtil.formatMoney(""+assetAppSummary.getASSETBUDGET(), true) + "元");

			//字体颜色
			colors.add(getResources().getColor(R.color.common_money_color));
			colors.add(getResources().getColor(R.color.table_content_color));
			colors.add(getResources().getColor(R.color.common_money_color));
			colors.add(getResources().getColor(R.color.table_content_color));
			colors.add(getResources().getColor(R.color.common_money_color));

		}
		richTextView.setStrings(strings);
		richTextView.setColors(colors);
		// init runs after both lists are set, since it uses them to build the text.
		richTextView.init();
	}
	/**
	 * 设置历史意见数据
	 */
	private void setOpinionData() {
		List<BeanAssetApplicationSummaryDetail.AuditInfoListBean> auditInfoList = beanSummaryDetail.getAuditInfoList();
		dataSourceOpinion.clear();
		if (auditInfoList != null) {
			dataSourceOpinion.addAll(auditInfoList);
		}
		adapterOpinion.notifyDataSetChanged();
	}

	/**
	 * 设置主要信息数据
	 */
	private void setMainInfoData() {
		BeanAssetApplicationSummaryDetail.AssetAppSummaryBean assetAppSummary = beanSummaryDetail.getAssetAppSummary();
		if (assetAppSummary != null){
			tv_main_gsbm.setText(assetAppSummary.getOPERATERDEPT());
			tv_main_sqr.setText(assetAppSummary.getOPERATER());
			//时间处理
			String time = assetAppSummary.getOPERATETIME();
			// A value such as "yyyy-MM-ddThh:mm:ss" is cut at the T to "yyyy-MM-dd". A value
			// without T that is longer than 10 characters keeps its first 10, shorter ones stay as
			// they are, and null or empty is passed through unchanged.
			if (!TextUtils.isEmpty(time)){
				if (time.contains("T")){
					time = time.substring(0,time.indexOf("T"));
				}
				if (time.length()>=10){
					time = time.substring(0,10);
				}
			}
			tv_main_sqrq.setText(time);
			tv_main_xqsq.setText(assetAppSummary.getTITLE());
		}
	}

	@Override
	public void isAgree(String suggestion, String isAgree) {
		approval(suggestion,isAgree);
	}

	private void approval(String suggestion, String isAgree) {
		// isAgree "0" maps to state "3"; any other value, null included, maps to "2".
		String state = "0".equals(isAgree) ? "3" : "2";
		if (suggestion == null) {
			suggestion = "";
		}
		Map<String, String> maps = new HashMap<>(4);
		maps.put("userCode", StaticTag.getUserAccount());
		// Nothing is posted until the detail has loaded with a summary; the submit-failed toast
		// covers both the missing detail and the missing summary.
		if (beanSummaryDetail == null || beanSummaryDetail.getAssetAppSummary() == null) {
			ToastUtils.show("提交失败");
			return;
		}
		// The server receives the summary's COLLECTID, not the formId read from the Intent.
		maps.put("formId", "" + beanSummaryDetail.getAssetAppSummary().getCOLLECTID());
		maps.put("state", state);
		maps.put("suggestion", suggestion);
		NetRequest.sendPostEncrypt(this, ReverseProxy.getInstance().AeestApplicationSummaryApproval, maps, new XmlCallBack<CrmApprovalResult>(CrmApprovalResult.class) {
			@Override
			protected void onFinish(NetResult<CrmApprovalResult> t) {
				CrmApprovalResult resultData = t.getT();
				// The parsed result is turned back into JSON with Gson for handApprovalData. A
				// null result becomes the text "null", which JSONObject rejects, so the
				// invalid-JSON toast shows and the screen stays open.
				String jsSystem = new Gson().toJson(resultData);
				if (handApprovalData(jsSystem)) {
					AssetApplicationSummaryDetailActivity.this.finish();
				}
			}
		});
	}

	/**
	 * Returns true only when boolResult is true. A missing boolResult throws JSONException and
	 * yields false, and a non-empty Msg is toasted either way.
	 */
	private boolean handApprovalData(String json) {
		if (TextUtils.isEmpty(json)) {
			ToastUtils.show("提交失败");
			return false;
		}
		try {
			JSONObject jsonObject = new JSONObject(json);
			boolean boolResult = jsonObject.getBoolean("boolResult");
			String Msg = jsonObject.optString("Msg");
			if (null != Msg && Msg.length() > 0) {
				ToastUtils.show(Msg);
			}
			return boolResult;
		} catch (JSONException e) {
			e.printStackTrace();
			ToastUtils.show("非法JSON数据");
		}
		return false;
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are forwarded only once the name-click listener has been created.
		if (getNameClickImpl() != null) {
			getNameClickImpl().onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public ApprovalAttachment generateApprovalAttachment() {
		Intent intent = getIntent();
		AssetWaitInfo.AssetAppModelBean assetAppModelBean = (AssetWaitInfo.AssetAppModelBean) intent.getSerializableExtra("itemBean");
		ApprovalAttachment approvalAttachment = new ApprovalAttachment();
		ApprovalAttachment zichanguanli = approvalAttachment.generateZiChanGuanLiZiChanShenQing(assetAppModelBean);
		return zichanguanli;
	}

}
