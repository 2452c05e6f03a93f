/*
 * Shows a paged, pull-to-refresh list of completed result-confirmation records loaded from the
 * server. onResume and pull-to-refresh clear the shared list, reset startPage to zero and call
 * getDoneData, while load-more advances startPage first. getDoneData shows the loading dialog,
 * runs the blocking HTTP request on a new thread and posts the body to mHandler, tagging it with
 * the page it asked for. The handler drops replies for a page that is no longer current, steps the
 * page back on failure, and passes good bodies to DealdoneData. DealdoneData parses, appends and
 * updates the adapter, and tapping a row opens the detail screen.
 */
package cn.velvara.ui.business.purchasemanagement.fragment.resultfragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.purchasemanagement.activity.result.ResultVerificationDetialActivity;
import cn.velvara.ui.business.purchasemanagement.adapter.resultadapter.AdapterResultDoneFragmentList;
import cn.velvara.ui.business.purchasemanagement.model.result.ResultListEntity;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * 结果确认-已办Fragment
 */

public class ResultVerificationDoneFragment extends Fragment implements AdapterView.OnItemClickListener{

    /**
     * Inflated only once and reused when onCreateView runs again for the same instance.
     */
    private View view;
    private PulldownRefreshListView lv_approval_done;
    private AdapterResultDoneFragmentList mDoneAdapter;
    private Button home_edit;
    private Handler mHandler;
    private LoadingDialog dialog;
    /**
     * Rows of every page loaded so far; the adapter is built over this same list and onItemClick
     * indexes into it. It is created in onActivityCreated, so onResume and the list callbacks rely
     * on that having run.
     */
    private ArrayList<ResultListEntity> list;
    /**
     * Zero-based page index sent as "sstart"; it is stepped back whenever a load fails.
     */
    private int startPage = 0;
    /**
     * Sent as "smax" and also used to judge whether the last page was full.
     */
    private int pageSize = 20;
    private String TAG = "ResultVerificationDoneFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_result_verification_list_done, container, false);
        }
        // Hides a button that lives in the hosting activity's layout, so that layout must contain
        // R.id.home_edit.
        initView();
        // Created from onCreateView on the main thread, so handleMessage runs on the UI thread
        // where the list and dialog can be touched.
        initHandler();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dialog = new LoadingDialog(getActivity());
        list = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume throws away loaded rows and reloads from page 0.
        list.clear();
        if (mDoneAdapter != null) {
            mDoneAdapter.notifyDataSetChanged();
        }
        startPage = 0;
        lv_approval_done.setCanLoadMore(true);
        lv_approval_done.setCanRefresh(true);
        // A global offline flag is checked first, so no request starts without a connection.
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");
        } else {
            getDoneData();
        }
    }

    private void initView() {
        home_edit = (Button) getActivity().findViewById(R.id.home_edit);
        home_edit.setVisibility(View.GONE);
        lv_approval_done = (PulldownRefreshListView) view.findViewById(R.id.pRLVContractPayDoneList);
        lv_approval_done.setOnItemClickListener(this);
        lv_approval_done.setCanLoadMore(true);
        lv_approval_done.setCanRefresh(true);
        lv_approval_done.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
            @Override
            public void onRefresh() {
                list.clear();
                if (mDoneAdapter != null) {
                    mDoneAdapter.notifyDataSetChanged();
                }
                startPage = 0;
                lv_approval_done.setCanLoadMore(true);
                lv_approval_done.setCanRefresh(true);
                //获取数据
                getDoneData();
                // getDoneData only starts a thread, so the refresh indicator finishes at once,
                // before any reply arrives.
                lv_approval_done.onRefreshComplete(new Date());
            }

            @Override
            public void onLoadMore() {
                // The page advances only when rows are already loaded; with an empty list
                // load-more asks for page 0 again.
                if (list.size() > 0) {
                    startPage++;
                }
                getDoneData();
                lv_approval_done.onLoadMoreComplete();
            }
        });

    }

    /**
     * 结果确认已办列表
     */
    public void getDoneData() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        // Captured before the thread starts so the reply reports the page that was requested, even
        // if startPage changes meanwhile.
        final int page = startPage;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = ReverseProxy.getInstance().URL_CRMBID_LIST;
                HashMap<String, String> map = new HashMap<>();
                map.put("empno", StaticTag.getCrmuserName());
                map.put("sstatus", "1");
                map.put("sstart", page + "");
                map.put("smax", pageSize + "");
                //billtype 固定值“CG_XSDJJ”
                map.put("billtype", "CG_XSDJJ");
                // Blocking call, hence the background thread; a null or empty body is reported as
                // what = 1.
                String result = MyApplication.requestHome.HttpRequestDefault(url, map, true);
                LogUtil.logIsLong(TAG, "结果确认已办 = " + result);
                Message message = new Message();
                if (result != null && !result.isEmpty()) {
                    message.what = 0;
                } else {
                    //请求失败
                    message.what = 1;
                }
                message.obj = result;
                message.arg1 = page;
                mHandler.sendMessage(message);
            }
        }).start();
    }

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
                // Stepping back means the next load-more asks for the same page again: startPage 2
                // becomes 1, and the next load-more raises it to 2.
                if (NetWorkUtil.NO_NETWORK) {
                    ToastUtils.show("失去网络连接");
                    if (startPage > 0) {
                        startPage--;
                    }
                    hideDialog();
                    return;
                }
                if (msg.what == 0) {
                    String result = String.valueOf(msg.obj);
                    Log.e("TAG", result);
                    DealdoneData(result);
                } else if (msg.what == 1) {
                    ToastUtils.show("失去网络连接");
                    if (startPage > 0) {
                        startPage--;
                    }
                }
                hideDialog();
            }
        };
    }

    private void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Turns the JSON reply into ResultListEntity rows and appends them to list.
     */
    private void DealdoneData(String result) {
        Type type = new TypeToken<ArrayList<ResultListEntity>>() {
        }.getType();
        ArrayList<ResultListEntity> resultListEntities = new ArrayList<>();
        // On a JSON syntax error the empty list is kept, so nothing is appended. A failed
        // load-more (a network error arrives as such a body) steps the page back.
        try {
            resultListEntities = new Gson().fromJson(result, type);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "error:" + e.getMessage().toString());
            // At page 0 a parse error falls through, so an adapter is still installed over the
            // current list.
            if (startPage > 0) {
                startPage--;
                return;
            }
        }
        list.addAll(resultListEntities);
        // Page 0 builds and installs a new adapter over list; later pages only notify, because the
        // adapter already holds the same list.
        if ("0".equals("" + startPage)) {
            mDoneAdapter = new AdapterResultDoneFragmentList(list, getActivity());
            lv_approval_done.setAdapter(mDoneAdapter, 1);
        } else {
            mDoneAdapter.notifyDataSetChanged();
        }

        // 不足一整页时说明已无更多数据
        if ((list.size() % pageSize != 0)) {
            lv_approval_done.setCanLoadMore(false);
        } else {
            lv_approval_done.setCanLoadMore(true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are offset by one from list, so position 1 maps to the first entity.
        ResultListEntity resultListEntity = list.get(position - 1);
        String oId = resultListEntity.getOID();
        String userId = resultListEntity.getUSERID();
        Bundle mBundle = new Bundle();
        mBundle.putString("oid", oId);
        // Marks the detail screen as opened from the completed list.
        mBundle.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getDoneType());
        mBundle.putString("userid", userId);
        mBundle.putSerializable("itemBean", resultListEntity);
        IntentUitil.getInstance().TurnActivity(getActivity(), ResultVerificationDetialActivity.class, mBundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the dialog so it does not outlive the fragment.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
