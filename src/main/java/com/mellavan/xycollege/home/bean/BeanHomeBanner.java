/*
 * Holds one banner entry: an id, a name and a photo value, all Strings passed through unchanged.
 * It is the element type of the TuiJianVideo list in BeanGetHomeData.
 */
package com.mellavan.xycollege.home.bean;

import java.io.Serializable;

public class BeanHomeBanner implements Serializable {

    /**
     * V_Id : fed59fa6-2c12-40cb-98d1-7b8205b401c0
     * V_Name : vedio2
     * V_IsTuiJianPhoto :
     */

    private String V_Id;
    private String V_Name;
    /**
     * The sample above shows this value empty, so callers should expect an empty string as well as
     * null.
     */
    private String V_IsTuiJianPhoto;

    public String getV_Id() {
        return V_Id;
    }

    public void setV_Id(String V_Id) {
        this.V_Id = V_Id;
    }

    public String getV_Name() {
        return V_Name;
    }

    public void setV_Name(String V_Name) {
        this.V_Name = V_Name;
    }

    public String getV_IsTuiJianPhoto() {
        return V_IsTuiJianPhoto;
    }

    public void setV_IsTuiJianPhoto(String V_IsTuiJianPhoto) {
        this.V_IsTuiJianPhoto = V_IsTuiJianPhoto;
    }
}
