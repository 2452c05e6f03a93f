/*
 * Holds three on/off switches, one each for return, agree and inquiry. All three start as true, so
 * a new instance has every option on until a setter turns one off.
 */
package cn.velvara.module.bean;

public class WindowFlag {

    //返回
    private boolean returnFlag = true;
    //同意
    private boolean agreeFlag = true;
    //询问
    private boolean inquiryFlag = true;

    public boolean isReturnFlag() {
        return returnFlag;
    }

    public void setReturnFlag(boolean returnFlag) {
        this.returnFlag = returnFlag;
    }

    public boolean isAgreeFlag() {
        return agreeFlag;
    }

    public void setAgreeFlag(boolean agreeFlag) {
        this.agreeFlag = agreeFlag;
    }

    public boolean isInquiryFlag() {
        return inquiryFlag;
    }

    public void setInquiryFlag(boolean inquiryFlag) {
        this.inquiryFlag = inquiryFlag;
    }
}
