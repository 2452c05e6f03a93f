/*
 * Binds each PoiItem from a POI search result to one list row by writing the item's title into the
 * row's mTvContent text view, through the per-row convert hook that CommonAdapter calls.
 */
package com.mellavan.js.library.adapter;

import android.content.Context;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.mellavan.js.library.R;

import java.util.List;

public class POIAdapter extends CommonAdapter<PoiItem> {

    public POIAdapter(Context context, List<PoiItem> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, PoiItem poiItem) {
        TextView mTvContent = holder.getView(R.id.mTvContent);
        mTvContent.setText(poiItem.getTitle());
    }
}
