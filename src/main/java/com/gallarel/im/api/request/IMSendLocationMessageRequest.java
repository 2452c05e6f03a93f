/*
 * Request to send a location: it inherits every addressing and sender field from
 * IMSendMessageRequest and adds only the typed location body, which stays null until set.
 */
package com.gallarel.im.api.request;

import com.gallarel.im.api.domain.IMLocationMessageBody;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "发送位置消息请求参数",parent = IMSendMessageRequest.class)
public class IMSendLocationMessageRequest extends IMSendMessageRequest {

	@ApiModelProperty(required = true, value = "消息体")
	private IMLocationMessageBody body;

	public IMLocationMessageBody getBody() {
		return body;
	}

	public void setBody(IMLocationMessageBody body) {
		this.body = body;
	}
}
