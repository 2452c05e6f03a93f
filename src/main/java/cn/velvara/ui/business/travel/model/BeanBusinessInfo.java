/*
 * Holds one business-info entry as three public string fields, no methods.
 */
package cn.velvara.ui.business.travel.model;

import java.io.Serializable;

/**
 * 商务信息
 */
public class BeanBusinessInfo implements Serializable {
    public String DICT_OID;
    public String DICT_NO;
    public String DICT_NAME;
}
