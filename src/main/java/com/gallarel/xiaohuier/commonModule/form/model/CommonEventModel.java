/*
 * Serializable event payload passed between form components. It identifies the source by key and
 * tag model and carries entered text either as one string or as a list. It also holds a target
 * key, full-width and reference-type names, and an action type that selects how the receiver
 * handles the callback.
 */
package com.gallarel.xiaohuier.commonModule.form.model;

import com.gallarel.xiaohuier.commonModule.tools.bean.TemplateLayoutTagModel;

import java.io.Serializable;
import java.util.List;

public class CommonEventModel implements Serializable {
    /**
     * Values for actionType; ACTION_DEFAULT matches the field's initial value, so an event whose
     * type was never set reads as -1.
     */
    public static final int ACTION_0 =0;
    public static final int ACTION_1 =1;
    public static final int ACTION =2;
    public static final int ACTION_DEFAULT =-1;

    private String key;
    private TemplateLayoutTagModel tagNumModel;
    /**
     * Starts at 0 until set, unlike actionType.
     */
    private int sendInputType;
    private String entryString;
    /**
     * The single and list entry fields are set independently, and neither is derived from the
     * other.
     */
    private List<String> entryStrings;
    private String acceptKey;
    private String fullChar; //全角
    private String name;// 参照类型名称
    private int actionType=-1; //回调的通用status  决定了回调的类型，有0，1，2
    public TemplateLayoutTagModel getTagNumModel() {
        return tagNumModel;
    }

    public void setTagNumModel(TemplateLayoutTagModel tagNumModel) {
        this.tagNumModel = tagNumModel;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getSendInputType() {
        return sendInputType;
    }

    public void setSendInputType(int sendInputType) {
        this.sendInputType = sendInputType;
    }

    public String getEntryString() {
        return entryString;
    }

    public void setEntryString(String entryString) {
        this.entryString = entryString;
    }

    public String getAcceptKey() {
        return acceptKey;
    }

    public void setAcceptKey(String acceptKey) {
        this.acceptKey = acceptKey;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullChar() {
        return fullChar;
    }

    public void setFullChar(String fullChar) {
        this.fullChar = fullChar;
    }

    public List<String> getEntryStrings() {
        return entryStrings;
    }

    public void setEntryStrings(List<String> entryStrings) {
        this.entryStrings = entryStrings;
    }
}
