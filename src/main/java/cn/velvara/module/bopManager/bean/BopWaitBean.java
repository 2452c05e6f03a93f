/*
 * Holds the pending-count response; of its four text fields, the controller reads only DataValue,
 * which it shows as the pending count.
 */
package cn.velvara.module.bopManager.bean;

public class BopWaitBean {
    private String Result;
    private String Message;
    private String Count;
    private String DataValue;
    public String getResult() {
        return Result;
    }
    public void setResult(String result) {
        Result = result;
    }
    public String getMessage() {
        return Message;
    }
    public void setMessage(String message) {
        Message = message;
    }
    public String getCount() {
        return Count;
    }
    public void setCount(String count) {
        Count = count;
    }
    public String getDataValue() {
        return DataValue;
    }
    public void setDataValue(String dataValue) {
        DataValue = dataValue;
    }

}
