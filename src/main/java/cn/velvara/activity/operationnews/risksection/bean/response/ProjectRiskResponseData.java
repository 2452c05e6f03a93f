/*
 * Wraps the project risk detail reply: a result code, the detail payload, and a message code and
 * text. The detail screen treats a Result of 1 as success and shows the payload. For any other
 * value it shows Message as a toast.
 */
package cn.velvara.activity.operationnews.risksection.bean.response;

import java.io.Serializable;

/**
 * 项目详细风险
 */
public class ProjectRiskResponseData implements Serializable {

    /**
     * Defaults to 0 when unset, which the screen handles like any other code that is not 1.
     */
    private int Result;
    /**
     * May be null even when Result is 1, and the screen then updates nothing.
     */
    private ProjectRiskDetails DataValue;
    private String MessageCode;
    private String Message;

    public void setResult(int Result) {
        this.Result = Result;
    }

    public int getResult() {
        return Result;
    }

    public void setDataValue(ProjectRiskDetails DataValue) {
        this.DataValue = DataValue;
    }

    public ProjectRiskDetails getDataValue() {
        return DataValue;
    }

    public void setMessageCode(String MessageCode) {
        this.MessageCode = MessageCode;
    }

    public String getMessageCode() {
        return MessageCode;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getMessage() {
        return Message;
    }

    @Override
    public String toString() {
        // The screen logs this whole text, so the output includes every nested event and change
        // entry.
        return
                "ProjectRiskResponseData{" +
                        "Result=" + Result +
                        ", DataValue=" + DataValue +
                        ", MessageCode='" + MessageCode + '\'' +
                        ", Message='" + Message + '\'' +
                        "}";
    }
}
