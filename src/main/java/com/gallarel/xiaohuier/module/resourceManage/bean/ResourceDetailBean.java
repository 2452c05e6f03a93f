package com.gallarel.xiaohuier.module.resourceManage.bean;

public class ResourceDetailBean {
}
