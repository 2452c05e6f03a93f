/*
 * Serializable parameter bag of five strings: oid, creatorId, type, userid and tracetype. All five
 * have setters, and oid, creatorId and userid also have getters. Nothing is validated, so null or
 * empty values are stored as passed and reach whoever reads or serializes the object.
 */
package cn.velvara.module.paymentObject.fragment.bean;

import java.io.Serializable;

public class PaymentObjectParams implements Serializable {
    private String oid;
    private String creatorId;
    private String type;
    private String userid;
    private String tracetype;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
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

    public void setTracetype(String tracetype) {
        this.tracetype = tracetype;
    }
}
