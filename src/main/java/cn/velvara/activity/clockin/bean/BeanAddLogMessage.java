/*
 * Clock-in log entry made through generateInstance, which stamps the current local time. setError
 * adds an error text only on failure.
 */
package cn.velvara.activity.clockin.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 打卡日志的内容（转成 JSON 上报）：描述、记录时间，出错时带错误信息
 */
public class BeanAddLogMessage implements Serializable {
    private String message;
    private String time;
    private String error;

    public static BeanAddLogMessage generateInstance(String message) {
        BeanAddLogMessage bean = new BeanAddLogMessage();
        bean.message = message;
        // The time has second precision. For example, 9:05:07 in the evening is written as
        // 21:05:07 after the date part. The error stays null until setError is called.
        bean.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        return bean;
    }

    public void setError(String error) {
        this.error = error;
    }
}
