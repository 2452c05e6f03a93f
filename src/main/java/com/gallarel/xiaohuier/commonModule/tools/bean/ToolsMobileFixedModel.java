package com.gallarel.xiaohuier.commonModule.tools.bean;

/**
 * The fixed part of a list card (ToolsMobileListFixedView): an avatar on the left, two lines in
 * the centre and two on the right.
 */
public class ToolsMobileFixedModel {
    private String leftIvUrl;
    private String centerTopStr;
    private String centerBottomStr;
    private String rightTopStr;
    private String rightBottomStr;

    public String getLeftIvUrl() {
        return leftIvUrl;
    }

    public void setLeftIvUrl(String leftIvUrl) {
        this.leftIvUrl = leftIvUrl;
    }

    public String getCenterTopStr() {
        return centerTopStr;
    }

    public void setCenterTopStr(String centerTopStr) {
        this.centerTopStr = centerTopStr;
    }

    public String getCenterBottomStr() {
        return centerBottomStr;
    }

    public String getRightTopStr() {
        return rightTopStr;
    }

    public String getRightBottomStr() {
        return rightBottomStr;
    }
}
