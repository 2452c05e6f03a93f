/*
 * Holds a system-level message to post into one conversation, named by linkId, on behalf of
 * userId, with the content as a single plain string rather than a typed body. It does not extend
 * IMSendMessageRequest, so it has no recipient list, mention list or custom data. appId defaults
 * to "0" and sendUniqueValue to an empty string, while the other four fields stay null until set.
 */
package com.gallarel.im.api.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "发送系统级消息请求参数")
public class IMSendSystemMessageRequest {

	@ApiModelProperty(required = true, value = "公司id")
	protected String companyId;

	/**
	 * 会话组id
	 */
	@ApiModelProperty(required = true, value = "会话/会话组id")
	protected String linkId;

	@ApiModelProperty(required = true, value = "系统消息")
	protected String message;

	/**
	 * userid
	 */
	@ApiModelProperty(required = true, value = "用户id")
	protected String userId;

	@ApiModelProperty(required = true,value = "APP id")
	protected String appId = "0";

	/**
	 * 发送随机字符串
	 */
	@ApiModelProperty(required = true,value = "发送随机字符串")
	protected String sendUniqueValue = "";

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

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
