package com.gallarel.xiaohuier.module.publicModule.ui.bean;

public class SingleSelectInfo {
}
