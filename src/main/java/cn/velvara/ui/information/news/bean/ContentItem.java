/*
 * Serializable pair of an integer type code and its text content.
 */
package cn.velvara.ui.information.news.bean;

import java.io.Serializable;

public class ContentItem implements Serializable {
	public int type;
	public String content;
}
