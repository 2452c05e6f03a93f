/*
 * Runs a form screen for declaring a business opportunity against a CRM backend. On creation it
 * requests a dictionary payload for the current CRM user on a worker thread, parses it with Gson
 * into businessDeclareHelper, and passes control back to the UI thread through requestHandler
 * messages. Choices come either from wheel popups fed by the helper's lists or from child screens
 * whose results return through onActivityResult, and each choice writes its id into the shared
 * crmOpporApplyToSubmit object. submit then checks the fields in screen order, fills the remaining
 * properties and posts them as JSON on another worker thread, whose outcome also arrives as a
 * handler message.
 */
package cn.velvara.ui.custom.businessdeclare.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.SelectActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.ui.business.travel.model.TravelApplyModel;
import cn.velvara.ui.business.travel.model.TravelResult;
import cn.velvara.ui.custom.businessdeclare.model.BusinessDeclareHelper;
import cn.velvara.ui.custom.businessdeclare.model.BusinessSubmit;
import cn.velvara.ui.custom.businessdeclare.model.CRMOpporApplyToSubmit;
import cn.velvara.ui.custom.businessdeclare.model.Customer;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DateUtils;
import cn.velvara.util.LogUtil;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.util.ViewUtils;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.UnderlineEditText;
import cn.velvara.view.wheelview.OnWheelChangedListener;
import cn.velvara.view.wheelview.OnWheelScrollListener;
import cn.velvara.view.wheelview.WheelView;
import cn.velvara.view.wheelview.adapter.NumericWheelAdapter;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import com.google.gson.Gson;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商机申报
 */
public class BusinessDeclareActivity extends SelectActivity {
    /**
     * Holds the popup most recently built by showPop; each call replaces it, and that popup's own
     * listeners dismiss it through this field.
     */
    private PopupWindow popupWindow;
    /**
     * Created in initView and shown by doConnect while the first request runs; handler messages
     * 100 and 200, or a thread exception, dismiss it.
     */
    public LoadingDialog loadingDialog = null;
    /**
     * Chooses which date returnDate writes: onClick sets 0 for the end-date row and 1 for the
     * start-date row before opening the picker.
     */
    private int tag = 0;
    private ImageView imgBack = null;
    /**
     * Containers into which initView adds the customer and business sub-layouts.
     */
    private DetailHeaderView header_customer_info, header_business_info;
    private TravelApplyModel travelApplyModel;
    //客户信息
    private RelativeLayout rl_customer_info = null;
    /**
     * 图片-客户信息
     */
    private ImageView img_customer_info = null;
    /**
     * 内容-客户信息
     */
    private LinearLayout ll_customer_info = null;
    /**
     * 客户名称
     */
    private TextView tv_customer_name = null;
    /**
     * 员工名称
     */
    private TextView tv_employee_name = null;
    /**
     * 销售部门
     */
    private TextView tv_sales_department = null;
    /**
     * 集团客户
     */
    private TextView tv_group_customer = null;
    /**
     * 大客户经理
     */
    private TextView tv_major_account_manager = null;
    /**
     * 行业
     */
    private TextView tv_industry = null;
    /**
     * 省区
     */
    private TextView tv_province = null;
    /**
     * 市区
     */
    private TextView tv_region = null;
    /**
     * 市场类别
     */
    private TextView tv_market_categories = null;
    /**
     * CRM性质
     */
    private TextView tv_crm_character = null;

    //商机申报信息
    private RelativeLayout rl_business_declare_info = null;
    /**
     * 图片-商机申报信息
     */
    private ImageView img_business_declare_info = null;
    /**
     * 内容-商机申报信息
     */
    private LinearLayout ll_business_declare_info = null;


    /**
     * 商机简称
     */
    private UnderlineEditText ev_business_name1 = null;
    /**
     * 商机全称
     */
    private TextView ev_business_name = null;
    /**
     * 是否新客户
     */
    private TextView tv_new_customers = null;
    /**
     * 销售负责人
     */
    private TextView tv_head_sales = null;
    /**
     * 商机状态
     */
    private TextView tv_business_status = null;
    /**
     * 商机类型
     */
    private TextView tv_business_type = null;
    /**
     * 商机阶段
     */
    private TextView tv_business_stage = null;
    /**
     * 商机来源
     */
    private TextView tv_business_source = null;
    /**
     * 中心部门
     */
    private TextView tv_business_zxbm = null;
    /**
     * 中心部门布局
     */
    private LinearLayout ll_zxbm = null;

    /**
     * 所属季度
     */
    private TextView tv_off_quarter = null;
    /**
     * 销售周期
     */
    private TextView tv_sales_cycle = null;
    /**
     * 商机胜算
     */
    private TextView tv_business_chance = null;
    /**
     * 产品与方案
     */
    private EditText ev_products_solutions = null;
    /**
     * 机会分析
     */
    private EditText ev_analysis = null;
    /**
     * 目前跟进
     */
    private EditText ev_follow_up = null;
    /**
     * 下一步行动计划
     */
    private EditText ev_next_plan = null;
    /**
     * 项目描述
     */
    private EditText ev_project_des = null;
    /**
     * 备注
     */
    private EditText ev_remarks = null;
    /**
     * 开始时间
     */
    private TextView tv_start_date = null;
    /**
     * 结束时间
     */
    private TextView tv_end_date = null;
    /**
     * 箭头
     */
    private ImageView leftArrow = null;
    /**
     * returnDate hides this once an end date is accepted, as it hides leftArrow once a start date
     * is accepted.
     */
    private ImageView rightArrow = null;
    /*客户返回数据*/
    private Customer customer;
    /**
     * The wheel inside the popup currently shown; initWheelView reassigns it on every showPop, and
     * the confirm handler reads its current item as an index into li or li2.
     */
    private WheelView id_head_sales;
    /**
     * Null until the worker thread in doConnect parses the first response; submit and several
     * click cases read it, so they depend on that load having finished.
     */
    private BusinessDeclareHelper businessDeclareHelper;

    //商机提交
    private CRMOpporApplyToSubmit crmOpporApplyToSubmit = new CRMOpporApplyToSubmit();

    /**
     * RequestCode
     */
    private static int REQUEST_CODE = 100;
    private Button submitBtn;
    /**
     * Label of the entry last confirmed in a popup.
     */
    private String showStr;
    /**
     * Wheel source for every popup except number 0; onClick points it at the matching helper list
     * just before showPop, and it is also passed to SalesCycleActivity.
     */
    private List<BusinessDeclareHelper.Dict> li = new ArrayList<>();
    /**
     * Wheel source used only when showPop is called with number 0.
     */
    private List<BusinessDeclareHelper.Dict> li2 = new ArrayList<>();
    /**
     * Taken from the helper on each tap of the sales-person field and sent to HeadSaleActivity as
     * an extra.
     */
    private List<BusinessDeclareHelper.XSFZR> xsfzrList = new ArrayList<>();
    private static int COST_RESULT_CODE = 200;
    /**
     * Adapter of the wheel currently shown; initWheelView replaces it on each popup.
     */
    private NumericWheelAdapter mWheelAdapter;
    /**
     * IS_DEPART value from the helper: "0" hides the department row and makes submit clear ZXBM.
     */
    private String zxbm;
    private static int PROJECT_NUMBER_RESULT_CODE = 300;
    /**
     * Clickable rows that set tag and open the date picker.
     */
    private LinearLayout ll_start_date;
    private LinearLayout ll_end_date;
    /**
     * Created lazily by showDisposeDialog and kept up while a submission is in flight.
     */
    private LoadingDisposeDialog disposeDialog;
    /**
     * et_je and et_mlv, together with the rate in tv_sl, drive the value written to et_mlje.
     */
    private UnderlineEditText et_je, et_ldhl, et_nsr, et_mlv;
    /**
     * et_mlje is a plain TextView filled only by the calculations, so the user cannot type into
     * it; tv_slu becomes visible once a non-empty rate is picked.
     */
    private TextView et_mlje, tv_sl, tv_slu;
    /**
     * Visible only while et_mlje holds a computed number.
     */
    private TextView mlv_wanyuan;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_declare_new);
        ActivityStackControlUtil.add(this);
        // The order matters: initView creates loadingDialog and finds the views, and the handler
        // must exist before the worker thread in doConnect posts to it.
        initView();// 初始化View
        initRequestHandler();//初始化RequestHandler
        doConnect();//请求接口
    }

    /**
     * Shows the loading dialog and posts the CRM user name as empno to BUSINESS_HELPER on a worker
     * thread. A body holding a result key closes the screen with a prompt; a body that is empty or
     * not JSON ends as message 200; otherwise the helper is parsed before message 100 is sent, so
     * the handler can read it.
     */
    protected void doConnect() {
        // Skipped when the dialog is already up, so it is not shown twice.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        MyThreadWithException nt = new MyThreadWithException(BusinessDeclareActivity.this) {
            public void runCatchException() {
                HashMap<String, String> mapRequest = new HashMap<String, String>();
                String param = StaticTag.getCrmuserName();
                // Without a CRM user name nothing is requested and no handler message is posted.
                if (param == null) {
                    return;
                }
                mapRequest.put("empno", param);
                LogUtil.e("商机申请", "参数 = " + param);
                String result = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().BUSINESS_HELPER, mapRequest, true);
                LogUtil.logIsLong("商机申请", "商机申请接口数据 = " + result);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    // A result key in this payload is treated as a refusal for the current user.
                    if (jsonObject.has("result")) {
                        ToastUtils.show(getString(R.string.CRM_prompt));
                        loadingDialog.dismiss();
                        finish();
                    }
                    if (TextUtils.isEmpty(result)) {
                        requestHandler.obtainMessage(200).sendToTarget();
                    } else {
                        Gson gson = new Gson();
                        // Assigned on the worker thread before message 100 is queued, so the
                        // handler always sees the parsed helper when it handles 100.
                        businessDeclareHelper = gson.fromJson(result, BusinessDeclareHelper.class);
                        requestHandler.obtainMessage(100, result).sendToTarget();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    requestHandler.obtainMessage(200).sendToTarget();
                }
            }

            // Reached for exceptions that the try block does not catch; it closes the dialog,
            // shows the network prompt and ends the screen.
            public void handleExceptionAtThread(Exception e) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                finish();
                LogUtil.e("商机申请", "商机申请 = " + e);
            }
        };
        nt.start();
    }

    //商机申报数据源
    private MyHandlerWithException requestHandler = null;

    private void initRequestHandler() {
        // Message codes: 100 means the helper loaded, 200 means the load failed, 300 means the
        // submission succeeded, and 400 means it failed.
        this.requestHandler = new MyHandlerWithException(BusinessDeclareActivity.this) {
            public void handleMessageCatchException(Message msg) {
                switch (msg.what) {
                    case 100:
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // QX_SJSB equal to "0" closes the screen with the CRM prompt.
                        if ("0".equals(businessDeclareHelper.getQX_SJSB())) {
                            ToastUtils.show(getString(R.string.CRM_prompt));
                            finish();
                        }
                        // Only the exact value "0" hides the department row; any other value,
                        // including null, shows it.
                        zxbm = businessDeclareHelper.getIS_DEPART();
                        if ("0".equals(zxbm)) {
                            ll_zxbm.setVisibility(View.GONE);
                        } else {
                            ll_zxbm.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 200:
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                        break;
                    case 300:
                        // The dispose dialog was opened by setSubmitDataToServer; a success ends
                        // the screen, while a failure leaves the form filled in so the user can
                        // retry.
                        hideDisposeDialog();
                        ToastUtils.show("商机申报成功");
                        finish();
                        break;
                    case 400:
                        hideDisposeDialog();
                        ToastUtils.show("商机申报失败");
                        break;
                }
            }

            // Called for exceptions raised while a message is being handled; it closes the loading
            // dialog and shows the network prompt.
            public void handleExceptionAtThread(Exception e) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                LogUtil.e("FMain", "RequestHandler.Exception = " + e);
            }
        };
    }

    //商机申报提交
    public void submit() {
        //客户名称
        if (customer == null) {
            // Checks run in the order the fields appear on screen and stop at the first empty one
            // with a toast, so nothing is sent until all of them pass.
            ToastUtils.show("请选择客户名称");
            return;
        }
        //客户OID
        crmOpporApplyToSubmit.setCSTM_ID(customer.getOID());
        // Values copied into crmOpporApplyToSubmit before a later check fails stay there, and the
        // next attempt overwrites them.
        crmOpporApplyToSubmit.setOPP_MANAGER(customer.getCSTM_MANAGER_ID());
        crmOpporApplyToSubmit.setOPP_DEPT("");
        crmOpporApplyToSubmit.setIS_GROUP(customer.getIS_GROUP());
        crmOpporApplyToSubmit.setOPP_INDUSTRY(customer.getCSTM_INDUSTRY_ID());
        crmOpporApplyToSubmit.setCSTM_CITY(customer.getCSTM_CITY_ID());
        crmOpporApplyToSubmit.setOPP_AREA(customer.getAREA_ID());
        crmOpporApplyToSubmit.setOPP_MARKETTYPE(customer.getCSTM_RELATYPE_ID());
        crmOpporApplyToSubmit.setOPP_Nature(customer.getCSTM_NATUREOID());
        crmOpporApplyToSubmit.setIS_NEWCUSTOMERS(customer.getIS_NEWCUSTOMERS());
        //商机简称
        String businessName = ev_business_name1.getText().toString();
        //商机全称
        String oppName = ev_business_name.getText().toString();
        // Only the short name is checked, because the full name is always derived as the customer
        // name plus the short name.
        if ("".equals(businessName)) {
            ToastUtils.show("请输入商机简称");
            return;
        }
        //商机全称
        crmOpporApplyToSubmit.setOPP_NAME(oppName);
        crmOpporApplyToSubmit.setSJJC(businessName);
        //销售负责人
        String headSales = tv_head_sales.getText().toString();
        // Only the label is checked here; the salesperson id was stored when the child screen
        // returned with code 600.
        if ("".equals(headSales)) {
            ToastUtils.show("请选择销售负责人");
            return;
        }
        //商机状态
        String businessStatus = tv_business_status.getText().toString();
        // For status, type, stage and source the label is checked here, while the matching ids
        // were written by the popup's confirm handler.
        if ("".equals(businessStatus)) {
            ToastUtils.show("请选择商机状态");
            return;
        }
        //商机类型
        String businessType = tv_business_type.getText().toString();
        if ("".equals(businessType)) {
            ToastUtils.show("请选择商机类型");
            return;
        }
        //商机阶段
        String businessStage = tv_business_stage.getText().toString();
        if ("".equals(businessStage)) {
            ToastUtils.show("请选择商机阶段");
            return;
        }
        //商机来源
        String businessSource = tv_business_source.getText().toString();
        if ("".equals(businessSource)) {
            ToastUtils.show("请选择商机来源");
            return;
        }
        //金额
        String je = et_je.getText().toString();
        if ("".equals(je)) {
            ToastUtils.show("请输入金额");
            return;
        }
        crmOpporApplyToSubmit.setOPP_ESTIMATEDAMOUNT(je);
        //年收入规模
        String nsj = et_nsr.getText().toString();
        if ("".equals(nsj)) {
            ToastUtils.show("请输入年收入");
            return;
        }
        crmOpporApplyToSubmit.setOPP_REVENUEAMOUNT(nsj);

        //税率
        String sl = tv_sl.getText().toString();
        // The rate's id was stored by popup number 5; here only the label is required.
        if ("".equals(sl)) {
            ToastUtils.show("请选择税率");
            return;
        }
        //毛利金额
        String mlje = et_mlje.getText().toString();
        // et_mlje stays empty until an amount, a margin and a rate have all produced a value, so
        // this check in effect requires all three.
        if ("".equals(mlje)) {
            ToastUtils.show("请输入毛利金额");
            return;
        }
        crmOpporApplyToSubmit.setOPP_GROSSPROJECT(mlje);
        //毛利率
        String mlv = et_mlv.getText().toString();
        if ("".equals(mlv)) {
            ToastUtils.show("请输入毛利率");
            return;
        }
        crmOpporApplyToSubmit.setOPP_GROSSMARGIN(mlv);
        //签约时间
        String startTime = tv_start_date.getText().toString();
        if ("".equals(startTime)) {
            ToastUtils.show("请选择签约时间");
            return;
        }
        // Rewrites slash-separated dates to dash-separated ones, e.g. a "yyyy/MM/dd" label becomes
        // "yyyy-MM-dd". replaceAll takes a regex, but "/" has no special meaning there.
        String reg1 = "/";//正则表达式
        String reg2 = "-";//替换字符串
        String startTime2 = startTime.replaceAll(reg1, reg2);
        // The start-date label is stored as OPP_ENDDATE, and the end-date label below as
        // OPP_DATEORDER.
        crmOpporApplyToSubmit.setOPP_ENDDATE(startTime2);

        //关单时间
        String endTime = tv_end_date.getText().toString();
        if ("".equals(endTime)) {
            ToastUtils.show("请选择关单时间");
            return;
        }
        String endTime2 = endTime.replaceAll(reg1, reg2);
        crmOpporApplyToSubmit.setOPP_DATEORDER(endTime2);

        //销售周期
        String xszq = tv_sales_cycle.getText().toString();
        if ("".equals(xszq)) {
            ToastUtils.show("请选择销售周期");
            return;
        }
        //商机胜算
        String businessChance = tv_business_chance.getText().toString();
        if ("".equals(businessChance)) {
            ToastUtils.show("请选择商机胜算");
            return;
        }

        //产品与方案
        String productsSolutions = ev_products_solutions.getText().toString();
        if ("".equals(productsSolutions)) {
            ToastUtils.show("请输入产品与方案");
            return;
        }
        crmOpporApplyToSubmit.setOPP_PRODUCT(productsSolutions);
        //机会分析
        String analysis = ev_analysis.getText().toString();
        if ("".equals(analysis)) {
            ToastUtils.show("请输入机会与风险分析");
            return;
        }
        crmOpporApplyToSubmit.setOPP_COMPETITOR(analysis);
        //目前跟进情况
        String followUp = ev_follow_up.getText().toString();
        if ("".equals(followUp)) {
            ToastUtils.show("请输入目前跟进情况");
            return;
        }
        crmOpporApplyToSubmit.setOPP_FOLLOWWEEK(followUp);
        //下一步行动计划
        String nextPlan = ev_next_plan.getText().toString();
        if ("".equals(nextPlan)) {
            ToastUtils.show("请输入下一步行动计划");
            return;
        }
        crmOpporApplyToSubmit.setOPP_NEXTPLAN(nextPlan);
        //项目描述
        String projectDes = ev_project_des.getText().toString();
        if ("".equals(projectDes)) {
            ToastUtils.show("项目描述不能为空");
            return;
        }
        crmOpporApplyToSubmit.setOPP_DESCRIPTION(projectDes);
        //备注
        String remarks = ev_remarks.getText().toString();
        if ("".equals(remarks)) {
            ToastUtils.show("请输入备注");
            return;
        }
        crmOpporApplyToSubmit.setNote(remarks);
        //中心部门
        if ("0".equals(zxbm)) {
            crmOpporApplyToSubmit.setZXBM("");
        }
        // These properties are sent blank.
        crmOpporApplyToSubmit.setOID("");
        crmOpporApplyToSubmit.setNo("");
        crmOpporApplyToSubmit.setBlueBillID("");
        crmOpporApplyToSubmit.setBlueBillNo("");
        crmOpporApplyToSubmit.setRedFlag("");
        crmOpporApplyToSubmit.setUPTime("");
        crmOpporApplyToSubmit.setProcState("");
        crmOpporApplyToSubmit.setState("");
        crmOpporApplyToSubmit.setCRTime("");
        // The creator fields come from the helper, so submit relies on the first request having
        // loaded it.
        crmOpporApplyToSubmit.setCreateCorp(businessDeclareHelper.getEMPCorp());
        crmOpporApplyToSubmit.setCreateDept(businessDeclareHelper.getEMPDept());
        crmOpporApplyToSubmit.setCreator(businessDeclareHelper.getEMPID());
        crmOpporApplyToSubmit.setStatus("1");
        crmOpporApplyToSubmit.setProcState("");
        // The bill date is today's date, with its slashes turned into dashes in the same way as
        // the other dates.
        String data = DateUtils.getTodayDate();
        data = data.replaceAll(reg1, reg2);
        crmOpporApplyToSubmit.setBillDate(data);
        BusinessSubmit businessSubmit = new BusinessSubmit();
        businessSubmit.setPageID("crm_piplelines_page");
        // Data is an inner class, so it is created through the BusinessSubmit instance that owns
        // it.
        BusinessSubmit.Data subData = businessSubmit.new Data();
        subData.setCRM_opporApply(crmOpporApplyToSubmit);
        businessSubmit.setData(subData);
        setSubmitDataToServer(businessSubmit);
    }

    //商机申报信息提交到服务器
    private void setSubmitDataToServer(final BusinessSubmit businessSubmit) {
        // Shows the dispose dialog and serializes the payload on the UI thread, then posts empno,
        // billtype and the JSON on a worker thread. Only a result value of "true" posts 300; any
        // other value, a missing key or a body that is not JSON posts 400.
        showDisposeDialog();
        Gson g = new Gson();
        final String Json = g.toJson(businessSubmit);
        MyThreadWithException nt = new MyThreadWithException(BusinessDeclareActivity.this) {
            public void runCatchException() {
                HashMap<String, String> mapRequest = new HashMap<>();
                try {
                    String param = StaticTag.getCrmuserName();
                    // Without a CRM user name the request is skipped and no message is posted.
                    if (param == null) {
                        return;
                    }
                    mapRequest.put("empno", param);
                    mapRequest.put("billtype", "CRM_PIPLELINES");
                    mapRequest.put("data", Json);
                    String url = ReverseProxy.getInstance().BUSINESS_SUBMIT;
                    String data = MyApplication.requestHome.HttpRequestDefault(url, mapRequest, true);
                    LogUtil.e("提交", "提交结果 = " + data);
                    JSONObject jsonObject = new JSONObject(data);
                    // getString throws when the key is absent, and the catch below turns that into
                    // message 400.
                    String result = jsonObject.getString("result");
                    if ("true".equals(result)) {
                        requestHandler.obtainMessage(300).sendToTarget();
                    } else {
                        requestHandler.obtainMessage(400).sendToTarget();
                    }
                } catch (Exception e) {
                    requestHandler.obtainMessage(400).sendToTarget();
                }
            }
            // Covers exceptions that escape the try block, closing the dialog directly and showing
            // the network prompt.
            @Override
            public void handleExceptionAtThread(Exception e) {
                hideDisposeDialog();
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
            }
        };
        nt.start();
    }

    /**
     * @param requestCode
     * @param resultCode
     * @param data        客户名称返回的值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every child screen is started with REQUEST_CODE, so the result code tells the replies
        // apart: 500 is a customer, 600 a sales person, 700 a sales cycle and 800 a department.
        // Any other code, such as a cancelled child, changes nothing.
        if (requestCode == REQUEST_CODE && resultCode == 500) {
            // Stored for submit, which refuses to send while it is null and copies its ids into
            // the payload.
            customer = (Customer) data.getSerializableExtra("customer");
            //客户名称
            tv_customer_name.setText(customer.getNAME());
            // Removing the compound drawables clears the field's icon once a value is set.
            tv_customer_name.setCompoundDrawables(null, null, null, null);
            //员工名称
            tv_employee_name.setText(customer.getCSTM_MANAGER_NAME());
            //销售部门
            tv_sales_department.setText(customer.getCSTM_MANDEPT_NAME());
            //集团客户
            if ("0".equals(customer.getIS_GROUP())) {
                tv_group_customer.setText("否");
            } else {
                tv_group_customer.setText("是");
            }
            //大客户经理
            String directorName = customer.getGROUP_MANAGER_NAME();
            // "0" and the empty string both display 无.
            if ("0".equals(directorName) || "".equals(directorName)) {
                tv_major_account_manager.setText("无");
            } else {
                tv_major_account_manager.setText(directorName);
            }
            //行业
            tv_industry.setText(customer.getCSTM_INDUSTRY_NAME());
            //地区(省区)
            tv_province.setText(customer.getCSTM_CITY_NAME());
            //地区(市)
            tv_region.setText(customer.getAREA_NAME());
            //市场类别
            tv_market_categories.setText(customer.getCSTM_RELATYPE_NAME());
            //CRM性质
            tv_crm_character.setText(customer.getCUSTOMERNATURE());
            //是否新客户
            if ("1".equals(customer.getIS_NEWCUSTOMERS())) {
                tv_new_customers.setText("否");
            } else if ("2".equals(customer.getIS_NEWCUSTOMERS())) {
                tv_new_customers.setText("是");
            } else {
                tv_new_customers.setText("");
            }
            //客户名称加商机简称即为全称
            String businessName = ev_business_name1.getText().toString();
            // The full name is rebuilt because the customer changed: for example, NAME "ABC" and
            // short name "X" give "ABCX". The short-name watcher keeps it in step while typing.
            ev_business_name.setText(customer.getNAME() + businessName);
        } else if (requestCode == REQUEST_CODE && resultCode == 600) {
            String businessName = data.getStringExtra("name");
            String id = data.getStringExtra("id");
            // The id goes straight into the payload; the name is only displayed.
            crmOpporApplyToSubmit.setOPP_SALESPERSON(id);
            tv_head_sales.setText("" + businessName);
            tv_head_sales.setCompoundDrawables(null, null, null, null);
        } else if (requestCode == REQUEST_CODE && resultCode == 700) {
            String businessName = data.getStringExtra("dict_name");
            String id = data.getStringExtra("dict_id");
            crmOpporApplyToSubmit.setOPP_SALESCYLE(id);
            tv_sales_cycle.setText(businessName);
            tv_sales_cycle.setCompoundDrawables(null, null, null, null);
        } else if (requestCode == REQUEST_CODE && resultCode == 800) {
            String businessName = data.getStringExtra("name");
            String id = data.getStringExtra("id");
            // This is the value submit keeps unless IS_DEPART is "0".
            crmOpporApplyToSubmit.setZXBM(id);
            tv_business_zxbm.setText(businessName);
        }
    }

    private ImageView iv_notice_fashou = null;

    //加载动画
    private void loadingAnimation(String takeStatus) {
        // Status "2" only hides the image. Any other status shows it and slides it in from one
        // width to the left, over 500 ms, and setFillAfter keeps it at the final position.
        if ("2".equals(takeStatus)) {
            if (iv_notice_fashou.getVisibility() == View.VISIBLE) {
                iv_notice_fashou.setVisibility(View.GONE);
            }
            return;
        }
        int[] widgetWidthOrHeight = ViewUtils.getWidgetWidthOrHeight(iv_notice_fashou);
        TranslateAnimation animation = new TranslateAnimation(-widgetWidthOrHeight[0], 0f, 0f, 0f);

        animation.setFillAfter(true);
        animation.setDuration(500);

        if (iv_notice_fashou.getVisibility() == View.GONE) {
            iv_notice_fashou.setVisibility(View.VISIBLE);
        }
        iv_notice_fashou.setAnimation(animation);

        animation.start();
    }

    @Override
    protected void reposeData(TravelResult result) {
        result.getPosition();
        result.getResult();
        result.getTag();
    }

    /**
     * tag, set by the row tapped in onClick, decides the target. An end date (tag 0) is checked
     * against the current start date and also sets the quarter; a start date (tag 1) is checked
     * against the current end date. A rejected date leaves both fields unchanged.
     */
    @Override
    protected void returnDate(String date) {
        String endTime = tv_end_date.getText().toString().trim();
        String startTime = tv_start_date.getText().toString().trim();
        if (tag == 0) {
            if (dateCompare(startTime, date)) {
                tv_end_date.setText(date);
                rightArrow.setVisibility(View.GONE);
                setGDJJ(date);
            }
        } else {
            if (dateCompare(date, endTime)) {
                tv_start_date.setText(date);
                leftArrow.setVisibility(View.GONE);
            }
        }
    }

    //由关单日期反推季度
    private void setGDJJ(String endDate) {
        // Picks the Q1 to Q4 entries out of the helper's JD list by DICT_NAME, then maps the end
        // date's month to a quarter. For example, a date whose MM is 08 gives month 8, shows Q3
        // and stores q3's DICT_OID. If no entry matches, the label changes but the stored quarter
        // keeps its earlier value.
        BusinessDeclareHelper.Dict q1 = null;
        BusinessDeclareHelper.Dict q2 = null;
        BusinessDeclareHelper.Dict q3 = null;
        BusinessDeclareHelper.Dict q4 = null;
        for (BusinessDeclareHelper.Dict dict : businessDeclareHelper.getJD()) {
            if ("Q1".equals(dict.getDICT_NAME())) {
                q1 = dict;
            } else if ("Q2".equals(dict.getDICT_NAME())) {
                q2 = dict;
            } else if ("Q3".equals(dict.getDICT_NAME())) {
                q3 = dict;
            } else if ("Q4".equals(dict.getDICT_NAME())) {
                q4 = dict;
            }
        }
        //解析"yyyy/MM/dd"样式的日期字符串
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        Date date1 = null;
        try {
            //把一个已格式化的日期字符串解析为一个日期对象
            date1 = formatter.parse(endDate);
        } catch (ParseException e) {
            LogUtil.e(TAG, "error:" + e.getMessage().toString());
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        // Calendar.MONTH counts from 0, so adding one gives the values 1 to 12 that the switch
        // covers.
        int month = cal.get(Calendar.MONTH) + 1;
        LogUtil.e(TAG, "month:" + month);
        switch (month) {
            case 1:
            case 2:
            case 3:
                tv_off_quarter.setText("Q1");
                if (q1 != null) {
                    crmOpporApplyToSubmit.setOPP_SINGLEQUARTER(q1.getDICT_OID());//季度
                }
                break;
            case 4:
            case 5:
            case 6:
                tv_off_quarter.setText("Q2");
                if (q2 != null) {
                    crmOpporApplyToSubmit.setOPP_SINGLEQUARTER(q2.getDICT_OID());//季度
                }
                break;
            case 7:
            case 8:
            case 9:

                tv_off_quarter.setText("Q3");
                if (q3 != null) {
                    crmOpporApplyToSubmit.setOPP_SINGLEQUARTER(q3.getDICT_OID());//季度
                }
                break;
            case 10:
            case 11:
            case 12:
                tv_off_quarter.setText("Q4");
                if (q4 != null) {
                    crmOpporApplyToSubmit.setOPP_SINGLEQUARTER(q4.getDICT_OID());//季度
                }
                break;
        }
    }

    private void initView() {
        // Created first because doConnect, which runs right after initView, shows it.
        loadingDialog = new LoadingDialog(BusinessDeclareActivity.this);
        //返回
        imgBack = (ImageView) findViewById(R.id.back);
        imgBack.setOnClickListener(this);

        header_customer_info = (DetailHeaderView) findViewById(R.id.header_customer_info);
        header_business_info = (DetailHeaderView) findViewById(R.id.header_business_info);
        // The layouts are added to the headers before the lookups below, so views inside them can
        // be found by id.
        header_customer_info.addView(R.layout.add_business_apply_customer);
        header_business_info.addView(R.layout.add_business_apply_business);
        iv_notice_fashou = (ImageView) findViewById(R.id.iv_notice_fashou);
        //客户名称
        tv_customer_name = (TextView) findViewById(R.id.tv_customer_name);
        //员工名称
        tv_employee_name = (TextView) findViewById(R.id.tv_employee_name);
        //销售部门
        tv_sales_department = (TextView) findViewById(R.id.tv_sales_department);
        //集团客户
        tv_group_customer = (TextView) findViewById(R.id.tv_group_customer);
        //大客户经理
        tv_major_account_manager = (TextView) findViewById(R.id.tv_major_account_manager);
        //行业
        tv_industry = (TextView) findViewById(R.id.tv_industry);
        //地区(省区)
        tv_province = (TextView) findViewById(R.id.tv_province);
        //地区(市)
        tv_region = (TextView) findViewById(R.id.tv_region);
        //市场类别
        tv_market_categories = (TextView) findViewById(R.id.tv_market_categories);
        //CRM性质
        tv_crm_character = (TextView) findViewById(R.id.tv_crm_character);
        //商机简称
        ev_business_name1 = (UnderlineEditText) findViewById(R.id.ev_business_name1);
        //商机全称
        ev_business_name = (TextView) findViewById(R.id.ev_business_name);
        //是否新客户
        tv_new_customers = (TextView) findViewById(R.id.tv_new_customers);
        //销售负责人
        tv_head_sales = (TextView) findViewById(R.id.tv_head_sales);
        //商机状态
        tv_business_status = (TextView) findViewById(R.id.tv_business_status);
        //商机类型
        tv_business_type = (TextView) findViewById(R.id.tv_business_type);
        //商机阶段
        tv_business_stage = (TextView) findViewById(R.id.tv_business_stage);
        //商机来源
        tv_business_source = (TextView) findViewById(R.id.tv_business_source);
        //中心部门
        tv_business_zxbm = (TextView) findViewById(R.id.tv_business_zxbm);
        ll_zxbm = (LinearLayout) findViewById(R.id.ll_zxbm);
        //所属季度
        tv_off_quarter = (TextView) findViewById(R.id.tv_off_quarter);
        //销售周期
        tv_sales_cycle = (TextView) findViewById(R.id.tv_sales_cycle);
        //商机胜算
        tv_business_chance = (TextView) findViewById(R.id.tv_business_chance);

        //产品与方案
        ev_products_solutions = (EditText) findViewById(R.id.ev_products_solutions);
        //机会分析
        ev_analysis = (EditText) findViewById(R.id.ev_analysis);
        //目前跟进
        ev_follow_up = (EditText) findViewById(R.id.ev_follow_up);
        //下一步计划
        ev_next_plan = (EditText) findViewById(R.id.ev_next_plan);
        //项目描述
        ev_project_des = (EditText) findViewById(R.id.ev_project_des);
        //备注
        ev_remarks = (EditText) findViewById(R.id.ev_remarks);
        //签约时间、关单时间
        tv_start_date = (TextView) findViewById(R.id.tv_start_date);
        tv_end_date = (TextView) findViewById(R.id.tv_end_date);
        ll_start_date = (LinearLayout) findViewById(R.id.ll_start_date);
        ll_end_date = (LinearLayout) findViewById(R.id.ll_end_date);
        //箭头
        leftArrow = (ImageView) findViewById(R.id.leftArrow);
        rightArrow = (ImageView) findViewById(R.id.rightArrow);
        //提交按钮
        submitBtn = (Button) findViewById(R.id.btn_seat);
        //税率
        tv_sl = (TextView) findViewById(R.id.tv_sl);
        tv_slu = (TextView) findViewById(R.id.tv_slu);
        et_ldhl = (UnderlineEditText) findViewById(R.id.et_ldhl);
        et_je = (UnderlineEditText) findViewById(R.id.et_je);
        et_nsr = (UnderlineEditText) findViewById(R.id.et_nsr);
        // Looked up as a TextView because only code writes its text.
        et_mlje = (TextView) findViewById(R.id.et_mlje);
        mlv_wanyuan = (TextView) findViewById(R.id.mlv_wanyuan);
        et_mlv = (UnderlineEditText) findViewById(R.id.et_mlv);
        // Runs last, once every view it attaches a listener to has been assigned.
        initListener();
    }

    private void initListener() {
        ll_start_date.setOnClickListener(this);
        ll_end_date.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        tv_customer_name.setOnClickListener(this);
        tv_head_sales.setOnClickListener(this);
        tv_business_status.setOnClickListener(this);
        tv_business_type.setOnClickListener(this);
        tv_business_stage.setOnClickListener(this);
        tv_business_source.setOnClickListener(this);
        tv_business_zxbm.setOnClickListener(this);
        tv_sales_cycle.setOnClickListener(this);
        tv_business_chance.setOnClickListener(this);
        tv_sl.setOnClickListener(this);
        // Rebuilds the full name on each keystroke from the customer label and the typed text.
        // While the label is still the 请选择 placeholder, it is dropped: typing "AB" then shows
        // "AB".
        ev_business_name1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String customerName = tv_customer_name.getText().toString();
                String tag = "请选择";
                if (tag.equals(customerName)) {
                    customerName = "";
                }
                ev_business_name.setText(customerName + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Computes the value as je × (mlv / 100) / (rate / 100 + 1) and formats it to two
        // decimals. For example, je 100, mlv 20 and rate 6 give 100 × 0.2 / 1.06 = 18.867…, shown
        // as "18.87".
        et_je.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sl = tv_sl.getText().toString();
                String mlv = et_mlv.getText().toString();
                // An empty field, or a lone "." in the amount or the margin, cannot be parsed, so
                // the result is blanked and the unit label hidden instead.
                if ("".equals(sl) || "".equals(mlv) || "".equals(s + "") || ".".equals(mlv) || ".".equals(s + "")) {
                    et_mlje.setText("");
                    mlv_wanyuan.setVisibility(View.INVISIBLE);
                } else {
                    Double je = Double.parseDouble(s + "");
                    Double d1 = new Double(mlv);
                    Double d2 = d1 / 100;
                    Double s5 = new Double(sl);
                    Double s6 = s5 / 100;
                    double mlje = (je * d2) / (s6 + 1);
                    DecimalFormat df = new DecimalFormat("0.00");
                    String retStr = df.format(mlje);
                    mlv_wanyuan.setVisibility(View.VISIBLE);
                    et_mlje.setText(retStr + "");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same formula as the amount watcher, but here the margin is the text being edited and the
        // amount is read from et_je.
        et_mlv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sl = tv_sl.getText().toString();
                String mje = et_je.getText().toString();
                if ("".equals(sl) || "".equals(mje) || "".equals(s + "") || ".".equals(mje) || ".".equals(s + "")) {
                    et_mlje.setText("");
                    mlv_wanyuan.setVisibility(View.INVISIBLE);
                } else {
                    Double d1 = new Double(s + "");
                    Double d2 = d1 / 100;
                    Double s5 = new Double(sl);
                    Double s6 = s5 / 100;
                    double mlje = (Double.parseDouble(mje) * d2) / (s6 + 1);
                    DecimalFormat df = new DecimalFormat("0.00");
                    String retStr = df.format(mlje);
                    et_mlje.setText(retStr + "");
                    mlv_wanyuan.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    //初始化加载时间
    private void initTravelDate() {
        tv_start_date.setText(DateUtils.getTodayDate());
        tv_end_date.setText(DateUtils.getTodayDate());
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContent("商机申报");//设置标题
    }

    @Override
    public void onClick(View v) {
        // The parent class handles the click first, and then the cases below handle the ids this
        // screen owns.
        super.onClick(v);
        switch (v.getId()) {
            //提交
            case R.id.btn_seat:
                submit();
                break;
            case R.id.img_back:
                finish();
            //客户名称
            case R.id.tv_customer_name:
                // Sends the helper's EMPID to the customer picker; its reply comes back under
                // result code 500.
                Intent intent = new Intent(mContext, CustomerNameActivity.class);
                LogUtil.i(TAG, "businessDeclareHelper.getEMPID()  " + businessDeclareHelper.getEMPID());
                intent.putExtra("empid", businessDeclareHelper.getEMPID());
                startActivityForResult(intent, REQUEST_CODE);
                break;
            //结束时间
            case R.id.ll_end_date:
                // tag tells returnDate which field the picked date belongs to.
                tag = 0;
                selectDate();
                break;
            //开始日期
            case R.id.ll_start_date:
                tag = 1;
                selectDate();
                break;
            //商机胜算
            case R.id.tv_business_chance:
                if (businessDeclareHelper != null) {
                    // li is reassigned before showPop because both the wheel adapter and the
                    // confirm handler read it.
                    li = businessDeclareHelper.getSS();
                    showPop(v, tv_business_chance, 7);
                }
                break;
            //销售负责人
            case R.id.tv_head_sales:
                xsfzrList = businessDeclareHelper.getXSFZR();
                Intent i = new Intent(mContext, HeadSaleActivity.class);
                // The cast lets the list travel as an Intent extra; the reply comes back through
                // onActivityResult.
                i.putExtra("xsfzr", (Serializable) xsfzrList);
                startActivityForResult(i, REQUEST_CODE);
                break;
            //销售周期
            case R.id.tv_sales_cycle:
                if (businessDeclareHelper != null) {
                    // The cycle list is sent to SalesCycleActivity instead of a popup, and the
                    // choice returns with result code 700.
                    li = businessDeclareHelper.getZQ();
                    Intent intent1 = new Intent(mContext, SalesCycleActivity.class);
                    intent1.putExtra("xszq", (Serializable) li);
                    startActivityForResult(intent1, REQUEST_CODE);
                }
                break;
            //商机状态
            case R.id.tv_business_status:
                if (businessDeclareHelper != null) {
                    li = businessDeclareHelper.getSJZT();
                    showPop(v, tv_business_status, 1);
                }
                break;
            //商机类型
            case R.id.tv_business_type:
                if (businessDeclareHelper != null) {
                    li = businessDeclareHelper.getSJLX();
                    showPop(v, tv_business_type, 2);
                }
                break;
            //商机阶段
            case R.id.tv_business_stage:
                if (businessDeclareHelper != null) {
                    li = businessDeclareHelper.getSJJD();
                    showPop(v, tv_business_stage, 3);
                }
                break;
            //商机来源
            case R.id.tv_business_source:
                if (businessDeclareHelper != null) {
                    li = businessDeclareHelper.getSJLY();
                    showPop(v, tv_business_source, 4);
                }
                break;
            //税率
            case R.id.tv_sl:
                if (businessDeclareHelper != null) {
                    li = businessDeclareHelper.getSL();
                    showPop(v, tv_sl, 5);
                }
                break;
            //中心部门
            case R.id.tv_business_zxbm:
                Intent intent2 = new Intent(mContext, EDeptActivity.class);
                startActivityForResult(intent2, REQUEST_CODE);
                break;
            default:
                break;

        }

    }

    //根据点击显示不同数据
    private void showPop(View vv, final TextView tv, final int number /*0：li2数据；1：商机状态；2：商机类型；3：商机阶段；4：商机来源；5：税率；7：商机胜算*/) {
        // Builds a full-screen popup with a wheel over li, or over li2 when number is 0. Confirm
        // writes the selected label into tv and, for numbers 1 to 7, stores that entry's id in the
        // payload field matching number. Cancel and btn_NULL only close the popup.
        View view = View.inflate(getApplicationContext(), R.layout.v_add_address_popup, null);
        TextView mCancelTV = (TextView) view.findViewById(R.id.tv_cancel);
        TextView completeTv = (TextView) view.findViewById(R.id.submit_address_btn);
        Button btn_NULL = (Button) view.findViewById(R.id.btn_NULL);
        // Not focusable and sized to fill the window.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set alongside setOutsideTouchable so that touches outside the
        // content can dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        initWheelView(view, number);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });
        completeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv.setCompoundDrawables(null, null, null, null);
                if (number == 0) {
                    showStr = li2.get(id_head_sales.getCurrentItem()).getDICT_NAME();
                    tv.setText(showStr);
                } else {
                    // The wheel index is valid only because li still refers to the list the
                    // adapter was built from in initWheelView.
                    showStr = li.get(id_head_sales.getCurrentItem()).getDICT_NAME();
                    String showId = li.get(id_head_sales.getCurrentItem()).getDICT_OID();
                    String showId1 = li.get(id_head_sales.getCurrentItem()).getDICT_ID();
                    tv.setText(showStr);
                    // Status (1), rate (5) and chance (7) store DICT_OID, while type (2), stage
                    // (3) and source (4) store DICT_ID.
                    if (number == 1) {
                        //商机状态
                        crmOpporApplyToSubmit.setOPP_SJZT(showId);
                    } else if (number == 2) {
                        //商机类型
                        crmOpporApplyToSubmit.setOPP_TYPE(showId1);
                    } else if (number == 3) {
                        //商机阶段
                        crmOpporApplyToSubmit.setOPP_STAGE(showId1);
                    } else if (number == 4) {
                        //商机来源
                        crmOpporApplyToSubmit.setOPP_SOURCE(showId1);
                    } else if (number == 5) {
                        //税率
                        if (!"".equals(showStr)) {
                            // A non-empty rate label shows the unit label next to it and removes
                            // the field's padding.
                            tv_slu.setVisibility(View.VISIBLE);
                            tv.setPadding(0, 0, 0, 0);
                        }
                        crmOpporApplyToSubmit.setOPP_TAXRATE(showId);
                        String je = et_je.getText().toString();
                        String mlv = et_mlv.getText().toString();
                        // The watchers on et_je and et_mlv do not fire when only the rate changes,
                        // so the value is recomputed here with the newly chosen rate.
                        if (!"".equals(je) && !"".equals(mlv)) {
                            Double d1 = new Double(mlv);
                            Double d2 = d1 / 100;
                            Double s5 = new Double(showStr);
                            Double s6 = s5 / 100;
                            double mlje = (Double.parseDouble(je) * d2) / (s6 + 1);
                            DecimalFormat df = new DecimalFormat("0.00");
                            String retStr = df.format(mlje);
                            et_mlje.setText(retStr + "");
                            mlv_wanyuan.setVisibility(View.VISIBLE);
                        }
                    } else if (number == 7) {
                        //商机胜算
                        crmOpporApplyToSubmit.setOPP_CHANCESWINNING(showId);
                    }
                }
                popupWindow.dismiss();
            }
        });
        mCancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        btn_NULL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        int[] location = new int[2];
        vv.getLocationOnScreen(location);
        // Anchored at the bottom of the window with zero offsets; vv only provides the window to
        // attach to.
        popupWindow.showAtLocation(vv, Gravity.BOTTOM, 0, 0);
    }

    //初始化 wheelview
    private void initWheelView(View view, int number) {
        // Stored in the field so that the confirm handler in showPop can read the current item.
        id_head_sales = (WheelView) view.findViewById(R.id.id_head_sales);
        if (number == 0) {
            mWheelAdapter = new NumericWheelAdapter(this, li2);
        } else {
            mWheelAdapter = new NumericWheelAdapter(this, li);
        }
        id_head_sales.setViewAdapter(mWheelAdapter);
        mWheelAdapter.setTextColor(R.color.black);
        mWheelAdapter.setTextSize(20);
        id_head_sales.addScrollingListener(startScrollListener);
        // Each change re-styles the visible items so that the selected label stands out.
        id_head_sales.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) mWheelAdapter.getItemText(id_head_sales.getCurrentItem());
                setTextViewSize(currentText, mWheelAdapter);
            }
        });
        // The adapter's position starts at the wheel's current item, before any scrolling.
        mWheelAdapter.setPosition(id_head_sales.getCurrentItem());
    }

    // Wheel scrolled listener
    OnWheelScrollListener startScrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
        }
    };

    //设置当前字体大小
    private void setTextViewSize(String currentText, NumericWheelAdapter mWheelAdapter) {
        // Compares the text of each view the adapter holds: matching views get 20sp in dark grey,
        // the rest 18sp in light grey. Two items with the same label are both highlighted.
        ArrayList<View> testViews = mWheelAdapter.getTestViews();
        int size = testViews.size();
        String currentItemText = "";
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) testViews.get(i);
            currentItemText = textvew.getText().toString().trim();
            if (currentText.equals(currentItemText)) {
                textvew.setTextSize(20);
                textvew.setTextColor(Color.parseColor("#FF333333"));
            } else {
                textvew.setTextSize(18);
                textvew.setTextColor(Color.parseColor("#FF888888"));
            }
        }
    }

    //日期比较
    private boolean dateCompare(String startTime, String endTime) {
        // Returns true when either string is empty or when DateUtils.isDateOneBigger(startTime,
        // endTime) holds; otherwise it shows the toast and returns false.
        if ("".equals(startTime) || "".equals(endTime) || DateUtils.isDateOneBigger(startTime, endTime)) {
            return true;
        } else {
            ToastUtils.show("关单日期要早于签约日期");
            return false;
        }
    }

    private void showDisposeDialog() {
        // Created once on first use and reused for later submissions.
        if (disposeDialog == null) {
            disposeDialog = new LoadingDisposeDialog(this);
        }
        disposeDialog.show();
    }

    private void hideDisposeDialog() {
        // Safe to call when the dialog was never created or is already hidden.
        if (disposeDialog != null && disposeDialog.isShowing()) {
            disposeDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The inherited dialog and the dispose dialog are closed so that no dialog window outlives
        // the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        hideDisposeDialog();
    }

}
