package cn.velvara.ui.business;

import cn.velvara.inter.IUIHandler;

/**
 * @desc mode层
 */
public abstract class BaseMode<T> {
    /**
     * 是否使用反向代理
     */
    protected boolean isReverseProxy =true;
    /**
     * 审批   同意------退回
     *
     * @param resultBean 实体参数
     * @param uiHandler  接口回调
     */
    public abstract void isAgreeApproval(ApprovalParams<T> resultBean, IUIHandler uiHandler);
}
