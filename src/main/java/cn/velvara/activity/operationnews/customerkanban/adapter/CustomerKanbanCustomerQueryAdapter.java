/*
 * Builds the customer search result list: one card per BeanQueryCustomer showing the name, market
 * type, plate, area and account director. getView inflates a row only when none is given for reuse
 * and stores its ViewHolder in the view tag. On every call it rewrites all five texts from the
 * item at that position, so a recycled row never shows the previous customer's data.
 */
package cn.velvara.activity.operationnews.customerkanban.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanQueryCustomer;
import cn.velvara.adapter.AdapterHome;
import cn.velvara.base.MyApplication;

import java.util.List;

/**
 * @className: CustomerKanbanCustomerQueryAdapter
 * @description: 经营行情-经营看板-客户查询列表适配器
 */
public class CustomerKanbanCustomerQueryAdapter extends AdapterHome<BeanQueryCustomer> {

    // x轴间距
    private int marginHorizontal;
    // y轴间距
    private int marginVertical;

    public CustomerKanbanCustomerQueryAdapter(List<BeanQueryCustomer> mData) {
        super(mData);
        // Read once per adapter, in whole pixels, from the same dp_8 dimension.
        marginHorizontal = MyApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_8);
        marginVertical = MyApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_8);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null view means no row is available for reuse; otherwise the holder saved in its tag
        // is taken back instead of calling findViewById again.
        if(view == null){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_customer_kanban_customer_query_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        else{
            holder = (ViewHolder)view.getTag();
        }

        BeanQueryCustomer beanQueryCustomer = mData.get(i);
        // The name is shown as returned, without the placeholder used for the other four fields.
        holder.tvCustomerName.setText(beanQueryCustomer.getName());

        String marketTypeName = beanQueryCustomer.getMarketTypeName();
        // TextUtils.isEmpty is true for both null and "", so either shows "--"; for example, a
        // customer with no market type shows "--" in that cell.
        holder.tvMarketSort.setText(TextUtils.isEmpty(marketTypeName) ? "--" : marketTypeName);

        String plateName = beanQueryCustomer.getPlateName();
        holder.tvCustomerPlate.setText(TextUtils.isEmpty(plateName) ? "--" : plateName);

        String areaName = beanQueryCustomer.getAreaName();
        holder.tvCustomerArea.setText(TextUtils.isEmpty(areaName) ? "--" : areaName);

        String accountDirectorName = beanQueryCustomer.getAccountDirectorName();
        holder.tvMarketManager.setText(TextUtils.isEmpty(accountDirectorName) ? "--" : accountDirectorName);

        return view;
    }

    static class ViewHolder{
        private TextView tvCustomerName;
        private TextView tvMarketSort;
        private TextView tvCustomerPlate;
        private TextView tvCustomerArea;
        private TextView tvMarketManager;
        private View itemView;
        private CardView cardViewLayoutContainer;

        public ViewHolder(View view) {
            this.itemView = view;
            tvCustomerName = itemView.findViewById(R.id.tvCustomerName);
            tvMarketSort = itemView.findViewById(R.id.tvMarketSort);
            tvCustomerPlate = itemView.findViewById(R.id.tvCustomerPlate);
            tvCustomerArea = itemView.findViewById(R.id.tvCustomerArea);
            tvMarketManager = itemView.findViewById(R.id.tvMarketManager);
            cardViewLayoutContainer = itemView.findViewById(R.id.cardViewLayoutContainer);
        }
    }
}
