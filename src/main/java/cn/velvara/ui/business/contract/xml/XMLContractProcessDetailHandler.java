/*
 * A SAX handler that builds an XMLProcess from a Process element. It reads Sections with a Caption
 * and Groups, and each Group holds process Rows made of a Label and a Text, or a Table with a
 * Header of Columns and Content rows of Items. Three state fields work together: currentstate
 * picks where text goes, tablestate decides whether a Row is a table row, and sectionstate decides
 * whether a Group belongs to the current Section or directly to the process. Objects are created
 * at start tags and attached to their parents at end tags, so each parent must be opened before
 * its children.
 */
package cn.velvara.ui.business.contract.xml;

import cn.velvara.ui.business.contract.model.detail.process.Group;
import cn.velvara.ui.business.contract.model.detail.process.ProcessRow;
import cn.velvara.ui.business.contract.model.detail.process.Section;
import cn.velvara.ui.business.contract.model.detail.process.Text;
import cn.velvara.ui.business.contract.model.detail.process.XMLProcess;
import cn.velvara.ui.business.contract.model.detail.table.Column;
import cn.velvara.ui.business.contract.model.detail.table.Header;
import cn.velvara.ui.business.contract.model.detail.table.Table;
import cn.velvara.ui.business.contract.model.detail.table.content.Content;
import cn.velvara.ui.business.contract.model.detail.table.content.Item;
import cn.velvara.ui.business.contract.model.detail.table.content.XMLTableRow;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLContractProcessDetailHandler extends DefaultHandler {


    private final int START = 0;

    private final int END = 100;

    private final int SECTION = 1;

    private final int GROUP = 2;

    private final int GROUPLIST = 3;

    private final int ROW = 4;

    private final int LABLE = 5;

    private final int TEXT = 6;

    private final int CAPTION = 7;

    private final int HEADER = 8;

    private final int COLUMN = 9;

    private final int ITEMS = 10;

    private final int ITEM = 11;

    private final int CONTENT = 12;

    private final int TABLE = 13;

    /**
     * END before Process opens and after it closes, so every event outside Process is ignored.
     */
    private int currentstate = END;

    /**
     * START between a Table's open and close tags, so a Row in that span builds an XMLTableRow.
     */
    private int tablestate = END;

    /**
     * START between a Section's open and close tags, so a closing Group goes into the section.
     */
    private int sectionstate = END;

    private XMLProcess process;

    private Section section;

    private Group group;

    private ProcessRow row;

    private Text text;

    private Table table;

    private Header header;

    private Column column;

    private Content content;

    private Item item;

    private XMLTableRow tableRow;

    /**
     * Holds the joined chunks of the current element; both start and end tags clear it.
     */
    private final StringBuilder buffer = new StringBuilder();

    public XMLProcess getProcess() {
        return process;
    }

    @Override
    public void startDocument() throws SAXException {
        process = new XMLProcess();
    }

    @Override
    public void endDocument() throws SAXException {
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {

        buffer.append(ch, start, length);
        // Example: chunks "Ab" then "cd" set a label to "Ab" and then to "Abcd".
        String value = buffer.toString();

        // Text is stored only in the LABLE, TEXT, CAPTION, COLUMN and ITEM states. The state
        // returns to START when an element closes, and chunks of one element are joined. Text
        // and Item append what they are given, so they get each chunk alone.
        if (currentstate == END) {
            return;
        }

        switch (currentstate) {
            case LABLE:
                row.setLable(value);

                break;
            case TEXT:
                text.setValue(new String(ch, start, length));

                break;
            case CAPTION:
                section.setCaption(value);
                break;
            case COLUMN:
                // The column text and the Column object are added to the header when it closes.
                column.setValue(value);
                break;
            case ITEM:
                item.setValue(new String(ch, start, length));
                break;
            default:
                break;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        if (currentstate == END) {
            return;
        }
        // Going back to START after any close means text between sibling elements is not stored.
        currentstate = START;
        buffer.setLength(0);
        if (localName.equals("Text")) {

        } else if (localName.equals("Row")) {
            //content  是特殊的Row 标签


            if(tablestate==END)
            {
                // text is not reset per row, so a Row without its own Text element gets the last
                // Text object built.
                row.setText(text);
                group.addRows(row);
            }else {
                // Table rows go into the current Content, so Content must open before its Rows.
                content.addRow(tableRow);
            }
        }

        else if (localName.equals("Group")) {

            // A Group inside a Section goes to that section; one outside any Section goes straight
            // to the process.
            if(sectionstate==START)
            {
                section.addGroup(group);
            }else
            {
                process.addGroups(group);
            }


        } else if (localName.equals("Section")) {

            process.addSection(section);
            // From here on, Groups go directly to the process until another Section opens.
            sectionstate=END;
        }

        //about table's setting

        else if(localName.equals("Header"))
        {
            table.setHeader(header);
        }

        else if(localName.equals("Column"))
        {
            if (column.getValue() != null) {
                // The column text is added to the header's string list only if text was seen; the
                // Column object itself is always appended.
                header.addColumn(column.getValue());
            }
            header.getColumn().add(column);
        }

        else if(localName.equals("Items"))
        {
        }

        else if(localName.equals("Row"))
        {
        }

        else if(localName.equals("Item"))
        {
            tableRow.addItem(item);
        }

        else if(localName.equals("Content"))
        {
            // Closing Content attaches the table to the current group and the content to the
            // table, so the Table must sit inside a Group. The header was attached earlier, when
            // its own tag closed.
            group.setTable(table);
            table.setContent(content);
        }

        else if(localName.equals("Table"))
        {
            // Rows after the table closes are process rows again.
            tablestate=END;
        }
        else if (localName.equals("Process")) {
            currentstate = END;
        }


    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        // Process turns parsing on before the END check, so its own start tag passes through.
        if (localName.equals("Process")) {
            currentstate = START;
        }
        if (currentstate == END) {
            return;
        }
        buffer.setLength(0);

        if (localName.equals("Section")) {
            sectionstate = START;
            currentstate = SECTION;
        } else if (localName.equals("Caption")) {
            currentstate = CAPTION;
            // A new Section object is made only when a Caption opens, so a Section without a
            // Caption fills the previous Section object.
            section = new Section();
        } else if (localName.equals("GroupList")) {
            currentstate = GROUPLIST;
        }

        else if (localName.equals("Group")) {
            currentstate = GROUP;
            group = new Group();
            // The group name is taken from the first attribute by position, whatever its name.
            group.setName(attributes.getValue(0));
        } else if (localName.equals("Text")) {
            currentstate = TEXT;
            text = new Text();
            text.setType(attributes.getValue("Type"));
            // The attribute read here is named PCod.
            text.setPCode(attributes.getValue("PCod"));
            text.setColor(attributes.getValue("Color"));

        } else if (localName.equals("Row")) {
            // The same Row tag builds a table row inside a Table and a process row elsewhere.
            if (tablestate == END) {
                currentstate = ROW;
                row = new ProcessRow();
            } else {
                currentstate = ROW;
                tableRow = new XMLTableRow();
            }
        } else if (localName.equals("Label")) {
            currentstate = LABLE;
        }

        //about table's setting

        if(localName.equals("Header"))
        {
            currentstate=HEADER;
            header=new Header();
        }

        else if(localName.equals("Column"))
        {
            currentstate=COLUMN;
            column = new Column();
            column.setShowInList(attributes.getValue("ShowInList"));
            // The width attribute is read in lower case, unlike the other attribute names.
            column.setWidth(attributes.getValue("width"));
        }

        else if(localName.equals("Items"))
        {
            currentstate=ITEMS;
        }

        else if(localName.equals("Item"))
        {
            currentstate=ITEM;
            item=new Item();
            item.setType(attributes.getValue("Type"));
        }

        else if(localName.equals("Content"))
        {
            currentstate=CONTENT;
            content=new Content();
        }

        else if(localName.equals("Table"))
        {
            currentstate = TABLE;
            tablestate = START;
            table = new Table();
        }

    }

}
