/*
 * Response wrapper holding a status code, a message and a list of ThirdAppBean groups.
 */
package cn.velvara.ui.business.businessPro.bean;

import java.io.Serializable;
import java.util.List;

public class BaseModel implements Serializable {
    public int status;

    public String msg;

    public List<ThirdAppBean> data;
}
