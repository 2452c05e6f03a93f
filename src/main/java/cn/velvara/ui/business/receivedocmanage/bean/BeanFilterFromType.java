/*
 * Serializable holder for a from-type name and its code, filled either through the two-argument
 * constructor or through the no-argument constructor followed by the setters.
 */
package cn.velvara.ui.business.receivedocmanage.bean;

import java.io.Serializable;

public class BeanFilterFromType implements Serializable {

    private String fromTypeName;
    private String fromTypeCode;


    public BeanFilterFromType(){

    }


    public BeanFilterFromType(String fromTypeName, String fromTypeCode) {
        this.fromTypeName = fromTypeName;
        this.fromTypeCode = fromTypeCode;
    }

    public String getFromTypeName() {
        return fromTypeName;
    }

    public void setFromTypeName(String fromTypeName) {
        this.fromTypeName = fromTypeName;
    }

    public String getFromTypeCode() {
        return fromTypeCode;
    }

    public void setFromTypeCode(String fromTypeCode) {
        this.fromTypeCode = fromTypeCode;
    }

    /**
     * The name is printed in single quotes and the code without them; a null field prints as null.
     */
    @Override
    public String toString() {
        return "BeanFilterFromType{" +
                "fromTypeName='" + fromTypeName + '\'' +
                ", fromTypeCode=" + fromTypeCode +
                '}';
    }
}
