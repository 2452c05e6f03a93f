/*
 * Links a user, by userId, to one friend, by friendId, with the friend's name, the friendFullchar
 * string, company id and an IMUserProfile attached through friendDetail. Unlike the other classes
 * here it carries no JSON annotations, so nothing asks Jackson to drop its null fields. isDelete
 * starts at 0 rather than null.
 */
package com.gallarel.im.api.domain;

import java.io.Serializable;

public class ImFriends implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long userId;

    private Long friendId;

    private String friendName;

    private String friendFullchar;

    private Long friendCompanyId;

    private Integer date;

    private String uniqueValue;

    // 0未删除
    private Byte isDelete = (byte) 0;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getFriendId() {
        return friendId;
    }

    public void setFriendId(Long friendId) {
        this.friendId = friendId;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getFriendFullchar() {
        return friendFullchar;
    }

    public void setFriendFullchar(String friendFullchar) {
        this.friendFullchar = friendFullchar;
    }

    public Long getFriendCompanyId() {
        return friendCompanyId;
    }

    public void setFriendCompanyId(Long friendCompanyId) {
        this.friendCompanyId = friendCompanyId;
    }

    public Integer getDate() {
        return date;
    }

    public void setDate(Integer date) {
        this.date = date;
    }

    public String getUniqueValue() {
        return uniqueValue;
    }

    public void setUniqueValue(String uniqueValue) {
        this.uniqueValue = uniqueValue;
    }

    public Byte getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Byte isDelete) {
        this.isDelete = isDelete;
    }

    public IMUserProfile getFriendDetail() {
        return friendDetail;
    }

    public void setFriendDetail(IMUserProfile friendDetail) {
        this.friendDetail = friendDetail;
    }

    /**
     * Declared after its accessors, which Java allows; as a non-transient field it is serialized
     * with the rest, so a non-null IMUserProfile must itself be Serializable for Java
     * serialization of this object to succeed.
     */
    private IMUserProfile friendDetail;

}
