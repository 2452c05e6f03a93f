/*
 * Lists the names of Enclosure entries held in the list inherited from BasicAdapter, one text row
 * each. getView inflates item_purchase_detail through View.inflate with no parent for a fresh row.
 * It caches that row's single TextView in a static ViewHolder tag and reuses the holder on
 * recycled rows.
 */
package cn.velvara.adapter.pms;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.entity.pmscenter.pmsproapp.Enclosure;

import java.util.ArrayList;

public class AdapterPurchaseForFuJian extends BasicAdapter<Enclosure> {

    private Context context;

    public AdapterPurchaseForFuJian(ArrayList<Enclosure> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterPurchaseForFuJian.ViewHolder holder;
        View v;

        if (convertView == null) {
            holder = new AdapterPurchaseForFuJian.ViewHolder();
            v = View.inflate(context, R.layout.item_purchase_detail, null);
            holder.tv_other_fujian = (TextView) v.findViewById(R.id.tv_other_fujian);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }

        Enclosure enclosure = list.get(position);
        Log.e("enclosure", "enclosure++++++" + enclosure);
        // A null entry skips setText, so a recycled row keeps the name it showed before.
        if (enclosure != null) {
            holder.tv_other_fujian.setText(enclosure.getName());
        }
        return v;
    }

    static class ViewHolder {

        TextView tv_other_fujian;

    }
}
