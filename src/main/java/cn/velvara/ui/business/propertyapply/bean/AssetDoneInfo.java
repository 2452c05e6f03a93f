/*
 * Declares a separate type with exactly AssetWaitInfo's fields and accessors, adding nothing of
 * its own.
 */
package cn.velvara.ui.business.propertyapply.bean;

public class AssetDoneInfo extends AssetWaitInfo {

}
