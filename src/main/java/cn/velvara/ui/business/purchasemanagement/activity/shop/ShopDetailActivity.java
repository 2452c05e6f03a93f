/*
 * Shows the detail of one purchase-result approval record and lets the user agree, return or send
 * an inquiry. onCreate reads ShopParams from the intent, inflates and attaches the section
 * layouts, binds the field views, then posts an encrypted request whose URL and id key depend on
 * the type flag. When the result is handled, fillData writes the result fields, builds the
 * supplier and quote table, the approval history list and the attachment list. Decisions reach
 * approval(), which maps the opinion text to a state code or to an inquiry. shopResultBean and
 * shopDetailBean are shared state that these later actions read.
 */
package cn.velvara.ui.business.purchasemanagement.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.base.BaseApprovalActivity;
import cn.velvara.module.bean.CrmApprovalResult;
import cn.velvara.module.bean.EnclosureFile;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.ui.business.purchasemanagement.activity.shop.adapter.ShopFileAdapter;
import cn.velvara.ui.business.purchasemanagement.activity.shop.adapter.ShopOpinionAdapter;
import cn.velvara.ui.business.purchasemanagement.activity.shop.bean.ShopDetailBean;
import cn.velvara.ui.business.purchasemanagement.activity.shop.bean.ShopParams;
import cn.velvara.ui.business.purchasemanagement.activity.shop.bean.ShopResultBean;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.ApprovalOptionNewView;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopDetailActivity extends BaseApprovalActivity {
    private TextView mTvXSHTXH;
    private TextView mTvXSHTMC;
    private TextView mTvXSHTJE;
    private TextView mTvRate;
    private TextView mTvFQSJ;
    private TextView mTvGDSJ;
    private TextView mTvCGMS;
    private TextView mTvCGLX;
    private TextView mTvEJFL;
    private TextView mTvCJGYS;
    private TextView mTvCJJG;
    private TextView mTvCGJGSM;

    /**
     * Set only in inquire, from getSRSJ_XSHTMC, or to an empty string when the result section is
     * absent.
     */
    private String projectName;


    private LinearLayout mLLGongYingShangJieGuo;
    private TextView mTvNoFile;
    private MyListView mListViewFile;
    private MyListView lvHistoryNormal;

    private DetailHeaderView mCustomProjectInfo;
    private DetailHeaderView mCustomPlanInfo;
    private DetailHeaderView mCustomOpinion;
    /**
     * Rows for the supplier table: a header row first, then one row per supplier slot that is
     * kept; rebuilt on each setGongYingShang call.
     */
    private ArrayList<String[]> dataList;
    private ShopDetailBean shopDetailBean;
    /**
     * Starts as an empty instance, which initData keeps only when getIntent() returns null;
     * otherwise it is replaced by the serialized extra.
     */
    private ShopParams shopParams = new ShopParams();
    private ShopResultBean shopResultBean;

    private View mCustomProjectInfoView;
    private View mCustomPlanInfoView;
    private View mCustomPriceInfoView;
    /**
     * When ShopParams.getTypeFlag() equals this value, requestData sends the id as "billid" to
     * getApprBillByBilltypeOid instead of as "staskid".
     */
    public static final int HT_TONG_CG = 273;//合同采购
    /**
     * Created lazily by generateNameImpl, so it stays null until a non-empty history list is
     * shown; onActivityResult forwards only when it exists.
     */
    private ApprovalNameClickListenerImpl nameClickImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        // initData must run first because requestData reads shopParams and shopResultBean.
        initData();
        initView();
        // The section views must be inflated before addToView attaches them, or null views would
        // be added.
        initChildView();
        addToView();
        // Runs after addToView: views inflated with a null parent cannot be found through the
        // activity's findViewById until they are attached.
        initChildId();
        initIMApprovalLayout();
        requestData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            shopParams = (ShopParams) intent.getSerializableExtra(ResourcesUtils.getString(R.string.KEY));
        }
        // Its OID identifies the record in the detail, approval and attachment calls.
        shopResultBean = shopParams.getShopResultBean();
    }

    private void requestData() {
        showDialog();
        String postUrl = ReverseProxy.getInstance().URL_CRMBID_DEATIL_INFO_FASHOU;
        HashMap<String, String> map = new HashMap<>();
        // Example: typeFlag 273 sends {billid=OID, billtype} to getApprBillByBilltypeOid; any
        // other flag sends {staskid=OID, billtype} to URL_CRMBID_DEATIL_INFO_FASHOU.
        if(shopParams.getTypeFlag() == HT_TONG_CG) {
            map.put("billid", shopResultBean.getOID());
            postUrl = ReverseProxy.getInstance().getApprBillByBilltypeOid;
        }else{
            map.put("staskid", shopResultBean.getOID());
        }
        map.put("billtype", ResourcesUtils.getString(R.string.bill_type_CAIGOUJIEGUO));


        NetRequest.sendPostEncrypt(this, postUrl, map, new XmlCallBack<ShopDetailBean>(ShopDetailBean.class) {
            @Override
            protected void onFinish(NetResult<ShopDetailBean> result) {
                // The dialog is closed before the result is judged, so it also closes on failure;
                // shopDetailBean is stored either way, but fillData runs only from the listener
                // passed to handlerResult.
                closeDialog();
                shopDetailBean = result.getT();
                NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        showRoot();
                        fillData();
                    }
                });
            }
        });
    }

    private void fillData() {
        // Each section is guarded on its own: a null result section skips the fields and supplier
        // table, an empty history leaves the list without an adapter, and an empty attachment list
        // shows the no-file text.
        ShopDetailBean.CAIGOUJIEGUOBean caigoujieguo = shopDetailBean.getCAIGOUJIEGUO();
        if (caigoujieguo != null) {
            mTvXSHTXH.setText(caigoujieguo.getSRSJ_XSHTXH());
            mTvXSHTMC.setText(caigoujieguo.getSRSJ_XSHTMC());
            // Only the two amounts go through MoneyFormatUtil; the other fields are shown as
            // returned.
            mTvXSHTJE.setText(MoneyFormatUtil.formatMoney(caigoujieguo.getSRSJ_XSHTJE()));
            mTvRate.setText(caigoujieguo.getSRSJ_SL());
            mTvFQSJ.setText(caigoujieguo.getSRSJ_FQSJ());
            mTvGDSJ.setText(caigoujieguo.getSRSJ_GDSJ());

            mTvCGMS.setText(caigoujieguo.getCgms());
            mTvCGLX.setText(caigoujieguo.getCGLX());
            mTvEJFL.setText(caigoujieguo.getEjfl());
            mTvCJGYS.setText(caigoujieguo.getCjgys());
            mTvCJJG.setText(MoneyFormatUtil.formatMoney(caigoujieguo.getCjjg()));
            mTvCGJGSM.setText(caigoujieguo.getCgjgsm());

            // Appends a new table view to mLLGongYingShangJieGuo on every call, so fillData is
            // expected to run once per screen.
            setGongYingShang(caigoujieguo);
        }


        List<ShopDetailBean.ApprinfosBean> apprinfos = shopDetailBean.getApprinfos();
        if (!CollectionUtil.isEmpty(apprinfos)) {
            ShopOpinionAdapter opinionAdapter = new ShopOpinionAdapter(mContext, apprinfos, R.layout.history_normal_item);
            // The listener comes from generateNameImpl so the same instance later receives
            // onActivityResult.
            opinionAdapter.setNameClickListener(generateNameImpl());
            opinionAdapter.setType(mType);
            lvHistoryNormal.setAdapter(opinionAdapter);
        }


        // Declared final so the item click listener can read it.
        final List<EnclosureFile> fujian = shopDetailBean.getFujian();
        if (CollectionUtil.isEmpty(fujian)) {
            mTvNoFile.setVisibility(View.VISIBLE);
            mTvNoFile.setText(ResourcesUtils.getString(R.string.no_file));
        } else {
            mTvNoFile.setVisibility(View.GONE);
            mListViewFile.setAdapter(new ShopFileAdapter(mContext, fujian));
            mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    EnclosureFile mEnclosureFile = fujian.get(position);
                    String fileName = mEnclosureFile.getName();

                    // Clicks on an entry whose name equals the no-file text do nothing.
                    if (getResources().getString(R.string.no_file).equals(fileName)) {
                        return;
                    }
                    DownLoadUtil downUtil = new DownLoadUtil(ShopDetailActivity.this, fileName);
                    String fullName = mEnclosureFile.getFullName();
                    // The download address is the base URL with fullName appended directly, with
                    // no separator added.
                    downUtil.getLocation(ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + fullName);
                }
            });
        }


    }


    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    /**
     * Builds the listener once and reuses it on later calls.
     */
    private ApprovalNameClickListenerImpl generateNameImpl() {
        if (nameClickImpl == null) {
            nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return nameClickImpl;
    }


    /**
     * Shows a two-column table: the header row plus up to four supplier rows (slots a to d), so at
     * most five rows.
     */
    private void setGongYingShang(ShopDetailBean.CAIGOUJIEGUOBean caigoujieguoBean) {
        dataList = new ArrayList<>();
        ApprovalOptionNewView approvalOptionNewView = new ApprovalOptionNewView(mContext);
        approvalOptionNewView.setMoney(true);

        dataList.add(new String[]{"参与供应商", "报价(元)"});
        setGYSDatas(caigoujieguoBean.getCygysa(), caigoujieguoBean.getBaojiaa());
        setGYSDatas(caigoujieguoBean.getCygysb(), caigoujieguoBean.getBaojiab());
        setGYSDatas(caigoujieguoBean.getCygysc(), caigoujieguoBean.getBaojiac());
        setGYSDatas(caigoujieguoBean.getCygysd(), caigoujieguoBean.getBaojiad());
        approvalOptionNewView.setDatas(dataList, ApprovalOptionNewView.ColumnType.COLUMN_SECOND);
        mLLGongYingShangJieGuo.addView(approvalOptionNewView);
    }

    /**
     * Skips a slot only when the supplier name is empty and the quote is exactly "0"; ("", "0") is
     * skipped while ("", "") or ("X", "0") is kept. cygysa must be non-null because isEmpty is
     * called on it.
     */
    private void setGYSDatas(String cygysa, String baojiaa) {
        if (cygysa.isEmpty() && "0".equals(baojiaa)) {
            return;
        }
        dataList.add(new String[]{cygysa, MoneyFormatUtil.formatMoney(baojiaa)});
    }


    /**
     * These fields must be bound before fillData, which only runs from the request callback
     * started after this in onCreate.
     */
    private void initChildId() {
        mTvXSHTXH = findViewById(R.id.mTvXSHTXH);
        mTvXSHTMC = findViewById(R.id.mTvXSHTMC);
        mTvXSHTJE = findViewById(R.id.mTvXSHTJE);
        mTvRate = findViewById(R.id.mTvRate);
        mTvFQSJ = findViewById(R.id.mTvFQSJ);
        mTvGDSJ = findViewById(R.id.mTvGDSJ);

        mTvCGMS = findViewById(R.id.mTvCGMS);
        mTvCGLX = findViewById(R.id.mTvCGLX);
        mTvEJFL = findViewById(R.id.mTvEJFL);
        mTvCJGYS = findViewById(R.id.mTvCJGYS);
        mTvCJJG = findViewById(R.id.mTvCJJG);
        mTvCGJGSM = findViewById(R.id.mTvCGJGSM);

        mLLGongYingShangJieGuo = findViewById(R.id.mLLGongYingShangJieGuo);
        mListViewFile = (MyListView) findViewById(R.id.mListViewFile);
        mTvNoFile = (TextView) findViewById(R.id.mTvNoFile);
        lvHistoryNormal = (MyListView) findViewById(R.id.lv_history_normal);

    }

    private void initView() {
        mCustomProjectInfo = findViewById(R.id.mCustomProjectInfo);
        mCustomPlanInfo = findViewById(R.id.mCustomPlanInfo);
        mCustomOpinion = findViewById(R.id.mCustomOpinion);
    }

    private void addToView() {
        mCustomProjectInfo.addView(mCustomProjectInfoView);
        mCustomPlanInfo.addView(mCustomPlanInfoView);
        mCustomOpinion.addView(R.layout.add_approval_detail_advice);
    }

    /**
     * Inflated with a null parent; addToView attaches the first two.
     */
    private void initChildView() {
        mCustomProjectInfoView = View.inflate(this, R.layout.shop_view_need_project_info, null);
        mCustomPlanInfoView = View.inflate(this, R.layout.shop_view_need_purchase_need, null);
        mCustomPriceInfoView = View.inflate(this, R.layout.shop_view_need_price, null);
    }

    @Override
    public String titleName() {
        return "商品确认详情";
    }

    /**
     * The opinion is matched against string resources: agree posts state "1", return posts "2",
     * and any other text becomes an inquiry carrying the content.
     */
    @Override
    public void approval(String opinion, String content) {
        if (ResourcesUtils.getString(R.string._agree).equals(opinion)) {
            examineAndApprove("1", content);
        } else if (ResourcesUtils.getString(R.string._return).equals(opinion)) {
            examineAndApprove("2", content);
        } else {
            inquire(content);
        }
    }

    /**
     * Posts the record OID as taskid with the user id, state code, opinion text and bill type; the
     * response goes to defaultCrmHandler.
     */
    private void examineAndApprove(String isAgree, String content) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("taskid", shopResultBean.getOID());
        hashMap.put("userid", shopResultBean.getUSERID());
        hashMap.put("sapprState", isAgree);
        hashMap.put("apprInfo", content);
        hashMap.put("billtype", ResourcesUtils.getString(R.string.bill_type_CAIGOUJIEGUO));
        String postUrl = ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL;
        showDialog();

        NetRequest.sendPostEncrypt(this, postUrl, hashMap, new XmlCallBack<CrmApprovalResult>(CrmApprovalResult.class) {
            @Override
            protected void onFinish(NetResult<CrmApprovalResult> result) {
                closeDialog();
                defaultCrmHandler(result);
            }
        });
    }

    /**
     * Needs shopDetailBean from the detail request; the creator comes from the list item bean and
     * the project name falls back to an empty string.
     */
    private void inquire(String inquireContent) {
        ShopDetailBean.CAIGOUJIEGUOBean caigoujieguoBean = shopDetailBean.getCAIGOUJIEGUO();
        String enquiryUrl = ReverseProxy.getInstance().CRM_ENQUIRY;
        projectName = caigoujieguoBean != null ? caigoujieguoBean.getSRSJ_XSHTMC() : "";
        crmDefaultInquire(enquiryUrl, shopResultBean.getCREATOR(), projectName, "商品结果确认", inquireContent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded only once the name click listener exists, so results for it are not lost when
        // it handles them.
        if (getNameClickImpl() != null) {
            getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 构造会话自定义参数
     */
    protected ApprovalAttachment generateApprovalAttachment() {
        // Reads the "itemBean" extra, not the ShopParams extra used elsewhere in this screen.
        ShopResultBean shopResultBean = (ShopResultBean) getIntent().getSerializableExtra("itemBean");
        return new ApprovalAttachment().generateXiangMuCaiGouShangPinLei(shopResultBean);
    }

}
