/*
 * Holds one asset row in a borrow form's detail, and BeanAssetBorrowingDetailFormInfo keeps a list
 * of these as AssetUseDetailList. Every accessor only reads or writes its upper-case field, with
 * no checks or conversion. So int fields read 0 and the others read null until they are set.
 */
package cn.velvara.ui.business.propertyborrow.model;

import java.io.Serializable;

/**
 * 资产借用申请 - 表单详情 - 资产信息 Item
 */
public class BeanAssetBorrowingDetailFormAssetInfoListItem implements
        Serializable
{
    private int    DETAILID;

    private int    APPLYID;

    private String ASSETNUM;

    private String SORTNUM;

    private String FORMAT;

    private String PARTS;

    /**
     * Return status is a bare int with no named constants here, so 0 cannot tell an unset value
     * from a real code.
     */
    private int    RETURNSTATUS;

    /**
     * Typed Object, so whatever value is set comes back unchanged, and callers must check its type
     * before casting.
     */
    private Object RETURNMESSAGE;

    /**
     * Kept as a string, since no date parsing happens in this class.
     */
    private String RETURNTIME;

    private String USERNAME;

    private String USERPHONE;

    public int getDETAILID()
    {
        return DETAILID;
    }

    public void setDETAILID(int dETAILID)
    {
        DETAILID = dETAILID;
    }

    public int getAPPLYID()
    {
        return APPLYID;
    }

    public void setAPPLYID(int aPPLYID)
    {
        APPLYID = aPPLYID;
    }

    public String getSORTNUM()
    {
        return SORTNUM;
    }

    public void setSORTNUM(String sORTNUM)
    {
        SORTNUM = sORTNUM;
    }

    public String getFORMAT()
    {
        return FORMAT;
    }

    public void setFORMAT(String fORMAT)
    {
        FORMAT = fORMAT;
    }

    public String getASSETNUM()
    {
        return ASSETNUM;
    }

    public void setASSETNUM(String aSSETNUM)
    {
        ASSETNUM = aSSETNUM;
    }

    public String getPARTS()
    {
        return PARTS;
    }

    public void setPARTS(String pARTS)
    {
        PARTS = pARTS;
    }

    public int getRETURNSTATUS()
    {
        return RETURNSTATUS;
    }

    public void setRETURNSTATUS(int rETURNSTATUS)
    {
        RETURNSTATUS = rETURNSTATUS;
    }

    public Object getRETURNMESSAGE()
    {
        return RETURNMESSAGE;
    }

    public void setRETURNMESSAGE(Object rETURNMESSAGE)
    {
        RETURNMESSAGE = rETURNMESSAGE;
    }

    public String getRETURNTIME()
    {
        return RETURNTIME;
    }

    public void setRETURNTIME(String rETURNTIME)
    {
        RETURNTIME = rETURNTIME;
    }

    public String getUSERNAME()
    {
        return USERNAME;
    }

    public void setUSERNAME(String uSERNAME)
    {
        USERNAME = uSERNAME;
    }

    public String getUSERPHONE()
    {
        return USERPHONE;
    }

    public void setUSERPHONE(String uSERPHONE)
    {
        USERPHONE = uSERPHONE;
    }

}
