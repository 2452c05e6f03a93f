/*
 * Fills a LoginRoot from a SAX login reply. startElement maps each known tag to a state.
 * characters stores the text for the states it handles and then resets the state, and endElement
 * resets it too. Reading the VersionNumber text switches to END, so every element after it is
 * ignored. Its position in the reply therefore decides which fields get filled.
 */
package cn.velvara.xml;

import android.util.Log;

import cn.velvara.entity.LoginRoot;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class XMLLoginHandler extends MyXMLHandler {
    private int CURRENT;

    /**
     * These hide the same-named constants in MyXMLHandler with equal values, so the END checks
     * behave the same.
     */
    private final int ROOT = 0;
    private final int VERSIONNUMBER = 1;
    private final int MESSAGE = 3;
    private final int RETURN = 2;
    private final int EMPLOYEECODE = 4;
    private final int PORTALNAME = 5;
    private final int URL_HEADIMAGE = 6;
    private final int AUTH = 7;
    private final int CRMUSERNAME = 8;
    private final int BUILDNUMBER = 9;
    private final int FILEURL = 10;
    private final int END = 100;
    private final int ISVERSION = 11;
    private final int VERSION = 12;
    private final int URLHEADIMAGE = 13;

    private static final String TAG = "XMLLoginHeandler";

    /**
     * 登录返回实体根元素
     **/
    private LoginRoot root;

    public LoginRoot getRoot() {
        return root;
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        // Created at document start, so every parse gets a new bean and getRoot is non-null once
        // parsing begins.
        root = new LoginRoot();
    }

    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        // CURRENT is not reset at document start, so once END is reached this instance ignores any
        // later document.
        if(CURRENT == END)return;
        if("root".equals(localName))
        {
            // the root element is created in startDocument
        }else if("VersionNumber".equals(localName)){
            CURRENT = VERSIONNUMBER;
        }else if("return".equals(localName)){
            CURRENT = RETURN;
        }else if("employeecode".equals(localName)){
            CURRENT = EMPLOYEECODE;
        }else if("portalname".equals(localName)){
            CURRENT = PORTALNAME;
        }else if("message".equals(localName)){
            CURRENT = MESSAGE;
        }
        else if("imageurl".equals(localName))
        {
            CURRENT = URL_HEADIMAGE;
        }
        else if("auth".equals(localName))
        {
            CURRENT = AUTH;
        }
        else if("crmusername".equals(localName))
        {
            CURRENT = CRMUSERNAME;
        }
        else if("urlHeadImage".equals(localName)){
            CURRENT = URLHEADIMAGE;
        }
        else if("BuildNumber".equals(localName))
        {
            CURRENT = BUILDNUMBER;
        }else if("FileUrl".equals(localName))
        {
            CURRENT = FILEURL;
        }else if("IsVersion".equals(localName))
        {
            CURRENT = ISVERSION;
        }else if("Version".equals(localName))
        {
            CURRENT = VERSION;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        if(CURRENT == END)return;
        // The end tag only clears the field state, so whitespace after it is not stored.
        CURRENT = -1;
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        // There is no buffer here: theStr holds only this chunk.
        String theStr = new String(ch, start, length);
        if(CURRENT == END)return;
        if(CURRENT == EMPLOYEECODE)
        {
            root.setEmployeecode(theStr);
        }else if(CURRENT == MESSAGE){
            root.setMessage(theStr);
        }else if(CURRENT == RETURN){
            root.setResult(theStr);
        }else if(CURRENT == PORTALNAME)
        {
            root.setPortalname(theStr);
        }
        else if(CURRENT == VERSIONNUMBER)
        {
            Log.i(TAG, "theString " + theStr);
            root.setVersionNumber(theStr);
            // Stops all further reading, because later start tags, end tags and text return early.
            // For example, a message element after VersionNumber is not stored.
            CURRENT = END;
            return;
        }else if(CURRENT == AUTH)
        {
            root.setAuth(theStr);
        }else if(CURRENT == CRMUSERNAME)
        {
            root.setCrmusername(theStr);
        }else if(CURRENT == FILEURL)
        {
            root.setFileUrl(theStr);
        }

        // The state resets after the first chunk, so if the parser splits an element's text, only
        // the first part is stored.
        CURRENT = -1;
    }
}
