/*
 * Builds and sends the home screen's network requests: home data, course lists by category or by
 * special column, special column and lecturer lists, course search, and lecturer detail. Apart
 * from getHomeData, each method fills a string map with paging or filter values, passes it through
 * AppUtils.dealRequestParams, and calls the matching Api endpoint on the main host. Requests run
 * on the io scheduler, and results are delivered on the Android main thread. A BaseSubscriber
 * wraps the caller's callback together with a request code, so a single callback can tell the
 * responses apart. Every method returns its Subscription, which lets the caller cancel the
 * request.
 */
package com.mellavan.xycollege.home;

import com.mellavan.lib_common.mvp.BaseSubscriber;
import com.mellavan.lib_common.mvp.IBaseRequestCallBack;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.net.HostType;
import com.mellavan.lib_common.net.RetrofitManager;
import com.mellavan.xycollege.Api;
import com.mellavan.xycollege.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no state; each call obtains a new Api proxy from the Retrofit instance.
 */
public class HomeModule {

    /**
     * 加载首页数据
     *
     * @param callBack 请求回调
     * @return 订阅对象
     */
    public Subscription getHomeData(IBaseRequestCallBack callBack) {
        // The home request sends an empty map and, unlike the other requests, does not pass it
        // through dealRequestParams.
        HashMap<String, String> params = new HashMap<String, String>();

        Subscription subscribe = RetrofitManager.getInstance(HostType.MAIN_HOST)
                .getRetrofit()
                .create(Api.class)
                .getHomeData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack, Constant.REQUEST_CODE_GET_HOME_DATA));

        // The caller should keep this and unsubscribe when the screen goes away, so the callback
        // does not fire afterwards.
        return subscribe;

    }

    /**
     * 获取课程分类对应的课程列表，取第一页前5条
     *
     * @param subTypeId 课程分类的id
     * @param callBack  请求回调
     * @return 订阅对象
     */
    public Subscription getHomeCourseList(String subTypeId, IBaseRequestCallBack callBack) {
        // Fixed arguments: type 0, page 1, page size 5, so for example subTypeId "12" asks for the
        // first five courses of category 12.
        return getCourseListBySortId(subTypeId, 0, 1, 5, callBack);
    }

    /**
     * 获取课程列表
     *
     * @param subTypeId 课程分类的id
     * @param type      筛选类型
     * @param curPage   当前页码
     * @param pageSize  每页条数
     * @param callBack  请求回调
     * @return 订阅对象
     */
    public Subscription getCourseListBySortId(String subTypeId, int type, int curPage, int pageSize, IBaseRequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The map holds only strings, so numbers are converted; curPage 2 is sent as "2".
        params.put("CurPage", String.valueOf(curPage));
        params.put("PageSize", String.valueOf(pageSize));
        params.put("Type", String.valueOf(type));
        // The category id is stored as given; a HashMap accepts a null value, so a null id still
        // goes into the map.
        params.put("V_TypeId", subTypeId);
        // params is reassigned to the returned map, so the request sends whatever
        // dealRequestParams produces, not necessarily the map built above.
        params = AppUtils.dealRequestParams(params);

        Subscription subscribe = RetrofitManager.getInstance(HostType.MAIN_HOST)
                .getRetrofit()
                .create(Api.class)
                .getCourseListBySortId(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack, Constant.REQUEST_CODE_GET_COURSE_LIST_BY_SORT));

        return subscribe;
    }

    /**
     * 获取专栏中的课程列表
     *
     * @param specialColumnId 专栏的id
     * @param type            筛选类型
     * @param curPage         当前页码
     * @param pageSize        每页条数
     * @param callBack        请求回调
     * @return 订阅对象
     */
    public Subscription getCourseListBySpecialColumnId(String specialColumnId, int type, int curPage, int pageSize, IBaseRequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("CurPage", String.valueOf(curPage));
        params.put("PageSize", String.valueOf(pageSize));
        params.put("Type", String.valueOf(type));
        // Same paging and type keys as the category request, but the filter is the special column
        // id under V_ZhuanTiId.
        params.put("V_ZhuanTiId", specialColumnId);
        params = AppUtils.dealRequestParams(params);

        Subscription subscribe = RetrofitManager.getInstance(HostType.MAIN_HOST)
                .getRetrofit()
                .create(Api.class)
                .getCourseListBySpecialColumn(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack, Constant.REQUEST_CODE_GET_COURSE_LIST_BY_SPECIAL_COLUMN));

        return subscribe;
    }

    /**
     * 获取专栏列表数据
     *
     * @param curPage  当前页码
     * @param pageSize 每页条数
     * @param callBack 请求回调
     * @return 订阅对象
     */
    public Subscription getSpecialColumnList(int curPage, int pageSize, IBaseRequestCallBack callBack) {
        // Only paging values are sent; this list has no type or id filter.
        Map<String, String> params = new HashMap<>();
        params.put("CurPage", String.valueOf(curPage));
        params.put("PageSize", String.valueOf(pageSize));
        params = AppUtils.dealRequestParams(params);

        Subscription subscribe = RetrofitManager.getInstance(HostType.MAIN_HOST)
                .getRetrofit()
                .create(Api.class)
                .getSpecialColumnList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack, Constant.REQUEST_CODE_GET_SPECIAL_COLUMN_LIST));

        return subscribe;
    }

    /**
     * 获取导师列表数据
     *
     * @param curPage  当前页码
     * @param pageSize 每页条数
     * @param callBack 请求回调
     * @return 订阅对象
     */
    public Subscription getLectureList(int curPage, int pageSize, IBaseRequestCallBack callBack) {
        // Built the same way as the special column list; only the endpoint and the request code
        // differ.
        Map<String, String> params = new HashMap<>();
        params.put("CurPage", String.valueOf(curPage));
        params.put("PageSize", String.valueOf(pageSize));
        params = AppUtils.dealRequestParams(params);

        Subscription subscribe = RetrofitManager.getInstance(HostType.MAIN_HOST)
                .getRetrofit()
                .create(Api.class)
                .getLectureListData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack, Constant.REQUEST_CODE_GET_LECTURE_LIST));

        return subscribe;
    }


    /**
     * 搜索课程列表
     *
     * @param name     搜索关键字
     * @param curPage  当前页码
     * @param pageSize 每页条数
     * @param callBack 请求回调
     * @return 订阅对象
     */
    public Subscription searchCourse(String name, int curPage, int pageSize, IBaseRequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("CurPage", String.valueOf(curPage));
        params.put("PageSize", String.valueOf(pageSize));
        // The search keyword is sent unchanged next to the paging values.
        params.put("V_Name", name);
        params = AppUtils.dealRequestParams(params);

        Subscription subscribe = RetrofitManager.getInstance(HostType.MAIN_HOST)
                .getRetrofit()
                .create(Api.class)
                .searchCourse(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack, Constant.REQUEST_CODE_SEARCH_COURSE));

        return subscribe;
    }

    /**
     * 获取导师详情数据
     *
     * @param lecturerId 导师ID
     * @param callBack   请求回调
     * @return 订阅对象
     */
    public Subscription getLecturerDetail(String lecturerId, IBaseRequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The lecturer id is the only request parameter.
        params.put("T_Id", lecturerId);
        params = AppUtils.dealRequestParams(params);

        Subscription subscribe = RetrofitManager.getInstance(HostType.MAIN_HOST)
                .getRetrofit()
                .create(Api.class)
                .getLecturerDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack, Constant.REQUEST_CODE_GET_LECTURER_DETAIL));

        return subscribe;
    }


}
