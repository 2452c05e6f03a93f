/*
 * Holds one inflated list row together with a cache of the child views found inside it, so binding
 * a recycled row again skips repeated findViewById calls. get either inflates a new row and ties
 * the holder to it through the view tag, or reads the holder back from a recycled row's tag and
 * updates its position. getView fills the per-id cache the first time each id is asked for, and
 * setText and setImageResource build on it.
 */
package com.mellavan.js.library.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {

    private final SparseArray<View> mViews;
    private int mPosition;
    private View mConvertView;


    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        mPosition = position;
        mViews = new SparseArray<>();
        // attachToRoot is false, so the parent's layout params are applied but the list view still
        // adds the row itself; the setTag below is the link that get later reads back.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent,
                false);
        // setTag
        mConvertView.setTag(this);
    }

    /**
     * 拿到一个ViewHolder对象
     *
     */
    public static ViewHolder get(Context context, View convertView,
                                 ViewGroup parent, int layoutId, int position) {
        // A null convertView means the list has no row to recycle, so a fresh row is inflated with
        // this position.
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // A non-null convertView must be a row made by this class, because the cast fails if its
        // tag holds anything else; its cached child views are kept and only the position changes.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    /**
     * 通过viewId获取控件
     *
     * @param viewId
     * @return
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // On a cache miss the row is searched once and the result is remembered for later binds of
        // the same recycled row.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so the caller's target type must match the real view class or a
        // ClassCastException is thrown where the result is assigned.
        return (T) view;
    }

    /**
     * Returns this so calls can be chained, e.g. holder.setText(a, s).setImageResource(b, r).
     */
    public ViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public int getPosition() {
        return mPosition;
    }
}
