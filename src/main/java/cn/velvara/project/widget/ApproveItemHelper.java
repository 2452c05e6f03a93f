/*
 * Walks an XML resource once with a pull parser and turns each item element into an Items holding
 * its icon, id and name attributes. The list is created on START_DOCUMENT, and each item is added
 * when its closing tag is reached, so items keep document order. parseXml must run before
 * getItemsList, which otherwise returns null.
 */
package cn.velvara.project.widget;

import android.content.res.XmlResourceParser;

import cn.velvara.base.MyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class ApproveItemHelper {
	private List<Items> itemsList;
	private Items items;
	private XmlResourceParser parser;

	public ApproveItemHelper(XmlResourceParser parser) {
		this.parser = parser;
	}

	/**
	 * 解析 xml
	 */
	public void parseXml() {

		try {
			int type = parser.getEventType();

			while (type != XmlResourceParser.END_DOCUMENT) {
				switch (type) {
				case XmlResourceParser.START_DOCUMENT:
					itemsList = new ArrayList<>();
					break;
				case XmlResourceParser.START_TAG:
					if (parser.getName().equals("item")) {
						items = new Items();
						String attrName;
						int attrCount, attrID;
						attrCount = parser.getAttributeCount();

						for (int i = 0; i < attrCount; i++) {
							attrName = parser.getAttributeName(i);

							if ("icon".equals(attrName)) {
								// A missing value or a value that is not a resource reference
								// yields 0, the default passed here.
								attrID = parser.getAttributeResourceValue(i, 0);
								items.setIcon(attrID);
							} else if ("id".equals(attrName)) {
								attrID = parser.getAttributeResourceValue(i, 0);
								items.setId(attrID);
							} else if ("name".equals(attrName)) {
								attrID = parser.getAttributeResourceValue(i, 0);
								String name = "";
								// A name that is not a string resource reference gives 0, so the
								// raw attribute text is used. Otherwise the string is loaded
								// through the application context.
								if (attrID == 0) {
									name = parser.getAttributeValue(i);
								} else {
									name = MyApplication.getContext()
											.getResources().getString(attrID);
								}
								items.setName(name);
							}
						}
					}
					break;
				case XmlResourceParser.END_TAG:
					if (parser.getName().equals("item")) {
						// Adds the object built at the matching start tag.
						itemsList.add(items);
					}
					break;
				}
				type = parser.next();
			}

		} catch (XmlPullParserException e) {
			// Parse errors are only logged, so the list keeps whatever items were completed before
			// the failure.
			e.printStackTrace();

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public List<Items> getItemsList() {
		return itemsList;
	}
};
