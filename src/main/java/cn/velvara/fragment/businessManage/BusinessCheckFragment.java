/*
 * Shows pending business items in a pull-to-refresh list and opens a detail screen when one is
 * tapped. Each resume builds a new LoadingDialog, wires up the list and starts loading page 0,
 * then creates mHandler, the main-thread handler that the worker thread posts its result to.
 * getWaitData sends the paging request on a new thread; the handler hides the dialog, sets the
 * prompt and calls DealwaitData. DealwaitData parses the JSON, replaces or extends moreList
 * depending on startPage, and ends the list's refresh state. startPage, isRefresh and moreList are
 * shared by the list callbacks, the worker thread and the click handler.
 */
package cn.velvara.fragment.businessManage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.crm.CRMListItem;
import cn.velvara.fragment.BaseFragment;
import cn.velvara.ui.custom.businessdeclare.activity.BusinessDeclareDetailActivity;
import cn.velvara.ui.custom.customer.adapter.AdapterForCustomerBusinessWait;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 待办列表 Fragment分装
 *
 */
public class BusinessCheckFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Shadows the inherited view field, so the base class's view stays null while this one keeps
     * the inflated layout.
     */
    private View view; // 视图
    private PulldownRefreshListView lv_approval_wait; // 下拉刷新视图

    private TextView prompt_textView;

    /**
     * When true, onResume returns at once and keeps the current list, dialog and handler.
     */
    private boolean isShow = false; // 是否是模块切换出现的情况

    private Button bt_all_check;
    private Button bt_all_approval;
    private LinearLayout rl_pl_button;
    private RelativeLayout right;
    private RelativeLayout left;

    private List<CRMListItem> resultList = new ArrayList<CRMListItem>();
    private List<CRMListItem> moreList = new ArrayList<CRMListItem>();
    private Handler handler;

    /**
     * Sent as sstart: 0 means a first load or a refresh, and each load-more adds 1. The worker
     * thread reads it when it builds the request.
     */
    private int startPage = 0;
    private int pageSize = 20;
    private boolean isRefresh = false;// 刷新动作,防止加载框再次出现
    private Button home_edit;
    private AdapterForCustomerBusinessWait adapterForBusinessManageWait;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_wait, container, false);
        }
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (isShow) {
            return;
        }
        // Runs on every resume, so each return replaces the LoadingDialog and reloads the list
        // from page 0.
        initView();
        initHandler();
    }

    private void initView() {
        // Closes a dialog still showing from an earlier resume before the field is replaced,
        // because afterwards nothing would reference that dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new LoadingDialog(getActivity());
        prompt_textView = (TextView) view.findViewById(R.id.prompt_textView);
        // These buttons and panels are looked up in the host activity, not in this fragment's
        // layout, so the activity must contain these ids or setOnClickListener fails with a
        // NullPointerException.
        bt_all_check = (Button) getActivity().findViewById(R.id.bt_all_check);
        bt_all_approval = (Button) getActivity().findViewById(R.id.bt_all_approval);
        rl_pl_button = (LinearLayout) view.findViewById(R.id.rl_pl_button);
        right = (RelativeLayout) getActivity().findViewById(R.id.right);
        left = (RelativeLayout) getActivity().findViewById(R.id.left);
        bt_all_check.setOnClickListener(this);
        bt_all_approval.setOnClickListener(this);
        lv_approval_wait = (PulldownRefreshListView) view.findViewById(R.id.lv_approval_wait);
        lv_approval_wait.setOnItemClickListener(this);
        lv_approval_wait.setCanLoadMore(true);
        lv_approval_wait.setCanRefresh(true);
        lv_approval_wait.setPullRefreshListener(
                new PulldownRefreshListView.PullRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Setting isRefresh makes getWaitData skip the LoadingDialog, since the
                        // list shows its own pull indicator.
                        isRefresh = true;
                        startPage = 0;
                        getWaitData();
                    }

                    @Override
                    public void onLoadMore() {
                        isRefresh = true;
                        // Example: after two load-mores startPage is 2, so the request carries
                        // sstart=2 and smax=20.
                        startPage++;
                        getWaitData();
                    }
                }
        );
        startPage = 0;
        getWaitData();
    }

    public void getWaitData() {
        // The dialog is shown only when no dialog is already showing and the call did not come
        // from a pull or a load-more.
        if (!dialog.isShowing() && !isRefresh) {
            dialog.show();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String uriString = ReverseProxy.getInstance().URL_CRMBID_LIST;
                Map<String, String> parameter = new HashMap<String, String>();
                parameter.put("empno", StaticTag.getCrmuserName());
                parameter.put("sstatus", 1 + "");
                parameter.put("sstart", startPage + "");
                parameter.put("smax", pageSize + "");
                parameter.put("billtype", "CRM_PIPLELINES");
                String response = MyApplication.requestHome.HttpRequestDefault(uriString, parameter, true);
                LogUtil.e("商机管理待办", "商机管理待办 = " + response);
                // Cleared on the worker thread once the response is in, so the next call that is
                // not a pull shows the dialog again.
                isRefresh = false;
                Message msg = new Message();
                msg.what = 0;
                msg.obj = response;
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    private Handler mHandler; // 请求UI

    /**
     * UI 初始化主线程
     */
    private void initHandler() {
        // Created with no Looper argument, so it is bound to the thread running onResume, the main
        // thread, which lets handleMessage touch views.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                try {
                    if (msg.what == 0) {
                        dialog.dismiss();

                        String datas = String.valueOf(msg.obj);
                        LogUtil.e("TAG", "" + datas);
                        // An empty or [] response hides the prompt and any other text shows it;
                        // DealwaitData may hide it again for a short page.
                        if (null == datas || "[]".equals(datas) || datas.trim().length() <= 0) {
                            prompt_textView.setVisibility(View.GONE);
                        } else {
                            prompt_textView.setVisibility(View.VISIBLE);
                        }
                        DealwaitData(datas);

                    } else if (msg.what == 1) {
                        ToastUtils.show("网络连接失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
    }

    protected void DealwaitData(String datas) {

        try {
            Gson gson = new Gson();
            // Invalid JSON throws here, and an empty response makes fromJson return null so that
            // size() throws; either way control lands in the catch, which hides the prompt and
            // shows the toast.
            resultList = gson.fromJson(datas, new TypeToken<List<CRMListItem>>() {
            }.getType());
            //点击更多的时候 当 结果集小于设置的数值 说明没有数据了，
            if (resultList.size() < 20) {
                prompt_textView.setVisibility(View.GONE);
            }
            if ("0".equals(startPage + "")) {
                // On page 0, moreList becomes the very list just parsed, so later pages are
                // appended to that same object.
                moreList = resultList;
                adapterForBusinessManageWait = new AdapterForCustomerBusinessWait(getActivity(), resultList);
                lv_approval_wait.setAdapter(adapterForBusinessManageWait, 2);
            } else {
                moreList.addAll(resultList);
                adapterForBusinessManageWait = new AdapterForCustomerBusinessWait(getActivity(), moreList);
                lv_approval_wait.setAdapter(adapterForBusinessManageWait, 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            prompt_textView.setVisibility(View.GONE);
            ToastUtils.show("网络连接失败");
        } finally {
            // Runs even when parsing failed, so the list leaves its refreshing or loading-more
            // state; page 0 ends a refresh with the current time, and other pages end a load-more.
            if ("0".equals(startPage + "")) {
                lv_approval_wait.onRefreshComplete(new Date());
            } else {
                lv_approval_wait.onLoadMoreComplete();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tap position is shifted by one, so position 1 maps to moreList index 0; this relies
        // on exactly one row sitting before the data rows.
        String USERID = moreList.get(position - 1).getUSERID();
        String OID = moreList.get(position - 1).getOID();

        Bundle bundle = new Bundle();
        bundle.putBoolean("is_check", true);
        bundle.putString("userid", USERID);
        bundle.putString("taskid", OID);
        IntentUitil.getInstance().TurnActivity(getActivity(), BusinessDeclareDetailActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }

}
