/*
 * Shows one circular avatar per URL from setImgUrls in a RecyclerView. getItemCount reads that
 * list directly, so it must be set before the view lays out its items. setImgUrls does not request
 * a redraw. The multi-default flag is stored by setDefaultImgType.
 */
package com.gallarel.xiaohuier.module.chat.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.util.GlideUtils;

import java.util.List;

public class ForwardPeoplePopWinAdapter extends RecyclerView.Adapter<ForwardPeoplePopWinAdapter.ViewHolder> {
    private boolean isMutiDefault = false;
    private  Context context;
    private List<String> imgUrls;

    public ForwardPeoplePopWinAdapter(Context context){
        this.context = context;
    }

    /**
     * Keeps the caller's list itself without notifying, so the caller must refresh the view after
     * changing it.
     */
    public void setImgUrls(List<String> imgUrls){
        this.imgUrls = imgUrls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the layout root's layout_ attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.forward_message_popup_recycler_item,null);
        ViewHolder viewHolder  = new ViewHolder(view);
        return  viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Loads the URL at this position into the item's image as a circle.
        GlideUtils.loadUserCircle(imgUrls.get(position),holder.forwardPeopleImg);
    }

    @Override
    public int getItemCount() {
        return imgUrls.size();
    }

    public void setDefaultImgType(boolean isMutiDefault) {
        this.isMutiDefault = isMutiDefault;
    }

    class  ViewHolder extends RecyclerView.ViewHolder{
        ImageView forwardPeopleImg;
        public ViewHolder(View itemView) {
            super(itemView);
            forwardPeopleImg = (ImageView)itemView.findViewById(R.id.forward_message_people_img);
        }
    }
}
