/*
 * Describes a Realm-stored record that ties a task id to an integer task type, keyed by its own
 * long id. The public getters and setters never touch the fields directly but go through the
 * realmGet$/realmSet$ methods, so a Realm proxy subclass that overrides them can serve managed
 * data.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyTaskReplaceRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

//语音 文字回复内容表
public class MyTaskReplace extends RealmObject implements MyTaskReplaceRealmProxyInterface {

    /**
     * Primary key, so each stored row needs a distinct id.
     */
    @PrimaryKey
    private long id;
    //关联我的任务表
    private long task_id;
    private int task_type;

    public MyTaskReplace() {
        // Only a proxy instance gets its Realm context injected; a plain new object stays
        // unmanaged and uses these fields.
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

    public long getTask_id() {
        return realmGet$task_id();
    }

    public void setTask_id(long task_id) {
        realmSet$task_id(task_id);
    }

    public int getTask_type() {
        return realmGet$task_type();
    }

    public void setTask_type(int task_type) {
        realmSet$task_type(task_type);
    }

    @Override
    public long realmGet$id() {
        // This body serves only unmanaged objects; a proxy overriding it reads the stored value
        // instead.
        return id;
    }

    @Override
    public long realmGet$task_id() {
        return task_id;
    }

    @Override
    public int realmGet$task_type() {
        return task_type;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$task_id(long task_id) {
        this.task_id = task_id;
    }

    @Override
    public void realmSet$task_type(int task_type) {
        this.task_type = task_type;
    }
}
