/*
 * Two static helpers for list rows. One appends a label/value row to a LinearLayout. The other
 * turns a MyFlow's customer, files, pictures, project and linked task into an ordered array of
 * status icon resource ids.
 */
package com.gallarel.xiaohuier.help;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gallarel.base.view.logwidget.LogTextView;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.MyFlow;

import java.util.ArrayList;
import java.util.List;

public class MobileCardListHelp {

    /**
     * Each call inflates a fresh row and appends it without removing anything, so rows accumulate
     * until the caller clears mobileLin.
     */
    public static void getMobileLinLayout(Context context, String name, String value,LinearLayout mobileLin){
        View view = View.inflate(context,R.layout.i_mobile_list_linlayout,null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LogTextView mobileTv = view.findViewById(R.id.line_mobile_name_tv);
        LogTextView mobileValueTv = view.findViewById(R.id.line_mobile_value_tv);


        mobileTv.setText(name);
        mobileValueTv.setText(value);

        mobileLin.addView(view);

    }

    /**
     * Icons are added in a fixed order: customer, attachment, one or many pictures, project,
     * linked task. For example, a flow with a customer, three pictures and linked_task 5 yields
     * customer, multi-picture, linked-task. A flow with none of these yields an empty array.
     */
    public static int[] getImageRes(MyFlow item){
        List<Integer> values = new ArrayList<>();
        if (item.getCustomer() != null) {
            values.add(R.mipmap.icon_jw_status_customer);
        }
        //附档
        if (item.getFiles()!=null && item.getFiles().size() > 0) {
            values.add(R.mipmap.icon_jw_status_attachment);
        }
        //图片/或多图
        if (item.getPictures()!=null && item.getPictures().size() > 0) {
            if (item.getPictures().size() == 1) {
                values.add(R.mipmap.icon_jw_status_picture);
            } else {
                values.add(R.mipmap.icon_jw_status_multi_picture);
            }
        }
        //项目
        if (item.getProject() != null) {
            values.add(R.mipmap.icon_jw_status_project);
        }
        //关联任务
        if (item.getLinked_task()!= 0 ) {
            values.add(R.mipmap.icon_jw_task_flow_interrelat);
        }

        // Copies the boxed list into a primitive array of the same length and order.
        int[] res = new int[values.size()];
        for (int i = 0; i < values.size();i++){
            res[i] = values.get(i);
        }
        return res;
    }
}
