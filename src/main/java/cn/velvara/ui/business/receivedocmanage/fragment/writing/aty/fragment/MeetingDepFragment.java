/*
 * Shows a meeting record in the same way as the company-meeting fragment, but with a smaller set
 * of fields. It has no meeting type or issuing-leader views, and the countersign-leadership view
 * shows a ready-made string from the record. fillData reads the record from the onGetDetailLister
 * callback, fills the views, and stores zwfile and a copied attachment list. The click handlers
 * later use these to call the base class's downFile.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing.aty.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.utils.EmptyUtils;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.adapter.WFileAdapter;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.bean.WritingDetailBean;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class MeetingDepFragment extends BaseMeetingFragment
{
    private TextView mTvDISPATCHTITLE;
    private TextView mTvDOCUMENTNO;
    private TextView mTvDISPATCHTYPESTR;
    private TextView mTvMeetingLevel;
    private TextView mTvIsItUrgent;
    private TextView mTvCREATEUSERNAME;
    private TextView mTvDepartment;
    private TextView mTvCREATETIME;
    private TextView mTvCREATEUSERMOBILE;
    private TextView mTvIsSign;
    private TextView mTvSigningDepartment;
    private TextView mTvCountersignLeadership;
    private TextView mTvDistributeObject;
    private TextView mTvREMARKS;
    private TextView mTvTextFile;
    private MyListView mListViewFile;
    private TextView mTvNoFile;
    /**
     * After each fillData call this holds a fresh copy and is never null, so the item click
     * handler can index into it directly.
     */
    private List<WritingDetailBean.ResultBean.DetailBean.FUJIANLISTBean> fujianlist = new ArrayList<>();
    /**
     * onClick reads this, but only after fillData has registered the click listener, which it does
     * only when the file has a non-empty name.
     */
    private WritingDetailBean.ResultBean.DetailBean.ZWFILEBean zwfile;

    @Override
    public int getLayoutId()
    {
        return R.layout.view_writing_dep_info;
    }

    @Override
    public void initView()
    {
        mTvDISPATCHTITLE = (TextView) findViewById(R.id.mTvDISPATCHTITLE);
        mTvDOCUMENTNO = (TextView) findViewById(R.id.mTvDOCUMENTNO);
        mTvDISPATCHTYPESTR = (TextView) findViewById(R.id.mTvDISPATCHTYPESTR);
        mTvMeetingLevel = (TextView) findViewById(R.id.mTvMeetingLevel);
        mTvIsItUrgent = (TextView) findViewById(R.id.mTvIsItUrgent);
        mTvCREATEUSERNAME = (TextView) findViewById(R.id.mTvCREATEUSERNAME);
        mTvDepartment = (TextView) findViewById(R.id.mTvDepartment);
        mTvCREATETIME = (TextView) findViewById(R.id.mTvCREATETIME);
        mTvCREATEUSERMOBILE = (TextView) findViewById(R.id.mTvCREATEUSERMOBILE);
        mTvIsSign = (TextView) findViewById(R.id.mTvIsSign);
        mTvSigningDepartment = (TextView) findViewById(R.id.mTvSigningDepartment);
        mTvCountersignLeadership = (TextView) findViewById(R.id.mTvCountersignLeadership);

        mTvDistributeObject = (TextView) findViewById(R.id.mTvDistributeObject);
        mTvREMARKS = (TextView) findViewById(R.id.mTvREMARKS);
        mTvTextFile = (TextView) findViewById(R.id.mTvTextFile);
        mListViewFile = (MyListView) findViewById(R.id.mListViewFile);
        mTvNoFile = (TextView) findViewById(R.id.mTvNoFile);

    }

    @Override
    public void initData()
    {
        fillData();
    }

    public void fillData()
    {
        // A null record returns early and leaves the previous contents on screen.
        WritingDetailBean.ResultBean.DetailBean data = onGetDetailLister.getData();
        if (data == null)
        {
            return;
        }
        mTvDISPATCHTITLE.setText(data.getDISPATCHTITLE());
        mTvDOCUMENTNO.setText(data.getDOCUMENTNO());
        mTvDISPATCHTYPESTR.setText(data.getDISPATCHTYPESTR());
        // Only "0" means "否" (no). Null or any other value shows "是" (yes).
        String isItUrgent = "0".equals(data.getISURGENT()) ? "否" : "是";
        mTvIsItUrgent.setText(isItUrgent);
        // "0" shows "公司会议" (company meeting). Every other value, null included, shows "部门会议"
        // (department meeting).
        String meetingLevel = "0".equals(data.getMEETINGDEGREE()) ? "公司会议" : "部门会议";
        mTvMeetingLevel.setText(meetingLevel);
        // Department names and employee names are joined with "," for the distribution field.
        String distributeObject = EmptyUtils.splitJointStr(",", data.getFFDEPARTMENTNAMES(), data.getFFDMPLOYEENAMES());
        mTvDistributeObject.setText(distributeObject);
        mTvCREATEUSERNAME.setText(data.getCREATEUSERNAME());
        mTvDepartment.setText(data.getBELONGDEPARTMENT());
        mTvCREATETIME.setText(data.getSUBMISSIONTIME());
        mTvCREATEUSERMOBILE.setText(data.getCREATEUSERMOBILE());
        // This is the inverse test: only "0" shows "否". A null or "1" shows "是".
        String isSign = !"0".equals(data.getISCOUNTERSIGN()) ? "是" : "否";
        mTvIsSign.setText(isSign);
        mTvSigningDepartment.setText(data.getCOUNTERSIGNDEPTNAMES());
        // This uses the record's ISSUEDLEADERSTR value as it stands, with no split, lowercase or
        // code lookup.
        mTvCountersignLeadership.setText(EmptyUtils.isEmptyStr(data.getISSUEDLEADERSTR()));
        mTvREMARKS.setText(data.getREMARKS());


        // The listener is cleared first, so a record whose file has no name leaves the view
        // unclickable and onClick never sees a null zwfile.
        mTvTextFile.setOnClickListener(null);
        zwfile = data.getZWFILE();
        if (zwfile != null)
        {

            String fileName = zwfile.getFILENAME();
            if (!TextUtils.isEmpty(fileName))
            {
                mTvTextFile.setText(fileName);
                // The attachment color and the registered listener together mark the name as
                // tappable, and taps go to onClick below.
                mTvTextFile.setTextColor(ResourcesUtils.getColor(R.color.enclosure_textview_color));
                mTvTextFile.setOnClickListener(this);

            }
            else
            {
                // An empty name is treated the same as a missing file: "无附件" (no attachment) in
                // the no-attachment color.
                mTvTextFile.setTextColor(ResourcesUtils.getColor(R.color.enclosure_textview_color_no));
                mTvTextFile.setText("无附件");
            }
        }
        else
        {
            mTvTextFile.setTextColor(ResourcesUtils.getColor(R.color.enclosure_textview_color_no));
            mTvTextFile.setText("无附件");

        }


        // Copies the new attachment list into a fresh list owned by this fragment.
        fujianlist = new ArrayList<>();
        // A null list from the record leaves fujianlist empty instead of null, and the empty
        // branch below then shows mTvNoFile.
        if (data.getFUJIANLIST() != null)
        {
            fujianlist.addAll(data.getFUJIANLIST());//附件列表
        }
        if (!CollectionUtil.isEmpty(fujianlist))
        {
            mListViewFile.setVisibility(View.VISIBLE);
            mTvNoFile.setVisibility(View.GONE);
            // The adapter wraps this fragment's copy, so positions reported by the list view index
            // fujianlist directly.
            WFileAdapter wFileAdapter = new WFileAdapter(fujianlist, mContext);
            mListViewFile.setAdapter(wFileAdapter);
        }
        else
        {
            mListViewFile.setVisibility(View.GONE);
            mTvNoFile.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every fillData call and replaces the old one. It reads
        // fujianlist when clicked, and String.valueOf turns the id into the string that downFile
        // expects.
        mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                WritingDetailBean.ResultBean.DetailBean.FUJIANLISTBean fujianlistBean = fujianlist.get(position);
                String fileName = fujianlistBean.getFILENAME();
                downFile(fileName, String.valueOf(fujianlistBean.getID()));
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        // Only the text-file view is handled. Clicks on other ids do nothing.
        switch (v.getId())
        {

            case R.id.mTvTextFile:
                downFile(zwfile.getFILENAME(), String.valueOf(zwfile.getID()));
                break;
        }
    }
}
