/*
 * Builds an instance of a named class through its public no-argument constructor and calls one of
 * its public methods taking a single String, logging any failure instead of throwing it.
 */
package com.mellavan.js.library.test;

import android.util.Log;

import java.lang.reflect.Method;

public class TestUtils {


    public static void getInstance(String className, String methodName) {
        try {
            Class clazz = Class.forName(className);

            Object object = clazz.getConstructor(new Class[0]).newInstance(new Object[0]);

            Method method = clazz.getMethod(methodName,String.class); // 参数根据实际情况来

            method.invoke(object,"我来了=====");


        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "e " + e);
        }
    }



}
