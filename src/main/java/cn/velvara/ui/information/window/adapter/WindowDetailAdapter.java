/*
 * Shows a list of Window items in an Android list view, one row per item. Rows are inflated from
 * layout_window and reused through a ViewHolder stored as the view's tag. Each row loads the
 * item's picture asynchronously through the Universal Image Loader singleton, using the options
 * built in the constructor, and shows the title and a mark for items flagged as first. setData
 * swaps the whole list and redraws it.
 */
package cn.velvara.ui.information.window.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.information.window.model.Window;
import cn.velvara.util.ReverseProxy;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

public class WindowDetailAdapter extends BaseAdapter {
    private List<Window> mList;
    private Context mContext;
    private DisplayImageOptions options;

    public WindowDetailAdapter(List<Window> list, Context mContext) {
        mList = list;
        this.mContext = mContext;
        // One set of options, shared by every row: RGB_565 uses half the memory per pixel of
        // ARGB_8888, EXACTLY_STRETCHED scales the picture to the target view, and memory and disk
        // caching let recycled rows show pictures again without refetching them.
        options = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .cacheInMemory(true).cacheOnDisk(true)
                .build();
    }

    public int getCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return mList == null ? 0 : mList.size();
    }

    public void setData(List<Window> list) {
        this.mList = list;
        // Makes the attached list view query getCount and getView again; without it the old rows
        // stay on screen.
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }


    static class ViewHolder {
        ImageView imageButton;
        ImageView new_mark = null;
        TextView tv_window_num = null;
        LinearLayout ll_window = null;
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolding = null;
        if (convertView == null) {
            viewHolding = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.layout_window, null);
            viewHolding.imageButton = (ImageView) convertView.findViewById(R.id.img_info);
            viewHolding.new_mark = (ImageView) convertView.findViewById(R.id.new_mark);
            viewHolding.tv_window_num = (TextView) convertView.findViewById(R.id.tv_window_num);
            viewHolding.ll_window = (LinearLayout) convertView.findViewById(R.id.ll_window);
            convertView.setTag(viewHolding);
        }else {
            viewHolding = (ViewHolder) convertView.getTag();
        }

        // An empty Id marks a placeholder row. Its picture and title are cleared explicitly,
        // because a recycled convertView would otherwise keep the content of the item it showed
        // last.
        if (!"".equals(mList.get(position).getId())) {
            String url = ReverseProxy.getInstance().PIC_URL + mList.get(position).getAttachUrl();
            ImageLoader.getInstance().displayImage(url,viewHolding.imageButton, options);

            viewHolding.tv_window_num.setText(mList.get(position).getTitle());
        } else {
            ImageLoader.getInstance().displayImage("",viewHolding.imageButton, options);
            viewHolding.tv_window_num.setText("");
        }
        if(mList.get(position).isFirst()){
            viewHolding.new_mark.setVisibility(View.VISIBLE);
        }else {
            viewHolding.new_mark.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }
}
