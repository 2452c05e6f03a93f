package cn.velvara.ui.business.receivedocmanage.model;

import java.io.Serializable;

/**
 * Number of documents waiting to be signed (held as text).
 */
public class SignDocCountEntity implements Serializable {

    private String Count;

    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }
}
