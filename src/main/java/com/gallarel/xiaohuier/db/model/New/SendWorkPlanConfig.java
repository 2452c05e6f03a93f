package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;

/**
 * Settings of the work plan form in MyBaseAll.
 */
public class SendWorkPlanConfig extends RealmObject {
}
