/*
 * Serializable table body that keeps XMLTableRow entries in the order addRow receives them,
 * starting from an empty list.
 */
package cn.velvara.ui.business.contract.model.detail.table.content;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Content implements Serializable {

    private static final long serialVersionUID = 3654106747470051756L;
    private List<XMLTableRow> rows = new ArrayList<XMLTableRow>();

    /**
     * Returns the live list, not a copy.
     */
    public List<XMLTableRow> getRows() {
        return rows;
    }

    public void addRow(XMLTableRow row) {
        this.rows.add(row);
    }

}
