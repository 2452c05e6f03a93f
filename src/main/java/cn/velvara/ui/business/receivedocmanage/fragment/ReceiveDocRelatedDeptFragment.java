/*
 * Lets the user tick departments in a list and returns the choice to the hosting activity. The
 * department list and earlier ticks arrive as arguments; when the list is absent, it is fetched
 * from the server on a background thread and passed through handlerRequest to setData. Ticks live
 * in one HashMap keyed by row position, which the adapter and the check listener share. The
 * activity's confirm button packs the map and the list into the result with code 6 and finishes
 * the activity.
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
import java.util.Map;

/**
 * Description :收文科室选择
 */
public class ReceiveDocRelatedDeptFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "ReceiveDocRelatedDeptFragment";

    /**
     * Serializable wrapper that carries the tick map into and out of this screen.
     */
    private MySparseBooleanArray mapListForSelected;
    private PulldownRefreshListView pulldownRefreshListView;
    private Button home_edit;
    private LoadingDialog dialog;
    private AdapterReceiveDocSelecteDept adapter;
    private MyHandlerWithException handlerRequest = null;
    private MyCheckSelectListener myCheckSelectListener;
    private ReceiveDocDeptEntity receiveDocDeptEntity;
    /**
     * Maps the row position of each ticked row to true; unticked rows are removed, not stored as
     * false.
     */
    private HashMap<Integer, Boolean> sparseBooleanArray;
    public ReceiveDocRelatedDeptFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments bundle must be set before the view is created. Either extra may be
        // missing: a null list triggers a fetch and a null selector is replaced in initView.
        Bundle arguments = getArguments();
        receiveDocDeptEntity = (ReceiveDocDeptEntity) arguments.getSerializable("list");
        mapListForSelected = (MySparseBooleanArray) arguments.getSerializable("selector");
        return inflater.inflate(R.layout.fragment_receive_doc_selecte_leader, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initHandler(getActivity());
        // A list passed in from an earlier selection is reused without a new request.
        if (receiveDocDeptEntity==null){
            getData();
        }else {
            initAdapter();
        }

    }

    private void initHandler(FragmentActivity activity) {
        // Case 100 parses the list and builds the adapter, case 200 shows a toast; both dismiss
        // the dialog.
        handlerRequest = new MyHandlerWithException(activity) {
            @Override
            public void handleMessageCatchException(Message msg) {
                switch (msg.what) {
                    case 100:
                        String resultData = (String) msg.obj;
                        Log.e("zxx", "handler contract detail = " + resultData);
                        setData(resultData);
                        if (dialog.isShowing())
                            dialog.dismiss();
                        break;
                    case 200:
                        String crm_apply_net_data_no = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                        Toast.makeText(activity, crm_apply_net_data_no, Toast.LENGTH_SHORT).show();
                        if (dialog.isShowing())
                            dialog.dismiss();
                        break;

                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (dialog.isShowing())
                    dialog.dismiss();

                String crm_apply_net_data_no = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, crm_apply_net_data_no, Toast.LENGTH_SHORT).show();
                Log.e("zxx", "RequestHandler.Exception = " + e);
            }
        };
    }

    /**
     * Replaces receiveDocDeptEntity, so the confirm button returns the fetched list together with
     * the ticks.
     */
    private void setData(String resultData) {
        Type type = new TypeToken<ReceiveDocDeptEntity>() {
        }.getType();
        receiveDocDeptEntity = new Gson().fromJson(resultData, type);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new AdapterReceiveDocSelecteDept((ArrayList)receiveDocDeptEntity.getResult(), getContext());
        // The adapter gets the same map instance, so ticks restored from the arguments show as
        // checked.
        adapter.setmCheckStates(sparseBooleanArray);
        initCheckSelectListener();
        adapter.setMyCheckSelectListener(myCheckSelectListener);
        pulldownRefreshListView.setAdapter(adapter);
        // Refresh and load-more are both off because the whole list comes in one response.
        pulldownRefreshListView.setCanLoadMore(false);
        pulldownRefreshListView.setCanRefresh(false);
    }

    private void initView(View view) {
        pulldownRefreshListView = (PulldownRefreshListView) view.findViewById(R.id.pRLVSelectLeaderList);
        // home_edit belongs to the host activity's layout, not this fragment's. It is turned into
        // a visible white confirm button that calls onClick.
        home_edit = getActivity().findViewById(R.id.home_edit);
        home_edit.setVisibility(View.VISIBLE);
        home_edit.setText("确认");
        home_edit.setClickable(true);
        home_edit.setTextColor(Color.parseColor("#FFFFFF"));
        home_edit.setOnClickListener(this);
        dialog = new LoadingDialog(getActivity());
        // Without a saved selection, a new empty wrapper and map are used, so sparseBooleanArray
        // is never null afterwards.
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
        if (v.getId() == R.id.home_edit) {
            Intent intent = new Intent();
            // The current map is written back into the wrapper before the wrapper goes into the
            // result intent.
            mapListForSelected.setSparseBooleanArray(sparseBooleanArray);
            intent.putExtra("selector", mapListForSelected);
            intent.putExtra("list", receiveDocDeptEntity);
            // Callers must check result code 6 to read the selector and list extras.
            getActivity().setResult(6, intent);
            getActivity().finish();
        }
    }

    private void initCheckSelectListener() {
        myCheckSelectListener = new MyCheckSelectListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int position) {
                // Ticking row 2 adds 2→true and unticking it removes key 2, so the map holds only
                // ticked rows.
                if (isChecked) {
                    sparseBooleanArray.put(position, true);
                } else {
                    sparseBooleanArray.remove(position);
                }
                // The map is handed over again and the list redrawn so the check boxes match the
                // map.
                adapter.setmCheckStates(sparseBooleanArray);
                adapter.notifyDataSetChanged();
            }
        };
    }
    /**
     * Requests the department list with no parameters, showing the loading dialog while it runs.
     */
    public void getData() {
        if (dialog != null && !dialog.isShowing())
            dialog.show();
        new MyThreadWithException(getActivity()) {
            @Override
            public void runCatchException() {
                Map<String, String> params = new HashMap();

                String resultData = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance()
                        .URL_RECEIVE_DOC_DEPT, params, true);
                // An empty body posts what 200 and any other body posts what 100 with the text,
                // both handled on handlerRequest.
                if (TextUtils.isEmpty(resultData))
                    handlerRequest.obtainMessage(200).sendToTarget();
                else
                    handlerRequest.obtainMessage(100, resultData).sendToTarget();
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (dialog.isShowing())
                    dialog.dismiss();
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "NetThread.Exception = " + e);
            }
        }.start();
    }
}
