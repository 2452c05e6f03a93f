package cn.velvara.module.newHome.bean;

//刷新新版本首页布局的显示和隐藏
public class MessageEventRefreshItemVisibility {
}
