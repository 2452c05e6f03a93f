/*
 * Course player screen that reads an Option from the intent, asks the presenter for course details
 * and, once they arrive, plays the course's own video unless the course counts as off-shelf. Every
 * video switch goes through changePlayLocalSource, which first reports the running session through
 * addWatchRecord. A watch session is the pair watchStartTime and watchStartPosition. It opens when
 * the player is prepared or the page resumes, and addWatchRecord closes it by nulling the start
 * time, so each opened session is reported at most once. When playback completes, the anthology
 * page is asked to play the next item.
 */
package com.mellavan.xycollege.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.source.UrlSource;
import com.google.android.material.tabs.TabLayout;
import com.mellavan.lib_common.immersionbar.ImmersionBarUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.course.adpter.CourseDetailPagerAdapter;
import com.mellavan.xycollege.course.bean.BeanAnthologyVideo;
import com.mellavan.xycollege.course.bean.BeanGetCourseDetail;
import com.mellavan.xycollege.course.bean.BeanParamsAddWatchRecord;
import com.mellavan.xycollege.course.contract.CourseDetailContract;
import com.mellavan.xycollege.course.presenter.CourseDetailPresenter;
import com.mellavan.xycollege.utils.AppUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 课程详情与播放：上方播放当前视频，下方是简介、选集、练习三个页面。
 * 课程详情返回后播放课程视频，选集中点选的视频通过changePlayLocalSource切换；
 * 切换视频或离开页面时上报本次观看记录。
 */
public class CoursePlayDetailActivity extends XYBaseActivity<CourseDetailPresenter> implements CourseDetailContract.View {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.videoView)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.llStatusContainer)
    LinearLayout llStatusContainer;

    /**
     * Defaults to an empty Option so that getCourseId never dereferences null when the intent
     * carries none.
     */
    private Option option = new Option();
    private BeanGetCourseDetail courseDetail;
    private BeanAnthologyVideo currentPlayVideoBean;
    private CourseDetailAnthologyFragment anthologyFragment;
    /** 本次观看开始的时间和位置（毫秒），未开始时startTime为null */
    private Date watchStartTime;
    private long watchStartPosition;

    /**
     * Travels through the intent as a Serializable extra under the key "option" and is read back
     * in initView. lectureId may be filled in later from the course detail.
     */
    public static class Option implements Serializable {
        public String courseId;
        public String lectureId;
    }

    public static void goToActivity(Context context, Option option) {
        Intent intent = new Intent(context, CoursePlayDetailActivity.class);
        intent.putExtra("option", option);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_course_play_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Option tempOption = (Option) getIntent().getSerializableExtra("option");
        if (tempOption != null) {
            option = tempOption;
        }
        // The presenter is set here because initData calls getCourseDetail on it.
        mPresenter = new CourseDetailPresenter(this);
        initPlayerView();
        initPages();
    }

    @Override
    protected void initData() {
        super.initData();
        ImmersionBarUtils.dealStatusBar(this, false, llStatusContainer);
        mPresenter.getCourseDetail();
    }

    private void initPlayerView() {
        mAliyunVodPlayerView.setKeepScreenOn(true);
        mAliyunVodPlayerView.setTheme(Theme.Blue);
        mAliyunVodPlayerView.setAutoPlay(true);
        // Preparation opens a watch session at the player's current position, so each newly
        // prepared source starts its own timing.
        mAliyunVodPlayerView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                watchStartTime = new Date();
                watchStartPosition = mAliyunVodPlayerView.getCurrentPosition();
            }
        });
        mAliyunVodPlayerView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // 播放完成后自动播放选集中的下一个
                if (anthologyFragment != null) {
                    anthologyFragment.playNext();
                }
            }
        });
    }

    private void initPages() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CourseDetailIntroduceFragment());
        anthologyFragment = new CourseDetailAnthologyFragment();
        fragments.add(anthologyFragment);
        fragments.add(new CourseDetailExerciseFragment());
        viewPager.setAdapter(new CourseDetailPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count keeps every page loaded instead of recreated when it is
        // swiped away.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
        String[] titles = getResources().getStringArray(R.array.dataSource_course_detail_tab_course);
        // Titles are matched by index and stop at the shorter of the array and the tab count, so a
        // size mismatch leaves extra tabs untitled instead of throwing.
        for (int i = 0; i < titles.length && i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

    public Option getOption() {
        return option;
    }

    @Override
    public String getCourseId() {
        return option.courseId;
    }

    /** 课程详情未返回时按下架处理 */
    public boolean isXiaJia() {
        return courseDetail == null || AppUtils.isXiaJia(courseDetail.getV_Status());
    }

    public BeanAnthologyVideo getCurrentPlayVideoBean() {
        return currentPlayVideoBean;
    }

    @Override
    public void loadCourseInfo(BeanGetCourseDetail courseDetailData) {
        courseDetail = courseDetailData;
        // lectureId falls back to the course's V_TId only when the caller supplied none.
        if (TextUtils.isEmpty(option.lectureId)) {
            option.lectureId = courseDetailData.getV_TId();
        }
        // courseDetail is stored before this check so that isXiaJia judges the returned status. An
        // off-shelf course shows a toast and never starts playback.
        if (isXiaJia()) {
            UIUtils.showToast(UIUtils.getString(R.string.course_status_delete));
            return;
        }
        // 首先播放课程本身的视频
        BeanAnthologyVideo video = new BeanAnthologyVideo();
        video.setVB_Id(courseDetailData.getV_Id());
        video.setVB_VideoId(courseDetailData.getV_Id());
        video.setVB_Name(courseDetailData.getV_Name());
        video.setVB_VideoUrl(courseDetailData.getV_VideoUrl());
        video.setVB_VideoTime(courseDetailData.getV_VideoTime());
        changePlayLocalSource(video);
    }

    /**
     * 播放指定的视频；正在播放的视频先上报观看记录
     */
    public void changePlayLocalSource(BeanAnthologyVideo bean) {
        if (bean == null) {
            return;
        }
        // Reporting happens before currentPlayVideoBean is replaced, so the record carries the old
        // video's id and the position reached in it.
        addWatchRecord();
        // The redirect URL is what gets played. When it is empty it is filled from the plain video
        // URL, which modifies the passed bean itself.
        if (TextUtils.isEmpty(bean.getRedirectVideoUrl())) {
            bean.setRedirectVideoUrl(bean.getVB_VideoUrl());
        }
        currentPlayVideoBean = bean;
        UrlSource source = new UrlSource();
        source.setUri(bean.getRedirectVideoUrl());
        source.setTitle(bean.getVB_Name());
        mAliyunVodPlayerView.setLocalSource(source);
    }

    /**
     * 上报当前视频从开始播放到现在的观看记录，时间和位置以秒计
     */
    private void addWatchRecord() {
        // Without an open session, a current video and course details there is nothing to report.
        // The same check also blocks a second report of an already closed session.
        if (watchStartTime == null || currentPlayVideoBean == null || courseDetail == null) {
            return;
        }
        long endPosition = mAliyunVodPlayerView.getCurrentPosition();
        // Wall-clock times are sent as local text in year/month/day hour:minute:second form, using
        // a new formatter on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        BeanParamsAddWatchRecord record = new BeanParamsAddWatchRecord();
        record.setV_Id(courseDetail.getV_Id());
        record.setVB_Id(currentPlayVideoBean.getVB_Id());
        record.setV_IsXueFen(courseDetail.getV_IsXueFen());
        record.setV_VideoTime(courseDetail.getV_VideoTime());
        record.setV_ManFen(courseDetail.getV_ManFen());
        record.setDF_IsComplete(courseDetail.getDF_IsComplete());
        record.setW_NetworkType("");
        record.setW_StartTime(format.format(watchStartTime));
        record.setW_EndTime(format.format(new Date()));
        record.setW_StartPosition(toSeconds(watchStartPosition));
        record.setW_EndPosition(toSeconds(endPosition));
        // Watch time is the position difference, clamped at zero when the end lies before the
        // start. For example, start 10000 ms and end 25340 ms give "15.34".
        record.setW_WatchTime(toSeconds(Math.max(0, endPosition - watchStartPosition)));
        LogUtils.e(TAG, "addWatchRecord " + record.getW_WatchTime());
        new CourseModule().addWatchRecord(record);
        // Clearing the start time closes the session, so onPrepared or onResume must open a new
        // one before anything more is reported.
        watchStartTime = null;
    }

    /** 毫秒转为秒，整秒不带小数，如 15340 → "15.34"，0 → "0" */
    static String toSeconds(long millis) {
        // Whole seconds print without decimals. Other values get two decimals with a dot
        // regardless of device locale, for example 1500 gives "1.50".
        if (millis % 1000 == 0) {
            return String.valueOf(millis / 1000);
        }
        return String.format(Locale.US, "%.2f", millis / 1000.0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onResume();
            // 回到页面后重新开始计时
            if (currentPlayVideoBean != null && watchStartTime == null) {
                watchStartTime = new Date();
                watchStartPosition = mAliyunVodPlayerView.getCurrentPosition();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAliyunVodPlayerView != null) {
            // The session is reported before onStop reaches the player, so the end position is
            // read first.
            addWatchRecord();
            mAliyunVodPlayerView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        if (mAliyunVodPlayerView != null) {
            // The view is nulled after destroy so that the null checks in the other lifecycle
            // callbacks skip it.
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        super.onDestroy();
    }
}
