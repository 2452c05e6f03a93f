/*
 * Lists sign documents, with an optional selector image per row for picking several at once.
 * Selection is stored on each bean through setSelect, so it follows the data through recycling.
 * changeItemSelected and setAllItemSelected refresh the list themselves. setShowSelector only sets
 * the flag, so the caller must refresh the list for the change to show.
 */
package cn.velvara.ui.business.receivedocmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.receivedocmanage.model.SignDocListEntity;

import java.util.ArrayList;

public class AdapterSignDocList extends BasicAdapter<SignDocListEntity.ResultBean.DispatchFormInfoBean> {

    private Context context;
    /**
     * Adapter-wide switch for the selector image, hidden by default.
     */
    private boolean isShowSelector = false;

    public AdapterSignDocList(ArrayList<SignDocListEntity.ResultBean.DispatchFormInfoBean> list, Context context) {
        super(list);
        this.context = context;
    }

    /**
     * Does not call notifyDataSetChanged; rows already shown keep their old visibility until they
     * are redrawn.
     */
    public void setShowSelector(boolean showSelector) {
        isShowSelector = showSelector;
    }

    public boolean isShowSelector() {
        return isShowSelector;
    }

    /**
     * Flips one bean's selection. A position out of range, such as -1 or size(), is ignored with
     * no refresh.
     */
    public void changeItemSelected(int position) {
        if (position >= 0 && position < list.size()) {
            list.get(position).setSelect(!list.get(position).isSelect());
            notifyDataSetChanged();
        }
    }

    /**
     * Sets every bean to the same state and refreshes once. A null list is ignored.
     */
    public void setAllItemSelected(boolean isAllSelect) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(isAllSelect);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Counts selected beans with a full pass over the list. A null or empty list returns 0.
     */
    public int getSelectCount() {
        if (list != null) {
            int count = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    count++;
                }
            }
            return count;
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.adapter_sign_doc_list, null);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_wenhao = (TextView) convertView.findViewById(R.id.tv_wenhao);
            holder.tv_lwdw = (TextView) convertView.findViewById(R.id.tv_lwdw);
            holder.tv_swrq = (TextView) convertView.findViewById(R.id.tv_swrq);
            holder.tv_lczt = (TextView) convertView.findViewById(R.id.tv_lczt);
            holder.ivSelector =convertView.findViewById(R.id.ivSelector);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SignDocListEntity.ResultBean.DispatchFormInfoBean bean=list.get(position);
        String title=bean.getDISPATCHTITLE();
        // Only ISFORWOD equal to 1 adds the forwarded marker, so "Notice" becomes "【转发】Notice".
        // Any other value leaves the title as it is.
        title=(bean.getISFORWOD() ==1?"【转发】":"")+title;
        holder.tv_title.setText(title);
        // A null or empty DOCUMENTNO or DISPATCHNO shows "--".
        holder.tv_wenhao.setText(TextUtils.isEmpty(bean.getDOCUMENTNO()) ? "--" : bean.getDOCUMENTNO());
        holder.tv_lwdw.setText(TextUtils.isEmpty(bean.getDISPATCHNO()) ? "--" : bean.getDISPATCHNO());
        holder.tv_lczt.setText(bean.getDISPATCHTYPESTR());
        holder.tv_swrq.setText(bean.getSUBMISSIONTIME1());
        // Visibility comes from the adapter-wide flag, but the selected state comes from each
        // bean, so a row keeps its selection while the selector is hidden.
        holder.ivSelector.setVisibility(isShowSelector?View.VISIBLE:View.GONE);
        holder.ivSelector.setSelected(bean.isSelect());
        return convertView;
    }

    static class ViewHolder {
        TextView tv_title;
        TextView tv_wenhao;
        TextView tv_lwdw;
        TextView tv_swrq;
        TextView tv_lczt;
        ImageView ivSelector;

    }
}
