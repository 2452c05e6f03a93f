/*
 * Declares the Realm accessor contract for a survey record: each stored field has a
 * realmGet$/realmSet$ pair named after it, and the list field links to many
 * MySurveyQuestionOptionAnswer objects.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.MySurveyQuestionOptionAnswer;

public interface MySurveyRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$all_num();
    public void realmSet$all_num(int value);
    public RealmList<MySurveyQuestionOptionAnswer> realmGet$list();
    public void realmSet$list(RealmList<MySurveyQuestionOptionAnswer> value);
    public int realmGet$class_type();
    public void realmSet$class_type(int value);
}
