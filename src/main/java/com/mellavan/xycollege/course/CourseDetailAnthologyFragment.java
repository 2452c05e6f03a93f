/*
 * Anthology tab of the course play screen. It lists a course's videos, lets the user pick one to
 * play, and can advance to the next one. It relies on its host being CoursePlayDetailActivity for
 * the course and lecture ids, the currently playing video and the play action. Loading starts
 * lazily through lazyLoad. The isRefresh flag, set before each presenter request, decides in
 * loadCourseAnthologyList whether a page replaces or extends dataSource, which the adapter shares.
 */
package com.mellavan.xycollege.course;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.course.adpter.CourseDetailAnthologyListAdapter;
import com.mellavan.xycollege.course.bean.BeanAnthologyVideo;
import com.mellavan.xycollege.course.contract.CourseDetailAnthologyContract;
import com.mellavan.xycollege.course.presenter.CourseDetailAnthologyPresenter;
import com.mellavan.xycollege.utils.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailAnthologyFragment extends CourseDetailBaseFragment<CourseDetailAnthologyPresenter> implements CourseDetailAnthologyContract.View, CourseDetailAnthologyListAdapter.MyOnItemClickListener {

    @BindView(R.id.baseListRecyclerView)
    RecyclerView baseListRecyclerView;
    @BindView(R.id.baseListRefreshLayout)
    SmartRefreshLayout baseListRefreshLayout;
    private CoursePlayDetailActivity activity;
    private CourseDetailAnthologyListAdapter adapter;
    private List<BeanAnthologyVideo> dataSource = new ArrayList<>();
    private boolean isRefresh = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host activity makes this cast throw ClassCastException, and every later use of
        // activity depends on it.
        this.activity = (CoursePlayDetailActivity) context;
    }

    @Override
    public int bindingLayout() {
        return R.layout.fragment_course_detail_anthology;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mPresenter = new CourseDetailAnthologyPresenter(this);
        initRefreshLayout(baseListRefreshLayout, false, true);
        initRecyclerView();

    }

    private void initRecyclerView() {
        // The adapter receives this same dataSource list, so changes made here appear after
        // notifyDataSetChanged without handing over a new list.
        adapter = new CourseDetailAnthologyListAdapter(dataSource, this, this);
        adapter.setShowEmptyView(true);
        baseListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        baseListRecyclerView.setAdapter(adapter);
        AppUtils.recyclerViewScrollViewScrollBlock(baseListRecyclerView);
    }

    @Override
    protected void lazyLoad() {
        LogUtils.e(TAG, "要开始加载数据了");
        getCourseList();
    }

    private void getCourseList() {
        mPresenter.getCourseAnthologyList(isRefresh);
    }


    @Override
    public void onPullDownRefresh() {
        super.onPullDownRefresh();
        isRefresh = true;
        getCourseList();
    }

    @Override
    public void onPullLoadMore() {
        super.onPullLoadMore();
        isRefresh = false;
        getCourseList();

    }

    @Override
    public void onCourseItemClick(View view, int position) {
        LogUtils.e(TAG, "on course click " + position);
        BeanAnthologyVideo bean = dataSource.get(position);
        activity.changePlayLocalSource(bean);
        // The selection index is updated after playback changes so the highlighted row matches the
        // video now playing.
        adapter.setCurrentSelectIndex(position);
        adapter.notifyDataSetChanged();
    }

    public void playNext() {
        if (dataSource.size() > 0) {
            int currentSelectIndex = adapter.getCurrentSelectIndex();
            // Advances only when a next item exists: with 5 items and index 2 it plays index 3,
            // while at index 4 nothing happens.
            if (currentSelectIndex < dataSource.size() - 1) {
                int index = currentSelectIndex + 1;
                BeanAnthologyVideo bean = dataSource.get(index);
                adapter.setCurrentSelectIndex(index);
                adapter.notifyDataSetChanged();
                activity.changePlayLocalSource(bean);
            }
        }
    }

    @Override
    public String getLectureId() {
        return activity.getOption().lectureId;
    }

    @Override
    public String getCourseId() {
        return activity.getOption().courseId;
    }

    @Override
    public void loadCourseAnthologyList(List<BeanAnthologyVideo> list) {
        if (isRefresh) {
            dataSource.clear();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        dataSource.addAll(list);
        // 对比视频的 vb_id，选中当前正在播放的视频
        BeanAnthologyVideo currentVideoBean = activity.getCurrentPlayVideoBean();
        if (currentVideoBean != null) {
            String currentVideoId = currentVideoBean.getVB_Id();
            for (int i = 0; i < dataSource.size(); i++) {
                if (TextUtils.equals(currentVideoId, dataSource.get(i).getVB_Id())) {
                    adapter.setCurrentSelectIndex(i);
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
