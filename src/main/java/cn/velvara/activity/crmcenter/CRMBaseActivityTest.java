/*
 * Abstract activity base that loads the include_apply layout and shows a list of Apprinfos entries
 * in its list view. It also has the same two cost-table helpers as CRMBase. These append a title
 * row and four data rows to a list the caller owns. onCreate must run before setApplyInfoValue,
 * because the list view field is assigned only there.
 */
package cn.velvara.activity.crmcenter;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.entity.crm.CRMBaseDetail;
import cn.velvara.ui.business.ApproveBaseActivity;
import cn.velvara.ui.custom.businessdeclare.model.Apprinfos;
import cn.velvara.ui.custom.crmbid.adapter.AdapterCRMBidDetailAdditionInfo;
import cn.velvara.ui.custom.crmbid.model.BidDetail;
import cn.velvara.view.MyListView;

import java.util.HashMap;
import java.util.List;

public abstract class CRMBaseActivityTest extends ApproveBaseActivity
{
    /**
     * Found in onCreate. It stays null until then, so setApplyInfoValue called earlier would throw
     * NullPointerException once it has data.
     */
    private MyListView lv_advance_applyInfo = null;
    
    /**
     * Replaced with a new adapter on each non-empty call to setApplyInfoValue.
     */
    private AdapterCRMBidDetailAdditionInfo adapterApplyInfo = null;
    
    /**
     * Sets this base's own layout and looks up the list view in it. A subclass that calls
     * setContentView again after this would replace that layout, and the lookup would no longer
     * match what is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.include_apply);
        lv_advance_applyInfo = (MyListView) findViewById(R.id.lv_advance_applyInfo);
    }
    
    /**
     * If the detail is null, nothing is appended. Otherwise five maps are added in this order: the
     * header, then hardware, software, implementation service and operation service. Each map uses
     * the keys Name, Price, GrossMoney, Gross and Have. Values come from the CRMBaseDetail
     * upper-case getters, and may be null.
     */
    public void giveDataToProjectContentInfoViews(CRMBaseDetail bidDetail,
        List<HashMap<String, String>> list)
    {
        if (null == bidDetail)
        {
            return;
        }
        // Looked up once and used as the Have value of the two service rows.
        String Unkown = getResources().getString(R.string.crm_bid_detail_unkown);
        HashMap<String, String> item6 = new HashMap<String, String>();
        item6.put("Name",
            getResources().getString(R.string.crm_bid_detail_project_content_name));
        item6.put("Price",
            getResources().getString(R.string.crm_bid_detail_project_content_price));
        item6.put(
            "GrossMoney",
            getResources().getString(
                R.string.crm_bid_detail_project_content_gross_money));
        item6.put("Gross",
            getResources().getString(R.string.crm_bid_detail_project_content_gross));
        item6.put("Have",
            getResources().getString(R.string.crm_bid_detail_project_content_have));
        // The title row goes in first, so it comes before the four data rows that follow.
        list.add(item6);
        HashMap<String, String> item1 = new HashMap<String, String>();
        item1.put("Name",
            getResources().getString(R.string.crm_bid_detail_project_content_hardware));
        item1.put("Price", bidDetail.getHARDWARE_AMOUNT());
        item1.put("GrossMoney", bidDetail.getHA_GROSSAMOUNT());
        item1.put("Gross", bidDetail.getHA_GROSSMARGIN());
        item1.put("Have", bidDetail.getHA_ZYWC());
        list.add(item1);
        HashMap<String, String> item2 = new HashMap<String, String>();
        item2.put("Name",
            getResources().getString(R.string.crm_bid_detail_project_content_software));
        item2.put("Price", bidDetail.getSOFTWARE_AMOUNT());
        item2.put("GrossMoney", bidDetail.getSA_GROSSAMOUNT());
        item2.put("Gross", bidDetail.getSA_GROSSMARGIN());
        item2.put("Have", bidDetail.getSA_ZYWC());
        list.add(item2);
        HashMap<String, String> item3 = new HashMap<String, String>();
        item3.put(
            "Name",
            getResources().getString(
                R.string.crm_bid_detail_project_content_implement_service));
        item3.put("Price", bidDetail.getIMPLEMENTATIONSERVICES());
        item3.put("GrossMoney", bidDetail.getIS_GROSSAMOUNT());
        item3.put("Gross", bidDetail.getIS_GROSSMARGIN());
        // The implementation and operation rows have no Have figure, so this placeholder text
        // fills that column.
        item3.put("Have", Unkown);
        list.add(item3);
        HashMap<String, String> item4 = new HashMap<String, String>();
        item4.put(
            "Name",
            getResources().getString(
                R.string.crm_bid_detail_project_content_operation_service));
        item4.put("Price", bidDetail.getOPERATIONSERVICE());
        item4.put("GrossMoney", bidDetail.getOS_GROSSAMOUNT());
        item4.put("Gross", bidDetail.getOS_GROSSMARGIN());
        item4.put("Have", Unkown);
        list.add(item4);
    }
    
    /**
     * Builds the same five rows as giveDataToProjectContentInfoViews from a BidDetail, using its
     * mixed-case getters. Because the keys and row order match, the same table adapter can show
     * either result. A null detail leaves the list as it was.
     */
    public void giveDataToProjectContentInfoViews2(BidDetail bidDetail,
        List<HashMap<String, String>> list)
    {
        if (null == bidDetail)
        {
            return;
        }
        String Unkown = getResources().getString(R.string.crm_bid_detail_unkown);
        HashMap<String, String> item6 = new HashMap<String, String>();
        item6.put("Name",
            getResources().getString(R.string.crm_bid_detail_project_content_name));
        item6.put("Price",
            getResources().getString(R.string.crm_bid_detail_project_content_price));
        item6.put(
            "GrossMoney",
            getResources().getString(
                R.string.crm_bid_detail_project_content_gross_money));
        item6.put("Gross",
            getResources().getString(R.string.crm_bid_detail_project_content_gross));
        item6.put("Have",
            getResources().getString(R.string.crm_bid_detail_project_content_have));
        list.add(item6);
        HashMap<String, String> item1 = new HashMap<String, String>();
        item1.put("Name",
            getResources().getString(R.string.crm_bid_detail_project_content_hardware));
        item1.put("Price", bidDetail.getHardWare_Amount());
        item1.put("GrossMoney", bidDetail.getHA_GrossAmount());
        item1.put("Gross", bidDetail.getHA_GrossMargin());
        item1.put("Have", bidDetail.getHA_ZYWC());
        list.add(item1);
        HashMap<String, String> item2 = new HashMap<String, String>();
        item2.put("Name",
            getResources().getString(R.string.crm_bid_detail_project_content_software));
        item2.put("Price", bidDetail.getSoftWare_Amount());
        item2.put("GrossMoney", bidDetail.getSA_GrossAmount());
        item2.put("Gross", bidDetail.getSA_GrossMargin());
        item2.put("Have", bidDetail.getSA_ZYWC());
        list.add(item2);
        HashMap<String, String> item3 = new HashMap<String, String>();
        item3.put(
            "Name",
            getResources().getString(
                R.string.crm_bid_detail_project_content_implement_service));
        item3.put("Price", bidDetail.getImplementationServices());
        item3.put("GrossMoney", bidDetail.getIS_GrossAmount());
        item3.put("Gross", bidDetail.getIS_GrossMargin());
        // Both service rows take the unknown placeholder here too, as in the first helper.
        item3.put("Have", Unkown);
        list.add(item3);
        HashMap<String, String> item4 = new HashMap<String, String>();
        item4.put(
            "Name",
            getResources().getString(
                R.string.crm_bid_detail_project_content_operation_service));
        item4.put("Price", bidDetail.getOperationService());
        item4.put("GrossMoney", bidDetail.getOS_GrossAmount());
        item4.put("Gross", bidDetail.getOS_GrossMargin());
        item4.put("Have", Unkown);
        list.add(item4);
        
    }
    
    
    /**
     * A null or empty list returns without change, so whatever the list view showed before stays.
     * Otherwise a new adapter wraps the given list and is set on the list view. The
     * notifyDataSetChanged call then asks it to draw the rows.
     */
    protected void setApplyInfoValue(List<Apprinfos> infos) {
        if (infos != null && infos.size() > 0) {
            adapterApplyInfo = new AdapterCRMBidDetailAdditionInfo(this, infos);
            lv_advance_applyInfo.setAdapter(adapterApplyInfo);
            adapterApplyInfo.notifyDataSetChanged();
        }
    }
    
}
