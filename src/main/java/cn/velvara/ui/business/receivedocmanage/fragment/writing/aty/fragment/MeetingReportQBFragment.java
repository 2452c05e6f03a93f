/*
 * Shows a read-only detail view of one writing record. initView binds the layout's text views and
 * attachment list, and initData then calls fillData, which pulls the detail from onGetDetailLister
 * and writes each field into its view. Flag fields are mapped to 是/否 text, and the countersign
 * leader entries are rebuilt into one comma-joined string. The main-body file and the extra
 * attachments are each either shown or replaced by a no-attachment state. Clicks on the main-body
 * text and on attachment rows both pass a file name and ID to downFile. fillData needs initView to
 * have run first, and it sets zwfile and fujianlist, which the click handlers read.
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

public class MeetingReportQBFragment extends BaseMeetingFragment {


    /*主题*/
    private TextView mTvDISPATCHTITLE;
    /*发文号*/
    private TextView mTvDOCUMENTNO;
    /*已排版文号*/
    private TextView mTvDISPATCHNO;
    /*发文类型*/
    private TextView mTvDISPATCHTYPESTR;
    /*是否急件*/
    private TextView mTvIsItUrgent;
    /*拟文人*/
    private TextView mTvCREATEUSERNAME;
    /*拟文部门*/
    private TextView mTvDepartment;
    /*拟文时间*/
    private TextView mTvCREATETIME;
    /*电话*/
    private TextView mTvCREATEUSERMOBILE;
    /*是否会签*/
    private TextView mTvIsSign;

    /*会签部门*/
    private TextView mTvSigningDepartment;
    /*会签领导*/
    private TextView mTvCountersignLeadership;
    /*备注*/
    private TextView mTvREMARKS;
    /*正文附件*/
    private TextView mTvTextFile;
    /*附加附件*/
    private MyListView mListViewFile;
    /*暂无附件*/
    private TextView mTvNoFile;

    // 公文正文信息
    private WritingDetailBean.ResultBean.DetailBean.ZWFILEBean zwfile;

    /**
     * One instance is kept and refilled by each fillData call, and the row click listener reads it
     * by position.
     */
    private List<WritingDetailBean.ResultBean.DetailBean.FUJIANLISTBean> fujianlist = new ArrayList<>();


    @Override
    public void initView() {
        // Each cast assumes the layout from getLayoutId declares this id with a matching view
        // type; a different type fails here with ClassCastException.
        mTvDISPATCHTITLE = (TextView) findViewById(R.id.mTvDISPATCHTITLE);
        mTvDOCUMENTNO = (TextView) findViewById(R.id.mTvDOCUMENTNO);
        mTvDISPATCHNO = (TextView) findViewById(R.id.mTvDISPATCHNO);
        mTvDISPATCHTYPESTR = (TextView) findViewById(R.id.mTvDISPATCHTYPESTR);
        mTvIsItUrgent = (TextView) findViewById(R.id.mTvIsItUrgent);

        mTvCREATEUSERNAME = (TextView) findViewById(R.id.mTvCREATEUSERNAME);
        mTvDepartment = (TextView) findViewById(R.id.mTvDepartment);
        mTvCREATETIME = (TextView) findViewById(R.id.mTvCREATETIME);
        mTvCREATEUSERMOBILE = (TextView) findViewById(R.id.mTvCREATEUSERMOBILE);
        mTvIsSign = (TextView) findViewById(R.id.mTvIsSign);

        //会签部门
        mTvSigningDepartment = (TextView) findViewById(R.id.mTvSigningDepartment);
        //会签领导
        mTvCountersignLeadership = (TextView) findViewById(R.id.mTvCountersignLeadership);
        //备注
        mTvREMARKS = (TextView) findViewById(R.id.mTvREMARKS);

        //正文附件
        mTvTextFile = (TextView) findViewById(R.id.mTvTextFile);
        //附加附件
        mListViewFile = (MyListView) findViewById(R.id.mListViewFile);
        //暂无附件
        mTvNoFile = (TextView) findViewById(R.id.mTvNoFile);


    }

    @Override
    public void initData() {
        // initData only delegates, so calling fillData again redraws the views after the detail
        // changes.
        fillData();
    }

    /**
     * 填充数据
     */
    public void fillData() {
        // When the listener returns null, nothing is written and the views keep whatever the
        // layout or an earlier fill left in them.
        WritingDetailBean.ResultBean.DetailBean data = onGetDetailLister.getData();
        if (data == null) {
            return;
        }

        //主题
        mTvDISPATCHTITLE.setText(data.getDISPATCHTITLE());
        //发文号
        mTvDOCUMENTNO.setText(data.getDOCUMENTNO());
        //已排版文号
        mTvDISPATCHNO.setText(data.getDISPATCHNO());
        //发文类型
        mTvDISPATCHTYPESTR.setText(data.getDISPATCHTYPESTR());
        //是否急件ISURGENT
        String IS = "0".equals(data.getISURGENT()) ? "否" : "是";
        // Only the exact string "0" reads as 否; null, empty or any other value, such as "1", shows
        // 是.
        mTvIsItUrgent.setText(IS);

        //是否内外部DISPATCHSCOPE      0内部   1外部
        boolean mIsInside = !"0".equals(data.getDISPATCHSCOPE());
        //拟文人
        mTvCREATEUSERNAME.setText(data.getCREATEUSERNAME());
        //拟文部门
        mTvDepartment.setText(data.getBELONGDEPARTMENT());
        //拟文时间
        mTvCREATETIME.setText(data.getSUBMISSIONTIME());
        //电话
        mTvCREATEUSERMOBILE.setText(data.getCREATEUSERMOBILE());
        //是否会签ISCOUNTERSIGN   0 否 1是
        boolean mIs会签 = !"0".equals(data.getISCOUNTERSIGN());
        // The same rule as the urgent flag applies: only "0" gives 否, and any other value,
        // including null, gives 是.
        mTvIsSign.setText(mIs会签 ? "是" : "否");

        //会签部门
        mTvSigningDepartment.setText(data.getCOUNTERSIGNDEPTNAMES());
        //会签领导 COUNTERSIGNLEADER
        String contet = data.getCOUNTERSIGNLEADER();
        // Each comma-separated leader is looked up in lower case, and the results are shown joined
        // by commas.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(contet)) {
            String[] str = contet.split(",");
            for (String s : str) {
                sb.append(WritingUtils.getContent(s.toLowerCase()));
                sb.append(",");
            }
        }
        // For input "a,b" the builder ends as two looked-up values each followed by a comma, and
        // the substring below drops the final comma.
        contet = sb.toString();
        // An empty or null leader string leaves the builder empty, and this check skips the
        // substring, which would otherwise throw on end index -1.
        if (!TextUtils.isEmpty(contet)) {
            contet = contet.substring(0, contet.length() - 1);
        }
        mTvCountersignLeadership.setText(EmptyUtils.isEmptyStr(contet));
        //备注
        mTvREMARKS.setText(data.getREMARKS());

        //正文附件 TextView
        zwfile = data.getZWFILE();

        // A click target is set only when the file object exists and has a non-empty name. In both
        // fallback branches the listener is cleared, so a click reaches onClick only after zwfile
        // was set non-null.
        if (zwfile != null) {
            String fileName = zwfile.getFILENAME();
            if (!TextUtils.isEmpty(fileName)) {
                mTvTextFile.setText(fileName);
                mTvTextFile.setTextColor(ResourcesUtils.getColor(R.color.enclosure_textview_color));
                mTvTextFile.setOnClickListener(this);
            } else {
                mTvTextFile.setTextColor(ResourcesUtils.getColor(R.color.enclosure_textview_color_no));
                mTvTextFile.setText("无附件");
                mTvTextFile.setOnClickListener(null);
            }
        } else {//没有附件
            mTvTextFile.setTextColor(ResourcesUtils.getColor(R.color.enclosure_textview_color_no));
            mTvTextFile.setText("无附件");
            mTvTextFile.setOnClickListener(null);
        }

        //附加附件 ListView
        fujianlist.clear();
        // The field holds a copy of the detail's list. The adapter and the item listener below
        // both read this same list, so a clicked position matches the drawn row.
        if (data.getFUJIANLIST() != null) {
            fujianlist.addAll(data.getFUJIANLIST());
        }
        // CollectionUtil decides emptiness here. A non-empty list gets a new adapter on every
        // fill, and an empty list hides the ListView behind the 暂无附件 placeholder.
        if (!CollectionUtil.isEmpty(fujianlist)) {
            mListViewFile.setVisibility(View.VISIBLE);
            mTvNoFile.setVisibility(View.GONE);

            WFileAdapter mAdapter = new WFileAdapter(fujianlist, mContext);
            mListViewFile.setAdapter(mAdapter);

        } else {
            mListViewFile.setVisibility(View.GONE);
            mTvNoFile.setVisibility(View.VISIBLE);
        }

        // This listener is set on every fillData call, even while the list is hidden, and it
        // replaces any earlier one. The numeric ID is turned into a string before downFile.
        mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WritingDetailBean.ResultBean.DetailBean.FUJIANLISTBean fujianlistBean = fujianlist.get(position);
                downFile(fujianlistBean.getFILENAME(), String.valueOf(fujianlistBean.getID()));
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the main-body text view is handled, and other ids fall through with no action.
        switch (v.getId()) {
            case R.id.mTvTextFile:
                downFile(zwfile.getFILENAME(), String.valueOf(zwfile.getID()));
                break;

        }
    }

    @Override
    public int getLayoutId() {
        // This layout must define every id that initView looks up.
        return R.layout.fragment_meeting_report_qb;
    }
}
