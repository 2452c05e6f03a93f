/*
 * Static helpers for the process-approval screens: they post paged list requests and the
 * pending-count request, then hand results to an ICommonHandlerListener. They also pack a clicked
 * list item into a Bundle before opening a detail screen, and format dates and role codes for
 * display. The detail-screen parameters are stored under the R.string.KEY extra, and
 * BaseBopDetailAty.initBaseData reads them back under that same key.
 */
package cn.velvara.module.bopManager;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.velvara.R;
import cn.velvara.module.bopManager.bean.BopWaitBean;
import cn.velvara.module.bopManager.processManage.bean.ProcessListBean;
import cn.velvara.module.bopManager.processManage.bean.ProcessParamsBean;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.StartNewAtyUtil;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ResourcesUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BopManagerController {
    // 请求列表的数据
    public static void requestData(Context mContext, String mUrl, int page,
                                   int tabCount, final ICommonHandlerListener commonHandlerListener) {
        // The page number and page size are sent as strings. The caller's tabCount is used as the
        // page size.
        Map<String, String> mMap = new NetHashMap();
        mMap.put("PageIndex", String.valueOf(page));
        mMap.put("PageSize", String.valueOf(tabCount));

        NetRequest.sendPostEncrypt(mContext, mUrl, mMap,
                new XmlCallBack<ProcessListBean>(ProcessListBean.class) {
                    @Override
                    protected void onFinish(
                            NetResult<ProcessListBean> netResult) {
                        ProcessListBean sendBean = netResult.getT();
                        // A missing parsed body is replaced by an empty bean, so the listener is
                        // still called on a failed or empty response. In that case it gets
                        // whatever list the empty bean returns, along with the response code.
                        if (sendBean == null) {
                            sendBean = new ProcessListBean();
                        }
                        List<ProcessListBean.ListBean> list = sendBean.getList();
                        // A fresh NetResult carries only the item list and the code to the
                        // listener; the parsed bean itself is not passed on.
                        NetResult result = new NetResult();
                        result.setList(list);
                        result.setCode(netResult.getCode());
                        commonHandlerListener.handlerResult(result);
                    }
                });
    }

    // 跳转页面的操作
    public static void startNewAty(Class<?> toClazz, Context mContext,
                                   ProcessListBean.ListBean itemBean, String type) {
        // Only the five workflow identifiers the detail screen needs are copied into the parameter
        // bean. The full item goes into the Bundle separately.
        ProcessParamsBean processParamsBean = new ProcessParamsBean();
        // 在审批中还是待办中，都将businessId传进去直接
        processParamsBean.setBusinessId(itemBean.getBusinessId());
        processParamsBean.setTaskId(itemBean.getTaskId());
        processParamsBean.setTaskTypeId(itemBean.getTaskTypeId());
        processParamsBean.setWFInstanceId(itemBean.getWFInstanceId());
        processParamsBean.setApplyState(itemBean.getApplyState());
        Bundle mBundle = new Bundle();
        // BaseBopDetailAty.initBaseData reads this key back, so both places must use the same
        // string resource.
        mBundle.putSerializable(ResourcesUtils.getString(R.string.KEY), processParamsBean);
        mBundle.putSerializable("itemBean", itemBean);
        mBundle.putString(ResourcesUtils.getString(R.string.TYPE), type);
        StartNewAtyUtil.startNewAty(mContext, mBundle, toClazz);
    }

    // 处理列表日期
    public static String handlerDate(String date) {
        // Returns the text before the first "T", which drops a trailing time part. Null or empty
        // input is returned unchanged. Input made only of "T" characters splits into an empty
        // array, so the length check returns the original string.
        if (!TextUtils.isEmpty(date)) {
            String[] dateArr = date.split("T");
            if (dateArr.length > 0) {
                return dateArr[0];
            }
        }
        return date;
    }
    // 获取待办数量
    public static void requestWaitData(Object mObject, String mUrl,
                                       final ICommonHandlerListener commonHandlerListener) {
        // The count request sends no parameters of its own.
        HashMap<String, String> mMap = new HashMap<>();

        NetRequest.sendPostEncryptWaitCount(mObject, mUrl, mMap,
                new XmlCallBack<BopWaitBean>(BopWaitBean.class) {
                    @Override
                    protected void onFinish(
                            NetResult<BopWaitBean> netResult) {
                        BopWaitBean sendBean = netResult.getT();
                        // The listener receives the bean's DataValue, or an empty string when
                        // nothing was parsed. ProcessManageAty shows this string on the pending
                        // tab.
                        String result = "";
                        if (sendBean != null) {
                            result = sendBean.getDataValue();
                        }
                        commonHandlerListener.handlerResult(result);
                    }
                });
    }
    // 处理一个中文的英文转换
	public static String handlerType(String type) {
        // Matches four role codes case-insensitively, so "customermanager" and "CUSTOMERMANAGER"
        // give the same label. Unknown codes come back as given, and null or empty input gives an
        // empty string.
        if (!TextUtils.isEmpty(type)) {
            if ("CUSTOMERMANAGER".equalsIgnoreCase(type)) {
                return "客户经理";
            } else if ("CUSTOMERDIRECTOR".equalsIgnoreCase(type)) {
                return "客户总监";
            } else if ("REGIONMANAGER".equalsIgnoreCase(type)) {
                return "区域客户经理";
            } else if ("REGIONDIRECTOR".equalsIgnoreCase(type)) {
                return "区域客户总监";
            }
            return type;
        }
        return "";
    }
}
