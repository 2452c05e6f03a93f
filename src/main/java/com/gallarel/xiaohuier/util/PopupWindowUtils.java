/*
 * Shows bottom popups, share sheets and paged grid menus, dimming the host activity while a popup
 * is up. Most paths configure and show one shared static PopupWindow, setting content, background
 * and touch behavior again on each call; showSimplePopupWindow and initViewPopupWindow create
 * windows of their own. Dimming goes through backgroundAlpha, which acts on the stored
 * mFragmentActivity, so entry points store the activity before showing, and dismiss listeners
 * restore alpha 1. createDialog sizes a ViewPager from the item count, adds one page dot per
 * pagesize items and keeps the enabled dot in step with the selected page.
 */
package com.gallarel.xiaohuier.util;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.GridViewAdapter;
import com.gallarel.xiaohuier.commons.MyViewPagerGridViewAdapter;
import com.gallarel.xiaohuier.help.PopWindowViewHelper;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PopupWindowUtils {

    /**
     * Shared window used by every show overload and therefore by createShareDialog and
     * createDialog; getmPopupWindow hands it out only while it is showing.
     */
    private static PopupWindow mPopupWindow = new PopupWindow();

    /**
     * Activity dimmed by backgroundAlpha. Each show* entry point and setFragmentctivity
     * overwrite it.
     */
    private static FragmentActivity mFragmentActivity;

    /**
     * Grid menu with nine items per page; isOwns reaches the adapter as isShowOnlyFunction.
     */
    public static void showGridViewPopupWindowWithOwns(FragmentActivity fragmentActivity, View bt, List<Map<String, Object>> res,
                                                       boolean isOwns) {
        mFragmentActivity = fragmentActivity;
        createDialog(res, 9, bt, isOwns);
    }

    /**
     * The share sheet is already shown by createShareDialog; this only reveals the cancel button
     * and makes it dismiss the shared window.
     */
    public static void showShareGridView(MsgBaseActivity fragmentActivity, View bt, GridViewAdapter.PopupItemClickListener pic) {
        mFragmentActivity = fragmentActivity;
        View popwindow = createShareDialog(bt, pic);
        TextView mCancel = popwindow.findViewById(R.id.share_tv_cancel);
        mCancel.setVisibility(View.VISIBLE);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupWindow popupWindow = getmPopupWindow();
                if (popupWindow != null) popupWindow.dismiss();
            }
        });
    }

    /**
     * show takes content as the popup view and layout as the anchor, the reverse of this method's
     * parameter order.
     */
    public static PopupWindow showGoodsParamLayout(MsgBaseActivity fragmentActivity, View layout, View content) {
        mFragmentActivity = fragmentActivity;
        return show(content, layout);
    }

    public static PopupWindow showSimplePopupWindow(MsgBaseActivity fragmentActivity, View parent, View content, int gravity, int heightDip) {
        mFragmentActivity = fragmentActivity;
        int height = mFragmentActivity.getWindowManager().getDefaultDisplay().getHeight();
        int width = mFragmentActivity.getWindowManager().getDefaultDisplay().getWidth();
        // A new window rather than the shared one, so getmPopupWindow never returns it; it spans
        // the display width with heightDip passed straight through as its height.
        PopupWindow popupWindow = new PopupWindow(content, width, heightDip);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dimmed before showing; the dismiss listener below restores full opacity.
        backgroundAlpha(0.6f);
        popupWindow.setAnimationStyle(R.style.menu_animation);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(parent, gravity, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });


        return popupWindow;
    }


    public static View createShareDialog(View bt, GridViewAdapter.PopupItemClickListener pic) {
        // Inflated with the application context, not the activity passed by callers.
        final View popwindow = View.inflate(MessageApplication.getInstance().getContext(), R.layout.share_popwindow, null);
        LinearLayout linearLayout = popwindow.findViewById(R.id.share_content);
        int childCount = linearLayout.getChildCount();
        // Each child of share_content reports its position, so tapping the third child calls pic
        // with index 2.
        for (int i = 0; i < childCount; i++) {
            View childAt = linearLayout.getChildAt(i);
            final int index = i;
            childAt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pic.onClick(view, index);
                }
            });
        }
        // Shown through the shared window at the bottom, dimming mFragmentActivity.
        show(popwindow, bt);

        return popwindow;
    }

    /**
     * @param contentView 布局显示
     * @param parentView  popupWindow依附的控件
     */
    public static PopupWindow show(View contentView, View parentView) {
        // The window fills the width and wraps its content height, and is placed at the bottom of
        // the window holding parentView.
        mPopupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置view显示
        mPopupWindow.setContentView(contentView);
        //设置PopupWindow背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置窗口背景透明度
        backgroundAlpha(0.6f);
        //设置PopupWindow动画
        mPopupWindow.setAnimationStyle(R.style.menu_animation);
        //点击空白处pop是否消失 设置为true消失，false则不会
        mPopupWindow.setFocusable(true);
        //除了父布局以外，点击其他地方 pop是否可以取消  设置为true取消，false不会，
        mPopupWindow.setTouchable(true);
        //点击父布局之外的其余部分，若pop为true则消失，设置为false则不会
        mPopupWindow.setOutsideTouchable(true);
        //popupWindow显示
        mPopupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        // popupWindow消失监听
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Dismissal by outside touch, back key or dismiss() all pass through here and undim
            // the activity.
            @Override
            public void onDismiss() {
                //dismiss时设置activity背景色渐变透明到有色的切换
                backgroundAlpha( 1f);
            }
        });
        return mPopupWindow;
    }


    /**
     * 创建底部弹出窗 dialog
     *
     * @param bt  PopupWindow依附的控件
     */
    public static void showHomePageGridView(int menu_sign, MsgBaseActivity fragmentActivity, View bt) {
        //初始化 GridView list
        List<Map<String, Object>> list_items = CreateItemUtils.fixCreateItemIntentParam(fragmentActivity,
                CreateItemUtils.initCreateItemMenu(menu_sign, fragmentActivity));
        // An empty menu is skipped because createDialog throws on zero items; the activity is only
        // stored when something will be shown.
        if (CollectionUtils.isNotEmpty(list_items)) {
            mFragmentActivity = fragmentActivity;
            createDialog(list_items, 9, bt, false);
        }
    }

    /**
     * @param res                item集合
     * @param pagesize           每页的item数
     * @param v
     * @param isShowOnlyFunction
     */
    public static void createDialog(List<Map<String, Object>> res, int pagesize, View v, boolean isShowOnlyFunction) {
        //设置popupWindow的布局
        View popwindow = View.inflate(MessageApplication.getInstance().getContext(), R.layout.menu_popwindow, null);
        // 实例化 viewPager和 dotLayout
        ViewPager viewPager = popwindow.findViewById(R.id.pop_viewPager);
        // Pager height grows with item count: up to 3 items a sixth of sScreenHeight, up to 6 a
        // third, otherwise half, plus 20; e.g. a 1920 screen with 5 items gives 640 + 20 = 660.
        viewPager.removeAllViews();
        int item_height = 0;
        if (res.size() > 0) {
            if (res.size() <= 3) {
                item_height = MsgBaseActivity.sScreenHeight / 6;
            } else if (res.size() <= 6) {
                item_height = MsgBaseActivity.sScreenHeight / 3;
            } else {
                item_height = MsgBaseActivity.sScreenHeight / 2;
            }
            item_height += 20;
        } else {
            // Zero items is rejected rather than showing an empty pager.
            throw new RuntimeException("the res size must bigger than zero ,it shouldn't shown when size equals zero.");
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, item_height);
        viewPager.setLayoutParams(layoutParams);

        final List<ImageView> dotViews = new ArrayList<ImageView>();   //小白点
        LinearLayout dotLayout = popwindow.findViewById(R.id.dot_viewPager);
        // Dots are built before paging starts so the listener below can index them by page.
        addDotView(dotLayout, res, pagesize, dotViews);

        // 配置适配器
        viewPager.setAdapter(new MyViewPagerGridViewAdapter(res, MessageApplication.getInstance().getContext(), isShowOnlyFunction));
        // All dots are disabled and then the selected page's dot enabled, relying on one dot per
        // page in the same order.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageSelected(int i) {
                for (int a = 0; a < dotViews.size(); a++) {
                    dotViews.get(a).setEnabled(false);
                }
                dotViews.get(i).setEnabled(true);
            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            public void onPageScrollStateChanged(int arg0) {
            }
        });
        //利用PopupWindow显示弹出框
        PopupWindowUtils.show(popwindow, v);
    }

    /**
     * Dot count is the item count divided by pagesize, rounded up: 10 items at 9 per page gives 1
     * plus 1 for the remainder, 2 dots; only the first starts enabled.
     */
    private static void addDotView(LinearLayout dotLayout, List<Map<String, Object>> res, int pagesize, List<ImageView> dotViews) {
        //设置小白点
        int remainder = res.size() % pagesize;

        int dotSum = res.size() / pagesize;
        if (remainder != 0)
            dotSum++;
        for (int i = 0; i < dotSum; i++) {
            ImageView dot = new ImageView(MessageApplication.getInstance().getContext().getApplicationContext());
            dot.setImageResource(R.drawable.dot_viewpager_selector);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            // 10 px gap to the right of each dot.
            params.rightMargin = 10;
            dot.setLayoutParams(params);
            if (i == 0) {
                dot.setEnabled(true);
            } else {
                dot.setEnabled(false);
            }
            dotViews.add(dot);
            dotLayout.addView(dot);
        }
    }

    /**
     * Null when the shared window is hidden, so callers dismiss only a visible popup.
     */
    public static PopupWindow getmPopupWindow() {
        if (mPopupWindow.isShowing()) return mPopupWindow;
        return null;
    }


    /**
     * 设置窗口背景透明度提示方法
     */
    public static void backgroundAlpha(float bgAlpha) {
        // Used when no activity was stored through a show* entry point or setFragmentctivity.
        if (mFragmentActivity == null) {
            mFragmentActivity = (FragmentActivity) MessageApplication.getInstance().getContext().getApplicationContext();
        }
        if (mFragmentActivity != null) {
            // Callers pass 0.6 while a popup is up and 1 on dismiss.
            PopWindowViewHelper.setLayoutAlpha(mFragmentActivity, bgAlpha);
        } else {
            throw new RuntimeException("没有初始化activity，没有调用init方法");
        }
    }

    /**
     * 初始化ViewpopupWindow窗口的提示方法
     *
     * @param view   viewpopupWindow加载的视图
     * @param width  viewpopupWindow的宽度
     * @param height viewpopupWindow的高度
     */
    public static PopupWindow initViewPopupWindow(View view, int width, int height) {
        // Not focusable and not dismissed by outside touches, and it never dims the activity;
        // callers show it with showPopupWindowDropDown.
        PopupWindow popupWindow = new PopupWindow(width, height);
        //设置view显示
        popupWindow.setContentView(view);
        //设置PopupWindow背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置PopupWindow动画
        popupWindow.setAnimationStyle(R.style.menu_animation);
        //点击空白处pop是否消失 设置为true消失，false则不会
        popupWindow.setFocusable(false);
        //除了父布局以外，点击其他地方 pop是否可以取消  设置为true取消，false不会，
        popupWindow.setTouchable(true);
        //点击父布局之外的其余部分，若pop为true则消失，设置为false则不会
        popupWindow.setOutsideTouchable(false);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        return popupWindow;
    }

    public static void showPopupWindowDropDown(PopupWindow popupWindow, View anchor) {
        // A window already showing is left alone, so repeated calls do nothing.
        if (popupWindow != null && !popupWindow.isShowing()) {
            //在哪个控件下显示
            popupWindow.showAsDropDown(anchor);
        }
    }

    /**
     * Sets the activity that backgroundAlpha dims for callers of the show overloads, which do not
     * store one themselves.
     */
    public static void setFragmentctivity(FragmentActivity fragmentctivity) {
        // Stores the given activity, replacing any earlier one.
        mFragmentActivity = fragmentctivity;
    }

    /**
     * @param contentView     布局显示
     * @param parentView      popupWindow依附的控件
     * @param isTouchOutside  点击其他地方 pop是否可以取消
     * @param beginXscrollItm pop的实际偏移
     *                        当popupWindow要在某view的左下角弹出时：要依附的控件，背景色，弹出位置向左偏移量
     */
    public static PopupWindow show(View contentView, View parentView, boolean isTouchOutside, int beginXscrollItm, int yoff) {
        // Unlike the other overloads, this one uses a solid dark gray background and drops down
        // from the anchor instead of sitting at the bottom.
        mPopupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置view显示
        mPopupWindow.setContentView(contentView);
        //设置PopupWindow背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF444444")));
        //设置窗口背景透明度
        backgroundAlpha(0.6f);
        //设置PopupWindow动画
        mPopupWindow.setAnimationStyle(R.style.menu_animation);
        //点击空白处pop是否消失 设置为true消失，false则不会
        mPopupWindow.setFocusable(true);
        //除了父布局以外，点击其他地方 pop是否可以取消  设置为true取消，false不会，
        mPopupWindow.setTouchable(true);
        //点击父布局之外的其余部分，若pop为true则消失，设置为false则不会
        mPopupWindow.setOutsideTouchable(isTouchOutside);

        //xoff 用于控制popupWindow与父布局的偏移量，
        int xoff = 0;

        //popupWindow显示
        //xoff,yoff基于anchor的左下角进行偏移。
        contentView.measure(0, 0);
        // measure(0, 0) gives a height before layout. showAsDropDown puts the popup's top at the
        // anchor's bottom, so a negative own height lifts it up to end there instead. For example,
        // a 200 px popup gets a y offset of -200 plus yoff. The x offset equals beginXscrollItm because xoff
        // stays 0.
        mPopupWindow.showAsDropDown(parentView, xoff + beginXscrollItm, -mPopupWindow.getContentView().getMeasuredHeight() + yoff);
        // popupWindow消失监听
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Also resets the anchor's own alpha, in case a caller faded it while the popup was
            // up.
            @Override
            public void onDismiss() {
                //dismiss时设置activity背景色渐变透明到有色的切换
                if (parentView != null) parentView.setAlpha(1f);
                backgroundAlpha(1f);
            }
        });
        return mPopupWindow;
    }

    /**
     * @param contentView    布局显示
     * @param parentView     popupWindow依附的控件
     * @param isTouchOutside 点击其他地方 pop是否可以取消
     */
    public static PopupWindow show(View contentView, View parentView, boolean isTouchOutside) {
        // Like the two-argument show, but outside-touch dismissal is chosen by the caller and the
        // dismiss listener is set before showing.
        mPopupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置view显示
        mPopupWindow.setContentView(contentView);
        //设置PopupWindow背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置窗口背景透明度
        backgroundAlpha(0.6f);
        //设置PopupWindow动画
        mPopupWindow.setAnimationStyle(R.style.menu_animation);
        //点击空白处pop是否消失 设置为true消失，false则不会
        mPopupWindow.setFocusable(true);
        //除了父布局以外，点击其他地方 pop是否可以取消  设置为true取消，false不会，
        mPopupWindow.setTouchable(true);
        //点击父布局之外的其余部分，若pop为true则消失，设置为false则不会
        mPopupWindow.setOutsideTouchable(isTouchOutside);
        // popupWindow消失监听
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Also resets the anchor's own alpha before undimming the activity.
            @Override
            public void onDismiss() {
                //dismiss时设置activity背景色渐变透明到有色的切换
                if (parentView != null) parentView.setAlpha(1f);
                backgroundAlpha(1f);
            }
        });
        //popupWindow显示
        mPopupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        return mPopupWindow;
    }

}
