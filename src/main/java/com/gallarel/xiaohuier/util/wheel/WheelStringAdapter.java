/*
 * Serves a string list to a wheel through JW_WheelAdapter, holding the list by reference so later
 * edits show up. A null or empty list counts as zero items.
 */
package com.gallarel.xiaohuier.util.wheel;

import com.gallarel.xiaohuier.util.CollectionUtils;

import java.util.List;

public class WheelStringAdapter implements JW_WheelAdapter {

    private List<String> mContentStr;

    public WheelStringAdapter(List<String> contentStr) {
        this.mContentStr = contentStr;

    }

    @Override
    public int getItemsCount() {
        return CollectionUtils.isEmpty(mContentStr) ? 0 : mContentStr.size();
    }

    @Override
    public String getItem(int index) {
        // An index at or past the end gives an empty string, e.g. index 3 on three items returns
        // "".
        if (mContentStr.size() <= index) {
            return "";
        }

        if (mContentStr.size() == 0) {
            return "";
        }
        return mContentStr.get(index);
    }

    @Override
    public int getMaximumLength() {
        int maxLength = 0;
        if (!CollectionUtils.isEmpty(mContentStr)) {
            for (String item : mContentStr) {
                // For ["ab","xyz"] the result is 3.
                maxLength = Math.max(maxLength, item.length());
            }
        }
        return maxLength;
    }
}
