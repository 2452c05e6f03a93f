/*
 * Shows each PersonBean as its user name in the layout passed as layoutId; CommonAdapter supplies
 * the ViewHolder, and that layout must contain mTvPersonInfo.
 */
package cn.velvara.ui.business.contract.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.ui.business.contract.bean.PersonBean;

import java.util.List;

public class PersonInfoAdapter extends CommonAdapter<PersonBean> {
    public PersonInfoAdapter(Context context, List<PersonBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(final ViewHolder holder, PersonBean personBean) {
        TextView mTvPersonInfo = holder.getView(R.id.mTvPersonInfo);

        mTvPersonInfo.setText(personBean.getUserName());
    }
}
