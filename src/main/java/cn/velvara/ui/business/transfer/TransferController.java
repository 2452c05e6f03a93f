/*
 * Builds encrypted POST requests for the transfer approval screens and turns the replies into
 * listener callbacks. It also has two small helpers, one for opening the detail screen and one for
 * trimming date text. Each request encrypts every JSON value on its own and sends the JSON string
 * as JsonParas next to an APIID. It posts to the TRANSFER address from ReverseProxy, unless a URL
 * is passed in. startNewAty packs a list item into the Bundle that the detail screen later reads
 * back.
 */
package cn.velvara.ui.business.transfer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.velvara.R;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.StartNewAtyUtil;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.ui.business.train.bean.TrainParamsBean;
import cn.velvara.ui.business.train.bean.TrainWaitBean;
import cn.velvara.ui.business.transfer.bean.TransferListBean;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TransferController {

    /**
     * @param context
     * @param commonHandlerListener
     * @方法描述：请求调动列表数据 leaveType=0待审批 leaveType=1已审批
     */
    public static void requestData(final Context context, int leaveType, int curPage, int pageSize,
                                   final ICommonHandlerListener commonHandlerListener) {
        try {
            String url = ReverseProxy.getInstance().TRANSFER;
            String apiId = "";
            // leaveType 0 picks the pending list's APIID and 1 picks the approved list's. Any
            // other value leaves apiId empty, and the request is still sent with it.
            switch (leaveType) {
                case 0:
                    apiId = "379f4e95-e9d2-487f-8069-1ccaffebee2b";
                    break;
                case 1:
                    apiId = "379f4e95-e9d2-487f-8069-1ccaffebee2c";
                    break;

                default:
                    break;
            }
            JSONObject json = new JSONObject();
            // Paging numbers are turned into strings before encryption, so every value in the JSON
            // is an encrypted string.
            json.put("user", EncryptUtils.encryptString(StaticTag.getUserAccount()));
            json.put("curPage", EncryptUtils.encryptString(String.valueOf(curPage)));
            json.put("pageSize", EncryptUtils.encryptString(String.valueOf(pageSize)));
            Map<String, String> reqData = new HashMap<>();
            reqData.put("APIID", apiId);
            reqData.put("JsonParas", json.toString());
            NetRequest.sendPostEncrypt(context, url, reqData,
                    new XmlCallBack<TransferListBean>(TransferListBean.class) {

                        @Override
                        protected void onFinish(NetResult<TransferListBean> netResult) {
                            TransferListBean lb = netResult.getT();
                            // A missing bean is replaced by an empty one so that its list getter
                            // can still be called. The listener is then called on each onFinish.
                            if (lb == null) {
                                lb = new TransferListBean();
                            }
                            List<TransferListBean.DiaoDongListBean> lists = lb.getDiaoDongList();
                            // The listener gets a new NetResult that holds only the item list and
                            // the original status code, not the bean itself.
                            NetResult netResultList = new NetResult<>();
                            netResultList.setList(lists);
                            netResultList.setCode(netResult.getCode());
                            commonHandlerListener.handlerResult(netResultList);
                        }
                    });
        } catch (Exception e) {
            // If building the request throws, the exception is only printed and the listener is
            // not called.
            e.printStackTrace();
        }
    }

    /**
     * @param clazz   需要跳转的界面
     * @param context 上下文
     * @param bean    调动列表点击的item条目
     * @方法描述：调动列表item点击进入详情界面
     */
    public static void startNewAty(Class<?> clazz, Context context, TransferListBean.DiaoDongListBean bean, String type) {
        TrainParamsBean trainParamsBean = new TrainParamsBean();
        // Only the record id is copied into the TrainParamsBean stored under the KEY string, which
        // BaseTransferDetailAty reads back. The whole item goes under "itemBean" and the type
        // under the TYPE string.
        trainParamsBean.setRecordId(bean.getRecordId());
        Bundle bundle = new Bundle();
        bundle.putSerializable(ResourcesUtils.getString(R.string.KEY), trainParamsBean);
        bundle.putSerializable("itemBean", bean);
        bundle.putString(ResourcesUtils.getString(R.string.TYPE), type);
        StartNewAtyUtil.startNewAty(context, bundle, clazz);
    }

    /**
     * @方法描述：处理时间
     */
    public static String handlerDate(String date) {
        // Keeps the text before the first "T", so "abcTdef" becomes "abc". Null, empty or T-free
        // input comes back as is. For input made only of T characters, split returns an empty
        // array, the length check skips it, and the input is returned unchanged.
        if (!TextUtils.isEmpty(date)) {
            String[] split1 = date.split("T");
            if (split1.length > 0) {
                date = split1[0];
            }
        }
        return date;
    }

    /**
     * @描述: 获取待审批数量
     */
    public static void requestWaitData(Object context, String url, final ICommonHandlerListener commonHandlerListener) {
        try {
            JSONObject json = new JSONObject();
            json.put("user", EncryptUtils.encryptString(StaticTag.getUserAccount()));
            Map<String, String> reqData = new HashMap<>();
            reqData.put("APIID", "379f4e95-e9d2-487f-8069-1ccaffebee2a");
            reqData.put("JsonParas", json.toString());
            NetRequest.sendPostEncrypt(context, url, reqData, new XmlCallBack<TrainWaitBean>(TrainWaitBean.class) {
                @Override
                protected void onFinish(NetResult<TrainWaitBean> netResult) {
                    TrainWaitBean trainListBean = netResult.getT();
                    // The count stays an empty string when no bean is parsed, so the listener
                    // always receives a non-null String.
                    String resultCount = "";
                    if (trainListBean != null) {
                        resultCount = trainListBean.getCount();
                    }
                    commonHandlerListener.handlerResult(resultCount);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
