/*
 * Draws a bordered table from a list of string arrays, one array per row, with the first array
 * styled as the header. setDatas copies the rows and removes the old views, then rebuilds. Each
 * row is a one-pixel horizontal line followed by a horizontal LinearLayout of equal-weight cells,
 * with one-pixel vertical lines inserted between cells. A final line closes the table. The stored
 * ColumnType decides whether each row has four or five cells, and the fixed color and size fields
 * style every cell.
 */
package cn.velvara.ui.business.receivedocmanage.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 描   述：收文文件详情审批流程自定义view <br/>
 */
public class ReceiveDocApprovalOptionView extends LinearLayout {

    //权重四
    private static float[] FOUR_COLUMN_WEIGHT = {1, 1, 1, 1};

    //权重5
    private static float[] FIVE_COLUMN_WEIGHT = {1, 1, 1, 1, 1};

    //标题的字体大小
    private int titleTextSize = 10;

    //标题的字体颜色
    private int titleTextColor = Color.parseColor("#333333");

    //标题的背景颜色
    private int titleBackground = Color.parseColor("#F6F6F6");

    //内容字体大小
    private int contentTextSize = 10;

    //内容字体颜色
    private int contentTextColor = Color.parseColor("#666666");

    //内容背景颜色
    private int contentBackground = Color.parseColor("#F6F6F6");

    //竖线的颜色
    private int vertialLineColor = Color.parseColor("#CCCCCC");

    //竖线的宽度
    private int vertialLineWidth = 1;

    //横线的颜色
    private int horizontalLineColor = Color.parseColor("#CCCCCC");

    //横线的宽度
    private int horizentalLineWidth = 1;

    //列的数量
    private ColumnType columnType = ColumnType.COLUMN_FOUR;

    //数据
    private ArrayList<String[]> mDatas = new ArrayList<>();

    public ReceiveDocApprovalOptionView(Context context) {
        super(context);
        // Every constructor runs init, so the layout is set up the same way whether the view is
        // created in code or inflated from XML.
        init();
    }

    public ReceiveDocApprovalOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReceiveDocApprovalOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Vertical, so border lines and rows stack top to bottom.
        setOrientation(VERTICAL);
    }

    /**
     * 设置数据
     * @param datas
     * @param columnType
     */
    public void setDatas(ArrayList<String[]> datas, ColumnType columnType) {
        // Stored before rebuilding because generateLineViewFor reads this field to pick the cell
        // count and weights.
        this.columnType = columnType;
        // A null list is treated as empty, and the table then shows only the closing horizontal
        // line.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        // The caller's list elements are copied into mDatas, so adding to or removing from the
        // caller's list later does not change the table; the arrays themselves are shared.
        mDatas.clear();
        mDatas.addAll(datas);
        // Drops the previous rows first; without this each call would stack another table under
        // the old one.
        this.removeAllViews();
        // Rows are built through generateLineViewFor, which takes the cell count from columnType.
        generateFiveColumeView();
    }

    /**
     * 生成四列表格
     */
    private void generateFourColumeView() {
        int count = mDatas.size();
        for (int i = 0; i < count; i++) {
            addView(generateHorizontalLine()); //横线
            String[] titlesData = mDatas.get(i);
            if (i == 0) {
                addView(generateLineView(0, titlesData[0], titlesData[1], titlesData[2], titlesData[3], null)); //标题
            } else {
                addView(generateLineView(1, titlesData[0], titlesData[1], titlesData[2], titlesData[3], null)); //内容
            }
        }

        addView(generateHorizontalLine()); //横线
    }

    /**
     * 生成五列表格
     */
    private void generateFiveColumeView() {
        // Child count is 2 × rows + 1. For example, 3 arrays give 3 lines and 3 rows interleaved,
        // plus the closing line, for 7 children.
        int count = mDatas.size();
        for (int i = 0; i < count; i++) {
            // A line before each row gives every row a top border.
            addView(generateHorizontalLine()); //横线
            String[] titlesData = mDatas.get(i);
            // Index 0 gets the header style (type 0); every later array gets the content style.
            if (i == 0) {
                View view = generateLineViewFor(0, titlesData);
                addView(view); //标题
            } else {
                addView(generateLineViewFor(1, titlesData)); //内容
            }
        }

        // The bottom border under the last row, or the only child when the list is empty.
        addView(generateHorizontalLine()); //横线
    }

    /**
     * 生成一行文字
     * @param type
     * @param titlesData
     */
    private View generateLineViewFor(int type, String[] titlesData) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(HORIZONTAL);
        // Type 0 selects the header background; any other value selects the content background.
        if (type == 0) {
            linearLayout.setBackgroundColor(titleBackground);
        } else {
            linearLayout.setBackgroundColor(contentBackground);
        }
        // Full width, so the cell weights share out the whole table width.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setLayoutParams(layoutParams);
        // 8dp converted to pixels. At density 2.0 this is 16px, applied on all four sides of every
        // cell.
        int margin = dpToSp(getContext(), 8); //距离四边的dp
        float[] weights = null;
        // Defaults to 4, and only COLUMN_FIVE raises it to 5. Each array must hold at least count
        // entries or titlesData[i] throws ArrayIndexOutOfBoundsException; extra entries are
        // ignored.
        int count = 4;
        if (columnType == ColumnType.COLUMN_FOUR) {
            weights = FOUR_COLUMN_WEIGHT;
        } else if(columnType == ColumnType.COLUMN_FIVE) {
            weights = FIVE_COLUMN_WEIGHT;
            count = 5;
        }

        for (int i = 0; i < count; i++) {
            TextView textView = new TextView(getContext());
            if (type == 0) {
                textView.setTextColor(titleTextColor);
                // setTextSize with a plain number uses sp, so 10 means 10sp.
                textView.setTextSize(titleTextSize);
            } else {
                textView.setTextColor(contentTextColor);
                textView.setTextSize(contentTextSize);
            }
            // A null or empty entry shows as an empty cell.
            textView.setText(TextUtils.isEmpty(titlesData[i]) ? "" : titlesData[i]);
            textView.setGravity(Gravity.CENTER);
            // Zero width plus weight 1 makes every cell take an equal share of the space left
            // after margins and lines. For example, with four columns each cell gets a quarter.
            LayoutParams linearParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            linearParams.weight = weights[i];
            linearParams.setMargins(margin, margin, margin, margin);
            textView.setLayoutParams(linearParams);
            linearLayout.addView(textView);
        }

        //generate Vertial line
        linearLayout.addView(generateVertialLine(), 1);
        // The lines go in only after all cells are added, and in ascending order, because each
        // index counts lines already inserted. With cells T0–T3: index 1 gives T0 L T1 T2 T3,
        // index 3 gives T0 L T1 L T2 T3, and index 5 gives T0 L T1 L T2 L T3. No line is placed at
        // either outer edge.
        linearLayout.addView(generateVertialLine(), 3);
        linearLayout.addView(generateVertialLine(), 5);
        // With five cells, index 7 places the last line just before T4.
        if (count == 5) {
            linearLayout.addView(generateVertialLine(), 7);
        }
        return linearLayout;
    }

    /**
     * 生成一行文字
     * @param type
     * @param text1
     * @param text2
     * @param text3
     * @param text4
     * @param text5
     */
    private View generateLineView(int type, String text1, String text2, String text3, String text4, String text5) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(HORIZONTAL);
        if (type == 0) {
            linearLayout.setBackgroundColor(titleBackground);
        } else {
            linearLayout.setBackgroundColor(contentBackground);
        }
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setLayoutParams(layoutParams);
        int margin = dpToSp(getContext(), 8); //距离四边的dp
        float[] weights = null;
        if (columnType == ColumnType.COLUMN_FOUR) {
            weights = FOUR_COLUMN_WEIGHT;
        } else if (columnType == ColumnType.COLUMN_FIVE) {
            weights = FIVE_COLUMN_WEIGHT;
        }
        TextView textView1 = new TextView(getContext());
        if (type == 0) {
            textView1.setTextColor(titleTextColor);
            textView1.setTextSize(titleTextSize);
        } else {
            textView1.setTextColor(contentTextColor);
            textView1.setTextSize(contentTextSize);
        }
        textView1.setText(TextUtils.isEmpty(text1) ? "" : text1);
        textView1.setGravity(Gravity.CENTER);
        LayoutParams linearParams1 = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        linearParams1.weight = weights[0];
        linearParams1.setMargins(margin, margin, margin, margin);
        textView1.setLayoutParams(linearParams1);

        TextView textView2 = new TextView(getContext());
        if (type == 0) {
            textView2.setTextColor(titleTextColor);
            textView2.setTextSize(titleTextSize);
        } else {
            textView2.setTextColor(contentTextColor);
            textView2.setTextSize(contentTextSize);
        }
        textView2.setText(TextUtils.isEmpty(text2) ? "" : text2);
        textView2.setGravity(Gravity.CENTER);
        LayoutParams linearParams2 = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        linearParams2.weight = weights[1];
        linearParams2.setMargins(margin, margin, margin, margin);
        textView2.setLayoutParams(linearParams2);

        TextView textView3 = new TextView(getContext());
        if (type == 0) {
            textView3.setTextColor(titleTextColor);
            textView3.setTextSize(titleTextSize);
        } else {
            textView3.setTextColor(contentTextColor);
            textView3.setTextSize(contentTextSize);
        }
        textView3.setText(TextUtils.isEmpty(text3) ? "" : text3);
        textView3.setGravity(Gravity.CENTER);
        LayoutParams linearParams3 = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        linearParams3.weight = weights[2];
        linearParams3.setMargins(margin, margin, margin, margin);
        textView3.setLayoutParams(linearParams3);

        TextView textView4 = new TextView(getContext());
        if (type == 0) {
            textView4.setTextColor(titleTextColor);
            textView4.setTextSize(titleTextSize);
        } else {
            textView4.setTextColor(contentTextColor);
            textView4.setTextSize(contentTextSize);
        }
        textView4.setText(TextUtils.isEmpty(text4) ? "" : text4);
        textView4.setGravity(Gravity.CENTER);
        LayoutParams linearParams4 = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        linearParams4.weight = weights[3];
        linearParams4.setMargins(margin, margin, margin, margin);
        textView4.setLayoutParams(linearParams4);

        linearLayout.addView(textView1);
        linearLayout.addView(textView2);
        linearLayout.addView(textView3);
        linearLayout.addView(textView4);
        if (columnType == ColumnType.COLUMN_FIVE) {
            TextView textView5 = new TextView(getContext());
            if (type == 0) {
                textView5.setTextColor(titleTextColor);
                textView5.setTextSize(titleTextSize);
            } else {
                textView5.setTextColor(contentTextColor);
                textView5.setTextSize(contentTextSize);
            }
            textView5.setText(TextUtils.isEmpty(text5) ? "" : text5);
            textView5.setGravity(Gravity.CENTER);
            LayoutParams linearParams5 = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            linearParams5.weight = weights[4];
            linearParams5.setMargins(margin, margin, margin, margin);
            textView5.setLayoutParams(linearParams5);
            linearLayout.addView(textView5);
        }

        //generate Vertial line
        linearLayout.addView(generateVertialLine(), 1);
        linearLayout.addView(generateVertialLine(), 3);
        linearLayout.addView(generateVertialLine(), 5);
        if (columnType == ColumnType.COLUMN_FIVE) {
            linearLayout.addView(generateVertialLine(), 7);
        }

        return linearLayout;
    }

    /**
     * 生成竖线
     * @return
     */
    private View generateVertialLine() {
        View view = new View(getContext());
        view.setBackgroundColor(vertialLineColor);
        // The width is in raw pixels, not dp. MATCH_PARENT height stretches the line to the row
        // height, which the tallest cell sets.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(vertialLineWidth, LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * 生成横线
     * @return
     */
    private View generateHorizontalLine() {
        View view = new View(getContext());
        view.setBackgroundColor(horizontalLineColor);
        // The thickness is in raw pixels, so it stays 1px at any screen density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, horizentalLineWidth);
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * dp转px
     * @param context
     * @param dpVal
     * @return
     */
    private int dpToSp(Context context, float dpVal) {
        // applyDimension multiplies by the display density, and the int cast truncates. For
        // example, 8dp at density 2.625 is 21.0, giving 21; at 1.5 it is 12.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }

    /**
     * The code compares these constants by identity; the number passed to each one is not kept.
     */
    public enum ColumnType{
        COLUMN_FOUR(4),
        COLUMN_FIVE(5);
        ColumnType(int columnType) {
        }
    }
}
