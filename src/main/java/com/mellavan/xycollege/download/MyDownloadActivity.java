/*
 * Test screen for the course download manager. goToActivity passes a course detail bean in the
 * Intent, and initView reads it back and shows its video URL. It then registers this activity as
 * the listener of the manager obtained from MyDownloadManager.getInstance. The buttons start or
 * stop a download for that course, or list and delete every CourseEntity in the download database.
 * Listener callbacks mostly log, and onProgress also moves the progress bar. onDestroy removes the
 * listener that initView added.
 */
package com.mellavan.xycollege.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.course.bean.BeanGetCourseDetail;
import com.mellavan.xycollege.db.DownloadDatabaseHelper;
import com.mellavan.xycollege.db.model.CourseEntity;

import java.util.ArrayList;
import java.util.List;

public class MyDownloadActivity extends XYBaseActivity implements MyDownloadInfoListener {


    private BeanGetCourseDetail detailBean;
    private MyDownloadManager downloadManager;

    /**
     * btnGetDownloadInfo is bound here but has no action, so its case does nothing.
     */
    @OnClick({R.id.btnStart, R.id.btnPause, R.id.btnGetDownloadInfo,R.id.btnQuery,R.id.deleteAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnStart:
                downloadManager.startDownload(detailBean);
                break;
            case R.id.btnGetDownloadInfo:

                break;
            // Deletes row by row through deleteCourse, using each entity's course id. Nothing is
            // deleted when queryAll returns an empty list.
            case R.id.deleteAll:
                List<CourseEntity> courseEntities = DownloadDatabaseHelper.getInstance().queryAll();
                for (CourseEntity entity : courseEntities) {
                    DownloadDatabaseHelper.getInstance().deleteCourse(entity.getCourseId());
                }
                break;
            case R.id.btnQuery:
                List<CourseEntity> courseEntities2 = DownloadDatabaseHelper.getInstance().queryAll();
                List<CourseEntity> courseEntities3 = new ArrayList<>(courseEntities2);
                LogUtils.e("数据库中所有数据：" + courseEntities3.toString());
                break;
            case R.id.btnPause:
                // The course is looked up again by the bean's V_Id, so the manager is handed the
                // stored entity rather than the detail bean used to start.
                CourseEntity courseEntity = DownloadDatabaseHelper.getInstance().queryCourse(detailBean.getV_Id());
                downloadManager.stopDownload(courseEntity);
                break;
        }
    }
    @BindView(R.id.tvDownloadUrl)
    TextView tvDownloadUrl;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvDownloadInfo)
    TextView tvDownloadInfo;
    @BindView(R.id.btnStart)
    Button btnStart;
    @BindView(R.id.btnPause)
    Button btnPause;
    @BindView(R.id.btnGetDownloadInfo)
    Button btnGetDownloadInfo;
    @BindView(R.id.btnQuery)
    Button btnQuery;

    /**
     * A null bean shows a toast and returns without starting the activity. Otherwise the bean
     * travels as the "itemBean" Serializable extra that parseIntentData reads.
     */
    public static void goToActivity(Context context, BeanGetCourseDetail itemBean) {
        if (null == itemBean) {
            UIUtils.showToast("数据异常");
            return;
        }
        Intent intent = new Intent(context, MyDownloadActivity.class);
        intent.putExtra("itemBean", itemBean);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_download;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        parseIntentData();
        // The manager receives the application context, which is not tied to this activity's
        // lifetime. This runs after parseIntentData, so detailBean is set before any button can
        // use it.
        downloadManager = MyDownloadManager.getInstance(getApplicationContext());
        downloadManager.setDownloadInfoListener(this);
    }

    private void parseIntentData() {
        Intent intent = getIntent();
        detailBean = (BeanGetCourseDetail) intent.getSerializableExtra("itemBean");
        // Falls back to an empty bean, so the start and pause buttons still get an object when the
        // activity was opened without the extra.
        if(null == detailBean){
            detailBean = new BeanGetCourseDetail();
        }

        tvDownloadUrl.setText(detailBean.getV_VideoUrl());
    }


    @Override
    public void onStart(CourseEntity course) {
        LogUtils.e("onStart" + course.getCourseId());
    }

    @Override
    public void onPrepared(CourseEntity course) {
    }

    @Override
    public void onProgress(CourseEntity course, int progress) {
        LogUtils.e("onProgress "+progress);
        // The progress value goes straight to the bar, so its scale must match the ProgressBar's
        // max.
        progressBar.setProgress(progress);
    }

    @Override
    public void onStop(CourseEntity course) {
        LogUtils.e("onStop " + course.getCourseId());
    }

    @Override
    public void onWait(CourseEntity course) {
        LogUtils.e("onWait " + course.getCourseId());
    }

    @Override
    public void onCompletion(CourseEntity course) {
        LogUtils.e("onCompletion " + course.getCourseId());
    }

    @Override
    public void onError(CourseEntity course, int type, String error) {
        LogUtils.e("onError " + course.getCourseId() + "errorCode = " + type + "errorMsg " + error);
    }

    @Override
    public void onDelete(CourseEntity course) {
        LogUtils.e(TAG, "onDelete " + course.getCourseId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration made in initView for this instance.
        downloadManager.removeDownloadInfoListener(this);
    }
}
