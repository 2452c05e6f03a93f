/*
 * Holds one record of the comment list as fourteen text fields with plain getters and setters. It
 * implements Parcelable so a row can be handed to another screen whole. The write and read code
 * pair each field by position, not by name.
 */
package cn.velvara.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CRM--评论
 */
public class CrmApproveBean implements Parcelable {

    /**
     * Every field is a String, including status and flag values, so callers compare text and no
     * conversion or validation happens here.
     */
    private String oid; //id
    private String type;
    private String userid;
    private String creatorId;
    private String tracetype;
    private String IsApprove; //是否审批
    private String waixie; //外协状态
    private String neibu; //内部状态
    private String fei; //费用状态
    private String Caigou; //采购
    private String param;
    private String ERSID;
    private String flag; //同意状态
    private String billCode;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getTracetype() {
        return tracetype;
    }

    public void setTracetype(String tracetype) {
        this.tracetype = tracetype;
    }

    public String getIsApprove() {
        return IsApprove;
    }

    public void setIsApprove(String isApprove) {
        IsApprove = isApprove;
    }

    public String getWaixie() {
        return waixie;
    }

    public void setWaixie(String waixie) {
        this.waixie = waixie;
    }

    public String getNeibu() {
        return neibu;
    }

    public void setNeibu(String neibu) {
        this.neibu = neibu;
    }

    public String getFei() {
        return fei;
    }

    public void setFei(String fei) {
        this.fei = fei;
    }

    public String getCaigou() {
        return Caigou;
    }

    public void setCaigou(String caigou) {
        Caigou = caigou;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getERSID() {
        return ERSID;
    }

    public void setERSID(String ERSID) {
        this.ERSID = ERSID;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all fourteen fields in declaration order; Parcel.writeString accepts null, so
        // unset fields survive the trip as null.
        dest.writeString(this.oid);
        dest.writeString(this.type);
        dest.writeString(this.userid);
        dest.writeString(this.creatorId);
        dest.writeString(this.tracetype);
        dest.writeString(this.IsApprove);
        dest.writeString(this.waixie);
        dest.writeString(this.neibu);
        dest.writeString(this.fei);
        dest.writeString(this.Caigou);
        dest.writeString(this.param);
        dest.writeString(this.ERSID);
        dest.writeString(this.flag);
        dest.writeString(this.billCode);
    }

    /**
     * Leaves every field null until a setter or the Parcel constructor fills it.
     */
    public CrmApproveBean() {
    }

    /**
     * Must read in exactly the order writeToParcel writes; adding a field means adding it at the
     * same position in both methods, or later values shift into the wrong fields.
     */
    protected CrmApproveBean(Parcel in) {
        this.oid = in.readString();
        this.type = in.readString();
        this.userid = in.readString();
        this.creatorId = in.readString();
        this.tracetype = in.readString();
        this.IsApprove = in.readString();
        this.waixie = in.readString();
        this.neibu = in.readString();
        this.fei = in.readString();
        this.Caigou = in.readString();
        this.param = in.readString();
        this.ERSID = in.readString();
        this.flag = in.readString();
        this.billCode = in.readString();
    }

    /**
     * Used by Android to rebuild rows from a Parcel; newArray only allocates, and its slots start
     * as null.
     */
    public static final Creator<CrmApproveBean> CREATOR = new Creator<CrmApproveBean>() {
        @Override
        public CrmApproveBean createFromParcel(Parcel source) {
            return new CrmApproveBean(source);
        }

        @Override
        public CrmApproveBean[] newArray(int size) {
            return new CrmApproveBean[size];
        }
    };
}
