package com.gallarel.xiaohuier.commonModule.tools.bean;

/**
 * One operand of a linkage rule (LinkageControlModel): a result on the left or the operator on
 * the right.
 */
public class LinkageControlElementModel {
}
