/*
 * Shows a customer's key indicators as tiles, choosing between two layouts for each item. The
 * bean's typeCount is returned as the view type: type 2 gets a layout with two
 * icon-name-value-unit halves (ViewHolder2), and every other value gets the single-icon layout
 * with two tag-value pairs (ViewHolder). onCreateViewHolder and onBindViewHolder test the type
 * against 2 in the same way, so the holder cast during binding matches the class that was created.
 * After binding, odd positions get a start margin so neighbouring tiles are spaced apart.
 */
package cn.velvara.activity.operationnews.customerkanban.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.util.ResourcesUtils;

import java.io.Serializable;
import java.util.List;

/**
 * @className: CustomerKanbanKeyQuotaAdapter
 * @description: 经营行情-客户看板关键指标列表适配器
 */
public class CustomerKanbanKeyQuotaAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, CustomerKanbanKeyQuotaAdapter.BeanCustomerKeyQuota> {
    /**
     * Carries everything for one tile, and which fields are read depends on typeCount. The single
     * layout reads name, iconResource, bgColorResource, textColorResource, tag1/2, value1/2 and
     * unit2. Type 2 reads iconResourceTag1/2, textColorResource1/2, tag1/2, value1/2, unit1 and
     * unit2. All fields are Strings or ints.
     */
    public static class BeanCustomerKeyQuota implements Serializable {
        private String name;
        private String tag1;
        private String value1;
        private int iconResourceTag1;
        private String tag2;
        private String value2;
        private int iconResourceTag2;
        private String unit1;
        private String unit2;

        /**
         * Colour resource ids passed to ResourcesUtils.getColor. textColorResource colours both
         * values and the unit of the single layout, while the numbered ones colour each half of
         * the type 2 layout separately.
         */
        private int textColorResource;
        private int textColorResource1;
        private int textColorResource2;

        public int getTextColorResource1() {
            return textColorResource1;
        }

        public void setTextColorResource1(int textColorResource1) {
            this.textColorResource1 = textColorResource1;
        }

        public int getTextColorResource2() {
            return textColorResource2;
        }

        public void setTextColorResource2(int textColorResource2) {
            this.textColorResource2 = textColorResource2;
        }

        /**
         * The view type is fixed here; all other fields stay null or 0 until their setters are
         * called.
         */
        public BeanCustomerKeyQuota(int typeCount) {
            this.typeCount = typeCount;
        }
        /**
         * Returned as the RecyclerView view type. Only 2 has a meaning of its own here; any other
         * number selects the single layout.
         */
        private int typeCount;

        public int getTypeCount() {
            return typeCount;
        }

        public void setTypeCount(int typeCount) {
            this.typeCount = typeCount;
        }

        // 图标资源
        private int iconResource;
        public int getIconResource() {
            return iconResource;
        }

        public void setIconResource(int iconResource) {
            this.iconResource = iconResource;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        // 背景色
        private int bgColorResource;

        /**
         * Passed to setBackgroundResource on the tile's root view, and only by the single layout.
         */
        public int getBgColorResource() {
            return bgColorResource;
        }

        public void setBgColorResource(int bgColorResource) {
            this.bgColorResource = bgColorResource;
        }

        public String getTag1() {
            return tag1;
        }

        public void setTag1(String tag1) {
            this.tag1 = tag1;
        }

        public int getIconResourceTag1() {
            return iconResourceTag1;
        }

        public void setIconResourceTag1(int iconResourceTag1) {
            this.iconResourceTag1 = iconResourceTag1;
        }

        public String getValue1() {
            return value1;
        }

        public void setValue1(String value1) {
            this.value1 = value1;
        }

        public String getTag2() {
            return tag2;
        }

        public void setTag2(String tag2) {
            this.tag2 = tag2;
        }

        public int getIconResourceTag2() {
            return iconResourceTag2;
        }

        public void setIconResourceTag2(int iconResourceTag2) {
            this.iconResourceTag2 = iconResourceTag2;
        }

        public String getValue2() {
            return value2;
        }

        public void setValue2(String value2) {
            this.value2 = value2;
        }

        public int getTextColorResource() {
            return textColorResource;
        }

        public void setTextColorResource(int textColorResource) {
            this.textColorResource = textColorResource;
        }

        public String getUnit1() {
            return unit1;
        }

        public void setUnit1(String unit1) {
            this.unit1 = unit1;
        }

        public String getUnit2() {
            return unit2;
        }

        public void setUnit2(String unit2) {
            this.unit2 = unit2;
        }
    }

    public CustomerKanbanKeyQuotaAdapter(List<BeanCustomerKeyQuota> list, Context context) {
        super(list, context);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own typeCount becomes the view type, so RecyclerView only reuses a row for
        // items with the same layout.
        return mList.get(position).getTypeCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Any type other than 2, such as 0 or 1, inflates the single layout.
        if(viewType != 2){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_kanban_key_quota_1, parent, false);
            viewHolder = new ViewHolder(v);
        }
        else{
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_kanban_key_quota_2, parent, false);
            viewHolder = new ViewHolder2(v);
        }
        return viewHolder;
    }

    /**
     * Holder for the single layout: one icon, the tile name, two tag-value pairs and one unit.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView ivIcon;
        private TextView tvName;
        private TextView tvTag1;
        private TextView tvValue1;
        private TextView tvTag2;
        private TextView tvValue2;
        private TextView tvUnit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvName = itemView.findViewById(R.id.tvName);
            tvTag1 = itemView.findViewById(R.id.tvTag1);
            tvValue1 = itemView.findViewById(R.id.tvValue1);
            tvTag2 = itemView.findViewById(R.id.tvTag2);
            tvValue2 = itemView.findViewById(R.id.tvValue2);
            tvUnit = itemView.findViewById(R.id.tvUnit);
        }
    }

    /**
     * Holder for type 2, in which each half has its own icon, name, value and unit.
     */
    static class ViewHolder2 extends RecyclerView.ViewHolder{
        private ImageView ivIcon1;
        private TextView tvName1;
        private TextView tvValue1;

        private ImageView ivIcon2;
        private TextView tvName2;
        private TextView tvValue2;
        private TextView tvUnit1;
        private TextView tvUnit2;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);

            ivIcon1 = itemView.findViewById(R.id.ivIcon1);
            tvName1 = itemView.findViewById(R.id.tvName1);
            tvValue1 = itemView.findViewById(R.id.tvValue1);

            ivIcon2 = itemView.findViewById(R.id.ivIcon2);
            tvName2 = itemView.findViewById(R.id.tvName2);
            tvValue2 = itemView.findViewById(R.id.tvValue2);
            tvUnit1 = itemView.findViewById(R.id.tvUnit1);
            tvUnit2 = itemView.findViewById(R.id.tvUnit2);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemViewType is reused so that this branch agrees with the one in onCreateViewHolder;
        // a holder of the other class would fail the cast.
        int itemType = getItemViewType(position);
        BeanCustomerKeyQuota beanCustomerKeyQuota = mList.get(position);

        if(itemType != 2){
            ViewHolder viewHolder = (ViewHolder) holder;

            viewHolder.ivIcon.setImageResource(beanCustomerKeyQuota.getIconResource());
            viewHolder.tvName.setText(beanCustomerKeyQuota.getName());
            viewHolder.tvTag1.setText(beanCustomerKeyQuota.getTag1());
            viewHolder.tvTag2.setText(beanCustomerKeyQuota.getTag2());
            viewHolder.tvValue1.setText(beanCustomerKeyQuota.getValue1());
            viewHolder.tvValue2.setText(beanCustomerKeyQuota.getValue2());
            // All three texts share textColorResource, and the unit text comes from unit2; unit1
            // is not shown in this layout.
            viewHolder.tvValue1.setTextColor(ResourcesUtils.getColor(beanCustomerKeyQuota.getTextColorResource()));
            viewHolder.tvValue2.setTextColor(ResourcesUtils.getColor(beanCustomerKeyQuota.getTextColorResource()));
            viewHolder.tvUnit.setTextColor(ResourcesUtils.getColor(beanCustomerKeyQuota.getTextColorResource()));
            viewHolder.tvUnit.setText(beanCustomerKeyQuota.getUnit2());
            // itemView is the root of the inflated row, so the background covers the whole tile.
            viewHolder.itemView.setBackgroundResource(beanCustomerKeyQuota.getBgColorResource());
        }
        else{
            ViewHolder2 viewHolder2 = (ViewHolder2) holder;

            viewHolder2.ivIcon1.setImageResource(beanCustomerKeyQuota.getIconResourceTag1());
            viewHolder2.ivIcon2.setImageResource(beanCustomerKeyQuota.getIconResourceTag2());
            // In this layout tag1 and tag2 are shown as the names of the two halves, beside the
            // icons iconResourceTag1 and iconResourceTag2.
            viewHolder2.tvName1.setText(beanCustomerKeyQuota.getTag1());
            viewHolder2.tvName2.setText(beanCustomerKeyQuota.getTag2());
            viewHolder2.tvValue1.setTextColor(ResourcesUtils.getColor(beanCustomerKeyQuota.getTextColorResource1()));
            viewHolder2.tvUnit1.setTextColor(ResourcesUtils.getColor(beanCustomerKeyQuota.getTextColorResource1()));
            viewHolder2.tvValue2.setTextColor(ResourcesUtils.getColor(beanCustomerKeyQuota.getTextColorResource2()));
            viewHolder2.tvUnit2.setTextColor(ResourcesUtils.getColor(beanCustomerKeyQuota.getTextColorResource2()));
            viewHolder2.tvValue1.setText(beanCustomerKeyQuota.getValue1());
            viewHolder2.tvValue2.setText(beanCustomerKeyQuota.getValue2());
            viewHolder2.tvUnit1.setText(beanCustomerKeyQuota.getUnit1());
            viewHolder2.tvUnit2.setText(beanCustomerKeyQuota.getUnit2());
        }

        // 右边的条目的marginStart置为间距
        RecyclerView.LayoutParams layoutParam = (RecyclerView.LayoutParams)holder.itemView.getLayoutParams();

        // Even positions get a start margin of 0 and odd ones get dp_8; both branches set it
        // because a recycled holder may carry the other value. For example, position 3 gives 3 % 2
        // = 1 and a dp_8 gap, while position 4 gives 0. This matches left and right columns only
        // while every tile takes one cell of a two-column grid.
        if(0 == position % 2){
            layoutParam.setMarginStart(0);
        }
        else{
            // getDimension returns a float in pixels, and the int cast drops the fraction.
            layoutParam.setMarginStart((int) MyApplication.getContext().getResources().getDimension(R.dimen.dp_8));
        }
    }
}
