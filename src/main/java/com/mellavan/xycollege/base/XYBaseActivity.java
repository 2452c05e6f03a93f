/*
 * Base screen for presenter-driven activities that wires a shared title bar and an optional
 * pull-to-refresh layout. initView(Bundle) looks up the back button, title and right-hand button
 * by id and adds a watermark, and the title setters then act on whichever of these were found.
 * initRefreshLayout installs the classic header and footer and registers the activity as listener.
 * A pull then calls onRefresh or onLoadmore, which forward to the overridable onPullDownRefresh
 * and onPullLoadMore hooks. Subclasses call refreshCompleted and loadMoreCompleted, or
 * stopRefreshAnimation, to close the spinners.
 */
package com.mellavan.xycollege.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mellavan.lib_common.mvp.BaseActivity;
import com.mellavan.lib_common.mvp.IBasePresenter;
import com.mellavan.lib_common.mvp.IBaseView;
import com.mellavan.lib_common.utils.WaterMarkUtils;
import com.mellavan.xycollege.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class XYBaseActivity<T extends IBasePresenter> extends BaseActivity<T>
        implements IBaseView,
        OnRefreshListener,
        OnLoadmoreListener {

    private ImageButton ibBack;
    private TextView tvTitle;
    private Button btnTitleRight;
    protected SmartRefreshLayout refreshLayout;

    @Override
    protected void initView(Bundle savedInstanceState) {

        // findViewById returns null when the layout lacks an id, and most title setters check for
        // null; the try only catches a view of the wrong type, which also skips the lookups after
        // it.
        try {
            ibBack = (ImageButton) findViewById(R.id.ibBack);
            tvTitle = (TextView) findViewById(R.id.tvTitle);
            btnTitleRight = (Button) findViewById(R.id.btnTitleRight);
        } catch (Exception e) {
            e.printStackTrace();
        }

        WaterMarkUtils.addWaterMark(this);
    }

    protected void setTitleText(String title) {
        if (title == null) {
            return;
        }
        // Setting a title also wires the back button to onTitleGoBackImgClick.
        if (tvTitle == null ) {

        } else {
            tvTitle.setText(title);
            setGoBackEnable(true);
        }
    }

    protected void setTitleTextAlpha(float alpha) {
        if (tvTitle == null) {

        } else {
            // Clamps to 0..1, so 1.5 becomes 1 and -0.2 becomes 0.
            alpha = Math.min(Math.max(0f, alpha), 1f);
            tvTitle.setAlpha(alpha);
        }
    }

    protected void setTitleRightText(String title) {
        if (btnTitleRight != null) {
            btnTitleRight.setText(title);
            // Setting text also makes the button visible.
            btnTitleRight.setVisibility(View.VISIBLE);
        }
    }

    protected void setTitleRightClickable(boolean clickable) {
        if (btnTitleRight != null) {
            // The listener captures the clickable value; calling again replaces it, and with
            // false, clicks are ignored.
            btnTitleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickable) {
                        onTitleRightButtonClick(btnTitleRight);
                    }
                }
            });
        }
    }

    public void onTitleRightButtonClick(Button button) {

    }


    protected void setBackImage(int drawableRes) {
        if (ibBack == null) {

        } else {
            ibBack.setImageResource(drawableRes);
        }
    }

    protected void setGoBackVisibility(int visibility) {
        // Requires the layout to contain ibBack, since this setter has no null check.
        ibBack.setVisibility(visibility);
    }


    protected void setGoBackEnable(boolean goBackEnable) {
        if (ibBack == null ) {

        } else {
            // Passing false installs nothing and leaves any listener set earlier in place.
            if (goBackEnable) {
                ibBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onTitleGoBackImgClick(view);
                    }
                });
            }
        }
    }

    public void onTitleGoBackImgClick(View view) {
        // The default back action closes the activity; override to intercept it.
        finish();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        // Binds the ButterKnife-annotated fields of this activity once the base preparation has
        // run.
        ButterKnife.bind(this);
    }

    protected void initRefreshLayout(SmartRefreshLayout refreshLayout) {
        initRefreshLayout(refreshLayout, true, true);
    }

    /**
     * 初始化上拉下拉刷新控件的属性和监听一些方法
     *
     * @param refreshLayout
     */
    protected void initRefreshLayout(SmartRefreshLayout refreshLayout, boolean isEnableLoadmore, boolean isEnableRefresh) {
        if (refreshLayout == null) {
            return;
        }
        // Stored so setRefreshEnable and the completion methods can reach the layout later; a null
        // argument returns early and leaves any earlier layout in place.
        this.refreshLayout = refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull events come back through onRefresh and onLoadmore below.
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadmore(isEnableLoadmore);
        refreshLayout.setEnableRefresh(isEnableRefresh);
    }

    protected void setRefreshEnable(boolean isEnableLoadmore, boolean isEnableRefresh) {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadmore(isEnableLoadmore);
            refreshLayout.setEnableRefresh(isEnableRefresh);
        }
    }

    public void onPullDownRefresh() {

    }

    public void onPullLoadMore() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        onPullDownRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        onPullLoadMore();
    }

    /**
     * The delay is in milliseconds before the refresh spinner closes.
     */
    protected void refreshCompleted(int delayed) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(delayed);
        }
    }

    protected void refreshCompleted() {
        // Refresh closes after 100 ms, while loadMoreCompleted() closes at once.
        refreshCompleted(100);
    }

    protected void loadMoreCompleted(int delayed) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore(delayed);
        }
    }

    protected void loadMoreCompleted() {

        if (refreshLayout != null) {
            refreshLayout.finishLoadmore(0);
        }
    }


    /**
     * Ends both the refresh and load-more spinners; each call does nothing when no layout was set.
     */
    @Override
    public void stopRefreshAnimation() {
        refreshCompleted();
        loadMoreCompleted();
    }
}
