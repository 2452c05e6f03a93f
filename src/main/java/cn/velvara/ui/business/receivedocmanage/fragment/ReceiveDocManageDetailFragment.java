/*
 * Shows one received document, loads its detail, lets the user fill in the step the document's
 * state calls for, and posts the result back to the server. onCreateView reads the arguments.
 * onViewCreated then builds the fixed views and the two handlers, and starts three requests: the
 * document detail, and the GSBZ and DZB lists. The detail request runs on a worker thread and
 * posts the response to handlerRequest. handlerRequest parses it in giveDataToViews, which
 * inflates only the sections that the state and the wait/done type select. Choices come back
 * through a wheel popup (showPop) or through picker activities (onActivityResult) and are stored
 * in fields. submit copies those fields into approvalEntity, serializes it with Gson, and
 * approvalSubmit posts it; submitHandler reports the outcome and closes the screen on success.
 */
package cn.velvara.ui.business.receivedocmanage.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.ui.business.propertyborrow.adapter.AdapterReceiveDocManageQBDetailQBHandleReportList;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocManageDetailActivity;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocRelatedDeptActivity;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocSelectDeptActivity;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocSelectLeaderActivity;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocSelectPeopleActivity;
import cn.velvara.ui.business.receivedocmanage.adapter.ReceiveDocAdapterForFuJian;
import cn.velvara.ui.business.receivedocmanage.adapter.StringArrayWheelAdapter;
import cn.velvara.ui.business.receivedocmanage.fragment.sign.OfficeDocumentSignSelectGSBZActivity;
import cn.velvara.ui.business.receivedocmanage.fragment.sign.bean.BeanGetDZBList;
import cn.velvara.ui.business.receivedocmanage.fragment.sign.bean.BeanGetGSBZList;
import cn.velvara.ui.business.receivedocmanage.fragment.sign.bean.BeanSignDZB;
import cn.velvara.ui.business.receivedocmanage.fragment.sign.bean.BeanSignGSBZ;
import cn.velvara.ui.business.receivedocmanage.model.MySparseBooleanArray;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocApprovalEntity;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocApprovalResultEntity;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocDeptEntity;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocDetailEntity;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocPeopleEntity;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.LogUtil;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.ApprovalOptionNewView;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;
import cn.velvara.view.SchemaListView;
import cn.velvara.view.UnderlineEditText;
import cn.velvara.view.wheelview.OnWheelChangedListener;
import cn.velvara.view.wheelview.WheelView;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the click listener for every view it inflates, so each clickable id is handled by the
 * one switch in onClick. The host must be a ReceiveDocManageDetailActivity, because initView casts
 * getActivity() to that type.
 */
public class ReceiveDocManageDetailFragment extends FragmentBase implements View.OnClickListener {
    private static final String TAG = "ReceiveDocManageDetailFragment";
    // 收文管理传递过来的id
    private String theID;

    // 标记状态
    private int state;
    /**
     * Kept INVISIBLE from initView until giveDataToViews has added every section for the current
     * state, so the user never sees a half-built page.
     */
    private ScrollView root;

    private DetailHeaderView custom_read_file;
    private LinearLayout ll_root_confirm;
    private Button btn_submit;
    // 已阅界面相关控件
    // 正文
    private TextView tv_zw;
    private MyListView lv_file;
    /**
     * Holds the yes/no leader choice set through popup 0. submit state 6 compares its text with
     * the first wheel option to decide whether a level-1 leader is required.
     */
    private TextView tv_ncbld;
    /**
     * The three leader fields open the leader picker at levels 1, 2 and 3. Each level's result
     * text is also read by submit to decide whether that level's codes are sent.
     */
    private TextView tv_cbyjld;
    private TextView tv_cbejld;
    private TextView tv_cbsjld;
    private UnderlineEditText et_nbyj;
    /**
     * Level rows. Only the first row can be visible at the start; rows two and three are shown by
     * getLeaderNames or onActivityResult once the level above has a selection and leaders are left
     * over.
     */
    private LinearLayout rl_first_leader;
    private LinearLayout rl_second_leader;
    private LinearLayout rl_third_leader;
    /**
     * Blocking dialog used only for the detail request. The list requests and the submit use
     * disposeDialog instead, so each request closes only its own dialog.
     */
    private LoadingDialog dialog;
    // 领导展示数据
    private List<ReceiveDocDetailEntity.ResultBean.PBListBean> pbList;
    /**
     * Leaders from pbList that were not picked at level 1, rebuilt by getLeaderNames on every
     * level-1 result. thirdList is built the same way from secondList. Both stay null until a pick
     * has been made at the level above.
     */
    private List<ReceiveDocDetailEntity.ResultBean.PBListBean> secondList;
    private List<ReceiveDocDetailEntity.ResultBean.PBListBean> thirdList;

    // 标识当前请求的类型
    private String type;

    // 详情数据
    private ReceiveDocDetailEntity.ResultBean result;
    // 批办意见
    private TextView tv_choose_pbyj;
    /**
     * Approval opinion input. Popup 1 either fills it with the second option's text and locks it,
     * or clears it for free typing. submit state 7 rejects an empty value.
     */
    private UnderlineEditText et_pbyj;
    private TextView tv_xgbm;
    private LinearLayout rl_distribute_dept;
    private LinearLayout rl_distribute_people;
    private LinearLayout rl_related_dept;
    /**
     * Replaced by a new PopupWindow on every showPop call. The confirm, cancel and backdrop
     * listeners dismiss whichever popup was created last.
     */
    private PopupWindow popupWindow;
    private StringArrayWheelAdapter mWheelAdapter;
    private WheelView id_head_sales;
    /**
     * Wheel entries for popups 0 and 2, and for popup 1. The confirm handler indexes these arrays
     * with the wheel's current item, so they must match the adapter that initWheelView set for the
     * same popup.
     */
    private String[] mIsGroup;
    private String[] mApprovalInfo;
    /**
     * Chooser arrow drawable. It is put back on a field whenever that field's selection is
     * cleared, and removed once a value has been chosen.
     */
    private Drawable mNav_up;
    /**
     * Main-thread receiver for the detail request: what 100 carries the raw response string and
     * what 200 means an empty response. It must exist before getData runs, because the worker
     * thread posts to it directly.
     */
    private MyHandlerWithException handlerRequest = null;
    /**
     * Main-thread receiver for the submit: 100 is the server reply, 200 a failed or empty request,
     * 300 closes the activity, and 400 shows the failure text and then closes.
     */
    private MyHandlerWithException submitHandler = null;
    // 分发部门
    private TextView tv_ffbm;
    // 分发责任人
    private TextView tv_ffzrr;
    // 转呈人名称
    private String peopleName;
    /**
     * Starts as an empty string because submit passes it to setForwordcode in every state. Both
     * the distribution-people result (code 5) and the forward-people result (code 7) write this
     * field and peopleName.
     */
    private String peopleCode = "";
    // 分发部门
    private String deptName;
    // 分发部门Code
    private String deptCode;
    // 相关部门
    private String deptRelatedName;
    //相关部门Code
    private String deptRelatedCode;
    // 需要的审核bean
    private ReceiveDocApprovalEntity approvalEntity;

    // 阅件
    private ArrayList<String[]> readFileDatas;

    private DetailHeaderView custom_plan_info;

    private DetailHeaderView custom_read_state;

    private DetailHeaderView custom_distribute_info;

    private DetailHeaderView custom_file_logs;

    private DetailHeaderView custom_approval_info;

    private DetailHeaderView custom_receipe_note;
    // 签收备注
    private UnderlineEditText et_note;
    // 文件列表
    private ArrayList<ReceiveDocDetailEntity.ResultBean.DfListBean> dfList;
    // 是否分发
    private TextView tv_ffbmzrr;
    private TextView tv_wblw_ffzrr;
    // 审核意见
    private ArrayList<String[]> datas;
    private ReceiveDocManageDetailActivity mActivity;
    /**
     * Taken from the "Reviewer" argument. It is sent with the detail request and copied into
     * approvalEntity by submit. It stays "" if the argument exists but has no such key.
     */
    private String reviewer = "";
    /**
     * Indices into pbList picked at level 1. They are passed to the picker as the "split" extra.
     * secondNames and thirdNames index into secondList and thirdList, and are reset whenever a
     * higher level is reopened.
     */
    private List<Integer> firstNames = new ArrayList<>();
    private List<Integer> secondNames = new ArrayList<>();
    private List<Integer> thirdNames = new ArrayList<>();
    // 办理角色
    private LinearLayout ll_role;
    private TextView tv_role;
    // 姓名的监听实现类
    private ApprovalNameClickListenerImpl nameClickImpl;
    // 相关部门
    private ReceiveDocDeptEntity receiveDocRelatedDeptEntity;
    // 选中的部门
    private MySparseBooleanArray deptRelatedArray;
    // 进入列表的方式
    private String fromType;

    /**
     * Request codes for the GSBZ and DZB pickers. onActivityResult matches the literals 100 and
     * 101, which must stay equal to these values.
     */
    private final int REQUEST_CODE_FF_GSBZ = 100;

    private final int REQUEST_CODE_FF_DZB = 101;
    /**
     * 公司班子数据
     */
    private List<BeanSignGSBZ> dataSourceGSBZTotal = new ArrayList<>();
    /**
     * Names that match dataSourceGSBZTotal position by position, handed to the picker as its
     * display list. getGSBZDataList appends to it after each successful load.
     */
    private List<String> dataSourceGSBZSelectedTotal = new ArrayList<>();
    /**
     * Positions in dataSourceGSBZTotal returned by the picker under the "selected" key. The append
     * helpers ignore any position that is past the end of the total list.
     */
    private List<Integer> dataSourceGSBZSelected = new ArrayList<>();

    /**
     * 党支部数据
     */
    private List<BeanSignDZB> dataSourceDZBTotal = new ArrayList<>();
    private List<String> dataSourceDZBSelectedTotal = new ArrayList<>();
    private List<Integer> dataSourceDZBSelected = new ArrayList<>();
    /**
     * Created on first use by showDisposeDialog and shared by the GSBZ load, the DZB load and the
     * submit. Whichever of these finishes first hides it for all of them.
     */
    private LoadingDisposeDialog disposeDialog;
    private TextView tvSelectGSBZ;
    private TextView tvSelectDZB;
    /**
     * Holds the distribution target rows. Popup 2 shows it for the first option and hides it for
     * the second.
     */
    private LinearLayout llDistributeContainer;
    private UnderlineEditText et_bz;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. All
     * input arrives through the arguments Bundle instead.
     */
    public ReceiveDocManageDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assumes the fragment was created with arguments. A null Bundle here would throw before
        // any view is inflated.
        Bundle arguments = getArguments();
        type = arguments.getString(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey());
        theID = arguments.getString("id");
        reviewer = arguments.getString("Reviewer");
        fromType = arguments.getString("fromType");
        View view = inflater.inflate(R.layout.fragment_receive_doc_detial, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: initView creates dialog, root and approvalEntity, initHandlerRequest
        // creates the handler that getData's thread posts to, and only then does the detail
        // request start. The GSBZ and DZB loads do not depend on the detail and run alongside it.
        initView(view);
        //初始化Handler
        initHandlerRequest(getActivity());
        getData();
        getGSBZDataList();
        getDZBDataList();
    }

    /**
     * Returns null until the detail response has been parsed on the main thread.
     */
    public ReceiveDocDetailEntity.ResultBean getResult() {
        return result;
    }

    private void initView(View view) {
        // mActivity is used later by generateNameImpl to build the attachment data for the
        // approver-name click listener.
        mActivity = ((ReceiveDocManageDetailActivity) getActivity());
        dialog = new LoadingDialog(mActivity);
        root = (ScrollView) view.findViewById(R.id.root);
        root.setVisibility(View.INVISIBLE);

        custom_read_file = (DetailHeaderView) view.findViewById(R.id.custom_read_file);
        custom_plan_info = (DetailHeaderView) view.findViewById(R.id.custom_plan_info);
        custom_file_logs = (DetailHeaderView) view.findViewById(R.id.custom_file_logs);
        custom_read_state = (DetailHeaderView) view.findViewById(R.id.custom_read_state);
        custom_approval_info = (DetailHeaderView) view.findViewById(R.id.custom_approval_info);
        custom_receipe_note = (DetailHeaderView) view.findViewById(R.id.custom_receipe_note);
        custom_distribute_info = (DetailHeaderView) view.findViewById(R.id.custom_distribute_info);


        // Every optional section starts hidden. giveDataToViews makes visible only those that the
        // document state and the wait/done type call for.
        custom_plan_info.setVisibility(View.GONE);
        custom_file_logs.setVisibility(View.GONE);
        custom_read_state.setVisibility(View.GONE);
        custom_approval_info.setVisibility(View.GONE);
        custom_receipe_note.setVisibility(View.GONE);
        custom_distribute_info.setVisibility(View.GONE);
        // 底部确定按钮相关
        ll_root_confirm = (LinearLayout) view.findViewById(R.id.ll_root_confirm);
        btn_submit = (Button) view.findViewById(R.id.btn_submit);
        //初始化bean
        approvalEntity = new ReceiveDocApprovalEntity();
        // Bounds are set once because setCompoundDrawables draws a drawable at its existing
        // bounds. Without them the arrow would not show when it is put back on a cleared field.
        mNav_up = getResources().getDrawable(R.drawable.please_choose);
        mNav_up.setBounds(0, 0, mNav_up.getMinimumWidth(), mNav_up.getMinimumHeight());
    }

    /**
     * 通过网络请求获取数据
     */
    public void getData() {
        // Shows the dialog only if it is not already up. Repeated calls therefore reuse a single
        // dialog.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        new MyThreadWithException(getActivity()) {
            @Override
            public void runCatchException() {
                HashMap<String, String> mapNet = new HashMap<>();
                mapNet.put("DocumentFormId", theID);
                mapNet.put("userCode", StaticTag.getUserAccount());
                mapNet.put("reviewer", reviewer);
                // IsWait is "yes" only when the type argument equals the wait type. Every other
                // type, done included, sends an empty value.
                if (WaitOrDoneFlagUtils.getWaitType().equals(type)) {
                    mapNet.put("IsWait", "yes");
                } else {
                    mapNet.put("IsWait", "");
                }
                String strResult = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_RECEIVE_DOC_DETAIL, mapNet, true);
                LogUtil.logIsLong(TAG, "DocumentFormId:" + theID + ", userCode: " + StaticTag.getCrmuserName() + " ,resultDataBill  " + strResult);
                // A null or empty body is handled as a network failure (what 200) and never
                // reaches the JSON parser.
                if (TextUtils.isEmpty(strResult)) {
                    handlerRequest.obtainMessage(200).sendToTarget();
                    return;
                }
                handlerRequest.obtainMessage(100, strResult).sendToTarget();
            }

            @Override
            public void handleExceptionAtThread(Exception exception) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "NetThread.Exception = " + exception);
            }
        }.start();
    }

    private void initHandlerRequest(final Activity activity) {
        handlerRequest = new MyHandlerWithException(activity) {
            @Override
            public void handleMessageCatchException(Message message) {
                // What 100 parses and builds the views before it closes the dialog, so the dialog
                // stays up while the sections are inflated.
                switch (message.what) {
                    case 100:
                        String data = (String) message.obj;
                        LogUtil.i("zxx", "handler contract detail = " + data);
                        giveDataToViews(data);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        break;
                    case 200:
                        String noConnect = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                        Toast.makeText(activity, noConnect, Toast.LENGTH_SHORT).show();
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception exception) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                String noConnect = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, noConnect, Toast.LENGTH_SHORT).show();
            }
        };

        // Distinct from handlerRequest so that the submit's outcomes (close on success, stay on
        // failure) do not mix with the detail load's messages.
        submitHandler = new MyHandlerWithException(activity) {
            @Override
            public void handleMessageCatchException(Message message) {
                String noConnect;
                switch (message.what) {
                    case 100:
                        hideDisposeDialog();
                        String data = (String) message.obj;
                        Gson gson = new Gson();
                        try {
                            ReceiveDocApprovalResultEntity jsonObject = gson.fromJson(data, ReceiveDocApprovalResultEntity.class);
                            // The reply looks like {"has_val":false}. On true, the success text is
                            // shown and what 300 is posted 300 ms later, which leaves time for the
                            // toast before the activity finishes. On false or unparseable replies
                            // the screen stays open so the user can submit again.
                            if (jsonObject.isHas_val()) {
                                noConnect = activity.getResources().getString(R.string.crm_bid_approval_success);
                                Toast.makeText(activity, noConnect, Toast.LENGTH_SHORT).show();
                                submitHandler.sendEmptyMessageDelayed(300, 300);
                            } else {
                                noConnect = activity.getResources().getString(R.string.crm_bid_approval_fail);
                                Toast.makeText(activity, noConnect, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception exception) {
                            noConnect = activity.getResources().getString(R.string.crm_bid_approval_fail);
                            Toast.makeText(activity, noConnect, Toast.LENGTH_SHORT).show();
                            Log.e("FMain", "JsonObject.Exception = " + exception);
                        }
                        break;
                    case 200:
                        // Hides disposeDialog, because approvalSubmit showed that dialog, not the
                        // detail-load dialog.
                        hideDisposeDialog();
                        ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                        break;
                    case 300:
                        activity.finish();
                        break;
                    // Unlike the false-reply path above, this path also closes the activity after
                    // the same 300 ms delay.
                    case 400:
                        noConnect = activity.getResources().getString(R.string.crm_bid_approval_fail);
                        Toast.makeText(activity, noConnect, Toast.LENGTH_SHORT).show();
                        submitHandler.sendEmptyMessageDelayed(300, 300);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception exception) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "RequestHandler.Exception = " + exception);
            }
        };
    }

    /**
     * The unfiltered Gson parse requires the body to be a ReceiveDocDetailEntity JSON object. The
     * read-file and opinion sections are built in every state, and the bottom bar is shown for the
     * wait type and hidden for the done type. For example, state 7 with the wait type adds the
     * approval section, while state 7 with the done type shows only the read file and the
     * opinions. States 4 and 10 show the read state for both types, but add the receipt note only
     * for the wait type.
     */
    private void giveDataToViews(String data) {
        Gson gson = new Gson();
        Type entityType = new TypeToken<ReceiveDocDetailEntity>() {
        }.getType();
        ReceiveDocDetailEntity receiveDocDetailEntity = gson.fromJson(data, entityType);
        result = receiveDocDetailEntity.getResult();

        // 判断当前状态
        state = result.getState();
        //初始化阅件的控件
        setReadFile();
        //审批记录
        setOpinionList();
        if (WaitOrDoneFlagUtils.getWaitType().equals(type)) {
            // 显示底部确定按钮
            ll_root_confirm.setVisibility(View.VISIBLE);
        } else if (WaitOrDoneFlagUtils.getDoneType().equals(type)) {
            // 隐藏底部确定按钮
            ll_root_confirm.setVisibility(View.GONE);
        }

        //待拟办
        if (state == 6 && WaitOrDoneFlagUtils.getWaitType().equals(type)) {
            // Overrides the type that setReadFile set to the state number ("6"). Popup 0 later
            // switches it between "7" (first option) and "9" (second option).
            approvalEntity.setType("7");
            setPlanLeader();
            btn_submit.setText("\u786e\u5b9a");
            //待批办
        } else if (state == 7 && WaitOrDoneFlagUtils.getWaitType().equals(type)) {
            btn_submit.setText("\u786e\u5b9a");
            setApprovalInfo();
            // 待分发
        } else if (state == 8 && WaitOrDoneFlagUtils.getWaitType().equals(type)) {
            btn_submit.setText("\u786e\u5b9a");
            setDistributeInfo();
        } else if (state == 9 && WaitOrDoneFlagUtils.getWaitType().equals(type)) {
            // 提示用户到pc端操作
            ToastUtils.show("\u8bf7\u5230PC\u7aef\u64cd\u4f5c");
            ll_root_confirm.setVisibility(View.GONE);
            // 待签收
        } else if (state == 10 || state == 4) {
            setReadState();
            if (WaitOrDoneFlagUtils.getWaitType().equals(type)) {
                btn_submit.setText("\u7b7e\u6536");
                setReceipeNote();
            }
        }
        root.setVisibility(View.VISIBLE);
    }

    /**
     * Inflated only for state 8 with the wait type, so the distribution fields stay null in every
     * other case. tv_ffbmzrr is preset to the first wheel option, which means distribution is on
     * until popup 2 changes it.
     */
    private void setDistributeInfo() {
        View distributeInfoView = View.inflate(getActivity(), R.layout.view_distribute_info, null);
        tv_ffbmzrr = (TextView) distributeInfoView.findViewById(R.id.tv_ffbmzrr);
        tv_ffbm = (TextView) distributeInfoView.findViewById(R.id.tv_ffbm);
        tv_ffzrr = (TextView) distributeInfoView.findViewById(R.id.tv_ffzrr);
        tvSelectGSBZ = distributeInfoView.findViewById(R.id.tvSelectGSBZ);
        tvSelectDZB = distributeInfoView.findViewById(R.id.tvSelectDZB);

        et_bz = distributeInfoView.findViewById(R.id.et_bz);


        rl_distribute_dept = (LinearLayout) distributeInfoView.findViewById(R.id.rl_distribute_dept);
        rl_distribute_people = (LinearLayout) distributeInfoView.findViewById(R.id.rl_distribute_people);

        llDistributeContainer = distributeInfoView.findViewById(R.id.llDistributeContainer);

        tv_ffbmzrr.setText("\u662f");
        tv_ffbmzrr.setOnClickListener(this);
        tv_ffbm.setOnClickListener(this);
        tv_ffzrr.setOnClickListener(this);
        tvSelectGSBZ.setOnClickListener(this);
        tvSelectDZB.setOnClickListener(this);

        custom_distribute_info.addView(distributeInfoView);
        custom_distribute_info.setVisibility(View.VISIBLE);
    }

    /**
     * The forward-people row is shown only for state 10, and tv_wblw_ffzrr is assigned only here.
     * That is why submit checks it for null before it reads the forward name.
     */
    private void setReceipeNote() {
        View receiptNoteView = View.inflate(getActivity(), R.layout.view_receipe_note, null);
        et_note = (UnderlineEditText) receiptNoteView.findViewById(R.id.et_note);

        tv_wblw_ffzrr = (TextView) receiptNoteView.findViewById(R.id.tv_wblw_ffzrr);
        LinearLayout rl_wblw_people = (LinearLayout) receiptNoteView.findViewById(R.id.rl_wblw_people);
        if (state == 10) {
            rl_wblw_people.setVisibility(View.VISIBLE);
        } else {
            rl_wblw_people.setVisibility(View.GONE);
        }
        tv_wblw_ffzrr.setOnClickListener(this);

        ll_role = (LinearLayout) receiptNoteView.findViewById(R.id.ll_role);
        tv_role = (TextView) receiptNoteView.findViewById(R.id.tv_role);
        if (!TextUtils.isEmpty(result.getEcho_taskInfo())) {
            ll_role.setVisibility(View.VISIBLE);
            tv_role.setText(result.getEcho_taskInfo());
        } else {
            ll_role.setVisibility(View.GONE);
        }

        custom_receipe_note.addView(receiptNoteView);
        custom_receipe_note.setVisibility(View.VISIBLE);
    }

    /**
     * In state 4, an empty record list leaves the section hidden. In state 10 the table is shown
     * even without records, and then holds only its header row. Each record adds one four-column
     * row after the header, so two records make three rows.
     */
    private void setReadState() {
        List<ReceiveDocDetailEntity.ResultBean.ReadfilelistBean> readfilelist = result.getReadfilelist();
        if (state == 4 && readfilelist.size() == 0) { //没有阅件记录时不展示
            return;
        }
        String[] info1 = {"\u90e8\u95e8/\u9605\u4ef6\u4eba", "\u9605\u4ef6\u65e5\u671f", "\u7b7e\u5b57", "\u5907\u6ce8",};
        readFileDatas = new ArrayList<>();
        ApprovalOptionNewView approvalOptionNewView = new ApprovalOptionNewView(getActivity());
        readFileDatas.add(info1);
        ReceiveDocDetailEntity.ResultBean.ReadfilelistBean bean;
        for (int i = 0; i < readfilelist.size(); i++) {
            bean = readfilelist.get(i);
            String[] info = {bean.getRelative_name(), bean.getRead_file_date(), bean.getSignatory(), bean.getRemark()};
            readFileDatas.add(info);
        }
        approvalOptionNewView.setDatas(readFileDatas, ApprovalOptionNewView.ColumnType.COLUMN_FOUR);

        custom_read_state.addView(approvalOptionNewView);
        custom_read_state.setVisibility(View.VISIBLE);
    }

    /**
     * Inflated only for state 7 with the wait type. The related-department row starts as the
     * layout defines it, and popup 1 later shows or hides it.
     */
    private void setApprovalInfo() {
        View approvalView = View.inflate(getActivity(), R.layout.view_approval_info, null);
        rl_related_dept = (LinearLayout) approvalView.findViewById(R.id.rl_related_dept);
        tv_choose_pbyj = (TextView) approvalView.findViewById(R.id.tv_choose_pbyj);
        tv_xgbm = (TextView) approvalView.findViewById(R.id.tv_xgbm);
        et_pbyj = (UnderlineEditText) approvalView.findViewById(R.id.et_pbyj);

        tv_choose_pbyj.setOnClickListener(this);
        custom_approval_info.addView(approvalView);
        custom_approval_info.setVisibility(View.VISIBLE);

        tv_xgbm.setOnClickListener(this);
    }

    /**
     * The opinion view is always added to custom_file_logs, but that section is made visible only
     * when the approval record list is non-empty. Without records the section stays hidden and the
     * list has no adapter.
     */
    private void setOpinionList() {
        View opinionView = View.inflate(getActivity(), R.layout.view_receive_doc_manage_qb_detail_qb_dispatch_report, null);

        TextView tvName = (TextView) opinionView.findViewById(R.id.tvName);
        tvName.setText("\u5ba1\u6279\u4eba");

        SchemaListView listViewQBAuditInfo = (SchemaListView) opinionView.findViewById(R.id.listQBDispatchReport);
        listViewQBAuditInfo.setFocusable(false);
        if (result.getApprovalRecordList() != null && result.getApprovalRecordList().size() > 0) {
            custom_file_logs.setVisibility(View.VISIBLE);
            AdapterReceiveDocManageQBDetailQBHandleReportList adapter = new AdapterReceiveDocManageQBDetailQBHandleReportList(getContext(), result.getApprovalRecordList());
            adapter.setNameClickListener(generateNameImpl());
            adapter.setType(type);
            listViewQBAuditInfo.setAdapter(adapter);
        } else {
            custom_file_logs.setVisibility(View.GONE);
        }

        custom_file_logs.addView(opinionView);
    }

    /**
     * Returns null until setOpinionList has found at least one approval record and created the
     * listener.
     */
    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    /**
     * Creates the listener once and reuses it, so every approver name click shares the same
     * attachment data from the host activity.
     */
    private ApprovalNameClickListenerImpl generateNameImpl() {
        // 需要的附件
        if (nameClickImpl == null) {
            nameClickImpl = new ApprovalNameClickListenerImpl(mActivity.generateApprovalAttachment(), mActivity);
        }
        return nameClickImpl;
    }

    /**
     * Inflated only for state 6 with the wait type. pbList is the level-1 source, and the level-2
     * and level-3 rows stay hidden until getLeaderNames finds leaders left over from the level
     * above.
     */
    private void setPlanLeader() {
        View planLeaderView = View.inflate(getActivity(), R.layout.view_plan_info, null);

        tv_ncbld = (TextView) planLeaderView.findViewById(R.id.tv_ncbld);
        tv_cbyjld = (TextView) planLeaderView.findViewById(R.id.tv_cbyjld);
        tv_cbejld = (TextView) planLeaderView.findViewById(R.id.tv_cbejld);
        tv_cbsjld = (TextView) planLeaderView.findViewById(R.id.tv_cbsjld);
        et_nbyj = (UnderlineEditText) planLeaderView.findViewById(R.id.et_nbyj);

        rl_first_leader = (LinearLayout) planLeaderView.findViewById(R.id.rl_first_leader);
        rl_second_leader = (LinearLayout) planLeaderView.findViewById(R.id.rl_second_leader);
        rl_third_leader = (LinearLayout) planLeaderView.findViewById(R.id.rl_third_leader);
        rl_second_leader.setVisibility(View.GONE);
        rl_third_leader.setVisibility(View.GONE);

        pbList = result.getPBList();

        tv_ncbld.setOnClickListener(this);
        tv_cbyjld.setOnClickListener(this);
        tv_cbejld.setOnClickListener(this);
        tv_cbsjld.setOnClickListener(this);

        custom_plan_info.addView(planLeaderView);
        custom_plan_info.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the read-only header in every state and also fills the approvalEntity fields that
     * submit sends whatever the state. The document body opens by click only when it has a name.
     * Attachments open through the list item click, with download type "2".
     */
    private void setReadFile() {
        View readFileView = View.inflate(getActivity(), R.layout.view_read_file, null);

        TextView tv_gwbt = (TextView) readFileView.findViewById(R.id.tv_gwbt);
        TextView tv_lwdw = (TextView) readFileView.findViewById(R.id.tv_lwdw);
        TextView tv_lwzh = (TextView) readFileView.findViewById(R.id.tv_lwzh);
        TextView tv_swbh = (TextView) readFileView.findViewById(R.id.tv_swbh);
        TextView tv_swrq = (TextView) readFileView.findViewById(R.id.tv_swrq);
        TextView tv_sfjj = (TextView) readFileView.findViewById(R.id.tv_sfjj);
        TextView tv_gwzy = (TextView) readFileView.findViewById(R.id.tv_gwzy);
        TextView tv_gsbm = (TextView) readFileView.findViewById(R.id.tv_gsbm);
        TextView tv_tbrq = (TextView) readFileView.findViewById(R.id.tv_tbrq);
        tv_zw = (TextView) readFileView.findViewById(R.id.tv_zw);
        TextView tv_fjlb = (TextView) readFileView.findViewById(R.id.tv_fjlb);
        lv_file = (MyListView) readFileView.findViewById(R.id.lv_File);
        // 标题
        String document_title = result.getDocument_title();
        //来文单位
        String from_org = result.getFrom_org();
        // 来文字号
        String from_no = result.getFrom_no();
        // 收文编号
        String documet_no = result.getDocumet_no();
        // 收文日期
        String document_date = result.getDocument_date();
        //是否加急
        String is_urgents_tr = result.getIs_urgents_tr();
        //创建人姓名
        String create_user_name = result.getCreate_user_name();
        //所属部门
        String belong_department = result.getBelong_department();
        //填表日期
        String updates = result.getUpdates();
        //正文
        String document_text_name = result.getDocument_text_name();

        //封装一份数据待审批
        approvalEntity.setId(result.getDocument_form_id() + "");
        // These are the shared fields of the request. They are set once here from the detail data
        // and current user, and submit never changes them.
        approvalEntity.setTitle(document_title);
        approvalEntity.setComedempt(from_org);
        approvalEntity.setDemptcode(result.getBelong_department_code());
        approvalEntity.setDemptname(belong_department);
        approvalEntity.setComeno(from_no);
        approvalEntity.setDate(document_date);
        //当前用户
        approvalEntity.setUserName(StaticTag.getUserPortalName());
        //收文状态
        approvalEntity.setType(state + "");
        // Sends the numeric is_urgent value. The display text is_urgents_tr only fills the
        // on-screen field.
        approvalEntity.setUrgent(result.getIs_urgent() + "");
        approvalEntity.setUserCode(StaticTag.getCrmuserName());
        // 审批状态
        approvalEntity.setAppovaltype("1");
        approvalEntity.setUsercodex(StaticTag.getCrmuserName());
        approvalEntity.setUsernamex(StaticTag.getUserPortalName());

        // The cast requires that getDfList returns an ArrayList. Any other List implementation
        // would throw here.
        dfList = (ArrayList<ReceiveDocDetailEntity.ResultBean.DfListBean>) result.getDfList();
        lv_file.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The click position indexes dfList directly, which relies on the attachment
                // adapter listing dfList in its own order.
                ReceiveDocDetailEntity.ResultBean.DfListBean dfListBean = dfList.get(position);
                downLoadFile(dfListBean.getDocument_file_name(), dfListBean.getDocument_files_id(), "2");
            }
        });

        tv_gwbt.setText(document_title);
        tv_lwdw.setText(from_org);
        tv_lwzh.setText(from_no);
        tv_swbh.setText(documet_no);
        tv_swrq.setText(document_date);
        tv_sfjj.setText(is_urgents_tr);
        tv_gwzy.setText(create_user_name);
        tv_gsbm.setText(belong_department);
        tv_tbrq.setText(updates);
        // Only a named body gets the click listener. Without a name the field shows the escaped
        // placeholder in the "no" colour and cannot be clicked.
        if (!TextUtils.isEmpty(document_text_name)) {
            tv_zw.setText(document_text_name);
            tv_zw.setTextColor(getActivity().getResources().getColor(R.color.enclosure_textview_color));
            tv_zw.setOnClickListener(this);
        } else {
            tv_zw.setTextColor(getActivity().getResources().getColor(R.color.enclosure_textview_color_no));
            tv_zw.setText("\u65e0\u9644\u4ef6");
        }
        //视图绑定
        if (dfList != null && dfList.size() > 0) {
            lv_file.setVisibility(View.VISIBLE);
            tv_fjlb.setVisibility(View.GONE);
            ReceiveDocAdapterForFuJian fuJianAdapter = new ReceiveDocAdapterForFuJian(dfList, getContext());
            lv_file.setAdapter(fuJianAdapter);
        } else {
            lv_file.setVisibility(View.GONE);
            tv_fjlb.setVisibility(View.VISIBLE);
        }

        custom_read_file.addView(readFileView);
    }

    /**
     * 下载文件的方法
     *
     * @param fileName
     * @param id
     * @param type     要求的文件类型 1 正文 2 附件
     */
    private void downLoadFile(String fileName, int id, String type) {
        // 不支持的后缀
        if (fileName.endsWith(".gd") || fileName.endsWith(".gw") || fileName.endsWith(".sep")) {
            ToastUtils.show("\u6682\u65f6\u4e0d\u652f\u6301\u6b64\u9644\u4ef6,\u8bf7\u5230PC\u7aef\u67e5\u770b");
            return;
        }
        // DownLoadUtil receives the plain file name, while the URL carries only the encrypted
        // form.
        DownLoadUtil downLoadUtil = new DownLoadUtil(getActivity(), fileName);
        try {
            String id1 = DESUtil.toHexString(DESUtil.encrypt2(id + ""));
            String type1 = DESUtil.toHexString(DESUtil.encrypt2(type));
            String fileName1 = DESUtil.toHexString(DESUtil.encrypt2(fileName));
            downLoadUtil.getUrl(ReverseProxy.getInstance().URL_RECEIVE_DOC_DOWNLOAD + "&id=" + id1 + "&type=" + type1 + "&fileName=" + fileName1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The number argument selects the popup's meaning: 0 is the leader yes/no choice, 1 the
     * approval opinion kind, and 2 the distribute yes/no choice. The textView argument receives
     * the chosen text. The popup covers the whole screen with a transparent background and is
     * anchored at the bottom.
     */
    private void showPop(View anchorView, final TextView textView, final int number) {
        View contentView = View.inflate(getActivity(), R.layout.v_add_address_popup, null);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView submit_address_btn = (TextView) contentView.findViewById(R.id.submit_address_btn);
        Button btn_null = (Button) contentView.findViewById(R.id.btn_NULL);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        //实例化滚轮
        initWheelView(contentView, number);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });
        // 弹框下面按钮的监听
        // 提供筛选和取消按钮
        submit_address_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first option reveals the level-1 row and sets type "7". The second option
                // clears the three leader fields, hides all three rows, drops the level-1 codes
                // and names, and sets type "9". submit then skips the level-1 check, because
                // tv_ncbld no longer holds the first option.
                if (number == 0) {
                    String result = mIsGroup[id_head_sales.getCurrentItem()];
                    if ("\u662f".equals(result)) {
                        rl_first_leader.setVisibility(View.VISIBLE);
                        approvalEntity.setType("7");
                    } else {
                        tv_cbyjld.setText("");
                        tv_cbejld.setText("");
                        tv_cbsjld.setText("");
                        tv_cbyjld.setCompoundDrawables(null, null, mNav_up, null);
                        tv_cbejld.setCompoundDrawables(null, null, mNav_up, null);
                        tv_cbsjld.setCompoundDrawables(null, null, mNav_up, null);
                        rl_first_leader.setVisibility(View.GONE);
                        rl_second_leader.setVisibility(View.GONE);
                        rl_third_leader.setVisibility(View.GONE);
                        firstLeaderCodes = null;
                        firstLeaderNames = null;
                        approvalEntity.setType("9");
                    }
                    textView.setText(result);

                } else if (number == 1) {
                    // The second option fills and locks the opinion field, sets appovaltype "2",
                    // and hides and clears the related-department selection, so submit's non-empty
                    // check passes with the preset text. The first option clears the field for
                    // typing, sets appovaltype "1", and shows the related-department row.
                    String result1 = mApprovalInfo[id_head_sales.getCurrentItem()];
                    if ("\u9605\u77e5".equals(result1)) {
                        et_pbyj.setText("\u9605\u77e5");
                        // 选择“阅知”时，意见文字显示颜色为888888，不可编辑、获取焦点
                        et_pbyj.setTextColor(Color.parseColor("#888888"));
                        et_pbyj.setFocusable(false);
                        et_pbyj.setFocusableInTouchMode(false);
                        approvalEntity.setAppovaltype("2");
                        rl_related_dept.setVisibility(View.GONE);
                        tv_xgbm.setText("");
                        tv_xgbm.setCompoundDrawables(null, null, mNav_up, null);
                        deptRelatedArray = null;
                        deptRelatedName = null;
                        deptRelatedCode = null;

                    } else {
                        et_pbyj.setHint("\u8bf7\u8f93\u5165\u6279\u529e\u610f\u89c1");
                        et_pbyj.setText("");
                        tv_xgbm.setText("");
                        deptRelatedName = null;
                        deptRelatedCode = null;
                        tv_xgbm.setCompoundDrawables(null, null, mNav_up, null);
                        et_pbyj.setTextColor(Color.parseColor("#333333"));
                        et_pbyj.setFocusableInTouchMode(true);
                        et_pbyj.setFocusable(true);
                        et_pbyj.requestFocus();
                        approvalEntity.setAppovaltype("1");
                        rl_related_dept.setVisibility(View.VISIBLE);
                    }
                    textView.setText(result1);
                } else if (number == 2) {
                    // The second option clears the department and people fields and the department
                    // selection, and hides the targets. submit's state 8 branch then sends only
                    // isff "0" and the remark, so any stale deptName or peopleName is not sent.
                    String result = mIsGroup[id_head_sales.getCurrentItem()];
                    if ("\u662f".equals(result)) {
                        llDistributeContainer.setVisibility(View.VISIBLE);
                    } else {
                        tv_ffbm.setText("");
                        tv_ffzrr.setText("");
                        tv_ffbm.setCompoundDrawables(null, null, mNav_up, null);
                        tv_ffzrr.setCompoundDrawables(null, null, mNav_up, null);
                        deptArray = null;

                        llDistributeContainer.setVisibility(View.GONE);
                    }
                    textView.setText(result);
                }

                // Dismisses only after the textView has been updated. Cancel and the backdrop
                // button dismiss without changing anything.
                popupWindow.dismiss();// 选好值
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        btn_null.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 初始化滚轮
     */
    private void initWheelView(View rootView, int number) {
        // Popups 0 and 2 share the two-entry mIsGroup array, and popup 1 uses mApprovalInfo. A new
        // adapter is built on every open, so the wheel starts at the adapter's default item, not
        // at the previous choice.
        id_head_sales = (WheelView) rootView.findViewById(R.id.id_head_sales);

        if (number == 0 || number == 2) {
            mIsGroup = new String[]{"\u662f", "\u5426"};
            mWheelAdapter = new StringArrayWheelAdapter(getContext(), mIsGroup, 0);
        } else if (number == 1) {
            mApprovalInfo = new String[]{"\u6279\u529e\u610f\u89c1", "\u9605\u77e5"};
            mWheelAdapter = new StringArrayWheelAdapter(getContext(), mApprovalInfo, 0);
        }
        //设置滚轮adapter
        id_head_sales.setViewAdapter(mWheelAdapter);
        //设置每个item的大小颜色
        mWheelAdapter.setTextColor(R.color.black);
        mWheelAdapter.setTextSize(20);
        //设置监听，里面直接改变textView的字体颜色和大小
        id_head_sales.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) mWheelAdapter.getItemText(id_head_sales.getCurrentItem());

                setTextViewSize(currentText, mWheelAdapter);
            }
        });
        //设置默认显示的值
        mWheelAdapter.setPosition(id_head_sales.getCurrentItem());
    }

    /**
     * 改变文字的大小
     *
     * @param currentItemText
     * @param adapter
     */
    private void setTextViewSize(String currentItemText, StringArrayWheelAdapter adapter) {
        // Matches items by trimmed text. The item equal to the current text gets 20sp and the dark
        // colour; every other item gets 18sp and grey. For example, with entries X and Y and Y
        // centred, Y becomes 20sp and X becomes 18sp.
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            String currentText = textvew.getText().toString().trim();
            if (currentItemText.equals(currentText)) {
                textvew.setTextSize(20);
                textvew.setTextColor(Color.parseColor("#FF333333"));
            } else {
                textvew.setTextSize(18);
                textvew.setTextColor(Color.parseColor("#FF888888"));
            }
        }
    }

    /**
     * Popups change fields in place, and picker activities return through onActivityResult under
     * these request codes: 1 to 3 for leader levels, 4 for distribution departments, 5 for
     * distribution people, 6 for related departments, 7 for forward people, and 100 and 101 for
     * GSBZ and DZB.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 弹出批办意见框
            case R.id.tv_choose_pbyj:
                showPop(v, tv_choose_pbyj, 1);
                break;
            // 弹出分发部门内容框
            case R.id.tv_ffbm:
                Intent intentff = new Intent(getActivity(), ReceiveDocSelectDeptActivity.class);
                // Passes the department list and selection from the previous return, both null on
                // first open. This lets the picker start from the earlier choice.
                intentff.putExtra("list", receiveDocDeptEntity);
                intentff.putExtra("selector", deptArray);

                startActivityForResult(intentff, 4);
                break;

            case R.id.tv_ffzrr:
                Intent intent = new Intent(getActivity(), ReceiveDocSelectPeopleActivity.class);
                // Both the distribution-people picker and the forward-people picker (code 7)
                // receive and overwrite this same selectedList.
                intent.putExtra("list", selectedList);
                intent.putExtra("titleName", "\u5206\u53d1\u8d23\u4efb\u4eba");
                startActivityForResult(intent, 5);
                break;

            // 弹出是否分发选择框
            case R.id.tv_ffbmzrr:
                showPop(v, tv_ffbmzrr, 2);
                break;
            // 内部意见的领导
            case R.id.tv_ncbld:
                showPop(v, tv_ncbld, 0);
                break;
            case R.id.tv_cbyjld:
                // Reopening level 1 empties the level-2 and level-3 selections and texts, because
                // their source lists are rebuilt from the new level-1 choice. submit copies
                // level-2 and level-3 codes only when those texts are non-empty, so clearing the
                // text also stops the older codes from being sent.
                secondNames = new ArrayList<>();
                thirdNames = new ArrayList<>();
                tv_cbejld.setText("");
                tv_cbsjld.setText("");
                rl_third_leader.setVisibility(View.GONE);
                Intent intent1 = new Intent(getActivity(), ReceiveDocSelectLeaderActivity.class);
                // 请求码就是领导的层级
                intent1.putExtra("no", 1);
                // The casts pick the Serializable overload of putExtra. They hold as long as the
                // runtime lists are serializable, as ArrayList is.
                intent1.putExtra("split", (Serializable) firstNames);
                intent1.putExtra("list", (Serializable) pbList);
                startActivityForResult(intent1, 1);
                break;
            case R.id.tv_cbejld:
                tv_cbsjld.setText("");
                // 清除三级领导的集合
                thirdNames = new ArrayList<>();
                Intent intent2 = new Intent(getActivity(), ReceiveDocSelectLeaderActivity.class);
                // 请求码就是领导的层级
                intent2.putExtra("no", 2);
                intent2.putExtra("split", (Serializable) secondNames);
                intent2.putExtra("list", (Serializable) secondList);
                startActivityForResult(intent2, 2);
                break;
            case R.id.tv_cbsjld:
                Intent intent3 = new Intent(getActivity(), ReceiveDocSelectLeaderActivity.class);
                // 请求码就是领导的层级
                intent3.putExtra("no", 3);
                intent3.putExtra("split", (Serializable) thirdNames);
                intent3.putExtra("list", (Serializable) thirdList);
                startActivityForResult(intent3, 3);
                break;
            case R.id.tv_xgbm:
                Intent intentXgbm = new Intent(getActivity(), ReceiveDocRelatedDeptActivity.class);
                intentXgbm.putExtra("list", receiveDocRelatedDeptEntity);
                // The explicit cast on null picks the Serializable putExtra overload. A bare null
                // would be ambiguous between overloads.
                if (deptRelatedArray == null) {
                    intentXgbm.putExtra("selector", (MySparseBooleanArray) null);
                } else {
                    intentXgbm.putExtra("selector", deptRelatedArray);
                }
                startActivityForResult(intentXgbm, 6);
                break;

            case R.id.tv_wblw_ffzrr:
                Intent intent_wblw = new Intent(getActivity(), ReceiveDocSelectPeopleActivity.class);
                intent_wblw.putExtra("list", selectedList);
                intent_wblw.putExtra("titleName", "\u8f6c\u53d1\u4eba");
                startActivityForResult(intent_wblw, 7);
                break;

            case R.id.tv_zw:
                downLoadFile(result.getDocument_text_name(), result.getDocument_form_id(), "1");
                break;

            case R.id.tvSelectDZB:
                // Both pickers use the same activity with different name lists, titles and request
                // codes. The false argument is passed the same way for both.
                OfficeDocumentSignSelectGSBZActivity.goToActivityForResult(this, dataSourceDZBSelected, dataSourceDZBSelectedTotal, "\u5206\u53d1\u515a\u652f\u90e8", false, REQUEST_CODE_FF_DZB);
                break;

            case R.id.tvSelectGSBZ:
                OfficeDocumentSignSelectGSBZActivity.goToActivityForResult(this, dataSourceGSBZSelected, dataSourceGSBZSelectedTotal, "\u5206\u53d1\u516c\u53f8\u73ed\u5b50", false, REQUEST_CODE_FF_GSBZ);
                break;
            default:
                break;
        }
    }

    /**
     * The department list that the picker returned last time (code 4). It is sent back as "list"
     * on the next open and is null before the first return.
     */
    private ReceiveDocDeptEntity receiveDocDeptEntity;

    // 选中的部门
    private MySparseBooleanArray deptArray;
    /**
     * 选择完部门跳转的返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data Intent means the picker closed without returning a result. For levels 1 and
        // 2, the next level's row is then shown if a selection already exists and leaders remain.
        // Every return with data is dispatched by request code.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            if (requestCode == 1) {
                if (firstNames.size() > 0 && secondList.size() > 0) {
                    rl_second_leader.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == 2) {
                if (secondNames.size() > 0 && thirdList.size() > 0) {
                    rl_third_leader.setVisibility(View.VISIBLE);
                }
            }
        } else {
            switch (requestCode) {
                case 100:
                    // Indices come back under "selected". The display text is rebuilt from
                    // dataSourceGSBZTotal, skipping positions that are out of range.
                    dataSourceGSBZSelected = data.getIntegerArrayListExtra("selected");
                    String lxrName = appendSelectGSBZName();
                    tvSelectGSBZ.setText(lxrName);
                    break;

                case 101:
                    dataSourceDZBSelected = data.getIntegerArrayListExtra("selected");
                    String bmName = appendSelectDZBName();
                    tvSelectDZB.setText(bmName);
                    break;
                case 1:
                    // getLeaderNames rebuilds the text and codes for this level and, for levels 1
                    // and 2, the next level's source list.
                    firstNames = data.getIntegerArrayListExtra("names");
                    getLeaderNames(pbList, firstNames, 1);
                    tv_cbyjld.setText(firstLeaderNames);
                    break;
                case 2:
                    secondNames = data.getIntegerArrayListExtra("names");
                    getLeaderNames(secondList, secondNames, 2);
                    tv_cbejld.setText(secondLeaderNames);
                    break;
                case 3:
                    thirdNames = data.getIntegerArrayListExtra("names");
                    getLeaderNames(thirdList, thirdNames, 3);
                    tv_cbsjld.setText(thirdLeaderNames);
                    break;
                case 4:
                    // 用户选中的部门数据
                    deptArray = (MySparseBooleanArray) data.getSerializableExtra("selector");
                    //具体部门的索引
                    HashMap<Integer, Boolean> selectedDept = deptArray.getSparseBooleanArray();
                    receiveDocDeptEntity = (ReceiveDocDeptEntity) data.getSerializableExtra("list");
                    List<ReceiveDocDeptEntity.ResultBean> hqBeans = receiveDocDeptEntity.getResult();

                    if (selectedDept == null || selectedDept.size() == 0) {
                        deptName = "";
                        deptCode = "";
                        tv_ffbm.setText("");
                        tv_ffbm.setCompoundDrawables(null, null, mNav_up, null);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        StringBuilder scAppend = new StringBuilder();
                        ReceiveDocDeptEntity.ResultBean beans;
                        for (Integer integer : selectedDept.keySet()) {
                            beans = hqBeans.get(integer);
                            String dptName = beans.getDptName();
                            String dptCode = beans.getDptCode();
                            sb.append(dptName + ",");
                            scAppend.append(dptCode + ",");
                        }
                        // Every appended item ends with a comma, so cutting the last character
                        // removes only the trailing separator. For example, departments A and C
                        // with codes a and c give "A,C" and "a,c".
                        if (sb.toString().trim().contains(",")) {
                            deptName = sb.substring(0, sb.length() - 1);
                            deptCode = scAppend.substring(0, scAppend.length() - 1);
                        }
                        tv_ffbm.setText(deptName);
                        tv_ffbm.setCompoundDrawables(null, null, null, null);
                    }
                    break;
                case 5:
                    // Replaces both the name and code strings. An empty or null return clears them
                    // and puts the chooser arrow back.
                    selectedList = (ArrayList<ReceiveDocPeopleEntity.ResultBean>) data.getSerializableExtra("selector");
                    if (selectedList == null || selectedList.size() == 0) {
                        peopleName = "";
                        peopleCode = "";
                        tv_ffzrr.setText("");
                        tv_ffzrr.setCompoundDrawables(null, null, mNav_up, null);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        StringBuilder scAppend = new StringBuilder();
                        ReceiveDocPeopleEntity.ResultBean beans;
                        for (int i = 0; i < selectedList.size(); i++) {
                            beans = selectedList.get(i);
                            // 名字
                            String name = beans.getUserName();
                            // 编号
                            String code = beans.getUserCode();
                            sb.append(name + ",");
                            scAppend.append(code + ",");
                        }
                        if (sb.toString().trim().contains(",")) {
                            peopleName = sb.substring(0, sb.length() - 1);
                            peopleCode = scAppend.substring(0, scAppend.length() - 1);
                        }
                        tv_ffzrr.setText(peopleName);
                        tv_ffzrr.setCompoundDrawables(null, null, null, null);
                    }
                    break;

                case 6:
                    // 用户选中的部门数据
                    deptRelatedArray = (MySparseBooleanArray) data.getSerializableExtra("selector");
                    //具体部门的索引
                    HashMap<Integer, Boolean> selectedRelatedDept = deptRelatedArray.getSparseBooleanArray();
                    receiveDocRelatedDeptEntity = (ReceiveDocDeptEntity) data.getSerializableExtra("list");
                    List<ReceiveDocDeptEntity.ResultBean> result = receiveDocRelatedDeptEntity.getResult();

                    if (selectedRelatedDept == null || selectedRelatedDept.size() == 0) {
                        deptRelatedName = "";
                        deptRelatedCode = "";
                        tv_xgbm.setText("");
                        tv_xgbm.setCompoundDrawables(null, null, mNav_up, null);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        StringBuilder scAppend = new StringBuilder();
                        ReceiveDocDeptEntity.ResultBean beans;
                        for (Integer integer : selectedRelatedDept.keySet()) {
                            beans = result.get(integer);
                            String dptName = beans.getDptName();
                            String dptCode = beans.getDptCode();
                            sb.append(dptName + ",");
                            scAppend.append(dptCode + ",");
                        }
                        if (sb.toString().trim().contains(",")) {
                            deptRelatedName = sb.substring(0, sb.length() - 1);
                            deptRelatedCode = scAppend.substring(0, scAppend.length() - 1);
                        }
                        tv_xgbm.setText(deptRelatedName);
                        tv_xgbm.setCompoundDrawables(null, null, null, null);
                    }
                    break;

                case 7:
                    // Writes the same peopleName and peopleCode as code 5. The last of the two
                    // pickers to return decides what submit sends as the forward code.
                    selectedList = (ArrayList<ReceiveDocPeopleEntity.ResultBean>) data.getSerializableExtra("selector");
                    if (selectedList == null || selectedList.size() == 0) {
                        peopleName = "";
                        peopleCode = "";
                        tv_wblw_ffzrr.setText("");
                        tv_wblw_ffzrr.setCompoundDrawables(null, null, mNav_up, null);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        StringBuilder scAppend = new StringBuilder();
                        ReceiveDocPeopleEntity.ResultBean beans;
                        for (int i = 0; i < selectedList.size(); i++) {
                            beans = selectedList.get(i);
                            // 名字
                            String name = beans.getUserName();
                            // 编号
                            String code = beans.getUserCode();
                            sb.append(name + ",");
                            scAppend.append(code + ",");
                        }
                        if (sb.toString().trim().contains(",")) {
                            peopleName = sb.substring(0, sb.length() - 1);
                            peopleCode = scAppend.substring(0, scAppend.length() - 1);
                        }
                        tv_wblw_ffzrr.setText(peopleName);
                        tv_wblw_ffzrr.setCompoundDrawables(null, null, null, null);
                    }
                    break;
            }
        }
    }

    /**
     * 获取公司班子信息
     */
    private void getGSBZDataList() {
        showDisposeDialog();
        NetRequest.sendPostEncrypt(
                this,
                ReverseProxy.getInstance().getLeaderBansList,
                new HashMap<>(),
                new XmlCallBack<BeanGetGSBZList>(BeanGetGSBZList.class) {
                    @Override
                    protected void onFinish(NetResult<BeanGetGSBZList> result) {
                        hideDisposeDialog();
                        final BeanGetGSBZList beanGetGSBZList = result.getT();
                        NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {
                            @Override
                            public void resultListener() {

                                //数据
                                dataSourceGSBZTotal.clear();
                                // Replaces the total list. The names are appended to
                                // dataSourceGSBZSelectedTotal so that picker positions match
                                // positions in the total list.
                                dataSourceGSBZTotal.addAll(beanGetGSBZList.getResult());
                                //Bean 转换为 List<String>
                                for (BeanSignGSBZ bean :
                                        dataSourceGSBZTotal) {
                                    dataSourceGSBZSelectedTotal.add(bean.getName());
                                }
                            }
                        });
                    }
                }
        );
    }

    /**
     * 获取党支部信息
     */
    private void getDZBDataList() {
        showDisposeDialog();
        NetRequest.sendPostEncrypt(
                this,
                ReverseProxy.getInstance().getPartyBranceList,
                new HashMap<>(),
                new XmlCallBack<BeanGetDZBList>(BeanGetDZBList.class) {
                    @Override
                    protected void onFinish(NetResult<BeanGetDZBList> result) {
                        hideDisposeDialog();
                        final BeanGetDZBList beanGetDZBList = result.getT();
                        NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {
                            @Override
                            public void resultListener() {

                                //数据
                                dataSourceDZBTotal.clear();
                                dataSourceDZBTotal.addAll(beanGetDZBList.getResult());
                                //Bean 转换为 List<String>
                                for (BeanSignDZB bean :
                                        dataSourceDZBTotal) {
                                    dataSourceDZBSelectedTotal.add(bean.getPARTYBRANCENAME());
                                }
                            }
                        });
                    }
                }
        );
    }


    /**
     * 追加已选择的DZB名称
     *
     * @return
     */
    private String appendSelectDZBName() {

        if (dataSourceDZBTotal == null || dataSourceDZBSelected == null) {
            return "";
        }

        StringBuilder names = new StringBuilder();
        for (int i = 0; i < dataSourceDZBSelected.size(); i++) {
            if (dataSourceDZBSelected.get(i) < dataSourceDZBTotal.size()) {
                names.append(",");
                names.append(dataSourceDZBTotal.get(dataSourceDZBSelected.get(i)).getPARTYBRANCENAME());
            }
        }

        if (names.length() > 0) {
            names.deleteCharAt(0);
        }

        return names.toString();
    }

    /**
     * 追加已选择的DZB Code
     *
     * @return
     */
    private String appendSelectDZBCode() {

        if (dataSourceDZBTotal == null || dataSourceDZBSelected == null) {
            return "";
        }

        StringBuilder names = new StringBuilder();
        for (int i = 0; i < dataSourceDZBSelected.size(); i++) {
            if (dataSourceDZBSelected.get(i) < dataSourceDZBTotal.size()) {
                names.append(",");
                names.append(dataSourceDZBTotal.get(dataSourceDZBSelected.get(i)).getPARTYBRANCEID());
            }
        }

        if (names.length() > 0) {
            names.deleteCharAt(0);
        }

        return names.toString();
    }

    /**
     * 追加已选择的GSBZ名称
     *
     * @return
     */
    private String appendSelectGSBZName() {

        if (dataSourceGSBZTotal == null || dataSourceGSBZSelected == null) {
            return "";
        }

        StringBuilder names = new StringBuilder();
        for (int i = 0; i < dataSourceGSBZSelected.size(); i++) {
            if (dataSourceGSBZSelected.get(i) < dataSourceGSBZTotal.size()) {
                names.append(",");
                names.append(dataSourceGSBZTotal.get(dataSourceGSBZSelected.get(i)).getName());
            }
        }

        if (names.length() > 0) {
            names.deleteCharAt(0);
        }

        return names.toString();
    }

    /**
     * 追加已选择的GSBZ Code
     *
     * @return
     */
    private String appendSelectGSBZCode() {

        if (dataSourceGSBZTotal == null || dataSourceGSBZSelected == null) {
            return "";
        }

        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < dataSourceGSBZSelected.size(); i++) {
            if (dataSourceGSBZSelected.get(i) < dataSourceGSBZTotal.size()) {
                codes.append(",");
                codes.append(dataSourceGSBZTotal.get(dataSourceGSBZSelected.get(i)).getCode());
            }
        }

        if (codes.length() > 0) {
            codes.deleteCharAt(0);
        }

        return codes.toString();
    }


    // 领导名字
    private String firstLeaderNames;
    private String secondLeaderNames;
    private String thirdLeaderNames;

    // 领导的id
    private String firstLeaderCodes;
    private String secondLeaderCodes;
    private String thirdLeaderCodes;

    /**
     * 处理领导数据
     *
     * @param list
     * @param names 被选中的领导
     * @param type  领导的层级
     */
    private void getLeaderNames(List<ReceiveDocDetailEntity.ResultBean.PBListBean> list, List<Integer> names, int type) {
        // 下一个领导的list
        List<ReceiveDocDetailEntity.ResultBean.PBListBean> list2Leader = new ArrayList<>();
        ReceiveDocDetailEntity.ResultBean.PBListBean bean = null;
        int i = 0;
        String leaderNames = "";
        String leaderCodes = "";
        String name = "";
        String code = "";
        for (ReceiveDocDetailEntity.ResultBean.PBListBean beans : list) {
            name = beans.getName();
            code = beans.getCode();
            if (names.contains(i)) {
                leaderNames += name + ",";
                leaderCodes += code + ",";
            } else {
                bean = new ReceiveDocDetailEntity.ResultBean.PBListBean();
                bean.setName(name);
                bean.setCode(code);
                list2Leader.add(bean);
            }
            i++;
        }
        // 去掉末尾的","
        if (leaderNames.contains(",")) {
            leaderNames = leaderNames.substring(0, leaderNames.length() - 1);
            leaderCodes = leaderCodes.substring(0, leaderCodes.length() - 1);
        }
        if (type == 1) {
            firstLeaderNames = leaderNames;
            firstLeaderCodes = leaderCodes;
            // 说明第二级领导的数据源已经确认
            // 处理集合，增添第二级领导
            secondList = list2Leader;
            // The next level is hidden either when every leader was already taken at this level or
            // when none was chosen.
            if (list2Leader.size() == 0 || "".equals(firstLeaderNames)) {
                rl_second_leader.setVisibility(View.GONE);
            } else {
                rl_second_leader.setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {
            secondLeaderNames = leaderNames;
            secondLeaderCodes = leaderCodes;
            // 说明第三级领导的数据源已经确认
            // 处理集合，增添第三级领导
            thirdList = list2Leader;
            if (list2Leader.size() == 0 || "".equals(secondLeaderNames)) {
                rl_third_leader.setVisibility(View.GONE);
            } else {
                rl_third_leader.setVisibility(View.VISIBLE);
            }
        } else if (type == 3) {
            thirdLeaderNames = leaderNames;
            thirdLeaderCodes = leaderCodes;
        }
    }

    // 选中的人员
    private ArrayList<ReceiveDocPeopleEntity.ResultBean> selectedList;

    public void submit(View v) {
        // Validates and fills the state-specific fields, then sends approvalEntity. Any other
        // state sends only the shared fields.
        switch (state) {
            // 待拟办
            case 6:
                // 领导人的code
                if ("".equals(tv_cbyjld.getText().toString().trim()) && "\u662f".equals(tv_ncbld.getText().toString().trim())) {
                    ToastUtils.show("\u8bf7\u9009\u62e9\u5448\u62a5\u4e00\u7ea7\u9886\u5bfc");
                    return;
                }
                approvalEntity.setUsercodes(firstLeaderCodes);
                approvalEntity.setUsernames(firstLeaderNames);
                // 领导人的code
                if (!"".equals(tv_cbejld.getText().toString().trim())) {
                    approvalEntity.setUsercodes2(secondLeaderCodes);
                    approvalEntity.setUsernames2(secondLeaderNames);
                }
                if (!"".equals(tv_cbsjld.getText().toString().trim())) {
                    approvalEntity.setUsercodes3(thirdLeaderCodes);
                    approvalEntity.setUsernames3(thirdLeaderNames);
                }
                String trim = et_nbyj.getText().toString().trim();
                if ("".equals(trim)) {
                    ToastUtils.show("\u8bf7\u8f93\u5165\u62df\u529e\u610f\u89c1");
                    return;
                }
                approvalEntity.setSuggestion(trim);
                break;

            // 待批办
            case 7:
                String advice = et_pbyj.getText().toString().trim();
                if ("".equals(advice)) {
                    ToastUtils.show("\u8bf7\u8f93\u5165\u6279\u529e\u610f\u89c1");
                    return;
                }
                approvalEntity.setSuggestion(advice);
                approvalEntity.setDemptnames(deptRelatedName);
                approvalEntity.setDemptcodes(deptRelatedCode);
                break;
            // 待分发
            case 8:
                // Distribution requires at least one target among departments, people, GSBZ and
                // DZB. The remark is taken from et_bz in both branches.
                if ("\u662f".equals(tv_ffbmzrr.getText().toString().trim())) {
                    // 说明需要分发
                    approvalEntity.setIsff("1");
                    String strGSBZCodes = appendSelectGSBZCode();
                    String strGSBZNames = appendSelectGSBZName();
                    String strDZBCodes = appendSelectDZBCode();
                    String strDZBNames = appendSelectDZBName();
                    if (TextUtils.isEmpty(deptName) && TextUtils.isEmpty(peopleName) && TextUtils.isEmpty(strGSBZNames) && TextUtils.isEmpty(strDZBNames)) {
                        ToastUtils.show("\u81f3\u5c11\u9009\u62e9\u4e00\u9879\u5206\u53d1\u5bf9\u8c61\uff01");
                        return;
                    }
                    approvalEntity.setDemptnames(deptName);
                    approvalEntity.setDemptcodes(deptCode);
                    approvalEntity.setUsernames(peopleName);
                    approvalEntity.setUsercodes(peopleCode);
                    approvalEntity.setLeaderbans(strGSBZCodes);
                    approvalEntity.setLeaderbansname(strGSBZNames);
                    approvalEntity.setPartybrance(strDZBCodes);
                    approvalEntity.setPartybrancename(strDZBNames);
                } else {
                    // 说明不需要分发
                    approvalEntity.setIsff("0");
                }
                approvalEntity.setSuggestion(et_bz.getText().toString().trim());
                break;
            case 9:
                break;
            // 待签收
            case 4:
            // The signing states add only the receipt remark. et_note exists only when
            // setReceipeNote ran, which happens only for the wait type.
            case 10:
                // 签收备注
                approvalEntity.setRemarks(et_note.getText().toString().trim());
                break;
        }
        // 审核人
        approvalEntity.setReviewer(reviewer);
        LogUtil.i(TAG, "\u5ba1\u6279\u8be6\u60c5\u7684reviewer\uff1a" + reviewer);
        // The forward name comes from the field's text and is set only when the receipt note was
        // inflated. The forward code is always peopleCode, which the distribution-people picker
        // also writes.
        if (tv_wblw_ffzrr != null) {
            approvalEntity.setForwardname(tv_wblw_ffzrr.getText().toString().trim());
        }
        approvalEntity.setForwordcode(peopleCode);
        Gson gson = new Gson();
        // The whole entity is serialized, including fields that this state left unset.
        String json = gson.toJson(approvalEntity);
        LogUtil.e(TAG, "\u63d0\u4ea4\u7684json:" + json);
        approvalSubmit(json);
    }

    /**
     * 提交的网络请求
     * 返回的json串
     * {"has_val":false}
     */
    private void approvalSubmit(final String json) {
        showDisposeDialog();
        new MyThreadWithException(getActivity()) {
            @Override
            public void runCatchException() {

                HashMap<String, String> map = new HashMap<String, String>();
                try {
                    //json参数
                    map.put("jsonVal", json);
                    String urlDefault = ReverseProxy.getInstance().URL_RECEIVE_DOC_APPROVAL;
                    String strResult = MyApplication.requestHome.HttpRequestDefault(urlDefault, map, true);
                    if (TextUtils.isEmpty(strResult)) {
                        submitHandler.obtainMessage(200).sendToTarget();
                        return;
                    }
                    submitHandler.obtainMessage(100, strResult).sendToTarget();
                } catch (Exception e) {
                    submitHandler.obtainMessage(200).sendToTarget();
                }

            }

            @Override
            public void handleExceptionAtThread(Exception exception) {
                hideDisposeDialog();
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
            }
        }.start();
    }

    /**
     * Creates the dialog once and reuses it, so the overlapping requests in onViewCreated share a
     * single dialog.
     */
    private void showDisposeDialog() {
        if (disposeDialog == null) {
            disposeDialog = new LoadingDisposeDialog(getActivity());
        }
        disposeDialog.show();
    }

    private void hideDisposeDialog() {
        if (disposeDialog != null && disposeDialog.isShowing()) {
            disposeDialog.dismiss();
        }
    }

    /**
     * Dismisses both dialogs so that neither is left attached to the window of an activity that is
     * going away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDisposeDialog();
        // 对话框销毁
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
