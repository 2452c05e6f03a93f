/*
 * Fetches a pending count from a URL configured per instance. requestWaitCount fills placeholder
 * markers in that URL, copies its query parameters into the shared ERS parameter map and posts the
 * map to the same URL, handing the bean's data value to the listener. Account, password and
 * supply-chain token markers are filled synchronously. The unified name and token markers are
 * filled asynchronously, and each completed replacement stores the new URL in waitCountUrl and
 * calls requestWaitCount again, so the request is only sent once no such marker remains.
 */
package cn.velvara.module.home.waitRequest;

import android.net.Uri;
import android.text.TextUtils;

import cn.velvara.module.ErsCodeUtils;
import cn.velvara.module.bopManager.bean.BopWaitBean;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.ui.business.suppliermanage.activity.ControllerSupplier;
import cn.velvara.util.DESUtil;
import cn.velvara.util.StaticTag;
import cn.velvara.workbench.OnReplaceUnifiedInfoCallback;
import cn.velvara.workbench.UserUnifiedInfoUtils;

import java.util.Map;
import java.util.Set;

public class EmptyWaitCountRequest extends BaseWaitRequest {
    /**
     * Mutable: each placeholder replacement overwrites it, so the instance keeps the filled URL
     * for later calls.
     */
    private String waitCountUrl;

    public EmptyWaitCountRequest(String waitCountUrl) {
        this.waitCountUrl = waitCountUrl;
    }

    /**
     * Leaves waitCountUrl null, in which case requestWaitCount returns without sending anything.
     */
    public EmptyWaitCountRequest() {
    }

    @Override
    public void requestWaitCount(final IWaitListener waitListener, final WaitProxy waitProxy) {

        Map<String, String> map = ErsCodeUtils.getErsParams();

        // 空url不加载
        if (TextUtils.isEmpty(waitCountUrl)) {
            return;
        }

        // Synchronous replacements run first; on a re-entry from an async callback they find no
        // marker left, because String.replace substitutes every occurrence.
        replaceXyValueLoginName();
        replaceXyValueLoginPwd();
        replaceXyValuePPSToken();

        // 判断是否存在需要替换的参数\如果替换的参数未返回将不再执行后续的代码
        // 因为替换参数需要的异步的.不能在requestWaitCount前判断
        boolean isReturn = replaceUnifiedInfo(waitListener, waitProxy);
        if (isReturn) {
            return;
        }
        // 用于get参数提取给post请求使用
        Uri uri = Uri.parse(waitCountUrl);
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        for (String key : queryParameterNames) {
            String queryParameter = uri.getQueryParameter(key);
            queryParameter = TextUtils.isEmpty(queryParameter) ? "" : queryParameter;
            // Query values override any ERS parameter of the same name.
            map.put(key, queryParameter);
        }

        NetRequest.sendPostWaitCount(waitListener, waitCountUrl, map, new XmlCallBack<BopWaitBean>(BopWaitBean.class) {
            @Override
            protected boolean isDecrypt() {
                return true;
            }

            @Override
            protected void onFinish(NetResult<BopWaitBean> result) {
                BopWaitBean t = result.getT();

                if (t == null) {
                    t = new BopWaitBean();
                }

                String toDoCount = t.getDataValue();

                waitListener.waitCount(toDoCount, waitProxy);
            }
        });
    }

    /**
     * Returns true when an async replacement was started, so the caller must stop; markers are
     * checked in the fixed order unified name, refresh token, access token, and only the first one
     * found is handled per pass, the rest on later re-entries.
     */
    private boolean replaceUnifiedInfo(final IWaitListener waitListener, final WaitProxy waitProxy) {
        // 如果存在需要通过UserUnifiedInfoUtils提供数据\则优先调用UserUnifiedInfoUtils填充
        if (waitCountUrl.contains("xyValueUnifiedName")) {
            UserUnifiedInfoUtils.getInstance().replaceUnifiedName(waitCountUrl, new OnReplaceUnifiedInfoCallback() {
                @Override
                public void onReplaceUnifiedInfo(String newUrl) {
                    waitCountUrl = newUrl;
                    requestWaitCount(waitListener, waitProxy);
                }
            });
            return true;
        }
        if (waitCountUrl.contains("xyValueRefreshToken")) {
            UserUnifiedInfoUtils.getInstance().replaceUnifiedRefreshToken(waitCountUrl, new OnReplaceUnifiedInfoCallback() {
                @Override
                public void onReplaceUnifiedInfo(String newUrl) {
                    waitCountUrl = newUrl;
                    requestWaitCount(waitListener, waitProxy);
                }
            });
            return true;
        }
        if (waitCountUrl.contains("xyValueAccessToken")) {
            UserUnifiedInfoUtils.getInstance().replaceUnifiedAccessToken(waitCountUrl, new OnReplaceUnifiedInfoCallback() {
                @Override
                public void onReplaceUnifiedInfo(String newUrl) {
                    waitCountUrl = newUrl;
                    requestWaitCount(waitListener, waitProxy);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * 用于供应供链类型的请求替换token
     */
    private void replaceXyValuePPSToken() {
        // The supplier token replaces every occurrence of the marker.
        if (waitCountUrl.contains("xyValuePPSToken")) {
            String token = getSupplierToken();
            waitCountUrl = waitCountUrl.replace("xyValuePPSToken", token);
        }
    }

    /**
     * 如果包含xyValuePassword这个标识,将用户密码转为密文
     **/
    private void replaceXyValueLoginPwd() {
        if (waitCountUrl.contains("xyValuePassword")) {
            // If encryption throws, the marker is replaced with an empty string and the request
            // still goes ahead.
            String transStr = "";
            try {
                transStr = DESUtil.toHexString(DESUtil.encrypt2(StaticTag.getUserPassword()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            waitCountUrl = waitCountUrl.replace("xyValuePassword", transStr);
        }
    }

    /**
     * 如果包含xyValueLoginName这个标识,将用户账号转为密文
     **/
    private void replaceXyValueLoginName() {
        if (waitCountUrl.contains("xyValueLoginName")) {
            String transStr = "";
            try {
                transStr = DESUtil.toHexString(DESUtil.encrypt2(StaticTag.getUserAccount()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            waitCountUrl = waitCountUrl.replace("xyValueLoginName", transStr);
        }
    }

    /**
     * get供应链的token
     */
    private String getSupplierToken() {
        return ControllerSupplier.getToken();
    }
}
