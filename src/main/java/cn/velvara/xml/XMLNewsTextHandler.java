/*
 * Builds a Baseimginfor from a news-list XML stream, making one ReadInfor per Item and passing
 * every finished Item to setImglists. preTag holds the open element and text gathers its
 * characters. Both reset at tag boundaries, so text outside field elements is dropped.
 */
package cn.velvara.xml;

import cn.velvara.ui.information.news.bean.Baseimginfor;
import cn.velvara.ui.information.news.bean.ReadInfor;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class XMLNewsTextHandler extends MyXMLHandler {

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

		preTag = qName;
		// Cleared for each element so one field's text never leaks into the next.
		text.setLength(0);
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if ("Item".equals(qName)) {
			baseimginfor.setImglists(readinfor);
			readinfor = null;
		}
		preTag = null;
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		if (preTag != null) {
			// Setting the accumulated text on every chunk leaves the complete value after the last
			// chunk.
			text.append(ch, start, length);
			String theString = text.toString();
			if ("Id".equals(preTag)) {
				readinfor.setId(theString);
			} else if ("Title".equals(preTag)) {
				readinfor.setTitle(theString);
			} else if ("Date".equals(preTag)) {
				readinfor.setDate(theString);
			} else if ("Pulisher".endsWith(preTag)) {
				readinfor.setPulishe(theString);
			} else if ("IssuingUnit".equals(preTag)) {
				readinfor.setIssuingUnit(theString);
			}
		}

	}

	@Override
	public Baseimginfor getRoot() {
		return baseimginfor;
	}

}
