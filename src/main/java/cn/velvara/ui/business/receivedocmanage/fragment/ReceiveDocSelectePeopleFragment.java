/*
 * Searches for responsible people by name and builds a list of chosen people for the host
 * activity. A search sends the trimmed text through HttpClient. The callback parses the reply into
 * receiveDocPeopleEntity and fills resultSearch, which is shown in the upper list. Tapping a
 * result appends it to getselectedList, the lower list, which starts from the "list" argument.
 * Ticking a lower row marks it for dropping in sparseBooleanArray. On confirm, only unmarked rows
 * are copied into selectedList and returned under "selector" with result code 2.
 */
package cn.velvara.ui.business.receivedocmanage.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.okhttp.HttpClient;
import cn.velvara.okhttp.callback.StringXmlDecryptCallback;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocSelectLeaderActivity;
import cn.velvara.ui.business.receivedocmanage.adapter.AdapterReceiveDocSearch;
import cn.velvara.ui.business.receivedocmanage.adapter.AdapterReceiveDocSelected;
import cn.velvara.ui.business.receivedocmanage.model.MySparseBooleanArray;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocPeopleEntity;
import cn.velvara.ui.business.receivedocmanage.view.ScrollListView;
import cn.velvara.ui.business.recruitapprove.interf.MyCheckSelectListener;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class ReceiveDocSelectePeopleFragment extends Fragment implements View.OnClickListener {

    private LinearLayout linearSearchCostType;
    private EditText editSearchCostType;


    private AdapterReceiveDocSearch adapter;
    private AdapterReceiveDocSelected adapterReceiveDocSelected;
    private MyCheckSelectListener myCheckSelectListener;
    private MySparseBooleanArray mapListForSelected;
    private LoadingDialog dialog = null;
    /**
     * Last parsed search reply. It is replaced by an empty entity when parsing fails or yields
     * null.
     */
    private ReceiveDocPeopleEntity receiveDocPeopleEntity;

    private ReceiveDocSelectLeaderActivity receiveDocSelectLeaderActivity;

    // 提交按钮
    private Button home_edit;

    // 选择状态
    private HashMap<Integer, Boolean> sparseBooleanArray;
    /**
     * Filled only on confirm, from the rows of getselectedList whose index has no key in
     * sparseBooleanArray.
     */
    private ArrayList<ReceiveDocPeopleEntity.ResultBean> selectedList;
    // 接收上一个界面的数据
    private ArrayList<ReceiveDocPeopleEntity.ResultBean> getselectedList;

    /**
     * Backing list of the search adapter. Each search clears and refills this same instance, so
     * the adapter can be reused.
     */
    private List<ReceiveDocPeopleEntity.ResultBean> resultSearch;
    private Handler handlerRequest = null;

    // searchList 绑定
    private ScrollListView pRLVSearchedList, pRLVSelectedList;

    private LinearLayout ll_searched;
    private LinearLayout ll_selected;
    private static final String TAG = "ReceiveDocSelecteDeptFragment";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // May be null or empty; onViewCreated then replaces it with a new list.
        getselectedList = (ArrayList<ReceiveDocPeopleEntity.ResultBean>) arguments.getSerializable("list");
        return inflater.inflate(R.layout.fragment_receive_doc_selecte_people, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Both lists are created once per view. resultSearch must exist before any search reply
        // reaches initSearchAdapter.
        resultSearch = new ArrayList<>();
        selectedList = new ArrayList<>();

        if (getselectedList == null || getselectedList.size() == 0) {
            getselectedList = new ArrayList<>();
        }

        // The selected-list adapter shares sparseBooleanArray, which initView has just created, so
        // ticks show through it.
        adapterReceiveDocSelected = new AdapterReceiveDocSelected(getselectedList, getActivity());
        initCheckSelectListener();
        adapterReceiveDocSelected.setMyCheckSelectListener(myCheckSelectListener);
        adapterReceiveDocSelected.setmCheckStates(sparseBooleanArray);
        pRLVSelectedList.setCanLoadMore(false);
        pRLVSelectedList.setCanRefresh(false);
        pRLVSelectedList.setPictureVisibility(View.GONE);
        pRLVSelectedList.setAdapter(adapterReceiveDocSelected);
        // Hides the selected section when the starting list is empty.
        isSelectedVisiable();

    }


    private void setData(String json) {
        Type leaveApplyDetailType = new TypeToken<ReceiveDocPeopleEntity>() {
        }.getType();
        Gson gson = new Gson();
        // A parse error and a null result both fall back to an empty entity, so the has-value
        // check below always runs on a real object.
        try {
            receiveDocPeopleEntity = gson.fromJson(json, leaveApplyDetailType);
        } catch (JsonSyntaxException e) {
            receiveDocPeopleEntity = new ReceiveDocPeopleEntity();
            e.printStackTrace();
        }
        if (receiveDocPeopleEntity == null) {
            receiveDocPeopleEntity = new ReceiveDocPeopleEntity();
        }
        // With no matches a toast is shown and the method returns. resultSearch is not cleared, so
        // earlier results stay on screen.
        if (!receiveDocPeopleEntity.isHas_val()) {
            ToastUtils.show("未搜到该责任人");
            return;
        }
        initSearchAdapter();
    }

    private void initSearchAdapter() {
        // Clear plus addAll keeps the same list instance the adapter was built on.
        resultSearch.clear();
        resultSearch.addAll(receiveDocPeopleEntity.getResult());
        if (resultSearch.size() > 0) {
            ll_searched.setVisibility(View.VISIBLE);
        } else {
            ll_searched.setVisibility(View.GONE);
        }
        Log.e(TAG, "thread:" + isMainThread());
        // The adapter, list settings and click listener are set up on the first search that
        // returns results. Later searches only notify the adapter.
        if (adapter == null) {
            pRLVSearchedList.setCanLoadMore(false);
            pRLVSearchedList.setCanRefresh(false);
            pRLVSearchedList.setPictureVisibility(View.GONE);
            adapter = new AdapterReceiveDocSearch((ArrayList<ReceiveDocPeopleEntity.ResultBean>) resultSearch, getContext());
            pRLVSearchedList.setAdapter(adapter);
            pRLVSearchedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The click position is shifted down by one to index resultSearch, so position
                    // 1 maps to the first result.
                    ReceiveDocPeopleEntity.ResultBean resultBean = resultSearch.get(position - 1);
                    // With nothing selected yet the result is added straight away. Otherwise
                    // doseHaveThis checks for a matching user code first.
                    if (getselectedList.size() == 0) {
                        getselectedList.add(resultBean);
                        adapterReceiveDocSelected.notifyDataSetChanged();
                        pRLVSelectedList.setPictureVisibility(View.GONE);
                    } else {
                        doseHaveThis(resultBean);
                    }

                    isSelectedVisiable();
                }
            });

        } else {
            adapter.notifyDataSetChanged();
            pRLVSearchedList.setPictureVisibility(View.GONE);
        }
    }

    /**
     * Compares the main looper's thread with the current one. In this class it only feeds the log
     * line in initSearchAdapter.
     */
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * 判断选择列表列表是否有与点击项相同的责任人
     */
    private void doseHaveThis(ReceiveDocPeopleEntity.ResultBean resultBean) {
        String mUserCode = resultBean.getUserCode();
        // 判断是否存在mUserCode该类别，有则不添加，没有则添加显示
        boolean tag = true;
        for (int i = 0; i < getselectedList.size(); i++) {
            // A match with no key in sparseBooleanArray is an already-kept row, so the click is
            // refused with a toast. A match with a key was ticked for dropping, so the key is
            // removed to keep it again, and tag stops a second copy from being added. For example,
            // if row 1 holds code A and is ticked, tapping A removes key 1 and adds nothing.
            if (TextUtils.equals(mUserCode, getselectedList.get(i).getUserCode())) {
                // 已选择，状态没有checked
                Boolean b = sparseBooleanArray.get(i);
                if (b == null) {//没有选择
                    ToastUtils.show("已经存在对应责任人");
                    return;
                }
                // 点击列表与选择列表有一样的责任人，并且已经勾选，但是本次点击想取消勾选
                tag = false;
                sparseBooleanArray.remove(i);
            }
        }
        // 添加进选择列表
        if (tag) {
            getselectedList.add(resultBean);
        }
        // The lower list is redrawn even when nothing was added, since a row may have been
        // unticked.
        adapterReceiveDocSelected.notifyDataSetChanged();
        pRLVSelectedList.setPictureVisibility(View.GONE);
    }

    private void isSelectedVisiable() {
        if (getselectedList.size() > 0) {
            ll_selected.setVisibility(View.VISIBLE);
        } else {
            ll_selected.setVisibility(View.GONE);
        }
    }


    private void initView(View view) {
        pRLVSelectedList = (ScrollListView) view.findViewById(R.id.pRLVSelectedList);
        pRLVSearchedList = (ScrollListView) view.findViewById(R.id.pRLVSearchedList);
        ll_searched = (LinearLayout) view.findViewById(R.id.ll_searched);
        ll_selected = (LinearLayout) view.findViewById(R.id.ll_selected);
        // Both sections start hidden and are shown once they have rows.
        ll_searched.setVisibility(View.GONE);
        ll_selected.setVisibility(View.GONE);

        editSearchCostType = (EditText) view.findViewById(R.id.editSearchCostType);

        linearSearchCostType = (LinearLayout) view.findViewById(R.id.linearSearchCostType);
        linearSearchCostType.setOnClickListener(this);
        // 显示 “确认”按钮
        home_edit = getActivity().findViewById(R.id.home_edit);
        home_edit.setVisibility(View.VISIBLE);
        home_edit.setText("确认");
        home_edit.setClickable(true);
        home_edit.setTextColor(Color.parseColor("#FFFFFF"));
        home_edit.setOnClickListener(this);
        // 初始化
        this.dialog = new LoadingDialog(getActivity());
        if (mapListForSelected == null) {
            mapListForSelected = new MySparseBooleanArray();
        }
        // The map always starts empty, so every row passed in under "list" begins unticked and
        // kept. Keys are row indices in getselectedList, and a present key (its value is false)
        // marks the row for dropping.
        sparseBooleanArray = new HashMap<Integer, Boolean>();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_edit:
                // 获取到选择信息返回上一页显示
                getSelectorList();
                Intent intent = new Intent();
                // Here "selector" carries an ArrayList of people, not the MySparseBooleanArray the
                // department fragment sends under the same key.
                intent.putExtra("selector", selectedList);
                getActivity().setResult(2, intent);
                getActivity().finish();
                break;

            case R.id.linearSearchCostType:
                // The keyboard is hidden before searching, and the trimmed text is sent even when
                // it is empty.
                InputMethodManager imm = (InputMethodManager) getActivity().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                String searchName = editSearchCostType.getText().toString().trim();
                getData(searchName);
                break;
        }
    }

    private void getSelectorList() {
        for (int i = 0; i < getselectedList.size(); i++) {
            Boolean b = sparseBooleanArray.get(i);
            if (b == null) { // 没以选择 为null   选择为 false
                selectedList.add(getselectedList.get(i));
            }

        }
    }


    private void initCheckSelectListener() {
        myCheckSelectListener = new MyCheckSelectListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b, int i) {
                if (b) {
                    // Ticking stores false. Only the key's presence marks the row, and
                    // getSelectorList and doseHaveThis both test for it with get(i) == null.
                    sparseBooleanArray.put(i, false);// 只有为 checked 状态才会添加到 map 列表，键为位置
                } else {
                    sparseBooleanArray.remove(i);
                }
                // 重新加载图标
                adapterReceiveDocSelected.setmCheckStates(sparseBooleanArray);
                adapterReceiveDocSelected.notifyDataSetChanged();
                pRLVSelectedList.setPictureVisibility(View.GONE);
            }
        };
    }


    public void getData(String realName) {
        if (this.dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        // 搜索分发责任人
        HttpClient.getReceiveDocSearchPeople(this, realName, new StringXmlDecryptCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                String config2 = getActivity().getResources().getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(getActivity(), config2, Toast.LENGTH_SHORT).show();
                hideDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "分发责任人:" + response);
                setData(response);
                hideDialog();
            }
        });
    }

    /**
     * Dismisses the loading dialog only when it is showing, so a second call does nothing.
     */
    private void hideDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
