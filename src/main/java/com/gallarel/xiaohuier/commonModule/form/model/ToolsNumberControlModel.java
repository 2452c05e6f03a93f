/*
 * Holds the display and range settings of a numeric form field as a serializable bean, and formats
 * a value for display through getFormatValue. Apart from that method, each member is a plain
 * getter or setter over one field, with no checks linking the fields to each other; precision
 * starts at 0, the range bounds start as empty strings and precisionDecimal starts as null.
 */
package com.gallarel.xiaohuier.commonModule.form.model;

import com.gallarel.xiaohuier.util.ErpUtils;

import java.io.Serializable;

public class ToolsNumberControlModel implements Serializable {

    /**
     * Starts at 0, and setUnitPrecision stores any int, including negatives, without checking it.
     */
    private int unitPrecision = 0;/*小数点后位数*/

    public boolean isThousandsSeparator;/*千分位*/

    private boolean isPercent;/*百分比*/

    private boolean hasRange;/*设置范围*/

    /**
     * Range bounds are kept as text rather than numbers and start out empty; nothing in this class
     * parses or compares them.
     */
    private String minValue="";/*最小值*/

    private String maxValue="";/*最大值*/

    private boolean minContain;/*包含最小值*/

    private boolean maxContain;/*包含最大值*/

    private boolean setUnitPrecision;/*是否设置位数*/

    private int precisionType;/*位数控制*/

    private String precisionDecimal;/*其他位数*/

    public int getUnitPrecision() {
        return unitPrecision;
    }

    public void setUnitPrecision(int unitPrecision) {
        this.unitPrecision = unitPrecision;
    }

    public boolean isThousandsSeparator() {
        return isThousandsSeparator;
    }

    public void setThousandsSeparator(boolean thousandsSeparator) {
        isThousandsSeparator = thousandsSeparator;
    }

    public boolean isPercent() {
        return isPercent;
    }

    public void setPercent(boolean percent) {
        isPercent = percent;
    }

    public boolean isHasRange() {
        return hasRange;
    }

    public void setHasRange(boolean hasRange) {
        this.hasRange = hasRange;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public boolean isMinContain() {
        return minContain;
    }

    public void setMinContain(boolean minContain) {
        this.minContain = minContain;
    }

    public boolean isMaxContain() {
        return maxContain;
    }

    public void setMaxContain(boolean maxContain) {
        this.maxContain = maxContain;
    }

    public boolean isSetUnitPrecision() {
        return setUnitPrecision;
    }

    public void setSetUnitPrecision(boolean setUnitPrecision) {
        this.setUnitPrecision = setUnitPrecision;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public void setPrecisionType(int precisionType) {
        this.precisionType = precisionType;
    }

    public String getPrecisionDecimal() {
        return precisionDecimal;
    }

    public void setPrecisionDecimal(String precisionDecimal) {
        this.precisionDecimal = precisionDecimal;
    }

    /**
     * Applies at most one format. The thousands-separator flag is checked first, so when both
     * flags are set the percent format is skipped; with neither flag the input comes back
     * unchanged. The precision and range settings play no part here.
     */
    public String getFormatValue(String value){
        if (isThousandsSeparator){
            return ErpUtils.getThousands(value);
        }

        if (isPercent){
            return ErpUtils.getPercent(value);
        }

        return value;
    }
}
