/*
 * A SAX handler that builds a RadioButtonList. The ParaName and Title attributes of the
 * RadioButtonList element go onto the root. Each Item's key attribute and text become an Item,
 * which is added to a list, and that list is set on the root when RadioButtonList closes. The
 * state goes to START when a document starts and to END when it ends.
 */
package cn.velvara.ui.business.contract.xml;

import cn.velvara.ui.business.contract.model.detail.table.content.Item;
import cn.velvara.ui.business.contract.model.list.RadioButtonList;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLContractRadioButtonHandler extends DefaultHandler {
    private static final String TAG = "XMLContractRadioButtonHandler";

    private RadioButtonList root;

    private Item item;

    private List<Item> items;

    /**
     * START is -1 and END is 100, so neither collides with RADIOBUTTONLIST (1) or ITEM (2).
     */
    private final int START = -1;

    private final int END = 100;

    private int CURRENTSTATE;

    public void setRoot(RadioButtonList root) {
        this.root = root;
    }

    public RadioButtonList getRoot() {
        return root;
    }

    @Override
    public void startDocument() throws SAXException {
        root = new RadioButtonList();
        CURRENTSTATE = START;
    }

    @Override
    public void endDocument() throws SAXException {
        CURRENTSTATE = END;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // Each chunk is passed on by itself, not joined with earlier chunks of the same element.
        String value = new String(ch, start, length);

        if (CURRENTSTATE == END) {
            return;
        }
        switch (CURRENTSTATE) {
            // Text inside an Item sets that item's title; the state leaves ITEM when the Item
            // closes.
            case ITEM:
                item.setTitle(value);
                break;

            default:
                break;

        }

    }

    public final int RADIOBUTTONLIST = 1;

    public final int ITEM = 2;

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        if (CURRENTSTATE == END) {
            return;
        }
        if (localName.equals("Item")) {
            CURRENTSTATE = RADIOBUTTONLIST;
            // items is null when an Item appears before any RadioButtonList, and such an item is
            // not collected.
            if (items != null) {
                items.add(item);
            }
        } else if (localName.equals("RadioButtonList")) {
            // Sets the list collected since this RadioButtonList opened; if the element appears
            // again, a new list replaces the root's items.
            root.setItems(items);
        }

    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        // A new parse can reuse the handler, because startDocument resets the state from END to
        // START.
        if (CURRENTSTATE == END) {
            return;
        }
        if (localName.equals("RadioButtonList")) {
            CURRENTSTATE = RADIOBUTTONLIST;
            root.setParaName(attributes.getValue("ParaName"));
            root.setTitle(attributes.getValue("Title"));

            // Each RadioButtonList starts a fresh item list.
            items = new ArrayList<Item>();
        } else if (localName.equals("Item")) {
            CURRENTSTATE = ITEM;
            item = new Item();
            item.setKey(attributes.getValue("key"));

        }

    }

}
