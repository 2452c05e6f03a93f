/*
 * Mutable approval request holder with four String fields and a caller-typed paramsT payload, each
 * read and written through its own getter and setter; all start null.
 */
package cn.velvara.ui.business;

/**
 * @Description 审批请求参数封装
 */
public class ApprovalParams<T> {
    private String Agree; //同意或者不同意
    private String Opinion;//评论
    private String UserID; // 用户ID
    private String assetType; //类型
    /**
     * Extra payload sent with the string fields; its type is chosen by the caller through T.
     */
    private T paramsT;

    public T getParamsT() {
        return paramsT;
    }

    public void setParamsT(T paramsT) {
        this.paramsT = paramsT;
    }

    public String getAgree() {
        return Agree;
    }

    public void setAgree(String agree) {
        Agree = agree;
    }

    public String getOpinion() {
        return Opinion;
    }

    public void setOpinion(String opinion) {
        Opinion = opinion;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }
}
