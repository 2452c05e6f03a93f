package com.gallarel.xiaohuier.commons;

/**
 * 关联类型
 */
public enum RelationPostType {
    //1.TASK 任务2.TASKFLOW 任务流3. WORKPLAN日计划4. WORKFLOW流程5. LEAVE请假6. ATTEND考勤
    TASK("TASK"), TASKFLOW("TASKFLOW"), WORKPLAN("WORKPLAN"), WORKFLOW("WORKFLOW"), LEAVE("LEAVE"), ATTEND("ATTEND");
    /**
     * Each constant's string equals its constant name, so TASK gives "TASK".
     */
    private String name;

    RelationPostType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
