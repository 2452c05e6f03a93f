package cn.velvara.activity.jsbrige.bean;

import java.io.Serializable;

public class BeanShowOpinionCallback implements Serializable {

    public static class ResultBean implements Serializable {
    }
}
