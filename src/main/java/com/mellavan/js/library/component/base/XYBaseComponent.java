/*
 * Holds the SDK instance that subclasses read; the setter returns this so it chains after
 * construction.
 */
package com.mellavan.js.library.component.base;

public class XYBaseComponent {
    public XYSDKInstance mXySdkInstance;

    public XYBaseComponent setXySdkInstance(XYSDKInstance instance) {
        this.mXySdkInstance = instance;
        return this;
    }

}
