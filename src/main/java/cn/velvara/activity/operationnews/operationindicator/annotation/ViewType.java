/*
 * Holds three int view-type constants, yearly 1, monthly 2 and daily 3, on an annotation kept only
 * in source.
 */
package cn.velvara.activity.operationnews.operationindicator.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ViewType {
    int TYPE_YEARLY = 1;
    int TYPE_MONTHLY = 2;
    int TYPE_DAILY = 3;
}
