/*
 * Reads a news-article XML document into a single ReadInfor stored in a Baseimginfor. Tag names
 * are lowercased; the root element creates the ReadInfor, and its end tag hands it to setImglist.
 * Title, date, author, issuing unit, file name and content text fill fields. img elements and text
 * in div, p, span, strong or em become an ordered content list of images (type 2) and paragraphs
 * (type 1). preTag keeps the last opened tag until another opens, since endElement never resets
 * it.
 */
package cn.velvara.xml;

import android.text.TextUtils;

import cn.velvara.ui.information.news.bean.Baseimginfor;
import cn.velvara.ui.information.news.bean.ContentItem;
import cn.velvara.ui.information.news.bean.ReadInfor;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class XMLNewsTextDetailsHandler extends MyXMLHandler {

	private Baseimginfor baseimginfor = new Baseimginfor();
	private ReadInfor readinfor = null;
	private String preTag = null;

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		// Lowercasing lets Title, TITLE and title all reach the same branch.
		preTag = qName.toLowerCase();
		if ("root".equals(preTag)) {
			readinfor = new ReadInfor();
		}
		if ("file".equals(preTag)) {
			int count = attributes.getLength();
			for (int i = 0; i < count ; i++) {
				if("url".equals(attributes.getLocalName(i)))
				{
					// Only the url attribute is read; any other attribute of file is skipped.
					readinfor.setFile(attributes.getValue(i));
				}
			}
		} else if ("img".equals(preTag)) {
			ContentItem item = new ContentItem();
			// An image keeps its place among the paragraphs because both go into the same list in
			// document order.
			item.content = attributes.getValue("src");
			item.type = 2;
			readinfor.content.add(item);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		if ("root".equals(qName.toLowerCase())) {
			baseimginfor.setImglist(readinfor);
			readinfor = null;
		}
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// text before any element is treated as a paragraph
		if (preTag == null) {
			preTag = "p";
		}
		if (preTag != null) {
			// Each chunk is handled on its own, without earlier chunks; trimming and skipping
			// blanks drops the whitespace between elements.
			String theString = new String(ch, start, length).trim();
			if (TextUtils.isEmpty(theString))
				return;
			if ("title".equals(preTag)) {
				if (theString != null) {
					readinfor.setTitle(theString);
				}
			} else if ("createdate".equals(preTag)) {
				if (theString != null) {
					readinfor.setDate(theString);
				}
			} else if ("author".endsWith(preTag)) {
				if (theString != null) {
					readinfor.setPulishe(theString);
				}
			} else if ("issuingunit".equals(preTag)) {
				if (theString != null) {
					readinfor.setIssuingUnit(theString);
				}
			}
			else if("div".equals(preTag)||"p".equals(preTag)||"span".equals(preTag)||"strong".equals(preTag)||"em".equals(preTag))
			{
				// Text after a closing tag still counts under the last opened tag: for
				// <p>a<strong>b</strong>c</p> the list gets "a", "b" and "c" as three items.
				ContentItem item = new ContentItem();
				item.content = theString;
				item.type = 1;
				readinfor.content.add(item);
				readinfor.setTotaltext(theString);
			} 
			else if ("file".equals(preTag)) {
				if (theString != null) {
					
					readinfor.setFilename(theString);
				}
			} 
			else if("content".equals(preTag))
			{
				readinfor.setContentstring(theString);
			}
			
		}

	}

	@Override
	public Baseimginfor getRoot() {
		return baseimginfor;
	}

}
