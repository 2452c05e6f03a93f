/*
 * Holds one employee's details plus six lists of dictionary entries that all share one shape:
 * HYBean, with DICT_NAME, DICT_NO and DICT_OID strings. The employee fields are plain strings.
 * Each list field (HY, SCLB, ZTX, GJ, NBCUST, WBCUST) is stored and returned by reference and
 * stays null until its setter runs. Because all six lists use HYBean, code written for one list's
 * entries works for any of them. Both this class and HYBean implement Serializable, so the whole
 * object, lists included, serializes together provided the list implementations are serializable.
 */
package cn.velvara.ui.custom.customer.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 获取uap客户信息bean类
 * @Filename: CRMEmployeeInfo
 */

public class CRMEmployeeInfo implements Serializable {
    /**
     * EMPDeptName : 商务条线
     * EMPCorp : b805b1bc6dc5f228e1d874e4231683c5
     * EMPDept : 0048
     * EMPID : 95631b9fddaa686fd18fdde9d7766cdb
     * EMPName :
     * EMPNo :
     * QX_KHSB : 1
     * HY : [{"DICT_NAME":"批发和零售业","DICT_NO":"C51","DICT_OID":"333523dcfb0de9fdd9bebac8686aab49"},{"DICT_NAME":"住宿和餐饮业","DICT_NO":"C53","DICT_OID":"3518d5cae0595d1b71f87b66ce595ddb"},{"DICT_NAME":"文化、体育和娱乐业","DICT_NO":"C59","DICT_OID":"684b318aa5c1db9f8655ee6ed6bfce16"},{"DICT_NAME":"研究和试验发展","DICT_NO":"C36","DICT_OID":"ab6b7f809d66d460c471df7765d6ea5e"},{"DICT_NAME":"知识产权服务","DICT_NO":"C39","DICT_OID":"ba2bf61cbd87a06c38c1bd592ad36104"},{"DICT_NAME":"建筑装饰和其他建筑业","DICT_NO":"C26","DICT_OID":"c860bb7c21be0a875581e9c6e1ecd226"},{"DICT_NAME":"社会工作","DICT_NO":"C61","DICT_OID":"f78c5747a6844b3d02cf6d98137cea5f"},{"DICT_NAME":"商务服务业","DICT_NO":"C38","DICT_OID":"fbd99b5288dde404562637402e5dac71"}]
     * SCLB : [{"DICT_NAME":"电子电器","DICT_NO":"C04","DICT_OID":"68b25b30f37e30a0eb3919d08f4f003e"},{"DICT_NAME":"光伏产业","DICT_NO":"C10","DICT_OID":"fe11c37696852407d32a32fb3d25c0c7"}]
     * ZTX : [{"DICT_NAME":"金融客户部","DICT_NO":"C42","DICT_OID":"03524b5ef7d431ebb6e6ab1a94d095df"}]
     * GJ : [{"DICT_NAME":"奥地利","DICT_NO":"C08","DICT_OID":"04922a376ddd2dec3e6b34c95e2b252e"},{"DICT_NAME":"北美洲","DICT_NO":"C18","DICT_OID":"0db45a307425586faa28852e98846127"},{"DICT_NAME":"加纳","DICT_NO":"6","DICT_OID":"6fdc8268e5ebb8af00e3d799e7e3d00e"},{"DICT_NAME":"中国","DICT_NO":"CN","DICT_OID":"7bb29f30e669499d4ede32d5d9503c4b"},{"DICT_NAME":"泰国","DICT_NO":"61","DICT_OID":"7c7793610fcce8b835afed3cb310b895"},{"DICT_NAME":"加拿大","DICT_NO":"22","DICT_OID":"984ed964e8750c7ddd27820faa2846ca"},{"DICT_NAME":"澳大利亚","DICT_NO":"AU","DICT_OID":"bf3e67194bda8b0bb4eccbba73af5178"}]
     * NBCUST : [{"DICT_NAME":"三级","DICT_NO":"02","DICT_OID":"na0c780618"}]
     * WBCUST : [{"DICT_NAME":"战略","DICT_NO":"1","DICT_OID":"2df6c05a1888edc702911e028b8bd4f7"},{"DICT_NAME":"战术","DICT_NO":"2","DICT_OID":"1793cbb481cb73b4f420c7333eecb269"}]
     */

    private String EMPDeptName;
    private String EMPCorp;
    private String EMPDept;
    private String EMPID;
    private String EMPName;
    private String EMPNo;
    /**
     * A String, not a number or boolean, even though the sample holds 1; compare it as text.
     */
    private String QX_KHSB;
    /**
     * HY gives the entry type its name, but the other five lists use HYBean too, so a change to
     * HYBean changes all six.
     */
    private List<HYBean> HY;
    private List<HYBean> SCLB;
    private List<HYBean> ZTX;
    /**
     * GJ entries have CRMCountry's three-field layout but are HYBean objects, so using them where
     * a CRMCountry is expected means copying the fields across.
     */
    private List<HYBean> GJ;
    private List<HYBean> NBCUST;
    private List<HYBean> WBCUST;

    public String getEMPDeptName() {
        return EMPDeptName;
    }

    public void setEMPDeptName(String EMPDeptName) {
        this.EMPDeptName = EMPDeptName;
    }

    public String getEMPCorp() {
        return EMPCorp;
    }

    public void setEMPCorp(String EMPCorp) {
        this.EMPCorp = EMPCorp;
    }

    public String getEMPDept() {
        return EMPDept;
    }

    public void setEMPDept(String EMPDept) {
        this.EMPDept = EMPDept;
    }

    public String getEMPID() {
        return EMPID;
    }

    public void setEMPID(String EMPID) {
        this.EMPID = EMPID;
    }

    public String getEMPName() {
        return EMPName;
    }

    public void setEMPName(String EMPName) {
        this.EMPName = EMPName;
    }

    public String getEMPNo() {
        return EMPNo;
    }

    public void setEMPNo(String EMPNo) {
        this.EMPNo = EMPNo;
    }

    public String getQX_KHSB() {
        return QX_KHSB;
    }

    public void setQX_KHSB(String QX_KHSB) {
        this.QX_KHSB = QX_KHSB;
    }

    public List<HYBean> getHY() {
        return HY;
    }

    /**
     * Stores the caller's list itself; later edits to that list show through getHY, and passing
     * null clears it.
     */
    public void setHY(List<HYBean> HY) {
        this.HY = HY;
    }

    public List<HYBean> getSCLB() {
        return SCLB;
    }

    public void setSCLB(List<HYBean> SCLB) {
        this.SCLB = SCLB;
    }

    public List<HYBean> getZTX() {
        return ZTX;
    }

    public void setZTX(List<HYBean> ZTX) {
        this.ZTX = ZTX;
    }

    public List<HYBean> getGJ() {
        return GJ;
    }

    public void setGJ(List<HYBean> GJ) {
        this.GJ = GJ;
    }

    public List<HYBean> getNBCUST() {
        return NBCUST;
    }

    public void setNBCUST(List<HYBean> NBCUST) {
        this.NBCUST = NBCUST;
    }

    public List<HYBean> getWBCUST() {
        return WBCUST;
    }

    public void setWBCUST(List<HYBean> WBCUST) {
        this.WBCUST = WBCUST;
    }

    /**
     * One dictionary entry: a display name, a code and an OID, all kept as given. DICT_NO is free
     * text; the GJ sample mixes letter codes such as CN with bare digits such as 6, so it should
     * not be parsed as a number.
     */
    public static class HYBean implements Serializable {
        /**
         * DICT_NAME : 批发和零售业
         * DICT_NO : C51
         * DICT_OID : 333523dcfb0de9fdd9bebac8686aab49
         */

        private String DICT_NAME;
        private String DICT_NO;
        private String DICT_OID;

        public String getDICT_NAME() {
            return DICT_NAME;
        }

        public void setDICT_NAME(String DICT_NAME) {
            this.DICT_NAME = DICT_NAME;
        }

        public String getDICT_NO() {
            return DICT_NO;
        }

        public void setDICT_NO(String DICT_NO) {
            this.DICT_NO = DICT_NO;
        }

        public String getDICT_OID() {
            return DICT_OID;
        }

        public void setDICT_OID(String DICT_OID) {
            this.DICT_OID = DICT_OID;
        }
    }
}
