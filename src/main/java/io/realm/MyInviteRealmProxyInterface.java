/*
 * Declares the Realm accessor pairs for a stored invite record, including a to-one link to an
 * InviteSenderModel. A setter on a managed object needs an open write transaction.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.InviteSenderModel;

/**
 * Interface for the {@link MyInvite} object.
 */
public interface MyInviteRealmProxyInterface {

    /**
     * 请求的ID
     */
    long realmGet$id();
    void realmSet$id(long id);

    /**
     * inviteId is a separate long column from id above; setting one leaves the other unchanged.
     */
    long realmGet$inviteId();
    void realmSet$inviteId(long inviteId);

    /**
     * 标题
     */
    String realmGet$title();
    void realmSet$title(String title);

    /**
     * 正文
     */
    String realmGet$text();
    void realmSet$text(String text);

    /**
     * 全名
     */
    String realmGet$fullname();
    void realmSet$fullname(String fullname);

    /**
     * 时间
     */
    double realmGet$date();
    void realmSet$date(double date);

    /**
     * 请求状态
     */
    int realmGet$inviteState();
    void realmSet$inviteState(int inviteState);

    /**
     * 邀请人
     * 若为通过邀请添加好友，该发送方为好友的用户模型类
     * 若为邀请同事，则为我邀请同事的好友信息
     */
    InviteSenderModel realmGet$sender();
    void realmSet$sender(InviteSenderModel sender);

    /**
     * 为同事邀请添加，添加的目标企业ID
     */
    long realmGet$companyId();
    /**
     * companyId and companyName are stored separately, so one can change without the other.
     */
    void realmSet$companyId(long companyId);

    /**
     * 为同事邀请添加，添加的目标企业名称
     */
    String realmGet$companyName();
    void realmSet$companyName(String companyName);

    /**
     * 请求的时间（此时间是通过接受接口给出，而非该通知的创建时间）
     * 若未通过该通知接口得到的值，为默认值0
     */
    double realmGet$inviteTime();
    void realmSet$inviteTime(double inviteTime);
}
