/*
 * Holds one selectable entry made of a code, a name and a type code. It is the element type of the
 * item list in BeanDemandAssessmentStandardList and of all five dictionary lists in
 * BeanGetSystemNameAssessmentStandard.
 */
package cn.velvara.activity.apply.demand.bean;

import java.io.Serializable;

public class BeanDemandAssessmentStandardItem implements Serializable {
    private String DictCode;
    private String DictName;
    private String TypeCode;

    /**
     * Defaults to false and changes only through setSelected; no other member reads it or sets it
     * from the other fields.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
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

    public String getTypeCode() {
        return TypeCode;
    }

    public void setTypeCode(String typeCode) {
        TypeCode = typeCode;
    }
}
