/*
 * Wraps the course-related server calls. Most requests put their arguments into a string map and
 * pass it through AppUtils.dealRequestParams. They then build the Api service for the main host
 * from RetrofitManager, run the call on the io scheduler and deliver the result on the Android
 * main thread to a BaseSubscriber. That subscriber is tagged with a request code, so one callback
 * can tell the responses apart, and the returned Subscription lets the caller unsubscribe. Comment
 * and answer requests share private helpers that differ only in the type value, while the
 * watch-record call sends an encrypted JSON body and ignores its response.
 */
package com.mellavan.xycollege.course;

import android.text.TextUtils;

import com.mellavan.lib_common.mvp.BaseSubscriber;
import com.mellavan.lib_common.mvp.IBaseRequestCallBack;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.net.HostType;
import com.mellavan.lib_common.net.RetrofitManager;
import com.mellavan.lib_common.utils.DESUtil;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.URLEncodingUtils;
import com.mellavan.xycollege.Api;
import com.mellavan.xycollege.course.bean.BeanParamsAddWatchRecord;
import com.mellavan.xycollege.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Has no fields; every call builds a fresh parameter map and Api instance, so the methods do not
 * depend on one another or on call order.
 */
public class CourseModule {
    /**
     * 1006 根据分类查询课程列表
     */
    public Subscription getCourseListBySortId(String sortId, int hotNew, int page, int size, IBaseRequestCallBack baseRequestCallBack) {
        // Numbers go out as decimal strings. For example, page 2, size 10 and hotNew 1 give
        // CurPage=2, PageSize=10 and Type=1 before the map goes through dealRequestParams. From
        // CourseFragment, hotNew is the 0 or 1 returned by getHotNewType.
        Map<String, String> params = new HashMap<>();
        params.put("CurPage", String.valueOf(page));
        params.put("PageSize", String.valueOf(size));
        params.put("Type", String.valueOf(hotNew));
        params.put("V_TypeId", sortId);
        HashMap<String, String> map = AppUtils.dealRequestParams(params);
        return RetrofitManager.getInstance(HostType.MAIN_HOST).getRetrofit().create(Api.class)
                .getCourseListBySortId(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(baseRequestCallBack, Constant.REQUEST_CODE_GET_COURSE_LIST_BY_SORT));
    }

    /**
     * 1007 查询课程分类列表
     */
    public Subscription getCourseSortList(IBaseRequestCallBack baseRequestCallBack) {
        // No arguments are sent, and unlike the other calls this empty map goes to the Api
        // directly without dealRequestParams.
        HashMap<String, String> params = new HashMap<>();
        return RetrofitManager.getInstance(HostType.MAIN_HOST).getRetrofit().create(Api.class)
                .getCourseSortList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(baseRequestCallBack, Constant.REQUEST_CODE_GET_COURSE_SORT_LIST));
    }

    /**
     * 1020 获取视频详情接口
     */
    public Subscription getCourseDetailInfo(String videoId, IBaseRequestCallBack baseRequestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("V_Id", videoId);
        HashMap<String, String> map = AppUtils.dealRequestParams(params);
        return RetrofitManager.getInstance(HostType.MAIN_HOST).getRetrofit().create(Api.class)
                .getCourseDetailInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(baseRequestCallBack, Constant.REQUEST_CODE_GET_COURSE_DETAIL_INFO));
    }


    /**
     * 1021 查询评论，问答列表
     */
    private Subscription getCommentList(String videoId, int commentType, int curPage, int pageSize, IBaseRequestCallBack baseRequestCallBack) {
        // Shared by the comment list and the exercise-answer list. commentType goes out as P_Type,
        // set to 1 or 2 by the public wrappers. Both kinds of result arrive under the same request
        // code, so a callback serving both cannot separate them by code alone.
        Map<String, String> params = new HashMap<>();
        params.put("P_VideoId", videoId);
        params.put("P_Type", String.valueOf(commentType));
        params.put("CurPage", String.valueOf(curPage));
        params.put("PageSize", String.valueOf(pageSize));
        HashMap<String, String> map = AppUtils.dealRequestParams(params);
        return RetrofitManager.getInstance(HostType.MAIN_HOST).getRetrofit().create(Api.class)
                .getCourseCommonList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(baseRequestCallBack, Constant.REQUEST_CODE_GET_COURSE_COMMENT_LIST));
    }

    /**
     * 1021 评论列表
     */
    public Subscription getCourseCommentList(String videoId, int curPage, int pageSize, IBaseRequestCallBack baseRequestCallBack) {
        // Type 1; the paging values pass through unchanged.
        return getCommentList(videoId, 1, curPage, pageSize, baseRequestCallBack);
    }

    /**
     * 1021 课测答案列表
     */
    public Subscription getCourseExerciseAnswerList(String videoId, int curPage, int pageSize, IBaseRequestCallBack baseRequestCallBack) {
        // Type 2; otherwise identical to the comment-list request.
        return getCommentList(videoId, 2, curPage, pageSize, baseRequestCallBack);
    }


    /**
     * 1022 微课文集列表
     */
    public Subscription getCourseAnthologyList(String lecturerId, int currentPage, int requestPageSize, IBaseRequestCallBack baseRequestCallBack) {
        // The lecturer id goes out as T_Id together with the usual CurPage and PageSize pair.
        Map<String, String> params = new HashMap<>();
        params.put("T_Id", lecturerId);
        params.put("CurPage", String.valueOf(currentPage));
        params.put("PageSize", String.valueOf(requestPageSize));
        HashMap<String, String> map = AppUtils.dealRequestParams(params);
        return RetrofitManager.getInstance(HostType.MAIN_HOST).getRetrofit().create(Api.class)
                .getCourseAnthologyList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(baseRequestCallBack, Constant.REQUEST_CODE_GET_COURSE_ANTHOLOGY_LIST));
    }

    /**
     * 1032 根据课程ID,查询课程视频列表
     */
    public Subscription getVideoListById(String videoId, int currentPage, int requestPageSize, IBaseRequestCallBack baseRequestCallBack) {
        // Sends the id as V_Id with paging, the same key that the detail, star and score calls
        // use.
        Map<String, String> params = new HashMap<>();
        params.put("V_Id", videoId);
        params.put("CurPage", String.valueOf(currentPage));
        params.put("PageSize", String.valueOf(requestPageSize));
        HashMap<String, String> map = AppUtils.dealRequestParams(params);
        return RetrofitManager.getInstance(HostType.MAIN_HOST).getRetrofit().create(Api.class)
                .getVideoListById(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(baseRequestCallBack, Constant.REQUEST_CODE_GET_VIDEO_LIST_BY_ID));
    }

    /**
     * 1023 添加收藏
     */
    public Subscription addStar(String videoId, IBaseRequestCallBack baseRequestCallBack) {
        // addStar and cancelStar send the same single V_Id map and differ only in the Api method
        // and request code, so the callback must switch on the code to know which one finished.
        Map<String, String> params = new HashMap<>();
        params.put("V_Id", videoId);
        HashMap<String, String> map = AppUtils.dealRequestParams(params);
        return RetrofitManager.getInstance(HostType.MAIN_HOST).getRetrofit().create(Api.class)
                .addStar(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(baseRequestCallBack, Constant.REQUEST_CODE_ADD_STAR));
    }

    /**
     * 1024 取消收藏
     */
    public Subscription cancelStar(String videoId, IBaseRequestCallBack baseRequestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("V_Id", videoId);
        HashMap<String, String> map = AppUtils.dealRequestParams(params);
        return RetrofitManager.getInstance(HostType.MAIN_HOST).getRetrofit().create(Api.class)
                .cancelStar(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(baseRequestCallBack, Constant.REQUEST_CODE_CANCEL_STAR));
    }


    /**
     * 1025 课程评论
     */
    public Subscription commentCourse(String videoId, String commentContent, IBaseRequestCallBack baseRequestCallBack) {
        // Comments and question answers use one endpoint; the only difference is P_Type 1 or 2.
        return addComment(videoId, 1, commentContent, baseRequestCallBack);
    }

    /**
     * 1025 课程问答
     */
    public Subscription answerCourseQuestion(String videoId, String commentContent, IBaseRequestCallBack baseRequestCallBack) {
        return addComment(videoId, 2, commentContent, baseRequestCallBack);
    }

    private Subscription addComment(String videoId, int commentType, String commentContent, IBaseRequestCallBack baseRequestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("P_VideoId", videoId);
        params.put("P_Type", String.valueOf(commentType));
        // Only the free-text content is URL-encoded before the map is processed; the id and type
        // go out as plain strings.
        params.put("P_NeiRong", URLEncodingUtils.encode(commentContent));
        HashMap<String, String> map = AppUtils.dealRequestParams(params);
        return RetrofitManager.getInstance(HostType.MAIN_HOST).getRetrofit().create(Api.class)
                .addComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(baseRequestCallBack, Constant.REQUEST_CODE_ADD_COMMENT));
    }

    /**
     * 1027 查询课程评分
     */
    public Subscription getCourseScoreInfo(String videoId, IBaseRequestCallBack baseRequestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("V_Id", videoId);
        HashMap<String, String> map = AppUtils.dealRequestParams(params);
        return RetrofitManager.getInstance(HostType.MAIN_HOST).getRetrofit().create(Api.class)
                .getCourseScoreInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(baseRequestCallBack, Constant.REQUEST_CODE_GET_COURSE_SCORE_INFO));
    }

    /**
     * 1028 对课程进行评分
     */
    public Subscription addCourseScore(String videoId, String score, IBaseRequestCallBack baseRequestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("V_Id", videoId);
        // The score is passed as the caller's string with no range or format check here.
        params.put("PF_Score", score);
        HashMap<String, String> map = AppUtils.dealRequestParams(params);
        return RetrofitManager.getInstance(HostType.MAIN_HOST).getRetrofit().create(Api.class)
                .addCourseScore(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(baseRequestCallBack, Constant.REQUEST_CODE_ADD_COURSE_SCORE));
    }

    /**
     * 课程观看记录
     */
    public Subscription addWatchRecord(BeanParamsAddWatchRecord beanParamsAddWatchRecord) {
        // Returns null instead of a Subscription when there is nothing to send: a null bean, or a
        // watch time equal to the string 0. Callers must allow for a null result. TextUtils.equals
        // is null-safe, so a null watch time does not match 0 and the record is still sent.
        if (beanParamsAddWatchRecord == null) {
            return null;
        }
        if (TextUtils.equals("0", beanParamsAddWatchRecord.getW_WatchTime())) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        // The whole bean is serialised to JSON and DES-encrypted into the single jsonValue
        // parameter; this path skips dealRequestParams.
        String json = JsonUtils.toJson(beanParamsAddWatchRecord);
        String encrypt = DESUtil.encrypt(json);
        params.put("jsonValue", encrypt);
        return RetrofitManager.getInstance(HostType.MAIN_HOST).getRetrofit().create(Api.class)
                .addWatchRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(new IBaseRequestCallBack<String>() {
                    // All three callbacks are empty and no request code is passed, so the record
                    // is sent without the caller learning whether it succeeded.
                    @Override
                    public void beforeRequest() {

                    }

                    @Override
                    public void requestSuccess(String result, int requestCode, boolean isCache) {

                    }

                    @Override
                    public void requestError(int errorType, String errorBody, int requestCode) {

                    }
                }));
    }

}
