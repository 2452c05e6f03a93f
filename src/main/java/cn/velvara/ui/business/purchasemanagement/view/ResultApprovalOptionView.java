/*
 * Turns a list of string arrays into a bordered table stacked in a vertical LinearLayout. setDatas
 * takes the rows and a ColumnType, keeps a copy of the rows, clears all children and builds the
 * table again. A one-pixel horizontal rule goes above every row and below the last one; each row
 * is a horizontal LinearLayout of TextViews sized by weight. Row 0 uses header styling, the rest
 * content styling, and with setMoney(true) set beforehand the second cell of content rows uses the
 * money colour. Two-column rows split their width 6 to 4.
 */
package cn.velvara.ui.business.purchasemanagement.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ResultApprovalOptionView extends LinearLayout
{
    /**
     * Chooses the cell count and weight table for a row; each constant's argument equals the cell
     * count generateLineViewFor gives it.
     */
    public static enum ColumnType
    {
        COLUMN_SECOND(2), COLUMN_FOUR(4), COLUMN_FIVE(5);
        private ColumnType(int value)
        {
        }
    };
    
    /**
     * Four-cell weights sum to 4.8, giving about 27%, 21%, 31% and 21% of the width left after
     * margins and the divider.
     */
    private static float[] FOUR_COLUMN_WEIGHT = { 1.3f, 1f, 1.5f, 1f };
    
    /**
     * These sum to 100, so each weight is a percentage of the row's free width; cells one, three
     * and five get 20, 15 and 15.
     */
    private static float[] FIVE_COLUMN_WEIGHT = { 20f, 25f, 15f, 25f, 15f };
    
    /**
     * Two-cell rows split the free width 60% to 40%, since the weights sum to 10.
     */
    private static float[] SECOND_COLUMN_WEIGHT = { 6f, 4f };
    
    /**
     * Set by setDatas and read during row building; COLUMN_FOUR until setDatas is first called.
     */
    private ColumnType columnType;
    
    /**
     * TextView.setTextSize reads this as sp, as it does contentTextSize.
     */
    private int titleTextSize = 10;
    
    private int titleTextColor = Color.parseColor("#333333");
    
    private int titleBackground = Color.parseColor("#F6F6F6");
    
    private int contentTextSize = 10;
    
    private int contentTextColor = Color.parseColor("#666666");
    
    /**
     * Applies only to index 1 of content rows while isMoney is true.
     */
    private int moneyTextColor = Color.parseColor("#FF0072");
    
    private boolean isMoney = false;
    
    /**
     * Equal to titleBackground, so only text colour sets the header apart.
     */
    private int contentBackground = Color.parseColor("#F6F6F6");
    
    private int vertialLineColor = Color.parseColor("#CCCCCC");
    
    /**
     * Pixels, passed unchanged into the divider's LayoutParams width.
     */
    private int vertialLineWidth = 1;
    
    private int horizontalLineColor = Color.parseColor("#CCCCCC");
    
    /**
     * Pixels, passed unchanged as each rule's height.
     */
    private int horizentalLineWidth = 1;
    
    /**
     * Rows from the last setDatas call; index 0 is the header, and each array must hold at least
     * as many strings as the column count.
     */
    private ArrayList<String[]> mDatas;
    
    /**
     * Only consulted when rows are built, so set it before setDatas; a later call does not restyle
     * existing rows.
     */
    public void setMoney(boolean isMoney)
    {
        this.isMoney = isMoney;
    }
    
    /**
     * All three constructors create the row list, set vertical orientation and default to four
     * columns; the view stays empty until setDatas.
     */
    public ResultApprovalOptionView(Context context)
    {
        super(context);
        mDatas = new ArrayList<String[]>();
        init();
        columnType = ColumnType.COLUMN_FOUR;
    }
    
    /**
     * For XML inflation; attrs go only to the superclass.
     */
    public ResultApprovalOptionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mDatas = new ArrayList<String[]>();
        init();
        columnType = ColumnType.COLUMN_FOUR;
    }
    
    public ResultApprovalOptionView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        mDatas = new ArrayList<String[]>();
        init();
        columnType = ColumnType.COLUMN_FOUR;
    }
    
    /**
     * Vertical orientation stacks rules and rows from top to bottom.
     */
    private void init()
    {
        setOrientation(VERTICAL);
        
    }
    
    /**
     * Rebuilds the table from scratch. addAll copies the list, so later structural changes to the
     * caller's list do not reach mDatas, but the same arrays are kept. removeAllViews must run
     * before building or a second call would append another table. A null list is treated as
     * empty, leaving one horizontal rule. generateFiveColumeView builds the rows whatever
     * columnType is; generateLineViewFor reads columnType to set the cell count.
     */
    public void setDatas(ArrayList<String[]> datas, ColumnType columnType)
    {
        this.columnType = columnType;
        
        if (null == datas)
        {
            datas = new ArrayList<String[]>();
        }
        
        mDatas.clear();
        mDatas.addAll(datas);
        
        this.removeAllViews();
        
        generateFiveColumeView();
    }
    
    /**
     * Builds the same rule, row, rule sequence, passing each row's first four strings to
     * generateLineView one by one.
     */
    private void generateFourColumeView()
    {
        int lenn = mDatas.size();
        for (int i = 0; i < lenn; i++)
        {
            this.addView(generateHorizontalLine());
            String[] data = mDatas.get(i);
            if (i == 0)
            {
                this.addView(generateLineView(0, data[0], data[1], data[2], data[3], null));
            }
            else
            {
                this.addView(generateLineView(1, data[0], data[1], data[2], data[3], null));
            }
        }
        
        this.addView(generateHorizontalLine());
    }
    
    /**
     * One rule and one row per entry plus a closing rule, so n rows add 2n+1 children; only the
     * first row gets type 0.
     */
    private void generateFiveColumeView()
    {
        int lenn = mDatas.size();
        for (int i = 0; i < lenn; i++)
        {
            this.addView(generateHorizontalLine());
            String[] data = mDatas.get(i);
            if (i == 0)
            {
                this.addView(generateLineViewFor(0, data));
            }
            else
            {
                this.addView(generateLineViewFor(1, data));
            }
        }
        
        this.addView(generateHorizontalLine());
    }
    
    /**
     * Builds a single row: type 0 means header styling, any other value content styling. Width 0
     * with a weight lets LinearLayout split the free width by the current table. It reads datas[0]
     * to datas[cells-1], so an array shorter than cells throws ArrayIndexOutOfBoundsException.
     */
    private View generateLineViewFor(int type, String[] datas)
    {
        LinearLayout mLinearLayout = new LinearLayout(getContext());
        mLinearLayout.setOrientation(HORIZONTAL);
        if (type == 0)
        {
            mLinearLayout.setBackgroundColor(titleBackground);
        }
        else
        {
            mLinearLayout.setBackgroundColor(contentBackground);
        }
        
        LayoutParams llp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
        mLinearLayout.setLayoutParams(llp);
        
        // 8 dp rounded down to pixels, e.g. 24 at density 3.0, applied as the margin on every side
        // of each cell.
        int margins = dpToSp(getContext(), 8);
        
        float[] weigh = null;
        
        // cells and weigh change together, so for each of the three constants the weight table
        // length equals cells.
        int cells = 4;
        if (columnType == ColumnType.COLUMN_FOUR)
        {
            cells = 4;
            weigh = FOUR_COLUMN_WEIGHT;
        }
        else if (columnType == ColumnType.COLUMN_FIVE)
        {
            cells = 5;
            weigh = FIVE_COLUMN_WEIGHT;
        }
        else if (columnType == ColumnType.COLUMN_SECOND)
        {
            cells = 2;
            weigh = SECOND_COLUMN_WEIGHT;
        }
        
        for (int i = 0; i < cells; i++)
        {
            TextView mCell1 = new TextView(getContext());
            if (type == 0)
            {
                
                mCell1.setTextColor(titleTextColor);
                mCell1.setTextSize(titleTextSize);
            }
            else
            {
                // Content rows only: the header's second cell stays titleTextColor even when
                // isMoney is true.
                if (isMoney && i == 1)
                {
                    mCell1.setTextColor(moneyTextColor);
                    mCell1.setTextSize(contentTextSize);
                }
                else
                {
                    mCell1.setTextColor(contentTextColor);
                    mCell1.setTextSize(contentTextSize);
                }
            }
            // Both null and "" show as an empty cell.
            mCell1.setText(TextUtils.isEmpty(datas[i]) ? "" : datas[i]);
            mCell1.setGravity(Gravity.CENTER);
            llp = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            llp.weight = weigh[i];
            llp.setMargins(margins, margins, margins, margins);
            mCell1.setLayoutParams(llp);
            
            mLinearLayout.addView(mCell1);
        }
        
        // Index 1 inserts the divider between the first and second cells rather than at the end.
        mLinearLayout.addView(generateVertialLine(), 1);
        
        // For five cells the children are cell0, divider, cell1 to cell4, six views, so inserting
        // at index 5 puts a divider before the fifth cell. Rows with two or four cells keep a
        // single divider.
        if (cells == 5)
        {
            mLinearLayout.addView(generateVertialLine(), mLinearLayout.getChildCount() - 1);
        }
        
        return mLinearLayout;
    }
    
    /**
     * Builds a row from separate strings with the current columnType's weights: the first two
     * cells always appear, and cell5 with weight index 4 is added only for COLUMN_FIVE, before a
     * divider is inserted at index 1.
     */
    private View generateLineView(int type, String cell1, String cell2, String cell3, String cell4, String cell5)
    {
        LinearLayout mLinearLayout = new LinearLayout(getContext());
        mLinearLayout.setOrientation(HORIZONTAL);
        if (type == 0)
        {
            mLinearLayout.setBackgroundColor(titleBackground);
        }
        else
        {
            mLinearLayout.setBackgroundColor(contentBackground);
        }
        
        LayoutParams llp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
        mLinearLayout.setLayoutParams(llp);
        
        int margins = dpToSp(getContext(), 8);
        
        float[] weigh = null;
        if (columnType == ColumnType.COLUMN_FOUR)
        {
            weigh = FOUR_COLUMN_WEIGHT;
        }
        else if (columnType == ColumnType.COLUMN_FIVE)
        {
            weigh = FIVE_COLUMN_WEIGHT;
        }
        else if (columnType == ColumnType.COLUMN_SECOND)
        {
            weigh = SECOND_COLUMN_WEIGHT;
        }
        {
            TextView mCell1 = new TextView(getContext());
            if (type == 0)
            {
                mCell1.setTextColor(titleTextColor);
                mCell1.setTextSize(titleTextSize);
            }
            else
            {
                mCell1.setTextColor(contentTextColor);
                mCell1.setTextSize(contentTextSize);
            }
            mCell1.setText(TextUtils.isEmpty(cell1) ? "" : cell1);
            mCell1.setGravity(Gravity.CENTER);
            llp = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            llp.weight = weigh[0];
            llp.setMargins(margins, margins, margins, margins);
            mCell1.setLayoutParams(llp);
            
            TextView mCell2 = new TextView(getContext());
            if (type == 0)
            {
                mCell2.setTextColor(titleTextColor);
                mCell2.setTextSize(titleTextSize);
            }
            else
            {
                mCell2.setTextColor(contentTextColor);
                mCell2.setTextSize(contentTextSize);
            }
            mCell2.setText(TextUtils.isEmpty(cell2) ? "" : cell2);
            mCell2.setGravity(Gravity.CENTER);
            llp = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            llp.weight = weigh[1];
            llp.setMargins(margins, margins, margins, margins);
            mCell2.setLayoutParams(llp);
            mLinearLayout.addView(mCell1);
            mLinearLayout.addView(mCell2);
            
            if (columnType == ColumnType.COLUMN_FIVE)
            {
                TextView mCell5 = new TextView(getContext());
                if (type == 0)
                {
                    mCell5.setTextColor(titleTextColor);
                    mCell5.setTextSize(titleTextSize);
                }
                else
                {
                    mCell5.setTextColor(contentTextColor);
                    mCell5.setTextSize(contentTextSize);
                }
                mCell5.setText(TextUtils.isEmpty(cell5) ? "" : cell5);
                mCell5.setGravity(Gravity.CENTER);
                llp = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
                llp.weight = weigh[4];
                llp.setMargins(margins, margins, margins, margins);
                mCell5.setLayoutParams(llp);
                mLinearLayout.addView(mCell5);
            }
            
        }
        
        mLinearLayout.addView(generateVertialLine(), 1);
        
        if (columnType == ColumnType.COLUMN_FIVE)
        {
            mLinearLayout.addView(generateVertialLine(), 7);
        }
        
        return mLinearLayout;
    }
    
    /**
     * Fixed pixel width; MATCH_PARENT height makes the divider as tall as its row.
     */
    private View generateVertialLine()
    {
        View mVertialLine = new View(getContext());
        mVertialLine.setBackgroundColor(vertialLineColor);
        mVertialLine.setLayoutParams(new LayoutParams(vertialLineWidth, LayoutParams.MATCH_PARENT));
        return mVertialLine;
    }
    
    /**
     * Full-width rule placed above each row and after the last one.
     */
    private View generateHorizontalLine()
    {
        View mHorizontalLine = new View(getContext());
        mHorizontalLine.setBackgroundColor(horizontalLineColor);
        mHorizontalLine.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, horizentalLineWidth));
        return mHorizontalLine;
    }
    
    /**
     * Converts dp to pixels using the display density, truncated to int, e.g. 8 dp at density 2.0
     * gives 16.
     */
    private int dpToSp(Context context, float dp)
    {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics());
    }
    
}
