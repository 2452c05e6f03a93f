/*
 * Base for paged list screens built on a shared layout with swipe refresh, a status layout and a
 * search bar. initView finds those views. initEvent applies an optional "title" extra, takes the
 * adapter from the subclass's setAdapter and sets the default left control. initSwipe is not
 * called here, so a subclass must call it to wire reload and refresh to getDataForService.
 * currentPage and pages are left for subclasses to update.
 */
package com.gallarel.xiaohuier.widget.BaseWidget;

import android.view.View;
import android.widget.LinearLayout;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.commons.BaseRecyclerViewAdapter;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.widget.ListStatusLayout;
import com.gallarel.xiaohuier.widget.MySwipeRefreshLayout;

public abstract class MiddleActivity extends MsgBaseActivity{
    public static final String INTENT_ASSOCIATED_STRING = "extra_intent_associated_string";
    protected BaseRecyclerViewAdapter adapter;
    protected MySwipeRefreshLayout mSwipeRefreshLayout;
    protected ListStatusLayout mListStatusLayout;
    protected LinearLayout jumpSearchLy;
    protected int currentPage = 1;
    protected int pages = 1;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_list_middle;
    }


    @Override
    protected void initView() {
        mSwipeRefreshLayout = (MySwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        mListStatusLayout = (ListStatusLayout) findViewById(R.id.list_status_layout);
        jumpSearchLy = (LinearLayout) findViewById(R.id.home_search_layout);
    }

    @Override
    protected void initEvent() {
        if (getIntent().hasExtra("title")) {
            setText(getIntent().getStringExtra("title"));
        }
        // Must run after initView, because setAdapter receives the mListStatusLayout found there.
        adapter = setAdapter(mListStatusLayout);
        setLeftDefault();
    }

    protected void initSwipe() {
        mListStatusLayout.setOnReloadListener(new ListStatusLayout.OnReloadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Sets the status layout's state before page 1 is requested again.
                mListStatusLayout.setStatus(4);
                getDataForService(1);
            }
        });
        mSwipeRefreshLayout.setRefreshAction(refreshInterface, true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected abstract BaseRecyclerViewAdapter setAdapter(ListStatusLayout statusLayout);

    protected abstract void getDataForService(int page);

    /**
     * Pull-down always asks for page 1. Load-more asks for currentPage, so it repeats the same
     * page unless the subclass has advanced currentPage after a load.
     */
    MySwipeRefreshLayout.RefreshInterface refreshInterface = new MySwipeRefreshLayout.RefreshInterface() {
        @Override
        public void refreshNew() {

            getDataForService(1);
        }

        @Override
        public void refreshMore() {
            getDataForService(currentPage);
        }
    };


}
