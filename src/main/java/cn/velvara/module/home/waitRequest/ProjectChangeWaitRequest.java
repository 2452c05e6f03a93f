/*
 * Requests the project-change pending total from URL_PMS_COUNT for the current employee. It
 * reports TotalNum to the listener along with its WaitProxy.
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
 * 项目变更
 *
 */
public class ProjectChangeWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        // A raw HashMap is used here, while the other requests here type their maps as String to
        // String.
        Map params = new HashMap();
        params.put("empno", StaticTag.getUserAccount());
        // billtype joins the literal PJPLANCHANGE and the pms_itemprojectmanage_change string
        // resource with a pipe, giving PJPLANCHANGE|<resource text>.
        params.put("billtype", "PJPLANCHANGE|" + ResourcesUtils.getString(R.string.pms_itemprojectmanage_change));

        NetRequest.sendPostEncryptWaitCount(waitListener, ReverseProxy.getInstance().URL_PMS_COUNT, params, new XmlCallBack<TaskAllCount>(TaskAllCount.class) {
            @Override
            protected void onFinish(NetResult<TaskAllCount> pResult) {
                TaskAllCount taskAllCount = pResult.getT();
                // A missing TaskAllCount is swapped for an empty one, so waitCount runs even on an
                // unparsed response.
                if (taskAllCount == null) {
                    taskAllCount = new TaskAllCount();
                }
                String waitCount = taskAllCount.getTotalNum();
                waitListener.waitCount(waitCount, waitProxy);
            }
        });
    }
}
