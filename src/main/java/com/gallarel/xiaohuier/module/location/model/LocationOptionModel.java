package com.gallarel.xiaohuier.module.location.model;

public class LocationOptionModel {
}
