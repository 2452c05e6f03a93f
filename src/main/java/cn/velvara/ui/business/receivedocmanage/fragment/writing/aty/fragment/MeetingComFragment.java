/*
 * Shows the details of one meeting record supplied by the host through onGetDetailLister. initView
 * looks up the widgets. initData calls fillData, which copies the record into them, turns
 * "0"/non-"0" codes into labels and resolves leader codes through WritingUtils.getContent.
 * fillData also stores zwfile and fujianlist, which the click handlers read later to call the base
 * class's downFile. initView must run before fillData, because fillData dereferences every view
 * field.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing.aty.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.utils.EmptyUtils;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.WritingUtils;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.adapter.WFileAdapter;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.bean.WritingDetailBean;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class MeetingComFragment extends BaseMeetingFragment
{
    private TextView mTvDISPATCHTITLE;
    private TextView mTvDOCUMENTNO;
    private TextView mTvDISPATCHTYPESTR;
    private TextView mTvMeetingLevel;
    private TextView mTvMeetingType;
    private TextView mTvIsItUrgent;
    private TextView mTvCREATEUSERNAME;
    private TextView mTvDepartment;
    private TextView mTvCREATETIME;
    private TextView mTvCREATEUSERMOBILE;
    private TextView mTvIsSign;
    private TextView mTvSigningDepartment;
    private TextView mTvCountersignLeadership;
    private TextView mTvWritingLeader;
    private TextView mTvDistributeObject;
    private TextView mTvREMARKS;
    private TextView mTvTextFile;
    private MyListView mListViewFile;
    private TextView mTvNoFile;//这是没有附件的时候的提示文字
    /**
     * fillData reassigns this on every call. onClick reads it, but only after fillData has
     * registered the click listener, which it does only when this file has a non-empty name.
     */
    private WritingDetailBean.ResultBean.DetailBean.ZWFILEBean zwfile;//文本文件
    /**
     * Starts empty, but fillData replaces it with the record's own list object, which may be null.
     * The item click handler indexes into whatever this holds at click time.
     */
    private List<WritingDetailBean.ResultBean.DetailBean.FUJIANLISTBean> fujianlist = new ArrayList<>();


    @Override
    public int getLayoutId()
    {
        return R.layout.view_writing_com_info;
    }

    @Override
    public void initView()
    {
        mTvDISPATCHTITLE = (TextView) findViewById(R.id.mTvDISPATCHTITLE);
        mTvDOCUMENTNO = (TextView) findViewById(R.id.mTvDOCUMENTNO);
        mTvDISPATCHTYPESTR = (TextView) findViewById(R.id.mTvDISPATCHTYPESTR);
        mTvMeetingLevel = (TextView) findViewById(R.id.mTvMeetingLevel);
        mTvMeetingType = (TextView) findViewById(R.id.mTvMeetingType);
        mTvIsItUrgent = (TextView) findViewById(R.id.mTvIsItUrgent);
        mTvCREATEUSERNAME = (TextView) findViewById(R.id.mTvCREATEUSERNAME);
        mTvDepartment = (TextView) findViewById(R.id.mTvDepartment);
        mTvCREATETIME = (TextView) findViewById(R.id.mTvCREATETIME);
        mTvCREATEUSERMOBILE = (TextView) findViewById(R.id.mTvCREATEUSERMOBILE);
        mTvIsSign = (TextView) findViewById(R.id.mTvIsSign);
        mTvSigningDepartment = (TextView) findViewById(R.id.mTvSigningDepartment);
        mTvCountersignLeadership = (TextView) findViewById(R.id.mTvCountersignLeadership);
        mTvWritingLeader = (TextView) findViewById(R.id.mTvWritingLeader);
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
        // When the callback returns null, the method returns here and the views keep whatever text
        // they had.
        WritingDetailBean.ResultBean.DetailBean data = onGetDetailLister.getData();
        if (data == null)
        {
            return;
        }
        mTvDISPATCHTITLE.setText(data.getDISPATCHTITLE());
        mTvDOCUMENTNO.setText(data.getDOCUMENTNO());
        mTvDISPATCHTYPESTR.setText(data.getDISPATCHTYPESTR());
        // Only the exact string "0" yields "公司会议" (company meeting). Any other value, null
        // included, yields "部门会议" (department meeting). Writing "0".equals(...) avoids a
        // NullPointerException on null.
        String meetingLevel = "0".equals(data.getMEETINGDEGREE()) ? "公司会议" : "部门会议";
        mTvMeetingLevel.setText(meetingLevel);
        mTvMeetingType.setText(data.getMEETINTYPESTR());
        // The leader code is lowercased and resolved through WritingUtils.getContent. When the
        // code is empty, the view is not touched, so on a rebind it keeps its previous text.
        String writingLeader = data.getISSUEDLEADER();
        if (!TextUtils.isEmpty(writingLeader))
        {
            writingLeader = WritingUtils.getContent(writingLeader.toLowerCase());
            mTvWritingLeader.setText(writingLeader);
        }
        // Department names and employee names are combined with "," into one distribution string.
        String distributeObject = EmptyUtils.splitJointStr(",", data.getFFDEPARTMENTNAMES(), data.getFFDMPLOYEENAMES());
        mTvDistributeObject.setText(distributeObject);
        // "0" shows "否" (no). Anything else, null included, shows "是" (yes).
        String isItUrgent = "0".equals(data.getISURGENT()) ? "否" : "是";
        mTvIsItUrgent.setText(isItUrgent);
        mTvCREATEUSERNAME.setText(data.getCREATEUSERNAME());
        mTvDepartment.setText(data.getBELONGDEPARTMENT());
        mTvCREATETIME.setText(data.getSUBMISSIONTIME());
        mTvCREATEUSERMOBILE.setText(data.getCREATEUSERMOBILE());
        // This test is the inverse of the one above: only "0" shows "否". A null or "1" shows "是".
        String isSign = !"0".equals(data.getISCOUNTERSIGN()) ? "是" : "否";
        mTvIsSign.setText(isSign);
        mTvSigningDepartment.setText(data.getCOUNTERSIGNDEPTNAMES());

        String countersignLeadership = data.getCOUNTERSIGNLEADER();
        // Each comma-separated code is lowercased and looked up. If the lookup returns empty, the
        // lowercased code itself is kept. Every entry gets a trailing comma. Example: input "A,B",
        // where "a" resolves to "X" and "b" resolves to nothing, builds "X,b,".
        StringBuffer countersignLeadershipSb = new StringBuffer();
        if (!TextUtils.isEmpty(countersignLeadership))
        {
            String[] countersignLeadershipArr = countersignLeadership.split(",");
            for (String str :
                    countersignLeadershipArr)
            {
                str = str.toLowerCase();
                String substring = WritingUtils.getContent(str);
                if (!TextUtils.isEmpty(substring))
                {
                    countersignLeadershipSb.append(substring);
                }
                else
                {
                    countersignLeadershipSb.append(str);
                }
                countersignLeadershipSb.append(",");
            }
        }
        String s = countersignLeadershipSb.toString();

        // 去掉末尾多余的逗号
        if (!TextUtils.isEmpty(s))
        {
            // s is non-empty only if at least one token was appended, and in that case it always
            // ends with the comma added in the loop. "X,b," therefore becomes "X,b". An input of
            // just "," splits into no tokens, so this step is skipped.
            s = s.substring(0, s.length() - 1);
        }
        mTvCountersignLeadership.setText(EmptyUtils.isEmptyStr(s));
        mTvREMARKS.setText(data.getREMARKS());


        zwfile = data.getZWFILE();
        // The listener is cleared before every rebind, so the view is clickable only when the
        // current zwfile has a name. Otherwise a stale listener could reach onClick with a null or
        // nameless zwfile.
        mTvTextFile.setOnClickListener(null);
        if (zwfile != null)
        {

            String fileName = zwfile.getFILENAME();
            if (!TextUtils.isEmpty(fileName))
            {
                mTvTextFile.setText(fileName);
                mTvTextFile.setTextColor(ResourcesUtils.getColor(R.color.enclosure_textview_color));
                // Clicks are routed to onClick below, which downloads zwfile.
                mTvTextFile.setOnClickListener(this);

            }
            else
            {
                // A file object with an empty name is shown the same way as no file: the "no
                // attachment" color and the text "无附件" (no attachment).
                mTvTextFile.setTextColor(ResourcesUtils.getColor(R.color.enclosure_textview_color_no));
                mTvTextFile.setText("无附件");
            }
        }
        else
        {
            mTvTextFile.setTextColor(ResourcesUtils.getColor(R.color.enclosure_textview_color_no));
            mTvTextFile.setText("无附件");

        }


        // Points the field at the new list object.
        fujianlist = data.getFUJIANLIST();//附件列表
        if (!CollectionUtil.isEmpty(fujianlist))
        {
            mListViewFile.setVisibility(View.VISIBLE);
            mTvNoFile.setVisibility(View.GONE);
            // A new adapter is built on every fillData call over the same list object held in
            // fujianlist, so list positions line up with that field.
            WFileAdapter wFileAdapter = new WFileAdapter(fujianlist, mContext);
            mListViewFile.setAdapter(wFileAdapter);
        }
        else
        {
            mListViewFile.setVisibility(View.GONE);
            mTvNoFile.setVisibility(View.VISIBLE);
        }

        // The click handler looks the item up in fujianlist at click time. The id goes through
        // String.valueOf because downFile takes strings.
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
        // Only the text-file view is handled. Any other clicked id falls through without effect.
        switch (v.getId())
        {

            case R.id.mTvTextFile:
                downFile(zwfile.getFILENAME(), String.valueOf(zwfile.getID()));
                break;
        }
    }
}
