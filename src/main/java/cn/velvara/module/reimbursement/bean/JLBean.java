/*
 * Result of a file call: file name, path, message and a boolean outcome, all read-only. The
 * outcome defaults to false.
 */
package cn.velvara.module.reimbursement.bean;

import java.io.Serializable;

public class JLBean implements Serializable {
    private String filename;
    private String path;
    private String msg;
    private boolean boolResult;

    public String getFilename() {
        return filename;
    }

    public String getPath() {
        return path;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isBoolResult() {
        return boolResult;
    }
}
