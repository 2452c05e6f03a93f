/*
 * Serializable detail model for one news article. It mixes single-valued fields with several
 * string lists. Each list starts empty, and its set method appends one element per call, so
 * calling setImg("a") and then setImg("b") leaves two entries. Getters return the live lists.
 * setId, setTitle, setDate, setPulishe, setIssuingUnit, setZhi and setImgSingle replace their
 * value instead.
 */
package cn.velvara.ui.information.news.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReadInfor implements Serializable {
	private List<String> img = new ArrayList<>();
	private String id;
	private String title;
	private String Date;
	/**
	 * Public and created empty, so callers may add ContentItem entries straight to it; no setter
	 * is provided for it.
	 */
	public List<ContentItem> content = new ArrayList<>();
	private String pulishe;
	private String issuingUnit;
	private List<String> file = new ArrayList<>();
	private List<String> filename = new ArrayList<>();
	/**
	 * A primitive int, so it reads 0 until setZhi is called.
	 */
	private int zhi;
	private String imgSingle;
	/**
	 * Public as well as reachable through getTotaltext, which returns this same list; setTotaltext
	 * appends to it.
	 */
	public List<String> Totaltext = new ArrayList<>();
	private List<String> contentstring = new ArrayList<>();

	public List<String> getContentstring() {
		return contentstring;
	}

	public void setContentstring(String contentstring) {
		this.contentstring.add(contentstring);
	}

	public List<String> getTotaltext() {
		return Totaltext;
	}

	public void setTotaltext(String totaltext) {
		this.Totaltext.add(totaltext);
	}

	public List<String> getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename.add(filename);
	}

	public String getImgSingle() {
		return imgSingle;
	}

	public void setImgSingle(String willSetBean) {
		this.imgSingle = willSetBean;
	}

	public int getZhi() {
		return zhi;
	}

	public void setZhi(int zhi) {
		this.zhi = zhi;
	}

	public List<String> getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file.add(file);
	}

	public List<String> getImg() {
		return img;
	}

	public void setImg(String willSetBean) {
		this.img.add(willSetBean);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDate() {
		return Date;
	}

	public void setDate(String date) {
		Date = date;
	}

	public String getPulishe() {
		return pulishe;
	}

	public void setPulishe(String pulishe) {
		this.pulishe = pulishe;
	}

	public String getIssuingUnit() {
		return issuingUnit;
	}

	public void setIssuingUnit(String issuingUnit) {
		this.issuingUnit = issuingUnit;
	}
}
