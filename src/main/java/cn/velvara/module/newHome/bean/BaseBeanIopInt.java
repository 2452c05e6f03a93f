/*
 * Adds an int DataValue to the inherited Result and Message, for a result whose payload is one
 * integer.
 */
package cn.velvara.module.newHome.bean;

public class BaseBeanIopInt extends BaseBeanIop {

    private int DataValue;

    public int getDataValue() {
        return DataValue;
    }

    public void setDataValue(int dataValue) {
        DataValue = dataValue;
    }
}
