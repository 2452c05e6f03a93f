/*
 * Base view holder for list rows that keeps the host Context and the shared backing list. Row code
 * can close or launch screens through that Context when it is an AppCompatActivity.
 */
package com.gallarel.xiaohuier.commons.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gallarel.xiaohuier.widget.pullRecycler.BaseViewHolder;

import java.util.List;

public abstract class ListBaseViewHolder<T> extends BaseViewHolder {

    protected Context mContext;
    protected List<T> mListData;

    public ListBaseViewHolder(Context mContext, View itemView, List<T> list) {
        super(itemView);
        this.mContext = mContext;
        this.mListData = list;
    }

    /**
     * Does nothing when the holder was built with a context that is not an AppCompatActivity, such
     * as an application context; startActivityForResult below uses the same guard.
     */
    protected void finish(){
        if (mContext instanceof AppCompatActivity){
            ((AppCompatActivity)mContext).finish();
        }
    }

    protected void startActivityForResult(Intent intent, int requestCode){
        if (mContext instanceof AppCompatActivity){
            ((AppCompatActivity)mContext).startActivityForResult(intent, requestCode);
        }
    }

}
