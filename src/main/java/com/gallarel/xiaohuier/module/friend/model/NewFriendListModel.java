package com.gallarel.xiaohuier.module.friend.model;

public class NewFriendListModel {
}
