/*
 * Fetches one page of the live-course list from the main API host. The parameters are packed as
 * strings and passed through AppUtils.dealRequestParams. The request runs on the IO scheduler, and
 * the result is delivered on the main thread to a BaseSubscriber tagged with
 * REQUEST_CODE_GET_TODAY_LIVE_LIST.
 */
package com.mellavan.xycollege.live;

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
 * @package: com.mellavan.xycollege.live
 * @description: 今日直播
 */


public class LiveModule {

    public Subscription getTodayLiveList(int pageType, int curPage, int pageSize, IBaseRequestCallBack requestCallBack) {

        Map<String, String> map = new HashMap<>();
        map.put("Type", String.valueOf(pageType));//pageType 0 撞线、1已播完
        // Example: pageType 1, curPage 2 and pageSize 10 give Type "1", CurPage "2" and PageSize
        // "10".
        map.put("CurPage", String.valueOf(curPage));
        map.put("PageSize", String.valueOf(pageSize));
        HashMap<String, String> paramsMap = AppUtils.dealRequestParams(map);
        Subscription subscription = RetrofitManager.getInstance(HostType.MAIN_HOST).getRetrofit()
                .create(Api.class)
                .getTodayLiveList(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(requestCallBack, Constant.REQUEST_CODE_GET_TODAY_LIVE_LIST));
        // The returned Subscription lets the caller unsubscribe, so that a late response is not
        // delivered.
        return subscription;


    }

}
