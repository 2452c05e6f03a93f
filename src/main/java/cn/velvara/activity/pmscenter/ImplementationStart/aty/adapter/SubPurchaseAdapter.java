/*
 * Binds external procurement rows: seven text fields come from a ProProcurementBean, with getCGFS
 * in the column where the subcontract adapter shows its type. Attachments are listed in a nested
 * MyListView through FileAdapter, or a no-file label shows when there are none. The row index is
 * kept as the nested list's tag so that a click can resolve the FileBean and start a DownLoadUtil
 * download from the reverse-proxy file URL.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.aty.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.ImplementationStart.adapter.FileAdapter;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.FileBean;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.ProProcurementBean;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.MyListView;

import java.util.List;

/**
 * 详情外部采购界面的listView-adapter
 */
public class SubPurchaseAdapter extends CommonAdapter<ProProcurementBean> {

    /**
     * Handed to DownLoadUtil when an attachment is clicked.
     */
    private FragmentActivity mActivity;

    public SubPurchaseAdapter(FragmentActivity activity, List<ProProcurementBean> dataList, int layoutId) {
        super(activity, dataList, layoutId);
        mActivity = activity;
    }
    @Override
    public void convert(ViewHolder holder, ProProcurementBean proProcurementBean) {
        // This is the first index whose element equals this bean, or -1 if none matches; it is
        // saved as the nested list's tag below.
        int itemPosition = mDataList.indexOf(proProcurementBean);
        TextView mTvITEMNUMBER = (TextView) holder.getView(R.id.mTvITEMNUMBER);
        TextView mTvBUDGET = (TextView) holder.getView(R.id.mTvBUDGET);
        TextView mTvPLANTIME = (TextView) holder.getView(R.id.mTvPLANTIME);
        TextView mTvCGFS = (TextView) holder.getView(R.id.mTvCGFS);
        TextView mTvSUPPLIER = (TextView) holder.getView(R.id.mTvSUPPLIER);
        TextView mTvREMARK = (TextView) holder.getView(R.id.mTvREMARK);
        TextView mTvCGFBLY = (TextView) holder.getView(R.id.mTvCGFBLY);
        MyListView mListViewFile = (MyListView) holder.getView(R.id.mListViewFile);
        TextView mTvNoFile = (TextView) holder.getView(R.id.mTvNoFile);
        mTvITEMNUMBER.setText(proProcurementBean.getITEMNUMBER());
        mTvBUDGET.setText(proProcurementBean.getBUDGET());
        mTvPLANTIME.setText(proProcurementBean.getPLANTIME());
        mTvCGFS.setText(proProcurementBean.getCGFS());
        mTvSUPPLIER.setText(proProcurementBean.getSUPPLIER());
        mTvREMARK.setText(proProcurementBean.getREMARK());
        mTvCGFBLY.setText(proProcurementBean.getCGFBLY());

        List<FileBean> fileBeanList = proProcurementBean.getFileBean();
        // CollectionUtil decides emptiness. With files, a fresh FileAdapter is attached on each
        // bind and the no-file label is hidden; otherwise only the label shows.
        if (!CollectionUtil.isEmpty(fileBeanList)) {
            FileAdapter adapter = new FileAdapter(fileBeanList, mContext);
            mListViewFile.setAdapter(adapter);
            mListViewFile.setVisibility(View.VISIBLE);
            mTvNoFile.setVisibility(View.GONE);
        } else {
            mTvNoFile.setVisibility(View.VISIBLE);
            mListViewFile.setVisibility(View.GONE);
        }
        // The click handler reads the row index back from this tag when a file is tapped.
        mListViewFile.setTag(itemPosition);
        mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //获取当前位置
                int positionFlag=(int) mListViewFile.getTag();
                //获取当前点击的对象
                FileBean tag = mDataList.get(positionFlag).getFileBean().get(position);
                // Example: a tag of 0 and a click on the first file select
                // mDataList.get(0).getFileBean().get(0). That file's name then decides whether
                // anything is downloaded.
                String fileName = tag.getName();
                //如果此条目为无附件则直接返回
                if (fileName.equals(ResourcesUtils.getString(R.string.no_file))) {
                    return;
                }
                // DownLoadUtil receives the activity and the file name. getLocation then gets the
                // proxy download base followed by the bean's url.
                DownLoadUtil downLoadUtil = new DownLoadUtil(mActivity, fileName);
                String url = tag.getUrl();
                downLoadUtil.getLocation(ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + url);

            }
        });

    }

}
