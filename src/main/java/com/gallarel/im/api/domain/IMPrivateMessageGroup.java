/*
 * Summarizes one conversation: title, avatar, the latest message text and its date, the linkId
 * that identifies the conversation, its creator, and the manager and members as IMUserProfile
 * objects. Jackson skips null fields, but the two boolean flags are primitives and are always
 * written, defaulting to false, while the Integer dynamicNum is dropped when null. The date and
 * last message are plain strings, so no format is enforced here.
 */
package com.gallarel.im.api.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@JsonInclude(value= JsonInclude.Include.NON_NULL)
@ApiModel(description = "私信组数据结构")
public class IMPrivateMessageGroup implements Serializable {

    public static final long SerialVersionUID = 1L;// 序列化对象标识

    @ApiModelProperty(required = true, value = "私信组标题")
    private String title;
    @ApiModelProperty(required = true, value = "头像")
    private String avatar;
    @ApiModelProperty(required = true, value = "最后消息日期")
    private String date;
    @ApiModelProperty(required = true, value = "最后一条消息")
    private String message;
    @ApiModelProperty(required = true, value = "会话串ID")
    private String linkId;
    /**
     * Jackson derives the JSON name multi_prv from the isMulti_prv getter, so renaming the getter
     * changes the property clients see.
     */
    @ApiModelProperty(required = true, value = "是否多人私聊")
    private boolean multi_prv;
    @ApiModelProperty(required = true, value = "创建者")
    private String createUser;
    /**
     * Boxed, unlike the boolean flags, so an unset count is omitted from JSON rather than sent as
     * 0.
     */
    @ApiModelProperty(required = true, value = "动态条数")
    private Integer dynamicNum;
    @ApiModelProperty(required = true, value = "是否禁止推送")
    private boolean disablePush;
    @ApiModelProperty(required = true, value = "管理员")
    private IMUserProfile manageUser;
    /**
     * The setter stores the given list itself and the getter returns that same list, so changes
     * made through either reference show up on this object.
     */
    @ApiModelProperty(required = true, value = "群成员")
    private List<IMUserProfile> groupUsers;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public boolean isMulti_prv() {
        return multi_prv;
    }

    public void setMulti_prv(boolean multi_prv) {
        this.multi_prv = multi_prv;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Integer getDynamicNum() {
        return dynamicNum;
    }

    public void setDynamicNum(Integer dynamicNum) {
        this.dynamicNum = dynamicNum;
    }

    public boolean isDisablePush() {
        return disablePush;
    }

    public void setDisablePush(boolean disablePush) {
        this.disablePush = disablePush;
    }

    public IMUserProfile getManageUser() {
        return manageUser;
    }

    public void setManageUser(IMUserProfile manageUser) {
        this.manageUser = manageUser;
    }

    public List<IMUserProfile> getGroupUsers() {
        return groupUsers;
    }

    public void setGroupUsers(List<IMUserProfile> groupUsers) {
        this.groupUsers = groupUsers;
    }

}
