/*
 * List adapter base that holds its data in a public list and answers count, item and id lookups
 * from it. Subclasses write getView, and they can override getClickApprovalNameAccountId to make
 * an approver's name clickable.
 */
package cn.velvara.base;

import cn.velvara.im.BaseApprovalNameClickAdapter;

import java.util.ArrayList;

/**
 * 列表适配器基类：持有数据源list，子类只需实现getView；审批记录的适配器另覆写getClickApprovalNameAccountId
 */
public abstract class BasicAdapter<T> extends BaseApprovalNameClickAdapter {

    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes show up after a
     * refresh.
     */
    public ArrayList<T> list;

    public BasicAdapter(ArrayList<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift when items are inserted or removed.
        return position;
    }

    public ArrayList<T> getList() {
        return list;
    }

    /** 默认没有可点击的审批人名字 */
    @Override
    public String getClickApprovalNameAccountId(int position) {
        return null;
    }
}
