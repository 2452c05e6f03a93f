/*
 * Loads one opportunity declaration record from the server, shows it read-only, and lets the user
 * submit an approval state or send an enquiry about it. onCreate prepares two handlers, reads the
 * intent extras, builds the views and calls getData, whose background thread posts the raw
 * response to requestHandler. That handler parses the response with Gson, and giveDataToTextView
 * fills the customer section, the opportunity section, the amount grid and the approval history
 * before showing the scroll view. Submissions run through sendDataToServer on another thread, and
 * its outcome reaches submitHandler as message code 100 or 200, with code 300 closing the screen.
 * Both requests use the task id and user id from the intent, and the enquiry path reuses the
 * opportunity name saved during loading.
 */
package cn.velvara.ui.custom.businessdeclare.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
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
import cn.velvara.entity.crm.fashou.FaShouEntity;
import cn.velvara.ui.custom.businessdeclare.adapter.AdapterForBusiness;
import cn.velvara.ui.custom.businessdeclare.model.Apprinfos;
import cn.velvara.ui.custom.businessdeclare.model.BusinessDeclare;
import cn.velvara.ui.custom.businessdeclare.model.CRMOpporApply;
import cn.velvara.ui.custom.businessdeclare.model.GridData;
import cn.velvara.ui.custom.customer.adapter.AdapterCustomerDetailGridInfo;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DateUtils;
import cn.velvara.util.LogUtil;
import cn.velvara.util.MyClickListenerWithException;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.util.ViewUtils;
import cn.velvara.view.DetailHeaderView;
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

public class BusinessDeclareDetailActivity extends CRMBase {

    /**
     * Created lazily by showDisposeDialog and reused for every submission, so it stays null until
     * the first submit.
     */
    private LoadingDisposeDialog disposeDialog;
    private DetailHeaderView customer_info, business_info, approve_advice;
    private RelativeLayout rl_customer_info = null;
    private ImageView img_customer_info = null;
    private LinearLayout ll_customer_info = null;

    private TextView tv_customer_name = null;
    private TextView tv_employee_name = null;
    private TextView tv_sales_department = null;
    private TextView tv_group_customer = null;
    private TextView tv_major_account_manager = null;
    private TextView tv_industry = null;
    private TextView tv_province = null;
    private TextView tv_region = null;
    private TextView tv_market_categories = null;
    private TextView tv_crm_character = null;

    private RelativeLayout rl_business_declare_info = null;
    private ImageView img_business_declare_info = null;
    private LinearLayout ll_business_declare_info = null;

    private TextView tv_business_name = null;
    private TextView tv_new_customers = null;
    private TextView tv_head_sales = null;
    private TextView tv_business_status = null;
    private TextView tv_business_type = null;
    private TextView tv_business_stage = null;
    private TextView tv_business_source = null;
    private TextView tv_business_zxbm = null;
    private TextView tv_off_quarter = null;
    private TextView tv_sales_cycle = null;
    private TextView tv_business_chance = null;
    private TextView tv_products_solutions = null;
    private TextView tv_analysis = null;
    private TextView tv_follow_up = null;
    private TextView tv_next_plan = null;
    private TextView tv_project_des = null;
    private TextView tv_remarks = null;
    private TextView tv_business_declare_info;
    private TextView tv_customer_info;
    private TextView tv_start_date = null;
    private TextView tv_end_date = null;
    private MyListView lv_business_grid = null;
    private AdapterCustomerDetailGridInfo adapterApplyInfo = null;
    private MyListView lv_advance_applyInfo;
    private TextView tv_advance_applyText;
    private ImageView img_advance_apply;
    private RelativeLayout rel_advance_apply;
    private LinearLayout lin_advance_applyContent;

    /**
     * Rows for the amount grid. giveDataToTextView appends to this list and never clears it, so
     * each call adds one more row.
     */
    private List<GridData> gridDatas = new ArrayList<>();
    /**
     * Approval history from the response. The history list view gets an adapter only when this
     * list is non-empty.
     */
    private List<Apprinfos> apprinfosList = null;

    private ImageView imgBack = null;
    private ImageView iv_notice_fashou = null;
    private LinearLayout ll_root = null;
    private LinearLayout ll_agree = null;
    private LinearLayout ll_return = null;
    private LinearLayout ll_root_confirm = null;

    /**
     * Created in initArgs and shown while getData runs. requestHandler dismisses it on both code
     * 100 and code 200.
     */
    public LoadingDialog loadingDialog = null;

    private CRMListItem beanListItem = null;
    private FaShouEntity faShouEntity = null;

    /**
     * Task id from the "taskid" extra. It is sent as "taskid" when submitting and as "staskid"
     * when loading the detail.
     */
    private String theOID = "";
    /**
     * Stays empty unless the "userid" extra is present, and is sent with every submission.
     */
    private String theUserId = "";
    private String theType = "";
    /**
     * Compared with "B" in initViews to hide the action bar, and with "2" in loadingAnimation.
     */
    private String tracetype = "";
    /**
     * Raw detail response, written by the getData background thread just before the thread posts
     * it to requestHandler.
     */
    private String result;
    private String cstm_cate;
    private CRMOpporApply crmOpporApply;
    private BusinessDeclare businessDeclare;
    /**
     * Read from the "is_check" extra. When true, initViews hides the approval action bar.
     */
    private boolean is_check;
    private String mCreatorName;
    /**
     * Creator id from the intent. isAgree passes it twice to sendEnquiry, so it is null there when
     * the extra is absent.
     */
    private String mCreator;
    /**
     * Set only by giveDataToTextView, so an enquiry made before the detail loads passes null as
     * the opportunity name.
     */
    private String mOpp_name;
    /**
     * Parameters for the detail request, held in a field so the anonymous thread in getData can
     * read them.
     */
    private Map<String, String> map;

    private MyClickListenerWithException myClickListener = null;
    /**
     * Receives the detail response on the main thread: code 100 carries the body and code 200
     * reports no data.
     */
    private MyHandlerWithException requestHandler = null;
    private ScrollView root;
    private AdapterForBusiness adapterForBusiness = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_declare_detail_new);

        ActivityStackControlUtil.add(this);

        // getData starts a thread that posts to requestHandler, so the handlers must exist first.
        // initArgs must run before initViews because is_check and tracetype decide whether the
        // action bar is shown. initClickListener must run before initViews, or the back button
        // gets a null listener.
        initSubmitHandler();
        initRequestHandler();
        initArgs();
        initClickListener();
        initViews();
        getData();
    }

    private void initArgs() {

        // Created here and not in initViews because getData shows it at the end of onCreate.
        loadingDialog = new LoadingDialog(this);
        // Each extra is read only when present, so a missing key keeps the field default: empty
        // string for ids and trace type, false for is_check, and null for the creator fields.
        Intent it = getIntent();
        if (it.hasExtra("theType")) {
            theType = it.getStringExtra("theType");
        }
        if (it.hasExtra("is_check")) {
            is_check = it.getBooleanExtra("is_check", false);
        }
        if (it.hasExtra("userid")) {
            theUserId = it.getStringExtra("userid");
        }
        if (it.hasExtra("taskid")) {
            theOID = it.getStringExtra("taskid");
        }
        if (it.hasExtra("tracetype")) {
            tracetype = it.getStringExtra("tracetype");
        }
        if (it.hasExtra("creatorName")) {
            mCreatorName = it.getStringExtra("creatorName");
        }
        if (it.hasExtra("creator")) {
            mCreator = it.getStringExtra("creator");
        }

        // Logs only when an animation starts; the repeat and end callbacks do nothing.
        animListener = new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                LogUtil.d("FMain", "@@@@@ Animation - Start @@@@@");
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) { }
        };
    }

    private Animation.AnimationListener animListener = null;

    @SuppressWarnings("unused")
    private void loadingAnimation(String tracetype) {
        // Trace type "2" hides the notice icon instead of animating it.
        if ("2".equals(tracetype)) {
            if (iv_notice_fashou.getVisibility() == View.VISIBLE) {
                iv_notice_fashou.setVisibility(View.GONE);
            }
            return;
        }

        // The first value returned here sets the start offset. With 120, the icon starts 120 px to
        // the left and slides to its resting place over 500 ms.
        int[] wh = ViewUtils.getWidgetWidthOrHeight(iv_notice_fashou);

        TranslateAnimation translateAnim = new TranslateAnimation(
                -wh[0],
                0,
                0,
                0);

        // Keeps the icon at its end position after the animation finishes instead of snapping
        // back.
        translateAnim.setFillAfter(true);
        translateAnim.setDuration(500);

        // Only an INVISIBLE icon is made visible. A GONE icon stays gone, and the animation runs
        // without being drawn.
        if (iv_notice_fashou.getVisibility() == View.INVISIBLE) {
            iv_notice_fashou.setVisibility(View.VISIBLE);
        }

        iv_notice_fashou.setAnimation(translateAnim);
        translateAnim.start();
    }

    private void initViews() {
        customer_info =  ((DetailHeaderView) findViewById(R.id.customer_info));
        business_info =  ((DetailHeaderView) findViewById(R.id.business_info));
        approve_advice =  ((DetailHeaderView) findViewById(R.id.approve_advice));

        // The three section layouts are added to their headers before the lookups below, so the
        // views they contain can be found by id.
        customer_info.addView(R.layout.add_business_detail_customerinfo);
        business_info.addView(R.layout.add_business_detail_businessinfo);
        approve_advice.addView(R.layout.add_approval_detail_advice);
        root = (ScrollView) findViewById(R.id.root);
        // Stays hidden until giveDataToTextView finishes binding, so a failed parse or a missing
        // opportunity object leaves the page blank.
        root.setVisibility(View.INVISIBLE);
        title = ((TextView) findViewById(R.id.tv_common_title));
        title.setText("商机申报详情");

        imgBack = (ImageView) findViewById(R.id.back);
        imgBack.setOnClickListener(myClickListener);

        tv_customer_name = (TextView) findViewById(R.id.tv_customer_name);
        tv_employee_name = (TextView) findViewById(R.id.tv_employee_name);
        tv_sales_department = (TextView) findViewById(R.id.tv_sales_department);
        tv_group_customer = (TextView) findViewById(R.id.tv_group_customer);
        tv_major_account_manager = (TextView) findViewById(R.id.tv_major_account_manager);
        tv_industry = (TextView) findViewById(R.id.tv_industry);
        tv_province = (TextView) findViewById(R.id.tv_province);
        tv_region = (TextView) findViewById(R.id.tv_region);
        tv_market_categories = (TextView) findViewById(R.id.tv_market_categories);
        tv_crm_character = (TextView) findViewById(R.id.tv_crm_character);

        tv_business_name = (TextView) findViewById(R.id.tv_business_name);
        tv_new_customers = (TextView) findViewById(R.id.tv_new_customers);
        tv_head_sales = (TextView) findViewById(R.id.tv_head_sales);
        tv_business_status = (TextView) findViewById(R.id.tv_business_status);
        tv_business_type = (TextView) findViewById(R.id.tv_business_type);
        tv_business_stage = (TextView) findViewById(R.id.tv_business_stage);
        tv_business_source = (TextView) findViewById(R.id.tv_business_source);
        tv_business_zxbm = (TextView) findViewById(R.id.tv_business_zxbm);
        tv_off_quarter = (TextView) findViewById(R.id.tv_off_quarter);
        tv_sales_cycle = (TextView) findViewById(R.id.tv_sales_cycle);
        tv_business_chance = (TextView) findViewById(R.id.tv_business_chance);
        tv_products_solutions = (TextView) findViewById(R.id.tv_products_solutions);
        tv_analysis = (TextView) findViewById(R.id.tv_analysis);
        tv_follow_up = (TextView) findViewById(R.id.tv_follow_up);
        tv_next_plan = (TextView) findViewById(R.id.tv_next_plan);
        tv_project_des = (TextView) findViewById(R.id.tv_project_des);
        tv_remarks = (TextView) findViewById(R.id.tv_remarks);

        lv_business_grid = (MyListView) findViewById(R.id.lv_business_grid);
        tv_start_date = (TextView) findViewById(R.id.tv_start_date);
        tv_end_date = (TextView) findViewById(R.id.tv_end_date);

        lv_advance_applyInfo = (MyListView) findViewById(R.id.lv_history_normal);

        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        ll_agree = (LinearLayout) findViewById(R.id.ll_agree);
        ll_return = (LinearLayout) findViewById(R.id.ll_return);

        // 仅查看时隐藏审批操作栏
        if (is_check) {
            ll_root.setVisibility(View.GONE);
        }

        // 商机审批回退
        if ("B".equals(tracetype) && !is_check) {

            // A record with trace type "B" also hides the action bar and shows a toast. In
            // view-only mode the bar is already hidden and no toast appears.
            ll_root.setVisibility(View.GONE);
            ToastUtils.show(getString(R.string.toast_crm_return));
        }

        ll_root_confirm = (LinearLayout) findViewById(R.id.ll_root_confirm);
    }

    @Override
    public void isAgree(String content, String str) {

        // str chooses the action: "1" submits state "1", "2" sends an enquiry instead of an
        // approval, and any other value, including null, submits state "2". The typed content
        // becomes the approval text or the enquiry body.
        if ("1".equals(str)) {
            sendDataToServer("1", content);
        } else if ("2".equals(str)) {
            // The creator id fills both of the first two arguments, and the call uses the
            // CRM_ENQUIRY endpoint, not the approval endpoint.
            sendEnquiry(mCreator, mCreator, mOpp_name, "商机管理", content, ReverseProxy.getInstance().CRM_ENQUIRY);
        } else {
            sendDataToServer("2", content);
        }
    }

    private void showDisposeDialog() {

        if (disposeDialog == null) {
            disposeDialog = new LoadingDisposeDialog(this);
        }
        disposeDialog.show();
    }


    private void hideDisposeDialog() {

        // Does nothing when no submission has opened the dialog or it is already closed, so
        // onDestroy can call it without checks.
        if (disposeDialog != null && disposeDialog.isShowing()) {
            disposeDialog.dismiss();
        }
    }

    private void initClickListener() {

        myClickListener = new MyClickListenerWithException() {

            @Override
            public void onClickWithException(View v) {

                // Only the back button is handled; clicks from any other view are ignored.
                if (v.getId() == R.id.back) {
                    finish();
                }
            }
        };
    }

    /**
     * Main-thread side of submissions. Code 100 carries the response body, 200 means no response
     * or a failed request, 300 finishes the screen, and 400 shows the failure toast and then
     * finishes.
     */
    private MyHandlerWithException submitHandler = null;

    private void initSubmitHandler() {

        submitHandler = new MyHandlerWithException(this) {

            @Override
            public void handleMessageCatchException(Message msg) {

                switch (msg.what) {
                    case 100:
                        try {

                            // Closed first so the dialog goes away whatever the response contains.
                            hideDisposeDialog();
                            String content = (String) msg.obj;
                            JSONObject JsonObject = null;
                            JsonObject = new JSONObject(content);
                            // A body that is not JSON or has no "result" key throws here, and the
                            // catch below shows the failure toast.
                            String result = JsonObject.getString("result");
                            if (result.equals("true")) {
                                String contents = getResources().getString(R.string.crm_bid_approval_success);
                                Toast.makeText(BusinessDeclareDetailActivity.this, contents, Toast.LENGTH_SHORT).show();
                                // Finishing goes through code 300 with a 300 ms delay, so the
                                // success toast appears before the screen closes.
                                submitHandler.sendEmptyMessageDelayed(300, 300);
                            } else if (result.equals("false")) {
                                String contents = getResources().getString(R.string.crm_bid_approval_fail);
                                Toast.makeText(BusinessDeclareDetailActivity.this, contents, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                            String contents = getResources().getString(R.string.crm_bid_approval_fail);
                            Toast.makeText(BusinessDeclareDetailActivity.this, contents, Toast.LENGTH_SHORT).show();
                            LogUtil.e("FMain", "JsonObject.Exception = " + e);
                        }

                        break;
                    // Code 200 covers both an empty response and an exception in the request
                    // thread.
                    case 200:
                        hideDisposeDialog();
                        ToastUtils.show(BusinessDeclareDetailActivity.this.getString(R.string.crm_bid_apply_net_data_no));
                        break;
                    case 300:
                        finish();
                        break;
                    case 400:
                        String contents = getResources().getString(R.string.crm_bid_approval_fail);
                        Toast.makeText(BusinessDeclareDetailActivity.this, contents, Toast.LENGTH_SHORT).show();
                        // Closes the screen after the same delay as the success path.
                        submitHandler.sendEmptyMessageDelayed(300, 300);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {

                hideDisposeDialog();
                ToastUtils.show(BusinessDeclareDetailActivity.this.getString(R.string.crm_bid_apply_net_data_no));
                LogUtil.e("FMain", "RequestHandler.Exception = " + e);
            }
        };
    }

    private void sendDataToServer(final String state, final String content) {

        // The dialog is shown on the calling thread before the request starts. submitHandler
        // closes it when the outcome arrives.
        showDisposeDialog();
        MyThreadWithException submitThread = new MyThreadWithException(BusinessDeclareDetailActivity.this) {

            @Override
            public void runCatchException() {

                // These locals shadow the map and result fields, so a submission does not
                // overwrite the parameters of the detail request.
                HashMap<String, String> map = new HashMap<>();
                String result;

                try {
                    map.put("taskid", theOID);
                    map.put("userid", theUserId);
                    map.put("sapprState", state);
                    map.put("apprInfo", content);
                    // Every submission from this screen sends the same fixed bill type.
                    map.put("billtype", "CRM_PIPLELINES");
                    String urlStr = ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL;
                    result = MyApplication.requestHome.HttpRequestDefault(urlStr, map, true);

                    // A null or empty body is reported as no data and is never passed on for JSON
                    // parsing.
                    if (TextUtils.isEmpty(result)) {
                        submitHandler.obtainMessage(200).sendToTarget();
                    } else {
                        submitHandler.obtainMessage(100, result).sendToTarget();
                    }
                } catch (Exception e) {
                    // Any exception in the request is also reported as code 200, so the user sees
                    // the same network message.
                    submitHandler.obtainMessage(200).sendToTarget();
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {

                hideDisposeDialog();
                ToastUtils.show(BusinessDeclareDetailActivity.this.getString(R.string.crm_bid_apply_net_data_no));
            }
        };
        submitThread.start();
    }

    private void initRequestHandler() {

        requestHandler = new MyHandlerWithException(this) {

            @Override
            public void handleMessageCatchException(Message msg) {

                switch (msg.what) {

                    case 100:
                        try {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            // String.valueOf turns a null response into the text "null", which
                            // Gson parses to null. The NullPointerException this causes in
                            // giveDataToTextView is caught below and shown as the data-error
                            // toast.
                            String content = String.valueOf(msg.obj);
                            businessDeclare = new Gson().fromJson(content, new TypeToken<BusinessDeclare>() {
                            }.getType());
                            giveDataToTextView(businessDeclare);

                        } catch (Exception e) {

                            ToastUtils.show("数据异常");
                        }
                        break;
                    // getData always posts code 100, even when the body is null. This branch
                    // closes the loading dialog and shows the network message.
                    case 200:

                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ToastUtils.show(BusinessDeclareDetailActivity.this.getString(R.string.crm_bid_apply_net_data_no));
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {

                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtils.show(BusinessDeclareDetailActivity.this.getString(R.string.crm_bid_apply_net_data_no));
                LogUtil.e("FMain", "RequestHandler.Exception = " + e);
            }
        };
    }

    private void giveDataToTextView(BusinessDeclare businessDeclare) {
        // A response without an opportunity object leaves every field empty and keeps the scroll
        // view hidden.
        crmOpporApply = businessDeclare.getCRM_opporApply();
        if (crmOpporApply == null) {
            return;
        }
        // 按照页面分类赋值
        // 客户信息赋值
        // 客户名称
        tv_customer_name.setText(crmOpporApply.getCSTM_ID());
        // 员工名称
        tv_employee_name.setText(crmOpporApply.getOPP_MANAGER());
        // 所属部门
        tv_sales_department.setText(crmOpporApply.getOPP_DEPT());
        // 是否集团客户
        if ("0".equals(crmOpporApply.getIS_GROUP())) {
            // Only "0" maps to "否"; any other value, including null, shows "是".
            tv_group_customer.setText("否");
        } else {
            tv_group_customer.setText("是");
        }
        // 行业
        tv_industry.setText(crmOpporApply.getOPP_INDUSTRY());
        // 省份
        tv_province.setText(crmOpporApply.getCSTM_CITY());
        // 地区
        tv_region.setText(crmOpporApply.getOPP_AREA());
        // 市场类别
        tv_market_categories.setText(crmOpporApply.getOPP_MARKETTYPE());
        // 项目性质
        tv_crm_character.setText(crmOpporApply.getOPP_Nature());

        // 商机赋值
        // 商机名称
        mOpp_name = crmOpporApply.getOPP_NAME();
        tv_business_name.setText(mOpp_name);
        // Here "1" maps to "否" and "2" maps to "是", and any other value leaves the field blank.
        if ("1".equals(crmOpporApply.getIS_NEWCUSTOMERS())) {
            tv_new_customers.setText("否");
        } else if ("2".equals(crmOpporApply.getIS_NEWCUSTOMERS())) {
            tv_new_customers.setText("是");
        } else {
            tv_new_customers.setText("");
        }

        // 责任销售
        tv_head_sales.setText(crmOpporApply.getOPP_SALESPERSON());
        // 商机状态
        tv_business_status.setText(crmOpporApply.getOPP_SJZT());
        // 商机类型
        tv_business_type.setText(crmOpporApply.getOPP_TYPE());
        // 商机阶段
        tv_business_stage.setText(crmOpporApply.getOPP_STAGE());
        // 商机来源
        tv_business_source.setText(crmOpporApply.getOPP_SOURCE());
        // 中心部门
        tv_business_zxbm.setText(crmOpporApply.getZXBM());
        tv_off_quarter.setText(crmOpporApply.getOPP_SINGLEQUARTER());
        // 销售周期
        tv_sales_cycle.setText(crmOpporApply.getOPP_SALESCYLE());
        // 商机中标几率
        tv_business_chance.setText(crmOpporApply.getOPP_CHANCESWINNING());
        // 主要产品方案
        tv_products_solutions.setText(TextUtils.isEmpty(crmOpporApply.getOPP_PRODUCT()) ? "无" : crmOpporApply.getOPP_PRODUCT());
        // 主要竞争对手
        tv_analysis.setText(TextUtils.isEmpty(crmOpporApply.getOPP_COMPETITOR()) ? "无" : crmOpporApply.getOPP_COMPETITOR());
        // 下周跟进计划
        tv_follow_up.setText(TextUtils.isEmpty(crmOpporApply.getOPP_FOLLOWWEEK()) ? "无" : crmOpporApply.getOPP_FOLLOWWEEK());
        // 下阶段计划
        tv_next_plan.setText(TextUtils.isEmpty(crmOpporApply.getOPP_NEXTPLAN()) ? "无" : crmOpporApply.getOPP_NEXTPLAN());
        // 项目描述
        tv_project_des.setText(TextUtils.isEmpty(crmOpporApply.getOPP_DESCRIPTION()) ? "无" : crmOpporApply.getOPP_DESCRIPTION());
        // 备注
        tv_remarks.setText(!TextUtils.isEmpty(crmOpporApply.getNote()) ? crmOpporApply.getNote() : "无");
        // 预计开始时间
        tv_start_date.setText(DateUtils.strToDateForm(crmOpporApply.getOPP_ENDDATE()));
        //预计成单时间
        tv_end_date.setText(DateUtils.strToDateForm(crmOpporApply.getOPP_DATEORDER()));
        // One GridData per response holds the amount figures. It is appended to gridDatas, so the
        // single load done from onCreate gives a one-row grid.
        GridData gridData = new GridData();
        gridData.setOpp_EstimatedAmount(crmOpporApply.getOPP_ESTIMATEDAMOUNT());
        gridData.setOpp_Grossmargin(crmOpporApply.getOPP_GROSSMARGIN());
        gridData.setOpp_Grossproject(crmOpporApply.getOPP_GROSSPROJECT());
        gridData.setOpp_RevenueAmount(crmOpporApply.getOPP_REVENUEAMOUNT());
        gridData.setOpp_taxrate(crmOpporApply.getOPP_TAXRATE());

        gridDatas.add(gridData);
        // 金额列表赋值
        adapterForBusiness = new AdapterForBusiness(this, gridDatas);
        // Each call builds a new adapter and replaces any earlier one.
        lv_business_grid.setAdapter(adapterForBusiness);
        // 审批意见
        apprinfosList = businessDeclare.getApprinfos();
        // With no approval history, the list keeps no adapter and shows nothing.
        if (apprinfosList != null && apprinfosList.size() > 0) {
            adapterApplyInfo = new AdapterCustomerDetailGridInfo(this, apprinfosList);
            lv_advance_applyInfo.setAdapter(adapterApplyInfo);
            LogUtil.i(TAG, "setValue: " + apprinfosList.toString());
            adapterApplyInfo.notifyDataSetChanged();
        }
        // Made visible only after every field is bound, so an exception partway through binding
        // leaves the page hidden.
        root.setVisibility(View.VISIBLE);
    }

    /**
     * Has the signature of a View click callback. It approves with state "1" and an empty comment,
     * without going through isAgree.
     */
    public void submit(View view) {
        sendDataToServer("1", "");
    }

    private void getData() {

        // Shown only when not already showing.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        map = new HashMap<>();
        // The detail endpoint takes the task id under "staskid", not the "taskid" key used for
        // submissions.
        map.put("staskid", theOID);

        try {
            // The outer try covers only creating and starting the thread; it does not catch
            // exceptions thrown inside run.
            new Thread() {
                @Override
                public void run() {
                    result = MyApplication.requestHome
                            .HttpRequestDefault(
                                    ReverseProxy.getInstance().URL_CRMBID_DEATIL_INFO, map,
                                    true);
                    LogUtil.e(TAG, "商机申报详情---: " + result);

                    // Code 100 is posted whether or not the request returned anything, and
                    // requestHandler deals with a null body.
                    Message message = requestHandler.obtainMessage();
                    message.what = 100;
                    message.obj = result;
                    requestHandler.sendMessage(message);

                }

            }.start();

        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Dismisses the inherited dialog so no window stays attached to a finished activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Also closes a submission dialog that is still open when the screen is destroyed.
        hideDisposeDialog();
    }
}
