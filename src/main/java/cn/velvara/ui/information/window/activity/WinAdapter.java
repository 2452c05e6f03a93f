/*
 * Binds each Window item to one grid cell: an image loaded from PIC_URL plus the item's attach
 * path, its title, and an icon shown only on the first cell. A tap passes the item's position to
 * the listener set on the adapter.
 */
package cn.velvara.ui.information.window.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.information.window.model.Window;
import cn.velvara.util.ReverseProxy;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

/**
 * @className: WinAdapter
 * @description: 展示数据
 */
public class WinAdapter extends BaseRecyclerAdapter<WinAdapter.MyViewHolder, Window> {

    public WinAdapter(List<Window> list, Context context) {
        super(list, context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout parameters on the root of layout_win are not
        // applied to the cell.
        View view = View.inflate(mContext, R.layout.layout_win, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        //加载图片 采用universalImageLoader加载图片框架
        String imageUrl = ReverseProxy.getInstance().PIC_URL + mList.get(position).getAttachUrl();
        ImageLoader.getInstance().displayImage(imageUrl, holder.mIvNew, mOption);
        //设置数据
        holder.mTvNewDescribe.setText(mList.get(position).getTitle());
        // INVISIBLE rather than GONE keeps the icon's space, so cells line up whether or not the
        // icon shows; reused holders need the else branch to hide an icon shown earlier for
        // position 0.
        if (position == 0) {
            holder.mIvNewIcon.setVisibility(View.VISIBLE);
        } else {
            holder.mIvNewIcon.setVisibility(View.INVISIBLE);
        }
        //设置监听
        if (onItemOnClickListener != null) {
            // The click listener is attached only if one was set before this cell was bound.
            holder.mLLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemOnClickListener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvNew;
        private TextView mTvNewDescribe;
        private ImageView mIvNewIcon;
        private LinearLayout mLLRoot;

        public MyViewHolder(View view) {
            super(view);
            mIvNew = view.findViewById(R.id.mIvNew);
            mTvNewDescribe = view.findViewById(R.id.mTvNewDescribe);
            mIvNewIcon = view.findViewById(R.id.mIvNewIcon);
            mLLRoot = view.findViewById(R.id.mLLRoot);
        }
    }

    /**
     * RGB_565 uses two bytes per pixel instead of four, EXACTLY_STRETCHED scales the bitmap to the
     * target view's size, and images are cached in memory and on disk so scrolling back does not
     * reload them.
     */
    private DisplayImageOptions mOption = new DisplayImageOptions.Builder()
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();
}
