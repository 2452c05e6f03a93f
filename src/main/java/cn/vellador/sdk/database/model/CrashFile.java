/*
 * Plain serializable holder for one attachment row, filled by CrashDao from tb_breakdown_file.
 */
package cn.vellador.sdk.database.model;

import java.io.Serializable;

public final class CrashFile implements Serializable {
    public long crashId;
    public String fileName;
    public String filePath;
    public int fileType;
    public int uploadType;

    public CrashFile() {
        super();
    }
}
