/*
 * Attachment reference with a path, a name and a numeric id. The path and name can only be read,
 * while the id can only be set.
 */
package cn.velvara.module.reimbursement.bean;

import java.io.Serializable;

public class FileInfo implements Serializable {
    private String filePath;
    private String fileName;
    private long id;

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * There is no getter for id, so within this class the value is write-only.
     */
    public void setId(long id) {
        this.id = id;
    }
}
