/*
 * Wraps one insertion-ordered map from string keys to selected people tree nodes, so the whole
 * selection can be passed as a single object. The constructor and setter store the given map by
 * reference and do not copy it.
 */
package cn.velvara.module.newHome.bean;

import cn.velvara.module.newHome.schedule.bean.BeanSelectPeopleTreeNode;

import java.util.LinkedHashMap;

public class MessageEventSelectPeople {
    /**
     * LinkedHashMap iterates in insertion order, so readers see people in the order they were
     * added.
     */
    private LinkedHashMap<String, BeanSelectPeopleTreeNode> selectPeople;

    public MessageEventSelectPeople(LinkedHashMap<String, BeanSelectPeopleTreeNode> selectPeople) {
        this.selectPeople = selectPeople;
    }

    public LinkedHashMap<String, BeanSelectPeopleTreeNode> getSelectPeople() {
        return this.selectPeople;
    }

    public void setSelectPeople(LinkedHashMap<String, BeanSelectPeopleTreeNode> selectPeople) {
        this.selectPeople = selectPeople;
    }
}
