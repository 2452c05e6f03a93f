/*
 * Shows the detail of one project approval request and lets the current user act on it. onCreate
 * sets up the two handlers, the click listener, the Intent extras and the views in that order,
 * then getData fetches the detail on a plain thread. requestHandler turns the reply into a
 * NewEssInformDetail on the main thread, and giveDataToTextView fills the fields, the attachment
 * list, the sub-project and quality lists, three chart WebViews with their tab strips, and the
 * approval records. A decision reaches isAgree, which either sends an enquiry or calls
 * sendDataToServer. sendDataToServer posts on a worker thread, and submitHandler shows the outcome
 * and closes the screen after a successful or failed submit.
 */
package cn.velvara.activity.pmscenter;

import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.crmcenter.CRMBase;
import cn.velvara.adapter.pms.AdapterApprovalRecord;
import cn.velvara.adapter.pms.AdapterForProProcurement;
import cn.velvara.adapter.pms.AdapterForSchQuality;
import cn.velvara.adapter.pms.AdapterForSubproject;
import cn.velvara.adapter.pms.pmsproapp.AdapterForFuJian;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.pms.ApprovalRecord;
import cn.velvara.entity.pms.ChartE;
import cn.velvara.entity.pms.NewEssInformDetail;
import cn.velvara.entity.pms.ProProcurement;
import cn.velvara.entity.pms.SchQuality;
import cn.velvara.entity.pms.SubInformstring;
import cn.velvara.entity.pmscenter.pmsproapp.Enclosure;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.MyClickListenerWithException;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.CustomNewHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 项目立项详情界面
 */
public class PreProjectApprovalNewDetailActivity extends CRMBase {
	private LinearLayout ll_customer_info, ll_head_tabs1, ll_head_tabs2, ll_head_tabs3, ll_business_declare_info,
			ll_grid, ll_grid2, ll_grid3, ll_jdzl_grid, view_web, view_web2, view_web3;
	private AdapterForSubproject adapterForSubproject;
	private AdapterForProProcurement adapterForProProcurement;
	private AdapterForSchQuality adapterForSchQuality;
	/**
	 * Base URL for charts, read once when the activity is constructed; each chart's getSrc() is
	 * appended to it before loading.
	 */
	private String pms_chart = ReverseProxy.getInstance().pms_chart;
	private TextView tv_xmbh, tv_xmmc, tv_xmjl, tv_xmq, tv_zdbm, tv_xmzt, tv_xzbm, tv_ywlx, tv_khfl, tv_sssf, tv_ksrq,
			tv_jsrq, tv_xmlx, tv_htqe, tv_mll, tv_zylr, tv_mllsm, tv_lrsm, tv_cbsm, tv_htqsd, tv_yqsj, tv_bzz, tv_hl,
			tv_bzmlv, tv_fj;
	/**
	 * Parsed detail from the last successful request; the three "view more" targets receive this
	 * object, so it stays null if they are tapped before the data arrives.
	 */
	private NewEssInformDetail essInformDetail;
	private NewEssInformDetail.EssInformstringBean essInformstring;
	private List<SubInformstring> subInformstringList;
	private List<SchQuality> schQualityList;
	private Button bt_cost_viewmore, bt_receive_viewmore;
	/**
	 * Project name taken from getXMMC() when the detail is shown; isAgree passes it on when
	 * sending an enquiry.
	 */
	private String mBill_project;

	private CustomNewHeaderView head_customer_info, head_business_declare_info, head_income,
			head_profit_info, head_cost_info, head_quality_progress, head_apprval_opinions;
	private WebView wv_grid_show, wv_grid2_show, wv_grid3_show;
	private List<ChartE> srCharts, lrCharts, cbCharts;
	private ImageView imgBack = null, iv_notice_fashou = null;
	private MyListView list_approve_opinion;
	private LinearLayout ll_root = null, ll_agree = null, ll_return = null, ll_root_confirm = null;
	public LoadingDialog loadingDialog = null;
	/**
	 * When true, the approval action bar ll_root is hidden in initViews.
	 */
	private boolean is_check;
	/**
	 * Start as empty strings and keep that value when the matching Intent extra is absent; the
	 * creator and funcid fields below stay null instead.
	 */
	private String theOID = "", theUserId = "", tracetype = "", attrCons = "", dept_name = "";
	private MyClickListenerWithException myClickListener = null;
	private MyHandlerWithException requestHandler = null;
	private MyHandlerWithException submitHandler = null;
	private List<ApprovalRecord> approvalRecordList;
	private String mFuncid, result;
	/**
	 * Request parameters for getData; kept as a field so the background thread reads the map built
	 * just before it starts.
	 */
	private Map<String, String> map;
	private String mCreator, mCreatorID;
	private AdapterForFuJian adapterForFuJian;
	private MyListView lv_File, lv_subproject_grid, lv_jdzl;
	/**
	 * View ids of the highlighted tab in each of the three chart tab strips; -1 until addHeadView
	 * has built that strip.
	 */
	int choiceId1 = -1;
	int choiceId2 = -1;
	int choiceId3 = -1;
	/**
	 * Attachments of the current detail; the list's item click handler reads names and URLs from
	 * this field by position.
	 */
	private ArrayList<Enclosure> enclosure;
	private RelativeLayout ll_fbqk;
	private LinearLayout lin_advance_applyContent;
	private AdapterApprovalRecord adapterApprovalRecord = null;
	private List<ProProcurement> proProcurementList;
	private LoadingDisposeDialog disposeDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pms_approval_detail);
		ActivityStackControlUtil.add(this);
		// Handlers and the click listener must exist before initViews, which attaches
		// myClickListener to the back button and other views; attaching it while still null would
		// leave those views without a listener.
		initSubmitHandler();
		initRequestHandler();
		// Extras are read before initViews because is_check and tracetype decide whether the
		// action bar is shown.
		initArgs();
		initClickListener();
		initViews();
		// Runs last, because the reply is written into views that initViews looks up.
		getData();
	}

	/**
	 * 初始化参数
	 */
	private void initArgs() {
		// Created here, before getData, which shows it while the request runs.
		loadingDialog = new LoadingDialog(this);
		Intent intent = getIntent();
		// Each extra is read only when present, so a missing key keeps the field's initial value
		// rather than overwriting it with null.
		if (intent.hasExtra("is_check")) {
			is_check = intent.getBooleanExtra("is_check", false);
		}
		if (intent.hasExtra("userid")) {
			theUserId = intent.getStringExtra("userid");
		}
		if (intent.hasExtra("OID")) {
			theOID = intent.getStringExtra("OID");
		}
		if (intent.hasExtra("tracetype")) {
			tracetype = intent.getStringExtra("tracetype");
		}
		if (intent.hasExtra("attrCons")) {
			attrCons = intent.getStringExtra("attrCons");
		}
		if (intent.hasExtra("dept_name")) {
			dept_name = intent.getStringExtra("dept_name");
		}
		if (intent.hasExtra("creatorId")) {
			mCreatorID = intent.getStringExtra("creatorId");
		}
		if (intent.hasExtra("creatorName")) {
			mCreator = intent.getStringExtra("creatorName");
		}
		if (intent.hasExtra("funcid")) {
			mFuncid = intent.getStringExtra("funcid");
		}
	}

	private void initViews() {
		iv_notice_fashou = (ImageView) findViewById(R.id.iv_notice_fashou);
		title = (TextView) findViewById(R.id.tv_common_title);
		title.setText("项目立项详情");
		imgBack = (ImageView) findViewById(R.id.back);
		// myClickListener is already set because initClickListener ran earlier in onCreate.
		imgBack.setOnClickListener(myClickListener);

		head_customer_info = (CustomNewHeaderView) findViewById(R.id.head_customer_info);
		head_business_declare_info = (CustomNewHeaderView) findViewById(R.id.head_business_declare_info);
		head_income = (CustomNewHeaderView) findViewById(R.id.head_income);
		head_profit_info = (CustomNewHeaderView) findViewById(R.id.head_profit_info);
		head_cost_info = (CustomNewHeaderView) findViewById(R.id.head_cost_info);
		head_quality_progress = (CustomNewHeaderView) findViewById(R.id.head_quality_progress);
		head_apprval_opinions = (CustomNewHeaderView) findViewById(R.id.head_apprval_opinions);
		// Runs right after the header views are found, since it adds a content layout into each of
		// them.
		addChildView();

		tv_xmmc = (TextView) findViewById(R.id.tv_xmmc);
		tv_xmbh = (TextView) findViewById(R.id.tv_xmbh);
		tv_xmjl = (TextView) findViewById(R.id.tv_xmjl);
		tv_xmq = (TextView) findViewById(R.id.tv_xmq);
		tv_zdbm = (TextView) findViewById(R.id.tv_zdbm);
		tv_xmzt = (TextView) findViewById(R.id.tv_xmzt);
		tv_xzbm = (TextView) findViewById(R.id.tv_xzbm);
		tv_ywlx = (TextView) findViewById(R.id.tv_ywlx);
		tv_khfl = (TextView) findViewById(R.id.tv_khfl);
		tv_sssf = (TextView) findViewById(R.id.tv_sssf);
		tv_ksrq = (TextView) findViewById(R.id.tv_ksrq);
		tv_jsrq = (TextView) findViewById(R.id.tv_jsrq);
		tv_xmlx = (TextView) findViewById(R.id.tv_xmlx);
		tv_htqe = (TextView) findViewById(R.id.tv_htqe);
		tv_mll = (TextView) findViewById(R.id.tv_mll);
		tv_zylr = (TextView) findViewById(R.id.tv_zylr);
		tv_mllsm = (TextView) findViewById(R.id.tv_mllsm);
		tv_lrsm = (TextView) findViewById(R.id.tv_lrsm);
		tv_cbsm = (TextView) findViewById(R.id.tv_cbsm);
		tv_htqsd = (TextView) findViewById(R.id.tv_htqsd);
		tv_yqsj = (TextView) findViewById(R.id.tv_yqsj);
		tv_bzz = (TextView) findViewById(R.id.tv_bzz);
		tv_hl = (TextView) findViewById(R.id.tv_hl);
		tv_bzmlv = (TextView) findViewById(R.id.tv_bzmlv);
		tv_fj = (TextView) findViewById(R.id.tv_fj);
		lv_File = (MyListView) findViewById(R.id.lv_File);

		bt_cost_viewmore = (Button) findViewById(R.id.bt_cost_viewmore);
		bt_cost_viewmore.setOnClickListener(myClickListener);
		bt_receive_viewmore = (Button) findViewById(R.id.bt_receive_viewmore);
		bt_receive_viewmore.setOnClickListener(myClickListener);
		lv_subproject_grid = (MyListView) findViewById(R.id.lv_subproject_grid);
		lv_jdzl = (MyListView) findViewById(R.id.lv_jdzl);

		ll_customer_info = (LinearLayout) findViewById(R.id.ll_customer_info);
		ll_head_tabs1 = (LinearLayout) findViewById(R.id.ll_head_tabs1);
		ll_head_tabs2 = (LinearLayout) findViewById(R.id.ll_head_tabs2);
		ll_head_tabs3 = (LinearLayout) findViewById(R.id.ll_head_tabs3);
		ll_business_declare_info = (LinearLayout) findViewById(R.id.ll_business_declare_info);
		ll_grid = (LinearLayout) findViewById(R.id.ll_grid);
		ll_grid2 = (LinearLayout) findViewById(R.id.ll_grid2);
		ll_grid3 = (LinearLayout) findViewById(R.id.ll_grid3);
		ll_jdzl_grid = (LinearLayout) findViewById(R.id.ll_jdzl_grid);

		wv_grid_show = (WebView) findViewById(R.id.wv_grid_show);
		wv_grid2_show = (WebView) findViewById(R.id.wv_grid2_show);
		wv_grid3_show = (WebView) findViewById(R.id.wv_grid3_show);

		view_web = (LinearLayout) findViewById(R.id.view_web);
		view_web2 = (LinearLayout) findViewById(R.id.view_web2);
		view_web3 = (LinearLayout) findViewById(R.id.view_web3);

		// All three chart views get the same settings before any URL is loaded into them.
		initWebView(wv_grid_show);
		initWebView(wv_grid2_show);
		initWebView(wv_grid3_show);

		lin_advance_applyContent = (LinearLayout) findViewById(R.id.lin_advance_applyContent);

		ll_fbqk = (RelativeLayout) findViewById(R.id.ll_fbqk);
		ll_fbqk.setOnClickListener(myClickListener);
		list_approve_opinion = (MyListView) findViewById(R.id.list_approve_opinion);

		ll_root = (LinearLayout) findViewById(R.id.ll_root);
		ll_agree = (LinearLayout) findViewById(R.id.ll_agree);
		ll_return = (LinearLayout) findViewById(R.id.ll_return);
		// The action bar is hidden whenever is_check is true; with tracetype "B" and no check flag
		// it is also hidden, and a return notice is shown instead.
		if (is_check) {
			ll_root.setVisibility(View.GONE);
		}
		if ("B".equals(tracetype)) {
			if (!is_check) {
				ll_root.setVisibility(View.GONE);
				ToastUtils.show(getString(R.string.toast_crm_return));
			}
		}
		ll_root_confirm = (LinearLayout) findViewById(R.id.ll_root_confirm);
	}

	/**
	 * Inflates one section layout per header view and adds it as that header's child, so each
	 * header holds its own section's content.
	 */
	private void addChildView() {
		View view = View.inflate(this, R.layout.view_preproject_approval_detail_customer_info, null);
		head_customer_info.addView(view);
		View view1 = View.inflate(this, R.layout.view_preproject_approval_detail_business_declare_info, null);
		head_business_declare_info.addView(view1);
		View view2 = View.inflate(this, R.layout.view_preproject_approval_detail_income, null);
		head_income.addView(view2);
		View view3 = View.inflate(this, R.layout.view_preproject_approval_detail_profit_info, null);
		head_profit_info.addView(view3);
		View view4 = View.inflate(this, R.layout.view_preproject_approval_detail_cost_info, null);
		head_cost_info.addView(view4);
		View view5 = View.inflate(this, R.layout.view_preproject_approval_detail_quality_progress, null);
		head_quality_progress.addView(view5);
		View view6 = View.inflate(this, R.layout.view_approve_opinion_pms, null);
		head_apprval_opinions.addView(view6);
	}

	/**
	 * Turns on JavaScript, overview mode, app cache and DOM storage, hides both scrollbars and
	 * makes the background fully transparent (alpha 0), so the chart page is drawn over the
	 * activity's own background.
	 */
	public void initWebView(WebView mWebView) {
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setLoadWithOverviewMode(true);
		mWebView.getSettings().setAppCacheEnabled(true);
		mWebView.getSettings().setDomStorageEnabled(true);
		mWebView.setHorizontalScrollBarEnabled(false);
		mWebView.setVerticalScrollBarEnabled(false);
		mWebView.setBackgroundColor(Color.argb(0, 0, 0, 0));
		// On any SSL error the handler cancels the load, so the chart area stays empty instead of
		// showing the page.
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				handler.cancel(); // 证书校验失败时不加载页面
			}
		});
	}

	/**
	 * 初始化点击事件
	 */
	private void initClickListener() {
		// One listener for all clickable views: back closes the screen, and the three other cases
		// open a sub-project detail screen with the loaded detail under the key "dataStart".
		myClickListener = new MyClickListenerWithException() {
			@Override
			public void onClickWithException(View v) {
				Intent intent;
				switch (v.getId()) {
				case R.id.back:
					finish();
					break;
				case R.id.bt_cost_viewmore:
					intent = new Intent();
					intent.setClass(PreProjectApprovalNewDetailActivity.this, CostSubProjectDetailActivity.class);
					intent.putExtra("dataStart", essInformDetail);
					startActivity(intent);
					break;
				case R.id.bt_receive_viewmore:
					intent = new Intent();
					intent.setClass(PreProjectApprovalNewDetailActivity.this, ReceiveSubProjectDetailActivity.class);
					intent.putExtra("dataStart", essInformDetail);
					startActivity(intent);
					break;
				case R.id.ll_fbqk:
					intent = new Intent();
					intent.setClass(PreProjectApprovalNewDetailActivity.this, PackageSubProjectDetailActivity.class);
					intent.putExtra("dataStart", essInformDetail);
					startActivity(intent);
					break;
				default:
					break;
				}
			}
		};
	}

	/**
	 * Receives the reply of sendDataToServer. The what codes are 100 (reply text in obj), 200
	 * (empty reply or request error), 300 (close the screen) and 400 (failure, then close).
	 */
	private void initSubmitHandler() {
		submitHandler = new MyHandlerWithException(this) {

			@Override
			public void handleMessageCatchException(Message msg) {
				String strJson = null;
				String strResult = null;
				String toastString = null;
				switch (msg.what) {
				// The busy dialog shown by sendDataToServer is closed first, before the reply is
				// parsed.
				case 100:
					hideDisplayDialog();
					strJson = (String) msg.obj;
					try {
						JSONObject js = new JSONObject(strJson);
						strResult = js.getString("result");

						// Reads the "result" field as text: "true" means the approval was
						// accepted, "false" shows the failure toast and keeps the screen open, and
						// any other value only closes the dialog.
						if (strResult.equals("true")) {
							toastString = getResources().getString(R.string.crm_bid_approval_success);
							Toast.makeText(PreProjectApprovalNewDetailActivity.this, toastString, Toast.LENGTH_SHORT)
									.show();
							// Queues code 300 after 300 ms so the success toast shows before
							// finish() runs.
							submitHandler.sendEmptyMessageDelayed(300, 300);
						} else if (strResult.equals("false")) {
							toastString = getResources().getString(R.string.crm_bid_approval_fail);
							Toast.makeText(PreProjectApprovalNewDetailActivity.this, toastString, Toast.LENGTH_SHORT)
									.show();
						}
					} catch (Exception e) {
						toastString = getResources().getString(R.string.crm_bid_approval_fail);
						Toast.makeText(PreProjectApprovalNewDetailActivity.this, toastString, Toast.LENGTH_SHORT)
								.show();
						Log.e("FMain", "JsonObject.Exception = " + e);
					}
					break;
				// Sent for an empty reply or for an exception inside the request.
				case 200:
					hideDisplayDialog();
					// 网络数据为空
					ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
					break;
				case 300:
					finish();
					break;
				// Shows the failure toast and then closes the screen after the same 300 ms delay
				// used on success.
				case 400:
					toastString = getResources().getString(R.string.crm_bid_approval_fail);
					Toast.makeText(PreProjectApprovalNewDetailActivity.this, toastString, Toast.LENGTH_SHORT).show();
					submitHandler.sendEmptyMessageDelayed(300, 300);
					break;
				default:
					break;
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e) {
				if (loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
				Log.e("FMain", "RequestHandler.Exception = " + e);
			}
		};
	}

	private void initRequestHandler() {
		// Receives the detail reply from getData as code 100, with the response text in obj.
		requestHandler = new MyHandlerWithException(this) {
			@Override
			public void handleMessageCatchException(Message msg) {
				switch (msg.what) {
				case 100:
					if (loadingDialog.isShowing()) {
						loadingDialog.dismiss();
					}
					// String.valueOf turns a null reply into the text "null", which Gson parses to
					// a null object; giveDataToTextView then throws, and the catch below shows the
					// data-error toast.
					String result = String.valueOf(msg.obj);
					try {
						Gson gson = new Gson();
						// TypeToken supplies the full generic type, so the nested lists inside
						// NewEssInformDetail are built as typed lists.
						essInformDetail = gson.fromJson(result, new TypeToken<NewEssInformDetail>() {
						}.getType());
						giveDataToTextView(essInformDetail);
					} catch (Exception e) {
						ToastUtils.show("数据异常");
					}
					break;
				// Shows the no-data toast after closing the loading dialog.
				case 200:
					if (loadingDialog.isShowing()) {
						loadingDialog.dismiss();
					}
					ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
					break;
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e) {
				if (loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
				Log.e("FMain", "RequestHandler.Exception = " + e);
			}
		};
	}

	/**
	 * 向服务器发送请求，审批信息
	 * 
	 * @param msgFlag
	 *            1 通过
	 * @param strOpinion
	 *            审批意见
	 */
	private void sendDataToServer(String msgFlag, String strOpinion) {
		// Shown on the main thread before the worker starts; submitHandler cases 100 and 200 close
		// it again.
		showDisplayDialog();
		new MyThreadWithException(this) {
			@Override
			public void runCatchException() {
				String url = null;
				Map<String, String> params = new HashMap<String, String>();
				try {
					params.put("taskid", theOID);
					params.put("userid", theUserId);
					// "1" marks approval and "2" any other decision, as chosen by isAgree;
					// strOpinion is the text the user entered, or "" from submit.
					params.put("sapprState", msgFlag);
					params.put("apprInfo", strOpinion);
					params.put("billtype", "PROJECTAPPLICATION");

					url = ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL;

					// Blocking HTTP call, which is why it runs on this worker thread; the result
					// goes back to the main thread only through submitHandler.
					String result = MyApplication.requestHome.HttpRequestDefault(url, params, true);
					// An empty or null reply is reported as code 200 instead of being parsed.
					if (TextUtils.isEmpty(result)) {
						submitHandler.obtainMessage(200).sendToTarget();
					} else {
						submitHandler.obtainMessage(100, result).sendToTarget();
					}
				} catch (Exception e) {
					submitHandler.obtainMessage(200).sendToTarget();
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e) {
				hideDisplayDialog();
				ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
			}
		}.start();
	}

	/**
	 * 给TextView附加文本内容
	 * 
	 * @param data
	 *            详情数据
	 */
	private void giveDataToTextView(NewEssInformDetail data) {
		// Without the main info block nothing is filled, and the three chart containers keep the
		// visibility they had in the layout.
		essInformstring = data.getEssInformstring();
		if (essInformstring == null) {
			return;
		}
		view_web.setVisibility(View.VISIBLE);
		view_web2.setVisibility(View.VISIBLE);
		view_web3.setVisibility(View.VISIBLE);

		// Stored for isAgree, which passes it as the project name of an enquiry.
		mBill_project = essInformstring.getXMMC();
		tv_xmbh.setText(essInformstring.getXMBH());
		tv_xmmc.setText(essInformstring.getXMMC());
		tv_xmjl.setText(essInformstring.getXMJL());
		tv_xmq.setText(essInformstring.getXMQXX());
		tv_zdbm.setText(essInformstring.getLEADINGDEPT());
		tv_xmzt.setText(essInformstring.getPROJECTSTATUS());
		tv_xzbm.setText(essInformstring.getCOLLABORATIONSECTOR());
		tv_ywlx.setText(essInformstring.getYWLX());
		tv_khfl.setText(essInformstring.getPROJECTORIGIN());
		tv_sssf.setText(essInformstring.getPROJECTDIQU());
		tv_ksrq.setText(essInformstring.getSTARTDATE());
		tv_jsrq.setText(essInformstring.getENDDATE());
		tv_xmlx.setText(essInformstring.getPROJECTTYPE());
		tv_htqe.setText(MoneyFormatUtil.formatMoney(essInformstring.getINITIALESTIMATE()));
		tv_mll.setText(essInformstring.getMLV());

		String info = essInformstring.getMAINCONTENT();
		// Server text marks line breaks with "<br/>"; each one becomes CRLF so the TextView breaks
		// lines, for example "a<br/>b" shows as two lines. A null value shows as empty.
		String html = info == null ? "" : info.replaceAll("<br/>", "\r\n");

		tv_zylr.setText(html);
		tv_mllsm.setText(essInformstring.getBGMLLSM());
		tv_lrsm.setText(essInformstring.getSRLRSM());
		tv_cbsm.setText(essInformstring.getCBSM());
		tv_htqsd.setText(essInformstring.getHETONGQSD());
		tv_yqsj.setText(essInformstring.getYJHTQDTIME());
		tv_bzz.setText(essInformstring.getCURRENCY());
		tv_hl.setText(essInformstring.getEXCHANGERATE());
		tv_bzmlv.setText(essInformstring.getSTANGROSSMARGIN());

		// A non-empty list shows the attachment list and hides tv_fj; null or empty hides the list
		// and shows "无附件" in tv_fj.
		this.enclosure = (ArrayList<Enclosure>) data.getEnclosure();
		if (this.enclosure != null && this.enclosure.size() > 0) {
			lv_File.setVisibility(View.VISIBLE);
			tv_fj.setVisibility(View.GONE);
			adapterForFuJian = new AdapterForFuJian(this.enclosure, getBaseContext());
			lv_File.setAdapter(adapterForFuJian);
		} else {
			lv_File.setVisibility(View.GONE);
			tv_fj.setVisibility(View.VISIBLE);
			tv_fj.setText("无附件");
		}
		// Set even when there are no attachments; with an empty list there are no rows, so it
		// never fires.
		lv_File.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				DownLoadUtil downLoadUtil = new DownLoadUtil(PreProjectApprovalNewDetailActivity.this,
						enclosure.get(position).getName());
				String URL = enclosure.get(position).getUrl();
				// 获取下载链接
				String downloadURL = ReverseProxy.getInstance().URL_PMS_FJ_LOCATION + URL;
				downLoadUtil.getLocation(downloadURL, URL);
			}
		});

		// Both list adapters are created from whatever the reply holds, including null lists,
		// without the emptiness check used for the charts.
		subInformstringList = data.getSubInformstring();
		adapterForSubproject = new AdapterForSubproject(this, subInformstringList);
		lv_subproject_grid.setAdapter(adapterForSubproject);

		schQualityList = data.getSchQuality();
		adapterForSchQuality = new AdapterForSchQuality(this, schQualityList);
		lv_jdzl.setAdapter(adapterForSchQuality);

		// Each of the three chart groups loads its first chart at once and builds a tab strip, so
		// the first tab starts out selected. A null or empty group leaves its WebView and tabs
		// untouched.
		srCharts = data.getSRChart();
		if (srCharts != null && srCharts.size() > 0) {
			wv_grid_show.loadUrl(pms_chart + srCharts.get(0).getSrc());
			addHeadView(ll_head_tabs1, srCharts, 1);
		}

		lrCharts = data.getLirunChart();
		if (lrCharts != null && lrCharts.size() > 0) {
			Log.i("url", "url  " + pms_chart + lrCharts.get(0).getSrc());
			wv_grid2_show.loadUrl(pms_chart + lrCharts.get(0).getSrc());
			addHeadView(ll_head_tabs2, lrCharts, 2);
		}
		cbCharts = data.getChengbenChart();
		if (cbCharts != null && cbCharts.size() > 0) {
			wv_grid3_show.loadUrl(pms_chart + cbCharts.get(0).getSrc());
			addHeadView(ll_head_tabs3, cbCharts, 3);
		}
		// Approval records are shown only when at least one exists; otherwise the opinion list
		// keeps no adapter.
		approvalRecordList = data.getApprovalRecord();
		if (approvalRecordList != null && approvalRecordList.size() > 0) {
			adapterApprovalRecord = new AdapterApprovalRecord(this, approvalRecordList);
			list_approve_opinion.setAdapter(adapterApprovalRecord);
			Log.i(TAG, "setValue: " + approvalRecordList.toString());
			adapterApprovalRecord.notifyDataSetChanged();
		}
	}

	/**
	 * Builds one tab per chart inside linearLayout, with a title and a one-pixel underline. x (1,
	 * 2 or 3) picks which strip, WebView and choiceId field the tab belongs to.
	 */
	public void addHeadView(LinearLayout linearLayout, final List<ChartE> list, final int x) {
		for (int i = 0; i < list.size(); i++) {
			final int finalI = i;
			// The view id is x followed by the index as decimal digits; for example strip 2 with
			// index 3 gives "23", so id 23, and strip 1 with index 12 gives 112.
			int xi = Integer.parseInt("" + x + i);
			LinearLayout xlinearLayout = new LinearLayout(this);
			// 垂直布局
			xlinearLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT, 1);
			xlinearLayout.setId(xi);// 设置id

			TextView textView = new TextView(this);
			LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			textViewLayoutParams.bottomMargin = 10;
			textViewLayoutParams.topMargin = 20;
			textView.setText(list.get(i).getChartName());
			textView.setTextSize(14f);
			textView.setGravity(Gravity.CENTER);

			TextView textView2 = new TextView(this);
			LinearLayout.LayoutParams textViewLayoutParams2 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 1);
			textViewLayoutParams2.topMargin = 10;
			textViewLayoutParams2.gravity = Gravity.BOTTOM;

			// The first tab is highlighted in blue with a blue underline, and its id is stored as
			// that strip's current choice; the other tabs get grey text and a white underline.
			if (i == 0) {
				if (x == 1) {
					choiceId1 = xi;
				} else if (x == 2) {
					choiceId2 = xi;
				} else {
					choiceId3 = xi;
				}
				textView.setTextColor(Color.parseColor("#3B71DE"));
				textView2.setBackgroundColor(Color.parseColor("#3B71DE"));
			} else {
				textView.setTextColor(Color.parseColor("#666666"));
				textView2.setBackgroundColor(Color.parseColor("#ffffff"));
			}

			xlinearLayout.addView(textView, textViewLayoutParams);
			xlinearLayout.addView(textView2, textViewLayoutParams2);

			linearLayout.addView(xlinearLayout, layoutParams);

			// Calls changeWebView with the old choice id before storing the clicked id. The order
			// matters because changeWebView looks up the previous tab by that old id to reset its
			// colours.
			xlinearLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (x == 1) {
						changeWebView(wv_grid_show, choiceId1, v, list, finalI, xlinearLayout);
						choiceId1 = v.getId();
					} else if (x == 2) {
						changeWebView(wv_grid2_show, choiceId2, v, list, finalI, xlinearLayout);
						choiceId2 = v.getId();
					} else {
						changeWebView(wv_grid3_show, choiceId3, v, list, finalI, xlinearLayout);
						choiceId3 = v.getId();
					}
				}
			});
		}
	}

	/**
	 * Does nothing when the clicked tab is already selected. Otherwise it loads the chosen chart
	 * into wv, finds the previous tab through xChoiceId to grey it out, and highlights
	 * xlinearLayout, whose first child is the title and whose second is the underline.
	 */
	public void changeWebView(WebView wv, int xChoiceId, View v, List<ChartE> list, int finalI,
			LinearLayout xlinearLayout) {
		// xChoiceId must be the id of a tab already added to the screen, because findViewById on
		// it is cast and used without a null check.
		if (v.getId() != xChoiceId) {
			wv.loadUrl(pms_chart + list.get(finalI).getSrc());
			// 去掉之前控件的颜色
			((TextView) ((LinearLayout) findViewById(xChoiceId)).getChildAt(0)).setTextColor(Color.parseColor("#666666"));
			((LinearLayout) findViewById(xChoiceId)).getChildAt(1).setBackgroundColor(Color.parseColor("#ffffff"));
			// 给当前控件换颜色
			((TextView) xlinearLayout.getChildAt(0)).setTextColor(Color.parseColor("#3B71DE"));
			xlinearLayout.getChildAt(1).setBackgroundColor(Color.parseColor("#3B71DE"));
		}
	}

	/**
	 * Approves with an empty opinion, sending state "1" just as isAgree does with "1".
	 */
	public void submit(View v) {
		sendDataToServer("1", "");
	}

	/**
	 * Handles the user's decision: "2" sends an enquiry to the request's creator, carrying the
	 * project name and the entered text s; "1" approves with s as the opinion.
	 */
	@Override
	public void isAgree(String s, String isAgree) {
		if ("2".equals(isAgree)) {
			sendEnquiry(mCreatorID, mCreator, mBill_project, getString(R.string.pms_enquiry_approval_name), s,
					ReverseProxy.getInstance().CRM_ENQUIRY);
		} else if ("1".equals(isAgree)) {
			sendDataToServer("1", s);
		} else {
			sendDataToServer("2", s);
		}
	}

	/**
	 * Shows the loading dialog, builds the request from attrCons, funcid and the current CRM user,
	 * and fetches the detail on a new thread.
	 */
	private void getData() {
		if (loadingDialog != null)
			if (!loadingDialog.isShowing()) {
				loadingDialog.show();
			}
		map = new HashMap<String, String>();
		map.put("RPTINSTOID", attrCons);
		map.put("FUNCID", mFuncid);
		map.put("EMPNO", StaticTag.getCrmuserName());
		Log.e("PreProjectApprovalNewDetailActivity",
				"RPTINSTOID:" + attrCons + ",FUNCID:" + mFuncid + ",EMPNO:" + StaticTag.getCrmuserName());
		try {
			// The try around this block only covers creating and starting the thread; errors
			// thrown inside run() are not caught by it.
			new Thread() {
				@Override
				public void run() {
					// The reply is always posted as code 100, even when it is null or empty;
					// requestHandler then deals with such text when parsing.
					result = MyApplication.requestHome
							.HttpRequestDefault(ReverseProxy.getInstance().PMS_APPPRO_NEW, map, true);
					Log.e(TAG, "项目立项---: " + result);
					Message message = requestHandler.obtainMessage();
					message.what = 100;
					message.obj = result;
					requestHandler.sendMessage(message);
				}
			}.start();

		} catch (Exception e) {
			Log.e(TAG, "项目立项---: " + e.toString());
		}
	}

	/**
	 * Creates the busy dialog on first use and shows it only if it is not already showing, so
	 * repeated submits reuse one dialog.
	 */
	private void showDisplayDialog() {
		if (null == disposeDialog) {
			disposeDialog = new LoadingDisposeDialog(this);
		}
		if (!disposeDialog.isShowing()) {
			disposeDialog.show();
		}
	}

	/**
	 * Safe to call before the dialog was ever created or while it is hidden.
	 */
	private void hideDisplayDialog() {
		if (null != disposeDialog && disposeDialog.isShowing()) {
			disposeDialog.dismiss();
		}
	}

	/**
	 * Closes both dialogs when the screen is destroyed, so neither stays attached to the finished
	 * activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		hideDisplayDialog();
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}
}
