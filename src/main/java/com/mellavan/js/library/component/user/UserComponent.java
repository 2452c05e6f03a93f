/*
 * Returns user data to the page from the IGetDataListener registered on JspApplication. Without a
 * listener it replies with a numbered error. Any exception thrown while fetching or sending the
 * data is caught and turned into a generic error reply.
 */
package com.mellavan.js.library.component.user;

import com.mellavan.js.library.component.base.XYBaseComponent;
import com.mellavan.js.library.init.JspApplication;
import com.mellavan.js.library.interf.IGetDataListener;
import com.mellavan.js.library.util.XYJSHelper;
import com.mellavan.js.library.widget.XYWebView;

import org.json.JSONObject;

public class UserComponent extends XYBaseComponent {

    public void get(Object params, XYWebView.WVJBResponseCallback callback) {

        try {
            new JSONObject();
            IGetDataListener instance = JspApplication.getGetDataListener();
            if (null == instance) {
                callback.onResult(XYJSHelper.getErrorReslult("获取用户信息失败-1"));
                return;
            }

            Object data = instance.getData(1);
            // Whatever getData returns, including null, is wrapped as a success result.
            callback.onResult(XYJSHelper.getSuccessResult(data));

        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(XYJSHelper.getErrorReslult("获取用户信息失败"));
        }
    }
}
