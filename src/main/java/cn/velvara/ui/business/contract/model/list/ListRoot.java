/*
 * Serializable top-level holder pairing an ArticleList with a DropDownList; both start null and
 * are set independently, so either may be absent when read.
 */
package cn.velvara.ui.business.contract.model.list;

import java.io.Serializable;

public class ListRoot implements Serializable{

	private static final long serialVersionUID = 626318818377187977L;
	private ArticleList articleList;
	private DropDownList dropDownList;
	public ArticleList getArticleList() {
		return articleList;
	}
	public DropDownList getDropDownList() {
		return dropDownList;
	}
	public void setArticleList(ArticleList articleList) {
		this.articleList = articleList;
	}
	public void setDropDownList(DropDownList dropDownList) {
		this.dropDownList = dropDownList;
	}
}
