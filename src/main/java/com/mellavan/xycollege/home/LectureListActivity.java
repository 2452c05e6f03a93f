/*
 * Lecturer list screen built on XYBaseListActivity, which supplies the shared dataSourceList and
 * the list handling. initView creates the adapter over that list, plus the presenter, before
 * calling super.initView, so setListAdapter returns a non-null adapter from then on. Tapping a row
 * looks up that row's lecturer and opens LecturerActivity with its id.
 */
package com.mellavan.xycollege.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.mellavan.lib_common.immersionbar.ImmersionBarUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.XYBaseListActivity;
import com.mellavan.xycollege.home.adapter.LectureListAdapter;
import com.mellavan.xycollege.home.bean.BeanHomeLecture;
import com.mellavan.xycollege.home.contract.LectureListContract;
import com.mellavan.xycollege.home.presenter.LectureListPresenter;

/**
 * 导师列表页
 */
public class LectureListActivity extends XYBaseListActivity<LectureListPresenter, BeanHomeLecture> implements LectureListContract.View, LectureListAdapter.MyOnItemClickListener {


    /**
     * Set in initView; setListAdapter returns null until then.
     */
    private LectureListAdapter adapter;

    @BindView(R.id.llTitleBarContainer)
    LinearLayout llTitleBarContainer;

    /**
     * Starts the screen with no extras; it needs no input.
     */
    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, LectureListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_lecture_list;
    }

    @Override
    public BaseRecyclerAdapter<BeanHomeLecture> setListAdapter() {
        return adapter;
    }

    @Override
    protected void initView() {
        setTitleText(UIUtils.getString(R.string.lecture_list_title_bar_title));
        // The adapter shares dataSourceList, so it shows whatever the base class puts in that
        // list; this activity is passed both as context and as row click listener.
        adapter = new LectureListAdapter(dataSourceList, this, this);
        mPresenter = new LectureListPresenter(this);
        super.initView();
    }

    @Override
    protected void initData() {
        // Status bar handling runs before super.initData here.
        ImmersionBarUtils.dealStatusBar(this,false,llTitleBarContainer);
        super.initData();
    }

    @Override
    public void onLectureListItemClick(View view, int position) {
        LogUtils.e(TAG, "lecture item click " + position);
        // position indexes dataSourceList directly, so it must match the adapter's row positions.
        BeanHomeLecture bean = dataSourceList.get(position);

        // Only the lecturer id is passed on to the detail screen.
        LecturerActivity.Option option = new LecturerActivity.Option();
        option.lectureId = bean.getT_Id();
        LecturerActivity.goToActivity(this, option);
    }


}
