/*
 * Builds the 时时查 home screen, a two-column grid of tiles that each open a native screen or a web
 * page. On create and on every pull-to-refresh, initData requests the module list through
 * CustomerKanbanController. On success it rebuilds the tile list with three fixed native tiles
 * first and the server tiles after them, then tells the adapter to redraw. Taps come back from the
 * adapter through onItemClick as a position, which is looked up in this list to choose where to
 * go.
 */
package cn.velvara.activity.operationnews;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.jsbrige.EmptyJsActivity;
import cn.velvara.activity.operationnews.adapter.BeanOperationNewsModule;
import cn.velvara.activity.operationnews.adapter.OperationNewsModuleAdapter;
import cn.velvara.activity.operationnews.customerkanban.CustomerKanbanController;
import cn.velvara.activity.operationnews.customerkanban.CustomerKanbanCustomerQueryActivity;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanGetXXKBInfo;
import cn.velvara.activity.operationnews.operationindicator.OperationNewsScrollableActivity;
import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanProjectQueryActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.ToastUtils;

import com.mellavan.lib_common.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:
 * 【时时查】首页
 */
public class OperationNewsMainActivity extends BaseActivity implements OnRefreshListener,
        OperationNewsModuleAdapter.MyOnItemClickListener {

    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    private OperationNewsModuleAdapter adapter;

    /**
     * Tiles in display order, handed to the adapter once and refilled in place by initData;
     * onItemClick positions index into it.
     */
    private List<BeanOperationNewsModule> dataSource = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_news_main);
        // initView must run before initData, because the network callback uses refreshLayout and
        // adapter.
        initView();
        initData();
    }

    private void initView() {
        refreshLayout = findViewById(R.id.baseListRefreshLayout);
        recyclerView = findViewById(R.id.baseListRecyclerView);
        initRefreshLayout();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // With two columns, five tiles (three native plus two from the server) fill three rows,
        // and the last row holds one tile.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The activity serves twice: as the click listener and as the Activity the adapter loads
        // images with.
        adapter = new OperationNewsModuleAdapter(dataSource, this, this);
        recyclerView.setAdapter(adapter);
        addItemDecoration();
    }


    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(this);
        //加载更多
        refreshLayout.setEnableLoadmore(false);
        //刷新
        refreshLayout.setEnableRefresh(true);
    }


    private void addItemDecoration() {
        // A vertical divider drawn with a transparent rectangle adds space and nothing visible:
        // the rectangle's dp_10 height becomes a gap below each item.
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(UIUtils.getColor(R.color.transparent));
        drawable.setSize(ViewGroup.LayoutParams.MATCH_PARENT,
                UIUtils.getDimens(R.dimen.dp_10));

        decoration.setDrawable(drawable);
        recyclerView.addItemDecoration(decoration);
    }

    private void initData() {
        CustomerKanbanController.getXXKBInfo(this, new ICommonHandlerListener<NetResult<BeanGetXXKBInfo>>() {
            @Override
            public void handlerResult(NetResult<BeanGetXXKBInfo> result) {
                // The refresh indicator is stopped before the result is checked, so it also stops
                // when the request reports failure.
                refreshLayout.finishRefresh();
                BeanGetXXKBInfo bean = result.getT();
                // A result of 1 means success; any other value leaves the current tiles as they
                // are and only shows the returned message.
                if (bean.getResult() == 1) {
                    List<BeanGetXXKBInfo.DataValueBean> dataValueList = bean.getDataValue();
                    // Clearing first keeps a refresh from appending a second copy of every tile.
                    // Native tiles are added before server tiles, so they hold positions 0 to 2.
                    dataSource.clear();
                    addNativeModule();
                    addH5Module(dataValueList);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }
        });
    }

    /**
     * 添加H5的模块Item,由后台控制这些模块的显示
     *
     * @param data
     */
    private void addH5Module(List<BeanGetXXKBInfo.DataValueBean> data) {
        // A null list leaves only the three native tiles. Each server entry becomes a type 2 tile
        // carrying a url to open and an icon the adapter loads as its background.
        if (data != null) {
            for (BeanGetXXKBInfo.DataValueBean item : data) {
                BeanOperationNewsModule module = new BeanOperationNewsModule();
                module.setType(2);
                module.setTitle(item.getTitle());
                module.setColor(item.getColor());
                module.setUrl(item.getUrl());
                module.setIcon(item.getIcon());
                dataSource.add(module);
            }
        }
    }


    /**
     * 添加原生的模块Item,由app控制这些模块的显示
     */
    private void addNativeModule() {
        // Type 1 tiles carry a drawable resource id and an Activity class instead of a url and
        // icon. Their colours are fixed ARGB strings that the adapter parses.
        BeanOperationNewsModule moduleJYZB = new BeanOperationNewsModule();
        moduleJYZB.setType(1);
        moduleJYZB.setTitle("经营指标");
        moduleJYZB.setUrlSource(R.drawable.bg_operation_news_jyzb);
        moduleJYZB.setColor("#FF3b71de");
        moduleJYZB.setJumpAtyClazz(OperationNewsScrollableActivity.class);
        dataSource.add(moduleJYZB);

        BeanOperationNewsModule moduleXMKB = new BeanOperationNewsModule();
        moduleXMKB.setType(1);
        moduleXMKB.setTitle("项目看板");
        moduleXMKB.setUrlSource(R.drawable.bg_operation_news_xmkb);
        moduleXMKB.setColor("#FFE2A717");
        moduleXMKB.setJumpAtyClazz(ProjectKanbanProjectQueryActivity.class);
        dataSource.add(moduleXMKB);

        BeanOperationNewsModule moduleKHKB = new BeanOperationNewsModule();
        moduleKHKB.setType(1);
        moduleKHKB.setTitle("客户看板");
        moduleKHKB.setUrlSource(R.drawable.bg_operation_news_khkb);
        moduleKHKB.setColor("#FF12B275");
        moduleKHKB.setJumpAtyClazz(CustomerKanbanCustomerQueryActivity.class);
        dataSource.add(moduleKHKB);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh repeats the same request as the first load and rebuilds the whole list.
        initData();
    }


    /**
     * 点击模块跳转对应页面:原生模块打开页面,H5模块打开网页
     *
     * @param v
     * @param position
     */
    @Override
    public void onItemClick(View v, int position) {
        // Type 1 opens the stored Activity class, type 2 opens the url in EmptyJsActivity, and any
        // other type is ignored.
        BeanOperationNewsModule module = dataSource.get(position);
        if (module.getType() == 1) {
            startNewActivity(module.getJumpAtyClazz());
        } else if (module.getType() == 2) {
            EmptyJsActivity.goToEmptyJsActivity(this, module.getUrl());
        }
    }

    @Override
    public String titleName() {
        return "时时查";
    }
}
