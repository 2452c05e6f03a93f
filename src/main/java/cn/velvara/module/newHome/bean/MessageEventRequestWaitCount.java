package cn.velvara.module.newHome.bean;

// 接受事件 ,请求待办的数量
public class MessageEventRequestWaitCount {


}
