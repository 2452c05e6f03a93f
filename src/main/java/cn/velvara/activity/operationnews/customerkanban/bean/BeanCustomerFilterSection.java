/*
 * Pairs a dictionary code with its display name as one option of a filter list, and
 * BeanGetFilterSectionList returns a List of these as its payload.
 */
package cn.velvara.activity.operationnews.customerkanban.bean;

import java.io.Serializable;

public class BeanCustomerFilterSection implements Serializable {

    private String DictCode;

    private String DictName;

    public BeanCustomerFilterSection() {
        super();
    }

    /**
     * Sets both fields in one call, while the no-argument constructor leaves both null.
     */
    public BeanCustomerFilterSection(String dictCode, String dictName) {
        super();
        DictCode = dictCode;
        DictName = dictName;
    }

    public String getDictCode() {
        return DictCode;
    }

    public void setDictCode(String dictCode) {
        DictCode = dictCode;
    }

    public String getDictName() {
        return DictName;
    }

    public void setDictName(String dictName) {
        DictName = dictName;
    }
}
