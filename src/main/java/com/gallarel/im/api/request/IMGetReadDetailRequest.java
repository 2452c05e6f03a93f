/*
 * Names one message, by linkId and messageId, whose per-user read and unread detail is requested.
 * companyId defaults to "0", while linkId and messageId stay null until assigned, even though the
 * documentation marks them required.
 */
package com.gallarel.im.api.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "获取私信的详细已读未读用户请求参数")
public class IMGetReadDetailRequest {


	/**
	 * 会话组Id
	 */
	@ApiModelProperty(required = true,value = "会话组id")
	private String linkId;

	@ApiModelProperty(required = true,value = "消息id")
	private String messageId;

	@ApiModelProperty(required = true,value = "公司id")
	private String companyId = "0";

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

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}
}
