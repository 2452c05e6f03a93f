/*
 * Renders each leave-type entry of a leave request as a row with its type, period, day counts, a
 * type-specific remark and its own attachments. For each row, getView filters the shared
 * attachment list by matching each file's applyModuleType to the entry's vacationCode, then feeds
 * the matches to a nested LeaveInfoFujian list. That nested list takes this adapter as its item
 * click listener and the filtered files as its tag. onItemClick then maps the tapped position back
 * to a file and passes its name and id to downFile, which encodes both and requests the download.
 */
package cn.velvara.ui.business.leave.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.leave.model.LeaveDetailXMHBean;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StringUtils;
import cn.velvara.view.MyListView;

import java.util.ArrayList;

public class LeaveTypeAdapter extends BasicAdapter<LeaveDetailXMHBean.FormInfoBean.HoildayInfosBean> implements AdapterView.OnItemClickListener {
    private Context context;
    private FragmentActivity mActivity;
    private static final String TAG = "LeaveTypeAdapter";


    private double RestOfAnnualDays;

    public LeaveTypeAdapter(ArrayList<LeaveDetailXMHBean.FormInfoBean.HoildayInfosBean> list, FragmentActivity mContext, double RestOfAnnualDays, ArrayList<LeaveDetailXMHBean.LeaveFileBean> leaveDatas) {
        super(list);
        this.context = mContext;
        this.RestOfAnnualDays = RestOfAnnualDays;
        this.leaveDatas = leaveDatas;
        this.mActivity = mContext;

    }

    /**
     * Holds all attachments of the request. Each row shows only those whose applyModuleType equals
     * its vacationCode.
     */
    private ArrayList<LeaveDetailXMHBean.LeaveFileBean> leaveDatas;
    /**
     * Rebuilt on every getView call, so it holds the matches of the most recently bound row, which
     * need not be the row that is clicked.
     */
    private ArrayList<LeaveDetailXMHBean.LeaveFileBean> tempDatas;
    /**
     * Kept across getView calls, see the suppleMent branch there.
     */
    private String days;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.leave_type_item, null);

            holder.tv_leave_type = (TextView) convertView.findViewById(R.id.tv_leave_type);
            holder.tv_leave_time = (TextView) convertView.findViewById(R.id.tv_leave_time);
            holder.tv_leave_day = (TextView) convertView.findViewById(R.id.tv_leave_day);
            holder.tv_leave_mark = (TextView) convertView.findViewById(R.id.tv_leave_mark);
            holder.tv_leave_fujian = (TextView) convertView.findViewById(R.id.tv_leave_fujian);
            holder.list = (MyListView) convertView.findViewById(R.id.list);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The type text chooses the remark format below. It must not be null, because equals is
        // called on it.
        String vacationTypejj = list.get(position).getVacationType();

        // Compared with each attachment's applyModuleType to pick this row's files.
        int vacationCode = list.get(position).getVacationCode();

        //类型
        holder.tv_leave_type.setText(vacationTypejj);

        //时间

        holder.tv_leave_time.setText(list.get(position).getTimeStart() + list.get(position).getStartAMPM() + "-" + list.get(position).getTimeEnd() + list.get(position).getEndAMPM());
        //补录

        int suppleMent = list.get(position).getSuppleMent();
        //备注
        if (vacationTypejj.equals("探亲假")) {
            // Home-visit leave shows the person visited and the place, from remark1 and remark2.
            // Marriage, bereavement and official leave below show only remark1, each behind its
            // own label.
            holder.tv_leave_mark.setText("探望人：" + list.get(position).getRemark1() + "  探亲地点：" + list.get(position).getRemark2());
        } else if (vacationTypejj.equals("婚假")) {
            holder.tv_leave_mark.setText("结婚日期：" + list.get(position).getRemark1());
        } else if (vacationTypejj.equals("丧假")) {
            holder.tv_leave_mark.setText("关系：" + list.get(position).getRemark1());
        } else if (vacationTypejj.equals("公假")) {
            holder.tv_leave_mark.setText("事由：" + list.get(position).getRemark1());
        } else if (vacationTypejj.equals("年休假")) {
            // For annual leave the remark states the balance before this application. A balance of
            // exactly 0 leaves the remark empty, while 5.0 gives a sentence ending in 5.0天.
            double canAppDays = list.get(position).getCanAppDays();
            String remark = "";
            if (canAppDays != 0) {
                remark = "说明：本次休假申请前，申请人的年休假余额为" + canAppDays + "天。";
            }
            holder.tv_leave_mark.setText(remark);
        } else {
            // Any other type shows remark1 unchanged.
            holder.tv_leave_mark.setText(list.get(position).getRemark1());
        }

        //天数
        String totalDayjj = StringUtils.getStringFom(list.get(position).getCDays());
        String workDays = StringUtils.getStringFom(list.get(position).getWDays());

        // A suppleMent of 0 shows the calendar and working-day counts, and 1 adds a note that the
        // request was filed after the leave. Any other value leaves days holding the text of the
        // previously bound row.
        if (suppleMent == 0) {
            days = "日历" + totalDayjj + "天   工作日" + workDays + "天";
        } else if (suppleMent == 1) {
            days = "日历" + totalDayjj + "天   工作日" + workDays + "天 该申请属于请假后补";
        }
        holder.tv_leave_day.setText(days);

        //附件
        tempDatas = new ArrayList<>();

        //先判断是否挂了附件，没挂就显示没有附件，
        for (int j = 0; j < leaveDatas.size(); j++) {
            // Scans all attachments for every bound row. A type with no matching file falls
            // through to the no-attachment text.
            LeaveDetailXMHBean.LeaveFileBean bean = leaveDatas.get(j);
            if (bean.getApplyModuleType() == vacationCode) { //挂了附件
                tempDatas.add(bean);
            }
        }
        if (tempDatas != null && tempDatas.size() > 0) {
            holder.list.setVisibility(View.VISIBLE);
            holder.tv_leave_fujian.setVisibility(View.GONE);
            // A new nested adapter is built on every bind, so a recycled row never shows the files
            // of its earlier position.
            LeaveInfoFujian adapter = new LeaveInfoFujian(tempDatas, context);
            holder.list.setAdapter(adapter);
            // 本行的附件列表存在列表控件上，点击时按行取用
            holder.list.setTag(tempDatas);
            holder.list.setOnItemClickListener(this);  //文件点击事件

        } else { //没有就显示无附件
            // Hides the nested list and shows the resource text for no attachments instead.
            holder.list.setVisibility(View.GONE);
            holder.tv_leave_fujian.setVisibility(View.VISIBLE);
            holder.tv_leave_fujian.setText(context.getString(R.string.leavedetailwufujian));
        }
        return convertView;
    }

    /**
     * Views of one leave-type row, including the nested attachment list.
     */
    static class ViewHolder {
        TextView tv_leave_type;
        TextView tv_leave_time;
        TextView tv_leave_day;
        MyListView list;
        TextView tv_leave_mark;
        TextView tv_leave_fujian;
        TextView tv_leave_work;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // parent is the nested list that was tapped, and its tag holds that row's own files as set
        // in getView. tempDatas is used only when no tag is present.
        ArrayList<LeaveDetailXMHBean.LeaveFileBean> files = (ArrayList<LeaveDetailXMHBean.LeaveFileBean>) parent.getTag();
        if (files == null) {
            files = tempDatas;
        }
        // Concatenating with an empty string turns the file id into text.
        String fileId = files.get(position).getFileId() + "";
        String fileName = files.get(position).getFileName();
        downFile(fileName, fileId);
    }

    /**
     * Passes the file id and the name separately through DESUtil.encrypt2 and toHexString, then
     * appends them as the id and fileName query parameters to the download address from
     * ReverseProxy. Any exception is printed and logged, so no download starts and the caller sees
     * no error.
     */
    private void downFile(String fileName, String fileId) {
        try {
            DownLoadUtil downLoadUtil = new DownLoadUtil(mActivity,fileName);
            String id = DESUtil.toHexString(DESUtil.encrypt2(fileId));
            String fileNames = DESUtil.toHexString(DESUtil.encrypt2(fileName));

            downLoadUtil.getUrl(ReverseProxy.getInstance().URL_SEAL_MANAGE_DOWNLOADDOC + "&id=" + id + "&fileName=" + fileNames);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "加密失败");
        }
    }
}
