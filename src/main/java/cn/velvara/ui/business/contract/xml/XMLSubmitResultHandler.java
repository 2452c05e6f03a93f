/*
 * Reads the text of the Result and Message elements inside Root into a SubmitRoot that getRoot()
 * returns. Reading starts when Root opens, which also creates the SubmitRoot, and stops when Root
 * closes. getRoot() is null if no Root opened.
 */
package cn.velvara.ui.business.contract.xml;

import cn.velvara.ui.business.contract.model.submit.SubmitRoot;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLSubmitResultHandler extends DefaultHandler {
	private SubmitRoot root;

	public XMLSubmitResultHandler() {
		super();
	}

	private final int START = 0;
	private final int END = 100;
	private final int RESULT = 1;
	private final int MESSAGE = 2;
	private int currentstate = END;

	public SubmitRoot getRoot() {
		return root;
	}

	@Override
	public void startDocument() throws SAXException {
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
		if (localName.equals("Root")) {
			root = new SubmitRoot();
		}
		if (localName.equals("Result")) {
			currentstate = RESULT;
		}
		if (localName.equals("Message")) {
			currentstate = MESSAGE;
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// The state check stops a stray Result or Message closing while in END from switching back
		// to START, which would let later elements be read outside Root.
		if ((localName.equals("Result") || localName.equals("Message"))
				&& (currentstate == RESULT || currentstate == MESSAGE)) {
			currentstate = START;
		}
		if (localName.equals("Root")) {
			// Closing Root stops all reading until the next Root opens.
			currentstate = END;
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		String value = new String(ch, start, length);
		switch (currentstate) {
		case RESULT:
			root.setResult(value);
			break;
		case MESSAGE:
			root.setMessage(value);
			break;
		}
	}

	@Override
	public void endDocument() throws SAXException {
	}
}
