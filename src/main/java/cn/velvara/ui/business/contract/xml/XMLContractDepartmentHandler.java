/*
 * A SAX handler that turns Department elements inside a Root element into a DepartRoot. Each
 * Department start tag copies its attributes into a new ContractDepartment, and the matching end
 * tag adds it to the root. Read getRoot after parsing has finished.
 */
package cn.velvara.ui.business.contract.xml;

import cn.velvara.ui.business.contract.model.department.ContractDepartment;
import cn.velvara.ui.business.contract.model.department.DepartRoot;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLContractDepartmentHandler extends DefaultHandler {

    private DepartRoot root;

    private ContractDepartment department;

    private final int START = 0;

    public DepartRoot getRoot() {
        return root;
    }

    private final int END = 100;

    /**
     * Starts at END so that elements before Root are skipped; Root switches it to START.
     */
    private int currentstate = END;

    @Override
    public void startDocument() throws SAXException {
        root = new DepartRoot();
    }

    @Override
    public void endDocument() throws SAXException {
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        // Matching uses localName, which SAX fills only when the parser is namespace aware.
        if (localName.equals("Root")) {
            currentstate = END;
        } else if (localName.equals("Department")) {
            // Adds the department built at the last Department start tag; the parse state is not
            // checked here.
            root.addListDepartment(department);
        }

    }


    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {
        if (localName.equals("Root")) {
            currentstate = START;
        }
        if (currentstate == END) {
            return;
        }
        if (localName.equals("Department")) {
            department = new ContractDepartment();
            // Each value is kept exactly as given, and an absent attribute comes back from SAX as
            // null.
            department.setHasPersons(attributes.getValue("HasPersons"));
            department.setId(attributes.getValue("Id"));
            department.setName(attributes.getValue("Name"));
            department.setParentId(attributes.getValue("ParentId"));
            department.setSubSector(attributes.getValue("SubSector"));
        }
    }

}
