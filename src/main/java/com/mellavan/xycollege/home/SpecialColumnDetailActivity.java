/*
 * Shows the courses of one special column. The column bean comes from the launch intent, or from
 * saved state after recreation, and is replaced by an empty bean whenever either source gives
 * null. That bean gives the title bar text and, through getSpecialColumnId, the id the presenter's
 * contract asks for. The adapter and presenter are set up as in the other list screens, and row
 * taps lead to the course player or the lecturer page.
 */
package com.mellavan.xycollege.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.mellavan.lib_common.immersionbar.ImmersionBarUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.XYBaseListActivity;
import com.mellavan.xycollege.course.CoursePlayDetailActivity;
import com.mellavan.xycollege.home.adapter.CommonCourseListAdapter;
import com.mellavan.xycollege.home.adapter.SpecialColumnDetailCourseListAdapter;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;
import com.mellavan.xycollege.home.bean.BeanHomeSpecialColumn;
import com.mellavan.xycollege.home.contract.SpecialColumnDetailContract;
import com.mellavan.xycollege.home.presenter.SpecialColumnDetailPresenter;

public class SpecialColumnDetailActivity extends XYBaseListActivity<SpecialColumnDetailPresenter, BeanHomeCourse> implements SpecialColumnDetailContract.View, CommonCourseListAdapter.MyOnItemClickListener {

    @BindView(R.id.llTitleBarContainer)
    LinearLayout llTitleBarContainer;
    /**
     * Never null once initView has run, because both parseIntentData and restoreInstanceState fall
     * back to a new empty bean.
     */
    private BeanHomeSpecialColumn itemBean;
    private SpecialColumnDetailCourseListAdapter adapter;

    public static void goToActivity(Context context, BeanHomeSpecialColumn item) {
        Intent intent = new Intent(context, SpecialColumnDetailActivity.class);
        intent.putExtra("itemBean", item);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_special_column_detail;
    }

    @Override
    public BaseRecyclerAdapter<BeanHomeCourse> setListAdapter() {
        return adapter;
    }

    /**
     * itemBean is assigned in initView, so this can only be called after that point.
     */
    @Override
    public String getSpecialColumnId() {
        return itemBean.getZT_Id();
    }

    /**
     * Order matters here. The adapter and presenter must exist before super.initView(). The intent
     * is parsed before saved state, so a saved bean overrides the intent's bean. The title is set
     * last, from whichever bean won.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        adapter = new SpecialColumnDetailCourseListAdapter(dataSourceList, this, this);
        mPresenter = new SpecialColumnDetailPresenter(this);
        super.initView();

        parseIntentData();

        restoreInstanceState(savedInstanceState);

        setTitleText(itemBean.getZT_Name());
    }

    /**
     * 解析意图数据
     */
    private void parseIntentData() {
        // Reads the extra that goToActivity stores under "itemBean"; the bean type must be
        // Serializable for putExtra to accept it.
        itemBean = (BeanHomeSpecialColumn) getIntent().getSerializableExtra("itemBean");
        if (null == itemBean) {
            itemBean = new BeanHomeSpecialColumn();
        }
    }

    @Override
    protected void initData() {
        // The status bar is set up against the title container before the base initData runs.
        ImmersionBarUtils.dealStatusBar(this, false, llTitleBarContainer);
        super.initData();
    }

    /**
     * The position indexes dataSourceList, and the row's V_Id becomes the course id for the player
     * screen.
     */
    @Override
    public void onCourseItemClick(View view, int position) {
        LogUtils.e(TAG, "course item click" + position);
        CoursePlayDetailActivity.Option option = new CoursePlayDetailActivity.Option();
        option.courseId = dataSourceList.get(position).getV_Id();
        CoursePlayDetailActivity.goToActivity(getMyContext(), option);
    }

    /**
     * The row's T_Id is passed as lectureId to the lecturer page.
     */
    @Override
    public void onCourseItemLecturerClick(View view, int position) {
        LogUtils.e(TAG, "course item lecturer click" + position);
        LecturerActivity.Option option = new LecturerActivity.Option();
        option.lectureId =  dataSourceList.get(position).getT_Id();
        LecturerActivity.goToActivity(getMyContext(), option);
    }

    /****************************************保存恢复现场数据******************************************************/
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the whole bean, not just its id, so the title and the id both survive recreation.
        outState.putSerializable("itemBean", itemBean);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            // A missing or null entry falls back to an empty bean, the same as in parseIntentData.
            itemBean = (BeanHomeSpecialColumn) savedInstanceState.getSerializable("itemBean");
            if (null == itemBean) {
                itemBean = new BeanHomeSpecialColumn();
            }
            LogUtils.d(TAG, "触发现场保护机制" + itemBean.toString());
        }
    }
}
