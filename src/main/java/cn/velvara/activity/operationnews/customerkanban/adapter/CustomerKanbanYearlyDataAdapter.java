/*
 * Lists a customer's yearly figures as stacked rows that together look like one rounded, outlined
 * card. Each row shows a title, a description and a MyHistogramView fed with the item's values and
 * colour. The only logic beyond copying fields is choosing the background drawable from the row's
 * place in the list.
 */
package cn.velvara.activity.operationnews.customerkanban.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanCustomerYearlyData;
import cn.velvara.activity.operationnews.widget.MyHistogramView;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * @className: CustomerKanbanYearlyDataAdapter
 * @description: 经营行情-客户看板年度数据列表适配器
 */
public class CustomerKanbanYearlyDataAdapter extends BaseRecyclerAdapter<CustomerKanbanYearlyDataAdapter.ViewHolder, BeanCustomerYearlyData> {


    public CustomerKanbanYearlyDataAdapter(List<BeanCustomerYearlyData> list, Context context) {
        super(list, context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_kanban_yearly_data, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        // 容器
        private LinearLayout llContainer;
        // 名称
        private TextView tvName;
        // 描述
        private TextView tvDescription;
        private MyHistogramView histogramView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llContainer = itemView.findViewById(R.id.llContainer);
            tvName = itemView.findViewById(R.id.tvName);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            histogramView = itemView.findViewById(R.id.histogramView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The single-row case is tested first; otherwise a lone row at position 0 would take the
        // top-only shape. With three rows, position 0 gets rounded top corners, 1 the plain
        // outline and 2 rounded bottom corners. Every branch sets a background, so a recycled row
        // never keeps its previous shape.
        if(getItemCount() == 1){
            holder.llContainer.setBackgroundResource(R.drawable.shape_solid_white_stroke_e1_corners_8);
        }
        else if(position == 0){
            holder.llContainer.setBackgroundResource(R.drawable.shape_solid_white_stroke_e1_corners_8_top);
        }
        else if(position == getItemCount() - 1){
            holder.llContainer.setBackgroundResource(R.drawable.shape_solid_white_stroke_e1_corners_8_bottom);
        }
        else{
            holder.llContainer.setBackgroundResource(R.drawable.shape_solid_white_stroke_e1);
        }

        BeanCustomerYearlyData item = mList.get(position);
        holder.tvName.setText(item.getTitle());
        holder.tvDescription.setText(item.getDescribe());
        // Both the data and the colour are set before init() runs on each bind.
        holder.histogramView.setDataSource(item.getValues());
        holder.histogramView.setColorValue(item.getColor());
        holder.histogramView.init();
    }
}
