/*
 * Turns a meeting-list XML stream, delivered as SAX events, into a MeetingRoot holding one
 * MeetingItem per Item element. startElement sets CURRENT to say which field the coming text
 * belongs to. characters writes the text gathered so far into that field of the current item.
 * endElement adds a finished item to the root and clears CURRENT. startDocument must run first so
 * root exists; after endDocument CURRENT is 100 and every later event is ignored.
 */
package cn.velvara.xml;

import cn.velvara.ui.tools.conference.model.MeetingItem;
import cn.velvara.ui.tools.conference.model.MeetingRoot;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class XMLMeetingHandler extends MyXMLHandler {


	private MeetingRoot root;
	private MeetingItem item;

	/**
	 * Which field the next text belongs to; -1 or the initial 0 match no field, so text is
	 * dropped, and 100 means the document has ended.
	 */
	private int CURRENT;
	private final int ITEM = 1;
	private final int AREA = 2;
	private final int MeetingDate = 3;
	private final int MeetingTime = 4;
	private final int LOCALTION = 5;
	private final int MEETINGTITLE = 6;
	private final int ORGANIZER = 7;
	private final int CONTACTPERSON = 8;
	private final int CONACTPHONE = 9;
	/**
	 * Text read since the last start tag; startElement empties it, so each field starts from
	 * nothing.
	 */
	private final StringBuilder text = new StringBuilder();

	@Override
	public MeetingRoot getRoot() {
		return root;
	}

	@Override
	public void startDocument() throws SAXException {
		root = new MeetingRoot();
	}

	// 写入自己想解析的内容
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		text.setLength(0);
		if (CURRENT == 100) {
			return;
		} else if ("Item".equals(localName)) {
			CURRENT = ITEM;
			// A fresh item per Item element keeps one meeting's fields from carrying into the
			// next.
			item = new MeetingItem();
		} else if ("Area".equals(localName)) {
			CURRENT = AREA;
		} else if ("MeetingDate".equals(localName)) {
			CURRENT = MeetingDate;
		} else if ("MeetingTime".equals(localName)) {
			CURRENT = MeetingTime;
		} else if ("Localtion".equals(localName)) {
			CURRENT = LOCALTION;
		} else if ("MeetingTitle".equals(localName)) {
			CURRENT = MEETINGTITLE;
		} else if ("Organizer".equals(localName)) {
			CURRENT = ORGANIZER;
		} else if ("ContactPerson".equals(localName)) {
			CURRENT = CONTACTPERSON;
		} else if ("ConactPhone".equals(localName)) {
			CURRENT = CONACTPHONE;
		}

	}

	// 写入想解析内容结束的标签
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		
		if (CURRENT == 100) {
			return;
		} else if ("Item".equals(localName)) {
			// The item is added only at its end tag, after all its field texts have been set.
			root.addMeetings(item);
		}
		// Resetting at the end tag stops whitespace between elements from overwriting the field.
		CURRENT = -1;
	}

	@Override
	public void endDocument() throws SAXException {
		CURRENT = 100;
	}

	// 该方法以用一个String的值 存储解析过程中遇到的字符串
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {

		// Chunks are joined, so text split into several chunks reaches its field whole.
		String theString = text.append(ch, start, length).toString();

		if (CURRENT == 100) {
			return;
		} else if (CURRENT == AREA) {
			// Each setter is called once per chunk with the whole text so far: for a value split
			// into "Room" and " 3" it gets "Room" and then "Room 3", and the last call leaves the
			// full value.
			item.setArea(theString);
		} else if (CURRENT == MeetingDate) {
			item.setMeetingDate(theString);
		} else if (CURRENT == MeetingTime) {
			item.setMeetingTime(theString);
		} else if (CURRENT == LOCALTION) {
			item.setLocaltion(theString);
		} else if (CURRENT == MEETINGTITLE) {
			item.setMeetingTitle(theString);
		} else if (CURRENT == ORGANIZER) {
			item.setOrganizer(theString);
		} else if (CURRENT == CONTACTPERSON) {
			item.setContactPerson(theString);
		} else if (CURRENT == CONACTPHONE) {
			item.setConactPhone(theString);
		}
	}
}
