/*
 * Turns an XML resource into a list of HomeItems groups, each holding the Item entries declared by
 * its nested item_type elements. parseXml walks the pull-parser events once. It keeps the open
 * group and its item list in fields, so that start and end tags can share them, and
 * getHomeItemsList returns the result. Attribute values that reference a resource are resolved to
 * strings, while others are read as raw text. A second parseXml call finds the parser at
 * END_DOCUMENT and leaves the list unchanged.
 */
package cn.velvara.module.home.parse;

import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import cn.velvara.module.home.bean.HomeItems;
import cn.velvara.module.home.bean.Item;
import cn.velvara.util.ResourcesUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class HomeItemHelper {
    private XmlResourceParser parser;
    /**
     * This and homeItems belong to the item element currently open. Both are replaced at each item
     * start tag and read by the item_type handling and the end tags.
     */
    private List<Item> itemList;
    private List<HomeItems> homeItemsList;
    private HomeItems homeItems;

    public HomeItemHelper(XmlResourceParser parser) {
        this.parser = parser;
    }

    public void parseXml() {
        try {
            // Parsing starts from whatever event the parser is on. If the parser is not at
            // START_DOCUMENT, homeItemsList stays null and the first item end tag dereferences it.
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        homeItemsList = new ArrayList<>();
                        break;

                    case XmlPullParser.START_TAG:
                        String startName = parser.getName();
                        // A new group starts here and takes its type and id from attributes of the
                        // same names. Any other attribute on item is ignored.
                        if (startName.equals("item")) {
                            homeItems = new HomeItems();
                            itemList = new ArrayList<>();
                            int count = parser.getAttributeCount();
                            for (int i = 0; i < count; i++) {
                                String attrName = parser.getAttributeName(i);
                                if ("type".equals(attrName)) {
                                    // getAttributeResourceValue returns the given default 0 when
                                    // the attribute is not a resource reference, which getAttValue
                                    // takes as a signal to use the raw text.
                                    String type = getAttValue(i, parser.getAttributeResourceValue(i, 0));
                                    homeItems.setType(type);
                                }
                                if ("id".equals(attrName)) {
                                    String id = getAttValue(i, parser.getAttributeResourceValue(i, 0));
                                    homeItems.setId(id);
                                }
                            }
                        } else if (startName.equals("item_type")) {
                            int count = parser.getAttributeCount();
                            Item item = new Item();
                            for (int i = 0; i < count; i++) {
                                String attrName = parser.getAttributeName(i);
                                // This is looked up for every attribute, because icon needs the id
                                // itself while the text attributes need it to choose between the
                                // resource and the raw value.
                                int attResourceValue = parser.getAttributeResourceValue(i, 0);
                                if ("name".equals(attrName)) {
                                    item.setName(getAttValue(i, attResourceValue));
                                } else if ("clazz".equals(attrName)) {
                                    item.setClazz(getAttValue(i, attResourceValue));
                                } else if ("icon".equals(attrName)) {
                                    // Passes the resource id, not text, so a plain-text icon value
                                    // yields 0.
                                    item.setIcon(attResourceValue);
                                } else if ("id".equals(attrName)) {
                                    item.setId(getAttValue(i, attResourceValue));
                                } else if ("waitClazz".equals(attrName)) {
                                    item.setWaitClazz(getAttValue(i, attResourceValue));
                                } else if ("isShow".equals(attrName)) {
                                    String isShow = getAttValue(i, attResourceValue);
                                    // TextUtils.equals is null-safe and exact, so only the
                                    // lowercase string true gives true. True, or a missing value,
                                    // gives false.
                                    item.setShow(TextUtils.equals("true",isShow));
                                }
                            }
                            itemList.add(item);
                        }
                        break;

                    case XmlPullParser.END_TAG:
                        String endName = parser.getName();
                        if (endName.equals("item")) {
                            // The group joins the result only on its end tag, so a group cut off
                            // by a parse error is left out.
                            homeItemsList.add(homeItems);
                        } else if (endName.equals("item_type")) {
                            // Each item_type end attaches the same list object again, so the
                            // repeats are harmless. A group with no item_type children never has
                            // setItemList called here.
                            homeItems.setItemList(itemList);
                        }
                        break;
                }
                // Text, comments and other events match no case and are skipped by advancing.
                event = parser.next();
            }
        } catch (XmlPullParserException e) {
            // On a malformed document or a read failure the loop ends early, and homeItemsList
            // keeps the groups whose end tags were already reached.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Plain attribute text when there is no resource reference, otherwise the referenced string
    private String getAttValue(int index, int id) {
        String txt = null;
        // For example, an attribute that references a string resource gives a nonzero id, which
        // ResourcesUtils resolves. An attribute written as plain text gives 0 and is returned as
        // written.
        if (id == 0) {
            txt = parser.getAttributeValue(index);
        } else {
            txt = ResourcesUtils.getString(id);
        }
        return txt;
    }

    /**
     * Returns null before parseXml has seen START_DOCUMENT. Afterwards it returns the same list
     * instance the parser filled, not a copy.
     */
    public List<HomeItems> getHomeItemsList() {
        return homeItemsList;
    }
}
