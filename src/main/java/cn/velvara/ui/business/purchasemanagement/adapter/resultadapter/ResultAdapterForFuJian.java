/*
 * Shows the attachments of a result detail as a list of names, one row per CGQRBean in the
 * inherited list, and reuses rows through a ViewHolder kept in the tag.
 */
package cn.velvara.ui.business.purchasemanagement.adapter.resultadapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.purchasemanagement.model.result.ResultDetailEntity;

import java.util.ArrayList;

public class ResultAdapterForFuJian extends BasicAdapter<ResultDetailEntity.CGQRBean>  {

    private Context context;

    public ResultAdapterForFuJian(ArrayList<ResultDetailEntity.CGQRBean> list, Context context) {
        super(list);
        this.context=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null) {
            holder =new ViewHolder();
            convertView= View.inflate(context, R.layout.item_fujian_common_style_new, null);
            holder.tv_other_fujian = (TextView) convertView.findViewById(R.id.tv_other_fujian);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // Read by position from the inherited list, so the position must be inside that list.
        ResultDetailEntity.CGQRBean achievement = list.get(position);
        // Logs every entry at error level on each bind, using the bean's string form.
        Log.e("enclosure","enclosure++++++"+achievement);
        // A null entry leaves the text unchanged, so a reused row keeps the name of the attachment
        // it last showed.
        if (achievement != null) {
            holder.tv_other_fujian.setText(achievement.getName());
        }
        return convertView;
    }

    static class ViewHolder{
        TextView tv_other_fujian;

    }
}
