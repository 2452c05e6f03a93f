/*
 * Draws a bordered text table with either four or five columns. setDatas records the column type,
 * optionally replaces the body's per-column text colors, copies the row list and rebuilds every
 * child view. The table is a vertical stack that alternates 1px horizontal lines with row layouts,
 * starting and ending with a line. Each row is a horizontal layout of centered TextViews separated
 * by 1px vertical lines, with the first row styled as a header and the rest as body rows. Column
 * widths come from fixed weights: 55/15/15/15 for four columns and equal shares for five.
 */
package cn.velvara.activity.officesupplyapply;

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
import java.util.HashMap;

/**
 * 两种列，一种为四列，一种为五列
 */

public class CustomGridView extends LinearLayout {


    /**
     * Weights are relative: the first column gets 55 of 100 shares of the row width left after
     * margins and lines, and each other column gets 15.
     */
    private static float FOUR_COLUMN_WEIGHT[] = {55,15,15,15};

    private static float FIVE_COLUMN_WEIGHT[] = {1.0f, 1.0f, 1.0f, 1.0f, 1.0f};

    /**
     * setTextSize(float) reads these sizes as sp.
     */
    private int titleTextSize = 10;
    private int titleTextColor = Color.parseColor("#333333");
    private int titleBackground = Color.parseColor("#F6F6F6");

    private int contentTextSize = 10;
    private int contentTextColor = Color.parseColor("#666666");
    private int contentBackground = Color.parseColor("#F6F6F6");

    private int vertialLineColor = Color.parseColor("#CCCCCC");
    /**
     * Used directly as pixels, not converted from dp, unlike the 8dp cell margins.
     */
    private int vertialLineWidth = 1;

    private int horizontalLineColor = Color.parseColor("#CCCCCC");
    private int horizentalLineWidth = 1;

    /**
     * Body text color per column, indexed by column position. setDatas overwrites these, and the
     * change lasts for later calls on this instance.
     */
    private int four_colume_text_color[] = {
            Color.parseColor("#666666"),
            Color.parseColor("#666666"),
            Color.parseColor("#666666"),
            Color.parseColor("#666666")
    };

    private int five_colume_text_color[] = {
            Color.parseColor("#666666"),
            Color.parseColor("#666666"),
            Color.parseColor("#666666"),
            Color.parseColor("#666666"),
            Color.parseColor("#666666")
    };


    private ColumnType columnType = ColumnType.COLUMN_FOUR;

    /**
     * Each array is one row and must hold at least as many strings as the current column count, or
     * building the row throws ArrayIndexOutOfBoundsException.
     */
    private ArrayList<String[]> mDatas = new ArrayList<>();


    /**
     * The count passed in is not stored; generateLineViewFor picks 4 or 5 by comparing the
     * constant itself.
     */
    public enum ColumnType{
        COLUMN_FOUR(4),
        COLUMN_FIVE(5);

        ColumnType(int columnCount){

        }
    }


    public CustomGridView(Context context) {
        super(context);

        init();
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();

    }


    private void init(){

        setOrientation(VERTICAL);
    }


    /**
     * The column type is assigned before the colors are checked, so it stays changed even when the
     * exception is thrown. A null color map keeps the earlier colors. A non-null map must have
     * exactly one entry per column, keyed 0 to n-1, because a missing key unboxes null and throws
     * NullPointerException.
     */
    public void setDatas( ArrayList<String[]> datas, ColumnType columnType, HashMap<Integer, Integer> textColorMap ){

        this.columnType = columnType;

        if( textColorMap != null ){
            int sizeColor = textColorMap.size();

            if( this.columnType == ColumnType.COLUMN_FOUR && sizeColor == 4 ){
                //四列时才设置
                for(int index=0; index<sizeColor; index++){
                    int color = textColorMap.get(index);
                    four_colume_text_color[index] = color;
                }
            }else if( this.columnType == ColumnType.COLUMN_FIVE && sizeColor == 5 ){

                for(int index=0; index<sizeColor; index++){
                    int color = textColorMap.get(index);
                    five_colume_text_color[index] = color;
                }
            }else {
                throw new IllegalArgumentException("文字颜色必须跟列数相同");
            }
        }

        //初始化datas
        if( datas == null ){
            datas = new ArrayList<>();
        }

        mDatas.clear();
        mDatas.addAll(datas);

        // Old children are removed so a new call replaces the table rather than adding to it.
        removeAllViews();

        generateFiveColumeView();

    }



    /**
     * For n rows this adds 2n+1 children, a line before each row plus one closing line, so 3 rows
     * give 7 children.
     */
    private void generateFiveColumeView(){



            int dataSize = mDatas.size();

            for(int index=0; index<dataSize; index++){

                //添加直线
                View horizontalLineView = generateHorizontalLine();
                addView(horizontalLineView);

                View lineView = null;
                String[] stringArray = mDatas.get(index);




                // Only the first row is styled as a header, so column titles belong in the first
                // array of the list.
                if( index == 0 ){
                    //第一个View
                    lineView = generateLineViewFor(0, stringArray);
                }else {
                    //普通的View
                    lineView = generateLineViewFor(1, stringArray);
                }

                addView(lineView);


            }

            //添加直线
            View horizontalLineView1 = generateHorizontalLine();
            addView(horizontalLineView1);




    }




    private View generateLineViewFor( int viewType , String[] stringArray){

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(HORIZONTAL);


        if( viewType == 0 ){
            //第一个View
            layout.setBackgroundColor(titleBackground);
        }else {
            //普通的View
            layout.setBackgroundColor(contentBackground);
        }

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setLayoutParams(layoutParams);

        int dp8Size = dpToSp(getContext(), 8);

        float[] columnWeightArray = null;

        //默认为4列
        int columnCount = 4;
        // The type set by setDatas picks both the weights and how many strings are read from each
        // row array.
        if( columnType == ColumnType.COLUMN_FOUR ){
            columnWeightArray = FOUR_COLUMN_WEIGHT;
            columnCount = 4;
        }else if( columnType == ColumnType.COLUMN_FIVE ){
            columnWeightArray = FIVE_COLUMN_WEIGHT;
            columnCount = 5;
        }

        for(int index = 0; index<columnCount; index++){

            TextView textView = new TextView(getContext());

            if( viewType == 0 ){
                //第一个View
                textView.setTextColor(titleTextColor);
                textView.setTextSize(titleTextSize);
            }else {
                //普通的View

                if( columnCount == 4 ){
                    textView.setTextColor(four_colume_text_color[index]);
                }else if( columnCount == 5 ){
                    textView.setTextColor(five_colume_text_color[index]);
                }else {
                    textView.setTextColor(contentTextColor);
                }

                textView.setTextSize(contentTextSize);
            }

                // Null or empty strings are shown as empty text.
                textView.setText(TextUtils.isEmpty(stringArray[index]) ? "" : stringArray[index]);

            textView.setGravity(Gravity.CENTER);

            // Zero width plus a weight makes the columns share the row by the weight ratio, and
            // the 8dp margins pad each cell on all sides.
            LayoutParams textParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            textParams.weight = columnWeightArray[index];
            textParams.setMargins(dp8Size, dp8Size, dp8Size, dp8Size);
            textView.setLayoutParams(textParams);


            layout.addView(textView);

        }


        // Lines go in after the cells, and each insert shifts later children right, so the indexes
        // count the lines already added. Cells A B C D become A|B C D, then A|B|C D, then A|B|C|D,
        // and a fifth cell E is reached at index 7 to give A|B|C|D|E. Inserting in a different
        // order would put the lines in the wrong places.
        View vertialView1 = generateVertialLine();
        layout.addView(vertialView1,1);

        View vertialView2 = generateVertialLine();
        layout.addView(vertialView2, 3);

        View vertialView3 = generateVertialLine();
        layout.addView(vertialView3, 5);

        if( columnCount == 5 ){
            //五列
            View vertialView4 = generateVertialLine();
            layout.addView(vertialView4, 7);
        }

        return layout;
    }



    /**
     * Height MATCH_PARENT makes each vertical line span the full row height.
     */
    private View generateVertialLine(){
        View vertialView = new View(getContext());
        vertialView.setBackgroundColor(vertialLineColor);
        vertialView.setLayoutParams(new LayoutParams(vertialLineWidth, LayoutParams.MATCH_PARENT));
        return vertialView;
    }


    private View generateHorizontalLine(){
        View horizontalView = new View(getContext());
        horizontalView.setBackgroundColor(horizontalLineColor);
        horizontalView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, horizentalLineWidth));

        return horizontalView;
    }






    /**
     * Converts dp to pixels by the display density and truncates to int, so 8dp at density 2.0
     * gives 16.
     */
    private int dpToSp(Context context, float dp){

        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }



}
