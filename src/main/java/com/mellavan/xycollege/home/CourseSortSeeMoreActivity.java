/*
 * Shows the list of courses for one course sort, which is opened from the home screen through
 * goToActivity with the chosen sort as a serializable extra. initView builds the list adapter,
 * reads the sort from the intent, lets any saved state replace it, then creates the presenter and
 * fills the header and title with the sort name. The presenter reads the sort id back through
 * getCourseSortId. Taps on a row or on its lecturer open course playback or the lecturer page for
 * that row.
 */
package com.mellavan.xycollege.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mellavan.lib_common.immersionbar.ImmersionBarUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.XYBaseListActivity;
import com.mellavan.xycollege.course.CoursePlayDetailActivity;
import com.mellavan.xycollege.home.adapter.CommonCourseListAdapter;
import com.mellavan.xycollege.home.adapter.CourseSortSeeMoreCourseAdapter;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;
import com.mellavan.xycollege.home.bean.BeanHomeCourseSort;
import com.mellavan.xycollege.home.contract.CourseSortSeeMoreContract;
import com.mellavan.xycollege.home.presenter.CourseSortSeeMorePresenter;

public class CourseSortSeeMoreActivity extends XYBaseListActivity<CourseSortSeeMorePresenter, BeanHomeCourse> implements CommonCourseListAdapter.MyOnItemClickListener, CourseSortSeeMoreContract.View {
    @BindView(R.id.tvCourseSortName)
    TextView tvCourseSortName;
    @BindView(R.id.llTitleBarContainer)
    LinearLayout llTitleBarContainer;
    /**
     * Sort whose courses are listed. It is never null once initView has run, because both the
     * intent path and the saved-state path fall back to an empty bean.
     */
    private BeanHomeCourseSort itemBean;
    private CourseSortSeeMoreCourseAdapter adapter;

    public static void goToActivity(Context context, BeanHomeCourseSort itemBean) {
        Intent intent = new Intent(context, CourseSortSeeMoreActivity.class);
        // The key "itemBean" must match the key read in parseIntentData and the one written to
        // saved state.
        intent.putExtra("itemBean", itemBean);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_course_sort_see_more;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The adapter draws the inherited dataSourceList and reports clicks back to this activity.
        // It is created before the no-argument super.initView() call, so setListAdapter already
        // has an adapter to return.
        adapter = new CourseSortSeeMoreCourseAdapter(dataSourceList, this,this);
        super.initView();
        parseIntentData();
        // Runs after parseIntentData so that, when the activity is recreated, the saved sort wins
        // over the intent's copy.
        restoreInstanceState(savedInstanceState);
        mPresenter = new CourseSortSeeMorePresenter(this);
        // Relies on itemBean being non-null after the two steps above. The sort name fills a
        // format string for the header and is also used as the title.
        tvCourseSortName.setText(UIUtils.getString(R.string.course_sort_see_more_list_top_sort_name, itemBean.getVT_Name()));
        setTitleText(itemBean.getVT_Name());
    }

    private void parseIntentData() {
        itemBean = (BeanHomeCourseSort) getIntent().getSerializableExtra("itemBean");
        if (itemBean == null) {
            itemBean = new BeanHomeCourseSort();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        ImmersionBarUtils.dealStatusBar(this, false, llTitleBarContainer);
    }

    @Override
    public void onCourseItemClick(View view, int pos) {
        LogUtils.e(TAG, "on item click " + pos);
        CoursePlayDetailActivity.Option option = new CoursePlayDetailActivity.Option();
        // pos indexes dataSourceList, the same list the adapter draws, so the tapped row and the
        // opened course always match.
        option.courseId = dataSourceList.get(pos).getV_Id();
        CoursePlayDetailActivity.goToActivity(getMyContext(), option);
    }

    @Override
    public void onCourseItemLecturerClick(View view, int pos) {
        LogUtils.e(TAG, "course item lecturer click" + pos);
        LecturerActivity.Option option = new LecturerActivity.Option();
        option.lectureId = dataSourceList.get(pos).getT_Id();
        LecturerActivity.goToActivity(getMyContext(), option);
    }

    @Override
    public BaseRecyclerAdapter<BeanHomeCourse> setListAdapter() {
        return adapter;
    }

    @Override
    public String getCourseSortId() {
        // Read by the presenter to choose which courses to load. After the fallback, this is
        // whatever an empty bean returns.
        return itemBean.getVT_Id();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current sort so restoreInstanceState can rebuild the same page after
        // recreation.
        outState.putSerializable("itemBean", itemBean);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            itemBean = (BeanHomeCourseSort) savedInstanceState.getSerializable("itemBean");
            if (itemBean == null) {
                itemBean = new BeanHomeCourseSort();
            }
            LogUtils.d(TAG, "触发现场保护机制" + itemBean.toString());
        }
    }
}
