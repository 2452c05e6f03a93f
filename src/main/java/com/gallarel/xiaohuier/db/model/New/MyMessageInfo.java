/*
 * Describes one message entry as a Realm object keyed by its type string. It holds display text, a
 * name, user and company ids, an external URL, top and hidden flags, several counters, a logo
 * number, a date and a list of MessageGroupNumber links. Public getters and setters forward to
 * realmGet$ and realmSet$ methods, which here read and write the private fields and which a Realm
 * proxy subclass can override for managed instances. The constructor sets no defaults, so unset
 * numbers read 0, flags read false, and strings and the list read null.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyMessageInfoRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MyMessageInfo extends RealmObject implements RealmModel, MyMessageInfoRealmProxyInterface {
    /**
     * Realm primary key: there is one stored entry per distinct type value, and the key is set
     * through setType.
     */
    @PrimaryKey
    private String type;

    private String message;

    private String name;

    private String user_id;

    private String ext_url;

    private long company_id;

    private boolean is_top;

    private int number;

    /**
     * A double kept apart from the is_top boolean. Nothing in this class ties the two together, so
     * setting one leaves the other unchanged.
     */
    private double is_top_data;

    private boolean is_gone;

    /**
     * Stored as a double; this class applies no unit or conversion to it.
     */
    private double date;

    private int platformNum;

    private int completedNum;

    private int logo;

    /**
     * Null on an unmanaged instance until setLink_ids is called. The getter returns the list
     * itself, so changes to it are seen through this object.
     */
    private RealmList<MessageGroupNumber> link_ids;

    public MyMessageInfo() {
        // Only injects the Realm context for proxy instances. Unlike MyMessageGroup, it applies no
        // field defaults.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public double getIs_top_data() {
        return realmGet$is_top_data();
    }

    public void setIs_top_data(double is_top_data) {
        realmSet$is_top_data(is_top_data);
    }

    /**
     * The is_gone and is_top flags are read through is_gone() and is_top(), not through get- or
     * is-prefixed names.
     */
    public boolean is_gone() {
        return realmGet$is_gone();
    }

    public void setIs_gone(boolean is_gone) {
        realmSet$is_gone(is_gone);
    }

    public int getLogo() {
        return realmGet$logo();
    }

    public void setLogo(int logo) {
        realmSet$logo(logo);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public long getCompany_id() {
        return realmGet$company_id();
    }

    public void setCompany_id(long company_id) {
        realmSet$company_id(company_id);
    }

    public String getUser_id() {
        return realmGet$user_id();
    }

    public void setUser_id(String user_id) {
        realmSet$user_id(user_id);
    }

    public void setIs_top(boolean is_top) {
        realmSet$is_top(is_top);
    }

    public boolean is_top() {
        return realmGet$is_top();
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public double getDate() {
        return realmGet$date();
    }

    public void setDate(double date) {
        realmSet$date(date);
    }

    public int getNumber() {
        return realmGet$number();
    }

    public void setNumber(int number) {
        realmSet$number(number);
    }

    public RealmList<MessageGroupNumber> getLink_ids() {
        return realmGet$link_ids();
    }

    public void setLink_ids(RealmList<MessageGroupNumber> link_ids) {
        realmSet$link_ids(link_ids);
    }

    public String getExt_url() {
        return realmGet$ext_url();
    }

    public void setExt_url(String ext_url) {
        realmSet$ext_url(ext_url);
    }

    public int getPlatformNum() {
        return realmGet$platformNum();
    }

    public void setPlatformNum(int platformNum) {
        realmSet$platformNum(platformNum);
    }

    public int getCompletedNum() {
        return realmGet$completedNum();
    }

    public void setCompletedNum(int completedNum) {
        realmSet$completedNum(completedNum);
    }

    /**
     * Plain field reads and writes. Every public accessor above routes through these, and a Realm
     * proxy subclass can override them.
     */
    @Override
    public long realmGet$company_id() {
        return company_id;
    }

    @Override
    public int realmGet$completedNum() {
        return completedNum;
    }

    @Override
    public double realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$ext_url() {
        return ext_url;
    }

    @Override
    public boolean realmGet$is_gone() {
        return is_gone;
    }

    @Override
    public boolean realmGet$is_top() {
        return is_top;
    }

    @Override
    public double realmGet$is_top_data() {
        return is_top_data;
    }

    @Override
    public RealmList<MessageGroupNumber> realmGet$link_ids() {
        return link_ids;
    }

    @Override
    public int realmGet$logo() {
        return logo;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$number() {
        return number;
    }

    @Override
    public int realmGet$platformNum() {
        return platformNum;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$user_id() {
        return user_id;
    }

    @Override
    public void realmSet$company_id(long company_id) {
        this.company_id = company_id;
    }

    @Override
    public void realmSet$completedNum(int completedNum) {
        this.completedNum = completedNum;
    }

    @Override
    public void realmSet$date(double date) {
        this.date = date;
    }

    @Override
    public void realmSet$ext_url(String ext_url) {
        this.ext_url = ext_url;
    }

    @Override
    public void realmSet$is_gone(boolean is_gone) {
        this.is_gone = is_gone;
    }

    @Override
    public void realmSet$is_top(boolean is_top) {
        this.is_top = is_top;
    }

    @Override
    public void realmSet$is_top_data(double is_top_data) {
        this.is_top_data = is_top_data;
    }

    @Override
    public void realmSet$link_ids(RealmList<MessageGroupNumber> link_ids) {
        this.link_ids = link_ids;
    }

    @Override
    public void realmSet$logo(int logo) {
        this.logo = logo;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$number(int number) {
        this.number = number;
    }

    @Override
    public void realmSet$platformNum(int platformNum) {
        this.platformNum = platformNum;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$user_id(String user_id) {
        this.user_id = user_id;
    }
}
