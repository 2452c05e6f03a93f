package cn.velvara.module.reimbursement.bean;

import java.io.Serializable;

public class ErsApprovesResult implements Serializable {
    private String msg;
    private boolean success;

    public String getMsg() {
        return msg;
    }

    public boolean getSuccess() {
        return success;
    }
}
