/*
 * Shows the current user's completed labor-contract entries as a paged list with pull-to-refresh,
 * fetched 20 at a time from the done endpoint. onResume, refresh and load-more each set pageNo and
 * call getDoneData, which runs the request on a worker thread and hands the raw JSON to
 * dataHandler. dataUpdate then either handles a failure or passes the JSON to DealDoneLeaveData,
 * which parses it with Gson and appends the rows to the shared list field. Tapping a row opens the
 * detail screen for the matching entry.
 */
package cn.velvara.ui.business.laborcontract.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.fragment.BaseFragment;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.ui.business.laborcontract.activity.LaborContractDetailActivity;
import cn.velvara.ui.business.laborcontract.adapter.LaborContractDoneAdapter;
import cn.velvara.ui.business.laborcontract.model.LaborContractList;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class LaborContractDoneFragment extends BaseFragment implements AdapterView.OnItemClickListener
{
    private PulldownRefreshListView lv_leave_done;
    private LoadingDialog dialog;
    private TextView prompt_textView;
    private LaborContractDoneAdapter laborContractDoneAdapter;
    private ArrayList<LaborContractList.RenewalListBean> list;
    private LaborContractList laborContractList;
    private View view;
    /**
     * Kept as a string and sent as curPage. It is parsed to an int only to step it up or down.
     */
    private String pageNo="1";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated once and then reused, so later onCreateView calls return the same
        // view tree.
        if(null==view){
            view=inflater.inflate(R.layout.fragment_laborcontract_done,container,false);
        }
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        list = new ArrayList<>();
        pageNo = "1";
        initView();
        getDoneData();
        // The host's home_edit button is hidden here. LaborContractWaitFragment makes the same
        // button visible.
        Button externalButton= (Button) getActivity().findViewById(R.id.home_edit);
        externalButton.setVisibility(View.GONE);
    }

    private void initView() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Any visible dialog is dismissed first, and then a new one replaces it on every initView
        // call.
        dialog = new LoadingDialog(getActivity());
        prompt_textView = (TextView) view.findViewById(R.id.prompt_textView);
        lv_leave_done = (PulldownRefreshListView) view.findViewById(R.id.lv_leave_done);
        lv_leave_done.setOnItemClickListener(this);
        lv_leave_done.setCanLoadMore(true);
        lv_leave_done.setCanRefresh(true);
        lv_leave_done
                .setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
                    @Override
                    public void onRefresh() {
                        prompt_textView.setVisibility(View.VISIBLE);
                        list = new ArrayList<LaborContractList.RenewalListBean>();
                        pageNo = "1";
                        getDoneData();
                        // This runs right after the worker thread starts, not when the data
                        // arrives, so the refresh header closes before the rows update.
                        lv_leave_done.onRefreshComplete(new Date());
                    }
                    @Override
                    public void onLoadMore() {
                        // For example, pageNo "2" becomes "3". dataUpdate steps it back if that
                        // request returns null.
                        int curPage = Integer.parseInt(pageNo) + 1;
                        pageNo = String.valueOf(curPage);
                        initView();
                        getDoneData();
                        lv_leave_done.onLoadMoreComplete();
                    }
                });
    }
    private void getDoneData() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        try {
            Thread t = new Thread() {
                @Override
                public void run() {
                    String user = StaticTag.getUserAccount();
                    // pageNo is read when the thread runs, so it holds whatever value was last set
                    // on the UI side.
                    String cur = pageNo;
                    String pageSize = "20";
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("user", user);
                    params.put("curPage", cur);
                    params.put("pageSize", pageSize);
                    String json = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_LABOR_CONTRACT_DONE, params, true);
                    Message msg = dataHandler.obtainMessage();
                    msg.obj = json;
                    dataHandler.sendMessage(msg);
                }
            };
            t.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The Handler has no explicit Looper, so it binds to the thread that builds the fragment.
     * dataUpdate therefore runs there, not on the worker thread.
     */
    private Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String json = (String) msg.obj;
            dataUpdate(json);
        }
    };
    public void dataUpdate(String json) {
        try {
            dialog.dismiss();
            if (json != null && json.trim().length() > 0) {
                DealDoneLeaveData(json);
            } else if (json == null && list.size() == 0) {
                laborContractDoneAdapter = new LaborContractDoneAdapter(list, getActivity());
                lv_leave_done.setAdapter(laborContractDoneAdapter, 1);
                return;
            } else if (json == null) {
                if (!pageNo.equals("1")) {
                    pageNo = (Integer.parseInt(pageNo) - 1) + "";
                }
                ToastUtils.show("加载失败");
                return;
            }
            // A literal "[]" body while rows already exist means there are no further pages. The
            // prompt is hidden and a toast is shown.
            if (json.equals("[]")) {
                if (list.size() > 0) {
                    prompt_textView.setVisibility(View.GONE);
                    ToastUtils.show("没有更多数据了");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private void DealDoneLeaveData(String json) {
        try {
            // This local list shadows the field. Rows are copied into this.list, which holds every
            // page loaded so far.
            ArrayList<LaborContractList.RenewalListBean> list = new ArrayList<>();
            try {
                Gson gson = new Gson();
                laborContractList = gson.fromJson(json, LaborContractList.class);
                list = (ArrayList<LaborContractList.RenewalListBean>) laborContractList.getRenewalList();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                list = new ArrayList<>();
            }
            // Fewer rows than the page size of 20 marks the last page. For example, 13 rows turns
            // load-more off, while 20 rows keeps it on.
            if (list.size() < 20) {
                lv_leave_done.setCanLoadMore(false);
            } else {
                lv_leave_done.setCanLoadMore(true);
            }
            for (int i = 0; i < list.size(); i++) {
                this.list.add(list.get(i));
            }
            // Page 1 builds a new adapter over this.list. Later pages only append to that same
            // list, so a notify is enough.
            if (pageNo.equals("1")) {
                laborContractDoneAdapter = new LaborContractDoneAdapter(this.list, getActivity());
                lv_leave_done.setAdapter(laborContractDoneAdapter, 1);
            } else {
                laborContractDoneAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are shifted down by one to skip the list's header row. For example, tapping
        // position 1 opens list index 0.
        position = position - 1;
        LaborContractDetailActivity.goToActivity(getActivity(),list.get(position), WaitOrDoneFlagUtils.getDoneType());
    }
}
