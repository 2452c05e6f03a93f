/*
 * Shows the offline course videos and lets the user play, start, pause, select and delete them. On
 * creation it starts and binds MyDownloadService and registers as the MyDownloadManager listener.
 * Once storage permission is granted, it scans the download folder on an io thread, writes each
 * course found into DownloadDatabaseHelper, and shows every database row. Row clicks go to the
 * bound service, and manager callbacks push changed entities into the adapter. The service
 * reference is set only in onServiceConnected, because binding completes asynchronously after
 * startDownloadService.
 */
package com.mellavan.xycollege.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.common.utils.NetUtils;
import com.mellavan.lib_common.immersionbar.ImmersionBarUtils;
import com.mellavan.lib_common.permission.MyPermissionUtils;
import com.mellavan.lib_common.permission.PermissionCallback;
import com.mellavan.lib_common.utils.FileUtils;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.MyApplication;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.course.LocalCoursePlayActivity;
import com.mellavan.xycollege.db.DownloadDatabaseHelper;
import com.mellavan.xycollege.db.model.CourseEntity;
import com.mellavan.xycollege.download.MyDownloadInfoListener;
import com.mellavan.xycollege.download.MyDownloadManager;
import com.mellavan.xycollege.download.MyDownloadService;
import com.mellavan.xycollege.mine.adapter.OfflineDownloadListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class OfflineDownloadActivity extends XYBaseActivity implements OfflineDownloadListAdapter.MyOnItemClickListener
        , MyDownloadInfoListener {

    /**
     * The intent carries no extras, because the screen rebuilds its list from storage and the
     * database.
     */
    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, OfflineDownloadActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.llTitleBarContainer)
    LinearLayout llTitleBarContainer;
    @BindView(R.id.baseListRecyclerView)
    RecyclerView baseListRecyclerView;
    @BindView(R.id.baseListRefreshLayout)
    SmartRefreshLayout baseListRefreshLayout;
    @BindView(R.id.llBottomBtnContainer)
    LinearLayout llBottomBtnContainer;
    @BindView(R.id.btnSelectAll)
    Button btnSelectAll;
    @BindView(R.id.btnDelete)
    Button btnDelete;

    private MyDownloadManager myDownloadManager;
    /**
     * The binder is cast to MyDownloadBinder to reach the service instance, so every start, stop
     * and delete action goes through myDownloadService.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MyDownloadService.MyDownloadBinder binder = (MyDownloadService.MyDownloadBinder) service;
            myDownloadService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    private OfflineDownloadListAdapter adapter;
    /**
     * This is the list handed to the adapter. The activity changes it in place and then calls
     * notifyDataSetChanged to refresh the rows.
     */
    private List<CourseEntity> dataSource = new ArrayList<>();
    /**
     * This flag tracks whether every row is selected. The select-all button flips it, and each
     * item selection change recomputes it.
     */
    private boolean isSelectAll = false;
    private MyDownloadService myDownloadService;

    @Override
    public int setLayoutId() {
        return R.layout.activity_offline_download;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setTitleText(UIUtils.getString(R.string.offline_download_title_name));
        initRefreshLayout(baseListRefreshLayout, false, true);
        initRecyclerView();

        setTitleRightText(UIUtils.getString(R.string.offline_download_title_right_edit));
        setTitleRightClickable(true);

        // The listener set here is removed in onDestroy, and until then the manager's progress
        // callbacks reach this activity.
        myDownloadManager = MyDownloadManager.getInstance(this);
        myDownloadManager.setDownloadInfoListener(this);

        // Starting the service as well as binding it keeps it running after unbindService in
        // onDestroy. Binding gives the direct service reference used for row actions.
        startDownloadService();
    }

    private void startDownloadService() {
        Intent intent = new Intent(this, MyDownloadService.class);
        startService(intent);
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void initData() {
        super.initData();

        ImmersionBarUtils.dealStatusBar(this, false, llTitleBarContainer);

        // The list loads only from the permission grant callback, so nothing loads until storage
        // access is allowed.
        checkPermission();
    }

    private void getOfflineDownloadListFromDB() {
        showLoadingProgress();

        // The emitted value is ignored. It only triggers the map step, which, because of
        // subscribeOn, runs the scan and database work on an io thread.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext("123");
            }
        })
                .map(new Func1<String, List<CourseEntity>>() {
                    @Override
                    public List<CourseEntity> call(String s) {
                        List<CourseEntity> courseList = getOfflineDownloadListFromSD();
                        for (int i = 0; i < courseList.size(); i++) {
                            CourseEntity courseEntity = courseList.get(i);
                            if (courseEntity != null) {
                                // 未下载完成的视频统一置为暂停状态
                                if (courseEntity.getStatus() != 5) {
                                    courseEntity.setStatus(4);
                                }
                                DownloadDatabaseHelper.getInstance().insert(courseEntity);
                            }
                        }
                        // The list comes from the whole table, so rows already in the database
                        // still appear even if their folder was not found in this scan.
                        return DownloadDatabaseHelper.getInstance().queryAll();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<CourseEntity>>() {
                    @Override
                    public void call(List<CourseEntity> list) {
                        dismissLoadingProgress();

                        // This runs on the main thread, so replacing the contents and notifying
                        // the adapter happen together with no rows left half-updated.
                        dataSource.clear();
                        dataSource.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoadingProgress();
                        // On error the loading dialog is closed and the current list is left as it
                        // was.
                        LogUtils.e(TAG, "load offline list error " + throwable);
                    }
                });
    }

    /**
     * Reads the storage layout, in which each subfolder of the download root holds a videoInfo.txt
     * with a CourseEntity as JSON. A folder is skipped if it is empty, has no info file, or its
     * JSON parses to null. A missing or non-directory root yields an empty list.
     */
    private List<CourseEntity> getOfflineDownloadListFromSD() {
        List<CourseEntity> result = new ArrayList<>();
        String downloadRootPath = MyDownloadManager.DOWNLOAD_FOLDER_PATH;
        File rootFolder = new File(downloadRootPath);
        if (rootFolder.exists()) {
            String[] courseFolderNameList = rootFolder.list();
            if (courseFolderNameList != null && courseFolderNameList.length > 0) {
                for (String courseFolderName : courseFolderNameList) {
                    File courseFolder = new File(rootFolder, courseFolderName);
                    String[] courseFolderChild = courseFolder.list();
                    if (courseFolderChild != null && courseFolderChild.length > 0) {
                        File videoInfoFile = new File(courseFolder, "videoInfo.txt");
                        if (videoInfoFile.exists()) {
                            byte[] data = FileUtils.getDataFromSDCard(videoInfoFile.getAbsolutePath());
                            // The bytes are decoded with the platform default charset.
                            String str = new String(data);
                            CourseEntity courseEntity = JsonUtils.fromJson(str, CourseEntity.class);
                            if (courseEntity != null) {
                                String filePath = courseEntity.getFilePath();
                                File courseVideoFile = new File(filePath);
                                if (courseVideoFile.exists()) {
                                    // Progress is the current byte size of the video file. For
                                    // example, a partial file of 3145728 bytes gives progress
                                    // 3145728, and with no file the saved value is kept.
                                    courseEntity.setDownloadProgress(courseVideoFile.length());
                                }
                                result.add(courseEntity);
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    private void initRecyclerView() {
        baseListRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        baseListRecyclerView.setItemAnimator(null);
        adapter = new OfflineDownloadListAdapter(dataSource, this, this);
        adapter.setShowEmptyView(true);
        baseListRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onTitleRightButtonClick(Button rightBtn) {
        super.onTitleRightButtonClick(rightBtn);

        // The mode is chosen by comparing the button's current text with the two string resources.
        // The edit text enters edit mode and shows the bottom bar, the cancel text leaves it, and
        // any other text does nothing.
        if (TextUtils.equals(rightBtn.getText(), UIUtils.getString(R.string.offline_download_title_right_edit))) {
            setTitleRightText(UIUtils.getString(R.string.offline_download_title_right_cancel));
            adapter.setCanEdit(true);
            adapter.notifyDataSetChanged();
            llBottomBtnContainer.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(rightBtn.getText(), UIUtils.getString(R.string.offline_download_title_right_cancel))) {
            setTitleRightText(UIUtils.getString(R.string.offline_download_title_right_edit));
            adapter.setCanEdit(false);
            adapter.notifyDataSetChanged();
            llBottomBtnContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPullDownRefresh() {
        super.onPullDownRefresh();

        // The load runs asynchronously, so stopRefreshAnimation is called right away, before the
        // new list arrives.
        getOfflineDownloadListFromDB();

        stopRefreshAnimation();
    }

    @Override
    public void onCourseItemClick(View v, int position) {
        CourseEntity courseEntity = dataSource.get(position);
        int status = courseEntity.getStatus();
        LogUtils.e(TAG, "item click " + status);
        // Status 5 plays the saved file. Statuses 1, 2, 4 and 6 start a download, with a
        // confirmation dialog on mobile data. Any other value stops the download.
        switch (status) {
            case 5:
                // 视频已经下载，跳转本地播放页播放
                LocalCoursePlayActivity.goToActivity(this, courseEntity.getFilePath());
                break;

            case 1:
            case 4:
            case 6:
            case 2:
                // 视频暂停或者还未开始下载，开始下载
                boolean isMobileConnected = NetUtils.isMobileConnected(MyApplication.getApplication());
                if (isMobileConnected) {
                    // 点击下载时候是移动网络，显示提示弹窗
                    show4GDownloadConfirmDialog(position);
                } else {
                    myDownloadService.startDownload(courseEntity);
                }
                break;
            default:
                // 下载中，暂停下载
                myDownloadService.stopDownload(courseEntity);
                break;
        }
    }

    @Override
    public void onItemSelectedChanged(View v, int position) {
        modifyDeleteButtonStatus();
        int selectCount = adapter.calculateSelectCount();
        // For example, 3 of 3 selected sets the flag to true and 2 of 3 sets it to false. An empty
        // list gives 0 == 0, which also sets it to true.
        if (selectCount == dataSource.size()) {
            isSelectAll = true;
        } else {
            isSelectAll = false;
        }

        modifySelectAllButtonStatus();
    }

    @Override
    public void onStart(CourseEntity courseEntity) {
        // Every status callback below hands the changed entity to the adapter to refresh its row,
        // and onPrepared is ignored.
        adapter.updateDownloadInfo(courseEntity);
    }

    @Override
    public void onProgress(CourseEntity courseEntity, int progress) {
        adapter.updateDownloadInfo(courseEntity);
    }

    @Override
    public void onStop(CourseEntity courseEntity) {
        adapter.updateDownloadInfo(courseEntity);
    }

    @Override
    public void onWait(CourseEntity courseEntity) {
        adapter.updateDownloadInfo(courseEntity);
    }

    @Override
    public void onCompletion(CourseEntity courseEntity) {
        adapter.updateDownloadInfo(courseEntity);
    }

    @Override
    public void onError(CourseEntity courseEntity, int errorCode, String errorMsg) {
        adapter.updateDownloadInfo(courseEntity);
    }

    @Override
    public void onDelete(CourseEntity courseEntity) {
        // List.remove uses CourseEntity.equals to find the row, and the delete label is then
        // recomputed from the remaining selection.
        dataSource.remove(courseEntity);
        adapter.notifyDataSetChanged();
        modifyDeleteButtonStatus();
    }

    @Override
    public void onPrepared(CourseEntity courseEntity) {
    }

    @OnClick({R.id.btnSelectAll, R.id.btnDelete})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btnSelectAll) {
            // The flag is flipped first so the button label and the adapter agree. The delete
            // label is then recomputed from the adapter's new selection count.
            isSelectAll = !isSelectAll;
            modifySelectAllButtonStatus();

            adapter.setAllSelected(isSelectAll);
            modifyDeleteButtonStatus();
        } else if (viewId == R.id.btnDelete) {
            int selectCount = adapter.calculateSelectCount();
            // With nothing selected the button does nothing and no dialog appears.
            if (selectCount <= 0) {
                return;
            }

            showDeleteConfirmDialog();
        }
    }

    private void show4GDownloadConfirmDialog(int position) {
        new AlertDialog.Builder(this)
                .setTitle("流量网络试用提醒")
                .setMessage("您正在试用移动数据网络，确定要缓存吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The entity is read from dataSource when the user confirms, using the
                        // position captured when the dialog opened.
                        CourseEntity courseEntity = dataSource.get(position);
                        myDownloadService.startDownload(courseEntity);
                    }
                })
                .create()
                .show();
    }

    private void showDeleteConfirmDialog() {
        new AlertDialog.Builder(this)
                .setMessage("确认要删除视频吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the service is called here. Rows leave the list later, when
                        // onDelete arrives from the manager.
                        for (CourseEntity courseEntity : dataSource) {
                            if (courseEntity.isSelected()) {
                                // 遍历dataSource，找到选择删除的item，删除对应文件
                                myDownloadService.deleteDownload(courseEntity);
                            }
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * 修改删除按钮的不同状态
     */
    private void modifyDeleteButtonStatus() {
        // A count of 0 shows the plain label in color333. A count of 2 shows the label with "(2)"
        // appended in themeBlue.
        int selectCount = adapter.calculateSelectCount();
        if (selectCount == 0) {
            btnDelete.setTextColor(UIUtils.getColor(R.color.color333));
            btnDelete.setText(getResources().getString(R.string.offline_download_btn_bottom_delete));
        } else {
            btnDelete.setTextColor(UIUtils.getColor(R.color.themeBlue));
            String deleteBtnContent = getResources().getString(R.string.offline_download_btn_bottom_delete)
                    + "(" + selectCount + ")";
            btnDelete.setText(deleteBtnContent);
        }
    }

    /**
     * 修改全选按钮不同的状态
     */
    private void modifySelectAllButtonStatus() {
        if (isSelectAll) {
            btnSelectAll.setText(UIUtils.getString(R.string.offline_download_btn_bottom_select_all_cancel));
        } else {
            btnSelectAll.setText(UIUtils.getString(R.string.offline_download_btn_bottom_select_all));
        }
    }

    /**
     * 对读写sd卡进行权限检测
     */
    private void checkPermission() {
        // Only the grant callback is handled, so if WRITE_EXTERNAL_STORAGE is denied the list is
        // never loaded.
        MyPermissionUtils.requestPermission(this, "文件读写", "离线缓存"
                , new PermissionCallback() {
                    @Override
                    public void onPermissionGrant() {
                        getOfflineDownloadListFromDB();
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with bindService in startDownloadService. The service keeps running because
        // it was also started.
        unbindService(connection);

        if (myDownloadManager != null) {
            // Removing the listener stops the manager from calling back into this destroyed
            // activity and its adapter.
            myDownloadManager.removeDownloadInfoListener(this);
        }
    }
}
