/*
 * Hosts the pending and done school-recruitment fragments under the bottom tab bar of
 * BaseListActivity and switches between them when a tab is clicked. It asks the controller for the
 * pending count and puts it into mWaitCount and the tab badge. The query button opens a name
 * search dialog, whose result refreshes whichever fragment is current. Searching is refused while
 * the title approval button reads "取消".
 */
package cn.velvara.activity.schoolrecruit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.schoolrecruit.bean.BeanSchoolRecruitWaitCount;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.ui.business.recruitapprove.bean.RecruitSelect;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.CurrencyCustomDialog;

public class SchoolRecruitActivity extends BaseListActivity {

    private SchoolRecruitWaitFragment waitFragment;
    private SchoolRecruitDoneFragment doneFragment;
    private Button btnTitleApproval;
    private Button mSelectRecruitBtn;
    CurrencyCustomDialog nameSearchDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_recruit);
        // The fragments must exist before the first showHideFragment call below, which opens on
        // the pending list.
        initFragment();
        TextView mTvTitle = findViewById(R.id.tv_common_title);
        mTvTitle.setText(titleName());
        mSelectRecruitBtn = findViewById(R.id.mSelectRecruitBtn);
        btnTitleApproval = findViewById(R.id.home_edit);
        // The title button starts as "批审". onClick checks this label for "取消" to tell whether
        // approval mode is on.
        btnTitleApproval.setText("批审");
        mSelectRecruitBtn.setText("查询");
        mSelectRecruitBtn.setTextColor(getResources().getColor(R.color.white));
        mSelectRecruitBtn.setVisibility(View.VISIBLE);
        mSelectRecruitBtn.setOnClickListener(this);
        btnTitleApproval.setVisibility(View.VISIBLE);

        showHideFragment(waitFragment);
    }

    /**
     * Each fragment is created only once, so later calls keep the existing instances and tab
     * switches reuse them along with their state.
     */
    private void initFragment() {
        if (waitFragment == null) {
            waitFragment = new SchoolRecruitWaitFragment();
        }
        if (doneFragment == null) {
            doneFragment = new SchoolRecruitDoneFragment();
        }
    }

    @Override
    public void requestCount() {
        ControllerSchoolRecruit.getSchoolRecruitWaitCount(SchoolRecruitActivity.this, new ICommonHandlerListener<NetResult<BeanSchoolRecruitWaitCount>>() {
            @Override
            public void handlerResult(NetResult<BeanSchoolRecruitWaitCount> obj) {
                // getT() is never null here, because the controller puts in an empty bean when
                // parsing yields nothing.
                BeanSchoolRecruitWaitCount data = obj.getT();
                mWaitCount = data.getCount();
                mTab.setWaitCount(data.getCount());
            }
        });
    }

    /*底部tab点击事件*/
    @Override
    public void onItemOnClick(String name, int flag) {
        initFragment();
        // Tabs are matched by their display string resources; a name matching neither leaves the
        // view unchanged. The approval button is shown only on the pending tab.
        if (ResourcesUtils.getString(R.string._wait_name).equals(name)) {
            //待办
            btnTitleApproval.setVisibility(View.VISIBLE);
            showHideFragment(waitFragment);
        } else if (ResourcesUtils.getString(R.string._done_name).equals(name)) {
            //已办
            btnTitleApproval.setVisibility(View.GONE);
            showHideFragment(doneFragment);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (R.id.mSelectRecruitBtn == view.getId()) {
            // The approval button's current label is the only signal of approval mode.
            if (TextUtils.equals("取消", btnTitleApproval.getText().toString())) {
                ToastUtils.show("现在处于批审状态,不能进行查询操作");
                return;
            }
            showNameSearchDialog();
        }
    }

    private void showNameSearchDialog() {
        // The dialog and its listener are created on first use and then reused, so the listener is
        // bound only once.
        if (nameSearchDialog == null) {
            nameSearchDialog = SchoolRecruitNameSearchDialog.showDialog(SchoolRecruitActivity.this, new SchoolRecruitNameSearchDialog.OnSelectListener() {
                @Override
                public void onSelectFinish(int code, RecruitSelect selectObj) {
                    // Only code 200 applies the search. The chosen name goes to the fragment that
                    // currentFragment points to, compared by identity.
                    if (200 == code) {
                        String result = selectObj.getName();
                        if (currentFragment == waitFragment) {
                            waitFragment.refreshData(result);
                        }
                        if (currentFragment == doneFragment) {
                            doneFragment.refreshData(result);
                        }
                    }
                }
            });
        }
        nameSearchDialog.show();
    }

    @Override
    public String titleName() {
        return "校园招聘";
    }
}
