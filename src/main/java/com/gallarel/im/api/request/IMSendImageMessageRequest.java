/*
 * Request to send an image: it inherits every addressing and sender field from
 * IMSendMessageRequest and adds only the typed image body, which stays null until set.
 */
package com.gallarel.im.api.request;

import com.gallarel.im.api.domain.IMImageMessageBody;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "发送图片消息请求参数",parent = IMSendMessageRequest.class)
public class IMSendImageMessageRequest  extends IMSendMessageRequest {

	@ApiModelProperty(required = true, value = "消息体")
	private IMImageMessageBody body;

	public IMImageMessageBody getBody() {
		return body;
	}

	public void setBody(IMImageMessageBody body) {
		this.body = body;
	}
}
