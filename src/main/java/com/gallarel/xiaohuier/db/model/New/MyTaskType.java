/*
 * Describes a Realm-stored task type made of a String primary key id and a name, and is also
 * Serializable. As in the other model, accessors route through realmGet$/realmSet$ so a proxy can
 * override them.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyTaskTypeRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

//任务类型表
public class MyTaskType extends RealmObject implements Serializable, MyTaskTypeRealmProxyInterface {
    /**
     * As the primary key, each stored type needs a distinct id string.
     */
    @PrimaryKey
    private String id;
    private String name;

    public MyTaskType() {
        // Context injection happens only for proxy instances; a plain new object stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
