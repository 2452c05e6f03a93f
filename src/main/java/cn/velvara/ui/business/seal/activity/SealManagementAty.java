/*
 * Hosts the seal-use screen, with two tabs: index 0 for pending applications and index 1 for
 * processed ones. On creation it builds the views and selects the pending tab. It then sends two
 * asynchronous requests: one asks whether the current account keeps a seal, and its reply is
 * parsed in handlerResult into the KeepSealSate singleton; the other loads the department list for
 * the filter. The batch-approval button is shown only to non-keepers on the pending tab, and
 * pressing it toggles an approval mode on the pending fragment. The filter popup writes applicant
 * name, reason and department into beanSealFilter and then refreshes the visible tab, while
 * getSealApplyCount fetches the pending count on a worker thread and posts it to countHandler for
 * the tab badge.
 */
package cn.velvara.ui.business.seal.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.base.RefreshOrLoadingFragment;
import cn.velvara.entity.Result;
import cn.velvara.entity.http.RequestParams;
import cn.velvara.entity.mark.SealApply;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.request.HttpUtils;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.TabSwitchActivity;
import cn.velvara.ui.business.seal.fragment.SealManageDoneFragment;
import cn.velvara.ui.business.seal.fragment.SealManageWaitFragment;
import cn.velvara.ui.business.seal.model.BeanFilterDepartmentList;
import cn.velvara.ui.business.seal.model.BeanSealFilter;
import cn.velvara.ui.business.seal.model.KeepSealSate;
import cn.velvara.ui.business.seal.model.SealManageWaitInfo;
import cn.velvara.util.JsonParser;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.SealManagementFilterPopupWindow;
import cn.velvara.view.TabLinearLayout;
import cn.velvara.view.dialog.AlertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SealManagementAty extends TabSwitchActivity implements TabLinearLayout.OnListenerStateChange, RefreshOrLoadingFragment.OnCurrentShowList, AlertUtils.MySingleChoiceListener, SealManagementFilterPopupWindow.MyOnClickListener {

    /**
     * Batch-approval toggle button (home_edit); its visibility depends on the current tab, on the
     * keeper check and on whether the pending list has entries.
     */
    private Button tv_works;

    /**
     * 当前显示的列表：0 待处理，1 已处理
     */
    private int mAssetIsWait = 0;

    /**
     * True while the pending list is in batch-approval mode; it is flipped by the button and
     * reported through isSwitch.
     */
    private boolean isApproval = false;

    /**
     * 是否处于切换状态
     *
     * @return
     */
    @Override
    public boolean isSwitch() {
        // Switching state is defined as being in batch-approval mode, so both answers always
        // match.
        return isApproval();
    }

    public boolean isApproval() {
        return isApproval;
    }

    public void setIsApproval(boolean isApproval) {
        this.isApproval = isApproval;
    }

    /**
     * Last pending count received; it starts as "0" and changes only when a count message arrives.
     */
    public String sealWaitCount = "0";
    /**
     * Created with the no-argument constructor during activity construction, so it runs on that
     * thread's looper and may update ll_tab_root; getSealApplyCount posts to it from a worker
     * thread.
     */
    private Handler countHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With no network the message is dropped and the badge keeps its previous value.
            if (NetWorkUtil.NO_NETWORK) {
                return;
            }

            if (msg.obj != null) {
                // msg.obj carries SealApply.getCount(); String.valueOf turns it into the badge
                // text.
                sealWaitCount = String.valueOf(msg.obj);

                ll_tab_root.setWaitCount(sealWaitCount);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The title is set in onResume, so it is applied again each time the activity returns to
        // the foreground.
        setContent("印章使用");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seal_management);
        // initView must run before initData, because initData uses tv_works, which initView looks
        // up.
        initView();
        initData();
        // 默认显示待处理
        setSelect(mAssetIsWait);

        // 当前登录人是否是印章保管人
        getSealKeeper();
        // Both requests are asynchronous: the keeper reply is read in handlerResult and the
        // department list in the callback's onFinish.
        getDepartmentListInfo();
    }

    private void initData() {
        tv_works.setVisibility(View.VISIBLE);
        tv_works.setText("批审");
        List<SealManageWaitInfo> waitList = sealManageWaitFragment.getWaitList();
        // The button stays visible only if the pending list already holds items; a null or empty
        // list hides it.
        if (waitList == null || waitList.size() <= 0) {
            tv_works.setVisibility(View.GONE);
        }
    }

    private void getSealKeeper() {
        RequestParams params = new RequestParams();
        Map<String, String> map = new HashMap<>();
        map.put("userCode", StaticTag.getUserAccount());
        params.setURL(ReverseProxy.getInstance().IS_SEAL_KEEPER);
        // The activity is passed as the handler, and handlerResult below parses the reply.
        params.setmHandler(this);
        params.setIsReverseProxy(isReverseProxy);
        params.setIsShowWindow(false);
        params.setParamsMap(map);
        HttpUtils.send(params);
    }

    @Override
    protected void handlerResult(Result result) {
        super.handlerResult(result);
        String s = result.getResult();
        KeepSealSate instance = KeepSealSate.getInstance();
        // The raw reply is stored before parsing; if parsing fails it is reset to null, which
        // doNot and onClick treat as an unknown keeper status and so hide or block the button.
        instance.setResult(s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            // IsKeeper：是否为印章保管人
            boolean isKeeper = jsonObject.getBoolean("IsKeeper");
            instance.setIsKeepSeal(isKeeper);
            if (isKeeper) {
                // 当前登陆人是印章的保管人
                tv_works.setVisibility(View.GONE);
            } else {
                // 当前登陆人不是印章保管人
                if (mAssetIsWait == 0) {
                    tv_works.setVisibility(View.VISIBLE);
                } else {
                    tv_works.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            instance.setResult(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared keeper state so it does not carry over to the next instance of this
        // screen.
        KeepSealSate.getInstance().destroy();
    }

    private TabLinearLayout ll_tab_root;

    private void initView() {
        ll_tab_root = (TabLinearLayout) this.findViewById(R.id.ll_tab_root);
        tv_works = (Button) this.findViewById(R.id.home_edit);
        rlFilterContainer = (RelativeLayout) findViewById(R.id.rlFilterContainer);
        // Both the filter container and the button are routed to onClick below.
        rlFilterContainer.setOnClickListener(this);

        ll_tab_root.setOnListenerStateChange(this);
        tv_works.setOnClickListener(this);

    }

    private RelativeLayout rlFilterContainer;

    private SealManageWaitFragment sealManageWaitFragment;
    private SealManageDoneFragment sealManageDoneFragment;

    @Override
    public List<Fragment> setFragment() {
        List<Fragment> fragmentList = new ArrayList<>();
        sealManageDoneFragment = new SealManageDoneFragment();
        // 待处理--
        sealManageWaitFragment = new SealManageWaitFragment();
        sealManageWaitFragment.setOnCurrentShowList(this);
        sealManageDoneFragment.setOnCurrentShowList(this);
        // List order fixes the tab indices: the wait fragment is 0 and the done fragment is 1,
        // matching the mAssetIsWait values passed to setSelect.
        fragmentList.add(sealManageWaitFragment);
        fragmentList.add(sealManageDoneFragment);

        return fragmentList;
    }


    /**
     * 为了让待处理fragment跨页面共享拿到是否是待处理对象
     *
     * @return 返回0:待处理 , 1 : 已处理
     */

    @Override
    public int getCurrentShowList() {
        return mAssetIsWait;
    }

    /**
     * 已处理
     */

    @Override
    public void haveTo() {

        // On the processed tab the button is hidden in every case.
        tv_works.setVisibility(View.GONE);
        mAssetIsWait = 1;
        // 跳到已处理页面--
        setSelect(mAssetIsWait);

    }

    /**
     * 待处理
     */
    @Override
    public void doNot() {
        // 显示批审
        String sealKeeperResult = KeepSealSate.getInstance().getResult();
        boolean isKeepSeal = KeepSealSate.getInstance().isKeepSeal();
        // An empty or null stored reply means the keeper check has not finished or has failed. For
        // example, a reply with IsKeeper false gives a non-empty result and isKeepSeal false, so
        // the button is shown.
        if (sealKeeperResult == null || sealKeeperResult.isEmpty() || isKeepSeal) {
            // 未获取到保管人信息或为印章保管人
            tv_works.setVisibility(View.GONE);
        } else {
            tv_works.setVisibility(View.VISIBLE);
        }

        mAssetIsWait = 0;
        // 跳到待处理页面--
        setSelect(mAssetIsWait);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.home_edit:

                // 检测是否为印章保管人，是则不能批审、取消等操作，不是才能操作
                String sealKeeperResult = KeepSealSate.getInstance().getResult();
                boolean keepSeal = KeepSealSate.getInstance().isKeepSeal();
                // Same gate as in doNot: an unknown status or a keeper silently ignores the press.
                if (TextUtils.isEmpty(sealKeeperResult) || keepSeal) {
                    // 当前登陆人是印章保管人,不允许操作
                    return;
                }

                // 获取数据
                List<SealManageWaitInfo> waitList = sealManageWaitFragment.getWaitList();
                // Toggling needs pending entries. For example, with the flag false a press sets it
                // true and setTextState(true) changes the label to "取消".
                if (waitList != null && waitList.size() > 0) {

                    boolean isCurrentApproval = !isApproval();
                    isApproval = isCurrentApproval;

                    setTextState(isCurrentApproval);
                } else {
                    ToastUtils.show("没有任何数据");
                }

                break;

            case R.id.rlFilterContainer:
                showFilterPopupWindow();
                break;
            default:
                break;
        }
    }

    /**
     * 改变编辑文字，取消按钮，批准按钮状态
     */

    public void setTextState(boolean b) {
        // True enters approval mode and freezes refresh and load so the list stays stable while
        // items are chosen; false unfreezes it and clears the chosen items.
        if (b) {
            tv_works.setText("取消");

            // 批审时不可刷新加载
            sealManageWaitFragment.setIsRefreshOrLoad(false);
        } else {
            tv_works.setText("批审");
            // 取消批审后可以刷新加载
            sealManageWaitFragment.setIsRefreshOrLoad(true);

            // 把返回点击事件记录取消
            sealManageWaitFragment.cancelAllState();
        }

        // The fragment receives the new mode last, after its refresh flag and cleared states are
        // set.
        sealManageWaitFragment.setState(b);
    }

    /**
     * 获取申请的总数量
     */
    public void getSealApplyCount() {
        // HttpRequestDefault returns the reply directly, so the call runs on a new thread and the
        // count reaches the UI only through countHandler; a reply that parses to null sends
        // nothing.
        new Thread(new Runnable() {

            @Override
            public void run() {
                String url = ReverseProxy.getInstance().SEAL_APPLY_TASK_LIST_COUNT;
                Map<String, String> params = new HashMap<String, String>();
                params.put("userCode", StaticTag.getUserAccount());
                String result = MyApplication.requestHome.HttpRequestDefault(url, params, true);
                SealApply sealApply = JsonParser.paserObject(result, SealApply.class);
                if (sealApply != null) {
                    Message msg = countHandler.obtainMessage();
                    msg.obj = sealApply.getCount();
                    msg.sendToTarget();
                }
            }
        }).start();
    }

    /**
     * 筛选数据
     */
    private BeanSealFilter beanSealFilter = new BeanSealFilter();

    /**
     * Shared filter criteria; onBtnFinishClick overwrites its fields before each refresh.
     */
    public BeanSealFilter getBeanSealFilter() {
        return beanSealFilter;
    }

    private SealManagementFilterPopupWindow filterPopupWindow;

    private void showFilterPopupWindow() {
        // The popup is built once and reused, so values typed into it persist between openings.
        if (filterPopupWindow == null) {
            filterPopupWindow = new SealManagementFilterPopupWindow(this, this);
        }
        filterPopupWindow.showAsDropDown(rlFilterContainer);
    }

    @Override
    public void onBtnFinishClick(View v) {
        LogUtil.e(TAG, "完成");

        // 消除弹窗
        filterPopupWindow.dismiss();

        // 向fragment传递弹窗的值，进行刷新
        beanSealFilter.setCreateUserName(filterPopupWindow.getInputApplierName());
        beanSealFilter.setUserSealCause(filterPopupWindow.getInputSealReason());

        // 当前选择了部门
        if (departmentSelectPosition >= 0 && !TextUtils.isEmpty(filterPopupWindow.getSelectedDepartmentName())) {
            beanSealFilter.setDepartmentInfo(dataSourceDepartment.get(departmentSelectPosition));
        } else {
            beanSealFilter.setDepartmentInfo(new BeanFilterDepartmentList.ResultBean());
        }

        // 刷新
        if (mAssetIsWait == 0) {
            sealManageWaitFragment.onRefresh();
        } else {
            sealManageDoneFragment.onRefresh();
        }
    }

    /**
     * Dialog item names, aligned index by index with dataSourceDepartment; the array is empty
     * until the list loads.
     */
    private String[] dataSourceDepartmentDialog = new String[0];
    /**
     * -1 means no department has been chosen.
     */
    private int departmentSelectPosition = -1;

    @Override
    public void onDepartmentClick(View v) {
        showDepartmentSelectDialog();
    }

    private AlertDialog selectDepartmentDialog;

    private void showDepartmentSelectDialog() {
        if (selectDepartmentDialog == null) {
            // Built lazily from the names current at that moment, with no item preselected (-1).
            // It is sized to the screen width minus 100 pixels and half the screen height, so a
            // 1080x1920 screen gives 980x960.
            selectDepartmentDialog = AlertUtils.showSingleChoiceDialog(this, "归属部门", dataSourceDepartmentDialog, -1, this);

            selectDepartmentDialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels - 100, getResources().getDisplayMetrics().heightPixels / 2);
        }

        selectDepartmentDialog.show();
    }

    @Override
    public void onSingleChoiceSelect(DialogInterface dialog, int selectIndex) {
        // Stored so onBtnFinishClick can index dataSourceDepartment with it.
        departmentSelectPosition = selectIndex;

        if (filterPopupWindow != null) {
            filterPopupWindow.setSelectDepartmentName(dataSourceDepartmentDialog[selectIndex]);
        }
    }


    public void getDepartmentListInfo() {
        String url = ReverseProxy.getInstance().GET_SEAL_FILTER_DEPARTMENT_LIST_INFO;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("systemId", "1");
        NetRequest.sendPostEncrypt(this, url, params, new XmlCallBack<BeanFilterDepartmentList>(BeanFilterDepartmentList.class) {
            @Override
            protected void onFinish(NetResult<BeanFilterDepartmentList> result) {
                // A null payload is replaced by an empty bean so the isHas_val check can run. When
                // it reports no value, the old list is kept, but the names are still rebuilt.
                BeanFilterDepartmentList obj = result.getT();
                if (obj == null) {
                    obj = new BeanFilterDepartmentList();
                }

                if (obj.isHas_val()) {
                    List<BeanFilterDepartmentList.ResultBean> resultBeanList = obj.getResult();
                    dataSourceDepartment.clear();
                    if (resultBeanList != null) {
                        dataSourceDepartment.addAll(resultBeanList);
                    }
                }

                dealDepartmentFilterDataSource();
            }
        });
    }

    private List<BeanFilterDepartmentList.ResultBean> dataSourceDepartment = new ArrayList<>();

    private void dealDepartmentFilterDataSource() {
        List<String> list = new ArrayList<>();
        // Names are copied in list order, so dialog positions map straight back to department
        // beans.
        for (int i = 0; i < dataSourceDepartment.size(); i++) {
            list.add(dataSourceDepartment.get(i).getDptName());
        }

        dataSourceDepartmentDialog = list.toArray(new String[]{});

        // The dialog is built again from the new names the next time it is opened.
        if (selectDepartmentDialog != null && selectDepartmentDialog.isShowing()) {
            // A dialog left open would show stale items, so it is closed before the reference is
            // dropped.
            selectDepartmentDialog.dismiss();
        }
        selectDepartmentDialog = null;
    }
}
