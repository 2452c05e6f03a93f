package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;

/**
 * A customer type option of MyBaseAll.
 */
public class CustomerType extends RealmObject {
}
