/*
 * Describes an approval-flow template stored in Realm under a long id. It holds the name, type,
 * remark, level, state, an entrys string, and whether approvers may be changed. It also links an
 * IMFile and a list of MyCustomFlowField definitions. Getters and setters route through
 * realmGet$/realmSet$ so a Realm proxy can read and write the stored row, while a plain instance
 * keeps values in its fields. Unlike MyExpenseDetail, MyFlowAudit and MyGroup it does not
 * implement Serializable.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyFlowTemplateRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * 流程模板
 */
public class MyFlowTemplate extends RealmObject implements MyFlowTemplateRealmProxyInterface {	
	
	/**
	 * 自定义的字段域列表
	 */
    private RealmList<MyCustomFlowField>  fields;

	/**
	 * A single linked IMFile, null on a new instance because nothing assigns it on construction.
	 */
	private IMFile file;
	
	/**
	 * 流程名称
	 */
	private String wf_name;
 
	private String type;

	private String remark;

	/**
	 * 是否允许修改审批人
	 */
	private int auditor_modify;
	
	private int level;

	/**
	 * Held as one String; this class does no parsing or splitting of its contents.
	 */
	private String entrys;

	/**
	 * 流程状态位
	 */
	private int state;

	@PrimaryKey
	private long id;

      /**
       * Only a Realm proxy instance passes the instanceof test and binds its object context; plain
       * instances skip it.
       */
      public MyFlowTemplate() {
		super();
		// Managed proxies bind their Realm object context on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public int getAuditor_modify() {
		return realmGet$auditor_modify();
	}

	public void setAuditor_modify(int auditor_modify) {
		realmSet$auditor_modify(auditor_modify);
	}

	public String getEntrys() {
		return realmGet$entrys();
	}

	public void setEntrys(String entrys) {
		realmSet$entrys(entrys);
	}

	/**
	 * Converts the raw RealmList returned by realmGet$fields to RealmList<MyCustomFlowField>
	 * without a runtime check, so the element type relies on what was set.
	 */
	public RealmList<MyCustomFlowField> getFields() {
		return realmGet$fields();
	}

	public void setFields(RealmList<MyCustomFlowField> fields) {
		realmSet$fields(fields);
	}

	public IMFile getFile() {
		return realmGet$file();
	}

	public void setFile(IMFile file) {
		realmSet$file(file);
	}

	public int getLevel() {
		return realmGet$level();
	}

	public void setLevel(int level) {
		realmSet$level(level);
	}

	public String getRemark() {
		return realmGet$remark();
	}

	public void setRemark(String remark) {
		realmSet$remark(remark);
	}

	public int getState() {
		return realmGet$state();
	}

	public void setState(int state) {
		realmSet$state(state);
	}

	public String getType() {
		return realmGet$type();
	}

	public void setType(String type) {
		realmSet$type(type);
	}

	public String getWf_name() {
		return realmGet$wf_name();
	}

	public void setWf_name(String wf_name) {
		realmSet$wf_name(wf_name);
	}

	public long getId() {
		return realmGet$id();
	}

	public void setId(long id) {
		realmSet$id(id);
	}

	@Override
	public int realmGet$auditor_modify() {
		return auditor_modify;
	}

	@Override
	public String realmGet$entrys() {
		return entrys;
	}

	@Override
	public RealmList realmGet$fields() {
		return fields;
	}

	@Override
	public IMFile realmGet$file() {
		return file;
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
	public String realmGet$remark() {
		return remark;
	}

	@Override
	public int realmGet$state() {
		return state;
	}

	@Override
	public String realmGet$type() {
		return type;
	}

	@Override
	public String realmGet$wf_name() {
		return wf_name;
	}

	@Override
	public void realmSet$auditor_modify(int auditor_modify) {
		this.auditor_modify = auditor_modify;
	}

	@Override
	public void realmSet$entrys(String entrys) {
		this.entrys = entrys;
	}

	/**
	 * Takes a raw RealmList, so the element type is not enforced here; setFields is the typed
	 * entry point.
	 */
	@Override
	public void realmSet$fields(RealmList fields) {
		this.fields = fields;
	}

	@Override
	public void realmSet$file(IMFile file) {
		this.file = file;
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
	public void realmSet$remark(String remark) {
		this.remark = remark;
	}

	@Override
	public void realmSet$state(int state) {
		this.state = state;
	}

	@Override
	public void realmSet$type(String type) {
		this.type = type;
	}

	@Override
	public void realmSet$wf_name(String wf_name) {
		this.wf_name = wf_name;
	}
	
}
