/*
 * Lists a quote's attached files in a ListView, one row per file entry, showing only the entry's
 * name in the shared attachment item layout; rows are recycled through a ViewHolder kept in the
 * view tag.
 */
package cn.velvara.ui.custom.baojia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.custom.baojia.model.BaoJiaEntityOfferFile;

import java.util.List;

/**
 * Description:商机报价附件列表
 */
public class AdapterCRMBaoJiaOfferFiles extends BaseAdapter {
    private Context mContext = null;
    /**
     * Read on every count and bind, so it must be non-null; an empty list yields no rows.
     */
    private List<BaoJiaEntityOfferFile> listOfferFile = null;
    private LayoutInflater inflater = null;

    public AdapterCRMBaoJiaOfferFiles(Context context, List<BaoJiaEntityOfferFile> listTBBJ) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        listOfferFile = listTBBJ;
    }

    @Override
    public int getCount() {
        return listOfferFile.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_fujian_common_style_new, parent, false);
            holder.textForCRMBaoJiaOfferFiles = (TextView) convertView.findViewById(R.id.tv_other_fujian);
            // Tagging the holder lets a recycled row skip the findViewById lookup on later binds.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each bind overwrites the name, so a recycled row never keeps the previous file's text.
        holder.textForCRMBaoJiaOfferFiles.setText(listOfferFile.get(position).getName());
        return convertView;
    }

    private class ViewHolder {
        private TextView textForCRMBaoJiaOfferFiles = null;
    }

}
