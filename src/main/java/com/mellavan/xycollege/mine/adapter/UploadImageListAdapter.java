/*
 * Shows up to MAX_IMAGES picked pictures in a RecyclerView, followed by an add tile while there is
 * still room. The adapter keeps the caller's LocalMedia list by reference, so a removal made
 * through deleteItemImage is also seen by the caller. Every row uses one layout. The view type
 * only decides whether a row draws the add icon or loads a picture through ImageLoaderUtils, which
 * is tied to the given fragment. Taps on the thumbnail or the delete button go through ViewHolder
 * to MyOnItemClickListener, along with the adapter position.
 */
package com.mellavan.xycollege.mine.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.lib_common.glide.ImageLoaderUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.XYBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的（意见反馈）
 *
 */
public class UploadImageListAdapter extends RecyclerView.Adapter<UploadImageListAdapter.ViewHolder> {
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;

    public final static int MAX_IMAGES = 4;//图片最大张数

    /**
     * The constructor replaces this initial list with its argument, so a null argument fails on
     * the first getItemCount.
     */
    private List<LocalMedia> dataSource = new ArrayList<>();
    private MyOnItemClickListener listener;
    private XYBaseFragment fragment;

    public UploadImageListAdapter(List<LocalMedia> dataSource, MyOnItemClickListener listener,
                                  XYBaseFragment fragment) {
        this.dataSource = dataSource;
        this.listener = listener;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // One extra row holds the add tile while there are fewer than MAX_IMAGES pictures: 3
        // pictures give 4 rows, and 4 pictures also give 4 rows but with no add tile.
        if (dataSource.size() < MAX_IMAGES) {
            return dataSource.size() + 1;
        } else {
            return dataSource.size();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_y_service_images, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The add tile has nothing to delete, so its button is hidden. INVISIBLE still keeps the
        // button's space in the layout.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.roundedIv.setImageResource(R.drawable.icon_upload_image_default);
            holder.ibDelete.setVisibility(View.INVISIBLE);
        } else {
            holder.ibDelete.setVisibility(View.VISIBLE);
            // The position is below dataSource.size() here, because the only row at that index is
            // the add tile handled above.
            LocalMedia localMedia = dataSource.get(position);
            // With no media or an empty path, this row gets no load request.
            if (localMedia == null || TextUtils.isEmpty(localMedia.getPath())) {
                return;
            }

            Object mPath;//图片路径

            String path = null;
            // Picks the file to show. A crop that was not compressed uses the cut path. Anything
            // compressed uses the compressed path, so compression takes priority over cropping.
            // Everything else uses the original path.
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // 裁剪过
                path = localMedia.getCutPath();
                mPath = path;
            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = localMedia.getCompressPath();
                mPath = path;
            } else {
                // 原图
                path = localMedia.getPath();
                mPath = path;
            }

            // content:// 形式的原图需转换成 Uri 加载
            boolean isContent = PictureMimeType.isContent(path)
                    && !localMedia.isCut() && !localMedia.isCompressed();

            ImageLoaderUtils.with(fragment).load(isContent ? Uri.parse(path) : mPath).into(holder.roundedIv);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * 是否显示添加按钮
     *
     * @param position
     * @return
     */
    private boolean isShowAddItem(int position) {
        // The add tile sits at the index just after the last picture. When the list is full,
        // getItemCount returns size, so no position reaches size and no add tile is shown.
        int size = dataSource.size() == 0 ? 0 : dataSource.size();
        return position == size;
    }

    public void deleteItemImage(int position) {
        // Positions outside the list are ignored. This includes RecyclerView.NO_POSITION (-1)
        // coming from a tap on a holder that is being removed.
        if (position >= 0 && position < dataSource.size()) {
            dataSource.remove(position);
            notifyItemRemoved(position);
            // The rows after position move up by one, so they are rebound to pick up their new
            // positions and view types.
            notifyItemRangeChanged(position, dataSource.size());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.roundedIv)
        RoundedImageView roundedIv;
        @BindView(R.id.ibDelete)
        ImageButton ibDelete;
        private MyOnItemClickListener listener;

        ViewHolder(View itemView, MyOnItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            // Without a listener no click handlers are attached, so taps on the row do nothing.
            if (listener != null) {
                roundedIv.setOnClickListener(this);
                ibDelete.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            if (listener == null) {
                return;
            }
            int id = view.getId();
            if (id == R.id.roundedIv) {
                // getAdapterPosition() is read at tap time, so it reflects earlier removals. It
                // can be NO_POSITION while a layout update is pending.
                listener.onUploadImageItemClick(view, getAdapterPosition());
            } else if (id == R.id.ibDelete) {
                listener.onUploadImageDeleteItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * The same item callback fires for the add tile and for a picture. The receiver tells them
     * apart by comparing position with the list size.
     */
    public interface MyOnItemClickListener {
        /**
         * 照片/相机按钮
         *
         * @param view     item视图
         * @param position item位置
         */
        void onUploadImageItemClick(View view, int position);

        /**
         * item删除
         *
         * @param view
         * @param position
         */
        void onUploadImageDeleteItemClick(View view, int position);
    }
}
