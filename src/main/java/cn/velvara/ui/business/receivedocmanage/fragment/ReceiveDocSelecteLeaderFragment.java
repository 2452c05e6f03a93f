/*
 * Lets the user tick leaders from a list passed in the arguments and returns the chosen row
 * positions. The picks live in mapListForSelected, a list of row indices that the adapter reads
 * and the check listener edits. isSingleChoose is handed to the adapter to set its mode. On
 * confirm the index list goes into an Intent under "names", result code 1 is set and the host
 * activity finishes.
 */
package cn.velvara.ui.business.receivedocmanage.fragment;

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
import cn.velvara.ui.business.receivedocmanage.adapter.AdapterReceiveDocSelecteLeader;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocDetailEntity;
import cn.velvara.ui.business.recruitapprove.interf.MyCheckSelectListener;
import cn.velvara.view.PulldownRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReceiveDocSelecteLeaderFragment extends Fragment implements View.OnClickListener {

    private PulldownRefreshListView pulldownRefreshListView;
    private AdapterReceiveDocSelecteLeader adapter;
    /**
     * Positions of the checked rows, in the order they were ticked. It is seeded from the "split"
     * argument, so earlier picks start out checked.
     */
    private List<Integer> mapListForSelected;
    /**
     * Leader entries shown in the list, taken from the "list" argument.
     */
    private ArrayList<ReceiveDocDetailEntity.ResultBean.PBListBean> list;
    private MyCheckSelectListener myCheckSelectListener;
    private Button home_edit;
    /**
     * 看是单选还是多选
     */
    private boolean isSingleChoose = false;


    private ReceiveDocSelectLeaderActivity receiveDocSelectLeaderActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments both lists start empty, so nothing is shown and nothing is selected.
        if (arguments != null) {
            mapListForSelected = arguments.getIntegerArrayList("split");
            list = (ArrayList<ReceiveDocDetailEntity.ResultBean.PBListBean>) arguments.getSerializable("list");
            // 看是否单选
            isSingleChoose = arguments.getBoolean("isSingleChoose", false);
        } else {
            mapListForSelected = new ArrayList<>();
            list = new ArrayList<>();
        }
        return inflater.inflate(R.layout.fragment_receive_doc_selecte_leader, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pulldownRefreshListView = (PulldownRefreshListView) view.findViewById(R.id.pRLVSelectLeaderList);
        // 显示 “确认”按钮
        home_edit = getActivity().findViewById(R.id.home_edit);
        // home_edit belongs to the host activity; this fragment sets its text and colour and takes
        // over its click handling.
        home_edit.setVisibility(View.VISIBLE);
        home_edit.setText("确认");
        home_edit.setClickable(true);
        home_edit.setOnClickListener(this);
        home_edit.setTextColor(Color.parseColor("#FFFFFF"));
        //================adapter===============================
        adapter = new AdapterReceiveDocSelecteLeader(list, getContext());
        adapter.setMapListForSelected(mapListForSelected);
        // The listener must be built before setMyCheckSelectListener, which takes the field's
        // current value.
        initCheckSelectListener();
        adapter.setMyCheckSelectListener(myCheckSelectListener);
        adapter.setSingleChoose(isSingleChoose);
        pulldownRefreshListView.setAdapter(adapter);
        pulldownRefreshListView.setCanLoadMore(false);
        pulldownRefreshListView.setCanRefresh(false);
        adapter.notifyDataSetChanged();


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_edit:
                // 获取到选择信息返回上一页显示
                Intent intent = new Intent();
                // The selection is an ArrayList (from the arguments or made in onCreateView), so
                // the cast to Serializable holds and the positions travel under "names".
                intent.putExtra("names", (Serializable) mapListForSelected);
                getActivity().setResult(1, intent);
                getActivity().finish();
                break;
        }
    }


    private void initCheckSelectListener() {
        myCheckSelectListener = new MyCheckSelectListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b, int i) {
                if (b) { // 只有为checked 状态才会添加到列表，值为位置
                    // Ticking row 2 and then row 0 gives [2, 0]. The int is boxed and appended at
                    // the end.
                    mapListForSelected.add(i);
                } else {
                    // indexOf boxes i to find where that value sits, and remove(int) then drops it
                    // by that position. For example, unticking row 2 in [2, 0] finds index 0 and
                    // leaves [0].
                    int index = mapListForSelected.indexOf(i);
                    mapListForSelected.remove(index);
                }

                // 重新加载图标
                adapter.setMapListForSelected(mapListForSelected);
                adapter.notifyDataSetChanged();
            }
        };
    }


}
