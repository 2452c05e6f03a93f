/*
 * Binds SystemReposityListEntity items to rows of adapter_system_repository_list, showing task
 * title, department name, creator name and start time. BasicAdapter supplies the list field and
 * the other adapter methods; getView here reuses rows through a Viewholder set as each view's tag.
 */
package cn.velvara.ui.business.businessmanagement.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.businessmanagement.model.systemreposity.SystemReposityListEntity;

import java.util.ArrayList;

public class SystemRepositorylistAdapter extends BasicAdapter<SystemReposityListEntity> {
    private Context context;
    public SystemRepositorylistAdapter(ArrayList<SystemReposityListEntity> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Viewholder viewholder;
        if (view == null) {
            viewholder = new Viewholder();
            // No parent is given, so the row takes no layout params from the ListView; the stored
            // Context is needed for this call.
            view = View.inflate(context, R.layout.adapter_system_repository_list, null);
            viewholder.tv_zdmc = view.findViewById(R.id.tv_zdmc);
            viewholder.tv_khmc = view.findViewById(R.id.tv_khmc);
            viewholder.tv_sqr = view.findViewById(R.id.tv_sqr);
            viewholder.tv_sqrq = view.findViewById(R.id.tv_sqrq);
            view.setTag(viewholder);
        } else {
            viewholder = (Viewholder) view.getTag();
        }

        // Each text is taken from the item at index i and shown exactly as its getter returns it.
        viewholder.tv_zdmc.setText(list.get(i).getTASKTITLE());
        viewholder.tv_khmc.setText(list.get(i).getDeptName());
        viewholder.tv_sqr.setText(list.get(i).getCreatorName());
        viewholder.tv_sqrq.setText(list.get(i).getSTARTTIME());

        return view;
    }

    static class Viewholder {
        TextView tv_zdmc;
        TextView tv_khmc;
        TextView tv_sqr;
        TextView tv_sqrq;
    }
}
