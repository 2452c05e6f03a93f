/*
 * Describes one yearly data set of a customer: a title, a table title, a list of
 * MyHistogramView.BeanHistogram values, a color string and a description.
 * BeanGetCustomerDetail.BeanDataValue carries a list of these as YearData. The color is kept as
 * text and is not parsed here.
 */
package cn.velvara.activity.operationnews.customerkanban.bean;

import cn.velvara.activity.operationnews.widget.MyHistogramView;

import java.io.Serializable;
import java.util.List;

public class BeanCustomerYearlyData implements Serializable {

    private String Title;

    private String TableTitle;

    private List<MyHistogramView.BeanHistogram> Values;

    private String color;

    private String Describe;

    /**
     * Returns the stored list itself, or null if it was never set, so callers must check for null
     * before iterating, and changes made through the result affect this bean.
     */
    public List<MyHistogramView.BeanHistogram> getValues() {
        return Values;
    }

    public void setValues(List<MyHistogramView.BeanHistogram> values) {
        Values = values;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public String getTableTitle() {
        return TableTitle;
    }

    public void setTableTitle(String tableTitle) {
        TableTitle = tableTitle;
    }
}
