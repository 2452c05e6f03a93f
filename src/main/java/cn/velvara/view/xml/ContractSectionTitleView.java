/*
 * Manages a collapsible contract section: a title header above a TableLayout that callers fill
 * with rows. Taps on the arrow area or on the arrow image toggle the table's visibility. Each
 * toggle also swaps which divider line shows and changes the arrow image. setVisible sets the same
 * state directly, but with its own pair of arrow images.
 */
package cn.velvara.view.xml;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import cn.velvara.R;

public class ContractSectionTitleView implements View.OnClickListener
{
	private LinearLayout layout;

	private TableLayout tableLayout;

	private TextView tv;

	private RelativeLayout top_arrow_button;

	private ImageView top_button_arrowup;

	private View divider_line;
	private View divider_parting_line;

	public ContractSectionTitleView(Context context)
	{
		this.layout = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.contract_section_title_layout, null);
		
		this.tableLayout = (TableLayout) this.layout.findViewById(R.id.contract_table);
		
		this.tv = (TextView) this.layout.findViewById(R.id.contract_table_title);

		this.top_arrow_button = (RelativeLayout) this.layout.findViewById(R.id.top_arrow_button);
		// Both the arrow container and the arrow image get this listener, so either one toggles
		// the table.
		this.top_arrow_button.setOnClickListener(this);
		this.top_button_arrowup = (ImageView) this.layout.findViewById(R.id.top_button_arrowup);
		this.top_button_arrowup.setOnClickListener(this);
		
		this.divider_line = this.layout.findViewById(R.id.divider_line);
		this.divider_parting_line = this.layout.findViewById(R.id.divider_parting_line);
	}
	
	public void setLeftIcon(int resId) {
		// The view is looked up on each call, because no field keeps it.
		ImageView top_image =  (ImageView) this.layout.findViewById(R.id.iv_header_picture);
		top_image.setImageResource(resId);
	}

	@Override
	public void onClick(View v)
	{
		// Any state other than VISIBLE, including INVISIBLE, counts as collapsed, so a tap expands
		// it.
		if (this.tableLayout.getVisibility() == TableLayout.VISIBLE)
		{
			this.tableLayout.setVisibility(TableLayout.GONE);
			this.divider_line.setVisibility(TableLayout.GONE);
			this.top_button_arrowup.setImageResource(R.drawable.header_close);
			this.divider_parting_line.setVisibility(TableLayout.VISIBLE);
		}
		else
		{
			this.tableLayout.setVisibility(TableLayout.VISIBLE);
			this.divider_line.setVisibility(TableLayout.VISIBLE);
			this.divider_parting_line.setVisibility(TableLayout.GONE);
			this.top_button_arrowup.setImageResource(R.drawable.header_open);
			
		}
	}

	public LinearLayout getView()
	{
		return this.layout;
	}

	public void setTableTitle(String title)
	{
		this.tv.setText(title);
	}

	public TableLayout getTableLayout()
	{
		return tableLayout;
	}
	
	public void addTableRow(View view) {
		this.tableLayout.addView(view);
	}
	
	/**
	 * Reads the visibility back after setting it, so INVISIBLE gets the collapsed styling but
	 * still takes up space. It uses header_retract and header_spread, not the images onClick uses.
	 */
	public void setVisible(int visible) {
		this.tableLayout.setVisibility(visible);
		if (this.tableLayout.getVisibility() == TableLayout.VISIBLE)
		{
			this.top_button_arrowup.setImageResource(R.drawable.header_retract);
			this.divider_line.setVisibility(TableLayout.VISIBLE);
			this.divider_parting_line.setVisibility(TableLayout.GONE);
		}
		else
		{
			this.top_button_arrowup.setImageResource(R.drawable.header_spread);
			this.divider_line.setVisibility(TableLayout.GONE);
			this.divider_parting_line.setVisibility(TableLayout.VISIBLE);
		}
		
	}

}
