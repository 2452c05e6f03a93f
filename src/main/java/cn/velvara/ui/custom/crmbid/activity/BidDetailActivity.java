/*
 * Shows one CRM bid-application approval task, loads its detail from the server and lets the
 * current user agree, return it or forward it as an enquiry. onCreate reads the task identity from
 * the launching Intent, binds the views and builds both handlers before getData starts, because
 * the worker threads post their results to those handlers. getData fetches the detail on a
 * background thread and stores it in bidEntity; requestHandler then fills the views on the UI
 * thread. An approval goes through isAgree and then submit, which may first post a yes/no flag for
 * the three approver accounts, then the approval itself, and reports back through submitHandler.
 * That handler closes the screen 300 ms after a successful or rejected submission.
 */
package cn.velvara.ui.custom.crmbid.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.crmcenter.CRMBase;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.crm.CRMListItem;
import cn.velvara.ui.custom.businessdeclare.model.Apprinfos;
import cn.velvara.ui.custom.crmbid.adapter.AdapterCRMBidDetailAdditionInfo;
import cn.velvara.ui.custom.crmbid.adapter.AdapterCRMBidProjectInfoList;
import cn.velvara.ui.custom.crmbid.model.BidDetail;
import cn.velvara.ui.custom.crmbid.model.BidEntity;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;
import cn.velvara.view.dialog.CurrencyCustomDialog;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 
 * CRM投标详情界面
 * 
 */
public class BidDetailActivity extends CRMBase
{
    private ImageView imgBack = null;
    private RelativeLayout relativeImprestApplyCrmBid = null;
    private ImageView imageVImprestApplyCrmBid = null;
    private TextView textVImprestApplyCrmBid = null;
    private LinearLayout linearImprestApplyCrmBid = null;
    private TextView textVSubmitProjectTimeCRMBid = null;
    private TextView textVProjectNameCRMBid = null;
    private TextView textVBusinessOpportunityNameCRMBid = null;
    private TextView textVClientNameCRMBid = null;
    private LinearLayout ll_auto_apply;
    private TextView tv_bid_crm_AdvanceApply;
    private TextView textVTemporaryGetCRMBid = null;
    private TextView textVClientTypeCRMBid = null;
    private TextView textVMarketTypeCRMBid = null;
    private TextView textVBidAllMoneyCRMBid = null;


    /**
     * Rows for the project-content list; the same list instance is handed to adapterProjectInfo,
     * so refilling it and calling notifyDataSetChanged refreshes the list view.
     */
    private ListView listVProjectContentInfoCRMBid = null;
    private AdapterCRMBidProjectInfoList adapterProjectInfo = null;
    private List<HashMap<String, String>> mapListProjectInfo = null;
    
    private TextView textVSuccessProbabilityCRMBid = null;
    private TextView textVGrossProfitCRMBid = null;
    private TextView textVGrossMoneyCRMBid = null;

    private RelativeLayout relativeAdditionInfoCrmBid = null;
    private ImageView imageVAdditionInfoCrmBid = null;
    private TextView textVAdditionInfoCrmBid = null;
    private LinearLayout linearAdditionInfoCRMBid = null;
    private MyListView listVAdditionInfoCRMBid = null;
    private AdapterCRMBidDetailAdditionInfo adapterAddtionInfo = null;
    
    private LinearLayout ll_root = null;
    private LinearLayout ll_agree = null;
    private LinearLayout ll_return = null;//回退
    private LinearLayout ll_enquiry = null;//转询问
    
    public LoadingDialog loadingDialog = null;

    private MyHandlerWithException requestHandler = null;
    private MyHandlerWithException submitHandler = null;
    /**
     * Task id from the list item; sent as "staskid" when loading and as "taskid" when submitting,
     * and left as "" when the Intent has no "BeanItem" extra.
     */
    private String theOID = "";
    private String theUserId = "";
    /**
     * "Done" hides the action bar and shows the stored flag read-only; "Wait" lets the flag dialog
     * open.
     */
    private String theType = "";
    private String mCreator;
    private String mCreatorID;
    private String mBill_project;
    private String billtype;
    /**
     * Approval history rows, appended from the loaded detail and shown in the addition-info list.
     */
    private List<Apprinfos> listApproval = null;
    private CRMListItem beanListItem = null;
    
    /**
     * Written by the getData worker thread before it posts message 100; requestHandler reads it
     * only after that message arrives.
     */
    private BidEntity bidEntity;

    /**
     * Holds "是" or "否" once the user answers the flag dialog; empty means no answer yet, which
     * blocks approval for the approver accounts.
     */
    private String col = "";
    /**
     * OID of the loaded bid detail, used as "billid" when the flag is posted; it stays "" until
     * the detail has loaded.
     */
    private String autoOID = "";
    private CurrencyCustomDialog dialog;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The order of these steps matters: the adapters made in initArgs must exist before
        // initViews attaches them, and the handlers must exist before getData's thread posts to
        // them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_detail);
        ActivityStackControlUtil.add(this);
        initArgs();
        initViews();
        initRequestHandler();
        initSubmitHandler();
        
        getData(BidDetailActivity.this);
        
    }

    @Override
    public void isAgree(String strOpinion, String actionType)
    {
        // The three approver accounts must first answer the flag dialog; with col still empty, a
        // toast is shown and nothing is sent.
        if("approver.one".equals(StaticTag.getCrmuserName()) || "approver.two".equals(StaticTag.getCrmuserName()) || "approver.three".equals(StaticTag.getCrmuserName())){
            if(TextUtils.isEmpty(col)){
                ToastUtils.show(getString(R.string.crm_bid_apply_is_auto_apply_toast));
                return;
            }
        }
        if("1".equals(actionType)){
            submit("1", strOpinion);
        }else if("2".equals(actionType)){
            // mBill_project is only set once the detail has loaded, so an enquiry sent before that
            // carries a null project name.
            sendEnquiry(mCreatorID, mCreator,mBill_project, "投标启动申请", strOpinion,ReverseProxy.getInstance().CRM_ENQUIRY);
        }else{
            submit("2", strOpinion);
        }
    }

    /**
     * Reads the Intent extras into fields and creates the lists and adapters that initViews will
     * attach.
     */
    private void initArgs()
    {
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();  
        // Without "BeanItem", theOID and theUserId stay "" and the creator fields stay null.
        if(intent.hasExtra("BeanItem"))
        {
            beanListItem = (CRMListItem)intent.getSerializableExtra("BeanItem");
            theOID = beanListItem.getOID();
            theUserId = beanListItem.getUSERID();
            mCreator = beanListItem.getCreatorName();
            mCreatorID = beanListItem.getCREATOR();
        }
        
        if(intent.hasExtra("theType"))
        {
            theType = intent.getStringExtra("theType");
        }
        if(intent.hasExtra("billtype"))
        {
            billtype = intent.getStringExtra("billtype");
        }
        listApproval = new ArrayList<Apprinfos>();
        
        mapListProjectInfo = new ArrayList<HashMap<String,String>>();
        
        adapterProjectInfo = new AdapterCRMBidProjectInfoList(BidDetailActivity.this, mapListProjectInfo);
        
        // Wraps the same listApproval instance that requestHandler later fills.
        adapterAddtionInfo = new AdapterCRMBidDetailAdditionInfo(BidDetailActivity.this, listApproval);
    }
    
    /**
     * Looks up the views and registers the activity as their click listener, so every tap lands in
     * onClick. It then hides the action bar for finished or returned tasks.
     */
    private void initViews()
    {
        title = (TextView) findViewById(R.id.tv_common_title);
        title.setText(getResources().getString(R.string.crm_bid_title_detail));
        
        imgBack = (ImageView) findViewById(R.id.back);
        imgBack.setOnClickListener(this);
        
        relativeImprestApplyCrmBid = (RelativeLayout)findViewById(R.id.relativeImprestApplyCrmBid);
        relativeImprestApplyCrmBid.setOnClickListener(this);
        
        imageVImprestApplyCrmBid = (ImageView)findViewById(R.id.imageVImprestApplyCrmBid);
        
        textVImprestApplyCrmBid = (TextView)findViewById(R.id.textVImprestApplyCrmBid);
        
        linearImprestApplyCrmBid = (LinearLayout)findViewById(R.id.linearImprestApplyCrmBid);
        
        ll_auto_apply = (LinearLayout) findViewById(R.id.ll_auto_apply);
        tv_bid_crm_AdvanceApply = (TextView)findViewById(R.id.tv_bid_crm_AdvanceApply);
        // Only the approver accounts see the flag row and can tap it; for everyone else the row is
        // GONE and col stays empty.
        if("approver.one".equals(StaticTag.getCrmuserName()) || "approver.two".equals(StaticTag.getCrmuserName().toLowerCase()) || "approver.three".equals(StaticTag.getCrmuserName().toLowerCase())){
            ll_auto_apply.setVisibility(View.VISIBLE);
            tv_bid_crm_AdvanceApply.setOnClickListener(this);
        }else{
            ll_auto_apply.setVisibility(View.GONE);
        }
        
        initViews_Imprest();
        relativeAdditionInfoCrmBid = (RelativeLayout)findViewById(R.id.relativeAdditionInfoCrmBid);
        relativeAdditionInfoCrmBid.setOnClickListener(this);
        
        imageVAdditionInfoCrmBid = (ImageView)findViewById(R.id.imageVAdditionInfoCrmBid);
        
        textVAdditionInfoCrmBid = (TextView)findViewById(R.id.textVAdditionInfoCrmBid);
        
        linearAdditionInfoCRMBid = (LinearLayout)findViewById(R.id.linearAdditionInfoCRMBid);
        
        listVAdditionInfoCRMBid = (MyListView)findViewById(R.id.listVAdditionInfoCRMBid);
        listVAdditionInfoCRMBid.setAdapter(adapterAddtionInfo);
        
        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        ll_agree = (LinearLayout) findViewById(R.id.ll_agree);
        ll_agree.setOnClickListener(this);
        
        ll_return = (LinearLayout) findViewById(R.id.ll_return);
        ll_return.setOnClickListener(this);
        
        ll_enquiry = (LinearLayout) findViewById(R.id.ll_enquiry);
        ll_enquiry.setOnClickListener(this);
        
        // theType defaults to "", so this comparison is reached even when no "theType" extra was
        // passed.
        if(theType.equals("Done"))
        {
            ll_root.setVisibility(View.GONE);
        }
        
        // A waiting task whose trace type is "B" is a returned bill, so the action bar is hidden
        // and the user is told why.
        if("Wait".equals(theType) && "B".equals(beanListItem.getTRACETYPE())){
            ll_root.setVisibility(View.GONE);
            ToastUtils.show(getString(R.string.toast_crm_return));//B-退审的单据
        }
    }
    
    private void initViews_Imprest()
    {
        textVSubmitProjectTimeCRMBid = (TextView)findViewById(R.id.textVSubmitProjectTimeCRMBid);
        
        textVProjectNameCRMBid = (TextView)findViewById(R.id.textVProjectNameCRMBid);
        
        textVBusinessOpportunityNameCRMBid = (TextView)findViewById(R.id.textVBusinessOpportunityNameCRMBid);
        
        textVClientNameCRMBid = (TextView)findViewById(R.id.textVClientNameCRMBid);
        
        textVTemporaryGetCRMBid = (TextView)findViewById(R.id.textVTemporaryGetCRMBid);
        
        textVBidAllMoneyCRMBid = (TextView)findViewById(R.id.textVBidAllMoneyCRMBid);
        
        listVProjectContentInfoCRMBid = (MyListView)findViewById(R.id.listVProjectContentInfoCRMBid);
        listVProjectContentInfoCRMBid.setAdapter(adapterProjectInfo);
        
        textVSuccessProbabilityCRMBid = (TextView)findViewById(R.id.textVSuccessProbabilityCRMBid);
        textVGrossProfitCRMBid = (TextView)findViewById(R.id.textVGrossProfitCRMBid);
        textVGrossMoneyCRMBid = (TextView)findViewById(R.id.textVGrossMoneyCRMBid);
        textVMarketTypeCRMBid = (TextView)findViewById(R.id.textVMarketTypeCRMBid);
        textVClientTypeCRMBid = (TextView)findViewById(R.id.textVClientTypeCRMBid);
    }
    /**
     * Handles the load result: message 100 means bidEntity has been parsed and is ready, and 200
     * means the server returned an empty body.
     */
    private void initRequestHandler()
    {
        requestHandler = new MyHandlerWithException(BidDetailActivity.this)
        {
            @Override
            public void handleMessageCatchException(Message msg)
            {
                switch (msg.what)
                {
                    case 100:
                        if(loadingDialog.isShowing())
                        {
                            loadingDialog.dismiss();
                        }
                        // Fills the header and project fields first; giveDataToTextView returns
                        // early when CRM_BIDAPPLY is null, and the approval list below is still
                        // filled.
                        giveDataToTextView(bidEntity.getCRM_BIDAPPLY());
                        // Appends to the existing list, so a second load would duplicate the rows;
                        // a fresh adapter is then attached over the same list.
                        listApproval.addAll(bidEntity.getApprinfos());
                        adapterAddtionInfo = new AdapterCRMBidDetailAdditionInfo(BidDetailActivity.this, listApproval);
                        listVAdditionInfoCRMBid.setAdapter(adapterAddtionInfo);
                        break;
                    case 200:
                        if(loadingDialog.isShowing())
                        {
                            loadingDialog.dismiss();
                        }
                        ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e)
            {
                if(loadingDialog.isShowing())
                {
                    loadingDialog.dismiss();
                }
                // Reached when handleMessageCatchException throws, for example if the loaded
                // entity lacks the expected parts; the dialog is closed and the load-failure toast
                // is shown.
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "RequestHandler.Exception = " + e);
            }
        };
    }
    /**
     * Handles the submit result: 100 carries the server's JSON text, 200 is an empty reply or an
     * exception, 300 closes the screen, and 400 means the flag post returned result "false".
     */
    private void initSubmitHandler()
    {
        submitHandler = new MyHandlerWithException(BidDetailActivity.this)
        {
            @Override
            public void handleMessageCatchException(Message msg)
            {
                switch (msg.what)
                {
                    case 100:
                    	if(loadingDialog.isShowing())
                        {
                            loadingDialog.dismiss();
                        }
                        // Example: {"result":"true"} shows the success toast and closes the screen
                        // after 300 ms; {"result":"false"} shows the failure toast and keeps the
                        // screen open so the user can retry.
                        String result = (String)msg.obj;
                        try
                        {
                            JSONObject jsonObject = new JSONObject(result);
                            String str = jsonObject.getString("result");
                            if(str.equals("true"))
                            {
                                ToastUtils.show(getString(R.string.crm_bid_approval_success));
                                // The 300 ms delay lets the toast appear before finish runs on
                                // message 300.
                                submitHandler.sendEmptyMessageDelayed(300, 300);
                            }
                            else if(str.equals("false"))
                            {
                                ToastUtils.show(getString(R.string.crm_bid_approval_fail));
                            }
                        }
                        catch (Exception e)
                        {
                            // Unparseable JSON, or a reply with no "result" key, ends here instead
                            // of closing the screen.
                            ToastUtils.show(getString(R.string.crm_bid_approval_fail));
                            Log.e("FMain", "JsonObject.Exception = " + e);
                        }
                        break;
                    case 200:
                    	if(loadingDialog.isShowing())
                        {
                            loadingDialog.dismiss();
                        }
                        ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                        break;
                    case 300:
                        finish();
                        break;
                    case 400:
                    	ToastUtils.show(getString(R.string.crm_bid_approval_fail));//提交失败
                    	// A rejected flag post still closes the screen, without sending the
                    	// approval.
                    	submitHandler.sendEmptyMessageDelayed(300, 300);
                    	break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e)
            {
                if(loadingDialog.isShowing())
                {
                    loadingDialog.dismiss();
                }
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "RequestHandler.Exception = " + e);
            }
        };
    }
    
    /**
     * Copies the bid detail into the header views and remembers autoOID and mBill_project for
     * later submit and enquiry calls.
     */
    private void giveDataToTextView(BidDetail entity)
    {	
    	if (entity == null) {
			return;
		}
    	autoOID = entity.getOID();
    	mBill_project = entity.getBill_project();
    	textVSubmitProjectTimeCRMBid.setText(entity.getBid_startdate());        
        textVProjectNameCRMBid.setText(mBill_project);
        textVClientTypeCRMBid.setText(entity.getCustomerType());
        String isTemp= entity.getIs_temp();
        // is_temp "1" shows the temporary customer name from getKehu with a blank opportunity; "0"
        // shows the opportunity id and the customer name from getKhmc. Any other value leaves
        // these three views unchanged.
        if (isTemp.equals("1")) {
        	String mIsTempStrYes = getResources().getString(R.string.crm_bid_detail_is_temp_yes);
        	textVTemporaryGetCRMBid.setText(mIsTempStrYes); 
        	textVBusinessOpportunityNameCRMBid.setText(""); 
        	textVClientNameCRMBid.setText(entity.getKehu()); 
        }else if (isTemp.equals("0")) {
        	String mIsTempStrNo = getResources().getString(R.string.crm_bid_detail_is_temp_no);
        	textVTemporaryGetCRMBid.setText(mIsTempStrNo); 
        	textVBusinessOpportunityNameCRMBid.setText(entity.getOpp_id()); 
        	textVClientNameCRMBid.setText(entity.getKhmc()); 
        }
        
        String mInquiryUnkownStr = getResources().getString(R.string.crm_bid_detail_unkown);
        textVMarketTypeCRMBid.setText(entity.getBill_CstmType());
        // Both monetary fields pass through MoneyFormatUtil; the rate fields are shown as
        // received.
        textVBidAllMoneyCRMBid.setText(MoneyFormatUtil.formatMoney(entity.getBid_expectamount()));
        // Fills mapListProjectInfo from the entity; the following notifyDataSetChanged makes the
        // attached list redraw.
        giveDataToProjectContentInfoViews2(entity, mapListProjectInfo);
        adapterProjectInfo.notifyDataSetChanged();
        
        textVSuccessProbabilityCRMBid.setText(entity.getEWSingleRate());
        textVGrossProfitCRMBid.setText(entity.getBid_expectrate());
        textVGrossMoneyCRMBid.setText(MoneyFormatUtil.formatMoney(entity.getGPR_Amount()));
        // For finished tasks the flag row shows the stored value as "是" for "1" or "否" for "0";
        // any other value leaves the text untouched.
        if(theType.equals("Done")){
        	Log.e("DMain", "Automatic = " + entity.getNeedCEOApproval());
        	if("1".equals(entity.getNeedCEOApproval())){
        		tv_bid_crm_AdvanceApply.setText("是");
        	}else if("0".equals(entity.getNeedCEOApproval())){
        		tv_bid_crm_AdvanceApply.setText("否");
        	}
        }
    }
    
    /**
     * Shows the loading dialog, then fetches the detail on a MyThreadWithException so the network
     * call stays off the UI thread.
     */
    private void getData(final Activity activity){
        if(loadingDialog != null && !loadingDialog.isShowing())
        {
            loadingDialog.show();
        }
        
        new MyThreadWithException(activity)
        {           
            @Override
            public void runCatchException()
            {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("staskid", theOID);
                String result = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_CRMBID_DEATIL_INFO, params, true);
                // An empty or null body goes to code 200 and bidEntity is not touched.
                if(TextUtils.isEmpty(result))
                {
                    requestHandler.obtainMessage(200).sendToTarget(); 
                    return;
                }
                // bidEntity is assigned before message 100 is posted, so the handler sees the
                // parsed value when it runs.
                bidEntity = JsonParser.paserObject(result, BidEntity.class);
                requestHandler.obtainMessage(100, result).sendToTarget();
            }
            
            @Override
            public void handleExceptionAtThread(Exception e)
            {
                if(loadingDialog.isShowing())
                {
                    loadingDialog.dismiss();
                }
                String string =  activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
            	Log.e("FMain", "NetThread.Exception = " + e);
            }
        }.start();
    }
    
    /**
     * Runs the approval on a plain thread in up to two requests; every outcome, failures included,
     * is reported through submitHandler codes 100, 200 or 400.
     */
    private void submit(final String isAgree, final String strOpinion)
    {
        if(loadingDialog != null && !loadingDialog.isShowing())
        {
            loadingDialog.show();
        }
        new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    HashMap<String, String> params = new HashMap<String, String>();
                    String isTraceBack = "";
                    JSONObject json = null;
                    // For the approver accounts, the yes/no flag is posted first. Example: col "是"
                    // with autoOID "X" is sent as addInfo
                    // {"billtype":"CRM_BIDAPPLY","billid":"X","col":[{"NeedCEOApproval":"1"}]}.
                    if("approver.one".equals(StaticTag.getCrmuserName()) ||"approver.two".equals(StaticTag.getCrmuserName()) || "approver.three".equals(StaticTag.USER.getCrmusername())){
                    	
                    	//col: 该项请填列是或否
                    	BeanAutoMaticCol beam=null;
                    	if (col.equals("是")) {
                    		beam = new BeanAutoMaticCol("1");
						}else if (col.equals("否")) {
							beam = new BeanAutoMaticCol("0");
						}
                    	
                    	List<BeanAutoMaticCol> ll = new ArrayList<BeanAutoMaticCol>();
                    	ll.add(beam);
                    	BeanAutoMatic beanAutoMatic = new BeanAutoMatic("CRM_BIDAPPLY", autoOID, ll);
                    	String jsonstr = new Gson().toJson(beanAutoMatic);
                    	params.clear();
                        params.put("addInfo", jsonstr);
                        isTraceBack = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_CRMBIDAPPLY_ISAOTOAPPR, params, true);
                        // An empty reply leaves json null, so the approval below still goes ahead.
                        if(isTraceBack != null && !"".equals(isTraceBack)){
                        	json = new JSONObject(isTraceBack);
                        }
                    }
                    
                    // Only an explicit "false" from the flag post stops the approval with code
                    // 400; "true" or any other result value falls through to the submit.
                    if(("approver.one".equals(StaticTag.getCrmuserName()) ||"approver.two".equals(StaticTag.getCrmuserName()) || "approver.three".equals(StaticTag.USER.getCrmusername())) && (json!=null && json.getString("result").equals("false"))){
                    	submitHandler.sendEmptyMessage(400);
                    	return;
                    }else{
                    	params.clear();
                        params.put("taskid", theOID);
                        params.put("userid", theUserId);
                        params.put("sapprState", isAgree);
                        params.put("apprInfo", strOpinion);
                        // billtype comes from the Intent extra and is null when that extra was
                        // missing.
                        params.put("billtype", billtype);

                    	String result = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL, params, true);
                    	Log.e("FMain", "CRMBidDetail.SubmitResult = " + result);
                    	// An empty approval reply becomes code 200, which shows the network toast
                    	// and leaves the screen open.
                    	if(TextUtils.isEmpty(result))
                    	{
                    		submitHandler.obtainMessage(200).sendToTarget(); 
                    		return;
                    	}
                    	submitHandler.obtainMessage(100, result).sendToTarget();
                    }
                }
                catch (Exception e)
                {
                	 // Any exception, including malformed JSON from the flag post, is reported as
                	 // code 200.
                	 Log.e("AMain", "Exception = " + e);
                     submitHandler.obtainMessage(200).sendToTarget();   
                }
            }
        }.start();
    }
    
    @Override
    protected void onDestroy()
    {
        // Dismisses the loading dialog so it does not outlive the activity's window.
        super.onDestroy();
        if(loadingDialog != null)
        {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
        case R.id.img_back:
            finish();
            break;
        // Toggles the approval-history panel and swaps its arrow icon and title background to
        // match.
        case R.id.relativeAdditionInfoCrmBid:// 附加信息：审批流程
            if(linearAdditionInfoCRMBid.getVisibility() == View.VISIBLE)
            {
                linearAdditionInfoCRMBid.setVisibility(View.GONE);
                
                imageVAdditionInfoCrmBid.setImageResource(R.drawable.baixia);
                textVAdditionInfoCrmBid.setBackgroundResource(R.drawable.text_bg_fybx);
            }
            else if(linearAdditionInfoCRMBid.getVisibility() == View.GONE)
            {
                linearAdditionInfoCRMBid.setVisibility(View.VISIBLE);
                
                imageVAdditionInfoCrmBid.setImageResource(R.drawable.baishang);
                textVAdditionInfoCrmBid.setBackgroundResource(R.drawable.text_bg_open);
            }
            break;
        // Toggles the project-info panel in the same way.
        case R.id.relativeImprestApplyCrmBid:// 项目信息
            if(linearImprestApplyCrmBid.getVisibility() == View.VISIBLE)
            {
                linearImprestApplyCrmBid.setVisibility(View.GONE);
                
                imageVImprestApplyCrmBid.setImageResource(R.drawable.baixia);
                textVImprestApplyCrmBid.setBackgroundResource(R.drawable.text_bg_fybx);
            }
            else if(linearImprestApplyCrmBid.getVisibility() == View.GONE)
            {
                linearImprestApplyCrmBid.setVisibility(View.VISIBLE);
                
                imageVImprestApplyCrmBid.setImageResource(R.drawable.baishang);
                textVImprestApplyCrmBid.setBackgroundResource(R.drawable.text_bg_open);
            }
            break;
        case R.id.tv_bid_crm_AdvanceApply://是否总裁以上提前审批
        	// The flag can only be changed while the task is waiting; on a finished task a tap
        	// does nothing.
        	if("Wait".equals(theType)){
        		createDialog();
        	}
        	break;
        // The dialog buttons also route here because createDialog registers the activity as their
        // listener; setting col here is what unblocks isAgree.
        case R.id.tv_auto_cancle:
        	tv_bid_crm_AdvanceApply.setText("否");
        	col="否";
            dialog.dismiss();
            break;
        case R.id.tv_auto_enter:
        	tv_bid_crm_AdvanceApply.setText("是");
        	col="是";
            dialog.dismiss();
            break;
        default:
            break;
        }
    }
    
    /**
     * Builds a new yes/no dialog on each tap and stores it in dialog, so the button cases in
     * onClick dismiss the most recent one.
     */
    private void createDialog(){
    	View crmAutoAppr = View.inflate(BidDetailActivity.this, R.layout.dialog_crm_isaotoappr, null);
		CurrencyCustomDialog.Builder builder=new CurrencyCustomDialog.Builder(BidDetailActivity.this);
		builder.setContentView(crmAutoAppr);
		TextView tv_auto_enter=(TextView)crmAutoAppr.findViewById(R.id.tv_auto_cancle);
        TextView tv_auto_enter2=(TextView)crmAutoAppr.findViewById(R.id.tv_auto_enter);
        tv_auto_enter.setOnClickListener(this);
        tv_auto_enter2.setOnClickListener(this);
        dialog = builder.createDialog();
        // A touch outside the dialog does not close it, so the user has to pick one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    	
    }
    
    /**
     * Gson serializes the field by its name, so NeedCEOApproval becomes the JSON key, carrying "1"
     * for yes and "0" for no.
     */
    private class BeanAutoMaticCol implements Serializable{
    	private String NeedCEOApproval=null;
    	public BeanAutoMaticCol(String NeedCEOApproval) {
			this.NeedCEOApproval = NeedCEOApproval;
		}
		public String getNeedCEOApproval() {
			return NeedCEOApproval;
		}
		public void setNeedCEOApproval(String needCEOApproval) {
			NeedCEOApproval = needCEOApproval;
		}
		
    }
    
    /**
     * Request body for the flag post: Gson writes billtype, billid and the col list as the JSON
     * keys "billtype", "billid" and "col".
     */
    private class BeanAutoMatic implements Serializable{
    	private String billtype=null;
    	private String billid=null;
    	private List<BeanAutoMaticCol> col=null;
    	
    	
		public BeanAutoMatic(String billtype, String billid,
				List<BeanAutoMaticCol> col) {
			this.billtype = billtype;
			this.billid = billid;
			this.col = col;
		}
		public String getBilltype() {
			return billtype;
		}
		public void setBilltype(String billtype) {
			this.billtype = billtype;
		}
		public String getBillid() {
			return billid;
		}
		public void setBillid(String billid) {
			this.billid = billid;
		}
		public List<BeanAutoMaticCol> getCol() {
			return col;
		}
		public void setCol(List<BeanAutoMaticCol> col) {
			this.col = col;
		}
    	
    }
}
