/*
 * Lists pending labor-contract entries for the current user, paged 20 at a time, and supports
 * batch approval. The fetch path mirrors the done list: getWaitData posts a request on a worker
 * thread and asks the host LaborContractActivity to refresh its pending count. dataHandler then
 * calls dataUpdate, which sets the state of the host's home_edit button, and DealWaitLeaveData
 * appends rows to waitDatas and keeps the adapter's isSelected map in step. setState switches
 * between plain list mode and a batch mode that shows the select-all and approve bar and turns off
 * pull gestures. ApproalAll sends every checked row in one request, and DealAllApproal then
 * reloads from page 1.
 */
package cn.velvara.ui.business.laborcontract.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.fragment.BaseFragment;
import cn.velvara.ui.business.laborcontract.activity.LaborContractActivity;
import cn.velvara.ui.business.laborcontract.adapter.LaborContractWaitAdapter;
import cn.velvara.ui.business.laborcontract.model.LaborContractApprovalEntity;
import cn.velvara.ui.business.laborcontract.model.LaborContractList;
import cn.velvara.util.MyLog;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;
import cn.velvara.view.dialog.AlertUtils;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LaborContractWaitFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private PulldownRefreshListView lv_LaborContractWait;
    private LoadingDialog dialog;
    private LaborContractWaitAdapter laborContractWaitAdapter;
    private LaborContractList laborContractList;
    /**
     * Set in onAttach. It is used for the pending count, the bottom approval button and the
     * approval mode flag.
     */
    private LaborContractActivity mActivity;
    private ArrayList<LaborContractList.RenewalListBean> waitDatas;
    private String pageNo = "1";
    private Button homeEdit,allCheck,allApproval;
    private View view;
    private View rl_pl_button; //批量审批按钮
    private boolean isShow=false;
    private static final String TAG = "LaborContractWaitFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once. initView and initButton still run on every onCreateView, so
        // listeners and the host button are reset each time.
        if(view == null)
            view = inflater.inflate(R.layout.fragment_laborcontract_wait, container,false);
        initView();
        initButton();
        return view;
    }

    private void initView() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new LoadingDialog(getActivity());
        // home_edit belongs to the host activity's layout, so it is looked up through
        // getActivity() rather than this fragment's view.
        homeEdit = (Button) getActivity().findViewById(R.id.home_edit);
        rl_pl_button = view.findViewById(R.id.ll_button);
        allCheck = (Button) view.findViewById(R.id.bt_all_check);
        allApproval = (Button) view.findViewById(R.id.bt_all_approval);
        allCheck.setOnClickListener(this);
        allApproval.setOnClickListener(this);
        lv_LaborContractWait = (PulldownRefreshListView) view.findViewById(R.id.lv_labor_contract_wait);
        lv_LaborContractWait.setOnItemClickListener(this);
        lv_LaborContractWait.setCanLoadMore(true);
        lv_LaborContractWait.setCanRefresh(true);
        lv_LaborContractWait.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
            @Override
            public void onRefresh() {
                waitDatas = new ArrayList<>();
                pageNo = "1";
                // Both pull gestures are turned back on before page 1 is reloaded.
                lv_LaborContractWait.setCanRefresh(true);
                lv_LaborContractWait.setCanLoadMore(true);
                // initView creates a new loading dialog and registers the listeners again.
                // initButton puts home_edit back to its disabled approval label and hides the
                // batch bar.
                initView();
                initButton();
                getWaitData();
                lv_LaborContractWait.onRefreshComplete(new Date());
            }
            @Override
            public void onLoadMore() {
                int curPage = Integer.parseInt(pageNo) + 1;
                pageNo = String.valueOf(curPage);
                initView();
                initButton();
                getWaitData();
                lv_LaborContractWait.onLoadMoreComplete();
            }
        });
    }

    private void initButton() {
        homeEdit.setVisibility(View.VISIBLE);
        homeEdit.setText(getString(R.string.btn_approval_title_right_approval));
        homeEdit.setTextColor(getResources().getColor(R.color.white));
        // The button starts disabled. dataUpdate enables it only when at least one row is loaded.
        homeEdit.setEnabled(false);
        rl_pl_button.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a LaborContractActivity. Any other activity makes this cast throw when
        // the fragment attaches.
        mActivity = (LaborContractActivity)activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        waitDatas = new ArrayList<>();
        pageNo = "1";
        initView();
        initButton();
        getWaitData();
    }

    private void getWaitData() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        try {
            Thread t = new Thread() {
                @Override
                public void run() {
                    String user = StaticTag.getUserAccount();
                    // The page is read when the worker thread runs, not when getWaitData is
                    // called.
                    String cur = pageNo;
                    String pageSize = "20";
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("user", user);
                    params.put("curPage", cur);
                    params.put("pageSize", pageSize);
                    String json = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_LABOR_CONTRACT_WAIT, params, true);
                    Message msg = dataHandler.obtainMessage();
                    msg.obj = json;
                    dataHandler.sendMessage(msg);
                }
            };
            t.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            // The count refresh runs on the calling thread while the request is still in flight.
            // Its exceptions are only logged, so they never stop the list load.
            mActivity.getLaborWaitCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String json = (String) msg.obj;
            dataUpdate(json);
        }
    };

    public void dataUpdate(String json) {
        try {
            homeEdit.setText(getString(R.string.btn_approval_title_right_approval));
            mActivity.setNumbers(false);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // A null response on a page after the first steps pageNo back, for example "4" to "3",
            // so a retry asks for the same page. Page 1 is never decremented.
            if (json == null && !"1".equals(pageNo)) {
                pageNo = (Integer.parseInt(pageNo) - 1) + "";
            }
            if (json != null && json.trim().length() > 0) {
                DealWaitLeaveData(json);
            } else if (json == null && waitDatas.size() == 0) {
                laborContractWaitAdapter = new LaborContractWaitAdapter(waitDatas, getActivity(),(LaborContractActivity)getActivity());
                lv_LaborContractWait.setAdapter(laborContractWaitAdapter, 0);
                homeEdit.setTextColor(getActivity().getResources().getColor(R.color.batch_approval_disable));
                homeEdit.setEnabled(false);
                return;
            }
            // Button state is chosen from the response and the rows held. "[]" with no rows
            // installs an empty adapter and disables approval. Any other non-null body that left
            // waitDatas empty also disables it. Every remaining case has rows and enables it,
            // including a null response after rows were loaded.
            if ("[]".equals(json) && waitDatas.size() == 0) {
                homeEdit.setTextColor(getActivity().getResources().getColor(R.color.batch_approval_disable));
                homeEdit.setEnabled(false);
                laborContractWaitAdapter = new LaborContractWaitAdapter(waitDatas, getActivity(),(LaborContractActivity)getActivity());
                lv_LaborContractWait.setAdapter(laborContractWaitAdapter, 0);
            } else if(json != null && waitDatas.size() == 0){
                homeEdit.setTextColor(getActivity().getResources().getColor(R.color.batch_approval_disable));
                homeEdit.setEnabled(false);
            }else {
                homeEdit.setTextColor(getResources().getColor(R.color.white));
                homeEdit.setEnabled(true);
            }
            // A "[]" body while rows are already shown only brings up the toast saying there is no
            // more data.
            if ("[]".equals(json) && waitDatas.size() > 0) {
                ToastUtils.show("没有更多数据了");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void DealWaitLeaveData(String json) {
        try {
            ArrayList<LaborContractList.RenewalListBean> list = new ArrayList<>();
            try {
                Gson gson = new Gson();
                laborContractList = gson.fromJson(json, LaborContractList.class);
                // This guard leaves list empty when the parsed body has no renewal list.
                if(laborContractList != null && laborContractList.getRenewalList() != null){
                    list = (ArrayList<LaborContractList.RenewalListBean>) laborContractList.getRenewalList();
                }
            } catch (JsonSyntaxException e) {
                Log.e(TAG, "error:" +e.getMessage().toString());
                list = new ArrayList<>();
            }
            // A page shorter than the page size of 20 turns load-more off.
            if (list.size() < 20) {
                lv_LaborContractWait.setCanLoadMore(false);
            } else {
                lv_LaborContractWait.setCanLoadMore(true);
            }
            for (int i = 0; i < list.size(); i++) {
                waitDatas.add(list.get(i));
            }
            // Page 1 builds a new adapter. Later pages add one false entry to isSelected for each
            // new row, starting at its current size. For example, keys 0–19 plus a full second
            // page of 20 rows adds keys 20–39, so the keys keep matching row indices.
            if (pageNo.equals("1")) {
                laborContractWaitAdapter = new LaborContractWaitAdapter(waitDatas, getActivity(),(LaborContractActivity)getActivity());
                lv_LaborContractWait.setAdapter(laborContractWaitAdapter, 0);
            } else {
                HashMap<Integer, Boolean> isSelected = laborContractWaitAdapter.getIsSelected();
                int ecListSize = isSelected.size();
                for (int i = 0; i < list.size(); i++) {
                    isSelected.put(ecListSize, false);
                    ecListSize++;
                }
                laborContractWaitAdapter.setIsSelected(isSelected);
                laborContractWaitAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping a row does nothing in this list.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_all_check://全选
                // Whether to select or clear is decided by the button's current label. The label
                // switches after each tap.
                if (TextUtils.equals(allCheck.getText().toString(),getString(R.string.btn_approval_select_all))) { //点击

                    // Select-all is refused once more than 40 rows are loaded. Two full pages (40
                    // rows) are allowed, and a third page (60 rows) is not.
                    if (waitDatas.size()>40){
                        ToastUtils.show(getString(R.string.waitfragment_number));
                        return;
                    }
                    allCheck.setText(getString(R.string.btn_approval_select_all_cancel));
                    allCheck.setVisibility(View.VISIBLE);


                    for (int i = 0; i < waitDatas.size(); i++) {
                        // Rows whose getIsSP() is "0" are skipped, so their checkbox entries stay
                        // unchanged.
                        if (!waitDatas.get(i).getIsSP().equals("0")) {
                            laborContractWaitAdapter.getIsSelected().put(i, true);
                        }
                    }

                    mActivity.setBottomApprovalButtonEnable(true);
                    laborContractWaitAdapter.notifyDataSetChanged();

                } else {

                    allCheck.setText(getString(R.string.btn_approval_select_all));
                    for (int i = 0; i < waitDatas.size(); i++) {
                        if (!waitDatas.get(i).getIsSP().equals("0")) {
                            laborContractWaitAdapter.getIsSelected().put(i, false);
                        }
                    }

                    mActivity.setBottomApprovalButtonEnable(false);
                    laborContractWaitAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.bt_all_approval://审批
                // Only the "true" values are collected, so sdfd.size() is the number of checked
                // rows. That count and mActivity.laborWaitCount are passed to the confirm dialog.
                ArrayList<String> sdfd=new ArrayList<String>();
                for (Map.Entry<Integer, Boolean> stringBooleanEntry : laborContractWaitAdapter.getIsSelected().entrySet()) {
                    String value=stringBooleanEntry.getValue().toString();
                    if("true".equals(value)){
                        sdfd.add(value);
                    }
                }
                if (sdfd.size()>0){
                    AlertUtils.showDialog_Allapproval(getActivity(),mActivity.laborWaitCount , sdfd.size()+"", new AlertUtils.DiaLogButtonListener() {
                        @Override
                        public void onFirstClick(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onSecondClick(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                            // Only the second dialog button confirms and starts the batch
                            // approval.
                            ApproalAll();
                        }
                    });
                }else{
                    ToastUtils.show("请选择审批项");
                }

                break;
        }
    }
    private LoadingDisposeDialog disposeDialog;
    /**
     * datas is reused across batches. ApproalAll clears it before filling it again.
     */
    private List<LaborContractApprovalEntity> datas = new ArrayList<>();
    private void ApproalAll() {
        disposeDialog = new LoadingDisposeDialog(getActivity());
        disposeDialog.show();

        // drop entries left over from an earlier batch
        datas.clear();
        HashMap<Integer, Boolean> isSelected = laborContractWaitAdapter.getIsSelected();
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Integer, Boolean> stringBooleanEntry : isSelected.entrySet()) {
            String value = stringBooleanEntry.getValue().toString();
            if ("true".equals(value)) {
                isPass++;
                // The map key is a row index into the adapter's list. This relies on
                // DealWaitLeaveData keeping the isSelected keys aligned with the rows.
                int key = stringBooleanEntry.getKey();
                LaborContractApprovalEntity entity = new LaborContractApprovalEntity();
                entity.setLoginId(StaticTag.getUserAccount());
                entity.setUserId(laborContractWaitAdapter.getList().get(key).getId());
                entity.setrId(laborContractWaitAdapter.getList().get(key).getRId());
                // Every entity in the batch carries this same fixed status value, together with
                // the login account and the row's id and rId.
                entity.setStatusValue("TongGuo");
                datas.add(entity);
            }
        }

        /**
         * 通过
         */

        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<>();
                Gson gson = new Gson();
                // datas is filled before the thread starts, so the worker thread serializes the
                // complete batch as a JSON array under jsonValue.
                String GSONValue = gson.toJson(datas);
                MyLog.w("FMain","GSONValue = "+GSONValue);
                params.put("jsonValue", GSONValue);
                // XQType and Content are always sent as empty strings for a batch.
                params.put("XQType", "");
                params.put("Content", "");
                String json = MyApplication.requestHome
                        .HttpRequestDefault(ReverseProxy.getInstance().URL_LABOR_CONTRACT_APPROVAL,
                                params, true);
                Log.d("WaitFragment", "Result.ResponseData = " + json);

                // what 1 marks a null response, which the handler shows as a connection failure.
                // what 0 carries the response body in obj.
                Message msg = new Message();
                if (json==null) {
                    msg.what = 1;
                } else {
                    msg.what = 0;
                    msg.obj = json;
                }
                allApproalHandler.sendMessage(msg);
            }
        }).start();


    }

    private Handler allApproalHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if(msg.what==0){
                    //成功
                    String Content=String.valueOf(msg.obj);
                    DealAllApproal(Content);
                }else if(msg.what==1){
                    //失败
                    ToastUtils.show(  "网络连接失败");
                    // The progress dialog is closed here only on failure. On success
                    // DealAllApproal closes it.
                    disposeDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    //处理返回的数据
    int isPass=0;
    private void DealAllApproal(String json) {
        // The dialog is closed before parsing, so it also closes if the body is not valid JSON.
        disposeDialog.dismiss();
        try {
            // The body must be a JSON object with Msg and boolResult. Either result shows Msg. A
            // missing key throws and is caught below, so no reload happens in that case.
            JSONObject resultData = new JSONObject(json);
            String msgg = resultData.getString("Msg");
            boolean boolResult = resultData.getBoolean("boolResult");
            if(boolResult){
                ToastUtils.show(msgg);
            }else{
                ToastUtils.show(msgg);
            }
            // The batch counter, rows and page are reset, and the host leaves approval mode.
            // initButton hides the batch bar, and the list is then reloaded from page 1.
            isPass=0;
            waitDatas=new ArrayList<>();
            pageNo="1";
            mActivity.setIsApproval(false);
            initView();
            initButton();
            //批量审批后，将复选框false且重新获取数据
            getWaitData();
           lv_LaborContractWait.onRefreshComplete(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * This needs laborContractWaitAdapter to exist, which means at least one response has been
     * handled. true hides the batch bar and turns the pull gestures back on. false shows the bar,
     * resets select-all and turns both gestures off.
     */
    public void setState(boolean isShow) {
        laborContractWaitAdapter.setCheckboxShow(isShow);
        if(isShow){
            rl_pl_button.setVisibility(android.view.View.GONE);
            mActivity.setIsApproval(false);
            lv_LaborContractWait.setCanRefresh(true);
            //下拉刷新可用，如果数据不到20条，上拉加载不可用
            if (waitDatas.size()<20){
                lv_LaborContractWait.setCanLoadMore(false);
            }else{
                lv_LaborContractWait.setCanLoadMore(true);
            }

        } else if (!isShow){
            rl_pl_button.setVisibility(android.view.View.VISIBLE);
            allCheck.setText(getString(R.string.btn_approval_select_all));
            mActivity.setBottomApprovalButtonEnable(false);
            allCheck.setTextColor(0xFF3B71DE);
            mActivity.setIsApproval(true);
            //下拉刷新、上拉加载不可用
            lv_LaborContractWait.setCanLoadMore(false);
            lv_LaborContractWait.setCanRefresh(false);
        }
    }

}
