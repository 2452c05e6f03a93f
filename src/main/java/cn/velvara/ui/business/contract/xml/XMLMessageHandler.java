/*
 * Reads the text of a Message element inside Root into a Message object that getRoot() returns.
 * Opening Root creates the Message and enables reading. Opening Message clears the text buffer,
 * characters() appends to it, and closing Root disables reading again. getRoot() returns null if
 * no Root element opened.
 */
package cn.velvara.ui.business.contract.xml;

import android.util.Log;

import cn.velvara.ui.business.contract.model.Message;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLMessageHandler extends DefaultHandler {
	private static final String TAG = "XMLUpversionHeandler";
	private Message root;

	public XMLMessageHandler() {
		super();
	}

	private final int START = 0;
	private final int END = 100;
	private int currentstate = END;
	private final int MESSAGE = 1;
	private final StringBuilder messageText = new StringBuilder();

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();

	}

	public Message getRoot() {
		return root;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		if (localName.equals("Root")) {
			currentstate = START;
			root = new Message();
		} else {
			if (currentstate == END) {
				return;
			}
			if (localName.equals("Message")) {
				Log.i(TAG, "Message");
				currentstate = MESSAGE;
				messageText.setLength(0);
			}
		}

	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equals("Root")) {
			currentstate = END;
		} else {
			// The value -1 matches no case in characters(), so text after any closing tag is
			// ignored while later elements still open normally, for example a second Message
			// inside the same Root.
			currentstate = -1;
		}
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		String value = new String(ch, start, length);
		switch (currentstate) {
		case MESSAGE:
			Log.i(TAG, "theString  " + value);
			// Each characters() chunk is appended to the text collected so far, so text split
			// into several calls reaches setMessage whole.
			messageText.append(value);
			root.setMessage(messageText.toString());
			break;
		}
	}

	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
	}
}
