/*
 * Binds subcontracting rows: seven text fields come straight from a FenBaoQKBean, and its
 * attachments go into a nested MyListView backed by FileAdapter, or a no-file label shows instead.
 * The row's index is stored as the nested list's tag. The item-click listener reads that tag back
 * to find the clicked FileBean and starts a download through DownLoadUtil against the
 * reverse-proxy file URL.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.aty.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.ImplementationStart.adapter.FileAdapter;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.FenBaoQKBean;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.FileBean;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.MyListView;

import java.util.List;

/**
 * 详情分包界面的listView-adapter
 */
public class SubAdapter extends CommonAdapter<FenBaoQKBean> {

    /**
     * Handed to DownLoadUtil when an attachment is clicked.
     */
    private FragmentActivity mActivity;

    public SubAdapter(FragmentActivity activity, List<FenBaoQKBean> dataList, int layoutId) {
        super(activity, dataList, layoutId);
        mActivity = activity;
    }

    @Override
    public void convert(ViewHolder holder, FenBaoQKBean fenBaoQKBean) {
        // Found by equality search, giving the first matching index or -1; it is saved as the
        // nested list's tag below so the click handler can find this row's bean again.
        int position = mDataList.indexOf(fenBaoQKBean);


        TextView mTvITEMNUMBER = (TextView) holder.getView(R.id.mTvITEMNUMBER);
        TextView mTvBUDGET = (TextView) holder.getView(R.id.mTvBUDGET);
        TextView mTvPLANTIME = (TextView) holder.getView(R.id.mTvPLANTIME);
        TextView mTvFBLX = (TextView) holder.getView(R.id.mTvFBLX);
        TextView mTvSUPPLIER = (TextView) holder.getView(R.id.mTvSUPPLIER);
        TextView mTvREMARK = (TextView) holder.getView(R.id.mTvREMARK);
        TextView mTvCGFBLY = (TextView) holder.getView(R.id.mTvCGFBLY);
        MyListView mListViewFile = (MyListView) holder.getView(R.id.mListViewFile);
        TextView mTvNoFile = (TextView) holder.getView(R.id.mTvNoFile);
        mTvITEMNUMBER.setText(fenBaoQKBean.getITEMNUMBER());
        mTvBUDGET.setText(fenBaoQKBean.getBUDGET());
        mTvPLANTIME.setText(fenBaoQKBean.getPLANTIME());
        mTvFBLX.setText(fenBaoQKBean.getFBLX());
        mTvSUPPLIER.setText(fenBaoQKBean.getSUPPLIER());
        mTvREMARK.setText(fenBaoQKBean.getREMARK());
        mTvCGFBLY.setText(fenBaoQKBean.getCGFBLY());

        List<FileBean> fileBeanList = fenBaoQKBean.getFileBean();
        //如果有附件
        if (!CollectionUtil.isEmpty(fileBeanList)) {
            FileAdapter adapter = new FileAdapter(fileBeanList, mContext);
            mListViewFile.setAdapter(adapter);
            mListViewFile.setVisibility(View.VISIBLE);
            mTvNoFile.setVisibility(View.GONE);
        } else {//无附件
            mTvNoFile.setVisibility(View.VISIBLE);
            mListViewFile.setVisibility(View.GONE);
        }
        mListViewFile.setTag(position);
        mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                // Example: tapping the second file of the third row gives tagPosition 2 and
                // position2 1, which selects mDataList.get(2).getFileBean().get(1).
                int tagPosition = ((int) mListViewFile.getTag());
                //获取当前点击的对象
                FileBean tag = mDataList.get(tagPosition).getFileBean().get(position2);
                String fileName = tag.getName();
                // Entries whose name equals the no_file string resource are not downloaded.
                if (fileName.equals(ResourcesUtils.getString(R.string.no_file))) {
                    return;
                }
                DownLoadUtil downLoadUtil = new DownLoadUtil(mActivity, fileName);
                String url = tag.getUrl();
                // The download address is the proxy's file-download base with the bean's url
                // appended as it is.
                downLoadUtil.getLocation(ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + url);

            }
        });

    }


}
