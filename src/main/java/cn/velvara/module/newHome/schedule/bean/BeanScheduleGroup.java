/*
 * Holds one bucket of schedule items under an integer index; CustomScheduleListView sets the index
 * to a half-hour slot from 0 to 47 and fills the list with the items whose order time falls in
 * that slot.
 */
package cn.velvara.module.newHome.schedule.bean;

import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;

import java.io.Serializable;
import java.util.List;

public class BeanScheduleGroup implements Serializable {
    /**
     * Slot number: hour*2, plus 1 when the minute is 30 or more.
     */
    private int group;
    private List<HomeKanbanScheduleItemBean> list;

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public List<HomeKanbanScheduleItemBean> getList() {
        return list;
    }

    public void setList(List<HomeKanbanScheduleItemBean> list) {
        this.list = list;
    }
}
