/*
 * Provides two ways to get the project-change pending count from BP_ToDoCount. requestWaitCount
 * sends both module names in one comma-separated ModuleName and forwards the data value as is.
 * getWaitxm and getWaitzxm instead chain two requests: the first count is parsed to an int and
 * passed into the second, and only the sum is reported.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.ErsCodeUtils;
import cn.velvara.module.bopManager.bean.BopWaitBean;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;

import java.util.Map;

public class JSProjectChangeWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(final IWaitListener waitListener, final WaitProxy waitProxy) {
        Map<String, String> map = ErsCodeUtils.getErsParams();
        map.put("ModuleName", "子项目变更,项目变更");

        NetRequest.sendPostEncryptWaitCount(waitListener, ReverseProxy.getInstance().BP_ToDoCount, map, new XmlCallBack<BopWaitBean>(BopWaitBean.class) {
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
     * Queries the module named by string; on a numeric reply it calls getWaitzxm for the
     * sub-project change module with that number. A null bean, a null value, a value containing
     * "远程" or one that is not an integer ends the chain, and the listener is not called.
     */
    public void getWaitxm(String string, final IWaitListener waitListener, final WaitProxy waitProxy) {
        Map<String, String> map = ErsCodeUtils.getErsParams();
        map.put("ModuleName", string);

        NetRequest.sendPostEncrypt(waitListener, ReverseProxy.getInstance().BP_ToDoCount, map, new XmlCallBack<BopWaitBean>(BopWaitBean.class) {
            @Override
            protected void onFinish(NetResult<BopWaitBean> result) {
                BopWaitBean t = result.getT();

                if (t == null) {
                    return;
                }

                // Values containing "远程" are treated as non-counts and skipped before parsing.
                if (t.getDataValue() != null && !t.getDataValue().contains("远程")) {
                    int parseInt;
                    try {
                        parseInt = Integer.valueOf(t.getDataValue());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    getWaitzxm("子项目变更",
                            waitListener, waitProxy, parseInt);
                }
            }
        });
    }


    /**
     * parseInt is the first count. Example: a first reply of "3" and a second of "4" gives count
     * 7, reported as "7"; a bad second reply drops the result without notifying the listener.
     */
    public void getWaitzxm(String string, final IWaitListener waitListener,
                           final WaitProxy waitProxy, final int parseInt) {
        Map<String, String> map = ErsCodeUtils.getErsParams();
        map.put("ModuleName", string);

        NetRequest.sendPostEncrypt(waitListener, ReverseProxy.getInstance().BP_ToDoCount, map, new XmlCallBack<BopWaitBean>(BopWaitBean.class) {
            @Override
            protected void onFinish(NetResult<BopWaitBean> result) {
                BopWaitBean t = result.getT();

                if (t == null) {
                    return;
                }

                if (t.getDataValue() != null && !t.getDataValue().contains("远程")) {
                    int parseInt1;
                    try {
                        parseInt1 = Integer.valueOf(t.getDataValue());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    int count = parseInt + parseInt1;

                    String toDoCount = String.valueOf(count);
                    waitListener.waitCount(toDoCount, waitProxy);
                }
            }
        });


    }
}
