/*
 * Declares a read and a write accessor for each field of a sign-in model, in Realm's realmGet$ and
 * realmSet$ proxy naming, so field access can be routed through the database rather than plain
 * Java fields.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MyCustomer;
import com.gallarel.xiaohuier.db.model.New.MyTask;
import com.gallarel.xiaohuier.db.model.New.MyUser;

public interface MySignInfoRealmProxyInterface {
    /**
     * Each getter has a setter of the same type, so adding a field means adding both methods here.
     */
    public MyUser realmGet$user();
    public void realmSet$user(MyUser value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public double realmGet$date();
    public void realmSet$date(double value);
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public double realmGet$lng();
    public void realmSet$lng(double value);
    public int realmGet$attend_type();
    public void realmSet$attend_type(int value);
    public IMImage realmGet$picture();
    public void realmSet$picture(IMImage value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public MyTask realmGet$task();
    public void realmSet$task(MyTask value);
    /**
     * The user, picture, task and customer fields are typed as other model classes and so hold
     * object links, while the fields ending in _id hold plain long values.
     */
    public MyCustomer realmGet$customer();
    public void realmSet$customer(MyCustomer value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public long realmGet$address_id();
    public void realmSet$address_id(long value);
    public long realmGet$company_id();
    public void realmSet$company_id(long value);
    public String realmGet$company_name();
    public void realmSet$company_name(String value);
    public long realmGet$outing_post_id();
    public void realmSet$outing_post_id(long value);
    public long realmGet$task_post_id();
    public void realmSet$task_post_id(long value);
    public long realmGet$post_comment_id();
    public void realmSet$post_comment_id(long value);
    /**
     * Like date, this is stored as a double rather than a long.
     */
    public double realmGet$lastreply();
    public void realmSet$lastreply(double value);
    public String realmGet$store();
    public void realmSet$store(String value);
}
