/*
 * Groups the routers offered under one parameter name and title, keeping them in the order
 * addRouters receives them in a list that starts empty.
 */
package cn.velvara.ui.business.contract.model.detail.process.submit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Routers implements Serializable {
	private static final long serialVersionUID = 1L;
	private String paraName;
	private String title;
	/**
	 * getRouters returns this live list, so changes callers make to it show up here.
	 */
	private List<Router> routers = new ArrayList<Router>();

	public String getParaName() {
		return paraName;
	}
	public void setParaName(String paraName) {
		this.paraName = paraName;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public List<Router> getRouters() {
		return routers;
	}
	public void addRouters(Router router) {
		this.routers.add(router);
	}
}
