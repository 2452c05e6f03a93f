/*
 * Callback that receives the schedule bean of a clicked schedule.
 */
package cn.velvara.module.newHome.schedule.widget;

import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;

public interface OnCustomScheduleClickListener {
    void onCustomScheduleClick(HomeKanbanScheduleItemBean bean);
}
