/*
 * Wraps the app's server calls for the user's own pages: watch history, favourites, study time and
 * credit lists, profile info, avatar upload, feedback, and checking for a newer version. Most
 * methods pass a string map through AppUtils.dealRequestParams, build an Api proxy from the
 * main-host Retrofit, and subscribe with a BaseSubscriber. The network call runs on an io
 * scheduler thread, and results reach the callback on the Android main thread. Each result is
 * tagged with its own Constant request code, so one callback can serve several requests. The class
 * holds no fields, and each call returns its Subscription so the caller can unsubscribe.
 */
package com.mellavan.xycollege.mine;

import com.mellavan.lib_common.mvp.BaseSubscriber;
import com.mellavan.lib_common.mvp.IBaseRequestCallBack;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.net.HostType;
import com.mellavan.lib_common.net.RetrofitManager;
import com.mellavan.lib_common.pgyer.PgyerUtils;
import com.mellavan.lib_common.utils.DESUtil;
import com.mellavan.xycollege.Api;
import com.mellavan.xycollege.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineModule {

    /**
     * 获取观看历史的视频列表
     *
     * @param curPage 当前页
     * @param pageSize 每页数据条数
     * @return subscription
     */
    public Subscription getWatchHistoryList(int curPage, int pageSize, IBaseRequestCallBack callBack) {
        // Paging values are sent as decimal strings; for example, curPage 2 and pageSize 10 become
        // "2" and "10". They are not range-checked here.
        Map<String, String> params = new HashMap<>();
        params.put("CurPage", String.valueOf(curPage));
        params.put("PageSize", String.valueOf(pageSize));
        // The map returned by the helper, not the original params, is what goes to the endpoint.
        HashMap<String, String> newParams = AppUtils.dealRequestParams(params);

        // The parameter work above runs on the caller's thread. The request itself only starts
        // when subscribe is called, on an io thread, and BaseSubscriber delivers to callBack on
        // the main thread.
        return RetrofitManager.getInstance(HostType.MAIN_HOST)
                .getRetrofit()
                .create(Api.class)
                .getWatchHistoryList(newParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack, Constant.REQUEST_CODE_GET_WATCH_HISTORY_LIST));
    }

    /**
     * 获取我的收藏列表
     *
     * @param curPage 当前页
     * @param pageSize 每页数据条数
     * @return subscription
     */
    public Subscription getMyStarList(int curPage, int pageSize, IBaseRequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("CurPage", String.valueOf(curPage));
        params.put("PageSize", String.valueOf(pageSize));
        HashMap<String, String> newParams = AppUtils.dealRequestParams(params);

        // This is the same pipeline as the watch history call. Only the Api method and the request
        // code differ, so the callback must switch on the request code to tell the two lists
        // apart.
        return RetrofitManager.getInstance(HostType.MAIN_HOST)
                .getRetrofit()
                .create(Api.class)
                .getMyStarList(newParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack, Constant.REQUEST_CODE_GET_MY_STAR_LIST));
    }

    /**
     * 获取学习时间列表（月度）
     *
     * @param curPage 当前页
     * @param pageSize 每页数据条数
     * @return subscription
     */
    public Subscription getStudyLengthListMonthly(String time, int curPage, int pageSize, IBaseRequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("CurPage", String.valueOf(curPage));
        params.put("PageSize", String.valueOf(pageSize));
        // The time string goes into the map unchanged, with no formatting or validation here.
        params.put("Time", time);
        HashMap<String, String> newParams = AppUtils.dealRequestParams(params);

        return RetrofitManager.getInstance(HostType.MAIN_HOST)
                .getRetrofit()
                .create(Api.class)
                .getStudyLengthMonthly(newParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack, Constant.REQUEST_CODE_GET_STUDY_LENGTH_MONTHLY));
    }

    /**
     * 获取学习学分列表（月度）
     *
     * @param curPage 当前页
     * @param pageSize 每页数据条数
     * @return subscription
     */
    public Subscription getStudyCreditListMonthly(String time, int curPage, int pageSize, IBaseRequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("CurPage", String.valueOf(curPage));
        params.put("PageSize", String.valueOf(pageSize));
        params.put("Time", time);
        HashMap<String, String> newParams = AppUtils.dealRequestParams(params);

        // This uses the same parameter set as the monthly study-length request and differs only in
        // the getStudyCreditMonthly endpoint and its request code.
        return RetrofitManager.getInstance(HostType.MAIN_HOST)
                .getRetrofit()
                .create(Api.class)
                .getStudyCreditMonthly(newParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack, Constant.REQUEST_CODE_GET_STUDY_CREDIT_MONTHLY));
    }

    /**
     * 获取学习学分列表（年度）
     *
     * @param curPage 当前页
     * @param pageSize 每页数据条数
     * @return subscription
     */
    public Subscription getStudyCreditListYearly(String time, int curPage, int pageSize, IBaseRequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("CurPage", String.valueOf(curPage));
        params.put("PageSize", String.valueOf(pageSize));
        // The yearly request takes the same Time key as the monthly ones, so the caller decides
        // what period the string names.
        params.put("Time", time);
        HashMap<String, String> newParams = AppUtils.dealRequestParams(params);

        return RetrofitManager.getInstance(HostType.MAIN_HOST)
                .getRetrofit()
                .create(Api.class)
                .getStudyCreditYearly(newParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack, Constant.REQUEST_CODE_GET_STUDY_CREDIT_YEARLY));
    }

    /**
     * 获取用户信息
     *
     * @return subscription
     */
    public Subscription getMineUserInfo(IBaseRequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // The map is empty, so the request carries only what the helper adds.
        HashMap<String, String> newParams = AppUtils.dealRequestParams(params);

        return RetrofitManager.getInstance(HostType.MAIN_HOST)
                .getRetrofit()
                .create(Api.class)
                .getMineUserInfo(newParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack, Constant.REQUEST_CODE_GET_MINE_USER_INFO));
    }

    /**
     * 上传用户头像
     *
     * @return subscription
     */
    public Subscription uploadHeadImage(File imgFile, IBaseRequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        //创建MultipartBody.Part
        MultipartBody.Part imgPart = null;
        // With a null file, imgPart stays null and is still passed to uploadHeadImage.
        if (imgFile != null) {
            //创建RequestBody，参数：1.内容类型；2.需要上传出去的File
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
            // The part uses the form field "key" and a random file name from AppUtils, so the
            // local file name is never sent.
            imgPart = MultipartBody.Part.createFormData("key", AppUtils.generateRandomImageFileName(), fileRequestBody);

        }

        AppUtils.dealRequestParams(params);

        return RetrofitManager.getInstance(HostType.MAIN_HOST)
                .getRetrofit()
                .create(Api.class)
                .uploadHeadImage(imgPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack, Constant.REQUEST_CODE_UPLOAD_HEAD_IMAGE));
    }

    /**
     * 获取意见与反馈类型
     *
     * @return subscription
     */
    public Subscription getFeedbackTypeList(IBaseRequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // This request carries no caller parameters, only what the helper adds.
        HashMap<String, String> newParams = AppUtils.dealRequestParams(params);

        return RetrofitManager.getInstance(HostType.MAIN_HOST)
                .getRetrofit()
                .create(Api.class)
                .getSuggestFeedbackTypeList(newParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack, Constant.REQUEST_CODE_GET_Y_SERVICE_FEEDBACK_TYPE));
    }

    /**
     * 获取意见与反馈历史记录
     *
     * @param curPage 当前页
     * @param pageSize 每页数据条数
     * @return subscription
     */
    public Subscription getFeedbackHistoryList(int curPage, int pageSize, IBaseRequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("CurPage", String.valueOf(curPage));
        params.put("PageSize", String.valueOf(pageSize));
        HashMap<String, String> newParams = AppUtils.dealRequestParams(params);

        // Paging works as in the watch history call; the result is tagged with the feedback
        // history request code.
        return RetrofitManager.getInstance(HostType.MAIN_HOST)
                .getRetrofit()
                .create(Api.class)
                .getHistorySuggestFeedbackList(newParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack, Constant.REQUEST_CODE_GET_Y_SERVICE_HISTORY_FEEDBACK));
    }

    /**
     * Submits a feedback entry as a multipart request. The type id and text are DES-encrypted and
     * sent as text parts, and each image is sent as a file part. These values do not pass through
     * dealRequestParams. Encryption and body building run on the calling thread before the
     * io-thread request starts.
     */
    public Subscription submitFeedback(List<File> imgFileList, String typeId, String content, IBaseRequestCallBack callBack) {
        //将加密后的String转为RequestBody
        Map<String, RequestBody> params = new HashMap<>();
        // The map key becomes the multipart part name, so "YJ_TypeId" and "YJ_NeiRong" are the
        // field names the server receives.
        params.put("YJ_TypeId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), DESUtil.encrypt(typeId)));
        params.put("YJ_NeiRong", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), DESUtil.encrypt(content)));

        List<MultipartBody.Part> fileParts = new ArrayList<>();
        // A null list sends no file parts. Otherwise each file gets its own part under the same
        // field name "file", so three images give three "file" parts, each with a fresh random
        // name.
        if (imgFileList != null) {
            for (int i = 0; i < imgFileList.size(); i++) {
                File file = imgFileList.get(i);
                //创建RequestBody，参数：1.内容类型；2.需要上传出去的File
                RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

                fileParts.add(MultipartBody.Part.createFormData("file", AppUtils.generateRandomImageFileName(), fileRequestBody));
            }
        }

        return RetrofitManager.getInstance(HostType.MAIN_HOST)
                .getRetrofit()
                .create(Api.class)
                .submitSuggestFeedback(params, fileParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack, Constant.REQUEST_CODE_SUBMIT_FEEDBACK));
    }

    /**
     * 获取最新版本信息
     *
     * @return subscription
     */
    public Subscription getLatestVersionInfo(String api_key, String appKey, IBaseRequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // String.valueOf on a null key yields the four-character text "null", so a missing key is
        // still sent as a value.
        params.put("_api_key", String.valueOf(api_key));
        params.put("appKey", String.valueOf(appKey));

        // The URL from PgyerUtils.checkUrl is passed together with the params, and the params skip
        // dealRequestParams, unlike the calls above.
        return RetrofitManager.getInstance(HostType.MAIN_HOST)
                .getRetrofit()
                .create(Api.class)
                .check(PgyerUtils.checkUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack, Constant.REQUEST_CODE_PGYER_CHECK, false));
    }

}
