/*
 * Builds a Submit object tree for an operation panel from SAX events. The tree holds Routers with
 * Router entries, each with a Key, a Caption and an OperationList of Options and TextViews, plus
 * an optional TextBoard. Elements are ignored until a Submit element opens and again after it
 * closes. startElement creates the object for each opening tag and records a state, characters()
 * fills the text of Item, Key and Caption, and endElement attaches each finished object to its
 * parent, so a parent must open before its children. getSubmit() reads the result after parsing.
 */
package cn.velvara.ui.business.contract.xml;

import cn.velvara.ui.business.contract.model.detail.process.submit.Router;
import cn.velvara.ui.business.contract.model.detail.process.submit.Routers;
import cn.velvara.ui.business.contract.model.detail.process.submit.Submit;
import cn.velvara.ui.business.contract.model.detail.process.submit.TextBoard;
import cn.velvara.ui.business.contract.model.detail.process.submit.router.Caption;
import cn.velvara.ui.business.contract.model.detail.process.submit.router.Key;
import cn.velvara.ui.business.contract.model.detail.process.submit.router.OperationList;
import cn.velvara.ui.business.contract.model.detail.process.submit.router.operationlist.Contacts;
import cn.velvara.ui.business.contract.model.detail.process.submit.router.operationlist.Items;
import cn.velvara.ui.business.contract.model.detail.process.submit.router.operationlist.Locution;
import cn.velvara.ui.business.contract.model.detail.process.submit.router.operationlist.Option;
import cn.velvara.ui.business.contract.model.detail.process.submit.router.operationlist.Options;
import cn.velvara.ui.business.contract.model.detail.process.submit.router.operationlist.XMLTextView;
import cn.velvara.ui.business.contract.model.detail.table.content.Item;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLContractSubmitHandler extends DefaultHandler {
	/**
	 * State codes for submitstate. END means outside a Submit element, and START means inside one
	 * with no text-bearing element open. The other values only need to differ from one another.
	 */
	private final int START = 0;
	private final int END = 100;
	private final int ROUTERS = 1;
	private final int ROUTER = 2;
	private final int KEY = 3;
	private final int CAPTION = 4;
	private final int OPERATIONLIST = 5;
	private final int OPTIONS = 6;
	private final int OPTION = 12;
	private final int CONTACTS = 7;
	private final int ITEMS = 8;
	private final int ITEM = 9;
	private final int TEXTVIEW = 10;
	private final int LOCUTION = 11;
	private final int SUBMIT = 13;

	/**
	 * Holds the state of the last opened element, or START once a closing tag follows it. Only
	 * ITEM, KEY and CAPTION make characters() store text.
	 */
	private int submitstate;

	private Submit submit;
	private Routers routers;
	private Router router;
	private Caption caption;
	private Key key;

	private Options options;
	private OperationList opList;
	private Option option;
	private Contacts contacts;
	private Items items;
	private Item item;
	private TextBoard tb;
	private XMLTextView xmlTextView;
	private Locution locution;

	public XMLContractSubmitHandler() {
		super();
	}

	@Override
	public void startDocument() throws SAXException {
		// Nothing is built until a Submit element opens, so elements that come before it are
		// skipped.
		submitstate = END;

	}

	/**
	 * Returns null if the document had no Submit element.
	 */
	public Submit getSubmit() {
		return submit;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		// This check comes before the END test so that a Submit element can reopen processing; the
		// Submit branch at the end of the chain then creates the new Submit object.
		if (localName.equals("Submit")) {
			submitstate = START;
		}
		if (submitstate == END) {
			return;
		}
		if (localName.equals("Routers")) {
			submitstate = ROUTERS;
			routers = new Routers();
			// Attributes.getValue returns null for an attribute that is absent, so the setters can
			// receive null.
			routers.setParaName(attributes.getValue("ParaName"));
			routers.setTitle(attributes.getValue("Title"));
		} else if (localName.equals("Key")) {
			submitstate = KEY;
			key = new Key();
		} else if (localName.equals("Router")) {
			submitstate = ROUTER;
			router = new Router();
		} else if (localName.equals("Caption")) {
			submitstate = CAPTION;
			caption = new Caption();
		} else if (localName.equals("OperationList")) {
			submitstate = OPERATIONLIST;
			opList = new OperationList();
		} else if (localName.equals("Options")) {
			submitstate = OPTIONS;
			options = new Options();
		} else if (localName.equals("Option")) {
			submitstate = OPTION;
			option = new Option();
			option.setType(attributes.getValue("Type"));
			option.setIsChoos(attributes.getValue("IsChoos"));
			option.setMultiple(attributes.getValue("Multiple"));
			option.setParaName(attributes.getValue("ParaName"));
			option.setCaption(attributes.getValue("Caption"));
		} else if (localName.equals("Contacts")) {
			submitstate = CONTACTS;
			contacts = new Contacts();
			contacts.setAvailable(attributes.getValue("Available"));
			contacts.setDisplay(attributes.getValue("Display"));
			contacts.setInitOUID(attributes.getValue("InitOUID"));
		} else if (localName.equals("Items")) {
			submitstate = ITEMS;
			items = new Items();
		} else if (localName.equals("Item")) {
			submitstate = ITEM;
			item = new Item();
			// textboardstate is START only between the opening and closing of TextBoard. An Item
			// there is a text-board line read from Title and Subtitle and attached to tb at once;
			// for example, an Item with Title "a" inside TextBoard sets that title and calls
			// tb.setItem. Elsewhere an Item is a choice read from Key and Selected.
			if (textboardstate == START) {
				item.setTitle(attributes.getValue("Title"));
				item.setSubTitle(attributes.getValue("Subtitle"));
				tb.setItem(item);
			} else {
				item.setKey(attributes.getValue("Key"));
				item.setSelected(attributes.getValue("Selected"));
			}

		} else if (localName.equals("TextView")) {
			submitstate = TEXTVIEW;
			xmlTextView = new XMLTextView();
			xmlTextView.setTitle(attributes.getValue("Title"));
			xmlTextView.setParaName(attributes.getValue("ParaName"));
			// The attribute name is read exactly as spelled here, "DefautValue", so a document
			// must use that name for the value to be picked up.
			xmlTextView.setDefaultValue(attributes.getValue("DefautValue"));
			xmlTextView.setRequired(attributes.getValue("Required"));
			xmlTextView.setIsChoose(attributes.getValue("IsChoose"));

		} else if (localName.equals("Locution")) {
			submitstate = LOCUTION;
			locution = new Locution();
			locution.setAvailable(attributes.getValue("Available"));
			locution.setDisplay(attributes.getValue("Display"));
		} else if (localName.equals("TextBoard")) {
			// The TextBoard state is kept apart from submitstate because each nested Item element
			// overwrites submitstate.
			textboardstate = START;
			tb = new TextBoard();
			tb.setTitle(attributes.getValue("Title"));
		} else if (localName.equals("Submit")) {
			submitstate = START;
			submit = new Submit();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if (submitstate == END) {
			return;
		}
		// Each branch below links the object most recently built for the closing tag to the object
		// most recently built for its parent. For example, an Option is added to the last Options
		// opened, so the code relies on parents having opened first.
		submitstate = START;
		if (localName.equals("Routers")) {
			submit.setRouters(routers);
		} else if (localName.equals("Key")) {
			router.setKey(key);
		} else if (localName.equals("Router")) {
			routers.addRouters(router);
		} else if (localName.equals("Caption")) {
			router.setCaption(caption);
		} else if (localName.equals("OperationList")) {
			router.setOperationList(opList);
		} else if (localName.equals("Options")) {
			opList.setOptions(options);
		} else if (localName.equals("Option")) {
			options.addOption(option);
		} else if (localName.equals("Contacts")) {
			option.setContacts(contacts);
		} else if (localName.equals("Items")) {
			option.setItems(items);
		} else if (localName.equals("Item")) {
			// 排除当有数据信息的时候才添加到组集合中
			if (item.getValue().length() > 0) {
				items.addItem(item);
			}
		} else if (localName.equals("TextView")) {
			opList.setXmlTexts(xmlTextView);
		} else if (localName.equals("Locution")) {
			xmlTextView.setLocution(locution);
		} else if (localName.equals("TextBoard")) {
			submit.setTextBoard(tb);
			// Once this is reset, later Item elements are read as Key/Selected choices again.
			textboardstate = END;
		} else if (localName.equals("Submit")) {
			// This overrides the START set above, so later elements are ignored until another
			// Submit opens.
			submitstate = END;
		}

	}

	@Override
	public void endDocument() throws SAXException {

	}

	/**
	 * Tracks only whether a TextBoard is open: START inside one, END otherwise. Its starting value
	 * is set here, and startDocument does not reset it.
	 */
	private int textboardstate = END;

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {

		// A closing tag resets the state, so whitespace after it is not stored. Text may arrive in
		// several chunks; the setters append, so each call passes only its own chunk.
		String value = new String(ch, start, length);

		// Text inside any other element, such as Option or TextView, is dropped because no case
		// matches that state.
		switch (submitstate) {
		case ITEM:
			item.setValue(value);
			break;
		case KEY:
			key.setValue(value);
			break;
		case CAPTION:
			caption.setValue(value);
			break;
		}
	}

}
