/*
 * Serializable settings record with three string values (available, display and initOUID). Each
 * value is stored and returned exactly as given, with no parsing, so callers must do any
 * interpretation themselves.
 */
package cn.velvara.ui.business.contract.model.detail.process.submit.router.operationlist;

import java.io.Serializable;

public class Contacts implements Serializable {

    private static final long serialVersionUID = 7829046363757797447L;
    private String available;

    private String display;

    private String initOUID;

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getInitOUID() {
        return initOUID;
    }

    public void setInitOUID(String initOUID) {
        this.initOUID = initOUID;
    }
}
