/*
 * Reads a version-check XML document into a VersionRoot holding the version, file URL, build
 * number, message and an IsVersion flag. currentstate starts at END, so nothing is read until a
 * Root start tag creates the VersionRoot. Each known child tag then selects a field, and
 * characters writes into it the text gathered since that tag opened. The Root end tag returns the
 * state to END. getRoot stays null if no Root element appears.
 */
package cn.velvara.xml;

import android.util.Log;

import cn.velvara.entity.VersionRoot;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 解析xml类
 */
public class XMLUpversionHeandler extends MyXMLHandler {
	private static final String TAG = "XMLUpversionHeandler";
	private VersionRoot root;
	private final int START = 0;// 开始
	private final int END = 100;// 结束
	/**
	 * Being END before Root and after its end tag makes startElement ignore every child tag
	 * outside Root.
	 */
	private int currentstate = END;// 标记状态
	// 确定解析的状态
	private final int VSERSION = 1;
	private final int FILEURL = 2;
	private final int BUILDNUMBER = 3;
	private final int MESSAGE = 4;
	private final int ISVERSION = 5;
	private final StringBuilder text = new StringBuilder();

	public XMLUpversionHeandler() {
	}

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
	}

	@Override
	public VersionRoot getRoot() {
		return root;
	}

	// 写入自己想解析的内容
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		text.setLength(0);
		if (localName.equals("Root")) {
			currentstate = START;
			root = new VersionRoot();
		} else {
			if (currentstate == END) {
				return;
			} else if (localName.equals("Version")) {
				Log.i(TAG, "Version");
				currentstate = VSERSION;
			} else if (localName.equals("FileUrl")) {
				Log.i(TAG, "FileUrl");
				currentstate = FILEURL;
			} else if (localName.equals("BuildNumber")) {
				Log.i(TAG, "BuildNumber");
				currentstate = BUILDNUMBER;
			} else if (localName.equals("message")) {
				Log.i(TAG, "message");
				currentstate = MESSAGE;
			}
			else if (localName.equalsIgnoreCase("IsVersion")) {
				currentstate = ISVERSION;
			}
		}
	}

	// 写入想解析内容结束的标签
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		if (localName.equals("Root")) {
			currentstate = END;
		} else {
			// Any other end tag clears the state, so whitespace before the next tag is not written
			// into the field just closed.
			currentstate = -1;
		}
	}

	// 该方法以用一个String的值 存储解析过程中遇到的字符串
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		String theString = new String(ch, start, length);
		// Each chunk is appended to the text read since the element opened, so text split into
		// several chunks reaches its field whole.
		text.append(theString);
		// States -1, START and END fall to default, so text outside a field is only buffered.
		switch (currentstate) {
		case ISVERSION:
			root.setIsVersion(text.toString());
			break;
		case VSERSION:
			root.setVsersion(text.toString());
			break;
		case FILEURL:
			// theString logs only this chunk while the field gets the whole text: for chunks "abc"
			// and "def" the log shows "def" but setFileUrl receives "abcdef".
			Log.i(TAG, "theString  " + theString);
			root.setFileUrl(text.toString());
			break;
		case BUILDNUMBER:
			Log.i(TAG, "theString  " + theString);
			root.setBuildNumber(text.toString());
			break;
		case MESSAGE:
			Log.i(TAG, "theString  " + theString);
			root.setMessage(text.toString());
			break;
		default:
			break;
		}
	}

	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
	}
}
