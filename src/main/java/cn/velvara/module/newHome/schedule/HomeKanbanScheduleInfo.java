/*
 * Shows a home-screen card with today's and tomorrow's schedule entries in two stacked lists.
 * initView looks up the views, binds each RecyclerView to its own backing list and adapter, and
 * wires the add and detail containers to open other screens. setData builds both date labels and
 * request strings, then calls ScheduleController.loginIop and, only on success, requests one list
 * per day. Each response refills its day's backing list in place and switches between that day's
 * empty view and its list. A MessageEventRefreshScheduleList event reruns setData, and item clicks
 * go to the detail screen for whichever adapter raised them.
 */
package cn.velvara.module.newHome.schedule;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.newHome.adapter.HomeKanbanScheduleListAdapter2;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;
import cn.velvara.module.newHome.bean.MessageEventRefreshScheduleList;
import cn.velvara.module.newHome.kanban.BaseHomeKanban;
import cn.velvara.util.LogUtil;
import cn.velvara.util.UiUtils;

import com.mellavan.lib_common.utils.CalendarUtils;
import com.mellavan.lib_common.utils.DateFormatUtils;
import com.mellavan.lib_common.utils.UIUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeKanbanScheduleInfo extends BaseHomeKanban implements HomeKanbanScheduleListAdapter2.MyOnScheduleItemClickListener {
    private TextView tvTitleName;
    private TextView tvTodayDate;
    private TextView tvTomorrowDate;
    private FrameLayout flScheduleDetailContainer;
    private RecyclerView recyclerViewSchedule;
    private FrameLayout flAddScheduleContainer;
    private RecyclerView recyclerViewScheduleTomorrow;
    private HomeKanbanScheduleListAdapter2 adapterTomorrow;
    private HomeKanbanScheduleListAdapter2 adapterToday;
    private ImageView ivAdd;
    /**
     * Both lists are final and each is handed once to its adapter, so they are always refilled in
     * place rather than replaced, keeping the adapter's data and these fields the same list.
     */
    private final List<HomeKanbanScheduleItemBean> dataSourceTomorrow = new ArrayList<>();
    private final List<HomeKanbanScheduleItemBean> dataSourceToday = new ArrayList<>();
    private LinearLayout emptyViewToday;
    private LinearLayout emptyViewTomorrow;

    public HomeKanbanScheduleInfo(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_kanban_schedule_info;
    }

    @Override
    public void initView() {
        super.initView();
        // Registering with EventBus lets onRefreshWaitLayout receive refresh events, since
        // subscriber methods are only called on registered objects.
        EventBus.getDefault().register(this);
        tvTitleName = view.findViewById(R.id.tvTitleName);
        tvTodayDate = view.findViewById(R.id.tvTodayDate);
        tvTomorrowDate = view.findViewById(R.id.tvTomorrowDate);
        flScheduleDetailContainer = view.findViewById(R.id.flScheduleDetailContainer);
        flAddScheduleContainer = view.findViewById(R.id.flAddScheduleContainer);
        ivAdd = view.findViewById(R.id.ivAdd);
        recyclerViewSchedule = view.findViewById(R.id.recyclerViewSchedule);
        recyclerViewScheduleTomorrow = view.findViewById(R.id.recyclerViewScheduleTomorrow);
        tvTitleName.setText("我的日程");
        emptyViewToday = view.findViewById(R.id.emptyViewToday);
        emptyViewTomorrow = view.findViewById(R.id.emptyViewTomorrow);
        // initEmptyView calls findViewById on its argument without a null check, so both empty
        // views must be found before this step.
        initEmptyView(emptyViewToday);
        initEmptyView(emptyViewTomorrow);
        // The adapters must exist before any list response arrives, because the getScheduleList
        // callback calls notifyDataSetChanged on them.
        initRecyclerView();
        initRecyclerViewTomorrow();

        view.setBackground(UIUtils.getDrawable(R.drawable.home_kanban_schedule_bg_small));
        int paddingApp = UIUtils.getDimens(R.dimen.dp_16);
        int paddingV = UIUtils.getDimens(R.dimen.dp_12);
        paddingV = UIUtils.getDimens(R.dimen.dp_8);
        // The same horizontal padding is used on both sides, and the dp_8 value is used for top
        // and bottom.
        view.setPadding(paddingApp, paddingV, paddingApp, paddingV);

        flAddScheduleContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = CalendarUtils.getCurrentCalendar();
                // Passes today's year, month and day to ScheduleController before the create
                // screen opens.
                ScheduleController.setCurrentData(CalendarUtils.getYear(calendar), CalendarUtils.getMonth(calendar), CalendarUtils.getDay(calendar));
                CreateScheduleActivity.goToActivity(mContext);
            }
        });

        flScheduleDetailContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScheduleCalendarActivity.goToActivity(mContext, new ScheduleCalendarActivity.Option());
            }
        });
        // Both days show their empty view until a response with at least one entry hides it.
        showEmptyView(emptyViewToday);
        showEmptyView(emptyViewTomorrow);
    }

    private void initRecyclerViewTomorrow() {
        recyclerViewScheduleTomorrow.setLayoutManager(new LinearLayoutManager(mContext));
        adapterTomorrow = new HomeKanbanScheduleListAdapter2(dataSourceTomorrow, this);
        recyclerViewScheduleTomorrow.setAdapter(adapterTomorrow);
        addItemDecoration(recyclerViewScheduleTomorrow);
        UiUtils.recyclerViewScrollViewScrollBlock(recyclerViewScheduleTomorrow);
    }

    private void initRecyclerView() {
        recyclerViewSchedule.setLayoutManager(new LinearLayoutManager(mContext));
        adapterToday = new HomeKanbanScheduleListAdapter2(dataSourceToday, this);
        recyclerViewSchedule.setAdapter(adapterToday);
        addItemDecoration(recyclerViewSchedule);
        UiUtils.recyclerViewScrollViewScrollBlock(recyclerViewSchedule);
    }

    /**
     * The divider is a transparent rectangle 8dp tall, so it adds vertical spacing between items
     * rather than drawing a visible line.
     */
    private void addItemDecoration(RecyclerView recyclerView) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(UIUtils.getColor(R.color.transparent));
        drawable.setSize(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.getDimens(R.dimen.dp_8));
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onScheduleItemClick(View view, HomeKanbanScheduleListAdapter2 adapter, int position) {
        LogUtil.d(TAG, "click position - " + position);
        // Both adapters share this listener, so comparing adapter identity decides which backing
        // list the position indexes. A click from any other adapter does nothing.
        if (adapter == adapterToday) {
            ScheduleCommonDetailActivity.goToActivity(mContext, dataSourceToday.get(position));
        } else if (adapter == adapterTomorrow) {
            ScheduleCommonDetailActivity.goToActivity(mContext, dataSourceTomorrow.get(position));
        }
    }

    @Override
    public void onKanbanContainerClick(View view) {
        super.onKanbanContainerClick(view);
    }

    @Override
    public void setData() {
        super.setData();
        Calendar currentCalendar = CalendarUtils.getCurrentCalendar();
        String todayRequestParams = formatRequestDateParams(currentCalendar);
        String todayTextString = "今日 " + formatTextDate(currentCalendar);
        tvTodayDate.setText(todayTextString);

        // The same Calendar is moved forward after today's strings are already built. Adding to
        // DAY_OF_YEAR rolls over month and year, so December 31 becomes January 1 of the next
        // year.
        currentCalendar.add(Calendar.DAY_OF_YEAR, 1);
        String tomorrowRequestParams = formatRequestDateParams(currentCalendar);
        String tomorrowTextString = "明日 " + formatTextDate(currentCalendar);
        tvTomorrowDate.setText(tomorrowTextString);

        // The list requests start only when the callback reports isSuccess true. On a false result
        // or an error, both lists keep their current contents.
        ScheduleController.loginIop(mContext, new IScheduleIopLoginCallback() {
            @Override
            public void requestSuccess(boolean isSuccess, int code, String message) {
                if (isSuccess) {
                    // get today
                    getScheduleList(todayRequestParams, 1);
                    // get tomorrow
                    getScheduleList(tomorrowRequestParams, 2);
                }
            }

            @Override
            public void requestError(int code, String errorMessage) {

            }
        });
    }

    private String formatTextDate(Calendar currentCalendar) {
        return CalendarUtils.getMonth(currentCalendar) + "月" + CalendarUtils.getDay(currentCalendar) + "日";
    }

    private String formatRequestDateParams(Calendar currentCalendar) {
        // The request date comes from DateFormatUtils.formatUTC on the calendar's epoch
        // milliseconds, while the label reads CalendarUtils fields, so the two are derived
        // separately.
        return DateFormatUtils.formatUTC(currentCalendar.getTime().getTime(), "yyyy-MM-dd");
    }

    @Subscribe
    public void onRefreshWaitLayout(MessageEventRefreshScheduleList event) {
        // Any refresh event reruns the whole of setData, including the login and both list
        // requests.
        setData();
    }

    private void getScheduleList(String todayString, int type) {
        // The same date is passed as both range bounds, so each request covers a single day.
        ScheduleController.getScheduleList(this, todayString, todayString, new ICommonHandlerListener<List<HomeKanbanScheduleItemBean>>() {
            @Override
            public void handlerResult(List<HomeKanbanScheduleItemBean> events) {
                // A null result is treated as an empty list, so that day shows its empty view
                // instead of failing on addAll.
                if (events == null) {
                    events = new ArrayList<>();
                }
                List<HomeKanbanScheduleItemBean> dataSource = null;
                HomeKanbanScheduleListAdapter2 adapter = null;
                RecyclerView recyclerView = null;
                LinearLayout emptyView = null;
                // A type of 1 selects today's list and views. Any other value, including 2,
                // selects tomorrow's.
                if (type == 1) {
                    dataSource = dataSourceToday;
                    adapter = adapterToday;
                    recyclerView = recyclerViewSchedule;
                    emptyView = emptyViewToday;
                } else {
                    dataSource = dataSourceTomorrow;
                    adapter = adapterTomorrow;
                    recyclerView = recyclerViewScheduleTomorrow;
                    emptyView = emptyViewTomorrow;
                }
                // Clearing and then adding keeps the list the adapter holds. An empty response
                // leaves it empty, and size 0 then shows the empty view and sets the list to GONE.
                dataSource.clear();
                dataSource.addAll(events);
                if (dataSource.size() <= 0) {
                    showEmptyView(emptyView);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    hideEmptyView(emptyView);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // A full data-set refresh is used because the list contents are replaced
                // wholesale.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Null views are ignored, so a layout without an empty view still loads data.
     */
    private void showEmptyView(View emptyView) {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void hideEmptyView(View emptyView) {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the empty-state text and hides its image. Either child may be missing, and a missing
     * one is simply skipped.
     */
    private void initEmptyView(View emptyViewToday) {
        ImageView ivEmpty = emptyViewToday.findViewById(R.id.ivEmpty);
        TextView tvEmpty = emptyViewToday.findViewById(R.id.tvEmpty);
        if (tvEmpty != null) {
            tvEmpty.setText("暂无日程");
        }
        if (ivEmpty != null) {
            ivEmpty.setVisibility(View.GONE);
        }
    }

}
