/*
 * Binds a list of approval audit records to rows that show approver, result, opinion and date, and
 * has the base class make each approver name clickable. getClickApprovalNameAccountId supplies the
 * account id for a clicked row by passing that row's approval user code through
 * MyIMUtils.dealAccoutWithEmail. Rows are reused through a ViewHolder kept in each view's tag.
 */
package cn.velvara.ui.business.propertyborrow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.im.BaseApprovalNameClickAdapter;
import cn.velvara.im.MyIMUtils;
import cn.velvara.ui.business.propertyborrow.model.BeanAssetBorrowingDetailFormAuditInfoListItem;

import java.util.List;

public class AdapterApprovalOpinionsForAssetB extends BaseApprovalNameClickAdapter {

    private LayoutInflater inflater = null;
    /**
     * May be null, in which case getCount reports 0 and no rows are requested.
     */
    private List<BeanAssetBorrowingDetailFormAuditInfoListItem> theList = null;

    @Override
    public String getClickApprovalNameAccountId(int clickedPosition) {
        // clickedPosition indexes theList directly, so it must lie between 0 and getCount() - 1.
        return MyIMUtils.dealAccoutWithEmail(theList.get(clickedPosition).getApprovalUsercode());
    }

    public AdapterApprovalOpinionsForAssetB(Context context,
            List<BeanAssetBorrowingDetailFormAuditInfoListItem> theList) {
        inflater = LayoutInflater.from(context);
        this.theList = theList;
    }

    @Override
    public int getCount() {
        if (null == theList)
            return 0;
        return theList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the record; callers that need the record must
        // read it from the list passed to the constructor.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A null convertView means no recycled row is on offer. In that case a new row is inflated
        // with attachToRoot false, because the list attaches it itself, and its four TextViews are
        // cached in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_asset_borrowing_detail_approval_opinion,
                    parent, false);
            holder.textApprovalerApprovalOpinionAssetB = (TextView) convertView
                    .findViewById(R.id.textApprovalerApprovalOpinionAssetB);
            holder.textResultApprovalOpinionIssueAssetB = (TextView) convertView
                    .findViewById(R.id.textResultApprovalOpinionIssueAssetB);
            holder.textOpinionApprovalOpinionIssueAssetB = (TextView) convertView
                    .findViewById(R.id.textOpinionApprovalOpinionIssueAssetB);
            holder.textDateApprovalOpinionAssetB = (TextView) convertView
                    .findViewById(R.id.textDateApprovalOpinionAssetB);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // 使approval_name可点击
        dealClickedTextView(holder.textApprovalerApprovalOpinionAssetB, position);

        // 审批人
        holder.textApprovalerApprovalOpinionAssetB.setText(theList.get(position)
                .getApprovalUsername());

        // 结果
        holder.textResultApprovalOpinionIssueAssetB
                .setText(theList.get(position).getApprovalState());

        // 意见
        holder.textOpinionApprovalOpinionIssueAssetB.setText(theList.get(position)
                .getApprovalOption());

        // 日期
        holder.textDateApprovalOpinionAssetB.setText(theList.get(position).getApprovalDate());

        return convertView;
    }

    private class ViewHolder {
        // 审批人
        public TextView textApprovalerApprovalOpinionAssetB = null;

        // 结果
        public TextView textResultApprovalOpinionIssueAssetB = null;

        // 意见
        public TextView textOpinionApprovalOpinionIssueAssetB = null;

        // 日期
        public TextView textDateApprovalOpinionAssetB = null;
    }
}
