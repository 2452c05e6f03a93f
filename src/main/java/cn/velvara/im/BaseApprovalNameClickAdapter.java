/*
 * Base list adapter for approval comment rows. Subclasses bind each row through the deal* helpers
 * and map a row position to an account id. In the wait type only, dealClickedTextView tags a name
 * view with its position and makes this adapter its click handler. onClick then turns that tag
 * back into an account id, wraps it in a bean and hands it to the registered listener. setType
 * must be called before views are bound, or names stay unclickable.
 */
package cn.velvara.im;

import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;

/**
 * 审批评论名字点击监听的 基类
 */

public abstract class BaseApprovalNameClickAdapter extends BaseAdapter implements View.OnClickListener {
    private OnApprovalNameClickListener nameClickListener;

    public OnApprovalNameClickListener getNameClickListener() {
        return nameClickListener;
    }

    //审批名字每条数据的点击回调
    public void setNameClickListener(OnApprovalNameClickListener nameClickListener) {
        this.nameClickListener = nameClickListener;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // Views tagged with anything other than an Integer position are ignored.
        if (tag != null && tag instanceof Integer) {
            Integer position = (Integer) tag;
            // With no listener registered the click is dropped.
            if (getNameClickListener() != null) {
                ApprovalNameClickListenerImpl.BeanApprovalPersonInfo beanApprovalPersonInfo = new ApprovalNameClickListenerImpl.BeanApprovalPersonInfo();
                // The id is looked up again at click time from the position, so it follows the
                // adapter's current data.
                beanApprovalPersonInfo.setAccountId(getClickApprovalNameAccountId(position));
                getNameClickListener().onApprovalNameClick(v, beanApprovalPersonInfo);
            }
        }

    }

    public abstract String getClickApprovalNameAccountId(int position);

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    //仅待办类型下名字可点击
    public void dealClickedTextView(TextView tv, int position) {
        // For any other type the view's tag, color and listener are left exactly as they were.
        if (TextUtils.equals(type, WaitOrDoneFlagUtils.getWaitType())) {
            tv.setTag(position);//文本的位置
            if (TextUtils.isEmpty(getClickApprovalNameAccountId(position))) {
                tv.setTextColor(MyApplication.getContext().getResources().getColor(R.color.table_content_color));
                // An empty id clears the listener and uses the plain content color, so a recycled
                // view loses an earlier row's handler.
                tv.setOnClickListener(null);
            } else {
                tv.setTextColor(MyApplication.getContext().getResources().getColor(R.color.blue_txt));
                tv.setOnClickListener(this);
            }
        }
    }

    public void dealApprovalName(TextView tv, String name) {
        tv.setText(name);
    }

    public void dealApprovalStatusName(TextView tv, String statusName) {
        tv.setText(statusName);
        // Visibility is read from the text after setting it, so a null or empty status hides the
        // view.
        tv.setVisibility(TextUtils.isEmpty(tv.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    public void dealApprovalDate(TextView tv, String createTime) {
        tv.setText(createTime);
    }

    public void dealApprovalOpinion(TextView tv, String approvalOpinion) {
        tv.setText(approvalOpinion);
        // The same rule applies here: an empty opinion collapses the view with GONE.
        tv.setVisibility(TextUtils.isEmpty(tv.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    public void dealApprovalDepartment(TextView tv, String departmentName) {
        tv.setText(departmentName);
    }
}
