/*
 * Shows one resignation approval record and sends the approver's decision. onCreate reads
 * DepartureParams from the intent, fills the two headers with their sub-layouts and looks up the
 * text views, then requests the record by RecordId. When NetCommentHandlerService accepts the
 * response, fillData shows the fields and the opinion history. It also stores a minimum date and
 * two date lists, which selectDate uses to limit the last working day. The date can be edited only
 * when the next role code is "直线领导" and the item is pending. approval() posts the decision, the
 * opinion and the displayed last working day, then closes the screen.
 */
package cn.velvara.module.departureApproval;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.base.BaseApprovalActivity;
import cn.velvara.module.bean.CrmApprovalResult;
import cn.velvara.module.departureApproval.adapter.DepartureOpinionAdapter;
import cn.velvara.module.departureApproval.fragment.bean.DepartureDetailBean;
import cn.velvara.module.departureApproval.fragment.bean.DepartureListBean;
import cn.velvara.module.departureApproval.fragment.bean.DepartureParams;
import cn.velvara.module.helper.ApprovalHelper;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.ui.business.laborcontract.model.LaborContractApprovalEntity;
import cn.velvara.util.DateUtils;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.CustomMonPickerDialog;
import cn.velvara.view.HeaderNewView;
import cn.velvara.view.MyListView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DepartureApprovalDetailAty extends BaseApprovalActivity {
    private DepartureParams departureParams;
    private HeaderNewView mHeaderBasic;
    private HeaderNewView mHeaderOpinion;
    private TextView mTvName;
    private TextView mTvEmployeeNumber;
    private TextView mTvEnterTime;
    private TextView mTvDepartment;
    private TextView mTvSequence;
    private TextView mTvRecordPost2Name;
    private TextView mTvRecordRank;
    private TextView mTvRecordFormsName;
    private TextView mTvRecordGraduatedName;
    private TextView mTvRecordProfessional;
    private TextView mTvRecordGraduationTime;
    private TextView mTvRecordEducationName;
    private TextView mTvLastTime;
    private TextView mTvTiShi;
    private TextView mTvShuoMing;
    private TextView mTvLiZhiYuanYin;
    private TextView mTvEvaluate;
    private MyListView mOpinionListView;

    /**
     * The next four fields are filled in fillData from the detail response and stay null if the
     * response has no detail info; selectDate reads them.
     */
    private String mLiZhiMinDateStr = null;
    private Date mLiZhiMinDate = null;
    /**
     * The picked day's yyyy-MM-dd text is searched for inside this string with contains, so it is
     * a substring match, not a parsed list.
     */
    private String mLiZhiIsDate = null;// 工作日
    private String mLiZhiNoDate = null;//非工作日
    /**
     * This one Calendar is both the picker's starting date and scratch space: it holds each picked
     * date, and selectDate overwrites it with the minimum date.
     */
    private Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
    private DepartureDetailBean departureDetailBean;
    private ApprovalNameClickListenerImpl nameClickImpl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_departure_detail);
        // initData runs first because requestData reads departureParams.getRecordId().
        // initChildView needs the headers found by initView.
        initData();
        initView();
        initChildView();
        // The lookups run after the child layouts are added to the headers, so they can also reach
        // views inside those layouts.
        initViewId();
        requestData();

    }
    private void initListener()
    {
        // The constant is compared first, so a null next role code simply fails the test. Outside
        // this case the last-time field stays plain text.
        if("直线领导".equals(departureParams.getNextRoleCode())
                && ResourcesUtils.getString(R.string._wait).equals(mType))
        {
            mTvLastTime.setTextColor(ResourcesUtils.getColor(R.color.enclosure_textview_color));
            mTvLastTime.setOnClickListener(this);
        }
    }
    @Override
    public void onClick(View view)
    {
        // The base class handles its own clicks first; this activity only adds the last-time
        // field.
        super.onClick(view);
        switch (view.getId())
        {
            case R.id.mTvLastTime:
                selectDate();
                break;
        }
    }
    private void initViewId() {
        mTvName = (TextView) findViewById(R.id.mTvName);
        mTvEmployeeNumber = (TextView) findViewById(R.id.mTvEmployeeNumber);
        mTvEnterTime = (TextView) findViewById(R.id.mTvEnterTime);
        mTvDepartment = (TextView) findViewById(R.id.mTvDepartment);
        mTvSequence = (TextView) findViewById(R.id.mTvSequence);
        mTvRecordPost2Name = (TextView) findViewById(R.id.mTvRecordPost2Name);
        mTvRecordRank = (TextView) findViewById(R.id.mTvRecordRank);
        mTvRecordFormsName = (TextView) findViewById(R.id.mTvRecordFormsName);
        mTvRecordGraduatedName = (TextView) findViewById(R.id.mTvRecordGraduatedName);
        mTvRecordProfessional = (TextView) findViewById(R.id.mTvRecordProfessional);
        mTvRecordGraduationTime = (TextView) findViewById(R.id.mTvRecordGraduationTime);
        mTvRecordEducationName = (TextView) findViewById(R.id.mTvRecordEducationName);
        mTvLastTime = (TextView) findViewById(R.id.mTvLastTime);
        mTvTiShi = (TextView) findViewById(R.id.mTvTiShi);
        mTvShuoMing = (TextView) findViewById(R.id.mTvShuoMing);
        mTvLiZhiYuanYin = (TextView) findViewById(R.id.mTvLiZhiYuanYin);
        mTvEvaluate = (TextView) findViewById(R.id.mTvEvaluate);
        mOpinionListView = (MyListView) findViewById(R.id.mOpinionListView);
    }

    private void initChildView() {
        View basicView = View.inflate(mContext, R.layout.view_departure_basic_info, null);
        View opinionView = View.inflate(mContext, R.layout.view_departure_opinion, null);
        mHeaderBasic.addView(basicView);
        mHeaderOpinion.addView(opinionView);
    }

    private void initView() {
        mHeaderBasic = (HeaderNewView) findViewById(R.id.mHeaderBasic);
        mHeaderOpinion = (HeaderNewView) findViewById(R.id.mHeaderOpinion);
    }

    private void requestData() {
        showDialog();
        String URL = ReverseProxy.getInstance().getDepartureDetail;
        Map<String, String> netHashMap = new NetHashMap();
        // The request carries the current user account and the record id from the intent
        // parameters, sent as an encrypted POST and parsed as XML into DepartureDetailBean.
        netHashMap.put("user", StaticTag.getUserAccount());
        netHashMap.put("RecordId", departureParams.getRecordId());
        NetRequest.sendPostEncrypt(mContext, URL, netHashMap, new XmlCallBack<DepartureDetailBean>(DepartureDetailBean.class) {
            @Override
            protected void onFinish(NetResult<DepartureDetailBean> result) {
                closeDialog();
                // The bean is stored before the result check so that fillData, which runs inside
                // the listener, can read it.
                departureDetailBean = result.getT();
                NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        showRoot();
                        // fillData runs before initListener, so the date text and date limits are
                        // set before the field becomes clickable.
                        fillData();
                        initListener();
                    }
                });
            }
        });
    }

    private void fillData() {
        DepartureDetailBean.DepartureDetailInfoBean detailBean = departureDetailBean.getDepartureDetail_info();
        // If the detail info is null, the views stay empty and mLiZhiMinDate stays null, so the
        // picker opens with no lower limit.
        if (detailBean != null) {
            mLiZhiMinDateStr = detailBean.getLiZhiMinDate();
            mLiZhiMinDate = DateUtils.parseStringToDate(mLiZhiMinDateStr,"yyyy-MM-dd");
            mLiZhiIsDate = detailBean.getLiZhiIsDate();
            mLiZhiNoDate = detailBean.getLiZhiNoDate();
            mTvName.setText(detailBean.getRecordUserName());
            mTvEmployeeNumber.setText(detailBean.getRecordUserId());
            mTvEnterTime.setText(detailBean.getRecordEntryTime());
            mTvDepartment.setText(detailBean.getRecordDepartmentName());
            mTvSequence.setText(detailBean.getRecordPost1Name());
            mTvRecordPost2Name.setText(detailBean.getRecordPost2Name());
            mTvRecordRank.setText(detailBean.getRecordRank());
            mTvRecordFormsName.setText(detailBean.getRecordFormsName());
            mTvRecordGraduatedName.setText(detailBean.getRecordGraduatedName());
            mTvRecordProfessional.setText(detailBean.getRecordProfessional());
            mTvRecordGraduationTime.setText(detailBean.getRecordGraduationTime());
            mTvRecordEducationName.setText(detailBean.getRecordEducationName());
            mTvLastTime.setText(detailBean.getLastTime());
            mTvTiShi.setText(detailBean.getTiShi());
            // LastTime_Explain is filled with the two explanation values; COMPANY_OPINION below
            // takes the dislike, like and suggestion values in that order.
            mTvShuoMing.setText(String.format(ResourcesUtils.getString(R.string.LastTime_Explain), detailBean.getShuoMing1(),detailBean.getShuoMing2()));
            mTvLiZhiYuanYin.setText(detailBean.getLiZhiYuanYin());
            mTvEvaluate.setText(String.format(ResourcesUtils.getString(R.string.COMPANY_OPINION), detailBean.getBuXiHuan(), detailBean.getXiHuan(), detailBean.getJianYi()));
        }

        List<DepartureDetailBean.HistoryRecordListBean> historyRecordList = departureDetailBean.getHistoryRecord_list();
        // The opinion list gets an adapter only when history exists. That adapter shares the
        // single name-click handler and the current mType.
        if (!CollectionUtil.isEmpty(historyRecordList)) {
            DepartureOpinionAdapter adapter = new DepartureOpinionAdapter(mContext,historyRecordList,R.layout.comment_five_item);
            adapter.setNameClickListener(generateNameImpl());
            adapter.setType(mType);
            mOpinionListView.setAdapter(adapter);
        }
    }

    /**
     * onActivityResult uses this getter. It returns null until generateNameImpl has run, meaning a
     * history list was shown.
     */
    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }
    /**
     * The handler is created lazily, once, so the list adapter and onActivityResult work with the
     * same instance.
     */
    private ApprovalNameClickListenerImpl generateNameImpl() {
        if (nameClickImpl == null) {
            nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return nameClickImpl;
    }
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            departureParams = (DepartureParams) intent.getSerializableExtra(ResourcesUtils.getString(R.string.KEY));
        }
        // With no intent extra, an empty DepartureParams is used, so the getters later called on
        // it do not hit a null object.
        if (departureParams == null) {
            departureParams = new DepartureParams();
        }

    }

    @Override
    public void approval(String operation, String mSuggestOpinion) {
        showDialog("正在审批...");
        LaborContractApprovalEntity approval = new LaborContractApprovalEntity();
        approval.setLoginId(StaticTag.getUserAccount());
        approval.setUserId(departureParams.getRecordUserId());
        approval.setrId(departureParams.getRecordId());
        approval.setContent(mSuggestOpinion);
        // Only the return and agree operation strings set a status value; any other operation
        // sends the entity without one.
        if (ResourcesUtils.getString(R.string._return).equals(operation)) {
            approval.setStatusValue("BuTongGuo");
        } else if (ResourcesUtils.getString(R.string._agree).equals(operation)) {
            approval.setStatusValue("TongGuo");
        }
        Map<String, String> netHashMap = new NetHashMap();
        List<LaborContractApprovalEntity> enList = new ArrayList<>();
        enList.add(approval);
        // The single entity is sent as a one-element JSON array. The current last-time text goes
        // with it, so a date accepted by the picker is what the server receives.
        netHashMap.put("jsonValue", GSONUtil.toJson(enList));
        netHashMap.put("setLastTime",mTvLastTime.getText().toString());
        String url = ReverseProxy.getInstance().DepartureApprove;
        NetRequest.sendPostEncrypt(mContext, url, netHashMap, new XmlCallBack<CrmApprovalResult>(
                CrmApprovalResult.class) {
            @Override
            protected void onFinish(NetResult<CrmApprovalResult> result)
            {
                closeDialog();
                ApprovalHelper.approvalHandler(result);
                // The screen closes after the result is handled, whatever the outcome.
                finish();
            }
        });
    }
    /*********************************拖拽日期弹窗*************************************/

    public void selectDate()
    {
        final DateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd");
        DatePickerDialog.OnDateSetListener d = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                dateAndTime.set(Calendar.YEAR, year);
                // DatePicker reports zero-based months, which is what Calendar.MONTH expects, so
                // the value is stored unchanged.
                dateAndTime.set(Calendar.MONTH, month);
                dateAndTime.set(Calendar.DAY_OF_MONTH, day);
                String mDate = fmtDate.format(dateAndTime.getTime());
                // The holiday check comes first: if the picked day's text appears anywhere in
                // mLiZhiNoDate, the day is rejected even when it is a weekday.
                if(!TextUtils.isEmpty(mLiZhiNoDate) && mLiZhiNoDate.contains(mDate))
                {
                    ToastUtils.show("请不要选择法定节假日");
                }
                else if(DateUtils.isWeekend(mDate, "yyyy-MM-dd") && !TextUtils.isEmpty(mLiZhiIsDate) && !mLiZhiIsDate.contains(mDate))
                {
                    ToastUtils.show("请不要选择周末或调休工作日");
                }else
                {
                    // Only an accepted date replaces the text that approval() later sends.
                    mTvLastTime.setText(mDate);
                }
            }
        };
        // The starting date is read before the minimum date is applied. The first opening starts
        // on today; later openings start on whatever date dateAndTime last held.
        CustomMonPickerDialog pickerDialog = new CustomMonPickerDialog(mContext, d, dateAndTime.get(Calendar.YEAR), dateAndTime.get(Calendar.MONTH), dateAndTime.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = pickerDialog.getDatePicker();
        if(mLiZhiMinDate != null)
        {
            // The shared calendar is moved to the minimum date only to get its epoch milliseconds,
            // which is what setMinDate takes.
            dateAndTime.setTime(mLiZhiMinDate);
            datePicker.setMinDate(dateAndTime.getTime().getTime());
        }

        pickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded only once the name-click handler exists.
        if (getNameClickImpl() != null) {
            getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
    }


    protected ApprovalAttachment generateApprovalAttachment() {
        // The attachment is built from a separate "itemBean" extra, which is read as a
        // DepartureListBean, not from the DepartureParams read in initData.
        DepartureListBean departureApprovalBean = (DepartureListBean)getIntent().getSerializableExtra("itemBean");
        return new ApprovalAttachment().generateLiZhiShenPiAttachment(departureApprovalBean);
    }

    @Override
    public String titleName() {
        return "离职审批详情";
    }
}
