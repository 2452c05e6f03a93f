/*
 * Serializable linkage rule that pairs a list of conditions with its outcome: one right-hand
 * element, a list of left-hand elements and a layout tag. All four fields start null and change
 * only through the setters, which store the given list or object by reference, so later changes to
 * that list show through the getter.
 */
package com.gallarel.xiaohuier.commonModule.tools.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 页面联动对象
 */

public class LinkageControlModel implements Serializable {
    //判断条件
    private List<LinkageControlConditionModel> controlConditionModels;
    //右边的运算符
    private LinkageControlElementModel resultRight;
    //左边的结果
    private List<LinkageControlElementModel> resultLeft;

    /**
     * Layout tag tied to this rule; TemplateLayoutTagModel compares equal by tag number and, when
     * both are non-empty, by structure ignoring case.
     */
    private TemplateLayoutTagModel templateLayoutTagModel;

    public List<LinkageControlConditionModel> getControlConditionModels() {
        return controlConditionModels;
    }

    public void setControlConditionModels(
            List<LinkageControlConditionModel> controlConditionModels) {
        this.controlConditionModels = controlConditionModels;
    }

    public List<LinkageControlElementModel> getResultLeft() {
        return resultLeft;
    }

    public void setResultLeft(List<LinkageControlElementModel> resultLeft) {
        this.resultLeft = resultLeft;
    }

    public LinkageControlElementModel getResultRight() {
        return resultRight;
    }

    public void setResultRight(LinkageControlElementModel resultRight) {
        this.resultRight = resultRight;
    }

    public TemplateLayoutTagModel getTemplateLayoutTagModel() {
        return templateLayoutTagModel;
    }

    public void setTemplateLayoutTagModel(
            TemplateLayoutTagModel templateLayoutTagModel) {
        this.templateLayoutTagModel = templateLayoutTagModel;
    }
}
