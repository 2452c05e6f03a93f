/*
 * Shows the current user's pending outsourced-payment approvals in a paged pull-to-refresh list,
 * and lets the user approve many of them at once. getDatas loads one page at a time, parses it
 * into OutSourcePayBean rows in datas, and builds a new OutSourcePayWaitAdapter over them. The
 * edit button in the host activity switches selection mode on and off by posting messages to
 * handler, which rebuilds the adapter with or without checkboxes. Selection lives in the adapter's
 * static getIsSelected map, keyed by row position. approvalAll then sends one approval request per
 * selected row in turn, while ApproalAll sends all selected ids in a single request on a worker
 * thread and handles the reply in DealAllApproal.
 */
package cn.velvara.ui.business.outsourcepay.fragment;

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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.module.ErsCodeUtils;
import cn.velvara.module.bean.CrmApprovalResult;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.HttpClient;
import cn.velvara.okhttp.callback.StringXmlDecryptCallback;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.businessmanage.BusinessFragmentCallBack;
import cn.velvara.ui.business.businessmanage.BusinessManageListActivity;
import cn.velvara.ui.business.outsourcepay.activity.OutSourcePayDetialActivity;
import cn.velvara.ui.business.outsourcepay.adapter.OutSourcePayWaitAdapter;
import cn.velvara.ui.business.outsourcepay.model.OutSourcePayBean;
import cn.velvara.ui.business.purchasemanagement.activity.shop.helper.ShopApprovalHelper;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;
import cn.velvara.view.dialog.AlertUtils;
import cn.velvara.view.dialog.CurrencyCustomDialog;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class OutSourcePayWaitFragment extends Fragment implements AdapterView.OnItemClickListener,
        PulldownRefreshListView.PullRefreshListener, View.OnClickListener
{
    private String TAG = "OutSourcePayWaitFragment";
    private Button home_edit;

    /**
     * Recreated by checkHandler; what 1 switches the list into checkbox mode and what 0 switches
     * it back, always by building a fresh adapter over datas.
     */
    private Handler handler;
    private PulldownRefreshListView listView;
    private OutSourcePayWaitAdapter adapter;
    private LoadingDialog dialog;
    private LoadingDisposeDialog disposeDialog;
    private BusinessFragmentCallBack callback;
    /**
     * Rows from every page loaded so far; a refresh load clears it, a load-more appends to it, and
     * the adapter is built over this same list.
     */
    private List<OutSourcePayBean> datas;
    /**
     * Only the last page parsed from the server, before it is merged into datas.
     */
    private ArrayList<OutSourcePayBean> list;

    private BusinessManageListActivity attachActivity;
    /**
     * Zero-based page index sent with the list request; onLoadMore advances it and a failed
     * load-more moves it back.
     */
    private int startPage = 0;
    private int pageSize = 20;
    /**
     * Read by the home_edit click to decide between leaving and entering selection mode.
     */
    private boolean isShow = false; //是否显示checkBox
    // 全部审批
    public Button bt_all_approval;
    // 全部选择
    private Button bt_all_check;

    // 审批类型

    private String mApprState;
    // 备注
    private String mApprInfo;
    private LinearLayout rl_pl_button;

    private String mBilltype;

    private String mSstaskid;

    private String mUserid;

    /**
     * Told through setIsApproval whenever selection mode starts or ends; its methods are called
     * without a null check.
     */
    private OutSourceFragment parentFragment;
    // 是否全部选择
    public boolean isAllCheck = false;

    /**
     * Number of rows picked when a sequential batch starts; with the shrinking mSelectList it
     * gives the progress index.
     */
    private int countTotal = 0;

    private CurrencyCustomDialog mDialog;

    /**
     * Created by showWindow, so showWindow must run before sendApprovalAll writes progress into
     * it.
     */
    private TextView mTvProgress;

    /**
     * Queue of selected row positions for the sequential batch; the head is sent and then removed
     * once its reply arrives.
     */
    private List<Integer> mSelectList;

    /**
     * Counts successes and failures for one batch; approvalAll creates a new one so counts never
     * carry over between batches.
     */
    private ShopApprovalHelper shopApprovalHelper;

    /**
     * The host must be a BusinessManageListActivity that also implements BusinessFragmentCallBack,
     * or these casts throw ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        callback = (BusinessFragmentCallBack) activity;
        attachActivity = ((BusinessManageListActivity) activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be nested inside an OutSourceFragment for this cast and for later
        // setIsApproval calls.
        parentFragment = (OutSourceFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_outsource_pay_wait, container, false);
        initView(view);
        return view;
    }

    /**
     * Creates the dialogs, wires the list and buttons, and creates handler so that a click can
     * post to it before onResume runs.
     */
    private void initView(View view) {
        dialog = new LoadingDialog(getContext());
        disposeDialog = new LoadingDisposeDialog(getContext());
        listView = view.findViewById(R.id.listview);
        //对listview进行事件监听。
        listView.setOnItemClickListener(this);
        //允许加载更多
        listView.setCanLoadMore(true);

        listView.setCanRefresh(true);
        listView.setPullRefreshListener(this);
        datas = new ArrayList<>();
        //编辑按钮
        home_edit = getActivity().findViewById(R.id.home_edit);
        home_edit.setVisibility(View.VISIBLE);
        home_edit.setOnClickListener(this);
        bt_all_check = (Button) view.findViewById(R.id.bt_all_check);
        bt_all_approval = (Button) view.findViewById(R.id.bt_all_approval);
        bt_all_check.setOnClickListener(this);
        bt_all_approval.setOnClickListener(this);
        rl_pl_button = (LinearLayout) view.findViewById(R.id.rl_pl_button);
        checkHandler();
    }

    /**
     * Each time the fragment becomes visible, it leaves selection mode and reloads from page 0.
     * When offline it only shows a toast, so the current rows and mode stay as they are.
     */
    @Override
    public void onResume() {
        super.onResume();
        startPage = 0;
        // 如果没有网络连接
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");
        } else {
            isShow = false;
            parentFragment.setIsApproval(false);
            attachActivity.setModuleClickable(true);
            listView.setCanLoadMore(true);
            listView.setCanRefresh(true);
            getDatas(false);
            initHandler();
            initButton();
            checkHandler();
        }
    }

    /**
     * Keeps the edit button disabled until a load returns at least one row.
     */
    private void initButton() {
        home_edit.setText(getString(R.string.waitfragment_apply));
        home_edit.setTextColor(getResources().getColor(R.color.batch_approval_disable));
        home_edit.setEnabled(false);
        rl_pl_button.setVisibility(View.GONE);
    }

    /**
     * 获取数据
     */
    private void getDatas(final boolean isMore) {
        showDialog();
        HttpClient.getOutSourcePayWaitList(this, startPage, pageSize, new StringXmlDecryptCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("网络连接失败");
                hideDialog();
                if (isMore) {
                    listView.onLoadMoreComplete();
                    // Moves the page index back so the next load-more asks for the same page
                    // again. The guard keeps it from going below 0.
                    if (startPage > 0) {
                        startPage--;
                    }
                } else {
                    listView.onRefreshComplete(new Date());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.logIsLong(TAG, "" + response);
                hideDialog();
                // A TypeToken is needed because Gson cannot recover the element type of a generic
                // ArrayList from the class alone.
                Type type = new TypeToken<ArrayList<OutSourcePayBean>>() {
                }.getType();
                try {
                    // A malformed reply counts as an empty page. Gson can also return null, for
                    // example on an empty body, hence the null check below.
                    list = new Gson().fromJson(response, type);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    list = new ArrayList<>();
                }

                if (!isMore) {
                    datas.clear();
                }
                // Size before this page is added, so the list scrolls to the first new row: with
                // 20 rows and a further page of 20, row 20 is selected.
                int positionScroll = datas.size();
                if (list != null) {
                    datas.addAll(list);
                }

                if (datas.size() > 0) {
                    home_edit.setEnabled(true);
                    home_edit.setTextColor(Color.parseColor("#666666"));
                } else {
                    home_edit.setTextColor(getResources().getColor(R.color.batch_approval_disable));
                    home_edit.setEnabled(false);
                }
                // A new adapter is built on every load, always without checkboxes, because a load
                // only happens outside selection mode.
                adapter = new OutSourcePayWaitAdapter(datas, getContext(), false, OutSourcePayWaitFragment.this);
                listView.setAdapter(adapter, 0);
                listView.setSelection(positionScroll);
                if (isMore) {
                    listView.onLoadMoreComplete();
                } else {
                    listView.onRefreshComplete(new Date());
                }
                // Further pages are assumed only while the row count is a whole multiple of
                // pageSize. 40 rows keep load-more on; 35 rows turn it off; 0 rows leave it on.
                if (datas.size() % pageSize != 0) {
                    listView.setCanLoadMore(false);
                } else {
                    listView.setCanLoadMore(true);
                }

                // The activity's Count callback runs only after a first-page load, not after
                // load-more.
                if (startPage == 0) {
                    callback.Count();
                }

            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 of the pull-refresh list is not a data row, so data rows are offset by one.
        // The shown adapter's rows are read, as datas may already be reset for a refresh.
        OutSourcePayBean bean = adapter.getList().get(position - 1);
        OutSourcePayDetialActivity.goToActivity(getContext(), bean, WaitOrDoneFlagUtils.getWaitType());
    }

    @Override
    public void onRefresh() {
        datas = new ArrayList<>();
        startPage = 0;
        getDatas(false);
    }

    @Override
    public void onLoadMore() {
        // The page index moves forward only when rows already exist; with an empty list, page 0 is
        // requested again and appended.
        if (datas.size() > 0) {
            startPage++;
        }
        getDatas(true);
    }

    private void showDialog() {
        if (dialog == null) dialog = new LoadingDialog(getContext());
        dialog.show();
    }

    private void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_all_approval:
                allApproval();
                break;
            case R.id.bt_all_check:
                allCheck();

                OutSourcePayWaitFragment.this.isAllCheck = true;
                break;
            case R.id.home_edit:
                // Leaving selection mode. The adapter swap happens when message 0 is handled,
                // while the buttons, paging and the parent and activity flags are restored right
                // away.
                if (isShow) {
                    Message message = Message.obtain();
                    message.what = 0;
                    handler.sendMessage(message);
                    rl_pl_button.setVisibility(View.GONE);
                    home_edit.setText(getString(R.string.waitfragment_apply));
                    listView.setCanLoadMore(true);
                    listView.setCanRefresh(true);
                    parentFragment.setIsApproval(false);
                    attachActivity.setModuleClickable(true);
                } else {
                    allShow();
                }
                break;
        }
    }

    private void checkHandler() {
        // The no-argument Handler is bound to the looper of the thread that creates it, here the
        // main thread. The adapter is therefore swapped after the current click has returned.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    adapter = new OutSourcePayWaitAdapter(datas, getContext(), true, OutSourcePayWaitFragment.this);
                    listView.setAdapter(adapter, 0);
                    isShow = true;
                } else if (msg.what == 0) {
                    adapter = new OutSourcePayWaitAdapter(datas, getContext(), false, OutSourcePayWaitFragment.this);
                    listView.setAdapter(adapter, 0);
                    isShow = false;
                }
            }
        };
    }

    /**
     * 进入批量审批选择状态
     */
    public void allShow() {
        // Message 1 rebuilds the adapter with checkboxes. Paging and refresh are turned off so
        // that row positions, which are the keys of the selection map, stay fixed during
        // selection.
        Message message = Message.obtain();
        message.what = 1;
        handler.sendMessage(message);
        rl_pl_button.setVisibility(View.VISIBLE);
        home_edit.setText(getString(R.string.waitfragment_cancel));
        bt_all_approval.setTextColor(getResources().getColor(R.color.color_all_approval_unselect));
        bt_all_check.setTextColor(getResources().getColor(R.color.color_all_approval_select));
        parentFragment.setIsApproval(true);
        attachActivity.setModuleClickable(false);
        listView.setCanLoadMore(false);
        listView.setCanRefresh(false);
        // false means "nothing selected yet"; allCheck later sets it true and writes it into the
        // selection map.
        OutSourcePayWaitAdapter.seletedState = false;
    }

    /**
     * 全部选择
     */
    public void allCheck() {
        // Selects every row of datas by position, at most 40 rows; above that only a toast is
        // shown and nothing changes. When an ERS code is set, rows with an empty ERSID are left
        // out and their 1-based numbers are listed in a long toast.
        try {
            if (datas.size() > 40) {
                ToastUtils.show(getString(R.string.waitfragment_number));
                return;
            }
            bt_all_approval.setTextColor(getResources().getColor(R.color.color_all_approval_select));
            bt_all_check.setTextColor(getResources().getColor(R.color.color_all_approval_unselect));
            bt_all_check.setVisibility(View.VISIBLE);
            OutSourcePayWaitAdapter.seletedState = true;

            // 存在 ERS 编码时，ERSID 为空的条目不选中，并记录其序号用于提示
            StringBuffer buf = new StringBuffer();
            String syks = "";
            for (int i = 0; i < datas.size(); i++) {
                // Read again for every row and once more after the loop; the skip rule depends on
                // it being non-empty.
                String name = ErsCodeUtils.getErsCode();
                if (!TextUtils.isEmpty(name)) {
                    boolean istel = TextUtils.isEmpty(datas.get(i).ERSID);
                    if (istel) {
                        // Example: rows at indexes 1 and 4 with no ERSID produce "2,5,", and the
                        // trailing comma is cut off before formatting.
                        buf.append(i + 1);
                        buf.append(",");
                    } else {
                        OutSourcePayWaitAdapter.getIsSelected().put(i, OutSourcePayWaitAdapter.seletedState);
                    }
                } else {
                    OutSourcePayWaitAdapter.getIsSelected().put(i, OutSourcePayWaitAdapter.seletedState);
                }
            }

            if (!TextUtils.isEmpty(ErsCodeUtils.getErsCode())) {
                syks = buf.toString();
                if (!TextUtils.isEmpty(syks)) {
                    syks = syks.substring(0, syks.length() - 1);
                    String customStr = ResourcesUtils.getString(R.string.ERS_ALL_ERROR);
                    String contentStr = String.format(customStr, syks);
                    Toast.makeText(attachActivity, contentStr, Toast.LENGTH_LONG).show();
                }
            }

            checkNum = datas.size();
            // Redraws the checkboxes from the static selection map that was just filled.
            adapter.notifyDataSetChanged();
            //用来存放返回是否全部选中
            ArrayList<String> num_checkArray = new ArrayList<String>();
            //判断适配器是否为空
            if (adapter != null) {
                //选中状态的Map
                HashMap<Integer, Boolean> isSelected = OutSourcePayWaitAdapter.getIsSelected();
                for (Map.Entry<Integer, Boolean> entry : isSelected.entrySet()) {
                    String str = entry.getValue().toString();
                    if (str.equals("true")) {
                        num_checkArray.add(str);
                    }
                }
            }
            isAllCheck = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int checkNum;

    public ArrayList arrayList;

    /**
     * 批量审批
     */
    public void allApproval() {
        // Counts the entries marked true in the selection map. If there are none it asks the user
        // to choose; otherwise it shows a confirm dialog with the pending total from the activity
        // and the selected count, and the second button starts approvalAll.
        try {
            isAllCheck = false;
            arrayList = new ArrayList<>();
            Iterator iteratorapproval = OutSourcePayWaitAdapter.getIsSelected().entrySet().iterator();
            while (iteratorapproval.hasNext()) {
                Map.Entry entryys = (Map.Entry) iteratorapproval.next();
                String key_approval = entryys.getValue().toString();
                if ("true".equals(key_approval)) {
                    arrayList.add(key_approval);
                }
            }
            if (arrayList.size() <= 0) {
                ToastUtils.show(getString(R.string.waitfragment_pleaschose));
            } else {
                AlertUtils.showDialog_Allapproval(getActivity(), attachActivity.outPayWaitCount + "",
                        arrayList.size() + "", new AlertUtils.DiaLogButtonListener() {
                            @Override
                            public void onFirstClick(AlertDialog mAlertDialog) {
                                mAlertDialog.dismiss();
                            }

                            @Override
                            public void onSecondClick(AlertDialog mAlertDialog) {
                                mAlertDialog.dismiss();
                                approvalAll();
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示审批进度窗口
     */
    private void showWindow() {
        // Builds the modal progress dialog. It cannot be dismissed by touching outside and keeps a
        // linear spinning animation on the loading image.
        View view = View.inflate(getActivity(), R.layout.dialog_approval, null);
        mTvProgress = view.findViewById(R.id.mTvProgress);
        ImageView mIvLoading = view.findViewById(R.id.mIvLoading);
        CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(getActivity());
        builder.setContentView(view);
        builder.setActivityBack(true);
        mDialog = builder.createDialog();
        mDialog.setCanceledOnTouchOutside(false);
        // 设置旋转动画
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotate);
        // 设置线性旋转
        animation.setInterpolator(new LinearInterpolator());
        mIvLoading.startAnimation(animation);
        mDialog.show();
    }

    /**
     * 关闭对话框
     */
    private void closeWindow() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void approvalAll() {
        // Collects selected positions in the map's iteration order. The positions index
        // adapter.getList(), which is the same list as datas.
        mSelectList = new ArrayList<>();
        Iterator iterator = OutSourcePayWaitAdapter.getIsSelected().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String state = entry.getValue().toString();
            if ("true".equals(state)) {
                int position = (int) entry.getKey();
                mSelectList.add(position);
            }
        }
        countTotal = mSelectList.size();
        shopApprovalHelper = new ShopApprovalHelper();
        showWindow();
        sendApprovalAll();
    }

    private void sendApprovalAll() {
        // Sends only the head of the queue. The next request starts from this one's callback, so
        // the requests go out one at a time. Progress example: countTotal 3 with 3 left shows 1/3,
        // and with 2 left shows 2/3.
        final Integer position = mSelectList.get(0);
        int index = countTotal - mSelectList.size() + 1;
        String progress = String.format(ResourcesUtils.getString(R.string.Approval_PROGRESS_TIP),
                String.valueOf(index), String.valueOf(countTotal));
        mTvProgress.setText(progress);
        // URL
        String ApprUrl = ReverseProxy.getInstance().URL_CONTRACT_PAY_APPROVE_ALL;
        // 封装参数
        Map<String, String> map = new NetHashMap();
        // 用户id
        mUserid = datas.get(0).USERID;
        // 审批状态：1通过
        mApprState = "1";
        // 审批内容
        mApprInfo = "";
        // 单据类型
        mBilltype = "CG_WXFKSQD";
        // 任务id
        mSstaskid = adapter.getList().get(position).OID;
        map.put("sstaskid", mSstaskid);
        map.put("userid", mUserid);
        map.put("sapprState", mApprState);
        map.put("apprInfo", mApprInfo);
        map.put("billtype", mBilltype);
        NetRequest.sendPostEncrypt(getActivity(), ApprUrl, map, new XmlCallBack<CrmApprovalResult>(CrmApprovalResult.class) {
            @Override
            protected void onFinish(NetResult<CrmApprovalResult> result) {
                Activity activity = getActivity();
                // If the activity is gone, the chain stops without sending the next request;
                // onDestroy closes the progress window.
                if (null != activity && !activity.isDestroyed() && !activity.isFinishing()) {
                    shopApprovalHelper.handlerSuccess(result);
                    // The head is removed only after its result has been counted, so the progress
                    // index stays in step with the replies.
                    mSelectList.remove(0);
                    if (CollectionUtil.isEmpty(mSelectList)) {
                        // A plain success toast only when no request failed; otherwise the toast
                        // shows both the success and the failure counts.
                        if (shopApprovalHelper.getFailCount() == 0) {
                            ToastUtils.show("审批成功");
                        } else {
                            String content = String.format(ResourcesUtils.getString(R.string.Approval_TIP), String.valueOf(shopApprovalHelper.getSuccessCount()),
                                    String.valueOf(shopApprovalHelper.getFailCount()));
                            Toast.makeText(activity, content, Toast.LENGTH_LONG).show();
                        }
                        closeWindow();
                        updateData();
                    } else {
                        sendApprovalAll();
                    }
                }
            }
        });
    }

    /**
     * Same reset as onResume, used after a batch ends: it leaves selection mode, restores the
     * buttons and reloads page 0.
     */
    private void updateData() {
        startPage = 0;
        isShow = false;
        parentFragment.setIsApproval(false);
        attachActivity.setModuleClickable(true);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);
        getDatas(false);
        initHandler();
        initButton();
        checkHandler();
        listView.onRefreshComplete(new Date());
    }

    /**
     * Approves every selected row with one request. The rows' OIDs are joined with commas, for
     * example OIDs A and B give "A,B". At least one row must be selected for the trailing-comma
     * cut to work.
     */
    public void ApproalAll() {
        try {
            if (disposeDialog != null && !disposeDialog.isShowing()) disposeDialog.show();

            HashMap<Integer, Boolean> isSelected = OutSourcePayWaitAdapter.getIsSelected();

            // 用户id
            mUserid = datas.get(0).USERID;
            // 审批状态：1通过
            mApprState = "1";
            // 审批内容
            mApprInfo = "";
            // 单据类型
            mBilltype = "CG_WXFKSQD";

            // 任务id
            StringBuilder buildersstaskid = new StringBuilder();

            Iterator iterator = isSelected.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = entry.getValue().toString();
                if ("true".equals(key)) {
                    int position = (int) entry.getKey();
                    String sstaskid = adapter.getList().get(position).OID;
                    buildersstaskid.append(sstaskid).append(",");
                }
            }

            mSstaskid = buildersstaskid.substring(0, buildersstaskid.length() - 1);

            // HttpRequestDefault is called synchronously, so it runs on a worker thread. The reply
            // goes back to the main thread through allApproalHandler, which initHandler (run from
            // onResume) must already have created.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String ApprUrl = ReverseProxy.getInstance().URL_CONTRACT_PAY_APPROVE_ALL;
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("sstaskid", mSstaskid);
                    map.put("userid", mUserid);
                    map.put("sapprState", mApprState);
                    map.put("apprInfo", mApprInfo);
                    map.put("billtype", mBilltype);
                    String ResponseData = MyApplication.requestHome.HttpRequestDefault(ApprUrl, map, true);
                    Log.d("WaitFragment", "ApproalAllResult.ResponseData = " + ResponseData);
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = ResponseData;
                    allApproalHandler.sendMessage(msg);
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These public setters only change the text colors of the two batch buttons; they leave the
     * selection map and the flags untouched.
     */
    public void changeTextColor() {
        bt_all_check.setTextColor(getResources().getColor(R.color.color_all_approval_select));
    }

    public void changeTextColorTwo() {
        bt_all_check.setTextColor(getResources().getColor(R.color.color_all_approval_unselect));
    }

    public void changeTextCorlor() {
        bt_all_approval.setTextColor(getResources().getColor(R.color.color_all_approval_select));
    }

    public void changeTextSelectedFalse() {
        bt_all_approval.setTextColor(getResources().getColor(R.color.color_all_approval_unselect));
        bt_all_check.setTextColor(getResources().getColor(R.color.color_all_approval_select));
    }

    public void changeAllCheckBlue() {
        bt_all_check.setTextColor(getResources().getColor(R.color.color_all_approval_select));
    }

    /***
     * 全部审批 Handler
     */
    private Handler allApproalHandler;

    private void initHandler() {
        // what 0 carries the raw server reply for DealAllApproal; what 1 shows the no-network
        // toast. Exceptions thrown while handling are caught here so that they do not reach the
        // looper.
        allApproalHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        String str = String.valueOf(msg.obj);
                        Log.e("TAG", str);
                        DealAllApproal(str);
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
     * The response must be JSON with "Msg" and "boolResult". If either is missing, a failure is
     * shown and updateData still leaves selection mode and reloads.
     */
    private void DealAllApproal(String str) {
        // The wait dialog is dismissed first, so it closes on success, on a server-reported
        // failure and on a parse error alike.
        disposeDialog.dismiss();
        try {
            // 转成JSON对象
            JSONObject jsonObject = new JSONObject(str);
            // Msg
            String msg = jsonObject.getString("Msg");
            boolean result = jsonObject.getBoolean("boolResult");
            if (result) {
                // 提示成功
                ToastUtils.show(msg);
            } else {
                ToastUtils.show(msg);
            }
            // The reset repeats updateData's steps, so after any parsed reply the list reloads
            // outside selection mode.
            startPage = 0;
            isShow = false;
            parentFragment.setIsApproval(false);
            attachActivity.setModuleClickable(true);
            listView.setCanLoadMore(true);
            listView.setCanRefresh(true);
            getDatas(false);
            initHandler();
            initButton();
            checkHandler();
            listView.onRefreshComplete(new Date());
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.show("审批失败");
            updateData();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses all three dialogs so none stays attached to a window after the fragment is
        // destroyed; any exception during dismissal is only logged.
        try {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            if (disposeDialog != null && disposeDialog.isShowing()) disposeDialog.dismiss();
            closeWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

}
