/*
 * Feeds a GridView from a list of maps, each holding an image resource id under "pic" and a label
 * under "text". getView inflates the given item layout, or reuses a recycled view, and keeps the
 * child views in a holder set as the view's tag. Each cell is sized to a quarter of the parent
 * width less one pixel. setTextVisible decides whether the label is hidden or filled in.
 */
package com.gallarel.xiaohuier.commons;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;

import java.util.List;
import java.util.Map;

/**
 * 此类是GridView的加载类。
 * 继承自BaseAdapter类。
 * 实例化时，绑定Map列表数据
 */
public class GridViewAdapter extends BaseAdapter {
    int itemHeight;
    private Context context;
    private int resLayoutId;
    private boolean mTextVisible = false;
    private List<Map<String, Object>> res;

    /**
     * 构造函数
     * @param res 数据列表,每项为包含 "pic" 和 "text" 的Map
     * @param context 上下文
     * @param resLayoutId item布局id
     */
    public GridViewAdapter(List<Map<String, Object>> res, Context context, int resLayoutId) {
        this.res = res;
        this.context = context;
        this.resLayoutId = resLayoutId;
        // Integer division: a screen height of 1080 gives 180.
        this.itemHeight = MsgBaseActivity.sScreenHeight/6;
    }

    public void setTextVisible(boolean textVisible){
        this.mTextVisible = textVisible;
    }


    @Override
    public int getCount() {
        // A null list makes size() throw; the exception is caught and the count falls back to 0.
        try {
            return res.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the map, so a caller that needs the data must
        // index the list itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 显示触发
     * position 显示的位置
     * convertView 在GridView中的组件
     * parent 在GridView中得到组件
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The map must hold an Integer under "pic" and, while text is shown, a CharSequence under
        // "text". A missing pic fails on unboxing, and a wrong type throws ClassCastException.
        Map<String, Object> map = res.get(position);
        ViewContent ib = null;
        /**
         * 在给view赋值的时候，首先去创建组件对象，如果对象已经存在，那么就不需要创建了，这个设计是为了优化系统。
         */
        if (convertView == null) {
            /**
             * 创建View的对象
             */
            convertView = View.inflate(context, resLayoutId, null);
            // The width is the parent width divided by 4 and then reduced by 1; for example, 800
            // gives 199. It is applied to both new and reused views, so a recycled cell is resized
            // to the current parent width.
            ib = new ViewContent();
            /**
             * 设置GridView组件的布局
             */
            convertView.setLayoutParams(new AbsListView.LayoutParams(parent.getWidth() / 4-1, AbsListView.LayoutParams.WRAP_CONTENT));
            /**
             * 设置ImageView
             */
            ib.iv = (ImageView) convertView.findViewById(R.id.imageView1);
            /**
             * 设置TextView
             */
            ib.tv = (TextView) convertView.findViewById(R.id.textView1);
            /**
             * 设置View的TAG
             */
            convertView.setTag(ib);
        } else {
            // A reused view already carries its holder as the tag, so no findViewById lookup is
            // needed.
            ib = (ViewContent) convertView.getTag();
            /**
             * 设置GridView组件的布局
             */
            convertView.setLayoutParams(new AbsListView.LayoutParams(parent.getWidth() / 4-1, AbsListView.LayoutParams.WRAP_CONTENT));
        }
        /**
         * 为组件设置数值
         */
        ib.iv.setImageResource((Integer) (map.get("pic")));
        // Despite the field's name, true hides the label with GONE and "text" is never read. Both
        // branches set visibility because a recycled cell would otherwise keep its previous state.
        if(mTextVisible){
            ib.tv.setVisibility(View.GONE);
        }else {
            ib.tv.setVisibility(View.VISIBLE);
            ib.tv.setText((CharSequence) (map.get("text")));
        }
        return convertView;
    }

    /**
     * Holds the two child views found once per inflated cell. It is a non-static inner class, so
     * each instance also references the adapter.
     */
    public class ViewContent {
        /**
         * ImageView对象
         */
        ImageView iv;
        /**
         * TextView对象
         */
        TextView tv;
    }


    /**
     * 点击 item 回调
     */
    public interface PopupItemClickListener{
        /**
         * Callback type that receives the clicked view and its position.
         */
        void onClick(View v,int postion);

    }
}
