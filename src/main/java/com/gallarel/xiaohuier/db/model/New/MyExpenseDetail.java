/*
 * Holds one expense line as a record persisted in Realm. It stores the requested amount, the
 * budget still usable, the date range, the expense type, and free-text usage and remark, all keyed
 * by a long id. Each public getter and setter goes through the matching realmGet$ or realmSet$
 * method rather than touching the field. That lets a Realm proxy subclass override those methods
 * to read and write the stored row, while an instance created with new simply uses its own fields.
 * The class is Serializable, so an unmanaged copy can be passed around as a plain object.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyExpenseDetailRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 费用明细
 */
public class MyExpenseDetail extends RealmObject implements Serializable, MyExpenseDetailRealmProxyInterface {

	/**
	 * Kept as a String, like amount, so comparing the usable budget with the requested amount
	 * needs both values parsed first.
	 */
	private String can_use_amount;//可使用预算金额

	/**
	 * Reads through realmGet$ rather than the field directly, so a managed proxy returns the
	 * stored column value.
	 */
	public String getCan_use_amount() {
		return realmGet$can_use_amount();
	}

	public void setCan_use_amount(String can_use_amount) {
		realmSet$can_use_amount(can_use_amount);
	}
     
	private String afr_id;

	public String getAfr_id() {
		return realmGet$afr_id();
	}

	public void setAfr_id(String afr_id) {
		realmSet$afr_id(afr_id);
	}

	@PrimaryKey
	private long id;
    
	/**
	 * 申请起始日期
	 */
	private String begin_date;

	/**
	 * 申请结束日期
	 */
	private String end_date;

	/**
	 * 申请金额
	 */
	private String amount;

	/**
	 * 费用类型
	 */
	private String entry_id;

	/**
	 * 用途
	 */
	private String usage;

	/**
	 * 备注
	 */
	private String remark;

	private String company_id;

	private String post_id;
	
	private String afr_fee_type;
	
	private String feeapply_fee_type;

	/**
	 * The instanceof test is false for objects made with new, so only Realm's proxy subclasses run
	 * the context injection and plain instances stay unmanaged.
	 */
	public MyExpenseDetail() {
		super();
		// Managed proxies bind their Realm object context on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public String getBegin_date() {
		return realmGet$begin_date();
	}

	public void setBegin_date(String begin_date) {
		realmSet$begin_date(begin_date);
	}

	public String getEnd_date() {
		return realmGet$end_date();
	}

	public void setEnd_date(String end_date) {
		realmSet$end_date(end_date);
	}

	public String getAmount() {
		return realmGet$amount();
	}

	public void setAmount(String amount) {
		realmSet$amount(amount);
	}

	public String getEntry_id() {
		return realmGet$entry_id();
	}

	public void setEntry_id(String entry_id) {
		realmSet$entry_id(entry_id);
	}

	public String getUsage() {
		return realmGet$usage();
	}

	public void setUsage(String usage) {
		realmSet$usage(usage);
	}

	public String getRemark() {
		return realmGet$remark();
	}

	public void setRemark(String remark) {
		realmSet$remark(remark);
	}

	public long getId() {
		return realmGet$id();
	}

	public void setId(long id) {
		realmSet$id(id);
	}

	public String getCompany_id() {
		return realmGet$company_id();
	}

	public void setCompany_id(String company_id) {
		realmSet$company_id(company_id);
	}

	public String getPost_id() {
		return realmGet$post_id();
	}

	public void setPost_id(String post_id) {
		realmSet$post_id(post_id);
	}

	public String getAfr_fee_type() {
		return realmGet$afr_fee_type();
	}

	public void setAfr_fee_type(String afr_fee_type) {
		realmSet$afr_fee_type(afr_fee_type);
	}

	public String getFeeapply_fee_type() {
		return realmGet$feeapply_fee_type();
	}

	public void setFeeapply_fee_type(String feeapply_fee_type) {
		realmSet$feeapply_fee_type(feeapply_fee_type);
	}

	/**
	 * The public accessors above delegate to the realmGet$/realmSet$ pairs below. Here those pairs
	 * only read or write fields, while a proxy overrides them to reach the database.
	 */
	@Override
	public String realmGet$afr_fee_type() {
		return afr_fee_type;
	}

	@Override
	public String realmGet$afr_id() {
		return afr_id;
	}

	@Override
	public String realmGet$amount() {
		return amount;
	}

	@Override
	public String realmGet$begin_date() {
		return begin_date;
	}

	@Override
	public String realmGet$can_use_amount() {
		return can_use_amount;
	}

	@Override
	public String realmGet$company_id() {
		return company_id;
	}

	@Override
	public String realmGet$end_date() {
		return end_date;
	}

	@Override
	public String realmGet$entry_id() {
		return entry_id;
	}

	@Override
	public String realmGet$feeapply_fee_type() {
		return feeapply_fee_type;
	}

	@Override
	public long realmGet$id() {
		return id;
	}

	@Override
	public String realmGet$post_id() {
		return post_id;
	}

	@Override
	public String realmGet$remark() {
		return remark;
	}

	@Override
	public String realmGet$usage() {
		return usage;
	}

	@Override
	public void realmSet$afr_fee_type(String afr_fee_type) {
		this.afr_fee_type = afr_fee_type;
	}

	@Override
	public void realmSet$afr_id(String afr_id) {
		this.afr_id = afr_id;
	}

	@Override
	public void realmSet$amount(String amount) {
		this.amount = amount;
	}

	@Override
	public void realmSet$begin_date(String begin_date) {
		this.begin_date = begin_date;
	}

	@Override
	public void realmSet$can_use_amount(String can_use_amount) {
		this.can_use_amount = can_use_amount;
	}

	@Override
	public void realmSet$company_id(String company_id) {
		this.company_id = company_id;
	}

	@Override
	public void realmSet$end_date(String end_date) {
		this.end_date = end_date;
	}

	@Override
	public void realmSet$entry_id(String entry_id) {
		this.entry_id = entry_id;
	}

	@Override
	public void realmSet$feeapply_fee_type(String feeapply_fee_type) {
		this.feeapply_fee_type = feeapply_fee_type;
	}

	/**
	 * On an unmanaged instance this is only a field write, so uniqueness of the key is checked
	 * only when the object is written to the Realm.
	 */
	@Override
	public void realmSet$id(long id) {
		this.id = id;
	}

	@Override
	public void realmSet$post_id(String post_id) {
		this.post_id = post_id;
	}

	@Override
	public void realmSet$remark(String remark) {
		this.remark = remark;
	}

	@Override
	public void realmSet$usage(String usage) {
		this.usage = usage;
	}
}
