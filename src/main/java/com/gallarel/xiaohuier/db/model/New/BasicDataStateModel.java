package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;

/**
 * Download state of the basic data.
 */
public class BasicDataStateModel extends RealmObject {
}
