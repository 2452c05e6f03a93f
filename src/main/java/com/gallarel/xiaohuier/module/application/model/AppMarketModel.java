/*
 * A Serializable wrapper for the app market: a list of AppCategoryModel categories plus an admin
 * indicator.
 */
package com.gallarel.xiaohuier.module.application.model;

import java.io.Serializable;
import java.util.List;

/**
 * 应用市场
 */

public class AppMarketModel implements Serializable {
    private List<AppCategoryModel> data;
    /**
     * An int, not a boolean, with a default of 0; this class does not interpret any value.
     */
    private int is_company_admin;

    public List<AppCategoryModel> getData() {
        return data;
    }

    public void setData(List<AppCategoryModel> data) {
        this.data = data;
    }

    public int getIs_company_admin() {
        return is_company_admin;
    }

    public void setIs_company_admin(int is_company_admin) {
        this.is_company_admin = is_company_admin;
    }
}
