/*
 * Shows the list of pending contract-payment items, one page at a time, and supports approving
 * many of them in one batch. getDoneData builds its request from the fee-type flags in chooseArray
 * and the amount bounds from the filter popup, then sends it on a worker thread. The reply comes
 * back through mHandler to DealdoneData, which adds the rows to list and either builds a new
 * adapter or refreshes the existing one. Batch mode is switched through handler and isShow, and
 * rows are picked in the adapter's static selection map. ApproalAll sends the picked OIDs, and
 * DealAllApproal then resets the screen and reloads page 0 in the same order onResume uses.
 */
package cn.velvara.ui.business.contractpay.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.inter.MyGridItemListener;
import cn.velvara.module.ErsCodeUtils;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.businessmanage.BusinessFragmentCallBack;
import cn.velvara.ui.business.businessmanage.BusinessManageListActivity;
import cn.velvara.ui.business.contractpay.activity.ContractPayDetialActivity;
import cn.velvara.ui.business.contractpay.adapter.AdapterContractPayWaitFragmentList;
import cn.velvara.ui.business.contractpay.model.ContractPayNewWait;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.SPUtils;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;
import cn.velvara.view.SelectContractPayPopupWindow;
import cn.velvara.view.dialog.AlertUtils;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 待办
 */
public class ContractPayWaitFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Inflated once and reused, so later onCreateView calls return the same view hierarchy.
     */
    private View view;

    /**
     * Created by checkHandler; message 1 rebuilds the adapter in selection mode and message 0
     * rebuilds it in normal mode.
     */
    private Handler handler;

    /**
     * Rows collected across all loaded pages; replaced with a new empty list on resume, on
     * pull-to-refresh and after a batch approval.
     */
    private ArrayList<ContractPayNewWait> list;

    /**
     * Replaced when page 0 arrives or the selection mode changes; later pages only call
     * notifyDataSetChanged on it.
     */
    private AdapterContractPayWaitFragmentList mDoneAdapter;
    /**
     * Receives getDoneData replies on the main thread; initHandler or initMoreHandler installs it.
     */
    private Handler mHandler;

    private PulldownRefreshListView lv_approval_done;

    /**
     * Page index sent as "sstart". Page 0 makes DealdoneData build a new adapter, and a failed
     * later page steps it back by one.
     */
    private int startPage = 0;

    /**
     * Sent as "smax", the number of rows asked for per page.
     */
    private int pageSize = 20;

    private TextView tv_select_contract;
    private ImageView iv_select_contract;
    private BusinessFragmentCallBack callBack;
    private LoadingDialog dialog;

    private Button home_edit;

    public Button bt_all_approval;

    private Button bt_all_check;

    private RelativeLayout rl_tab;

    /**
     * Receives the batch-approval reply posted by the ApproalAll worker thread.
     */
    private Handler allApproalHandler;
    private LinearLayout rl_pl_button;
    private LoadingDisposeDialog disposeDialog;
    private TextView prompt_textView;
    private ContractPayListFragment parentFragment;
    /**
     * Read in parallel with chooseArray: the value at index i goes into the filter when
     * chooseArray[i] is 1.
     */
    private String[] feeTypeValues;
    private List<String> tempSelectValue;
    /**
     * Chosen pay type, saved under the "payCharacter" key so the filter popup opens with it.
     */
    private Integer payCharacter = 0;
    private Integer tempCharacter = 0;
    /**
     * Amount bounds from the filter popup, sent as "fAmount" and "eAmount"; both stay empty until
     * a filter is confirmed.
     */
    private String beyondMoney = "";
    private String underMoney = "";
    private BusinessManageListActivity attachActivity;
    private SelectContractPayPopupWindow menuWindow;
    private MyGridItemListener myGridItemListener;

    /**
     * The grid listener is created here, before the filter popup opened from rl_tab needs it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //筛选
        initOptionsListenerForSelect();
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_contract_pay_list_wait, container, false);
        }
        return view;
    }

    /**
     * True while batch-selection mode is on; passed to each new adapter and changed by
     * checkHandler and DealAllApproal.
     */
    private boolean isShow = false;

    /**
     * Each resume leaves selection mode and starts again at page 0. initView must run first
     * because getDoneData uses the dialog and fee arrays it sets up, and initHandler must run
     * before getDoneData so mHandler exists when the reply arrives. When offline, only the views
     * are prepared.
     */
    @Override
    public void onResume() {
        super.onResume();
        list = new ArrayList<>();
        startPage = 0;
        if (isShow) {
            isShow = false;
            parentFragment.setIsApproval(false);
            attachActivity.setModuleClickable(true);
        }
        initView();
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");
        } else {
            initHandler();
            getDoneData();
            initButton();
            checkHandler();
        }
    }

    /**
     * These casts throw ClassCastException unless the host is a BusinessManageListActivity that
     * implements BusinessFragmentCallBack and the parent is a ContractPayListFragment.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        callBack = (BusinessFragmentCallBack) activity;//控制底部数字统一
        attachActivity = ((BusinessManageListActivity) activity);//管理点击模块
        parentFragment = (ContractPayListFragment) getParentFragment();
    }

    /**
     * Puts the batch button back to its disabled "apply" state and hides the batch bar;
     * DealdoneData enables the button again once rows exist.
     */
    private void initButton() {
        home_edit.setText(getString(R.string.waitfragment_apply));//批量审批
        home_edit.setTextColor(getResources().getColor(R.color.batch_approval_disable));//批量审批
        home_edit.setEnabled(false);//批量审批
        rl_pl_button.setVisibility(View.GONE);
    }

    /**
     * Runs on every resume, refresh, load-more and batch reset, so listeners are set again and
     * chooseArray is registered again each time. The old loading dialog is dismissed before it is
     * replaced, so no shown dialog is left without a reference.
     */
    private void initView() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new LoadingDialog(getActivity());
        disposeDialog = new LoadingDisposeDialog(getActivity());
        rl_tab = getActivity().findViewById(R.id.rl_tab);
        rl_tab.setClickable(true);
        rl_tab.setOnClickListener(this);
        tv_select_contract = getActivity().findViewById(R.id.tv_select_contract);
        iv_select_contract = getActivity().findViewById(R.id.iv_select_contract);
        tv_select_contract.setTextColor(getResources().getColor(R.color.contract_pay_adapter_wait_item_nochoose));
        iv_select_contract.setImageResource(R.drawable.iv_select_black);
        home_edit = getActivity().findViewById(R.id.home_edit);
        home_edit.setVisibility(View.VISIBLE);
        home_edit.setOnClickListener(this);
        bt_all_check = getActivity().findViewById(R.id.bt_all_check);
        bt_all_approval = getActivity().findViewById(R.id.bt_all_approval);
        bt_all_check.setOnClickListener(this);
        bt_all_approval.setOnClickListener(this);
        rl_pl_button = view.findViewById(R.id.rl_pl_button);//指点启动全选反选和全部审批的容器
        prompt_textView = view.findViewById(R.id.prompt_textView);//指点以上功能的文本提示
        lv_approval_done = view.findViewById(R.id.pRLVContractPayWaitList);
        lv_approval_done.setOnItemClickListener(this);
        lv_approval_done.setCanLoadMore(true);
        lv_approval_done.setCanRefresh(true);
        // Pull-to-refresh restarts from page 0. onRefreshComplete is called right away rather than
        // when the data arrives.
        lv_approval_done.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
            @Override
            public void onRefresh() {
                list = new ArrayList<>();
                startPage = 0;
                initView();
                getDoneData();
                initHandler();
                lv_approval_done.onRefreshComplete(new Date());
            }

            @Override
            public void onLoadMore() {
                if (list.size() > 0) {
                    startPage = startPage + 1;
                }
                initView();
                getDoneData();
                initMoreHandler();
                lv_approval_done.onLoadMoreComplete();

            }
        });

        // Saves the current payCharacter so the popup opened from rl_tab reads it back through
        // SPUtils.
        SPUtils.put(getActivity(), "payCharacter", payCharacter);
        feeTypeValues = getActivity().getResources().getStringArray(R.array.contract_pay_type_value);
        tempSelectValue = new ArrayList<>();
        // getDoneData reads the fee-type flags back through MyApplication.getChooseArray, not from
        // this field directly.
        MyApplication.setChooseArray(chooseArray);
    }

    /**
     * Sixteen fee-type flags, with index 0 on by default. For example, {1,0,1,0,...} makes
     * selectCharacter "v0,v2", where v0 and v2 are the values at those indexes of feeTypeValues.
     */
    public int[] chooseArray = {1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private String selectCharacter = "";

    /**
     * Joins the selected fee-type values with commas into "Fkxz"; if no flag is set, an empty
     * string is sent. If building the list throws, for example because chooseArray is longer than
     * feeTypeValues, "0" is sent instead.
     */
    public void getDoneData() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        int[] mChooseArray = MyApplication.getChooseArray();
        selectCharacter = "";
        try {

            tempSelectValue.clear();
            for (int i = 0; i < mChooseArray.length; i++) {
                if (mChooseArray[i] == 1) {
                    String key = feeTypeValues[i];
                    tempSelectValue.add(key);
                }
            }

            for (int j = 0; j < tempSelectValue.size(); j++) {
                if (j == 0) {
                    selectCharacter = tempSelectValue.get(0);
                } else {
                    selectCharacter = selectCharacter + "," + tempSelectValue.get(j);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            selectCharacter = "0";
        }

        // The request runs off the main thread. startPage, selectCharacter and the amount bounds
        // are read when the thread runs, not when getDoneData is called.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = ReverseProxy.getInstance().URL_CONTRACT_PAY_WAIT_LIST;
                HashMap<String, String> params = new HashMap<>();
                params.put("empno", ErsCodeUtils.getCode());
                params.put("sstart", startPage + "");
                params.put("smax", pageSize + "");
                params.put("Fkxz", selectCharacter + "");
                params.put("fAmount", beyondMoney);
                params.put("eAmount", underMoney);
                String result = MyApplication.requestHome.HttpRequestDefault(url, params, true);
                Log.e("zxx", "合同支出待办 = " + result);
                Message message = new Message();
                message.what = 0;
                message.obj = result;
                // mHandler is read only after the request returns, so a handler installed by
                // initHandler or initMoreHandler just after getDoneData still gets the reply.
                mHandler.sendMessage(message);
            }
        }).start();


    }


    /**
     * The NO_NETWORK check comes first, so a reply that arrives while offline is dropped and only
     * the loading dialog is closed.
     */
    private void initHandler() {
        mHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (NetWorkUtil.NO_NETWORK) {
                    ToastUtils.show("失去网络连接");
                    dialog.dismiss();
                } else if (msg.what == 0) {
                    String data = String.valueOf(msg.obj);
                    dialog.dismiss();
                    DealdoneData(data);
                } else if (msg.what == 1) {
                    ToastUtils.show("网络连接失败");
                    dialog.dismiss();
                }
            }
        };
        // Exceptions are caught here so a bad batch reply cannot reach the main looper.
        allApproalHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        String data = String.valueOf(msg.obj);
                        Log.e("TAG", data);
                        DealAllApproal(data);
                    } else if (msg.what == 1) {
                        ToastUtils.show(getString(R.string.no_net_work));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Handles replies the same way as initHandler's mHandler, but returns early when offline and
     * logs the data.
     */
    private void initMoreHandler() {
        mHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (NetWorkUtil.NO_NETWORK) {
                    ToastUtils.show("失去网络连接");
                    dialog.dismiss();
                    return;
                }
                if (msg.what == 0) {
                    String data = String.valueOf(msg.obj);
                    Log.e("TAG", data);
                    dialog.dismiss();
                    DealdoneData(data);
                } else if (msg.what == 1) {
                    ToastUtils.show("网络连接失败");
                    dialog.dismiss();
                }
            }
        };
    }

    /**
     * Parses a JSON array of rows and appends it to list; the batch button is enabled only if list
     * has rows. Page 0 installs a new adapter and updates the bottom count through callBack. A
     * later page refreshes the adapter and turns off load-more when it returns no rows. On a parse
     * failure, or a null result from Gson, page 0 still installs the adapter; a later page rolls
     * back startPage, so a failed page 2 becomes 1 and the next load-more asks for page 2 again.
     */
    private void DealdoneData(String data) {
        try {
            Gson gson = new Gson();
            ArrayList<ContractPayNewWait> mList = gson.fromJson(data, new TypeToken<ArrayList<ContractPayNewWait>>() {
            }.getType());
            list.addAll(mList);
            if (list.size() > 0) {
                home_edit.setEnabled(true);
                home_edit.setTextColor(Color.parseColor("#666666"));
            } else {
                home_edit.setTextColor(getResources().getColor(R.color.batch_approval_disable));//批量审批
                home_edit.setEnabled(false);//批量审批
            }
            // This string comparison is the same as startPage == 0.
            if ("0".equals(startPage + "")) {
                mDoneAdapter = new AdapterContractPayWaitFragmentList(list, getActivity(), isShow, this);
                lv_approval_done.setAdapter(mDoneAdapter, 0);
                lv_approval_done.hideOrShow(mDoneAdapter, 0);
                callBack.Count();
            } else {
                mDoneAdapter.notifyDataSetChanged();
                if (mList.size() == 0) {
                    lv_approval_done.setCanLoadMore(false);
                } else {
                    lv_approval_done.setCanLoadMore(true);
                }
            }
        } catch (Exception e) {
            if ("0".equals(startPage + "")) {
                mDoneAdapter = new AdapterContractPayWaitFragmentList(list, getActivity(), isShow, this);
                lv_approval_done.setAdapter(mDoneAdapter, 0);
                lv_approval_done.hideOrShow(mDoneAdapter, 0);
            } else {
                startPage = startPage - 1;
                mDoneAdapter.notifyDataSetChanged();
            }
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list row position runs one ahead of the index into the shown adapter's list, so
        // position 1 maps to its first row, even while list is already reset for a reload.
        ContractPayNewWait obCheckingQuality = mDoneAdapter.getList().get(position - 1);
        // 获取点击实体的ID
        String ID = obCheckingQuality.getOID();
        String userId = obCheckingQuality.getUSERID();
        String createur = obCheckingQuality.getCREATOR();
        String tracetype = obCheckingQuality.getTRACETYPE();//类型
        Bundle mBundle = new Bundle();
        mBundle.putString("oid", ID);
        // The wait-type flag tells the detail screen that the item comes from the pending list.
        mBundle.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getWaitType());
        mBundle.putString("userid", userId);
        mBundle.putString("creatorID", createur);
        mBundle.putString("tracetype", tracetype);
        mBundle.putString("ERSID", obCheckingQuality.getERSID());
        mBundle.putSerializable("itemBean", obCheckingQuality);
        IntentUitil.getInstance().TurnActivity(getActivity(), ContractPayDetialActivity.class, mBundle);
    }


    /**
     * home_edit switches the mode: when isShow is on, message 0 rebuilds the adapter without
     * selection and paging comes back; otherwise allShow starts selection. rl_tab opens the filter
     * popup with the saved pay type.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_all_approval://批量审批按钮
                allApproval();
                break;
            case R.id.bt_all_check://全选按钮
                allCheck();
                isAllCheck = true;
                break;
            case R.id.home_edit://批量审批，申请，取消，按钮
                if (isShow) {
                    Message msg = Message.obtain();
                    msg.what = 0;
                    handler.sendMessage(msg);
                    rl_pl_button.setVisibility(View.GONE);
                    home_edit.setText(getString(R.string.waitfragment_apply));//申请
                    lv_approval_done.setCanLoadMore(true);//打开上拉加载
                    lv_approval_done.setCanRefresh(true);
                    parentFragment.setIsApproval(false);
                    attachActivity.setModuleClickable(true);
                } else {
                    allShow();
                }
                break;
            case R.id.rl_tab:
                home_edit.setTextColor(getResources().getColor(R.color.batch_approval_disable));//批量审批
                payCharacter = (Integer) SPUtils.get(getActivity(), "payCharacter", 0);
                menuWindow = new SelectContractPayPopupWindow(getActivity(), itemsOnClick, payCharacter);
                menuWindow.setGridItemListener(myGridItemListener);
                menuWindow.setFocusable(true);
                menuWindow.showAsDropDown(getActivity().findViewById(R.id.rl_tab));
                menuWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
                menuWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                break;
        }
    }

    /**
     * Enters selection mode: message 1 makes checkHandler rebuild the adapter with selection on,
     * and the parent and activity are told to block other modules. Refresh and load-more stay off
     * while rows are being picked. The adapter's shared seletedState is cleared.
     */
    public void allShow() {
        Message msg = Message.obtain();
        msg.what = 1;
        handler.sendMessage(msg);
        rl_pl_button.setVisibility(View.VISIBLE);//点击申请后出现的批量审批和全选和反选
        home_edit.setText(getString(R.string.waitfragment_cancel));//取消
        bt_all_approval.setTextColor(0xff555555);
        bt_all_check.setTextColor(0xff3b71de);
        parentFragment.setIsApproval(true);
        attachActivity.setModuleClickable(false);
        lv_approval_done.setCanLoadMore(false);//关闭上拉加载
        lv_approval_done.setCanRefresh(false);
        AdapterContractPayWaitFragmentList.seletedState = false;
    }

    /**
     * isShow changes here, when the message is handled, not when the button is clicked. Both
     * branches build the adapter over the same list object.
     */
    private void checkHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    mDoneAdapter = new AdapterContractPayWaitFragmentList(list, getActivity(), true,ContractPayWaitFragment.this);
                    lv_approval_done.setAdapter(mDoneAdapter, 0);
                    isShow = true;
                } else if (msg.what == 0) {
                    mDoneAdapter = new AdapterContractPayWaitFragmentList(list, getActivity(), false,ContractPayWaitFragment.this);
                    lv_approval_done.setAdapter(mDoneAdapter, 0);
                    isShow = false;
                }
            }
        };
    }

    /**
     * 控制全选反选变色
     */
    public void changeTextColor() {
        // 0xff3b71de is the blue used for the active state and 0xff555555 the grey used for the
        // inactive state in these colour helpers.
        bt_all_check.setTextColor(0xff3b71de);
    }

    public void changeTextColorTwo() {
        bt_all_check.setTextColor(0xff555555);
    }

    public void changeTextCorlor() {
        bt_all_approval.setTextColor(0xff3b71de);
    }

    public void changeTextSelectedFalse() {
        bt_all_approval.setTextColor(0xff555555);
        bt_all_check.setTextColor(0xff3b71de);
    }

    public void changeAllCheckBlue() {

        bt_all_check.setTextColor(0xff3b71de);
    }

    /**
     * 全选
     */
    public boolean isAllCheck = false;
    /**
     * Set to the number of rows in list on each select-all.
     */
    private int checkNum;

    /**
     * Stops with a toast when there are more than 40 rows. Otherwise every row is marked in the
     * adapter's static map, except that when an ERS code exists, rows with an empty ERSID are
     * skipped. Their 1-based positions are shown in a toast; for example, rows 0 and 3 give "1,4"
     * once the trailing comma is cut off.
     */
    public void allCheck() {
        if (list.size() > 40) {//判断是否大于40个
            ToastUtils.show(getString(R.string.waitfragment_number));
            return;
        }
        bt_all_approval.setTextColor(0xff3b71de);
        bt_all_check.setTextColor(0xff555555);
        bt_all_check.setVisibility(View.VISIBLE);
        AdapterContractPayWaitFragmentList.seletedState = true;
        StringBuffer sb = new StringBuffer();
        for (int m = 0; m < list.size(); m++) {
            if (!TextUtils.isEmpty(ErsCodeUtils.getErsCode()) && TextUtils.isEmpty(list.get(m).getERSID())) {
                sb.append(m + 1);
                sb.append(",");
            } else {
                AdapterContractPayWaitFragmentList.getIsSelected().put(m, AdapterContractPayWaitFragmentList.seletedState);
            }
        }
        if (!TextUtils.isEmpty(ErsCodeUtils.getErsCode())) {
            String num = sb.toString();
            if (!TextUtils.isEmpty(num)) {
                num = num.substring(0, num.length() - 1);
                String msg = String.format(ResourcesUtils.getString(R.string.ERS_ALL_ERROR), num);
                Toast.makeText(attachActivity, msg, Toast.LENGTH_LONG).show();
            }
        }
        checkNum = list.size();
        mDoneAdapter.notifyDataSetChanged();
        ArrayList<String> arrayList = new ArrayList<String>();
        // 遍历
        if (mDoneAdapter != null) {
            for (Map.Entry<Integer, Boolean> entry : AdapterContractPayWaitFragmentList.getIsSelected().entrySet()) {
                String select = entry.getValue().toString();
                if (select.equals("true")) {
                    arrayList.add(select);
                }
            }
        }
        isAllCheck = true;
    }

    /**
     * 全部审批
     */
    public ArrayList arrayList;

    /**
     * Counts the true entries in the static selection map. The confirm dialog shows the activity's
     * pending count and the selected count, and its second button submits. With nothing selected,
     * only a toast is shown.
     */
    public void allApproval() {
        isAllCheck = false;
        arrayList = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> entry : AdapterContractPayWaitFragmentList.getIsSelected().entrySet()) {
            String select = entry.getValue().toString();
            if ("true".equals(select)) {
                arrayList.add(select);
            }
        }
        if (arrayList.size() > 0) {
            AlertUtils.showDialog_Allapproval(getActivity(), attachActivity.contractWaitCount + "", arrayList.size() + "", new AlertUtils.DiaLogButtonListener() {
                @Override
                public void onFirstClick(AlertDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onSecondClick(AlertDialog dialog) {
                    dialog.dismiss();
                    ApproalAll();
                }
            });
        } else {
            ToastUtils.show(getString(R.string.waitfragment_pleaschose));
        }
    }

    /**
     * 提交批量审批
     */
    public void ApproalAll() {
        if (!disposeDialog.isShowing()) {
            disposeDialog.show();
        }
        HashMap<Integer, Boolean> isSelected = AdapterContractPayWaitFragmentList.getIsSelected();
        mUserid = list.get(0).getUSERID();
        mApprState = "1";
        mApprInfo = "";
        mBilltype = getResources().getString(R.string.contract_pay_bill_type);
        StringBuilder append = new StringBuilder();
        for (Map.Entry<Integer, Boolean> entry : isSelected.entrySet()) {
            String select = entry.getValue().toString();
            if ("true".equals(select)) {
                // 遍历所有为true的key，进行对比赋值操作
                int key = entry.getKey();
                ContractPayNewWait wait = mDoneAdapter.getList().get(key);
                String oid = wait.getOID();
                append.append(oid).append(",");
            }
        }
        mSstaskid = append.substring(0, append.length() - 1);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = ReverseProxy.getInstance().URL_CONTRACT_PAY_APPROVE_ALL;
                Map<String, String> values = new HashMap<>();
                values.put("sstaskid", mSstaskid);
                values.put("userid", mUserid);
                values.put("sapprState", mApprState);
                values.put("apprInfo", mApprInfo);
                values.put("billtype", mBilltype);
                String result = MyApplication.requestHome.HttpRequestDefault(url, values, true);
                Log.d("WaitFragment", "ApproalAllResult.ResponseData = " + result);
                Message message = new Message();
                message.what = 0;
                message.obj = result;
                allApproalHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Request values built on the main thread and then read by the ApproalAll worker thread.
     */
    private String mUserid;
    private String mApprState;
    private String mApprInfo;
    private String mBilltype;
    private String mSstaskid;

    /**
     * 处理批量审批结果
     */
    private void DealAllApproal(String result) {
        disposeDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(result);
            String msg = jsonObject.getString("Msg");
            boolean flag = jsonObject.getBoolean("boolResult");
            if (flag) {
                ToastUtils.show(msg);
            } else {
                ToastUtils.show(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.show("批量审批失败");
        }
        prompt_textView.setVisibility(View.VISIBLE);
        list = new ArrayList<ContractPayNewWait>();
        startPage = 0;
        isShow = false;
        parentFragment.setIsApproval(false);
        attachActivity.setModuleClickable(true);
        initView();
        getDoneData();
        initHandler();
        initButton();
        lv_approval_done.onRefreshComplete(new Date());
    }


    /**
     * btn_NULL closes the popup and restores the batch button colour. btn_OK reads the amount
     * bounds and empties list in place before loading page 0 again. Load-more is enabled only when
     * not in selection mode.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_NULL:
                    if (menuWindow.isShowing()) {
                        menuWindow.dismiss();
                    }
                    home_edit.setTextColor(Color.parseColor("#666666"));
                    break;
                case R.id.btn_OK://筛选
                    beyondMoney = menuWindow.getBeyondText();
                    underMoney = menuWindow.getUnderText();
                    startPage = 0;//每次获取是第一页
                    list.clear();
                    lv_approval_done.setCanLoadMore(!isShow);
                    getDoneData();
                    menuWindow.dismiss();
                    break;
            }
        }

    };

    /**
     * The grid position becomes the pay type only when the grid view's id is 0, but the current
     * value is saved on every click.
     */
    private void initOptionsListenerForSelect() {
        myGridItemListener = new MyGridItemListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getId() == 0) {
                    payCharacter = position;
                }
                SPUtils.put(getActivity(), "payCharacter", payCharacter);
            }
        };
    }

    public interface FeeSelectListener {
        void selectNull();

        void selectBeyand(boolean isEnterSelect);

        void selectUnder(boolean isUnderLintenSelect);
    }
}
