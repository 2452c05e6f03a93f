/*
 * Wraps one inflated row view and caches its child views by id, so rows that are reused skip
 * repeated findViewById calls. The holder stores itself as the row's tag, and ViewHolder.get reads
 * that tag back when the adapter hands in a recycled row. setText and setImageResource are
 * chaining shortcuts built on getView.
 */
package cn.velvara.project.component;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvara.ui.business.seal.adapter.BaseViewHolderNewApprovalLayout;

public class ViewHolder extends BaseViewHolderNewApprovalLayout {

    private final SparseArray<View> mViews;
    private int mPosition;
    private View mConvertView;

    private ViewHolder(View convertView, int position, Adapter adapter) {
        super(convertView, adapter);
        mPosition = position;
        mViews = new SparseArray<View>();
        mConvertView = convertView;
        // get casts this tag back to ViewHolder on recycle, so another tag set on the row view
        // would break that cast.
        mConvertView.setTag(this);
    }

    /**
     * Inflates only when there is no view to recycle. A recycled view returns the holder from its
     * first binding, with getPosition() moved to the position now bound.
     */
    public static ViewHolder get(Context context, View convertView,
                                 ViewGroup parent, int layoutId, int position, Adapter adapter) {
        if (convertView == null) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    layoutId, parent, false);
            return new ViewHolder(itemView, position, adapter);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    /**
     * Each id is looked up once and then served from the cache. An id that findViewById does not
     * find caches null and is searched again on the next call. The cast is unchecked, so
     * requesting the wrong view type throws ClassCastException where the result is assigned.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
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
