/*
 * Shows a department list with check boxes and hands the picks back to the host activity. The list
 * comes from the "list" argument, or, when that is absent, from a request on a background thread
 * that reports to handlerRequest as message 100 (the JSON text) or 200 (an empty reply). Checked
 * rows are kept in sparseBooleanArray, keyed by row position. The adapter and the check listener
 * share this map. Pressing the host's confirm button puts the map and the entity into an Intent,
 * sets result code 2 and finishes the activity.
 */
package cn.velvara.ui.business.receivedocmanage.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocSelectLeaderActivity;
import cn.velvara.ui.business.receivedocmanage.adapter.AdapterReceiveDocSelecteDept;
import cn.velvara.ui.business.receivedocmanage.model.MySparseBooleanArray;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocDeptEntity;
import cn.velvara.ui.business.recruitapprove.interf.MyCheckSelectListener;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class ReceiveDocSelecteDeptFragment extends Fragment implements View.OnClickListener {
    private PulldownRefreshListView pulldownRefreshListView;
    private MyCheckSelectListener myCheckSelectListener;
    /**
     * Confirm button from the host activity's layout, not from this fragment's view. It is found
     * through getActivity() and taken over as the submit trigger.
     */
    private Button home_edit;

    // 选择状态
    private HashMap<Integer, Boolean> sparseBooleanArray;
    /**
     * Selection wrapper that arrives under "selector" and goes back under the same key. Its inner
     * map is copied into sparseBooleanArray in initView and written back into the wrapper on
     * confirm.
     */
    private MySparseBooleanArray mapListForSelected;

    private AdapterReceiveDocSelecteDept adapter;
    private LoadingDialog dialog = null;
    /**
     * Receives the background request's outcome. It must be created before getData starts its
     * thread, since that thread sends messages to it.
     */
    private MyHandlerWithException handlerRequest = null;

    /**
     * Either the entity passed in as "list" or the parsed server reply. Its getResult() feeds the
     * adapter, and the same object is returned on confirm.
     */
    private ReceiveDocDeptEntity receiveDocDeptEntity;
    private ReceiveDocSelectLeaderActivity receiveDocSelectLeaderActivity;

    private static final String TAG = "ReceiveDocSelecteDeptFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Either value may be null here, and onViewCreated and initView fill the gaps. The Bundle
        // itself is read without a check, so the fragment must be created with arguments.
        receiveDocDeptEntity = (ReceiveDocDeptEntity) arguments.getSerializable("list");
        mapListForSelected = (MySparseBooleanArray) arguments.getSerializable("selector");
        return inflater.inflate(R.layout.fragment_receive_doc_selecte_leader, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first because it creates dialog and sparseBooleanArray, which getData and
        // initAdapter both use.
        initView(view);
        initHandler(getActivity());
        if (receiveDocDeptEntity == null) { // 未传入列表数据时从网络获取
            getData();
        } else {
            initAdapter();
        }
    }

    private void initHandler(FragmentActivity activity) {
        handlerRequest = new MyHandlerWithException(activity) {
            @Override
            public void handleMessageCatchException(Message msg) {
                switch (msg.what) {
                    // Code 100 carries the raw JSON string in msg.obj. It is parsed and shown, and
                    // only then is the loading dialog hidden.
                    case 100:
                        // 获取字符串
                        String json = (String) msg.obj;
                        Log.e("zxx", "handler contract detail = " + json);
                        setData(json);

                        // 隐藏加载动画
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        break;
                    // Code 200 means the request returned an empty or null string. A no-data toast
                    // is shown and the dialog is hidden, and the list is left untouched.
                    case 200:
                        String config2 = activity.getResources().getString(
                                R.string.crm_bid_apply_net_data_no);
                        Toast.makeText(activity, config2, Toast.LENGTH_SHORT)
                                .show();
                        // 隐藏加载动画
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                // 隐藏加载动画
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                String config2 = activity.getResources().getString(
                        R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, config2, Toast.LENGTH_SHORT).show();
                Log.e("zxx", "RequestHandler.Exception = " + e);
            }
        };
    }

    private void setData(String json) {
        // Gson maps the whole JSON object onto ReceiveDocDeptEntity. Malformed text makes fromJson
        // throw rather than return an object.
        Type beanType = new TypeToken<ReceiveDocDeptEntity>() {
        }.getType();
        Gson gson = new Gson();
        receiveDocDeptEntity = gson.fromJson(json, beanType);
        initAdapter();
    }

    private void initAdapter() {
        // The adapter shares sparseBooleanArray, so positions restored from "selector" show as
        // ticked on the first draw.
        adapter = new AdapterReceiveDocSelecteDept((ArrayList) receiveDocDeptEntity.getResult(), getContext());
        adapter.setmCheckStates(sparseBooleanArray);
        // The listener must exist before setMyCheckSelectListener is called, because that call
        // takes the field's current value.
        initCheckSelectListener();
        adapter.setMyCheckSelectListener(myCheckSelectListener);
        pulldownRefreshListView.setAdapter(adapter);
        // The whole list is loaded at once, so load-more and pull-to-refresh are switched off.
        pulldownRefreshListView.setCanLoadMore(false);
        pulldownRefreshListView.setCanRefresh(false);
    }

    private void initView(View view) {
        pulldownRefreshListView = (PulldownRefreshListView) view.findViewById(R.id.pRLVSelectLeaderList);
        // 显示 “确认”按钮
        home_edit = getActivity().findViewById(R.id.home_edit);
        home_edit.setVisibility(View.VISIBLE);
        home_edit.setText("确认");
        home_edit.setClickable(true);
        home_edit.setTextColor(Color.parseColor("#FFFFFF"));
        home_edit.setOnClickListener(this);
        // 初始化
        this.dialog = new LoadingDialog(getActivity());
        // With no earlier selection a fresh wrapper is made. If its inner map is also null, an
        // empty HashMap is used, so sparseBooleanArray is non-null from here on.
        if (mapListForSelected == null) {
            mapListForSelected = new MySparseBooleanArray();
        }
        sparseBooleanArray = mapListForSelected.getSparseBooleanArray();
        if (sparseBooleanArray == null) {
            sparseBooleanArray = new HashMap<Integer, Boolean>();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_edit: // 提交时，封装数据给前一个页面
                Intent intent = new Intent();
                // The map is stored back before sending because initView may have replaced it with
                // a new HashMap the wrapper does not hold.
                mapListForSelected.setSparseBooleanArray(sparseBooleanArray);
                intent.putExtra("selector", mapListForSelected);
                intent.putExtra("list", receiveDocDeptEntity);
                // Result code 2 marks a department return. The leader fragment uses 1.
                getActivity().setResult(2, intent);
                getActivity().finish();
                break;
        }
    }

    private void initCheckSelectListener() {
        myCheckSelectListener = new MyCheckSelectListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b, int i) {
                if (b) { // 只有为checked 状态才会添加到 map 列表，键为位置
                    sparseBooleanArray.put(i, true);
                } else {
                    // Ticking row 3 stores {3=true}, and unticking it removes key 3. The map
                    // therefore holds only checked positions, and a missing key means unchecked.
                    sparseBooleanArray.remove(i);
                }
                // 重新加载图标
                adapter.setmCheckStates(sparseBooleanArray);
                // The map is handed to the adapter again and the list redrawn, so the check icons
                // match the new state.
                adapter.notifyDataSetChanged();
            }
        };
    }

    /**
     * 获取部门列表
     */
    public void getData() {
        // The dialog is shown only if initView created it and it is not already visible, so
        // repeated calls do not open it twice.
        if (this.dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        new MyThreadWithException(getActivity()) {

            @Override
            public void runCatchException() {
                // No query parameters are sent; the department list does not depend on any user
                // input.
                HashMap<String, String> parameters = new HashMap<String, String>();
                String resultStr = MyApplication.requestHome.HttpRequestDefault(
                        ReverseProxy.getInstance().URL_RECEIVE_DOC_DEPT, parameters, true);// 请求数据

                // This thread never touches views. It only sends message codes to the handler, and
                // TextUtils.isEmpty routes both null and "" to code 200.
                if (TextUtils.isEmpty(resultStr)) {//没有数据显示
                    handlerRequest.obtainMessage(200).sendToTarget();
                } else {

                    handlerRequest.obtainMessage(100, resultStr)
                            .sendToTarget();
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                // 隐藏加载动画
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "NetThread.Exception = " + e);
            }
        }.start();
    }
}
