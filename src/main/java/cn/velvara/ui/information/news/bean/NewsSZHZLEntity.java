/*
 * Serializable target that Gson fills from the news-list JSON by field name, so the capitalised
 * fields must match the response keys, for example "CreateDate". convertSZHZLDataSource copies
 * CreateDate into a row's date and Author into its publisher.
 */
package cn.velvara.ui.information.news.bean;

import java.io.Serializable;

public class NewsSZHZLEntity implements Serializable {

	private String Id;
	private String Title;
	private String CreateDate;
	private String Author;
	private String IssuingUnit;

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getCreateDate() {
		return CreateDate;
	}

	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}

	public String getAuthor() {
		return Author;
	}

	public void setAuthor(String author) {
		Author = author;
	}

	public String getIssuingUnit() {
		return IssuingUnit;
	}

	public void setIssuingUnit(String issuingUnit) {
		IssuingUnit = issuingUnit;
	}

}
