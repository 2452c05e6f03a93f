/*
 * Response envelope for submitting assess info, where DataValue is one int that stays 0 when
 * absent.
 */
package cn.velvara.activity.projectassess.bean;

public class BeanSubmitAssessInfo extends BaseProjectAssessBean {

    /**
     * DataValue : 1
     */

    private int DataValue;

    public int getDataValue() {
        return DataValue;
    }

    public void setDataValue(int DataValue) {
        this.DataValue = DataValue;
    }
}
