/*
 * Base for the home board widgets: the constructor inflates the subclass layout, routes clicks on
 * its root to onKanbanContainerClick, and looks up optional empty-state views that the protected
 * helpers toggle. Subclasses supply getLayoutId and may override initView, setData and the click
 * hook, which all do nothing here.
 */
package cn.velvara.module.newHome.kanban;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.util.LogUtil;

import com.mellavan.lib_common.utils.UIUtils;

public abstract class BaseHomeKanban { // 看板子部件的基类
    /**
     * Marker values 1 to 5 naming the widget kinds; they are static but not final.
     */
    public static int KEY_HOME_KANBAN_USER_WEATHER = 1;// 用户信息、天气的标记
    public static int KEY_HOME_KANBAN_WAIT_INFO = 2;// 待办信息的标记
    public static int KEY_HOME_KANBAN_WORK_BENCH = 3;// 工作台的标记
    public static int KEY_HOME_KANBAN_IMAGE_NEWS = 4;// 图文新闻的标记
    public static int KEY_HOME_KANBAN_SCHEDULE = 5;// 日程的标记
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected View view;
    private LinearLayout llEmptyContainer;
    private ImageView ivEmpty;
    private TextView tvEmpty;

    /**
     * getLayoutId is called here, before any subclass constructor body runs, so an override must
     * not depend on subclass fields; the layout is inflated with no parent.
     */
    public BaseHomeKanban(Context context) {
        this.view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        this.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d(TAG, "container click");
                onKanbanContainerClick(v);
            }
        });
        mContext = context;
        // A subclass layout may lack these ids; the empty-view helpers then find null and do
        // nothing.
        llEmptyContainer = view.findViewById(R.id.llEmptyContainer);
        ivEmpty = view.findViewById(R.id.ivEmpty);
        tvEmpty = view.findViewById(R.id.tvEmpty);
    }

    protected abstract int getLayoutId();

    public void initView() {

    }

    public void setData() {

    }

    public View getView() {
        return view;
    }

    /**
     * A new white rectangle with 8 dp corners is built on each call, so callers never share one
     * drawable's state.
     */
    protected Drawable getCommonBgDrawable() {
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColor(UIUtils.getColor(R.color.white));// 设置背景色
        gd.setCornerRadius(UIUtils.getDimens(R.dimen.dp_8));// 设置圆角
        return gd;
    }

    protected void setEmptyImageViewVisibility(int visibility) {
        if (ivEmpty != null) {
            ivEmpty.setVisibility(visibility);
        }
    }

    protected void showEmptyView() {
        if (llEmptyContainer != null) {
            llEmptyContainer.setVisibility(View.VISIBLE);
        }
    }

    protected void hideEmptyView() {
        if (llEmptyContainer != null) {
            llEmptyContainer.setVisibility(View.GONE);
        }
    }

    protected void setEmptyViewMessage(String message) {
        if (tvEmpty != null) {
            tvEmpty.setText(message);
        }
    }

    public void onKanbanContainerClick(View v) {

    }
}
