/*
 * Base for SAX handlers that expose their parsed result through getRoot.
 */
package cn.velvara.xml;

import org.xml.sax.helpers.DefaultHandler;

public abstract class MyXMLHandler extends DefaultHandler{
    protected final int ROOT = 0;
    protected final int END = 100;

    public abstract <T>T getRoot();
}
