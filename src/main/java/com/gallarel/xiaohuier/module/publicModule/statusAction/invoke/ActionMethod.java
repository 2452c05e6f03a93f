package com.gallarel.xiaohuier.module.publicModule.statusAction.invoke;

/**
 * Every method body is empty, so calling any of them has no effect. The comments name each action,
 * but some labels repeat: agree and claim are both marked 接受任务, and pushBillReturnSale and
 * toReturnedMoney are both marked 系统-推单回款. Go by the method name, not the label.
 */
public class ActionMethod {
    public void addAttend(){}

    public void cancelAttend(){}

    public void callBack(){}
    //回复
    public void replayInvoke(){}

    //编辑
    public void editInvoke(){}

    //删除
    public void deleteInvoke(){}

    //提交
    public void submitInvoke(){}

    //重新启动
    public void restartInvoke(){}

    //收回
    public void revokeInvoke(){}

    //调整
    public void backInvoke(){}

    //转发
    public void transferInvoke(){}

    //提醒
    public void urgeInvoke(){}

    //转流程
    public void flowInvoke(){}

    //审核
    public void auditInvoke(){}

    //关闭
    public void finishInvoke(){}

    //撤销审核
    public void unAuditInvoke(){}

    //转任务
    public void toTaskInvoke(){}

    //派生出勤
    public void outingAttendInvoke(){}

    //考勤
    public void attendInvoke(){}

    //转费用预计回款
    public void toAfrInvoke(){}

    //付款
    public void pay() {}
    //点赞
    public void praise(){}

    //取消点赞
    public void cancelPraise(){}

    public void toBusinessFlowAuditTransfer() {}

    public void confirmBill() {}

    public void taskConfirm() {}

    //接受
    public void accept() {}

    //接受任务
    public void agree() {}

    //拒绝任务
    public void reject() {}

    //暂停任务
    public void pause(){}

    //恢复任务
    public void resume(){}

    //停止任务
    public void stop(){}

    //接受任务
    public void claim(){}

    //转移
    public void convert(){}

    //评价任务
    public void evaluate(){}
    //照片打卡
    public void photo(){}

    //标记无效客户
    public void invalid(){}

    //关联流程
    public void relationWorkflow(){}

    //系统-关联商机
    public void baseCrmBusiness(){}
    //系统-关联审批
    public void associatedWorkflow(){}
    //复制
    public void copy(){}
    //创建子任务
    public void createSubTask(){}
    //系统-关闭
    public void close() {}
    //系统-提交审批
    public void submitBillInvoke() {}
    //系统-打印
    public void printInvoke() {}
    //系统-删除审批
    public void deleteBillInvoke() {}
    //系统-同意审批
    public void agreeBill() {}
    //系统-撤销审批
    public void revokeBillInvoke() {}
    //系统-驳回审批
    public void backBillInvoke() {}
    //系统-编辑审批
    public void editBillInvoke() {}
    //系统-反审审批
    public void unAuditBillInvoke() {}
    //系统-审核后关闭订单
    public void closeBill() {}
    //系统-关联合同
    public void billContract() {}
    //系统-推单回款
    public void pushBillReturnSale() {}
    //系统-关联预期回款
    public void associatedExpectedReturnedMoney() {}
    //系统-推单生产领料
    public void toDoproductionPicking() {}
    //系统-推单生产入库
    public void toDoproductionInStock() {}
    //系统-推单回款
    public void toReturnedMoney() {}
    //系统-开启单据
    public void openBillInvoke() {}

}
