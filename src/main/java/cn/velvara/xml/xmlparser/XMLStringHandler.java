package cn.velvara.xml.xmlparser;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that collects the non-blank text content of a SOAP response.
 */
public class XMLStringHandler extends DefaultHandler
{
	
	/**
	 * Never cleared, so a reused handler also returns text from earlier parses.
	 */
	private StringBuffer stringContent = new StringBuffer();
	
	private int CURRENT = 0;		//represent current where the scanner is at
	
	// state once text content has been found
	private final int  END = 100;	
		
	@Override
	public void startDocument() throws SAXException
	{
		super.startDocument();
	}


	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException
	{
		// END is terminal; later elements leave CURRENT unchanged.
		if(CURRENT == END)
		{
			return;
		}
			
		if("string".equals(localName))
		{
			CURRENT = 1;
		}
	}


	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException
	{
		if(CURRENT == END)
		{
			return;
		}
	}


	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException
	{
		// Text may arrive in several chunks; whitespace-only chunks are dropped, so "a b" split as
		// "a", " ", "b" yields "ab".
		String s = new String(ch, start, length);
		if((!s.trim().equals("")) && (!s.equals("")))
		{
			// CURRENT does not gate this, so every non-blank chunk in the document is appended.
			stringContent.append(s);
			CURRENT = END;
		}
	
	}


	@Override
	public void endDocument() throws SAXException
	{
		super.endDocument();
	}

	@Override
	public InputSource resolveEntity(String publicId, String systemId)
	{
		// external entities are never loaded
		return new InputSource(new StringReader(""));
	}
	
	public String getstringContent()
	{
		return stringContent.toString();
	}
	
	public String mStartParse(String inXmlStr)
	{
		try
		{
			//this is only a memory stream, not even a file,to live on the disk
			ByteArrayInputStream inXML = new ByteArrayInputStream(
					inXmlStr.getBytes());
			InputSource xmlSource = new InputSource(inXML);
			SAXParserFactory sf = SAXParserFactory.newInstance();
			
			SAXParser sp = sf.newSAXParser();
			
			XMLReader xr = sp.getXMLReader();
			
			/**when you define your own handler, you need to register it with the xml reader */
			xr.setContentHandler(this);
			xr.setEntityResolver(this);
			xr.parse(xmlSource);
		}
		catch (Exception e)
		{
			// Any failure, including a null inXmlStr, is only logged; the text gathered so far is
			// returned, possibly "".
			Log.e("GMain", "XMLStringHandler" + ".Exception = " + e);
		}
		
		return getstringContent();
	}
	
}
