/*
 * Holds one attachment as a file name and its URL, both plain strings stored without checks;
 * DetailRoot embeds a single instance of it.
 */
package cn.velvara.ui.information.knowledge.model;

import java.io.Serializable;

public class Attachments implements Serializable {


    private static final long serialVersionUID = 5382647431846723584L;
    private String FileName;
    private String FileUrl;

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }
}
