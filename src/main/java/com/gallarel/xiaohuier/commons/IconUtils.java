/*
 * Decides which small status icons to show for any model object by probing named attributes
 * through reflection. It collects one drawable resource id for each attribute that reads as set.
 * getImageRes asks getData about a fixed series of attributes and returns the ids as an int array
 * in that fixed order. getData finds a matching no-argument accessor, calls it and turns the
 * returned value into true or false. Nothing is cached, so each call searches the object's public
 * methods again.
 */
package com.gallarel.xiaohuier.commons;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.MyRemindOption;
import com.gallarel.xiaohuier.util.IntegerUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IconUtils {
    /**
     * Several attributes can share one icon, and each icon is added at most once. The array
     * therefore holds anywhere from zero ids, when nothing reads as set, up to nine.
     */
    public static int[] getImageRes(Object mActObject) {
        List<Integer> imageRes = new ArrayList<>();
        if (getData(mActObject, "link_customer")) {
            imageRes.add(R.mipmap.icon_jw_status_customer);
        }
        if (getData(mActObject, "files")) {
            imageRes.add(R.mipmap.icon_jw_status_attachment);
        }
        if (getData(mActObject, "pictures")) {
            imageRes.add(R.mipmap.icon_jw_status_picture);
        }
        if (getData(mActObject, "link_project")) {
            imageRes.add(R.mipmap.icon_jw_status_project);
        }

        if (getData(mActObject, "link_flow") || getData(mActObject, "link_feeapply") || getData(mActObject, "link_task")) {
            imageRes.add(R.mipmap.icon_jw_task_flow_interrelat);
        }
        if (getData(mActObject, "is_attend")) {
            imageRes.add(R.mipmap.icon_mx_attend);
        }
        if (getData(mActObject, "is_media")) {
            imageRes.add(R.mipmap.icon_mx_sound);
        }
        if (getData(mActObject, "lng") || getData(mActObject, "lat")) {
            imageRes.add(R.mipmap.icon_mx_sing_in);
        }
        if (getData(mActObject, "remind1")) {
            imageRes.add(R.mipmap.icon_mx_remind);
        }

        int[] res = new int[imageRes.size()];
        for (int i = 0; i < imageRes.size(); i++) {
            res[i] = imageRes.get(i);
        }
        return res;
    }

    /**
     * For attrName link_customer, it accepts a public method named getLink_customer,
     * isLink_customer or link_customer, whichever getMethods lists first. An empty attrName throws
     * from substring before the try is reached.
     */
    public static boolean getData(Object obj, String attrName) {
        String tmpName = attrName.substring(0, 1).toUpperCase();
        tmpName = tmpName.concat(attrName.substring(1));
        Object result = null;
        try {
            String getMethodName = "get".concat(tmpName);
            String isMethodName = "is".concat(tmpName);

            Method[] methods = obj.getClass().getMethods();
            for (int i = 0; i < methods.length; i++) {
                String name = methods[i].getName();
                if (name.equals(getMethodName) || name.equals(isMethodName) || name.equals(attrName)) {
                    // invoke passes no arguments, so a matching method that needs parameters
                    // throws. The catch swallows that, the search stops with result null, and the
                    // attribute reads as false; a null obj ends the same way.
                    result = methods[i].invoke(obj);
                    break;
                }
            }
        } catch (Exception ex) {

        }

        if (result == null)  {
            return false;
        }
        if (result instanceof Boolean) {
            return (Boolean) result;
        }
        // Integer and String values go through IntegerUtils.parse and count only when the parsed
        // number is above zero, so 0 reads as unset.
        if (result instanceof Integer) {
            return IntegerUtils.parse(result) > 0;
        }
        if (result instanceof String) {
            return IntegerUtils.parse(result) > 0;
        }
        if (result instanceof Collection) {
            return ((Collection) result).size() > 0;
        }
        // A Double counts only when positive, so a coordinate of 0.0 or below reads as unset.
        if (result instanceof Double) {
            return ((Double) result) > 0.0;
        }

        if (result instanceof MyRemindOption) {
            return true;
        }


        // Any other non-null return type, such as Long or a custom object, counts as set whatever
        // its value.
        return true;
    }
}
