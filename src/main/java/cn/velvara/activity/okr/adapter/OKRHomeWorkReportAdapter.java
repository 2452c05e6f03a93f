/*
 * Backs a ListView of one month's daily work-log summaries, one row per DayReportListBean showing
 * the day, count, time and report text. The caller sets the displayed year and month through the
 * two setters. getView compares them with today's date, so today's row with a zero count shows a
 * red add-log prompt instead of the report. Rows reuse convertView, with a ViewHolder stored as
 * its tag.
 */
package cn.velvara.activity.okr.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.okr.bean.BeanGetLogByMonth;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class OKRHomeWorkReportAdapter extends BaseAdapter {

    /**
     * These hold the full year and the one-based month being shown. Both start at 0, so until the
     * setters run no row counts as today.
     */
    private int choiceYear;
    private int choiceMonth;
    private List<BeanGetLogByMonth.DayReportListBean> dataSource;

    public void setChoiceYear(int choiceYear) {
        this.choiceYear = choiceYear;
    }

    public void setChoiceMonth(int choiceMonth) {
        this.choiceMonth = choiceMonth;
    }

    public OKRHomeWorkReportAdapter(List<BeanGetLogByMonth.DayReportListBean> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of failing in getView.
        if (dataSource != null)
            return dataSource.size();
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // A row is inflated only when no recycled view is offered. The holder is kept as the tag
        // so later calls skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_okr_home_work_report, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        BeanGetLogByMonth.DayReportListBean bean = dataSource.get(position);
        // Example: a count of 3 and day 12 display as 3条 and 12日.
        vh.tvCount.setText(bean.getCount() + "条");
        vh.tvDay.setText(bean.getDay() + "日");
        vh.tvTime.setText(bean.getCreateTime());

        // Only the exact string "0" matches as a zero count, and only today's row can show the
        // prompt.
        if (isCurrentDay(bean.getDay()) && TextUtils.equals("0", bean.getCount())){
            vh.tvWorkReportIntroduce.setText("增加日志");
            vh.tvWorkReportIntroduce.setTextColor(parent.getContext().getResources().getColor(R.color.sign_in_red));
        }else {
            // The color is reset here because a recycled row may still carry the red from today's
            // row.
            vh.tvWorkReportIntroduce.setTextColor(parent.getContext().getResources().getColor(R.color.color_9));
            vh.tvWorkReportIntroduce.setText(bean.getReportContent());
        }
        return convertView;
    }

    /**
     * 判断是不是当天
     */
    private boolean isCurrentDay(String day) {
        // A day that fails to parse leaves i at 0, which no DAY_OF_MONTH equals, so the method
        // returns false.
        int i = 0;
        try {
            i = Integer.parseInt(day);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // Calendar.MONTH is zero-based, so adding one matches choiceMonth. For example, May gives
        // 4 + 1 = 5.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentYear = calendar.get(Calendar.YEAR);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        return currentYear == choiceYear && currentMonth == choiceMonth && currentDay == i;
    }

    static class ViewHolder {
        private View itemView;
        TextView tvDay, tvTime, tvCount, tvWorkReportIntroduce;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            tvDay = (TextView) this.itemView.findViewById(R.id.tvDay);
            tvTime = (TextView) this.itemView.findViewById(R.id.tvTime);
            tvCount = (TextView) this.itemView.findViewById(R.id.tvCount);
            tvWorkReportIntroduce = (TextView) this.itemView.findViewById(R.id.tvWorkReportIntroduce);

        }
    }
}
