/*
 * Lets the user agree with or reject a contract approval item and submits the decision. onCreate
 * reads a Submit and an ArticleItem from the intent extras, and initView pulls the default
 * return-to person out of the Submit and fills in a default opinion. submit builds an XML request
 * on a background thread, stores the reply in returnData and signals handler, which closes the
 * loading dialog and passes a non-empty reply to parseJsonData. That method parses the reply as
 * XML, sets the activity result from its code and finishes the activity.
 */
package cn.velvara.ui.business.contract.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.contract.model.detail.process.submit.Submit;
import cn.velvara.ui.business.contract.model.list.ArticleItem;
import cn.velvara.ui.business.contract.model.submit.SubmitRoot;
import cn.velvara.ui.business.contract.xml.XMLParserServer;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 合同审批操作页面
 */
public class ContractApproval extends BaseActivity {
	private TextView tv_common_title;
	
	/**
	 * Sent as checkResult. It holds "agree" or "reject" and is kept in step with isAgree by
	 * isAgree().
	 */
	private String mIsAgree = "agree";//同意不同意标识
    /**
     * True while the agree icon is selected; when it is false, submit adds a backUserId item to
     * the request.
     */
    private boolean isAgree = true;
    private TextView tv_disAppName;
	private Submit submitEntity;
	private ImageView iv_operation_yes, iv_operation_no;
	/**
	 * Key of the default return-to person; it stays null when initView can't find one.
	 */
	String disAppkey=null;
	private ArticleItem task;
	private EditText et_opinion;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contractapproval_operation);
		submitEntity = (Submit) this.getIntent().getExtras().get("submit");
		findView();
		initView();
	}
	
	
	private void initView() {
		tv_common_title = (TextView) findViewById(R.id.tv_common_title);
		tv_common_title.setText("审批操作");
		String backUserName = null;
        try {
			// Walks to the first item of the first option of the second router. A missing link or
			// a short list throws and lands in the catch, leaving backUserName and disAppkey null.
			backUserName = submitEntity.getRouters().getRouters().get(1).getOperationList().getOptions().getOptions().get(0).getItems().getItems().get(0).getValue();//获取默认退回人姓名
			   disAppkey = submitEntity.getRouters().getRouters().get(1).getOperationList().getOptions().getOptions().get(0).getItems().getItems().get(0).getKey();//获取默认退回人的key
		} catch (Exception e) {
			Toast.makeText(ContractApproval.this, "没有退回人数据", Toast.LENGTH_SHORT).show();
		}
		task = (ArticleItem) this.getIntent().getExtras().get("task");
		tv_disAppName = (TextView) findViewById(R.id.tv_disAppName);
		tv_disAppName.setText("给"+backUserName);
		tv_common_title = (TextView) findViewById(R.id.tv_common_title);
		et_opinion = (EditText) findViewById(R.id.et_opinion);
		mIsAgree ="agree";
		//审批操作默认意见为 ‘拟同意，已审核’
		et_opinion.setText("拟同意，已审核");
		iv_operation_yes = (ImageView) findViewById(R.id.iv_operation_yes);
		iv_operation_no =  (ImageView) findViewById(R.id.iv_operation_no);
		iv_operation_yes.setOnClickListener(this);
		iv_operation_no.setOnClickListener(this);
	}
	
	public void submit(View v) {
		// An empty opinion is refused only when rejecting; an agree with a blank opinion is still
		// sent.
		if(("").equals(et_opinion.getText().toString().trim())&&"reject".equals(mIsAgree)){
			Toast.makeText(this, "请输入审批意见", Toast.LENGTH_SHORT).show();
			return;
		}
		dialog  = new LoadingDialog(ContractApproval.this);
		dialog.show();
		try {
			// The request runs off the main thread, and its reply is handed back through
			// returnData and handler.
			new Thread(){
				public void run() {
					Map<String,String> map = new HashMap<String,String>();
					StringBuffer sb = new StringBuffer();
					sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
					sb.append("<root>");
					sb.append("<submitItem>");
					sb.append("<Item><paraName>ItemID</paraName><value>"+task.getMsgID()+"</value></Item>");
					sb.append("<Item><paraName>checkResult</paraName><value>"+mIsAgree+"</value></Item>");
					// 审批意见为用户输入，需转义后再拼入XML
					sb.append("<Item><paraName>idea</paraName><value>"+TextUtils.htmlEncode(et_opinion.getText().toString().trim())+"</value></Item>");
					// For example, after the user taps the reject icon, isAgree is false and the
					// request gains a backUserId item holding disAppkey.
					if(!isAgree){
						sb.append("<Item><paraName>backUserId</paraName><value>"+disAppkey+"</value></Item>");
					}
					sb.append("</submitItem>");
					sb.append("</root>");
					map.put("SubmitResult",sb.toString());
					Log.i(TAG, "stringbuffer: "+sb.toString());
					String mUrl = ReverseProxy.getInstance().CON_SUBMIT;
					ContractApproval.this.returnData = MyApplication.requestHome.HttpRequestDefault(mUrl, map,false);
					Log.d("ContractApproval", "ReturnData = ********* = " + ContractApproval.this.returnData);
					// Message 1 wakes handler; handleMessage ignores the message code and reads
					// returnData instead.
					ContractApproval.this.handler.sendEmptyMessage(1);
				};
			}.start();
		} catch (Exception e) {
			Log.i(TAG, "submit: "+e);
		}
	}
	private String returnData;
	/**
	 * Built with the no-argument constructor during field setup, so it posts to the thread that
	 * created the activity and can touch the dialog and views.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			ContractApproval.this.dialog.dismiss();
			ContractApproval.this.dialog = null;
			// An empty or null reply is reported as a failure without parsing, and the activity
			// stays open.
			if(TextUtils.isEmpty(returnData)){
				ToastUtils.show("提交失败");
			}else{
				parseJsonData();// 解析接口返回的数据
			}
		}
	};
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		//同意
		case R.id.iv_operation_yes:
			if(!isAgree){
				isAgree();
			}
			break;
		case R.id.iv_operation_no:
			if(isAgree){
				isAgree();
			}
			break;
		}
	}
	
	
	/**
	 * Each icon calls this only when its choice is not already set, and each call flips the
	 * choice. The icons, opinion text and mIsAgree all follow the new state.
	 */
	private void isAgree() {
		if(isAgree){
			iv_operation_yes.setImageResource(R.drawable.choose_off);
			iv_operation_no.setImageResource(R.drawable.choose_on);
			isAgree = false;
		}else{
			iv_operation_yes.setImageResource(R.drawable.choose_on);
			iv_operation_no.setImageResource(R.drawable.choose_off);
			isAgree = true;
		}
		if(isAgree){
			//审批操作默认意见为 ‘拟同意，已审核’
			et_opinion.setText("拟同意，已审核");
			mIsAgree = "agree";
		}else{
			et_opinion.setText("不同意，请修改");
			mIsAgree = "reject";
		}
	}
	
	private void parseJsonData() {
		// With no network the method returns early, so the activity stays open and no result is
		// set.
		if (NetWorkUtil.NO_NETWORK) {
			ToastUtils.show("失去网络连接");
			return;
		} else {
			if(returnData!=null&&returnData.length()>0){
				ByteArrayInputStream is = new ByteArrayInputStream(returnData.getBytes());
				XMLParserServer xml = XMLParserServer.getInstance(is);
				SubmitRoot submit = xml.getSubmitResult();
				String result = submit.getResult();
				// The server result code becomes the activity result. A non-numeric code leaves
				// the result unset.
				try {
					this.setResult(Integer.valueOf(result));
				} catch (NumberFormatException e) {
					Log.i(TAG, "result: "+e);
				}
				// Only the code "1" counts as success. For example, "0" still sets result 0 but
				// then falls through to the failure toast.
				if ("1".equals(result)) {
					ToastUtils.show("审批成功");
					MyApplication.destroyActivity();
					ContractApproval.this.finish();
					return;
				}
			}
			// Reached for any code other than "1" and for an empty reply; the activity is closed
			// either way.
			ToastUtils.show("审批失败");
			MyApplication.destroyActivity();
			ContractApproval.this.finish();
		}
	}
}
