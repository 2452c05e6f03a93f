/*
 * A plain list adapter that shows one string per row from a replaceable list. It also carries a
 * file type string that it never uses to draw rows and only hands back through getFileType. The
 * caller sets the list and the type, then calls notifyDataSetChanged to redraw.
 */
package cn.velvara.ui.business.seal.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;

import java.util.List;

public class BaseFileAdapter extends BaseAdapter {
    /**
     * A tag kept for whoever handles clicks; rows are drawn without reading it.
     */
    private String fileType;
    public List<String> dataSource;

    public BaseFileAdapter() {}

    public String getFileType() {return fileType;}

    public void setFileType(String fileType) {this.fileType = fileType;}

    public void setDataSource(List<String> dataSource) {
        this.dataSource = dataSource;
    }

    public List<String> getDataSource() {
        return dataSource;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached to a list view before
        // setDataSource is called.
        return dataSource == null ? 0 : dataSource.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just row indices, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rootView;

        if (convertView == null) {
            holder = new ViewHolder();
            // Inflates with the parent's context, which is why the constructor takes no Context.
            rootView = View.inflate(parent.getContext(),R.layout.item_file_list,null);
            holder.tvFileName = (TextView) rootView.findViewById(R.id.tv_other_fujian);
            rootView.setTag(holder);
        }else {
            rootView = convertView;
            holder = (ViewHolder) rootView.getTag();
        }
        holder.tvFileName.setText(dataSource.get(position));
        return rootView;
    }

    static class ViewHolder{
        TextView tvFileName;
    }
}
