/*
 * Lists project places from BeanLocationCallback items, showing each project's name and number
 * with a check mark on the single selected row. The selected index lives in the adapter; clicking
 * a row makes the view holder store the new index and redraw the whole list.
 */
package cn.velvara.activity.clockin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.jsbrige.bean.BeanLocationCallback;

import java.util.List;

public class ClockInSelectProjectPlaceAdapter extends RecyclerView.Adapter<ClockInSelectProjectPlaceAdapter.ViewHolder> {

    private List<BeanLocationCallback> dataSource;
    /**
     * Defaults to 0, so the first row shows as checked before any click.
     */
    private int selectPosition = 0;

    public ClockInSelectProjectPlaceAdapter(List<BeanLocationCallback> dataSource) {
        this.dataSource = dataSource;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_clock_in_select_project_place, parent, false);
        ViewHolder holder = new ViewHolder(view, dataSource, this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BeanLocationCallback bean = dataSource.get(position);
        holder.tvProjectName.setText(bean.getProjectName());
        holder.tvProjectNo.setText(bean.getProjectNo());
        // INVISIBLE rather than GONE keeps row heights and text alignment the same whether or not
        // a row is checked.
        holder.ivCheck.setVisibility(position == selectPosition ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        // dataSource must not be null, because its size is read directly.
        return dataSource.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        List<BeanLocationCallback> dataSource;
        ClockInSelectProjectPlaceAdapter adapter;
        TextView tvProjectName;
        TextView tvProjectNo;
        ImageView ivCheck;

        public ViewHolder(View itemView, List<BeanLocationCallback> dataSource, ClockInSelectProjectPlaceAdapter adapter) {
            super(itemView);
            this.dataSource = dataSource;
            this.adapter = adapter;

            tvProjectName = itemView.findViewById(R.id.tvProjectName);
            tvProjectNo = itemView.findViewById(R.id.tvProjectNo);
            ivCheck = itemView.findViewById(R.id.ivCheck);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Redraws every row, because the old checked row must be cleared as well as the new
            // one shown.
            adapter.setSelectPosition(getAdapterPosition());
            adapter.notifyDataSetChanged();
        }
    }
}
