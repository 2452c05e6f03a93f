/*
 * Binds day-content rows into list items showing an index label, the plan or log text, a review
 * status and a swipe menu with delete and cancel buttons. getView reuses each row's ViewHolder
 * through the view tag and writes the row position into the tags of the three clickable views. The
 * holder's single click handler reads that tag back and reports item or delete clicks to the
 * listener given at construction. The entry's status code picks the text and colors, and
 * setCanEdit gates the menu for rows bound after the call.
 */
package cn.velvara.activity.clockin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.clockin.bean.BeanGetDayContentList;
import cn.velvara.adapter.AdapterHome;
import cn.velvara.base.MyApplication;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class HRManageClockInReportListAdapter extends AdapterHome<BeanGetDayContentList.DataValueBean.DataBean> {
    private MyOnItemClickListener listener;
    /**
     * Starts false, so the swipe menu stays hidden until setCanEdit(true) is called.
     */
    private boolean isCanEdit;

    /**
     * Both callbacks receive the position read from the clicked view's tag, together with that
     * view.
     */
    public interface MyOnItemClickListener {
        void onClockInReportItemClick(int position, View v);

        void onItemDeleteClick(int position, View v);
    }

    public HRManageClockInReportListAdapter(List<BeanGetDayContentList.DataValueBean.DataBean> mData, MyOnItemClickListener listener) {
        super(mData);
        this.listener = listener;
    }

    public void setCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // A holder is built only when a row is inflated and kept in its tag, so findViewById
            // runs once per row view rather than on every bind.
            holder = new ViewHolder(view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hr_manage_clock_in_work_report_list, null), listener);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Tags are rewritten on every bind because a recycled row may have held another position,
        // and onClick acts only on these Integer tags.
        holder.llContainer.setTag(i);
        holder.tvBtnDelete.setTag(i);
        holder.tvBtnCancel.setTag(i);

        BeanGetDayContentList.DataValueBean.DataBean dataBean = mData.get(i);

        // Status 2: reviewed; status 3: reviewed, editable, shows the log content
        boolean isDailyReport = false, isReview = false, isAllowEdit = false;
        // Status 1 and unknown codes leave all flags false, giving plan text, the unreviewed label
        // in blue_txt and a hidden menu. Status 2 changes only the label and color. Status 3 also
        // shows log text and allows the menu.
        switch (dataBean.getHC_Status()) {
            case 1:
                break;
            case 2:
                isReview = true;
                isAllowEdit = false;
                break;
            case 3:
                isDailyReport = true;
                isReview = true;
                isAllowEdit = true;
                break;
            default:
                break;
        }

        // With status 3 and sortNumber 2 this gives "日志2:", and any other status gives "计划2:".
        String reportIndexStr = (isDailyReport ? "日志" : "计划") + dataBean.getSortNumber() + ":";

        holder.tvWorkReportIndex.setText(reportIndexStr);

        String reportContentStr = isDailyReport ? dataBean.getHC_RiZhiContent() : dataBean.getHC_JiHuaContent();
        holder.tvWorkReportContent.setText(reportContentStr);
        holder.tvReviewStatus.setText(isReview ? "已回顾" : "未回顾");
        holder.tvReviewStatus.setTextColor(isReview ? MyApplication.getContext().getResources().getColor(R.color.color_9) : MyApplication.getContext().getResources().getColor(R.color.blue_txt));
        // The menu needs both the adapter-wide flag and a status 3 row, so a status 3 row stays
        // hidden while isCanEdit is false.
        holder.llMenuContainer.setVisibility(isCanEdit && isAllowEdit ? View.VISIBLE : View.GONE);
        // Closes a menu left swiped open on a recycled row, so the new item never appears with its
        // buttons exposed.
        holder.swipeMenuLayout.quickClose();
        return view;
    }

    static class ViewHolder implements View.OnClickListener {
        TextView tvWorkReportIndex;
        TextView tvWorkReportContent;
        TextView tvReviewStatus;
        LinearLayout llContainer;
        LinearLayout llMenuContainer;
        TextView tvBtnDelete;
        TextView tvBtnCancel;

        SwipeMenuLayout swipeMenuLayout;

        private MyOnItemClickListener listener;

        public ViewHolder(View view, MyOnItemClickListener listener) {
            this.listener = listener;
            tvWorkReportIndex = view.findViewById(R.id.tvWorkReportIndex);
            tvWorkReportContent = view.findViewById(R.id.tvWorkReportContent);
            tvReviewStatus = view.findViewById(R.id.tvReviewStatus);
            llContainer = view.findViewById(R.id.llContainer);
            llMenuContainer = view.findViewById(R.id.llMenuContainer);
            tvBtnDelete = view.findViewById(R.id.tvBtnDelete);
            tvBtnCancel = view.findViewById(R.id.tvBtnCancel);

            swipeMenuLayout = view.findViewById(R.id.swipeMenuLayout);

            llContainer.setOnClickListener(this);
            tvBtnDelete.setOnClickListener(this);
            tvBtnCancel.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener every click is dropped, including Cancel, which then leaves the
            // menu open.
            if (listener == null) return;
            if (view.getTag() instanceof Integer) {
                int position = (int) view.getTag();
                switch (view.getId()) {
                    case R.id.llContainer:
                        listener.onClockInReportItemClick(position, view);
                        break;
                    case R.id.tvBtnDelete:
                        listener.onItemDeleteClick(position, view);
                        break;
                    case R.id.tvBtnCancel:
                        // Cancel is handled inside the holder by animating the menu shut, and the
                        // listener is not told.
                        swipeMenuLayout.smoothClose();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
