/*
 * A Realm-stored group of NewApplicationModel entries with a name, a type and a headLayout flag.
 * Getters and setters route through realmGet$/realmSet$ methods, which on a plain instance use the
 * fields. A Realm proxy subclass can override those methods to read the database.
 */
package com.gallarel.xiaohuier.module.application.model;

import io.realm.MyNewApplicationRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class MyNewApplication extends RealmObject implements MyNewApplicationRealmProxyInterface {
    private String name;
    private String type;

    /**
     * Stored as a RealmList so the relation can be kept by Realm; on an unmanaged instance it is
     * just the list passed to setList, and it is null until then.
     */
    private RealmList<NewApplicationModel> list;
    private boolean headLayout; // 是否是顶部异形图案

    /**
     * The context is injected only when the instance is a Realm proxy; a plain instance skips the
     * call.
     */
    public MyNewApplication() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public RealmList<NewApplicationModel> getList() {
        return realmGet$list();
    }

    public void setList(RealmList<NewApplicationModel> list) {
        realmSet$list(list);
    }

    public boolean isHeadLayout() {
        return realmGet$headLayout();
    }

    public void setHeadLayout(boolean headLayout) {
        realmSet$headLayout(headLayout);
    }

    @Override
    public boolean realmGet$headLayout() {
        return headLayout;
    }

    /**
     * The proxy interface uses the raw RealmList type here; getList returns it as
     * RealmList<NewApplicationModel>.
     */
    @Override
    public RealmList realmGet$list() {
        return list;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$headLayout(boolean headLayout) {
        this.headLayout = headLayout;
    }

    /**
     * The raw parameter type means this setter accepts any RealmList; only setList limits the
     * element type.
     */
    @Override
    public void realmSet$list(RealmList list) {
        this.list = list;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
