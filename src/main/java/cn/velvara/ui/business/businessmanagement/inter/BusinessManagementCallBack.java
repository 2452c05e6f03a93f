package cn.velvara.ui.business.businessmanagement.inter;

/**
 * @description: 流程库 制度库 回调接口
 */

public interface BusinessManagementCallBack {
    void setProcessRepositoryState(int state);  // 流程库
    void setInstitutionalRepositoryState(int state); // 制度库
    /**
     * Called by the to-do fragment each time its first page loads.
     */
    void count(); // 计数
}
