/*
 * Runs a batch-approval demo list: seven placeholder items are shown through PPAdapter. A button
 * toggles batch mode, and a bottom layout offers select-all and approve. The activity's clicks,
 * the adapter's binding and the layout's count display all go through one AllBatchTrialHelper.
 * Clicks change the helper's state, the helper's listener pushes the selected count to the layout,
 * and each change is redrawn by notifying the adapter. submit separately posts a parameter map
 * through NetRequest.
 */
package cn.velvara.module.test;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.velvara.R;
import cn.velvara.module.helper.AllBatchTrialHelper;
import cn.velvara.module.interfaces.IAllBatchTrialListener;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.project.widget.AllBatchTrialLinearLayout;
import cn.velvara.project.widget.BatchButton;
import cn.velvara.project.widget.PullRecyclerView;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TestActivity extends BaseActivity {
    /**
     * Backing list handed to the adapter; initData fills it before the adapter is created.
     */
    private List<String> mList = new ArrayList<>();
    private PullRecyclerView mPullRecyclerView;

    private PPAdapter mAdapter;
    private BatchButton mBatchButton;
    private AllBatchTrialHelper allBatchTrialHelper;
    private AllBatchTrialLinearLayout mAllBatchTrialLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // initView must run first, because initData and the button setup below use the views it
        // finds.
        initView();
        initData();
        mBatchButton.init();
        mBatchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeState();
            }
        });
    }

    /**
     * Toggles between normal and batch mode. The button text, the bottom layout's visibility, the
     * helper's batch state and its batch flag all switch together.
     */
    private void changeState() {
        boolean all = allBatchTrialHelper.isALLBatchTrial();
        if (all) {
            mBatchButton.setText("批审");
            mAllBatchTrialLayout.setVisibility(View.GONE);
            allBatchTrialHelper.setBatchState(false);
        } else {
            mBatchButton.setText("取消");
            mAllBatchTrialLayout.setVisibility(View.VISIBLE);
            allBatchTrialHelper.setBatchState(true);
        }
        // Selections are cleared on both entering and leaving batch mode, so each batch starts
        // empty.
        allBatchTrialHelper.cancelAll();
        allBatchTrialHelper.setALLBatchTrial(!all);
        setAdapter();
    }

    private void initData() {
        // This listener only touches allBatchTrialHelper when clicked, so it can be registered
        // before the helper is created just below.
        mAllBatchTrialLayout.setAllListener(new AllBatchTrialLinearLayout.IAllListener() {
            @Override
            public void onAllClick(AllBatchTrialLinearLayout.OnItemFlag flag) {
                if (flag == AllBatchTrialLinearLayout.OnItemFlag.CheckAllButton) {
                    // selectAll only updates the helper; setAdapter then redraws the rows to show
                    // the checks.
                    allBatchTrialHelper.selectAll();
                    setAdapter();
                } else if (flag == AllBatchTrialLinearLayout.OnItemFlag.ApprovalButton) {
                    app();
                }
            }
        });
        allBatchTrialHelper = new AllBatchTrialHelper();
        allBatchTrialHelper.setBatchTrialListener(new IAllBatchTrialListener() {
            @Override
            public void stateChange(int selectCount) {
                // The helper reports the selected count here, and the bottom layout updates its
                // display from it.
                mAllBatchTrialLayout.stateChange(selectCount);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mPullRecyclerView.setLayoutManager(layoutManager);
        // Fills seven items, "0" to "6".
        for (int i = 0; i < 7; i++) {
            mList.add(i + "");
        }
        forbidRefreshOrLoading(true);
        // The helper is given the item count, 7, before the adapter first binds.
        allBatchTrialHelper.setCountAll(mList.size());
        setAdapter();
    }

    private void initView() {
        mBatchButton = findViewById(R.id.mBatchButton);
        mPullRecyclerView = (PullRecyclerView) findViewById(R.id.mPullRecyclerView);
        mAllBatchTrialLayout = findViewById(R.id.mAllBatchTrialLayout);

    }

    @Override
    public String titleName() {
        return "测试";
    }

    public void testButton(View view) {

    }

    private void app() {
        // Reads the selected positions from the helper. With none selected, a toast asks for a
        // selection and nothing else happens; otherwise each position is logged.
        Set<Integer> posSet = allBatchTrialHelper.getSelectPosition();
        Iterator<Integer> pos = posSet.iterator();
        if (posSet.isEmpty()) {
            ToastUtils.show("请选择审批数");
            return;
        }
        while (pos.hasNext()) {
            Integer tmp = pos.next();
            Log.e("TestActivity", "pos " + tmp);
        }
    }

    /**
     * Only the first call creates and wires the adapter. Later calls just redraw every row with
     * notifyDataSetChanged.
     */
    private void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new PPAdapter(mList, mContext);
            // The helper is attached before the adapter is set on the list, so the first bind can
            // read it.
            mAdapter.setAllBatchTrialHelper(allBatchTrialHelper);
            mPullRecyclerView.setAdapter(mAdapter);
            initItemOnclick();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initItemOnclick() {
        mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // In batch mode, a tap passes the position to the helper's select and redraws the
                // rows; otherwise only a toast is shown.
                if (allBatchTrialHelper.isBatchState()) {
                    allBatchTrialHelper.select(position);
                    setAdapter();
                } else {
                    ToastUtils.show("点击进入详情");
                }
            }
        });
    }

    /**
     * 禁止刷新和加载
     *
     * @param isFlag
     */
    private void forbidRefreshOrLoading(boolean isFlag) {
        mPullRecyclerView.setPullRefreshEnabled(isFlag);
        mPullRecyclerView.setLoadingMoreEnabled(isFlag);
    }

    public void submit(View view) {
        // Builds the request parameters; billtype and vempno are put with null values.
        Map<String, String> map = new NetHashMap();
        map.put("empno", "2c4ce3f84e1d7b4358c97956d5d9f45e");
        map.put("sstatus", "17893f41dadb8a60");
        map.put("sstart", "17893f41dadb8a60");
        map.put("smax", "31336ec8ac568863");
        map.put("billtype", null);
        map.put("vempno", null);

        // encryptMap is called on this map, and the same map object is then posted.
        EncryptUtils.encryptMap(map);
        String url = "http://203.0.113.10/pmstest/SystemItgrtServices.asmx/getTaskListForERS";
        NetRequest.sendPost(this, url, map, new XmlCallBack<Object>(Object.class) {

            @Override
            protected void onFinish(NetResult<Object> result) {
            }

        });
    }
}
