/*
 * Parses an InputStream with a SAX parser, sending its events to the handler passed to parserXml.
 * getInstance keeps one shared instance and stores the stream in a static field, so parserXml
 * reads whatever stream the latest getInstance call supplied and must follow that call.
 */
package cn.velvara.xml;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLParserServer {

	private static XMLParserServer INSTANCE;
	private static InputStream mInstream;
	private SAXParser paser;

	private XMLParserServer() {

	}

	public static XMLParserServer getInstance(InputStream Instream) {
		if (INSTANCE == null) {
			INSTANCE = new XMLParserServer();
		}
		mInstream = Instream;
		return INSTANCE;
	}

	public void parserXml(DefaultHandler mHandler) {
		try {
			// 1 获得解析工厂
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// do not resolve external entities
			try {
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 2 从解析工厂中获得解析器
			paser = factory.newSAXParser();
			// 3 将输入流交于解析器解析
			paser.parse(mInstream, mHandler);

		} catch (SAXException e) {
			// Errors are printed, not thrown, so the caller gets only what the handler built
			// before the failure.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} finally {
			try {
				// The stream is closed here whether parsing succeeded or not, so callers cannot
				// read it again.
				mInstream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

}
