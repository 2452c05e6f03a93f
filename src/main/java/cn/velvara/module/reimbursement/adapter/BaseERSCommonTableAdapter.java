/*
 * Renders a table whose rows are lists of ItemBean cells, using the row views that
 * BaseCommonTableListAdapter puts in each holder. onCustomViewHolder first styles every TextView
 * cell with 11sp text, the default colour, small padding and a cell background. bindViewData then
 * fills each cell with its bean's text and colour. The column weights from the constructor go
 * unchanged to the base class. ItemBean's factories pick between money formatting with the money
 * colour and plain text with the default colour.
 */
package cn.velvara.module.reimbursement.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseCommonTableListAdapter;
import cn.velvara.base.MyApplication;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.UiUtils;

import com.mellavan.lib_common.utils.UIUtils;

import java.io.Serializable;
import java.util.List;

public class BaseERSCommonTableAdapter extends BaseCommonTableListAdapter<List<BaseERSCommonTableAdapter.ItemBean>> {

    /**
     * 默认文字颜色
     */
    public static final int TEXT_COLOR_DEFAULT = UIUtils.getColor(R.color.color_8);

    /**
     * 数字文字颜色
     */
    public static final int TEXT_COLOR_MONEY = UIUtils.getColor(R.color.common_money_color);

    /**
     * Each inner list is one row, and its beans map to that row's views by index.
     */
    public BaseERSCommonTableAdapter(List<List<ItemBean>> dataSource, double[] weight) {
        super(dataSource, weight);
    }

    /**
     * 自定义viewholder
     *
     * @param holder
     * @param position
     */
    @Override
    protected void onCustomViewHolder(ViewHolder holder, int position) {
        // The base styling runs first, so the size, colour, padding and background set below take
        // precedence for text cells.
        super.onCustomViewHolder(holder, position);
        List<View> viewList = holder.viewList;
        for (int i = 0; i < viewList.size(); i++) {
            View view = viewList.get(i);
            // Cells that are not TextViews keep whatever the base class gave them.
            if (view instanceof TextView) {
                TextView tv = (TextView) view;
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                tv.setTextColor(TEXT_COLOR_DEFAULT);
                int dp2 = UiUtils.dipToPx(MyApplication.getContext(), 2);
                int dp5 = UiUtils.dipToPx(MyApplication.getContext(), 5);
                tv.setPadding(dp2, dp5, dp2, dp5);
                // The background is set after the padding; if the shape drawable carries its own
                // padding, that padding may replace the values above.
                tv.setBackground(UIUtils.getDrawable(R.drawable.shape_table_content_ers));
            }
        }
    }

    /**
     * 绑定数据
     *
     * @param position
     * @param holder
     * @param parent
     */
    @Override
    protected void bindViewData(int position, ViewHolder holder, ViewGroup parent) {
        List<View> viewList = holder.viewList;
        List<ItemBean> data = dataSource.get(position);
        // Only the shorter of the two lists is walked. A row with 3 beans bound to a holder with 5
        // views leaves views 3 and 4 unchanged, still showing their earlier text.
        int len = Math.min(viewList.size(), data.size());
        for (int i = 0; i < len; i++) {
            View view = viewList.get(i);
            if (view instanceof TextView) {
                TextView tv = (TextView) view;
                ItemBean bean = data.get(i);
                String tvValue = bean.getContent();
                tv.setText(tvValue);
                // A colour of 0 counts as unset. It is replaced by the default and written back
                // into the bean, so the bean is changed by binding. Because 0 is also fully
                // transparent black, that colour can never be shown.
                if (bean.color == 0) {
                    bean.color = TEXT_COLOR_DEFAULT;
                }
                tv.setTextColor(bean.color);
            }
        }

    }

    /**
     * A Serializable table cell that holds its display text and an ARGB colour int.
     */
    public static class ItemBean implements Serializable {
        private String content;
        private int color;

        /**
         * The stored content is the formatted string, not the raw input, so getContent returns the
         * formatted value.
         */
        public static ItemBean generateMoneyItem(String content) {
            return new ItemBean(MoneyFormatUtil.formatMoney(content), TEXT_COLOR_MONEY);
        }

        public static ItemBean generateNormalItem(String content) {
            return new ItemBean(content, TEXT_COLOR_DEFAULT);
        }

        /**
         * Gives the same result as generateNormalItem.
         */
        public ItemBean(String content) {
            this(content, TEXT_COLOR_DEFAULT);
        }

        public ItemBean(String content, int color) {
            this.content = content;
            this.color = color;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

}
