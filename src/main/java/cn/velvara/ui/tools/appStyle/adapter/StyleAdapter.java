/*
 * Turns colour strings held by the AdapterHome base into list rows, each showing a swatch tinted
 * with one colour. getView builds every row from scratch and paints the background shape of its
 * ImageView.
 */
package cn.velvara.ui.tools.appStyle.adapter;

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
    public StyleAdapter(Context context){
        this.mContext = context;
    }
    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Rows are not recycled: a new row is inflated on every call, so no tint is carried over
        // from an earlier use.
        view = View.inflate(mContext, R.layout.adapter_stylecontrol_colotitem,null);
        ImageView image = (ImageView) view.findViewById(R.id.img_show);
        image.setBackgroundResource(R.drawable.stylecontrol_color);
        // The cast needs stylecontrol_color to be a shape drawable, which is inflated as a
        // GradientDrawable. Otherwise it throws ClassCastException.
        GradientDrawable gradientDrawable = (GradientDrawable) image.getBackground();
        // Color.parseColor throws IllegalArgumentException on an unknown string. A value such as
        // "#3b71de" becomes 0xFF3B71DE, with full alpha.
        gradientDrawable.setColor(Color.parseColor(getmData().get(i)));
        return view;
    }
}
