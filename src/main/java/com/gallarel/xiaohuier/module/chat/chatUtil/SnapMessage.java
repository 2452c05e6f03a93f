package com.gallarel.xiaohuier.module.chat.chatUtil;

public class SnapMessage {
}
