/*
 * Declares the Realm accessor pairs for a stored template record: scalar columns, a to-one link to
 * an IMFile and a to-many RealmList of MyCustomFlowField.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.db.model.New.MyCustomFlowField;

public interface MyFlowTemplateRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public long realmGet$id();
    public void realmSet$id(long value);;
    public int realmGet$state();
    public void realmSet$state(int value);
    public int realmGet$level();
    public void realmSet$level(int value);
    public IMFile realmGet$file();
    public void realmSet$file(IMFile value);
    public int realmGet$auditor_modify();
    public void realmSet$auditor_modify(int value);
    public String realmGet$wf_name();
    public void realmSet$wf_name(String value);
    public String realmGet$remark();
    public void realmSet$remark(String value);
    public RealmList<MyCustomFlowField> realmGet$fields();
    public void realmSet$fields(RealmList<MyCustomFlowField> value);
    /**
     * entrys is a single String column, not a RealmList, so anything it lists is text to parse
     * rather than linked objects.
     */
    public String realmGet$entrys();
    public void realmSet$entrys(String value);


}
