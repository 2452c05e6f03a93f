/*
 * Builds a single DetailRoot from a SAX stream with the same state-machine pattern. startElement
 * picks a field state and clears the buffer, characters writes the accumulated text into the root,
 * and endElement resets the state. The File element supplies its url attribute at the start tag
 * and its text as the file name. Closing the root element moves to END, and nothing more is read
 * after that.
 */
package cn.velvara.xml;

import android.util.Log;

import cn.velvara.ui.information.knowledge.model.DetailRoot;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class XMLKonwledgeDetailHandler extends MyXMLHandler {


    /**
     * Starts at 0 on a new instance and is not reset by startDocument. A handler that reached END
     * therefore ignores any later document, so each parse needs a fresh instance.
     */
    private int CURRENT;

    private final int NAME = 1;
    private final int KNOWLEDGENUMBER = 2;
    private final int CLASSIFICATION = 3;
    private final int ISSUINGUNIT = 4;
    private final int AUTHOR = 5;
    private final int UPLOADPERSON = 6;
    private final int DEPARTMENT = 7;
    private final int UPLOADTIME = 8;
    private final int ATTACHMENTS = 9;
    private final int FILE = 10;

    private static final String TAG = "XMLKonwledgeDetailHandler";

    @Override
    public DetailRoot getRoot() {
        // Logs the parsed attachment file name before returning the root.
        if (root != null) Log.i(TAG, "root.   " + root.getAttachments().getFileName());
        return root;
    }


    private DetailRoot root;

    private final StringBuilder buffer = new StringBuilder();

    @Override
    public void startDocument() throws SAXException {

    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if(CURRENT == END)return;
        buffer.setLength(0);
        if("root".equals(localName)){
            // The bean is created only when the root element opens, so getRoot returns null for a
            // document without one.
            root = new DetailRoot();
        }else if("Name".equals(localName)){
            CURRENT = NAME;
        }else if("KnowledgeNumber".equals(localName)){
            CURRENT = KNOWLEDGENUMBER;
        }else if("Classification".equals(localName)){
            CURRENT = CLASSIFICATION;
        }else if("IssuingUnit".equals(localName)){
            CURRENT = ISSUINGUNIT;
        }else if("Author".equals(localName)){
            CURRENT = AUTHOR;
        }else if("UploadPerson".equals(localName)){
            CURRENT = UPLOADPERSON;
        }else if("Department".equals(localName)){
            CURRENT = DEPARTMENT;
        }else if("UploadTime".equals(localName)){
            CURRENT = UPLOADTIME;
        }else if("Attachments".equals(localName)){
            CURRENT = ATTACHMENTS;
        }else if("File".equals(localName)){
            Log.i(TAG, "attributes.   " + attributes.getValue("url"));
            // The url comes from the attribute at the start tag; the file name comes later from
            // the element text.
            root.getAttachments().setFileUrl(attributes.getValue("url"));
            CURRENT = FILE;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // Only the root's closing tag ends reading. Any other end tag resets the state to -1, so
        // whitespace after it is dropped.
        if("root".equals(localName))
        {
            CURRENT = END;
        }
        else if(CURRENT != END)
        {
            CURRENT = -1;
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {

        if(CURRENT == END)return;
        // Because chunks accumulate, a split value still ends complete: the last setter call
        // carries the full text.
        buffer.append(ch, start, length);
        String theStr = buffer.toString();

        if(CURRENT == NAME)
        {
            Log.i(TAG, "theStr  " + theStr);
            root.setName(theStr);
        }else if(CURRENT == KNOWLEDGENUMBER)
        {
            root.setKnowledgeNumber(theStr);
        }else if(CURRENT == CLASSIFICATION)
        {
            root.setClassification(theStr);
        }else if(CURRENT == ISSUINGUNIT)
        {
            root.setIssuingUnit(theStr);
        }
        else if(CURRENT == AUTHOR)
        {
            root.setAuthor(theStr);
        }
        else if(CURRENT == UPLOADPERSON)
        {
            root.setUploadPerson(theStr);
        }
        else if(CURRENT == DEPARTMENT)
        {
            root.setDepartment(theStr);
        }
        else if(CURRENT == UPLOADTIME)
        {
            root.setUploadTime(theStr);
        }
        else if(CURRENT == ATTACHMENTS)
        {

        }
        else if(CURRENT == FILE)
        {
            Log.i(TAG, "theStr.   " + theStr);
            root.getAttachments().setFileName(theStr);
        }
    }
}
