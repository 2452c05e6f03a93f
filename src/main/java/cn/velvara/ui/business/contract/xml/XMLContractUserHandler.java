/*
 * Collects User elements into a UserRoot. One ContractUser is built per User from its attributes
 * and added when that element closes. The UserRoot is created in startDocument, so getRoot()
 * returns an object even when no User appears. Closing Root sets END, which skips later User
 * openings until another Root opens.
 */
package cn.velvara.ui.business.contract.xml;

import cn.velvara.ui.business.contract.model.department.ContractUser;
import cn.velvara.ui.business.contract.model.department.UserRoot;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLContractUserHandler extends DefaultHandler {
	private UserRoot root;
	private ContractUser user;

	public XMLContractUserHandler() {
		super();
	}

	private final int START = 0;
	private final int END = 100;
	/**
	 * Starts at 0, the same value as START, so User elements are read even before a Root element
	 * opens.
	 */
	private int currentstate;

	public UserRoot getRoot() {
		return root;
	}

	@Override
	public void startDocument() throws SAXException {
		// 初始化xmlnode的对象
		root = new UserRoot();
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

		if (localName.equals("User")) {
			user = new ContractUser();
			user.setAltName(attributes.getValue("AltName"));
			user.setCompany(attributes.getValue("Company"));
			user.setDepartment(attributes.getValue("Department"));
			user.setEmail(attributes.getValue("Email"));
			user.setFax(attributes.getValue("Fax"));
			user.setFullName(attributes.getValue("FullName"));
			user.setId(attributes.getValue("Id"));
			user.setMobile(attributes.getValue("Mobile"));
			user.setOfficer(attributes.getValue("Officer"));
			user.setOnline(attributes.getValue("Online"));
			user.setPhone(attributes.getValue("Phone"));
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equals("User")) {
			root.addUserList(user);
		} else if (localName.equals("Root")) {
			currentstate = END;
		}
	}

	/**
	 * Left empty because users carry all their data in attributes.
	 */
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
	}

	@Override
	public void endDocument() throws SAXException {

	}
}
