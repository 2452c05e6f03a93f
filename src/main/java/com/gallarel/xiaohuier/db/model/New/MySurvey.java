/*
 * Holds one survey header (id, title, type, all_num, class_type) and a list of
 * MySurveyQuestionOptionAnswer rows as a Realm object. Each public getter and setter forwards to
 * the matching realmGet$ or realmSet$ method rather than touching a field. A Realm proxy subclass
 * that overrides those methods therefore reads and writes the stored row, while an instance made
 * with new just uses the Java fields. On a managed survey, setters must run inside a Realm write
 * transaction.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MySurveyRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MySurvey extends RealmObject implements MySurveyRealmProxyInterface {
    /**
     * Realm keeps one stored survey per id; an update-or-insert save of another survey with the
     * same id replaces the stored one instead of adding a second.
     */
    @PrimaryKey
    private long id;
    private String title;
    private int type;
    private int all_num;
    /**
     * On an unmanaged survey this stays null until setList runs, so a caller of getList on a fresh
     * object must check for null.
     */
    private RealmList<MySurveyQuestionOptionAnswer> list;
    private int class_type;

    public MySurvey() {
        // Only a Realm proxy subclass passes this check, and it attaches its object context before
        // any accessor is used; a plain new MySurvey() keeps its data in the fields.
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

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public void setAll_num(int all_num) {
        realmSet$all_num(all_num);
    }

    public RealmList<MySurveyQuestionOptionAnswer> getList() {
        return realmGet$list();
    }

    public void setList(RealmList<MySurveyQuestionOptionAnswer> list) {
        realmSet$list(list);
    }

    public void setClass_type(int class_type) {
        realmSet$class_type(class_type);
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public int realmGet$all_num() {
        return all_num;
    }

    @Override
    public void realmSet$all_num(int all_num) {
        this.all_num = all_num;
    }

    @Override
    public RealmList<MySurveyQuestionOptionAnswer> realmGet$list() {
        return list;
    }

    @Override
    public void realmSet$list(RealmList<MySurveyQuestionOptionAnswer> list) {
        this.list = list;
    }

    @Override
    public int realmGet$class_type() {
        return class_type;
    }

    @Override
    public void realmSet$class_type(int class_type) {
        this.class_type = class_type;
    }
}
