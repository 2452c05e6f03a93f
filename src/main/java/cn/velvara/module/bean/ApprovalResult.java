/*
 * Holds an approval response made of three text fields and offers boolean views of two of them. It
 * implements Parcelable so it can travel in an Intent or Bundle.
 */
package cn.velvara.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ApprovalResult implements Parcelable {
    private String boolResult;
    private String result;
    private String Msg;

    public String getBoolResult() {
        return boolResult;
    }

    public void setBoolResult(String boolResult) {
        this.boolResult = boolResult;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    /**
     * Boolean.parseBoolean gives true only for "true", ignoring case, so null, "1" or any other
     * text reads as false.
     */
    public boolean isResult() {
        return Boolean.parseBoolean(result);
    }

    public boolean isBoolResult() {
        return Boolean.parseBoolean(boolResult);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor below, or the fields
        // come back swapped.
        dest.writeString(this.boolResult);
        dest.writeString(this.result);
        dest.writeString(this.Msg);
    }

    public ApprovalResult() {
    }

    protected ApprovalResult(Parcel in) {
        this.boolResult = in.readString();
        this.result = in.readString();
        this.Msg = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ApprovalResult> CREATOR = new Creator<ApprovalResult>() {
        @Override
        public ApprovalResult createFromParcel(Parcel source) {
            return new ApprovalResult(source);
        }

        @Override
        public ApprovalResult[] newArray(int size) {
            return new ApprovalResult[size];
        }
    };
}
