/*
 * Shows completed contract-payment approvals in a pull-to-refresh list that loads 20 rows per
 * page. Each onResume and each pull-refresh resets list and startPage to 0, and each load-more
 * moves on to the next page. getDoneData fetches the page on a background thread and passes the
 * raw response to mHandler as a what=0 message. The handler closes the loading dialog and hands
 * the text to DealdoneData, which appends the parsed rows to list and then either builds a new
 * adapter (page 0) or refreshes the existing one. Tapping a row opens the detail activity in done
 * mode with that row's identifiers.
 */
package cn.velvara.ui.business.contractpay.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.module.ErsCodeUtils;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.contractpay.activity.ContractPayDetialActivity;
import cn.velvara.ui.business.contractpay.adapter.AdapterContractPayDoneFragmentList;
import cn.velvara.ui.business.contractpay.model.ContractPayListWait;
import cn.velvara.ui.business.contractpay.model.ContractPayNewWait;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * 已办界面
 */
public class ContractPayDoneFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Rows from every page loaded since the last reset; a new list is created on resume and on
     * refresh, and it is handed to the adapter built for page 0.
     */
    private ArrayList<ContractPayListWait> list;
    private View view;
    private PulldownRefreshListView lv_approval_done;
    /**
     * Sent as sstart and counted in pages, not rows: it goes up by one per load-more and back to 0
     * on reset.
     */
    private int startPage = 0;
    private int pageSize = 20;
    private Handler mHandler;
    private LoadingDialog dialog;
    private AdapterContractPayDoneFragmentList mDoneAdapter;
    private Button home_edit;
    private TextView tv_select_contract;
    private ImageView iv_select_contract;
    private TextView prompt_textView;
    private RelativeLayout rl_tab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated only once and returned again on later calls, so the fragment keeps the same
        // view tree.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_contract_pay_list_done, container, false);
        }
        return view;
    }

    @Override
    public void onResume() {

        super.onResume();
        // Every resume starts again from page 0 with an empty list, so coming back from the detail
        // screen reloads the first page.
        list = new ArrayList<>();
        startPage = 0;
        initView();
        // When offline, only a toast is shown: no handler is set and no request is made.
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");
        } else {
            initHandler();
            getDoneData();
        }

    }


    private void initView() {
        // Created only once, so the repeated initView calls from refresh and load-more reuse the
        // same dialog.
        if (dialog == null) {
            dialog = new LoadingDialog(getActivity());
        }
        prompt_textView = (TextView) view.findViewById(R.id.prompt_textView);
        // These lookups go through the host activity, not this fragment's view, so the activity
        // layout must contain home_edit, tv_select_contract, iv_select_contract and rl_tab.
        home_edit = (Button) getActivity().findViewById(R.id.home_edit);
        home_edit.setVisibility(View.GONE);
        lv_approval_done = (PulldownRefreshListView) view.findViewById(R.id.pRLVContractPayDoneList);
        lv_approval_done.setOnItemClickListener(this);

        lv_approval_done.setCanLoadMore(true);
        lv_approval_done.setCanRefresh(true);

        lv_approval_done.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
            @Override
            public void onRefresh() {
                list = new ArrayList<ContractPayListWait>();
                startPage = 0;
                initView();
                getDoneData();
                initHandler();
                // Called as soon as the request thread starts, not when the data arrives.
                lv_approval_done.onRefreshComplete(new Date());
            }

            @Override
            public void onLoadMore() {
                // startPage advances only after rows have been loaded; with an empty list, the
                // next load-more asks for page 0 again.
                if (list.size() > 0) {
                    startPage++;
                }
                initView();
                getDoneData();
                initMoreHandler();
                lv_approval_done.onLoadMoreComplete();
            }
        });

        tv_select_contract = (TextView) getActivity().findViewById(R.id.tv_select_contract);
        iv_select_contract = (ImageView) getActivity().findViewById(R.id.iv_select_contract);
        rl_tab = (RelativeLayout) getActivity().findViewById(R.id.rl_tab);

        // This tab offers no selection, so the activity's select-contract controls are greyed out
        // and rl_tab stops responding to clicks.
        tv_select_contract.setTextColor(getResources().getColor(R.color.selected_no));
        iv_select_contract.setImageResource(R.drawable.iv_select_gray);
        rl_tab.setClickable(false);

    }


    public void getDoneData() {
        // Shown only if it is not already visible, so overlapping requests reuse one dialog.
        if (!dialog.isShowing()) {
            dialog.show();
        }

        new Thread(new Runnable() {
            @Override
            public void run() {

                String url = ReverseProxy.getInstance().URL_CRMBID_LIST;
                HashMap<String, String> maps = new HashMap<>();
                // Query for the current user's done items (sstatus "1") of one bill type, asking
                // for page startPage with pageSize rows.
                maps.put("empno", ErsCodeUtils.getCode());
                maps.put("sstatus", "1");
                maps.put("sstart", startPage + "");
                maps.put("smax", pageSize + "");
                maps.put("billtype", "CG_ZCSJWH");

                String HttpRequestString = MyApplication.requestHome.HttpRequestDefault(url,
                        maps, true);

                Log.e("zxx", "合同支出已办 = " + HttpRequestString);
                // The raw response text goes back as what=0; mHandler runs handleMessage on its
                // own thread.
                Message message = new Message();
                message.what = 0;
                message.obj = HttpRequestString;
                mHandler.sendMessage(message);
            }
        }).start();

    }

    private void initHandler() {
        // new Handler() binds to the looper of the thread that calls initHandler, here the main
        // thread from onResume or the refresh callback, so handleMessage can update views.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The network state is checked again when the response arrives; if the connection
                // was lost, the response is dropped and only the dialog is closed.
                if (NetWorkUtil.NO_NETWORK) {
                    dialog.dismiss();
                    ToastUtils.show("失去网络连接");
                    return;
                } else {
                    if (msg.what == 0) {
                        String string = String.valueOf(msg.obj);
                        Log.e("TAG", string);
                        dialog.dismiss();
                        DealdoneData(string);
                    } else if (msg.what == 1) {
                        ToastUtils.show("网络连接失败");
                        dialog.dismiss();
                    }
                }
            }
        };
    }

    /**
     * Handles messages the same way as initHandler; load-more installs this one before its
     * response is handled.
     */
    private void initMoreHandler() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (NetWorkUtil.NO_NETWORK) {
                    dialog.dismiss();
                    ToastUtils.show("失去网络连接");
                    return;
                } else {
                    if (msg.what == 0) {
                        String string = String.valueOf(msg.obj);
                        Log.e("TAG", string);
                        dialog.dismiss();
                        DealdoneData(string);
                    } else if (msg.what == 1) {
                        ToastUtils.show("网络连接失败");
                        dialog.dismiss();
                    }
                }
            }
        };
    }

    private void DealdoneData(String json) {
        try {
            Gson gson = new Gson();
            // A null response object becomes the text "null", which Gson parses to null, so addAll
            // throws; that exception and malformed JSON both end up in the catch block below.
            ArrayList<ContractPayListWait> approvals = gson.fromJson(json, new TypeToken<ArrayList<ContractPayListWait>>() {
            }.getType());


            list.addAll(approvals);

            // Same test as startPage == 0: the first page gets a fresh adapter, while later pages
            // only notify the existing one.
            if ("0".equals(startPage + "")) {
                mDoneAdapter = new AdapterContractPayDoneFragmentList(list, getActivity());
                lv_approval_done.setAdapter(mDoneAdapter, 1);
                lv_approval_done.hideOrShow(mDoneAdapter, 1);

            } else {
                mDoneAdapter.notifyDataSetChanged();
                // An empty later page turns load-more off; any page with rows turns it back on.
                if (approvals.size() == 0) {
                    lv_approval_done.setCanLoadMore(false);
                } else {
                    lv_approval_done.setCanLoadMore(true);
                }
            }

        } catch (Exception e) {
            // On page 0 the adapter is still built over whatever list holds, which is empty after
            // a reset.
            if ("0".equals(startPage + "")) {
                mDoneAdapter = new AdapterContractPayDoneFragmentList(list, getActivity());
                lv_approval_done.setAdapter(mDoneAdapter, 1);
                lv_approval_done.hideOrShow(mDoneAdapter, 1);
            } else {
                // A failed later page moves startPage back, so the next load-more asks for it
                // again. For example, a failure at page 2 leaves 1, and load-more raises it to 2
                // again.
                startPage = startPage - 1;
                mDoneAdapter.notifyDataSetChanged();
            }
            e.printStackTrace();
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The list view's positions are one ahead of the shown adapter's indices, so position 1
        // maps to its first row, even while list is already reset for a reload.
        ContractPayListWait bean = mDoneAdapter.getList().get(position - 1);
        String OID = bean.getOID();
        String userID = bean.getUSERID();
        String creatorID = bean.getCREATOR();
        String tracetype = bean.getTRACETYPE();

        Bundle bundle = new Bundle();
        bundle.putString("oid", OID);
        // The TYPE key comes from a string resource, and its value marks the detail screen as
        // opened from the done list.
        bundle.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getDoneType());
        bundle.putString("userid", userID);
        bundle.putString("creatorID", creatorID);
        bundle.putString("tracetype", tracetype);
        bundle.putString("ERSID", bean.getERSID());
        // The same identifiers are also packed into a ContractPayNewWait, the row type the pending
        // list uses, and sent as itemBean.
        ContractPayNewWait itemBean = new ContractPayNewWait();
        itemBean.setOID(OID);
        itemBean.setUSERID(userID);
        itemBean.setCREATOR(creatorID);
        itemBean.setTRACETYPE(tracetype);
        itemBean.setERSID(bean.getERSID());
        bundle.putSerializable("itemBean", itemBean);
        IntentUitil.getInstance().TurnActivity(getActivity(), ContractPayDetialActivity.class, bundle);
    }


    @Override
    public void onDestroy() {
        try {
            // Wrapped in try so that an error while dismissing still lets onDestroy reach the
            // superclass call.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        super.onDestroy();
    }
}
