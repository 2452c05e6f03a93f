/*
 * Request to send an attachment: it inherits every addressing and sender field from
 * IMSendMessageRequest and adds only the typed file body, null until set.
 */
package com.gallarel.im.api.request;

import com.gallarel.im.api.domain.IMFileMessageBody;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "发送附件消息请求参数",parent = IMSendMessageRequest.class)
public class IMSendFileMessageRequest extends IMSendMessageRequest {

	@ApiModelProperty(required = true, value = "消息体")
	private IMFileMessageBody body;

	public IMFileMessageBody getBody() {
		return body;
	}

	public void setBody(IMFileMessageBody body) {
		this.body = body;
	}

}
