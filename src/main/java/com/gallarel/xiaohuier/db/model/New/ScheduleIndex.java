/*
 * Realm object holding nine int counters that stay 0 until set. It has no primary key, so Realm
 * cannot update a stored copy by key; each copy written to Realm is a separate row. Only task,
 * leave, day and month have getters; the other counters can only be written through this class.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;

/**
 * The counts shown on the schedule index.
 */
public class ScheduleIndex extends RealmObject {
    private int task;
    private int attend;
    private int leave;
    private int taskflow;
    /**
     * These two state counts sit beside task and taskflow and are set separately from them.
     */
    private int all_task_state;
    private int all_taskflow_state;
    private int day;
    private int week;
    private int month;

    public int getTask() {
        return task;
    }

    public void setTask(int task) {
        this.task = task;
    }

    public void setAttend(int attend) {
        this.attend = attend;
    }

    public int getLeave() {
        return leave;
    }

    public void setLeave(int leave) {
        this.leave = leave;
    }

    public void setTaskflow(int taskflow) {
        this.taskflow = taskflow;
    }

    public void setAll_task_state(int all_task_state) {
        this.all_task_state = all_task_state;
    }

    public void setAll_taskflow_state(int all_taskflow_state) {
        this.all_taskflow_state = all_taskflow_state;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}
