/*
 * Shows a job-number input and a "next" button inside the invite screen's first tab. In the shown
 * code, tapping the button only shows the `invite_out_user_prompt` message as a long toast. The
 * text watcher only runs its base behaviour. `mJobNum` holds the last text read from the input,
 * and `mType` holds 0 or 1, written by the methods that show a success or failure message.
 */
package com.gallarel.xiaohuier.module.invite.ui;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.external.InviteMatrixModel;
import com.gallarel.xiaohuier.help.MyTextWatcher;
import com.gallarel.xiaohuier.module.base.BaseFragment;

public class InviteGroupUserFragment extends BaseFragment {

    private EditText mSendNumberEt;
    private Button mNextTv;
    private LinearLayout mSuccessLayout;
    private TextView mSuccessNumberTv;
    private TextView mSuccessNameTv;
    /**
     * Starts as "" so the success text can be built before any input has been read.
     */
    private String mJobNum = "";
    private InviteMatrixModel mInviteMatrixModel;
    private int mType=0;

    @Override
    protected int getFragmentTag() {
        return R.integer.InviteGroupUserFragment;
    }


    @Override
    protected int getResourceId() {
        return R.layout.invite_group_user_layout;
    }

    @Override
    protected void initView() {

        mSendNumberEt = (EditText) findViewById(R.id.send_number_layout);
        mNextTv = (Button) findViewById(R.id.the_next_layout);

        mSuccessLayout = (LinearLayout) findViewById(R.id.invite_success_layout);
        mSuccessNumberTv = (TextView) findViewById(R.id.invite_user_success_tip_number);
        mSuccessNameTv = (TextView) findViewById(R.id.invite_user_success_tip_name);

    }



    @Override
    protected void initEvent() {

        mSendNumberEt.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);


            }
        });

        mNextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showLong(getResources().getString(R.string.invite_out_user_prompt));
            }
        });

    }


    private void toDoShowSuccessMessage(InviteMatrixModel matrixModel){
        mType=1;
        mSendNumberEt.setVisibility(View.GONE);
        mSuccessLayout.setVisibility(View.VISIBLE);
        mSuccessNumberTv.setText("工号："+mJobNum);
        mSuccessNameTv.setText("姓名："+matrixModel.getMessage());
        mNextTv.setText("确定邀请");
        mNextTv.setEnabled(true);
    }

    private void toDoShowFailMessage(String fail){
        mType=0;
        ToastUtils.showShort(fail);
        mNextTv.setText(getResources().getString(R.string.is_next));
        mNextTv.setEnabled(false);
    }


    private void queryUserData(){
        if(mSendNumberEt!=null&&mSendNumberEt.getText()!=null){
             mJobNum = mSendNumberEt.getText().toString();
             if(!StringUtils.isNotBlank(mJobNum)){
                 ToastUtils.showShort("请输入工号");
                 return;
             }
        }
    }

    private void inviteUserData(){
    }


    @Override
    protected void initData() {

    }
}
