/*
 * Base for bridge actions: each subclass implements onAction, and the helpers look up methods
 * declared on the runtime subclass, so an action can be routed to a method by its name.
 */
package com.gallarel.xiaohuier.hybrid.action.common;

import android.text.TextUtils;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class BaseHybridAction {

    public abstract void onAction(WebView webview, String method, String param, String jsCallback);

    /**
     * Returns the first case-insensitive name match in getDeclaredMethods order, so overloads or
     * names that differ only in case resolve to whichever comes first. Inherited methods are not
     * found. setAccessible lets private methods be invoked.
     */
    protected Method getMethodObjForSelf(String method) {
        if(TextUtils.isEmpty(method)) {
            return null;
        }
        Method[] methods = getClass().getDeclaredMethods();
        for(final Method methodObj: methods) {
            if(methodObj.getName().toLowerCase().equals(method.toLowerCase())) {
                methodObj.setAccessible(true);
                return methodObj;
            }
        }
        return null;
    }

    /**
     * Needs an exact name and exact parameter types; when nothing matches, it prints the stack
     * trace and returns null.
     */
    protected Method getMethodObjForSelf(String methodName, Class... params) {
        Method method = null;
        try {
            method = getClass().getDeclaredMethod(methodName, params);
            if(method != null) {
                method.setAccessible(true);
                return method;
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Does nothing when no method matches. The params must fit the found method's parameters, or
     * invoke throws IllegalArgumentException.
     */
    protected void reflectExecuteMethod(String methodName, Object... params) throws InvocationTargetException, IllegalAccessException {
        Method method = getMethodObjForSelf(methodName);
        if(method != null) {
            method.invoke(this, params);
        }
    }
}
