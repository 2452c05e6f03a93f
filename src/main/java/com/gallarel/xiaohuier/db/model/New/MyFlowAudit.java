/*
 * Records one approver's decision at a node of an approval flow, stored as a Realm object keyed by
 * id. It links to a MyUser and carries the flow id as a plain long rather than a link. It also
 * holds the audit type, level, scope, state and audit date. Accessors delegate to the
 * realmGet$/realmSet$ methods so a Realm proxy can serve the stored values, while an instance
 * built with new uses its fields directly.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyFlowAuditRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 流程节点审批用户
 */
public class MyFlowAudit extends RealmObject implements Serializable, MyFlowAuditRealmProxyInterface {

	@PrimaryKey
	private long id;

	private String audit_scope;

	/**
	 * A link to another Realm object rather than a copy of its fields, so reading it from a proxy
	 * yields the stored user row.
	 */
	private MyUser user;

	/**
	 * Stored as a plain id, so the owning flow is looked up separately, and nothing here checks
	 * that the id exists.
	 */
	private long flow_id;

	private int audit_type;

	/**
	 * 0 未审批 1 通过 2 拒绝
	 */
	private int state;

	/**
	 * Defaults to 0 on a new instance until an audit date is assigned.
	 */
	private long audit_date;

	private int level;

	/**
	 * Unlike the sibling models this constructor has no explicit super() call. Java inserts it
	 * implicitly, so the behaviour is the same: only proxies run the context injection.
	 */
	public MyFlowAudit() {
		// Managed proxies bind their Realm object context on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public long getAudit_date() {
		return realmGet$audit_date();
	}

	public void setAudit_date(long audit_date) {
		realmSet$audit_date(audit_date);
	}

	public int getAudit_type() {
		return realmGet$audit_type();
	}

	public void setAudit_type(int audit_type) {
		realmSet$audit_type(audit_type);
	}

	public long getFlow_id() {
		return realmGet$flow_id();
	}

	public void setFlow_id(long flow_id) {
		realmSet$flow_id(flow_id);
	}

	public long getId() {
		return realmGet$id();
	}

	public void setId(long id) {
		realmSet$id(id);
	}

	public int getLevel() {
		return realmGet$level();
	}

	public void setLevel(int level) {
		realmSet$level(level);
	}

	public int getState() {
		return realmGet$state();
	}

	public void setState(int state) {
		realmSet$state(state);
	}

	public MyUser getUser() {
		return realmGet$user();
	}

	public void setUser(MyUser user) {
		realmSet$user(user);
	}

	public String getAudit_scope() {
		return realmGet$audit_scope();
	}

	public void setAudit_scope(String audit_scope) {
		realmSet$audit_scope(audit_scope);
	}

	@Override
	public long realmGet$audit_date() {
		return audit_date;
	}

	@Override
	public String realmGet$audit_scope() {
		return audit_scope;
	}

	@Override
	public int realmGet$audit_type() {
		return audit_type;
	}

	@Override
	public long realmGet$flow_id() {
		return flow_id;
	}

	@Override
	public long realmGet$id() {
		return id;
	}

	@Override
	public int realmGet$level() {
		return level;
	}

	@Override
	public int realmGet$state() {
		return state;
	}

	@Override
	public MyUser realmGet$user() {
		return user;
	}

	@Override
	public void realmSet$audit_date(long audit_date) {
		this.audit_date = audit_date;
	}

	@Override
	public void realmSet$audit_scope(String audit_scope) {
		this.audit_scope = audit_scope;
	}

	@Override
	public void realmSet$audit_type(int audit_type) {
		this.audit_type = audit_type;
	}

	@Override
	public void realmSet$flow_id(long flow_id) {
		this.flow_id = flow_id;
	}

	@Override
	public void realmSet$id(long id) {
		this.id = id;
	}

	@Override
	public void realmSet$level(int level) {
		this.level = level;
	}

	@Override
	public void realmSet$state(int state) {
		this.state = state;
	}

	@Override
	public void realmSet$user(MyUser user) {
		this.user = user;
	}

}
