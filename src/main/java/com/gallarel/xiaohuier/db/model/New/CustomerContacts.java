package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;

/**
 * A contact of a customer.
 */
public class CustomerContacts extends RealmObject {
}
