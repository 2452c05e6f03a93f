/*
 * Keeps one BeanUserUnifiedInfo in a lazily created singleton and hands it to callers. It fetches
 * a new bean with a POST request when none is cached, when the requested field is empty, or, for
 * the two tokens, when the bean has passed its computed expiration time. The three public getters
 * drop the cache if their field is empty, then share getUserUnifiedInfo, which either answers from
 * the cache at once or goes through getOAuthToken. Every stored bean gets an expiration time from
 * setExpirationTime, and the token getters later compare the clock against it. The replace methods
 * build on the getters to substitute a placeholder in a caller's string with the uid or a token,
 * optionally DES-encrypted and hex-encoded. The answer can arrive synchronously or after the
 * network call, so callers must handle both.
 */
package cn.velvara.workbench;

import android.text.TextUtils;

import cn.velvara.activity.jsbrige.bean.BeanUserUnifiedInfo;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.DESUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import com.mellavan.lib_common.utils.DateUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserUnifiedInfoUtils
{
    /**
     * Static, so every caller of getInstance shares the same cached bean until clear drops it.
     */
    private static UserUnifiedInfoUtils instance;

    private List<WeakReference<OnGetUserUnifiedInfoCallBack>> callBackList = new ArrayList<>();

    /**
     * Cached result; null makes the next getter go to the network. It is replaced by getOAuthToken
     * and setBeanUserUnifiedInfo, and discarded by a getter whose field is empty.
     */
    private BeanUserUnifiedInfo beanUserUnifiedInfo;

    private UserUnifiedInfoUtils()
    {
    }

    /**
     * Drops the singleton so the next getInstance starts with no cached bean; a request already in
     * flight still writes into the old instance.
     */
    public static void clear()
    {
        if (instance != null)
        {
            instance = null;
        }
    }

    /**
     * The second null check inside the class lock stops a thread that waited on the lock from
     * replacing an instance another thread built meanwhile.
     */
    public static UserUnifiedInfoUtils getInstance()
    {
        if (instance == null)
        {
            synchronized (UserUnifiedInfoUtils.class)
            {
                if (instance == null)
                {
                    instance = new UserUnifiedInfoUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The uid is read with isCheckTime false, so a cached bean with a non-empty uid is returned
     * even after its expiration time.
     */
    public void getUserUnifiedUid(OnGetUserUnifiedInfoCallBack callback)
    {
        if (beanUserUnifiedInfo != null)
        {
            // An empty uid discards the whole cached bean, forcing a fresh request.
            if (TextUtils.isEmpty(beanUserUnifiedInfo.getUid()))
            {
                beanUserUnifiedInfo = null;
            }
        }
        getUserUnifiedInfo(false, callback);
    }

    /**
     * The token getters pass isCheckTime true, so an expired cached bean triggers a new request
     * even when its token is set.
     */
    public void getUserUnifiedRefreshToken(OnGetUserUnifiedInfoCallBack callback)
    {
        if (beanUserUnifiedInfo != null)
        {
            if (TextUtils.isEmpty(beanUserUnifiedInfo.getRefresh_token()))
            {
                beanUserUnifiedInfo = null;
            }
        }
        getUserUnifiedInfo(true, callback);
    }

    public void getUserUnifiedAccessToken(OnGetUserUnifiedInfoCallBack callback)
    {
        if (beanUserUnifiedInfo != null)
        {
            if (TextUtils.isEmpty(beanUserUnifiedInfo.getAccess_token()))
            {
                beanUserUnifiedInfo = null;
            }
        }
        getUserUnifiedInfo(true, callback);
    }

    /**
     * Answers from the cache only when a bean is cached, a callback was given and, if isCheckTime,
     * the bean has not expired. In every other case it calls getOAuthToken, which delivers to the
     * callback itself.
     */
    private void getUserUnifiedInfo(boolean isCheckTime, OnGetUserUnifiedInfoCallBack callback)
    {
        if (callback != null)
        {
            callBackList.add(new WeakReference<>(callback));
        }
        if (beanUserUnifiedInfo != null)
        {
            boolean isOldTime = false;
            if (isCheckTime)
            {
                long expirationTime = beanUserUnifiedInfo.getExpirationTime();
                long currentTime = DateUtils.getCurrentMillisSinceRoot();
                // The comparison is strict, so at exactly the expiration time the bean still
                // counts as valid. Example: expiration 1,007,200,000 and current 1,007,200,001
                // gives isOldTime true.
                if (currentTime > expirationTime)
                {
                    isOldTime = true;
                }
            }
            if (callback != null && !isOldTime)
            {
                // Synchronous path: the callback runs before this method returns.
                callback.onGetUserUnifiedInfo(beanUserUnifiedInfo);
                return;
            }
        }
        getOAuthToken(callback);
    }

    private void getOAuthToken(OnGetUserUnifiedInfoCallBack callBack)
    {
        // Posts the stored account and password to the reverse proxy's token URL; the XML reply is
        // parsed into a BeanUserUnifiedInfo.
        String getOAuthTokenURL = ReverseProxy.getInstance().URL_GET_OAUTH_TOKEN;
        Map<String, String> params = new HashMap<>();
        params.put("UserID", StaticTag.getUserAccount());
        params.put("Password", StaticTag.getUserPassword());
        params.put("UserIp", "88.88.88.88");
        NetRequest.sendPostEncrypt(UserUnifiedInfoUtils.this, getOAuthTokenURL, params, new XmlCallBack<BeanUserUnifiedInfo>(BeanUserUnifiedInfo.class) {
            @Override
            protected void onFinish(NetResult<BeanUserUnifiedInfo> result) {
                if (result.getT() != null) {
                    BeanUserUnifiedInfo beanUserUnifiedInfo = result.getT();
                    // Qualified with the outer this because the local of the same name shadows the
                    // field here.
                    UserUnifiedInfoUtils.this.beanUserUnifiedInfo = beanUserUnifiedInfo;
                } else {
                    // Fall back to an empty bean so callers still receive a value
                    beanUserUnifiedInfo = new BeanUserUnifiedInfo();
                }
                // Stamps the expiration time on whichever bean was just stored, so later time
                // checks have a value to compare.
                UserUnifiedInfoUtils.this.setExpirationTime();
                if (callBack != null) {
                    // The unqualified name resolves to the field here, because the if-branch local
                    // is out of scope.
                    callBack.onGetUserUnifiedInfo(beanUserUnifiedInfo);
                }
            }
        });
    }

    /**
     * Lets other code inject a bean; null is ignored, so the cache cannot be cleared through here.
     * The expiration time is recomputed from now, replacing any value the bean carried.
     */
    public void setBeanUserUnifiedInfo(BeanUserUnifiedInfo beanUserUnifiedInfo)
    {
        if (beanUserUnifiedInfo != null)
        {
            this.beanUserUnifiedInfo = beanUserUnifiedInfo;
            setExpirationTime();
        }
    }

    /**
     * Expiration is now plus expires_in seconds, in milliseconds. For example, expires_in 7200
     * gives now + 7,200,000. If reading expires_in throws, it stays 0 and the bean expires at now.
     * Both callers set a non-null bean in the field first.
     */
    private void setExpirationTime()
    {
        int expires_in = 0;
        try
        {
            expires_in = beanUserUnifiedInfo.getExpires_in();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        long millisSinceRoot = DateUtils.getCurrentMillisSinceRoot();
        beanUserUnifiedInfo.setExpirationTime(millisSinceRoot + expires_in * 1000);
    }

    /**
     * Defaults to encrypting the substituted token.
     */
    public void replaceUnifiedAccessToken(String replaceString, OnReplaceUnifiedInfoCallback callback)
    {
        replaceUnifiedAccessToken(replaceString, true, callback);
    }

    /**
     * Fetches the access token, refetching it if missing or expired, then replaces every
     * occurrence of the placeholder literal in replaceString. The callback fires even when the
     * placeholder is absent, and then receives the unchanged string. Example without encryption:
     * "a?t=xyValueAccessToken" with token "abc" gives "a?t=abc".
     */
    public void replaceUnifiedAccessToken(String replaceString, boolean isEncrypt, OnReplaceUnifiedInfoCallback callback)
    {
        getUserUnifiedAccessToken(new OnGetUserUnifiedInfoCallBack()
        {
            @Override
            public void onGetUserUnifiedInfo(BeanUserUnifiedInfo userUnifiedInfoBean)
            {
                String resultString = replaceString;
                String accessToken = "";
                if (userUnifiedInfoBean != null)
                {
                    accessToken = userUnifiedInfoBean.getAccess_token();
                }
                String targetString = "xyValueAccessToken";
                if (resultString.contains(targetString))
                {
                    // Encryption runs only when the placeholder is present, so strings without it
                    // skip the DES work.
                    if (isEncrypt)
                    {
                        try
                        {
                            accessToken = DESUtil.toHexString(DESUtil.encrypt2(accessToken));
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    // Without encryption, a null or empty token, including one from a null bean,
                    // gives an empty replacement, so the placeholder is removed rather than left
                    // in.
                    String newString = TextUtils.isEmpty(accessToken) ? "" : accessToken;
                    resultString = resultString.replace(targetString, newString);
                }
                if (callback != null)
                {
                    callback.onReplaceUnifiedInfo(resultString);
                }
            }
        });
    }

    public void replaceUnifiedRefreshToken(String replaceString, OnReplaceUnifiedInfoCallback callback)
    {
        replaceUnifiedRefreshToken(replaceString, true, callback);
    }

    /**
     * Same flow as replaceUnifiedAccessToken, using the refresh token and its own placeholder; the
     * refresh-token getter is time-checked as well.
     */
    public void replaceUnifiedRefreshToken(String replaceString, boolean isEncrypt, OnReplaceUnifiedInfoCallback callback)
    {
        getUserUnifiedRefreshToken(new OnGetUserUnifiedInfoCallBack()
        {
            @Override
            public void onGetUserUnifiedInfo(BeanUserUnifiedInfo userUnifiedInfoBean)
            {
                String resultString = replaceString;
                String refreshToken = "";
                if (userUnifiedInfoBean != null)
                {
                    refreshToken = userUnifiedInfoBean.getRefresh_token();
                }
                String targetString = "xyValueRefreshToken";
                if (resultString.contains(targetString))
                {
                    if (isEncrypt)
                    {
                        try
                        {
                            refreshToken = DESUtil.toHexString(DESUtil.encrypt2(refreshToken));
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    String newString = TextUtils.isEmpty(refreshToken) ? "" : refreshToken;
                    resultString = resultString.replace(targetString, newString);
                }
                if (callback != null)
                {
                    callback.onReplaceUnifiedInfo(resultString);
                }
            }
        });
    }

    public void replaceUnifiedName(String replaceString, OnReplaceUnifiedInfoCallback callback)
    {
        replaceUnifiedName(replaceString, true, callback);
    }

    /**
     * Same flow with the uid, fetched through getUserUnifiedUid, so an expired cached bean can
     * still supply it.
     */
    public void replaceUnifiedName(String replaceString, boolean isEncrypt, OnReplaceUnifiedInfoCallback callback)
    {
        getUserUnifiedUid(new OnGetUserUnifiedInfoCallBack()
        {
            @Override
            public void onGetUserUnifiedInfo(BeanUserUnifiedInfo userUnifiedInfoBean)
            {
                String resultString = replaceString;
                String uid = "";
                if (userUnifiedInfoBean != null)
                {
                    uid = userUnifiedInfoBean.getUid();
                }
                String targetString = "xyValueUnifiedName";
                if (resultString.contains(targetString))
                {
                    if (isEncrypt)
                    {
                        try
                        {
                            uid = DESUtil.toHexString(DESUtil.encrypt2(uid));
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    String newString = TextUtils.isEmpty(uid) ? "" : uid;
                    resultString = resultString.replace(targetString, newString);
                }
                if (callback != null)
                {
                    callback.onReplaceUnifiedInfo(resultString);
                }
            }
        });
    }

}
