package com.gallarel.xiaohuier.widget.locktableview;

import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.util.ViewUtils;

import java.io.Serializable;

/**
 * Holds the look of a lock table: border, per-column alignment and margins, text colours and
 * sizes, and the text for empty cells. Field initialisers read colours through
 * MessageApplication.getInstance().getContext(), so an instance can only be built once that
 * application object and its context are available.
 */
public class LockTableViewConfig implements Serializable {
    /**
     * Takes its value from ViewUtils.dip2px(1) when the object is constructed, not when the value
     * is read.
     */
    private int borderWidth = ViewUtils.dip2px(1);//边框的宽度
    /**
     * ContextCompat.getColor resolves the colour resource to a packed int once, at construction
     * time, so this field holds a colour value rather than a resource id.
     */
    private int borderColor = ContextCompat.getColor(MessageApplication.getInstance().getContext(),R.color.color_dedfe0);//边框颜色

    private int firstColumnGravity = Gravity.CENTER; //第一列的文字对齐方式
    private int otherColumnGravity = Gravity.CENTER ; //其他列的文字对齐方式

    /**
     * Four-element int array; the getter hands out this same array, so writing into the returned
     * array changes this config and every user of it.
     */
    private int[] firstColumnMargin = {45,15,45,15} ;//第一列的margin
    private int[] otherColumnMargin = {45,15,45,15};

    private int tableHeadTextColor = ContextCompat.getColor(MessageApplication.getInstance().getContext(),R.color.black_333); //表头的字体颜色
    private int tableContentTextColor = ContextCompat.getColor(MessageApplication.getInstance().getContext(),R.color.black_666); //表格内容的字体颜色

    /**
     * Resolved to a colour int at construction, like the other colour fields; the accessor names
     * keep the same spelling.
     */
    private int fristRowBackGroudColor = ContextCompat.getColor(MessageApplication.getInstance().getContext(),R.color.table_head_bg); //表格第一行的背景颜色

    /**
     * Plain int with no unit conversion applied here, unlike borderWidth.
     */
    private int textViewSize = 16; //默认表格字体大小
    private String nullableString = "N/A"; //表格数据为空的时候

    public LockTableViewConfig() {
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public int getFirstColumnGravity() {
        return firstColumnGravity;
    }

    public void setFirstColumnGravity(int firstColumnGravity) {
        this.firstColumnGravity = firstColumnGravity;
    }

    public int getOtherColumnGravity() {
        return otherColumnGravity;
    }

    public void setOtherColumnGravity(int otherColumnGravity) {
        this.otherColumnGravity = otherColumnGravity;
    }

    public int[] getFirstColumnMargin() {
        return firstColumnMargin;
    }

    /**
     * Stores the caller's array reference as given, with no length check or copy, so later edits
     * to that array show up here.
     */
    public void setFirstColumnMargin(int[] firstColumnMargin) {
        this.firstColumnMargin = firstColumnMargin;
    }

    public int[] getOtherColumnMargin() {
        return otherColumnMargin;
    }

    public void setOtherColumnMargin(int[] otherColumnMargin) {
        this.otherColumnMargin = otherColumnMargin;
    }

    public int getTableHeadTextColor() {
        return tableHeadTextColor;
    }

    public void setTableHeadTextColor(int tableHeadTextColor) {
        this.tableHeadTextColor = tableHeadTextColor;
    }

    public int getTableContentTextColor() {
        return tableContentTextColor;
    }

    public void setTableContentTextColor(int tableContentTextColor) {
        this.tableContentTextColor = tableContentTextColor;
    }

    public int getFristRowBackGroudColor() {
        return fristRowBackGroudColor;
    }

    public void setFristRowBackGroudColor(int fristRowBackGroudColor) {
        this.fristRowBackGroudColor = fristRowBackGroudColor;
    }

    public int getTextViewSize() {
        return textViewSize;
    }

    public void setTextViewSize(int textViewSize) {
        this.textViewSize = textViewSize;
    }

    public String getNullableString() {
        return nullableString;
    }

    public void setNullableString(String nullableString) {
        this.nullableString = nullableString;
    }


}
