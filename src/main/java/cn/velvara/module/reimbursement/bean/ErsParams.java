/*
 * Carries the five strings a detail screen needs (list type, item ID, title name, document type
 * and bill type code) between activities as a Parcelable. ErsBaseDetailAty reads it from the
 * intent and uses the type, item ID, name and bill type code.
 */
package cn.velvara.module.reimbursement.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * writeToParcel and the Parcel constructor must use the same field order, or values are read into
 * the wrong fields.
 */
public class ErsParams implements Parcelable {

    private String type;
    private String itemID;
    private String name;
    private String documentType;
    private String billTypeCode;

    public String getBillTypeCode() {
        return billTypeCode;
    }

    public void setBillTypeCode(String billTypeCode) {
        this.billTypeCode = billTypeCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: type, itemID, name, documentType, billTypeCode; the Parcel constructor
        // reads them back in this same order.
        dest.writeString(this.type);
        dest.writeString(this.itemID);
        dest.writeString(this.name);
        dest.writeString(this.documentType);
        dest.writeString(this.billTypeCode);
    }

    public ErsParams() {
    }

    /**
     * Called only through CREATOR; it reads the strings in the order writeToParcel wrote them, and
     * null strings come back as null.
     */
    protected ErsParams(Parcel in) {
        this.type = in.readString();
        this.itemID = in.readString();
        this.name = in.readString();
        this.documentType = in.readString();
        this.billTypeCode = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild the object from a parcel, for example
     * when it is read back from an intent extra.
     */
    public static final Parcelable.Creator<ErsParams> CREATOR = new Parcelable.Creator<ErsParams>() {
        @Override
        public ErsParams createFromParcel(Parcel source) {
            return new ErsParams(source);
        }

        @Override
        public ErsParams[] newArray(int size) {
            return new ErsParams[size];
        }
    };
}
