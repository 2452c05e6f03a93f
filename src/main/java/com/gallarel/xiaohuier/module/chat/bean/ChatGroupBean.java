package com.gallarel.xiaohuier.module.chat.bean;

public class ChatGroupBean {
}
