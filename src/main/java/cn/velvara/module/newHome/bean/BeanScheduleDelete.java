/*
 * Holds an int Result, an int DataValue and a Message. Unlike the other beans here, it does not
 * implement Serializable.
 */
package cn.velvara.module.newHome.bean;

public class BeanScheduleDelete {


    /**
     * Result : 1
     * DataValue : 1
     * Message : 删除成功
     */

    private int Result;
    /**
     * A primitive int, so an unset value reads as 0.
     */
    private int DataValue;
    private String Message;

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public int getDataValue() {
        return DataValue;
    }

    public void setDataValue(int DataValue) {
        this.DataValue = DataValue;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
