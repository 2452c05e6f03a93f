/*
 * Shows a read-only detail view of a writing record, with rows for scope, distribution
 * departments, file type and proofreader. initData first reads the view type from the fragment
 * arguments into mType, and then fillData pulls the detail from onGetDetailLister and writes it
 * into the views bound by initView. Section visibility depends on both the detail and mType. A 公文
 * record of type "0" in state "55" opened as a waiting item hides the main-body and attachment
 * sections. A 简报 record hides the proofreader, countersign leader and file type rows. Main-body
 * and attachment clicks pass a file name and ID to downFile.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing.aty.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.utils.EmptyUtils;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.WritingUtils;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.adapter.WFileAdapter;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.bean.WritingDetailBean;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class MeetingWritingFragment extends BaseMeetingFragment {
    /*主题*/
    private TextView mTvDISPATCHTITLE;
    /*发文号*/
    private TextView mTvDOCUMENTNO;
    /*已排版文号*/
    private TextView mTvDISPATCHNO;
    /*发文类型*/
    private TextView mTvDISPATCHTYPESTR;
    /*文件类型*/
    private TextView mTvFILETYPESTR;
    /*是否急件*/
    private TextView mTvIsItUrgent;
    /*内外部*/
    private TextView mTvScope;
    /*分发部门*/
    private TextView mTvDISPATCHDEPTNAMES;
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

    /*校对人*/
    private TextView mTvProofreader;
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
     * The field is replaced by a new list on each fillData call, and the row click listener reads
     * it through the field when a row is clicked.
     */
    private List<WritingDetailBean.ResultBean.DetailBean.FUJIANLISTBean> fujianlist = new ArrayList<>();
    private LinearLayout llMainBodyContainer;
    private LinearLayout llFileContainer;
    private TableRow tbProofreader;
    private TableRow tbCountersignLeadershipContainer;
    private TableRow trFILETYPESTRContainer;

    /**
     * This stays null when the fragment has no arguments or the bundle lacks the key.
     */
    private String mType; // 查看类型

    @Override
    public void initView() {
        mTvDISPATCHTITLE = (TextView) findViewById(R.id.mTvDISPATCHTITLE);
        mTvDOCUMENTNO = (TextView) findViewById(R.id.mTvDOCUMENTNO);
        mTvDISPATCHNO = (TextView) findViewById(R.id.mTvDISPATCHNO);
        mTvDISPATCHTYPESTR = (TextView) findViewById(R.id.mTvDISPATCHTYPESTR);
        mTvFILETYPESTR = (TextView) findViewById(R.id.mTvFILETYPESTR);
        mTvIsItUrgent = (TextView) findViewById(R.id.mTvIsItUrgent);
        mTvScope = (TextView) findViewById(R.id.mTvScope);
        mTvDISPATCHDEPTNAMES = (TextView) findViewById(R.id.mTvDISPATCHDEPTNAMES);
        mTvCREATEUSERNAME = (TextView) findViewById(R.id.mTvCREATEUSERNAME);
        mTvDepartment = (TextView) findViewById(R.id.mTvDepartment);
        mTvCREATETIME = (TextView) findViewById(R.id.mTvCREATETIME);
        mTvCREATEUSERMOBILE = (TextView) findViewById(R.id.mTvCREATEUSERMOBILE);
        mTvIsSign = (TextView) findViewById(R.id.mTvIsSign);

        mTvProofreader = (TextView) findViewById(R.id.mTvProofreader);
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

        llMainBodyContainer = (LinearLayout) findViewById(R.id.llMainBodyContainer);
        llFileContainer = (LinearLayout) findViewById(R.id.llFileContainer);
        //校对人
        tbProofreader = (TableRow) findViewById(R.id.tbProofreader);
        //会签领导
        tbCountersignLeadershipContainer = (TableRow) findViewById(R.id.tbCountersignLeadershipContainer);
        // 文件类型
        trFILETYPESTRContainer = (TableRow) findViewById(R.id.trFILETYPESTRContainer);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // mType must be set before fillData, because the section-hiding test there compares it
            // with the waiting type.
            mType = bundle.getString(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey());
        }
        fillData();
    }

    /**
     * 填充数据
     */
    public void fillData() {
        WritingDetailBean.ResultBean.DetailBean data = onGetDetailLister.getData();
        if (data == null) {
            return;
        }
        //公文类型 公文
        String DISPATCHTYPESTR = data.getDISPATCHTYPESTR();
        //状态
        String STATE = data.getSTATE();
        // All four conditions must hold to hide the sections. For example, a 公文 detail with
        // DISPATCHTYPE "0" and STATE "55" opened as anything other than the waiting type keeps
        // both visible. Both branches set visibility explicitly, so a later fill with changed data
        // restores the sections.
        if (TextUtils.equals("公文", DISPATCHTYPESTR)
                && TextUtils.equals(data.getDISPATCHTYPE(), "0")
                && TextUtils.equals("55", STATE)
                && TextUtils.equals(mType, WaitOrDoneFlagUtils.getWaitType())) {
            llFileContainer.setVisibility(View.GONE);
            llMainBodyContainer.setVisibility(View.GONE);
        } else {
            llFileContainer.setVisibility(View.VISIBLE);
            llMainBodyContainer.setVisibility(View.VISIBLE);
        }
        //主题
        mTvDISPATCHTITLE.setText(data.getDISPATCHTITLE());
        //发文号
        mTvDOCUMENTNO.setText(data.getDOCUMENTNO());
        //已排版文号
        mTvDISPATCHNO.setText(data.getDISPATCHNO());
        //发文类型
        mTvDISPATCHTYPESTR.setText(data.getDISPATCHTYPESTR());

        //文件类型
        mTvFILETYPESTR.setText(data.getFILETYPESTR());
        //是否急件ISURGENT
        String IS = "0".equals(data.getISURGENT()) ? "否" : "是";
        // Only the exact string "0" shows 否; null, empty or any other value shows 是.
        mTvIsItUrgent.setText(IS);

        //是否内外部DISPATCHSCOPE      0内部   1外部
        boolean mIsInside = !"0".equals(data.getDISPATCHSCOPE());
        // mIsInside is true for any DISPATCHSCOPE other than "0", including null, and true is
        // shown as 外部.
        mTvScope.setText(mIsInside ? "外部" : "内部");

        //分发部门
        mTvDISPATCHDEPTNAMES.setText(data.getDISPATCHDEPTNAMES());
        //拟文人
        mTvCREATEUSERNAME.setText(data.getCREATEUSERNAME());
        //拟文部门
        mTvDepartment.setText(data.getBELONGDEPARTMENT());
        //拟文时间
        mTvCREATETIME.setText(data.getSUBMISSIONTIME());
        //电话
        mTvCREATEUSERMOBILE.setText(data.getCREATEUSERMOBILE());
        //是否会签ISCOUNTERSIGN   0否 1是
        boolean mIs会签 = !"0".equals(data.getISCOUNTERSIGN());
        // Only "0" gives 否; any other value, including null, gives 是.
        mTvIsSign.setText(mIs会签 ? "是" : "否");

        //简报屏蔽校对人、会签领导、文件类型
        if (isJianBao()) {
            tbProofreader.setVisibility(View.GONE);
            tbCountersignLeadershipContainer.setVisibility(View.GONE);
            trFILETYPESTRContainer.setVisibility(View.GONE);
        } else {
            tbProofreader.setVisibility(View.VISIBLE);
            tbCountersignLeadershipContainer.setVisibility(View.VISIBLE);
            trFILETYPESTRContainer.setVisibility(View.VISIBLE);
        }
        //校对人
        mTvProofreader.setText(data.getJDDEPTUSERNAMES());
        //会签部门
        mTvSigningDepartment.setText(data.getCOUNTERSIGNDEPTNAMES());
        //会签领导 COUNTERSIGNLEADER
        String contet = data.getCOUNTERSIGNLEADER();
        // Each entry is lower-cased and looked up. If the lookup gives an empty result, the
        // lower-cased entry itself is kept. For "AB,cd", where only "cd" has a result "X", the
        // text becomes "ab,X".
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(contet)) {
            String[] str = contet.split(",");
            for (String s : str) {
                String mName = s.toLowerCase();
                String leaderName = WritingUtils.getContent(mName);
                if (!TextUtils.isEmpty(leaderName)) {
                    mName = leaderName;
                }
                sb.append(mName);
                sb.append(",");
            }
        }
        // The builder ends with one trailing comma per entry. The substring drops the last one,
        // and the emptiness check avoids an end index of -1 when nothing was appended.
        contet = sb.toString();
        if (!TextUtils.isEmpty(contet)) {
            contet = contet.substring(0, contet.length() - 1);
        }
        mTvCountersignLeadership.setText(EmptyUtils.isEmptyStr(contet));
        //备注
        mTvREMARKS.setText(data.getREMARKS());

        //正文附件 TextView
        zwfile = data.getZWFILE();
        // The listener is cleared first and set again only for a main-body file with a non-empty
        // name, so each path leaves the click target matching the current zwfile.
        mTvTextFile.setOnClickListener(null);
        if (zwfile != null) {
            String fileName = zwfile.getFILENAME();
            if (!TextUtils.isEmpty(fileName)) {
                mTvTextFile.setText(fileName);
                mTvTextFile.setTextColor(ResourcesUtils.getColor(R.color.enclosure_textview_color));
                mTvTextFile.setOnClickListener(this);
            } else {
                mTvTextFile.setTextColor(ResourcesUtils.getColor(R.color.enclosure_textview_color_no));
                mTvTextFile.setText("无附件");
            }
        } else {//没有附件
            mTvTextFile.setTextColor(ResourcesUtils.getColor(R.color.enclosure_textview_color_no));
            mTvTextFile.setText("无附件");
        }

        //附加附件 ListView
        fujianlist = new ArrayList<>();
        if (data.getFUJIANLIST() != null) {
            fujianlist.addAll(data.getFUJIANLIST());
        }
        // A non-empty list gets a new adapter on every fill, and an empty list hides the ListView
        // and shows the 暂无附件 placeholder.
        if (!CollectionUtil.isEmpty(fujianlist)) {
            mListViewFile.setVisibility(View.VISIBLE);
            mTvNoFile.setVisibility(View.GONE);

            WFileAdapter mAdapter = new WFileAdapter(fujianlist, mContext);
            mListViewFile.setAdapter(mAdapter);

        } else {
            mListViewFile.setVisibility(View.GONE);
            mTvNoFile.setVisibility(View.VISIBLE);
        }

        // This listener is set on every fillData call, even when the list is hidden. It reads
        // fujianlist at click time, so the position is looked up in the list from the latest fill,
        // and the numeric ID goes to downFile as a string.
        mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WritingDetailBean.ResultBean.DetailBean.FUJIANLISTBean fujianlistBean = fujianlist.get(position);
                downFile(fujianlistBean.getFILENAME(), String.valueOf(fujianlistBean.getID()));
            }
        });

    }

    /**
     * 是否简报
     *
     * @return boolean
     */
    private boolean isJianBao() {
        // The detail is read again from the listener instead of being passed in. Its only caller,
        // fillData, has already checked it for null.
        WritingDetailBean.ResultBean.DetailBean data = onGetDetailLister.getData();
        return TextUtils.equals("简报", data.getDISPATCHTYPESTR());
    }

    @Override
    public void onClick(View v) {
        // Only the main-body text view is handled; other ids do nothing.
        switch (v.getId()) {
            case R.id.mTvTextFile:
                downFile(zwfile.getFILENAME(), String.valueOf(zwfile.getID()));
                break;

        }
    }

    @Override
    public int getLayoutId() {
        // This layout must define every id that initView looks up, including the container rows
        // used for hiding.
        return R.layout.view_writing_read_file;
    }
}
