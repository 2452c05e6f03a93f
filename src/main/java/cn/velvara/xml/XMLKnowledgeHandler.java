/*
 * Builds an ItemRoot of KnowledgeItems from a SAX stream, with CURRENT as a state telling
 * characters which field the text belongs to. startElement sets the state and clears the text
 * buffer. characters writes the buffered text into the current item. endElement adds a finished
 * item to the root and resets the state. Closing List moves to END, and after that start tags and
 * text are ignored.
 */
package cn.velvara.xml;

import cn.velvara.ui.information.knowledge.model.ItemRoot;
import cn.velvara.ui.information.knowledge.model.KnowledgeItem;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class XMLKnowledgeHandler extends MyXMLHandler {

    /**
     * Element state: one of the constants below, ROOT, END, or -1 between elements.
     */
    private int CURRENT;

    private final int ID = 1;
    private final int NAME = 2;
    private final int DATE = 3;
    private final int KNOWLEDGENUMBER = 4;
    private final int AUTHOR = 5;
    private final int KEYWORD = 6;
    private final int ITEM = 7;
    private final int LIST = 8;

    private ItemRoot root;
    private KnowledgeItem item;
    /**
     * Collects the split characters() chunks of one element; it is cleared at each start tag.
     */
    private final StringBuilder text = new StringBuilder();

    @Override
    public ItemRoot getRoot() {
        return root;
    }

    @Override
    public void startDocument() throws SAXException
    {
        // Resetting here lets a handler that reached END parse another document.
        CURRENT = ROOT;
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        if(CURRENT == END)return;
        text.setLength(0);
        if("List".equals(localName))
        {
            CURRENT = LIST;
            root = new ItemRoot();
        }else if("Item".equals(localName)){
            CURRENT = ITEM;
            item = new KnowledgeItem();
        }else if("Id".equals(localName)){
            CURRENT = ID;
        }else if("Name".equals(localName)){
            CURRENT = NAME;
        }else if("Date".equals(localName)){
            CURRENT = DATE;
        }else if("KnowledgeNumber".equals(localName)){
            CURRENT = KNOWLEDGENUMBER;
        }else if("Author".equals(localName)){
            CURRENT = AUTHOR;
        }else if("KeyWord".equals(localName)){
            CURRENT = KEYWORD;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        if("List".equals(localName))
        {
            CURRENT = END;
        }else if("Item".equals(localName)){
            // An item is added only at its closing tag, after all its fields have been written.
            root.addListKnow(item);
        }
        // -1 matches no field, so whitespace between elements is not stored.
        if(CURRENT != END)CURRENT = -1;
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        if(CURRENT == END)return;
        // Each chunk sets the field again with all text so far, so the last call wins: chunks "Ab"
        // and "c" give setName("Ab") and then setName("Abc").
        text.append(ch, start, length);
        String theStr = text.toString();
        if(CURRENT == ID)
        {
            item.setId(theStr);
        }else if(CURRENT == NAME)
        {
            item.setName(theStr);
        }else if(CURRENT == KNOWLEDGENUMBER)
        {
            item.setKnowledgeNumber(theStr);
        }else if(CURRENT == AUTHOR)
        {
            item.setAuthor(theStr);
        }else if(CURRENT == KEYWORD)
        {
            item.setKeyWord(theStr);
        }else if(CURRENT == DATE)
        {
            item.setDate(theStr);
        }
    }
}
