/*
 * Requests the project-start pending total from URL_PMS_COUNT for the current employee. It
 * forwards TotalNum to the listener with the WaitProxy.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.R;
import cn.velvara.entity.TaskAllCount;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

/**
 * 项目启动
 *
 */
public class ProjectStartWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        // A raw HashMap holds two String entries: the employee account and the billtype.
        Map map = new HashMap();
        map.put("empno", StaticTag.getUserAccount());
        // billtype is the pms_projectstart string resource alone. ProjectChange adds a
        // PJPLANCHANGE prefix for its own request to the same URL.
        map.put("billtype", ResourcesUtils.getString(R.string.pms_projectstart));

        NetRequest.sendPostEncryptWaitCount(waitListener, ReverseProxy.getInstance().URL_PMS_COUNT, map, new XmlCallBack<TaskAllCount>(TaskAllCount.class) {
            @Override
            protected void onFinish(NetResult<TaskAllCount> pResult) {
                TaskAllCount taskAllCount = pResult.getT();
                // An unparsed response becomes an empty TaskAllCount, so the listener is still
                // called with its getTotalNum value.
                if (taskAllCount == null) {
                    taskAllCount = new TaskAllCount();
                }
                String waitCount = taskAllCount.getTotalNum();
                waitListener.waitCount(waitCount, waitProxy);
            }
        });
    }
}
