/*
 * Requests the CRM to-do count for a bill type in two overloads that differ in endpoint,
 * parameters and how much of the reply reaches the caller. Both post an encrypted form through
 * NetRequest and get a TaskCount parsed by XmlCallBack. Results arrive asynchronously through the
 * listener rather than as return values.
 */
package cn.velvara.module.service;

import android.content.Context;

import cn.velvara.R;
import cn.velvara.entity.TaskCount;
import cn.velvara.module.ErsCodeUtils;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CrmHandlerService {
    /**
     * 获取Crm待办数目
     *
     * @param billtype 单据类型
     * @param empno 员工编号
     * @param commonHandlerListener  回调
     */
    public static void requestCrmWaitCount(final Context context, String billtype, String empno
            , final ICommonHandlerListener<NetResult<TaskCount>> commonHandlerListener) {
        // The form carries only empno and billtype, and the endpoint is the CRM_NUM value of the
        // ReverseProxy singleton.
        Map<String, String> map = new HashMap<>();
        String url = ReverseProxy.getInstance().CRM_NUM;
        map.put("empno", empno);
        map.put("billtype", billtype);
        NetRequest.sendPostEncrypt(context, url, map
                , new XmlCallBack<TaskCount>(TaskCount.class) {
                    @Override
                    protected void onFinish(NetResult<TaskCount> netResult) {
                        // The listener fires only when the code is 200 and the body is non-null.
                        // In every other case NetCommentHandlerService shows a toast and the
                        // caller never gets a reply, so no failure callback can be expected.
                        NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
                            @Override
                            public void resultListener() {
                                commonHandlerListener.handlerResult(netResult);
                            }
                        });
                    }
                });
    }



    /**
     *
     * @param billtype  单据类型
     * @param commonHandlerListener
     */
    public static void requestCrmWaitCount(Context context,String billtype, final ICommonHandlerListener<TaskCount> commonHandlerListener) {
        // Base parameters come from ErsCodeUtils, and billtype is added to that map rather than to
        // a fresh one.
        String url = ErsCodeUtils.getCommonWaitURL();
        Map<String, String> map = ErsCodeUtils.getErsParams();
        map.put("billtype", billtype);
        NetRequest.sendPostEncrypt(context, url, map, new XmlCallBack<TaskCount>(TaskCount.class) {
            @Override
            protected void onFinish(NetResult<TaskCount> result) {
                // Only the parsed TaskCount is passed on. A 200 with an empty body ends silently,
                // with neither a callback nor a toast.
                if (result.getCode() == 200) {
                    TaskCount t = result.getT();
                    if (t != null) {
                        commonHandlerListener.handlerResult(t);
                    }
                } else {
                    ToastUtils.show(ResourcesUtils.getString(R.string.failure_to_get_to_do_number));
                }
            }
        });
    }
}
