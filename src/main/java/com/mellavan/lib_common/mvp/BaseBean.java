/*
 * Holds the status code, message and record count shared by every API response, plus a static
 * success check.
 */
package com.mellavan.lib_common.mvp;

import java.io.Serializable;

/**
 * 接口返回的公共字段，如 {"state":1,"msg":"操作成功","RecordCount":0,"data":{...}}
 * state为1表示成功
 */
public class BaseBean implements Serializable {
    public static final int STATE_SUCCESS = 1;

    private int state;
    private String msg;
    private int RecordCount;

    /**
     * Returns false for a null bean, so a response from a parser that yields null on error can be
     * passed straight in.
     */
    public static boolean isSuccess(BaseBean bean) {
        return bean != null && bean.getState() == STATE_SUCCESS;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int recordCount) {
        RecordCount = recordCount;
    }
}
