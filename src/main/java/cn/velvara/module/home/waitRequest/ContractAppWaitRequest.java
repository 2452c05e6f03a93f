/*
 * Fetches the contract module's pending count in up to two steps. If SPUtils says the contract
 * login has not been done, it first posts the user id to TABLE_COUNT_LOGIN, and only after that
 * reply does it ask for the count. Otherwise it asks for the count at once. Both replies are read
 * as raw, undecrypted strings.
 */
package cn.velvara.module.home.waitRequest;

import android.text.TextUtils;

import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.SPUtils;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class ContractAppWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        // The login status is only read here, never set, so each call while it is false repeats
        // the login post before the count request.
        if (!SPUtils.getContractLoginStatus()) {
            Map<String, String> map = new HashMap<>();
            map.put("userid", StaticTag.getUserAccount());
            NetRequest.sendPostWaitCount(waitListener, ReverseProxy.getInstance().TABLE_COUNT_LOGIN, map, new XmlCallBack<String>(String.class) {
                @Override
                protected boolean isDecrypt() {
                    return false;
                }

                @Override
                protected void onFinish(NetResult<String> result) {
                    String t = result.getT();
                    getWaitCont("1", waitListener, waitProxy);
                }
            });
        } else {
            getWaitCont("1", waitListener, waitProxy);
        }
    }

    private void getWaitCont(String type, IWaitListener waitListener, WaitProxy waitProxy) {
        // Only type "1" sends a request, and both callers pass "1"; any other type would return
        // without ever calling the listener.
        if ("1".equals(type)) {
            Map<String, String> map = new HashMap<>();
            map.put("type", "0");
            NetRequest.sendPostWaitCount(waitListener, ReverseProxy.getInstance().TABLE_COUNT, map, new XmlCallBack<String>(String.class) {
                @Override
                protected boolean isDecrypt() {
                    return false;
                }

                @Override
                protected void onFinish(NetResult<String> result) {
                    if (200 == result.getCode()) {
                        String t = result.getT();
                        // An empty or null body becomes "", so the replace calls cannot fail, and
                        // the listener then receives an empty string rather than "0".
                        if (TextUtils.isEmpty(t)) {
                            t = "";
                        }
                        // The wrapper tags are stripped as literal text, without XML parsing. For
                        // example, "<Root><TotalCount>5</TotalCount></Root>" becomes "5". Any
                        // other layout of the reply passes through with only the exactly matching
                        // tags removed.
                        t = t.replace("<Root><TotalCount>", "");
                        t = t.replace("</TotalCount></Root>", "");
                        waitListener.waitCount(t, waitProxy);
                    } else {
                        // Any status other than 200 reports "0", so the badge shows zero instead
                        // of leaving the listener waiting.
                        waitListener.waitCount("0", waitProxy);
                    }
                }
            });
        }
    }
}
