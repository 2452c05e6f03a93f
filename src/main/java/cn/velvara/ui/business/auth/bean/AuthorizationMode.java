/*
 * Builds the two authorization requests and sends them through HttpUtils. The detail fetch
 * forwards the caller's map unchanged and names AuthorizationInfo as the response class; the
 * approval submission builds its own map. Both take their URLs from the ReverseProxy singleton
 * when the object is created. Both also pass the isReverseProxy flag, which starts true and can be
 * reassigned by a subclass. Results go to the IUIHandler given to each call.
 */
package cn.velvara.ui.business.auth.bean;

import cn.velvara.entity.http.RequestParams;
import cn.velvara.inter.IUIHandler;
import cn.velvara.request.HttpUtils;
import cn.velvara.ui.business.ApprovalParams;
import cn.velvara.ui.business.BaseMode;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

/**
 * @description:授权数据模型，发送请求以及获取返回数据
 */
public class AuthorizationMode extends BaseMode {

    //授权业务详情地址
    private String AUTHOR_DETAIL_URL = ReverseProxy.getInstance().AUTHOR_DETIALS;
    //授权业务审批地址
    private String AUTHOR_AUDIT = ReverseProxy.getInstance().AUTHOR_AUDIT;
    //授权业务模块，是否需要构建代理地址
    protected boolean isReverseProxy = true;

    /**
     * 请求获取当前授权详情业务数据
     */
    public void requestAuthorDetailData(Map<String, String> map, IUIHandler handler) {
        requestData(map, handler);
    }

    /**
     * 提交当前授权业务审批信息
     */
    @Override
    public void isAgreeApproval(ApprovalParams params, IUIHandler handler) {
        // The params must carry a non-null Authority from getParamsT, because isAgree reads its
        // ApplyId.
        isAgree(params, handler);
    }

    /**
     * 请求当前申请单的详情数据
     *
     * @param params
     * @param handler
     */
    private void requestData(Map<String, String> params, IUIHandler handler) {
        RequestParams request = new RequestParams();
        request.setURL(AUTHOR_DETAIL_URL);
        request.setType(0);
        request.setmHandler(handler);
        request.setIsReverseProxy(isReverseProxy);
        request.setParamsMap(params);
        request.setClazz(AuthorizationInfo.class);
        HttpUtils.send(request);
    }

    /**
     * 授权业务审批信息的提交方法
     */
    private void isAgree(ApprovalParams<Authority> params, IUIHandler handler) {
        String isAgree = params.getAgree();
        Authority applyItem = params.getParamsT();
        String OpinionText = params.getOpinion();
        // The Agree code is inverted before sending: "0" goes out as "1" and "1" as "0". Any other
        // value, including null, is sent unchanged.
        if ("0".equals(isAgree)) {
            isAgree = "1";
        } else if ("1".equals(isAgree)) {
            isAgree = "0";
        }
        // A null opinion is sent as an empty string.
        String Opinion = OpinionText == null ? "" : OpinionText;
        RequestParams request = new RequestParams();
        // The Authority item read above names the application (formId) the decision is for.
        Map<String, String> params1 = new HashMap<>();
        params1.put("UserID", StaticTag.getUserAccount());//发送人工作账号
        params1.put("formId", String.valueOf(applyItem.getApplyId()));
        params1.put("Agree", isAgree);
        params1.put("Opinion", Opinion);
        request.setType(1);
        request.setURL(AUTHOR_AUDIT);
        request.setmHandler(handler);
        request.setIsReverseProxy(isReverseProxy);
        request.setParamsMap(params1);
        HttpUtils.send(request);
    }
}
