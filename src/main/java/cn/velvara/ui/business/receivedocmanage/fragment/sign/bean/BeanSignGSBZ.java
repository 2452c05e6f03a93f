/*
 * A serializable code and name pair with getters and setters. Both fields start as null, and
 * nothing here checks or trims them.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.sign.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One company department (GSBZ) a document can be signed by.
 */
public class BeanSignGSBZ implements Serializable {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
