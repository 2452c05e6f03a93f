/*
 * Builds header rows for the tables on approval detail screens. Each init method creates a
 * BaseCommonTableListAdapter.ViewHolder row from column widths and a cell style, appends its
 * itemView to the given LinearLayout, and writes the header texts into that row's TextView cells.
 * One variant can store the row in a static map keyed by the parent layout. Later update calls
 * then rewrite the texts in place, until removeTableTitleViewHolderCache drops the entry. The
 * class also links a TabLayout to a ScrollView: it adds one tab per visible section header and
 * scrolls to that header when its tab is selected.
 */
package cn.velvara.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.util.LogUtil;
import cn.velvara.view.DetailHeaderViewSealManagement;

import com.google.android.material.tabs.TabLayout;
import com.mellavan.lib_common.utils.UIUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 审批单据详情工具类
 * 此类依业务功能引用而存在，不具备最大化独立性
 * */
public class ApprovalDetailUtils {
    /**
     * 初始化通用表格标题视图
     * @param parent 父容器
     * @param widths 宽度集合
     * @param texts 文本内容集合
     * */
    public static void initCommonTableTitleView(LinearLayout parent, double[] widths, String[] texts) {
        // Uses the common list title style and leaves all row building to initTableTitleView.
        initTableTitleView(parent, widths, texts, R.style.TextViewCommonTableListTitle);
    }

    /**
     * 初始化ERS通用表格标题视图
     * @param parent 父容器
     * @param widths 宽度集合
     * @param texts 文本内容集合
     * */
    public static void initERSCommonTableTitleView(LinearLayout parent, double[] widths, String[] texts) {
        // An empty hide list leaves every header cell visible.
        initERSCommonTableTitleView(parent, widths, texts, new int[]{});
    }

    /**
     * 初始化ERS通用表格标题视图
     * @param parent 父容器
     * @param widths 宽度集合
     * @param texts 文本内容集合
     * @param hideCell 隐藏列的下标，0-n
     * */
    public static void initERSCommonTableTitleView(LinearLayout parent, double[] widths, String[] texts, int[] hideCell) {
        // The styling and hiding below act on the parent's first child, which is the row just
        // added only if the parent was empty before this call.
        initTableTitleView(parent, widths, texts, R.style.TextViewERSCommonTableTitle);
        if (parent.getChildCount() > 0) {
            ViewGroup tableTitle = (ViewGroup) parent.getChildAt(0);
            for (int i = 0; i < tableTitle.getChildCount(); i++) {
                View child = tableTitle.getChildAt(i);
                // TitleCell添加背景样式
                if (child instanceof TextView) {
                    ((TextView)child).setBackground(UIUtils.getDrawable(R.drawable.shape_table_content_ers));
                }
                // 隐藏操作列
                boolean isHide = false;
                // Checks each listed index and stops at the first match, so isHide ends true only
                // when i appears in hideCell. For example, hideCell {3} hides cell 3 and leaves
                // cells 0 to 2 visible. Indexes at or past the cell count match nothing.
                for (int hideIndex : hideCell) {
                    isHide = hideIndex == i ? true : false;
                    if (isHide) {
                        break;
                    }
                }
                // Visibility is set on every cell, so a cell that is not listed is made VISIBLE
                // even if it was hidden earlier.
                child.setVisibility(isHide ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * 初始化表格标题视图
     * @param parent 父容器
     * @param widths 宽度集合
     * @param texts 文本内容集合
     * @param style 标题单元格样式
     * */
    public static void initTableTitleView(LinearLayout parent, double[] widths, String[] texts, int style) {
        // viewList is read as the row's cells in column order, and cell i receives texts[i].
        BaseCommonTableListAdapter.ViewHolder viewHolder = new BaseCommonTableListAdapter.ViewHolder(widths, parent.getContext(), style);
        parent.addView(viewHolder.itemView);
        List<View> viewList = viewHolder.viewList;
        for (int i = 0; i < viewList.size(); i++) {
            View innerViewItem = viewList.get(i);
            if (innerViewItem instanceof TextView) {
                ((TextView) innerViewItem).setText(texts[i > (texts.length - 1) ? (texts.length - 1) : i]);
            }
        }
    }

    /**
     * Maps each parent layout to its saved header row. Entries stay until
     * removeTableTitleViewHolderCache removes them, and saving again for the same parent replaces
     * the earlier holder.
     */
    private static HashMap<LinearLayout, BaseCommonTableListAdapter.ViewHolder> mViewHolderMap = new HashMap<>();

    /**
     * 初始化表头填报单位明细表格标题视图
     * @param parent 父容器
     * @param widths 宽度集合
     * @param texts 文本内容集合
     * @param textSize 表格其单元格文字大小
     * */
    public static BaseCommonTableListAdapter.ViewHolder initTableTitleViewOperationNewsDepartmentDetail(LinearLayout parent, double[] widths, String[] texts, float textSize) {
        // Does not cache the holder, so update calls for this parent will do nothing.
        return initTableTitleViewOperationNewsDepartmentDetail(parent, widths, texts, textSize, false);
    }

    /**
     * 初始化表头填报单位明细表格标题视图
     * @param parent 父容器
     * @param widths 宽度集合
     * @param texts 文本内容集合
     * @param textSize 表格其单元格文字大小
     * @param save 是否保存ViewHoder至缓存中
     * */
    public static BaseCommonTableListAdapter.ViewHolder initTableTitleViewOperationNewsDepartmentDetail(LinearLayout parent, double[] widths, String[] texts, float textSize, boolean save) {
        // Same row construction as initTableTitleView, but with a fixed department-detail style
        // and an explicit cell text size.
        BaseCommonTableListAdapter.ViewHolder viewHolder = new BaseCommonTableListAdapter.ViewHolder(widths, parent.getContext(), R.style.TextViewTableListTitleOperationNewsDepartmentDetail, textSize);
        parent.addView(viewHolder.itemView);
        /// 暂时用于更新单元格内容
        if (save) {
            // Only rows saved here can be found later by
            // updateTableTitleViewOperationNewsDepartmentDetail.
            mViewHolderMap.put(parent, viewHolder);
        }
        // 单元格Padding规范
        int padding= parent.getResources().getDimensionPixelSize(R.dimen.dp_10);
        // The padding goes on the parent rather than the row: the dp_10 size in pixels on the left
        // and right, and zero on the top and bottom.
        parent.setPadding(padding, 0, padding, 0);
        List<View> viewList = viewHolder.viewList;
        for (int i = 0; i < viewList.size(); i++) {
            View innerViewItem = viewList.get(i);
            if (innerViewItem instanceof TextView) {
                TextView titleCell = (TextView) innerViewItem;
                // Uses the same fallback as initTableTitleView: extra cells repeat the last text,
                // for example 5 cells with 2 texts gives cells 1 to 4 showing texts[1].
                int innerI = i > (texts.length - 1) ? (texts.length - 1) : i;
                /// 除第一项【单位】外，其余项【元】的内容右对齐
                if (i != 0) {
                    titleCell.setGravity(Gravity.END);
                } else {
                    titleCell.setGravity(Gravity.START);
                }
                titleCell.setText(texts[innerI]);
            }
        }
        return viewHolder;
    }

    /**
     * 更新表头填报单位明细表格标题视图
     * @param parent 父容器
     * @param widths 宽度集合
     * @param texts 文本内容集合
     * @param textSize 表格其单元格文字大小
     * */
    public static void updateTableTitleViewOperationNewsDepartmentDetail(LinearLayout parent, double[] widths, String[] texts, float textSize) {
        // Parents that were not saved with save=true are skipped without any effect.
        if (!mViewHolderMap.containsKey(parent)) {
            return;
        }
        BaseCommonTableListAdapter.ViewHolder holder = mViewHolderMap.get(parent);
        LogUtil.pr("_RIODEBUG", "update TableTitleView：Got ViewHolder cache");
        // 单元格Padding规范
        int padding= parent.getResources().getDimensionPixelSize(R.dimen.dp_10);
        parent.setPadding(padding, 0, padding, 0);
        // Rewrites the cells of the cached row, so the column count stays as first built, and
        // texts beyond that count are ignored.
        List<View> viewList = holder.viewList;
        for (int i = 0; i < viewList.size(); i++) {
            View innerViewItem = viewList.get(i);
            if (innerViewItem instanceof TextView) {
                TextView titleCell = (TextView) innerViewItem;
                int innerI = i > (texts.length - 1) ? (texts.length - 1) : i;
                /// 除第一项【单位】外，其余项【元】的内容右对齐
                if (i != 0) {
                    titleCell.setGravity(Gravity.END);
                } else {
                    titleCell.setGravity(Gravity.START);
                }
                titleCell.setText(texts[innerI]);
            }
        }
    }

    /**
     * 移除表头填报单位明细表格标题视图
     * @param parent 父容器
     * */
    public static void removeTableTitleViewHolderCache(LinearLayout parent) {
        // Does nothing for a parent that has no cached row.
        if (mViewHolderMap.containsKey(parent)) {
            LogUtil.pr("_RIODEBUG", "remove TableTitleView cache");
            mViewHolderMap.remove(parent);
        }
    }

    /**
     * 初始化资产表格标题视图
     * @param parent 父容器
     * @param widths 宽度集合
     * @param texts 文本内容集合
     * */
    public static void initAssetTableTitleView(LinearLayout parent, double[] widths, String[] texts) {
        // Same as the common title row, but with the asset table title style.
        initTableTitleView(parent, widths, texts, R.style.TextViewAssetTableListTitle);
    }

    /**
     * 关联TabLayout和ScrollView
     * @param tabLayout Tab组件
     * @param scrollView ScrollView组件
     * */
    public static void relatedTabLayoutAndScrollView(TabLayout tabLayout, ScrollView scrollView) {
        int childCount = scrollView.getChildCount();
        // Expects the ScrollView's content child to be a ViewGroup holding the sections. Any other
        // child means no tabs are added, though the listener is still registered.
        View scrollChild = scrollView.getChildAt(0);
        if (scrollChild instanceof ViewGroup) {
            ViewGroup scrollViewChild = (ViewGroup) scrollChild;
            int viewCount = scrollViewChild.getChildCount();
            for (int i = 0; i < viewCount; i++) {
                View viewChild = scrollViewChild.getChildAt(i);
                // Only DetailHeaderViewSealManagement children that are VISIBLE at this moment get
                // a tab, tagged with the header's view id. Tab order therefore follows the header
                // order in the layout.
                if (viewChild instanceof DetailHeaderViewSealManagement) {
                    DetailHeaderViewSealManagement header = (DetailHeaderViewSealManagement)viewChild;
                    if (header.getVisibility() == View.VISIBLE) {
                        tabLayout.addTab(tabLayout.newTab().setText(header.getHeaderContent()).setTag(header.getId()));
                    }
                }
            }
        }

        // Registered after the tabs are added, so selections made while adding them do not trigger
        // scrolling.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int childCount = scrollView.getChildCount();
                View scrollChild = scrollView.getChildAt(0);
                if (scrollChild instanceof ViewGroup) {
                    ViewGroup scrollViewChild = (ViewGroup) scrollChild;
                    int viewCount = scrollViewChild.getChildCount();
                    for (int i = 0; i < viewCount; i++) {
                        View viewChild = scrollViewChild.getChildAt(i);
                        // The tag is unboxed to int, so it must be an Integer, as the tabs above
                        // set. The match is by view id.
                        if (viewChild.getId() == (int)tab.getTag()) {
                            // getTop is measured within the content child, which matches the
                            // ScrollView's scroll coordinates, so the header scrolls to the top
                            // edge.
                            int top = viewChild.getTop();
                            scrollView.smoothScrollTo(0, top);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does not scroll again.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
