/*
 * Declares the Realm accessor pairs for a stored chat group record: text fields, two to-one MyUser
 * links, a to-many MyUser list and a mix of primitive and boxed flags.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.MyUser;

public interface MyMessageGroupRealmProxyInterface {
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$linkId();
    public void realmSet$linkId(String value);
    public MyUser realmGet$createUser();
    public void realmSet$createUser(MyUser value);
    public MyUser realmGet$managerUser();
    public void realmSet$managerUser(MyUser value);
    public RealmList<MyUser> realmGet$groupUsers();
    public void realmSet$groupUsers(RealmList<MyUser> value);

    public String realmGet$message();
    public void realmSet$message(String value);
    /**
     * date is a long here, whereas MyMessageInfo stores date as a double.
     */
    public long realmGet$date();
    public void realmSet$date(long value);

    public boolean realmGet$isTop();
    public void realmSet$isTop(boolean value);

    public boolean realmGet$disablePush();
    public void realmSet$disablePush(boolean value);

    /**
     * hasApplyList, hasChatLegacy and hasMention are boxed Boolean, so their getters can return
     * null. Assigning that null to a boolean throws NullPointerException, which cannot happen with
     * the primitive isTop and disablePush.
     */
    public Boolean realmGet$hasApplyList();
    public void realmSet$hasApplyList(Boolean value);

    public Boolean realmGet$hasChatLegacy();
    public void realmSet$hasChatLegacy(Boolean value);

    public Boolean realmGet$hasMention();
    public void realmSet$hasMention(Boolean value);

    public int realmGet$dynamicNum();
    public void realmSet$dynamicNum(int value);

    public boolean realmGet$isLocalCreated();
    public void realmSet$isLocalCreated(boolean value);

    public boolean realmGet$multiPrv();
    public void realmSet$multiPrv(boolean value);
}
