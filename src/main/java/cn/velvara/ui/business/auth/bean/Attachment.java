/*
 * Serializable type with no fields or methods of its own.
 */
package cn.velvara.ui.business.auth.bean;

import java.io.Serializable;

public class Attachment implements Serializable {

}
