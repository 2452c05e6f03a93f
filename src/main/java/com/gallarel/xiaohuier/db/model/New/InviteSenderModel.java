/*
 * Persists the sender of an invitation as a Realm object keyed by a numeric id, with name, email,
 * screen name and two image URL strings. Public getters and setters forward to realmGet$/realmSet$
 * methods, which here touch plain fields and which a Realm-generated proxy overrides to reach the
 * stored row, so callers use the same API for managed and unmanaged instances.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.InviteSenderModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * desc：邀请的发送者实体
 */
public class InviteSenderModel extends RealmObject implements InviteSenderModelRealmProxyInterface {

    /**
     * Primary key: Realm keeps at most one stored row per id value, and a fresh object's id is 0
     * until setId is called.
     */
    @PrimaryKey
    private long id;
    private String name; //名字
    private String email;
    private String screen_name;
    private String init_image_url;
    private String profile_image_url;

    /**
     * Attaches the Realm object context only when constructed as a proxy; a plain new instance
     * stays unmanaged.
     */
    public InviteSenderModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getScreen_name() {
        return realmGet$screen_name();
    }

    public void setScreen_name(String screen_name) {
        realmSet$screen_name(screen_name);
    }

    public String getInit_image_url() {
        return realmGet$init_image_url();
    }

    public void setInit_image_url(String init_image_url) {
        realmSet$init_image_url(init_image_url);
    }

    public String getProfile_image_url() {
        return realmGet$profile_image_url();
    }

    public void setProfile_image_url(String profile_image_url) {
        realmSet$profile_image_url(profile_image_url);
    }

    /**
     * These realmGet$/realmSet$ bodies store values as passed, with no trimming or null checks;
     * for example, setEmail(null) leaves getEmail returning null.
     */
    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$init_image_url() {
        return init_image_url;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$profile_image_url() {
        return profile_image_url;
    }

    @Override
    public String realmGet$screen_name() {
        return screen_name;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$init_image_url(String init_image_url) {
        this.init_image_url = init_image_url;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$profile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    @Override
    public void realmSet$screen_name(String screen_name) {
        this.screen_name = screen_name;
    }
}
