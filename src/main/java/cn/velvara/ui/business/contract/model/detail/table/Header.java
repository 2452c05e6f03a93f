/*
 * Table header holding two independent lists: Column objects, which setColumn replaces wholesale,
 * and column-name strings, which addColumn appends one at a time.
 */
package cn.velvara.ui.business.contract.model.detail.table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Header implements Serializable {
	private static final long serialVersionUID = -306510120926547872L;
	private List<Column> column = new ArrayList<Column>();
	private List<String> Columns = new ArrayList<String>();
	public List<String> getColumns() {
		return Columns;
	}
	/**
	 * Adds only to the string list; the Column list is left untouched.
	 */
	public void addColumn(String column) {
		this.Columns.add(column);
	}
	public List<Column> getColumn() {
		return column;
	}
	public void setColumn(List<Column> column) {
		this.column = column;
	}
	
}
