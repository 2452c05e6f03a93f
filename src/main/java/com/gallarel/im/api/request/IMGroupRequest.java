package com.gallarel.im.api.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.LinkedList;
import java.util.List;

/**
 * Collects the parameters of a conversation group request: the group linkId, the acting userId, an
 * optional title and member list, and flags for manager status, joining by scan and disabling
 * push. The flags differ in nullability: manager and scan are primitives that default to false,
 * while disablePush is a Boolean that stays null when omitted. A reader can therefore tell "not
 * given" apart from false for disablePush only. toString prints every field for logging.
 */
@ApiModel(description = "会话组请求参数")
public class IMGroupRequest {

	@ApiModelProperty(required = false,value = "app id")
	private String appId;

	/**
	 * Boxed and unset by default; unboxing the result of isDisablePush into a boolean throws
	 * NullPointerException when no value was supplied.
	 */
	@ApiModelProperty("用户是否禁止推送")
	private Boolean disablePush;

	@ApiModelProperty(required = true,value = "会话组id")
	private String linkId;
	/**
	 * 会话组名称
	 */
	@ApiModelProperty(required = false,value = "会话组名称")
	private String title;
	/**
	 * 当前登录用户id
	 */
	@ApiModelProperty(required = true,value = "用户id")
	private String userId;

	@ApiModelProperty(required = true,value = "公司id")
	private String companyId = "0";

	/**
	 * 成员ID列表
	 */
	@ApiModelProperty(required = false,value = "会话组成员id列表")
	private List<String> userIds = new LinkedList<String>();

	/**
	 * Primitive, so an omitted value reads as false rather than null, and the same holds for scan
	 * below.
	 */
	@ApiModelProperty(required = false,value = "是否群管")
	private boolean manager = false;

	@ApiModelProperty(required = false,value = "是否扫码入群")
	private boolean scan = false;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public List<String> getUserIds() {
		return userIds;
	}

	public void setUserIds(List<String> userIds) {
		this.userIds = userIds;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLinkId() {
		return linkId;
	}

	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}

	public boolean isManager() {
		return manager;
	}

	public void setManager(boolean manager) {
		this.manager = manager;
	}

	public boolean isScan() {
		return scan;
	}

	public void setScan(boolean scan) {
		this.scan = scan;
	}

	/**
	 * Returns the stored object as is, so it can be null, unlike isManager and isScan.
	 */
	public Boolean isDisablePush() {
		return disablePush;
	}

	public void setDisablePush(Boolean disablePush) {
		this.disablePush = disablePush;
	}

	@Override
	public String toString() {
		// The member ids print through the list's own toString, so an empty list shows as "[]" and
		// a null one as "null".
		return "IMGroupRequest{" +
				"appId='" + appId + '\'' +
				", companyId='" + companyId + '\'' +
				", userId='" + userId + '\'' +
				", userIds=" + userIds +
				", title='" + title + '\'' +
				", linkId='" + linkId + '\'' +
				", manager=" + manager +
				", scan=" + scan +
				", disablePush=" + disablePush +
				'}';
	}
}
