/*
 * Serializable item bean for the results of BeanGetDZBList. It holds creation date, manager code
 * and name, branch id and name, and the ISDEL and SORTBY integers. It can be built empty and
 * filled through setters, or built from just an id and a name for use in the interface.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.sign.bean;

import java.io.Serializable;

public class BeanSignDZB implements Serializable {

    private String CREATEDATE;
    /**
     * The int fields hold 0 until set; the string fields hold null.
     */
    private int ISDEL;
    private String MANAGERCODE;
    private String MANAGERNAME;
    private int PARTYBRANCEID;
    private String PARTYBRANCENAME;
    private int SORTBY;

    public BeanSignDZB() {

    }
    /**
     * 创建bean，供界面部分赋值
     *
     * @param PARTYBRANCEID
     * @param PARTYBRANCENAME
     */
    public BeanSignDZB(int PARTYBRANCEID, String PARTYBRANCENAME) {
        // Only the id and the name are set. The other fields keep their defaults, so
        // getMANAGERNAME returns null and getSORTBY returns 0 on such an instance.
        this.PARTYBRANCEID = PARTYBRANCEID;
        this.PARTYBRANCENAME = PARTYBRANCENAME;
    }

    public String getCREATEDATE() {
        return CREATEDATE;
    }

    public void setCREATEDATE(String CREATEDATE) {
        this.CREATEDATE = CREATEDATE;
    }

    public int getISDEL() {
        return ISDEL;
    }

    public void setISDEL(int ISDEL) {
        this.ISDEL = ISDEL;
    }

    public String getMANAGERCODE() {
        return MANAGERCODE;
    }

    public void setMANAGERCODE(String MANAGERCODE) {
        this.MANAGERCODE = MANAGERCODE;
    }

    public String getMANAGERNAME() {
        return MANAGERNAME;
    }

    public void setMANAGERNAME(String MANAGERNAME) {
        this.MANAGERNAME = MANAGERNAME;
    }

    public int getPARTYBRANCEID() {
        return PARTYBRANCEID;
    }

    public void setPARTYBRANCEID(int PARTYBRANCEID) {
        this.PARTYBRANCEID = PARTYBRANCEID;
    }

    public String getPARTYBRANCENAME() {
        return PARTYBRANCENAME;
    }

    public void setPARTYBRANCENAME(String PARTYBRANCENAME) {
        this.PARTYBRANCENAME = PARTYBRANCENAME;
    }

    public int getSORTBY() {
        return SORTBY;
    }

    public void setSORTBY(int SORTBY) {
        this.SORTBY = SORTBY;
    }
}
