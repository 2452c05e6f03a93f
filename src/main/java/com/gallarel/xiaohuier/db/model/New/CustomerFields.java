package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;

/**
 * Custom fields of a customer or business record.
 */
public class CustomerFields extends RealmObject {
}
