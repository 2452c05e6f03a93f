/*
 * Serializable table of a detail reply made of a Header and a Content, each set separately and
 * null until set.
 */
package cn.velvara.ui.business.contract.model.detail.table;

import cn.velvara.ui.business.contract.model.detail.table.content.Content;

import java.io.Serializable;

public class Table implements Serializable {
	private static final long serialVersionUID = 1L;
	private Header header;
	private Content content;

	public Header getHeader() {
		return header;
	}
	public void setHeader(Header header) {
		this.header = header;
	}
	public Content getContent() {
		return content;
	}
	public void setContent(Content content) {
		this.content = content;
	}
}
