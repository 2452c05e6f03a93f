/*
 * Holds Id, ContentStr, Type and CreateTime as unchecked text in a Serializable record; each stays
 * null until its setter runs.
 */
package cn.velvara.activity.okr.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * renaming a field breaks reading back instances serialized earlier.
 */
public class BeanAcceptData implements Serializable{

    private String Id;
    private String ContentStr;
    private String Type;
    private String CreateTime;

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        this.Id = value;
    }

    public String getContentStr() {
        return ContentStr;
    }

    public void setContentStr(String value) {
        this.ContentStr = value;
    }

    public String getType() {
        return Type;
    }

    public void setType(String value) {
        this.Type = value;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String value) {
        this.CreateTime = value;
    }
}
