/*
 * Shows a horizontal strip of local images and lets the user toggle a selection on each one. The
 * constructor builds a RecyclerView with a horizontal LinearLayoutManager, a GalleryShowAdapter
 * and a spacing decoration, then asks LocalImageObtain for images. Its callback keeps at most the
 * first 20 in mDataValue and hands them to the adapter. Item clicks flip each FileItem's select
 * flag and mirror it in mHasSelectFile, and clearGallerySelectList empties that list and resets
 * every flag. Clicks that arrive before any data is loaded are ignored.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.commons.RecyclerItemClick;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.module.chat.ui.adapter.GalleryShowAdapter;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.LocalImageObtain;

import java.util.ArrayList;
import java.util.List;

public class ChatGalleryView extends LinearLayout {
    private RecyclerView recyclerView;
    private GalleryShowAdapter galleryShowAdapter;
    private LinearLayoutManager manager;
    /**
     * Items the user has selected, in click order; the list is created on the first click.
     */
    private List<FileItem> mHasSelectFile;
    /**
     * The list most recently delivered by the loader, capped at 20 entries; it stays null until a
     * non-empty result arrives.
     */
    private List<FileItem> mDataValue;
    private Context context;

    public ChatGalleryView(Context context) {
        this(context,null);
    }

    public ChatGalleryView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ChatGalleryView(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.context = mContext;
        setOrientation(LinearLayout.VERTICAL);
        // initData must run first because initEven registers its listener on the adapter that
        // initData creates; the other order would dereference a null adapter.
        initData(mContext);
        initEven();
    }

    private void initData(Context mContext) {
        recyclerView = new RecyclerView(mContext);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mContext.getResources().getDimensionPixelOffset(R.dimen.list_item_swipe_length));
        recyclerView.setLayoutParams(layoutParams);
        manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        galleryShowAdapter = new GalleryShowAdapter(mContext);
        recyclerView.setAdapter(galleryShowAdapter);
        // Spacing is applied by SpaceItemDecoration below, so gaps appear only between items and
        // not before the first one.
        recyclerView.addItemDecoration(new SpaceItemDecoration(mContext.getResources().getDimensionPixelOffset(R.dimen.activity_8dp)));
        addView(recyclerView);

        loadImage();
    }

    private void loadImage() {
        LocalImageObtain.getInstance(context).getImage(new LocalImageObtain.ResultInvoke() {
            @Override
            public void invoke(List<FileItem> fileItems) {
                // An empty result returns early, so the previously shown list and mDataValue stay
                // as they were.
                if (CollectionUtils.isEmpty(fileItems)){
                    return;
                }
                // For example, 35 results keep indices 0 to 19; subList returns a view backed by
                // the loader's list rather than a copy.
                if (fileItems.size() > 20){
                    fileItems = fileItems.subList(0, 20);
                }
                mDataValue = fileItems;
                galleryShowAdapter.setData(fileItems);
                galleryShowAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Reloads the images only; selections already recorded in mHasSelectFile are kept as they are.
     */
    public void reFlshLoadImage(){
        loadImage();
    }

    private void initEven() {
        galleryShowAdapter.setOnItemClickListener(new RecyclerItemClick() {
            @Override
            public void onItemClick(int position) {
                // Guards against clicks before data arrives and against positions beyond a list
                // that a reload has shrunk.
                if (CollectionUtils.isEmpty(mDataValue) || position >= mDataValue.size()) return;
                FileItem fileItem = mDataValue.get(position);
                if (fileItem != null) {
                    boolean select = fileItem.isSelect();
                    if (mHasSelectFile == null){
                        mHasSelectFile = new ArrayList<>();
                    }
                    if (select){
                        mHasSelectFile.remove(fileItem);
                    }else{
                        mHasSelectFile.add(fileItem);
                    }
                    // The flag is flipped after the list is updated, so mHasSelectFile and
                    // isSelect stay in step for each click.
                    fileItem.setSelect(!select);
                }
                galleryShowAdapter.notifyItemChanged(position);
            }
        });
    }

    public void clearGallerySelectList() {
        // Runs only when at least one selection is recorded; otherwise it returns without touching
        // any flags.
        if (CollectionUtils.isNotEmpty(mHasSelectFile) && galleryShowAdapter != null && mDataValue != null){
            mHasSelectFile.clear();
            for (FileItem fileItem : mDataValue) {
                fileItem.setSelect(false);
            }
            galleryShowAdapter.setData(mDataValue);
            galleryShowAdapter.notifyDataSetChanged();
        }
    }


    class SpaceItemDecoration extends RecyclerView.ItemDecoration{

        private int space;
        public  SpaceItemDecoration(int space){
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            // Position 0 gets no offset and every later item gets space on its left, so N items
            // get N-1 gaps.
            if (position != 0){
                outRect.left = space;
            }
        }
    }
}
