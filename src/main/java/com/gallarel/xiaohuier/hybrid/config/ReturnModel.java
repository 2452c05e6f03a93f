package com.gallarel.xiaohuier.hybrid.config;

import java.io.Serializable;

/**
 * The answer handed to a page's js callback: ret (0 done, else an error such as 404), msg, data.
 */
public class ReturnModel<T> implements Serializable {
    private int ret;
    private String msg;
    private T data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
