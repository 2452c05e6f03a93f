/*
 * Lists Enclosure items by name, one TextView per row, reading the list held by BasicAdapter and
 * reusing inflated rows through a ViewHolder tag.
 */
package cn.velvara.adapter.pms.pmsproapp;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.entity.pmscenter.pmsproapp.Enclosure;

import java.util.ArrayList;

public class AdapterForFuJian extends BasicAdapter<Enclosure> {
    private Context context;

    public AdapterForFuJian(ArrayList<Enclosure> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the layout_* attributes on the XML root are not
            // applied to the row.
            convertView = View.inflate(context, R.layout.item_product_detail, null);
            holder.tv_other_fujian = (TextView) convertView.findViewById(R.id.tv_other_fujian);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Enclosure enclosure = list.get(position);
        Log.e("enclosure", "enclosure++++++" + enclosure);
        // A null item, a null name or the literal text "null" all show as blank, and setting empty
        // text also clears a recycled row's old name; a name of "null" shows "", while "plan.pdf"
        // shows unchanged.
        if (enclosure != null && enclosure.getName() != null && !"null".equals(enclosure.getName())) {
            holder.tv_other_fujian.setText(enclosure.getName());
        } else {
            holder.tv_other_fujian.setText("");
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tv_other_fujian;
    }
}
