/*
 * Shows a text block clipped to a set number of lines, with a toggle label that expands it to
 * unlimited lines and shrinks it back, switching the label text and its trailing arrow icon each
 * time. The limit defaults to 2 and can be changed with setMaxLine, which also returns the view to
 * its shrunk state.
 */
package cn.velvara.activity.operationnews.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private TextView tvExpandableContent;
    private TextView tvBtnExpand;
    private View view;

    private final int MAX_LINE_DEFAULT = 2;
    private int MAX_LINE;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadLayout(context);
    }

    private void loadLayout(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this as the root, so the layout's views become children of this
        // LinearLayout.
        view = inflater.inflate(R.layout.view_expandable_text_view, this);
        initVie(view);
        // Starts shrunk at the default limit of 2 lines.
        setMaxLine(MAX_LINE_DEFAULT);
    }

    private void initVie(View view) {
        tvExpandableContent = view.findViewById(R.id.tvExpandableContent);
        tvBtnExpand = view.findViewById(R.id.tvBtnExpand);
        tvBtnExpand.setOnClickListener(this);
    }

    public void setExpandableTextContent(String content) {
        if (tvExpandableContent != null) {
            tvExpandableContent.setText(content);
        }
    }


    public void setMaxLine(int maxLine) {
        this.MAX_LINE = maxLine;
        setShrinkStatus();
    }

    @Override
    public void onClick(View v) {
        int maxLine = tvExpandableContent.getMaxLines();
        // The current limit tells the state: equal to MAX_LINE means shrunk, and anything else
        // (Integer.MAX_VALUE after expanding) means expanded.
        if (maxLine == MAX_LINE) {
            setExpandStatus();
        } else {
            setShrinkStatus();
        }
    }

    private void setExpandStatus() {
        tvExpandableContent.setMaxLines(Integer.MAX_VALUE);
        tvBtnExpand.setText("收回");
        tvBtnExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrow_left, 0);
    }

    private void setShrinkStatus() {
        tvExpandableContent.setMaxLines(MAX_LINE);
        tvBtnExpand.setText("展开");
        tvBtnExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrow_right, 0);
    }

}
