/*
 * Null-tolerant emptiness checks; both methods give the same answer, treating null and zero
 * elements alike as empty.
 */
package cn.velvara.util;

import java.util.Collection;

/**
 * 集合判空
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** 集合为 null 或没有元素（size 为 0） */
    public static boolean isEmptyAndSize(Collection<?> collection) {
        return collection == null || collection.size() == 0;
    }
}
