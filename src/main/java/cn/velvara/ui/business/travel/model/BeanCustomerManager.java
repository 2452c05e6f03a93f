package cn.velvara.ui.business.travel.model;

import java.io.Serializable;

/**
 * 客户经理
 */
public class BeanCustomerManager implements Serializable {
    /**
     * Public fields with no accessors; each starts null until assigned.
     */
    public String EMP_ID;
    public String EMP_NO;
    public String EMP_NAME;
}
