/*
 * Serializable holder for a user's id, display name and avatar image address, with plain getters
 * and setters and no checks on any value.
 */
package com.gallarel.im.api.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * A user as the IM server describes the sender, group members and friends.
 */
@ApiModel(description = "IM用户信息")
public class IMUserProfile implements Serializable {

    private static final long serialVersionUID = -2184539302127731196L;

    /**
     * A primitive long, so an id that was never set reads as 0 rather than null.
     */
    @ApiModelProperty(value = "用户id")
    private long id;

    @ApiModelProperty(value = "用户名称")
    private String name;

    /**
     * The snake_case field spelling carries over to the getter and setter names.
     */
    @ApiModelProperty(value = "头像地址")
    private String profile_image_url;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }
}
