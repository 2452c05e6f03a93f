/*
 * Shows one contract-payment approval bill and lets the current user approve, return or re-enquire
 * it. onCreate inflates the section views, then getDataFromServer fetches the bill JSON on a
 * worker thread and posts it to handlerRequest. On the UI thread, giveDataToViews parses it into
 * contractPayDetail and cg_zcsjwh and fills every section. Decisions come back through isAgree,
 * which takes one of two paths. When flag is "3" they go through the ERS services; otherwise
 * sendDataToServer posts them and submitHandler reports the outcome and closes the screen. Most
 * approval actions read cg_zcsjwh, so they assume the detail request has already succeeded.
 */
package cn.velvara.ui.business.contractpay.activity;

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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.interfaces.OnCommonListener;
import cn.velvara.module.reimbursement.bean.ErsApprovesResult;
import cn.velvara.module.service.ErsApprovalService;
import cn.velvara.module.service.ErsHandlerService;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.module.utils.EmptyUtils;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.ui.business.ApproveBaseActivity;
import cn.velvara.ui.business.contractpay.adapter.AdapterApprovalOpinionContractPay;
import cn.velvara.ui.business.contractpay.adapter.AdapterAttachment;
import cn.velvara.ui.business.contractpay.adapter.AdapterContractPayApply;
import cn.velvara.ui.business.contractpay.adapter.AdapterContractPayCord;
import cn.velvara.ui.business.contractpay.model.ContractPayDetail;
import cn.velvara.ui.business.contractpay.model.ContractPayNewWait;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DateUtils;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.FileUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.LogUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;
import cn.velvara.view.NewCustomHeaderView;
import cn.velvara.view.SchemaListView;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The title and dialog fields, mContext, onClick, sendEnquiry, setImAccounts and the approval-bar
 * callbacks are not declared here, so they come from ApproveBaseActivity.
 */
public class ContractPayDetialActivity extends ApproveBaseActivity {
    // View
    private ScrollView root;
    /**
     * Collapsible section headers; each receives one inflated child layout in addToView.
     */
    private DetailHeaderView custom_purchase_contract, custom_provide_man, custom_pay_detail, custom_pay_record,
            custom_approve_advice;
    private View view_purchase_contract, view_provide_man, view_pay_detail, view_pay_record, view_approve_advice,
            view_approve;
    private MyListView lv_fujian_contractpay_apply;
    private LinearLayout ll_fujian_contractpay_apply;
    private LinearLayout ll_pgnr;
    private TextView tv_payment_pgnr;
    /**
     * Created afresh each time an ERS approval starts loading and dismissed when it finishes.
     */
    protected LoadingDialog myDialog;
    /**
     * Progress dialog for submitting a decision, separate from the dialog used while loading the
     * bill.
     */
    private LoadingDisposeDialog disposeDialog;

    // data
    private ContractPayDetail contractPayDetail;
    /**
     * Main bill record; the display code, the contract-text click and every approval path read
     * from it.
     */
    private ContractPayDetail.CGZCSJWHBean cg_zcsjwh;
    /**
     * Value "2" recolours the payment apply and record labels and is also handed to the apply
     * adapter.
     */
    private String shifouxiangmu;


    // 申请信息
    private TextView tv_contract_code;
    private TextView tv_contract_style;
    private TextView tv_sap_order;
    private TextView tv_contract_name;
    private TextView tv_contract_maney;
    private TextView tv_yuan;
    private TextView tv_tax_rate;
    private TextView tv_currency;
    private TextView tv_start_time;
    private TextView tv_end_time;
    private TextView tv_contract_subject;
    private TextView tv_contract_text;
    private TextView tv_business_manager;
    private TextView tv_project_manager;
    private TextView tv_project_fkxz;

    // 供应商信息
    private TextView tv_provider_name;
    private TextView tv_provider_id;
    private TextView tv_sap_id;
    private TextView tv_bank_name;
    private TextView tv_open_bank_code;
    private TextView tv_bank_account;

    // 支出申请
    private SchemaListView lv_pay_apply;
    private TextView tv_contract_apply_man;
    private TextView tv_contract_apply_depart;
    private TextView tv_payment_advance;
    private TextView tv_pay_apply_name;
    private TextView tv_pay_apply_code;

    // 付款记录
    private TextView tv_pay_cord_name;
    private TextView tv_pay_cord_code;
    private SchemaListView lv_pay_cord;

    // 审批意见
    private SchemaListView lv_approval_advice;
    /**
     * Bill or task id from the intent; it is sent as billid or staskid when loading and as taskid
     * when submitting.
     */
    private String theOID = "";
    /**
     * "3" selects the ERS variant: a different load URL, no enquiry row and ERS approval in
     * isAgree.
     */
    private String flag;
    /**
     * Item id required by ersApproval; that method stops with an error toast when it is empty.
     */
    private String ERSID;
    /**
     * "B" means the bill came back as returned, so the approval bar stays hidden.
     */
    private String tracetype;
    private String mBill_project;
    private String mCreator, mCreatorID;
    private String billCode;

    // 消息对象
    private MyHandlerWithException handlerRequest = null;
    /**
     * Receives the submit response: 100 is the JSON result, 200 a network failure, 300 closes the
     * activity, 400 shows failure and then closes.
     */
    private MyHandlerWithException submitHandler = null;

    // 传递到后台的数据
    private String theBillType = "";
    private String theUserId = "";
    private String type = "";


    // 附件内容
    private List<ContractPayDetail.TQFKFJBean> tqfkfujianList;
    private AdapterAttachment tqfkFuJian;
    /**
     * Display names shown by tqfkFuJian, one per bean in the same order, or a single no_file entry
     * when there are none.
     */
    private List<String> tqfkAttachment = new ArrayList<>();

    /**
     * Hex form of the DES-encrypted contract-text path, rebuilt on each click.
     */
    private String fileAddress;

    /**
     * The order of calls matters. initView must run before initData, which uses title, root and
     * view_approve. addToView must attach the inflated children before initChildViewId can find
     * their ids. The handlers must exist before getDataFromServer starts the thread that posts to
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_pay_wait);
        ActivityStackControlUtil.add(this);
        initView();
        initData();
        initChildView();
        addToView();
        initIMApprovalLayout();
        initChildViewId();
        initHandlerRequest(this);
        getDataFromServer(this);
    }


    /**
     * title and dialog are assigned here rather than declared in this class.
     */
    private void initView() {
        custom_purchase_contract = (DetailHeaderView) findViewById(R.id.custom_purchase_contract);
        custom_provide_man = (DetailHeaderView) findViewById(R.id.custom_provide_man);
        custom_pay_detail = (DetailHeaderView) findViewById(R.id.custom_pay_detail);
        custom_pay_record = (DetailHeaderView) findViewById(R.id.custom_pay_record);
        custom_approve_advice = (DetailHeaderView) findViewById(R.id.custom_approve_advice);
        root = (ScrollView) findViewById(R.id.root);
        title = (TextView) findViewById(R.id.tv_common_title);
        view_approve = findViewById(R.id.view_approve);
        dialog = new LoadingDialog(this);
        disposeDialog = new LoadingDisposeDialog(this);
    }

    /**
     * Uses the file name between the last '/' and the first '.' as a drawable name. For
     * "img/menu/pay.png", lastIndexOf("/") is 8 and indexOf(".") is 12, so substring(9, 12) gives
     * "pay" and R.drawable.pay is looked up by name.
     */
    private void setMenuIcon(NewCustomHeaderView newCustomHeaderView, String path) {
        ImageView imageView = newCustomHeaderView.findViewById(R.id.iv_header_picture);
        String imageName = path.substring(path.lastIndexOf("/") + 1, path.indexOf("."));
        imageView.setImageResource(getResources().getIdentifier(imageName, "drawable", getPackageName()));
    }

    /**
     * Reads the launch extras and hides both the content and the approval bar until the response
     * decides what to show.
     */
    private void initData() {
        title.setText(getResources().getString(R.string.contract_pay_detial_title));
        Intent intent = getIntent();
        theOID = intent.getStringExtra("oid");
        billCode = intent.getStringExtra("billCode");
        type = intent.getStringExtra(ResourcesUtils.getString(R.string.TYPE));
        theUserId = intent.getStringExtra("userid");
        mCreatorID = intent.getStringExtra("creatorID");
        tracetype = intent.getStringExtra("tracetype");
        ERSID = intent.getStringExtra("ERSID");
        flag = intent.getStringExtra(ResourcesUtils.getString(R.string.KEY));
        theBillType = this.getResources().getString(R.string.contract_pay_bill_type);
        view_approve.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the layout measured while empty fields stay off screen
        // until giveDataToViews makes it visible.
        root.setVisibility(View.INVISIBLE);

        // The ERS flow has no re-enquiry action, so its enquiry row is removed.
        if ("3".equals(flag)) {
            findViewById(R.id.ll_enquiry).setVisibility(View.GONE);
        }
    }

    /**
     * Inflated with no parent; they only join the hierarchy in addToView.
     */
    private void initChildView() {
        view_purchase_contract = View.inflate(this, R.layout.view_purchase_contract, null);
        view_provide_man = View.inflate(this, R.layout.view_provide_man, null);
        view_pay_detail = View.inflate(this, R.layout.view_pay_apply, null);
        view_pay_record = View.inflate(this, R.layout.view_pay_record, null);
        view_approve_advice = View.inflate(this, R.layout.view_approve_advice, null);
    }

    private void addToView() {
        custom_purchase_contract.addView(view_purchase_contract);
        custom_provide_man.addView(view_provide_man);
        custom_pay_detail.addView(view_pay_detail);
        custom_pay_record.addView(view_pay_record);
        custom_approve_advice.addView(view_approve_advice);
    }

    /**
     * Activity-level findViewById reaches these ids only because addToView has already attached
     * the inflated children.
     */
    private void initChildViewId() {
        // 申请信息
        tv_contract_code = (TextView) findViewById(R.id.tv_contract_code);
        tv_contract_style = (TextView) findViewById(R.id.tv_contract_style);
        tv_sap_order = (TextView) findViewById(R.id.tv_sap_order);
        tv_contract_name = (TextView) findViewById(R.id.tv_contract_name);
        tv_contract_maney = (TextView) findViewById(R.id.tv_contract_maney);
        tv_yuan = (TextView) findViewById(R.id.tv_yuan);
        tv_tax_rate = (TextView) findViewById(R.id.tv_tax_rate);
        tv_currency = (TextView) findViewById(R.id.tv_currency);
        tv_start_time = (TextView) findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) findViewById(R.id.tv_end_time);
        tv_contract_subject = (TextView) findViewById(R.id.tv_contract_subject);
        tv_contract_text = (TextView) findViewById(R.id.tv_contract_text);
        tv_business_manager = (TextView) findViewById(R.id.tv_business_manager);
        tv_project_manager = (TextView) findViewById(R.id.tv_project_manager);
        tv_project_fkxz = (TextView) findViewById(R.id.tv_project_fkxz);


        // 供应商信息
        tv_provider_name = (TextView) findViewById(R.id.tv_provider_name);
        tv_provider_id = (TextView) findViewById(R.id.tv_provider_id);
        tv_sap_id = (TextView) findViewById(R.id.tv_sap_id);
        tv_bank_name = (TextView) findViewById(R.id.tv_bank_name);
        tv_open_bank_code = (TextView) findViewById(R.id.tv_open_bank_code);
        tv_bank_account = (TextView) findViewById(R.id.tv_bank_account);

        // 支出申请
        lv_pay_apply = (SchemaListView) findViewById(R.id.lv_pay_apply);
        tv_contract_apply_man = (TextView) findViewById(R.id.tv_contract_apply_man);
        tv_contract_apply_depart = (TextView) findViewById(R.id.tv_contract_apply_depart);
        tv_payment_advance = (TextView) findViewById(R.id.tv_payment_advance);

        // 付款申请
        View view1 = findViewById(R.id.view_pay_apply);
        TextView tv_checkAtTime = (TextView) view1.findViewById(R.id.tv_checkAtTime);
        tv_checkAtTime.setText("");
        tv_pay_apply_name = (TextView) view1.findViewById(R.id.tv_name);
        tv_pay_apply_code = (TextView) view1.findViewById(R.id.tv_approveStatusName);


        // 付款记录
        View view2 = findViewById(R.id.view_pay_record);
        tv_pay_cord_name = (TextView) view2.findViewById(R.id.tv_name);
        tv_pay_cord_code = (TextView) view2.findViewById(R.id.tv_approveStatusName);

        // 审批意见
        lv_approval_advice = (SchemaListView) findViewById(R.id.lv_approval_advice);

        lv_pay_cord = (SchemaListView) findViewById(R.id.lv_pay_cord);

        tv_payment_advance = (TextView) findViewById(R.id.tv_payment_advance);
        lv_fujian_contractpay_apply = (MyListView) findViewById(R.id.lv_fujian_contractpay_apply);
        ll_fujian_contractpay_apply = (LinearLayout) findViewById(R.id.ll_fujian_contractpay_apply);
        ll_pgnr = (LinearLayout) findViewById(R.id.ll_pgnr);
        tv_payment_pgnr = (TextView) findViewById(R.id.tv_payment_pgnr);
    }

    /**
     * Both handlers run on the UI thread and receive what the worker threads in getDataFromServer
     * and sendDataToServer post.
     */
    private void initHandlerRequest(final Activity activity) {
        handlerRequest = new MyHandlerWithException(activity) {
            @Override
            public void handleMessageCatchException(Message msg) {
                // Closes the loading dialog for both success and error before the message is
                // handled.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                switch (msg.what) {
                    case 100:
                        String jsonDetail = (String) msg.obj;
                        // Logs the full response body at error level on every load.
                        Log.e("zxx", "handler contract detail = " + jsonDetail);
                        giveDataToViews(jsonDetail);
                        break;
                    case 200:
                        String error = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                String error = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                Log.e("zxx", "RequestHandler.Exception = " + e);
            }
        };

        // Outcome of a submitted decision: it toasts the result and, on success, finishes the
        // activity after a short delay.
        submitHandler = new MyHandlerWithException(activity) {
            @Override
            public void handleMessageCatchException(Message msg) {
                switch (msg.what) {
                    case 100:
                        if (disposeDialog.isShowing()) {
                            disposeDialog.dismiss();
                        }
                        String jsonApproval = (String) msg.obj;
                        try {
                            JSONObject jsonObject = new JSONObject(jsonApproval);
                            String resultBool = jsonObject.getString("result");
                            // Only the exact strings "true" and "false" produce a toast. Any other
                            // value falls through silently and leaves the screen open.
                            if (resultBool.equals("true")) {
                                String resultApproval = activity.getResources().getString(R.string.crm_bid_approval_success);
                                Toast.makeText(activity, resultApproval, Toast.LENGTH_SHORT).show();
                                // Posts what 300 after 300 ms so the success toast appears before
                                // case 300 calls finish().
                                submitHandler.sendEmptyMessageDelayed(300, 300);
                            } else if (resultBool.equals("false")) {
                                String resultApproval = activity.getResources().getString(R.string.crm_bid_approval_fail);
                                Toast.makeText(activity, resultApproval, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            String resultApproval = activity.getResources().getString(R.string.crm_bid_approval_fail);
                            Toast.makeText(activity, resultApproval, Toast.LENGTH_SHORT).show();
                            Log.e("FMain", "JsonObject.Exception = " + e);
                        }
                        break;
                    case 200:
                        if (disposeDialog.isShowing()) {
                            disposeDialog.dismiss();
                        }
                        ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                        break;
                    case 300:
                        activity.finish();
                        break;
                    case 400:
                        // Case 400 also closes the screen after the same 300 ms delay used on
                        // success.
                        String resultApproval = activity.getResources().getString(R.string.crm_bid_approval_fail);
                        Toast.makeText(activity, resultApproval, Toast.LENGTH_SHORT).show();
                        submitHandler.sendEmptyMessageDelayed(300, 300);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (disposeDialog.isShowing()) {
                    disposeDialog.dismiss();
                }
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "RequestHandler.Exception = " + e);
            }
        };
    }

    /**
     * Parses the response and fills every section. It calls getCG_ZCSJWH() and size() on the
     * parsed lists without null checks, so the JSON must contain the main record and all three
     * lists.
     */
    private void giveDataToViews(String jsonDetail) {
        contractPayDetail = JsonParser.paserObject(jsonDetail, ContractPayDetail.class);
        root.setVisibility(View.VISIBLE);
        cg_zcsjwh = contractPayDetail.getCG_ZCSJWH();
        // The approval bar appears only for pending items (type equals the wait type) that were
        // not returned.
        if (WaitOrDoneFlagUtils.getWaitType().equals(type)) {
            int procState = cg_zcsjwh.getProcState();
            if ("B".equals(tracetype)) {
                ToastUtils.show(getString(R.string.toast_crm_return));
                view_approve.setVisibility(View.GONE);
            } else {
                view_approve.setVisibility(View.VISIBLE);
            }

        } else {
            view_approve.setVisibility(View.GONE);
        }

        tv_contract_code.setText(cg_zcsjwh.getCghetongxuhao());
        tv_contract_style.setText(cg_zcsjwh.getCghetongleibie());
        tv_sap_order.setText(cg_zcsjwh.getSapdingdanhao());
        tv_contract_name.setText(cg_zcsjwh.getCghetongmingcheng());

        // An empty formatted amount hides the currency unit, so no bare unit is shown beside a
        // blank value.
        String maney = MoneyFormatUtil.formatMoney(cg_zcsjwh.getCghetongjine());
        tv_contract_maney.setText(maney.isEmpty() ? "" : maney);
        if (maney.isEmpty()) {
            tv_yuan.setVisibility(View.INVISIBLE);
        } else {
            tv_yuan.setVisibility(View.VISIBLE);
        }
        tv_tax_rate.setText(cg_zcsjwh.getShuilv());
        tv_currency.setText(cg_zcsjwh.getBizhong());
        tv_start_time.setText(DateUtils.strToDateForm(cg_zcsjwh.getFaqishijian()));
        tv_end_time.setText(DateUtils.strToDateForm(cg_zcsjwh.getGuidangshijian()));
        tv_contract_subject.setText(cg_zcsjwh.getWofangqianyue());

        // The label text doubles as state: onClick compares it with no_file to decide whether
        // there is anything to download.
        if (cg_zcsjwh.getCaigouhetongwb().isEmpty()) {
            tv_contract_text.setText(getResources().getString(R.string.no_file));
            tv_contract_text.setTextColor(getResources().getColor(R.color.enclosure_textview_color_no));
        } else {
            tv_contract_text.setText("链接");
            tv_contract_text.setTextColor(getResources().getColor(R.color.enclosure_textview_color));
        }
        // The listener is set even with no file; onClick returns early in that case.
        tv_contract_text.setOnClickListener(this);

        tv_business_manager.setText(cg_zcsjwh.getShangwujingli());
        tv_project_manager.setText(cg_zcsjwh.getXiangmujingli());
        //    1-首付款,2-背靠背付款,3-非背靠背付款,4-提前付款,5-质保金
        String fkxz = cg_zcsjwh.getFKXZ();
        if ("1".equals(fkxz)) {
            tv_project_fkxz.setText("首付款");
        } else if ("2".equals(fkxz)) {
            tv_project_fkxz.setText("背靠背付款");
        } else if ("3".equals(fkxz)) {
            tv_project_fkxz.setText("非背靠背付款");
        } else if ("4".equals(fkxz)) {
            tv_project_fkxz.setText("提前付款");
        } else if ("5".equals(fkxz)) {
            tv_project_fkxz.setText("质保金");
        }

        tv_provider_name.setText(cg_zcsjwh.getXiangduiren());
        tv_provider_id.setText(cg_zcsjwh.getGysbianma());
        tv_sap_id.setText(cg_zcsjwh.getSapid());
        tv_bank_name.setText(cg_zcsjwh.getYinhangmingcheng());

        tv_open_bank_code.setText(cg_zcsjwh.getKaihuhangdm());
        tv_bank_account.setText(cg_zcsjwh.getYinhangzhanghao());
        tv_contract_apply_man.setText(cg_zcsjwh.getCreator());
        tv_contract_apply_depart.setText(cg_zcsjwh.getCreateDept());

        // "1" marks an advance payment, which shows the evaluation text and the attachment list
        // and fills them. Any other value hides both.
        if ("1".equals(cg_zcsjwh.getTQFK())) {
            tv_payment_advance.setTextColor(getResources().getColor(R.color.contract_pay_maney));
            tv_payment_advance.setText("是");
            ll_pgnr.setVisibility(View.VISIBLE);
            ll_fujian_contractpay_apply.setVisibility(View.VISIBLE);
            tv_payment_pgnr.setText(cg_zcsjwh.getYYJPG());
            setTQFKFUJIAN();
        } else {
            tv_payment_advance.setTextColor(getResources().getColor(R.color.color_9));
            tv_payment_advance.setText("否");
            ll_pgnr.setVisibility(View.GONE);
            ll_fujian_contractpay_apply.setVisibility(View.GONE);
        }
        shifouxiangmu = cg_zcsjwh.getShifouxiangmu();
        if ("2".equals(shifouxiangmu)) {
            tv_pay_cord_name.setTextColor(getResources().getColor(R.color.contract_pay_adapter_wait_item_right));
            tv_pay_cord_code.setTextColor(getResources().getColor(R.color.contract_pay_adapter_wait_item_right));
            tv_pay_apply_name.setTextColor(getResources().getColor(R.color.contract_pay_adapter_wait_item_right));
            tv_pay_apply_code.setTextColor(getResources().getColor(R.color.contract_pay_adapter_wait_item_right));
        }


        // 支出申请：
        List<ContractPayDetail.ZhichushenqingBean> zhichushenqingList = contractPayDetail.getZhichushenqing();
        // Adapters are set only for non-empty lists; an empty list leaves the ListView without an
        // adapter.
        if (zhichushenqingList.size() > 0) {
            AdapterContractPayApply adapterApply = new AdapterContractPayApply(this, zhichushenqingList, contractPayDetail.getJIAOFUWUFUJIAN(), shifouxiangmu);
            lv_pay_apply.setAdapter(adapterApply);
        }

        // 付款记录
        List<ContractPayDetail.FukuanjiluBean> fukuanjiluList = contractPayDetail.getFukuanjilu();
        if (fukuanjiluList.size() > 0) {
            AdapterContractPayCord adapterCord = new AdapterContractPayCord(this, fukuanjiluList);
            lv_pay_cord.setAdapter(adapterCord);
        }

        // 审批信息
        List<ContractPayDetail.ApprinfosBean> approinfosList = contractPayDetail.getApprinfos();
        // Besides filling the opinion list, this collects each approver's AD number in lower case
        // and hands the list to setImAccounts. For example, "ABC01" becomes "abc01".
        if (approinfosList.size() > 0) {
            AdapterApprovalOpinionContractPay adapterApproval = new AdapterApprovalOpinionContractPay(this, approinfosList);
            adapterApproval.setType(type);
            adapterApproval.setNameClickListener(generateNameImpl());
            lv_approval_advice.setAdapter(adapterApproval);
            ArrayList<String> ac = new ArrayList<>();
            for (int i = 0; i < approinfosList.size(); i++) {
                ac.add(approinfosList.get(i).getApprUserADNo().toLowerCase());
            }
            setImAccounts(ac);
        }
    }

    /**
     * Created lazily by generateNameImpl; stays null until approval opinions have been shown.
     */
    private ApprovalNameClickListenerImpl nameClickImpl;

    /**
     * onActivityResult uses this to forward results only when the listener exists.
     */
    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    /**
     * IM 审批人姓名点击监听，首次使用时创建
     */
    private ApprovalNameClickListenerImpl generateNameImpl() {
        // One instance is reused. Building it calls generateApprovalAttachment, which reads
        // cg_zcsjwh, so it must run after parsing, as it does here.
        if (nameClickImpl == null) {
            nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return nameClickImpl;
    }

    /**
     * Builds the display list for advance-payment attachments. A null or empty bean list becomes a
     * single no_file entry, so the list never renders empty.
     */
    private void setTQFKFUJIAN() {
        tqfkfujianList = contractPayDetail.getTQFKFJ();
        // tqfkAttachment is only ever appended to, so it matches tqfkfujianList position for
        // position only when this runs once after a load.
        if (tqfkfujianList != null) {
            if (tqfkfujianList.size() == 0) {
                tqfkAttachment.add(getResources().getString(R.string.no_file));
            } else {
                for (int i = 0; i < tqfkfujianList.size(); i++) {
                    ContractPayDetail.TQFKFJBean bean = tqfkfujianList.get(i);
                    String fujian = bean.getName();
                    tqfkAttachment.add(fujian);
                }
            }
        } else {
            tqfkAttachment.add(getResources().getString(R.string.no_file));
        }
        tqfkFuJian = new AdapterAttachment(this, tqfkAttachment);
        lv_fujian_contractpay_apply.setAdapter(tqfkFuJian);
        lv_fujian_contractpay_apply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String no_file = getResources().getString(R.string.no_file);
                // The placeholder entry has no bean behind it, so clicks on it are ignored before
                // the list is indexed.
                if (tqfkAttachment.get(position).equals(no_file)) {
                    return;
                } else {
                    // Each bean added exactly one name in order, so the clicked position indexes
                    // the bean directly.
                    ContractPayDetail.TQFKFJBean bean = tqfkfujianList.get(position);
                    DownLoadUtil util = new DownLoadUtil(ContractPayDetialActivity.this, bean.getName());
                    String fullName = bean.getFullName();
                    // The download URL is the fixed download base followed by the bean's full
                    // name.
                    util.getLocation(ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + fullName);
                }
            }
        });
    }

    /**
     * 获取后台数据
     */
    private void getDataFromServer(final Activity activity) {
        // Shows the loading dialog; handlerRequest dismisses it whatever the outcome.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        new MyThreadWithException(activity) {
            @Override
            public void runCatchException() {
                HashMap<String, String> mapBill = new HashMap<String, String>();
                String url = ReverseProxy.getInstance().URL_CRMBID_DEATIL_INFO_FASHOU;
                // The ERS flow looks up the bill by billid on its own endpoint. Otherwise the id
                // is sent as staskid to the default detail URL. billtype is sent in both cases.
                if ("3".equals(flag)) {
                    mapBill.put("billid", theOID);
                    url = ReverseProxy.getInstance().getApprBillByBilltypeOid;
                } else {
                    mapBill.put("staskid", theOID);
                }
                mapBill.put("billtype", theBillType);
                String resultDataBill = MyApplication.requestHome.HttpRequestDefault(url,
                        mapBill, true);
                LogUtil.logIsLong("zxx", "theOID:" + theOID + ", theBillType " + theBillType + " ,resultDataBill  " + resultDataBill);
                // An empty or null body becomes what 200, so the UI shows the no-data toast
                // instead of parsing.
                if (TextUtils.isEmpty(resultDataBill)) {
                    handlerRequest.obtainMessage(200).sendToTarget();
                } else {
                    handlerRequest.obtainMessage(100, resultDataBill).sendToTarget();
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "NetThread.Exception = " + e);
            }
        }.start();
    }

    /**
     * Only the contract-text label is handled here; other clicks go to the base class first.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_contract_text:
                // 合同文本.
                if (tv_contract_text.getText().equals(getResources().getString(R.string.no_file))) {
                    return;
                } else {
                    try {
                        // The raw contract-text path is DES-encrypted and hex-encoded, and that
                        // single value fills both the file parameter and fileFullName in the URL.
                        fileAddress = DESUtil.toHexString(DESUtil.encrypt2(cg_zcsjwh.getCaigouhetongwb()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The download is always saved under this fixed .docx name, whatever the
                    // stored file type.
                    String name = "合同文本.docx";

                    DownLoadUtil util = new DownLoadUtil(this, name);
                    String urlPath = ReverseProxy.getInstance().CONTRACT_PAY + fileAddress + "&fileFullName=" + fileAddress;
                    util.getUrl(urlPath);
                }
                break;
        }
    }

    @Override
    public void isAgree(final String strOpinion, String isAgree) {
        mCreator = cg_zcsjwh.getCreator();
        mBill_project = cg_zcsjwh.getXiangduiren();
        if ("3".equals(flag)) {//ers流程
            // Maps the decision code to the ERS result text: "2" becomes empty, "1" the agree
            // string, and anything else the return string.
            String strResult = "2".equals(isAgree) ? "" : "1".equals(isAgree) ? ResourcesUtils
                    .getString(R.string._agree) : ResourcesUtils.getString(R.string._return);
            ErsApprovalService.approval(mContext, strResult, strOpinion, EmptyUtils.isEmptyStr(billCode),
                    new OnCommonListener<ErsApprovesResult>() {

                        @Override
                        public void loading() {
                            myDialog = new LoadingDialog(ContractPayDetialActivity.this, "正在审批...");
                            myDialog.show();
                        }

                        @Override
                        public void loadingFinish(final NetResult<ErsApprovesResult> netResult) {
                            myDialog.dismiss();
                            NetCommentHandlerService.handlerResult(netResult,
                                    new IHandlerResultListener() {
                                        @Override
                                        public void resultListener() {
                                            // Closes the screen only when the ERS result check
                                            // yields 1; otherwise it stays open after
                                            // handlerResult has run.
                                            if (ErsHandlerService.allApprovalResult(netResult
                                                    .getT()) == 1) {
                                                finish();
                                            }
                                        }
                                    });
                        }
                    });
        } else {
            // Code "2" starts a re-enquiry to the bill's creator, labelled as a contract payment
            // and naming the counterparty. "1" submits approval with state "1", and every other
            // code submits state "2".
            if ("2".equals(isAgree)) {//重新发起询价
                sendEnquiry(mCreatorID, mCreator, mBill_project, "合同付款", strOpinion, ReverseProxy.getInstance().CRM_ENQUIRY);
            } else if ("1".equals(isAgree)) {
                sendDataToServer("1", strOpinion);
            } else {
                sendDataToServer("2", strOpinion);

            }
        }
    }

    /**
     * Sends an ERS decision for ERSID with flag "1" and closes the screen when the result check
     * yields 1.
     */
    public void ersApproval(String result, String apprInfo) {
        if (TextUtils.isEmpty(ERSID)) {
            ToastUtils.show(ResourcesUtils.getString(R.string.ERS_ERROR));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("itemID", ERSID);
        map.put("result", result);
        map.put("reason", apprInfo);
        map.put("flag", "1");

        ErsHandlerService.allApproval(mContext, map, new OnCommonListener<ErsApprovesResult>() {

            @Override
            public void loading() {
                showDisposeDialog();
            }

            @Override
            public void loadingFinish(final NetResult<ErsApprovesResult> netResult) {
                hideDisposeDialog();
                NetCommentHandlerService.handlerResult(netResult,
                        new IHandlerResultListener() {
                            @Override
                            public void resultListener() {
                                if (ErsHandlerService.allApprovalResult(netResult
                                        .getT()) == 1) {
                                    finish();
                                }
                            }
                        });
            }
        });
    }

    private void showDisposeDialog() {
        // Recreates the dialog if it was never built, so this works even without initView.
        if (disposeDialog == null) {
            disposeDialog = new LoadingDisposeDialog(this);
        }
        disposeDialog.show();
    }

    private void hideDisposeDialog() {
        if (disposeDialog != null && disposeDialog.isShowing()) {
            disposeDialog.dismiss();
        }
    }

    /**
     * Posts the decision to the submit endpoint on a worker thread. The body carries the task id,
     * user id, approval state ("1" or "2"), opinion and bill type, and the reply goes to
     * submitHandler.
     */
    private void sendDataToServer(final String isAgree, final String strOpinion) {
        if (disposeDialog != null && !disposeDialog.isShowing()) {
            disposeDialog.show();
        }
        new MyThreadWithException(this) {
            @Override
            public void runCatchException() {
                HashMap<String, String> map = new HashMap<String, String>();
                try {
                    map.put("taskid", theOID);
                    map.put("userid", theUserId);
                    map.put("sapprState", isAgree);
                    map.put("apprInfo", strOpinion);
                    map.put("billtype", theBillType);
                    String url = ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL;
                    String resultDataBill = MyApplication.requestHome.HttpRequestDefault(url,
                            map, true);
                    // An empty reply and an exception inside the request both become what 200,
                    // which closes disposeDialog and shows the network toast.
                    if (TextUtils.isEmpty(resultDataBill)) {
                        submitHandler.obtainMessage(200).sendToTarget();
                    } else {
                        submitHandler.obtainMessage(100, resultDataBill).sendToTarget();
                    }
                } catch (Exception e) {
                    submitHandler.obtainMessage(200).sendToTarget();
                }
            }

            // Runs when an exception escapes runCatchException; it closes the loading dialog and
            // shows the network toast.
            @Override
            public void handleExceptionAtThread(Exception e) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls FileUtil.deleteFile() during teardown, so the same call happens whether the user
        // leaves or a submit handler calls finish().
        FileUtil.deleteFile();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arrive here because the name-click listener was created with this activity; they
        // are forwarded only if the listener was ever built.
        if (getNameClickImpl() != null) {
            getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean isCustomEnquiryClick() {
        // The enquiry click is answered by the base class's own handler.
        return myCustomImEnquiryClick();
    }

    @Override
    protected ApprovalAttachment generateApprovalAttachment() {
        // Builds the IM approval card from the "itemBean" extra, which must be a
        // ContractPayNewWait, plus the contract name from cg_zcsjwh. It therefore needs the detail
        // already parsed.
        ContractPayNewWait itemBean = (ContractPayNewWait) this.getIntent().getSerializableExtra("itemBean");
        return new ApprovalAttachment()
                .generateFuKuanShenPiHeTongFuKuan(itemBean,
                        cg_zcsjwh.getCghetongmingcheng());
    }
}
