/*
 * Shows a course's introduction tab: name, date, an expandable description, favourite and download
 * buttons, a score block and a paged comment list, all filled through the contract's load
 * callbacks. initView creates the presenter, sets up refresh and the list, and starts and binds
 * MyDownloadService; lazyLoad then requests course info, the first comment page and score info.
 * The isRefresh flag is shared state: pull-down and refreshCommentList set it true, so course info
 * is refetched and the list is cleared when comments arrive, while load-more sets it false so new
 * comments are appended. A download passes a storage permission request and, on mobile data, a
 * confirm dialog, then hands a copy of the course detail to the bound service.
 */
package com.mellavan.xycollege.course;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.GradientDrawable;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.common.utils.NetUtils;
import com.mellavan.lib_common.permission.MyPermissionUtils;
import com.mellavan.lib_common.permission.PermissionCallback;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.lib_common.widget.dialog.JAlertDialog;
import com.mellavan.lib_common.widget.dialog.OnJAlertDialogClickListener;
import com.mellavan.xycollege.MyApplication;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.course.adpter.CourseDetailIntroduceCommentListAdapter;
import com.mellavan.xycollege.course.bean.BeanGetCourseCommentList;
import com.mellavan.xycollege.course.bean.BeanGetCourseDetail;
import com.mellavan.xycollege.course.bean.BeanGetCourseScoreInfo;
import com.mellavan.xycollege.course.contract.CourseDetailIntroduceContract;
import com.mellavan.xycollege.course.presenter.CourseDetailIntroducePresenter;
import com.mellavan.xycollege.course.view.CourseDetailSubTitleView;
import com.mellavan.xycollege.db.model.CourseEntity;
import com.mellavan.xycollege.download.MyDownloadInfoListener;
import com.mellavan.xycollege.download.MyDownloadManager;
import com.mellavan.xycollege.download.MyDownloadService;
import com.mellavan.xycollege.utils.AppUtils;
import com.mellavan.xycollege.widget.CourseDetailCommentDialog;
import com.mellavan.xycollege.widget.InputTextMsgDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class CourseDetailIntroduceFragment extends CourseDetailBaseFragment<CourseDetailIntroducePresenter> implements CourseDetailIntroduceContract.View, MyDownloadInfoListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvCourseName)
    TextView tvCourseName;
    @BindView(R.id.tvCourseDate)
    TextView tvCourseDate;
    @BindView(R.id.tvCourseIntroduce)
    TextView tvCourseIntroduce;
    @BindView(R.id.btnExpand)
    Button btnExpand;
    @BindView(R.id.recyclerViewComment)
    RecyclerView recyclerViewComment;
    @BindView(R.id.llCommentContainer)
    LinearLayout llCommentContainer;
    @BindView(R.id.ibStar)
    ImageButton ibStar;
    @BindView(R.id.ibDownload)
    ImageButton ibDownload;
    @BindView(R.id.ratingBarCourseScore)
    RatingBar ratingBarCourseScore;
    @BindView(R.id.btnCourseScore)
    Button btnCourseScore;
    @BindView(R.id.tvCourseScore)
    TextView tvCourseScore;
    @BindView(R.id.llCourseScore)
    LinearLayout llCourseScore;
    /**
     * Backing list handed to the adapter by reference, so loadCommentList edits it in place and
     * then notifies the adapter.
     */
    private List<BeanGetCourseCommentList.PingLunListBean> dataSource = new ArrayList<>();
    /**
     * Set by casting the host in onAttach, so attaching this fragment to any other activity type
     * throws ClassCastException.
     */
    private CoursePlayDetailActivity activity;
    private CourseDetailIntroduceCommentListAdapter adapter;
    /**
     * Starts true, so the first lazyLoad fetches course info and a comment page that replaces the
     * list.
     */
    private boolean isRefresh = true;
    private InputTextMsgDialog commentDialog;
    /**
     * Last text sent from the comment dialog, returned by getCommentContent.
     */
    private String commentContent;
    /**
     * Null until loadCourseBaseInfo receives non-null data; startDownload copies it.
     */
    private BeanGetCourseDetail beanGetCourseDetail;
    /**
     * Score dialog, built once in showScoreDialog and reused afterwards, so it keeps the last
     * chosen rating.
     */
    JAlertDialog dialogUpdateVersion;
    /**
     * Rating bar inside the score dialog, looked up once when that dialog is built.
     */
    RatingBar ratingBarPpwCourseScore;
    /**
     * Null until the connection reports the service as connected; startDownload does nothing while
     * it is null.
     */
    private MyDownloadService myDownloadService;
    private MyDownloadManager downloadManager;
    /**
     * Bound on the application context in initView and unbound in onDestroy; onServiceDisconnected
     * leaves myDownloadService as it was.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (CoursePlayDetailActivity) context;
    }

    @Override
    public int bindingLayout() {
        return R.layout.fragment_course_detail_introduce;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Must exist before lazyLoad or any click handler runs, since each of them calls
        // mPresenter.
        mPresenter = new CourseDetailIntroducePresenter(this);
        initRefreshLayout(refreshLayout, true, true);
        initRecyclerView();
        // Starts as the enabled "rate" button until loadCourseScoreInfo reports that the user has
        // already scored.
        setCourseScoreButton(true);
        Intent intent = new Intent(getActivity(), MyDownloadService.class);
        // Starting the service as well as binding it means the unbindService call in onDestroy
        // does not stop it, so a download can continue after this screen is gone.
        MyApplication.getApplication().startService(intent);
        MyApplication.getApplication().bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    private void initRecyclerView() {
        adapter = new CourseDetailIntroduceCommentListAdapter(dataSource, this);
        //第3个参数是是否反向显示
        recyclerViewComment.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //设置固定不变的头部
        CourseDetailSubTitleView subTitleView = new CourseDetailSubTitleView(getContext());
        subTitleView.setSubTitleName(UIUtils.getString(R.string.course_detail_introduce_sub_title_course_comment));
        // Fixed header sits above the comments and is not part of dataSource.
        adapter.setHeaderView(subTitleView);
        recyclerViewComment.setAdapter(adapter);
        AppUtils.recyclerViewScrollViewScrollBlock(recyclerViewComment);
    }

    @Override
    protected void lazyLoad() {
        LogUtils.e(TAG, "要开始加载数据了");
        // Three requests go out together; course info is only requested while isRefresh is true.
        getCourseBaseInfo();
        getCommentList();
        // Score info is requested only here, not on pull-down refresh.
        mPresenter.getCourseScoreInfo();
    }

    private void getCourseBaseInfo() {
        // Load-more leaves isRefresh false, so it only fetches the next comment page and not
        // course info again.
        if (isRefresh) {
            mPresenter.getCourseInfo();
        }
    }

    private void getCommentList() {
        mPresenter.getCommentList(isRefresh);
    }

    private void showScoreDialog() {

        // Built only on the first call; later calls just show the same dialog again.
        if (dialogUpdateVersion == null) {
            JAlertDialog.Builder builder = new JAlertDialog.Builder(getMyContext());
            dialogUpdateVersion = builder
                    .setContentView(R.layout.xycollege_dialog_course_score)
                    .setCancelable(true)
                    .setHasAnimation(false)
                    .setWidthAndHeight(-1, -1)
                    .setText(R.id.tvPpwContent, "点击星星进行评价")
                    .setOnClick(R.id.btnPpwLeft)
                    .setOnClick(R.id.btnPpwRight)
                    .setOnJAlertDialogCLickListener(new OnJAlertDialogClickListener() {

                        @Override
                        public void onClick(View v, int viewId) {
                            // Either button closes the dialog before its own action runs.
                            if (dialogUpdateVersion.isShowing()) {
                                dialogUpdateVersion.dismiss();
                            }
                            if (viewId == R.id.btnPpwLeft) {
                                LogUtils.e("左边按钮点击");

                            } else if (viewId == R.id.btnPpwRight) {
                                LogUtils.e("右边按钮点击");
                                // The integer progress, not the float rating, is what gets sent as
                                // the score string.
                                int progress = ratingBarPpwCourseScore.getProgress();
                                LogUtils.e(TAG, "onConfirm  progress = " + progress);
                                mPresenter.addCourseScore(String.valueOf(progress));
                            }
                        }
                    })
                    .create();
            // The rating bar is read from the builder's inflated content view, so this lookup has
            // to come after create().
            ratingBarPpwCourseScore = ((RatingBar) builder.mAlertParams.getViewHelper().getContentView().findViewById(R.id.ratingBarPpwCourseScore));
            ratingBarPpwCourseScore.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                    // Keeps the rating at one star or more: dragging to 0 resets it to 1, and the
                    // listener then fires again with 1, which passes.
                    if (rating < 1) {
                        ratingBarPpwCourseScore.setRating(1);
                    }
                }
            });
        }
        dialogUpdateVersion.show();
    }

    /**
     * One handler for five views, routed by view id.
     */
    @OnClick({R.id.btnExpand, R.id.llCommentContainer, R.id.ibStar, R.id.ibDownload, R.id.btnCourseScore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibStar:
                aboutStar();
                break;
            case R.id.ibDownload:
                LogUtils.e(TAG, "download click");
                checkPermission();
                break;
            case R.id.llCommentContainer:
                // When activity.isXiaJia() is true only a toast is shown and the comment dialog is
                // not opened.
                if (activity.isXiaJia()) {
                    UIUtils.showToast(UIUtils.getString(R.string.course_status_delete));
                } else {
                    showCommentDialog();
                }
                break;
            case R.id.btnExpand:
                aboutExpand();
                break;
            case R.id.btnCourseScore:
                showScoreDialog();
                break;
        }
    }

    private void checkPermission() {
        // Download proceeds only from the grant callback; no other callback is overridden here, so
        // a denial leaves nothing to do in this class.
        MyPermissionUtils.requestPermission(this, "文件读写", "视频下载", new PermissionCallback() {
            @Override
            public void onPermissionGrant() {
                aboutDownload();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void aboutDownload() {

        // On mobile data the user must confirm first; any other state, wifi or none, goes straight
        // to startDownload.
        boolean IsMobile = NetUtils.isMobileConnected(getMyContext());
        if (IsMobile) {
            //移动网络情况下
            show4GDownloadConfirmDialog();
        } else {
            startDownload();
        }
    }

    private void startDownload() {
        // The listener is registered on the shared manager at every start and removed in
        // onDestroy.
        downloadManager = MyDownloadManager.getInstance(getMyContext().getApplicationContext());
        downloadManager.setDownloadInfoListener(this);

        // Before the service connection completes, this click does nothing.
        if (myDownloadService != null) {
            // Round-tripping through JSON gives a separate object, so overwriting the video URL
            // and id below leaves beanGetCourseDetail as displayed.
            String json = JsonUtils.toJson(beanGetCourseDetail);
            BeanGetCourseDetail fromJson = JsonUtils.fromJson(json, BeanGetCourseDetail.class);
            if (fromJson != null) {
                // The URL and id come from the video currently playing in the activity, so the
                // download matches what is on screen.
                fromJson.setRedirectVideoUrl(activity.getCurrentPlayVideoBean().getRedirectVideoUrl());
                fromJson.setV_Id(activity.getCurrentPlayVideoBean().getVB_Id());
                myDownloadService.startDownload(fromJson);
            } else {
                UIUtils.showToastSafe("json解析异常");
            }
        }
    }

    private void show4GDownloadConfirmDialog() {

        new AlertDialog.Builder(getContext()).setTitle("流量网络试用提醒")
                .setMessage("您正在试用移动数据网络，确定要缓存吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // Cancel only closes the dialog.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startDownload();
                    }
                })
                .create()
                .show();

    }

    private void aboutExpand() {
        // Collapsed means exactly 2 max lines; any other value counts as expanded. From 2, a click
        // sets Integer.MAX_VALUE and shows the shrink text; the next click goes back to 2.
        if (tvCourseIntroduce.getMaxLines() == 2) {
            tvCourseIntroduce.setMaxLines(Integer.MAX_VALUE);
            btnExpand.setText(UIUtils.getString(R.string.expandable_button_shrink));
        } else {
            tvCourseIntroduce.setMaxLines(2);
            btnExpand.setText(UIUtils.getString(R.string.expandable_button_expand));
        }
    }

    private void aboutStar() {
        // The selected state mirrors the favourite status; setStarBtnSelect updates it from the
        // presenter side.
        if (ibStar.isSelected()) {
            mPresenter.cancelStarCourse();
        } else {
            mPresenter.starCourse();
        }
    }

    private void showCommentDialog() {

        // Built once and reused, so typed text stays until resetCommonInputContent clears it.
        if (commentDialog == null) {
            commentDialog = CourseDetailCommentDialog.initDialog(getMyContext(), new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String content) {
                    //点击发送按钮后，回调此方法，content即输入的文字内容

                    LogUtils.e(TAG, "on send click : " + content);

                    // Stored before commentCourse runs, so getCommentContent already returns this
                    // text during that call.
                    commentContent = content;
                    mPresenter.commentCourse();
                }
            });
            commentDialog.setHint("请输入评论内容");
        }

        commentDialog.show();
    }

    @Override
    public void resetCommonInputContent() {
        // Null if the comment dialog was never opened.
        if (commentDialog != null) {
            commentDialog.setInputText("");
        }
    }

    @Override
    public void loadCourseScoreInfo(BeanGetCourseScoreInfo data) {

        // "1" means the user has already scored, which disables the button; any other value keeps
        // it enabled.
        boolean isCourseScore = TextUtils.equals("1", data.getIsPingFen());

        setCourseScoreButton(!isCourseScore);

        String deFen = data.getDeFen();

        // A score that does not parse falls back to 0 stars.
        double score = 0;
        try {
            score = Double.parseDouble(deFen);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Rounded half-up to two decimals, e.g. "3.456" becomes 3.46 before it is handed to the
        // rating bar.
        BigDecimal bigDecimal = new BigDecimal(score);
        BigDecimal setScale = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        double doubleValue = setScale.doubleValue();

        ratingBarCourseScore.setRating((float) doubleValue);
        tvCourseScore.setText(data.getPingFenResult());

    }

    @Override
    public void onPullDownRefresh() {
        super.onPullDownRefresh();
        // Refetches course info and the first comment page; score info is not refreshed here.
        isRefresh = true;
        getCourseBaseInfo();
        getCommentList();
    }

    @Override
    public void onPullLoadMore() {
        super.onPullLoadMore();
        // The next page is appended, and course info is skipped.
        isRefresh = false;
        getCommentList();
    }

    @Override
    public String getCourseId() {
        return activity.getOption().courseId;
    }

    @Override
    public void loadCommentList(List<BeanGetCourseCommentList.PingLunListBean> data) {

        // A refresh replaces the list and a load-more appends; null data counts as empty, so a
        // refresh that returns null clears the list.
        if (isRefresh) {
            dataSource.clear();
        }

        if (data == null) {
            data = new ArrayList<>();
        }

        dataSource.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadCourseBaseInfo(BeanGetCourseDetail data) {

        // Null data is ignored and the previous values stay on screen.
        if (data != null) {
            beanGetCourseDetail = data;

            //课程介绍
            tvCourseIntroduce.setText(data.getV_Info());
            //课程名称
            tvCourseName.setText(data.getV_Name());
            //课程添加时间
            tvCourseDate.setText(data.getV_AddTime());
            //是否收藏
            ibStar.setSelected(AppUtils.isStar(data.getShouCang()));

            // The download button shows only when the flag is exactly "1".
            boolean isDownload = TextUtils.equals("1", data.getV_IsDownload());
            ibDownload.setVisibility(isDownload ? View.VISIBLE : View.GONE);

            // The score block shows only when the flag is exactly "1".
            boolean isCourseScore = TextUtils.equals("1", data.getV_IsPingFen());
            llCourseScore.setVisibility(isCourseScore ? View.VISIBLE : View.GONE);
        }
    }

    private void setCourseScoreButton(boolean enabled) {
        // A new rounded background is made on every call: theme blue when enabled, grey when
        // disabled, with 4dp corners.
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColor(UIUtils.getColor(enabled ? R.color.themeBlue : R.color.color888));
        gd.setCornerRadius(UIUtils.getDimens(R.dimen.dp_4));
        btnCourseScore.setBackground(gd);
        btnCourseScore.setEnabled(enabled);
        btnCourseScore.setText(enabled ? "我要评价" : "已评价");
    }

    @Override
    public void setStarBtnSelect(boolean select) {
        ibStar.setSelected(select);
    }

    @Override
    public String getCommentContent() {
        return commentContent;
    }

    @Override
    public void refreshCommentList() {
        // Forces a first-page reload of comments without refetching course info.
        isRefresh = true;
        getCommentList();
    }

    /**
     * Download progress callbacks are left empty; onPrepared is the only one that gives feedback.
     */
    @Override
    public void onWait(CourseEntity courseInfo) {
    }

    @Override
    public void onStart(CourseEntity courseInfo) {

    }

    @Override
    public void onProgress(CourseEntity courseInfo, int progress) {

    }

    @Override
    public void onError(CourseEntity courseInfo, int errorCode, String msg) {

    }

    @Override
    public void onStop(CourseEntity courseInfo) {

    }

    @Override
    public void onCompletion(CourseEntity courseInfo) {

    }

    @Override
    public void onPrepared(CourseEntity courseInfo) {

        UIUtils.showToast("视频添加下载成功，可在“我的”-“离线缓存”查看");

    }

    @Override
    public void onDelete(CourseEntity courseInfo) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds on the same application context used for binding; the listener is removed only
        // if a download was started.
        MyApplication.getApplication().unbindService(connection);
        if (downloadManager != null) {
            downloadManager.removeDownloadInfoListener(this);
        }
    }

}
