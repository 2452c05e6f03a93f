package cn.velvara.activity.jsbrige.bean;

import java.io.Serializable;

public class BeanOnKeyDownCallback implements Serializable {
}
