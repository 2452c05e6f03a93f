/*
 * Binds a list of ProductMapEntity items to grid cells, each showing the title, the date part of
 * the created value and a background image picked by position. getView reuses recycled cells
 * through a ViewHolder kept in the cell's tag. The list is read on every getCount and getView
 * call, so the current list decides what is drawn.
 */
package cn.velvara.ui.information.knowledge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.information.knowledge.model.ProductMapEntity;

import java.util.List;

public class ProductReleaseGridAdapter extends BaseAdapter {

    private List<ProductMapEntity> mList;
    private Context mContext;

    public List<ProductMapEntity> getmList() {
        return mList;
    }

    /**
     * Only replaces the reference and does not call notifyDataSetChanged, so the caller must do
     * that for the grid to redraw.
     */
    public void setmList(List<ProductMapEntity> mList) {
        this.mList = mList;
    }

    public ProductReleaseGridAdapter(List<ProductMapEntity> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {

        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null root, so the layout's root attributes are not applied as parent
            // layout params.
            convertView = View.inflate(mContext, R.layout.layout_release_grid, null);
            holder.imageButton = (ImageView) convertView.findViewById(R.id.img_info);
            holder.tv_title= (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_time= (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ProductMapEntity productMapEntity = mList.get(position);
        holder.tv_title.setText(productMapEntity.getTitle());
        // The date is shown only up to the first space, and an empty created value clears the
        // text.
        if(!"".equals(productMapEntity.getCreated())) {
            String[] datestrings = productMapEntity.getCreated().split(" ");
            String datetostring = datestrings[0];
            holder.tv_time.setText(datetostring);
        } else {
            holder.tv_time.setText("");
        }
        // Positions 0 to 3 map to images fabu_3 to fabu_6; any later position sets nothing, so a
        // recycled cell keeps its earlier background.
        switch (position){
            case 0:
                holder.imageButton.setBackgroundResource(R.drawable.fabu_3);
                break;
            case 1:
                holder.imageButton.setBackgroundResource(R.drawable.fabu_4);
                break;
            case 2:
                holder.imageButton.setBackgroundResource(R.drawable.fabu_5);
                break;
            case 3:
                holder.imageButton.setBackgroundResource(R.drawable.fabu_6);
                break;
        }

        return convertView;
    }

    /**
     * Caches the three child views found when a cell is first inflated.
     */
    static class ViewHolder {
        ImageView imageButton;
        TextView tv_title;
        TextView tv_time;
    }

}
