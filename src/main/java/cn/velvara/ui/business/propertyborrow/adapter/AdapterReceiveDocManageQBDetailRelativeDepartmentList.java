/*
 * Binds each ReadfilelistBean into a row of three text fields and a LinearLayout that is rebuilt
 * on every bind with one clickable TextView per file. Each file's click handler captures both the
 * row position and the file index and forwards them to the listener given to the constructor,
 * which may be null. Views are found by id on every bind, with no holder cache.
 */
package cn.velvara.ui.business.propertyborrow.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocDetailEntity;

import java.util.List;

/**
 * Departments a document was passed round (Readfilelist): name, date, remark and the files each
 * one attached. Tapping a file reports the row and the file index to the listener.
 */
public class AdapterReceiveDocManageQBDetailRelativeDepartmentList extends BaseAdapter {

    public interface MyOnItemClickListener {
        void onItemRelativeDepartmentFilesClick(int positionRelative, int positionFiles);
    }

    private Context context;
    private List<ReceiveDocDetailEntity.ResultBean.ReadfilelistBean> list;
    private MyOnItemClickListener listener;

    public AdapterReceiveDocManageQBDetailRelativeDepartmentList(Context context, List<ReceiveDocDetailEntity.ResultBean.ReadfilelistBean> list, MyOnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows; the other methods still assume it is non-null.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the layout params of the row's root in the XML are
            // dropped.
            convertView = View.inflate(context, R.layout.item_receive_doc_relative_department, null);
        }
        ReceiveDocDetailEntity.ResultBean.ReadfilelistBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_relative_name)).setText(bean.getRelative_name());
        ((TextView) convertView.findViewById(R.id.tv_relative_date)).setText(bean.getRead_file_date());
        ((TextView) convertView.findViewById(R.id.tv_relative_remark)).setText(bean.getRemark());
        LinearLayout llFiles = (LinearLayout) convertView.findViewById(R.id.ll_relative_files);
        // Clears the file views left from the position a recycled row last showed; without it,
        // files would pile up across binds.
        llFiles.removeAllViews();
        List<ReceiveDocDetailEntity.ResultBean.Files> files = bean.getFiles();
        // A null file list leaves the container empty, because the null check sits in the loop
        // condition.
        for (int i = 0; files != null && i < files.size(); i++) {
            // The anonymous listener needs a final copy of i; tapping the third file of row 1
            // reports (1, 2).
            final int positionFiles = i;
            TextView tv = new TextView(context);
            tv.setText(files.get(i).getFile_name());
            tv.setTextColor(context.getResources().getColor(R.color.blue_txt));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener, tapping a file does nothing.
                    if (listener != null) {
                        listener.onItemRelativeDepartmentFilesClick(position, positionFiles);
                    }
                }
            });
            llFiles.addView(tv);
        }
        return convertView;
    }
}
