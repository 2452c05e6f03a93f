/*
 * Shows board schedule entries as a vertical timeline, one row per HomeKanbanScheduleItemBean. On
 * each bind, the row compares the current time with the entry's order time to choose a done or
 * to-do node and a solid or dotted progress line. It then shows the start date, or "今天" when it
 * matches today's date, the start and optional end time, the title and the address. Line drawables
 * are built once in the constructor and shared by every row, and clicks report the holder's
 * adapter position.
 */
package cn.velvara.module.newHome.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;

import com.mellavan.lib_common.utils.DateFormatUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * @descripiton：首页看板信息内容框视图, 日程安排
 **/
public class HomeKanbanScheduleListAdapter extends BaseRecyclerAdapter<HomeKanbanScheduleItemBean> {

    private MyOnScheduleItemClickListener listener;
    private Drawable scheduleInfoContainerDrawable;
    private Drawable progressLineDrawable;
    private Drawable progressDottedLineDrawable;

    public HomeKanbanScheduleListAdapter(List<HomeKanbanScheduleItemBean> dataSource, MyOnScheduleItemClickListener listener) {
        super(dataSource);
        this.listener = listener;
        // All three drawables are created here, before any bind can read them.
        generateScheduleInfoContainerDrawable();
        generateProgressLineDrawable();
        generateProgressDottedLineDrawable();
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_kanban_schedule_info_item, parent, false);
        return new ViewHolder(convertView, listener);
    }

    // 某一行日程安排内容框视图绑定数据
    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder scheduleHolder = (ViewHolder) holder;
        HomeKanbanScheduleItemBean item = dataSource.get(position);
        String orderUtcTime = item.getOrderTime();
        // 进度条颜色
        if (System.currentTimeMillis() >= DateFormatUtils.utc2Long(orderUtcTime, "yyyy-MM-dd HH:mm:ss")) {
            scheduleHolder.ivProgressNode.setImageResource(R.drawable.home_kanban_schedule_progress_node_done);
            scheduleHolder.viewProgressLine.setBackground(progressLineDrawable);
        } else {
            scheduleHolder.ivProgressNode.setImageResource(R.drawable.home_kanban_schedule_progress_node_to_do);
            scheduleHolder.viewProgressLine.setBackground(progressDottedLineDrawable);
        }
        // 日期展示
        String orderDateTime = item.getStartDate();
        // Only an exact string match counts, so a start date in another format or with a time part
        // never shows as today.
        if (isToday(orderDateTime)) {
            scheduleHolder.tvDate.setText("今天");
        } else {
            scheduleHolder.tvDate.setText(item.getStartDate());
        }
        // 时间展示
        String endTime = item.getEndTime();
        // Example: start "09:00" and end "10:30" give "09:00-10:30"; a null or empty end gives
        // "09:00" with no dash.
        String timePeriod = item.getStartTime() + (TextUtils.isEmpty(endTime) ? "" : "-" + endTime);
        scheduleHolder.tvTime.setText(timePeriod);
        // 日程内容
        scheduleHolder.tvScheduleName.setText(item.getTitle());
        scheduleHolder.tvSchedulePlace.setText(item.getAddress());
    }

    private boolean isToday(String dateTime) {
        // TextUtils.equals accepts null, so a null start date gives false and the raw value is
        // shown.
        return TextUtils.equals(dateTime, DateFormatUtils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd"));
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        MyOnScheduleItemClickListener listener;
        ImageView ivProgressNode;
        View viewProgressLine;
        TextView tvDate;         // 日期
        TextView tvTime;         // 时间段
        TextView tvScheduleName; // 日程名
        TextView tvSchedulePlace; // 日程地址
        LinearLayout llScheduleInfoContainer; // 日程内容框

        public ViewHolder(@NonNull View itemView, MyOnScheduleItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            ivProgressNode = (ImageView) itemView.findViewById(R.id.ivProgressNode);
            viewProgressLine = itemView.findViewById(R.id.viewProgressLine);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tvScheduleName = (TextView) itemView.findViewById(R.id.tvScheduleName);
            tvSchedulePlace = (TextView) itemView.findViewById(R.id.tvSchedulePlace);
            llScheduleInfoContainer = (LinearLayout) itemView.findViewById(R.id.llScheduleInfoContainer);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder's
                // position is pending an update, so the listener may receive -1.
                listener.onScheduleItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * A light rectangle with 8dp rounded corners, built once in the constructor.
     */
    private void generateScheduleInfoContainerDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(UIUtils.getColor(R.color.color_f9f9f9));
        gradientDrawable.setCornerRadius(UIUtils.getDimens(R.dimen.dp_8));
        scheduleInfoContainerDrawable = gradientDrawable;
    }

    /**
     * A solid rectangle with no set size, so it fills whatever bounds the line view gives it.
     */
    private void generateProgressLineDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(UIUtils.getColor(R.color.color_1b60db));
        progressLineDrawable = gradientDrawable;
    }

    private void generateProgressDottedLineDrawable() {
        // Loaded from a drawable resource, unlike the other two, which are built in code.
        progressDottedLineDrawable = UIUtils.getDrawable(R.drawable.shape_dotted_line_vertical);
    }

    public interface MyOnScheduleItemClickListener {
        void onScheduleItemClick(View view, int position);
    }
}
