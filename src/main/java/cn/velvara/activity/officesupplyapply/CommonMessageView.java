/*
 * Shows an ordered set of title/message pairs as stacked rows on a light grey panel. setData
 * copies the given map, drops all existing children and builds one horizontal row per entry, in
 * the map's insertion order. Once there are more than three entries, it puts a thin divider after
 * every third row. Each row puts the title in the left quarter and the right-aligned message in
 * the other three quarters. All sizes given in dp are turned into whole pixels by dpToSp before
 * use.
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

import java.util.LinkedHashMap;
import java.util.Map;

public class CommonMessageView extends LinearLayout{


    /**
     * Text sizes here are in sp, because generateLineView applies them with COMPLEX_UNIT_SP.
     */
    private int titleTextSize = 13;
    private int titleTextColor = Color.parseColor("#333333");

    private int msgTextSize = 13;
    private int msgTextColor = Color.parseColor("#666666");

    /**
     * Used for both this view and every row, so the rows blend into the panel.
     */
    private int background = Color.parseColor("#F6F6F6");


    private int dividerColor = Color.parseColor("#dddddd");
    /**
     * In dp and converted in generateDividerView, so 1 becomes one pixel at density 1.0 and two
     * pixels at density 2.0.
     */
    private int dividerHeight = 1;


    /**
     * Row order follows this map's insertion order, and setData replaces it with a copy of the
     * caller's map.
     */
    private LinkedHashMap<String, String> mDatas = new LinkedHashMap<>();

    public CommonMessageView(Context context) {
        super(context);
        init();
    }

    public CommonMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommonMessageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    /**
     * Shared by all three constructors: rows stack vertically, with 4dp of padding above the first
     * row and below the last.
     */
    private void init(){
        setOrientation(VERTICAL);

        this.setBackgroundColor(background);

        int padddingVertial = dpToSp(getContext(), 4);
       setPadding(0, padddingVertial, 0, padddingVertial);
    }


    /**
     * A null map is ignored and the rows already shown stay. Otherwise the given map is copied
     * and every row is rebuilt from it.
     */
    public void setData(LinkedHashMap<String, String> datas){

        if( datas == null ){
            return;
        }

        if( !mDatas.isEmpty()){
            mDatas.clear();
            mDatas = null;
        }
        mDatas = new LinkedHashMap<>(datas);

        // Clearing the children first means a second call replaces the rows instead of adding to
        // them.
        removeAllViews();


        int dataSize = mDatas.size();
        int rowIndex = 0;

        for(Map.Entry<String, String> entry: mDatas.entrySet()){

            //添加进自己
            View lineView = generateLineView(entry.getKey(), entry.getValue());
            addView(lineView);

            if( dataSize > 3 ){

                // Dividers are children too, so the test is on rows, not children. With 4 entries:
                // a divider follows row 3 and none follows row 4.
                int viewCount = ++rowIndex;

                // rowIndex counts rows from 1. With 7 entries, dividers follow rows 3 and 6; with
                // 6 entries, only row 3 gets one, since row 6 is the last.
                if( viewCount != 0 && viewCount != dataSize && viewCount%3 == 0 ){
                    View dividerView = generateDividerView();
                    addView(dividerView);
                }


            }
        }


    }



    /**
     * Builds one row: the title and message get width 0 with weights 1 and 3, so they split the
     * row's width 1:3 whatever their text length. Null or empty text is shown as an empty string.
     */
    private View generateLineView(String title, String message){

        LinearLayout  layout = new LinearLayout(getContext());

        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setBackgroundColor(background);

        int paddingVertial = dpToSp(getContext(), 4);
        layout.setPadding(0,paddingVertial, 0, paddingVertial);
        LinearLayout.LayoutParams parentParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(parentParam);



        int dp15Size = dpToSp(getContext(), 15);


        TextView titleView = new TextView(getContext());
        // Titles are held to one line so each row keeps a single-line label; the message has no
        // such limit and may wrap.
        titleView.setMaxLines(1);
        titleView.setTextColor(titleTextColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        titleView.setText(TextUtils.isEmpty(title)?"":title);

        LinearLayout.LayoutParams titleViewParam = new LinearLayout.LayoutParams(0,
                LayoutParams.WRAP_CONTENT, 1.0f);
        // The 15dp outer margins, left on the title and right on the message, keep the text off
        // the panel's edges.
        titleViewParam.setMargins(dp15Size, 0, 0, 0);
        titleViewParam.gravity = Gravity.CENTER_VERTICAL;
        titleView.setLayoutParams(titleViewParam);



        TextView msgView = new TextView(getContext());
        msgView.setTextColor(msgTextColor);
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, msgTextSize);
        msgView.setText(TextUtils.isEmpty(message)?"":message);
        msgView.setGravity(Gravity.RIGHT);

        LinearLayout.LayoutParams titleMsgViewParam = new LinearLayout.LayoutParams(0,
                LayoutParams.WRAP_CONTENT, 3.0f);
        titleMsgViewParam.setMargins(0, 0, dp15Size, 0);
        titleMsgViewParam.gravity = Gravity.CENTER_VERTICAL;
        msgView.setLayoutParams(titleMsgViewParam);


        layout.addView(titleView);
        layout.addView(msgView);


        return layout;

    }



    /**
     * The divider spans the width minus a 15dp left indent that matches the title margin, with 4dp
     * above and below.
     */
    private View generateDividerView(){

        View dividerView = new View(getContext());
        dividerView.setBackgroundColor(dividerColor);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,dpToSp(getContext(), dividerHeight));
        int marginVertial = dpToSp(getContext(), 4);
        param.setMargins(dpToSp(getContext(), 15),marginVertial, 0, marginVertial);
        dividerView.setLayoutParams(param);

        return dividerView;
    }



    /**
     * Converts dp to pixels by the display density and truncates to int, so 4dp at density 1.5
     * gives 6 and 1dp at density 0.75 gives 0.
     */
    private int dpToSp(Context context, float dp){

        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


}
