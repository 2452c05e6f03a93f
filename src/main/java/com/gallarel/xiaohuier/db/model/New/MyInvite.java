/*
 * Holds one invitation as a Realm-persisted record: an id key, a linked sender, title and text, a
 * state code, a company id and name, and two time values kept as doubles. Each public getter or
 * setter forwards to its realmGet$ or realmSet$ counterpart. On a plain instance those touch the
 * Java fields directly, while a Realm-managed proxy subclass overrides them to read and write the
 * database, so the same calls work in both cases. The constructor injects the proxy's object
 * context before any accessor can be used.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyInviteRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MyInvite extends RealmObject implements MyInviteRealmProxyInterface {
    /**
     * Primary key: Realm keeps at most one stored MyInvite per id value, so invites that must
     * coexist need distinct ids; note that id is a separate field from inviteId.
     */
    @PrimaryKey
    private long id;
    /**
     * Link to another Realm object; on a new unmanaged instance it stays null until setSender is
     * called.
     */
    private InviteSenderModel sender;
    /**
     * Kept as a double, like inviteTime; this class does no conversion, so readers and writers
     * must agree on the unit.
     */
    private double date;
    private String title;
    private String text;
    private int inviteState;
    private long inviteId;
    private String fullname;
    private long companyId;
    private String companyName;
    private double inviteTime;

    /**
     * Realm instantiates a generated proxy subclass for managed objects; injecting the object
     * context here lets that proxy's overridden accessors reach the database from the first call.
     */
    public MyInvite() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Public accessors never touch fields themselves; going through realmGet$/realmSet$ is what
     * lets a managed proxy substitute database access.
     */
    public long getCompanyId() {
        return realmGet$companyId();
    }

    public void setCompanyId(long companyId) {
        realmSet$companyId(companyId);
    }

    public String getCompanyName() {
        return realmGet$companyName();
    }

    public void setCompanyName(String companyName) {
        realmSet$companyName(companyName);
    }

    public double getDate() {
        return realmGet$date();
    }

    public void setDate(double date) {
        realmSet$date(date);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public long getInviteId() {
        return realmGet$inviteId();
    }

    public void setInviteId(long inviteId) {
        realmSet$inviteId(inviteId);
    }

    public int getInviteState() {
        return realmGet$inviteState();
    }

    public void setInviteState(int inviteState) {
        realmSet$inviteState(inviteState);
    }

    public double getInviteTime() {
        return realmGet$inviteTime();
    }

    public void setInviteTime(double inviteTime) {
        realmSet$inviteTime(inviteTime);
    }

    public String getFullname() {
        return realmGet$fullname();
    }

    public void setFullname(String fullname) {
        realmSet$fullname(fullname);
    }

    public InviteSenderModel getSender() {
        return realmGet$sender();
    }

    public void setSender(InviteSenderModel sender) {
        realmSet$sender(sender);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Plain field reads used when the object is unmanaged; a managed proxy overrides each of
     * these.
     */
    @Override
    public long realmGet$companyId() {
        return companyId;
    }

    @Override
    public String realmGet$companyName() {
        return companyName;
    }

    @Override
    public double realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$fullname() {
        return fullname;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$inviteId() {
        return inviteId;
    }

    @Override
    public int realmGet$inviteState() {
        return inviteState;
    }

    @Override
    public double realmGet$inviteTime() {
        return inviteTime;
    }

    @Override
    public InviteSenderModel realmGet$sender() {
        return sender;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    /**
     * Plain field writes for the unmanaged case; on a managed proxy the override writes to the
     * database instead, which Realm only allows inside a write transaction.
     */
    @Override
    public void realmSet$companyId(long companyId) {
        this.companyId = companyId;
    }

    @Override
    public void realmSet$companyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public void realmSet$date(double date) {
        this.date = date;
    }

    @Override
    public void realmSet$fullname(String fullname) {
        this.fullname = fullname;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$inviteId(long inviteId) {
        this.inviteId = inviteId;
    }

    @Override
    public void realmSet$inviteState(int inviteState) {
        this.inviteState = inviteState;
    }

    @Override
    public void realmSet$inviteTime(double inviteTime) {
        this.inviteTime = inviteTime;
    }

    @Override
    public void realmSet$sender(InviteSenderModel sender) {
        this.sender = sender;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
