/*
 * Carries one chat message as a serializable bean: string id and timestamp, an enum message type,
 * the conversation it belongs to through linkId, the sender's IMUserProfile and an IMMessageBody
 * holding the content. Jackson omits every null field when writing JSON, so unset fields disappear
 * from the payload instead of appearing as null. companyId, custom and isSystem start as "0", so
 * they are written even when no caller sets them. The required flags on the Swagger annotations
 * only shape the generated API docs; nothing here checks that required fields are filled.
 */
package com.gallarel.im.api.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * im消息数据结构
 */
@JsonInclude(value= JsonInclude.Include.NON_NULL)
@ApiModel(description = "IM消息数据结构")
public class IMPrivateMessage implements Serializable {

	/**
	 * Fixed so that instances serialized earlier stay readable after fields are added; changing
	 * this value makes them fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1152929171142226740L;
	
	@ApiModelProperty(required = true,value = "消息ID")
	private String id;
	/**
	 * Stored apart from the body; nothing in this class compares it with the type carried inside
	 * body, so callers that set both decide whether they agree.
	 */
	@ApiModelProperty(required = true,value = "消息类型")
	private IMPrivateMessageType type;
	@ApiModelProperty(required = true,value = "创建时间")
	private String createdAt;
	@ApiModelProperty(required = false,value = "公司Id")
	private String companyId = "0";
	@ApiModelProperty(required = true,value = "会话组Id")
	private String linkId;
	@ApiModelProperty(required = false,value = "消息来源")
	private String source;
	/**
	 * A string flag defaulting to "0"; customData is a separate field that can be set or left null
	 * whatever this holds.
	 */
	@ApiModelProperty(required = false,value = "是否包含自定义数据")
	private String custom = "0";
	@ApiModelProperty(value = "自定义数据")
	private String customData;
	/**
	 * Held as a String, so callers must parse it before doing any arithmetic on it.
	 */
	@ApiModelProperty(required = true,value = "未读数")
	private String unReadCount;
	@ApiModelProperty(value = "群消息@的人")
	private String mentionUsers;
	@ApiModelProperty(required = false,value = "是否系统消息 1-是 0-否")
	private String isSystem = "0";
	@ApiModelProperty(required = true,value = "发送人")
	private IMUserProfile sender;
	@ApiModelProperty(required = true,value = "发送唯一标识" )
	private String sendUniqueValue;
	@ApiModelProperty(required = true,value = "消息体")
	private IMMessageBody body;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public IMPrivateMessageType getType() {
		return type;
	}

	public void setType(IMPrivateMessageType type) {
		this.type = type;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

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

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getCustom() {
		return custom;
	}

	public void setCustom(String custom) {
		this.custom = custom;
	}

	public String getCustomData() {
		return customData;
	}

	public void setCustomData(String customData) {
		this.customData = customData;
	}

	public String getUnReadCount() {
		return unReadCount;
	}

	public void setUnReadCount(String unReadCount) {
		this.unReadCount = unReadCount;
	}

	public String getMentionUsers() {
		return mentionUsers;
	}

	public void setMentionUsers(String mentionUsers) {
		this.mentionUsers = mentionUsers;
	}

	public String getIsSystem() {
		return isSystem;
	}

	public void setIsSystem(String isSystem) {
		this.isSystem = isSystem;
	}

	public IMUserProfile getSender() {
		return sender;
	}

	public void setSender(IMUserProfile sender) {
		this.sender = sender;
	}

	public String getSendUniqueValue() {
		return sendUniqueValue;
	}

	public void setSendUniqueValue(String sendUniqueValue) {
		this.sendUniqueValue = sendUniqueValue;
	}

	public IMMessageBody getBody() {
		return body;
	}

	public void setBody(IMMessageBody body) {
		this.body = body;
	}

	/**
	 * Concatenates every field and calls toString on sender and body, so its detail depends on
	 * those classes; null fields print as null.
	 */
	@Override
	public String toString() {
		return "IMPrivateMessage{" +
				"id='" + id + '\'' +
				", type=" + type +
				", createdAt='" + createdAt + '\'' +
				", companyId='" + companyId + '\'' +
				", linkId='" + linkId + '\'' +
				", source='" + source + '\'' +
				", custom='" + custom + '\'' +
				", customData='" + customData + '\'' +
				", unReadCount='" + unReadCount + '\'' +
				", mentionUsers='" + mentionUsers + '\'' +
				", isSystem='" + isSystem + '\'' +
				", sender=" + sender +
				", sendUniqueValue='" + sendUniqueValue + '\'' +
				", body=" + body +
				'}';
	}
}
