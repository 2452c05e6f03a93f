/*
 * Peels wrapper layers off a response string until none is left. Each step strips a z:anyType,
 * string or anyType element, or a utf-8 XML declaration, and then recurses. An element is stripped
 * only when the text starts with its opening tag and contains its closing tag. For example, a
 * string element inside an XML declaration first loses the declaration, and the recursive call
 * then unwraps the element.
 */
package cn.velvara.okhttp;

import cn.velvara.xml.xmlparser.XMLAnyTypeHandler;
import cn.velvara.xml.xmlparser.XMLStringHandler;
import cn.velvara.xml.xmlparser.XMLZanyTypeHandler;

public class XmlCleanerUtils {
	public static String removeResultShell(String jsonStr) {
		// An indexOf of 0 means the text begins with the tag, so a tag found further inside is
		// left alone. A null input throws NullPointerException.
		if (jsonStr.contains("</z:anyType>") && jsonStr.indexOf("<z:anyType") == 0) {
			jsonStr = removeResultShell(new XMLZanyTypeHandler().mStartParse(jsonStr));
		}
		if (jsonStr.contains("</string>") && jsonStr.indexOf("<string") == 0) {
			jsonStr = removeResultShell(new XMLStringHandler().mStartParse(jsonStr));
		}
		if (jsonStr.contains("</anyType>") && jsonStr.indexOf("<anyType") == 0) {
			jsonStr = removeResultShell(new XMLAnyTypeHandler().mStartParse(jsonStr));
		}
		if (jsonStr.contains("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
				&& jsonStr.indexOf("<?xml version=\"1.0\" encoding=\"utf-8\"?>") == 0) {
			// replace removes every copy of the declaration, not only the leading one.
			jsonStr = removeResultShell(jsonStr.replace("<?xml version=\"1.0\" encoding=\"utf-8\"?>", ""));
		}
		return jsonStr;
	}
}
