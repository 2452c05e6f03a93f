/*
 * Binds ArticleItem entries from the inherited list into adapter_contract_layout rows, with an
 * optional checkbox driven by an AllBatchTrialHelper. getView reuses rows through a ViewHolder
 * kept on the view's tag. It hides ll_view on the first row and shows the checkbox only while the
 * helper reports batch mode. It then fills five text views from the item and colours the section
 * name red when it equals one fixed label. The helper is attached after construction with
 * setAllBatchTrialHelper, and until then the checkbox block is skipped. Checked state is looked up
 * by list position, so the helper's map must be keyed by the same positions as the list.
 */
package cn.velvara.ui.business.contract.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.module.bean.ALLBatchTrial;
import cn.velvara.module.helper.AllBatchTrialHelper;
import cn.velvara.ui.business.contract.model.list.ArticleItem;
import cn.velvara.util.ResourcesUtils;

import java.util.ArrayList;

public class ContractAdapter extends BasicAdapter<ArticleItem> {
    /**
     * Null until setAllBatchTrialHelper is called; while null, getView leaves mSelect with
     * whatever visibility the layout or a recycled row gave it.
     */
    private AllBatchTrialHelper allBatchTrialHelper;

    public void setAllBatchTrialHelper(AllBatchTrialHelper allBatchTrialHelper) {
        this.allBatchTrialHelper = allBatchTrialHelper;
    }

    private Context context;

    public ContractAdapter(ArrayList<ArticleItem> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_contract_layout, null);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.subTitle = (TextView) convertView.findViewById(R.id.subtitle);
            holder.sale = (TextView) convertView.findViewById(R.id.sale);
            holder.addition = (TextView) convertView.findViewById(R.id.addition);
            holder.tv_link_value = convertView.findViewById(R.id.tv_link_value);
            holder.mTvHtContent = convertView.findViewById(R.id.mTvHtContent);
            holder.ll_view = convertView.findViewById(R.id.ll_view);
            holder.mSelect = convertView.findViewById(R.id.mSelect);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // ll_view is hidden only for position 0; both branches are needed because a row recycled
        // from position 0 to position 5 would otherwise keep it hidden.
        if (position == 0) {
            holder.ll_view.setVisibility(View.GONE);
        } else {
            holder.ll_view.setVisibility(View.VISIBLE);
        }

        if (allBatchTrialHelper != null) {
            boolean batchTrial = allBatchTrialHelper.isALLBatchTrial();

            // data is null when the helper holds no entry for this position; that case is handled
            // below by leaving the box unchecked.
            ALLBatchTrial data = allBatchTrialHelper.getBatchTrialMap().get(position);
            if (batchTrial) {
                holder.mSelect.setVisibility(View.VISIBLE);
                // Resetting to unchecked first keeps a recycled row from carrying over the
                // previous row's check when this position has no entry.
                holder.mSelect.setChecked(false);
                if (data != null) {
                    holder.mSelect.setChecked(data.isSelect());
                }
            } else {
                holder.mSelect.setVisibility(View.GONE);
            }
        }

        // The subtitle view shows the item ID, and the addition view shows the item's subtitle;
        // the view names do not match the data they display.
        holder.subTitle.setText(list.get(position).getItemID());
        holder.addition.setText(list.get(position).getSubTitle());
        holder.title.setText(list.get(position).getTitle());
        holder.tv_link_value.setText(list.get(position).getPromoterOrgName());
        holder.sale.setText(list.get(position).getSaleContractValue());

        String htContent = list.get(position).getSectionName();
        holder.mTvHtContent.setText(htContent);

        // Calling equals on the literal handles a null section name, which falls into the else
        // branch. The else branch also resets the colour that a recycled red row would otherwise
        // keep.
        if ("合同废弃审批".equals(htContent)) {
            holder.mTvHtContent.setTextColor(ResourcesUtils.getColor(R.color.red));
        } else {
            holder.mTvHtContent.setTextColor(ResourcesUtils.getColor(R.color.item_common_content_right));
        }

        return convertView;
    }

    class ViewHolder {
        TextView subTitle;
        TextView sale;
        TextView title;
        TextView addition;
        TextView tv_link_value;
        LinearLayout ll_view;
        private CheckBox mSelect;


        TextView mTvHtContent;
    }
}
