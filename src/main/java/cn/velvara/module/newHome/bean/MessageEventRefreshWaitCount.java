package cn.velvara.module.newHome.bean;

import java.io.Serializable;

public class MessageEventRefreshWaitCount implements Serializable {
    private String item;

    public String getItem() {
        return item;
    }
}
