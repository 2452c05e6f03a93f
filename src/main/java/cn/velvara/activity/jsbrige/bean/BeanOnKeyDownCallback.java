/*
 * Holds one int that is set once in the constructor and has no getter; the inherited fields carry
 * everything else.
 */
package cn.velvara.activity.jsbrige.bean;

import java.io.Serializable;

/**
 * 按键事件回传 H5：keyCode 为按下的键
 */
public class BeanOnKeyDownCallback extends BaseBeanH5Callback implements Serializable {
    private int keyCode;

    public BeanOnKeyDownCallback(int keyCode) {
        this.keyCode = keyCode;
    }
}
