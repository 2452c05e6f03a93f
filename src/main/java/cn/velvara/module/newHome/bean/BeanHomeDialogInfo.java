/*
 * Serializable payload whose DataBean holds two flags, display and linking, and string fields for
 * title, subtitle, title icon, content, button colour, button title, message and url. Every field
 * is read through a getter and has no setter. Both flags default to false, so a DataBean that was
 * never filled reports display and linking as false. Any string that was not filled comes back
 * null, so callers check it before use.
 */
package cn.velvara.module.newHome.bean;

import java.io.Serializable;

public class BeanHomeDialogInfo implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private boolean display;
        private String title;
        private String subtitle;
        private String titleIcon;
        private String content;
        private String buttonColor;
        private String buttonTitle;
        private String message;
        private String url;
        private boolean linking;

        public boolean isDisplay() {
            return display;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitleIcon() {
            return titleIcon;
        }

        public String getContent() {
            return content;
        }

        public String getButtonColor() {
            return buttonColor;
        }

        public String getButtonTitle() {
            return buttonTitle;
        }

        public String getMessage() {
            return message;
        }

        public String getUrl() {
            return url;
        }

        public boolean isLinking() {
            return linking;
        }
    }
}
