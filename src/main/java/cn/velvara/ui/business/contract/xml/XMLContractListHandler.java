/*
 * A SAX handler for a contract list response. ListItem elements become ArticleItems collected in
 * one ArticleList, and Item elements become DropDownItems collected in one DropDownList. Both
 * lists are attached to a new ListRoot at endDocument. Element text is routed by currentstate,
 * which is set by the last recognised start tag, while the text buffer is reset at every tag.
 */
package cn.velvara.ui.business.contract.xml;

import android.util.Log;

import cn.velvara.ui.business.contract.model.list.ArticleItem;
import cn.velvara.ui.business.contract.model.list.ArticleList;
import cn.velvara.ui.business.contract.model.list.DropDownItem;
import cn.velvara.ui.business.contract.model.list.DropDownList;
import cn.velvara.ui.business.contract.model.list.ListRoot;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLContractListHandler extends DefaultHandler
{

	private static final String TAG = "XMLContractListHandler";

	private ListRoot root;

	private ArticleList aList;

	private ArticleItem aitem;

	private DropDownList dropList;

	private DropDownItem dropItem;

	/**
	 * Collects the text chunks that arrive since the last start or end tag.
	 */
	private final StringBuilder text = new StringBuilder();

	public final int ARTICLELIST = 1;

	public final int DROPDOWNLIST = 2;

	public final int PRICE = 3;

	public final int LISTITEM = 4;

	public final int ITEMID = 5;

	public final int SUBTITLE = 6;

	public final int TITLE = 7;

	public final int DROPITEM = 8;

	private final int ADDITION = 9;

	private final int MSGID = 10;

    private final int SECTIONNAME = 11;

    private final int SALECONTRACTVALUE = 12;

    private final int PROMOTERORGNAME = 13;

    private final int LISTCOUNT = 14;

	/**
	 * 当前解析状态值
	 */
	private int currentstate;

	public void setRoot(ListRoot root)
	{
		this.root = root;
	}

	public ListRoot getRoot()
	{
		return root;
	}

	@Override
	public void startDocument() throws SAXException
	{
		// All three objects are replaced at each parse, so a root passed to setRoot is discarded
		// once parsing starts.
		root = new ListRoot();
		aList = new ArticleList();
		dropList = new DropDownList();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException
	{
		text.setLength(0);
		if (localName.equals("DropDownList"))
		{
			currentstate = DROPDOWNLIST;
		}
		else if (localName.equals("ArticleList"))
		{
			currentstate = ARTICLELIST;
		}
		else if (localName.equals("ListItem"))
		{
			currentstate = LISTITEM;
			// Item fields such as ItemID, Title or Addition are written into aitem, so they must
			// appear inside a ListItem.
			aitem = new ArticleItem();
		}
		else if (localName.equals("ItemID"))
		{
			currentstate = ITEMID;
		}
		else if (localName.equals("MsgID"))
		{
			currentstate = MSGID;
		}
		else if (localName.equals("SubTitle"))
		{
			currentstate = SUBTITLE;

		}
		else if (localName.equals("Addition"))
		{
			currentstate = ADDITION;
		}
		else if (localName.equals("Title"))
		{
			currentstate = TITLE;
		}

        else if (localName.equals("SectionName"))
        {
            currentstate = SECTIONNAME;
        }
		else if (localName.equals("Item"))
		{
			dropItem = new DropDownItem();
			// The key comes from the attribute, and the display name comes from the element text.
			dropItem.setKey(attributes.getValue("key"));
			currentstate = DROPITEM;

		}

		else if(localName.equals("SaleContractValue"))
        {
            currentstate=SALECONTRACTVALUE;
        }

        else if(localName.equals("PromoterOrgName"))
        {
            currentstate=PROMOTERORGNAME;
        }

        else if(localName.equals("ListCount"))
        {
            currentstate=LISTCOUNT;
        }

	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException
	{
		text.setLength(0);
		if (localName.equals("ListItem"))
		{
			// Hands the finished item to the article list.
			aList.setListArticle(aitem);
		}
		else if (localName.equals("ArticleList"))
		{
			// nothing
		}

		else if (localName.equals("Item"))
		{
			dropList.setDropItems(dropItem);
		}
        else if(localName.equals("SectionName"))
        {
            // Resetting to 0 keeps later text from being logged and stored as the section name.
            currentstate=0;
        }

	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException
	{
		// Example: chunks "Con" then "tract" set the field to "Con" and then to "Contract",
		// because each call passes the whole buffer.
		text.append(ch, start, length);
		String value = text.toString();
		if (value.trim().length() == 0)
		{
			return;
		}
		// Chunks since the last tag are joined, and whitespace-only text is skipped. The state stays set after
		// an element closes, and only SectionName resets it. So text between elements also goes to
		// the last opened element's field.
		switch (currentstate)
		{
			case DROPITEM:
				dropItem.setName(value);
				break;

			case ARTICLELIST:
				// Text directly inside ArticleList sets the list type, and text directly inside
				// ListItem sets a title that a later Title element overwrites.
				aList.setType(value);
				break;

			case LISTITEM:
				aitem.setTitle(value);
				break;

			case ITEMID:
				aitem.setItemID(value);
				break;

			case MSGID:
				aitem.setMsgID(value);
				// falls through: the MsgID text is also stored as subtitle
			case SUBTITLE:
				aitem.setSubTitle(value);
				break;
			case TITLE:

				aitem.setTitle(value);
				break;

            case SECTIONNAME:
                Log.i(TAG,value);
                aitem.setSectionName(value);
                break;
			case ADDITION:
				aitem.setAddition(value);
				break;

			case SALECONTRACTVALUE:

				aitem.setSaleContractValue(value);
				break;
			case PROMOTERORGNAME:
				aitem.setPromoterOrgName(value);
				break;

			case LISTCOUNT:
				// ListCount is recognised, but its text is not stored anywhere.
				break;


			default:
				break;
		}
	}

	@Override
	public void endDocument() throws SAXException
	{
		// The lists are attached only here, so the root's lists stay unset until the document
		// ends.
		root.setArticleList(aList);
		root.setDropDownList(dropList);
	}

}
