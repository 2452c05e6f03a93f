/*
 * A LinearLayout whose one- and two-argument constructors pass null attributes and a zero default
 * style on to the three-argument constructor.
 */
package cn.velvara.project.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.velvara.project.widget.bean.TableBean;

import java.util.List;

public class TableLinearLayout extends LinearLayout {

	public TableLinearLayout(Context context) {
		this(context, null);
	}

	public TableLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	public void addView(List<TableBean> list){
		
	}
}
