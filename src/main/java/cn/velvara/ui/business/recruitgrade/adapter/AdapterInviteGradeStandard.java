/*
 * Shows one row per grading item, each with a title from the string array and five radio choices
 * stored as the rating codes "0" (rb_outstanding) through "4" (rb_bad). Each choice is written
 * into radioMap, keyed by row position. When the three-argument constructor supplied
 * standardInfoList, the choice is also written into that list, and getView then restores from it.
 * Every getView call inflates a new row, attaches the change listener, restores the saved choice,
 * then sets the title and dividers. getStandard hands the map to callers that collect the ratings.
 */
package cn.velvara.ui.business.recruitgrade.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.view.invitegrade.RadioGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 邀请评分--->评分界面--->评分项目
 */
public class AdapterInviteGradeStandard extends BaseAdapter
{
    private Context mContext = null;
    private LayoutInflater inflater = null;
    /**
     * Maps row position to rating code. A row gets a key only after the user checks a choice in it
     * or a saved rating is restored while drawing it, so the map can hold fewer entries than
     * getCount.
     */
    private Map<Integer,String> radioMap=new HashMap<Integer,String>();
    /** 评分项目列表 */
    private String[] standardArray;
    /**
     * Optional. When given, its element at each position is read and overwritten with the chosen
     * code, so it needs at least as many elements as standardArray, and the caller's own list
     * object sees the changes.
     */
    List<String> standardInfoList=null;
    
    /**
     * Without a rating list, selections live only in radioMap and rows start unchecked until
     * chosen.
     */
    public AdapterInviteGradeStandard(Context context,String[] standard)
    {
        mContext = context;
        standardArray=standard;
        inflater = LayoutInflater.from(context);
    }
    
    public AdapterInviteGradeStandard(Context context,String[] standard,List<String> standardInfo)
    {
        mContext = context;
        standardArray=standard;
        standardInfoList=standardInfo;
        inflater = LayoutInflater.from(context);
    }
    
    @Override
    public int getCount()
    {
        // The row count comes from the titles array, not from the rating list; a null array throws
        // here.
        return standardArray.length;
    }
    
    @Override
    public Object getItem(int position)
    {
        return standardArray[position];
    }
    
    @Override
    public long getItemId(int position)
    {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Each call builds a new row and listener instead of reusing convertView, so the radio
        // state shown always comes from the stored ratings below.
        ViewHolder holder = new ViewHolder();
        convertView = inflater.inflate(R.layout.invite_grade_radio_item, parent,false);
            
        holder.tv_radio_title = (TextView) convertView
                .findViewById(R.id.tv_radio_title);
        holder.rg_standard = (RadioGroup) convertView
                .findViewById(R.id.rg_standard);
        holder.rb_outstanding = (RadioButton) convertView
                .findViewById(R.id.rb_outstanding);
        holder.rb_fine = (RadioButton) convertView
                .findViewById(R.id.rb_fine);
        holder.rb_satisfied = (RadioButton) convertView
                .findViewById(R.id.rb_satisfied);
        
        holder.rb_common = (RadioButton) convertView
                .findViewById(R.id.rb_common);
        holder.rb_bad = (RadioButton) convertView
                .findViewById(R.id.rb_bad);
        
        holder.layout_divider=(LinearLayout)convertView.findViewById(R.id.layout_divider);
        holder.divider_line=convertView.findViewById(R.id.divider_line);
        holder.view_divider=convertView.findViewById(R.id.view_divider);
        
        // The anonymous listener captures this row's position, so a check in row 3 writes key 3
        // and element 3.
        holder.rg_standard.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                    RadioButton rb_radio = (RadioButton) group
                            .findViewById(checkedId);
                    // Maps the checked button's id to its code; an id not listed here changes
                    // nothing.
                    switch (checkedId)
                    {
                        case R.id.rb_outstanding:
                            if (rb_radio.isChecked())
                            {
                                radioMap.put(position, "0");
                                if(standardInfoList!=null)
                                {
                                    standardInfoList.set(position, "0");
                                }
                                
                            }
                            break;
                        case R.id.rb_fine:
                            if (rb_radio.isChecked())
                            {
                                radioMap.put(position, "1");
                                if(standardInfoList!=null)
                                {
                                    standardInfoList.set(position, "1");
                                }
                            }
                            break;
                        case R.id.rb_satisfied:
                            if (rb_radio.isChecked())
                            {
                                radioMap.put(position, "2");
                                if(standardInfoList!=null)
                                {
                                    standardInfoList.set(position, "2");
                                }
                            }
                            break;
                        case R.id.rb_common:
                            if (rb_radio.isChecked())
                            {
                                radioMap.put(position, "3");
                                if(standardInfoList!=null)
                                {
                                    standardInfoList.set(position, "3");
                                }
                            }
                            break;
                        case R.id.rb_bad:
                            if (rb_radio.isChecked())
                            {
                                radioMap.put(position, "4");
                                if(standardInfoList!=null)
                                {
                                    standardInfoList.set(position, "4");
                                }
                            }
                            break;
                    }

                

            }
        });
        
        // The rating list wins over the map when present. For example, with standardInfoList =
        // ["2","0"], row 0 reads "2".
        String savedRating = standardInfoList!=null ? standardInfoList.get(position) : radioMap.get(position);
        // With a rating list the switch always runs, so a null or non-numeric element makes
        // Integer.parseInt throw NumberFormatException. Without one, rows that have no map entry
        // are skipped.
        if(standardInfoList!=null || savedRating!=null)
        {
            // Codes outside 0–4 fall to default and leave every button unchecked. Each case also
            // copies the code into radioMap, so getStandard includes ratings that were only
            // restored, not clicked. Continuing the example, row 0 checks rb_satisfied and
            // radioMap gets 0→"2".
            switch(Integer.parseInt(savedRating))
            {
                case 0:
                    holder.rb_outstanding.setChecked(true);
                    radioMap.put(position,"0");
                    break;
                case 1:
                    holder.rb_fine.setChecked(true);
                    radioMap.put(position,"1");
                    break;
                case 2:
                    holder.rb_satisfied.setChecked(true);
                    radioMap.put(position,"2");
                    break;
                case 3:
                    holder.rb_common.setChecked(true);
                    radioMap.put(position,"3");
                    break;
                case 4:
                    holder.rb_bad.setChecked(true);
                    radioMap.put(position,"4");
                    break;
                default:
                    break;
            }
        }
        
        // The title is trimmed; a null array element throws here.
        holder.tv_radio_title.setText(standardArray[position].toString().trim());
        
        // Because of this order, a one-item array gets only the last-row colouring and keeps
        // view_divider visible.
        if(position==standardArray.length-1)
        {
            holder.layout_divider.setBackgroundColor(Color.parseColor("#F6F6F6"));
            holder.divider_line.setBackgroundColor(Color.parseColor("#F6F6F6"));
        }
        else if(position==0)
        {
            holder.view_divider.setVisibility(View.GONE);
        }
        
        return convertView;
    }
    
    /**
     * Holds lookups for the row being built only; it is never set as a tag or read back.
     */
    private class ViewHolder
    {

        public TextView tv_radio_title = null;
        public RadioGroup rg_standard = null;
        public RadioButton rb_outstanding = null;
        public RadioButton rb_fine = null;
        public RadioButton rb_satisfied = null;
        public RadioButton rb_common = null;
        public RadioButton rb_bad = null;
        
        public LinearLayout layout_divider = null;
        public View divider_line = null;
        public View view_divider = null;
    }
    
    /**
     * Returns the live map, not a copy, so later selections keep appearing in it and changes made
     * by callers reach the adapter.
     */
    public Map<Integer,String> getStandard()
    {
        return  radioMap;
    }
}
