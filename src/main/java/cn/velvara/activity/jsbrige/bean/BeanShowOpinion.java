/*
 * Read-only input for an opinion dialog: a title, a placeholder, a required flag, a suggestion and
 * an error text. All are Strings with no setters.
 */
package cn.velvara.activity.jsbrige.bean;

import java.io.Serializable;

public class BeanShowOpinion implements Serializable {
    private String title;
    private String placeholder;
    /**
     * The required flag is a String, not a boolean, so callers must compare its text rather than
     * test it directly.
     */
    private String isRequiredfield;
    private String suggest;
    private String error;

    public String getTitle() {
        return title;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getIsRequiredfield() {
        return isRequiredfield;
    }

    public String getSuggest() {
        return suggest;
    }

    public String getError() {
        return error;
    }
}
