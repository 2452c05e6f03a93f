/*
 * Holds one quote line item as serializable fields with a getter and setter per field.
 * BaoJiaCRMTBBJAdapter reads the order number, classification, price, margin, amount, attribute
 * and note to fill a row, and BaoJiaEntity carries a list of these items.
 */
package cn.velvara.ui.custom.baojia.model;

import java.io.Serializable;

public class BaoJiaCRMTBBJ implements Serializable {
    public String getBillID() {
        return BillID;
    }

    /**
     * Each setter stores the value as given, with no trimming or validation.
     */
    public void setBillID(String value) {
        this.BillID = value;
    }

    public String getBlueBillItemID() {
        return BlueBillItemID;
    }

    public void setBlueBillItemID(String value) {
        this.BlueBillItemID = value;
    }

    public String getDict_Amount() {
        return Dict_Amount;
    }

    public void setDict_Amount(String value) {
        this.Dict_Amount = value;
    }

    public int getDict_Attribute() {
        return Dict_Attribute;
    }

    public void setDict_Attribute(int value) {
        this.Dict_Attribute = value;
    }

    public String getDict_Classification() {
        return Dict_Classification;
    }

    public void setDict_Classification(String value) {
        this.Dict_Classification = value;
    }

    public String getDict_Margin() {
        return Dict_Margin;
    }

    public void setDict_Margin(String value) {
        this.Dict_Margin = value;
    }

    public String getDict_Price() {
        return Dict_Price;
    }

    public void setDict_Price(String value) {
        this.Dict_Price = value;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String value) {
        this.Note = value;
    }

    public String getOID() {
        return OID;
    }

    public void setOID(String value) {
        this.OID = value;
    }

    public int getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(int value) {
        this.OrderNo = value;
    }

    public String getRedBillID() {
        return RedBillID;
    }

    public void setRedBillID(String value) {
        this.RedBillID = value;
    }

    public String getRedBillItemID() {
        return RedBillItemID;
    }

    public void setRedBillItemID(String value) {
        this.RedBillItemID = value;
    }

    public String getRedBillNo() {
        return RedBillNo;
    }

    public void setRedBillNo(String value) {
        this.RedBillNo = value;
    }

    public int getState() {
        return State;
    }

    public void setState(int value) {
        this.State = value;
    }


    private String BillID;

    private String BlueBillItemID;

    /**
     * Kept as a String, like the price and margin, so any arithmetic has to parse it first; the
     * adapter passes it to MoneyFormatUtil as stored.
     */
    private String Dict_Amount;

    /**
     * An int, so it reads as 0 when never set, and the adapter then displays "0" for it.
     */
    private int Dict_Attribute;
    //商机分类（1：软件价格；2：硬件价格；3：实施服务价格；4：运维服务价格）

    private String Dict_Classification;

    //毛利率
    private String Dict_Margin;

    /**
     * Displayed only after MoneyFormatUtil.formatMoney, whereas the margin is displayed exactly as
     * stored.
     */
    private String Dict_Price;

    private String Note;

    private String OID;

    /**
     * Also an int defaulting to 0; the adapter shows it as the row's code after converting it to
     * text.
     */
    private int OrderNo;

    private String RedBillID;

    private String RedBillItemID;

    private String RedBillNo;

    private int State;
}
