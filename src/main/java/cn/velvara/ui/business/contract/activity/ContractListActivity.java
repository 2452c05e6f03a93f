/*
 * Shows the contract approval list as two tabs, pending and finished, each backed by its own
 * fragment placed in the id_content container. Tab changes arrive from two widgets: the
 * TabLinearLayout's haveTo and doNot callbacks, and item clicks on the TabListNewLinearLayout,
 * which are matched by display name. Both routes end in setTabSelection. getContractCount fetches
 * the pending count on a worker thread and passes it through countHandler to the main thread,
 * where it is written onto the tab bar.
 */
package cn.velvara.ui.business.contract.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.contract.fragment.ContractDoneFragment;
import cn.velvara.ui.business.contract.fragment.ContractWaitFragment;
import cn.velvara.ui.main.myenum.MainItemEnum;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.view.TabLinearLayout;
import cn.velvara.view.TabListNewLinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 合同审批列表
 */
public class ContractListActivity extends BaseActivity implements View.OnClickListener,
        TabLinearLayout.OnListenerStateChange {

    /**
     * Latest fragment created for each tab; hideFragments hides whichever exist before the next
     * replace, and each is overwritten every time its tab is selected.
     */
    private ContractWaitFragment mTab01;
    private ContractDoneFragment mTab02;
    private FragmentManager fragmentManager;
    private TextView         tv_common_title;
    private ImageButton      bt_back;//返回
    private TabLinearLayout  ll_tab_root;
    private ImageButton mSearchBtn/*全局搜索按钮*/;
    private TabListNewLinearLayout mTabNewItem/*带过滤功能的TabItem*/;
    private String result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getFragmentManager();
        setContentView(R.layout.activity_contract_list);
        ActivityStackControlUtil.add(ContractListActivity.this);
        initView();
        ll_tab_root.setButtonStyle(0);
        // Item names are compared with the pending and done string resources, so changing those
        // strings changes the mapping; any other name is ignored.
        mTabNewItem.setStateChangeOnListener(new TabListNewLinearLayout.OnStateChangeListener() {
            @Override
            public void onItemOnClick(String tabItemName/*点击的item名称*/, int index/*在首页的位置*/) {
                if (ResourcesUtils.getString(R.string._wait_name).equals(tabItemName)) {
                    setTabSelection(0);
                } else if (ResourcesUtils.getString(R.string._done_name).equals(tabItemName)) {
                    setTabSelection(1);
                }
            }
        });
    }

    private void initView() {
        tv_common_title = (TextView) findViewById(R.id.tv_common_title);
        tv_common_title.setText("合同审批");
        bt_back = (ImageButton) findViewById(R.id.back);
        bt_back.setOnClickListener(this);
        ll_tab_root = (TabLinearLayout) findViewById(R.id.ll_tab_root);
        ll_tab_root.setOnListenerStateChange(this);
        mSearchBtn = (ImageButton) findViewById(R.id.mSearchBtn);
        mSearchBtn.setOnClickListener(this);
        // The search button is wired to onClick but hidden here, so the search branch only runs if
        // the button is made visible.
        mSearchBtn.setVisibility(View.GONE);
        mTabNewItem = (TabListNewLinearLayout) findViewById(R.id.mTabNewItem);
    }

    @Override
    public boolean isSwitch() {
        return false;
    }

    /**
     * 返回上一层，打开搜索框
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.mSearchBtn:// 搜索按钮
                startActivity(new Intent(ContractListActivity.this, SearchContractAty.class));
                break;
            default:
                break;
        }
    }

    /**
     * Index 0 shows the pending fragment and 1 the finished one; a new fragment is built on each
     * call, so returning to a tab reloads it instead of restoring its earlier state. Any other
     * index commits a transaction holding only the hides.
     */
    private void setTabSelection(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                mTab01 = new ContractWaitFragment();
                transaction.replace(R.id.id_content, mTab01);
                break;
            case 1:
                mTab02 = new ContractDoneFragment();
                transaction.replace(R.id.id_content, mTab02);
                break;
            default:
                break;
        }
        transaction.commit();
    }

    /**
     * 隐藏所有Fragment
     *
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mTab01 != null) {
            transaction.hide(mTab01);
        }
        if (mTab02 != null) {
            transaction.hide(mTab02);
        }
    }

    /**
     * haveTo selects the finished tab and doNot the pending one.
     */
    @Override
    public void haveTo() {
        setTabSelection(1);
    }

    @Override
    public void doNot() {
        setTabSelection(0);
    }

    /**
     * Runs two blocking requests on a new thread. The second, asking for the type 0 count, is sent
     * only when the first, carrying the user account, replies exactly 1; any other reply, or a
     * null count reply, sends nothing to the handler.
     */
    public void getContractCount() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String Url = ReverseProxy.getInstance().TABLE_COUNT_LOGIN;
                Map<String, String> params = new HashMap<>();
                params.put("userid", StaticTag.getUserAccount());
                if ("1".equals(MyApplication.requestHome.HttpRequestDefault(Url, params, false))) {
                    String count2Url = ReverseProxy.getInstance().TABLE_COUNT;
                    Map<String, String> param2 = new HashMap<>();
                    param2.put("type", "0");
                    String contractResult = MyApplication.requestHome.HttpRequestDefault(count2Url, param2, false);

                    if (contractResult != null) {
                        // Strips the fixed wrapper as plain text, e.g.
                        // <Root><TotalCount>7</TotalCount></Root> becomes 7; a reply in another
                        // shape passes through with only the matching pieces removed.
                        String totalCount = contractResult.replace("<Root><TotalCount>", "").replace("</TotalCount></Root>",
                                "");
                        // The message code is the contract approval app ID parsed as an integer,
                        // which throws on this worker thread if that ID is not numeric;
                        // handleMessage does not read the code.
                        Message msg = countHandler
                                .obtainMessage(Integer.valueOf(MainItemEnum.office_hetongshenpi.getAppID()));
                        msg.obj = totalCount;
                        msg.sendToTarget();
                    }
                }
            }
        }).start();
    }

    /**
     * Built with no looper while the activity is constructed, so it binds to the main thread and
     * may touch views in handleMessage.
     */
    private Handler countHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // While the network flag reports no connection, the count is dropped and the tab keeps
            // its previous value.
            if (NetWorkUtil.NO_NETWORK){
                return;
            }
            String totalCount = null;
            if (msg.obj != null) {
                totalCount = String.valueOf(msg.obj);
                ll_tab_root.setWaitCount(totalCount);
            }
        }
    };

}
