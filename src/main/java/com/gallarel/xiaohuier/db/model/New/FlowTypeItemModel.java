package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;

/**
 * One template item of a flow type.
 */
public class FlowTypeItemModel extends RealmObject {
}
