package cn.velvara.module.newHome.adapter;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.lib_common.utils.DateFormatUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;

import static org.junit.Assert.assertEquals;

/** Schedule job: the home dashboard's schedule list shows today's entries as "今天" with their time span. */
@RunWith(AppTestRunner.class)
public class HomeKanbanScheduleListAdapterTest {

    private HomeKanbanScheduleItemBean item(String startDate, String startTime, String endTime) {
        HomeKanbanScheduleItemBean bean = new HomeKanbanScheduleItemBean();
        bean.setStartDate(startDate);
        bean.setStartTime(startTime);
        bean.setEndTime(endTime);
        bean.setOrderTime(startDate + " " + startTime + ":00");
        bean.setTitle("项目例会");
        bean.setAddress("三楼会议室");
        return bean;
    }

    private RecyclerView.ViewHolder bind(HomeKanbanScheduleListAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateNormalHolder(parent, 0);
        adapter.onBindNormalHolder(holder, position);
        return holder;
    }

    @Test
    public void todayEntryShowsTodayAndTimeSpan() {
        String today = DateFormatUtils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd");
        List<HomeKanbanScheduleItemBean> list = new ArrayList<>();
        list.add(item(today, "09:00", "10:30"));
        HomeKanbanScheduleListAdapter adapter = new HomeKanbanScheduleListAdapter(list, null);

        RecyclerView.ViewHolder holder = bind(adapter, 0);
        assertEquals("今天", ((TextView) holder.itemView.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("09:00-10:30", ((TextView) holder.itemView.findViewById(R.id.tvTime)).getText().toString());
        assertEquals("项目例会", ((TextView) holder.itemView.findViewById(R.id.tvScheduleName)).getText().toString());
        assertEquals("三楼会议室", ((TextView) holder.itemView.findViewById(R.id.tvSchedulePlace)).getText().toString());
    }

    @Test
    public void otherDayShowsItsDateAndNoEndShowsStartOnly() {
        List<HomeKanbanScheduleItemBean> list = new ArrayList<>();
        list.add(item("2099-01-02", "14:00", ""));
        HomeKanbanScheduleListAdapter adapter = new HomeKanbanScheduleListAdapter(list, null);

        RecyclerView.ViewHolder holder = bind(adapter, 0);
        assertEquals("2099-01-02", ((TextView) holder.itemView.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("14:00", ((TextView) holder.itemView.findViewById(R.id.tvTime)).getText().toString());
    }
}
