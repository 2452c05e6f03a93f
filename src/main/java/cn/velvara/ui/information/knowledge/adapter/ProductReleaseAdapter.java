/*
 * Binds a list of ProductMapEntity items to list rows, each showing the title, the date part of
 * the created value and a background image picked by row position. getView reuses recycled rows
 * through a ViewHolder stored in the row's tag, so child views are looked up only once per
 * inflated row. The info block is sized from the current screen width on every bind. setDate swaps
 * in a new list and asks the attached view to redraw, and getProductMapEntityList returns
 * whichever list is current.
 */
package cn.velvara.ui.information.knowledge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.information.knowledge.model.ProductMapEntity;

import java.util.List;

public class ProductReleaseAdapter extends BaseAdapter {
    private Context context;
    private List<ProductMapEntity> productMapEntityList;
    private LayoutInflater lif;
    /**
     * Recomputed on every getView call, so it only holds the height from the most recent bind.
     */
    int imgHeight = 0;
     /**
      * Width divided by height for the info block; on a 1080-pixel-wide screen the height is
      * (int)(1080 / 4.6) = 234.
      */
     private double aspectRatio = 4.6;
    public ProductReleaseAdapter(Context context,List<ProductMapEntity> productMapEntityList){
        this.context=context;
        this.lif=LayoutInflater.from(context);
        this.productMapEntityList=productMapEntityList;
    }
    public List<ProductMapEntity> getProductMapEntityList() {
        return productMapEntityList;
    }

    @Override
    public int getCount() {
        return productMapEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return productMapEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            holder=new ViewHolder();
            // Inflating with a null parent means the layout's root attributes are not applied as
            // parent layout params.
            convertView=lif.inflate(R.layout.adapter_release, null);
            holder.ll_product_info= (LinearLayout) convertView.findViewById(R.id.ll_product_info);
            holder.tv_title= (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_release_time= (TextView) convertView.findViewById(R.id.tv_release_time);
            holder.iv_img= (ImageView) convertView.findViewById(R.id.iv_img);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // The width is read on each bind, so a change in screen width shows up the next time a row
        // is bound.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        imgHeight = (int) (screenWidth / aspectRatio);
        // The block is made 3 pixels wider than the screen, with the height derived above.
        holder.ll_product_info.setLayoutParams(new LinearLayout.LayoutParams(screenWidth + 3, imgHeight));
        ProductMapEntity productMapEntity = productMapEntityList.get(position);
        holder.tv_title.setText(productMapEntity.getTitle());
        // An empty created value clears the date text. Otherwise only the part before
        // the first space is shown, so "date time" becomes "date".
        if(!"".equals(productMapEntity.getCreated())) {
            String[] datestrings = productMapEntity.getCreated().split(" ");
            String datetostring = datestrings[0];
            holder.tv_release_time.setText(datetostring);
        } else {
            holder.tv_release_time.setText("");
        }
        // Only positions 0 to 4 set an image; a row at position 5 or later gets no new background,
        // so a reused row keeps the one it had before.
        switch (position){
            case 0:
                holder.iv_img.setBackgroundResource(R.drawable.fabu_1);
                break;
            case 1:
                holder.iv_img.setBackgroundResource(R.drawable.fabu_2);
                break;
            case 2:
                holder.iv_img.setBackgroundResource(R.drawable.fabu_3);
                break;
            case 3:
                holder.iv_img.setBackgroundResource(R.drawable.fabu_4);
                break;
            case 4:
                holder.iv_img.setBackgroundResource(R.drawable.fabu_5);
                break;
        }

        return convertView;
    }
    /**
     * Keeps the given list itself rather than a copy, then calls notifyDataSetChanged so the
     * attached view asks for rows again.
     */
    public void setDate(List<ProductMapEntity> productMapEntityList){
        this.productMapEntityList=productMapEntityList;
        notifyDataSetChanged();
    }
    /**
     * Holds the four child views found when a row is first inflated.
     */
    class ViewHolder {
        private LinearLayout ll_product_info;
        private TextView tv_title;
        private TextView tv_release_time;
        private ImageView iv_img;
    }
}
