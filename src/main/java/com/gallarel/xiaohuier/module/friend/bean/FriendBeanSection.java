package com.gallarel.xiaohuier.module.friend.bean;

public class FriendBeanSection {
}
