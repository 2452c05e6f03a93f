/*
 * Request to send a text message: it inherits every addressing and sender field from
 * IMSendMessageRequest and adds only the typed text body, null until set.
 */
package com.gallarel.im.api.request;

import com.gallarel.im.api.domain.IMTextMessageBody;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "发送文本消息请求参数",parent = IMSendMessageRequest.class)
public class IMSendTextMessageRequest extends IMSendMessageRequest {

	@ApiModelProperty(required = true, value = "消息体")
	private IMTextMessageBody body;

	public IMTextMessageBody getBody() {
		return body;
	}

	public void setBody(IMTextMessageBody body) {
		this.body = body;
	}
}
