/*
 * Builds the home tab from several blocks: a banner, two fixed top modules, course-sort tabs with
 * their course list, special columns, and lecturers. initView creates the presenter and sets up
 * each block; initData fills the top modules and asks the presenter for home data. The presenter
 * answers through the load callbacks, each of which replaces its backing list and refreshes its
 * view. Choosing a sort tab stores that sort's id in currentSpecialColumnId, which the presenter
 * reads back through getSpecialColumnId when it fetches courses. Click callbacks turn list
 * positions into ids and open detail, list, search or profile screens.
 */
package com.mellavan.xycollege.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.mellavan.lib_common.immersionbar.ImmersionBarUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.MainActivity;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.XYBaseFragment;
import com.mellavan.xycollege.course.CourseActivity;
import com.mellavan.xycollege.course.CoursePlayDetailActivity;
import com.mellavan.xycollege.home.adapter.HomeCourseAdapter;
import com.mellavan.xycollege.home.adapter.HomeLectureAdapter;
import com.mellavan.xycollege.home.adapter.HomeSpecialColumnAdapter;
import com.mellavan.xycollege.home.adapter.HomeTopModuleAdapter;
import com.mellavan.xycollege.home.bean.BeanHomeBanner;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;
import com.mellavan.xycollege.home.bean.BeanHomeCourseSort;
import com.mellavan.xycollege.home.bean.BeanHomeLecture;
import com.mellavan.xycollege.home.bean.BeanHomeSpecialColumn;
import com.mellavan.xycollege.home.bean.BeanHomeTopModule;
import com.mellavan.xycollege.home.contract.HomeContract;
import com.mellavan.xycollege.home.presenter.HomePresenter;
import com.mellavan.xycollege.home.view.HomeSubTitleView;
import com.mellavan.xycollege.live.LiveHomeActivity;
import com.mellavan.xycollege.mine.MineActivity;
import com.mellavan.xycollege.utils.AppUtils;
import com.mellavan.xycollege.widget.MyBannerGlideImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeFragment extends XYBaseFragment<HomePresenter> implements HomeTopModuleAdapter.MyOnItemClickListener, HomeSpecialColumnAdapter.MyOnItemClickListener, HomeLectureAdapter.MyOnItemClickListener, HomeCourseAdapter.MyOnItemClickListener, HomeContract.View {
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.llCreditContainer)
    LinearLayout llCreditContainer;
    @BindView(R.id.tvCredit)
    TextView tvCredit;
    @BindView(R.id.llSearchContainer)
    LinearLayout llSearchContainer;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerViewTopModule)
    RecyclerView recyclerViewTopModule;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerViewCourse)
    RecyclerView recyclerViewCourse;
    @BindView(R.id.tvSeeMore)
    TextView tvSeeMore;
    @BindView(R.id.subTitleSpecialColumn)
    HomeSubTitleView subTitleSpecialColumn;
    @BindView(R.id.recyclerViewSpecialColumn)
    RecyclerView recyclerViewSpecialColumn;
    @BindView(R.id.subTitleLecture)
    HomeSubTitleView subTitleLecture;
    @BindView(R.id.recyclerViewLecture)
    RecyclerView recyclerViewLecture;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private HomeTopModuleAdapter adapterTopModule;
    private List<BeanHomeTopModule> dataSourceTopModule = new ArrayList<>();
    /**
     * Keeps the same order as the tabs, because notifyTabLayoutDataChanged adds one tab per entry.
     * That lets a tab position index this list directly.
     */
    private List<BeanHomeCourseSort> dataSourceCourseSort = new ArrayList<BeanHomeCourseSort>() {
    };
    private int courseSortNameSelectedColor = UIUtils.getColor(R.color.home_course_sort_tab_text_selected);
    private int courseSortNameNormalColor = UIUtils.getColor(R.color.home_course_sort_tab_text_normal);
    /**
     * These sizes are used with COMPLEX_UNIT_PX in setTabLayoutItemSelectStatus, so they are pixel
     * values.
     */
    private int courseSortNameSelectSize = UIUtils.getDimens(R.dimen.text_size_17sp);
    private int courseSortNameNormalSize = UIUtils.getDimens(R.dimen.text_size_12sp);
    private HomeCourseAdapter adapterCourse;
    private List<BeanHomeCourse> dataSourceCourse = new ArrayList<>();
    private List<BeanHomeSpecialColumn> dataSourceSpecialColumn = new ArrayList<>();
    private HomeSpecialColumnAdapter adapterSpecialColumn;
    private List<BeanHomeLecture> dataSourceLecture = new ArrayList<>();
    private HomeLectureAdapter adapterLecture;
    /**
     * Holds the VT_Id of the selected course sort. It stays "" until a sort list with at least one
     * entry has been loaded.
     */
    private String currentSpecialColumnId = "";
    private List<BeanHomeBanner> dataSourceBanner = new ArrayList<>();
    private List<String> dataSourceBannerUrl = new ArrayList<>();
    /**
     * Cast in onAttach, so this fragment can only be attached to a MainActivity; any other host
     * throws ClassCastException.
     */
    private MainActivity attachActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachActivity = (MainActivity) context;
    }

    @Override
    public int bindingLayout() {
        return R.layout.xy_college_fragment_home;
    }

    @Override
    public void setImmersionBarStatus() {
        super.setImmersionBarStatus();
        // The guard skips the status-bar update when the fragment is not attached, since
        // llContainer may not be bound then.
        if (isAdded()) {
            ImmersionBarUtils.dealStatusBar(this, false, llContainer);
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The presenter is created here, so initData returns early if it runs before initView.
        mPresenter = new HomePresenter(this);
        initRefreshLayout(refreshLayout, false, true);
        initBanner();
        initTopModuleRecyclerView();
        initCourseSortTabLayout();
        initCourseRecyclerView();
        initSpecialColumnRecyclerView();
        initLectureRecyclerView();
    }

    @Override
    public void initData() {
        super.initData();
        if (!isAdded()) {
            return;
        }
        if (mPresenter == null) {
            return;
        }
        // Posted to the handler so the scroll to the top runs after pending layout, once the
        // content has been measured.
        UIUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        dataSourceTopModule.clear();
        // The course type names put here are later compared with the same string resources in
        // onHomeTopModuleItemClick, so the two places must use matching resources.
        dataSourceTopModule.add(new BeanHomeTopModule(UIUtils.getString(R.string.home_top_module_course_type_online), UIUtils.getString(R.string.home_top_module_btn_enable), R.drawable.home_top_module_online_course, true));
        dataSourceTopModule.add(new BeanHomeTopModule(UIUtils.getString(R.string.home_top_module_course_type_live), UIUtils.getString(R.string.home_top_module_btn_enable), R.drawable.home_top_module_live_course, true));
        adapterTopModule.notifyDataSetChanged();
        mPresenter.getHomeData();
    }

    private void initTopModuleRecyclerView() {
        recyclerViewTopModule.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapterTopModule = new HomeTopModuleAdapter(dataSourceTopModule, this);
        recyclerViewTopModule.setAdapter(adapterTopModule);
    }

    @Override
    public void onHomeTopModuleItemClick(View view, int position) {
        LogUtils.e(TAG, "click top module course" + position);
        BeanHomeTopModule bean = dataSourceTopModule.get(position);
        // Dispatch goes by display name, not position. A module whose name matches neither string
        // does nothing when tapped.
        if (TextUtils.equals(bean.getCourseTypeName(), UIUtils.getString(R.string.home_top_module_course_type_online))) {
            // 在线课程
            LogUtils.e(TAG, "click online course" + position);
            CourseActivity.goToActivity(getContext());
        } else if (TextUtils.equals(bean.getCourseTypeName(), UIUtils.getString(R.string.home_top_module_course_type_live))) {
            // 直播课程
            LiveHomeActivity.goToActivity(getContext());
        }
    }

    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置图片加载器
        banner.setImageLoader(new MyBannerGlideImageLoader());
        /**
         * 设置轮播间隔时间
         */
        banner.setDelayTime(3000);
        //监听，如果点击回调方法监听
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                LogUtils.e(TAG, "BANNER CLICK" + position);
                CoursePlayDetailActivity.Option option = new CoursePlayDetailActivity.Option();
                // The banner images come from dataSourceBanner in the same order, so the click
                // position indexes that list.
                option.courseId = dataSourceBanner.get(position).getV_Id();
                CoursePlayDetailActivity.goToActivity(getMyContext(), option);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner field may still be unbound when these lifecycle calls arrive, hence the null
        // checks.
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    private void initCourseSortTabLayout() {
        // Clears earlier listeners first, so repeated setup never adds a second listener that
        // would load courses twice for one tap.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                setTabLayoutItemSelectStatus(position);
                // getCourseListBySort runs after the status update above, so the presenter reads
                // the newly selected sort id.
                mPresenter.getCourseListBySort();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setTabLayoutItemSelectStatus(int index) {
        // Updates the id only for a valid index. For example, with an empty sort list size() - 1
        // is -1, index 0 fails the check, and the previous id is kept.
        if (index <= dataSourceCourseSort.size() - 1) {
            currentSpecialColumnId = dataSourceCourseSort.get(index).getVT_Id();
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            try {
                // requireNonNull throws if a tab or its custom view is missing. The catch keeps
                // the loop going, so the remaining tabs are still styled.
                TextView tvTabName = Objects.requireNonNull(Objects.requireNonNull(tabLayout.getTabAt(i)).getCustomView()).findViewById(R.id.tvCourseSortName);
                if (i == index) {
                    tvTabName.setTextColor(courseSortNameSelectedColor);
                    tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, courseSortNameSelectSize);
                    // Gives the course adapter the selected sort's name for its see-more row, then
                    // redraws the list.
                    adapterCourse.setSeeMoreCourseTypeName(dataSourceCourseSort.get(i).getVT_Name());
                    adapterCourse.notifyDataSetChanged();
                } else {
                    tvTabName.setTextColor(courseSortNameNormalColor);
                    tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, courseSortNameNormalSize);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initCourseRecyclerView() {
        recyclerViewCourse.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapterCourse = new HomeCourseAdapter(dataSourceCourse, this, this);
        recyclerViewCourse.setAdapter(adapterCourse);
        // Applied to both vertically stacked lists inside the ScrollView, but not to the
        // horizontal lecturer list.
        AppUtils.recyclerViewScrollViewScrollBlock(recyclerViewCourse);
    }

    @Override
    public void onHomeCourseItemClick(View view, int pos) {
        LogUtils.e(TAG, "course item click" + pos);
        CoursePlayDetailActivity.Option option = new CoursePlayDetailActivity.Option();
        option.courseId = dataSourceCourse.get(pos).getV_Id();
        CoursePlayDetailActivity.goToActivity(getContext(), option);
    }

    @Override
    public void onHomeCourseSeeMoreClick(View view) {
        LogUtils.e(TAG, "ON SEE MORE CLICK");
        // Does nothing while no tab is selected (sort list empty or not loaded). The selected tab
        // position matches dataSourceCourseSort because tabs are built one per entry, in order.
        int selectedPosition = tabLayout.getSelectedTabPosition();
        if (selectedPosition >= 0) {
            CourseSortSeeMoreActivity.goToActivity(getContext(), dataSourceCourseSort.get(selectedPosition));
        }
    }

    @Override
    public void onHomeCourseItemLecturerClick(View view, int pos) {
        LogUtils.e(TAG, "course item lecturer click" + pos);
        LecturerActivity.Option option = new LecturerActivity.Option();
        // Navigation uses the course's T_Id, not its V_Id, to open the lecturer page.
        option.lectureId = dataSourceCourse.get(pos).getT_Id();
        LecturerActivity.goToActivity(getContext(), option);
    }

    private void initSpecialColumnRecyclerView() {
        subTitleSpecialColumn.setSubTitleName(UIUtils.getString(R.string.home_sub_title_special_column));
        subTitleSpecialColumn.setSubTitleIcon(R.drawable.home_sub_title_special_column_icon);
        subTitleSpecialColumn.setOnClickListener(new HomeSubTitleView.MyOnClickListener() {
            @Override
            public void onHomeSubTitleSeeMoreClick(View view) {
                super.onHomeSubTitleSeeMoreClick(view);
                LogUtils.e(TAG, "see more special column click");
                SpecialColumnListActivity.goToActivity(getContext());
            }
        });
        // Two-column grid for special columns.
        recyclerViewSpecialColumn.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
        adapterSpecialColumn = new HomeSpecialColumnAdapter(dataSourceSpecialColumn, this);
        recyclerViewSpecialColumn.setAdapter(adapterSpecialColumn);
        AppUtils.recyclerViewScrollViewScrollBlock(recyclerViewSpecialColumn);
    }

    @Override
    public void onSpecialColumnItemClick(View view, int position) {
        LogUtils.e(TAG, "special column item click" + position);
        SpecialColumnDetailActivity.goToActivity(getContext(), dataSourceSpecialColumn.get(position));
    }

    private void initLectureRecyclerView() {
        subTitleLecture.setSubTitleName(UIUtils.getString(R.string.home_sub_title_lecture));
        subTitleLecture.setSubTitleIcon(R.drawable.home_sub_title_lecture_icon);
        subTitleLecture.setOnClickListener(new HomeSubTitleView.MyOnClickListener() {
            @Override
            public void onHomeSubTitleSeeMoreClick(View view) {
                super.onHomeSubTitleSeeMoreClick(view);
                LogUtils.e(TAG, "see more lecture click");
                LectureListActivity.goToActivity(getContext());
            }
        });
        recyclerViewLecture.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapterLecture = new HomeLectureAdapter(dataSourceLecture, this,this);
        recyclerViewLecture.setAdapter(adapterLecture);
    }

    @Override
    public void onHomeLectureItemClick(View view, int position) {
        LogUtils.e(TAG, "lecture item click" + position);
        BeanHomeLecture bean = dataSourceLecture.get(position);
        // A lecturer whose V_Id is empty only gets a toast. The page itself is opened by T_Id.
        if (TextUtils.isEmpty(bean.getV_Id())) {
            UIUtils.showToastSafe("该导师暂无课程");
            return;
        }
        LecturerActivity.Option option = new LecturerActivity.Option();
        option.lectureId = bean.getT_Id();
        LecturerActivity.goToActivity(getContext(), option);
    }

    @OnClick({R.id.llSearchContainer, R.id.tvSeeMore, R.id.llCreditContainer, R.id.ibBack})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.llSearchContainer) {
            LogUtils.e(TAG, "click search course");
            SearchCourseActivity.goToActivity(getContext());
        } else if (id == R.id.tvSeeMore) {
            // As in onHomeCourseSeeMoreClick, nothing opens while no tab is selected.
            int selectedPosition = tabLayout.getSelectedTabPosition();
            if (selectedPosition >= 0) {
                CourseSortSeeMoreActivity.goToActivity(getContext(), dataSourceCourseSort.get(selectedPosition));
            }
        } else if (id == R.id.llCreditContainer) {
            MineActivity.goToActivity(getContext());
        } else if (id == R.id.ibBack) {
            // getActivity() is null when the fragment is detached, in which case the back button
            // does nothing.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onPullDownRefresh() {
        super.onPullDownRefresh();
        // Pull-down reloads all home data through the same presenter call as initData.
        mPresenter.getHomeData();
    }

    @Override
    public String getSpecialColumnId() {
        // Despite the method name, this returns the selected course sort's id, or "" before any
        // sort is loaded.
        return currentSpecialColumnId;
    }

    @Override
    public void loadBannerListData(List<BeanHomeBanner> dataList) {
        dataSourceBanner.clear();
        // A null list is treated as empty here and in the other load callbacks, so each block is
        // cleared rather than left stale.
        if (dataList != null) {
            dataSourceBanner.addAll(dataList);
        }
        dataSourceBannerUrl.clear();
        // One URL per banner, in the same order, which keeps click positions aligned with
        // dataSourceBanner.
        for (BeanHomeBanner bean : dataSourceBanner) {
            dataSourceBannerUrl.add(bean.getV_IsTuiJianPhoto());
        }
        // The banner is handed the full URL list and restarted on every load.
        banner.setImages(dataSourceBannerUrl);
        banner.start();
    }

    @Override
    public void loadLectureListData(List<BeanHomeLecture> dataList) {
        dataSourceLecture.clear();
        if (dataList != null) {
            dataSourceLecture.addAll(dataList);
        }
        adapterLecture.notifyDataSetChanged();
    }

    @Override
    public void loadSpecialColumnListData(List<BeanHomeSpecialColumn> dataList) {
        dataSourceSpecialColumn.clear();
        if (dataList != null) {
            dataSourceSpecialColumn.addAll(dataList);
        }
        adapterSpecialColumn.notifyDataSetChanged();
    }

    @Override
    public void loadCourseSortListData(List<BeanHomeCourseSort> dataList) {
        dataSourceCourseSort.clear();
        if (dataList != null) {
            dataSourceCourseSort.addAll(dataList);
        }
        // The tabs must be rebuilt after the list changes so that tab positions keep matching list
        // indexes.
        notifyTabLayoutDataChanged();
    }

    private void notifyTabLayoutDataChanged() {
        // Removes the old tabs so that a refresh never duplicates the sort tabs.
        tabLayout.removeAllTabs();
        for (int i = 0; i < dataSourceCourseSort.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View customView = LayoutInflater.from(getContext()).inflate(R.layout.view_item_home_course_sort, null);
            TextView tvCourseSortName = customView.findViewById(R.id.tvCourseSortName);
            ImageView ivNew = customView.findViewById(R.id.ivTagNew);
            // Only the exact value "0" hides the tag. Any other value, including null, shows it:
            // "1" shows it, for instance.
            ivNew.setVisibility(TextUtils.equals("0", dataSourceCourseSort.get(i).getIsNoNew()) ? View.INVISIBLE : View.VISIBLE);
            tvCourseSortName.setText(dataSourceCourseSort.get(i).getVT_Name());
            tab.setCustomView(customView);
            tabLayout.addTab(tab);
        }
        // getTabAt(0) is null when the sort list is empty, so no tab gets styled or selected.
        TabLayout.Tab tabAt = tabLayout.getTabAt(0);
        if (tabAt != null) {
            // Sets the styling and the sort id for the first tab directly, so both are in place
            // before select() goes through the tab listener.
            setTabLayoutItemSelectStatus(0);
            tabAt.select();
        }
    }

    @Override
    public void loadCourseListData(List<BeanHomeCourse> dataList) {
        dataSourceCourse.clear();
        if (dataList != null) {
            dataSourceCourse.addAll(dataList);
        }
        adapterCourse.notifyDataSetChanged();
    }

    @Override
    public void setTitleCredit(String credit) {
        // The credit text from the presenter is shown exactly as given.
        tvCredit.setText(credit);
    }
}
