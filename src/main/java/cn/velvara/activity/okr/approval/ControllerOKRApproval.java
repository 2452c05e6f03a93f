/*
 * Static request helpers for OKR approval. Each request method builds a form map, posts it through
 * NetRequest.sendPost to a ReverseProxy endpoint, and in an XmlCallBack wraps the parsed reply in
 * a new NetResult before passing it to the caller's listener. That new NetResult always carries
 * the server code. For the count, detail and approval calls it also holds a bean that is never
 * null, because a missing one is replaced with an empty instance. The list call instead passes the
 * bean's OKR list on through setList, and downloadFile takes a file name from a slash-separated
 * path and passes both to DownLoadUtil.
 */
package cn.velvara.activity.okr.approval;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.velvara.activity.okr.bean.BeanApprovalOKR;
import cn.velvara.activity.okr.bean.BeanGetOKRApprovalDetail;
import cn.velvara.activity.okr.bean.BeanOKRWaitCount;
import cn.velvara.activity.okr.bean.BeanOKRWaitOrDoneList;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ControllerOKRApproval {

    /**
     * 待审核 - 数量
     *
     * @param context
     * @param commonHandlerListener
     */
    public static void getWaitCount(Context context, ICommonHandlerListener<NetResult<BeanOKRWaitCount>> commonHandlerListener) {

        String url = ReverseProxy.getInstance().GET_OKR_WAIT_COUNT;

        Map<String, String> map = new LinkedHashMap<>();
        // The current account is the only parameter, and LinkedHashMap keeps parameters in
        // insertion order when the map is iterated.
        map.put("user", StaticTag.getUserAccount());

        NetRequest.sendPost(context, url, map, new XmlCallBack<BeanOKRWaitCount>(BeanOKRWaitCount.class) {
            @Override
            protected void onFinish(NetResult<BeanOKRWaitCount> result) {

                // A new NetResult is built rather than passing result through, so the listener
                // gets only the code and a bean that is never null.
                NetResult<BeanOKRWaitCount> resultData = new NetResult<>();
                BeanOKRWaitCount t = result.getT();
                if (t == null) {
                    t = new BeanOKRWaitCount();
                }
                resultData.setT(t);
                resultData.setCode(result.getCode());
                commonHandlerListener.handlerResult(resultData);
            }

            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }

    /**
     * 列表 - 待办\已办列表
     *
     * @param context
     * @param isWaitOrDone
     * @param currentPage
     * @param pageSize
     * @param commonHandlerListener
     */
    public static void getWaitOrDoneList(Context context, String isWaitOrDone, int currentPage, int pageSize, ICommonHandlerListener<NetResult<BeanOKRWaitOrDoneList.OKRListBean>> commonHandlerListener) {

        String url;
        // Only an exact match with the wait flag picks the wait endpoint; any other value, null
        // included, goes to the done endpoint.
        if (TextUtils.equals(isWaitOrDone, WaitOrDoneFlagUtils.getWaitType())) {
            url = ReverseProxy.getInstance().GET_OKR_WAIT_LIST;
        } else {
            url = ReverseProxy.getInstance().GET_OKR_DONE_LIST;
        }

        Map<String, String> map = new LinkedHashMap<>();
        map.put("user", StaticTag.getUserAccount());
        // Page number and size are sent as strings, and the page value is taken as the caller
        // passes it; the list fragment's initPage starts it at 1.
        map.put("curPage", String.valueOf(currentPage));
        map.put("pageSize", String.valueOf(pageSize));

        NetRequest.sendPost(context, url, map, new XmlCallBack<BeanOKRWaitOrDoneList>(BeanOKRWaitOrDoneList.class) {
            @Override
            protected void onFinish(NetResult<BeanOKRWaitOrDoneList> result) {

                BeanOKRWaitOrDoneList t = result.getT();
                if (t == null) {
                    t = new BeanOKRWaitOrDoneList();
                }

                NetResult<BeanOKRWaitOrDoneList.OKRListBean> resultData = new NetResult<>();
                // The list, not the wrapper bean, is passed on via setList, so listeners read
                // getList() and getT() stays unset.
                resultData.setList(t.getOKRList());
                resultData.setCode(result.getCode());
                commonHandlerListener.handlerResult(resultData);
            }

            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }

    /**
     * okr 详情
     *
     * @param context
     * @param oKRId
     * @param commonHandlerListener
     */
    public static void getOKRDetail(Context context, String oKRId, ICommonHandlerListener<NetResult<BeanGetOKRApprovalDetail>> commonHandlerListener) {

        String url = ReverseProxy.getInstance().GET_OKR_APPROVAL_DETAIL;

        Map<String, String> map = new LinkedHashMap<>();
        // The id goes under the key RecordId; the detail screen passes the list row's OId here.
        map.put("RecordId", oKRId);

        NetRequest.sendPost(context, url, map, new XmlCallBack<BeanGetOKRApprovalDetail>(BeanGetOKRApprovalDetail.class) {
            @Override
            protected void onFinish(NetResult<BeanGetOKRApprovalDetail> result) {

                NetResult<BeanGetOKRApprovalDetail> resultData = new NetResult<>();
                BeanGetOKRApprovalDetail t = result.getT();
                if (t == null) {
                    t = new BeanGetOKRApprovalDetail();
                }
                resultData.setT(t);
                resultData.setCode(result.getCode());
                commonHandlerListener.handlerResult(resultData);
            }

            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }

    /**
     * 审核
     *
     * @param context
     * @param userId
     * @param rId
     * @param StatusValue
     * @param Content
     * @param commonHandlerListener
     */
    public static void approvalOKR(Context context, String userId, String rId, String StatusValue, String Content, ICommonHandlerListener<NetResult<BeanApprovalOKR>> commonHandlerListener) {

        String url = ReverseProxy.getInstance().OKR_APPROVAL;

        Map<String, String> map = new LinkedHashMap<>();

        // The approval is sent as a one-element JSON array under jsonValue, pairing the logged-in
        // account with the target user, record id, status and comment.
        try {
            JSONObject itemJson = new JSONObject();
            itemJson.put("loginId", StaticTag.getUserAccount());
            itemJson.put("userId", userId);
            itemJson.put("rId", rId);
            itemJson.put("StatusValue", StatusValue);
            itemJson.put("Content", Content);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(itemJson);
            map.put("jsonValue", jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        NetRequest.sendPost(context, url, map, new XmlCallBack<BeanApprovalOKR>(BeanApprovalOKR.class) {
            @Override
            protected void onFinish(NetResult<BeanApprovalOKR> result) {

                BeanApprovalOKR beanApprovalOKR = result.getT();
                if (beanApprovalOKR == null) {
                    beanApprovalOKR = new BeanApprovalOKR();
                }

                NetResult<BeanApprovalOKR> resultData = new NetResult<>();
                resultData.setT(beanApprovalOKR);
                resultData.setCode(result.getCode());
                commonHandlerListener.handlerResult(resultData);
            }

            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }

    public static void downloadFile(FragmentActivity activity, String messageFile) {
        // Null or empty paths return at once with no download.
        if (TextUtils.isEmpty(messageFile)) {
            return;
        }
        if (!messageFile.contains("/")) {//本地不下载
            return;
        }

        try {
            // The file name is the last slash-separated segment, so "a/b/report.pdf" gives
            // "report.pdf". Because split drops trailing empty strings, "a/b/" gives "b". A path
            // of only slashes splits into an empty array, and the index error it causes is caught
            // below.
            String[] s = messageFile.split("/");
            String fileName = s[s.length - 1];
            new DownLoadUtil(activity, fileName).getOKRUrl(messageFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
