/*
 * Delta package that brings a client up to date for one user: the messages added after sinceTime
 * and the current conversation group list. Both lists are optional and are omitted from JSON when
 * null. The class holds only data; the consumer decides how sinceTime is read and applied.
 */
package com.gallarel.im.api.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(description = "IM增量数据包")
public class IMIncrementalData implements Serializable {

    private static final long serialVersionUID = 2884398902665031084L;
    @ApiModelProperty(required = true, value="用户id")
    private String userId;

    /**
     * Kept as a string, so its format is not checked here.
     */
    @ApiModelProperty(required = true, value="起始时间戳")
    private String sinceTime;

    /**
     * Null means none were included; Jackson then leaves the key out instead of writing an empty
     * array.
     */
    @ApiModelProperty(required = false, value="从sinceTime以后新增的消息")
    private List<IMPrivateMessage> posts;

    @ApiModelProperty(required = false, value="会话组列表")
    private List<IMGroupWithLastMessage> groups;


    public String getSinceTime() {
        return sinceTime;
    }

    public void setSinceTime(String sinceTime) {
        this.sinceTime = sinceTime;
    }

    public List<IMPrivateMessage> getPosts() {
        return posts;
    }

    public void setPosts(List<IMPrivateMessage> posts) {
        this.posts = posts;
    }

    public List<IMGroupWithLastMessage> getGroups() {
        return groups;
    }

    public void setGroups(List<IMGroupWithLastMessage> groups) {
        this.groups = groups;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
