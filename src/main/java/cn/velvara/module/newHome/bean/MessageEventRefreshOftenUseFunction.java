package cn.velvara.module.newHome.bean;

// 刷新新版本常用功能
public class MessageEventRefreshOftenUseFunction {
}
