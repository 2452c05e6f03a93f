/*
 * Shows a grid of picture thumbnails from FileItems, each with a selected or unselected marker,
 * and reports taps to a RecyclerItemClick by position. onBindViewHolder stores the position as the
 * item layout's tag. The click listener made once in the ViewHolder constructor reads that tag
 * back, so one listener serves whatever position is currently bound. setData swaps the list
 * without notifying.
 */
package com.gallarel.xiaohuier.module.chat.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.commons.RecyclerItemClick;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GalleryShowAdapter extends  RecyclerView.Adapter<GalleryShowAdapter.ViewHolder>{
    private Context context;
    /**
     * Starts empty so the count is 0 before setData. setData may replace it with null, which
     * getItemCount also reports as 0.
     */
    private List<FileItem> mFileData = new ArrayList<>();
    private RecyclerItemClick mRecyclerItemClick;

    public GalleryShowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemMessageView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_detail_picture_item_layout, viewGroup, false);
        return new ViewHolder(itemMessageView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Must be set on every bind, because a reused holder would otherwise report its old
        // position when tapped.
        holder.itemLayout.setTag(position);
        FileItem fileItem = mFileData.get(position);
        if (fileItem != null) {
            String url = fileItem.getImageUrl();
            // A blank URL starts no load and clears whatever the image view showed before.
            if (StringUtils.isNotBlank(url)) {
                Glide.with(context).load(url).into(holder.mItemPicIv);
            } else {
                Glide.with(context).clear(holder.mItemPicIv);
            }
            // Both icons are set explicitly, because a recycled cell would otherwise keep the
            // previous item's selection marker.
            if (fileItem.isSelect()) {
                holder.mChooseIv.setImageResource(R.mipmap.img_im_selected);
            } else {
                holder.mChooseIv.setImageResource(R.mipmap.img_im_selected_normal);
            }
        } else {
            // A null item still clears the image, so a reused cell does not show a stale picture.
            Glide.with(context).clear(holder.mItemPicIv);
        }
    }

    @Override
    public int getItemCount() {
        if (mFileData == null) {
            return 0;
        }
        return mFileData.size();
    }


    /**
     * Must be set before any cell can be tapped, because the click handler calls it directly.
     */
    public void setOnItemClickListener(RecyclerItemClick recyclerItemClick) {
        mRecyclerItemClick = recyclerItemClick;
    }

    /**
     * Keeps the caller's list itself. The caller must notify the adapter to redraw.
     */
    public void setData(List<FileItem> mFileData) {
        this.mFileData = mFileData;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mItemPicIv;
        private ImageView mChooseIv;
        public RelativeLayout itemLayout;
        public ViewHolder(final View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
            mItemPicIv = (ImageView) itemView.findViewById(R.id.chat_detail_item_iv);

            // Width is a quarter of MsgBaseActivity.sScreenWidth, so 1080 px gives 270 px, and the
            // height comes from a dimension resource. This is worked out once per holder, so later
            // changes to the screen width do not resize holders that already exist.
            RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(MsgBaseActivity.sScreenWidth / 4,
                    context.getResources().getDimensionPixelOffset(R.dimen.list_item_swipe_length));
            mItemPicIv.setLayoutParams(mParams);

            mChooseIv = (ImageView) itemView.findViewById(R.id.Image_choose_state_iv);

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRecyclerItemClick.onItemClick((Integer) v.getTag());
                }
            });
        }
    }

    /**
     * Uses the adapter position as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
