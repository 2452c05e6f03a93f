/*
 * A message body for plain text that marks itself as TEXT in both constructors, so a body built
 * either way reports that type.
 */
package com.gallarel.im.api.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "文本消息体",parent = IMMessageBody.class)
public class IMTextMessageBody extends IMMessageBody implements Serializable {
	
	private static final long serialVersionUID = 371206352406268450L;

	@ApiModelProperty(required = true,value = "文本内容")
	private String text;
	
	public IMTextMessageBody() {
		this.setType(IMPrivateMessageType.TEXT);
	}

	public IMTextMessageBody(String text) {
		this.setType(IMPrivateMessageType.TEXT);
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Prints type and text, then appends the superclass output, which may repeat type.
	 */
	@Override
	public String toString() {
		return "IMTextMessageBody{" +
				"type=" + type +
				", text='" + text + '\'' +
				"} " + super.toString();
	}
}
