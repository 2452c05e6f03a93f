/*
 * Named group that accumulates ProcessRow entries and Table objects in two separate lists, both
 * starting empty and growing in call order.
 */
package cn.velvara.ui.business.contract.model.detail.process;

import cn.velvara.ui.business.contract.model.detail.table.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Group implements Serializable{

	private static final long serialVersionUID = 7084790429469145151L;
	private String name;
	private List<ProcessRow> rows = new ArrayList<ProcessRow>();
	private List<Table> tables = new ArrayList<Table>();
	
	public List<Table> getTable() {
		return tables;
	}
	/**
	 * Despite its setter name this method appends, so calling it twice leaves two tables in the
	 * list that getTable returns.
	 */
	public void setTable(Table table) {
		this.tables.add(table);
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public List<ProcessRow> getRows() {
		return rows;
	}
	public void addRows(ProcessRow row) {
		this.rows.add(row);
	}
	
}
