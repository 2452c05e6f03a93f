/*
 * Lecturer detail screen: shows one lecturer's profile above a list of that lecturer's courses.
 * The lecturer id travels from goToActivity as the "option" intent extra, is read in
 * parseIntentData, and reaches the presenter through getLecturerId. The presenter's result comes
 * back through loadLecturerDetailInfo, which fills the header views. The course list uses the
 * inherited dataSourceList, and tapping a course opens CoursePlayDetailActivity with that course's
 * id.
 */
package com.mellavan.xycollege.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.lib_common.glide.ImageLoaderUtils;
import com.mellavan.lib_common.immersionbar.ImmersionBarUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.lib_common.widget.MyExpandableTextFrameLayout;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.XYBaseListActivity;
import com.mellavan.xycollege.course.CoursePlayDetailActivity;
import com.mellavan.xycollege.home.adapter.LecturerDetailAnthologyListAdapter;
import com.mellavan.xycollege.home.bean.BeanGetLecturerDetail;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;
import com.mellavan.xycollege.home.contract.LecturerDetailContract;
import com.mellavan.xycollege.home.presenter.LecturerDetailPresenter;
import com.mellavan.xycollege.utils.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;

/**
 * 导师详情页
 */
public class LecturerActivity extends XYBaseListActivity<LecturerDetailPresenter, BeanHomeCourse> implements LecturerDetailContract.View, LecturerDetailAnthologyListAdapter.MyOnItemClickListener {

    private LecturerDetailAnthologyListAdapter adapter;
    /**
     * Starts with a default instance, so getLecturerId has an Option to read even when the intent
     * carries none.
     */
    private Option option = new Option();

    public static void goToActivity(Context context, Option option) {
        Intent intent = new Intent(context, LecturerActivity.class);
        // The key "option" must match the one read in parseIntentData.
        intent.putExtra("option", option);
        context.startActivity(intent);
    }

    @BindView(R.id.roundedImageViewLectureHeadView)
    RoundedImageView roundedImageViewLectureHeadView;

    @BindView(R.id.llTitleBarContainer)
    LinearLayout llTitleBarContainer;

    @BindView(R.id.tvLecturerName)
    TextView tvLecturerName;

    @BindView(R.id.tvLecturerType)
    TextView tvLecturerType;

    @BindView(R.id.tvLecturerGradle)
    TextView tvLecturerGradle;

    @BindView(R.id.tvLecturerTag)
    TextView tvLecturerTag;

    @BindView(R.id.expandableTextFrameLayout)
    MyExpandableTextFrameLayout expandableTextFrameLayout;

    @BindView(R.id.baseListRecyclerView)
    RecyclerView baseListRecyclerView;

    @BindView(R.id.baseListRefreshLayout)
    SmartRefreshLayout baseListRefreshLayout;

    @Override
    public int setLayoutId() {
        return R.layout.activity_lecturer;
    }

    @Override
    public BaseRecyclerAdapter<BeanHomeCourse> setListAdapter() {
        return adapter;
    }

    @Override
    protected void initView() {
        // Created before super.initView so setListAdapter returns this adapter rather than null.
        adapter = new LecturerDetailAnthologyListAdapter(dataSourceList, this, this);

        super.initView();

        // Temporary title; loadLecturerDetailInfo replaces it with the lecturer's name.
        setTitleText("导师详情页");

        // The presenter must exist before initData calls getLecturerDetail.
        mPresenter = new LecturerDetailPresenter(this);

        // Must run before the presenter reads getLecturerId, otherwise the default id would be
        // requested.
        parseIntentData();

        AppUtils.recyclerViewScrollViewScrollBlock(baseListRecyclerView);


    }

    private void parseIntentData() {
        Intent intent = getIntent();
        // A missing extra gives null and keeps the default Option; an extra of another type would
        // make this cast throw.
        Option tempOption = (Option) intent.getSerializableExtra("option");
        if (tempOption != null) {
            option = tempOption;
        }
    }

    @Override
    protected void initData() {
        // Here the base class runs first, then the status bar is handled, the reverse of
        // LectureListActivity.
        super.initData();

        ImmersionBarUtils.dealStatusBar(this, false, llTitleBarContainer);

        // The result arrives later through loadLecturerDetailInfo.
        mPresenter.getLecturerDetail();
    }

    @Override
    public String getLecturerId() {
        return option.lectureId;
    }

    @Override
    public void loadLecturerDetailInfo(BeanGetLecturerDetail bean) {
        BeanGetLecturerDetail.TeacherInfoBean teacherInfoBean = bean.getTeacherInfo();
        // With no teacher info, the header is left unchanged and the temporary title stays.
        if (teacherInfoBean != null) {
            setTitleText(teacherInfoBean.getT_TeacherName());

            tvLecturerName.setText(teacherInfoBean.getT_TeacherName());
            // Rank and specialty are inserted into formatted string resources rather than shown as
            // raw values.
            tvLecturerGradle.setText(UIUtils.getString(R.string.lecturer_gradle, teacherInfoBean.getT_Rank()));
            tvLecturerTag.setText(UIUtils.getString(R.string.lecturer_tag, teacherInfoBean.getT_ShanChang()));
            tvLecturerType.setText(teacherInfoBean.getTypeName());
            expandableTextFrameLayout.setContentText(teacherInfoBean.getT_Info());
            // The same drawable is the placeholder while loading and the fallback when loading
            // fails.
            ImageLoaderUtils.with(this)
                    .load(teacherInfoBean.getT_Photo())
                    .error(R.drawable.home_lecture_head_image_error)
                    .placeholder(R.drawable.home_lecture_head_image_error)
                    .into(roundedImageViewLectureHeadView);
        }

    }

    @Override
    public void onCourseItemClick(View view, int position) {
        LogUtils.e(TAG, "lecture item click " + position);
        // position indexes dataSourceList directly, so it must match the adapter's row order.
        BeanHomeCourse bean = dataSourceList.get(position);

        // This local option shadows the field of the same name; it is the course screen's own
        // Option type.
        CoursePlayDetailActivity.Option option = new CoursePlayDetailActivity.Option();
        option.courseId = bean.getV_Id();
        CoursePlayDetailActivity.goToActivity(this, option);
    }

    /**
     * Serializable so it can be put into an Intent extra and read back with getSerializableExtra.
     */
    public static class Option implements Serializable {
        public String lectureId = "";

        @Override
        public String toString() {
            return "Option{" +
                    "lectureId='" + lectureId + '\'' +
                    '}';
        }
    }

}
