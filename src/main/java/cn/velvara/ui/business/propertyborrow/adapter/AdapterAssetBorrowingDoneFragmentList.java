/*
 * Binds processed asset-borrowing records to rows of the same layout the pending list uses. Each
 * row shows creator, department, asset name, state and a formatted apply date. getView inflates a
 * row only when no recycled view is offered; otherwise it reuses the ViewHolder stored in that
 * view's tag.
 */
package cn.velvara.ui.business.propertyborrow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.propertyborrow.model.BeanAssetBorrowingDoneListItem;
import cn.velvara.util.DateUtils;
import cn.velvara.view.crmBid.MyTextViewForAverage;

import java.util.List;

public class AdapterAssetBorrowingDoneFragmentList extends BaseAdapter {

    private Context mContext = null;
    private LayoutInflater inflater = null;
    private int mTextSize = 0;
    private String strTarget = "归属部门:";
    private String strStatus = "审批状态:";
    /**
     * Read directly by getCount, so it must be non-null; an empty list shows no rows.
     */
    private List<BeanAssetBorrowingDoneListItem> theList = null;

    public AdapterAssetBorrowingDoneFragmentList(Context context,
            List<BeanAssetBorrowingDoneListItem> theList) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.theList = theList;
    }

    @Override
    public int getCount() {
        return theList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the list item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView) {
            holder = new ViewHolder();
            // attachToRoot is false: the parent supplies layout parameters while the list view
            // adds the row itself.
            convertView = inflater
                    .inflate(R.layout.adapter_asset_borrowing_fragment_list, parent, false);
            holder.tv_sqr = (TextView) convertView.findViewById(R.id.tv_sqr);
            holder.tv_gsbm = (TextView) convertView.findViewById(R.id.tv_gsbm);
            holder.tv_jyzc = (TextView) convertView.findViewById(R.id.tv_jyzc);
            holder.tv_spzt = (TextView) convertView.findViewById(R.id.tv_spzt);
            holder.tv_sqsj = (TextView) convertView.findViewById(R.id.tv_sqsj);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every shown field is set on each bind, so a recycled row never keeps text from the item
        // it showed before.
        holder.tv_sqr.setText(theList.get(position).getCreateUsername());
        holder.tv_gsbm.setText(theList.get(position).getDepartmentName());
        // The raw apply date passes through DateUtils.strToDateForm1 before display; the other
        // four fields are shown exactly as the bean returns them.
        holder.tv_sqsj.setText(DateUtils.strToDateForm1(theList.get(position).getApplyDate()));
        holder.tv_jyzc.setText(theList.get(position).getAssetName());
        holder.tv_spzt.setText(theList.get(position).getState());
        return convertView;
    }

    /**
     * getView fills the five tv_ fields at inflation and reads them back from the row's tag on
     * reuse.
     */
    private class ViewHolder {
        private TextView tv_sqr;
        private TextView tv_gsbm;
        private TextView tv_jyzc;
        private TextView tv_spzt;
        private TextView tv_sqsj;


        // 标题
        public TextView textTitleAssetBDoneFragmentListRight = null;

        public TextView textMakerAssetBDoneFragmentListLeft = null;

        // 制单人
        public TextView textMakerAssetBDoneFragmentListRight = null;

        public TextView textApprovalerAssetBDoneFragmentListLeft = null;

        // 审批人
        public TextView textApprovalerAssetBDoneFragmentListRight = null;

        // 日期
        public TextView textTimeAssetBDoneFragmentListRight = null;

        // 审批状态
        public MyTextViewForAverage textStatusAssetBDoneFragmentListLeft = null;

        // 结果
        public TextView textStatusAssetBDoneFragmentListRight = null;

    }
}
