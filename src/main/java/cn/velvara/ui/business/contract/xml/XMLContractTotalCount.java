/*
 * Reads the text of a TotalCount element under Root into a TotalCount object, which getRoot()
 * returns, or null when no TotalCount opened. currentstate starts at 0, which equals START, so
 * elements are read even before Root opens. Closing Root sets END, and later elements are skipped
 * until another Root opens.
 */
package cn.velvara.ui.business.contract.xml;

import cn.velvara.ui.business.contract.model.TotalCount;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLContractTotalCount extends DefaultHandler{
	private TotalCount tc;
	private int currentstate;

	public XMLContractTotalCount() {
		super();
	}

	private final int TOTALCOUNT = 1;
	private final int START = 0;
	private final int END = 100;

	public TotalCount getRoot() {
		return tc;
	}
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if (localName.equals("Root")) {
			currentstate = START;
		}

		if (currentstate == END) {
			return;
		}
		if (localName.equals("TotalCount")) {
			currentstate = TOTALCOUNT;
			tc = new TotalCount();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// The state is reset only when it was TOTALCOUNT, so text after the element never reaches
		// setTotalCount.
		if (localName.equals("TotalCount") && currentstate == TOTALCOUNT) {
			currentstate = START;
		}
		if (localName.equals("Root")) {
			currentstate = END;
		}

	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		String value = new String(ch, start, length);

		switch (currentstate) {
		case TOTALCOUNT:
			// The state is reset when TotalCount closes, so only the text inside TotalCount
			// goes to tc.
			tc.setTotalCount(value);
			break;
		}

	}

	@Override
	public void endDocument() throws SAXException {
	}
}
