package com.gallarel.xiaohuier.util;

import java.lang.reflect.Field;

/**
 * Reflection helpers.
 */
public class ReflectUtils {

    /**
     * The field of that name declared by the class or one of its superclasses, whatever its
     * visibility.
     */
    public static Field getField(Class<?> clazz, String name) throws NoSuchFieldException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
