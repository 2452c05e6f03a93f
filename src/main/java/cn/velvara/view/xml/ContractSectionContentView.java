/*
 * Builds one label/value table row from a ProcessRow. The constructor inflates the row, shows the
 * row label on the left and stores the text data through setValue. getView then renders the right
 * cell through the inherited setTextLink.
 */
package cn.velvara.view.xml;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TableRow;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.contract.model.detail.process.ProcessRow;

public class ContractSectionContentView extends ContractBaseView
{
    
    private TableRow tableRow;
    
    
	private TextView label_left;
	
	private TextView text_right;
    
    public ContractSectionContentView(Activity activity, ProcessRow row)
    {
        super(activity);
        
        tableRow =
            (TableRow)LayoutInflater.from(activity).inflate(R.layout.contract_section_content_layout, null);
		
		this.label_left = (TextView) this.tableRow.findViewById(R.id.label_left);
		
		this.text_right = (TextView) this.tableRow.findViewById(R.id.text_right);
		
		label_left.setText(row.getLable());
		
		
		// The two purchase labels are passed on as titleName so that onClick can route CG taps by
		// them. row.getText() must be non-null in every branch.
		if ("采购需求单号".equals(row.getLable()))
        {
            this.setValue(row.getText().getTypeValue(), row.getText().getType(), row.getText().getValue(), row
                .getText().getRealValue(),"采购需求单号");
        }
		else if ("采购结果单号".equals(row.getLable()))
        {
            this.setValue(row.getText().getTypeValue(), row.getText().getType(), row.getText().getValue(), row
                .getText().getRealValue(),"采购结果单号");
        }
		else{
	        this.setValue(row.getText().getTypeValue(), row.getText().getType(), row.getText().getValue(), row
	                .getText().getRealValue());
		}
		this.setProcessRow(row);
    }
    
    /**
     * Each call runs setTextLink again on the same right cell, so it reflects the current stored
     * values.
     */
    public TableRow getView()
    {
        
        this.setTextLink(text_right);
        return tableRow;
    }

	
	
	public TextView getLabel_left()
	{
		return label_left;
	}

	public void setLabel_left(TextView label_left)
	{
		this.label_left = label_left;
	}

	public TextView getText_right()
	{
		return text_right;
	}

	public void setText_right(TextView text_right)
	{
		this.text_right = text_right;
	}
	
}
