/*
 * Builds one Baseimginfor from a news-list XML stream, creating a ReadInfor at each Item and
 * filling its fields from the text of the child element named by preTag. When an Item ends, the
 * zhi flag decides where it goes: Items after an ImageView element go to setImglist, others to
 * setImglists.
 */
package cn.velvara.xml;

import cn.velvara.ui.information.news.bean.Baseimginfor;
import cn.velvara.ui.information.news.bean.ReadInfor;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class XMLNewHandler extends MyXMLHandler {

	/**
	 * Set to 1 by ImageView and 2 by List, and kept until the next such element; its initial 0
	 * sends Items to setImglists.
	 */
	private int zhi;
	private Baseimginfor baseimginfor = new Baseimginfor();
	private ReadInfor readinfor = null;
	private String preTag = null;
	private StringBuilder text = new StringBuilder();

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if ("Item".equals(qName)) {
			readinfor = new ReadInfor();
		}

		if ("ImageView".equals(qName)) {
			zhi = 1;
		}

		if ("List".equals(qName)) {
			zhi = 2;
		}
		preTag = qName;
		text.setLength(0);
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if ("Item".equals(qName)) {
			if (zhi == 1) {

				baseimginfor.setImglist(readinfor);

			} else {

				baseimginfor.setImglists(readinfor);

			}
			readinfor = null;
		}
		// With the tag cleared, text after an end tag, such as indentation, fails the check in
		// characters and is ignored.
		preTag = null;
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {

		if (preTag != null) {
			// text holds everything since the tag opened, so the setter's last call carries the
			// whole value even when the parser splits it.
			text.append(ch, start, length);
			String theString = text.toString();
			if ("Id".equals(preTag)) {
				readinfor.setId(theString);
			} else if ("img".equals(preTag)) {
				readinfor.setImg(theString);
			} else if ("Title".equals(preTag)) {
				readinfor.setTitle(theString);
			} else if ("Date".equals(preTag)) {
				readinfor.setDate(theString);
			} else if ("Pulisher".endsWith(preTag)) {
				readinfor.setPulishe(theString);
			} else if ("IssuingUnit".equals(preTag)) {
				readinfor.setIssuingUnit(theString);
			} else if ("Img".equals(preTag)) {
				readinfor.setImgSingle(theString);
			}

		}

	}

	@Override
	public Baseimginfor getRoot() {
		return baseimginfor;
	}

}
