package com.gallarel.xiaohuier.event;

import com.gallarel.xiaohuier.db.model.New.MyMessage;

import java.util.List;

/**
 * Result of an incremental message pull: whether it succeeded and the new messages.
 */
public class ImEvent {
    private boolean success;
    private List<MyMessage> list;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<MyMessage> getList() {
        return list;
    }

    public void setList(List<MyMessage> list) {
        this.list = list;
    }
}
