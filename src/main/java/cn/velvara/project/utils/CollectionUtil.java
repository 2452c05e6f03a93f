/*
 * Treats a null collection and a size-zero collection alike as empty.
 */
package cn.velvara.project.utils;

import java.util.Collection;

public class CollectionUtil {
    public static boolean isEmpty(Collection collection){
        return collection == null || collection.size() == 0;
    }
}
