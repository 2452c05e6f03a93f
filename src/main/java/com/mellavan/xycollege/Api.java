/*
 * Declares the HTTP calls the app makes as a Retrofit interface. Every method POSTs and returns an
 * RxJava Observable of the raw response body, which the caller parses itself. Most methods send
 * form-encoded fields from a String map. The avatar upload and the feedback submission send
 * multipart bodies instead, and the version check posts its fields to a URL given at call time.
 * Retrofit sends a request only when its Observable is subscribed, and it resolves relative paths
 * against the base URL of the Retrofit instance that creates this interface.
 */
package com.mellavan.xycollege;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Some paths are shared. GetZVideoList serves both the lecture list and today's live list, and
 * GetVideoListByDeFen serves all three honour-board lists. For these methods the caller's field
 * map must carry whatever tells the lists apart. An absolute URL passed to check replaces the base
 * URL for that one call.
 */
public interface Api {

    /**
     * 首页数据接口
     */
    @FormUrlEncoded
    @POST("GetHome")
    Observable<ResponseBody> getHomeData(@FieldMap Map<String, String> param);

    /**
     * 根据讲师获取课程选集列表
     */
    @FormUrlEncoded
    @POST("GetVideoListByTeacher")
    Observable<ResponseBody> getCourseAnthologyList(@FieldMap Map<String, String> param);

    /**
     * 获取常用人评论列表
     */
    @FormUrlEncoded
    @POST("GetPingLunList")
    Observable<ResponseBody> getCourseCommonList(@FieldMap Map<String, String> param);

    /**
     * 获取必修选修课程
     */
    @FormUrlEncoded
    @POST("GetVideoListById")
    Observable<ResponseBody> getVideoListById(@FieldMap Map<String, String> param);

    /**
     * 获取课程评分信息
     */
    @FormUrlEncoded
    @POST("GetPingFenInfo")
    Observable<ResponseBody> getCourseScoreInfo(@FieldMap Map<String, String> param);

    /**
     * 课程评分
     */
    @FormUrlEncoded
    @POST("SetPingFen")
    Observable<ResponseBody> addCourseScore(@FieldMap Map<String, String> param);

    /**
     * 获取课程详情(点击条目观看课程时调用)
     */
    @FormUrlEncoded
    @POST("GetVideoById")
    Observable<ResponseBody> getCourseDetailInfo(@FieldMap Map<String, String> param);

    /**
     * 添加收藏
     */
    @FormUrlEncoded
    @POST("insertShouCang")
    Observable<ResponseBody> addStar(@FieldMap Map<String, String> param);

    /**
     * 取消收藏
     */
    @FormUrlEncoded
    @POST("deleteShouCang")
    Observable<ResponseBody> cancelStar(@FieldMap Map<String, String> param);

    /**
     * 获取收藏列表
     */
    @FormUrlEncoded
    @POST("GetShouCangList")
    Observable<ResponseBody> getMyStarList(@FieldMap Map<String, String> param);

    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST("insertPingLun")
    Observable<ResponseBody> addComment(@FieldMap Map<String, String> param);

    /**
     * 登陆
     */
    @FormUrlEncoded
    @POST("GetLogin")
    Observable<ResponseBody> login(@FieldMap Map<String, String> param);

    /**
     * 获取用户中心信息
     */
    @FormUrlEncoded
    @POST("GetUserCenter")
    Observable<ResponseBody> getMineUserInfo(@FieldMap Map<String, String> param);

    /**
     * 上传用户头像
     */
    @Multipart
    @POST("UploadTouXiang")
    Observable<ResponseBody> uploadHeadImage(@Part MultipartBody.Part file);

    /**
     * 获取历史板块课程分类数据
     */
    @FormUrlEncoded
    @POST("GetVideoTypeList")
    Observable<ResponseBody> getCourseSortList(@FieldMap Map<String, String> param);

    /**
     * 根据板块ID获取课程列表
     */
    @FormUrlEncoded
    @POST("GetVideoListByType")
    Observable<ResponseBody> getCourseListBySortId(@FieldMap Map<String, String> param);

    /**
     * 获取专题栏目列表
     */
    @FormUrlEncoded
    @POST("GetVideoZhuanTiList")
    Observable<ResponseBody> getSpecialColumnList(@FieldMap Map<String, String> param);

    /**
     * 根据专题id获取课程列表
     */
    @FormUrlEncoded
    @POST("GetVideoListByZhuanTi")
    Observable<ResponseBody> getCourseListBySpecialColumn(@FieldMap Map<String, String> param);

    /**
     * 获取讲师列表
     */
    @FormUrlEncoded
    @POST("GetTeacherList")
    Observable<ResponseBody> getLectureListData(@FieldMap Map<String, String> param);

    /**
     * 获取讲师详情
     */
    @FormUrlEncoded
    @POST("GetTeacherInfo")
    Observable<ResponseBody> getLecturerDetail(@FieldMap Map<String, String> param);

    /**
     * 获取讲座列表
     */
    @FormUrlEncoded
    @POST("GetZVideoList")
    Observable<ResponseBody> getHistoryLiveList(@FieldMap Map<String, String> param);

    /**
     * 获取意见反馈类型列表
     */
    @FormUrlEncoded
    @POST("GetYiJianTypeList")
    Observable<ResponseBody> getSuggestFeedbackTypeList(@FieldMap Map<String, String> param);

    /**
     * 获取今日直播列表
     */
    @FormUrlEncoded
    @POST("GetZVideoList")
    Observable<ResponseBody> getTodayLiveList(@FieldMap Map<String, String> param);

    /**
     * 获取积分月度荣耀榜数据
     */
    @FormUrlEncoded
    @POST("GetVideoListByDeFen")
    Observable<ResponseBody> getStudyCreditMonthly(@FieldMap Map<String, String> param);

    /**
     * 获取积分年度荣耀榜数据
     */
    @FormUrlEncoded
    @POST("GetVideoListByDeFen")
    Observable<ResponseBody> getStudyCreditYearly(@FieldMap Map<String, String> param);

    /**
     * 获取时长月度荣耀榜
     */
    @FormUrlEncoded
    @POST("GetVideoListByDeFen")
    Observable<ResponseBody> getStudyLengthMonthly(@FieldMap Map<String, String> param);

    /**
     * 根据课程名搜索相关课程
     */
    @FormUrlEncoded
    @POST("GetVideoListByName")
    Observable<ResponseBody> searchCourse(@FieldMap Map<String, String> param);

    /**
     * 获取观看记录列表
     */
    @FormUrlEncoded
    @POST("GetVideoListByUser")
    Observable<ResponseBody> getWatchHistoryList(@FieldMap Map<String, String> param);

    /**
     * 添加观看记录
     */
    @FormUrlEncoded
    @POST("SetWatch")
    Observable<ResponseBody> addWatchRecord(@FieldMap Map<String, String> param);

    /**
     * 获取意见反馈列表
     */
    @FormUrlEncoded
    @POST("GetYiJianList")
    Observable<ResponseBody> getHistorySuggestFeedbackList(@FieldMap Map<String, String> param);

    /**
     * 提交意见反馈
     */
    @Multipart
    @POST("insertYiJian")
    Observable<ResponseBody> submitSuggestFeedback(@PartMap Map<String, RequestBody> params,
                                                   @Part List<MultipartBody.Part> files);

    /**
     * 检测版本更新
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> check(@Url String url, @FieldMap Map<String, String> params);

}
