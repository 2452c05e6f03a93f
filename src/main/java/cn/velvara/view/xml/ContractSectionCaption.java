/*
 * Inflates a section caption once and reuses it: each getView call relabels and returns the same
 * LinearLayout.
 */
package cn.velvara.view.xml;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;

public class ContractSectionCaption
{
    private TextView tv;
    
    private LinearLayout ll;
    
    public ContractSectionCaption(Context context)
    {
        ll =
            (LinearLayout)LayoutInflater.from(context).inflate(R.layout.contract_section_caption_layout,
                null);
        this.tv = (TextView)ll.findViewById(R.id.caption_text);
    }
    
    /**
     * Repeated calls return the same instance, so adding it under two parents fails.
     */
    public LinearLayout getView(String title)
    {
        this.tv.setText(title);
        return ll;
    }
}
