/*
 * Holds one value of type T and a chosen flag, as plain mutable fields with no checks.
 */
package com.gallarel.xiaohuier.widget.BaseWidget;

public class ChooseBaseModel<T> {
    boolean isChoose;
    T t;

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }
}
