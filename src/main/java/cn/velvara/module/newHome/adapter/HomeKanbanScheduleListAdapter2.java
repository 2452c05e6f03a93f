/*
 * Binds schedule items into rows that show a time range, a title, an address and a node image
 * whose background marks the item as still ahead or already reached. Two rounded-rectangle
 * drawables are built once in the constructor, and the same two instances are given to every row.
 * Binding chooses between them by comparing the item's orderTime with the device clock. Each
 * holder receives the adapter and the click listener when it is created, and forwards taps with
 * the holder's adapter position.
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

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;

import com.mellavan.lib_common.utils.DateFormatUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;

import java.util.List;

public class HomeKanbanScheduleListAdapter2 extends BaseRecyclerAdapter<HomeKanbanScheduleItemBean> {
    /**
     * Handed to each ViewHolder when it is created; it may be null, and then taps are ignored.
     */
    private MyOnScheduleItemClickListener listener;
    /**
     * Both drawables are built once and set on every row that needs them, so all rows share these
     * two objects rather than owning copies.
     */
    private final Drawable doneDrawable;
    private final Drawable todoDrawable;

    public HomeKanbanScheduleListAdapter2(List<HomeKanbanScheduleItemBean> dataSource, MyOnScheduleItemClickListener listener) {
        super(dataSource);
        this.listener = listener;
        doneDrawable = generateDoneBgDrawable();
        todoDrawable = generateTodoBgDrawable();
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_kanban_schedule_info_item_2, parent, false);
        // Passes this adapter into the holder so the listener can tell which adapter the tap came
        // from.
        return new HomeKanbanScheduleListAdapter2.ViewHolder(view, this, listener);
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        HomeKanbanScheduleItemBean itemDataSource = dataSource.get(position);
        // items whose time has passed are shown as done
        String orderTime = itemDataSource.getOrderTime();
        long currentTimeMillis = System.currentTimeMillis();
        // orderTime is parsed with the pattern "yyyy-MM-dd HH:mm" and compared with the device
        // clock at bind time. A row therefore keeps its state until it is bound again.
        long itemTimeMillis = DateFormatUtils.utc2Long(orderTime, "yyyy-MM-dd HH:mm");
        if (currentTimeMillis < itemTimeMillis) {
            viewHolder.ivProgressNode.setImageDrawable(todoDrawable);
        } else {
            viewHolder.ivProgressNode.setImageDrawable(doneDrawable);
        }
        String endTime = itemDataSource.getEndTime();
        // Example: start "09:00" and end "10:30" give "09:00-10:30", while a null or empty end
        // gives just "09:00".
        String timeStr = itemDataSource.getStartTime() + (TextUtils.isEmpty(endTime) ? "" : "-" + endTime);

        viewHolder.tvTime.setText(timeStr);
        viewHolder.tvScheduleName.setText(itemDataSource.getTitle());
        viewHolder.tvSchedulePlace.setText(itemDataSource.getAddress());

    }

    /**
     * Filled with themeBlue and rounded by dp_4; used once an item's time has been reached.
     */
    private Drawable generateDoneBgDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(UIUtils.getColor(R.color.themeBlue));
        gradientDrawable.setCornerRadius(UIUtils.getDimens(R.dimen.dp_4));
        return gradientDrawable;
    }


    /**
     * Same shape and radius as the done drawable but filled with colorCE; used for items whose
     * time is still ahead.
     */
    private Drawable generateTodoBgDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(UIUtils.getColor(R.color.colorCE));
        gradientDrawable.setCornerRadius(UIUtils.getDimens(R.dimen.dp_4));
        return gradientDrawable;
    }

    /**
     * Receives the tapped row view, the adapter that owns it and the row's adapter position.
     */
    public interface MyOnScheduleItemClickListener {
        void onScheduleItemClick(View itemContainer, HomeKanbanScheduleListAdapter2 adapter, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivProgressNode;
        TextView tvTime;
        TextView tvScheduleName;
        TextView tvSchedulePlace;
        LinearLayout llScheduleInfoContainer;
        MyOnScheduleItemClickListener listener;
        HomeKanbanScheduleListAdapter2 adapter2;


        public ViewHolder(View itemView, HomeKanbanScheduleListAdapter2 adapter2, MyOnScheduleItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            this.adapter2 = adapter2;
            ivProgressNode = itemView.findViewById(R.id.ivProgressNode);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvScheduleName = itemView.findViewById(R.id.tvScheduleName);
            tvSchedulePlace = itemView.findViewById(R.id.tvSchedulePlace);
            llScheduleInfoContainer = itemView.findViewById(R.id.llScheduleInfoContainer);

            // set Listener
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
                // current position, and that value reaches the listener as is.
                listener.onScheduleItemClick(v, adapter2, getAdapterPosition());
            }
        }
    }


}
