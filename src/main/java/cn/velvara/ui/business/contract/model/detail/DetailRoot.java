/*
 * Serializable top-level holder for one detail result, grouping a message string with a Submit, an
 * XMLProcess and a Table. Each part is set independently, and any part may still be null when
 * read.
 */
package cn.velvara.ui.business.contract.model.detail;

import cn.velvara.ui.business.contract.model.detail.process.XMLProcess;
import cn.velvara.ui.business.contract.model.detail.process.submit.Submit;
import cn.velvara.ui.business.contract.model.detail.table.Table;

import java.io.Serializable;

public class DetailRoot implements Serializable {
    /**
     * Fixed serialization id; changing it makes Java serialization reject DetailRoot objects that
     * were serialized earlier.
     */
    private static final long serialVersionUID = -8219244018919033225L;
    private String message;
    private Submit submit;
    private XMLProcess process;
    private Table table;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Submit getSubmit() {
        return submit;
    }

    public void setSubmit(Submit submit) {
        this.submit = submit;
    }

    public XMLProcess getProcess() {
        return process;
    }

    public void setProcess(XMLProcess process) {
        this.process = process;
    }

    public Table getTable() {
        return table;
    }

    public void setTable(Table table) {
        this.table = table;
    }
}
