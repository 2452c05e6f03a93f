/*
 * Feeds a grid of image thumbnails, sized from a third of the screen width by default, with a
 * check overlay on items found in the selected list. refresh replaces the shown items; with isAll
 * set, filter first works on both the old list and the incoming one. getView builds each cell's
 * size and margins once at inflation, then loads the picture through Glide, using a placeholder
 * and cross-fade for images from the server and a bitmap from a local file otherwise.
 * setSelectImageInfos only adds to the selection, and getSelectedPositionList hands back that same
 * list.
 */
package com.gallarel.xiaohuier.module.publicModule.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ImageMultAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private List<FileItem> imageFileInfos;
    /**
     * Selection built only by appending in setSelectImageInfos; getView marks items matched
     * through FileItem equality.
     */
    private List<FileItem> mSelectImageInfos;

    private Context context;
    /**
     * Cell side length in pixels, three cells per screen width by default; setWidth overrides it
     * for cells inflated afterwards.
     */
    private int width = MsgBaseActivity.sScreenWidth  / 3;
    private int columCount = 3;
    private RelativeLayout.LayoutParams layoutParams;
    private Holder holder = null;
    /**
     * Spacing in pixels, read from a dimension resource, that is used for the top margin and for
     * the right margin of every non-last column.
     */
    private int margin;

    /**
     * 构造函数
     *
     * @param context
     */
    public ImageMultAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageFileInfos = new ArrayList<>();
        mSelectImageInfos = new ArrayList<>();
        margin = context.getResources().getDimensionPixelOffset(R.dimen.subtitle_margin);
    }

    /**
     * 设置已经选择的条目
     *
     * @param selectImageInfos
     */
    public void setSelectImageInfos(List<FileItem> selectImageInfos) {
        // Items are appended, not replaced, so calling this twice can add duplicates, and a null
        // argument is ignored.
        if (selectImageInfos != null)
            mSelectImageInfos.addAll(selectImageInfos);
    }

    /**
     * 传输图片 然后刷新 list 列表
     */
    public void refresh(List<FileItem> imageFileInfos, boolean isAll) {
        // A null list leaves the current items and the display unchanged.
        if (imageFileInfos == null) {
            return;
        }
        // filter runs before the old contents are cleared, because it compares against them.
        if (isAll)
            filter(imageFileInfos);
        this.imageFileInfos.clear();
        this.imageFileInfos.addAll(imageFileInfos);
        // Unlike setSelectImageInfos, this redraws the grid immediately.
        this.notifyDataSetChanged();
    }

    public List<FileItem> getData() {
        return imageFileInfos;
    }

    /**
     *
     * @param imageFileInfos  与所有图片重复的图片去除；
     */
    private void filter(List<FileItem> imageFileInfos) {
        // With no current items there is nothing to compare, so the incoming list is left
        // untouched.
        if (this.imageFileInfos.size() == 0) {
            return;
        }
        //在当前列表中删除已有的
        Iterator<FileItem> iterator = this.imageFileInfos.iterator();
        while (iterator.hasNext()) {
            FileItem item = iterator.next();
            // Membership uses FileItem equality through List.contains, which makes each pass
            // linear in the other list's size.
            if (imageFileInfos.contains(item)) {
                iterator.remove();
            }
        }

        //在传入的列表中删除当前列表中的图片
        Iterator<FileItem> iterator2 = imageFileInfos.iterator();
        // This pass edits the caller's list in place, so the caller sees the removals.
        while (iterator2.hasNext()) {
            FileItem item = iterator2.next();
            if (this.imageFileInfos.contains(item)) {
                iterator2.remove();
            }
        }
    }

    @Override
    public int getCount() {
        return imageFileInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return imageFileInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across refresh or removeItem.
        return position;
    }

    private class Holder {
        public ImageView imageView;
        public RelativeLayout mRelativeLayout;
        public ImageView oKImageView; // 选中状态

    }

    @Override
    public View getView(int position, View convert, ViewGroup parent) {
        if (convert == null) {
            holder = new Holder();
            convert = layoutInflater.inflate(R.layout.image_mult_adapter, null);
            holder.mRelativeLayout = (RelativeLayout) convert.findViewById(R.id.root);
            holder.imageView = (ImageView) convert.findViewById(R.id.imageView);
            holder.oKImageView = (ImageView) convert.findViewById(R.id.okImageView);
            // Each new cell gets a square width×width size.
            layoutParams = new RelativeLayout.LayoutParams(width, width);

            // Only the last cell in a row has no right margin; with 3 columns, positions 0 and 1
            // get it and position 2 does not ((2+1)%3 == 0).
            if (( position + 1) % columCount != 0)
                layoutParams.rightMargin = margin;
            layoutParams.topMargin = margin;

            holder.mRelativeLayout.setLayoutParams(layoutParams);

            convert.setTag(holder);
        } else {
            holder = (Holder) convert.getTag();
        }

        FileItem imageItem = imageFileInfos.get(position);
        // Images from the server are loaded by URL with a placeholder and cross-fade, and local
        // images as a bitmap from a File.
        if (imageItem.isComeService()) {
            // 如果是接受来的
            RequestOptions mRequestOptions = new RequestOptions().centerCrop().placeholder(R.mipmap.icon_jw_chatting_picture_default);
            DrawableTransitionOptions mDrawableTransitionOptions = new DrawableTransitionOptions().crossFade();
            Glide.with(context).load(imageItem.getImageUrl()).apply(mRequestOptions).transition(mDrawableTransitionOptions).into(holder.imageView);
        } else {
            // 如果是本地的

            RequestOptions mRequestOptions = new RequestOptions().centerCrop();
            String imagePath = imageItem.getImageUrl();
            if (imagePath.startsWith("file://")) {
                imagePath = imagePath.substring(6);
            }
            File file = new File(imagePath);
            Glide.with(context).asBitmap().load(file).apply(mRequestOptions).into(holder.imageView);
        }
        // The overlay is hidden first so a recycled cell never keeps a previous item's check.
        holder.oKImageView.setVisibility(View.GONE);
        if (mSelectImageInfos != null && !(mSelectImageInfos.size() == 0)) {
            if (mSelectImageInfos.contains(imageItem)) {
                holder.oKImageView.setVisibility(View.VISIBLE);
            }
        }
        return convert;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setColumCount(int columCount) {
        this.columCount = columCount;
    }

    /**
     * 移除一张图片
     *
     * @param position
     * @return 返回移除后的size
     */
    public int removeItem(int position) {
        // getItem returns an Object, so this calls remove(Object), which drops the first equal
        // item; an invalid position throws.
        imageFileInfos.remove(getItem(position));
        // 刷新list
        notifyDataSetChanged();
        return imageFileInfos.size();
    }

    // 返回选中的列表
    public List<FileItem> getSelectedPositionList() {
        // Returns the live selection list, not a copy, so changes made by callers affect what
        // getView marks.
        return mSelectImageInfos;
    }

}
