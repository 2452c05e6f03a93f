/*
 * Loads and shows the current employee's pending result-confirmation tasks (sstatus 0) from the
 * server, page by page, with pull-to-refresh, load-more, a detail screen per row and batch
 * approval. onResume resets paging, binds the views, installs the reply handlers and starts the
 * first request. getDoneData runs the request on a worker thread and posts the reply, tagged with
 * its page, to mHandler, which passes good bodies to DealdoneData to append to the shared list.
 * The edit button switches selection mode by posting to the handler made in checkHandler, which
 * rebuilds the adapter with or without checkboxes. Batch approval reads the adapter's class-level
 * selection map, asks for confirmation, sends the selected OIDs, then reloads from page 0.
 */
package cn.velvara.ui.business.purchasemanagement.fragment.resultfragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.purchasemanagement.activity.CaigouListActivity;
import cn.velvara.ui.business.purchasemanagement.activity.result.ResultVerificationDetialActivity;
import cn.velvara.ui.business.purchasemanagement.adapter.resultadapter.AdapterResultWaitApprovalFragmentList;
import cn.velvara.ui.business.purchasemanagement.model.result.ResultListEntity;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;
import cn.velvara.view.dialog.AlertUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 待办
 */
public class ResultVerificationWaitFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Inflated once and kept, so later onCreateView calls return the same view and its child
     * views.
     */
    private View view;
    private PulldownRefreshListView lv_approval_done;
    private AdapterResultWaitApprovalFragmentList mDoneAdapter;
    //Handlder处理机制
    private Handler mHandler;
    /**
     * Receives the reply of the batch-approval request sent by ApproalAll.
     */
    private Handler allApproalHandler;
    //数据集合
    private ArrayList<ResultListEntity> list;
    //请求数据的位置 默认0
    private int startPage = 0;
    //每页请求的数据
    private int pageSize = 20;
    private String TAG = "ResultVerificationWaitFragment";
    private LoadingDialog dialog;

    /**
     * These five are filled by ApproalAll on the main thread just before its worker thread copies
     * them into the request map.
     */
    private String mBilltype;
    private String mApprInfo; //批注
    private String mSstaskid; //任务ID(多个逗号隔开)
    private String mUserid; //当前用户id
    private String mApprState; //是否批准
    /**
     * Holds one "true" string per selected row; only its size is used, as the selected count shown
     * in the confirmation dialog.
     */
    private ArrayList arrayList;
    /**
     * Batch button bar inside this fragment's layout; shown only while rows can be selected.
     */
    private LinearLayout rl_pl_button;
    /**
     * True while the list is in selection mode; it decides what the edit button does and which
     * checkbox flag DealdoneData gives a new adapter.
     */
    private boolean isShow = false;
    /**
     * Looked up in the host activity's layout, not in this fragment's view.
     */
    private Button home_edit;
    /**
     * Set by checkHandler; message 1 rebuilds the adapter with checkboxes, message 0 without.
     */
    private Handler handler;

    private Button bt_all_check; //全选
    public Button bt_all_approval; //批量审批
    private boolean isAllCheck = false;
    /**
     * Both are cast in onAttach, so the host must be a CaigouListActivity and the parent a
     * ResultVerificationListFragment, or a ClassCastException is thrown.
     */
    private CaigouListActivity listActivity;
    private ResultVerificationListFragment parentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_result_verification_list_wait, container, false);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here, before the first onResume, which clears the list and so needs it to exist.
        dialog = new LoadingDialog(getActivity());
        list = new ArrayList<>();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts again from page 0, so coming back from the detail screen reloads the
        // whole list.
        list.clear();
        if (mDoneAdapter != null) {
            mDoneAdapter.notifyDataSetChanged();
        }
        startPage = 0;
        // Views are bound again on each resume because the buttons live in the activity layout.
        initView();
        lv_approval_done.setCanLoadMore(true);
        lv_approval_done.setCanRefresh(true);
        // While offline, only a toast is shown: no request is sent and the buttons keep their
        // previous state.
        if (NetWorkUtil.NO_NETWORK == true) {
            ToastUtils.show("失去网络连接");
        } else {
            // initHandler must run before getDoneData, because the worker thread posts its reply
            // to mHandler.
            initHandler();
            getDoneData();
            // The edit button stays disabled until DealdoneData receives at least one row.
            initButton();
            checkHandler();
        }
    }

    /**
     * 初始化下边栏按钮
     */
    private void initButton() {
        home_edit.setText(getString(R.string.waitfragment_apply));
        home_edit.setTextColor(getResources().getColor(R.color.batch_approval_disable));
        home_edit.setEnabled(false);
        rl_pl_button.setVisibility(View.GONE);
    }
    /**
     * 处理全选批量审批
     */
    private void checkHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // A fresh adapter is built on each switch instead of changing the existing one; it
                // wraps the same list.
                if (msg.what == 1) {
                    mDoneAdapter = new AdapterResultWaitApprovalFragmentList(list, getActivity(), true, ResultVerificationWaitFragment.this);
                    lv_approval_done.setAdapter(mDoneAdapter, 0);
                    isShow = true;
                } else if (msg.what == 0) {
                    mDoneAdapter = new AdapterResultWaitApprovalFragmentList(list, getActivity(), false, ResultVerificationWaitFragment.this);
                    lv_approval_done.setAdapter(mDoneAdapter, 0);
                    isShow = false;
                }
            }
        };
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity is kept for its count refresh and its pending count in the batch
        // dialog.
        listActivity = (CaigouListActivity) activity;
        parentFragment = (ResultVerificationListFragment) getParentFragment();
    }

    /**
     * 初始化一些基本的lv相关
     */
    private void initView() {
        // The list comes from this fragment's view, while the buttons below come from the
        // activity.
        lv_approval_done = (PulldownRefreshListView) view.findViewById(R.id.pRLVContractPayWaitList);
        lv_approval_done.setOnItemClickListener(this);
        home_edit = (Button) getActivity().findViewById(R.id.home_edit);
        home_edit.setVisibility(View.VISIBLE);
        home_edit.setOnClickListener(this);
        bt_all_check = (Button) getActivity().findViewById(R.id.bt_all_check);
        bt_all_approval = (Button) getActivity().findViewById(R.id.bt_all_approval);
        bt_all_check.setOnClickListener(this);
        bt_all_approval.setOnClickListener(this);
        rl_pl_button = (LinearLayout) view.findViewById(R.id.rl_pl_button);

        lv_approval_done.setCanLoadMore(true);
        lv_approval_done.setCanRefresh(true);
        lv_approval_done.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh drops all rows and goes back to page 0. onRefreshComplete runs right
                // after the request starts, so the indicator stops before the data arrives.
                list.clear();
                if (mDoneAdapter != null) {
                    mDoneAdapter.notifyDataSetChanged();
                }
                startPage = 0;
                lv_approval_done.setCanLoadMore(true);
                lv_approval_done.setCanRefresh(true);
                getDoneData();
                lv_approval_done.onRefreshComplete(new Date());
            }

            @Override
            public void onLoadMore() {
                // The page is advanced only if rows are loaded; with an empty list, load-more asks
                // for page 0 again.
                if (list.size() > 0) {
                    startPage++;
                }
                getDoneData();
                lv_approval_done.onLoadMoreComplete();
            }
        });
    }

    /**
     * 获取数据
     */
    public void getDoneData() {
        // The dialog is shown here and hidden by mHandler when the reply, or a stale one, arrives.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        // The page is captured now, so the reply's arg1 records which page was asked for even if
        // startPage changes meanwhile.
        final int page = startPage;
        new Thread(new Runnable() {
            @Override
            public void run() {
                //拼装URL
                String URL_CONTRACT_PAY_LIST = ReverseProxy.getInstance().URL_CRMBID_LIST;
                Map re = new HashMap();
                re.put("empno", StaticTag.getCrmuserName()); //empno： 员工的工号
                re.put("sstatus", "0");             //sstatus：0对应未办
                re.put("sstart", page + ""); //sstart：分页起始值
                re.put("smax", pageSize + "");     //smax：每页获取的数量
                re.put("billtype", getString(R.string.result_verify_billtype));  //结果确认
                //发起网络请求
                String mResult = MyApplication.requestHome.HttpRequestDefault(URL_CONTRACT_PAY_LIST,re,true);
                LogUtil.logIsLong(TAG,"结果确认待办 = "+mResult);
                Message message = new Message();
                // A null or empty body becomes what 1, which mHandler treats as a lost connection;
                // any other body becomes what 0.
                if (mResult != null && !mResult.isEmpty()) {
                    message.what = 0;
                } else {
                    message.what = 1;
                }
                message.obj = mResult;
                message.arg1 = page;
                // Both Handlers are made with the no-argument constructor during onResume, so they
                // belong to the main looper and handleMessage runs on the UI thread.
                mHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * 处理网络请求结果
     */
    private void initHandler() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A reply for a page other than the current one belongs to an earlier request. It
                // is dropped, but still closes the dialog.
                if (msg.arg1 != startPage) {
                    hideDialog();
                    return;
                }
                // A valid reply is also dropped if the offline flag was set meanwhile; the page is
                // stepped back so the next load-more asks for the same page again.
                if (NetWorkUtil.NO_NETWORK) {
                    ToastUtils.show("失去网络连接");
                    if (startPage > 0) {
                        startPage--;
                    }
                    hideDialog();
                    return;
                }
                if (msg.what == 0) {
                    String result = String.valueOf(msg.obj);//打印看效果
                    Log.e("TAG", result);
                    DealdoneData(result);
                } else if (msg.what == 1) { //没有返回数据
                    // The page is stepped back here too. Example: startPage 2 with an empty reply
                    // goes back to 1, and the next load-more asks for 2 again.
                    ToastUtils.show("失去网络连接");
                    if (startPage > 0) {
                        startPage--;
                    }
                }
                hideDialog();
            }
        };

        allApproalHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Exceptions thrown while handling the reply are only printed; DealAllApproal
                // hides the dialog before it parses.
                try {
                    if (msg.what == 0) {
                        String result = String.valueOf(msg.obj);//打印看效果
                        Log.e("TAG", result);
                        DealAllApproal(result);
                    } else if (msg.what == 1) { //没有网络连接
                        ToastUtils.show(getString(R.string.no_net_work));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * 解析网络回来的json数据
     *
     * @param obj 网络回来的json数据
     */
    private void DealdoneData(String obj) {
        //一、获取数据
        ArrayList<ResultListEntity> nullList = new ArrayList<>();
        // TypeToken keeps the element type, which Java erases, so Gson builds ResultListEntity
        // objects instead of maps.
        Type type2 = new TypeToken<ArrayList<ResultListEntity>>() {
        }.getType();  // 创建一个Type
        ArrayList<ResultListEntity> mlist;
        try {
            // On malformed JSON the page counts as empty and the list keeps what it already had.
            // A failed load-more (a network error arrives as such a body) steps the page back.
            mlist = new Gson().fromJson(obj, type2);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "error:" + e.getMessage().toString());
            mlist = nullList;
            if (startPage > 0) {
                startPage--;
                return;
            }
        }
        // New rows are appended; callers clear the list before asking for page 0, so page 0 is
        // never added twice.
        list.addAll(mlist);
        //二、设置适配器
        if (list.size() > 0) {
            home_edit.setEnabled(true);
            home_edit.setTextColor(Color.parseColor("#666666"));
        } else {
            home_edit.setTextColor(Color.parseColor("#cccccc"));
            home_edit.setEnabled(false);
        }
        // For page 0 a new adapter is built with the current selection flag and the host refreshes
        // its count; later pages reuse the adapter. Example: the page 2 reply only calls
        // notifyDataSetChanged.
        if ("0".equals("" + startPage)) {
            mDoneAdapter = new AdapterResultWaitApprovalFragmentList(list, getActivity(), isShow, this);
            lv_approval_done.setAdapter(mDoneAdapter, 0);
            listActivity.getReuirementChangeCount();
        } else {
            mDoneAdapter.notifyDataSetChanged();
        }
        // Load-more stays on only while the total is a multiple of pageSize. Example: 40 rows
        // keeps it on; 47 means the last page was short, so it is turned off. With 0 rows it stays
        // on.
        if (list.size() % pageSize != 0) {
            lv_approval_done.setCanLoadMore(false);
        } else {
            lv_approval_done.setCanLoadMore(true);
        }
    }

    /**
     * 详情页 点击监听
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions are one ahead of data indexes, so position 1 opens list entry 0.
        ResultListEntity entity = list.get(position - 1);
        String oid = entity.getOID();
        String userid = entity.getUSERID();
        Bundle bundle = new Bundle();
        bundle.putString("oid", oid);
        // The detail screen gets the row's id, its user id, the pending-type flag and the whole
        // entity.
        bundle.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getWaitType());
        bundle.putString("userid", userid);
        bundle.putSerializable("itemBean", entity);
        IntentUitil.getInstance().TurnActivity(getActivity(), ResultVerificationDetialActivity.class, bundle);
    }

    /**
     * 隐藏加载框
     */
    private void hideDialog() {
        // It is safe to call when nothing is showing, so every handler path calls it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_edit:  //右上角编辑按钮
                // In selection mode the button cancels selection: checkboxes go, the bar hides,
                // paging and refresh come back and the parent is told approval mode ended.
                if (isShow) {
                    Message m = Message.obtain();
                    m.what = 0;
                    handler.sendMessage(m);
                    rl_pl_button.setVisibility(View.GONE);
                    home_edit.setText(getString(R.string.waitfragment_apply));
                    lv_approval_done.setCanLoadMore(true);
                    lv_approval_done.setCanRefresh(true);
                    parentFragment.setIsApproval(false);

                } else {
                    // Otherwise the button enters selection mode.
                    allShow();
                }
                break;
            case R.id.bt_all_check:
                allCheck();
                isAllCheck = true;
                break;
            case R.id.bt_all_approval:
                allApproval();
                break;

        }

    }

    /**
     * 点击编辑
     */
    public void allShow() {
        try {
            // If no adapter exists yet, the exception is caught and printed and nothing after this
            // line runs.
            mDoneAdapter.seletedState = false;
            Message m1 = Message.obtain();
            m1.what = 1;
            // The adapter is rebuilt later, when the main queue handles the message; the buttons
            // below change at once.
            handler.sendMessage(m1);
            rl_pl_button.setVisibility(View.VISIBLE);
            home_edit.setText(getString(R.string.waitfragment_cancel));
            bt_all_approval.setTextColor(0xff555555);
            bt_all_check.setTextColor(0xff3b71de);
            parentFragment.setIsApproval(true);

            // Paging and refresh are off while rows are selected; the cancel branch of onClick
            // turns them back on.
            lv_approval_done.setCanLoadMore(false);
            lv_approval_done.setCanRefresh(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击全选
     */
    public void allCheck() {
        //全选的时候 如果大于40条. 不去全选
        if (list.size() > 40) {
            ToastUtils.show(getString(R.string.waitfragment_number));
            return;
        }
        bt_all_approval.setTextColor(0xff3b71de); //按钮可用
        bt_all_check.setTextColor(0xff555555); //全选不可用
        bt_all_check.setVisibility(View.VISIBLE);

        mDoneAdapter.seletedState = true; // 全选
        // The adapter's selection map is keyed by row index, so keys 0 to size minus 1 are marked
        // true.
        for (int i = 0; i < list.size(); i++) {
            mDoneAdapter.getIsSelected().put(i, mDoneAdapter.seletedState);
        }
        mDoneAdapter.notifyDataSetChanged();
        ArrayList a = new ArrayList<>();
        if (mDoneAdapter != null) {
            for (HashMap.Entry<Integer, Boolean> entry : mDoneAdapter.getIsSelected().entrySet()) {
                String key = entry.getValue().toString(); //获取状态：true
                if (key.equals("true")) { //要放入的条件
                    a.add(key);
                }
            }
        }
        isAllCheck = true;

    }

    /**
     * 批量审批
     */
    public void allApproval() {
        isAllCheck = false;
        arrayList = new ArrayList<>();
        // Only entries marked true are counted; getIsSelected is called on the class, so it
        // returns the class-level map that allCheck also fills.
        for (HashMap.Entry<Integer, Boolean> entry : AdapterResultWaitApprovalFragmentList.getIsSelected().entrySet()) {
            String key = entry.getValue().toString(); //获取状态：true
            if ("true".equals(key)) { //要放入的条件
                arrayList.add(key);
            }
        }
        if (arrayList.size() > 0) {
            AlertUtils.showDialog_Allapproval(getActivity(), listActivity.reuirementWaitCount, arrayList.size() + "", new AlertUtils.DiaLogButtonListener() {
                @Override
                public void onFirstClick(AlertDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onSecondClick(AlertDialog dialog) {
                    dialog.dismiss();
                    // Only the second dialog button sends the approval; the first just closes it.
                    ApproalAll();
                }
            });
        } else {
            ToastUtils.show(getString(R.string.waitfragment_pleaschose));
        }
    }


    /**
     * 批量审批接口
     */
    public void ApproalAll() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        final HashMap<Integer, Boolean> map = AdapterResultWaitApprovalFragmentList.getIsSelected();
        // The user id comes from the first row; this is reached only after a row is selected, so
        // the list is not empty.
        mUserid = list.get(0).getUSERID(); //当前用户id
        mApprState = "1"; //是否批准
        mApprInfo = ""; //批注
        mBilltype = this.getResources().getString(R.string.result_verify_billtype);
        StringBuilder builder = new StringBuilder();
        for (HashMap.Entry<Integer, Boolean> entry : map.entrySet()) {
            String state = entry.getValue().toString(); //获取状态：true
            if ("true".equals(state)) { //要放入的条件
                int key = entry.getKey();
                // Selection keys are row indexes, turned into task OIDs through the adapter's
                // list.
                String sstaskid = mDoneAdapter.getList().get(key).getOID(); //任务ID(多个逗号隔开)
                builder.append(sstaskid);
                builder.append(",");
            }
        }
        // The trailing comma is cut. Example: rows with OIDs A and D give "A,D," and then "A,D".
        // Order follows HashMap iteration, not row order.
        mSstaskid = builder.substring(0, builder.length() - 1);
        new Thread(new Runnable() {
            @Override
            public void run() {
                //拼装URL
                String URL_CONTRACT_PAY_APPROVE_ALL = ReverseProxy.getInstance().URL_CONTRACT_PAY_APPROVE_ALL;
                Map re = new HashMap();
                re.put("sstaskid", mSstaskid);  //任务ID(多个逗号隔开)
                re.put("userid", mUserid);      //当前用户id
                re.put("sapprState", mApprState); //是否批准
                re.put("apprInfo", mApprInfo);    //批注
                re.put("billtype", mBilltype);
                //发起网络请求
                String mResult = MyApplication.requestHome.HttpRequestDefault(URL_CONTRACT_PAY_APPROVE_ALL,re,true);
                Log.d("WaitFragment", "ApproalAllResult." + "ResponseData = " + mResult);
                Message message = new Message();
                // The reply is always sent as what 0; a null reply becomes the text "null", which
                // JSONObject rejects, so DealAllApproal shows the no-network toast.
                message.what = 0;
                message.obj = mResult;
                allApproalHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * 处理批量审批结果并刷新列表
     */
    private void DealAllApproal(String obj) {
        hideDialog();
        boolean flag;
        String msg;
        try {
            JSONObject jsonObject = new JSONObject(obj);
            // The body must hold "Msg" and "boolResult"; if either key is missing a JSONException
            // is thrown and the no-network toast is shown. Both results show the server's message.
            msg = jsonObject.getString("Msg");
            flag = jsonObject.getBoolean("boolResult");
            if (flag) {
                ToastUtils.show(msg);
            } else {
                ToastUtils.show(msg);
            }
            // After any parsed result the screen is rebuilt as on resume: a new empty list, page
            // 0, selection mode off and a fresh page-0 request.
            list = new ArrayList();
            startPage = 0;
            isShow = false;
            parentFragment.setIsApproval(false);
            initView();
            getDoneData();
            initHandler();
            initButton();
            lv_approval_done.onRefreshComplete(new Date());
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.show(getString(R.string.no_net_work));
        }
    }

    //文字变为可用
    public void changeTextColor() {
        // Public colour helpers, none called here; per the comments above them, 0xff3b71de marks a
        // button as usable and 0xff555555 as not usable.
        bt_all_check.setTextColor(0xff3b71de);
    }

    //文字变为不可用
    public void changeTextColorTwo() {
        bt_all_check.setTextColor(0xff555555);
    }

    public void changeTextCorlor() {
        // The same usable colour, applied to the batch-approval button.
        bt_all_approval.setTextColor(0xff3b71de);
    }

    public void changeTextSelectedFalse() {
        // Batch approval greys out and select-all becomes usable again.
        bt_all_approval.setTextColor(0xff555555);
        bt_all_check.setTextColor(0xff3b71de);
    }

    public void changeAllCheckBlue() {
        bt_all_check.setTextColor(0xff3b71de);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loading dialog is dismissed so it does not outlive the fragment.
        hideDialog();
    }
}
