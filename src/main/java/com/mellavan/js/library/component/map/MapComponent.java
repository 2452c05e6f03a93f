package com.mellavan.js.library.component.map;

import com.mellavan.js.library.component.base.XYBaseComponent;
import com.mellavan.js.library.widget.XYWebView;

/**
 * Handler methods for the Map namespace, each taking bridge params and a response callback.
 */
public class MapComponent extends XYBaseComponent {

    /**
     * Map.locate()
     */
    public void locate( Object params,  XYWebView.WVJBResponseCallback callback){





    }

    /**
     * Map.view()
     */
    public void view(Object params,  XYWebView.WVJBResponseCallback callback){

    }

    /**
     * Map.search()
     */
    public void search(Object params,  XYWebView.WVJBResponseCallback callback){

    }

}
