/*
 * Declares a getter and setter pair for each of a folder's three fields: its id, its name and its
 * list of FlowTypeItemModel entries.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.FlowTypeItemModel;

public interface FlowTypeModelRealmProxyInterface {
    public String realmGet$folder_id();
    public String realmGet$folder_name();
    public RealmList<FlowTypeItemModel> realmGet$template();
    public void realmSet$folder_id(String value);
    public void realmSet$folder_name(String value);
    public void realmSet$template(RealmList<FlowTypeItemModel> value);
}
