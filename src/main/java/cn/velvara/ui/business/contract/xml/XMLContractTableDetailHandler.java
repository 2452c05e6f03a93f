/*
 * Builds a Table from SAX events. The Table holds a Header whose columns are the text of Column
 * elements, and a Content made of Row elements that each hold typed Item values. startElement
 * creates objects and sets currentstate, characters() stores text for Column and Item, and
 * endElement links finished objects to their parents. Once Table closes, every later event is
 * ignored, and getTable() returns the result, or null if no Table element opened.
 */
package cn.velvara.ui.business.contract.xml;

import cn.velvara.ui.business.contract.model.detail.table.Header;
import cn.velvara.ui.business.contract.model.detail.table.Table;
import cn.velvara.ui.business.contract.model.detail.table.content.Content;
import cn.velvara.ui.business.contract.model.detail.table.content.Item;
import cn.velvara.ui.business.contract.model.detail.table.content.XMLTableRow;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 表示详情的XML解析类
 */
public class XMLContractTableDetailHandler extends DefaultHandler {
	/**
	 * 用于存储整个信息的对象
	 */
	private Table table;
	/**
	 * 头信息
	 */
	private Header header;
	private Content content;
	private XMLTableRow row;
	private Item item;
	private StringBuilder columnText = new StringBuilder();
	private int currentstate;
	/**
	 * Codes for currentstate. END means Table has closed, and only startDocument sets the state
	 * back to START.
	 */
	private final int START = 0;

	private final int HEADER = 1;
	private final int COLUMN = 2;
	private final int ITEMS = 3;
	private final int ITEM = 4;
	private final int CONTENT = 11;
	private final int TABLE = 12;
	private final int END = 100;
	private int ROW = 9;

	@Override
	public void startDocument() throws SAXException {
		// 当整个xml文档开始的时候的方法，用于对初始化类的内容。
		currentstate = START;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if (currentstate == END) {
			return;
		}
		if (localName.equals("Header")) {
			currentstate = HEADER;
			header = new Header();
		} else if (localName.equals("Column")) {
			// Column creates no object; its text is collected in characters() and added when Column closes.
			currentstate = COLUMN;
			// The buffer is cleared at each Column start so that the previous column's text is not
			// carried over.
			columnText.setLength(0);
		} else if (localName.equals("Items")) {
			currentstate = ITEMS;
		} else if (localName.equals("Item")) {
			currentstate = ITEM;
			item = new Item();
			item.setType(attributes.getValue("Type"));
		} else if (localName.equals("Content")) {
			currentstate = CONTENT;
			content = new Content();
		} else if (localName.equals("Row")) {
			currentstate = ROW;
			row = new XMLTableRow();
		} else if (localName.equals("Table")) {
			currentstate = TABLE;
			table = new Table();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		if (currentstate == END) {
			return;
		}
		if (localName.equals("Header")) {
			// The state stays HEADER after this, and characters() ignores HEADER.
			table.setHeader(header);
		} else if (localName.equals("Column")) {
			header.addColumn(columnText.toString());
			currentstate = HEADER;
		} else if (localName.equals("Items")) {

		} else if (localName.equals("Row")) {
			// Each Row of the Content is added when it closes. Process rows outside a Table come
			// before any Content and are skipped.
			if (content != null) {
				content.addRow(row);
			}
		} else if (localName.equals("Item")) {
			row.addItem(item);
			// Returning to ITEMS keeps whitespace between Item elements out of the item just
			// added.
			currentstate = ITEMS;
		} else if (localName.equals("Content")) {

		} else if (localName.equals("Table")) {
			table.setContent(content);
			// From here on, elements after the closing Table are ignored, including a second
			// Table.
			currentstate = END;
		}

	}

	@Override
	public void endDocument() throws SAXException {

	}

	public Table getTable() {
		return table;
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {

		String value = new String(ch, start, length);

		switch (currentstate) {

		case COLUMN:
			// Text in COLUMN state is collected and added as one column when Column closes.
			columnText.append(value);
			break;

		case ITEM:
			item.setValue(value);
			break;
		}
	}

}
