/*
 * Maps a rank to a medal mipmap resource id: ranks 1, 2 and 3 each get their own image, and any
 * other rank, including 0 or a negative, gets 0.
 */
package com.gallarel.xiaohuier.util;

import com.gallarel.modules.R;

public class BoardDashUtils {

    public static int getMedalMipmapResId(int rank) {
        switch (rank) {
            case 1:
                return R.mipmap.erp_statistics_no1;
            case 2:
                return R.mipmap.erp_statistics_no2;
            case 3:
                return R.mipmap.erp_statistics_no3;
            default:
                return 0;
        }
    }
}
