/*
 * Declares the Realm accessor pairs for a stored record with a type, a name, a header flag and a
 * to-many list of NewApplicationModel objects.
 */
package io.realm;

import com.gallarel.xiaohuier.module.application.model.NewApplicationModel;

/**
 * Interface for the {@link MyNewApplication} object.
 */
public interface MyNewApplicationRealmProxyInterface {

    public String realmGet$type();
    public void realmSet$type(String value);

    public String realmGet$name();
    public void realmSet$name(String value);

    public RealmList<NewApplicationModel> realmGet$list();
    public void realmSet$list(RealmList<NewApplicationModel> value);

    public boolean realmGet$headLayout();
    public void realmSet$headLayout(boolean value);

}
