/*
 * Supplies row text for a wheel view from one of two sources, chosen by flag: a list of HYBean
 * entries whose DICT_NAME is shown (flag 1 or 2), or a String array (flag 0). getItemsCount bounds
 * the rows and getItemText picks the string for an index. getItem reuses or inflates a row view,
 * puts that string on its TextView and records the TextView in a list exposed by getTestViews.
 * Each mode reads only its own fields and reports zero rows when they are null, so the flag must
 * match the constructor used.
 */
package cn.velvara.ui.business.receivedocmanage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.ui.custom.customer.bean.CRMEmployeeInfo;
import cn.velvara.view.wheelview.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter showing either dictionary bean names (flag 1 or 2)
 * or plain strings (flag 0).
 */
public class StringArrayWheelAdapter extends AbstractWheelTextAdapter
{

    private int              minValue;
    private          int      maxValue;
    private String format;

    public static final int DEFAULT_MAX_VALUE = 9;
    private static final int DEFAULT_MIN_VALUE = 0;
    private List<CRMEmployeeInfo.HYBean>   items;
    private List<CRMEmployeeInfo.HYBean>   zyx;
    /**
     * Every TextView handed out by getItem, each added once. getTestViews returns this same list,
     * so callers share it with the adapter.
     */
    private              ArrayList<View> arrayList = new ArrayList<View>();
    private int position;
    private int flag;
    private String[] isGroup;

    public void setLabel(String label) {
        this.label = label;
    }

    private String label;
    List<CRMEmployeeInfo.HYBean> crmCharacter;




    /**
     * Flag 1 reads both text and count from items, and flag 2 reads text from crmCharacter and
     * count from zyx. All three fields hold the same list, so both modes show identical rows. The
     * String array stays null, so any other flag yields zero rows.
     */
    public StringArrayWheelAdapter(Context context, List<CRMEmployeeInfo.HYBean> strings, int flag) {
        super(context);
        items=strings;
        zyx=strings;
        crmCharacter=strings;
        this.flag=flag;
    }

    /**
     * Only the array is stored, so with flag 1 or 2 the lists are null and the adapter reports
     * zero rows.
     */
    public StringArrayWheelAdapter(Context context, String[] isGroups, int flag) {
        super(context);
        isGroup=isGroups;
        this.flag=flag;
    }

    /**
     * Constructor
     *
     * @param context  the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public StringArrayWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    /**
     * Constructor
     *
     * @param context  the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     * @param format   the format string
     */
    public StringArrayWheelAdapter(Context context, int minValue, int maxValue,
                                   String format) {
        // The range and format are only stored here. flag stays 0 and isGroup stays null, so an
        // adapter built this way reports zero rows and getItem returns null for every index.
        super(context);

        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;    }

    /**
     * Constructor
     *
     * @param context the current context
     */
    public StringArrayWheelAdapter(Context context) {
        this(context, DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
    }

    public ArrayList<View> getTestViews() {
        return arrayList;
    }

    /**
     * Returns the entry at index for the current flag, or null when index is outside the source or
     * flag is not 0, 1 or 2. For example, with isGroup {"A","B"} and flag 0, index 1 gives "B" and
     * index 2 gives null.
     */
    @Override
    public CharSequence getItemText(int index) {
        if (flag==1){
            if (index >= 0 && index < items.size()) {
                String item = items.get(index).getDICT_NAME();
                return item instanceof CharSequence ?
                        (CharSequence) item : item.toString();
            }
        }else if(flag==2){
            if (index >= 0 && index < crmCharacter.size()) {
                String item = crmCharacter.get(index).getDICT_NAME();
                return item instanceof CharSequence ?
                        (CharSequence) item : item.toString();
            }
        }else if (flag==0){
            if (index >= 0 && index < isGroup.length) {
                String item = isGroup[index];
                return item instanceof CharSequence ?
                        (CharSequence) item : item.toString();
            }
        }


        return null;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getItemsCount() {
        if (flag==1){
            if (items!=null)
                return items.size();
        }else if(flag==2){
            if (zyx!=null)
                return zyx.size();
        }
        else {
            if (isGroup!=null)
                return isGroup.length;
        }

        return 0;
    }

    /**
     * Returns null for an index outside 0..getItemsCount()-1. Otherwise it reuses convertView or
     * inflates itemResourceId, then fills the text view found by itemTextResourceId.
     */
    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index >= 0 && index < getItemsCount()) {
            if (convertView == null) {
                convertView = getView(itemResourceId, parent);
            }
            TextView textView = getTextView(convertView, itemTextResourceId);
            // The contains check keeps a recycled view from being listed twice when convertView is
            // reused.
            if (!arrayList.contains(textView)) {
                arrayList.add(textView);
            }
            // If no TextView is found, the row view is still returned, only without text.
            if (textView != null) {
                CharSequence text = getItemText(index);
                // getItemText can return null, for instance for a flag other than 0, 1 or 2; the
                // row then shows an empty string.
                if (text == null) {
                    text = "";
                }
                textView.setText(text);

                // -1 means the item is a plain TextView without a layout resource
                if (itemResourceId == -1) {
                    configureTextView(textView);
                }
            }
            return convertView;
        }
        return null;
    }
}
