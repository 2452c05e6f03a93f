/*
 * Lays out a list of GridMenu records as rows of equal-width GirdMenuItemView cells inside a
 * vertical LinearLayout and passes cell clicks on to a GridMenuItemClickListener. setGridMenus
 * copies the records into MENUS and calls generateMenus. That method pads the last row with
 * placeholder records, slices MENUS into rows and builds each row with generateColumeMenus and
 * each cell with generatMenu. Each built cell is appended to GRID_MENUS in MENUS order, so one
 * position indexes both lists. The column count and icon size take effect only on the next
 * setGridMenus call.
 */
package cn.velvara.view.menu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import cn.velvara.view.menu.GirdMenuItemView.GridMenu;

import java.util.ArrayList;
import java.util.List;

public class GridMenuView extends LinearLayout implements View.OnClickListener {

    // 默认菜单项列数
    private static final int DEFAULT_COLUME_ITEM_SIZE = 4;

    // 最小菜单项列数
    private static final int MIN_COLUME_ITEM_SIZE = 3;
    // 最大菜单项列数
    private static final int MAX_COLUME_ITEM_SIZE = 6;
    // 菜单项点击接口
    private GridMenuItemClickListener menuItemClickListener;
    // 菜单背景色
    private int gridMenuViewBackground = Color.parseColor("#ffffff");
    // 竖线颜色
    private int vertialLineColor = Color.parseColor("#f1f2f3");
    // 竖线宽度
    private int vertialLineWidth = 1;// PX
    // 水平线条颜色
    private int horizontalLineColor = Color.parseColor("#f1f2f3");
    // 水平线条高度
    private int horizontalLineWidth = 1;
    // 默认列数
    private int columeItemSize = DEFAULT_COLUME_ITEM_SIZE;
    // 菜单图标大小
    private int menuIconSize = -1;
    // 菜单集合
    private ArrayList<GirdMenuItemView> GRID_MENUS = new ArrayList<GirdMenuItemView>();

    /**
     * Holds the records passed to setGridMenus plus any placeholders that generateMenus appends,
     * so after a build its size is a multiple of the column count used for that build.
     */
    private ArrayList<GridMenu> MENUS = new ArrayList<GridMenu>();

    public GridMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GridMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GridMenuView(Context context) {
        super(context);
        init();
    }

    @Override
    public void onClick(View v) {
        if (menuItemClickListener != null) {
            // Only real cells get a tag and this listener, so the tag is the Integer position set
            // in generatMenu.
            int position = (Integer) v.getTag();
            menuItemClickListener.onGridMenuItemClick(position, (GirdMenuItemView) v);
        }
    }

    /**
     * 初始化方法
     */
    private void init() {
        setOrientation(VERTICAL);
    }

    private int dp2px(Context context, float dpi) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpi, context.getResources().getDisplayMetrics());
    }

    /**
     * 生成菜单
     */
    private void generateMenus() {
        // An empty list clears the previous grid and builds nothing.
        if (MENUS.isEmpty()) {
            removeAllViews();
            return;
        }
        removeAllViews();
        int size = MENUS.size();
        Log.d("menu", "size:" + size);
        // With 6 menus and 4 columns, remain is 2, so there are 2 rows and two placeholders are
        // appended, making MENUS 8 long.
        int remain = size % columeItemSize;
        // 列数（行）
        int columeCount = size / columeItemSize;
        if (remain != 0) {
            columeCount += 1;
        }
        if (remain != 0) {// 当最后一列不满时
            int newSize = columeItemSize - remain;
            // 补位数据
            for (int i = 0; i < newSize; i++) {
                GirdMenuItemView.GridMenu menu = new GridMenu();
                menu.emptyMenu = true;
                MENUS.add(menu);
            }
        }
        Log.d("menu", "fullSize:" + MENUS.size());
        Log.d("menu", "columeCount:" + columeCount);
        for (int i = 0; i < columeCount; i++) {
            // 每一行菜单集合
            ArrayList<GridMenu> newColumeGridMenus = new ArrayList<GridMenu>();
            // Row i takes indices i*columns up to (i+1)*columns; the padding guarantees the last
            // slice is in range, and in the 6-item example row 1 covers indices 4 to 7. Only the
            // last row is flagged for a bottom margin.
            newColumeGridMenus.addAll(MENUS.subList(i * columeItemSize, i * columeItemSize + columeItemSize));
            // 生成每一行菜单，并添加到视图中
            addView(generateColumeMenus(i, newColumeGridMenus, columeCount - 1 == i));
        }
    }

    /**
     * 生成每一行的菜单视图
     *
     * @param columeIndex      列索引
     * @param columeGridMenus  每一行菜单集合
     * @param isBottomLinerGon 是否为最后一行，最后一行添加底部边距
     * @return View 子视图
     */
    private View generateColumeMenus(int columeIndex, List<GridMenu> columeGridMenus, boolean isBottomLinerGon) {
        LinearLayout columeContainer = new LinearLayout(getContext());
        columeContainer.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Each row has a 12dp top margin and the last row also a 12dp bottom margin, so rows sit
        // 12dp apart with 12dp above and below the grid.
        params.topMargin = dp2px(getContext(), 12);
        if (isBottomLinerGon) {
            params.bottomMargin = dp2px(getContext(), 12);
        }
        columeContainer.setLayoutParams(params);
        int newSize = columeGridMenus.size();
        Log.d("menu", "newSize:" + newSize);
        // A cell's position is row index times column count plus its column, which matches its
        // index in MENUS: row 1, column 2 with 4 columns gives 6.
        for (int i = 0; i < newSize; i++) {
            // 生成菜单
            columeContainer.addView(generatMenu(columeIndex * columeItemSize + i, columeGridMenus.get(i)));
        }
        return columeContainer;
    }

    /**
     * 生成菜单
     *
     * @param position 菜单索引位置
     * @param menu     菜单对象
     * @return View 单个菜单的子视图
     */
    private View generatMenu(int position, GridMenu menu) {
        // Zero width with weight 1 splits the row evenly among all cells, placeholders included,
        // so a short last row keeps the full-row cell width.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        GirdMenuItemView menuView = new GirdMenuItemView(getContext());
        // 设置菜单图标大小，否则使用默认值
        if (menuIconSize != -1) menuView.setIconSize(menuIconSize);
        // Must follow setIconSize, because setIconSize rebuilds the cell's views and would drop
        // the applied data.
        menuView.setGridMenu(menu);
        menuView.setLayoutParams(params);
        // Placeholder cells get no tag or listener, so they never reach onClick.
        if (!menu.emptyMenu) {
            menuView.setTag(position);
            menuView.setOnClickListener(this);
        }
        // Placeholders are added too, which keeps GRID_MENUS indices aligned with MENUS.
        GRID_MENUS.add(menuView);// 添加到菜单集合
        return menuView;
    }

    /**
     * 设置菜单集合
     *
     * @param menus 菜单数据集合
     */
    public void setGridMenus(List<GridMenu> menus) {
        // A null list is ignored and the current grid stays; any other list replaces both
        // collections before the rebuild.
        if (menus == null) return;
        MENUS.clear();
        MENUS.addAll(menus);
        GRID_MENUS.clear();
        generateMenus();
    }

    /**
     * 获取菜单集合
     */
    public List<GridMenu> getGridMenus() {
        // Returns the live internal list, including placeholders from the last build.
        return MENUS;
    }

    /**
     * 获取列数
     */
    public int getColumeItemSize() {
        return columeItemSize;
    }

    /**
     * 设置列数，最大列数:{@value #MAX_COLUME_ITEM_SIZE}, 最小列数：{@value #MIN_COLUME_ITEM_SIZE}
     *
     * @param columeItemSize 列数值
     */
    public void setColumeItemSize(int columeItemSize) {
        // Values outside 3 to 6 throw before the field changes; nothing is rebuilt here.
        if (columeItemSize > MAX_COLUME_ITEM_SIZE || columeItemSize < MIN_COLUME_ITEM_SIZE) {
            throw new IllegalArgumentException("only support " + MIN_COLUME_ITEM_SIZE + "<=columeItemSize" + "<=" + MAX_COLUME_ITEM_SIZE);
        }
        this.columeItemSize = columeItemSize;
    }

    /**
     * 获取菜单项点击接口
     */
    public GridMenuItemClickListener getGridMenuItemClickListener() {
        return menuItemClickListener;
    }

    /**
     * 设置菜单项点击接口
     */
    public void setGridMenuItemClickListener(GridMenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    /**
     * 通过index更新指定菜单的消息数量
     *
     * @param index     菜单索引位置
     * @param updateTip 提示数量值
     */
    public void updateTipsByPosition(int index, int updateTip) {
        // index is a position in the padded grid; ArrayList.get throws IndexOutOfBoundsException
        // when it is negative or not below the number of built cells.
        GRID_MENUS.get(index).setMeunTipsCount(updateTip);
    }

    /**
     * 通过menuId更新指定菜单的消息数量
     *
     * @param menuId    菜单menuId
     * @param updateTip 提示数量值
     */
    public void updateTipsByMenuId(int menuId, int updateTip) {
        int size = MENUS.size();
        // Stops at the first record with a matching menuId. Placeholders carry menuId -1, so a
        // search for -1 can match one.
        for (int i = 0; i < size; i++) {
            GridMenu menu = MENUS.get(i);
            if (menu.menuId == menuId) {
                updateTipsByPosition(i, updateTip);
                break;
            }
        }
    }

    /**
     * 设置菜单图标大小
     *
     * @param menuIconSize 菜单图标大小
     */
    public void setMenuIconSize(int menuIconSize) {
        // Only stored here; -1 keeps the cell default, and other values are passed as dp to
        // setIconSize.
        this.menuIconSize = menuIconSize;
    }

    /**
     * 创建视图分割竖线
     */
    private View generatVertialLine() {
        // A line vertialLineWidth pixels wide that fills the parent's height.
        View lineView = new View(getContext());
        LayoutParams params = new LayoutParams(vertialLineWidth, LayoutParams.MATCH_PARENT);
        lineView.setLayoutParams(params);
        lineView.setBackgroundColor(vertialLineColor);
        return lineView;
    }

    /**
     * 创建分割水平线条
     */
    private View generateHorizontalLine() {
        // A line horizontalLineWidth pixels high that fills the parent's width.
        View lineView = new View(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, horizontalLineWidth);
        lineView.setLayoutParams(params);
        lineView.setBackgroundColor(horizontalLineColor);
        return lineView;
    }

    /**
     * 菜单项点击事件接口
     */
    public interface GridMenuItemClickListener {
        public void onGridMenuItemClick(int position, GirdMenuItemView itemView);
    }
}
