/*
 * Holds two request values, a form id and a state, as serializable Strings; each accessor reads or
 * writes one field directly, leaving both null until set.
 */
package cn.velvara.module.leaderInfo.bean;

import java.io.Serializable;

public class LeadInfoParams implements Serializable {
    private String DocumentFormId;

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    private String STATE;

    public String getDocumentFormId() {
        return DocumentFormId;
    }

    public void setDocumentFormId(String documentFormId) {
        DocumentFormId = documentFormId;
    }
}
