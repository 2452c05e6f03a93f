/*
 * Runs a given SAX handler over an input stream and returns what the handler built.
 */
package cn.velvara.xml;

import java.io.InputStream;

public class XMLContext<T> {

    private MyXMLHandler handler;

    public XMLContext(MyXMLHandler handler)
    {
        this.handler = handler;
    }

    /**
     * The method declares its own T, which shadows the class's T, so the return type is inferred
     * at the call site.
     */
    public <T>T getRoot(InputStream is)
    {
        XMLParserServer.getInstance(is).parserXml(handler);
        return handler.getRoot();
    }
}
