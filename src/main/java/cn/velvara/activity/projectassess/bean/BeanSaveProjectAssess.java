/*
 * Response envelope for a save call, whose DataValue is a single int rather than a nested object.
 */
package cn.velvara.activity.projectassess.bean;

public class BeanSaveProjectAssess extends BaseProjectAssessBean {

    private int DataValue;

    public int getDataValue() {
        return DataValue;
    }

    public void setDataValue(int DataValue) {
        this.DataValue = DataValue;
    }
}
