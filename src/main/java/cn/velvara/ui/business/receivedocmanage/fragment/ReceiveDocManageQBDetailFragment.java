/*
 * Shows one received document in a signing workflow and lets the current user act on it according
 * to the workflow state returned by the server. getData fetches the detail on a worker thread, and
 * handlerRequest hands the JSON back to the main thread, where giveDataToViews fills the read-only
 * sections and inflates the one input section that matches the state. Clicks open wheel popups or
 * picker activities, and onActivityResult turns their results into comma-joined name and code
 * strings. submit, or the return dialog through disAgree, copies those into approvalEntity, which
 * setReadFile has already seeded. approvalSubmit then posts it as JSON, and submitHandler finishes
 * the activity after a success. initView and initHandlerRequest must run before getData, because
 * getData shows the loading dialog and its thread posts to handlerRequest.
 */
package cn.velvara.ui.business.receivedocmanage.fragment;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.EditText;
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
import cn.velvara.ui.business.propertyborrow.adapter.AdapterReceiveDocManageQBDetailQBDispatchReportList;
import cn.velvara.ui.business.propertyborrow.adapter.AdapterReceiveDocManageQBDetailQBHandleReportList;
import cn.velvara.ui.business.propertyborrow.adapter.AdapterReceiveDocManageQBDetailRelativeDepartmentList;
import cn.velvara.ui.business.propertyborrow.adapter.AdapterReceiveDocManageQBDetailSignDepartmentList;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocManageQBDetailActivity;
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
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;
import cn.velvara.view.SchemaListView;
import cn.velvara.view.UnderlineEditText;
import cn.velvara.view.dialog.AlertUtils;
import cn.velvara.view.dialog.CurrencyCustomDialog;
import cn.velvara.view.wheelview.OnWheelChangedListener;
import cn.velvara.view.wheelview.WheelView;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收文管理-待办详情
 */
public class ReceiveDocManageQBDetailFragment extends FragmentBase implements View.OnClickListener, AdapterReceiveDocManageQBDetailRelativeDepartmentList.MyOnItemClickListener {

    private final String TAG = this.getClass().getSimpleName();

    /**
     * Each of these views belongs to one state-specific section and stays null unless
     * giveDataToViews inflated that section. For example, tv_wblw_ffzrr exists only for states 4
     * and 10, so disAgree and submit check it for null before reading it.
     */
    private TextView tv_ncbld, tv_cbyjld, tv_cbejld, tv_cbsjld, tv_choose_pbyj, tv_xgbm, tv_wblw_ffzrr, tv_role, tv_ffbm, tv_ffzrr, tv_ffbmzrr;
    /**
     * et_nbyj belongs to the plan section (state 6), et_pbyj to approval (state 7), et_bz to
     * distribution (state 8) and et_note to sign-off (states 4 and 10). etNoteSign comes from the
     * relative-department section and is read only when state is 11.
     */
    private UnderlineEditText et_nbyj, et_pbyj, et_bz, et_note, etNoteSign;
    /**
     * Reassigned by initWheelView each time a popup opens, so the confirm handler of the latest
     * popup reads the current item from this wheel.
     */
    private WheelView id_head_sales;
    private Button btn_submit;
    private LoadingDisposeDialog disposeDialog;
    private LoadingDialog dialog;
    private DetailHeaderView custom_plan_info, custom_file_logs, custom_approval_info, custom_receipe_note, custom_distribute_info, custom_read_file;
    private LinearLayout ll_role, ll_root_confirm;
    private ScrollView root;
    private LinearLayout rl_second_leader, rl_third_leader, rl_first_leader, rl_distribute_dept,
            rl_distribute_people, rl_related_dept, llDistributeContainer;
    private DetailHeaderView customReadFile, customQBDispatchReport, customQBHandleReport, customRelativeDepartment, customSignDepartment;
    private MyListView lv_file;
    private ArrayList<ReceiveDocDetailEntity.ResultBean.DfListBean> dfList;
    /**
     * pbList is the full first-level leader list from the server. secondList and thirdList are the
     * leftover candidates that getLeaderNames builds from the level above, and they stay null
     * until the level above returns a selection.
     */
    private List<ReceiveDocDetailEntity.ResultBean.PBListBean> pbList, secondList, thirdList;
    /**
     * Indexes of the chosen leaders within pbList, secondList and thirdList respectively. Each is
     * sent to the leader picker as "split" so the picker can show the earlier choice, and each is
     * replaced by the "names" extra it returns.
     */
    private List<Integer> firstNames = new ArrayList<>();
    private List<Integer> secondNames = new ArrayList<>();
    private List<Integer> thirdNames = new ArrayList<>();
    /**
     * Comma-joined display names and codes per leader level, built by getLeaderNames and copied
     * into approvalEntity by submit for state 6.
     */
    private String firstLeaderNames, secondLeaderNames, thirdLeaderNames;
    private String firstLeaderCodes, secondLeaderCodes, thirdLeaderCodes;
    private PopupWindow popupWindow;
    private StringArrayWheelAdapter mWheelAdapter;
    /**
     * Arrow drawable put back on the right of a picker text view whenever its selection is
     * cleared. initView sets its bounds because setCompoundDrawables does not size the drawable
     * itself.
     */
    private Drawable mNav_up;
    /**
     * Department lists and selection maps returned by the department pickers. They are passed back
     * on the next launch so the picker reopens with the same data and checked rows.
     */
    private ReceiveDocDeptEntity receiveDocDeptEntity, receiveDocRelatedDeptEntity;
    private MySparseBooleanArray deptArray, deptRelatedArray;
    /**
     * Comma-joined results of the distribution (deptName/deptCode) and related-department
     * (deptRelatedName/deptRelatedCode) pickers. They remain null until a picker or a popup choice
     * assigns them.
     */
    private String deptName, deptCode, deptRelatedName, deptRelatedCode;
    private String peopleName;
    /**
     * The single submission payload. setReadFile fills the document fields, popup choices and
     * submit add state-specific fields, and disAgree or submit serialises it with Gson.
     */
    private ReceiveDocApprovalEntity approvalEntity;

    /**
     * Option arrays for the wheel popup, assigned in initWheelView and indexed by the wheel's
     * current item when the popup is confirmed.
     */
    private String[] mIsGroup;
    private String[] mApprovalInfo;

    private ReceiveDocManageQBDetailActivity mActivity;
    private ArrayList<String[]> readFileDatas;
    private ArrayList<String[]> datas;
    /**
     * Receives the detail result from getData's worker thread. what 100 carries the JSON body, and
     * what 200 means an empty response.
     */
    private MyHandlerWithException handlerRequest = null;
    /**
     * Wait-or-done flag from the fragment arguments. Every input section and the confirm bar
     * depend on it equalling WaitOrDoneFlagUtils.getWaitType().
     */
    private String type;
    private String theID;
    private ReceiveDocDetailEntity.ResultBean resultBean;
    /**
     * Receives approvalSubmit's outcome: 100 with the response body, or 200 on an empty response
     * or an exception. It also handles its own delayed 300 message, which finishes the activity.
     */
    private MyHandlerWithException submitHandler = null;
    private String reviewer = "";
    /**
     * Workflow state copied from the detail result. giveDataToViews and submit branch on 4, 6, 7,
     * 8, 9, 10 and 11, and the return button also accepts 14. The value is also written into
     * approvalEntity's type by setReadFile.
     */
    private int state;
    /**
     * Shared by the distribution-person picker (request 5) and the forward-person picker (request
     * 7), together with peopleName and peopleCode. Whichever of the two returned last decides
     * these values, and submit always sends peopleCode as the forward code.
     */
    private ArrayList<ReceiveDocPeopleEntity.ResultBean> selectedList;
    private String peopleCode = "";
    private TextView tvSelectGSBZ, tvSelectDZB;
    private String fromType;
    /**
     * Filled by setRelativeDepartmentList and indexed by onItemRelativeDepartmentFilesClick, whose
     * adapter positions must match the order of this list.
     */
    private List<ReceiveDocDetailEntity.ResultBean.ReadfilelistBean> relativeDepartmentList = new ArrayList<>();
    /**
     * Created lazily by the generate methods, so the adapter and the public getters refer to the
     * same instance. A getter returns null when its section had no rows.
     */
    private ApprovalNameClickListenerImpl nameClickQBDispatchImpl, nameClickQBHandleImpl, nameClickSignDepartmentImpl;
    private SchemaListView listQBDispatchReport, listQBHandleReport, listRelativeDepartment, listSignDepartment;
    private LinearLayout ll_return;

    /**
     * Kept apart from the codes 1 to 7 so that onActivityResult can route these results before its
     * switch.
     */
    private final int REQUEST_CODE_FF_GSBZ = 100;
    private final int REQUEST_CODE_FF_DZB = 101;
    /**
     * Total lists hold the beans loaded from the server. SelectedTotal lists hold their display
     * names, in the same order, for the picker. Selected lists hold the indexes the picker
     * returns, which the appendSelect methods resolve against the Total lists.
     */
    private List<BeanSignGSBZ> dataSourceGSBZTotal = new ArrayList<>();
    private List<String> dataSourceGSBZSelectedTotal = new ArrayList<>();
    private List<Integer> dataSourceGSBZSelected = new ArrayList<>();
    private List<BeanSignDZB> dataSourceDZBTotal = new ArrayList<>();
    private List<String> dataSourceDZBSelectedTotal = new ArrayList<>();
    private List<Integer> dataSourceDZBSelected = new ArrayList<>();

    public ReceiveDocManageQBDetailFragment() {
    }

    /**
     * Reads the launch arguments before inflating. getArguments must be non-null, and type, theID
     * and reviewer drive both the detail request and the submission.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        type = bundle.getString(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey());
        theID = bundle.getString("id");
        reviewer = bundle.getString("Reviewer");
        fromType = bundle.getString("fromType");
        return inflater.inflate(R.layout.fragment_receive_doc_manage_qbdetail, container, false);
    }

    /**
     * 初始化布局
     *
     * @param view 多个控件对象
     */

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The cast requires the fragment to be hosted by ReceiveDocManageQBDetailActivity, whose
        // generateApprovalAttachment is used for the name-click listeners.
        super.onViewCreated(view, savedInstanceState);

        mActivity = (ReceiveDocManageQBDetailActivity) getActivity();
        // initView must come first because it creates the loading dialog that getData shows and
        // the approvalEntity that setReadFile fills.
        initView(view);
        initHandlerRequest(mActivity);

        getData();
    }

    /**
     * Binds the always-present views and hides the content until data arrives.
     */
    private void initView(View view) {
        dialog = new LoadingDialog(mActivity);
        root = (ScrollView) view.findViewById(R.id.root);
        // Kept invisible until giveDataToViews receives a non-null result. A failed or empty load
        // therefore leaves only the empty screen and a toast.
        root.setVisibility(View.INVISIBLE);
        customReadFile = (DetailHeaderView) view.findViewById(R.id.customReadFile);
        customQBDispatchReport = (DetailHeaderView) view.findViewById(R.id.customQBDispatchReport);
        customQBHandleReport = (DetailHeaderView) view.findViewById(R.id.customQBHandleReport);
        customRelativeDepartment = (DetailHeaderView) view.findViewById(R.id.customRelativeDepartment);
        customSignDepartment = (DetailHeaderView) view.findViewById(R.id.customSignDepartment);
        ll_root_confirm = (LinearLayout) view.findViewById(R.id.ll_root_confirm);
        ll_return = (LinearLayout) view.findViewById(R.id.ll_return);
        ll_return.setOnClickListener(this);

        custom_plan_info = (DetailHeaderView) view.findViewById(R.id.custom_plan_info);
        custom_file_logs = (DetailHeaderView) view.findViewById(R.id.custom_file_logs);
        custom_approval_info = (DetailHeaderView) view.findViewById(R.id.custom_approval_info);
        custom_receipe_note = (DetailHeaderView) view.findViewById(R.id.custom_receipe_note);
        custom_distribute_info = (DetailHeaderView) view.findViewById(R.id.custom_distribute_info);
        // All state-specific sections start hidden. giveDataToViews reveals at most one of them,
        // after inflating its content.
        custom_plan_info.setVisibility(View.GONE);
        custom_file_logs.setVisibility(View.GONE);
        custom_approval_info.setVisibility(View.GONE);
        custom_receipe_note.setVisibility(View.GONE);
        custom_distribute_info.setVisibility(View.GONE);
        btn_submit = (Button) view.findViewById(R.id.btn_submit);
        approvalEntity = new ReceiveDocApprovalEntity();
        mNav_up = getResources().getDrawable(R.drawable.please_choose);
        mNav_up.setBounds(0, 0, mNav_up.getMinimumWidth(), mNav_up.getMinimumHeight());
    }

    /**
     * Returns null until a detail response has been parsed.
     */
    public ReceiveDocDetailEntity.ResultBean getResultBean() {
        return resultBean;
    }

    /**
     * Parses the detail JSON, builds the shared sections, then picks the input section for the
     * current state.
     */
    private void giveDataToViews(String resultJson) {
        Gson gson = new Gson();
        ReceiveDocDetailEntity receiveDocDetailEntity = gson.fromJson(resultJson, ReceiveDocDetailEntity.class);

        // The confirm bar is set from the flag before parsing. A type matching neither wait nor
        // done leaves the layout default in place.
        if (WaitOrDoneFlagUtils.getWaitType().equals(type)) {  //待办
            ll_root_confirm.setVisibility(View.VISIBLE);
        } else if (WaitOrDoneFlagUtils.getDoneType().equals(type)) {
            ll_root_confirm.setVisibility(View.GONE);
        }
        // A null entity or a null result returns early, so root stays invisible and no section is
        // built.
        if (receiveDocDetailEntity != null) {
            resultBean = receiveDocDetailEntity.getResult();
            if (resultBean == null) {
                return;
            }
            root.setVisibility(View.VISIBLE);
            state = resultBean.getState();

            // setReadFile runs before the state branches because it seeds approvalEntity,
            // including type set to the state, which the state 6 branch then overrides with "7".
            setReadFile();
            setQBDispatchReport();
            setQBHandleReport();

            setOther();

            // The return action appears only for datatype 1 in state 7 or 14. Its click opens
            // aboutReturnClick, which submits with type "-1".
            if (resultBean.getDatatype() == 1 && (state == 7 || state == 14)) { //显示退回
                ll_return.setVisibility(View.VISIBLE);
            } else {
                ll_return.setVisibility(View.GONE);
            }

            // Only wait items get an input section. For example, state 8 with the wait flag shows
            // the distribution section with the "确定" button, while the same state with the done
            // flag shows nothing extra. State 9 hides the confirm bar and points the user to the
            // PC client.
            if (state == 6 && WaitOrDoneFlagUtils.getWaitType().equals(type)) {  //领导拟办
                approvalEntity.setType("7");
                setPlanLeader();
                btn_submit.setText("确定");
            } else if (state == 7 && WaitOrDoneFlagUtils.getWaitType().equals(type)) {  //领导批办
                btn_submit.setText("确定");
                setApprovalInfo();

            } else if (state == 8 && WaitOrDoneFlagUtils.getWaitType().equals(type)) { //分发
                btn_submit.setText("确定");
                setDistributeInfo();

            } else if (state == 9 && WaitOrDoneFlagUtils.getWaitType().equals(type)) {
                ToastUtils.show("请到PC端操作");
                ll_root_confirm.setVisibility(View.GONE);
            } else if ((state == 10 || state == 4) && WaitOrDoneFlagUtils.getWaitType().equals(type)) { //签收
                btn_submit.setText("签收");
                setReceipeNote();
            }

            // Checked separately from the chain above: state 11 adds no input section here but
            // shows a notice dialog. Its required note field is handled by
            // setRelativeDepartmentList and submit.
            if (state == 11 && WaitOrDoneFlagUtils.getWaitType().equals(type)) {
                showDialogToPCClient();
            }

        }
    }

    /**
     * Sign-off section for states 4 and 10: a remark field and the forward-person picker, plus a
     * role line shown only when echo_taskInfo is non-empty.
     */
    private void setReceipeNote() {

        View childView = View.inflate(mActivity, R.layout.view_receipe_note, null);

        et_note = (UnderlineEditText) childView.findViewById(R.id.et_note);
        tv_wblw_ffzrr = (TextView) childView.findViewById(R.id.tv_wblw_ffzrr);
        LinearLayout rl_wblw_people = (LinearLayout) childView.findViewById(R.id.rl_wblw_people);
        rl_wblw_people.setVisibility(View.VISIBLE);
        tv_wblw_ffzrr.setOnClickListener(this);

        ll_role = (LinearLayout) childView.findViewById(R.id.ll_role);
        tv_role = (TextView) childView.findViewById(R.id.tv_role);

        if (!TextUtils.isEmpty(resultBean.getEcho_taskInfo())) {
            ll_role.setVisibility(View.VISIBLE);
            tv_role.setText(resultBean.getEcho_taskInfo());
        } else {
            ll_role.setVisibility(View.GONE);
        }

        custom_receipe_note.addView(childView);
        custom_receipe_note.setVisibility(View.VISIBLE);
    }

    /**
     * Distribution section for state 8. The yes/no field starts as "是" and submit reads that text
     * back, so distribution is on unless the user changes it through the popup.
     */
    private void setDistributeInfo() {

        View childView = View.inflate(mActivity, R.layout.view_distribute_info, null);
        tv_ffbmzrr = (TextView) childView.findViewById(R.id.tv_ffbmzrr);
        tv_ffbm = (TextView) childView.findViewById(R.id.tv_ffbm);
        tv_ffzrr = (TextView) childView.findViewById(R.id.tv_ffzrr);
        tvSelectGSBZ = (TextView) childView.findViewById(R.id.tvSelectGSBZ);
        tvSelectDZB = (TextView) childView.findViewById(R.id.tvSelectDZB);
        et_bz = (UnderlineEditText) childView.findViewById(R.id.et_bz);
        rl_distribute_dept = (LinearLayout) childView.findViewById(R.id.rl_distribute_dept);
        rl_distribute_people = (LinearLayout) childView.findViewById(R.id.rl_distribute_people);
        llDistributeContainer = (LinearLayout) childView.findViewById(R.id.llDistributeContainer);
        tv_ffbmzrr.setText("是");
        tv_ffbmzrr.setOnClickListener(this);
        tv_ffbm.setOnClickListener(this);
        tv_ffzrr.setOnClickListener(this);
        tvSelectGSBZ.setOnClickListener(this);
        tvSelectDZB.setOnClickListener(this);
        custom_distribute_info.addView(childView);
        custom_distribute_info.setVisibility(View.VISIBLE);
        // Both lists are loaded now so that the picker activities for the company leadership group
        // and the party branches have their data when tvSelectGSBZ or tvSelectDZB is tapped.
        getGSBZDataList();
        getDZBDataList();

    }

    /**
     * Approval section for state 7: an opinion type chosen through the wheel popup (number 1), the
     * opinion text, and a related-department picker that the "阅知" choice hides.
     */
    private void setApprovalInfo() {

        View childView = View.inflate(mActivity, R.layout.view_approval_info, null);
        rl_related_dept = (LinearLayout) childView.findViewById(R.id.rl_related_dept);

        tv_choose_pbyj = (TextView) childView.findViewById(R.id.tv_choose_pbyj);
        tv_xgbm = (TextView) childView.findViewById(R.id.tv_xgbm);
        et_pbyj = (UnderlineEditText) childView.findViewById(R.id.et_pbyj);

        tv_choose_pbyj.setOnClickListener(this);

        custom_approval_info.addView(childView);
        custom_approval_info.setVisibility(View.VISIBLE);
        tv_xgbm.setOnClickListener(this);

    }

    /**
     * Plan section for state 6. The second and third leader rows start hidden and are shown by
     * getLeaderNames or onActivityResult once the level above has a selection with candidates left
     * over.
     */
    private void setPlanLeader() {
        View childView = View.inflate(mActivity, R.layout.view_plan_info, null);
        tv_ncbld = (TextView) childView.findViewById(R.id.tv_ncbld);
        tv_cbyjld = (TextView) childView.findViewById(R.id.tv_cbyjld);
        tv_cbejld = (TextView) childView.findViewById(R.id.tv_cbejld);
        tv_cbsjld = (TextView) childView.findViewById(R.id.tv_cbsjld);
        et_nbyj = (UnderlineEditText) childView.findViewById(R.id.et_nbyj);
        rl_first_leader = (LinearLayout) childView.findViewById(R.id.rl_first_leader);
        rl_second_leader = (LinearLayout) childView.findViewById(R.id.rl_second_leader);
        rl_third_leader = (LinearLayout) childView.findViewById(R.id.rl_third_leader);
        rl_second_leader.setVisibility(View.GONE);
        rl_third_leader.setVisibility(View.GONE);
        // First-level candidates for the leader picker. Lower levels are derived from this list by
        // removing the leaders already chosen.
        pbList = resultBean.getPBList();
        tv_ncbld.setOnClickListener(this);
        tv_cbyjld.setOnClickListener(this);
        tv_cbejld.setOnClickListener(this);
        tv_cbsjld.setOnClickListener(this);
        custom_plan_info.addView(childView);
        custom_plan_info.setVisibility(View.VISIBLE);

    }

    /**
     * Splits readfilelist by data_type: entries with 5 go to the relative-department list and all
     * others go to the sign-department list. Both setters are called even when one part is empty,
     * and each hides its own header in that case.
     */
    private void setOther() {

        List<ReceiveDocDetailEntity.ResultBean.ReadfilelistBean> readfilelist = resultBean.getReadfilelist();

        // This local list shadows the field of the same name. setRelativeDepartmentList copies it
        // into the field that the file-click callback indexes.
        List<ReceiveDocDetailEntity.ResultBean.ReadfilelistBean> relativeDepartmentList = new ArrayList<>();
        List<ReceiveDocDetailEntity.ResultBean.ReadfilelistBean> signDepartmentList = new ArrayList<>();

        if (readfilelist != null && readfilelist.size() > 0 ) {
            //添加相关部门
            for (int i = 0; i < readfilelist.size(); i++) {
                if (readfilelist.get(i).getData_type() == 5) { //相关部门
                    relativeDepartmentList.add(readfilelist.get(i));
                } else {
                    signDepartmentList.add(readfilelist.get(i)); //签批部门流转
                }
            }
            setRelativeDepartmentList(relativeDepartmentList); //相关部门
            setSignDepartmentList(signDepartmentList); //签批部门流转

        } else {
            customRelativeDepartment.setVisibility(View.GONE);
            customSignDepartment.setVisibility(View.GONE);

        }
    }

    /**
     * 签批部门流转
     */
    private void setSignDepartmentList(List<ReceiveDocDetailEntity.ResultBean.ReadfilelistBean> files) {
        // Shows the sign-department records with a name-click listener. The child view is added
        // even when the list is empty, but the header stays GONE.
        View childView = View.inflate(mActivity, R.layout.view_receive_doc_manage_qb_detail_sign_department, null);
        listSignDepartment = (SchemaListView) childView.findViewById(R.id.listSignDepartment);
        if (files != null && files.size() > 0) {
            customSignDepartment.setVisibility(View.VISIBLE);
            AdapterReceiveDocManageQBDetailSignDepartmentList signDepartmentList = new AdapterReceiveDocManageQBDetailSignDepartmentList(getContext(), files);
            signDepartmentList.setType(type);
            signDepartmentList.setNameClickListener(generateNameSignDepartmentImpl());
            listSignDepartment.setAdapter(signDepartmentList);
        } else {
            customSignDepartment.setVisibility(View.GONE);
        }
        customSignDepartment.addView(childView);
    }

    public ApprovalNameClickListenerImpl getNameClickSignDepartmentImpl() {
        return nameClickSignDepartmentImpl;
    }

    /**
     * Builds the listener once, using the host activity's approval attachment, and reuses it after
     * that.
     */
    private ApprovalNameClickListenerImpl generateNameSignDepartmentImpl() {
        if (nameClickSignDepartmentImpl == null)
            nameClickSignDepartmentImpl = new ApprovalNameClickListenerImpl(mActivity.generateApprovalAttachment(), mActivity);
        return nameClickSignDepartmentImpl;
    }

    /**
     * 相关部门传阅
     */
    private void setRelativeDepartmentList(List<ReceiveDocDetailEntity.ResultBean.ReadfilelistBean> files) {

        // Appended rather than replaced, so a second call to giveDataToViews would add the entries
        // after the earlier ones.
        relativeDepartmentList.addAll(files);
        View childView = View.inflate(mActivity, R.layout.view_receive_doc_manage_qb_detail_relative_department, null);
        // Assigned whenever this section is built. submit requires its text only when state is 11,
        // and if readfilelist was empty this method never runs, etNoteSign stays null and that
        // check is skipped.
        etNoteSign = (UnderlineEditText) childView.findViewById(R.id.etNote);
        LinearLayout llNote = (LinearLayout) childView.findViewById(R.id.llNote);
        llNote.setVisibility(state == 11 && WaitOrDoneFlagUtils.getWaitType().equals(type) ? View.VISIBLE : View.GONE);
        listRelativeDepartment = (SchemaListView) childView.findViewById(R.id.listRelativeDepartment);
        if (files != null && files.size() > 0) {
            customRelativeDepartment.setVisibility(View.VISIBLE);
            AdapterReceiveDocManageQBDetailRelativeDepartmentList relativeDepartmentList = new AdapterReceiveDocManageQBDetailRelativeDepartmentList(getContext(), files, this);
            listRelativeDepartment.setAdapter(relativeDepartmentList);
        } else {
            customRelativeDepartment.setVisibility(View.GONE);

        }
        customRelativeDepartment.addView(childView);
    }

    @Override
    public void onItemRelativeDepartmentFilesClick(int positionRelative, int positionFiles) {

        if (relativeDepartmentList != null && relativeDepartmentList.size() > positionRelative) {

            if (relativeDepartmentList.get(positionRelative).getFiles() != null && relativeDepartmentList.get(positionRelative).getFiles().size() > positionFiles) {

                ReceiveDocDetailEntity.ResultBean.Files bean = relativeDepartmentList.get(positionRelative).getFiles().get(positionFiles);

                downLoadFile2(bean.getFile_name(), bean.getId());

            }

        }

    }

    /**
     * 签单领导批复列表
     */
    private void setQBDispatchReport() {

        // Shows the dispatch approval list and hides its header when the server sent none.
        View childView = View.inflate(mActivity, R.layout.view_receive_doc_manage_qb_detail_qb_dispatch_report, null);
        listQBDispatchReport = (SchemaListView) childView.findViewById(R.id.listQBDispatchReport);

        listQBDispatchReport.setFocusable(false);

        if (resultBean.getDispatchApprovalList() != null && resultBean.getDispatchApprovalList().size() > 0) {
            customQBDispatchReport.setVisibility(View.VISIBLE);
            AdapterReceiveDocManageQBDetailQBDispatchReportList qbDispatchReportList = new AdapterReceiveDocManageQBDetailQBDispatchReportList(getContext(), resultBean.getDispatchApprovalList());
            qbDispatchReportList.setNameClickListener(generateNameClickQBDispatchImpl());
            qbDispatchReportList.setType(type);
            listQBDispatchReport.setAdapter(qbDispatchReportList);

        } else {
            customQBDispatchReport.setVisibility(View.GONE);

        }

        customQBDispatchReport.addView(childView);
    }

    public ApprovalNameClickListenerImpl getNameClickQBDispatchImpl() {
        return nameClickQBDispatchImpl;
    }

    /**
     * Lazily creates the single listener instance that getNameClickQBDispatchImpl exposes.
     */
    private ApprovalNameClickListenerImpl generateNameClickQBDispatchImpl() {
        if (nameClickQBDispatchImpl == null)
            nameClickQBDispatchImpl = new ApprovalNameClickListenerImpl(mActivity.generateApprovalAttachment(), mActivity);
        return nameClickQBDispatchImpl;
    }

    /**
     * 签单办处科室部门 (ApprovalRecordList)
     */
    private void setQBHandleReport() {

        // Reuses the dispatch report layout, including its list id, but fills it with
        // getApprovalRecordList through the handle-report adapter.
        View childView = View.inflate(mActivity, R.layout.view_receive_doc_manage_qb_detail_qb_dispatch_report, null);
        listQBHandleReport = (SchemaListView) childView.findViewById(R.id.listQBDispatchReport);
        listQBHandleReport.setFocusable(false);

        if (resultBean.getApprovalRecordList() != null && resultBean.getApprovalRecordList().size() > 0) {
            customQBHandleReport.setVisibility(View.VISIBLE);
            AdapterReceiveDocManageQBDetailQBHandleReportList qbHandleReportList = new AdapterReceiveDocManageQBDetailQBHandleReportList(getContext(), resultBean.getApprovalRecordList());
            qbHandleReportList.setNameClickListener(generateNameClickQBHandleImpl());
            qbHandleReportList.setType(type);
            listQBHandleReport.setAdapter(qbHandleReportList);
        } else {
            customQBHandleReport.setVisibility(View.GONE);
        }

        customQBHandleReport.addView(childView);
    }

    public ApprovalNameClickListenerImpl getNameClickQBHandleImpl() {
        return nameClickQBHandleImpl;
    }

    /**
     * Lazily creates the single listener instance that getNameClickQBHandleImpl exposes.
     */
    private ApprovalNameClickListenerImpl generateNameClickQBHandleImpl() {
        if (nameClickQBHandleImpl == null)
            nameClickQBHandleImpl = new ApprovalNameClickListenerImpl(mActivity.generateApprovalAttachment(), mActivity);
        return nameClickQBHandleImpl;
    }

    /**
     * 设置收文信息
     */
    private void setReadFile() {

        // Fills the read-only document fields, makes the body text clickable when a body file
        // exists, lists the attachments, and seeds approvalEntity with the document data every
        // submission carries.
        View childView = View.inflate(mActivity, R.layout.view_receive_doc_manage_qb_detail_read_file, null);
        TextView tv_gwbt = (TextView) childView.findViewById(R.id.tv_gwbt);
        TextView tv_lwdw = (TextView) childView.findViewById(R.id.tv_lwdw);
        TextView tv_lwzh = (TextView) childView.findViewById(R.id.tv_lwzh);
        TextView tv_swbh = (TextView) childView.findViewById(R.id.tv_swbh);
        TextView tv_swrq = (TextView) childView.findViewById(R.id.tv_swrq);
        TextView tv_sfjj = (TextView) childView.findViewById(R.id.tv_sfjj);

        TextView tv_gwzy = (TextView) childView.findViewById(R.id.tv_gwzy);
        TextView tv_gsbm = (TextView) childView.findViewById(R.id.tv_gsbm);
        TextView tv_tbrq = (TextView) childView.findViewById(R.id.tv_tbrq);
        TextView tv_cbld = (TextView) childView.findViewById(R.id.tv_cbld);
        TextView tv_zw = (TextView) childView.findViewById(R.id.tv_zw);
        TextView tv_fjlb = (TextView) childView.findViewById(R.id.tv_fjlb);
        MyListView lv_File = (MyListView) childView.findViewById(R.id.lv_File);

        tv_gwbt.setText(resultBean.getDocument_title());
        tv_lwdw.setText(resultBean.getFrom_org());
        tv_lwzh.setText(resultBean.getFrom_no());
        tv_swbh.setText(resultBean.getDocumet_no());
        tv_swrq.setText(resultBean.getDocument_date());

        tv_sfjj.setText(resultBean.getIs_urgents_tr());

        tv_gwzy.setText(resultBean.getCreate_user_name());
        tv_gsbm.setText(resultBean.getBelong_department());
        tv_tbrq.setText(resultBean.getUpdates());
        tv_cbld.setText(resultBean.getNeed_check_senior_user_name());

        String document_text_name = resultBean.getDocument_text_name();

        // With a body file name, tapping tv_zw calls downLoadFile with doc_type "1". Without one,
        // the text shows a placeholder and gets no click listener, so downLoadFile never receives
        // an empty body name from here.
        if (!TextUtils.isEmpty(document_text_name)) {
            tv_zw.setText(document_text_name);
            tv_zw.setTextColor(mActivity.getResources().getColor(R.color.enclosure_textview_color));
            tv_zw.setOnClickListener(this);
        } else {
            tv_zw.setTextColor(mActivity.getResources().getColor(R.color.enclosure_textview_color_no));
            tv_zw.setText("无附件");
        }


        String document_title = resultBean.getDocument_title();
        String from_org = resultBean.getFrom_org();
        String from_no = resultBean.getFrom_no();
        String document_date = resultBean.getDocument_date();
        String belong_department = resultBean.getBelong_department();


        // Numeric values are turned into strings by concatenating them with "". setType here uses
        // the raw state, which the plan popup and disAgree may later overwrite. setAppovaltype
        // starts at "1", and the opinion popup can switch it to "2".
        approvalEntity.setId("" + resultBean.getDocument_form_id());
        approvalEntity.setTitle(document_title);
        approvalEntity.setComedempt(from_org);
        approvalEntity.setDemptcode(resultBean.getBelong_department_code());
        approvalEntity.setDemptname(belong_department);
        approvalEntity.setComeno(from_no);
        approvalEntity.setDate(document_date);
        // Current-user values from StaticTag: the portal name is used for both name fields and the
        // CRM user name for both code fields.
        approvalEntity.setUserName(StaticTag.getUserPortalName());
        approvalEntity.setType("" + state);
        approvalEntity.setUrgent("" + resultBean.getIs_urgent());
        approvalEntity.setUserCode(StaticTag.getCrmuserName());
        approvalEntity.setAppovaltype("1");
        approvalEntity.setUsercodex(StaticTag.getCrmuserName());
        approvalEntity.setUsernamex(StaticTag.getUserPortalName());

        // Assumes the parsed list is an ArrayList, which is the type Gson creates for List fields.
        // The item listener reads this field when a row is tapped.
        dfList = (ArrayList<ReceiveDocDetailEntity.ResultBean.DfListBean>) resultBean.getDfList();
        lv_File.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ReceiveDocDetailEntity.ResultBean.DfListBean bean = dfList.get(position);
                // Attachments are downloaded with doc_type "2", which tells the download endpoint
                // the file is an attachment rather than the body.
                downLoadFile(bean.getDocument_file_name(), bean.getDocument_files_id(), "2");
            }
        });

        // With no attachments, the list is hidden and the "no attachment" label is shown instead.
        if (dfList != null && dfList.size() > 0) {
            lv_File.setVisibility(View.VISIBLE);
            tv_fjlb.setVisibility(View.GONE);
            lv_File.setAdapter(new ReceiveDocAdapterForFuJian(dfList, getContext()));
        } else {
            lv_File.setVisibility(View.GONE);
            tv_fjlb.setVisibility(View.VISIBLE);
        }

        customReadFile.addView(childView);

    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks for every view registered with this fragment. Popups use numbers 0 to
        // 2, and picker activities use request codes 1 to 7 or the two REQUEST_CODE_FF constants,
        // which onActivityResult maps back.
        switch (v.getId()) {
            case R.id.ll_return:    //退回
                aboutReturnClick();
                break;
            case R.id.tv_ncbld:
                showPop(v, tv_ncbld, 0);
                break;
            case R.id.tvSelectDZB:
                OfficeDocumentSignSelectGSBZActivity.goToActivityForResult(this, dataSourceDZBSelected, dataSourceDZBSelectedTotal, "分发党支部", false, REQUEST_CODE_FF_DZB);
                break;
            case R.id.tvSelectGSBZ:
                OfficeDocumentSignSelectGSBZActivity.goToActivityForResult(this, dataSourceGSBZSelected, dataSourceGSBZSelectedTotal, "分发公司班子", false, REQUEST_CODE_FF_GSBZ);
                break;
            // Choosing the first level again invalidates both lower levels, because their
            // candidate lists are derived from it. Their text and index lists are cleared before
            // the picker opens.
            case R.id.tv_cbyjld:
                tv_cbejld.setText("");
                tv_cbsjld.setText("");
                secondNames = new ArrayList<>();
                thirdNames = new ArrayList<>();
                rl_third_leader.setVisibility(View.GONE);
                Intent intent = new Intent(mActivity, ReceiveDocSelectLeaderActivity.class);
                intent.putExtra("no", 1);
                intent.putExtra("split", (Serializable) firstNames);
                intent.putExtra("list", (Serializable) pbList);
                startActivityForResult(intent, 1);
                break;
            // Choosing the second level again clears only the third level, which is derived from
            // the second.
            case R.id.tv_cbejld:
                tv_cbsjld.setText("");
                thirdNames = new ArrayList<>();
                Intent intent1 = new Intent(mActivity, ReceiveDocSelectLeaderActivity.class);
                intent1.putExtra("no", 2);
                intent1.putExtra("split", (Serializable) secondNames);
                intent1.putExtra("list", (Serializable) secondList);
                startActivityForResult(intent1, 2);
                break;
            // Third level: candidates are whatever remains after the first two choices, held in
            // thirdList.
            case R.id.tv_cbsjld:
                Intent intent2 = new Intent(mActivity, ReceiveDocSelectLeaderActivity.class);
                intent2.putExtra("no", 3);
                intent2.putExtra("split", (Serializable) thirdNames);
                intent2.putExtra("list", (Serializable) thirdList);
                startActivityForResult(intent2, 3);
                break;
            case R.id.tv_choose_pbyj:
                showPop(v, tv_choose_pbyj, 1);
                break;
            case R.id.tv_ffbmzrr:
                showPop(v, tv_ffbmzrr, 2);
                break;
            case R.id.tv_ffbm:
                // Passes the last returned department list and selection map back in, so the
                // picker restores its state.
                Intent intent3 = new Intent(mActivity, ReceiveDocSelectDeptActivity.class);
                intent3.putExtra("list", receiveDocDeptEntity);
                intent3.putExtra("selector", deptArray);
                startActivityForResult(intent3, 4);
                break;
            case R.id.tv_ffzrr:
                // Opens the same people picker as the forward-person field, with the same shared
                // selectedList.
                Intent intent4 = new Intent(mActivity, ReceiveDocSelectPeopleActivity.class);
                intent4.putExtra("list", selectedList);
                intent4.putExtra("titleName", "分发责任人");
                startActivityForResult(intent4, 5);
                break;
            case R.id.tv_xgbm:
                Intent intent5 = new Intent(mActivity, ReceiveDocRelatedDeptActivity.class);
                intent5.putExtra("list", receiveDocRelatedDeptEntity);
                intent5.putExtra("selector", deptRelatedArray);
                startActivityForResult(intent5, 6);
                break;
            case R.id.tv_wblw_ffzrr:
                Intent intent6 = new Intent(mActivity, ReceiveDocSelectPeopleActivity.class);
                intent6.putExtra("list", selectedList);
                intent6.putExtra("titleName", "转发人");
                startActivityForResult(intent6, 7);
                break;
            // resultBean is null until the detail has loaded. The body download uses the document
            // form id and doc_type "1".
            case R.id.tv_zw:
                if (resultBean != null)
                    downLoadFile(resultBean.getDocument_text_name(), resultBean.getDocument_form_id(), "1");
                break;
            default:
                break;
        }
    }

    /**
     * Asks for a return opinion in a dialog. An empty opinion only shows a toast and closes the
     * dialog. Otherwise the opinion becomes the suggestion and disAgree submits with type "-1".
     */
    private void aboutReturnClick() {

        final View dialogView = View.inflate(getContext(), R.layout.dialog_commonly, null);
        final CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(getContext());
        builder.setContentView(dialogView);
        final CurrencyCustomDialog dialog = builder.createApprovalDialog();

        final EditText et_opinion = (EditText) dialogView.findViewById(R.id.et_opinion);
        Button btn_cancal = (Button) dialogView.findViewById(R.id.btn_cancal);
        btn_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button btn_agreement = (Button) dialogView.findViewById(R.id.btn_agreement);
        btn_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String opinion = et_opinion.getText().toString().trim();
                if (TextUtils.isEmpty(opinion)) {
                    ToastUtils.show("请输入退回意见");
                    dialog.dismiss();
                } else {

                    dialog.dismiss();
                    approvalEntity.setSuggestion(opinion);
                    disAgree(); // 不同意
                }
            }
        });

        dialog.show();

    }

    /**
     * Sends a return. It fills the same reviewer and forward fields as submit, but forces type
     * "-1", replacing whatever state or popup value approvalEntity held.
     */
    private void disAgree() {

        approvalEntity.setReviewer(reviewer);
        LogUtil.i(TAG, "审批详情的reviewer：" + reviewer);
        if (tv_wblw_ffzrr != null) {
            approvalEntity.setForwardname(tv_wblw_ffzrr.getText().toString().trim());
        }
        approvalEntity.setForwordcode(peopleCode);

        approvalEntity.setType("-1");

        Gson gson = new Gson();
        String json = gson.toJson(approvalEntity);
        LogUtil.e(TAG, "提交的json:" + json);
        approvalSubmit(json);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // No data means the picker returned without a result, so the earlier selection is kept.
        // For levels 1 and 2 the next row is shown again if a selection exists and candidates
        // remain. firstNames starts empty and becomes non-empty only together with secondList, so
        // the check stops before reading a null secondList.
        if (data == null) {
            switch (requestCode) {
                case 1:
                    if (firstNames.size() > 0 && secondList.size() > 0) {
                        rl_second_leader.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    if (secondNames.size() > 0 && thirdList.size() > 0) {
                        rl_third_leader.setVisibility(View.VISIBLE);
                    }
                    break;
            }
            return;
        }

        // A picker return replaces the whole index list, and the label shows the resolved names.
        // For example, indexes [2,0] over three beans display "name2,name0".
        if (requestCode == REQUEST_CODE_FF_GSBZ) {
            dataSourceGSBZSelected = data.getIntegerArrayListExtra("selected");
            String selectName = appendSelectGSBZName();
            tvSelectGSBZ.setText(selectName);
            return;
        }
        if (requestCode == REQUEST_CODE_FF_DZB) {
            dataSourceDZBSelected = data.getIntegerArrayListExtra("selected");
            String selectName = appendSelectDZBName();
            tvSelectDZB.setText(selectName);
            return;
        }

        // For leader levels, getLeaderNames must run before setText because it stores the joined
        // names in the per-level field that is displayed.
        switch (requestCode) {
            case 1:
                firstNames = data.getIntegerArrayListExtra("names");
                getLeaderNames(pbList, firstNames, requestCode);
                tv_cbyjld.setText(firstLeaderNames);
                break;
            case 2:
                secondNames = data.getIntegerArrayListExtra("names");
                getLeaderNames(secondList, secondNames, requestCode);
                tv_cbejld.setText(secondLeaderNames);
                break;
            case 3:
                thirdNames = data.getIntegerArrayListExtra("names");
                getLeaderNames(thirdList, thirdNames, requestCode);
                tv_cbsjld.setText(thirdLeaderNames);
                break;
            case 4:
                // A returned data intent must carry both extras. The map's keys are row indexes
                // into the returned department list.
                deptArray = (MySparseBooleanArray) data.getSerializableExtra("selector");
                receiveDocDeptEntity = (ReceiveDocDeptEntity) data.getSerializableExtra("list");

                HashMap<Integer, Boolean> sparseBooleanArray = deptArray.getSparseBooleanArray();
                List<ReceiveDocDeptEntity.ResultBean> result = receiveDocDeptEntity.getResult();
                // An empty selection clears the stored name and code and restores the arrow.
                if (sparseBooleanArray == null || sparseBooleanArray.size() == 0) {
                    deptName = "";
                    deptCode = "";
                    tv_ffbm.setText("");
                    tv_ffbm.setCompoundDrawables(null, null, mNav_up, null);
                    return;
                }

                StringBuilder nameBuilder = new StringBuilder("");
                StringBuilder codeBuilder = new StringBuilder("");

                // Names follow HashMap key order, not tap order, and codes use the same order so
                // both strings stay aligned. For example, keys {0,2} give "A,C" and "a,c".
                for (Integer i : sparseBooleanArray.keySet()) {
                    ReceiveDocDeptEntity.ResultBean resultBean = result.get(i);
                    nameBuilder.append(resultBean.getDptName() + ",");
                    codeBuilder.append(resultBean.getDptCode() + ",");
                }

                // Every appended item ends with a comma, so a non-empty builder always passes this
                // check, and the last character, the trailing comma, is dropped.
                if (nameBuilder.toString().trim().contains(",")) {
                    deptName = nameBuilder.substring(0, nameBuilder.length() - 1);
                    deptCode = codeBuilder.substring(0, codeBuilder.length() - 1);
                }

                tv_ffbm.setText(deptName);
                tv_ffbm.setCompoundDrawables(null, null, null, null);

                break;

            case 5:
                // Rebuilds peopleName and peopleCode in list order from the returned people, in
                // the same way as the department case.
                selectedList = (ArrayList<ReceiveDocPeopleEntity.ResultBean>) data.getSerializableExtra("selector");

                if (selectedList == null || selectedList.size() == 0) {
                    peopleName = "";
                    peopleCode = "";
                    tv_ffzrr.setText("");
                    tv_ffzrr.setCompoundDrawables(null, null, mNav_up, null);
                    return;
                }

                StringBuilder nameBuilder2 = new StringBuilder("");
                StringBuilder codeBuilder2 = new StringBuilder("");
                for (int i = 0; i < selectedList.size(); i++) {
                    ReceiveDocPeopleEntity.ResultBean resultBean = selectedList.get(i);
                    nameBuilder2.append(resultBean.getUserName() + ",");
                    codeBuilder2.append(resultBean.getUserCode() + ",");
                }
                if (nameBuilder2.toString().trim().contains(",")) {
                    peopleName = nameBuilder2.substring(0, nameBuilder2.length() - 1);
                    peopleCode = codeBuilder2.substring(0, codeBuilder2.length() - 1);
                }

                tv_ffzrr.setText(peopleName);
                tv_ffzrr.setCompoundDrawables(null, null, null, null);
                break;
            case 6:
                // Same joining as case 4, but for the related departments that submit sends in
                // state 7.
                deptRelatedArray = (MySparseBooleanArray) data.getSerializableExtra("selector");
                receiveDocRelatedDeptEntity = (ReceiveDocDeptEntity) data.getSerializableExtra("list");

                HashMap<Integer, Boolean> sparseBooleanArrayRelated = deptRelatedArray.getSparseBooleanArray();
                List<ReceiveDocDeptEntity.ResultBean> result1 = receiveDocRelatedDeptEntity.getResult();
                if (sparseBooleanArrayRelated == null || sparseBooleanArrayRelated.size() == 0) {
                    deptRelatedName = "";
                    deptRelatedCode = "";
                    tv_xgbm.setText("");
                    tv_xgbm.setCompoundDrawables(null, null, mNav_up, null);
                    return;
                }

                StringBuilder nameBuilder1 = new StringBuilder("");
                StringBuilder codeBuilder1 = new StringBuilder("");

                for (Integer i : sparseBooleanArrayRelated.keySet()) {
                    ReceiveDocDeptEntity.ResultBean resultBean = result1.get(i);
                    nameBuilder1.append(resultBean.getDptName() + ",");
                    codeBuilder1.append(resultBean.getDptCode() + ",");
                }

                if (nameBuilder1.toString().trim().contains(",")) {
                    deptRelatedName = nameBuilder1.substring(0, nameBuilder1.length() - 1);
                    deptRelatedCode = codeBuilder1.substring(0, codeBuilder1.length() - 1);
                }

                tv_xgbm.setText(deptRelatedName);
                tv_xgbm.setCompoundDrawables(null, null, null, null);
                break;
            case 7: //转发人
                // Writes the same selectedList and peopleName/peopleCode as case 5, then shows the
                // joined names on the forward-person field.
                selectedList = (ArrayList<ReceiveDocPeopleEntity.ResultBean>) data.getSerializableExtra("selector");

                if (selectedList == null || selectedList.size() == 0) {
                    peopleName = "";
                    peopleCode = "";
                    tv_wblw_ffzrr.setText("");
                    tv_wblw_ffzrr.setCompoundDrawables(null, null, mNav_up, null);
                    return;
                }

                StringBuilder nameBuilder3 = new StringBuilder("");
                StringBuilder codeBuilder3 = new StringBuilder("");
                for (int i = 0; i < selectedList.size(); i++) {
                    ReceiveDocPeopleEntity.ResultBean resultBean = selectedList.get(i);
                    nameBuilder3.append(resultBean.getUserName() + ",");
                    codeBuilder3.append(resultBean.getUserCode() + ",");
                }
                if (nameBuilder3.toString().trim().contains(",")) {
                    peopleName = nameBuilder3.substring(0, nameBuilder3.length() - 1);
                    peopleCode = codeBuilder3.substring(0, codeBuilder3.length() - 1);
                }

                tv_wblw_ffzrr.setText(peopleName);
                tv_wblw_ffzrr.setCompoundDrawables(null, null, null, null);
                break;


        }
    }

    /**
     * 获取公司班子列表
     */
    private void getGSBZDataList() {
        // Loads the company leadership group list for the distribution picker. The load dialog is
        // shared with getDZBDataList, so whichever response arrives first hides it.
        showDisposeDialog();
        HashMap<String, String> params = new HashMap<>();
        NetRequest.sendPostEncrypt(this, ReverseProxy.getInstance().getLeaderBansList, params, new XmlCallBack<BeanGetGSBZList>(BeanGetGSBZList.class) {
            @Override
            protected void onFinish(NetResult<BeanGetGSBZList> result) {
                hideDisposeDialog();
                final BeanGetGSBZList beanGetGSBZList = result.getT();
                NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        // The beans are refreshed, and their names are appended in bean order for
                        // display in the picker.
                        dataSourceGSBZTotal.clear();
                        dataSourceGSBZTotal.addAll(beanGetGSBZList.getResult());
                        for (BeanSignGSBZ mBeanSignGSBZ : dataSourceGSBZTotal) {
                            dataSourceGSBZSelectedTotal.add(mBeanSignGSBZ.getName());
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取党支部列表
     */
    private void getDZBDataList() {
        // Loads the party-branch list for the distribution picker, in the same way as
        // getGSBZDataList.
        showDisposeDialog();
        HashMap<String, String> params = new HashMap<>();
        NetRequest.sendPostEncrypt(this, ReverseProxy.getInstance().getPartyBranceList, params, new XmlCallBack<BeanGetDZBList>(BeanGetDZBList.class) {
            @Override
            protected void onFinish(NetResult<BeanGetDZBList> result) {
                hideDisposeDialog();
                BeanGetDZBList beanGetDZBList = result.getT();
                final BeanGetDZBList finalBeanGetDZBList = beanGetDZBList;
                NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        // The beans are refreshed, and their branch names are appended in bean
                        // order for the picker.
                        dataSourceDZBTotal.clear();
                        dataSourceDZBTotal.addAll(finalBeanGetDZBList.getResult());
                        for (BeanSignDZB mBeanSignDZB : dataSourceDZBTotal) {
                            dataSourceDZBSelectedTotal.add(mBeanSignDZB.getPARTYBRANCENAME());
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取选择的党支部名称
     */
    private String appendSelectDZBName() {
        // Joins the names of the selected party branches in selection order. Indexes past the end
        // of dataSourceDZBTotal are skipped. Each item is prefixed with a comma and the first
        // character is removed at the end: [1,0] gives ",B,A" and then "B,A".
        if (dataSourceDZBTotal == null || dataSourceDZBSelected == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < dataSourceDZBSelected.size(); i++) {
            if (dataSourceDZBSelected.get(i) < dataSourceDZBTotal.size()) {
                stringBuilder.append(",");
                stringBuilder.append(dataSourceDZBTotal.get(dataSourceDZBSelected.get(i)).getPARTYBRANCENAME());
            }
        }
        if (stringBuilder.length() > 0) {
            return stringBuilder.deleteCharAt(0).toString();
        }
        return "";
    }

    /**
     * 获取选择的党支部id
     */
    private String appendSelectDZBCode() {
        // Joins the selected party-branch ids with the same skip rule as appendSelectDZBName, so
        // names and ids stay aligned position by position.
        if (dataSourceDZBTotal == null || dataSourceDZBSelected == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < dataSourceDZBSelected.size(); i++) {
            if (dataSourceDZBSelected.get(i) < dataSourceDZBTotal.size()) {
                stringBuilder.append(",");
                stringBuilder.append(dataSourceDZBTotal.get(dataSourceDZBSelected.get(i)).getPARTYBRANCEID());
            }
        }
        if (stringBuilder.length() > 0) {
            return stringBuilder.deleteCharAt(0).toString();
        }
        return "";
    }

    /**
     * 获取已选择的公司班子
     */
    private String appendSelectGSBZName() {
        // Joins the selected leadership-group names in selection order, skipping indexes outside
        // dataSourceGSBZTotal and removing the leading comma.
        if (dataSourceGSBZTotal == null || dataSourceGSBZSelected == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < dataSourceGSBZSelected.size(); i++) {
            if (dataSourceGSBZSelected.get(i) < dataSourceGSBZTotal.size()) {
                stringBuilder.append(",");
                stringBuilder.append(dataSourceGSBZTotal.get(dataSourceGSBZSelected.get(i)).getName());
            }
        }
        if (stringBuilder.length() > 0) {
            return stringBuilder.deleteCharAt(0).toString();
        }
        return "";
    }

    /**
     * 获取已选择的公司班子编码
     */
    private String appendSelectGSBZCode() {
        // Joins the selected leadership-group codes with the same skip rule and order as
        // appendSelectGSBZName.
        if (dataSourceGSBZTotal == null || dataSourceGSBZSelected == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < dataSourceGSBZSelected.size(); i++) {
            if (dataSourceGSBZSelected.get(i) < dataSourceGSBZTotal.size()) {
                stringBuilder.append(",");
                stringBuilder.append(dataSourceGSBZTotal.get(dataSourceGSBZSelected.get(i)).getCode());
            }
        }
        if (stringBuilder.length() > 0) {
            return stringBuilder.deleteCharAt(0).toString();
        }
        return "";
    }


    /**
     * 按已选下标拼接该级领导的名称和编码，未选中的领导作为下一级的可选列表
     */
    private void getLeaderNames(List<ReceiveDocDetailEntity.ResultBean.PBListBean> list, List<Integer> name, int no) {

        // Picked leaders (indexes in name) are appended as "name," and "code,". Every other leader
        // is copied, name and code only, into the candidate list for the next level. For example,
        // list [A,B,C] with name [1] gives "B" and leftovers [A,C].
        List<ReceiveDocDetailEntity.ResultBean.PBListBean> pbListBeanList = new ArrayList<>();

        String name_ = "";
        String code_ = "";

        for (int i = 0; i < list.size(); i++) {
            ReceiveDocDetailEntity.ResultBean.PBListBean pbListBean = list.get(i);
            String name_not_select = pbListBean.getName();
            String code_not_select = pbListBean.getCode();

            if (name.contains(i)) { //在已选的名字里面
                name_ += (name_not_select + ",");
                code_ += (code_not_select + ",");

            } else {
                ReceiveDocDetailEntity.ResultBean.PBListBean pbListBean_ = new ReceiveDocDetailEntity.ResultBean.PBListBean();
                pbListBean_.setName(name_not_select);
                pbListBean_.setCode(code_not_select);
                pbListBeanList.add(pbListBean_);

            }

        }

        // Removes the trailing comma. An empty selection leaves both strings as "", which hides
        // the next level's row below.
        if (name_.contains(",")) {
            name_ = name_.substring(0, name_.length() - 1);
            code_ = code_.substring(0, code_.length() - 1);
        }

        // The next level's row appears only when this level has a choice and candidates remain.
        // Level 3 stores its strings, and its leftovers are not used.
        if (no == 1) {
            firstLeaderNames = name_;
            firstLeaderCodes = code_;
            secondList = pbListBeanList;

            if (secondList.size() == 0 || "".equals(firstLeaderNames)) {
                rl_second_leader.setVisibility(View.GONE);
            } else {
                rl_second_leader.setVisibility(View.VISIBLE);
            }

        } else if (no == 2) {
            secondLeaderNames = name_;
            secondLeaderCodes = code_;
            thirdList = pbListBeanList;

            if (thirdList.size() == 0 || "".equals(secondLeaderNames)) {
                rl_third_leader.setVisibility(View.GONE);
            } else {
                rl_third_leader.setVisibility(View.VISIBLE);
            }

        } else if (no == 3) {
            thirdLeaderNames = name_;
            thirdLeaderCodes = code_;
        }
    }

    /**
     * Shows a bottom wheel popup. number 0 picks whether to send the item to leaders (state 6), 1
     * picks the opinion type (state 7), and 2 picks whether to distribute (state 8). The chosen
     * text is written to tv when confirmed.
     */
    private void showPop(View parent, final TextView tv, final int number) {

        View view = View.inflate(mActivity, R.layout.v_add_address_popup, null);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView submit_address_btn = (TextView) view.findViewById(R.id.submit_address_btn);
        Button btn_NULL = (Button) view.findViewById(R.id.btn_NULL);
        // Full-screen popup with a transparent background, so the layout's own dimmed area and its
        // btn_NULL view cover the screen.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置popWindow之外是否可以触摸
        popupWindow.setOutsideTouchable(true);
        initWheelView(view, number);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });

        submit_address_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Yes shows the first-leader row and sets type "7". No clears all three leader
                // levels, sets type "9" and nulls the first-level strings. submit copies levels 2
                // and 3 only when their text is non-empty, which this branch clears.
                if (number == 0) {
                    String is_group = mIsGroup[id_head_sales.getCurrentItem()];
                    if ("是".equals(is_group)) {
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
                    tv.setText(is_group);
                } else if (number == 1) {
                    String select_approval_type = mApprovalInfo[id_head_sales.getCurrentItem()];
                    // "阅知" writes that fixed text into the opinion field and locks it, so submit's
                    // non-empty check passes. It sets appovaltype "2" and clears the related
                    // departments. The other option unlocks and empties the field and sets
                    // appovaltype "1".
                    if ("阅知".equals(select_approval_type)) {
                        et_pbyj.setText("阅知");
                        et_pbyj.setTextColor(Color.parseColor("#888888"));
                        et_pbyj.setFocusable(false);
                        et_pbyj.setFocusableInTouchMode(false);
                        approvalEntity.setAppovaltype("2");
                        rl_related_dept.setVisibility(View.GONE);
                        tv_xgbm.setText("");
                        tv_xgbm.setCompoundDrawables(null, null, mNav_up, null);
                        deptRelatedArray = null;
                        deptRelatedName = "";
                        deptRelatedCode = "";

                    } else {
                        et_pbyj.setHint("请输入批办意见");
                        et_pbyj.setText("");
                        tv_xgbm.setText("");
                        deptRelatedName = "";
                        deptRelatedCode = "";
                        tv_xgbm.setCompoundDrawables(null, null, mNav_up, null);
                        et_pbyj.setTextColor(Color.parseColor("#333333"));
                        et_pbyj.setFocusableInTouchMode(true);
                        et_pbyj.setFocusable(true);
                        et_pbyj.requestFocus();
                        approvalEntity.setAppovaltype("1");
                        rl_related_dept.setVisibility(View.VISIBLE);

                    }
                    tv.setText(select_approval_type);
                } else if (number == 2) {
                    // Yes shows the distribution targets. No clears the department and person
                    // texts, the arrow state and deptArray, and hides the targets. submit then
                    // sends isff "0" because it reads this text view.
                    String is_distribute_group = mIsGroup[id_head_sales.getCurrentItem()];
                    if ("是".equals(is_distribute_group)) {
                        llDistributeContainer.setVisibility(View.VISIBLE);
                    } else {
                        tv_ffbm.setText("");
                        tv_ffzrr.setText("");
                        tv_ffbm.setCompoundDrawables(null, null, mNav_up, null);
                        tv_ffzrr.setCompoundDrawables(null, null, mNav_up, null);
                        deptArray = null;
                        llDistributeContainer.setVisibility(View.GONE);
                    }
                    tv.setText(is_distribute_group);
                }

                popupWindow.dismiss();

            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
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
        parent.getLocationOnScreen(location);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    // 设置选择框滚动布局
    private void initWheelView(View view, int number) {
        // Fills the wheel with yes/no for numbers 0 and 2, or the two opinion types for 1. Item 0
        // is the initial choice, so confirming without scrolling picks the first entry.
        id_head_sales = (WheelView) view.findViewById(R.id.id_head_sales);

        if (number == 0 || number == 2) {
            mIsGroup = new String[]{"是", "否"};
            mWheelAdapter = new StringArrayWheelAdapter(getContext(), mIsGroup, 0);
        } else if (number == 1) {
            mApprovalInfo = new String[]{"批办意见", "阅知"};
            mWheelAdapter = new StringArrayWheelAdapter(getContext(), mApprovalInfo, 0);
        }

        id_head_sales.setViewAdapter(mWheelAdapter);
        mWheelAdapter.setTextColor(R.color.black);
        mWheelAdapter.setTextSize(20);

        // On every change, restyles the visible items so that only the one matching the current
        // text is enlarged.
        id_head_sales.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

                String currentText = (String) mWheelAdapter.getItemText(id_head_sales.getCurrentItem());
                setTextViewSize(currentText, mWheelAdapter);
            }
        });

        mWheelAdapter.setPosition(id_head_sales.getCurrentItem());

    }

    /**
     * 设置选中项与其他项的字体大小和颜色
     */
    private void setTextViewSize(String currentText, StringArrayWheelAdapter wheelAdapter) {
        // The item whose text equals currentText gets 20sp in dark grey, and every other item gets
        // 18sp in light grey.
        ArrayList<View> arrayList = wheelAdapter.getTestViews();
        int size = arrayList.size();
        String currentItemText;
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) arrayList.get(i);
            currentItemText = textView.getText().toString().trim();
            if (currentText.equals(currentItemText)) {
                textView.setTextSize(20);
                textView.setTextColor(Color.parseColor("#FF333333"));
            } else {
                textView.setTextSize(18);
                textView.setTextColor(Color.parseColor("#FF888888"));
            }
        }
    }

    /**
     * 下载文件
     * <p>
     * doc_type = 1   正文
     * doc_type = 2   附件
     */

    private void downLoadFile(String file_name, final int id, String doc_type) {

        // Files ending in .gd, .sep or .gw are refused with a toast. For the others, id, doc_type
        // and file name are each encrypted with DESUtil and hex-encoded into the download URL. An
        // exception is only printed, and nothing is downloaded. file_name must be non-null because
        // endsWith is called on it.
        if (file_name.endsWith(".gd") || file_name.endsWith(".sep") || file_name.endsWith(".gw")) {
            ToastUtils.show("暂时不支持此附件,请到PC端查看");
        } else {

            DownLoadUtil mDownLoadUtil = new DownLoadUtil(mActivity, file_name);

            try {
                String value_0 = "" + id;
                String encrypt = DESUtil.toHexString(DESUtil.encrypt2(value_0));

                String doc_type_ = "" + doc_type;
                String encrypt_type = DESUtil.toHexString(DESUtil.encrypt2(doc_type_));

                String encrypt_fileName = DESUtil.toHexString(DESUtil.encrypt2(file_name));


                String url = ReverseProxy.getInstance().URL_RECEIVE_DOC_DOWNLOAD + "&id=" + encrypt + "&type=" + encrypt_type + "&fileName=" + encrypt_fileName;
                mDownLoadUtil.getUrl(url);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Like downLoadFile, but the type is always "2" and an extra encrypted dataType of "1" is
     * added. It is used for files listed under relative departments.
     */
    private void downLoadFile2(String file_name, final int id) {

        if (file_name.endsWith(".gd") || file_name.endsWith(".gw") || file_name.endsWith(".sep")) {
            ToastUtils.show("暂时不支持此附件,请到PC端查看");
        } else {

            DownLoadUtil mDownLoadUtil = new DownLoadUtil(mActivity, file_name);

            try {
                String value_0 = "" + id;
                String encrypt = DESUtil.toHexString(DESUtil.encrypt2(value_0));

                String doc_type_ = "" + 2;
                String encrypt_type = DESUtil.toHexString(DESUtil.encrypt2(doc_type_));

                String dataType_ = "" + 1;
                String dataType = DESUtil.toHexString(DESUtil.encrypt2(dataType_));

                String encrypt_fileName = DESUtil.toHexString(DESUtil.encrypt2(file_name));


                String url = ReverseProxy.getInstance().URL_RECEIVE_DOC_DOWNLOAD + "&id=" + encrypt + "&type=" + encrypt_type + "&fileName=" + encrypt_fileName + "&dataType=" + dataType;
                mDownLoadUtil.getUrl(url);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the loading dialog, then requests the detail on a worker thread. The blocking HTTP
     * call runs off the main thread, and the result reaches the UI only through handlerRequest.
     */
    public void getData() {

        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        new MyThreadWithException(mActivity) {

            @Override
            public void runCatchException() {

                HashMap<String, String> params = new HashMap<String, String>();

                params.put("DocumentFormId", theID);
                params.put("userCode", StaticTag.getUserAccount());
                params.put("reviewer", reviewer);

                // IsWait is "yes" for wait items and an empty string for everything else.
                if (WaitOrDoneFlagUtils.getWaitType().equals(type)) {
                    params.put("IsWait", "yes");
                } else {
                    params.put("IsWait", "");
                }

                String urlSOAP = ReverseProxy.getInstance().URL_RECEIVE_DOC_DETAIL;
                String resultDataBill = MyApplication.requestHome.HttpRequestDefault(urlSOAP, params, true);
                LogUtil.logIsLong(TAG, "DocumentFormId:" + theID + ", userCode: " + StaticTag.getCrmuserName() + " ,resultDataBill  " + resultDataBill);
                // An empty body posts 200, which shows a toast. Otherwise 100 carries the JSON to
                // giveDataToViews.
                if (TextUtils.isEmpty(resultDataBill)) {
                    handlerRequest.obtainMessage(200).sendToTarget();
                } else {
                    handlerRequest.obtainMessage(100, resultDataBill).sendToTarget();
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (dialog.isShowing())
                    dialog.dismiss();
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "NetThread.Exception = " + e);
            }

        }.start();
    }

    /**
     * @param activity 上下文对象
     */
    private void initHandlerRequest(final Activity activity) {
        // Both handlers are bound to the activity. handlerRequest turns the detail JSON into
        // views, and submitHandler interprets the approval response.
        handlerRequest = new MyHandlerWithException(activity) {

            @Override
            public void handleMessageCatchException(Message msg) {
                switch (msg.what) {
                    case 100:
                        String contractDetail = (String) msg.obj;
                        LogUtil.i(TAG, "handler contract detail = " + contractDetail);
                        // Views are built before the dialog is dismissed, so the dialog covers the
                        // screen until the sections exist.
                        giveDataToViews(contractDetail);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        break;
                    case 200:
                        String s = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (dialog.isShowing())
                    dialog.dismiss();
                String s = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
            }

        };

        submitHandler = new MyHandlerWithException(activity) {
            @Override
            public void handleMessageCatchException(Message msg) {
                switch (msg.what) {
                    case 100:
                        hideDisposeDialog();
                        String result = (String) msg.obj;
                        try {
                            // A non-JSON body lands in the catch and shows the failure toast.
                            // has_val true shows success and schedules message 300, which finishes
                            // the activity 300 ms later. false only shows the failure toast and
                            // keeps the screen open.
                            ReceiveDocApprovalResultEntity resultEntity = new Gson().fromJson(result, ReceiveDocApprovalResultEntity.class);
                            if (resultEntity.isHas_val()) {
                                String s = activity.getResources().getString(R.string.crm_bid_approval_success);
                                Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
                                submitHandler.sendEmptyMessageDelayed(300, 300);
                            } else {
                                String s = activity.getResources().getString(R.string.crm_bid_approval_fail);
                                Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            String s = activity.getResources().getString(R.string.crm_bid_approval_fail);
                            Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
                            Log.e("FMain", "JsonObject.Exception = " + e);
                        }
                        break;
                    case 200:
                        hideDisposeDialog();
                        ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                        break;
                    case 300:
                        activity.finish();
                        break;
                    // Shows the failure toast and then finishes the activity after the same 300 ms
                    // delay. approvalSubmit itself posts only 100 and 200.
                    case 400:
                        String s = activity.getResources().getString(R.string.crm_bid_approval_fail);
                        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
                        submitHandler.sendEmptyMessageDelayed(300, 300);
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (dialog.isShowing())
                    dialog.dismiss();
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "RequestHandler.Exception = " + e);
            }
        };

    }

    /**
     * Validates input for the current state, copies it into approvalEntity, and posts it. Each
     * failed check shows a toast and returns before anything is sent.
     */
    public void submit(View view) {


        if (state == 6) { //领导拟办
            String is_need_pbld = tv_cbyjld.getText().toString().trim();
            String is_group = tv_ncbld.getText().toString().trim();
            // The first-level leader is required only when the popup chose yes. With no,
            // firstLeaderCodes is null and is sent as such.
            if ("".equals(is_need_pbld) && "是".equals(is_group)) {
                ToastUtils.show("请选择呈报一级领导");
                return;
            }
            approvalEntity.setUsercodes(firstLeaderCodes);
            approvalEntity.setUsernames(firstLeaderNames);

            // Lower levels are sent only when their text views are non-empty. Clearing a level
            // through the popup or a reselect keeps stale codes out of the payload.
            if (!"".equals(tv_cbejld.getText().toString().trim())) {
                approvalEntity.setUsercodes2(secondLeaderCodes);
                approvalEntity.setUsernames2(secondLeaderNames);
            }

            if (!"".equals(tv_cbsjld.getText().toString().trim())) {
                approvalEntity.setUsercodes3(thirdLeaderCodes);
                approvalEntity.setUsernames3(thirdLeaderNames);
            }

            String nbyj = et_nbyj.getText().toString().trim();
            if ("".equals(nbyj)) {
                ToastUtils.show("请输入拟办意见");
                return;
            }

            approvalEntity.setSuggestion(nbyj);

        } else if (state == 7) { //领导批示
            // The opinion is required. With "阅知" it holds that fixed text. Related departments are
            // sent as they stand, null if never picked.
            String pbyj = et_pbyj.getText().toString().trim();
            if ("".equals(pbyj)) {
                ToastUtils.show("请输入批办意见");
                return;
            }
            approvalEntity.setSuggestion(pbyj);
            approvalEntity.setDemptnames(deptRelatedName);
            approvalEntity.setDemptcodes(deptRelatedCode);

        } else if (state == 8) { //分发
            // With yes, at least one target type must have a value: departments, people,
            // leadership group or party branches. For example, choosing only one party branch
            // passes, while choosing nothing shows "至少选择一项分发对象！".
            String is_distribute_group = tv_ffbmzrr.getText().toString().trim();
            if ("是".equals(is_distribute_group)) {
                approvalEntity.setIsff("1");
                String leaderCodes = appendSelectGSBZCode();
                String leaderNames = appendSelectGSBZName();
                String partybranchCodes = appendSelectDZBCode();
                String partybranchNames = appendSelectDZBName();

                if (TextUtils.isEmpty(deptName) && TextUtils.isEmpty(peopleName) && TextUtils.isEmpty(leaderNames) && TextUtils.isEmpty(partybranchNames)) {
                    ToastUtils.show("至少选择一项分发对象！");
                    return;
                }
                approvalEntity.setDemptnames(deptName);
                approvalEntity.setDemptcodes(deptCode);
                approvalEntity.setUsernames(peopleName);
                approvalEntity.setUsercodes(peopleCode);
                approvalEntity.setLeaderbans(leaderCodes);
                approvalEntity.setLeaderbansname(leaderNames);
                approvalEntity.setPartybrance(partybranchCodes);
                approvalEntity.setPartybrancename(partybranchNames);
            } else {
                approvalEntity.setIsff("0");
            }

            approvalEntity.setSuggestion(et_bz.getText().toString().trim());
        } else if (state == 9) {

        } else if (state == 10 || state == 4) { //签收

            // States 4 and 10 send the remark as typed, and an empty remark is allowed.
            String remarks = et_note.getText().toString().trim();

            approvalEntity.setRemarks(remarks);
        }

        // Checked after the chain, so state 11 requires the note whenever etNoteSign exists, and
        // the note is stored as remarks.
        if (state == 11 && etNoteSign != null) {
            String note_sign = etNoteSign.getText().toString().trim();
            if (TextUtils.isEmpty(note_sign)) {
                ToastUtils.show("请输入意见");
                return;
            }
            approvalEntity.setRemarks(note_sign);
        }

        // Fields common to every submission. The forward code is peopleCode, which either people
        // picker may have set.
        approvalEntity.setReviewer(reviewer);
        LogUtil.i(TAG, "审批详情的reviewer：" + reviewer);
        if (tv_wblw_ffzrr != null) {
            approvalEntity.setForwardname(tv_wblw_ffzrr.getText().toString().trim());
        }
        approvalEntity.setForwordcode(peopleCode);

        Gson gson = new Gson();
        String json = gson.toJson(approvalEntity);
        LogUtil.e(TAG, "提交的json:" + json);
        approvalSubmit(json);
    }


    /**
     * Tells the user that sign-off attachments must be uploaded from the PC client. Both buttons
     * only close the dialog.
     */
    private void showDialogToPCClient() {
        AlertUtils.showDialog_special(getContext(), "温馨提示", "如需上传签收附件,请到PC端操作", "", "确定", new AlertUtils.DiaLogButtonListener() {
            @Override
            public void onFirstClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSecondClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        }, 0, 0);
    }

    /**
     * Shows the submit dialog and posts jsonValue as "jsonVal" on a worker thread. Empty responses
     * and exceptions inside the request both become message 200, and any other body becomes 100.
     */
    private void approvalSubmit(final String jsonValue) {

        showDisposeDialog();
        new MyThreadWithException(mActivity) {

            @Override
            public void runCatchException() {
                HashMap<String, String> params = new HashMap<String, String>();
                try {
                    params.put("jsonVal", jsonValue);
                    String urlSOAP = ReverseProxy.getInstance().URL_RECEIVE_DOC_APPROVAL;
                    String resultDataBill = MyApplication.requestHome.HttpRequestDefault(urlSOAP, params, true);
                    if (TextUtils.isEmpty(resultDataBill)) {
                        submitHandler.obtainMessage(200).sendToTarget();
                    } else {
                        submitHandler.obtainMessage(100, resultDataBill).sendToTarget();
                    }
                } catch (Exception e) {
                    submitHandler.obtainMessage(200).sendToTarget();

                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                hideDisposeDialog();
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
            }

        }.start();
    }

    /**
     * Creates the dialog once and reuses it for the list loads and for submission.
     */
    private void showDisposeDialog() {
        if (disposeDialog == null) {
            disposeDialog = new LoadingDisposeDialog(mActivity);
        }
        disposeDialog.show();
    }

    private void hideDisposeDialog() {
        if (disposeDialog != null && disposeDialog.isShowing()) {
            disposeDialog.dismiss();
        }
    }


    /**
     * Dismisses both dialogs so neither outlives the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDisposeDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
