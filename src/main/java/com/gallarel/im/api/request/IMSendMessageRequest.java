/*
 * Holds the parameters shared by the send-message requests, whose subclasses each add only a typed
 * body field. It names the company, app, sender and target conversation (linkId), and adds
 * optional recipient and mention lists plus custom data. The annotation lists subclasses so the
 * generated API documentation shows them as variants of this model. appId defaults to "0",
 * sendUniqueValue to an empty string and custom to "0", while companyId, linkId, senderId and
 * customData stay null until set.
 */
package com.gallarel.im.api.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.LinkedList;
import java.util.List;

@ApiModel(description = "发送消息请求基本参数",
		subTypes = {IMSendAudioMessageRequest.class, IMSendFileMessageRequest.class, IMSendLocationMessageRequest.class,
				IMSendTextMessageRequest.class, IMSendVideoMessageRequest.class})
public class IMSendMessageRequest {

	@ApiModelProperty(required = true, value = "公司id")
	protected String companyId;

	@ApiModelProperty(required = false, value = "自定义数据")
	protected String customData;

	/**
	 * 会话组id
	 */
	@ApiModelProperty(required = true, value = "会话/会话组id")
	protected String linkId;
	@ApiModelProperty(required = true, value = "发送人Id")
	protected String senderId;

	@ApiModelProperty(required = true,value = "APP id")
	protected String appId = "0";

	/**
	 * 发送随机字符串
	 */
	@ApiModelProperty(required = true,value = "发送随机字符串")
	protected String sendUniqueValue = "";

	/**
	 * 接收用户Id列表
	 */
	@ApiModelProperty(required = false, value = "接收用户Id列表")
	protected List<String> userIds = new LinkedList<String>();
	// Starts empty rather than null, like userIds, so code iterating either list needs no null
	// check unless a setter was given null; both setters keep the caller's list object.
	@ApiModelProperty(required = false, value = "@的用户列表")
	protected List<String> mentionUsers = new LinkedList<String>();

	// A string flag rather than a boolean, defaulting to "0"; this class does not tie it to
	// customData, so the two are set independently.
	@ApiModelProperty(required = false, value = "是否包含自定义数据")
	protected String custom = "0";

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

	public String getLinkId() {
		return linkId;
	}

	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}

	public String getSendUniqueValue() {
		return sendUniqueValue;
	}

	public void setSendUniqueValue(String sendUniqueValue) {
		this.sendUniqueValue = sendUniqueValue;
	}

	public List<String> getUserIds() {
		return userIds;
	}

	public void setUserIds(List<String> userIds) {
		this.userIds = userIds;
	}

	public List<String> getMentionUsers() {
		return mentionUsers;
	}

	public void setMentionUsers(List<String> mentionUsers) {
		this.mentionUsers = mentionUsers;
	}

	public String getCustom() {
		return custom;
	}

	public void setCustom(String custom) {
		this.custom = custom;
	}

	public String getCustomData() {
		return customData;
	}

	public void setCustomData(String customData) {
		this.customData = customData;
	}

	public String getSenderId() {
		return senderId;
	}

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	@Override
	public String toString() {
		// The subclasses shown here do not override toString, so logging any of them prints these
		// fields without the message body.
		return "IMSendMessageRequest{" +
				"appId='" + appId + '\'' +
				", companyId='" + companyId + '\'' +
				", senderId='" + senderId + '\'' +
				", linkId='" + linkId + '\'' +
				", sendUniqueValue='" + sendUniqueValue + '\'' +
				", userIds=" + userIds +
				", mentionUsers=" + mentionUsers +
				", custom='" + custom + '\'' +
				", customData='" + customData + '\'' +
				'}';
	}
}
