/*
 * Serializable holder that ties a router's Key, Caption and OperationList together; each is set
 * separately, so any of them may still be null when read.
 */
package cn.velvara.ui.business.contract.model.detail.process.submit;

import cn.velvara.ui.business.contract.model.detail.process.submit.router.Caption;
import cn.velvara.ui.business.contract.model.detail.process.submit.router.Key;
import cn.velvara.ui.business.contract.model.detail.process.submit.router.OperationList;

import java.io.Serializable;

/**
 * One way to go on (agree, send back ...): its key, caption and operation list.
 */
public class Router implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Key and Caption append every value they are given, so each router needs fresh instances;
	 * reusing one would join the texts of two routers.
	 */
	private Key key;
	private Caption caption;
	private OperationList operationList;

	public Key getKey() {
		return key;
	}
	public void setKey(Key key) {
		this.key = key;
	}
	public Caption getCaption() {
		return caption;
	}
	public void setCaption(Caption caption) {
		this.caption = caption;
	}
	public OperationList getOperationList() {
		return operationList;
	}
	public void setOperationList(OperationList operationList) {
		this.operationList = operationList;
	}
}
