/*
 * Abstract activity base with two helpers that append the same five-row cost table to a list the
 * caller owns. The first row holds the column titles from string resources. It is followed by rows
 * for hardware, software, implementation service and operation service. Each row is a map keyed
 * Name, Price, GrossMoney, Gross and Have, so one adapter can bind its columns by these keys. The
 * helpers differ only in the detail type they read: CRMBaseDetail with upper-case getters, or
 * BidDetail.
 */
package cn.velvara.activity.crmcenter;

import cn.velvara.R;
import cn.velvara.entity.crm.CRMBaseDetail;
import cn.velvara.ui.business.ApproveBaseActivity;
import cn.velvara.ui.custom.crmbid.model.BidDetail;

import java.util.HashMap;
import java.util.List;

public abstract class CRMBase extends ApproveBaseActivity
{
    
    /**
     * A null detail returns at once and leaves the list unchanged. Otherwise exactly five maps are
     * appended in place. Starting from an empty list, index 0 is the header and indexes 1 to 4 are
     * hardware, software, implementation and operation. Getter results are stored as returned, and
     * HashMap accepts null values. A null list throws NullPointerException.
     */
    public void giveDataToProjectContentInfoViews(CRMBaseDetail bidDetail,
        List<HashMap<String, String>> list)
    {
        if (null == bidDetail)
        {
            return;
        }
        // Resolved once and reused as the Have value of both service rows, which take no Have
        // figure from the detail.
        String Unkown = getResources().getString(R.string.crm_bid_detail_unkown);
        // This header row holds column titles rather than data and is added first, so it sits
        // above the data rows.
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
        // The implementation row reads no Have value from the detail, so the unknown text fills
        // that column.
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
     * Same rows, keys and order as giveDataToProjectContentInfoViews, but read through BidDetail's
     * mixed-case getters. Keeping the layout identical lets either helper feed the same table
     * adapter.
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
        // As in the other helper, both service rows put the shared unknown text under Have.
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
    
}
