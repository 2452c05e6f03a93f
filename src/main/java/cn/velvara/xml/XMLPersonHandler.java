/*
 * Turns a staff-directory XML stream into a PersonRoot holding one Person per User element, with
 * each Person's data taken wholly from that element's attributes. startElement fills the Person,
 * endElement adds it to the root, and characters ignores all text.
 */
package cn.velvara.xml;

import cn.velvara.ui.tools.yellowpages.model.Person;
import cn.velvara.ui.tools.yellowpages.model.PersonRoot;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class XMLPersonHandler extends MyXMLHandler {


	private PersonRoot root;
	private Person person;
	
	private int CURRENT;
	private final int USER=1;


	@Override
	public PersonRoot getRoot() {
		return root;
	}


	@Override
	public void startDocument() throws SAXException {
		root=new PersonRoot();
	}

	// 写入自己想解析的内容
    @Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
    	if(CURRENT==100){
    		return;
    	}else if("User".equals(localName)){
    		CURRENT=USER;
    		person=new Person();
    		// getValue gives null for an attribute the User element lacks, so that field stays
    		// null.
    		person.setName(attributes.getValue("Name"));
    		person.setDepID(attributes.getValue("DepID"));
    		person.setDepName(attributes.getValue("DepName"));
    		person.setPhone(attributes.getValue("Phone"));
    		person.setFax(attributes.getValue("Fax"));
    		person.setPosition(attributes.getValue("Position"));
    		person.setUserImage(attributes.getValue("UserImage"));
    		person.setEmail(attributes.getValue("Email"));
    	}
    	CURRENT=-1;
	}

	// 写入想解析内容结束的标签
    @Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
    	// CURRENT becomes 100 only in endDocument; after that, events are ignored.
    	if(CURRENT==100){
    		return;
    	}else if("User".equals(localName)){
    		// One person is appended per User end tag, after startElement has filled it.
    		root.addpList(person);
    	}
	}

    @Override
	public void endDocument() throws SAXException {
    		CURRENT=100;
	}

    @Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
    	
    }
    

}
