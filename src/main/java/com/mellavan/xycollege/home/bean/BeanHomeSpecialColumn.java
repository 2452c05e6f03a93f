/*
 * Holds one special column's ZT_Id and ZT_Name. It is the element type that
 * SpecialColumnListAdapter binds, where only the name is shown.
 */
package com.mellavan.xycollege.home.bean;

import java.io.Serializable;

public class BeanHomeSpecialColumn implements Serializable {

    /**
     * ZT_Id : 5746c535-dcda-f8b4-4775-7d8b15dec10f
     * ZT_Name : test1
     */

    private String ZT_Id;
    private String ZT_Name;

    /**
     * Sets only the name and leaves ZT_Id null, which is enough for the adapter because it reads
     * only ZT_Name.
     */
    public BeanHomeSpecialColumn(String ztName) {
        this.ZT_Name = ztName;
    }

    /**
     * The no-arg constructor leaves both fields null until their setters run.
     */
    public BeanHomeSpecialColumn() {

    }

    public String getZT_Id() {
        return ZT_Id;
    }

    public void setZT_Id(String ZT_Id) {
        this.ZT_Id = ZT_Id;
    }

    public String getZT_Name() {
        return ZT_Name;
    }

    public void setZT_Name(String ZT_Name) {
        this.ZT_Name = ZT_Name;
    }

}
