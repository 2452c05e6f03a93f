/*
 * Shows the detail screen for an asset application, either still awaiting this user's approval or
 * already handled, and sends the user's approve or reject decision. onCreate builds the views,
 * reads the task id, asset type and wait-or-done flag from the launching intent, then asks
 * AssetApplicationMode for the detail data. handlerResult treats a result of type 0 as the
 * AssetDetailsInfo and fills four sections in order: form header with attachments, low-value
 * items, fixed-asset table and audit history. Any other result type is handed to
 * handlerApprovalData and closes the screen. Fields set during creation (mTaskId, assetType,
 * detailState and the inflated child views) are read by every later step.
 */
package cn.velvara.ui.business.propertyapply.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.ApprovalDetailUtils;
import cn.velvara.entity.Result;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.ui.business.ApprovalParams;
import cn.velvara.ui.business.ApproveBaseActivity;
import cn.velvara.ui.business.propertyapply.adapter.AssetApplicationFuJiandapter;
import cn.velvara.ui.business.propertyapply.adapter.AssetHistoryOpinionAdapter;
import cn.velvara.ui.business.propertyapply.adapter.AssetLowValueAdp;
import cn.velvara.ui.business.propertyapply.adapter.AssetMasterAdapter;
import cn.velvara.ui.business.propertyapply.adapter.GDAssetNewAdapter;
import cn.velvara.ui.business.propertyapply.bean.AssetApplicationMode;
import cn.velvara.ui.business.propertyapply.bean.AssetDetailsInfo;
import cn.velvara.ui.business.propertyapply.bean.AssetMasterInfo;
import cn.velvara.ui.business.propertyapply.bean.AssetWaitInfo;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.MyListView;
import cn.velvara.view.SchemaListView;
import cn.velvara.view.dialog.AlertUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资产申请的待办/已办详情Activity
 */
public class AssetApplicationDetail extends ApproveBaseActivity {


    private SchemaListView masterListView;//主数据配置
    private MyListView xgfj_list_enclosure;//相关附件;
    private MyListView xgfj_list_enclosure_other;//相关附件;
    private LinearLayout llOtherFileContainer;//其他附件

    private AssetMasterAdapter masterAdapter;
    private List<AssetMasterInfo> assetMastersList;
    private TextView mDZMoney;
    private TextView mDZName;
    private TextView mGdMoney;
    private TextView mGdName;
    private SchemaListView assetLowListView;
    private AssetLowValueAdp assetLowValueAdp;
    private TextView tv_asset_type;
    private SchemaListView historyOpinionListView;
    private AssetHistoryOpinionAdapter opinionAdapter;

    private TextView xgfj_none,xgfj_none_other;
    private String mKeyParam = null;
    private LinearLayout ll_root;
    //主数据
    private TextView tv_main_xqsq;//需求申请
    private TextView tv_main_sqr;//申请人
    private TextView tv_main_sqrq;//申请日期
    private TextView tv_main_jlbh;//记录编号
    private TextView tv_main_wjbj;//文件编号
    private TextView tv_main_gsbm;//公司部门

    private DetailHeaderView custom_asset;
    private DetailHeaderView custom_low_value;
    private DetailHeaderView custom_master_data;
    private DetailHeaderView custom_opinion;
    private View masterDataView;
    private View assetView;
    private View lowValueView;
    private View historyOpinionView;

    private String mTaskId;
    private String assetType;
    /**
     * Running money totals for the low-value and fixed-asset lists; they start at 0 and are only
     * ever added to by the two adapter setters.
     */
    private double mDoubleDZAll = 0;
    private double mDoubleGdAll = 0;
    private AssetDetailsInfo assetDetailsInfo;
    private ScrollView root;
    /**
     * Built on first use by generateNameImpl; stays null until the audit history is shown, which
     * is why onActivityResult checks it.
     */
    private ApprovalNameClickListenerImpl nameClickImpl;


    private AssetApplicationMode applicationMode;//逻辑处理类
    private String detailState; //判断是待办还是已办

    /**
     * Starts this screen; itemBean is optional and is only put into the intent when non-null, so
     * generateApprovalAttachment may later read null. waitOrDone is stored under the shared
     * wait-or-done key that getData compares with the wait type.
     */
    public static void goToActivity(Context context , String taskId  , String assetType , AssetWaitInfo.AssetAppModelBean itemBean , String waitOrDone){
        Intent intent = new Intent(context, AssetApplicationDetail.class);
        intent.putExtra("TaskId" , taskId);
        intent.putExtra("assetType" , assetType);
        if (itemBean != null){
            intent.putExtra("itemBean" , itemBean);
        }
        intent.putExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(),waitOrDone);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_application_detail);
        ActivityStackControlUtil.add(this);
        // The order matters: applicationMode must exist before requestData, ll_root must be found
        // by initView before getData toggles it, and getData must set assetType before
        // initChildView, because addToView hides sections based on it.
        initData();
        initView();
        getData();
        initChildView();
        requestData();
    }

    /**
     * 数据初始化
     */
    private void initData() {
        applicationMode = new AssetApplicationMode();
    }

    /**
     * 获取需要的数据
     */

    private void getData() {
        mTaskId = getIntent().getStringExtra("TaskId");
        assetType = getIntent().getStringExtra("assetType");
        String waitOrDoneValue = getIntent().getStringExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey());
        // Any value other than the wait type, including a missing extra, is treated as done ("2"),
        // so only pending tasks show ll_root.
        detailState = TextUtils.equals(waitOrDoneValue, WaitOrDoneFlagUtils.getWaitType()) ? "1" : "2";
        if("1".equalsIgnoreCase(detailState)){
            ll_root.setVisibility(View.VISIBLE);
        }else{
            ll_root.setVisibility(View.GONE);
        }
    }

    private void requestData() {
        Map<String, String> params = new HashMap<String, String>();
        // The task id from the intent is sent as formId; detailState tells the request whether
        // this is a pending ("1") or done ("2") view.
        params.put("formId", mTaskId);
        params.put("userCode", StaticTag.getUserAccount());
        params.put("detailState",detailState);
        applicationMode.requestAssetDetailData(params, this);
    }

    /**
     * Switches on the result type: type 0 carries the detail object and fills every section; every
     * other type is treated as an approval response, passed with its raw string to
     * handlerApprovalData, and the screen then finishes.
     */
    @Override
    protected void handlerResult(Result result) {
        super.handlerResult(result);
        String data = result.getResult();
        switch (result.getType()) {
            case 0://获取的资产的详情数据
                assetDetailsInfo = (AssetDetailsInfo) result.getObject();

                // The notice is shown only on a pending view whose approval state is 1 or 2; the
                // sections are filled either way.
                if((assetDetailsInfo.getApprovalState()==1||assetDetailsInfo.getApprovalState()==2)&&"1".equals(detailState)){
                    showDialogToPCClient();
                }
                setMasterAdapter();
                setDZAssetInfoAdapter();
                setGDAssetInfoAdapter();
                setHistoryOpinion();
                break;
            default:

                handlerApprovalData(data);
                finish();
                break;
        }
    }

    /**
     * One-button notice: the first button text is empty and both callbacks only dismiss the
     * dialog.
     */
    private void showDialogToPCClient() {
        AlertUtils.showDialog_special(this,"温馨提示",
                "如需编辑,请到PC端操作",
                "","确定",new AlertUtils.DiaLogButtonListener(){

                    @Override
                    public void onFirstClick(AlertDialog dailog) {
                        dailog.dismiss();
                    }

                    @Override
                    public void onSecondClick(AlertDialog dailog) {
                        dailog.dismiss();
                    }
                },0,0);
    }

    /**
     * The adapter gets the raw wait-or-done extra from the intent rather than detailState, plus
     * the shared name-click listener that onActivityResult later forwards to.
     */
    private void setHistoryOpinion() {
        List<AssetDetailsInfo.AuditInfoListBean> mList = assetDetailsInfo.getAuditInfoList();
        opinionAdapter = new AssetHistoryOpinionAdapter(mList, mContext);
        opinionAdapter.setType(getIntent().getStringExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey()));
        opinionAdapter.setNameClickListener(generateNameImpl());
        historyOpinionListView.setAdapter(opinionAdapter);


    }

    /**
     * Returns null until generateNameImpl has run once.
     */
    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    /**
     * Lazy single instance, so the adapter and onActivityResult use the same listener object.
     */
    private ApprovalNameClickListenerImpl generateNameImpl(){
        if (nameClickImpl == null){
            nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(),this);
        }
        return nameClickImpl;
    }
    /**
     * Sums the fixed-asset lines, writes the total into the section header, then builds a table
     * whose columns depend on the investment type.
     */
    private void setGDAssetInfoAdapter() {
        //获取固定资产的数据
        List<AssetDetailsInfo.AssetAppDetailGDBean> mList = assetDetailsInfo.getAssetAppDetailGD();
        for (int i = 0; i < mList.size(); i++) {
            AssetDetailsInfo.AssetAppDetailGDBean bean = mList.get(i);
            // Line value is count times budget, e.g. 3 × "200.5" gives 601.5; with a second line
            // of 2 × "100" the total becomes 801.5.
            double sumSingle = bean.getCOUNTNUM() * Double.valueOf(bean.getBUDGET());
            mDoubleGdAll += sumSingle;
        }
        mGdName.setText(getString(R.string.assetapplicationdetail_sum));
        // new BigDecimal(double) keeps the exact binary value of the sum, so the string passed to
        // formatMoney can carry many digits (0.1 becomes a long expansion).
        BigDecimal bigDecimalDZ = new BigDecimal(mDoubleGdAll);
        mGdMoney.setText((MoneyFormatUtil.formatMoney(bigDecimalDZ.toString()) + "元"));


        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) assetView.findViewById(R.id.horizontalScrollView);//横向滚动的布局
        LinearLayout llTableHeaderContainer = (LinearLayout) assetView.findViewById(R.id.llTableHeaderContainer);
        MyListView lvTableList = (MyListView) assetView.findViewById(R.id.lvTableList);

        int  investmentType =assetDetailsInfo.getInvestmentType();
        //投资类型为2的时候 显示研发项目
        double item_weights[];
        String titles[];
        // Investment type 2 adds six research-project columns in front of the six ordinary ones;
        // any other value gets the six-column layout.
        if(investmentType==2){
             // Every column gets the same weight of about one sixth, so the twelve weights add up
             // to about 2 and the six weights to about 1. The wider table sits inside
             // horizontalScrollView.
             item_weights = new double[]{0.16666666666666669, 0.16666666666666669, 0.16666666666666669, 0.16666666666666669, 0.16666666666666669,0.16666666666666669, 0.16666666666666669,0.16666666666666669,0.16666666666666669, 0.16666666666666669, 0.16666666666666669, 0.16666666666666669};
             titles = new String[]{"研发项目号","研发项目名称","研发子项目号","研发子项目名称","WBS项目号","可用预算","资产名称", "投资类型","品牌:规则","价格*数量", "使用人","申请理由"};
        }else{
            //普通资产
            item_weights = new double[]{0.16666666666666669, 0.16666666666666669, 0.16666666666666669, 0.16666666666666669, 0.16666666666666669, 0.16666666666666669};
            titles = new String[]{"资产名称", "投资类型","品牌:规则","价格*数量", "使用人","申请理由"};
        }

        // The same weights array goes to the header row and to the row adapter, which keeps header
        // and cells the same width.
        ApprovalDetailUtils.initAssetTableTitleView(llTableHeaderContainer,item_weights,titles);

        // The adapter also gets the investment type so its rows can match the chosen column set.
        GDAssetNewAdapter lvTableListAdapter = new GDAssetNewAdapter(mList, item_weights);

        lvTableListAdapter.setInvestmentType(investmentType);

        lvTableList.setAdapter(lvTableListAdapter);
        //把滚动条弄到左上角
        lvTableList.setFocusable(false);//这个和下面的这个命令必须要设置了，否则滚动条会自动滚到下面的listview的位置
        horizontalScrollView.setFocusable(false);
        root.smoothScrollTo(0,0);

    }

    /**
     * Same summation as the fixed-asset section, over the low-value list; its total and rows go
     * into lowValueView.
     */
    private void setDZAssetInfoAdapter() {
        List<AssetDetailsInfo.AssetAppDetailDZBean> mList = assetDetailsInfo.getAssetAppDetailDZ();
        for (int i = 0; i < mList.size(); i++) {
            AssetDetailsInfo.AssetAppDetailDZBean bean = mList.get(i);
            int countNum = bean.getCOUNTNUM();
            // Budget is parsed with Double.valueOf for each line; the product is added to
            // mDoubleDZAll, e.g. 4 × "12.5" adds 50.0.
            double budget = Double.valueOf(bean.getBUDGET());
            double sumSingle = countNum * budget;
            mDoubleDZAll += sumSingle;
        }

        mDZName.setText(getString(R.string.assetapplicationdetail_count));
        BigDecimal bigDecimalDZ = new BigDecimal(mDoubleDZAll);
        mDZMoney.setText((MoneyFormatUtil.formatMoney(bigDecimalDZ.toString()) + "元"));
        // The low-value rows use a list adapter on assetLowListView rather than the weighted table
        // used for fixed assets.
        assetLowValueAdp = new AssetLowValueAdp(mList, mContext);
        assetLowListView.setAdapter(assetLowValueAdp);
    }


    /**
     * Fills the form header fields, then the two attachment lists, each with its own
     * click-to-download handler.
     */
    private void setMasterAdapter() {
        //赋值
        AssetDetailsInfo.FormInfoBean formInfo = assetDetailsInfo.getFormInfo();
        // Each ternary turns a null or empty value into "", so a missing field shows as blank text
        // instead of the text "null".
        tv_main_xqsq.setText((formInfo.getTitle()==null || formInfo.getTitle().equals(""))?"":formInfo.getTitle());
        tv_main_sqr.setText((formInfo.getCreateUsername()==null|| formInfo.getCreateUsername().equals(""))?"":formInfo.getCreateUsername());
        tv_main_sqrq.setText((formInfo.getApplyDate()==null || formInfo.getApplyDate().equals(""))?"":formInfo.getApplyDate());
        tv_main_jlbh.setText((formInfo.getRecordNumber()==null || formInfo.getRecordNumber().equals(""))?"":formInfo.getRecordNumber());
        tv_main_wjbj.setText((formInfo.getFileNumber()==null || formInfo.getFileNumber().equals(""))?"":formInfo.getFileNumber());
        tv_main_gsbm.setText((formInfo.getDepartmentName()==null ||formInfo.getDepartmentName().equals(""))?"" :formInfo.getDepartmentName());
        //其他附件
        final List<AssetDetailsInfo.FilesOtherBean> filesOther = assetDetailsInfo.getFilesOther();
        // When the list is non-empty, the list is shown and the empty hint hidden; when it is null
        // or empty, the hint is shown instead. The list is final so the click listener can capture
        // it.
        if (filesOther != null && filesOther.size() > 0) {
            xgfj_none.setVisibility(View.GONE);
            xgfj_list_enclosure.setVisibility(View.VISIBLE);
            AssetApplicationFuJiandapter assetApplicationFuJiandapter = new AssetApplicationFuJiandapter(filesOther, this);
            xgfj_list_enclosure.setAdapter(assetApplicationFuJiandapter);
            xgfj_list_enclosure.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Items without a file name are ignored; otherwise the name and id at the
                    // tapped position go to downFile.
                    if (TextUtils.isEmpty(filesOther.get(position).getFileName())) {
                        return;
                    }

                    try {
                        String fileName = filesOther.get(position).getFileName();
                        int id1 = filesOther.get(position).getFileId();
                        downFile(fileName, id1);
                    } catch (Exception e) {
                    }

                }
            });

        } else {
            xgfj_none.setVisibility(View.VISIBLE);
            xgfj_list_enclosure.setVisibility(View.GONE);
        }
        // The second attachment list works like the first, but when it is null or empty its whole
        // container is hidden rather than showing the empty hint.
        final List<AssetDetailsInfo.FilesOtherBean> filesOtherThree = assetDetailsInfo.getFilesOtherThree();
        if (filesOtherThree != null && filesOtherThree.size() > 0) {
            llOtherFileContainer.setVisibility(View.VISIBLE);
            xgfj_none_other.setVisibility(View.GONE);
            xgfj_list_enclosure_other.setVisibility(View.VISIBLE);
            AssetApplicationFuJiandapter assetApplicationFuJiandapter = new AssetApplicationFuJiandapter(filesOtherThree, this);
            xgfj_list_enclosure_other.setAdapter(assetApplicationFuJiandapter);
            xgfj_list_enclosure_other.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    if (TextUtils.isEmpty(filesOtherThree.get(position).getFileName())) {
                        return;
                    }
                    try {
                        String fileName = filesOtherThree.get(position).getFileName();
                        int id1 = filesOtherThree.get(position).getFileId();
                        downFile(fileName, id1);
                    } catch (Exception e) {
                    }

                }
            });

        } else {
            llOtherFileContainer.setVisibility(View.GONE);
        }

    }
    /**
     * 下载文件
     *
     * @param fileName
     * @param id
     */
    protected  void downFile(String fileName, int id) {
        // Builds the query from the file id, the escaped name and a fixed systemId of 1. Replacing
        // "%" first keeps the escapes added by the later replaces from being escaped again, e.g.
        // "a&b c.pdf" becomes "a%26b%20c.pdf".
        try {
            // Only the characters that end or split a query value are escaped, so other names are
            // sent as before.
            String fileParam = "CommonModule/GetStream?id="+id+"&fileName="+fileName.replace("%", "%25").replace("&", "%26")
                    .replace("=", "%3D").replace("#", "%23").replace("+", "%2B").replace(" ", "%20")+"&systemId="+1;
            DownLoadUtil downloadAsyncTask = new DownLoadUtil(
                    this, fileName);
            String httpNetUrl = ReverseProxy.getInstance().URL_LEADER_MANAGE_DOWNLOADDOC;
            // The whole query string, not only the name, is DES-encrypted with DESUtil and
            // hex-encoded. It is then sent as the single fileName parameter appended to the
            // download base URL.
            fileParam = DESUtil.toHexString(DESUtil.encrypt2(fileParam));
            downloadAsyncTask.getUrl(httpNetUrl + "&fileName=" + fileParam );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getResData(int id) {
        return getResources().getString(id);
    }

    /**
     * Only looks up the outer containers; the section contents are inflated separately in
     * initChildView.
     */
    private void initView() {
        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        root = (ScrollView) findViewById(R.id.root);
        custom_master_data = (DetailHeaderView) findViewById(R.id.custom_master_data);
        custom_asset = (DetailHeaderView) findViewById(R.id.custom_asset);
        custom_low_value = (DetailHeaderView) findViewById(R.id.custom_low_value);
        custom_opinion= (DetailHeaderView) findViewById(R.id.custom_opinion);

    }


    /**
     * Sends the decision through applicationMode with the opinion, agree flag and asset type. The
     * applyId comes from mTaskId and not from the intent's itemBean, so mTaskId must parse as a
     * decimal int or Integer.valueOf throws.
     */
    @Override
    public void isAgree(String opinion, String isAgree) {

        ApprovalParams approvalParams = new ApprovalParams<>();
        approvalParams.setAgree(isAgree);
        approvalParams.setOpinion(opinion);
        approvalParams.setAssetType(assetType);
        AssetWaitInfo.AssetAppModelBean assetAppModelBean = new AssetWaitInfo.AssetAppModelBean();
        assetAppModelBean.setApplyId(Integer.valueOf(mTaskId));
        approvalParams.setParamsT(assetAppModelBean);
        applicationMode.isAgreeApproval(approvalParams, this);
    }

    /**
     * Inflates the four section bodies without a parent; they are attached to the header views in
     * addToView, after their child views are looked up.
     */
    private void initChildView() {
        masterDataView = View.inflate(this, R.layout.view_asset_application_detail_maininfo, null);

        assetView = LayoutInflater.from(this).inflate(R.layout.asset_header_new,null);
        lowValueView = View.inflate(this, R.layout.asset_header, null);
        historyOpinionView = View.inflate(this, R.layout.include_asset_opinion, null);
        initChildViewId();
        addToView();
    }


    private void initChildViewId() {

        tv_main_xqsq = (TextView) masterDataView.findViewById(R.id.tv_main_xqsq);
        tv_main_sqr = (TextView) masterDataView.findViewById(R.id.tv_main_sqr);
        tv_main_gsbm = (TextView) masterDataView.findViewById(R.id.tv_main_gsbm);
        tv_main_sqrq = (TextView) masterDataView.findViewById(R.id.tv_main_sqrq);
        tv_main_jlbh = (TextView) masterDataView.findViewById(R.id.tv_main_jlbh);
        tv_main_wjbj = (TextView) masterDataView.findViewById(R.id.tv_main_wjbj);
        xgfj_none = masterDataView.findViewById(R.id.xgfj_none);//相关附件为空的提示
        xgfj_list_enclosure = (MyListView) masterDataView.findViewById(R.id.xgfj_list_enclosure);
        llOtherFileContainer = (LinearLayout) masterDataView.findViewById(R.id.llOtherFileContainer);
        xgfj_none_other = masterDataView.findViewById(R.id.xgfj_none_other);//相关附件为空的提示
        xgfj_list_enclosure_other = (MyListView) masterDataView.findViewById(R.id.xgfj_list_enclosure_other);

        assetLowListView = (SchemaListView) lowValueView.findViewById(R.id.lv_coustom_view);

        historyOpinionListView = (SchemaListView)historyOpinionView.findViewById(R.id.lv_history_opinion);
        // lowValueView and assetView both use the ids tv_title and tv_money, so each lookup must
        // go through its own inflated view to get the right section's labels.
        mDZName = (TextView) lowValueView.findViewById(R.id.tv_title);
        mDZMoney = (TextView) lowValueView.findViewById(R.id.tv_money);
        tv_asset_type = (TextView) lowValueView.findViewById(R.id.tv_asset_type);
        tv_asset_type.setVisibility(View.GONE);
        mGdName = (TextView) assetView.findViewById(R.id.tv_title);
        mGdMoney = (TextView) assetView.findViewById(R.id.tv_money);
    }


    //把多布局的view加载到主view
    private void addToView(){
        // Every section body is added first; assetType "1" then hides the low-value section and
        // "2" hides the fixed-asset section. Any other value leaves both visible.
        custom_master_data.addView(masterDataView);
        custom_asset.addView(assetView);
        custom_low_value.addView(lowValueView);
        custom_opinion.addView(historyOpinionView);
        if (TextUtils.equals(assetType,"1")){
            custom_low_value.setVisibility(View.GONE);
        }else if (TextUtils.equals(assetType,"2")){
            custom_asset.setVisibility(View.GONE);
        }


        }


    /**
     * The title is set on every resume from assetType, using the same "1"/"2" values as addToView,
     * with a general title for other values.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (TextUtils.equals(assetType, "1")) {
            setContent("固定资产申请详情");
        } else if (TextUtils.equals(assetType, "2")) {
            setContent("低值易耗申请详情");
        } else {
            setContent("资产申请详情");
        }
    }

    /**
     * Forwards results to the name-click listener, which exists only after the audit history has
     * been shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getNameClickImpl()!=null){
            getNameClickImpl().onActivityResult(requestCode,resultCode,data);
        }
    }

    /**
     * Builds the attachment from the serialized itemBean in the launching intent; this is null
     * when goToActivity was called without one.
     */
    @Override
    public ApprovalAttachment generateApprovalAttachment() {
        AssetWaitInfo.AssetAppModelBean tempCacheNode = (AssetWaitInfo.AssetAppModelBean) getIntent().getSerializableExtra("itemBean");
        return new ApprovalAttachment().generateZiChanGuanLiZiChanShenQing(tempCacheNode);
    }

    private void setOnItemClickListener() {

    }

}
