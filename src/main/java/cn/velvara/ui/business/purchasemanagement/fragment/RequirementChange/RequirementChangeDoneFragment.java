/*
 * Shows completed requirement-change records page by page in a pull-to-refresh list. onResume and
 * pull-to-refresh clear the list, bump listGeneration and reset startPage, then getDoneData
 * fetches a page on a background thread. The reply goes to mHandler, which drops replies from an
 * older generation and passes current ones to DealdoneData to append, bind and decide whether more
 * pages exist. Tapping a row opens the detail screen in done mode. onResume relies on
 * onActivityCreated having already created the list and dialog.
 */
package cn.velvara.ui.business.purchasemanagement.fragment.RequirementChange;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.purchasemanagement.activity.RequirementChange.RequirementChangeDetailActivity;
import cn.velvara.ui.business.purchasemanagement.adapter.requirementadapter.AdapterRequirementList;
import cn.velvara.ui.business.purchasemanagement.model.change.RequirementChangeListEntity;
import cn.velvara.util.LogUtil;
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

public class RequirementChangeDoneFragment extends Fragment implements AdapterView.OnItemClickListener {
    private View view;
    private PulldownRefreshListView lv_list;
    private AdapterRequirementList mDoneAdapter;

    /**
     * Zero-based page index sent as sstart; onLoadMore moves it forward and every reset puts it
     * back to 0.
     */
    private int startPage = 0;
    private int pageSize = 20;
    /**
     * Bumped whenever the list is cleared. Each request carries the value it started with, so
     * replies from before a clear can be told apart.
     */
    private int listGeneration = 0;
    private ArrayList<RequirementChangeListEntity> list;

    private static final String TAG = "RequirementChangeDoneFragment";
    private LoadingDialog dialog;
    private Handler mHandler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept and reused across view recreation. initView and initHandler
        // still run each time, replacing the listener and the handler.
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_list_common, container, false);
        }
        initView();
        initHandler();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dialog = new LoadingDialog(getActivity());
        list = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        list.clear();
        // Bumped before the fetch so that a reply still in flight for the previous list is dropped
        // when it arrives.
        listGeneration++;
        if (mDoneAdapter != null) {
            mDoneAdapter.notifyDataSetChanged();
        }
        startPage = 0;
        lv_list.setCanLoadMore(true);
        lv_list.setCanRefresh(true);
        // Without a network only a toast is shown, and the list stays empty until the next resume
        // or pull.
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");
        } else {
            getDoneData();
        }
    }

    private void initView(){
        lv_list = view.findViewById(R.id.lv_list);
        lv_list.setOnItemClickListener(this);
        lv_list.setCanLoadMore(true);
        lv_list.setCanRefresh(true);
        lv_list.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
            @Override
            public void onRefresh() {
                list.clear();
                listGeneration++;
                if (mDoneAdapter != null) {
                    mDoneAdapter.notifyDataSetChanged();
                }
                startPage = 0;
                lv_list.setCanLoadMore(true);
                lv_list.setCanRefresh(true);
                getDoneData();
                // Called right after the background fetch starts, so the pull indicator ends
                // before the data arrives.
                lv_list.onRefreshComplete(new Date());
            }

            @Override
            public void onLoadMore() {
                // An empty list keeps startPage where it is (0 after a reset), so the next load
                // asks for that page again rather than skipping it.
                if (list.size() > 0) {
                    startPage += 1;
                }
                getDoneData();
                lv_list.onLoadMoreComplete();
            }
        });
    }

    public void getDoneData(){
        if (dialog != null && !dialog.isShowing()){
            dialog.show();
        }

        final int page = startPage;
        // Generation is captured along with the page so the handler can match the reply to the
        // list state it was made for.
        final int generation = listGeneration;
        new Thread (new Runnable() {
            @Override
            public void run() {
                // The page is taken when getDoneData is called, not when the thread runs.
                final String  url = ReverseProxy.getInstance().URL_CRMBID_LIST;
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("empno",StaticTag.getCrmuserName());
                // Status 1 selects done records; the pending list sends 0 to the same address.
                params.put("sstatus","1");
                params.put("sstart",page+"");
                params.put("smax",pageSize+"");
                params.put("billtype","CG_CGXQBG");
                String result = MyApplication.requestHome
                        .HttpRequestDefault(url,params, true);
                LogUtil.logIsLong(TAG,"需求审批已办 = "+result);
                Message message = new Message();
                // what 1 marks a null or empty reply, which the handler reports as a lost
                // connection; what 0 carries the body in obj.
                if (result == null || result.isEmpty()){
                    message.what = 1;
                }else {
                    message.what = 0;
                }
                message.obj = result;
                message.arg2 = generation;
                mHandler.sendMessage(message);
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    private void initHandler(){
        // A Handler built with no looper argument binds to the looper of the thread calling
        // initHandler, here the main thread during onCreateView. So handleMessage and the list
        // changes it makes run there.
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A reply requested before the list was last cleared is dropped, but still closes
                // the dialog.
                if (msg.arg2 != listGeneration) {
                    hideDialog();
                    return;
                }
                // The network flag is checked again on delivery, so a reply that arrives after the
                // connection drops is discarded with a toast.
                if (NetWorkUtil.NO_NETWORK) {
                    ToastUtils.show("失去网络连接");
                    hideDialog();
                    return;
                }else {
                    if (msg.what == 0) {
                        String data = String.valueOf(msg.obj);
                        Log.e("TAG", data);
                        DealdoneData(data);
                    } else if (msg.what == 1) {
                        ToastUtils.show("失去网络连接");
                    }
                }
                hideDialog();
            }
        };
    }

    /**
     * 隐藏加载框
     */
    private void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    /**
     * 已办参数处理
     *
     * @param str
     */
    private void DealdoneData(String str) {
        Type type = new TypeToken<ArrayList<RequirementChangeListEntity>>() {
        }.getType();
        ArrayList<RequirementChangeListEntity> dlist = new ArrayList<>();
        try {
            // A parse failure shows a toast and adds no rows, but the adapter and load-more steps
            // below still run.
            dlist = new Gson().fromJson(str, type);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "error:" + e.getMessage().toString());
            ToastUtils.show("数据解析失败");
            dlist = new ArrayList<>();
        }
        list.addAll(dlist);
        // Reads startPage as it is when the reply is handled. Page 0 gets a fresh adapter over the
        // same list; later pages only notify the existing adapter.
        if ("0".equals(startPage+"")){
            mDoneAdapter = new AdapterRequirementList(list,getActivity());
            lv_list.setAdapter(mDoneAdapter,1);
        }else {
            mDoneAdapter.notifyDataSetChanged();
        }
        // A total that is not a multiple of pageSize means the last page was short. For example,
        // 20 or 40 rows keep load-more on, while 35 turns it off; an empty list (0) also keeps it
        // on.
        if (list.size() % pageSize != 0) {
            lv_list.setCanLoadMore(false);
        } else {
            lv_list.setCanLoadMore(true);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Subtracting one turns row position 1 into list index 0.
        RequirementChangeListEntity tmp = list.get(position -1);
        RequirementChangeDetailActivity.goToActivity(getActivity(), tmp, WaitOrDoneFlagUtils.getDoneType());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still showing so it does not outlive the fragment.
        hideDialog();
    }
}
