/*
 * Binds an AssetAppDetailGDBean to a table row whose cells the base adapter has already created,
 * matching values to cells by position. The caller picks the column set through setInvestmentType.
 * For type 2, six project columns come first: code, name, child code, child name, WBS code and
 * usable budget. These are followed by the six common columns used for every type.
 */
package cn.velvara.ui.business.propertyapply.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.activity.BaseCommonTableListAdapter;
import cn.velvara.ui.business.propertyapply.bean.AssetDetailsInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GDAssetNewAdapter extends BaseCommonTableListAdapter<AssetDetailsInfo.AssetAppDetailGDBean> {

    /**
     * Defaults to 0 until setInvestmentType is called, so rows show only the six common columns
     * until then.
     */
    private int investmentType;

    public void setInvestmentType(int investmentType) {
        this.investmentType = investmentType;
    }

    public GDAssetNewAdapter(List<AssetDetailsInfo.AssetAppDetailGDBean> mDataSourceList, double[] per) {
        super(mDataSourceList, per);
    }


    @Override
    protected void bindViewData(int position, ViewHolder mViewHolder, ViewGroup parent) {
        List<View> viewList = mViewHolder.viewList;// 视图集合
        // 数据集合
        List<String> dataList = new ArrayList<>();

        // The list of values is built in the same order as the row's cells, because the i-th value
        // goes into the i-th view.
        AssetDetailsInfo.AssetAppDetailGDBean gdBean = dataSource.get(position);

        // The usable budget is formatted only for type 2, the one type that shows it in the
        // project columns.
        DecimalFormat df = new DecimalFormat("0.00");
        String formatStr = df.format(new BigDecimal(gdBean.getBUDGET()));
        String formatNumber = investmentType == 2 ? df.format(new BigDecimal(gdBean.getUSABLEBUDGET())) : null;

        // With type 2 the project values take the first six cells, so the common values move to
        // cells seven through twelve.
        if (investmentType == 2) {
            dataList.add(gdBean.getPROJECTCODE());
            dataList.add(gdBean.getPROJECTNAME());
            dataList.add(gdBean.getPROJECTCHILDCODE());
            dataList.add(gdBean.getPROJECTCHILDNAME());
            dataList.add(gdBean.getWBSCODE());
            dataList.add(formatNumber);
        }

        dataList.add(gdBean.getTITLE());
        dataList.add(gdBean.getInvestTypeName());
        dataList.add(gdBean.getBRAND() + ":" + gdBean.getFORMAT());
        // The budget is shown times the count, so 1234.5 with a count of 3 becomes "1234.50*3".
        dataList.add(formatStr + "*" + gdBean.getCOUNTNUM());
        dataList.add(gdBean.getUSERNAME());
        dataList.add(gdBean.getAPPLYREASON());

        // Binding stops at the shorter list, so surplus values or surplus cells are skipped. For
        // example, a six-cell row given twelve values shows only the first six values.
        int minSize = Math.min(viewList.size(), dataList.size());

        for (int i = 0; i < minSize; i++) {
            View view = viewList.get(i);
            // A view that is not a TextView is left unchanged, but its index is still used, so
            // later values keep their positions.
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setText(dataList.get(i));
            }
        }

    }
}
