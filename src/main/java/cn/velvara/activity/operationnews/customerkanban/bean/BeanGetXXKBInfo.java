/*
 * Models a reply made of an int Result, a String Message, an int JsonRequestBehavior and a list of
 * DataValueBean entries. Each entry holds a title, a color, an icon and a URL as text. Nothing
 * here parses the color, loads the icon or checks the URL, and each is stored and returned as
 * given.
 */
package cn.velvara.activity.operationnews.customerkanban.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetXXKBInfo implements Serializable {

    private int Result;
    private String Message;
    private int JsonRequestBehavior;
    private List<DataValueBean> DataValue;

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * JsonRequestBehavior is an int that reads 0 when unset, and this class does not interpret its
     * values.
     */
    public int getJsonRequestBehavior() {
        return JsonRequestBehavior;
    }

    public void setJsonRequestBehavior(int jsonRequestBehavior) {
        JsonRequestBehavior = jsonRequestBehavior;
    }

    public List<DataValueBean> getDataValue() {
        return DataValue;
    }

    public void setDataValue(List<DataValueBean> dataValue) {
        DataValue = dataValue;
    }

    /**
     * Static, so entries can be created without an outer BeanGetXXKBInfo instance.
     */
    public static class DataValueBean implements Serializable {

        private String Title;
        private String Color;
        private String Icon;
        private String Url;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getColor() {
            return Color;
        }

        public void setColor(String color) {
            Color = color;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String icon) {
            Icon = icon;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }
    }
}
