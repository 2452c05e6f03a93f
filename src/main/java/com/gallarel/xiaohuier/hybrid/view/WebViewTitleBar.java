/*
 * A title bar for a web page screen, built as a FrameLayout that inflates a layout with left,
 * middle and right areas. Each constructor calls initView, which finds the child views, adds the
 * layout and wires default clicks: the left area finishes the hosting Activity, and the right area
 * either drops down a popup menu or reports the first right menu to the listener. setRightMenuData
 * stores the menu list, and grenateOptionMenu picks between one inline item and a popup list,
 * setting the isPopupMenu flag that the right click handler reads. The middle title is set from a
 * string, a list of menu models, or a title param that can show a dropdown arrow.
 */
package com.gallarel.xiaohuier.hybrid.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.hybrid.param.title.BaseTitleParam;
import com.gallarel.xiaohuier.hybrid.param.title.SelectTitleParam;
import com.gallarel.xiaohuier.hybrid.param.title.TextTitleParam;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class WebViewTitleBar extends FrameLayout {

    private RelativeLayout mTitleLeftContainer;
    private RelativeLayout mTitleRightContainer;
    private ImageView mTitleLeftIcon;
    private ImageView mTitleRightIconIv;
    private TextView mTitleLeftTitle;
    private TextView mTvMiddleTitle;
    private TextView mTitleRightTv;
    private ImageView mTitleRightPointIv;
    /**
     * True when more than one right menu was set, so a right-area click opens the popup instead of
     * reporting a single menu; only grenateOptionMenu sets it.
     */
    private boolean isPopupMenu;
    /**
     * Receives right menu clicks and also left menu clicks, with position -1, when setLeftMenu
     * installs a callback.
     */
    private OnMenuClickListener mOnRightMenuClickListener;
    /**
     * Stored by the setTitle overloads that take a listener; a SelectTitleParam title gets no
     * click handler when it is null.
     */
    private OnMenuClickListener onTitleMenuClickListener;

    /**
     * 右侧菜单弹框
     */
    private RightMenuPopupWindow rightMenuPopupWindow;

    /**
     * 右侧菜单数据
     */
    private List<TitleMenuModel> rightMenus;

    /**
     * Multiplies by display density and adds 0.5 so the int cast rounds to nearest; e.g. 150 dp at
     * density 1.5 gives 225.5, cast to 225.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dip2px with the same rounding; e.g. 45 px at density 3.0 gives 15 + 0.5 = 15.5,
     * cast to 15.
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * 右侧菜单弹出框
     */
    class RightMenuPopupWindow extends PopupWindow {

        /**
         * Fixed 150 dp width with content-wrapping height, focusable so it takes input while open,
         * over a translucent black background.
         */
        public RightMenuPopupWindow(Context context) {
            int width = dip2px(context, 150);
            setWidth(width);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setBackgroundDrawable(new ColorDrawable(0xB0000000));
        }
    }

    /**
     * 自定义title中的设有回调函数的菜单接口
     */
    public interface OnMenuClickListener<T> {

        /**
         * position is the row index in the popup, 0 when the single inline right menu is clicked,
         * or -1 for the left menu.
         */
        void onMenuClick(View v, int position, T menuModel);
    }

    /**
     * Inflates the bar layout without a parent, looks up the child views and adds it to this
     * frame; initEvent must run after the lookups because it sets listeners on the containers.
     */
    private void initView() {

        View itemView = View.inflate(getContext(), R.layout.widget_webview_title_bar, null);

        mTitleLeftContainer = (RelativeLayout) itemView.findViewById(R.id.widget_webview_left_container);
        mTitleLeftIcon = (ImageView) itemView.findViewById(R.id.widget_webview_left_iv);
        mTitleLeftTitle = (TextView) itemView.findViewById(R.id.widget_webview_left_text_tv);
        mTvMiddleTitle = (TextView) itemView.findViewById(R.id.widget_webview_middle_title_tv);

        mTitleRightContainer = (RelativeLayout) itemView.findViewById(R.id.widget_webview_right_container);
        mTitleRightPointIv = (ImageView) itemView.findViewById(R.id.widget_webview_right_options_point_iv);
        mTitleRightIconIv = (ImageView) itemView.findViewById(R.id.widget_webview_right_iv);
        mTitleRightTv = (TextView) itemView.findViewById(R.id.widget_webview_text_tv);

        addView(itemView);

        initEvent();
    }

    /**
     * Creates the popup lazily on the first call and reuses it afterwards, replacing its content
     * view each time; update() applies the change if it is already showing.
     */
    public void initPopupWindow(View contentView) {

        if (rightMenuPopupWindow == null) {
            rightMenuPopupWindow = new RightMenuPopupWindow(getContext());
        }

        rightMenuPopupWindow.setContentView(contentView);
        rightMenuPopupWindow.update();

    }

    private void initEvent() {

        // The back action is only installed when the context is an Activity; otherwise the left
        // area has no click until setLeftMenu or setLeftOnClickListener gives it one.
        if (getContext() instanceof Activity)
            mTitleLeftContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    ((Activity) getContext()).finish();
                }
            });

        mTitleRightContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens only in multi-menu mode, once it has been built, and when it is
                // not already open; otherwise a single right menu is reported with position 0.
                if (isPopupMenu && rightMenuPopupWindow != null && !rightMenuPopupWindow.isShowing()) {
                    rightMenuPopupWindow.showAsDropDown(mTitleRightContainer);
                } else if (mOnRightMenuClickListener != null && rightMenus != null && rightMenus.size() > 0) {

                    mOnRightMenuClickListener.onMenuClick(mTitleRightContainer, 0, rightMenus.get(0));
                }
            }
        });
    }




    /**
     * Every constructor builds the children right away through initView, so the child views exist
     * before any setter is called.
     */
    public WebViewTitleBar(Context context) {
        super(context);
        initView();
    }

    public WebViewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WebViewTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    /**
     * 设置左侧菜单文字与点击事件
     *
     * @param leftMenuData
     */

    public void setLeftMenu(TitleMenuModel leftMenuData) {
        // A null model, or one with neither icon nor name, leaves the left area untouched. The
        // icon is loaded asynchronously by Glide, and the name is set only when non-empty.
        if (leftMenuData != null) {
            if (!TextUtils.isEmpty(leftMenuData.getIcon()) || !TextUtils.isEmpty(leftMenuData.getName())) {
                mTitleLeftContainer.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(leftMenuData.getIcon())) {
                    Glide.with(getContext()).load(leftMenuData.getIcon()).into(mTitleLeftIcon);
                }
                if (!TextUtils.isEmpty(leftMenuData.getName())) {
                    mTitleLeftTitle.setText(leftMenuData.getName());
                }
                // Without a callback, the default finish-on-click or any listener set earlier
                // stays in place; with one, clicks go to the right menu listener instead of
                // finishing the Activity.
                if (!TextUtils.isEmpty(leftMenuData.getCallback())) {
                    mTitleLeftContainer.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is read when the click happens, so
                            // setOnRightMenuClickListener may be called after this method.
                            if (mOnRightMenuClickListener != null && leftMenuData != null) {

                                mOnRightMenuClickListener.onMenuClick(mTitleLeftContainer, -1, leftMenuData);
                            }
                        }
                    });

                }

            }

        }
    }

    public RelativeLayout getLeftMenuContainer() {
        return mTitleLeftContainer;
    }

    /**
     * A null listener is ignored rather than clearing the current click handler.
     */
    public void setLeftOnClickListener(OnClickListener l) {
        if (l != null)
            mTitleLeftContainer.setOnClickListener(l);
    }

    /**
     * Null or empty lists are ignored, keeping any earlier menus and their views; otherwise the
     * list reference is kept and the right area is rebuilt from it.
     */
    public void setRightMenuData(List<TitleMenuModel> rightMenus) {
        if (rightMenus != null && rightMenus.size() > 0) {
            this.rightMenus = rightMenus;
            grenateOptionMenu(rightMenus);
        }
    }


    /**
     * Clears any compound drawable, such as the dropdown arrow, first; a null or empty title keeps
     * the previous text but still loses the drawable.
     */
    public void setTitle(String title) {
        resetMiddleTitleRightImgRes();
        if (!TextUtils.isEmpty(title)) {
            mTvMiddleTitle.setText(title);
        }
    }

    /**
     * Shows the first model's name and adds a dropdown arrow when there are several models; the
     * listener is only stored and no title click is attached here.
     */
    public void setTitle(List<TitleMenuModel> models, OnMenuClickListener listener) {
        this.onTitleMenuClickListener = listener;

        if (!CollectionUtils.isEmpty(models)) {

            setTitle(models.get(0).getName());

            // setTitle(String) above clears drawables, so the arrow has to be added after it.
            if (models.size() > 1) {

                mTvMiddleTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_jw_arrowdown_nor, 0);

            }

            if (onTitleMenuClickListener == null) {


            }


        }


    }

    /**
     * A null param returns before the stored listener is replaced. A TextTitleParam sets plain
     * text; a SelectTitleParam shows one item of its list with a dropdown arrow.
     */
    public void setTitle(BaseTitleParam baseTitleParam, OnMenuClickListener listener) {

        if (baseTitleParam == null)
            return;

        this.onTitleMenuClickListener = listener;

        if (baseTitleParam instanceof TextTitleParam) {
            String title = ((TextTitleParam) baseTitleParam).getData();

            // An empty text skips setTitle(String), so the old title and its drawable stay.
            if (!TextUtils.isEmpty(title))
                setTitle(title);

        } else if (baseTitleParam instanceof SelectTitleParam) {
            SelectTitleParam.MenuItemInfos menuItemInfos = ((SelectTitleParam) baseTitleParam).getData();
            if (menuItemInfos != null && !CollectionUtils.isEmpty(menuItemInfos.getList())) {

                mTvMiddleTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_jw_arrowdown_nor, 0);
                mTvMiddleTitle.setCompoundDrawablePadding(ViewUtils.dip2px(2));

                // Only the upper bound is clamped: e.g. default index 5 with 3 items selects index
                // 2, while default 1 stays 1.
                int select_index = menuItemInfos.getDefault_index() >= menuItemInfos.getList().size() ? menuItemInfos.getList().size() - 1 : menuItemInfos.getDefault_index();

                mTvMiddleTitle.setText(menuItemInfos.getList().get(select_index).getTitle());

                // Without a listener the title shows the selection but gets no click handler.
                if (onTitleMenuClickListener == null)
                    return;

                List<String> items = new ArrayList<String>();
                for (int i = 0; i < menuItemInfos.getList().size(); i++) {
                    items.add(menuItemInfos.getList().get(i).getTitle());
                }
                mTvMiddleTitle.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

        }
    }

    /**
     * 重置中间部分右图锁链标志
     */
    private void resetMiddleTitleRightImgRes() {
        // Passing 0 for all four sides removes every compound drawable, including the arrow added
        // by the setTitle overloads.
        mTvMiddleTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

    }

    /**
     * Used for both right menu clicks and left menu callbacks; when it is null those clicks do
     * nothing.
     */
    public void setOnRightMenuClickListener(OnMenuClickListener l) {
        mOnRightMenuClickListener = l;
    }


    /**
     * One menu is shown inline as icon and text with popup mode off; more than one hides those
     * views, shows the options indicator and builds a popup list. It is only called with a
     * non-empty list.
     */
    private void grenateOptionMenu(final List<TitleMenuModel> rightMenus) {
        if (rightMenus.size() == 1) {
            final TitleMenuModel model = rightMenus.get(0);
            // With no icon the image view is hidden so the text stands alone; the text is set even
            // when the name is empty.
            if (!TextUtils.isEmpty(model.getIcon())) {
                mTitleRightIconIv.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(model.getIcon()).into(mTitleRightIconIv);
            } else {
                mTitleRightIconIv.setVisibility(View.GONE);
            }
            mTitleRightTv.setText(model.getName());
            mTitleRightPointIv.setVisibility(View.GONE);
            mTitleRightTv.setVisibility(View.VISIBLE);
            // Clearing the flag makes a right-area click report this menu at position 0 instead of
            // opening the popup.
            isPopupMenu = false;
        } else {
            isPopupMenu = true;
            mTitleRightPointIv.setVisibility(View.VISIBLE);
            mTitleRightIconIv.setVisibility(View.GONE);
            mTitleRightTv.setVisibility(View.GONE);

            // Each call builds a new list and adapter and swaps it into the popup, so the popup
            // reflects the latest menus.
            ListView listView = new ListView(getContext());
            listView.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return rightMenus != null ? rightMenus.size() : 0;
                }

                @Override
                public Object getItem(int position) {
                    return rightMenus != null ? rightMenus.get(position) : null;
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(final int position, View convertView, ViewGroup parent) {
                    // Each row is inflated fresh without reusing convertView, and only the name is
                    // bound.
                    final TitleMenuModel titleMenuModel = rightMenus.get(position);
                    View itemView = View.inflate(getContext(), R.layout.item_widget_webview_title_right_menu, null);
                    TextView titleTv = (TextView) itemView.findViewById(R.id.item_webview_title_menu_name_tv);
                    titleTv.setText(titleMenuModel.getName());
                    // Reports the row's position and model, then dismisses the popup; the popup
                    // closes even when no listener is set.
                    itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnRightMenuClickListener != null) {
                                mOnRightMenuClickListener.onMenuClick(v, position, titleMenuModel);
                            }
                            if (rightMenuPopupWindow != null && rightMenuPopupWindow.isShowing())
                                rightMenuPopupWindow.dismiss();
                        }
                    });
                    return itemView;
                }
            });
            // The white list is drawn over the popup's translucent black background.
            listView.setBackgroundColor(Color.WHITE);
            initPopupWindow(listView);
        }
    }
}
