/*
 * Exercise tab of the course play screen. It shows the exercise title and text with a paged list
 * of answers, and lets the user post one through a reusable input dialog. The course id and course
 * status come from the host CoursePlayDetailActivity. Loading starts lazily through lazyLoad. The
 * isRefresh flag, set before each presenter call, decides whether the exercise info is fetched
 * again and whether loadExerciseAnswerList replaces or appends.
 */
package com.mellavan.xycollege.course;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.course.adpter.CourseDetailIntroduceCommentListAdapter;
import com.mellavan.xycollege.course.bean.BeanGetCourseCommentList;
import com.mellavan.xycollege.course.bean.BeanGetCourseDetail;
import com.mellavan.xycollege.course.contract.CourseDetailExerciseContract;
import com.mellavan.xycollege.course.presenter.CourseDetailExercisePresenter;
import com.mellavan.xycollege.utils.AppUtils;
import com.mellavan.xycollege.widget.CourseDetailCommentDialog;
import com.mellavan.xycollege.widget.InputTextMsgDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailExerciseFragment extends CourseDetailBaseFragment<CourseDetailExercisePresenter> implements CourseDetailExerciseContract.View {

    @BindView(R.id.tvExerciseName)
    TextView tvExerciseName;
    @BindView(R.id.tvExerciseIntroduce)
    TextView tvExerciseIntroduce;
    @BindView(R.id.recyclerViewComment)
    RecyclerView recyclerViewComment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llCommentContainer)
    LinearLayout llCommentContainer;
    private CoursePlayDetailActivity activity;
    private CourseDetailIntroduceCommentListAdapter adapter;
    private List<BeanGetCourseCommentList.PingLunListBean> dataSource = new ArrayList<>();
    private InputTextMsgDialog commentDialog;
    /**
     * Holds the text from the latest send in the dialog callback; getCommentContent returns it.
     */
    private String commentContent;     // 评论内容
    private boolean isRefresh = true;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host activity makes this cast throw ClassCastException.
        this.activity = (CoursePlayDetailActivity) context;
    }

    @Override
    public int bindingLayout() {
        return R.layout.fragment_course_detail_exercise;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mPresenter = new CourseDetailExercisePresenter(this);

        initRefreshLayout(refreshLayout, true, true);

        initRecyclerView();
    }

    private void initRecyclerView() {
        // The adapter shares dataSource, so updates below show after notifyDataSetChanged.
        adapter = new CourseDetailIntroduceCommentListAdapter(dataSource, this);
        recyclerViewComment.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerViewComment.setAdapter(adapter);
        AppUtils.recyclerViewScrollViewScrollBlock(recyclerViewComment);
    }

    @Override
    protected void lazyLoad() {
        LogUtils.e(TAG,"要开始加载数据了");
        getCourseBaseInfo();
        getCommentList();
    }

    private void getCourseBaseInfo() {
        // Only refreshes fetch the exercise info again; a load-more sets isRefresh to false and
        // fetches just the next page of answers.
        if(isRefresh){
            mPresenter.getExerciseInfo();
        }
    }

    private void getCommentList(){
        mPresenter.getExerciseAnswerList(isRefresh);
    }

    @OnClick(R.id.llCommentContainer)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llCommentContainer:
                // When isXiaJia() is true, the toast course_status_delete is shown and no dialog
                // opens.
                if (activity.isXiaJia()) {
                    UIUtils.showToast(UIUtils.getString(R.string.course_status_delete));
                } else {
                    showCommentDialog();
                }
                break;
        }
    }

    private void showCommentDialog() {
        // The dialog is built once and reused, so its send callback and typed text stay between
        // openings until resetCommonInputContent clears the text.
        if(commentDialog==null){
            commentDialog = CourseDetailCommentDialog.initDialog(getMyContext(), commentContent -> {
                LogUtils.e(TAG, "on send click : " + commentContent);
                // Stored in the field so getCommentContent returns this text from now on.
                CourseDetailExerciseFragment.this.commentContent = commentContent;
                // 发表评论
                mPresenter.commentCourse();
            });
        }
        commentDialog.show();
    }

    @Override
    public void resetCommonInputContent() {
        if(commentDialog!=null){
            commentDialog.setInputText("");
        }
    }


    @Override
    public void onPullDownRefresh() {
        super.onPullDownRefresh();
        isRefresh = true;
        getCourseBaseInfo();
        getCommentList();
    }

    @Override
    public void onPullLoadMore() {
        super.onPullLoadMore();
        isRefresh = false;
        getCommentList();

    }

    @Override
    public String getCourseId() {
        return activity.getOption().courseId;
    }

    @Override
    public void loadExerciseAnswerList(List<BeanGetCourseCommentList.PingLunListBean> list) {
        // A refresh replaces and a load-more appends; a null list counts as empty, so an empty
        // refresh leaves the list cleared.
        if(isRefresh){
            dataSource.clear();
        }
        if(list==null){
            list = new ArrayList<>();
        }
        dataSource.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadExerciseInfo(BeanGetCourseDetail bean) {
        if(bean!=null){
        tvExerciseName.setText(bean.getV_IsLianXiTitle());
        tvExerciseIntroduce.setText((bean.getV_IsLianXiNeiRong()));

        }
    }

    @Override
    public String getCommentContent() {
        return commentContent;
    }

    @Override
    public void refreshCommentList() {
        // Forces a first-page request so the answers list is replaced instead of appended.
        isRefresh = true;
        getCommentList();
    }
}
