/*
 * Holds one platform message summary in Realm, keyed by its String type, so each type value maps
 * to at most one stored row. Alongside the message text and a double date, it keeps counters, a
 * pinned flag, an external URL, company and user ids, and a RealmList of MessageGroupNumber links.
 * As in the other models, the public accessors call realmGet$/realmSet$ so a Realm proxy can
 * supply persisted values. It does not implement Serializable.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyInformationRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MyInformation extends RealmObject implements MyInformationRealmProxyInterface {

	/**
	 * A plain counter; nothing here ties it to the size of link_ids.
	 */
	private int number;
	
	private long company_id;

	public long getCompany_id() {
		return realmGet$company_id();
	}

	public void setCompany_id(long company_id) {
		realmSet$company_id(company_id);
	}
    
	private String user_id;
	
	public String getUser_id() {
		return realmGet$user_id();
	}

	public void setUser_id(String user_id) {
		realmSet$user_id(user_id);
	}

	/**
	 * Declared before the is_top field it writes. Java lets a method refer to a field declared
	 * anywhere in the class body, so this order has no effect.
	 */
	public void setIs_top(boolean is_top) {
		realmSet$is_top(is_top);
	}

	/**
	 * Read back through is_top(), which has no get or is prefix.
	 */
	private boolean is_top;  //是否置顶
	
	/**
	 * Only a Realm proxy passes the instanceof check and binds its object context; new
	 * MyInformation() leaves the object unmanaged.
	 */
	public MyInformation() {
		super();
		// Managed proxies bind their Realm object context on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * 平台消息类型 appr 我的审批 proj我负责的项目 task我的任务
	 */
	@PrimaryKey
	private String type;

	private String message;

	/**
	 * Stored as a double rather than a long; its unit and epoch are not defined in this class.
	 */
	private double date;

	/**
	 * Null on an unmanaged instance until setLink_ids is called, since nothing initialises it.
	 */
	private RealmList<MessageGroupNumber> link_ids;
    
	private String ext_url;
	
	private int platformNum; //选中的平台不为0
	
	private int completedNum;//判断是否为已完成
	
	public int getCompletedNum() {
		return realmGet$completedNum();
	}

	public void setCompletedNum(int completedNum) {
		realmSet$completedNum(completedNum);
	}

	public int getPlatformNum() {
		return realmGet$platformNum();
	}

	public void setPlatformNum(int platformNum) {
		realmSet$platformNum(platformNum);
	}

	public String getExt_url() {
		return realmGet$ext_url();
	}

	public void setExt_url(String ext_url) {
		realmSet$ext_url(ext_url);
	}

	public RealmList<MessageGroupNumber> getLink_ids() {
		return realmGet$link_ids();
	}

	public void setLink_ids(RealmList<MessageGroupNumber> link_ids) {
		realmSet$link_ids(link_ids);
	}

	public int getNumber() {
		return realmGet$number();
	}

	public void setNumber(int number) {
		realmSet$number(number);
	}

	public boolean is_top() {
		return realmGet$is_top();
	}

	public String getType() {
		return realmGet$type();
	}

	public void setType(String type) {
		realmSet$type(type);
	}

	public String getMessage() {
		return realmGet$message();
	}

	public void setMessage(String message) {
		realmSet$message(message);
	}

	public double getDate() {
		return realmGet$date();
	}

	public void setDate(double date) {
		realmSet$date(date);
	}

	@Override
	public long realmGet$company_id() {
		return company_id;
	}

	@Override
	public int realmGet$completedNum() {
		return completedNum;
	}

	@Override
	public double realmGet$date() {
		return date;
	}

	@Override
	public String realmGet$ext_url() {
		return ext_url;
	}

	@Override
	public boolean realmGet$is_top() {
		return is_top;
	}

	@Override
	public RealmList realmGet$link_ids() {
		return link_ids;
	}

	@Override
	public String realmGet$message() {
		return message;
	}

	@Override
	public int realmGet$number() {
		return number;
	}

	@Override
	public int realmGet$platformNum() {
		return platformNum;
	}

	@Override
	public String realmGet$type() {
		return type;
	}

	@Override
	public String realmGet$user_id() {
		return user_id;
	}

	@Override
	public void realmSet$company_id(long company_id) {
		this.company_id = company_id;
	}

	@Override
	public void realmSet$completedNum(int completedNum) {
		this.completedNum = completedNum;
	}

	@Override
	public void realmSet$date(double date) {
		this.date = date;
	}

	@Override
	public void realmSet$ext_url(String ext_url) {
		this.ext_url = ext_url;
	}

	@Override
	public void realmSet$is_top(boolean is_top) {
		this.is_top = is_top;
	}

	@Override
	public void realmSet$link_ids(RealmList link_ids) {
		this.link_ids = link_ids;
	}

	@Override
	public void realmSet$message(String message) {
		this.message = message;
	}

	@Override
	public void realmSet$number(int number) {
		this.number = number;
	}

	@Override
	public void realmSet$platformNum(int platformNum) {
		this.platformNum = platformNum;
	}

	/**
	 * Changing type changes the row's identity. On an unmanaged copy this only writes the field,
	 * so uniqueness is enforced when the object is stored.
	 */
	@Override
	public void realmSet$type(String type) {
		this.type = type;
	}

	@Override
	public void realmSet$user_id(String user_id) {
		this.user_id = user_id;
	}
}
