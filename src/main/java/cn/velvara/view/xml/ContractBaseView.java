/*
 * Shows one contract field in a TextView and decides what happens when the user taps it. A caller
 * first stores the raw field with setValue, and optionally its ProcessRow with setProcessRow. It
 * then calls setTextLink, which picks a rendering by the type string, fills the parsed fields
 * (content, id, billtype, param, htValue, sp) and registers this object as the listener. onClick
 * later reads those same instance fields to choose and open a detail screen. The fields are shared
 * instance state, so each setValue call replaces what every later click acts on.
 */
package cn.velvara.view.xml;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.jsbrige.EmptyJsActivity;
import cn.velvara.module.bopManager.processManage.bean.ProcessParamsBean;
import cn.velvara.module.utils.StartNewAtyUtil;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.ui.business.BusinessAssess.activity.AssessDetailActivity;
import cn.velvara.ui.business.contract.activity.ContractDetailActivity;
import cn.velvara.ui.business.contract.activity.MyWebViewActivity;
import cn.velvara.ui.business.contract.model.HTValue;
import cn.velvara.ui.business.contract.model.detail.process.ProcessRow;
import cn.velvara.ui.business.contract.model.detail.process.Text;
import cn.velvara.ui.business.purchasemanagement.activity.need.NeedApprovalDetialActivity;
import cn.velvara.ui.business.purchasemanagement.activity.result.ResultVerificationDetialActivity;
import cn.velvara.ui.business.purchasemanagement.activity.shop.ShopDetailActivity;
import cn.velvara.ui.business.purchasemanagement.activity.shop.bean.ShopParams;
import cn.velvara.ui.business.purchasemanagement.activity.shop.bean.ShopResultBean;
import cn.velvara.util.FileUtil;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.JSONUtil;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ContractBaseView implements View.OnClickListener, View.OnLongClickListener
{
    /**
     * In the URL case these are ampersand-separated key=value pairs; in the PDF case this is the
     * suffix added to the download base address.
     */
    private String typeValue;
    
    private String type;
    
    private String value;
    
    private String realName;
    
    private Activity activity;
    
    private TextView textView;
    
    protected static final String TAG = "ContractBaseView";
    
    private ProcessRow processRow;
    
    private String fileName;
    
    /**
     * Only the five-argument setValue changes this; onClick compares it against the two purchase
     * labels to pick a CG route.
     */
    private String titleName = "";
    
    private String content = "";
    
    private String id = "";
    
    private String billtype = "";
    
    private String param = "";
    
    protected ContractBaseView(Activity activity)
    {
        this.activity = activity;
    }
    
    public void setProcessRow(ProcessRow processRow)
    {
        this.processRow = processRow;
    }
    
    protected void setValue(String typeValue, String type, String value, String realName)
    {
        this.typeValue = typeValue;
        this.type = type;
        this.value = value;
        this.realName = realName;
    }
    
    /**
     * The last argument goes into titleName, which the CG routing in onClick checks before it
     * falls back to billtype.
     */
    protected void setValue(String typeValue, String type, String value, String realName, String lableName)
    {
        this.typeValue = typeValue;
        this.type = type;
        this.value = value;
        this.realName = realName;
        this.titleName = lableName;
    }
    
    private void setTextView(TextView textView)
    {
        this.textView = textView;
    }
    
    /**
     * Built in setTextLink for every non-null type; the PDF branch of onClick applies a span to it
     * again, so the PDF path depends on setTextLink having run first.
     */
    private SpannableString sp;
    
    /**
     * Must be called after setValue, because every branch reads the type, value and name stored
     * there; when type is null the raw value is shown as plain text and no listener is attached.
     */
    protected void setTextLink(TextView textView)
    {
        this.setTextView(textView);
        
        if (this.type != null)
        {
            sp = new SpannableString(realName);
            // Either outcome of the file check gives the whole label the enclosure colour; only
            // PDF fields get a long-click listener.
            if ("PDF".equals(type))
            {
                fileName = this.value;
                textView.setOnClickListener(this);
                if ("PDF".equals(type) && FileUtil.getFile(fileName) != null)
                {
                    ForegroundColorSpan fontSpan =
                        new ForegroundColorSpan(activity.getResources().getColor(R.color.enclosure_textview_color));
                    sp.setSpan(fontSpan, 0, realName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                else
                {
                    ForegroundColorSpan fontSpan =
                        new ForegroundColorSpan(activity.getResources().getColor(R.color.enclosure_textview_color));
                    sp.setSpan(fontSpan, 0, realName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if ("PDF".equals(type))
                {
                    textView.setOnLongClickListener(this);
                }
                textView.setText(sp);
            }
            else if ("CG".equals(type))
            {
                fileName = this.value;
                
                // The value must be a JSON object with content, ID, billtype and param; getString
                // throws on the first missing key, so the fields read before it keep their new
                // values and the ones after it keep their old ones.
                JSONObject jsonObject;
                try
                {
                    jsonObject = new JSONObject(this.value);
                    content = jsonObject.getString("content");
                    id = jsonObject.getString("ID");
                    billtype = jsonObject.getString("billtype");
                    param = jsonObject.getString("param");
                    // Clickable styling is applied only when all four keys parsed; e.g.
                    // {"content":"E12","ID":"7","billtype":"b","param":"p"} shows E12 in the
                    // enclosure colour.
                    if (!TextUtils.isEmpty(value))
                    {
                        textView.setOnClickListener(this);
                        textView.setTextColor(activity.getResources().getColor(R.color.enclosure_textview_color));
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                
                // On a parse failure this shows whatever content held before, which is "" on a
                // fresh instance.
                textView.setText(content);
            }
            else if ("HT".equals(type))
            {
                // Non-JSON values, and values for which JSONUtil.isJSONType does not return 1, are
                // shown raw and stay unclickable.
                if (TextUtils.isEmpty(value) || JSONUtil.isJSONType(value) != 1)
                {
                    textView.setText(this.value);
                }
                else
                {
                    try
                    {
                        // htValue is assigned only when parsing succeeds, which is how the HT
                        // branch of onClick knows whether there is anything to open.
                        htValue = GSONUtil.fromJson(value, HTValue.class);
                        textView.setText(htValue.getContent());
                        textView.setOnClickListener(this);
                        textView.setTextColor(activity.getResources().getColor(R.color.enclosure_textview_color));
                    }
                    catch (Exception e)
                    {
                        textView.setText(this.value);
                    }
                }				
            }
            else if ("Color".equals(type))
            {
                if (this.processRow != null)
                {
                    Text textItem = this.processRow.getText();
                    if (textItem != null)
                    {
                        String color = textItem.getColor();
                        if (!TextUtils.isEmpty(color))
                        {
                            // Color.parseColor throws IllegalArgumentException for strings it
                            // cannot parse, and nothing here catches it.
                            int generateColor = Color.parseColor(color);
                            textView.setTextColor(generateColor);
                        }
                    }
                }
                textView.setText(this.value);
            }
            else
            {
                textView.setText(this.value);
            }
        }
        else
        {
            textView.setText(this.value);
        }
    }
    
    @Override
    public void onClick(View v)
    {
        // The value field must be non-null here, or length() throws.
        if ("URL".equals(type) && value.length() > 0)
        {
            // This local array hides the value field for the rest of the branch; e.g. "a=1&b=2"
            // becomes the map {a=1, b=2}. A pair without '=' throws ArrayIndexOutOfBoundsException
            // at item[1].
            String[] value = typeValue.split("&");
            Map<String, String> paraMap = new HashMap<String, String>();
            for (int i = 0; i < value.length; i++)
            {
                Log.i(TAG, "value  :   " + value.length);
                String[] item = value[i].split("=");
                paraMap.put(item[0], item[1]);
            }
            
            Intent intent = new Intent(activity, ContractDetailActivity.class);
            Bundle bundle = new Bundle();
            
            bundle.putBoolean("isInclude", true);
            bundle.putSerializable("paraMap", (HashMap<String, String>)paraMap);
            
            intent.putExtras(bundle);
        }
        else if ("PDF".equals(type))
        {
            Intent intent = new Intent(activity, MyWebViewActivity.class);
            Bundle bundle = new Bundle();
            // The download address is the proxy's base plus typeValue, while the viewer receives
            // value as the file name.
            String url = ReverseProxy.getInstance().CON_FILE_DOWNLOAD + typeValue;
            bundle.putString("url", url);
            Log.i(TAG, "url" + url);
            bundle.putString("fileName", value);
			bundle.putString("title", "正在下载");
            intent.putExtras(bundle);
            activity.startActivity(intent);
            
            // The span is applied again and the text reset after the viewer starts, so the label
            // keeps the enclosure colour.
            ForegroundColorSpan fontSpan =
                new ForegroundColorSpan(activity.getResources().getColor(R.color.enclosure_textview_color));
            sp.setSpan(fontSpan, 0, realName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(sp);
        }
        else if ("CG".equals(type))
        {
            // Both purchase-label branches use a prefix on content to choose the target: E or e
            // opens the shop detail, CMP1 here (CMP4 for results) opens a web page, and any other
            // value goes to the native detail screen.
            if ("采购需求单号".equals(titleName))
            {
				Bundle bundle = new Bundle();
				bundle.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getDoneType());
				bundle.putString("content", content);
                bundle.putString("from", "contract");
                bundle.putString("conBilltype", billtype);
				if(!TextUtils.isEmpty(content)) {
					if(content.startsWith("E")||content.startsWith("e")) {
						startShopAty();
						return;
					}else if(content.startsWith("CMP1")) {//采购需求
						
						String url = null;
						// The web page is keyed by the document code held in content, not by id.
						String str ="/DesktopModules/IopMobileApp/AppView/#/DemandApplyChildPage?flag=1"+"&"+"Code="+content;
				        // Which address opens depends on ReverseProxy.releaseType.
				        if (ReverseProxy.releaseType != ReleaseType.relase)
				        {
				            url = "http://10.249.137.229:80/" + str;
				        }
				        else
				        {
				            url = "https://pma.example/";
				        }
				        EmptyJsActivity.goToEmptyJsActivity(activity, url);
				        return ;
				        
					}
				}
                IntentUitil.getInstance().TurnActivity(activity, NeedApprovalDetialActivity.class, bundle);
            }
            else if ("采购结果单号".equals(titleName))
            {
				Bundle bundle = new Bundle();
				bundle.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getDoneType());
				bundle.putString("content", content);
                bundle.putString("from", "contract");
                bundle.putString("conBilltype", billtype);
				if(!TextUtils.isEmpty(content)) {
					if(content.startsWith("E")||content.startsWith("e")) {
						startShopAty();
						return;
					}else if(content.startsWith("CMP4")) {//采购结果 
						
						String url = null;
						// The result page is keyed by the ID from the CG JSON, unlike the
						// requirement page, which uses content.
						String str ="DesktopModules/IopMobileApp/AppView/#/ProcurementManage/ProcurementResultsDetail?ID="+id;
				        if (ReverseProxy.releaseType != ReleaseType.relase)
				        {
				            url = "http://10.249.137.229:80/" + str;
				        }
				        else
				        {
				            url = "https://pma.example/";
				        }
				        EmptyJsActivity.goToEmptyJsActivity(activity, url);
				        return ;
				        
					}
				}
                IntentUitil.getInstance().TurnActivity(activity, ResultVerificationDetialActivity.class, bundle);
            }
            else if (ResourcesUtils.getString(R.string._crm_billType_PRESALE_EVAL).equals(billtype))
            {
                ProcessParamsBean parmas = new ProcessParamsBean();
                parmas.setBusinessId(param);
                parmas.setTaskId("");
                parmas.setWFInstanceId("");
                Bundle bundle = new Bundle();
                bundle.putSerializable(ResourcesUtils.getString(R.string.KEY), parmas);
				bundle.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getDoneType());
                bundle.putString("ModuleName", "报价评估");
				bundle.putString("ISERS", "3");
				StartNewAtyUtil.startNewAty(activity, bundle, AssessDetailActivity.class);
            }
        }
        else if ("HT".equals(type))
        {
			// No HTValue was parsed for this field, so a tap does nothing.
			if(htValue == null) {
				return;
			}
            Bundle bundle = new Bundle();
            bundle.putString("state",htValue.getType());
            bundle.putString("messageId",htValue.getMessageId());
            IntentUitil.getInstance().TurnActivity(activity, ContractDetailActivity.class,bundle);
        }
    }

	/**
	 * Opens the shop detail for the id parsed from the CG JSON; the done type goes both into the
	 * ShopParams and, under the TYPE key, into the bundle.
	 */
	private void startShopAty() {
		ShopParams params = new ShopParams();
		ShopResultBean bean = new ShopResultBean();
		bean.setOID(id);
		params.setType(WaitOrDoneFlagUtils.getDoneType());
		params.setShopResultBean(bean);
		params.setTypeFlag(ShopDetailActivity.HT_TONG_CG);
		Bundle bundle = new Bundle();
		bundle.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getDoneType());
		bundle.putSerializable(ResourcesUtils.getString(R.string.KEY), params);
		IntentUitil.getInstance().TurnActivity(activity, ShopDetailActivity.class, bundle);
	}
    
    /**
     * Returning false leaves the long press unconsumed, so the default handling still runs.
     */
    @Override
    public boolean onLongClick(View v)
    {
        return false;
    }
    
    private HTValue htValue;
}
