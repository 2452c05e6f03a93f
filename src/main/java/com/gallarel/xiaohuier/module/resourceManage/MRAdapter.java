/*
 * Shows a list of strings as checkable rows, keeping one Boolean flag per row in isChecks at the
 * same index as data. The constructor checks the rows whose text appears in selectdata. A row
 * click updates the flags according to seleclType: "MUTI_SELECT" toggles a row and makes row 0
 * exclusive, while "SINGLE_SELECT" moves the one check to the clicked row. Each click redraws
 * every row from the flags and passes the position to the registered listener.
 */
package com.gallarel.xiaohuier.module.resourceManage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.base.view.logwidget.LogImageView;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.gallarel.xiaohuier.widget.ContentRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class MRAdapter extends RecyclerView.Adapter<MRAdapter.ViewHolder> {
    private Context context;
    private List<String> data;
    private List<String> selectdata = new ArrayList<>();
    private List<Boolean> isChecks;
    private String seleclType;
    /**
     * In single mode this holds the row that is checked now; when nothing was preselected it
     * starts at 0.
     */
    private int singleSelectPos;

    public MRAdapter(Context context,List<String> data,List<String> selectdata, String seleclType) {
        this.data = data;
        this.context = context;
        this.selectdata = selectdata;
        this.seleclType = seleclType;
        isChecks = new ArrayList<>();
        for(int i=0;i<data.size();i++){
            isChecks.add(false);
        }
        // indexOf finds only the first match, so duplicate texts in data check only their first
        // row. With data [A,B,C] and selectdata [C,A] the flags become [T,F,T] and singleSelectPos
        // ends at 0, the last match.
        for(int i=0;i<selectdata.size();i++){
            if(data.contains(selectdata.get(i))){
                isChecks.set(data.indexOf(selectdata.get(i)),true);
                singleSelectPos = data.indexOf(selectdata.get(i));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContentRelativeLayout mRoomRl = new ContentRelativeLayout(context);
        ViewHolder vh = new ViewHolder(mRoomRl);
        return vh;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ContentRelativeLayout mRoomRl;
        public ViewHolder(View itemView) {
            super(itemView);
            mRoomRl = (ContentRelativeLayout)itemView;
            // Each row view must contain check_mark_iv with RelativeLayout params, or the cast
            // fails; this moves the check mark 15dp in from the right edge.
            LogImageView view = (LogImageView) itemView.findViewById(R.id.check_mark_iv);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0,0, ViewUtils.dip2px(15.0F),0);
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mRoomRl.setLeftTextViewText(data.get(position));
        holder.mRoomRl.setChecked(isChecks.get(position));
        // The listener is set again on every bind, and position is fixed at bind time;
        // notifyDataSetChanged rebinds all rows, so the captured position stays current.
        holder.mRoomRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A type other than the two strings leaves clicks with no effect.
                if(seleclType.equals("MUTI_SELECT")) {
                    ContentRelativeLayout contentRelativeLayout = (ContentRelativeLayout)v;
                    // The new state comes from the view's current check mark, not from isChecks.
                    boolean ischeck = !contentRelativeLayout.isChecked();
                    isChecks.set(position,ischeck);
                    // the first item deselects all others
                    if(isChecks.get(0) && position==0){
                        for (int i=1;i<isChecks.size();i++){
                            isChecks.set(i,false);
                        }
                    }
                    if(position!=0 && isChecks.get(0)){
                        isChecks.set(0,false);
                    }
                    contentRelativeLayout.setChecked(ischeck);
                    // In multi mode the listener runs before the redraw; in single mode it runs
                    // after.
                    if (null != onItemCilckListener) {
                        onItemCilckListener.onItemClick(position);
                    }
                    notifyDataSetChanged();
                }else if(seleclType.equals("SINGLE_SELECT")) {
                    // The old row is cleared before the new one is set, so clicking the row that
                    // is already checked leaves it checked.
                    isChecks.set(singleSelectPos,false);
                    isChecks.set(position,true);
                    singleSelectPos = position;
                    notifyDataSetChanged();
                    if (null != onItemCilckListener) {
                        onItemCilckListener.onItemClick(position);
                    }
                }
            }
        });
        holder.mRoomRl.setShowArrow(false);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private OnItemCilckListener onItemCilckListener;
    public void setOnItemClickListener(OnItemCilckListener listener){
        this.onItemCilckListener = listener;
    }

    public interface OnItemCilckListener {
        public void onItemClick(int position);
    }
}
