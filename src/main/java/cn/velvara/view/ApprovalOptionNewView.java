/*
 * Renders a grid of text cells as a vertical stack of row layouts, taking a list of string arrays
 * whose first array is styled as the header. Each setDatas call copies the rows, drops every
 * existing child view and rebuilds through generateFiveColumeView, which places a horizontal rule
 * before each row and one after the last. Each row is built by generateLineViewFor, which picks
 * the cell count and column weights from the current ColumnType (or from tempSize and a
 * caller-given weight array for TEMP_WEiGHT) and then inserts vertical rules between cells.
 */
package cn.velvara.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;

import java.util.ArrayList;

public class ApprovalOptionNewView extends LinearLayout {
	/**
	 * Static, so one array is shared by every instance: the four-argument setDatas on any view
	 * replaces the weights that later TEMP_WEiGHT rebuilds of all views read.
	 */
	private static float[] TEMP_COLUMN_WEIGHT;
	// 四列weight
	private static float[] FOUR_COLUMN_WEIGHT = {1, 1, 1, 1};
	// 四列weight
	private static float[] FOUR_COLUMN_WEIGHT_T = {6, 3, 3, 6};
	//五列weight
	private static float[] FIVE_COLUMN_WEIGHT = {1, 1, 1, 1,1};
	// 两列weight
	private static float[] SECOND_COLUMN_WEIGHT = {1, 1};
	private static float[] SECOND_COLUMN_WEIGHT_OTHER = {1, 1};
	/**
	 * Read only while rows are built, so a change takes effect at the next setDatas; when true,
	 * the second cell of each body row uses the money color.
	 */
	private boolean isMoney = false;

	public void setMoney(boolean isMoney) {
		this.isMoney = isMoney;
	}

	// 标题文字大小
	private int titleTextSize = 12;
	// 标题文字颜色
	private int titleTextColor = getResources().getColor(R.color.table_title_color);
	// 标题文字背景
	private int titleBackground = getResources().getColor(R.color.white);
	// 内容文字大小
	private int contentTextSize = 11;
	// 内容文字颜色
	private int contentTextColor = getResources().getColor(R.color.table_content_color);
	//金额文字颜色
	private int moneyTextColor = getResources().getColor(R.color.common_money_color);
	// 内容文字背景
	private int contentBackground = getResources().getColor(R.color.white);
	// 竖向分割线颜色
	private int vertialLineColor = getResources().getColor(R.color.table_line_color);
	// 竖向分割线宽度
	private int vertialLineWidth = 1;
	// 横向分割线颜色
	private int horizontalLineColor = getResources().getColor(R.color.table_line_color);
	// 横向分割线宽度
	private int horizentalLineWidth = 1;
	//显示列数
	private int tempSize = 2;

	private ColumnType columnType = ColumnType.COLUMN_FOUR;

	// 值保存所有数组
	private ArrayList<String[]> mDatas = new ArrayList<String[]>();

	public ApprovalOptionNewView(Context context) {
		super(context);
		init();
	}

	public ApprovalOptionNewView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ApprovalOptionNewView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * 控件初始化
	 */
	private void init() {
		setOrientation(LinearLayout.VERTICAL);
	}

	/**
	 * 设置数据源, 第一行为表头
	 * 
	 * @param datas
	 * @param columnType
	 */
	public void setDatas(ArrayList<String[]> datas, ColumnType columnType) {
		this.columnType = columnType;
		// A null list is treated as empty, which rebuilds the table as a single horizontal rule.
		if (datas == null) {
			datas = new ArrayList<String[]>();
		}
		mDatas.clear();
		// Copies the row references, so later changes to the caller's list do not alter this
		// table, though the arrays themselves are shared.
		mDatas.addAll(datas);
		// 必须清空current
		removeAllViews();
		generateFiveColumeView();
	}
	
	public void setDatas(ArrayList<String[]> datas, ColumnType columnType, int tempSize, float[] weight) {
		this.columnType = columnType;
		this.tempSize = tempSize;
		// Stored by reference. It needs at least tempSize entries, and each row needs at least
		// tempSize strings, because generateLineViewFor indexes both up to tempSize - 1.
		ApprovalOptionNewView.TEMP_COLUMN_WEIGHT = weight;
		if (datas == null) {
			datas = new ArrayList<String[]>();
		}
		mDatas.clear();
		mDatas.addAll(datas);
		// 必须清空current
		removeAllViews();
		generateFiveColumeView();
	}

	// 四列
	private void generateFourColumeView() {
		// Each row needs at least four strings; only the first row gets header styling.
		int count = mDatas.size();
		for (int i = 0; i < count; i++) {
			addView(generateHorizontalLine());
			String[] columeDatas = mDatas.get(i);
			if (i == 0) {
				addView(generateLineView(0, columeDatas[0], columeDatas[1], columeDatas[2], columeDatas[3], null));
			} else {
				addView(generateLineView(1, columeDatas[0], columeDatas[1], columeDatas[2], columeDatas[3], null));
			}
		}
		addView(generateHorizontalLine());
	}

	private void generateFiveColumeView() {
		// For n rows this adds 2n + 1 children; for example, three rows give rule, row, rule, row,
		// rule, row, rule.
		int count = mDatas.size();
		for (int i = 0; i < count; i++) {
			addView(generateHorizontalLine());
			String[] columeDatas = mDatas.get(i);
			if (i == 0) {
				addView(generateLineViewFor(0, columeDatas));
			} else {
				addView(generateLineViewFor(1, columeDatas));
			}
		}
		addView(generateHorizontalLine());
	}

	/**
	 * 生成行视图
	 * 
	 * @param row
	 */
	private View generateLineViewFor(int row, String[] datas) {
		LinearLayout lineLayout = new LinearLayout(getContext());
		lineLayout.setOrientation(LinearLayout.HORIZONTAL);
		if (row == 0) {
			lineLayout.setBackgroundColor(titleBackground);
		} else {
			lineLayout.setBackgroundColor(contentBackground);
		}
		LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lineLayout.setGravity(Gravity.CENTER_VERTICAL);
		lineLayout.setLayoutParams(lineParams);

		// Five dp converted to whole pixels (for example 10 px at density 2), used as every cell's
		// margin on all sides.
		int padding = dpToSp(getContext(), 5);

		// 列数
		int textcellCount = 2;
		// 列的权重
		float[] weight = null;
		// The count decides how many entries of datas and weight are read, so both must have at
		// least that many.
		if (columnType == ColumnType.COLUMN_FOUR) {
			textcellCount = 4;
			weight = FOUR_COLUMN_WEIGHT;
		} else if (columnType == ColumnType.COLUMN_FIVE) {
			textcellCount = 5;
			weight = FIVE_COLUMN_WEIGHT;
		} else if (columnType == ColumnType.COLUMN_SECOND) {
			textcellCount = 2;
			weight = SECOND_COLUMN_WEIGHT;
		} else if (columnType == ColumnType.SECOND_COLUMN_WEIGHT_OTHER) {
			textcellCount = 2;
			weight = SECOND_COLUMN_WEIGHT_OTHER;
		} else if (columnType == ColumnType.COLUMN_FOUR_T) {
			textcellCount = 4;
			weight = FOUR_COLUMN_WEIGHT_T;
		} else if (columnType == ColumnType.TEMP_WEiGHT) {
			// Cell count and weights come from the last four-argument setDatas, not from the
			// enum's declared count.
			textcellCount = tempSize;
			weight = TEMP_COLUMN_WEIGHT;
		} else {
			textcellCount = 4;
		}
		for (int i = 0; i < textcellCount; i++) {
			TextView textView = new TextView(getContext());
			// 标题行样式
			if (row == 0) {
				textView.setTextColor(titleTextColor);
				textView.setTextSize(titleTextSize);
			} else {
				//根据是否是显示金额 变更字体颜色
				if(isMoney && i == 1){
					textView.setTextColor(moneyTextColor);
					textView.setTextSize(contentTextSize);	
				}else{
					textView.setTextColor(contentTextColor);
					textView.setTextSize(contentTextSize);	
				}
			}
			textView.setText(null == datas[i] || TextUtils.isEmpty(datas[i]) ? "" : datas[i]);
			textView.setGravity(Gravity.CENTER);
			// Zero width with a weight splits the row's spare width in proportion; for example,
			// FOUR_COLUMN_WEIGHT_T {6, 3, 3, 6} gives the cells a third, a sixth, a sixth and a
			// third.
			LayoutParams textViewPrarams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
			textViewPrarams.weight = weight[i];
			textViewPrarams.setMargins(padding, padding, padding, padding);
			textView.setLayoutParams(textViewPrarams);
			lineLayout.addView(textView);
		}
		// Each insert shifts later cells right by one, so the rule indices step by two. With four
		// cells, inserting at 1, 3 and 5 puts a rule after cells 0, 1 and 2; counts above five get
		// only the rule after the first cell.
		lineLayout.addView(generateVertialLine(), 1);
		if (textcellCount == 3) {
			lineLayout.addView(generateVertialLine(), 3);
		}
		if (textcellCount == 4) {
			lineLayout.addView(generateVertialLine(), 3);
			lineLayout.addView(generateVertialLine(), 5);
		}
		if (textcellCount == 5) {
			lineLayout.addView(generateVertialLine(), 3);
			lineLayout.addView(generateVertialLine(), 5);
			lineLayout.addView(generateVertialLine(), 7);
		}

		return lineLayout;
	}

	/**
	 * 生成行视图
	 * 
	 * @param row
	 */
	private View generateLineView(int row, String... datas) {
		// Builds the first two cells from datas[0] and datas[1], plus a third from datas[4] under
		// COLUMN_FIVE; entries 2 and 3 are not displayed.
		LinearLayout lineLayout = new LinearLayout(getContext());
		lineLayout.setOrientation(LinearLayout.HORIZONTAL);
		if (row == 0) {
			lineLayout.setBackgroundColor(titleBackground);
		} else {
			lineLayout.setBackgroundColor(contentBackground);
		}
		LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lineLayout.setGravity(Gravity.CENTER_VERTICAL);
		lineLayout.setLayoutParams(lineParams);

		int padding = dpToSp(getContext(), 5);

		// 列的权重
		float[] weight = null;
		if (columnType == ColumnType.COLUMN_FOUR) {
			weight = FOUR_COLUMN_WEIGHT;
		} else if (columnType == ColumnType.COLUMN_FIVE) {
			weight = FIVE_COLUMN_WEIGHT;
		} else if (columnType == ColumnType.COLUMN_SECOND) {
			weight = SECOND_COLUMN_WEIGHT;
		}
		// 第一列文字
		TextView textView1 = new TextView(getContext());
		if (row == 0) {
			textView1.setTextColor(titleTextColor);
			textView1.setTextSize(titleTextSize);
		} else {
			textView1.setTextColor(contentTextColor);
			textView1.setTextSize(contentTextSize);
		}
		textView1.setText(null == datas[0] || TextUtils.isEmpty(datas[0]) ? "" : datas[0]);
		textView1.setGravity(Gravity.CENTER);
		LayoutParams textView1Params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
		textView1Params.weight = weight[0];
		textView1Params.setMargins(padding, padding, padding, padding);
		textView1.setLayoutParams(textView1Params);
		// 第二列文字
		TextView textView2 = new TextView(getContext());
		if (row == 0) {
			textView2.setTextColor(titleTextColor);
			textView2.setTextSize(titleTextSize);
		} else {
			textView2.setTextColor(contentTextColor);
			textView2.setTextSize(contentTextSize);
		}
		textView2.setText(null == datas[1] || TextUtils.isEmpty(datas[1]) ? "" : datas[1]);
		textView2.setGravity(Gravity.CENTER);
		LayoutParams textView2Params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
		textView2Params.weight = weight[1];
		textView2Params.setMargins(padding, padding, padding, padding);
		textView2.setLayoutParams(textView2Params);
		lineLayout.addView(textView1);
		lineLayout.addView(textView2);

		// This third cell reads datas[4] and weight[4], so under COLUMN_FIVE both arrays need five
		// entries.
		if (columnType == ColumnType.COLUMN_FIVE) {
			TextView textView5 = new TextView(getContext());
			if (row == 0) {
				textView5.setTextColor(titleTextColor);
				textView5.setTextSize(titleTextSize);
			} else {
				textView5.setTextColor(contentTextColor);
				textView5.setTextSize(contentTextSize);
			}
			textView5.setText(null == datas[4] ||TextUtils.isEmpty(datas[4]) ? "":datas[4]);
			textView5.setGravity(Gravity.CENTER);
			LayoutParams textView5Params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
			textView5Params.weight = weight[4];
			textView5Params.setMargins(padding, padding, padding, padding);
			textView5.setLayoutParams(textView5Params);
			lineLayout.addView(textView5);
		}

		// Index 1 places the rule between the first two cells.
		lineLayout.addView(generateVertialLine(), 1);
		if (columnType == ColumnType.COLUMN_FIVE) {
			lineLayout.addView(generateVertialLine(), 6);
		}
		return lineLayout;
	}

	private View generateVertialLine() {
		View line = new View(getContext());
		line.setBackgroundColor(vertialLineColor);
		// Width is in raw pixels, and the MATCH_PARENT height stretches the rule to the row's
		// height.
		LayoutParams lineParams = new LayoutParams(vertialLineWidth, LayoutParams.MATCH_PARENT);
		line.setLayoutParams(lineParams);
		return line;
	}

	private View generateHorizontalLine() {
		View line = new View(getContext());
		line.setBackgroundColor(horizontalLineColor);
		// A full-width rule one pixel tall, used to separate rows.
		LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, horizentalLineWidth);
		line.setLayoutParams(lineParams);

		return line;
	}

	/**
	 * dp转换为px
	 * 
	 */
	private int dpToSp(Context context, float dpValue) {
		// Returns pixels truncated toward zero; for example, 5 dp at density 1.5 gives 7.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
	}

	/**
	 * 表的列数
	 */
	public static enum ColumnType {
		COLUMN_SECOND(2),
		COLUMN_FOUR(4),
		COLUMN_FOUR_T(4),
		COLUMN_FIVE(5),
		SECOND_COLUMN_WEIGHT_OTHER(2),
		TEMP_WEiGHT(2);

		/**
		 * The argument is discarded, so the declared counts have no effect; cell counts come from
		 * the branches in generateLineViewFor.
		 */
		ColumnType(int i) {
		}

	}

}
