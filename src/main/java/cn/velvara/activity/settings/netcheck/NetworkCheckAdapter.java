/*
 * Binds each network-check entry to a row that shows an optional group heading, the name, the
 * address, and either a spinner or the measured time. Rows are inflated from item_net_check_list
 * and bound by position from the list shared with NetworkCheckActivity, so a row shows the entry's
 * loading flag and ping time as they are when the activity calls notify.
 */
package cn.velvara.activity.settings.netcheck;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;

import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;

import java.util.List;

public class NetworkCheckAdapter extends BaseRecyclerAdapter<BeanNetCheck> {

    public NetworkCheckAdapter(List<BeanNetCheck> dataSource) {
        super(dataSource);
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_net_check_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        // dataSource is the list given to the constructor and kept by BaseRecyclerAdapter.
        BeanNetCheck beanNetCheck = dataSource.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        String strParentTitle = beanNetCheck.getParentTitle();
        viewHolder.tvParentTitle.setText(strParentTitle);
        // An empty or null heading is hidden with GONE, so the row takes no space for it instead
        // of leaving a blank line.
        viewHolder.tvParentTitle.setVisibility(TextUtils.isEmpty(strParentTitle) ? View.GONE : View.VISIBLE);
        viewHolder.tvNetUrl.setText(beanNetCheck.getUrl());
        viewHolder.tvNetName.setText(beanNetCheck.getName());

        // Both views get a visibility in each branch because recycled holders may still show the
        // other state from an earlier bind.
        if (beanNetCheck.isStatusLoading()) { // 显示loading
            viewHolder.progressBarLoading.setVisibility(View.VISIBLE);
            viewHolder.tvTime.setVisibility(View.GONE);
        } else {
            viewHolder.progressBarLoading.setVisibility(View.GONE);
            viewHolder.tvTime.setVisibility(View.VISIBLE);
            dealPingTime(beanNetCheck.getPingTime(), viewHolder.tvTime);
        }
    }

    /**
     * 显示连接耗时等状态
     *
     * @param pingTime 连接耗时，小于0表示连接失败
     */
    private void dealPingTime(int pingTime, TextView textView) {
        // Negative means failure; zero or more is shown as milliseconds, so 35 becomes "35ms" in
        // the normal colour. The colour is set in both branches so recycled rows do not keep red.
        if (pingTime < 0) {
            textView.setText("连接失败");
            textView.setTextColor(UIUtils.getColor(R.color.red));
        } else {
            textView.setText(pingTime + "ms");
            textView.setTextColor(UIUtils.getColor(R.color.color333));
        }
    }

    /**
     * Finds the five row views once per inflated row, so binding never looks them up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvParentTitle;
        private TextView tvNetName;
        private TextView tvNetUrl;
        private ProgressBar progressBarLoading;
        private TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            tvParentTitle = view.findViewById(R.id.tvParentTitle);
            tvNetName = view.findViewById(R.id.tvNetName);
            tvNetUrl = view.findViewById(R.id.tvNetUrl);
            progressBarLoading = view.findViewById(R.id.progressBarLoading);
            tvTime = view.findViewById(R.id.tvTime);
        }
    }
}
