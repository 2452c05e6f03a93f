/*
 * Reads the wait and done flags, the type key and the type labels from the app's string resources
 * through ResourcesUtils.
 */
package cn.velvara.module.utils;

import cn.velvara.R;
import cn.velvara.util.ResourcesUtils;

public class WaitOrDoneFlagUtils {

    public static String getWaitFlag() {

        return ResourcesUtils.getString(R.string._wait_flag);
    }

    public static String getDoneFlag() {

        return ResourcesUtils.getString(R.string._done_flag);
    }

    public static String getWaitOrDoneTypeKey() {

        return ResourcesUtils.getString(R.string.TYPE);
    }

    public static String getWaitType() {

        return ResourcesUtils.getString(R.string._wait);
    }

    public static String getDoneType() {

        return ResourcesUtils.getString(R.string._done);
    }

    public static String getFlagType(int flag) {
        String flagStr = "";

        // Only 0 maps to the wait type; every other value, including negatives, maps to the done
        // type.
        if(flag == 0) {
            flagStr = getWaitType();
        } else {
            flagStr = getDoneType();
        }

        return flagStr;

    }
 }
