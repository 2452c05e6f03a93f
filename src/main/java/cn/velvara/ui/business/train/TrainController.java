/*
 * Static helpers for the training module: a paged list request, a pending-count request, opening a
 * detail screen, and trimming date-time strings. Both requests post an encrypted form that carries
 * the current user account through NetRequest.sendPostEncrypt. Both report back through
 * ICommonHandlerListener.handlerResult when onFinish runs. The list request hands back a new
 * NetResult holding the list and the original status code, while the count request hands back a
 * plain string.
 */
package cn.velvara.ui.business.train;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.velvara.R;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.StartNewAtyUtil;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.ui.business.train.bean.TrainListBean;
import cn.velvara.ui.business.train.bean.TrainParamsBean;
import cn.velvara.ui.business.train.bean.TrainWaitBean;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.StaticTag;

import java.util.List;
import java.util.Map;

public class TrainController {

    /**
     * 请求网络数据
     *
     * @param url
     * @param curPage
     * @param pageSize
     * @param commonHandlerListener
     */
    public static void requestData(Context context, String url, int curPage, int pageSize,
                                   final ICommonHandlerListener commonHandlerListener) {

        Map<String, String> map = new NetHashMap();
        map.put("user", StaticTag.getUserAccount());
        map.put("curPage", String.valueOf(curPage));
        map.put("pageSize", String.valueOf(pageSize));
        // Whenever onFinish runs, the listener is called. A missing body is replaced by a new
        // TrainListBean, so the listener still gets the status code along with whatever list that
        // empty bean returns.
        NetRequest.sendPostEncrypt(context, url, map, new XmlCallBack<TrainListBean>(TrainListBean.class) {
            @Override
            protected void onFinish(NetResult<TrainListBean> netResult) {
                TrainListBean trainListBean = netResult.getT();
                if (null == trainListBean) {
                    trainListBean = new TrainListBean();
                }
                List<TrainListBean.TrainListBeanX> list = trainListBean.getTrainList();

                // The new NetResult carries only the list and the code, so callers judge the
                // outcome from the code rather than from the bean.
                NetResult result = new NetResult<>();
                result.setList(list);
                result.setCode(netResult.getCode());
                commonHandlerListener.handlerResult(result);
            }
        });
    }


    /**
     * 开启另一个模块
     *
     * @param cls
     * @param context
     * @param itemBean
     * @param type     跳转类型
     */
    public static void startNewAty(Class<?> cls, Context context, TrainListBean.TrainListBeanX itemBean, String type) {

        TrainParamsBean params = new TrainParamsBean();
        // Only the record id goes into the params bean, stored under the KEY string. The whole
        // item also travels as "itemBean", and the jump type goes under the TYPE string.
        params.setRecordId(itemBean.getRecordId());
        Bundle bundle = new Bundle();
        bundle.putSerializable(ResourcesUtils.getString(R.string.KEY), params);
        bundle.putSerializable("itemBean", itemBean);
        bundle.putString(ResourcesUtils.getString(R.string.TYPE), type);
        StartNewAtyUtil.startNewAty(context, bundle, cls);
    }

    /**
     * 截取时间
     *
     * @param date
     */
    public static String handlerDate(String date) {

        String handlerDate = date;

        // Keeps the text before the first "T", so yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd. Null or
        // empty input, and input without a "T", comes back unchanged. The input "T" alone splits
        // into an empty array, so the length check returns it unchanged too.
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("T");
            if (split.length > 0) {
                handlerDate = split[0];
            }
        }
        return handlerDate;
    }

    public static void requestWaitData(Object context, String url, final ICommonHandlerListener commonHandlerListener) {
        Map<String, String> map = new NetHashMap();
        map.put("user", StaticTag.getUserAccount());

        NetRequest.sendPostEncrypt(context, url, map, new XmlCallBack<TrainWaitBean>(TrainWaitBean.class) {
            @Override
            protected void onFinish(NetResult<TrainWaitBean> netResult) {

                // A missing body is reported to the listener as an empty count string.
                TrainWaitBean trainListBean = netResult.getT();
                String data = "";
                if (trainListBean != null) {
                    data = trainListBean.getCount();
                }
                commonHandlerListener.handlerResult(data);
            }
        });
    }
}
