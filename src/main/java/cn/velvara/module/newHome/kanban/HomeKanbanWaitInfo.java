/*
 * Shows a home card of pending approval items. The constructor subscribes the card to EventBus.
 * initView wires up the views and builds a two-column grid. It then loads the pending-item sources
 * through WaitService and shows the empty view. Each MessageEventRefreshWaitCount event rebuilds
 * the shared dataSource list and the total badge from those sources. Taps either open the approval
 * list or the apply list, or hand the tapped Item to the listener set through
 * setModuleClickListener.
 */
package cn.velvara.module.newHome.kanban;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.home.bean.HomeItems;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.home.bean.WaitInfo;
import cn.velvara.module.home.service.WaitService;
import cn.velvara.module.newHome.MyApplyActivity;
import cn.velvara.module.newHome.WaitApprovalActivity;
import cn.velvara.module.newHome.adapter.HomeKanbanWaitListAdapter;
import cn.velvara.module.newHome.bean.MessageEventRefreshWaitCount;
import cn.velvara.util.LogUtil;
import cn.velvara.util.UiUtils;

import com.mellavan.lib_common.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeKanbanWaitInfo extends BaseHomeKanban implements HomeKanbanWaitListAdapter.MyOnKanbanWaitItemClickListener, View.OnClickListener {
    private List<WaitInfo> mWaitList;
    /**
     * This same list instance is given to the adapter in initRecyclerView, and refreshLayout
     * clears and refills it in place rather than assigning a new list.
     */
    private final List<Item> dataSource = new ArrayList<>();//经过数据组装后，真正用来做页面展示的
    /**
     * Grid column count, also used with lineNumber to compute the value passed to dealDataSource
     * (2 * 2 - 1 = 3).
     */
    private final int spanCount = 2;
    private final int lineNumber = 2;//行数

    private TextView tvTitleName;
    private TextView tvWaitTotalNumber;
    private TextView tvPlusSign;
    private RecyclerView recyclerViewWaitList;
    private LinearLayout llMyApplyInfoContainer;
    private RelativeLayout rlWaitNumberContainer;
    private RelativeLayout rlMyWaitInfoContainer;
    private HomeKanbanWaitListAdapter adapter;

    private OnModuleClickListener moduleClickListener;


    public HomeKanbanWaitInfo(Context context) {
        super(context);
        // Registering here means refresh events can reach onRefreshWaitLayout from the moment the
        // card exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleName = view.findViewById(R.id.tvTitleName);
        tvWaitTotalNumber = view.findViewById(R.id.tvWaitTotalNumber);
        tvPlusSign = view.findViewById(R.id.tvPlusSign);
        recyclerViewWaitList = view.findViewById(R.id.recyclerViewWaitList);
        rlWaitNumberContainer = view.findViewById(R.id.rlWaitNumberContainer);
        rlMyWaitInfoContainer = view.findViewById(R.id.rlMyWaitInfoContainer);
        llMyApplyInfoContainer = view.findViewById(R.id.llMyApplyInfoContainer);

        rlWaitNumberContainer.setOnClickListener(this);
        llMyApplyInfoContainer.setOnClickListener(this);
        tvTitleName.setText("我的待办");
        setEmptyViewMessage("暂无待办");
        initRecyclerView();
        rlMyWaitInfoContainer.setBackground(getKanbanBackground());
        llMyApplyInfoContainer.setBackground(getKanbanBackground());

        // initData has to fill mWaitList before any refresh event, because refreshLayout iterates
        // it. The empty view stays up until the first refresh arrives.
        initData();
        showEmptyView();
    }

    /**
     * Fetches the workbench groups, drops every group whose type equals "常用功能" (case-insensitive),
     * and turns the remaining groups into the wait-info sources that refreshLayout later reads.
     */
    private void initData() {
        List<HomeItems> homeItems = WaitService.getDynamicWorkBenchData();
        //剔除常用功能
        ArrayList<HomeItems> newItems = new ArrayList<>();
        for (int i = 0; i < homeItems.size(); i++) {
            if (!"常用功能".equalsIgnoreCase(homeItems.get(i).getType())) {
                newItems.add(homeItems.get(i));
            }
        }
        mWaitList = WaitService.getWaitInfoList(newItems);
    }

    private void initRecyclerView() {
        recyclerViewWaitList.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        adapter = new HomeKanbanWaitListAdapter(dataSource, this);
        recyclerViewWaitList.setAdapter(adapter);
        UiUtils.recyclerViewScrollViewScrollBlock(recyclerViewWaitList);
    }

    /**
     * 模块点击
     * 代替startActivity
     *
     * @param moduleClickListener
     */
    public void setModuleClickListener(OnModuleClickListener moduleClickListener) {
        this.moduleClickListener = moduleClickListener;
    }

    /**
     * Builds a new drawable on every call, so the two containers in initView each get their own
     * instance. The five evenly spaced stops run from the tinted colour at the top to white by a
     * quarter of the height, and stay white below that.
     */
    private Drawable getKanbanBackground() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setColors(new int[]{UIUtils.getColor(R.color.color_fff1c4),
                UIUtils.getColor(R.color.white),
                UIUtils.getColor(R.color.white),
                UIUtils.getColor(R.color.white),
                UIUtils.getColor(R.color.white)});
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gradientDrawable.setCornerRadius(UIUtils.getDimens(R.dimen.dp_8));
        return gradientDrawable;
    }

    @Override
    public void onKanbanWaitItemClick(View v, int position) {
        LogUtil.d(TAG, "click position - " + position);
        // Any tap on the last index of dataSource opens the approval list instead of notifying the
        // listener. For example, with 3 items, position 2 opens the list. Other positions go to
        // moduleClickListener, and nothing happens if no listener is set.
        if (position == (dataSource.size() - 1)) {
            jumpMyApprovalAty();
        } else {
            if (moduleClickListener != null) {
                moduleClickListener.onModuleClick(v, dataSource.get(position));
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.home_kanban_wait_info;
    }

    @Override
    public void setData() {
        super.setData();
    }

    /**
     * No threadMode is given, so EventBus runs this on the posting thread. Because refreshLayout
     * changes views, the event must be posted from the main thread.
     */
    @Subscribe
    public void onRefreshWaitLayout(MessageEventRefreshWaitCount msgData) {
        refreshLayout();
    }

    /**
     * Sums the pending counts of all sources and keeps only the items with a positive count for
     * the grid. The total drives the empty state and the badge text.
     */
    private void refreshLayout() {
        dataSource.clear();
        int waitTotalNumber = 0;
        for (int i = 0; i < mWaitList.size(); i++) {
            Item item = mWaitList.get(i).getWaitProxy().getItem();
            String waitCount = item.getWaitCount();
            // Items with badge type 2 are left out of both the total and the grid.
            if (item.getBadgeType() != 2) {
                int tempCount = 0;
                // A null count or a non-numeric count is treated as 0, so one bad value cannot
                // stop the loop.
                if (waitCount != null) {
                    try {
                        tempCount = Integer.parseInt(waitCount);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        tempCount = 0;
                    }
                }
                waitTotalNumber += tempCount;
                // Zero counts are added to the total but never shown. A negative parsed value
                // would lower the total without adding an item.
                if (tempCount > 0) {
                    dataSource.add(item);
                }
            }
        }

        if (waitTotalNumber == 0) {
            showEmptyView();
            recyclerViewWaitList.setVisibility(View.GONE);
        } else {
            hideEmptyView();
            recyclerViewWaitList.setVisibility(View.VISIBLE);
            // The badge tops out at 99. For example, a total of 120 shows "99" with the plus sign
            // visible.
            if (waitTotalNumber > 99) {
                tvPlusSign.setVisibility(View.VISIBLE);
                waitTotalNumber = 99;
            } else {
                tvPlusSign.setVisibility(View.GONE);
            }
        }
        tvWaitTotalNumber.setText(String.valueOf(waitTotalNumber));
        // Passes 3 (spanCount 2 × lineNumber 2 − 1) to the adapter after dataSource has been
        // rebuilt.
        adapter.dealDataSource((spanCount * lineNumber - 1));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The count area and the approval-list tap in onKanbanWaitItemClick lead to the same
        // screen. The apply container opens the user's own applications.
        if (v.getId() == R.id.rlWaitNumberContainer) {
            jumpMyApprovalAty();
        } else if (v.getId() == R.id.llMyApplyInfoContainer) {
            jumpMyApplyAty();
        }
    }

    private void jumpMyApplyAty() {
        //跳转我的申请界面
        Intent intent = new Intent(mContext, MyApplyActivity.class);
        mContext.startActivity(intent);
    }

    private void jumpMyApprovalAty() {
        //跳转待办审批列表界面
        Intent intent = new Intent(mContext, WaitApprovalActivity.class);
        mContext.startActivity(intent);
    }

}
