package cn.velvara.module.newHome.bean;

import java.io.Serializable;

public class MessageEventRefreshWaitCountHomeIndex implements Serializable {
}
