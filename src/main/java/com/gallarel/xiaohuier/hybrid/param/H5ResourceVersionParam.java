/*
 * Bean recording a web resource's name, path, version and URL, which Realm can persist and Java
 * can serialize.
 */
package com.gallarel.xiaohuier.hybrid.param;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Extending RealmObject lets Realm store instances, and Serializable lets them be passed as
 * serialized objects.
 */
public class H5ResourceVersionParam extends RealmObject implements Serializable {
    private String name;
    private String path;
    /**
     * Stored as a float, so a version such as 1.2 is held approximately rather than exactly.
     */
    private float version;
    private String url;

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }
    public void setPath(String path) {
        this.path = path;
    }

    public float getVersion() {
        return version;
    }
    public void setVersion(float version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
}
