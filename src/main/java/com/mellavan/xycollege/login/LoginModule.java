/*
 * Sends the login request. The account and password go into a map under the server's field names,
 * and AppUtils.dealRequestParams turns it into the map that Api.login sends to the main host. The
 * call runs on an io thread, and its result is delivered on the Android main thread to a
 * BaseSubscriber tagged with REQUEST_CODE_LOGIN, which passes it to the callback. The returned
 * Subscription lets the caller cancel the request.
 */
package com.mellavan.xycollege.login;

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

public class LoginModule {

    public Subscription xyOnlineLogin(String account, String password, IBaseRequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccount", account);
        params.put("strPassword", password);
        // Only the processed map is sent; params itself is not passed to the API.
        HashMap<String, String> map = AppUtils.dealRequestParams(params);

        Subscription subscription = RetrofitManager.getInstance(HostType.MAIN_HOST).getRetrofit().create(Api.class).login(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack, Constant.REQUEST_CODE_LOGIN));

        return subscription;
    }

}
