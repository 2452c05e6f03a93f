/*
 * Models a project group stored in Realm with a long id. It holds the name, description, image
 * URL, owner, company and project post ids, and deletion and special flags. Admins and members are
 * kept as two RealmLists of MyUser. Member and message counts are stored as separate numbers
 * alongside those lists. Every public accessor delegates to a realmGet$/realmSet$ method, letting
 * a Realm proxy serve stored data, and the class is Serializable so unmanaged copies can be passed
 * between components.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyGroupRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class MyGroup extends RealmObject implements Serializable, MyGroupRealmProxyInterface {

	@PrimaryKey
	private long id;
	
	/**
	 * 项目组名称
	 */
	private String name;

	/**
	 * Admins and members are separate lists, and nothing here keeps them disjoint, so a user may
	 * appear in both.
	 */
	private RealmList<MyUser> admins;

	private String description;

	private RealmList<MyUser> members;

	/**
	 * Stored on its own rather than derived from any list; it changes only through
	 * setMessageCount.
	 */
	private long messageCount;

	private long user_id;

	private long company_id;

	private long project_post_id;

	/**
	 * Stored independently of members. Nothing in this class updates it when the members list
	 * changes, so the count and members.size() can differ.
	 */
	private int memberCount;

	private String profile_image_url;

	/**
	 * A stored flag only; setting it to true does not remove the group's row in this class.
	 */
	private boolean is_deleted;

	/**
	 * 不可被删除project_post_id+audit_state=4 1 可被删除
	 */
	private int is_special;
    
	/**
	 * Only Realm's proxy subclasses pass the instanceof test and bind their object context; a
	 * group made with new stays unmanaged.
	 */
	public MyGroup() {
		super();
		// Managed proxies bind their Realm object context on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public RealmList<MyUser> getAdmins() {
		return realmGet$admins();
	}

	public void setAdmins(RealmList<MyUser> admins) {
		realmSet$admins(admins);
	}

	public RealmList<MyUser> getMembers() {
		return realmGet$members();
	}

	public void setMembers(RealmList<MyUser> members) {
		realmSet$members(members);
	}

	public String getDescription() {
		return realmGet$description();
	}

	public void setDescription(String description) {
		realmSet$description(description);
	}

	public long getId() {
		return realmGet$id();
	}

	public void setId(long id) {
		realmSet$id(id);
	}

	/**
	 * Named is_deleted() with no get or is prefix, so callers must use this exact name.
	 */
	public boolean is_deleted() {
		return realmGet$is_deleted();
	}

	public void setIs_deleted(boolean is_deleted) {
		realmSet$is_deleted(is_deleted);
	}

	/**
	 * Returns the int code as stored; this class does not check it against the values described on
	 * the field.
	 */
	public int getIs_special() {
		return realmGet$is_special();
	}

	public void setIs_special(int is_special) {
		realmSet$is_special(is_special);
	}

	public int getMemberCount() {
		return realmGet$memberCount();
	}

	public void setMemberCount(int memberCount) {
		realmSet$memberCount(memberCount);
	}

	public long getMessageCount() {
		return realmGet$messageCount();
	}

	public void setMessageCount(long messageCount) {
		realmSet$messageCount(messageCount);
	}

	public String getName() {
		return realmGet$name();
	}

	public void setName(String name) {
		realmSet$name(name);
	}

	public String getProfile_image_url() {
		return realmGet$profile_image_url();
	}

	public void setProfile_image_url(String profile_image_url) {
		realmSet$profile_image_url(profile_image_url);
	}

	public long getCompany_id() {
		return realmGet$company_id();
	}

	public void setCompany_id(long company_id) {
		realmSet$company_id(company_id);
	}

	public long getProject_post_id() {
		return realmGet$project_post_id();
	}

	public void setProject_post_id(long project_post_id) {
		realmSet$project_post_id(project_post_id);
	}

	public long getUser_id() {
		return realmGet$user_id();
	}

	public void setUser_id(long user_id) {
		realmSet$user_id(user_id);
	}

	/**
	 * Returns a raw RealmList; getAdmins narrows it to RealmList<MyUser> without a runtime check.
	 */
	@Override
	public RealmList realmGet$admins() {
		return admins;
	}

	@Override
	public long realmGet$company_id() {
		return company_id;
	}

	@Override
	public String realmGet$description() {
		return description;
	}

	@Override
	public long realmGet$id() {
		return id;
	}

	@Override
	public boolean realmGet$is_deleted() {
		return is_deleted;
	}

	@Override
	public int realmGet$is_special() {
		return is_special;
	}

	@Override
	public int realmGet$memberCount() {
		return memberCount;
	}

	@Override
	public RealmList realmGet$members() {
		return members;
	}

	@Override
	public long realmGet$messageCount() {
		return messageCount;
	}

	@Override
	public String realmGet$name() {
		return name;
	}

	@Override
	public String realmGet$profile_image_url() {
		return profile_image_url;
	}

	@Override
	public long realmGet$project_post_id() {
		return project_post_id;
	}

	@Override
	public long realmGet$user_id() {
		return user_id;
	}

	@Override
	public void realmSet$admins(RealmList admins) {
		this.admins = admins;
	}

	@Override
	public void realmSet$company_id(long company_id) {
		this.company_id = company_id;
	}

	@Override
	public void realmSet$description(String description) {
		this.description = description;
	}

	@Override
	public void realmSet$id(long id) {
		this.id = id;
	}

	@Override
	public void realmSet$is_deleted(boolean is_deleted) {
		this.is_deleted = is_deleted;
	}

	@Override
	public void realmSet$is_special(int is_special) {
		this.is_special = is_special;
	}

	@Override
	public void realmSet$memberCount(int memberCount) {
		this.memberCount = memberCount;
	}

	@Override
	public void realmSet$members(RealmList members) {
		this.members = members;
	}

	@Override
	public void realmSet$messageCount(long messageCount) {
		this.messageCount = messageCount;
	}

	@Override
	public void realmSet$name(String name) {
		this.name = name;
	}

	@Override
	public void realmSet$profile_image_url(String profile_image_url) {
		this.profile_image_url = profile_image_url;
	}

	@Override
	public void realmSet$project_post_id(long project_post_id) {
		this.project_post_id = project_post_id;
	}

	/**
	 * user_id is a long here, while MyInformation stores its user_id as a String, so the two
	 * cannot be compared without conversion.
	 */
	@Override
	public void realmSet$user_id(long user_id) {
		this.user_id = user_id;
	}
	
}
