/*
 * Realm accessor pairs for a task replacement: long id, long task_id and int task_type.
 */
package io.realm;

public interface MyTaskReplaceRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$task_id();
    public void realmSet$task_id(long value);
    public int realmGet$task_type();
    public void realmSet$task_type(int value);
}
