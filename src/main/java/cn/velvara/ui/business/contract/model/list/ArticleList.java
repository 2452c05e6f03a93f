/*
 * Serializable list of ArticleItem entries, together with a type string.
 */
package cn.velvara.ui.business.contract.model.list;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleList implements Serializable {

	private static final long serialVersionUID = 5306256537811073969L;

	private String type;

	private List<ArticleItem> listArticle = new ArrayList<ArticleItem>();

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<ArticleItem> getListArticle() {
		return listArticle;
	}

	/**
	 * This overload appends one item to the current list.
	 */
	public void setListArticle(ArticleItem listArticle) {
		this.listArticle.add(listArticle);
	}

	/**
	 * This overload replaces the list outright, so later single-item calls append to the caller's
	 * list, and passing null makes those calls throw.
	 */
	public void setListArticle(List<ArticleItem> listArticle) {
		this.listArticle = listArticle;
	}

}
