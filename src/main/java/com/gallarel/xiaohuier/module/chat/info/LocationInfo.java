package com.gallarel.xiaohuier.module.chat.info;

public class LocationInfo {
}
