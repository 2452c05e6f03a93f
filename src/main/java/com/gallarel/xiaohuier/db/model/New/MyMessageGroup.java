/*
 * Holds one message group as a Realm object keyed by linkId, with its title, avatar, latest
 * message text, date, a number of flags, a creator, a manager and a member list. Each public
 * getter and setter forwards to a matching realmGet$ or realmSet$ method. In this class those
 * methods only read or write the private field, while a Realm proxy subclass of a managed instance
 * can override them to reach the stored row. The constructor sets the push, mention, legacy,
 * apply-list and local-created flags, so new instances start from those values rather than from
 * Java's defaults.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyMessageGroupRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MyMessageGroup extends RealmObject implements MyMessageGroupRealmProxyInterface {
    /**
     * Realm primary key: a stored group is identified by its linkId, so distinct groups need
     * distinct linkId values, set through setLinkId.
     */
    @PrimaryKey
    private String linkId;

    private String title;

    private String avatar;

    private String message;

    private long date;

    private boolean multiPrv;

    private boolean isTop;

    /**
     * Read and written by two accessor pairs, getCreateUser/setCreateUser and
     * getCreate_user/setCreate_user, so a change made through either pair is seen by the other.
     */
    private MyUser createUser;

    /**
     * Not initialised here, so on an unmanaged instance getGroupUsers returns null until
     * setGroupUsers is called. The getter returns the list itself, so changes to it are seen
     * through this object.
     */
    private RealmList<MyUser> groupUsers;

    private boolean disablePush;

    /**
     * Primitive int, so it reads 0 until set; setDynamicNum stores any int, with no range check.
     */
    private int dynamicNum;

    private MyUser managerUser;

    /**
     * Boxed Boolean, unlike the primitive flags. setHasChatLegacy(null) stores null, and unboxing
     * that getter result into a boolean then throws NullPointerException. The same holds for
     * hasMention and hasApplyList.
     */
    private Boolean hasChatLegacy;

    private Boolean hasMention;

    private Boolean hasApplyList;

    /**
     * The constructor sets this to true, so every newly built group counts as locally created
     * until setLocalCreated(false) is called.
     */
    private boolean isLocalCreated;

    public MyMessageGroup() {
        // The context is injected first so that, on a proxy instance, the realmSet$ default calls
        // below already have it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults go through realmSet$ rather than plain field assignment, so a proxy override
        // also receives them. The three Boolean flags start as false, not null.
        realmSet$disablePush(false);
        realmSet$hasChatLegacy(false);
        realmSet$hasMention(false);
        realmSet$hasApplyList(false);
        realmSet$isLocalCreated(true);
    }

    public Boolean getHasApplyList() {
        return realmGet$hasApplyList();
    }

    public void setHasApplyList(Boolean hasApplyList) {
        realmSet$hasApplyList(hasApplyList);
    }

    public Boolean getHasChatLegacy() {
        return realmGet$hasChatLegacy();
    }

    public void setHasChatLegacy(Boolean hasChatLegacy) {
        realmSet$hasChatLegacy(hasChatLegacy);
    }

    /**
     * The isTop field is read through isTop() and written through setTop, not through setIsTop.
     */
    public boolean isTop() {
        return realmGet$isTop();
    }

    public void setTop(boolean top) {
        realmSet$isTop(top);
    }

    public Boolean getHasMention() {
        return realmGet$hasMention();
    }

    public void setHasMention(Boolean hasMention) {
        realmSet$hasMention(hasMention);
    }

    /**
     * Alias of getCreateUser: both return the same createUser value.
     */
    public MyUser getCreate_user() {
        return realmGet$createUser();
    }

    /**
     * Alias of setCreateUser: a value written here is what getCreateUser returns.
     */
    public void setCreate_user(MyUser create_user) {
        realmSet$createUser(create_user);
    }

    public RealmList<MyUser> getGroupUsers() {
        return realmGet$groupUsers();
    }

    public void setGroupUsers(RealmList<MyUser> groupUsers) {
        realmSet$groupUsers(groupUsers);
    }

    public long getDate() {
        return realmGet$date();
    }

    public void setDate(long date) {
        realmSet$date(date);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public boolean isLocalCreated() {
        return realmGet$isLocalCreated();
    }

    public void setLocalCreated(boolean localCreated) {
        realmSet$isLocalCreated(localCreated);
    }

    public MyUser getManagerUser() {
        return realmGet$managerUser();
    }

    public void setManagerUser(MyUser managerUser) {
        realmSet$managerUser(managerUser);
    }

    public String getLinkId() {
        return realmGet$linkId();
    }

    public void setLinkId(String linkId) {
        realmSet$linkId(linkId);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public boolean isMultiPrv() {
        return realmGet$multiPrv();
    }

    public void setMultiPrv(boolean multiPrv) {
        realmSet$multiPrv(multiPrv);
    }

    public boolean isDisablePush() {
        return realmGet$disablePush();
    }

    public void setDisablePush(boolean disablePush) {
        realmSet$disablePush(disablePush);
    }

    public int getDynamicNum() {
        return realmGet$dynamicNum();
    }

    public void setDynamicNum(int dynamicNum) {
        realmSet$dynamicNum(dynamicNum);
    }

    public MyUser getCreateUser() {
        return realmGet$createUser();
    }

    public void setCreateUser(MyUser createUser) {
        realmSet$createUser(createUser);
    }

    @Override
    public String toString() {
        // Reads each value through realmGet$, so a proxy instance reports its stored values.
        // createUser, groupUsers and managerUser are printed by their own toString, and a null
        // string prints as null inside the quotes.
        return "MyMessageGroup{" +
                "linkId='" + realmGet$linkId() + '\'' +
                ", title='" + realmGet$title() + '\'' +
                ", avatar='" + realmGet$avatar() + '\'' +
                ", message='" + realmGet$message() + '\'' +
                ", date=" + realmGet$date() +
                ", multiPrv=" + realmGet$multiPrv() +
                ", isTop=" + realmGet$isTop() +
                ", createUser=" + realmGet$createUser() +
                ", groupUsers=" + realmGet$groupUsers() +
                ", disablePush=" + realmGet$disablePush() +
                ", dynamicNum=" + realmGet$dynamicNum() +
                ", managerUser=" + realmGet$managerUser() +
                ", hasChatLegacy=" + realmGet$hasChatLegacy() +
                ", hasMention=" + realmGet$hasMention() +
                ", hasApplyList=" + realmGet$hasApplyList() +
                ", isLocalCreated=" + realmGet$isLocalCreated() +
                '}';
    }

    /**
     * These realmGet$ and realmSet$ pairs read and write the fields directly. Every public
     * accessor above calls them, and a Realm proxy subclass can override them.
     */
    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public MyUser realmGet$createUser() {
        return createUser;
    }

    @Override
    public long realmGet$date() {
        return date;
    }

    @Override
    public boolean realmGet$disablePush() {
        return disablePush;
    }

    @Override
    public int realmGet$dynamicNum() {
        return dynamicNum;
    }

    @Override
    public RealmList<MyUser> realmGet$groupUsers() {
        return groupUsers;
    }

    @Override
    public Boolean realmGet$hasApplyList() {
        return hasApplyList;
    }

    @Override
    public Boolean realmGet$hasChatLegacy() {
        return hasChatLegacy;
    }

    @Override
    public Boolean realmGet$hasMention() {
        return hasMention;
    }

    @Override
    public boolean realmGet$isLocalCreated() {
        return isLocalCreated;
    }

    @Override
    public boolean realmGet$isTop() {
        return isTop;
    }

    @Override
    public String realmGet$linkId() {
        return linkId;
    }

    @Override
    public MyUser realmGet$managerUser() {
        return managerUser;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public boolean realmGet$multiPrv() {
        return multiPrv;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$createUser(MyUser createUser) {
        this.createUser = createUser;
    }

    @Override
    public void realmSet$date(long date) {
        this.date = date;
    }

    @Override
    public void realmSet$disablePush(boolean disablePush) {
        this.disablePush = disablePush;
    }

    @Override
    public void realmSet$dynamicNum(int dynamicNum) {
        this.dynamicNum = dynamicNum;
    }

    @Override
    public void realmSet$groupUsers(RealmList<MyUser> groupUsers) {
        this.groupUsers = groupUsers;
    }

    @Override
    public void realmSet$hasApplyList(Boolean hasApplyList) {
        this.hasApplyList = hasApplyList;
    }

    @Override
    public void realmSet$hasChatLegacy(Boolean hasChatLegacy) {
        this.hasChatLegacy = hasChatLegacy;
    }

    @Override
    public void realmSet$hasMention(Boolean hasMention) {
        this.hasMention = hasMention;
    }

    @Override
    public void realmSet$isLocalCreated(boolean isLocalCreated) {
        this.isLocalCreated = isLocalCreated;
    }

    @Override
    public void realmSet$isTop(boolean isTop) {
        this.isTop = isTop;
    }

    @Override
    public void realmSet$linkId(String linkId) {
        this.linkId = linkId;
    }

    @Override
    public void realmSet$managerUser(MyUser managerUser) {
        this.managerUser = managerUser;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$multiPrv(boolean multiPrv) {
        this.multiPrv = multiPrv;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
