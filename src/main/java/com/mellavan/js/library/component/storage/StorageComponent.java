package com.mellavan.js.library.component.storage;

import com.mellavan.js.library.component.base.XYBaseComponent;
import com.mellavan.js.library.widget.XYWebView;

/**
 * Handler methods for the Storage namespace, each taking bridge params and a response callback.
 */
public class StorageComponent extends XYBaseComponent {

    /**
     * Storage.setItem()
     */
    public void setItem(Object params,  XYWebView.WVJBResponseCallback callback){

    }

    /**
     * Storage.getItem()
     */
    public void getItem(Object params,  XYWebView.WVJBResponseCallback callback){

    }


    /**
     * Storage.removeItem()
     */
    public void removeItem(Object params,  XYWebView.WVJBResponseCallback callback){

    }
}
