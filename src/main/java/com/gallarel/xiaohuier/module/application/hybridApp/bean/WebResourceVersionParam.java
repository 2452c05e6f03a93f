/*
 * A Realm-stored, Serializable record of a web resource package: an id, a company id, an app name,
 * a folder path, an archive version string and a download url. The public getters and setters do
 * not touch the fields directly; each one goes through a matching realmGet$/realmSet$ method. On a
 * plain instance those methods just read and write the fields. A Realm proxy subclass can override
 * them, so the same getter then reads from the database.
 */
package com.gallarel.xiaohuier.module.application.hybridApp.bean;

import io.realm.RealmObject;
import io.realm.WebResourceVersionParamRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class WebResourceVersionParam extends RealmObject implements Serializable,
        WebResourceVersionParamRealmProxyInterface {

    /**
     * Plain String with no Realm annotations in this class, so nothing here enforces that ids are
     * unique or non-null.
     */
    private String id;
    /**
     * 公司id
     */
    private long company_id;
    private String name;//应用名字

    /**
     * 文件夹名字
     */
    private String path;
    /**
     * 压缩包版本号
     */
    private String version;
    private String url;

    public WebResourceVersionParam() {
        // Only a Realm-generated proxy subclass passes this check; a plain `new
        // WebResourceVersionParam()` skips the context injection and stays an unmanaged object.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter and setter calls the realmGet$/realmSet$ pair instead of the field, so an
     * overriding proxy takes effect without any change here.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public long getCompany_id() {
        return realmGet$company_id();
    }

    public void setCompany_id(long company_id) {
        realmSet$company_id(company_id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPath() {
        return realmGet$path();
    }

    public void setPath(String path) {
        realmSet$path(path);
    }

    public String getVersion() {
        return realmGet$version();
    }

    public void setVersion(String version) {
        realmSet$version(version);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    /**
     * These overrides serve unmanaged instances and read or write the backing fields directly.
     */
    @Override
    public long realmGet$company_id() {
        return company_id;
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
    public String realmGet$path() {
        return path;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$company_id(long company_id) {
        this.company_id = company_id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$path(String path) {
        this.path = path;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$version(String version) {
        this.version = version;
    }
}
