/*
 * Carries a request to forward an existing message, named by postId, on behalf of userId either to
 * a group (toLinkId) or to a list of users (userIds). The Swagger annotations only describe the
 * fields for the generated API documentation and check nothing when the object is built. Because
 * of the defaults, a caller that sets only postId and userId still sends companyId and appId of
 * "0" and an empty sendUniqueValue.
 */
package com.gallarel.im.api.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.LinkedList;
import java.util.List;

@ApiModel(description = "私信转发请求参数")
public class IMForwardMessageRequest {

	@ApiModelProperty(required = true,value = "消息id")
	private String postId;

	/**
	 * The annotation makes toLinkId and userIds alternatives: when toLinkId is null, at least one
	 * user id must be given, yet this class does not check that.
	 */
	@ApiModelProperty(required = false,value = "转发到群的id,如果不指定toLinkId则必须在userIds中至少指定一个用户Id")
	protected String toLinkId;

	/**
	 * userId
	 */
	@ApiModelProperty(required = true,value = "用户id")
	private String userId;

	/**
	 * companyId
	 */
	@ApiModelProperty(required = true,value = "公司id")
	private String companyId = "0";

	@ApiModelProperty(required = false,value = "app id")
	private String appId = "0";

	@ApiModelProperty(required = true,value = "发送随机字符串")
	protected String sendUniqueValue = "";

	/**
	 * Starts as an empty mutable list, so getUserIds returns null only after setUserIds(null); the
	 * setter keeps the caller's list object itself, so later changes to that list show up here.
	 */
	@ApiModelProperty(required = false,value = "转发给指定用户,如果不指定则必须指定要转发的群Id(toLinkId)")
	protected List<String> userIds = new LinkedList<String>();

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getPostId() {
		return postId;
	}

	public void setPostId(String postId) {
		this.postId = postId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	public String getToLinkId() {
		return toLinkId;
	}

	public void setToLinkId(String toLinkId) {
		this.toLinkId = toLinkId;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}
}
