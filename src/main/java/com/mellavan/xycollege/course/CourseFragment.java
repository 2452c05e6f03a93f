/*
 * Shows a course catalogue screen with a vertical list of primary course sorts, a strip of
 * secondary-sort tabs, a hot/new switch and a paged course list that the base list fragment
 * handles. The primary sort list starts empty and is fetched through the presenter the first time
 * list data is requested. loadCourseSortData then fills it and starts a refresh. Filters are
 * exposed back through getSortId and getHotNewType. Changing the primary sort or the hot/new
 * choice therefore only updates that state and calls onPullDownRefresh. Secondary tabs change only
 * their own styling.
 */
package com.mellavan.xycollege.course;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.mellavan.lib_common.immersionbar.ImmersionBarUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.XYBaseListFragment;
import com.mellavan.xycollege.course.adpter.CourseCourseListAdapter;
import com.mellavan.xycollege.course.adpter.CoursePrimarySortListAdapter;
import com.mellavan.xycollege.course.contract.CourseContract;
import com.mellavan.xycollege.course.presenter.CoursePresenter;
import com.mellavan.xycollege.home.LecturerActivity;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;
import com.mellavan.xycollege.home.bean.BeanHomeCourseSort;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the listener for both adapters and as the view side of the course contract, so item
 * clicks and presenter results all land on this one instance.
 */
public class CourseFragment extends XYBaseListFragment<CoursePresenter, BeanHomeCourse> implements CourseCourseListAdapter.MyOnItemClickListener, CoursePrimarySortListAdapter.MyOnItemClickListener, CourseContract.View {

    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.recyclerViewPrimarySort)
    RecyclerView recyclerViewPrimarySort;
    @BindView(R.id.tabLayoutSecondarySort)
    TabLayout tabLayoutSecondarySort;
    @BindView(R.id.radioGroupNewAndHot)
    RadioGroup radioGroupNewAndHot;

    @BindView(R.id.radioBtnHot)
    RadioButton radioBtnHot;
    @BindView(R.id.radioBtnNew)
    RadioButton radioBtnNew;

    @BindView(R.id.tvCourseTotalCount)
    TextView tvCourseTotalCount;

    // 0 最热, 1 最新
    private int currentHotNewType = 1;

    private CourseCourseListAdapter adapterCourse;
    private CoursePrimarySortListAdapter adapterCoursePrimarySort;

    /**
     * Empty until loadCourseSortData runs; requestListData uses that emptiness to decide whether
     * the sorts still have to be fetched.
     */
    private List<BeanHomeCourseSort> dataSourcePrimarySort = new ArrayList<>();

    /**
     * Fixed labels built with an anonymous ArrayList subclass; only their names are read, to label
     * the tabs.
     */
    private List<BeanHomeCourseSort> dataSourceSecondarySort = new ArrayList<BeanHomeCourseSort>() {
        {
            add(new BeanHomeCourseSort("全部"));
            add(new BeanHomeCourseSort("热门榜单"));
            add(new BeanHomeCourseSort("人力资源"));
            add(new BeanHomeCourseSort("销售榜单"));
            add(new BeanHomeCourseSort("项目管理"));
            add(new BeanHomeCourseSort("其他其他"));
            add(new BeanHomeCourseSort("金融数学"));
            add(new BeanHomeCourseSort("其他"));
        }
    };

    /**
     * Read once when the fragment object is constructed and reused on every tab restyle. The sizes
     * are applied with COMPLEX_UNIT_PX, so they are taken as raw pixels.
     */
    private int courseSortNameSelectedColor = UIUtils.getColor(R.color.home_course_sort_tab_text_selected);
    private int courseSortNameNormalColor = UIUtils.getColor(R.color.home_course_sort_tab_text_normal);

    private int courseSortNameSelectSize = UIUtils.getDimens(R.dimen.text_size_14sp);
    private int courseSortNameNormalSize = UIUtils.getDimens(R.dimen.text_size_11sp);

    @Override
    public int bindingLayout() {
        return R.layout.fragment_course;
    }

    @Override
    public BaseRecyclerAdapter<BeanHomeCourse> setListAdapter() {
        return adapterCourse;
    }

    @Override
    protected void initView(View view) {
        // The course adapter is created before super.initView so that setListAdapter already
        // returns a non-null adapter during the base setup. The presenter is assigned only
        // afterwards, which is why initData returns early while it is still null.
        adapterCourse = new CourseCourseListAdapter(dataSourceList, this, this);
        super.initView(view);
        mPresenter = new CoursePresenter(this);
        initPrimaryRecyclerView();
        initRadioGroupNewAndHot();
        initSecondaryTabLayout();
    }

    private void initRadioGroupNewAndHot() {
        radioGroupNewAndHot.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Each branch stores the mode and then refreshes, so the next page request reads
                // the new value through getHotNewType. The group fires this only when the checked
                // button actually changes.
                if (id == R.id.radioBtnHot) {
                    //最热
                    currentHotNewType = 0;
                    LogUtils.e(TAG, "radio button checked change  hot hot hot");
                } else if (id == R.id.radioBtnNew) {
                    //最新
                    currentHotNewType = 1;
                    LogUtils.e(TAG, "radio button checked change  new new new ");
                }
                onPullDownRefresh();
            }
        });
    }

    /**
     * 初始化课程分类主分类列表
     */
    private void initPrimaryRecyclerView() {
        recyclerViewPrimarySort.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapterCoursePrimarySort = new CoursePrimarySortListAdapter(dataSourcePrimarySort, this);
        recyclerViewPrimarySort.setAdapter(adapterCoursePrimarySort);
    }

    @Override
    public void onCoursePrimarySortItemClick(View view, int position) {
        // The order matters: the selected position is set first because setVideoCount and
        // getSortId both read it, then the count label updates, then the list reloads with the new
        // sort id.
        adapterCoursePrimarySort.setItemSelected(position);
        LogUtils.e(TAG, "primary sort item click" + position);
        setVideoCount();
        //列表刷新
        onPullDownRefresh();
    }

    /**
     * 初始化课程二级分类列表
     */
    private void initSecondaryTabLayout() {
        //清除之前添加的
        tabLayoutSecondarySort.removeAllTabs();
        for (int i = 0; i < dataSourceSecondarySort.size(); i++) {
            TabLayout.Tab tab = tabLayoutSecondarySort.newTab();
            // Each tab gets a custom view; setTabLayoutItemSelectStatus later finds
            // tvSecondarySortName and viewIndicator in it by id, so the layout must keep both ids.
            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_course_secondary_sort_framlayout, tabLayoutSecondarySort, false);
            TextView secondarySortName = tabView.findViewById(R.id.tvSecondarySortName);
            secondarySortName.setText(dataSourceSecondarySort.get(i).getVT_Name());
            tab.setCustomView(tabView);
            tabLayoutSecondarySort.addTab(tab);
        }

        //设置初始选中第一个
        TabLayout.Tab tabAt = tabLayoutSecondarySort.getTabAt(0);
        // The selection listener is attached only after this point, so the first tab is styled
        // directly here rather than through onTabSelected.
        if (tabAt != null) {
            setTabLayoutItemSelectStatus(tabAt);
            tabAt.select();
        }
        tabLayoutSecondarySort.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabLayoutItemSelectStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
    }

    /**
     * 设置二级标签栏每一项选中状态
     *
     * @param tab 当前选中
     */
    private void setTabLayoutItemSelectStatus(TabLayout.Tab tab) {
        // Restyles every tab on each selection. The tab whose index equals tab.getPosition gets
        // the selected colour, the larger size and a visible indicator. All others get the normal
        // look and an invisible indicator that still keeps its space. A tab without a custom view
        // makes requireNonNull throw, and the catch logs it and moves on to the next tab.
        for (int i = 0; i < tabLayoutSecondarySort.getTabCount(); i++) {
            try {
                View customView = Objects.requireNonNull(tabLayoutSecondarySort.getTabAt(i)).getCustomView();
                View viewById = Objects.requireNonNull(customView).findViewById(R.id.tvSecondarySortName);
                TextView secondarySortName = (TextView) viewById;
                View viewIndicator = customView.findViewById(R.id.viewIndicator);
                if (i == tab.getPosition()) {
                    secondarySortName.setTextColor(courseSortNameSelectedColor);
                    secondarySortName.setTextSize(TypedValue.COMPLEX_UNIT_PX, courseSortNameSelectSize);
                    viewIndicator.setVisibility(View.VISIBLE);
                } else {
                    secondarySortName.setTextColor(courseSortNameNormalColor);
                    secondarySortName.setTextSize(TypedValue.COMPLEX_UNIT_PX, courseSortNameNormalSize);
                    viewIndicator.setVisibility(View.INVISIBLE);
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }

        }
    }

    @Override
    public void initData() {
        if (!isAdded()) {
            return;
        }
        if (mPresenter == null) {
            return;
        }
        //初始化一级分类及选中状态
        if (adapterCoursePrimarySort != null) {
            // Resets to the first primary sort and to the newest mode each time data is
            // initialised. setChecked starts a refresh through the group listener only if the
            // checked button really changes.
            adapterCoursePrimarySort.setItemSelected(0);
            setVideoCount();
            radioBtnNew.setChecked(true);
        }
        super.initData();
        ImmersionBarUtils.dealStatusBar(this, false, llContainer);
    }

    @Override
    public void requestListData() {
        super.requestListData();
        // Primary sorts are fetched only while the list is empty; once loadCourseSortData fills
        // it, later page requests skip this call.
        if (dataSourcePrimarySort.size() <= 0) {
            mPresenter.getCourseSortList();
        }
    }

    @Override
    public void onCourseItemClick(View view, final int position) {
        LogUtils.e(TAG, "on course click " + position);
        CoursePlayDetailActivity.Option option = new CoursePlayDetailActivity.Option();
        option.courseId = dataSourceList.get(position).getV_Id();
        CoursePlayDetailActivity.goToActivity(getContext(), option);
    }

    @Override
    public void onLectureNameClick(View view, final int position) {
        LogUtils.e(TAG, "on lectureName click " + position);
        LecturerActivity.Option option = new LecturerActivity.Option();
        option.lectureId = dataSourceList.get(position).getT_Id();
        LecturerActivity.goToActivity(getContext(), option);
    }

    @OnClick({R.id.radioBtnNew, R.id.radioBtnHot, R.id.ibBack})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The radio clicks only log. Back finishes the host activity only while getActivity is
        // non-null.
        if (id == R.id.radioBtnNew) {
            //最新
            LogUtils.e(TAG, "new click");
            // 改为通过checked change 去判断最热，最新
        } else if (id == R.id.radioBtnHot) {
            //最热
            LogUtils.e(TAG, "hot click");
            // 改为通过checked change 去判断最热，最新
        } else if (id == R.id.ibBack && getActivity() != null) {
            getActivity().finish();
        }

    }

    @Override
    public String getSortId() {
        // Only the upper bound is checked. With no sorts loaded the size is 0, so any index falls
        // through to the empty-string return.
        int currentSelectPosition = adapterCoursePrimarySort.getCurrentSelectPosition();
        if (currentSelectPosition < dataSourcePrimarySort.size()) {
            return dataSourcePrimarySort.get(currentSelectPosition).getVT_Id();
        }
        return "";
    }

    @Override
    public int getHotNewType() {
        return currentHotNewType;
    }

    @Override
    public void loadCourseSortData(List<BeanHomeCourseSort> list) {
        // The list is refilled in place rather than replaced because the primary adapter was built
        // on this same list object. A null result counts as empty, which leaves the pane blank and
        // the count at 0.
        dataSourcePrimarySort.clear();
        if (list == null) {
            list = new ArrayList<>();
        }
        dataSourcePrimarySort.addAll(list);
        adapterCoursePrimarySort.notifyDataSetChanged();
        setVideoCount();
        //列表刷新
        onPullDownRefresh();
    }

    private void setVideoCount() {
        int currentSelectPosition = adapterCoursePrimarySort.getCurrentSelectPosition();
        String videoCount;
        // Both bounds are checked. For example, index 2 with 5 sorts shows item 2's count, while
        // any index outside 0 to size-1 shows 0.
        if (currentSelectPosition >= 0 && currentSelectPosition < dataSourcePrimarySort.size()) {
            videoCount = dataSourcePrimarySort.get(currentSelectPosition).getVT_Count();
        } else {
            videoCount = "0";
        }
        tvCourseTotalCount.setText(UIUtils.getString(R.string.course_total_course_count, videoCount));
    }
}
