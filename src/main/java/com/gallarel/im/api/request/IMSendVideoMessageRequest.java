/*
 * Request to send a video message: it inherits every addressing and sender field from
 * IMSendMessageRequest and adds only the typed video body, which stays null until set.
 */
package com.gallarel.im.api.request;

import com.gallarel.im.api.domain.IMVideoMessageBody;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "发送视频消息请求参数",parent = IMSendMessageRequest.class)
public class IMSendVideoMessageRequest extends IMSendMessageRequest {

	@ApiModelProperty(required = true, value = "消息体")
	private IMVideoMessageBody body;

	public IMVideoMessageBody getBody() {
		return body;
	}

	public void setBody(IMVideoMessageBody body) {
		this.body = body;
	}

}
