/*
 * Builds one grid cell as a FrameLayout: a centred vertical stack of a square icon and a one-line
 * title, with a TipTextView badge laid over the top right. A GridMenu record holds the cell's
 * data. setGridMenu stores that record and copies each field onto the child views, and the single
 * setters write both the record and the view. init builds the child views and is run again by
 * setIconSize, which throws away the old children, so the icon size has to be set before the menu
 * data is applied.
 */
package cn.velvara.view.menu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class GirdMenuItemView extends FrameLayout {

    // 默认菜单图标大小dp
    private static final int DEFAULT_MIN_MEUN_ICON_SIZE = 45;
    // 默认菜单标题字体大小sp
    private static final int DEFAULT_MENU_TITEL_SIZE = 13;
    // 默认菜单背景
    private static final int DEFAULT_MENU_ITEM_BACKGROUND = Color.parseColor("#ffffff");

    private static final int DEFAULT_MENU_TITLE_COLOR = Color.parseColor("#666666");


    // 单个菜单背景颜色值
    private int menuItemBackground;
    // 菜单标题颜色值
    private int menuTitleColor;
    // 菜单标题字体大小
    private int menuTitleSize;

    // 菜单图标大小
    private int menuIconSize;

    // 提示数量
    private TipTextView menuTips;
    // 菜单图标
    private ImageView menuIcon;
    // 菜单标题
    private TextView menuTitle;
    // 默认菜单图标大小
    private int iconSize = 45;

    /**
     * 菜单对象封装
     * <p>
     * 注：menuResId只能是本地drawable资源；
     * menuTitle为该菜单标题；
     * menuId可以是该menu的id
     */
    public static class GridMenu {
        // 菜单图标android R类值
        public int menuResId = -1;
        // 菜单标题
        public String meunTitle = null;
        // 菜单ID
        public int menuId = -1;
        // 提示数量
        public int tips = -1;

        // 菜单图标网络地址，比menuResId优先级高
        public String menuResUrl = "";

        /**
         * Marks a padding cell: setValues returns early for it, so the cell keeps a blank icon, no
         * title and a hidden badge.
         */
        public boolean emptyMenu = false;

        /**
         * Leaves tips at -1, which the badge treats as hidden, and menuResUrl empty, so only the
         * local drawable is used.
         */
        public GridMenu(int menuResId, String meunTitle, int menuId) {
            super();
            this.menuResId = menuResId;
            this.meunTitle = meunTitle;
            this.menuId = menuId;
        }

        public GridMenu(int menuResId, String meunTitle, int menuId, int tips) {
            super();
            this.menuResId = menuResId;
            this.meunTitle = meunTitle;
            this.menuId = menuId;
            this.tips = tips;
        }

        /**
         * All fields keep their defaults; GridMenuView uses this for padding cells after setting
         * emptyMenu.
         */
        public GridMenu() {
            super();
        }
    }

    /**
     * Starts as an all-default record so the getters return -1 or null before setGridMenu.
     * setGridMenu stores the caller's object itself, so the setters below write into that object.
     */
    private GridMenu menu = new GridMenu();

    public GirdMenuItemView(Context context) {
        super(context);
        init();
    }

    public GirdMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GirdMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Removes any earlier children first, so a second call from setIconSize rebuilds the cell from
     * scratch; the new views start empty and nothing set on the old ones carries over.
     */
    private void init() {
        removeAllViews();
        menuItemBackground = DEFAULT_MENU_ITEM_BACKGROUND;
        setBackgroundColor(menuItemBackground);
        // Keeps the cell at least 70dp tall even when the title is empty.
        setMinimumHeight(dp2px(getContext(), 70));
        LinearLayout mainLayout = new LinearLayout(getContext());
        LayoutParams mainParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        mainLayout.setGravity(Gravity.CENTER);
        mainParams.gravity = Gravity.CENTER;
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setLayoutParams(mainParams);
        menuIcon = new ImageView(getContext());
        // iconSize is in dp; the default 45 on a density-2.0 screen gives 90px, used as both the
        // minimum and the fixed layout size of the icon.
        menuIconSize = dp2px(getContext(), iconSize);
        menuIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        menuIcon.setMinimumWidth(menuIconSize);
        menuIcon.setMinimumHeight(menuIconSize);
        LinearLayout.LayoutParams menuIconParams = new LinearLayout.LayoutParams(menuIconSize, menuIconSize);
        menuIconParams.setMargins(0, dp2px(getContext(), 8), 0, 0);
        menuIcon.setLayoutParams(menuIconParams);
        mainLayout.addView(menuIcon);
        // 标题属性
        menuTitleColor = DEFAULT_MENU_TITLE_COLOR;
        // 设置标题
        menuTitle = new TextView(getContext());
        menuTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_MENU_TITEL_SIZE);
        menuTitle.setTextColor(menuTitleColor);
        LinearLayout.LayoutParams titleparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleparams.setMargins(0, dp2px(getContext(), 5), 0, 0);
        menuTitle.setLayoutParams(titleparams);
        menuTitle.setMaxLines(1);
        mainLayout.addView(menuTitle);
        addView(mainLayout);
        // 设置提示数量
        menuTips = new TipTextView(getContext());
        menuTips.setTextColor(Color.WHITE);
        menuTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, dp2px(getContext(), 0), dp2px(getContext(), 13), 0);
        // Pins the badge to the top right of the frame, 13dp in from the right edge, over the icon
        // and title stack.
        params.gravity = Gravity.RIGHT;
        menuTips.setLayoutParams(params);
        // Stays hidden until setMeunTipsCount passes a positive count.
        menuTips.setVisibility(View.GONE);
        addView(menuTips);
    }

    public GridMenu getGridMenu() {
        return menu;
    }

    public void setGridMenu(GridMenu menu) {
        this.menu = menu;
        setValues();
    }

    /**
     * Applies the record in a fixed order. The URL comes after the resource id, so an image from
     * the URL replaces the local drawable, and a tips value of zero or less hides the badge.
     */
    private void setValues() {
        if (menu.emptyMenu) {
            Log.d("MenuItemView", "menu is emptyMenu");
            return;
        }
        setMenuId(menu.menuId);
        setMenuTitleString(menu.meunTitle);
        setMenuIconResId(menu.menuResId);
        setMenuIconResUrl(menu.menuResUrl);
        setMeunTipsCount(menu.tips);
    }

    public int getMenuIconResId() {
        return menu.menuResId;
    }

    /**
     * -1 means no icon and leaves both the record and the current image unchanged.
     */
    public void setMenuIconResId(int menuIconResId) {
        if (menuIconResId != -1) {
            this.menu.menuResId = menuIconResId;
            menuIcon.setImageResource(menu.menuResId);
        }
    }

    /**
     * Null or empty URLs are ignored. Otherwise the shared ImageLoader loads the image with
     * RGB_565 bitmaps, memory and disk caching and stretching to the view's size, and it shows
     * third_app_default_icon if loading fails.
     */
    public void setMenuIconResUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            menu.menuResUrl = url;
            DisplayImageOptions DEFAULT_OPTIONS =
                    new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565).showImageOnFail(R.drawable.third_app_default_icon).imageScaleType(ImageScaleType.EXACTLY_STRETCHED).cacheInMemory(true).cacheOnDisk(true).build();
            ImageLoader.getInstance().displayImage(menu.menuResUrl, menuIcon, DEFAULT_OPTIONS);
        }
    }

    /**
     * size is in dp. This rebuilds the child views through init, which drops any title, icon or
     * tips already applied, so it must come before setGridMenu, as GridMenuView calls it.
     */
    public void setIconSize(int size) {
        iconSize = size;
        init();
    }

    public String getMenuTitleString() {
        return menu.meunTitle;
    }

    public void setMenuTitleString(String meunTitle) {
        menu.meunTitle = meunTitle;
        menuTitle.setText(menu.meunTitle);
    }

    /**
     * Reads the count held by the badge view, which setMeunTipsCount keeps equal to menu.tips.
     */
    public int getMeunTipsCount() {
        return menuTips.getTips();
    }

    public void setMeunTipsCount(int meunTips) {
        menu.tips = meunTips;
        menuTips.setTips(menu.tips);
    }

    /**
     * Overrides visibility whatever the count is; the next setMeunTipsCount sets it again from the
     * count.
     */
    public void setMenuTipsVisible(boolean visible) {
        menuTips.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public int getMenuId() {
        return menu.menuId;
    }

    /**
     * Only updates the record; the id is not shown in the cell.
     */
    public void setMenuId(int menuId) {
        this.menu.menuId = menuId;
    }

    /**
     * Does the same dp-to-pixel conversion as dp2px.
     */
    private int dpToSp(Context context, float dpi) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpi, context.getResources().getDisplayMetrics());
    }

    /**
     * Truncates toward zero: 45dp at density 2.75 gives 123.75 and returns 123.
     */
    private int dp2px(Context context, float dpi) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpi, context.getResources().getDisplayMetrics());
    }
}
