/*
 * Pairs a conversation linkId with a count for JSON output; num is a primitive int, so it is
 * always written and defaults to 0, while a null linkId is left out.
 */
package com.gallarel.im.api.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@JsonInclude(value= JsonInclude.Include.NON_NULL)
@ApiModel(description = "私信动态红数字")
public class IMPrivateMessageDynamic {

	@ApiModelProperty(required = true, value = "会话组Id")
	private String linkId;

	@ApiModelProperty(required = true, value = "数量")
	private int num;

	public String getLinkId() {
		return linkId;
	}

	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}
}
