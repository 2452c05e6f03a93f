/*
 * Builds the rows of a simple text table for a list view. Each row is a horizontal LinearLayout
 * with one TextView per entry of the width-fraction array, created once in a ViewHolder and reused
 * through the view tag. getView runs the same steps on every bind. It stripes the row background
 * by position, lets the subclass fill the texts through bindViewData, and then marks the
 * configured columns as clickable and hides the configured columns. Clicks on marked columns come
 * back to onClick, which reads the row and column from view tags and forwards them to the
 * registered listener.
 */
package cn.velvara.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseCommonTableListAdapter<T> extends BaseAdapter implements View.OnClickListener  {

    /**
     * 表格数据
     */
    public List<T> dataSource;
    /**
     * Width of each column as a fraction of the row width; its length decides how many TextViews
     * every row gets. Example: {0.3, 0.7} gives two columns, 30% and 70% wide.
     */
    private double[] sizeList;
    private MyOnTableItemClickListener listener;
    //需要变成点击位置的列集合(注意：索引不能越界，0为开始)
    private List<Integer> clickItemPositions = new ArrayList<>();
    /**
     * Column indices to hide; while this is null, getView leaves column visibility untouched.
     */
    private int[] goneIndexList;
    public void setGoneIndexList(int[] goneIndexList){
        this.goneIndexList = goneIndexList;
    }
    /**
     * Row width in pixels used instead of the screen width; it only counts while above 0 and only
     * for rows created after it is set, since existing rows keep the widths computed when their
     * ViewHolder was built.
     */
    private float baseWidth;
    public void setBaseWidth(float baseWidth) {
        this.baseWidth = baseWidth;
    }

    /**
     * Serializable holder for column widths, titles and hidden columns, so one table's settings
     * can be put into an Intent or Bundle as a single object.
     */
    public static class TableParams implements Serializable {
        public double[] getSizeList() {
            return sizeList;
        }
        public void setSizeList(double[] sizeList) {
            this.sizeList = sizeList;
        }
        private double[] sizeList;

        public String[] getTitleList() {
            return titleList;
        }

        public void setTitleList(String[] titleList) {
            this.titleList = titleList;
        }

        private String[] titleList;

        public int[] getGoneIndexList() {
            return goneIndexList;
        }

        public void setGoneIndexList(int[] goneIndexList) {
            this.goneIndexList = goneIndexList;
        }

        private int [] goneIndexList;
    }

    public BaseCommonTableListAdapter(List<T> dataSource, double[] sizeList) {
        this.dataSource = dataSource;
        this.sizeList = sizeList;
    }

    @Override
    public int getCount() {
        // A null list counts as an empty table rather than throwing.
        return dataSource != null ? dataSource.size() : 0;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // New rows only: the ViewHolder builds the row's views once and is stored as the tag, so
        // recycled rows reuse it.
        if (convertView == null) {
            if( baseWidth > 0 ) {
                viewHolder = new ViewHolder(sizeList, parent.getContext(), 0, baseWidth);
            } else {
                viewHolder = new ViewHolder(sizeList, parent.getContext());
            }
            // Runs only when a row is created, with the position that caused it; when the row is
            // later recycled for other positions it is not called again, so per-position work
            // belongs in bindViewData.
            onCustomViewHolder(viewHolder, position);
            convertView = viewHolder.itemView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //斑马线
        if (position % 2 == 1) {
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        } else {
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
        }
        // The subclass fills the texts before the click and hide pass, so the link colour set
        // below for clickable columns wins over any colour set while binding.
        bindViewData(position, viewHolder, parent);
        //点击列
        List<View> viewList = viewHolder.viewList;
        for (int pos = 0; pos < viewList.size(); pos++) {
            View view = viewList.get(pos);
            // Clickable columns get their current row and column in view tags, rewritten on every
            // bind, so onClick reports the position now shown and not the one the row was created
            // for.
            if (clickItemPositions.contains(pos)) {
                view.setTag(R.id.table_row_position, position);
                view.setTag(R.id.table_columns_position, pos);
                view.setOnClickListener(this);
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(ResourcesUtils.getColor(R.color.blue_txt));
                }
            }
            //控制隐藏列
            if (this.goneIndexList != null ) {
                // Stops at the first match, so a column is gone only if its index appears.
                // Example: {1, 3} hides columns 1 and 3 and sets every other column visible again,
                // which undoes earlier hiding on a recycled row.
                boolean isGone = false;
                for (int goneIndex : this.goneIndexList ) {
                    if( goneIndex == pos) {
                        isGone = true;
                    } else {
                        isGone = false;
                    }
                    if( isGone == true ) {
                        break;
                    }
                }
                if( isGone ) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
        return convertView;
    }

    /**
     * Hook for one-time setup of a freshly built row; empty by default.
     */
    protected void onCustomViewHolder(ViewHolder viewHolder, int position) {

    }


    /**
     * Fills viewHolder.viewList, which holds one TextView per column in sizeList order, for the
     * given position.
     */
    protected abstract void bindViewData(int position, ViewHolder viewHolder, ViewGroup parent);


    /**
     * One table row: a horizontal LinearLayout holding one TextView per sizeList entry, all kept
     * in viewList in column order; a null sizeList gives an empty row.
     */
    public static class ViewHolder {
        double[] sizeList;
        Context context;
        public List<View> viewList = new ArrayList<>();
        public View itemView;

        public ViewHolder(double[] sizeList, Context context, int style) {
            this.sizeList = sizeList;
            this.context = context;
            final LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            itemView = layout;
            if (sizeList != null) {
                for (int i = 0; i < sizeList.length; i++) {
                    final TextView textView = new TextView(context);
                    // A style of 0 means the default table content style; once replaced, the
                    // variable keeps that style for the remaining columns.
                    if (style == 0) {
                        style = R.style.TextViewCommonTableListContent;
                    }
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextAppearance(context, style);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    textView.setLayoutParams(params);
                    int maxWidth = UiUtils.getScreenWidthPixels(MyApplication.getContext());
                    // Width is a fraction of the screen width, truncated to whole pixels. Example:
                    // a 1080 px screen and fraction 0.25 give 270 px.
                    textView.getLayoutParams().width = (int) (maxWidth * sizeList[i]);
                    int t = UiUtils.dipToPx(context, 2);
                    int zero = UiUtils.dipToPx(context, 5);
                    textView.setPadding( t, zero,t, zero);
                    layout.addView(textView);
                    viewList.add(textView);
                }
            }
        }

        public ViewHolder(double[] sizeList, Context context) {
            this(sizeList, context, 0);
        }

        /**
         * Same row layout, but widths come from baseWidth instead of the screen, and padding is
         * vertical only, taken from a dimension resource. Example: baseWidth 1000 and fraction 0.3
         * give 300 px.
         */
        public ViewHolder(double[] sizeList, Context context, int style, float baseWidth ) {
            this.sizeList = sizeList;
            this.context = context;
            final LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            itemView = layout;
            if (sizeList != null) {
                for (int i = 0; i < sizeList.length; i++) {
                    final TextView textView = new TextView(context);
                    if (style == 0) {
                        style = R.style.TextViewCommonTableListContent;
                    }
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextAppearance(context, style);
                    layout.addView(textView);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    textView.setLayoutParams(params);
                    textView.getLayoutParams().width = (int) (baseWidth  * sizeList[i]);
                    int zero = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
                    textView.setPadding( 0, zero,0, zero);
                    viewList.add(textView);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Reads the tags getView set; a view without both Integer tags is ignored, and nothing is
        // reported while no listener is set.
        Object positionO = v.getTag(R.id.table_row_position);
        Object columnsO = v.getTag(R.id.table_columns_position);
        if (positionO instanceof Integer && columnsO instanceof Integer) {
            int position = (int) positionO;
            int columns = (int) columnsO;
            if (listener != null) {
                listener.onTableItemClick(v, position, columns);
            }
        }
    }

    /**
     * 设置item列表点击事件
     *
     * @param listener
     */
    public void setListener(MyOnTableItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置点击的item
     * @param positions
     */
    public void setClickItemPosition(List<Integer> positions) {
        // Adds to the existing set instead of replacing it; the change shows on the next getView
        // of each row.
        clickItemPositions.addAll(positions);
    }

    public interface MyOnTableItemClickListener {
        /**
         * 表格条目点击事件
         * @param view 点击的视图
         * @param position 点击的item位置
         * @param columns 点击的item的列的位置
         */
        void onTableItemClick(View view, int position, int columns);
    }


}
