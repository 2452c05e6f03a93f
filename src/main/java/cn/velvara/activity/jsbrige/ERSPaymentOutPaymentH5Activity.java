/*
 * Opens the outsourcing payment details web page, choosing the release or test host by the current
 * release type; launching goes through the base class's goToActivity with this class as target.
 */
package cn.velvara.activity.jsbrige;

import android.content.Context;

import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;

public class ERSPaymentOutPaymentH5Activity extends ERSPaymentBaseH5Activity {
    public static void goToActivity(Context context, Option option) {
        // Passing this class lets the shared launcher start this subclass rather than the base.
        ERSPaymentBaseH5Activity.goToActivity(context, option, ERSPaymentOutPaymentH5Activity.class);
    }

    @Override
    protected String getLoadUrl() {
        String url = "";
        if (ReverseProxy.releaseType == ReleaseType.relase) {
            url = "https://portal.example/"
                    + "DesktopModules/IopMobileApp/AppView/#/OutsourcingPayment/OutsourcingPaymentDetails";
        } else {
            url = "http://203.0.113.10:80/"
                    + "DesktopModules/IopMobileApp/AppView/#/OutsourcingPayment/OutsourcingPaymentDetails";
        }
        return url;
    }

    @Override
    public String getTile() {
        return "";
    }

    @Override
    public String getUrl() {
        return "";
    }
}
