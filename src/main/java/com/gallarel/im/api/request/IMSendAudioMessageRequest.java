/*
 * Request to send a voice message: it inherits every addressing and sender field from
 * IMSendMessageRequest and adds only the typed audio body, which stays null until set.
 */
package com.gallarel.im.api.request;

import com.gallarel.im.api.domain.IMAudioMessageBody;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "发送语音消息请求参数",parent = IMSendMessageRequest.class)
public class IMSendAudioMessageRequest extends IMSendMessageRequest {

	@ApiModelProperty(required = true, value = "消息体")
	private IMAudioMessageBody body;

	public IMAudioMessageBody getBody() {
		return body;
	}

	public void setBody(IMAudioMessageBody body) {
		this.body = body;
	}

}
