/*
 * Binds each received-document entry in the inherited list to one row of adapter_receive_doc_list.
 * A new row looks up its five TextViews once and stores them in a ViewHolder as the view's tag.
 * Recycled rows reuse that holder, so each bind only sets text.
 */
package cn.velvara.ui.business.receivedocmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocListEntity;

import java.util.ArrayList;

public class AdapterReceiveDocList extends BasicAdapter<ReceiveDocListEntity.ResultBean.DocumentFormViewModelBean> {

    private Context context;

    public AdapterReceiveDocList(ArrayList<ReceiveDocListEntity.ResultBean.DocumentFormViewModelBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // With a null root, the root layout_* attributes in the XML are not applied when the
            // row is inflated.
            convertView = View.inflate(context, R.layout.adapter_receive_doc_list, null);
            holder = new ViewHolder();
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_wenhao = (TextView) convertView.findViewById(R.id.tv_wenhao);
            holder.tv_lwdw = (TextView) convertView.findViewById(R.id.tv_lwdw);
            holder.tv_swrq = (TextView) convertView.findViewById(R.id.tv_swrq);
            holder.tv_lczt = (TextView) convertView.findViewById(R.id.tv_lczt);
            // setTag
            convertView.setTag(holder);
        } else {
            // The tag is the holder stored when this row was first inflated, so convertView must
            // come from this adapter.
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is set on every bind, because a recycled row still shows the previous item's
        // text.
        holder.tv_title.setText(list.get(position).getDOCTITLE());
        // A null or empty FNO shows "--". The other fields are set as they are, and a null value
        // shows as empty text.
        holder.tv_wenhao.setText(TextUtils.isEmpty(list.get(position).getFNO()) ? "--" : list.get(position).getFNO());
        holder.tv_lwdw.setText(list.get(position).getFORG());
        holder.tv_swrq.setText(list.get(position).getDOCDATE());
        holder.tv_lczt.setText(list.get(position).getStateName());

        return convertView;
    }

    static class ViewHolder {
        TextView tv_title;
        TextView tv_wenhao;
        TextView tv_lwdw;
        TextView tv_swrq;
        TextView tv_lczt;
    }
}
