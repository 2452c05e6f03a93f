/*
 * Shows a list of strings as a checkable list and returns the chosen row positions to the host
 * activity. onCreateView reads the preselected positions, the strings and the single-choice flag
 * from the fragment arguments. onViewCreated builds a BaseSimpleSelectAdapter that shares the same
 * position list, plus a listener that edits that list. Each check change reported by the adapter
 * adds or removes a position and redraws the list. Tapping the activity's title-bar button puts
 * the list into the result Intent under "selected", sets result code 1 and finishes the activity.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.sign;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocSelectLeaderActivity;
import cn.velvara.ui.business.recruitapprove.interf.MyCheckSelectListener;
import cn.velvara.view.PulldownRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 领导选择页面
 *
 */
public class BaseSimgpleSelectFragment extends Fragment implements View.OnClickListener {
    private PulldownRefreshListView pulldownRefreshListView;

    /**
     * Stays false, meaning multi-choice, when the arguments lack the "isSingleChoose" key.
     */
    private boolean
            isSingleChoose =
            false; // 是否是单选 false 为多选，默认为多选

    private BaseSimpleSelectAdapter adapter;

    private ReceiveDocSelectLeaderActivity receiveDocSelectLeaderActivity;

    private Button home_edit; //标题栏右侧按钮
    private MyCheckSelectListener myCheckSelectListener;
    private ArrayList<String> list; //数据源

    /**
     * Row positions that are selected; the adapter is handed this same list object, so edits made
     * through the listener are seen by both.
     */
    private List<Integer> mapListForSelected;

    public BaseSimgpleSelectFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle intent = getArguments();
        if (intent != null) {
            // 获取默认选中节点
            mapListForSelected = intent.getIntegerArrayList("split");
            // 获取传递的数据
            list = (ArrayList<String>) intent.getSerializable("list");
            // 获取是否是单选
            isSingleChoose = intent.getBoolean("isSingleChoose", false);
        } else {
            // Without arguments the screen starts with no rows and nothing selected.
            mapListForSelected = new ArrayList<Integer>();
            list = new ArrayList<>();
        }

        return inflater.inflate(R.layout.fragment_receive_doc_selecte_leader, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pulldownRefreshListView =
                view.findViewById(R.id.pRLVSelectLeaderList);
        // The confirm button belongs to the host activity's layout, not this fragment's view, so
        // it is looked up through getActivity().
        home_edit = getActivity().findViewById(R.id.home_edit);
        home_edit.setVisibility(View.VISIBLE);
        home_edit.setText("确认");
        home_edit.setClickable(true);
        home_edit.setOnClickListener(BaseSimgpleSelectFragment.this);
        home_edit.setTextColor(Color.parseColor("#FFFFFF"));
        adapter = new BaseSimpleSelectAdapter(list, getContext());
        adapter.setMapListForSelected(mapListForSelected);
        // Must run before the next line, because it assigns the listener field that is then handed
        // to the adapter.
        initCheckSelectListener();
        adapter.setMyCheckSelectListener(myCheckSelectListener);
        adapter.setSingleChoose(isSingleChoose);
        pulldownRefreshListView.setAdapter(adapter);
        // The list is fixed, so pull-to-refresh and load-more are both turned off.
        pulldownRefreshListView.setCanLoadMore(false);
        pulldownRefreshListView.setCanRefresh(false);
        adapter.notifyDataSetChanged();


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_edit: //确定按钮的实现
                Intent intent = new Intent();
                // Positions are sent in the order they were checked, e.g. checking row 3 then row
                // 1 returns [3, 1].
                intent.putExtra("selected", (Serializable) mapListForSelected);
                getActivity().setResult(1, intent);
                getActivity().finish();
                break;
        }
    }

    private void initCheckSelectListener() {
        myCheckSelectListener = new MyCheckSelectListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int position) {
                if (isChecked) {
                    mapListForSelected.add(position);
                } else {
                    // indexOf turns the row position into its index in the list because
                    // remove(int) removes by index; with [3, 1], unchecking row 1 finds index 1
                    // and leaves [3].
                    int removePosition = mapListForSelected.indexOf(position);
                    mapListForSelected.remove(removePosition);
                }
                // Notifying rebinds every visible row so each check box matches the list again.
                adapter.setMapListForSelected(mapListForSelected);
                adapter.notifyDataSetChanged();
            }
        };
    }
}
