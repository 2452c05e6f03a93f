/*
 * Reads the signed-in user's state from the private preferences file through PreferencesUtils: the
 * access token, user id, company id and company name. isUserLogin reports a login only when both
 * stored tokens are non-blank and the user id is non-zero. isUserOutLogin blanks both tokens,
 * which turns isUserLogin false but leaves the ids and company name stored. The getters without
 * parameters use the application context from BaseApplication.
 */
package com.gallarel.base.utils;

import android.content.Context;

import com.gallarel.base.BaseApplication;
import com.gallarel.base.utils.PreferencesUtils.SharePreferenceKeyParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserUtils {
    public static boolean isUserLogin(final Context context) {
        final String mxToken = (String) PreferencesUtils.getPreferenceValue(
                context, SharePreferenceKeyParams.MUXIE_ACCESS_TOKEN, "");
        final String refreshToken = (String) PreferencesUtils
                .getPreferenceValue(context,
                        SharePreferenceKeyParams.MUXIE_REFRESH_TOKEN, "");
        // The (long) 0 default makes getPreferenceValue call getLong, so the value comes back as a
        // Long. A user id of 0 is read as "no user".
        final long userId = (Long) PreferencesUtils.getPreferenceValue(context, SharePreferenceKeyParams.MUXIE_USER_ID,
                (long) 0);
        if (StringUtils.isNotBlank(mxToken) && StringUtils.isNotBlank(refreshToken) && userId != 0) {
            return true;
        }
        return false;
    }

    public static void isUserOutLogin(final Context context) {
        // Stores empty strings instead of removing the keys. isNotBlank then fails on both tokens,
        // so isUserLogin returns false.
        PreferencesUtils.putPreferenceValue(context,
                SharePreferenceKeyParams.MUXIE_ACCESS_TOKEN, "");
        PreferencesUtils.putPreferenceValue(context,
                SharePreferenceKeyParams.MUXIE_REFRESH_TOKEN, "");
    }


    public static long getUserId(){
        // The cast from Object unboxes the returned Long. It returns 0 when no id has been stored.
        long userId = (long) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(), SharePreferenceKeyParams.MUXIE_USER_ID,
                (long) 0);
        return userId;
    }

    public static String getUserToken(){
        String mxToken = (String) PreferencesUtils.getPreferenceValue(
                BaseApplication.getInstance().getContext(), SharePreferenceKeyParams.MUXIE_ACCESS_TOKEN, "");
        return mxToken;
    }

    public static long getCompanyId(){
        long companyId = (long) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(), SharePreferenceKeyParams.MUXIE_COMPANY_ID,
                (long) 0);
        return companyId;
    }

    public static String getCompanyName() {
        String mxCompanyName = (String) PreferencesUtils.getPreferenceValue(
                BaseApplication.getInstance().getContext(), SharePreferenceKeyParams.MUXIE_COMPANY_NAME, "");
        return mxCompanyName;
    }

    /**
     * 排序
     */
    private static Map<Long, Integer> sort(final Map<Long, Integer> inpMap) {
        // Returns a LinkedHashMap whose iteration order is the input's entries sorted by value,
        // largest first. For example, {1=3, 2=7, 5=5} becomes {2=7, 5=5, 1=3}. Entries with equal
        // values keep their input order because Collections.sort is stable. A null or empty input
        // gives an empty map, and a null value makes compare throw NullPointerException.
        Map<Long, Integer> sortMap = new LinkedHashMap<Long, Integer>();
        if (inpMap == null || inpMap.isEmpty()) {
            return sortMap;
        }
        List<Map.Entry<Long, Integer>> list = new ArrayList<Map.Entry<Long, Integer>>(
                inpMap.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<Long, Integer>>() {
            @Override
            public int compare(final Map.Entry<Long, Integer> o1,
                               final Map.Entry<Long, Integer> o2) {
                int o1Num = 0;
                int o2Num = 0;
                try {
                    o1Num = o1.getValue().intValue();
                    o2Num = o2.getValue().intValue();
                } catch (final NumberFormatException e) {
                    o1Num = 0;
                }
                return o2Num - o1Num;
            }
        });
        for (final Map.Entry<Long, Integer> item : list) {
            sortMap.put(item.getKey(), item.getValue());
        }
        return sortMap;
    }
}
