/*
 * Sends the two server calls for an asset application: loading its detail form and submitting an
 * approval decision. Both endpoint addresses are taken from the ReverseProxy singleton when the
 * object is built. The detail request goes out through HttpUtils.send with AssetDetailsInfo as the
 * result class. A decision goes through HttpUtils.sendApproval with a parameter map built from
 * ApprovalParams. Results reach the caller through the IUIHandler passed to each call.
 */
package cn.velvara.ui.business.propertyapply.bean;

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
 * 资产申请
 */
public class AssetApplicationMode extends BaseMode {
    /**
     * Set once in the constructor, so later changes to the ReverseProxy addresses do not reach an
     * existing instance.
     */
    private String URL_FORM_VIEW;
    private String URL_AUDIT;

    public AssetApplicationMode() {
        URL_AUDIT = ReverseProxy.getInstance().AssetApplicationApply;
        URL_FORM_VIEW = ReverseProxy.getInstance().AssetApplicationDetail;
    }

    public void requestAssetDetailData(Map<String, String> paramsMap,
                                       IUIHandler mHandler) {
        requestData(paramsMap, mHandler);
    }

    /**
     * isReverseProxy is inherited from BaseMode and copied onto the request as it stands at call
     * time.
     */
    private void requestData(Map<String, String> paramsMap, IUIHandler mHandler) {
        RequestParams requestParams = new RequestParams();
        requestParams.setURL(URL_FORM_VIEW);
        requestParams.setmHandler(mHandler);
        requestParams.setIsReverseProxy(isReverseProxy);
        requestParams.setParamsMap(paramsMap);
        // Type 0 is used for the detail load, while the approval submission uses type 1 and a
        // different HttpUtils method.
        requestParams.setType(0);
        // AssetDetailsInfo.class is passed with the request as the class for the detail result.
        requestParams.setClazz(AssetDetailsInfo.class);
        HttpUtils.send(requestParams);
    }

    private void isAgree(ApprovalParams<AssetWaitInfo.AssetAppModelBean> attitudeParams, IUIHandler mHandler) {
        AssetWaitInfo.AssetAppModelBean assetAppModelBean = attitudeParams.getParamsT();
        String isAgree = attitudeParams.getAgree();
        String suggestion = attitudeParams.getOpinion();
        String assetType = attitudeParams.getAssetType();
        // Only an agree value of exactly "0" sends state "3". Any other value, including null,
        // sends "2", because the comparison is called on the literal.
        String isAgreeType = "0".equals(isAgree) ? "3" : "2";
        // An opinion left null is sent as an empty string.
        if (suggestion == null) {
            suggestion = "";
        }
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userCode", StaticTag.getUserAccount());
        // The form id comes from the application id of the payload bean, converted to text.
        mapParams.put("formId", String.valueOf(assetAppModelBean.getApplyId()));
        mapParams.put("state", isAgreeType);
        mapParams.put("suggestion", suggestion);
        mapParams.put("assetType", assetType);
        RequestParams requestParams = new RequestParams();
        requestParams.setURL(URL_AUDIT);
        requestParams.setmHandler(mHandler);
        requestParams.setIsReverseProxy(isReverseProxy);
        requestParams.setParamsMap(mapParams);
        requestParams.setType(1);
        HttpUtils.sendApproval(requestParams);
    }

    @Override
    public void isAgreeApproval(ApprovalParams attitudeParams, IUIHandler mHandler) {
        isAgree(attitudeParams, mHandler);
    }
}
