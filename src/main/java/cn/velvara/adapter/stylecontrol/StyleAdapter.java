/*
 * Adapter that draws color swatches. Each row inflates a fresh view, gives its image the
 * stylecontrol_color background, and tints that drawable with the color string at the same
 * position in the base adapter's data.
 */
package cn.velvara.adapter.stylecontrol;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.velvara.R;
import cn.velvara.adapter.AdapterHome;

public class StyleAdapter extends AdapterHome<String> {
    private Context mContext;

    public StyleAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View inflate = View.inflate(mContext, R.layout.adapter_stylecontrol_colotitem, null);
        ImageView img_show = inflate.findViewById(R.id.img_show);
        img_show.setBackgroundResource(R.drawable.stylecontrol_color);
        // mutate() gives this view its own drawable state, so setting the color leaves other users
        // of the same resource unchanged.
        GradientDrawable myGrad = (GradientDrawable) img_show.getBackground().mutate();
        String color = getmData().get(position);
        // parseColor takes strings such as "#RRGGBB" and throws IllegalArgumentException on a
        // string it cannot parse.
        myGrad.setColor(Color.parseColor(color));
        return inflate;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
