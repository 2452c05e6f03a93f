/*
 * Base for wheel adapters that show text. Subclasses give the item count and each item's text.
 * getItem creates a view when none is passed, via getView and itemResourceId, finds the TextView
 * to fill via getTextView and itemTextResourceId, and writes the text. It applies
 * configureTextView's styling only when the adapter builds plain TextViews itself. Color and size
 * are read when a view is bound, so the setters affect only views bound afterwards.
 */
package cn.velvara.view.wheelview.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 滚轮的文字适配器：子类给出条目数和每项文字，这里生成显示文字的视图。
 */
public abstract class AbstractWheelTextAdapter {

    /** 条目是代码生成的 TextView，没有布局资源 */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;

    /**
     * Zero means no resource: getView returns no view, and getTextView uses the item view itself
     * as the TextView.
     */
    protected static final int NO_RESOURCE = 0;

    /**
     * Used until setTextColor is called.
     */
    public static final int DEFAULT_TEXT_COLOR = 0xFF585858;
    /**
     * Passed to TextView.setTextSize, which reads it in scaled pixels.
     */
    public static final int DEFAULT_TEXT_SIZE = 24;

    private int textColor = DEFAULT_TEXT_COLOR;
    private int textSize = DEFAULT_TEXT_SIZE;

    protected Context context;
    protected LayoutInflater inflater;

    protected int itemResourceId;
    protected int itemTextResourceId;

    protected AbstractWheelTextAdapter(Context context) {
        // Items are code-built TextViews, and with no text resource each item view is its own
        // TextView.
        this(context, TEXT_VIEW_ITEM_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this(context, itemResource, NO_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        itemResourceId = itemResource;
        itemTextResourceId = itemTextResource;
        // The inflater is only used for layout resource ids.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public abstract int getItemsCount();

    /** index 项的文字 */
    protected abstract CharSequence getItemText(int index);

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public View getItem(int index, View convertView, ViewGroup parent) {
        // Indexes out of range return null; WheelView puts a blank placeholder there.
        if (index >= 0 && index < getItemsCount()) {
            if (convertView == null) {
                // A passed-in view is reused as is; a new one is made only when it is null.
                convertView = getView(itemResourceId, parent);
            }
            TextView textView = getTextView(convertView, itemTextResourceId);
            if (textView != null) {
                CharSequence text = getItemText(index);
                if (text == null) {
                    // A null text is written as empty so a reused view does not keep the previous
                    // item's text.
                    text = "";
                }
                textView.setText(text);
                // Inflated layouts keep their own styling; only code-built TextViews are styled
                // here.
                if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                    configureTextView(textView);
                }
            }
            return convertView;
        }
        return null;
    }

    /** 代码生成的 TextView 的样式：居中、单行、setTextColor / setTextSize 给的颜色和字号 */
    protected void configureTextView(TextView view) {
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(textSize);
        // One line fixes each item to a single line of height.
        view.setLines(1);
    }

    /** 条目里显示文字的 TextView：textResource 为 0 时条目本身就是 TextView */
    protected TextView getTextView(View view, int textResource) {
        TextView text = null;
        try {
            // With resource 0 and a view that is not a TextView, null is returned and getItem
            // writes no text.
            if (textResource == NO_RESOURCE && view instanceof TextView) {
                text = (TextView) view;
            } else if (textResource != NO_RESOURCE) {
                // findViewById gives null when no view has that id; an id that finds a view of
                // another type fails the cast and is rethrown below as IllegalStateException.
                text = (TextView) view.findViewById(textResource);
            }
        } catch (ClassCastException e) {
            throw new IllegalStateException("AbstractWheelAdapter requires the resource ID to be a TextView", e);
        }
        return text;
    }

    /** 按资源生成条目视图：TEXT_VIEW_ITEM_RESOURCE 生成 TextView，0 没有视图，其余从布局生成 */
    protected View getView(int resource, ViewGroup parent) {
        switch (resource) {
            case NO_RESOURCE:
                // No view is made, so getItem returns null for every index.
                return null;
            case TEXT_VIEW_ITEM_RESOURCE:
                return new TextView(context);
            default:
                // attachToRoot false uses parent only for layout params; WheelView adds the view
                // itself.
                return inflater.inflate(resource, parent, false);
        }
    }
}
