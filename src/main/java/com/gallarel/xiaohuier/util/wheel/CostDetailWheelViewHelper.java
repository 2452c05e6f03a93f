/*
 * Extends the wheel helper so that, when addCallBack runs, the current selection is sent to a
 * CostSelectCallBack along with a caller-set tag. The inherited typeSelect decides the form of the
 * report. The tag and callback must be set before addCallBack runs.
 */
package com.gallarel.xiaohuier.util.wheel;

import android.app.Activity;
import android.view.View;

public class CostDetailWheelViewHelper extends WheelViewHelper {

    /**
     * Passed back unchanged with each result, so one callback can tell which cost item was chosen.
     */
    private String costTag;
    private CostSelectCallBack costSelectCallBack;

    public CostDetailWheelViewHelper(Activity activity, View rootView) {
        super(activity, rootView);
    }

    public void setCostItemTag(String costTag) {
        this.costTag = costTag;
    }

    public void setCostSelectCallBack(CostSelectCallBack costSelectCallBack) {
        this.costSelectCallBack = costSelectCallBack;
    }


    @Override
    public void addCallBack() {
        // With no callback, or a typeSelect other than 1 or 2, nothing is reported.
        if (costSelectCallBack != null) {
            if (typeSelect == 1) {
                String strContent = getStringContent("");
                // Mode 1 always reports index 0.
                costSelectCallBack.costCallBack(costTag,strContent,0);
            } else if (typeSelect == 2) {
                String strContent = getPositionIfBig(mFirstContentStr,mFirstSelectIndex);
                costSelectCallBack.costCallBack(costTag,strContent,mFirstSelectIndex);
            }
        }
    }

    public interface CostSelectCallBack extends SelectCallBack{
        void costCallBack(String costTag, String strContent, int mFirstSelectIndex);
    }
}
